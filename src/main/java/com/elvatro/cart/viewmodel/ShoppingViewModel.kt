package com.elvatro.cart.viewmodel

import com.elvatro.core.base.BaseViewModel

/**
 * The cart screen's own model: the screen only hosts the cart fragment, whose
 * [ShoppingCartViewModel] holds the cart's state.
 */
class ShoppingViewModel : BaseViewModel()
