/*
 * Provides the typed entry points for the activity_my_point layout. Its three layout variables are
 * stored by subclasses through the abstract setters and read back through the getters, and its
 * four views are fixed at construction. Every factory ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_my_point; the shorter overloads only add DataBindingUtil's default
 * component before delegating to the deprecated ones.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.MyPointActivity;
import com.raltetix.modulelogin.viewmodel.MyPointViewModel;

/**
 * Base binding for the points screen. It holds a RecyclerView adapter, a MyPointViewModel and a
 * MyPointClickHandler, and exposes the pointMallLayout, recyclerView, innerLayout and totalIntegralText.
 */
public abstract class ActivityMyPointBinding extends ViewDataBinding {
    /**
     * Typed as a raw RecyclerView.Adapter, so an adapter of any view holder type can be passed.
     */
    @Bindable
    protected RecyclerView.Adapter mAdapter;

    @Bindable
    protected MyPointViewModel mViewModel;

    @Bindable
    protected MyPointActivity.MyPointClickHandler mClickHandler;

    @NonNull
    public final ConstraintLayout pointMallLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final TextView totalIntegralText;

    /**
     * _localFieldCount tells the base class how many observable slots a subclass registers; the
     * four views are stored as given and never reassigned.
     */
    protected ActivityMyPointBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout pointMallLayout, RecyclerView recyclerView, ConstraintLayout innerLayout
        , TextView totalIntegralText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pointMallLayout = pointMallLayout;
        this.recyclerView = recyclerView;
        this.innerLayout = innerLayout;
        this.totalIntegralText = totalIntegralText;
    }

    /**
     * Each abstract setter is where a subclass records the value and schedules a rebind; the
     * matching getter returns the last stored value, or null if none was set.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public abstract void setViewModel(@Nullable MyPointViewModel viewModel);

    @Nullable
    public MyPointViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setClickHandler(@Nullable MyPointActivity.MyPointClickHandler clickHandler);

    @Nullable
    public MyPointActivity.MyPointClickHandler getClickHandler() {
        return mClickHandler;
    }

    @NonNull
    public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root that the caller must
        // attach.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_point, null, false, component);
    }

    /**
     * root and attachToRoot follow LayoutInflater: with attachToRoot false the root only supplies
     * layout parameters, and with true the inflated view is added to it.
     */
    @NonNull
    public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_point, root, attachToRoot, component);
    }

    public static ActivityMyPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyPointBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an activity_my_point layout, since the
        // binding's type is chosen from that layout id.
        return (ActivityMyPointBinding)bind(component, view, R.layout.activity_my_point);
    }
}
