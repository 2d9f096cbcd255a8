/*
 * Copies DeterrenceActivity's route extras into its fields when ARouter injects it: "did" goes to
 * deviceId and "cloudId" to cloudId3. When the intent has no extras, or a key is missing or null,
 * the field keeps its empty-string default.
 */
package com.module.fenvatec.alarm.deterrence;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeterrenceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeterrenceActivity substitute = (DeterrenceActivity)target;
    substitute.deviceId = substitute.getIntent().getExtras() == null ? substitute.deviceId : substitute.getIntent().getExtras().getString("did", substitute.deviceId);
    substitute.cloudId3 = substitute.getIntent().getExtras() == null ? substitute.cloudId3 : substitute.getIntent().getExtras().getString("cloudId", substitute.cloudId3);
  }
}
