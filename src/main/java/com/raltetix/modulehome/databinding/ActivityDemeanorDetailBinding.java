/*
 * Binds the leader detail layout to the view model and click handler given through setVariable. On
 * each rebind it selects the tab that matches the view model's pageType and wires close and both
 * tabs to the handler. A new variable or a new pageType value sets mDirty and asks for a rebind;
 * executeBindings clears mDirty and reapplies everything.
 */
package com.raltetix.modulehome.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.raltetix.core.base.BaseMVVMActivity;
import com.raltetix.modulehome.BR;
import com.raltetix.modulehome.R;
import com.raltetix.modulehome.activity.DemeanorDetailActivity;
import com.raltetix.modulehome.viewmodel.DemeanorViewModel;

/**
 * Binding of activity_demeanor_detail: close and the two tabs call the click handler, and the tab of
 * the view model's page type is the selected one.
 */
public class ActivityDemeanorDetailBinding extends ViewDataBinding {
  private static final int FIELD_PAGE_TYPE = 0;

  @NonNull
  public final LinearLayout root;
  @NonNull
  public final ImageView close;
  @NonNull
  public final TextView tabRelevantNews;
  @NonNull
  public final TextView tabResume;

  @Nullable
  private DemeanorViewModel mVm;
  @Nullable
  private DemeanorDetailActivity.ClickHandler mClickHandler;
  private boolean mDirty = true;

  public ActivityDemeanorDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 is the number of observed fields, which is only pageType under FIELD_PAGE_TYPE.
    super(bindingComponent, root, 1);
    this.root = (LinearLayout) root;
    this.close = root.findViewById(R.id.close);
    this.tabRelevantNews = root.findViewById(R.id.tab_relevant_news);
    this.tabResume = root.findViewById(R.id.tab_resume);
    this.root.setTag(null);
    setRootTag(root);
    // The binding starts dirty, so the first frame gets a full bind.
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
    // The view model arrives under BaseMVVMActivity.VIEW_MODEL_ID, not one of this module's BR
    // ids. Unknown ids return false and cause no rebind.
    if (variableId == BaseMVVMActivity.VIEW_MODEL_ID) {
      mVm = (DemeanorViewModel) variable;
    } else if (variableId == BR.click) {
      mClickHandler = (DemeanorDetailActivity.ClickHandler) variable;
    } else {
      return false;
    }
    invalidateAll();
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // A change of the observed pageType only marks the binding dirty; returning true makes the
      // base class schedule a rebind.
      mDirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flag is cleared before the views are read, so a change during this bind leaves it
      // dirty again.
      mDirty = false;
    }
    MutableLiveData<Integer> pageType = mVm == null ? null : mVm.getPageType();
    // The registration is renewed on each bind, so swapping the view model moves the observation
    // to its pageType, or drops it when there is none.
    updateLiveDataRegistration(FIELD_PAGE_TYPE, pageType);
    Integer page = pageType == null ? null : pageType.getValue();
    // Page 0 selects related news, any other non-null value selects the resume, and null selects
    // neither. For example, a value of 1 selects only tabResume.
    tabRelevantNews.setSelected(page != null && page == 0);
    tabResume.setSelected(page != null && page != 0);
    // The handler is copied to a final local so the lambdas capture this bind's handler. With no
    // handler, all three listeners are removed.
    final DemeanorDetailActivity.ClickHandler handler = mClickHandler;
    close.setOnClickListener(handler == null ? null : v -> handler.close());
    tabRelevantNews.setOnClickListener(handler == null ? null : v -> handler.showRelevantNews());
    tabResume.setOnClickListener(handler == null ? null : v -> handler.showResumeIntroduction());
  }
}
