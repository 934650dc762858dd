/*
 * Declares the abstract binding for the login layout. It keeps six views passed in by a subclass
 * constructor and two bindable variables with getters and abstract setters. It also offers static
 * inflate and bind helpers that all resolve to R.layout.activity_login.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.LoginActivity;
import com.raltetix.modulelogin.viewmodel.LoginViewModel;

/**
 * A concrete subclass must implement the two setters; callers hold the binding through this type
 * via the static factories.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    /**
     * These public view fields are set once by the constructor and cannot be reassigned.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final EditText accountEdit;
    @NonNull
    public final EditText passwordEdit;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final TextView registerView;
    /**
     * Both fields start null. The subclass setters assign them, and the getters here only return
     * them.
     */
    @Bindable
    protected LoginActivity.LoginClickHandler clickHandler;
    @Bindable
    protected LoginViewModel viewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields
     * the subclass tracks. The view arguments are stored as given, with no null checks.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           ConstraintLayout contentLayout, EditText accountEdit,
                           EditText passwordEdit, View divider, TextView loginButton,
                           TextView registerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.accountEdit = accountEdit;
        this.passwordEdit = passwordEdit;
        this.divider = divider;
        this.loginButton = loginButton;
        this.registerView = registerView;
    }

    public abstract void setClickHandler(@Nullable LoginActivity.LoginClickHandler clickHandler);

    @Nullable
    public LoginActivity.LoginClickHandler getClickHandler() {
        return clickHandler;
    }

    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default DataBindingComponent; whether the new view is attached depends on
        // root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with no parent and attachToRoot false, so the caller must add the returned
        // root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The result is cast to this type; inflateInternal creates the concrete binding registered
        // for R.layout.activity_login.
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        // bind wraps a view already inflated from this layout instead of inflating a new one,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding) ViewDataBinding.bind(component, view, R.layout.activity_login);
    }
}
