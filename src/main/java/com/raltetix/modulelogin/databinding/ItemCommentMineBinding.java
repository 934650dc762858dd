/*
 * Declares the views and variables of a row in a list of the user's comments. Eight public final
 * view fields are filled once, through the constructor, by a subclass that supplies them from its
 * mapped view array. Two bindable variables, an article opener and a MyCommentItem, are written by
 * the subclass's setters and read back through the getters here. Static bind and inflate factories
 * send calls without a component through DataBindingUtil.getDefaultComponent() to
 * ViewDataBinding.bind or inflateInternal with item_comment_mine, then cast the result to this
 * type.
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

import com.raltetix.core.widget.CollapsibleTextView;
import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.adapter.MyCommentAdapter;
import com.raltetix.request.bean.MyCommentItem;

/**
 * Base type for item_comment_mine; the Impl class supplies the setters and the logic that pushes the
 * values into the views.
 */
public abstract class ItemCommentMineBinding extends ViewDataBinding {
    /**
     * Text view for the reply's content.
     */
    @NonNull
    public final TextView replyContent;
    /**
     * Image view that the subclass loads with an image URL during binding.
     */
    @NonNull
    public final RoundImageView avatarImage;
    /**
     * Article title text; the subclass also attaches its click callback to this view.
     */
    @NonNull
    public final TextView articleTitle;
    /**
     * Shows the comment's IP location text.
     */
    @NonNull
    public final TextView ipHomeText;
    /**
     * Comment body shown in a CollapsibleTextView instead of a plain TextView.
     */
    @NonNull
    public final CollapsibleTextView contentText;
    @NonNull
    public final TextView commentTimeText;
    @NonNull
    public final TextView replyTimeText;
    @NonNull
    public final TextView nickNameText;
    /**
     * Receives the article-open click; it may be null, and then a click does nothing.
     */
    @Bindable
    protected MyCommentAdapter.ArticleOpener listener;
    /**
     * The row's data, holding the comment, its article and an optional reply; null until setItem
     * is called.
     */
    @Bindable
    protected MyCommentItem item;

    /**
     * The views are stored exactly as passed, so the subclass must give them in this parameter
     * order.
     */
    protected ItemCommentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView replyContent, RoundImageView avatarImage, TextView articleTitle, TextView ipHomeText,
            CollapsibleTextView contentText, TextView commentTimeText, TextView replyTimeText,
            TextView nickNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.replyContent = replyContent;
        this.avatarImage = avatarImage;
        this.articleTitle = articleTitle;
        this.ipHomeText = ipHomeText;
        this.contentText = contentText;
        this.commentTimeText = commentTimeText;
        this.replyTimeText = replyTimeText;
        this.nickNameText = nickNameText;
    }

    /**
     * Attaches to a view that is already inflated from item_comment_mine, using the default binding
     * component.
     */
    public static ItemCommentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which binding to create for the view, and the
        // result is cast to this type.
        return (ItemCommentMineBinding)ViewDataBinding.bind(component, view, R.layout.item_comment_mine);
    }

    @NonNull
    public static ItemCommentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given it supplies layout parameters, and attachToRoot decides whether the
        // row is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload with a parent ends here, so they all use item_comment_mine.
        return (ItemCommentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_mine, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCommentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the overload above with no parent and no attaching.
        return (ItemCommentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment_mine, null, false, component);
    }

    /**
     * Abstract so the concrete binding can record the change and request a rebind.
     */
    public abstract void setListener(@Nullable MyCommentAdapter.ArticleOpener listener);

    @Nullable
    public MyCommentAdapter.ArticleOpener getListener() {
        return listener;
    }

    /**
     * Abstract for the same reason: setting the item must also mark the bindings dirty.
     */
    public abstract void setItem(@Nullable MyCommentItem item);

    @Nullable
    public MyCommentItem getItem() {
        return item;
    }
}
