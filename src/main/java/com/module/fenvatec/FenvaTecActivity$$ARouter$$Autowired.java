/*
 * Fills FenvaTecActivity's route fields from its launch intent when ARouter injects it: "did",
 * "cloudId" and "KI" go to did, cloudId2 and keyInfo. Each field keeps its current value when the
 * intent has no extras, or when a key is missing or maps to null.
 */
package com.module.fenvatec;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FenvaTecActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FenvaTecActivity substitute = (FenvaTecActivity)target;
    substitute.did = substitute.getIntent().getExtras() == null ? substitute.did : substitute.getIntent().getExtras().getString("did", substitute.did);
    substitute.cloudId2 = substitute.getIntent().getExtras() == null ? substitute.cloudId2 : substitute.getIntent().getExtras().getString("cloudId", substitute.cloudId2);
    substitute.keyInfo = substitute.getIntent().getExtras() == null ? substitute.keyInfo : substitute.getIntent().getExtras().getString("KI", substitute.keyInfo);
  }
}
