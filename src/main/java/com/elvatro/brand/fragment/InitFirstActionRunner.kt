/*
 * Lets a caller that expects a plain callback trigger initFirstAction on the fragment.
 */
package com.elvatro.brand.fragment

internal class InitFirstActionRunner(
    private val fragment: BrandGoodsFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.initFirstAction()
    }
}
