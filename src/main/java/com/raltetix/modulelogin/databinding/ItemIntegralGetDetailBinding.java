/*
 * Declares the base binding for a points-detail row. Static bind and inflate factories send calls
 * without a component through DataBindingUtil.getDefaultComponent() to ViewDataBinding.bind or
 * inflateInternal with item_integral_get_detail, then cast the result to this type. The concrete
 * subclass implements setItem, and getItem returns what was last stored, or null if nothing was.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;
import com.raltetix.request.bean.IntegralList;

/**
 * Base type for item_integral_get_detail; its only variable is item, set through setItem.
 */
public abstract class ItemIntegralGetDetailBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setItem; null until then.
     */
    @Bindable
    protected IntegralList item;

    /**
     * The layout has no view fields here, so only the base arguments are passed on.
     */
    protected ItemIntegralGetDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemIntegralGetDetailBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIntegralGetDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_integral_get_detail or the cast fails.
        return (ItemIntegralGetDetailBinding)ViewDataBinding.bind(component, view, R.layout.item_integral_get_detail);
    }

    @NonNull
    public static ItemIntegralGetDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemIntegralGetDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given it supplies layout parameters, and attachToRoot decides whether the
        // row is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIntegralGetDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads with a parent end here, so they share one layout id.
        return (ItemIntegralGetDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_integral_get_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemIntegralGetDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above with no parent and no attaching.
        return (ItemIntegralGetDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_integral_get_detail, null, false, component);
    }

    /**
     * Abstract so the concrete binding can mark the item dirty and request a rebind.
     */
    public abstract void setItem(@Nullable IntegralList item);

    @Nullable
    public IntegralList getItem() {
        return item;
    }
}
