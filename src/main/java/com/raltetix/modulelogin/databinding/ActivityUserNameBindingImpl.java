/*
 * Fills the four public views of ActivityUserNameBinding from the inflated layout, and apart from
 * that keeps only the dirty-flag bookkeeping the base class expects.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;

/**
 * activity_user_name declares no variables or expressions, so this binding only holds view references
 * and never changes any view.
 */
public class ActivityUserNameBindingImpl extends ActivityUserNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to a slot in the bindings array; the constructor reads slots 1 to 4 for the
        // public views and slot 0 for the root.
        sViewsWithIds.put(R.id.input_layout, 1);
        sViewsWithIds.put(R.id.input_edit, 2);
        sViewsWithIds.put(R.id.input_divider, 3);
        sViewsWithIds.put(R.id.input_title, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ActivityUserNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUserNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 local fields means nothing is observed, which is why onFieldChange
        // returns false for any input.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (EditText) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; executeBindings clears it without touching a view, so
                // hasPendingBindings becomes false after the first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since the layout has no values to push into
            // its views.
            mDirtyFlags = 0;
        }
    }
}
