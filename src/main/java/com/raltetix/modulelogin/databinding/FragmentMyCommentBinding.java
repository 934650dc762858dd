/*
 * Abstract binding for the fragment_my_comment layout. It holds the SmartRefreshLayout view and
 * two bindable variables, a CommentViewModel and a SlideCommentAdapter.
 * FragmentMyCommentBindingImpl implements the setters for both variables. The static inflate and
 * bind helpers all resolve to R.layout.fragment_my_comment.
 */
package com.raltetix.modulelogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.adapter.SlideCommentAdapter;
import com.raltetix.modulelogin.viewmodel.CommentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMyCommentBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written only through setViewModel. The getter returns whatever was last set, which may be
   * null.
   */
  @Bindable
  protected CommentViewModel viewModel;

  @Bindable
  protected SlideCommentAdapter adapter;

  protected FragmentMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  /**
   * Both setters are abstract. FragmentMyCommentBindingImpl assigns the field, sets its own dirty
   * bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable CommentViewModel viewModel);

  @Nullable
  public CommentViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setAdapter(@Nullable SlideCommentAdapter adapter);

  @Nullable
  public SlideCommentAdapter getAdapter() {
    return adapter;
  }

  @NonNull
  public static FragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCommentBinding>inflateInternal(inflater, R.layout.fragment_my_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentMyCommentBinding>inflateInternal(inflater, R.layout.fragment_my_comment, null, false, component);
  }

  public static FragmentMyCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the tagged root of fragment_my_comment.
    return (FragmentMyCommentBinding)bind(component, view, R.layout.fragment_my_comment);
  }
}
