/*
 * Connects the third-data form's views to a ThirdDataViewModel and passes clicks to a
 * ThirdDataListener. Eight observed view-model values each own one bit of mDirtyFlags: five are
 * String ObservableFields and three are LiveData. setViewModel, setClickHandler and invalidateAll
 * each own one more bit. Change notifications only set bits and request a rebind; executeBindings
 * later reads and clears the bits in one step and refreshes only the views whose masks match.
 * Edits in the five EditTexts flow back into the same fields through the inverse listeners, and
 * each clickable view reaches the handler through a numbered ClickCallback that ends in
 * _internalCallbackOnClick.
 */
package com.raltetix.modulelogin.databinding;

import android.content.Context;
import android.graphics.Bitmap;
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
import com.raltetix.modulelogin.BR;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.ThirdDataImprovementActivity;
import com.raltetix.modulelogin.binding.IntegralBindingAdapters;
import com.raltetix.modulelogin.generated.callback.ClickCallback;
import com.raltetix.modulelogin.viewmodel.ThirdDataViewModel;

public class ActivityThirdDataImprovementBindingImpl extends ActivityThirdDataImprovementBinding implements ClickCallback.ClickCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // content_layout is found by its id rather than by a tag and stored at bindings[14], which
        // the constructor passes to the base class as its ConstraintLayout.
        sViewsWithIds.put(R.id.content_layout, 14);
    }

    /**
     * These views are held only by this class and are read from fixed slots of the bindings array
     * in the constructor; they receive click listeners and one-way values in executeBindings.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView captchaRefreshImage;
    @NonNull
    private final TextView agreeText;
    @NonNull
    private final ImageView checkImage;
    @NonNull
    private final TextView submitText;
    @NonNull
    private final TextView skipText;
    @NonNull
    private final ImageView captchaImage;
    @NonNull
    private final TextView sendCodeText;
    /**
     * Each listener is a ClickCallback that carries a source id from 1 to 8; a click calls
     * _internalCallbackOnClick with that id, and the id picks the handler method.
     */
    @Nullable
    private final View.OnClickListener backClickListener;
    @Nullable
    private final View.OnClickListener captchaClickListener;
    @Nullable
    private final View.OnClickListener submitClickListener;
    @Nullable
    private final View.OnClickListener sendCodeClickListener;
    @Nullable
    private final View.OnClickListener skipClickListener;
    @Nullable
    private final View.OnClickListener nextClickListener;
    @Nullable
    private final View.OnClickListener agreeClickListener;
    @Nullable
    private final View.OnClickListener captchaRefreshClickListener;
    /**
     * Two-way binding for smsCodeInput: user edits are written back into viewModel.smsCode. The
     * write is skipped if the view-model or the field is null.
     */
    private InverseBindingListener smsCodeInputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode
            String callbackArg_0 = TextViewBindingAdapter.getTextString(smsCodeInput);
            // localize variables for thread safety
            ThirdDataViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelSmsCode = viewModel.getSmsCode();
                boolean viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {
                    // Setting the field notifies this binding through observer slot 2, which sets
                    // dirty bit 0x4 and schedules a pass that writes the field back into
                    // smsCodeInput.
                    viewModelSmsCode.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Uses the same pattern as the SMS listener, for confirmPassword: a user edit lands in
     * viewModel.confirmPassword, which then sets dirty bit 0x8. If an EditText is ever paired with
     * a different field, the matching setText mask in executeBindings must change with it.
     */
    private InverseBindingListener confirmPasswordInputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            // localize variables for thread safety
            ThirdDataViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelConfirmPassword = viewModel.getConfirmPassword();
                boolean viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {
                    viewModelConfirmPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes captchaAnswerInput edits into viewModel.captchaAnswer, which is observer slot 0, so
     * the write sets dirty bit 0x1.
     */
    private InverseBindingListener captchaAnswerInputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.captchaAnswer
            String callbackArg_0 = TextViewBindingAdapter.getTextString(captchaAnswerInput);
            // localize variables for thread safety
            ThirdDataViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelCaptchaAnswer = viewModel.getCaptchaAnswer();
                boolean viewModelCaptchaAnswerJavaLangObjectNull = (viewModelCaptchaAnswer) != (null);
                if (viewModelCaptchaAnswerJavaLangObjectNull) {
                    viewModelCaptchaAnswer.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes phoneInput edits into viewModel.phone, which is observer slot 1, so the write sets
     * dirty bit 0x2.
     */
    private InverseBindingListener phoneInputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // localize variables for thread safety
            ThirdDataViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelPhone = viewModel.getPhone();
                boolean viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes passwordInput edits into viewModel.password, which is observer slot 6, so the write
     * sets dirty bit 0x40.
     */
    private InverseBindingListener passwordInputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            ThirdDataViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                ObservableField<String> viewModelPassword = viewModel.getPassword();
                boolean viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces this value with
     * 0x400. Bits 0x1 to 0x80 mark local fields 0 to 7, 0x100 marks a new view-model, 0x200 a new
     * click handler and 0x400 a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the 15-slot bindings array from the inflated root, using tags for bound views and
     * sViewsWithIds for content_layout, and then hands the array to the private constructor.
     */
    public ActivityThirdDataImprovementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityThirdDataImprovementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to the base class is the local field count, and it must equal the number of
        // observed fields in onFieldChange. The EditText indexes follow the layout tags; for
        // example bindings[2] is phoneInput and bindings[3] is captchaAnswerInput.
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[14]
            , (EditText) bindings[5]
            , (EditText) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[7]
            , (TextView) bindings[9]
            );
        // Clears the tag on each captured view; the same is done below for every view this class
        // keeps in a field.
        this.smsCodeInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.captchaAnswerInput.setTag(null);
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.captchaRefreshImage = (ImageView) bindings[1];
        this.captchaRefreshImage.setTag(null);
        this.agreeText = (TextView) bindings[10];
        this.agreeText.setTag(null);
        this.checkImage = (ImageView) bindings[11];
        this.checkImage.setTag(null);
        this.submitText = (TextView) bindings[12];
        this.submitText.setTag(null);
        this.skipText = (TextView) bindings[13];
        this.skipText.setTag(null);
        this.captchaImage = (ImageView) bindings[4];
        this.captchaImage.setTag(null);
        this.sendCodeText = (TextView) bindings[6];
        this.sendCodeText.setTag(null);
        this.nextText.setTag(null);
        // Attaches this binding to the root view. The eight click listeners are built next, before
        // invalidateAll schedules the first pass that installs them.
        setRootTag(root);
        // listeners
        this.backClickListener = new ClickCallback(this, 6);
        // The source ids given here must match the cases in _internalCallbackOnClick; for example,
        // 2 leads to onCaptchaClick and 7 leads to onSubmitClick.
        this.captchaClickListener = new ClickCallback(this, 2);
        this.submitClickListener = new ClickCallback(this, 7);
        this.sendCodeClickListener = new ClickCallback(this, 3);
        this.skipClickListener = new ClickCallback(this, 8);
        this.nextClickListener = new ClickCallback(this, 4);
        this.agreeClickListener = new ClickCallback(this, 5);
        this.captchaRefreshClickListener = new ClickCallback(this, 1);
        // This call must come last: it sets bit 0x400, so the first executeBindings attaches
        // watchers and listeners only after every field above has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing into them; 0x400 is part of every mask in
                // executeBindings, so a full pass re-reads every value and also installs the text
                // watchers and click listeners.
                mDirtyFlags = 0x400L;
        }
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the pass collapse into one refresh.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including the 0x400 left by the constructor before
            // the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.vm and BR.clickHandler; a non-null value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setViewModel((ThirdDataViewModel) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ThirdDataImprovementActivity.ThirdDataListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ThirdDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every field mask, so a new view-model re-registers all eight
            // observers and refreshes every bound view on the next pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ThirdDataImprovementActivity.ThirdDataListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // 0x200 is in no mask used by executeBindings, so a new handler changes no view;
            // clicks read mClickHandler at the moment they happen.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration in executeBindings; an id outside 0 to 7 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCaptchaAnswer((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelSmsCode((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPassword((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelChecked((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSecondsLeft((MutableLiveData<Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelCaptchaImage((MutableLiveData<Bitmap>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method below sets the bit 1 << localFieldId for its field and returns true, so
     * a rebind is requested; for example, slot 0 gives 0x1. Only BR._all is handled, and any other
     * fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelCaptchaAnswer(ObservableField<String> MField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> MField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCode(ObservableField<String> MField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(ObservableField<String> MField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(MutableLiveData<Boolean> MField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * secondsLeft is slot 5, so its bit 0x20 drives only the sendCodeText text, through mask
     * 0x520.
     */
    private boolean onChangeViewModelSecondsLeft(MutableLiveData<Integer> MField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> MField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCaptchaImage(MutableLiveData<Bitmap> MField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a notification that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ThirdDataViewModel viewModel = mViewModel;
        // field values
        String viewModelCaptchaAnswerGet = null;
        // These locals stay null when their block is skipped or when the view-model or field is
        // null, and a null string is passed to setText as it is.
        String viewModelPhoneGet = null;
        String viewModelSmsCodeGet = null;
        String viewModelConfirmPasswordGet = null;
        Drawable checkDrawable = null;
        Integer viewModelSecondsLeftGetValue = null;
        String viewModelPasswordGet = null;
        Bitmap viewModelCaptchaImageGetValue = null;

        // 0x5ff covers every bit except 0x200, so a change of click handler alone skips all value
        // reads.
        if ((dirtyFlags & 0x5ffL) != 0) {
            // Each mask is the field's own bit plus 0x100 for a new view-model and 0x400 for a
            // full rebind. For example, a change to phone sets only 0x2, so only the 0x502 block
            // runs, which re-reads phone and later calls setText on phoneInput.
            if ((dirtyFlags & 0x501L) != 0) {
                ObservableField<String> viewModelCaptchaAnswer = null;
                if (viewModel != null) {
                    viewModelCaptchaAnswer = viewModel.getCaptchaAnswer();
                }
                // Points observer slot 0 at the field the current view-model returns, so
                // onFieldChange case 0 follows that object; with a null field, the slot observes
                // nothing.
                updateRegistration(0, viewModelCaptchaAnswer);
                if (viewModelCaptchaAnswer != null) {
                    viewModelCaptchaAnswerGet = viewModelCaptchaAnswer.get();
                }
            }
            if ((dirtyFlags & 0x502L) != 0) {
                ObservableField<String> viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                ObservableField<String> viewModelSmsCode = null;
                if (viewModel != null) {
                    viewModelSmsCode = viewModel.getSmsCode();
                }
                updateRegistration(2, viewModelSmsCode);
                if (viewModelSmsCode != null) {
                    viewModelSmsCodeGet = viewModelSmsCode.get();
                }
            }
            if ((dirtyFlags & 0x508L) != 0) {
                ObservableField<String> viewModelConfirmPassword = null;
                if (viewModel != null) {
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
                updateRegistration(3, viewModelConfirmPassword);
                if (viewModelConfirmPassword != null) {
                    viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
                }
            }
            if ((dirtyFlags & 0x510L) != 0) {
                LiveData<Boolean> viewModelChecked = null;
                if (viewModel != null) {
                    viewModelChecked = viewModel.getChecked();
                }
                // Slot 4 observes checked as LiveData rather than as an ObservableField, and the
                // same holds for slots 5 and 7 below.
                updateLiveDataRegistration(4, viewModelChecked);
                // safeUnbox turns a null LiveData or a null value into false, so an unset checked
                // state shows ic_unchecked.
                boolean viewModelCheckedGetValue = ViewDataBinding.safeUnbox(viewModelChecked != null ? viewModelChecked.getValue() : null);
                if ((dirtyFlags & 0x510L) != 0) {
                    if (viewModelCheckedGetValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // checked ? ic_checked : ic_unchecked
                Context context = checkImage.getContext();
                int drawableId = viewModelCheckedGetValue ? R.drawable.ic_checked : R.drawable.ic_unchecked;
                // The drawable is resolved here in the read phase and applied to checkImage later
                // under the same 0x510 mask.
                checkDrawable = AppCompatResources.getDrawable(context, drawableId);
            }
            if ((dirtyFlags & 0x520L) != 0) {
                LiveData<Integer> viewModelSecondsLeft = null;
                if (viewModel != null) {
                    viewModelSecondsLeft = viewModel.getSecondsLeft();
                }
                // The value stays null when the view-model or the LiveData is null and is passed
                // on to setFormatText unchanged.
                updateLiveDataRegistration(5, viewModelSecondsLeft);
                if (viewModelSecondsLeft != null) {
                    viewModelSecondsLeftGetValue = viewModelSecondsLeft.getValue();
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                ObservableField<String> viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(6, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x580L) != 0) {
                LiveData<Bitmap> viewModelCaptchaImage = null;
                if (viewModel != null) {
                    viewModelCaptchaImage = viewModel.getCaptchaImage();
                }
                updateLiveDataRegistration(7, viewModelCaptchaImage);
                if (viewModelCaptchaImage != null) {
                    // The Bitmap can be null when the LiveData holds no value yet, and it is
                    // passed on to loadBitmap as it is.
                    viewModelCaptchaImageGetValue = viewModelCaptchaImage.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x504L) != 0) {
            TextViewBindingAdapter.setText(this.smsCodeInput, viewModelSmsCodeGet);
        }
        // Only a full rebind attaches the watchers and click listeners; because the constructor
        // calls invalidateAll, the first pass installs them.
        if ((dirtyFlags & 0x400L) != 0) {
            // The order of these calls has a reason: setText for smsCodeInput runs before its
            // watcher is attached, so on the first pass the programmatic text does not echo back
            // into the view-model.
            TextViewBindingAdapter.setTextWatcher(this.smsCodeInput, null, null, null, smsCodeInputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, confirmPasswordInputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.captchaAnswerInput, null, null, null, captchaAnswerInputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputTextListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputTextListener);
            // Each view receives the ClickCallback whose source id selects its handler method in
            // _internalCallbackOnClick.
            this.captchaRefreshImage.setOnClickListener(captchaRefreshClickListener);
            this.agreeText.setOnClickListener(agreeClickListener);
            this.checkImage.setOnClickListener(backClickListener);
            this.submitText.setOnClickListener(submitClickListener);
            this.skipText.setOnClickListener(skipClickListener);
            this.captchaImage.setOnClickListener(captchaClickListener);
            this.sendCodeText.setOnClickListener(sendCodeClickListener);
            this.nextText.setOnClickListener(nextClickListener);
        }
        if ((dirtyFlags & 0x508L) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, viewModelConfirmPasswordGet);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.captchaAnswerInput, viewModelCaptchaAnswerGet);
        }
        if ((dirtyFlags & 0x502L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // Applies the drawable chosen in the read phase, either ic_checked or ic_unchecked.
            ImageViewBindingAdapter.setImageDrawable(this.checkImage, checkDrawable);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // Hands the captcha Bitmap, which may be null, to CoreBindingAdapters.loadBitmap
            // whenever slot 7, the view-model or a full rebind is dirty.
            CoreBindingAdapters.loadBitmap(this.captchaImage, viewModelCaptchaImageGetValue);
        }
        if ((dirtyFlags & 0x520L) != 0) {
            TextView sendCodeView = this.sendCodeText;
            // The progress_format string is loaded from resources on each pass and passed,
            // together with secondsLeft (which may be null), to setFormatText.
            IntegralBindingAdapters.setFormatText(sendCodeView,
                    sendCodeView.getResources().getString(R.string.progress_format), viewModelSecondsLeftGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to the ClickCallback in the constructor; for example,
        // captchaRefreshClickListener uses 1 and lands in case 1. The handler is read once per
        // click, a null handler makes the click do nothing, and an unknown id matches no case.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ThirdDataImprovementActivity.ThirdDataListener clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onCaptchaRefreshClick();
                }
                break;
            }
            case 2: {
                ThirdDataImprovementActivity.ThirdDataListener clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onCaptchaClick();
                }
                break;
            }
            case 3: {
                ThirdDataImprovementActivity.ThirdDataListener clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onSendCodeClick();
                }
                break;
            }
            case 4: {
                ThirdDataImprovementActivity.ThirdDataListener clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onNextClick();
                }
                break;
            }
            case 5: {
                ThirdDataImprovementActivity.ThirdDataListener clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onAgreeClick();
                }
                break;
            }
            case 6: {
                ThirdDataImprovementActivity.ThirdDataListener clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onBackClick();
                }
                break;
            }
            case 7: {
                ThirdDataImprovementActivity.ThirdDataListener clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onSubmitClick();
                }
                break;
            }
            case 8: {
                ThirdDataImprovementActivity.ThirdDataListener clickHandler = mClickHandler;
                if ((clickHandler) != (null)) {
                    clickHandler.onSkipClick();
                }
                break;
            }
        }
    }
}
