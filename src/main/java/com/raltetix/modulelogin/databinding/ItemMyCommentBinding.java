/*
 * Callers get a binding for R.layout.item_my_comment through inflate or bind, then pass data
 * through the abstract setItem and setListener, which a concrete subclass must implement. The
 * getters return whatever those setters stored. Every inflate overload ends in inflateInternal and
 * every bind overload in ViewDataBinding's bind, with the default component when none is given.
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

import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.adapter.SlideCommentAdapter;
import com.raltetix.request.bean.MyCommentItem;

/**
 * Base type for the comment-item layout. It holds the five tagged views that subclasses pass in,
 * plus the item and listener variables; the setters live in the subclass.
 */
public abstract class ItemMyCommentBinding extends ViewDataBinding  {

    /**
     * Each view is assigned once in the constructor from its argument, so it is final and public
     * for callers to reach.
     */
    @NonNull
    public final TextView contentView;
    @NonNull
    public final RoundImageView avatarView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView ipHomeView;
    @NonNull
    public final TextView commentTimeView;

    /**
     * Both start null; getItem and getListener return them unchanged, so a caller sees null until
     * the matching setter has run.
     */
    @Bindable
    protected MyCommentItem item;
    @Bindable
    protected SlideCommentAdapter.SlideArticleOpener listener;

    /**
     * The five views are stored in the order given; the subclass decides which bound view goes to
     * which parameter.
     */
    protected ItemMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView contentView, RoundImageView avatarView,
                                    TextView titleView, TextView ipHomeView, TextView commentTimeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.ipHomeView = ipHomeView;
        this.commentTimeView = commentTimeView;
    }

    public abstract void setItem(@Nullable MyCommentItem item);

    @Nullable
    public com.raltetix.request.bean.MyCommentItem getItem() {
        return item;
    }

    public abstract void setListener(@Nullable SlideCommentAdapter.SlideArticleOpener listener);

    @Nullable
    public SlideCommentAdapter.SlideArticleOpener getListener() {
        return listener;
    }

    @NonNull
    public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads use the default DataBindingComponent. The overload without a parent
        // inflates detached, with a null root and attachToRoot false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast is to the abstract type; inflateInternal returns the binding created for this
        // layout id.
        return (ItemMyCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_comment, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ItemMyCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMyCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_comment, root, attachToRoot, component);
    }
    public static ItemMyCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // Unlike the inflate helpers, this works on a view already inflated from item_my_comment,
        // calling ViewDataBinding's static bind.
        return (ItemMyCommentBinding)bind(component, view, R.layout.item_my_comment);
    }
}
