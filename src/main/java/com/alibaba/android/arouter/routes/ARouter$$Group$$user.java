/*
 * Fills ARouter's route table with the "user" group: each of the twelve login-module screens is
 * keyed by its path, so building that path opens the screen. Each entry is an activity route whose
 * parameter map is null, so ARouter injects no extras into these screens, and any extra a screen
 * needs is read from the intent itself. The stored path is the key in lower case, and the group
 * string repeats the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltetix.modulelogin.activity.ChangePasswordActivity;
import com.raltetix.modulelogin.activity.CommodityDetailActivity;
import com.raltetix.modulelogin.activity.InviteRecommendActivity;
import com.raltetix.modulelogin.activity.LoginActivity;
import com.raltetix.modulelogin.activity.MyCommentActivity;
import com.raltetix.modulelogin.activity.MyPointActivity;
import com.raltetix.modulelogin.activity.PointMallActivity;
import com.raltetix.modulelogin.activity.PwdRetrieveActivity;
import com.raltetix.modulelogin.activity.RegisterActivity;
import com.raltetix.modulelogin.activity.ThirdDataImprovementActivity;
import com.raltetix.modulelogin.activity.UserNameActivity;
import com.raltetix.modulelogin.activity.UserSettingActivity;

import java.util.Map;

/**
 * The "user" group's routes: path to screen, one for each screen of the login module.
 */
public class ARouter$$Group$$user implements IRouteGroup {

  /**
   * ARouter calls this with its shared atlas. Entries are only added, and a key put twice keeps
   * the later value, since Map.put replaces it.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The values -1 and -2147483648 (Integer.MIN_VALUE) are the same in every entry of this group
    // and of the home group, so they set no route apart from another.
    atlas.put("/user/ChangePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ChangePasswordActivity.class, "/user/changepasswordactivity", "user", null, -1, -2147483648));
    atlas.put("/user/CommodityDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CommodityDetailActivity.class, "/user/commoditydetailactivity", "user", null, -1, -2147483648));
    atlas.put("/user/InviteRecommendActivity", RouteMeta.build(RouteType.ACTIVITY, InviteRecommendActivity.class, "/user/inviterecommendactivity", "user", null, -1, -2147483648));
    atlas.put("/user/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/loginactivity", "user", null, -1, -2147483648));
    atlas.put("/user/MyCommentActivity", RouteMeta.build(RouteType.ACTIVITY, MyCommentActivity.class, "/user/mycommentactivity", "user", null, -1, -2147483648));
    atlas.put("/user/MyPointActivity", RouteMeta.build(RouteType.ACTIVITY, MyPointActivity.class, "/user/mypointactivity", "user", null, -1, -2147483648));
    atlas.put("/user/PointMallActivity", RouteMeta.build(RouteType.ACTIVITY, PointMallActivity.class, "/user/pointmallactivity", "user", null, -1, -2147483648));
    atlas.put("/user/PwdRetrieveActivity", RouteMeta.build(RouteType.ACTIVITY, PwdRetrieveActivity.class, "/user/pwdretrieveactivity", "user", null, -1, -2147483648));
    atlas.put("/user/RegisterActivity", RouteMeta.build(RouteType.ACTIVITY, RegisterActivity.class, "/user/registeractivity", "user", null, -1, -2147483648));
    atlas.put("/user/ThirdDataImprovementActivity", RouteMeta.build(RouteType.ACTIVITY, ThirdDataImprovementActivity.class, "/user/thirddataimprovementactivity", "user", null, -1, -2147483648));
    atlas.put("/user/UserNameActivity", RouteMeta.build(RouteType.ACTIVITY, UserNameActivity.class, "/user/usernameactivity", "user", null, -1, -2147483648));
    atlas.put("/user/UserSettingActivity", RouteMeta.build(RouteType.ACTIVITY, UserSettingActivity.class, "/user/usersettingactivity", "user", null, -1, -2147483648));
  }
}
