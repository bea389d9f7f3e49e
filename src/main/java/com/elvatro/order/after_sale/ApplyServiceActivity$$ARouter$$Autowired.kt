package com.elvatro.order.after_sale

import com.alibaba.android.arouter.facade.template.ISyringe

/** ARouter's injector for ApplyServiceActivity: its @Autowired goodsInfo from the extra of that name. */
class `ApplyServiceActivity$$ARouter$$Autowired` : ISyringe {
    override fun inject(`object`: Any?) {
        val substitute = `object` as ApplyServiceActivity
        substitute.goodsInfo = substitute.intent.extras?.getString("goodsInfo", substitute.goodsInfo) ?: substitute.goodsInfo
    }
}
