/*
 * Copies extras from the launching intent into TestActivity's fields. obj is parsed from a string
 * extra by the SerializationService when one is available. a and b read boolean and int extras,
 * falling back to the fields' current values.
 */
package com.elvatro.main.ceshi

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.core.push.PayWay

/**
 * Fills the fields of TestActivity from its launching intent; ARouter finds this class by its name.
 */
public class `TestActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    val service = ARouter.getInstance().navigation(SerializationService::class.java)
    serializationService = service
    // The cast throws ClassCastException if target is not a TestActivity.
    val substitute = target as TestActivity
    // Without a serialization service, obj keeps its prior value and only an error is logged.
    if (service != null) {
      // The anonymous TypeWrapper subclass captures the generic type PayWay? for the parser.
      substitute.obj = service.parseObject(substitute.intent.getStringExtra("obj"), object : TypeWrapper<PayWay?>() {}.type)
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'obj' in class 'TestActivity' , then you should implement 'SerializationService' to support object auto inject!")
    }
    // The current values act as defaults, so !! throws if a or b was nulled before injection.
    substitute.a = substitute.intent.getBooleanExtra("a", substitute.a!!)
    substitute.b = substitute.intent.getIntExtra("b", substitute.b!!)
  }
}
