/*
 * Declares the base binding for the invite-recommend screen. Static inflate and bind factories
 * create or attach a binding for activity_invite_recommend. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id and cast the result
 * to this type. A concrete subclass implements the three abstract setters that store the
 * variables, and the getters here return whatever was last stored.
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
import com.raltetix.modulelogin.activity.InviteRecommendActivity;
import com.raltetix.modulelogin.adapter.MyInviteAdapter;
import com.raltetix.modulelogin.viewmodel.InviteViewModel;

/**
 * Base type for activity_invite_recommend, with three variables: view model, listener and
 * adapter.
 */
public abstract class ActivityInviteRecommendBinding extends ViewDataBinding {
    /**
     * Null until setViewModel is called; the subclass setter writes this field.
     */
    @Bindable
    protected InviteViewModel viewModel;
    @Bindable
    protected InviteRecommendActivity.InviteListener listener;
    @Bindable
    protected MyInviteAdapter adapter;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivityInviteRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    @NonNull
    public static ActivityInviteRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // hierarchy itself.
        return (ActivityInviteRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_recommend, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_invite_recommend; the default component is
     * used.
     */
    public static ActivityInviteRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInviteRecommendBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which binding to create for the view, and the
        // result is cast to this type.
        return (ActivityInviteRecommendBinding)ViewDataBinding.bind(component, view, R.layout.activity_invite_recommend);
    }

    @NonNull
    public static ActivityInviteRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut that inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInviteRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given it supplies layout parameters, and attachToRoot decides whether the
        // inflated view is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInviteRecommendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument form, so every path uses the
        // same layout id.
        return (ActivityInviteRecommendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_invite_recommend, root, attachToRoot, component);
    }

    /**
     * Abstract so the concrete binding can mark the variable dirty and request a rebind when it is
     * set.
     */
    public abstract void setAdapter(@Nullable MyInviteAdapter adapter);

    public abstract void setListener(@Nullable InviteRecommendActivity.InviteListener listener);

    public abstract void setViewModel(@Nullable InviteViewModel viewModel);

    /**
     * Returns null until setAdapter has been called.
     */
    @Nullable
    public MyInviteAdapter getAdapter() {
        return adapter;
    }

    @Nullable
    public InviteRecommendActivity.InviteListener getListener() {
        return listener;
    }

    @Nullable
    public InviteViewModel getViewModel() {
        return viewModel;
    }
}
