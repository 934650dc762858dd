/*
 * Binds a comment list screen's views to a CommentViewModel and a RecyclerView adapter. The
 * setters and the observed comments LiveData each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the lock, then reapplies only the view
 * properties whose inputs are dirty. The comment items feed both the adapter contents and the
 * choice between showing the list or the empty layout, while the refresh and load-more listeners
 * come straight from the view model.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.CoreBindingAdapters;
import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.viewmodel.CommentViewModel;
import com.raltetix.request.bean.MyCommentBean;
import com.raltetix.request.bean.MyCommentItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class FragmentCommentMineBindingImpl extends FragmentCommentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final RecyclerView commentList;
    @NonNull
    private final LinearLayout emptyLayout;

    // 0x1 comments, 0x2 viewModel, 0x4 adapter, 0x8 full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentCommentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views; the private constructor expects slots 0 to 3 to hold
        // the container, the refresh layout, the list and the empty layout, and casts them in that
        // order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCommentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 asks the base class for one observable slot, which is slot 0, the comments
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1, (SmartRefreshLayout) bindings[1]);

        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);

        this.commentList = (RecyclerView) bindings[2];
        this.commentList.setTag(null);

        this.emptyLayout = (LinearLayout) bindings[3];
        this.emptyLayout.setTag(null);

        refreshLayout.setTag(null);

        setRootTag(root);
        // invalidateAll replaces the initial -1 with only the full-rebind bit, which every mask in
        // executeBindings includes, so the first pass applies every branch.
        invalidateAll();
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            // Only the adapter bit is set, so the next pass reruns setItems but leaves visibility
            // and the listeners untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.raltetix.modulelogin.BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CommentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // The view-model bit falls in the 0xa and 0xb masks, so a new view model rebinds the
            // listeners, the item list and the visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.raltetix.modulelogin.BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the full-rebind bit left by the constructor
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids that match neither variable return false, so callers learn that this layout has no
        // such variable.
        if (com.raltetix.modulelogin.BR.vm == variableId) {
            setViewModel((CommentViewModel) variable);
        } else if (com.raltetix.modulelogin.BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, matching the single slot passed to super; any other
        // slot reports no change.
        switch (localFieldId) {
            case 0:
                return onCommentsChanged((androidx.lifecycle.MutableLiveData<MyCommentBean>) object, fieldId);
        }
        return false;
    }

    private boolean onCommentsChanged(androidx.lifecycle.MutableLiveData<MyCommentBean> Comments, int fieldId) {
        // Field changes other than BR._all return false and do not dirty the binding.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means bits set while the views are being
            // updated are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentViewModel viewModel = this.viewModel;
        RecyclerView.Adapter adapter = this.adapter;
        OnRefreshListener viewModelRefreshListener = null;
        int commentsGetItemsSize = 0;
        List<MyCommentItem> comments = null;
        OnLoadMoreListener viewModelLoadMoreListener = null;
        androidx.lifecycle.MutableLiveData<MyCommentBean> viewModelComments = null;
        MyCommentBean commentBean = null;
        boolean commentsGetItemsSize0Comm = false;
        boolean commentsGetItemsSizeInt0 = false;

        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.getRefreshListener();
                    // read viewModel.loadMoreListener
                    viewModelLoadMoreListener = viewModel.getLoadMoreListener();
                }
            }

            if (viewModel != null) {
                // read viewModel.comments
                viewModelComments = viewModel.getComments();
            }

            // Registering slot 0 on each pass moves observation to the current view model's
            // LiveData, or drops it when that is null, so later value changes reach
            // onCommentsChanged.
            updateLiveDataRegistration(0, viewModelComments);


            if (viewModelComments != null) {
                // read viewModel.comments.getValue()
                commentBean = viewModelComments.getValue();
            }

            if (commentBean != null) {
                // read viewModel.comments.getValue().getItems()
                comments = commentBean.getItems();
            }


            // An adapter-only change (0x4) fails this mask, so the visibility keeps its last
            // state.
            if ((dirtyFlags & 0xbL) != 0) {

                // A null bean or item list leaves the size at 0. For example, 3 items make the
                // list visible and hide the empty layout, while 0 items or null data show only the
                // empty layout.
                if (comments != null) {
                    // read viewModel.comments.getValue().getItems().size()
                    commentsGetItemsSize = comments.size();
                }

                // read viewModel.comments.getValue().getItems().size() > 0
                commentsGetItemsSize0Comm = (commentsGetItemsSize) > (0);
                // read viewModel.comments.getValue().getItems().size() <= 0
                commentsGetItemsSizeInt0 = (commentsGetItemsSize) <= (0);
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            CoreBindingAdapters.setVisible(this.commentList, commentsGetItemsSize0Comm);
            CoreBindingAdapters.setVisible(this.emptyLayout, commentsGetItemsSizeInt0);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // This runs for any dirty bit, so an adapter swap also repopulates the list; comments
            // may be null when the bean or its items are missing.
            CoreBindingAdapters.setItems(this.commentList, adapter, comments, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Both flags are constant true, so they are applied only on a full rebind.
            CoreBindingAdapters.setEnableRefresh(this.refreshLayout, true);
            CoreBindingAdapters.setEnableLoadMore(this.refreshLayout, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Both listeners are null when the view model is null, and both are reset whenever the
            // view model changes.
            CoreBindingAdapters.setOnLoadMoreListener(this.refreshLayout, viewModelLoadMoreListener);
            CoreBindingAdapters.setOnRefreshListener(this.refreshLayout, viewModelRefreshListener);
        }
    }
}
