/*
 * Fills a PlayWebActivity's url, title and isHeader fields from the launching Intent's "url",
 * "title" and "haveHeader" extras. It has to run before the activity reads those fields.
 */
package com.jaldavan.home.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PlayWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PlayWebActivity substitute = (PlayWebActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    // When haveHeader is absent, isHeader keeps its current value.
    substitute.isHeader = substitute.getIntent().getBooleanExtra("haveHeader", substitute.isHeader);
  }
}
