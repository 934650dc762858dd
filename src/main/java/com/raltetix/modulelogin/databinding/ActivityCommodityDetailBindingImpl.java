/*
 * Binds activity_commodity_detail with no views or variables of its own, leaving all the work to
 * RootOnlyBinding.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityCommodityDetailBindingImpl extends RootOnlyBinding {

    public ActivityCommodityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
