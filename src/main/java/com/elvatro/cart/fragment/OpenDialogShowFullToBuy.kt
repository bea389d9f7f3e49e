/*
 * Callback that opens the fragment's full-to-buy dialog using the first and third strings of its
 * argument.
 */
package com.elvatro.cart.fragment

import kotlin.jvm.functions.Function1

class OpenDialogShowFullToBuy(val fragment: ShoppingCartInnerFragment) : Function1<List<String>, Unit> {
    override fun invoke(item1: List<String>) {
        // A list with fewer than three elements throws IndexOutOfBoundsException; the second
        // element goes unused.
        fragment.fullToBuyDialog.showListData(item1[0], 1, item1[2], 1, 1)
    }
}
