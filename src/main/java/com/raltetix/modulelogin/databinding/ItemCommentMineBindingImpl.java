/*
 * Binds a MyCommentItem to a comment row. setItem and setListener store their variable, OR a bit
 * into dirtyFlags and request a rebind. executeBindings later snapshots and clears those flags,
 * reads the comment, article and reply out of the item, and pushes text, visibility and an image
 * into the views. A click on the article title goes through one ClickCallback, which forwards to
 * the listener's openArticleDetail when a listener is set. setVariable routes BR.item and
 * BR.listener to the two setters.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.raltetix.core.binding.CoreBindingAdapters;
import com.raltetix.core.widget.CollapsibleTextView;
import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.adapter.MyCommentAdapter;
import com.raltetix.modulelogin.generated.callback.ClickCallback;
import com.raltetix.request.bean.CommentItem;
import com.raltetix.request.bean.MyCommentArticle;
import com.raltetix.request.bean.MyCommentItem;

public class ItemCommentMineBindingImpl extends ItemCommentMineBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView replyNickNameText;
    @NonNull
    private final ConstraintLayout replyLayout;
    @NonNull
    private final TextView replyIpText;
    /**
     * Created once in the constructor and attached to the article title only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener callback;
    // 0x1: item changed, 0x2: listener changed, 0x4: full rebind
    private long dirtyFlags = -1;

    public ItemCommentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Twelve slots: the root at index 0 and eleven views after it.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12,
                includedLayouts, viewIds));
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
            // Sets only the full-rebind bit, but executeBindings masks with 0x5, which contains
            // 0x4, so every item-derived view refreshes too.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void setListener(@Nullable MyCommentAdapter.ArticleOpener Listener) {
        // executeBindings never tests bit 0x2, so a new listener updates no views; the click
        // callback instead reads this field when a click happens.
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable MyCommentItem Item) {
        // The item is stored before its bit is set, so the pass that runs after requestRebind sees
        // the new value.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than item or listener, telling the caller that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((MyCommentItem) variable);
        }
        else if (BR.listener == variableId) {
            setListener((MyCommentAdapter.ArticleOpener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for a later pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean displayIpText = false;
        final MyCommentItem item = this.item;
        boolean displayReply = false;
        java.lang.String commentNickName = null;
        java.lang.String commentIp = null;
        java.lang.String articleTitle = null;
        java.lang.String commentTime = null;
        java.lang.String commentContent = null;
        java.lang.String replyContent = null;
        java.lang.String replyHead = null;
        java.lang.String replyNickName = null;
        java.lang.String replyTime = null;
        java.lang.String replyIp = null;
        // 0x5 combines the item bit 0x1 and the full-rebind bit 0x4; for example, flags of only
        // 0x2 give 0 here, so no view is touched.
        long dirtyFlagsZero = dirtyFlags & 0x5L;
        if (dirtyFlagsZero != 0) {
            CommentItem comment = null;
            MyCommentArticle article = null;
            CommentItem reply = null;
            // With a null item every string stays null and displayReply becomes false, so the
            // views are cleared and the reply block is hidden.
            if (item != null) {
                comment = item.getComment();
                article = item.getArticle();
                reply = item.getReply();
            }
            if (comment != null) {
                commentNickName = comment.getNickName();
                commentTime = comment.getCommentTime();
                commentContent = comment.getContent();
                commentIp = comment.getIpHome();
            }

            // The reply section shows only when the comment has a reply.
            displayReply = reply != null;
            if (article != null) {
                articleTitle = article.getTitle();
            }

            if (reply != null) {
                replyHead = reply.getHeadImage();
                replyContent = reply.getContent();
                replyNickName = reply.getNickName();
                replyTime = reply.getCommentTime();
                replyIp = reply.getIpHome();
            }

            // The IP text view is shown only when the comment has a non-null IP location; a null
            // comment also hides it.
            displayIpText = commentIp != null;
        }
        // The callback object never changes, so it only needs attaching on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.articleTitle.setOnClickListener(callback);
        }
        if (dirtyFlagsZero != 0) {
            TextViewBindingAdapter.setText(this.replyContent, replyContent);
            // The avatar view is given the reply's head image, together with two null extra
            // arguments.
            CoreBindingAdapters.loadImage(this.avatarImage, replyHead, null, null);
            TextViewBindingAdapter.setText(this.replyNickNameText, replyNickName);
            CoreBindingAdapters.setVisible(this.replyLayout, displayReply);
            TextViewBindingAdapter.setText(this.replyIpText, replyIp);
            TextViewBindingAdapter.setText(this.articleTitle, articleTitle);
            CoreBindingAdapters.setVisible(this.ipHomeText, displayIpText);
            TextViewBindingAdapter.setText(this.ipHomeText, commentIp);
            // Passes the comment content together with the number 3 to the collapsible-text
            // adapter.
            CoreBindingAdapters.setCollapsibleText(this.contentText, commentContent, 3);
            TextViewBindingAdapter.setText(this.commentTimeText, commentTime);
            TextViewBindingAdapter.setText(this.replyTimeText, replyTime);
            TextViewBindingAdapter.setText(this.nickNameText, commentNickName);
        }
    }

    private ItemCommentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array slots follow the base constructor's parameter order; for example, avatarImage
        // is slot 1 and articleTitle is slot 11.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (CollapsibleTextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        // Clears the tag the mapping step used to find each view.
        this.replyContent.setTag(null);
        this.avatarImage.setTag(null);
        // These four views have no public field, so this class keeps them itself.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.replyNickNameText = (TextView) bindings[2];
        this.replyNickNameText.setTag(null);

        this.replyLayout = (ConstraintLayout) bindings[6];
        this.replyLayout.setTag(null);

        this.replyIpText = (TextView) bindings[9];
        this.replyIpText.setTag(null);

        this.articleTitle.setTag(null);
        this.ipHomeText.setTag(null);
        this.contentText.setTag(null);
        this.commentTimeText.setTag(null);
        this.replyTimeText.setTag(null);
        this.nickNameText.setTag(null);
        // Records this binding on the root so a later bind on the same view finds it.
        setRootTag(root);

        // Source id 1 is the value later passed to _internalCallbackOnClick; with one callback the
        // id is not checked.
        callback = new ClickCallback(this, 1);
        // Schedules the first binding pass, which also attaches the callback through bit 0x4.
        invalidateAll();
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // Reads the listener at click time, so the most recently set listener is used, and a null
        // listener makes the click a no-op.
        final MyCommentAdapter.ArticleOpener listener = this.listener;
        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.openArticleDetail();
        }
    }
}
