/*
 * Adds a non-empty count string to the bean's addNum, redraws its adapter row and refetches the
 * cart quantity.
 */
package com.elvatro.search.fragment

import android.text.TextUtils
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean

/**
 * 加购数回调（有 header 时 item 更新位置后移一位）
 */
internal class OftenBuyAddNumWithHeaderCallback(
    private val bean: SearchGoodsBean.SearchGoodsAllBean,
    private val fragment: SearchOftenBuyGoodsFragment,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Empty input changes nothing.
        if (!TextUtils.isEmpty(it)) {
            bean.addNum = CalcUtil.add(bean.addNum.toString(), it, 0).toInt()
            // A header takes adapter index 0, so data position 3 becomes row 4.
            if (fragment.searchGoodsAdapter.hasHeaderLayout()) {
                fragment.searchGoodsAdapter.notifyItemChanged(position + 1)
            } else {
                fragment.searchGoodsAdapter.notifyItemChanged(position)
            }
            // Runs after the redraw in both branches.
            fragment.searchViewModel.getCartSkuNum()
        }
    }
}
