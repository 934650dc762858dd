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
    public final EditText thirdInput;

    @NonNull
    public final EditText fifthInput;

    @NonNull
    public final EditText secondInput;

    @NonNull
    public final EditText firstInput;

    @NonNull
    public final EditText fourthInput;

    @NonNull
    public final TextView nextText;

    @Bindable
    protected ThirdDataViewModel mViewModel;

    @Bindable
    protected ThirdDataImprovementActivity.ThirdDataListener mClickHandler;

    protected ActivityThirdDataImprovementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout contentLayout, EditText thirdInput, EditText fifthInput, EditText secondInput,
        EditText firstInput, EditText fourthInput, TextView nextText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.thirdInput = thirdInput;
        this.fifthInput = fifthInput;
        this.secondInput = secondInput;
        this.firstInput = firstInput;
        this.fourthInput = fourthInput;
        this.nextText = nextText;
    }

    public abstract void setViewModel(@Nullable ThirdDataViewModel viewModel);

    public abstract void setClickHandler(@Nullable ThirdDataImprovementActivity.ThirdDataListener clickHandler);
}
