/*
 * Callback that does nothing when invoked, for a cancel action that needs no work.
 */
package com.elvatro.goods

/**
 * ClassName : GoodsDetailsInitSkuViewCancel
 */
internal object GoodsDetailsInitSkuViewCancel : () -> Unit {
    override fun invoke() {
        // 无操作
    }
}
