/*
 * Declares the views and static factories shared by bindings of activity_point_mall: a
 * RecyclerView and a ConstraintLayout, which the subclass constructor hands in. The factories
 * either bind a view that is already inflated or inflate the layout, then cast the result, using
 * the default DataBindingComponent when none is given.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulelogin.R;

/**
 * Base binding for activity_point_mall, holding the recycler view and container found in the
 * layout.
 */
public abstract class ActivityPointMallBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses;
     * ActivityPointMallBindingImpl passes 0.
     */
    protected ActivityPointMallBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.container = container;
    }

    public static ActivityPointMallBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPointMallBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells data binding which binding class to build for this view, and the
        // result is cast to this base type.
        return (ActivityPointMallBinding)bind(component, view, R.layout.activity_point_mall);
    }

    @NonNull
    public static ActivityPointMallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPointMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // With attachToRoot false, the inflated view is not added to root, but root still supplies
        // its layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPointMallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return (ActivityPointMallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_mall, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPointMallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root is not attached and gets no parent layout
        // parameters.
        return (ActivityPointMallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_point_mall, null, false, component);
    }
}
