/*
 * Renders a user's settings screen from a view model and routes seven taps to a click handler.
 * Setting the view model, setting the click handler, a change in the observed user-info LiveData
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and rewrites only the views that depend on them. The user-info LiveData is
 * registered as local field 0, so its updates come back through onFieldChange. Each listener is a
 * ClickCallback that calls _internalCallbackOnClick with a fixed id, and that id picks the handler
 * method.
 */
package com.raltetix.modulelogin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.bean.UserInfoBean;
import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.generated.callback.ClickCallback;

public class ActivityUserSettingBindingImpl extends ActivityUserSettingBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices 13 to 32 are views found by id. Indices 0 to 12 hold views found through binding
     * tags, so each of the 33 slots given to mapBindings has a source.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.textWeibo, 13);
        sViewsWithIds.put(R.id.layout_about, 14);
        sViewsWithIds.put(R.id.arrow_feedback, 15);
        sViewsWithIds.put(R.id.divider_feedback, 16);
        sViewsWithIds.put(R.id.arrow_clearCache, 17);
        sViewsWithIds.put(R.id.divider_clearCache, 18);
        sViewsWithIds.put(R.id.layout_feedback, 19);
        sViewsWithIds.put(R.id.arrow_privacy, 20);
        sViewsWithIds.put(R.id.layout_bindWeChat, 21);
        sViewsWithIds.put(R.id.arrow_bindPhone, 22);
        sViewsWithIds.put(R.id.divider_privacy, 23);
        sViewsWithIds.put(R.id.layout_clearCache, 24);
        // arrow_user_info and arrow_userInfo are separate ids at indices 25 and 28; slot 28 is
        // arrowUserInfo.
        sViewsWithIds.put(R.id.arrow_user_info, 25);
        sViewsWithIds.put(R.id.divider_accountSafety, 26);
        sViewsWithIds.put(R.id.layout_nickname, 27);
        sViewsWithIds.put(R.id.arrow_userInfo, 28);
        sViewsWithIds.put(R.id.divider_userInfo, 29);
        sViewsWithIds.put(R.id.layout_address, 30);
        sViewsWithIds.put(R.id.arrow_accountSafety, 31);
        sViewsWithIds.put(R.id.divider_address, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityUserSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 33-slot array from both the id
        // table and the binding tags. The private constructor then casts each slot to the type it
        // expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable sources this binding tracks: only the user-info
        // LiveData, as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (com.raltetix.core.widget.RoundImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used to locate these views during mapBindings.
        this.layoutNickname.setTag(null);
        this.layoutBindPhone.setTag(null);
        this.layoutAbout.setTag(null);
        this.avatarImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.textPhone.setTag(null);
        this.textQq.setTag(null);
        this.textWeibo.setTag(null);
        this.textWeChat.setTag(null);
        this.textNickname.setTag(null);
        this.textGender.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds this instance
        // instead of building another.
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 7);
        mCallback3 = new ClickCallback(this, 3);
        mCallback6 = new ClickCallback(this, 6);
        mCallback2 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 5);
        mCallback1 = new ClickCallback(this, 1);
        mCallback4 = new ClickCallback(this, 4);
        // Leaves only bit 0x8 set. Because 0x8 falls within the 0xb, 0x8 and 0xa masks, the first
        // pass attaches every listener and fills every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 alone already selects every block in
            // executeBindings and other bits would add nothing.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x4 from setClickHandler, even though that bit selects
            // no work in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller setting variables
        // generically can tell the id was ignored. The view model is declared under the name vm.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((com.raltetix.modulelogin.viewmodel.UserSettingViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.raltetix.modulelogin.activity.UserSettingActivity.UserSettingClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.raltetix.modulelogin.viewmodel.UserSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in both the 0xb and 0xa masks, so the next pass re-reads userInfo and
            // the phone text from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.raltetix.modulelogin.activity.UserSettingActivity.UserSettingClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings checks, so no view is rewritten.
            // Taps still reach the new handler, because _internalCallbackOnClick reads the field
            // each time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, via updateLiveDataRegistration(0, ...), so any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onUserInfoChanged((androidx.lifecycle.MutableLiveData<UserInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onUserInfoChanged(androidx.lifecycle.MutableLiveData<UserInfoBean> UserInfo, int fieldId) {
        // Only a whole-object notification sets bit 0x1. Returning true has the base class
        // schedule a rebind; for example, a new UserInfoBean posted to the LiveData gives 0x1 &
        // 0xb != 0, so the avatar and texts refresh, but 0x1 & 0xa == 0, so the phone text is left
        // alone.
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
        // Because the flags are taken and cleared under the lock, a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<UserInfoBean> userInfo = null;
        com.raltetix.modulelogin.viewmodel.UserSettingViewModel viewModel = this.viewModel;
        boolean userInfoIsBoundWeChat = false;
        UserInfoBean userInfoGetValue = null;
        int userInfoGetGender = 0;
        java.lang.String userInfoNickName = null;
        boolean userInfoIsBoundWeiBo = false;
        java.lang.String userInfoHeadImage = null;
        java.lang.String viewModelGetWBStr = null;
        boolean userInfoIsBoundQQ = false;
        java.lang.String viewModelGetPhoneStr = null;
        java.lang.String viewModelGetQQStr = null;
        java.lang.String viewModelGetWCStr = null;
        java.lang.String viewModelGetGenderStr = null;

        // 0xb combines 0x1 (user info changed), 0x2 (view model changed) and 0x8 (full refresh).
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read userInfo
                    userInfo = viewModel.getUserInfo();
                }
                // Registers userInfo as local field 0 in place of any earlier LiveData. With a
                // null view model the registration is null, so changes to the old LiveData no
                // longer arrive in onFieldChange.
                updateLiveDataRegistration(0, userInfo);

                if (userInfo != null) {
                    // read userInfo.getValue()
                    userInfoGetValue = userInfo.getValue();
                }

                // When there is no current value the defaults stay: a null head image and
                // nickname, false for every bound flag, and gender 0.
                if (userInfoGetValue != null) {
                    // read userInfo.getValue().getHeadImage()
                    userInfoHeadImage = userInfoGetValue.getHeadImage();
                    // read userInfo.getValue().isBoundQQ()
                    userInfoIsBoundQQ = userInfoGetValue.isBoundQQ();
                    // read userInfo.getValue().isBoundWeiBo()
                    userInfoIsBoundWeiBo = userInfoGetValue.isBoundWeiBo();
                    // read userInfo.getValue().isBoundWeChat()
                    userInfoIsBoundWeChat = userInfoGetValue.isBoundWeChat();
                    // read userInfo.getValue().getGender()
                    userInfoGetGender = userInfoGetValue.getGender();
                    // read userInfo.getValue().getNickName()
                    userInfoNickName = userInfoGetValue.getNickName();
                }

                // These calls run even when userInfo has no value, so the view model still turns
                // the defaults into text, for example getQQStr(false) and getGenderStr(0).
                if (viewModel != null) {
                    // read viewModel.getQQStr(userInfo.getValue().isBoundQQ())
                    viewModelGetQQStr = viewModel.getQQStr(userInfoIsBoundQQ);
                    // read viewModel.getWBStr(userInfo.getValue().isBoundWeiBo())
                    viewModelGetWBStr = viewModel.getWBStr(userInfoIsBoundWeiBo);
                    // read viewModel.getWCStr(userInfo.getValue().isBoundWeChat())
                    viewModelGetWCStr = viewModel.getWCStr(userInfoIsBoundWeChat);
                    // read viewModel.getGenderStr(userInfo.getValue().getGender())
                    viewModelGetGenderStr = viewModel.getGenderStr(userInfoGetGender);
                }
            // The phone text depends on the view model alone, so a user-info change (bit 0x1)
            // skips it. Only a new view model or a full refresh reads it.
            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPhoneStr()
                    viewModelGetPhoneStr = viewModel.getPhoneStr();
                }
            }
        }
        // Listeners are attached only on a full refresh. They stay valid across later passes
        // because each one defers to the current click handler.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutNickname.setOnClickListener(mCallback5);
            this.layoutBindPhone.setOnClickListener(mCallback3);
            this.layoutAbout.setOnClickListener(mCallback6);
            this.avatarImage.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView12.setOnClickListener(mCallback7);
            this.textGender.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // This also runs with a null view model, in which case loadImage gets a null URL and
            // the texts are set to null. The two trailing arguments to loadImage are always null
            // here.
            com.raltetix.core.binding.CoreBindingAdapters.loadImage(this.avatarImage, userInfoHeadImage, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQq, viewModelGetQQStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeibo, viewModelGetWBStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWeChat, viewModelGetWCStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNickname, userInfoNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGender, viewModelGetGenderStr);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, viewModelGetPhoneStr);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same handler
        // even if setClickHandler runs in between.
        com.raltetix.modulelogin.activity.UserSettingActivity.UserSettingClickHandler clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            // Source ids match the numbers given to ClickCallback in the constructor: 1
            // mboundView1 (onBackClick), 2 avatarImage, 3 layoutBindPhone, 4 textGender, 5
            // layoutNickname, 6 layoutAbout, and 7 mboundView12 (onLogoutClick). With no handler
            // set, taps do nothing.
            switch(sourceId) {
                case 1: {
                    clickHandler.onBackClick();
                    break;
                }
                case 2: {
                    clickHandler.onAvatarClick();
                    break;
                }
                case 3: {
                    clickHandler.onBindPhoneClick();
                    break;
                }
                case 4: {
                    clickHandler.onGenderClick();
                    break;
                }
                case 5: {
                    clickHandler.onNickNameClick();
                    break;
                }
                case 6: {
                    clickHandler.onAboutClick();
                    break;
                }
                case 7: {
                    clickHandler.onLogoutClick();
                    break;
                }
            }
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
