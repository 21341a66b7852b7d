/*
 * Fills the oid field of AuthorizeActivity from its launch intent when the router injects into
 * that activity, so the authorize screen knows which scanned text to confirm.
 */
package com.obrinex.android.ui.activity.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AuthorizeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AuthorizeActivity substitute = (AuthorizeActivity)target;
    // If there is no extras bundle or no "oid" key, the field keeps the value it already holds
    // instead of being set to null.
    substitute.oid = substitute.getIntent().getExtras() == null ? substitute.oid : substitute.getIntent().getExtras().getString("oid", substitute.oid);
  }
}
