/*
 * Registers the three activity routes of the "game" group into the map ARouter passes in, keyed by
 * path. Each entry names its target activity and a map of extra names to integer codes.
 * BaseApplication adds an instance with addRouteGroup.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.jaldavan.home.ui.GameRoomListActivity;
import com.jaldavan.home.ui.MatchWebActivity;
import com.jaldavan.home.ui.PlayWebActivity;

import java.util.Map;

/**
 * The "game" route group, as ARouter's compiler would write it.
 */
public class ARouter$$Group$$game implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key repeats the path given to build, and "game" matches the path's first segment. Extras
    // are matched by name, so renaming a key here also means changing the activity that reads it.
    // A second put with the same path replaces the first.
    atlas.put("/game/game_web", RouteMeta.build(RouteType.ACTIVITY, PlayWebActivity.class, "/game/game_web", "game", new java.util.HashMap<String, Integer>(){{put("haveHeader", 0); put("title", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/game/room_list", RouteMeta.build(RouteType.ACTIVITY, GameRoomListActivity.class, "/game/room_list", "game", new java.util.HashMap<String, Integer>(){{put("gameId", 8); put("gameName", 8); put("gameUrl", 8); }}, -1, -2147483648));
    atlas.put("/game/match_web", RouteMeta.build(RouteType.ACTIVITY, MatchWebActivity.class, "/game/match_web", "game", new java.util.HashMap<String, Integer>(){{put("arena_id", 8); put("chatRoomId", 8); put("haveHeader", 0); put("match_type", 3); put("title", 8); put("url", 8); }}, -1, -2147483648));
  }
}
