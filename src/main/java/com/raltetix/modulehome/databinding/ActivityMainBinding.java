/*
 * Binds the main layout to four variables set through setVariable: the view model, pager adapter,
 * global view model and bottom tab listener. Each rebind pushes the view model's fragment list
 * into the adapter, moves the pager to the selected bottom position and gives the listener to the
 * bottom navigation. The fragments and bottomItemPos LiveData are observed as fields 0 and 1. A
 * new value of either marks the binding dirty and schedules executeBindings.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.raltetix.core.base.BaseMVVMActivity;
import com.raltetix.core.viewmodel.GlobalViewModel;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.adapter.MainPagerAdapter;
import com.raltetix.modulehome.viewmodel.MainViewModel;
import com.raltetix.modulehome.widget.BottomNavigationWidget;

import java.util.List;

/**
 * Binding of activity_main: the pager shows the view model's pages at its selected tab, and the
 * bottom tabs report a selection to the listener.
 */
public class ActivityMainBinding extends ViewDataBinding {
  private static final int FIELD_FRAGMENTS = 0;
  private static final int FIELD_BOTTOM_ITEM_POS = 1;

  @NonNull
  public final LinearLayout root;
  @NonNull
  public final ViewPager viewPager;
  @NonNull
  public final BottomNavigationWidget bottomNavigation;

  @Nullable
  private MainViewModel mVm;
  @Nullable
  private MainPagerAdapter mPagerAdapter;
  @Nullable
  private GlobalViewModel mGlobalViewModel;
  @Nullable
  private BottomNavigationWidget.OnTabSelectedListener mBottomNavListener;
  private boolean mDirty = true;

  public ActivityMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 is the count of observed LiveData fields, FIELD_FRAGMENTS and FIELD_BOTTOM_ITEM_POS.
    super(bindingComponent, root, 2);
    this.root = (LinearLayout) root;
    this.viewPager = root.findViewById(R.id.view_pager);
    this.bottomNavigation = root.findViewById(R.id.bottom_navigation);
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirty = true;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirty;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Four ids are accepted; any other returns false and triggers no rebind.
    if (variableId == BaseMVVMActivity.VIEW_MODEL_ID) {
      mVm = (MainViewModel) variable;
    } else if (variableId == BR.adapter) {
      mPagerAdapter = (MainPagerAdapter) variable;
    } else if (variableId == BR.globalVM) {
      mGlobalViewModel = (GlobalViewModel) variable;
    } else if (variableId == BR.pagerListener) {
      mBottomNavListener = (BottomNavigationWidget.OnTabSelectedListener) variable;
    } else {
      return false;
    }
    invalidateAll();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared before reading, so a change that arrives mid-bind marks the binding
      // dirty again.
      mDirty = false;
    }
    MutableLiveData<List<Fragment>> fragments = mVm == null ? null : mVm.getFragments();
    MutableLiveData<Integer> bottomItemPos = mVm == null ? null : mVm.getBottomItemPos();
    // Both registrations are renewed on every bind, so a new view model (or none) replaces the
    // observed LiveData.
    updateLiveDataRegistration(FIELD_FRAGMENTS, fragments);
    updateLiveDataRegistration(FIELD_BOTTOM_ITEM_POS, bottomItemPos);
    // The adapter is set only when it differs, so repeated binds don't hand the pager the same
    // adapter again.
    if (viewPager.getAdapter() != mPagerAdapter) {
      viewPager.setAdapter(mPagerAdapter);
    }
    // The lists are compared by identity, so the adapter gets a list only when it is a new object.
    // This matters because each setFragments call notifies the pager.
    if (mPagerAdapter != null && fragments != null && fragments.getValue() != null
        && mPagerAdapter.getFragments() != fragments.getValue()) {
      mPagerAdapter.setFragments(fragments.getValue());
    }
    // The position is applied only when it is inside the page count; for example, position 2 with
    // two pages is skipped. Because the fragments are set first in the same bind, a position that
    // arrives together with its list takes effect at once, without animation.
    if (bottomItemPos != null && bottomItemPos.getValue() != null
        && mPagerAdapter != null && bottomItemPos.getValue() < mPagerAdapter.getCount()) {
      viewPager.setCurrentItem(bottomItemPos.getValue(), false);
    }
    // A null listener clears the widget's listener.
    bottomNavigation.setOnTabSelectedListener(mBottomNavListener);
  }
}
