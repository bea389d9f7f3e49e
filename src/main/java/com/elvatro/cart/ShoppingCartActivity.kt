/*
 * Cart screen opened through its route: on setup it builds the outer cart fragment from isArrorw
 * and puts it into the fragmentCart container, and when destroyed it sets the shared
 * CacheUtil.shoppingCartRefresh flag to true.
 */
package com.elvatro.cart

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvatro.common.router.RoutePath
import android.os.Bundle
import com.elvatro.cart.fragment.ShoppingCartOuterFragment
import com.elvatro.cart.viewmodel.ShoppingViewModel
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.util.CacheUtil
import com.elvatro.shoppingcart.R
import com.elvatro.shoppingcart.databinding.CartActivityBinding

@Route(path = RoutePath.ROUTE_PATH_CART_ACTIVITY)
class ShoppingCartActivity : ElvaTroMVVMActivity<CartActivityBinding, ShoppingViewModel>() {

    /**
     * Defaults to "goToCart" and is read once, in initialize, so changing it after that point does
     * not reach the fragment.
     */
    var isArrorw: String = "goToCart"

    override fun initialize(savedInstanceState: Bundle?) {
        val outerFragment = ShoppingCartOuterFragment.newInstance(isArrorw)
        supportFragmentManager.beginTransaction().replace(R.id.fragmentCart, outerFragment).commit()
    }

    override fun createViewModel(): ShoppingViewModel {
        return ShoppingViewModel()
    }

    override fun onDestroy() {
        CacheUtil.shoppingCartRefresh = true
        super.onDestroy()
    }

}
