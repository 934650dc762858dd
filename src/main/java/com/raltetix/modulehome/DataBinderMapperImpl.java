/*
 * Maps the home module's two layouts to their binding classes for the app's merged mapper. The
 * View[] lookup and the BR names come from the core mapper, which answers null for both.
 */
package com.raltetix.modulehome;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulehome.databinding.ActivityDemeanorDetailBinding;
import com.raltetix.modulehome.databinding.ActivityMainBinding;

/**
 * Mapper for the home module's data-binding layouts.
 */
public class DataBinderMapperImpl extends com.raltetix.core.DataBinderMapperImpl {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    if (layoutId == R.layout.activity_main) {
      return new ActivityMainBinding(bindingComponent, view);
    }
    if (layoutId == R.layout.activity_demeanor_detail) {
      return new ActivityDemeanorDetailBinding(bindingComponent, view);
    }
    // Returning null for any other layout lets the merged mapper try the next mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // These are the tags that data binding puts on a layout's root view; any other tag gives 0.
    if ("layout/activity_demeanor_detail_0".equals(tag)) {
      return R.layout.activity_demeanor_detail;
    }
    return "layout/activity_main_0".equals(tag) ? R.layout.activity_main : 0;
  }
}
