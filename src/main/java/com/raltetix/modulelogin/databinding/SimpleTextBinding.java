/*
 * Declares the binding for the simple_text layout, which has two text views and no data variables.
 * The static factories send calls without a component through the default component to
 * ViewDataBinding.bind or inflateInternal with R.layout.simple_text, then cast the result to this
 * type.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;

public abstract class SimpleTextBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass passes in.
     */
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * The subclass must pass the two text views in this order: first, then second.
     */
    protected SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    public static SimpleTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which binding to create for the view, and the
        // result is cast to this type.
        return (SimpleTextBinding)ViewDataBinding.bind(component, view, R.layout.simple_text);
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given it supplies layout parameters, and attachToRoot decides whether the
        // view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads with a parent end here, so they share one layout id.
        return (SimpleTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.simple_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SimpleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as above with no parent and no attaching.
        return (SimpleTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.simple_text, null, false, component);
    }

}
