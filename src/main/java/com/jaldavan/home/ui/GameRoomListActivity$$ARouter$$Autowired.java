/*
 * When ARouter.inject runs, copies the "gameId", "gameName" and "gameUrl" intent extras straight
 * into GameRoomListActivity's package-visible fields. A missing extra leaves its field null.
 */
package com.jaldavan.home.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GameRoomListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GameRoomListActivity substitute = (GameRoomListActivity)target;
    substitute.gameId = substitute.getIntent().getStringExtra("gameId");
    substitute.gameName = substitute.getIntent().getStringExtra("gameName");
    substitute.gameUrl = substitute.getIntent().getStringExtra("gameUrl");
  }
}
