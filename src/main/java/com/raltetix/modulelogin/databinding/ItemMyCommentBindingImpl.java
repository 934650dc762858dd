/*
 * Fills one comment row from a MyCommentItem: executeBindings reads the article title and the
 * comment's nick name, head image, time, content and ip home, and pushes them into six views. A
 * single ClickCallback on titleView forwards taps to the listener. setItem and setListener mark
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock and acts only on the item bit 0x2 and the invalidate bit 0x4. No observable fields are
 * registered, so changes inside an item reach the views only when setItem is called again.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.raltetix.modulelogin.BR;

/**
 * Binds one MyCommentItem row. Only titleView is clickable, and a click goes to the listener's
 * openArticleDetail.
 */
public class ItemMyCommentBindingImpl extends com.raltetix.modulelogin.databinding.ItemMyCommentBinding implements com.raltetix.modulelogin.generated.callback.ClickCallback.ClickCallbackListener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * itemLayout and nickNameView are kept here because the base type exposes only the other five
     * views.
     */
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout itemLayout;
    @androidx.annotation.NonNull
    private final android.widget.TextView nickNameView;
    /**
     * This is the only click listener, with id 1, set only on titleView. _internalCallbackOnClick
     * does not look at the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    public ItemMyCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 7 slots, index 0 to 6, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemMyCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is observed. The views are passed by index: 5
        // is content, 1 avatar, 6 title, 4 ip home and 3 comment time.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (com.raltetix.core.widget.RoundImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.contentView.setTag(null);
        this.avatarView.setTag(null);
        // The two views that the base type does not hold come from slots 0 and 2.
        this.itemLayout = (android.widget.LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[2];
        this.nickNameView.setTag(null);
        this.titleView.setTag(null);
        this.ipHomeView.setTag(null);
        this.commentTimeView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.raltetix.modulelogin.generated.callback.ClickCallback(this, 1);
        // invalidateAll overwrites the all-ones initial flags with 0x4, so the first pass sets
        // every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true until executeBindings clears the flags, even when only the listener
            // bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the listener and item ids are accepted; other ids return false. A non-null value of
        // the wrong type throws a ClassCastException from its cast.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.raltetix.modulelogin.adapter.SlideCommentAdapter.SlideArticleOpener) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.raltetix.request.bean.MyCommentItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags inside the lock lets a setItem that arrives mid-pass set
        // 0x2 again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemArticleTitle = null;
        java.lang.String itemCommentIpHome = null;
        com.raltetix.request.bean.CommentItem itemComment = null;
        java.lang.String itemCommentHeadImage = null;
        boolean itemCommentIpHomeJavaLangObjectNull = false;
        java.lang.String itemCommentNickName = null;
        java.lang.String itemCommentCommentTime = null;
        com.raltetix.request.bean.MyCommentItem item = this.item;
        java.lang.String itemCommentContent = null;
        com.raltetix.request.bean.MyCommentArticle itemArticle = null;

        // 0x7 covers listener, item and invalidateAll. The listener bit alone (0x1) reads
        // nothing further here.
        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 means the item changed or invalidateAll ran. With a null item, article or
            // comment, the matching strings stay null and the views get null text.
            if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.article
                    itemArticle = item.getArticle();
                    // read item.comment
                    itemComment = item.getComment();
                }


                if (itemArticle != null) {
                    // read item.article.title
                    itemArticleTitle = itemArticle.getTitle();
                }


                if (itemComment != null) {
                    // read item.comment.nickName
                    itemCommentNickName = itemComment.getNickName();
                    // read item.comment.headImage
                    itemCommentHeadImage = itemComment.getHeadImage();
                    // read item.comment.commentTime
                    itemCommentCommentTime = itemComment.getCommentTime();
                    // read item.comment.content
                    itemCommentContent = itemComment.getContent();
                    // read item.comment.ipHome
                    itemCommentIpHome = itemComment.getIpHome();
                }


                // read item.comment.ipHome != null
                itemCommentIpHomeJavaLangObjectNull = (itemCommentIpHome) != (null);
            }
        }
        // For example, a lone setItem gives dirtyFlags 0x2, so this block rewrites all six views
        // and the 0x4 block is skipped. A lone setListener gives 0x1, which reaches neither block.
        if ((dirtyFlags & 6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, itemCommentContent);
            // The avatar gets the comment's head image string, which is null when the item or the
            // comment is null.
            com.raltetix.core.binding.CoreBindingAdapters.loadImage(this.avatarView, itemCommentHeadImage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, itemCommentNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemArticleTitle);
            // ipHomeView is shown only when ipHome is non-null; otherwise it is hidden and its text
            // set to null.
            com.raltetix.core.binding.CoreBindingAdapters.setVisible(this.ipHomeView, itemCommentIpHomeJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ipHomeView, itemCommentIpHome);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentTimeView, itemCommentCommentTime);
        }
        // The click listener is attached only on a full invalidate. Changing the listener needs
        // no rebind, because it is read at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.titleView.setOnClickListener(mClickListener);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The listener is copied to a local once, so the null check and the call use the same
        // reference even if setListener runs in between.
        com.raltetix.modulelogin.adapter.SlideCommentAdapter.SlideArticleOpener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;


        listenerJavaLangObjectNull = (listener) != (null);
        // A click while no listener is set does nothing.
        if (listenerJavaLangObjectNull) {


            listener.openArticleDetail();
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * This marks 0x1 and requests a rebind even though that pass changes no view;
     * notifyPropertyChanged(BR.listener) still reports the change to property callbacks registered
     * on this binding.
     */
    @Override
    public void setListener(@Nullable com.raltetix.modulelogin.adapter.SlideCommentAdapter.SlideArticleOpener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * The item is stored before 0x2 is set, so the pass that bit triggers reads the new item
     * through the 0x6 branch.
     */
    @Override
    public void setItem(@Nullable com.raltetix.request.bean.MyCommentItem Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so a field change of any id is reported as not affecting
        // this binding.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
