/*
 * Adds a non-empty count string to the bean's addNum, redraws the item at position, then refetches
 * the cart quantity.
 */
package com.elvatro.search.fragment

import android.text.TextUtils
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.bean.search.SearchGoodsBean

/**
 * 加购数回调，刷新对应条目并更新购物车数量
 */
internal class OftenBuyAddNumCallback(
    private val bean: SearchGoodsBean.SearchGoodsAllBean,
    private val fragment: SearchOftenBuyGoodsFragment,
    private val position: Int
) : (String) -> Unit {
    override fun invoke(it: String) {
        // An empty string is ignored entirely: no count change, no redraw and no cart refresh.
        if (!TextUtils.isEmpty(it)) {
            bean.addNum = CalcUtil.add(bean.addNum.toString(), it, 0).toInt()
            fragment.searchGoodsAdapter.notifyItemChanged(position)
            fragment.searchViewModel.getCartSkuNum()
        }
    }
}
