/*
 * Fills a MatchWebActivity's routing fields from the extras of the Intent that started it, once
 * ARouter's inject is called on that activity.
 */
package com.jaldavan.home.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MatchWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MatchWebActivity substitute = (MatchWebActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    // Boolean and int extras fall back to the field's current value, so a missing key keeps the
    // activity's declared default; a missing string extra leaves the field null.
    substitute.isHeader = substitute.getIntent().getBooleanExtra("haveHeader", substitute.isHeader);
    substitute.arena_id = substitute.getIntent().getStringExtra("arena_id");
    substitute.match_type = substitute.getIntent().getIntExtra("match_type", substitute.match_type);
    substitute.chatRoomId = substitute.getIntent().getStringExtra("chatRoomId");
  }
}
