/*
 * Screen opened through its route that sizes the status-bar spacer view and offers two ways to
 * leave: the back icon and the back-to-cart text each close the activity and then report the click
 * to the tracker.
 */
package com.elvatro.cart

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvatro.common.router.RoutePath
import android.os.Bundle
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.cart.viewmodel.CollectOrderViewModel
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.shoppingcart.databinding.CartActivityCollectOrderBinding

@Route(path = RoutePath.ROUTE_PATH_COLLECT_ORDER_ACTIVITY)
class CollectOrderActivity : ElvaTroMVVMActivity<CartActivityCollectOrderBinding, CollectOrderViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewStatusBar.setStatusBarHeight()
        binding.ivCollectBack.setOnClickListener {
            // The tracking call after finish() still runs, because finishing only takes effect
            // after this listener returns.
            finish()
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvBackCart.setOnClickListener {
            finish()
            ClickTracker.trackViewOnClick(it)
        }
    }

    override fun createViewModel(): CollectOrderViewModel {
        return CollectOrderViewModel()
    }

}
