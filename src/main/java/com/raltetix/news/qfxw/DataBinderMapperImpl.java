/*
 * Top-level data binding mapper for the app. It hands layout binding to the mappers of the library
 * and module packages it lists, and itself only turns binding variable ids into names. Its own
 * layout tables hold no entries, so its layout lookups give 0 and its binder factories return null
 * in every case, leaving each layout to a dependency mapper.
 */
package com.raltetix.news.qfxw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.raltetix.core.DataBinderMapperImpl());
    result.add(new com.raltetix.moduleguide.DataBinderMapperImpl());
    result.add(new com.raltetix.modulehome.DataBinderMapperImpl());
    result.add(new com.raltetix.modulelogin.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from the table, for example 43 or any
    // negative id.
    return BrNameHolder.nameById.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get yields 0 for unmapped ids, so the tag check applies only to layouts
    // stored with a positive value; either way the method ends with null.
    if(LAYOUT_IDS.get(layoutId) > 0) {
          if(view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
          }
        }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
          return null;
        }
    if(LAYOUT_IDS.get(layoutId) > 0) {
          if(views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
          }
        }
    return null;
  }

  @Override
  public int getLayoutId(String key) {
    // A null key is answered with 0 directly, and keys not found in the map also give 0.
    if(key == null) {
          return 0;
        }
    Integer tmpVal = IdLookupHolder.idByName.get(key);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * The nested holder class is initialized on its first use, so the name table is built only when
   * an id is first converted.
   */
  private static class BrNameHolder {
    static final SparseArray<String> nameById = new SparseArray<String>(43);
    static {
              nameById.put(0, "_all");
              nameById.put(1, "adapter");
              nameById.put(2, "articleSearchAdapter");
              nameById.put(3, "cAdapter");
              nameById.put(4, "click");
              nameById.put(5, "columnAdapter");
              nameById.put(6, "comment");
              nameById.put(7, "commentAdapter");
              nameById.put(8, "contentSize");
              nameById.put(9, "data");
              nameById.put(10, "dataInterface");
              nameById.put(11, "globalVM");
              nameById.put(12, "highlight");
              nameById.put(13, "horizontalMenuAdapter");
              nameById.put(14, "hotSearchAdapter");
              nameById.put(15, "isFocused");
              nameById.put(16, "isRounded");
              nameById.put(17, "itemClickListener");
              nameById.put(18, "itemDecoration");
              nameById.put(19, "linearLayoutManager");
              nameById.put(20, "lists");
              nameById.put(21, "loadMoreListener");
              nameById.put(22, "moreColumnAdapter");
              nameById.put(23, "onScrollListener");
              nameById.put(24, "pagerListener");
              nameById.put(25, "position");
              nameById.put(26, "recommendAdapter");
              nameById.put(27, "recycleAdapter");
              nameById.put(28, "refreshListener");
              nameById.put(29, "relateSubjectAdapter");
              nameById.put(30, "relatedAdapter");
              nameById.put(31, "reply");
              nameById.put(32, "seekBarChangeListener");
              nameById.put(33, "showBackArrows");
              nameById.put(34, "showHidefloor");
              nameById.put(35, "textChangedListener");
              nameById.put(36, "themeVM");
              nameById.put(37, "title");
              nameById.put(38, "titleBarItemClickListener");
              nameById.put(39, "visibleLine");
              nameById.put(40, "vm");
              nameById.put(41, "webChromeClient");
              nameById.put(42, "webViewClient");
          }
  }

  /**
   * The map is empty, so getLayoutId returns 0 for every non-null key.
   */
  private static class IdLookupHolder {
    static final HashMap<String, Integer> idByName = new HashMap<String, Integer>(0);
  }
}
