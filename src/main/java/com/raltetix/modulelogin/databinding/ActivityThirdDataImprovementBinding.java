/*
 * Declares the fields that a concrete binding for activity_third_data_improvement fills: the form,
 * five EditText inputs, the next text and the two bindable variables. A subclass passes the views
 * to the constructor, which only stores them, and it implements the two setters that fill the
 * protected variables.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.activity.ThirdDataImprovementActivity;
import com.raltetix.modulelogin.viewmodel.ThirdDataViewModel;

/**
 * Base binding for activity_third_data_improvement: the form, its five inputs, the next text and
 * the two variables.
 */
public abstract class ActivityThirdDataImprovementBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final EditText smsCodeInput;

    @NonNull
    public final EditText confirmPasswordInput;

    @NonNull
    public final EditText captchaAnswerInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final TextView nextText;

    @Bindable
    protected ThirdDataViewModel mViewModel;

    @Bindable
    protected ThirdDataImprovementActivity.ThirdDataListener mClickHandler;

    /**
     * The view arguments must come in this order; each is stored unchanged in the public field of
     * the same name.
     */
    protected ActivityThirdDataImprovementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout contentLayout, EditText smsCodeInput, EditText confirmPasswordInput, EditText captchaAnswerInput,
        EditText phoneInput, EditText passwordInput, TextView nextText) {
        // _localFieldCount tells the base how many observable fields a subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.smsCodeInput = smsCodeInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.captchaAnswerInput = captchaAnswerInput;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.nextText = nextText;
    }

    public abstract void setViewModel(@Nullable ThirdDataViewModel viewModel);

    public abstract void setClickHandler(@Nullable ThirdDataImprovementActivity.ThirdDataListener clickHandler);
}
