/*
 * Copies the "tabIndex" intent extra into ChangeMoneyActivity.tabIndex when ARouter injects the
 * activity.
 */
package com.jaldavan.user.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ChangeMoneyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ChangeMoneyActivity substitute = (ChangeMoneyActivity)target;
    // The field's current value is used as the default, so a missing extra leaves tabIndex at 0.
    substitute.tabIndex = substitute.getIntent().getIntExtra("tabIndex", substitute.tabIndex);
  }
}
