/*
 * Binds the my-comment fragment to a CommentViewModel and a SlideCommentAdapter. Setters and
 * LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings then snapshots
 * and clears those bits and updates only the views they affect: the visibility of the list and the
 * empty view, the list items, the refresh layout's refresh and load-more switches, and its
 * listeners. The view model's comments LiveData is observed at local field 0, so a new whole value
 * sets bit 1 and refreshes the list.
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
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.raltetix.core.binding.CoreBindingAdapters;
import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.adapter.SlideCommentAdapter;
import com.raltetix.modulelogin.viewmodel.CommentViewModel;
import com.raltetix.request.bean.MyCommentBean;
import com.raltetix.request.bean.MyCommentItem;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class FragmentMyCommentBindingImpl extends FragmentMyCommentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    // 1: comments data, 2: view model, 4: adapter, 8: initial bind
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentMyCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views at indices 0 to 3: the root ConstraintLayout, the
        // SmartRefreshLayout, the RecyclerView and the LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMyCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the comments LiveData, which executeBindings registers at
        // id 0.
        super(bindingComponent, root, 1, (SmartRefreshLayout) bindings[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 with 8. Since 8 falls inside the 15, 11 and 10 masks, the
        // first executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 8, means a rebind is still due.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vm and BR.adapter are accepted. Any other id returns false and leaves both
        // variables unchanged.
        if (BR.vm == variableId) {
            this.setViewModel((CommentViewModel)variable);
        } else {
            if (BR.adapter != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setAdapter((SlideCommentAdapter)variable);
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 2 marks the view model, which feeds the listeners, the list visibility and the
            // items.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable SlideCommentAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 4 is tested only by the 15 mask, so a new adapter refreshes the items but not
            // the visibility or the listeners.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelData((MutableLiveData<MyCommentBean>)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelData(MutableLiveData<MyCommentBean> ViewModelData, int fieldId) {
        // Only a whole-value change (BR._all) is handled. Any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean viewModelDataComments = false;
        OnRefreshListener viewModelRefreshListener = null;
        OnLoadMoreListener viewModelLoadMoreListener = null;
        CommentViewModel viewModel = this.viewModel;
        MyCommentBean viewModelDataCommentsGetData = null;
        List<MyCommentItem> viewModelDataCommentsGetItems = null;
        LiveData<MyCommentBean> viewModelComments = null;
        boolean viewModelDataCommentsGetItemsSizeInt = false;
        SlideCommentAdapter adapter = this.adapter;
        int viewModelDataCommentsGetItemsSize = 0;
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 10L) != 0L) {
                if (viewModel != null) {
                    viewModelRefreshListener = viewModel.getRefreshListener();
                    viewModelLoadMoreListener = viewModel.getLoadMoreListener();
                }
            }

            // The comments LiveData is read on every pass that has any bit set, not only when the
            // view model changed.
            if (viewModel != null) {
                viewModelComments = viewModel.getComments();
            }

            // Registers the current LiveData at local id 0, replacing any earlier one. A null view
            // model passes null, which stops observing.
            this.updateLiveDataRegistration(0, viewModelComments);
            if (viewModelComments != null) {
                viewModelDataCommentsGetData = viewModelComments.getValue();
            }

            if (viewModelDataCommentsGetData != null) {
                viewModelDataCommentsGetItems = viewModelDataCommentsGetData.getItems();
            }

            // Mask 11 covers bits 1, 2 and 8: a data change, a view model change or the initial
            // bind.
            if ((dirtyFlags & 11L) != 0L) {
                if (viewModelDataCommentsGetItems != null) {
                    viewModelDataCommentsGetItemsSize = viewModelDataCommentsGetItems.size();
                }

                // With 3 comments the list shows and the empty view hides. With 0 items, or with a
                // null bean or list, the size stays 0, so only the empty view shows.
                viewModelDataCommentsGetItemsSizeInt = viewModelDataCommentsGetItemsSize <= 0;
                if (viewModelDataCommentsGetItemsSize > 0) {
                    viewModelDataComments = true;
                }
            }
        }

        if ((dirtyFlags & 11L) != 0L) {
            // the list shows when there are comments, the empty view when there are none
            CoreBindingAdapters.setVisible(this.mboundView2, viewModelDataComments);
            CoreBindingAdapters.setVisible(this.mboundView3, viewModelDataCommentsGetItemsSizeInt);
        }

        if ((dirtyFlags & 15L) != 0L) {
            // Runs for any dirty bit, so an adapter change on its own still pushes the current
            // list, possibly null, into the RecyclerView.
            CoreBindingAdapters.setItems(this.mboundView2, adapter, viewModelDataCommentsGetItems, null);
        }

        if ((dirtyFlags & 8L) != 0L) {
            // Bit 8 is set only by invalidateAll, so refresh and load-more are switched on at the
            // first bind and after each full invalidation.
            CoreBindingAdapters.setEnableRefresh(this.refreshLayout, true);
            CoreBindingAdapters.setEnableLoadMore(this.refreshLayout, true);
        }

        if ((dirtyFlags & 10L) != 0L) {
            // Mask 10 covers bits 2 and 8, so the listeners are re-set only on a view model change
            // or the initial bind. With a null view model, both listeners are set to null.
            CoreBindingAdapters.setOnLoadMoreListener(this.refreshLayout, viewModelLoadMoreListener);
            CoreBindingAdapters.setOnRefreshListener(this.refreshLayout, viewModelRefreshListener);
        }
    }
}
