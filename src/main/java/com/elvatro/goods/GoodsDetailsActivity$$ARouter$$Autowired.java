/*
 * Fills five String fields of a GoodsDetailsActivity from the extras Bundle of the Intent that
 * started it, through ARouter's ISyringe hook. A field keeps its current value when the Intent has
 * no extras or the key is missing.
 */
package com.elvatro.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the route extras into the fields of {@link GoodsDetailsActivity}.
 */
public class GoodsDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on every inject call, though nothing later in inject reads it.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a GoodsDetailsActivity, or this cast throws ClassCastException.
    GoodsDetailsActivity substitute = (GoodsDetailsActivity)target;
    // The field itself is the getString default. With extras {goodsId: "42"}, goodsId becomes
    // "42", while traceId has no key and keeps its old value.
    substitute.goodsId = substitute.getIntent().getExtras() == null ? substitute.goodsId : substitute.getIntent().getExtras().getString("goodsId", substitute.goodsId);
    substitute.traceId = substitute.getIntent().getExtras() == null ? substitute.traceId : substitute.getIntent().getExtras().getString("traceId", substitute.traceId);
    substitute.liveId = substitute.getIntent().getExtras() == null ? substitute.liveId : substitute.getIntent().getExtras().getString("liveId", substitute.liveId);
    substitute.fromWX = substitute.getIntent().getExtras() == null ? substitute.fromWX : substitute.getIntent().getExtras().getString("fromWX", substitute.fromWX);
    substitute.fromId = substitute.getIntent().getExtras() == null ? substitute.fromId : substitute.getIntent().getExtras().getString("fromId", substitute.fromId);
  }
}
