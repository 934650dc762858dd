package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltetix.modulelogin.activity.MyCommentActivity;

import java.util.Map;

/**
 * The "user" group's routes: path to screen, one for each screen of the login module.
 */
public class ARouter$$Group$$user implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/MyCommentActivity", RouteMeta.build(RouteType.ACTIVITY, MyCommentActivity.class, "/user/mycommentactivity", "user", null, -1, -2147483648));
  }
}
