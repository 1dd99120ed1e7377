package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.jaldavan.user.LoginActivity;
import com.jaldavan.user.ui.PrizeRecordActivity;

import java.util.Map;

/**
 * The "user" route group, as ARouter's compiler would write it.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/user/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/Login", "user", null, -1, -2147483648));
    atlas.put("/user/prize_record", RouteMeta.build(RouteType.ACTIVITY, PrizeRecordActivity.class, "/user/prize_record", "user", null, -1, -2147483648));
  }
}
