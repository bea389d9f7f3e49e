/*
 * Wraps the cart service's config request, with a new HttpApi each invocation.
 */
package com.elvatro.cart.viewmodel

import com.elvatro.cart.net.HttpApi

class ConfigCall() {
    suspend operator fun invoke() = HttpApi().API_SERVICE_CART.config()
}
