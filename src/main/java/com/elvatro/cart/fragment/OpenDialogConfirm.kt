/*
 * Confirm callback that copies each saledId from the bonus list into the fragment's noEnjoySubmit,
 * sets isEnjoy, and empties the bonus list. It then reconfigures and reloads the cart and sets
 * recommendation paging back to page 1; the List<String> argument is ignored.
 */
package com.elvatro.cart.fragment

import com.elvatro.common.dialog.bean.NoSelectBonusBean
import kotlin.jvm.functions.Function1

class OpenDialogConfirm(private val fragment: ShoppingCartInnerFragment,private val noSelectBonusBeanList:MutableList<NoSelectBonusBean>) : Function1<List<String>, Unit> {
    override fun invoke(p1: List<String>) {
        // Cleared first, so noEnjoySubmit keeps only the ids from this confirmation.
        fragment.noEnjoySubmit.clear()
        for (i in 0 until noSelectBonusBeanList.size) {
            fragment.noEnjoySubmit.add(noSelectBonusBeanList[i].saledId)
        }
        fragment.isEnjoy = true
        // This is the same list object passed to the constructor, so clearing it here empties it
        // for its other holders too.
        noSelectBonusBeanList.clear()
        fragment.viewModel.config()
        fragment.initData()
        fragment.viewModel.pageIndex = 1
        fragment.viewModel.cartRecommendBeanList.clear()
        fragment.viewModel.cartRecommendBeanAllList.clear()
    }
}
