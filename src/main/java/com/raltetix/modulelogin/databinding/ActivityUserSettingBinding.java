/*
 * Binds the activity_user_setting layout to a user-settings screen. Its views that have ids are
 * exposed as final fields, and two bindable variables, a view model and a click handler, are held
 * for a subclass to render and dispatch from. The static inflate and bind methods create the
 * layout's binding through ViewDataBinding, so callers get the concrete subclass without naming
 * it. A caller inflates or binds first, then supplies the view model and click handler through the
 * abstract setters. Their implementations mark the binding dirty and schedule a rebind.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.core.widget.RoundImageView;
import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.UserSettingActivity;
import com.raltetix.modulelogin.viewmodel.UserSettingViewModel;

public abstract class ActivityUserSettingBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout layoutWeibo;

  @NonNull
  public final ConstraintLayout layoutAboutOuter;

  @NonNull
  public final ConstraintLayout layoutNicknameOuter;

  @NonNull
  public final ConstraintLayout layoutClearCache;

  @NonNull
  public final ConstraintLayout layoutNickname;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final ConstraintLayout layoutBindPhone;

  @NonNull
  public final ConstraintLayout layoutBindWeChat;

  @NonNull
  public final ConstraintLayout layoutFeedback;

  @NonNull
  public final ConstraintLayout layoutAbout;

  @NonNull
  public final ImageView arrowUserInfo;

  @NonNull
  public final ImageView arrowAccountSafety;

  @NonNull
  public final ImageView arrowPrivacy;

  @NonNull
  public final ImageView arrowClearCache;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView arrowNickname;

  @NonNull
  public final ImageView arrowBindPhone;

  @NonNull
  public final ImageView arrowFeedback;

  @NonNull
  public final View dividerUserInfo;

  @NonNull
  public final View dividerAccountSafety;

  @NonNull
  public final View dividerPrivacy;

  @NonNull
  public final View dividerClearCache;

  @NonNull
  public final View dividerAddress;

  @NonNull
  public final View dividerFeedback;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textQq;

  @NonNull
  public final TextView textWeibo;

  @NonNull
  public final TextView textWeChat;

  @NonNull
  public final TextView textNickname;

  @NonNull
  public final TextView textGender;

  /**
   * Set only through setViewModel. The subclass reads it on each rebind to fill the profile texts
   * and the avatar; when it is null, those texts are set to null and the avatar loads a null
   * image.
   */
  @Bindable
  protected UserSettingViewModel viewModel;

  /**
   * Read when a tap happens, not during binding, so replacing it changes which object receives
   * later clicks without rewriting any view.
   */
  @Bindable
  protected UserSettingActivity.UserSettingClickHandler clickHandler;

  /**
   * The views arrive already located in the inflated hierarchy and are stored in the order given.
   * _localFieldCount tells the base class how many observable sources the subclass may register;
   * ActivityUserSettingBindingImpl passes one.
   */
  protected ActivityUserSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutWeibo, ConstraintLayout layoutAboutOuter,
      ConstraintLayout layoutNicknameOuter, ConstraintLayout layoutClearCache,
      ConstraintLayout layoutNickname, ConstraintLayout layoutAddress,
      ConstraintLayout layoutBindPhone, ConstraintLayout layoutBindWeChat,
      ConstraintLayout layoutFeedback, ConstraintLayout layoutAbout, ImageView arrowUserInfo,
      ImageView arrowAccountSafety, ImageView arrowPrivacy, ImageView arrowClearCache,
      RoundImageView avatarImage, ImageView arrowNickname, ImageView arrowBindPhone,
      ImageView arrowFeedback, View dividerUserInfo, View dividerAccountSafety,
      View dividerPrivacy, View dividerClearCache, View dividerAddress, View dividerFeedback,
      TextView textPhone, TextView textQq, TextView textWeibo, TextView textWeChat,
      TextView textNickname, TextView textGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutWeibo = layoutWeibo;
    this.layoutAboutOuter = layoutAboutOuter;
    this.layoutNicknameOuter = layoutNicknameOuter;
    this.layoutClearCache = layoutClearCache;
    this.layoutNickname = layoutNickname;
    this.layoutAddress = layoutAddress;
    this.layoutBindPhone = layoutBindPhone;
    this.layoutBindWeChat = layoutBindWeChat;
    this.layoutFeedback = layoutFeedback;
    this.layoutAbout = layoutAbout;
    this.arrowUserInfo = arrowUserInfo;
    this.arrowAccountSafety = arrowAccountSafety;
    this.arrowPrivacy = arrowPrivacy;
    this.arrowClearCache = arrowClearCache;
    this.avatarImage = avatarImage;
    this.arrowNickname = arrowNickname;
    this.arrowBindPhone = arrowBindPhone;
    this.arrowFeedback = arrowFeedback;
    this.dividerUserInfo = dividerUserInfo;
    this.dividerAccountSafety = dividerAccountSafety;
    this.dividerPrivacy = dividerPrivacy;
    this.dividerClearCache = dividerClearCache;
    this.dividerAddress = dividerAddress;
    this.dividerFeedback = dividerFeedback;
    this.textPhone = textPhone;
    this.textQq = textQq;
    this.textWeibo = textWeibo;
    this.textWeChat = textWeChat;
    this.textNickname = textNickname;
    this.textGender = textGender;
  }

  /**
   * Implementations store the value, set a dirty bit and request a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable UserSettingViewModel viewModel);

  @Nullable
  public UserSettingViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickHandler(
      @Nullable UserSettingActivity.UserSettingClickHandler clickHandler);

  @Nullable
  public UserSettingActivity.UserSettingClickHandler getClickHandler() {
    return clickHandler;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself, for example through setContentView.
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_setting and returns the binding registered
    // for that layout, cast to this type.
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, null, false, component);
  }

  /**
   * The parent supplies layout parameters for the root, and the root is also added to it when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserSettingBinding>inflateInternal(inflater, R.layout.activity_user_setting, parent, attachToParent, component);
  }

  /**
   * The view must be the root of activity_user_setting; bind casts the result to this type.
   */
  public static ActivityUserSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view under the layout id instead of inflating, and
    // passes the component through.
    return (ActivityUserSettingBinding)bind(component, view, R.layout.activity_user_setting);
  }
}
