package com.elvatro.cart.fragment

import com.elvatro.cart.viewmodel.ShoppingCartViewModel
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartDepositBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartDepositHeaderBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartNoBuyHeaderBean
import com.elvatro.shoppingcart.databinding.CartFragmentInnerBinding
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ShoppingCartInnerFragment() :
    ElvaTroMVVMFragment<CartFragmentInnerBinding, ShoppingCartViewModel>(), OnLoadMoreListener,
    OnRefreshListener {

    /**
     * 进入编辑或者退出编辑状态
     */
    fun compileData(edit: Boolean) {
        // Set before the loops, which copy viewModel.isEdit into each row.
        viewModel.isEdit = edit
        for (i in viewModel.baseMultipleLayoutBeanList.size - 1 downTo 0) {
            if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartNoBuyHeaderBean) {
                val cartNoBuyHeaderBean =
                        viewModel.baseMultipleLayoutBeanList.get(i) as ShoppingCartNoBuyHeaderBean
                cartNoBuyHeaderBean.edit = viewModel.isEdit
                // Only the last no-buy header in the list gets the new flag; because of the break,
                // any earlier header keeps its old edit state.
                break
            }
        }
        // Every cart item, deposit item and deposit header is updated, and other row types are
        // left as they are. On an empty list neither loop runs, but the list is still posted.
        for (i in viewModel.baseMultipleLayoutBeanList.size - 1 downTo 0) {
            if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) {
                val cartBean = viewModel.baseMultipleLayoutBeanList.get(i) as ShoppingCartBean
                cartBean.edit = viewModel.isEdit
            }
            if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartDepositBean) {
                val shoppingCartDepositBean =
                        viewModel.baseMultipleLayoutBeanList.get(i) as ShoppingCartDepositBean
                shoppingCartDepositBean.edit = viewModel.isEdit
            }
            if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartDepositHeaderBean) {
                val shoppingCartDepositHeaderBean =
                        viewModel.baseMultipleLayoutBeanList.get(i) as ShoppingCartDepositHeaderBean
                shoppingCartDepositHeaderBean.edit = viewModel.isEdit
            }
        }
        // The same list object is posted again so observers redraw with the new flags; postValue
        // hands the value to the main thread.
        viewModel.liveDatabaseMultipleLayoutBean.postValue(
                viewModel.baseMultipleLayoutBeanList
        )
    }

}
