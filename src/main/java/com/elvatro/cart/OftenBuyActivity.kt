package com.elvatro.cart

import android.os.Bundle
import com.elvatro.core.base.BaseActivity
import com.elvatro.shoppingcart.R

/**
 * Uses BaseActivity directly with no binding or view model. The layout is set by resource id.
 */
class OftenBuyActivity :  BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.often_activity_buy)
    }

}
