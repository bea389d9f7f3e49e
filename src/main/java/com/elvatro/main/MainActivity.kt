/*
 * Shows a menu of test buttons, each of which opens another screen through an ARouter route path,
 * some with fixed extras attached. The layout is inflated through view binding, and all listeners
 * are attached once in onCreate. Every button's listener also reports the click to ClickTracker.
 * The brand text view is the one exception: it uses clickNoRepeat and reports nothing. No state is
 * shared between the listeners.
 */
package com.elvatro.main

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.arouter.ArouterUtil
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.core.base.BaseActivity
import com.elvatro.main.databinding.ActivityMainBinding

@Route(path = "/main/main")
class MainActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and its root set as the content view before any listener is
        // attached, because every listener below is attached to a view from this binding.
        val binding = ActivityMainBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.btnTest.setOnClickListener {
            // This is the only entry that goes through the common ArouterUtil helper with a bare
            // path instead of building an ARouter postcard here.
            ArouterUtil.startIntent("/main/CeshiMVVMActivity")
            // The click is reported after navigation is requested, and `it` passes the clicked
            // button itself to the tracker.
            ClickTracker.trackViewOnClick(it)
        }
        binding.btnWzTest.setOnClickListener {
            ARouter.getInstance().build("/main/test").navigation()
            ClickTracker.trackViewOnClick(it)
        }

        binding.btnYykTest.setOnClickListener {
            ARouter.getInstance().build("/main/YykActivity").navigation()
            ClickTracker.trackViewOnClick(it)
        }

        binding.btnGyjTest.setOnClickListener {
            ARouter.getInstance().build("/main/router").navigation()
            ClickTracker.trackViewOnClick(it)
        }

        binding.btnWebTest.setOnClickListener {

            // The page address rides on the postcard under the key "url", so that key has to match
            // what the destination route reads.
            ARouter.getInstance()
                .build("/main/WebActivity")
                .withString("url", "http://test.h5x.shop.example/test-app-comm")
                .navigation()
            ClickTracker.trackViewOnClick(it)
        }

        binding.btnCartTest.setOnClickListener {
            ARouter.getInstance().build("/cart/CartActivity").navigation()
            ClickTracker.trackViewOnClick(it)
        }

        binding.btnCoorTest.setOnClickListener {
            ARouter.getInstance().build("/coupon/CouponCenterActivity").navigation()
            ClickTracker.trackViewOnClick(it)
        }

        binding.btnShopTest.setOnClickListener {
            // Both extras are chained onto the same postcard before navigation(): index is sent as
            // an Int (0) and storeCode as a String.
            ARouter.getInstance().build("/shop/ShopMainOuterActivity")
                .withInt("index",0)
                .withString("storeCode","110023245")
                .navigation()
            ClickTracker.trackViewOnClick(it)
        }

        binding.btnLive.setOnClickListener {
            ARouter.getInstance().build("/live/LiveListActivity").navigation()
            ClickTracker.trackViewOnClick(it)
        }

        binding.btnpay.setOnClickListener {
            ARouter.getInstance().build("/pay/PaySelectWayActivity").navigation()
            ClickTracker.trackViewOnClick(it)
        }

        binding.btnGoodsDetails.setOnClickListener {
            // goodsId is sent as a String extra even though its value is numeric, so a reader of
            // this extra must fetch it as a String.
            ARouter.getInstance().build("/goods/GoodsDetailsActivity").withString("goodsId", "263698253").navigation()
            ClickTracker.trackViewOnClick(it)
        }

        binding.btnOftenBuy.setOnClickListener {
            ARouter.getInstance().build("/search/SearchOftenBuyActivity").navigation()
            ClickTracker.trackViewOnClick(it)
        }

        // This listener uses clickNoRepeat instead of setOnClickListener and makes no ClickTracker
        // call, so clicks on this view are not reported here.
        binding.tvBrand.clickNoRepeat {
            ARouter.getInstance().build("/brand/BrandStoreHomeActivity")
                .withString("brandStoreCode", "BRANDCODE000015")
                .withString("brandId", "15").navigation()
        }

    }
}
