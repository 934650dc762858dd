/*
 * Declares what every activity_pwd_retrieve binding exposes: the content layout and five EditText
 * fields captured by the subclass, plus a view model and a click handler held as @Bindable fields.
 * Subclasses must implement the two abstract setters. The getters read the protected fields
 * directly, so they return null until a subclass stores a value. The static bind and inflate
 * overloads build the binding through ViewDataBinding, using the default DataBindingComponent
 * unless one is passed in.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.PwdRetrieveActivity;
import com.raltetix.modulelogin.viewmodel.PwdRetrieveViewModel;

/**
 * Base binding for activity_pwd_retrieve, exposing the content layout, five inputs and the two bindable
 * variables.
 */
public abstract class ActivityPwdRetrieveBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * The five inputs are assigned in constructor order, so a subclass must pass them first
     * through fifth, because the parameters are positional and all share one type.
     */
    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final EditText thirdInput;

    @NonNull
    public final EditText fourthInput;

    @NonNull
    public final EditText fifthInput;

    @Bindable
    protected PwdRetrieveViewModel viewModel;
    @Bindable
    protected PwdRetrieveActivity.PwdRetrieveClickHandler clickHandler;

    protected ActivityPwdRetrieveBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout contentLayout, EditText firstInput, EditText secondInput, EditText thirdInput, EditText fourthInput, EditText fifthInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.fourthInput = fourthInput;
        this.fifthInput = fifthInput;
    }

    /**
     * Implemented by the layout's subclass, which decides how a new value is stored and rebound.
     */
    public abstract void setViewModel(@Nullable PwdRetrieveViewModel viewModel);

    public abstract void setClickHandler(@Nullable PwdRetrieveActivity.PwdRetrieveClickHandler clickHandler);

    @Nullable
    public PwdRetrieveViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public PwdRetrieveActivity.PwdRetrieveClickHandler getClickHandler() {
        return clickHandler;
    }

    /**
     * Binds a view that is already inflated, using the app-wide default component, which may be
     * null.
     */
    public static ActivityPwdRetrieveBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPwdRetrieveBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells data binding which binding class to build for this view, and the
        // result is cast to this base type.
        return (ActivityPwdRetrieveBinding)bind(component, view, R.layout.activity_pwd_retrieve);
    }

    @NonNull
    public static ActivityPwdRetrieveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPwdRetrieveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view is not added to root, but root still supplies its
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPwdRetrieveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPwdRetrieveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pwd_retrieve, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPwdRetrieveBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the inflated root is returned detached and gets no parent layout
        // parameters.
        return (ActivityPwdRetrieveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_pwd_retrieve,
            null, false, component);
    }
}
