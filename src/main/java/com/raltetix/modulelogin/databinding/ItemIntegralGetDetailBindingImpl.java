/*
 * Shows one IntegralList entry in a points-detail row. setItem stores the item, ORs 0x1 into
 * dirtyFlags and requests a rebind. executeBindings then snapshots and clears the flags, writes
 * the title and content into two text views, and passes the own and total points to
 * LoginBindingAdapters.setIntegralText for the third. The constructor takes the root and the three
 * text views from a four-slot mapped array and then calls invalidateAll, so the first pass binds
 * everything.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.binding.LoginBindingAdapters;
import com.raltetix.request.bean.IntegralList;

public class ItemIntegralGetDetailBindingImpl extends ItemIntegralGetDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found through its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView integralText;
    // 0x1: item changed, 0x2: full rebind
    private long dirtyFlags = -1;

    public ItemIntegralGetDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root at index 0 and the three text views at 1 to 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4,
                sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, replacing any pending item bit with the full-rebind bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than item, telling the caller that the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((IntegralList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setItem that runs during this pass
        // sets a fresh bit for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String title = null;
        java.lang.String content = null;
        int myIntegral = 0;
        int totalIntegral = 0;
        // A local copy keeps one consistent item for the whole pass, even if setItem runs
        // meanwhile.
        final IntegralList item = this.item;
        // 0x3 covers both item changed and full rebind, so either one updates all three texts.
        long dirtyFlagsZero = dirtyFlags & 0x3L;
        if (dirtyFlagsZero != 0) {
            // With a null item the texts are cleared and both points values go to the adapter
            // as 0.
            if (item != null) {
                title = item.getTitle();
                content = item.getContent();
                myIntegral = item.getOwnIntegral();
                totalIntegral = item.getTotalIntegral();
            }

        }
        if (dirtyFlagsZero != 0) {


            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.contentText, content);
        }
        if (dirtyFlagsZero != 0) {
            // Both points values are passed as they are, and the adapter decides how they are
            // shown together; for example, a null item sends 0 and 0.
            LoginBindingAdapters.setIntegralText(this.integralText, myIntegral, totalIntegral);
        }
    }
    @Override
    public void setItem(@Nullable IntegralList Item) {
        // The item is stored before its bit is set, so the pass that follows reads the new value.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    private ItemIntegralGetDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        // Each view's mapping tag is cleared once the view has been taken from the array.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);

        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);

        this.integralText = (TextView) bindings[3];
        this.integralText.setTag(null);
        // Records this binding on the root so a later bind on the same view finds it.
        setRootTag(root);

        // Marks a full rebind so the first pass fills all three texts.
        invalidateAll();
    }
}
