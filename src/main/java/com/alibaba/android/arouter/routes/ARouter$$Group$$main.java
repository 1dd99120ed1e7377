/*
 * Registers the single "/main/Web" route for WebActivity in the "main" group, with a null extras
 * map, for BaseApplication to add by hand.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.jaldavan.main.ui.WebActivity;

import java.util.Map;

/**
 * The "main" route group, as ARouter's compiler would write it.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/Web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/main/Web", "main", null, -1, -2147483648));
  }
}
