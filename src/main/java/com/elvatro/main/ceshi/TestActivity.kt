/*
 * Test screen reached by the /main/test route. It injects routed extras, then wires buttons to a
 * logging demo, a deep link, login navigation, push and crash tests. Instances share a companion
 * counter: each new one takes the next count as its index and labels the event button with it. It
 * also subscribes to the login event and writes then reads a cache entry. The event button posts
 * the count and opens another instance, while onDestroy unregisters the observer and decrements
 * the count.
 */
package com.elvatro.main.ceshi

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.huawei.agconnect.crash.AGConnectCrash
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.push.PushHelper
import com.elvatro.common.router.ElvatroRouter
import com.elvatro.core.base.BaseActivity
import com.elvatro.core.cache.CacheToolKit
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.eventBus.liveData.unregister
import com.elvatro.core.log.LogExample
import com.elvatro.core.log.logPrinter
import com.elvatro.core.push.PayWay
import com.elvatro.core.util.JsonUtil
import com.elvatro.main.databinding.ActivityTestBinding

@Route(path = "/main/test")
class TestActivity : BaseActivity() {

    @JvmField
    var obj: PayWay? = null

    @JvmField
    var a: Boolean? = false

    @JvmField
    var b: Int? = 0

    companion object {
        /**
         * Counts live instances: onCreate increments it and onDestroy decrements it.
         */
        var count = 0
    }

    private var index = 0
    private var loginObserver: Observer<Any?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vBinding = ActivityTestBinding.inflate(LayoutInflater.from(this))
        setContentView(vBinding.root)

        // Must run before the next line reads obj, a and b.
        ARouter.getInstance().inject(this)
        ElvaTroApi.logApi.d("dispatch obj = ${JsonUtil.toJson(obj)} ; a = $a ; b = $b")

        vBinding.btnLogger.setOnClickListener { LogExample.main() }
        vBinding.btnScheme.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("shopapp://http://uat.shop.example/activity/new/page?cangoback=1&topic_id=1324")
            )
            startActivity(intent)
        }

        vBinding.btnLogin.setOnClickListener {
            ElvatroRouter.navigation("/main/LoginActivity")
        }
        vBinding.btnLogout.setOnClickListener {

        }
        vBinding.btnPush.setOnClickListener {
            PushHelper.testIt()
        }
        vBinding.btnNotify.setOnClickListener {

        }
        vBinding.btnAgc.setOnClickListener { AGConnectCrash.getInstance().testIt(this) }

        // The first instance gets index 1 and a second one gets 2. After one is destroyed, a later
        // instance can reuse an index.
        index = ++count
        vBinding.btnSendEvent.append("-$index")
        vBinding.btnSendEvent.setOnClickListener {
            notifyEvent()
            jumpNewPage()
        }

        // The handle is kept so onDestroy can unregister it.
        loginObserver = LiveDataBus.on<Any?>("global-event://login") {
            "$index-$it".logPrinter()
        }

        CacheToolKit.write("login-info", "$index".plus("CNKCNJKADNCJS23DKNC..."))
        val read = CacheToolKit.read("login-info")
        ElvaTroApi.logApi.d(read)

        // 1.div(0) throws ArithmeticException, so onCreate fails once three instances are open
        // together.
        if (index >= 3) {
            val crash = 1.div(0)
        }
    }

    private fun notifyEvent() {
        // Posts the shared count, so every registered instance logs its own index with that value.
        LiveDataBus.postNotify("global-event://login", count)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    private fun jumpNewPage() {
        startActivity(Intent(this, TestActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        loginObserver?.let { it.unregister() }
        count--
    }

}
