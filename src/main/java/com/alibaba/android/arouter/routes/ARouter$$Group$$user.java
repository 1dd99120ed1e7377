/*
 * Registers the five activity routes of the "user" group into ARouter's map, each keyed by the
 * same path that is passed to RouteMeta.build. Login and prize_record carry no extras map (null).
 * The other three declare the extra names their activities read.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.jaldavan.user.LoginActivity;
import com.jaldavan.user.ui.ChangeMoneyActivity;
import com.jaldavan.user.ui.PayMoneyActivity;
import com.jaldavan.user.ui.UserDetailActivity;
import com.jaldavan.user.ui.PrizeRecordActivity;

import java.util.Map;

/**
 * The "user" route group, as ARouter's compiler would write it.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/Login", "user", null, -1, -2147483648));
    atlas.put("/user/Center", RouteMeta.build(RouteType.ACTIVITY, UserDetailActivity.class, "/user/Center", "user", new java.util.HashMap<String, Integer>(){{put("userId", 8); }}, -1, -2147483648));
    atlas.put("/user/prize_record", RouteMeta.build(RouteType.ACTIVITY, PrizeRecordActivity.class, "/user/prize_record", "user", null, -1, -2147483648));
    // Four extras are declared here, so whatever builds this route's postcard should supply
    // payType, shopCode, shopPrize and shopTitle under exactly these names.
    atlas.put("/user/play_shop", RouteMeta.build(RouteType.ACTIVITY, PayMoneyActivity.class, "/user/play_shop", "user", new java.util.HashMap<String, Integer>(){{put("payType", 3); put("shopCode", 8); put("shopPrize", 8); put("shopTitle", 8); }}, -1, -2147483648));
    atlas.put("/user/change_money", RouteMeta.build(RouteType.ACTIVITY, ChangeMoneyActivity.class, "/user/change_money", "user", new java.util.HashMap<String, Integer>(){{put("tabIndex", 3); }}, -1, -2147483648));
  }
}
