/*
 * Maps the form and the five inputs of activity_pwd_retrieve into the base binding's fields and
 * tracks a single dirty bit. mapBindings fills a seven-slot array, root first, and the private
 * constructor casts slots 1 to 6 in that order to the base's ConstraintLayout and EditText fields.
 * No view reads the view model or the click handler, so executeBindings only clears the bit, and
 * changing either causes no rebind.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.PwdRetrieveActivity;
import com.raltetix.modulelogin.viewmodel.PwdRetrieveViewModel;

/**
 * Binds activity_pwd_retrieve: the form and its five inputs. No view reads the view model or the
 * click handler, so their setters only store them.
 */
public class ActivityPwdRetrieveBindingImpl extends ActivityPwdRetrieveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers line up with the casts in the private constructor: 1 is the form, and 2 to
        // 6 are the inputs from first to fifth.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.first_input, 2);
        sViewsWithIds.put(R.id.second_input, 3);
        sViewsWithIds.put(R.id.third_input, 4);
        sViewsWithIds.put(R.id.fourth_input, 5);
        sViewsWithIds.put(R.id.fifth_input, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the one bit
     * used.
     */
    private long mDirtyFlags = -1L;

    public ActivityPwdRetrieveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityPwdRetrieveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the layout observes no LiveData or observable values.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((PwdRetrieveViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((PwdRetrieveActivity.PwdRetrieveClickHandler) variable);
        }
        else {
            // Any other id returns false and is ignored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PwdRetrieveViewModel ViewModel) {
        // Only stored; no view reads it.
        this.viewModel = ViewModel;
    }

    @Override
    public void setClickHandler(@Nullable PwdRetrieveActivity.PwdRetrieveClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
