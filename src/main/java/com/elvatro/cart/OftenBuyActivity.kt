/*
 * Screen opened through its route that only inflates a fixed layout when created, with no view
 * model, binding or listeners attached.
 */
package com.elvatro.cart

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvatro.common.router.RoutePath
import android.os.Bundle
import com.elvatro.core.base.BaseActivity
import com.elvatro.shoppingcart.R

@Route(path = RoutePath.ROUTE_PATH_OFTEN_BUY_ACTIVITY)
class OftenBuyActivity :  BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.often_activity_buy)
    }

}
