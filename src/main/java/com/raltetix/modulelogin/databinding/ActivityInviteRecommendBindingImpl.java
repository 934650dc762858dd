/*
 * Binds the invite-recommend screen: it fills the title text, the invite info text and a
 * RecyclerView list from an InviteViewModel's two LiveData values, styles the container, and
 * forwards clicks on three views to an InviteListener. Setters and LiveData change callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and updates just the views whose bits are set. The title and invite LiveData are
 * observed as local fields 0 and 1, and are re-registered on each pass that reads them.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.generated.callback.ClickCallback;

/**
 * Implementing ClickCallbackListener lets the three ClickCallback objects built in the constructor
 * call back into _internalCallbackOnClick with their ids.
 */
public class ActivityInviteRecommendBindingImpl extends ActivityInviteRecommendBinding implements com.raltetix.modulelogin.generated.callback.ClickCallback.ClickCallbackListener {

    /**
     * Each click listener is created once in the constructor and carries the id that
     * _internalCallbackOnClick switches on: 3 is share, 1 is more and 2 is back.
     */
    @Nullable
    private final android.view.View.OnClickListener mShareClickListener;
    @Nullable
    private final android.view.View.OnClickListener mMoreClickListener;
    @Nullable
    private final android.view.View.OnClickListener mBackClickListener;

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index table to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * These views are unpacked from the bindings array by index 0 to 7 and are held only by this
     * subclass, as private fields.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout layoutContainer;
    @androidx.annotation.NonNull
    private final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    private final android.widget.TextView moreView;
    @androidx.annotation.NonNull
    private final android.widget.TextView inviteInfoView;
    @androidx.annotation.NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    private final android.widget.ImageView backImageView;
    @androidx.annotation.NonNull
    private final android.widget.TextView shareView;

    public ActivityInviteRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns an array of 8 slots, one per bound view, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityInviteRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields: slot 0 is the title LiveData and slot 1
        // the invite LiveData, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each setTag(null) clears the tag that was used to locate the view during mapBindings.
        this.rootLayout.setTag(null);
        this.layoutContainer = (android.widget.LinearLayout) bindings[1];
        this.layoutContainer.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.moreView = (android.widget.TextView) bindings[3];
        this.moreView.setTag(null);
        this.inviteInfoView = (android.widget.TextView) bindings[4];
        this.inviteInfoView.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.recyclerView.setTag(null);
        this.backImageView = (android.widget.ImageView) bindings[6];
        this.backImageView.setTag(null);
        this.shareView = (android.widget.TextView) bindings[7];
        this.shareView.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mShareClickListener = new ClickCallback(this, 3);
        mMoreClickListener = new ClickCallback(this, 1);
        mBackClickListener = new ClickCallback(this, 2);
        // invalidateAll replaces the all-ones initial value of mDirtyFlags with 0x20 and schedules
        // the first executeBindings. Every mask there includes 0x20, so that first pass runs every
        // block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough, because 0x20 alone selects every update in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the listener bit 0x10, which no update
            // block tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare return false. A non-null value of the wrong type fails
        // its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.raltetix.modulelogin.viewmodel.InviteViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.raltetix.modulelogin.adapter.MyInviteAdapter) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.raltetix.modulelogin.activity.InviteRecommendActivity.InviteListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltetix.modulelogin.viewmodel.InviteViewModel ViewModel) {
        // Bit 0x4 is in both the 0x25 and 0x2e masks, so the next pass re-reads both LiveData from
        // the new model and moves their observers to them.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.raltetix.modulelogin.adapter.MyInviteAdapter Adapter) {
        // Bit 0x8 falls only in the 0x2e mask. For example, a lone setAdapter gives dirtyFlags
        // 0x8, so the next pass re-reads the invite list and calls setItems, while the title and
        // invite info views are left untouched.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.raltetix.modulelogin.activity.InviteRecommendActivity.InviteListener listener) {
        // Bit 0x10 is in none of executeBindings' masks, so a listener change alters no view. The
        // new listener takes effect because _internalCallbackOnClick reads this.listener on each
        // click.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the title LiveData
        // and 1 the invite LiveData. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInvite((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.InviteBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // Only BR._all marks the title dirty, and returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same BR._all rule as the title handler, but sets the invite bit 0x2, which
     * drives both the invite info text and the list.
     */
    private boolean onChangeViewModelInvite(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.InviteBean> ViewModelInvite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock. A setter or LiveData change that lands
        // during this pass therefore sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        com.raltetix.modulelogin.viewmodel.InviteViewModel viewModel = this.viewModel;
        java.util.List viewModelInviteMyInviteList = null;
        com.raltetix.modulelogin.adapter.MyInviteAdapter adapter = this.adapter;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        androidx.lifecycle.LiveData<com.raltetix.request.bean.InviteBean> viewModelInvite = null;
        com.raltetix.request.bean.InviteBean viewModelInviteGetValue = null;

        // 0x2f is every bit except the listener bit 0x10; only then is anything read from the view
        // model.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x25 means the title, the view model or invalidateAll changed. With a null view
            // model the title stays null and the title view gets null text.
            if ((dirtyFlags & 0x25L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registration runs even when viewModelTitle is null, so observation follows the
                // current LiveData, or stops, whenever the view model changes.
                updateLiveDataRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // 0x2e means the invite, the view model, the adapter or invalidateAll changed. The
            // list is reached only through a non-null view model, LiveData and value; otherwise it
            // stays null.
            if ((dirtyFlags & 0x2eL) != 0) {

                if (viewModel != null) {
                    // read viewModel.invite
                    viewModelInvite = viewModel.getInviteInfo();
                }
                updateLiveDataRegistration(1, viewModelInvite);

                if (viewModelInvite != null) {
                    // read viewModel.invite.getValue()
                    viewModelInviteGetValue = viewModelInvite.getValue();
                }


                if (viewModelInviteGetValue != null) {
                    // read viewModel.invite.getValue().myInviteList
                    viewModelInviteMyInviteList = viewModelInviteGetValue.getMyInviteList();
                }
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleGetValue);
        }
        // 0x20 is set only by invalidateAll, so the container style and the three click listeners
        // are applied once per full invalidate and not on variable changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // The color resource is resolved through the container view and passed as the
            // background color argument. The remaining arguments to setLayoutStyle are positional
            // constants.
            java.lang.Integer backgroundColorLayoutContainerR1d = ViewDataBinding.getColorFromResource(this.layoutContainer, R.color.d8);
            com.raltetix.core.binding.CoreBindingAdapters.setLayoutStyle(this.layoutContainer, 0, backgroundColorLayoutContainerR1d, 0, 0f, 0f, 0f, 12f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    0, null, 0, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, 0, 0, null, null, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f,
                    null, null, null, null, null, null, null);
            this.moreView.setOnClickListener(this.mMoreClickListener);
            this.shareView.setOnClickListener(this.mShareClickListener);
            this.backImageView.setOnClickListener(this.mBackClickListener);
        }
        // 0x26 covers the invite, the view model and invalidateAll, but not the adapter.
        // setInviteInfo receives the whole InviteBean, which may be null.
        if ((dirtyFlags & 0x26L) != 0) {

            com.raltetix.modulelogin.binding.IntegralBindingAdapters.setInviteInfo(this.inviteInfoView, viewModelInviteGetValue);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // setItems receives the adapter and the list together, so it runs when either of them
            // changes; both may be null.
            com.raltetix.core.binding.CoreBindingAdapters.setItems(this.recyclerView, adapter, viewModelInviteMyInviteList, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read once into a local, so the null check and the call use the same
        // reference. A null listener makes the click do nothing.
        com.raltetix.modulelogin.activity.InviteRecommendActivity.InviteListener listener = this.listener;
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // sourceId is the id given to ClickCallback in the constructor; an id other than 1, 2
            // or 3 matches no case and makes no call.
            switch(sourceId) {
                case 2: {
                    listener.onBackClick();
                    break;
                }
                case 3: {
                    listener.onShareClick();
                    break;
                }
                case 1: {
                    listener.onMoreClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.invite
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): adapter
        flag 4 (0x10L): listener
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
