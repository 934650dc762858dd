/*
 * Typed binding for one item_my_invite row, holding a MyInviteItem as its only layout variable and
 * the inviteText view. Its inflate and bind factories reach ViewDataBinding with
 * R.layout.item_my_invite, and the shorter ones add DataBindingUtil's default component.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;
import com.raltetix.request.bean.MyInviteItem;

public abstract class ItemMyInviteBinding extends ViewDataBinding {
    /**
     * Null until the subclass's setMyInviteItem stores a value; getMyInviteItem returns whatever
     * was stored last.
     */
    @Bindable
    protected MyInviteItem myInviteItem;

    @NonNull
    public final TextView inviteText;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; inviteText
     * arrives already found in the inflated row.
     */
    protected ItemMyInviteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView inviteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteText = inviteText;
    }

    public abstract void setMyInviteItem(@Nullable MyInviteItem myInviteItem);

    @Nullable
    public MyInviteItem getMyInviteItem() {
        return myInviteItem;
    }

    @NonNull
    public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the row detached from any parent; the three-argument overload lets a caller
        // supply a parent for layout parameters without attaching.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_invite, null, false, component);
    }

    @NonNull
    public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_invite, root, attachToRoot, component);
    }

    public static ItemMyInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyInviteBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an item_my_invite layout, since the
        // binding's type is chosen from that layout id.
        return (ItemMyInviteBinding)bind(component, view, R.layout.item_my_invite);
    }
}
