/*
 * Keeps the my-points screen in step with a view model's pointBean LiveData, a list adapter and a
 * click handler. Setters and the LiveData observer each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and updates only the
 * views whose inputs changed. The bits are 0x1 for a new pointBean value, 0x2 for the view model,
 * 0x4 for the adapter, 0x8 for the click handler and 0x10 for a full refresh. Two ClickCallback
 * listeners send taps back through _internalCallbackOnClick, which reads the click handler at the
 * moment of the tap.
 */
package com.raltetix.modulelogin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;

public class ActivityMyPointBindingImpl extends ActivityMyPointBinding implements com.raltetix.modulelogin.generated.callback.ClickCallback.ClickCallbackListener {

    /**
     * There are no included layouts; sViewsWithIds puts views that have an id but no binding
     * expression into the bindings array, here constraint_layout into slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 6);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Both callbacks are created once in the constructor and attached only on a full refresh,
     * mCallback1 to the back image and mCallback2 to the point mall layout.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityMyPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into seven slots, with slot 0 as the root; the
        // private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMyPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, slot 0, for observing the view model's pointBean
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.pointMallLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerView.setTag(null);
        this.totalIntegralText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.raltetix.modulelogin.generated.callback.ClickCallback(this, 2);
        mCallback1 = new com.raltetix.modulelogin.generated.callback.ClickCallback(this, 1);
        // Sets the full-refresh bit, so the first executeBindings pass attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is in every mask that executeBindings
                // tests and so forces all three updates by itself.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.raltetix.modulelogin.viewmodel.MyPointViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.raltetix.modulelogin.activity.MyPointActivity.MyPointClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltetix.modulelogin.viewmodel.MyPointViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in both masks 0x17 and 0x13, so a new view model re-reads pointBean and
            // refreshes both texts and the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 is only in 0x17, so a new adapter refreshes the list but not the texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.raltetix.modulelogin.activity.MyPointActivity.MyPointClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // No branch of executeBindings tests 0x8; the click callbacks read mClickHandler when
            // tapped, so a new handler takes effect without any view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and executeBindings registers it through
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPointBean((androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.PointBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPointBean(androidx.lifecycle.MutableLiveData<com.raltetix.request.bean.PointBean> ViewModelPointBean, int fieldId) {
        // Only BR._all marks the bean dirty; any other field id returns false and schedules
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltetix.modulelogin.viewmodel.MyPointViewModel viewModel = mViewModel;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.String viewModelPointBeanIntegralToStr = null;
        java.util.List viewModelPointBeanIntegralList = null;
        int viewModelPointBeanTodayIntegral = 0;
        com.raltetix.request.bean.PointBean viewModelPointBeanValue = null;
        androidx.lifecycle.LiveData<com.raltetix.request.bean.PointBean> viewModelPointBean = null;
        int viewModelPointBeanIntegral = 0;

        // 0x17 covers a bean change, a new view model, a new adapter and a full refresh; with a
        // null view model every local stays 0 or null.
        if ((dirtyFlags & 0x17L) != 0) {


                if (viewModel != null) {
                    // read viewModel.pointBean
                    viewModelPointBean = viewModel.getPointBean();
                }
                // Runs even when the LiveData is null, so slot 0 always tracks the current view
                // model's LiveData; a later value change arrives through onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelPointBean);


                if (viewModelPointBean != null) {
                    // read viewModel.pointBean.getValue()
                    viewModelPointBeanValue = viewModelPointBean.getValue();
                }


                // An adapter-only change (0x4) skips this block, since neither text depends on the
                // adapter.
                if ((dirtyFlags & 0x13L) != 0) {

                        // With a null bean both integers stay 0, so the total text becomes "0"; an
                        // integral of 120 gives "120".
                        if (viewModelPointBeanValue != null) {
                            // read viewModel.pointBean.getValue().todayIntegral
                            viewModelPointBeanTodayIntegral = viewModelPointBeanValue.getTodayIntegral();
                            // read viewModel.pointBean.getValue().integral
                            viewModelPointBeanIntegral = viewModelPointBeanValue.getIntegral();
                        }


                        // read (viewModel.pointBean.getValue().integral)
                        viewModelPointBeanIntegralToStr = java.lang.String.valueOf(viewModelPointBeanIntegral);
                }


                if (viewModelPointBeanValue != null) {
                    // read viewModel.pointBean.getValue().integralList
                    viewModelPointBeanIntegralList = viewModelPointBeanValue.getIntegralList();
                }
        }
        // The listeners depend on no variable, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.pointMallLayout.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.raltetix.modulelogin.binding.IntegralBindingAdapters.setIntegral(this.mboundView4, viewModelPointBeanTodayIntegral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalIntegralText, viewModelPointBeanIntegralToStr);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Passes the current adapter and the bean's integralList, which is null when there is
            // no bean.
            com.raltetix.core.binding.CoreBindingAdapters.setItems(this.recyclerView, adapter, viewModelPointBeanIntegralList, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.raltetix.modulelogin.activity.MyPointActivity.MyPointClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // A tap while no handler is set is ignored.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




            // The ids match the constructor: 1 for the back image and 2 for the point mall layout.
            switch(sourceId) {
                case 1: {
                    clickHandler.onBackClick();
                    break;
                }
                case 2: {
                    clickHandler.onPointMallClick();
                    break;
                }
            }
        }
    }

}
