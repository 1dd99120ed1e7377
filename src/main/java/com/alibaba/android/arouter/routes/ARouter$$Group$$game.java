package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.jaldavan.home.ui.PlayWebActivity;

import java.util.Map;

/**
 * The "game" route group, as ARouter's compiler would write it.
 */
public class ARouter$$Group$$game implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/game/game_web", RouteMeta.build(RouteType.ACTIVITY, PlayWebActivity.class, "/game/game_web", "game", new java.util.HashMap<String, Integer>(){{put("haveHeader", 0); put("title", 8); put("url", 8); }}, -1, -2147483648));
  }
}
