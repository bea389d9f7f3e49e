/*
 * Checks, on PaySelectWayViewModel alone, when the pay button is enabled and what request it
 * builds, with 100.00 due, one third-party way, and two wallets holding 60.00 and 50.00. payable()
 * runs the check and idles the main looper so the LiveData value is current before it is read.
 */
package com.elvatro.pay

import android.os.Looper
import com.elvatro.pay.entity.PaySelectWayBean
import com.elvatro.pay.entity.PaymentMethod
import com.elvatro.pay.viewmodel.PaySelectWayViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaySelectWayRulesTest {

    /**
     * Amounts are in hundredths: 10000 is due, the balance holds 6000 and the credit 5000.
     */
    private val viewModel = PaySelectWayViewModel().apply {
        paySelectWay = PaySelectWayBean(orderNo = "O1", pendingPayAmount = 10000)
        combinePayNumber = "CP1"
        ThirdPartyList = mutableListOf(PaymentMethod(paymentMethodCode = "ALIPAY"))
        WalletList = mutableListOf(PaymentMethod(paymentMethodCode = "BALANCE", availableBalance = 6000),
            PaymentMethod(paymentMethodCode = "CREDIT", availableBalance = 5000))
    }

    private fun payable(): Boolean {
        viewModel.checkSelectStatus()
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.liveDataPayBtn.value!!
    }

    @Test
    fun payingNeedsAThirdPartyOrWalletsThatTogetherCoverTheAmountDue() {
        viewModel.WalletList[0].isSelect = true
        assertFalse(payable()) // 60.00 of 100.00
        viewModel.WalletList[1].isSelect = true
        assertTrue(payable()) // 60.00 + 50.00 covers 100.00
        viewModel.WalletList.forEach { it.isSelect = false }
        viewModel.ThirdPartyList[0].isSelect = true
        assertTrue(payable())

        viewModel.WalletList[1].isSelect = true
        // With ALIPAY and CREDIT both selected, the request carries the third party plus only the
        // selected wallet at its full 5000, along with the whole 10000 due and the combine number.
        val request = viewModel.makePayRequest()
        assertEquals("ALIPAY", request.thirdPartyPayItem!!.paymentMethodCode)
        assertEquals(listOf("CREDIT" to 5000L), request.walletPayItems.map { it.paymentMethodCode to it.currentBalance })
        assertEquals(10000L, request.pendingPayAmount)
        assertEquals("CP1", request.pcCombinePaymentNo)
    }
}
