/*
 * Binds one invite row whose root TextView shows the invited member's nick name. setVariable
 * routes BR.item to setMyInviteItem, which stores the item, marks the single dirty bit and asks
 * for a rebind; executeBindings then copies the nick name into the text.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.BR;
import com.raltetix.request.bean.MyInviteItem;

/**
 * Binds one invite row, whose root is inviteText: the invited member's nick name. The item is set
 * under BR.item, the id the invite adapter uses.
 */
public class ItemMyInviteBindingImpl extends ItemMyInviteBinding {

    private long mDirtyFlags = -1L;

    public ItemMyInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the row's root is its only view; there are no includes or other id
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemMyInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // Clears the tag on inviteText, the root, before setRootTag puts this binding there.
        this.inviteText.setTag(null);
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
        boolean variableSet = true;
        if (BR.item == variableId) {
            setMyInviteItem((MyInviteItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMyInviteItem(@Nullable MyInviteItem MyInviteItem) {
        this.myInviteItem = MyInviteItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on BR.item know the item changed.
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change made during the pass marks a
            // new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyInviteItem item = myInviteItem;
        if ((dirtyFlags & 0x1L) != 0) {
            // A null item clears the text rather than keeping the previous row's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteText, item != null ? item.getNickName() : null);
        }
    }
}
