/*
 * Binds a layout whose only view is its root: the constructor clears the root's tag, sets this
 * binding as the root tag and schedules one pass. setVariable and onFieldChange do nothing with
 * their arguments, and executeBindings only clears the single dirty bit, so the views never change
 * through this binding.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a layout that has no variables and no views besides its root (activity_commodity_detail,
 * activity_register); it only maps the root.
 */
public class RootOnlyBinding extends ViewDataBinding {

    private long mDirtyFlags = -1L;

    public RootOnlyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 local fields: nothing observable is watched.
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
