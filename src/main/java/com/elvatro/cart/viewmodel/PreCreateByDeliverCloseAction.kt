/*
 * Invoking this action clears the view model's order LiveData by posting null.
 */
package com.elvatro.cart.viewmodel

internal class PreCreateByDeliverCloseAction(
    private val viewModel: ShoppingCartViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.liveDataNotarizeOrderBean.postValue(null)
    }
}
