/*
 * Fills PayMoneyActivity's payType, shopCode, shopTitle and shopPrize from the intent extras of
 * the same names when ARouter injects the activity.
 */
package com.jaldavan.user.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PayMoneyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PayMoneyActivity substitute = (PayMoneyActivity)target;
    // Only payType falls back to its current field value. The three strings below become null when
    // their extra is missing.
    substitute.payType = substitute.getIntent().getIntExtra("payType", substitute.payType);
    substitute.shopCode = substitute.getIntent().getStringExtra("shopCode");
    substitute.shopTitle = substitute.getIntent().getStringExtra("shopTitle");
    substitute.shopPrize = substitute.getIntent().getStringExtra("shopPrize");
  }
}
