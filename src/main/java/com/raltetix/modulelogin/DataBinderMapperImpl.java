/*
 * Maps this module's data binding layouts to their binding classes. A static table turns each
 * R.layout id into an internal id from 1 to 18. getDataBinder switches on that internal id, checks
 * the root view's tag and then builds the matching binding. getLayoutId maps a tag string back to
 * its layout id, and convertBrIdToString turns binding variable ids into names through a nested
 * table. Layouts missing from the table fall through to null, and collectDependencies returns the
 * other mappers that are used alongside this one.
 */
package com.raltetix.modulelogin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltetix.modulelogin.databinding.ActivityChangePasswordBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityCommodityDetailBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityMyCommentBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityPointMallBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityPwdRetrieveBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityRegisterBindingImpl;
import com.raltetix.modulelogin.databinding.FragmentMyCommentBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityInviteRecommendBindingImpl;
import com.raltetix.modulelogin.databinding.ItemIntegralGetDetailBindingImpl;
import com.raltetix.modulelogin.databinding.ItemMyInviteBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityLoginBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityUserNameBindingImpl;
import com.raltetix.modulelogin.databinding.FragmentCommentMineBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityUserSettingBindingImpl;
import com.raltetix.modulelogin.databinding.ItemCommentMineBindingImpl;
import com.raltetix.modulelogin.databinding.ItemMyCommentBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityMyPointBindingImpl;
import com.raltetix.modulelogin.databinding.ActivityThirdDataImprovementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * After class initialisation the three lookup tables are only read, so the methods share no state
 * that changes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because a missing key in the lookup below reads as 0, which
   * getDataBinder treats as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYCOMMODITYDETAIL = 2;

  private static final int LAYOUT_ACTIVITYINVITERECOMMEND = 3;

  private static final int LAYOUT_ACTIVITYLOGIN = 4;

  private static final int LAYOUT_ACTIVITYMYCOMMENT = 5;

  private static final int LAYOUT_ACTIVITYMYPOINT = 6;

  private static final int LAYOUT_ACTIVITYPOINTMALL = 7;

  private static final int LAYOUT_ACTIVITYPWDRETRIEVE = 8;

  private static final int LAYOUT_ACTIVITYREGISTER = 9;

  private static final int LAYOUT_ACTIVITYTHIRDDATAIMPROVEMENT = 10;

  private static final int LAYOUT_ACTIVITYUSERNAME = 11;

  private static final int LAYOUT_ACTIVITYUSERSETTING = 12;

  private static final int LAYOUT_FRAGMENTCOMMENTMINE = 13;

  private static final int LAYOUT_FRAGMENTMYCOMMENT = 14;

  private static final int LAYOUT_ITEMCOMMENTMINE = 15;

  private static final int LAYOUT_ITEMINTEGRALGETDETAIL = 16;

  private static final int LAYOUT_ITEMMYCOMMENT = 17;

  private static final int LAYOUT_ITEMMYINVITE = 18;

  /**
   * Keys are resource ids and values are the internal constants. All 18 entries are filled once in
   * the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // The order of registration does not affect lookups, because SparseIntArray keeps its keys
    // sorted.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_detail, LAYOUT_ACTIVITYCOMMODITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_recommend, LAYOUT_ACTIVITYINVITERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_comment, LAYOUT_ACTIVITYMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_point, LAYOUT_ACTIVITYMYPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_point_mall, LAYOUT_ACTIVITYPOINTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pwd_retrieve, LAYOUT_ACTIVITYPWDRETRIEVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_data_improvement, LAYOUT_ACTIVITYTHIRDDATAIMPROVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_name, LAYOUT_ACTIVITYUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_setting, LAYOUT_ACTIVITYUSERSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_mine, LAYOUT_FRAGMENTCOMMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_comment, LAYOUT_FRAGMENTMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_mine, LAYOUT_ITEMCOMMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_integral_get_detail, LAYOUT_ITEMINTEGRALGETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_comment, LAYOUT_ITEMMYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_invite, LAYOUT_ITEMMYINVITE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list holding fresh instances of two further mappers, one from the
    // data binding base adapters library and one from the core module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.raltetix.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for an id that is not in the table, so a layout from elsewhere
    // skips the switch and ends with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, the root view must carry the layout's tag. A missing tag is a
      // RuntimeException, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one internal id with one binding class. Adding a layout therefore needs a
      // constant, a table entry above, a tag entry in InnerLayoutIdLookup and a case here.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // Each case accepts only its tag with the _0 suffix, the same strings held in
          // InnerLayoutIdLookup. Any other value throws an IllegalArgumentException naming the
          // layout and the tag received.
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMODITYDETAIL: {
          if ("layout/activity_commodity_detail_0".equals(tag)) {
            return new ActivityCommodityDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_commodity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITERECOMMEND: {
          if ("layout/activity_invite_recommend_0".equals(tag)) {
            return new ActivityInviteRecommendBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOMMENT: {
          if ("layout/activity_my_comment_0".equals(tag)) {
            return new ActivityMyCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPOINT: {
          if ("layout/activity_my_point_0".equals(tag)) {
            return new ActivityMyPointBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTMALL: {
          if ("layout/activity_point_mall_0".equals(tag)) {
            return new ActivityPointMallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPWDRETRIEVE: {
          if ("layout/activity_pwd_retrieve_0".equals(tag)) {
            return new ActivityPwdRetrieveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pwd_retrieve is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHIRDDATAIMPROVEMENT: {
          if ("layout/activity_third_data_improvement_0".equals(tag)) {
            return new ActivityThirdDataImprovementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_data_improvement is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERNAME: {
          if ("layout/activity_user_name_0".equals(tag)) {
            return new ActivityUserNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERSETTING: {
          if ("layout/activity_user_setting_0".equals(tag)) {
            return new ActivityUserSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTMINE: {
          if ("layout/fragment_comment_mine_0".equals(tag)) {
            return new FragmentCommentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCOMMENT: {
          if ("layout/fragment_my_comment_0".equals(tag)) {
            return new FragmentMyCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTMINE: {
          if ("layout/item_comment_mine_0".equals(tag)) {
            return new ItemCommentMineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINTEGRALGETDETAIL: {
          if ("layout/item_integral_get_detail_0".equals(tag)) {
            return new ItemIntegralGetDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_integral_get_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYCOMMENT: {
          if ("layout/item_my_comment_0".equals(tag)) {
            return new ItemMyCommentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYINVITE: {
          if ("layout/item_my_invite_0".equals(tag)) {
            return new ItemMyInviteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_invite is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in the table, since every case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // In this multi-root variant, a null or empty array gives null. For a known layout only
    // views[0] must have a tag. No binding is built here, so the method returns null in every case
    // that does not throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Unboxes the stored resource id, or returns 0 when the tag is not in the map. For example,
    // layout/activity_login_0 gives R.layout.activity_login.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 7, so callers get null rather than an
    // exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * 0 ("_all") is the change ID for a whole observable.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 8 matches the eight entries. After 0, the ids follow the alphabetical order
     * of their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "click");
      sKeys.put(3, "data");
      sKeys.put(4, "globalVM");
      sKeys.put(5, "showBackArrows");
      sKeys.put(6, "title");
      sKeys.put(7, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * This is the reverse of the tag checks in getDataBinder: each key is a layout tag string and
     * each value the R.layout id. A tag added or renamed in one place must be changed in the other
     * as well.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_commodity_detail_0", R.layout.activity_commodity_detail);
      sKeys.put("layout/activity_invite_recommend_0", R.layout.activity_invite_recommend);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_my_comment_0", R.layout.activity_my_comment);
      sKeys.put("layout/activity_my_point_0", R.layout.activity_my_point);
      sKeys.put("layout/activity_point_mall_0", R.layout.activity_point_mall);
      sKeys.put("layout/activity_pwd_retrieve_0", R.layout.activity_pwd_retrieve);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_third_data_improvement_0", R.layout.activity_third_data_improvement);
      sKeys.put("layout/activity_user_name_0", R.layout.activity_user_name);
      sKeys.put("layout/activity_user_setting_0", R.layout.activity_user_setting);
      sKeys.put("layout/fragment_comment_mine_0", R.layout.fragment_comment_mine);
      sKeys.put("layout/fragment_my_comment_0", R.layout.fragment_my_comment);
      sKeys.put("layout/item_comment_mine_0", R.layout.item_comment_mine);
      sKeys.put("layout/item_integral_get_detail_0", R.layout.item_integral_get_detail);
      sKeys.put("layout/item_my_comment_0", R.layout.item_my_comment);
      sKeys.put("layout/item_my_invite_0", R.layout.item_my_invite);
    }
  }
}
