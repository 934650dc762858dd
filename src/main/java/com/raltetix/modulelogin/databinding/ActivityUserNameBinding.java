/*
 * Declares the views of the activity_user_name layout that callers can reach, along with static
 * entry points that create a binding for that layout. The bind overloads wrap a view that already
 * exists, while the inflate overloads create the view tree first. The overloads without a
 * component argument supply DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;

/**
 * Abstract binding for the activity_user_name layout. Every bind and inflate overload resolves to this
 * layout resource.
 */
public abstract class ActivityUserNameBinding extends ViewDataBinding {

    public static ActivityUserNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_user_name, because the layout id passed
        // here is the one the binding is looked up for.
        return (ActivityUserNameBinding)ViewDataBinding.bind(component, view, R.layout.activity_user_name);
    }

    @NonNull
    public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityUserNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_name, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityUserNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view tree is not attached to any parent.
        return (ActivityUserNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_name, null, false, component);
    }

    /**
     * These fields are public so activity code can use the views directly, and each one is set
     * once in the constructor.
     */
    @NonNull
    public final ConstraintLayout inputLayout;
    @NonNull
    public final EditText textInput;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;

    /**
     * Stores the four views that the subclass takes from its bindings array; localFieldCount is
     * the number of observed fields the subclass tracks.
     */
    protected ActivityUserNameBinding(Object component, View root, int localFieldCount
        , ConstraintLayout inputLayout
        , EditText textInput
        , View divider
        , TextView titleText
    ) {
        super(component, root, localFieldCount);
        this.inputLayout = inputLayout;
        this.textInput = textInput;
        this.divider = divider;
        this.titleText = titleText;
    }
}
