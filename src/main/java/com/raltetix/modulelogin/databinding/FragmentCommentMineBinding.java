/*
 * Binds the fragment_comment_mine layout, exposing its SmartRefreshLayout as refreshLayout. It
 * holds a CommentViewModel and a RecyclerView adapter as bindable variables for a subclass to
 * apply. The static inflate and bind methods produce the binding for this layout through
 * ViewDataBinding, and the caller then supplies the view model and adapter through the abstract
 * setters.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.raltetix.modulelogin.R;
import com.raltetix.modulelogin.viewmodel.CommentViewModel;

public abstract class FragmentCommentMineBinding extends ViewDataBinding {

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected CommentViewModel viewModel;

  /**
   * Declared with the raw RecyclerView.Adapter type, so an adapter of any item type can be
   * supplied.
   */
  @Bindable
  protected RecyclerView.Adapter adapter;

  protected FragmentCommentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable CommentViewModel viewModel);

  @Nullable
  public CommentViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return adapter;
  }

  /**
   * Creates the view with no parent and unattached, so the caller must place the root, for example
   * by returning it as a fragment's view.
   */
  @NonNull
  public static FragmentCommentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentMineBinding>inflateInternal(inflater, R.layout.fragment_comment_mine, null, false, component);
  }

  /**
   * A fragment's container can be passed as parent to get its layout parameters, with
   * attachToParent false so the fragment framework adds the view itself.
   */
  @NonNull
  public static FragmentCommentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommentMineBinding>inflateInternal(inflater, R.layout.fragment_comment_mine, parent, attachToParent, component);
  }

  /**
   * The view must be the root of fragment_comment_mine, or the cast of the returned binding
   * fails.
   */
  public static FragmentCommentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view, looked up by the layout id; nothing is inflated.
    return (FragmentCommentMineBinding)bind(component, view, R.layout.fragment_comment_mine);
  }
}
