package com.elvatro.goods

/**
 * ClassName : GoodsDetailsInitSkuViewLambda4
 */
internal object GoodsDetailsInitSkuViewLambda4 : () -> Unit {
    /**
     * Callback that has no effect when invoked.
     */
    override fun invoke() {
        // 无操作
    }
}
