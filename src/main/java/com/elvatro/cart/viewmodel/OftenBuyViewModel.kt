/*
 * Empty view model extending BaseViewModel; it adds no state or behavior.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.core.base.BaseViewModel

class OftenBuyViewModel :BaseViewModel(){

}
