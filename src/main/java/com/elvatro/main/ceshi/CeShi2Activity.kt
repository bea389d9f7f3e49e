/*
 * Screen opened through the route "/main/CeShi2Activity". It reads the Bundle passed under the
 * "bundleKey" extra, shows that bundle's "aaa" string in a text view and logs the same value.
 */
package com.elvatro.main.ceshi

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.main.databinding.ActivityCeshi2Binding

@Route(path = "/main/CeShi2Activity")
class CeShi2Activity : ElvaTroMVVMActivity<ActivityCeshi2Binding, CeShi2ViewModel>
() {

    /**
     * Meant to be filled by ARouter's Autowired injection. If no bundle arrives, the text view
     * gets no text and the log line ends in "null".
     */
    @JvmField
    @Autowired(name = "bundleKey")
    var bundle: Bundle? = null
    override fun createViewModel(): CeShi2ViewModel = CeShi2ViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        binding.tvAaa.text = bundle?.getString("aaa")
        ElvaTroApi.logApi.d("initialize: " + bundle?.getString("aaa"))
    }

}
