/*
 * Fills ARouter's route table with the "home" group, which ARouter$$Root$$modulehome registers
 * under that name. FuncSettingManager opens "/home/CommonFragmentActivity" with the two keys that
 * commonParams lists. NewsNavigator opens the article and subject screens; their entries list no
 * parameters because those screens read their extras from the intent themselves.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.raltetix.modulehome.activity.CommonFragmentActivity;
import com.raltetix.modulehome.activity.DemeanorDetailActivity;
import com.raltetix.modulehome.activity.MainActivity;
import com.raltetix.modulehome.activity.NewsDetailActivity;
import com.raltetix.modulehome.activity.ZhuantiNewsActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * The "home" group's routes: path to screen, with the types of the extras each one takes.
 */
public class ARouter$$Group$$home implements IRouteGroup {

  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // MainActivity$$ARouter$$Autowired reads this one extra as a serializable navigator item.
    Map<String, Integer> mainParams = new HashMap<String, Integer>();
    // TypeKind.SERIALIZABLE
    mainParams.put("NavigatorsItem", 9);
    // The third argument is the key in lower case, and the same holds for every entry.
    atlas.put("/home/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/mainactivity", "home", mainParams, -1, -2147483648));
    atlas.put("/home/NewsDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewsDetailActivity.class, "/home/newsdetailactivity", "home", null, -1, -2147483648));
    Map<String, Integer> commonParams = new HashMap<String, Integer>();
    // TypeKind.SERIALIZABLE, TypeKind.STRING
    commonParams.put("KEY_INTENT_FUNC_SETTING", 9);
    commonParams.put("INTENT_PAGE_TITLE", 8);
    atlas.put("/home/CommonFragmentActivity", RouteMeta.build(RouteType.ACTIVITY, CommonFragmentActivity.class, "/home/commonfragmentactivity", "home", commonParams, -1, -2147483648));
    Map<String, Integer> demeanorParams = new HashMap<String, Integer>();
    // TypeKind.INT
    demeanorParams.put("id", 3);
    demeanorParams.put("currentPage", 3);
    atlas.put("/home/DemeanorDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DemeanorDetailActivity.class, "/home/demeanordetailactivity", "home", demeanorParams, -1, -2147483648));
    // NewsNavigator also sends isContainClassify here, but ZhuantiNewsActivity reads only
    // INTENT_KEY_ZHUANTI_ID and falls back to 0 when it is absent.
    atlas.put("/home/ZhuantiNewsActivity", RouteMeta.build(RouteType.ACTIVITY, ZhuantiNewsActivity.class, "/home/zhuantinewsactivity", "home", null, -1, -2147483648));
  }
}
