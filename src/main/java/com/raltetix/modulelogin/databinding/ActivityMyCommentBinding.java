/*
 * Declares the typed binding for the activity_my_comment layout, with a CommentViewModel and a
 * MyCommentClickHandler as layout variables and the container plus two text views from the layout.
 * Every inflate and bind factory passes R.layout.activity_my_comment to ViewDataBinding. The
 * overloads without a component fill in DataBindingUtil's default component before delegating to
 * the deprecated ones.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.activity.MyCommentActivity;
import com.raltetix.modulelogin.viewmodel.CommentViewModel;

public abstract class ActivityMyCommentBinding extends ViewDataBinding {
  /**
   * Only the getters read these fields here; a subclass stores values into them through the
   * abstract setters, and they stay null until then.
   */
  @Bindable
  protected CommentViewModel viewModel;

  @Bindable
  protected MyCommentActivity.MyCommentClickHandler clickHandler;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the three views
   * arrive already located in the inflated layout.
   */
  protected ActivityMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public abstract void setViewModel(@Nullable CommentViewModel viewModel);

  @Nullable
  public CommentViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setClickHandler(@Nullable MyCommentActivity.MyCommentClickHandler clickHandler);

  @Nullable
  public MyCommentActivity.MyCommentClickHandler getClickHandler() {
    return clickHandler;
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must
    // attach the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_comment, null, false, component);
  }

  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_comment, root, attachToRoot, component);
  }

  /**
   * Goes through the default component, like the single-argument inflate.
   */
  public static ActivityMyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_my_comment layout, since the
    // binding's type is chosen from that layout id.
    return (ActivityMyCommentBinding)bind(component, view, R.layout.activity_my_comment);
  }
}
