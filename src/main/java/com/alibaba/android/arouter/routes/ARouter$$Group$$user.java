package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The "user" group's routes: path to screen, one for each screen of the login module.
 */
public class ARouter$$Group$$user implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
  }
}
