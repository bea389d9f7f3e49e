/*
 * Runs CirculationSkuCalculator on two spec groups, colour and size, with three SKUs, and reads
 * the results back from the SingleSpec objects, whose specCanBeSelected and specSelect flags the
 * calculator sets, and from the SKU passed to its setOnSelectSku listener. Each SKU names its
 * specs by a comma-separated list of spec ids, so a choice is matched to SKUs through those ids.
 * The calculator is driven only through specSelectStateChanged, one spec at a time.
 */
package com.elvatro.common

import com.elvatro.common.dialog.skudialog.bean.SingleSpec
import com.elvatro.common.dialog.skudialog.bean.Sku
import com.elvatro.common.dialog.skudialog.bean.SpecGroup
import com.elvatro.common.dialog.skudialog.sku_algorithm.CirculationSkuCalculator
import com.elvatro.common.dialog.skudialog.sku_algorithm.base.ISku
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The SKU dialog's choice rules: colour red/blue × size S/M, red-M sold out, blue-S not made. */
class SkuChoiceTest {

    private val red = SingleSpec("1", "红", "c")
    private val blue = SingleSpec("2", "蓝", "c")
    private val small = SingleSpec("3", "S", "s")
    private val medium = SingleSpec("4", "M", "s")
    private val groups = listOf(
        SpecGroup("c", "颜色", mutableListOf(red, blue)),
        SpecGroup("s", "尺码", mutableListOf(small, medium))
    )
    /**
     * The second argument is the stock and the third the spec ids, so "1,4" is red with M and has
     * 0 in stock, and no SKU pairs blue with S.
     */
    private val skus = listOf(
        Sku("red-S", 5, "1,3", "A1", "1", "1", "0"),
        Sku("red-M", 0, "1,4", "A2", "1", "0", "0"),
        Sku("blue-M", 3, "2,4", "A3", "1", "1", "0")
    )

    @Test
    fun aChoiceLeavesOnlyTheSpecsThatMakeASkuInStock() {
        val calculator = CirculationSkuCalculator(groups, skus, true)
        // After red, S stays selectable because red-S has stock 5, M does not because red-M has 0,
        // and blue stays selectable because blue-M is in stock.
        calculator.specSelectStateChanged(red, true)

        assertTrue(small.specCanBeSelected)
        assertFalse(medium.specCanBeSelected)
        assertTrue(blue.specCanBeSelected)
    }

    @Test
    fun theSkuIsReportedOnceEveryGroupHasAChoice() {
        var chosen: ISku? = null
        val calculator = CirculationSkuCalculator(groups, skus, true)
        calculator.setOnSelectSku { chosen = it }

        calculator.specSelectStateChanged(blue, true)
        // With only the colour chosen no SKU is complete, so the listener is not called yet.
        assertNull(chosen)
        calculator.specSelectStateChanged(medium, true)
        // Blue and M give ids 2 and 4, which match the "2,4" SKU.
        assertEquals("blue-M", chosen!!.skuId())
    }

    @Test
    fun aSoldOutSpecCantBeChosenAndAChoiceCantBeUndoneWithoutCancel() {
        // Built with false as the third argument, unlike the other tests.
        val calculator = CirculationSkuCalculator(groups, skus, false)
        calculator.specSelectStateChanged(red, true)
        calculator.specSelectStateChanged(medium, true)
        // M with red would be red-M, which has 0 in stock, so the request to select M is refused.
        assertFalse(medium.specSelect)

        calculator.specSelectStateChanged(red, false)
        // Asking to unselect red leaves it selected.
        assertTrue(red.specSelect)
    }
}
