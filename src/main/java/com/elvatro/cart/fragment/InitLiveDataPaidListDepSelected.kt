/*
 * Four-argument callback that passes paid-list events to the fragment's view model: the first
 * argument reloads the paid list, the second and third select one entry, and the fourth selects or
 * clears all. Each non-null argument is handled on its own, in that order, so one call can both
 * reload and change selection.
 */
package com.elvatro.cart.fragment

import kotlin.jvm.functions.Function4

class InitLiveDataPaidListDepSelected(private val fragment: ShoppingCartInnerFragment) : Function4<Boolean?, String?, String?, Boolean?, Unit> {
    override fun invoke(item1: Boolean?, item2: String?, item3: String?, item4: Boolean?) {
        // A null first argument skips reloading; true fetches the page at the current depositIndex
        // without clearing anything.
        if (item1 != null) {
            if (item1) {
                fragment.viewModel.getCartPaidList(
                    fragment.viewModel.depositIndex,
                    fragment.viewModel.depositPageSize,
                    false,
                    fragment.listType
                )
            } else {
                // False empties both lists and sets depositIndex to 1 before fetching, so the
                // reload starts again from the first page.
                fragment.viewModel.cartPaidList.list.clear()
                fragment.viewModel.cartPaidListDialog.clear()
                fragment.viewModel.depositIndex = 1
                fragment.viewModel.getCartPaidList(
                    fragment.viewModel.depositIndex,
                    fragment.viewModel.depositPageSize,
                    false,
                    fragment.listType
                )
            }
        }

        // Both strings must be non-null; item3 is passed ahead of item2.
        if (item2 != null && item3 != null) {
            fragment.viewModel.depSelected("single", item3, item2)
        }
        // True sends "1" and false sends "0", each with an empty third argument.
        if (item4 != null) {
            if (item4) {
                fragment.viewModel.depSelected("all", "1", "")
            } else {
                fragment.viewModel.depSelected("all", "0", "")
            }
        }
    }
}
