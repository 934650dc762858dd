/*
 * Binds the login screen's views to a LoginViewModel and a LoginActivity.LoginClickHandler, using
 * a bitmask of pending changes. Setters, observer callbacks and invalidateAll each OR a bit into
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears that mask, re-reads only
 * the view model values whose bits are set, and pushes them into the views. Typing in the account
 * and password boxes flows back through two inverse listeners into the view model's
 * ObservableFields. Ten ClickCallback instances route every click through _internalCallbackOnClick
 * to the click handler, and the mask is the shared state, guarded by synchronizing on this.
 */
package com.raltetix.modulelogin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.raltetix.core.binding.CoreBindingAdapters;
import com.raltetix.core.utils.AppUserState;
import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.LoginActivity;
import com.raltetix.modulelogin.generated.callback.ClickCallback;
import com.raltetix.modulelogin.viewmodel.LoginViewModel;

/**
 * Implements ClickCallbackListener so that each ClickCallback calls back into
 * _internalCallbackOnClick with the numeric id it was built with.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views the layout marks with these ids land at the given slots of the bindings array: 13
        // is the content layout and 14 the separator view, which the private constructor passes to
        // the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 13);
        sViewsWithIds.put(R.id.separator_view, 14);
    }

    // views
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final ImageView backImage;
    @NonNull
    private final ImageView passwordToggleImage;
    @NonNull
    private final TextView forgotPasswordText;
    @NonNull
    private final TextView userProtocolText;
    @NonNull
    private final TextView privacyPolicyText;
    @NonNull
    private final ImageView wechatLoginImage;
    @NonNull
    private final ImageView qqLoginImage;
    @NonNull
    private final ImageView weiBoLoginImage;
    /**
     * Each listener carries a fixed id from 1 to 10, equal to the number in its field name, and
     * that id selects the handler method in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener clickCallback7;
    @Nullable
    private final View.OnClickListener clickCallback5;
    @Nullable
    private final View.OnClickListener clickCallback3;
    @Nullable
    private final View.OnClickListener clickCallback1;
    @Nullable
    private final View.OnClickListener clickCallback10;
    @Nullable
    private final View.OnClickListener clickCallback8;
    @Nullable
    private final View.OnClickListener clickCallback6;
    @Nullable
    private final View.OnClickListener clickCallback4;
    @Nullable
    private final View.OnClickListener clickCallback2;
    @Nullable
    private final View.OnClickListener clickCallback9;
    /**
     * Copies the account box's current text into the view model's account field whenever the box
     * changes, and does nothing while the view model or that field is null. The field's change
     * notification then sets bit 0x2. The rebind writes the same text back, which
     * TextViewBindingAdapter.setText skips because the text is unchanged, so no loop forms.
     */
    private InverseBindingListener accountAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String accountTextValue = TextViewBindingAdapter.getTextString(accountEdit);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> account = viewModel.getAccount();
                boolean accountJavaLangObjectNull = (account) != null;
                if (accountJavaLangObjectNull) {
                    account.set(accountTextValue);
                }
            }
        }
    };
    /**
     * Same round trip as accountAttrChanged, but for the password box and the view model's
     * password field, whose notification sets bit 0x1.
     */
    private InverseBindingListener passwordAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordTextValue = TextViewBindingAdapter.getTextString(passwordEdit);
            LoginViewModel viewModel = ActivityLoginBindingImpl.this.viewModel;

            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> password = viewModel.getPassword();
                boolean passwordJavaLangObjectNull = (password) != null;
                if (passwordJavaLangObjectNull) {
                    password.set(passwordTextValue);
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 password field, 0x2 account field, 0x4 loggingIn, 0x8
     * passwordVisible, 0x10 view model replaced, 0x20 click handler replaced, 0x40 full rebind.
     * Starting at -1 makes hasPendingBindings true until the constructor's invalidateAll narrows
     * the mask to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, covering slots 0 to 14 that the private
        // constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15
        , sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed slots, matching registration ids 0 to 3 in executeBindings
        // and the cases in onFieldChange; the cast slots must match the layout's view types.
        super(bindingComponent, root, 4
                , (ConstraintLayout) bindings[13]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (View) bindings[14]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.accountEdit.setTag(null);
        this.passwordEdit.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.passwordToggleImage = (ImageView) bindings[10];
        this.passwordToggleImage.setTag(null);
        this.forgotPasswordText = (TextView) bindings[11];
        this.forgotPasswordText.setTag(null);
        this.userProtocolText = (TextView) bindings[12];
        this.userProtocolText.setTag(null);
        this.privacyPolicyText = (TextView) bindings[4];
        this.privacyPolicyText.setTag(null);
        this.wechatLoginImage = (ImageView) bindings[7];
        this.wechatLoginImage.setTag(null);
        this.qqLoginImage = (ImageView) bindings[8];
        this.qqLoginImage.setTag(null);
        this.weiBoLoginImage = (ImageView) bindings[9];
        this.weiBoLoginImage.setTag(null);
        this.loginButton.setTag(null);
        this.registerView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback7 = new ClickCallback(this, 7);
        // The listeners are built once here but attached to views only in executeBindings, on a
        // pass with bit 0x40 set.
        clickCallback5 = new ClickCallback(this, 5);
        clickCallback3 = new ClickCallback(this, 3);
        clickCallback1 = new ClickCallback(this, 1);
        clickCallback10 = new ClickCallback(this, 10);
        clickCallback8 = new ClickCallback(this, 8);
        clickCallback6 = new ClickCallback(this, 6);
        clickCallback4 = new ClickCallback(this, 4);
        clickCallback2 = new ClickCallback(this, 2);
        clickCallback9 = new ClickCallback(this, 9);
        // invalidate all observable fields
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the -1 start value before the first invalidateAll.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x40 alone is enough: every update mask in
            // executeBindings contains it, so the next pass refreshes every view and reattaches
            // all listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    private boolean onChangeViewModelPassword(ObservableField<String> viewModelPassword, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField.set sends, marks the
        // password dirty; any other field id returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccount(ObservableField<String> viewModelAccount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The LiveData observer set up by updateLiveDataRegistration reports changes with BR._all, so
     * each new loggingIn value sets 0x4 and triggers a rebind.
     */
    private boolean onChangeViewModelLoggingIn(MutableLiveData<Boolean> viewModelLoggingIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPasswordVisible(MutableLiveData<Boolean> viewModelPasswordVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 password, 1 account, 2 loggingIn, 3 passwordVisible. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelAccount((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelLoggingIn((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelPasswordVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        // Sets 0x10, which every view model mask contains, so the next pass re-reads all four
        // values and moves each observer from the old model's objects to the new one's. With null,
        // the observers are dropped, the boxes are cleared, and the button shows its normal text
        // and is enabled.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable LoginActivity.LoginClickHandler clickHandler) {
        // Bit 0x20 is in no mask of executeBindings, so no view is touched. The click listeners
        // read clickHandler at click time, so the new handler applies from the next click.
        this.clickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPasswordGet = null;
        String viewModelAccountGet = null;
        Drawable passwordToggleDrawable = null;
        String loginButtonText = null;
        boolean loginButtonEnabled = false;
        LoginViewModel viewModel = this.viewModel;
        boolean qqLoginVisible = false;
        boolean wechatLoginVisible = false;
        boolean weiBoLoginVisible = false;

        // 0x5f is 0x40 | 0x10 | 0xf, so a full rebind, a new view model, or any of the four
        // observed values forces the reads below.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x51 is 0x40 | 0x10 | 0x1, so this runs on a full rebind, a new view model or a
            // password field change; the next three blocks follow the same pattern with 0x2, 0x4
            // and 0x8.
            if ((dirtyFlags & 0x51L) != 0) {
                    ObservableField<String> viewModelPassword = null;
                    if (viewModel != null) {
                        // read viewModel.getPassword()
                        viewModelPassword = viewModel.getPassword();
                    }
                    // Registering runs even when the field is null, which drops any observer still
                    // held on slot 0 from an earlier view model.
                    updateRegistration(0, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.getPassword().get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
                }
            if ((dirtyFlags & 0x52L) != 0) {
                    ObservableField<String> viewModelAccount = null;
                    if (viewModel != null) {
                        // read viewModel.getAccount()
                        viewModelAccount = viewModel.getAccount();
                    }
                    updateRegistration(1, viewModelAccount);


                    if (viewModelAccount != null) {
                        // read viewModel.getAccount().get()
                        viewModelAccountGet = viewModelAccount.get();
                    }
                }
            if ((dirtyFlags & 0x54L) != 0) {
                    LiveData<Boolean> viewModelLoggingIn = null;
                    if (viewModel != null) {
                        // read viewModel.getLoggingIn()
                        viewModelLoggingIn = viewModel.getLoggingIn();
                    }
                    updateLiveDataRegistration(2, viewModelLoggingIn);


                    // safeUnbox turns a missing LiveData or a null value into false, so with no
                    // data the button stays enabled with its normal text.
                    boolean loggingIn = safeUnbox(viewModelLoggingIn != null ? viewModelLoggingIn.getValue() : null);
                if((dirtyFlags & 0x54L) != 0) {
                    if(loggingIn) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // For example, loggingIn true gives login_button_busy_text and false gives
                    // login_button_text.
                    loginButtonText = ((loggingIn) ? (loginButton.getResources().getString(R.string.login_button_busy_text)) : (loginButton.getResources().getString(R.string.login_button_text)));
                    // the button is disabled while the flag is set
                    loginButtonEnabled = !loggingIn;
                }
            if ((dirtyFlags & 0x58L) != 0) {
                    LiveData<Boolean> viewModelPasswordVisible = null;
                    if (viewModel != null) {
                        // read viewModel.getPasswordVisible()
                        viewModelPasswordVisible = viewModel.getPasswordVisible();
                    }
                    updateLiveDataRegistration(3, viewModelPasswordVisible);


                    // A missing or null passwordVisible counts as false, which selects
                    // ic_password_invisible below.
                    boolean passwordVisible = safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.getValue() : null);
                if((dirtyFlags & 0x58L) != 0) {
                    if(passwordVisible) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    if (passwordVisible) {
                        passwordToggleDrawable = AppCompatResources.getDrawable(passwordToggleImage.getContext()
                        , R.drawable.ic_password_visible);
                    }
                    else {
                        passwordToggleDrawable = AppCompatResources.getDrawable(passwordToggleImage.getContext()
                        , R.drawable.ic_password_invisible);
                    }
                }
            }

            if ((dirtyFlags & 0x40L) != 0) {
            // The three social login flags are read only on a full rebind, so later changes in
            // AppUserState reach the images only after invalidateAll.
            AppUserState appUserState = AppUserState.INSTANCE;

            qqLoginVisible = appUserState.isQQLoginEnabled();

            wechatLoginVisible = appUserState.isWechatLoginEnabled();

            weiBoLoginVisible = appUserState.isWeiBoLoginEnabled();
        }
        // Each view write uses the same mask as the read that filled its local, so a local left
        // null never overwrites a view whose data did not change.
        if ((dirtyFlags & 0x52L) != 0) {

                TextViewBindingAdapter.setText(this.accountEdit, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // Text watchers, click listeners and social login visibility are set only on a
                // full rebind; the constructor's invalidateAll guarantees that for the first pass.
                TextViewBindingAdapter.setTextWatcher(this.accountEdit, null, null, null, accountAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordAttrChanged);
                this.backImage.setOnClickListener(clickCallback1);
                this.passwordToggleImage.setOnClickListener(clickCallback8);
                this.forgotPasswordText.setOnClickListener(clickCallback9);
                this.userProtocolText.setOnClickListener(clickCallback10);
                this.privacyPolicyText.setOnClickListener(clickCallback2);
                this.wechatLoginImage.setOnClickListener(clickCallback5);
                CoreBindingAdapters.setVisible(this.wechatLoginImage, wechatLoginVisible);
                this.qqLoginImage.setOnClickListener(clickCallback6);
                CoreBindingAdapters.setVisible(this.qqLoginImage, qqLoginVisible);
                this.weiBoLoginImage.setOnClickListener(clickCallback7);
                CoreBindingAdapters.setVisible(this.weiBoLoginImage, weiBoLoginVisible);
                this.loginButton.setOnClickListener(clickCallback3);
                this.registerView.setOnClickListener(clickCallback4);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

                ImageViewBindingAdapter.setImageDrawable(this.passwordToggleImage, passwordToggleDrawable);
        }
        if ((dirtyFlags & 0x54L) != 0) {

                TextViewBindingAdapter.setText(this.loginButton, loginButtonText);
                this.loginButton.setEnabled(loginButtonEnabled);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number given to each ClickCallback in the constructor and decides which
        // handler method runs; for example id 3, attached to loginButton, calls onLoginClick, and
        // id 8, on the password toggle, calls onPasswordToggleClick. Every case checks
        // clickHandler at click time, so a click before setClickHandler, or after it is set to
        // null, does nothing.
        switch (sourceId) {
            case 1: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != null;
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onBackClick();
                }
                break;
            }
            case 2: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != null;
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onPrivacyPolicyClick();
                }
                break;
            }
            case 3: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != null;
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onLoginClick();
                }
                break;
            }
            case 4: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != null;
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onRegisterClick();
                }
                break;
            }
            case 5: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != null;
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onWechatLoginClick();
                }
                break;
            }
            case 6: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != null;
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onQQLoginClick();
                }
                break;
            }
            case 7: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != null;
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onWeiBoLoginClick();
                }
                break;
            }
            case 8: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != null;
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onPasswordToggleClick();
                }
                break;
            }
            case 9: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != null;
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onForgotPasswordClick();
                }
                break;
            }
            case 10: {
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = (clickHandler) != null;
                if (clickHandlerJavaLangObjectNull) {


                    clickHandler.onUserProtocolClick();
                }
                break;
            }
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.vm and BR.clickHandler, so the caller learns the
        // variable is not part of this layout; a value of the wrong type for a known id fails at
        // the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((LoginActivity.LoginClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
