/*
 * Drives the invoice-title screens under Robolectric against an in-process stub server whose store
 * every test shares. Each test creates a fresh member in the store and signs in by caching a
 * token, optionally seeds titles into the store, then builds an activity. It then pumps the main
 * looper until the screen shows the server's answer. A save is checked by reading the store back
 * under its lock. Because the store, CacheUtil and the queue of started intents outlive a single
 * test, setUp drains stale intents first and signOut clears the token afterwards.
 */
package com.elvatro.user

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.util.CacheUtil
import com.elvatro.user.activity.invoice.UserAddInvoiceResultActivity
import com.elvatro.user.activity.invoice.UserAddInvoiceTitleActivity
import com.elvatro.user.activity.invoice.UserInvoiceManagementActivity
import com.elvatro.user.adapter.UserInvoiceTitleAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store
import stubserver.StubServer
import com.elvatro.main.routerOnThisTestsApp
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable
import com.elvatro.main.boxInWindow
import org.robolectric.annotation.Config

/** Invoice titles: the member's list, adding a company title under the taxpayer-code rule, and renaming one. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class UserInvoiceTest {

    /**
     * One store serves every test in the process, so each read or write here takes
     * synchronized(store) to stay consistent with any other thread that touches it.
     */
    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        // The loop body is empty: it pops queued intents until the queue returns null, so later
        // nextStartedActivity reads see only intents this test caused.
        while (shadowOf(app).nextStartedActivity != null) Unit // screens other tests started
    }

    /**
     * Clearing the token after each test keeps one test's signed-in member from acting in the
     * next.
     */
    @After
    fun signOut() = CacheUtil.saveToken("")

    /**
     * The user count at creation makes the name and phone unique: with 7 users stored, the member
     * is ui7 with mobile 13300000007. Holding the lock across the count and the insert keeps two
     * callers from getting the same n.
     */
    private fun member(): Store.User = synchronized(store) {
        val n = store.users.size
        val u = store.user("ui$n", "1330000%04d".format(n), "Ui#$n", "冯十", "十方建材", "2")
        // Caching a token the store issued for this user signs the screens opened afterwards in as
        // this member.
        CacheUtil.saveToken(store.issueToken(u))
        u
    }

    /**
     * Each of up to 300 rounds advances the main looper's clock by 10 ms and runs what is due,
     * then checks the condition. The real 10 ms sleep gives work on other threads time to post
     * back. The method returns silently after about 3 s of sleeping, so the assertion that follows
     * is what reports a timeout.
     */
    private fun settle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (until()) return
            Thread.sleep(10)
        }
    }

    @Test
    fun theTitleListShowsTheMembersTitlesAndOffersToAddOne() {
        val u = member()
        synchronized(store) {
            store.invoiceTitles.add(Store.InvoiceTitle("IT1-${u.id}", u.id, 1, 1, "冯十", "", "", "", "", "", true))
            store.invoiceTitles.add(Store.InvoiceTitle("IT2-${u.id}", u.id, 1, 2, "十方建材", "91330000MA2B3C4D5E", "", "", "", "", false))
        }
        val screen = Robolectric.buildActivity(UserInvoiceManagementActivity::class.java, Intent(app, UserInvoiceManagementActivity::class.java)).setup().get()
        // The safe calls yield 0 while the list or its adapter is not yet there, so the wait ends
        // only once fetched titles are bound.
        settle { (screen.findViewById<RecyclerView>(R.id.recUserInvoice)?.adapter?.itemCount ?: 0) > 0 }
        val adapter = screen.findViewById<RecyclerView>(R.id.recUserInvoice).adapter as UserInvoiceTitleAdapter
        // The order and the isDefault values come from the two seeded titles: the title stored
        // with true shows as 1 and the one stored with false as 0.
        assertEquals(listOf("冯十", "十方建材"), adapter.data.map { it.name })
        assertEquals(listOf(1, 0), adapter.data.map { it.isDefault })

        assertReachable(screen.binding.viewUserBottom.tvUserSubmit)
        screen.binding.viewUserBottom.tvUserSubmit.tap()
        var next: Intent? = null
        // The also block stores the first started intent in next, while the non-null check ends
        // the wait.
        settle { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(UserAddInvoiceTitleActivity::class.java.name, next!!.component?.className)
    }

    @Test
    fun aCompanyTitleIsSavedOnlyWithAValidTaxpayerCode() {
        val u = member()
        val screen = Robolectric.buildActivity(UserAddInvoiceTitleActivity::class.java, Intent(app, UserAddInvoiceTitleActivity::class.java)).setup().get()
        val b = screen.binding
        assertReachable(b.tvUserTitleTypeCompany)
        // Choosing the company type brings up the company rows, which the layout checks below
        // measure.
        b.tvUserTitleTypeCompany.performClick()
        assertReachable(b.edtUserAddInvoiceTitle.input())
        shadowOf(Looper.getMainLooper()).idle() // the company rows, laid out
        // Window-coordinate boxes for the form's rows, top to bottom; the next line requires each
        // row's bottom to be at or above the following row's top.
        val rows = listOf(b.tvUserPlainInvoice, b.tvUserTitleTypeCompany, b.edtUserAddInvoiceTitle, b.edtUserAddVatNumber, b.edtUserAddInvoiceAddress,
            b.edtUserAddInvoicePhone, b.edtUserAddInvoiceBank, b.edtUserAddInvoiceBankAccount, b.switchButton).map { it.boxInWindow() }
        assertTrue("the form reads down in its order: $rows", rows.zipWithNext().all { (up, down) -> up.bottom <= down.top })
        val width = screen.window.decorView.width
        listOf(b.tvUserAddInvoiceType to b.tvUserVatSpecialInvoice, b.tvUserAddTitleType to b.tvUserTitleTypePersonal, b.tvUserAddInvoiceVatNumber to b.edtUserAddVatNumber,
            b.tvUserAddInvoiceBankAccount to b.edtUserAddInvoiceBankAccount, b.tvUserDefault to b.switchButton).forEach { (title, input) ->
            val t = title.boxInWindow(); val i = input.boxInWindow()
            // Each label must sit left of its input, with its vertical centre inside the input's
            // box.
            assertTrue("${title.text} is titled on its row: $t $i", title.isShown && t.right <= i.left && t.centerY() in i.top..i.bottom)
        }
        assertEquals(listOf("发票类型", "抬头类型", "纳税人识别号", "银行账号", "设为默认抬头"),
            listOf(b.tvUserAddInvoiceType, b.tvUserAddTitleType, b.tvUserAddInvoiceVatNumber, b.tvUserAddInvoiceBankAccount, b.tvUserDefault).map { it.text.toString() })
        // Each input must reach within 2 px of the window's right edge.
        listOf(b.edtUserAddVatNumber, b.edtUserAddInvoiceBankAccount).forEach { assertTrue("${it.hint} spans its row: ${it.boxInWindow()}", it.boxInWindow().right >= width - 2) }
        b.edtUserAddInvoiceTitle.setEdtText("九章贸易有限公司")
        // 80 rounds of 10 ms is 800 ms of looper time, which is past the search's 500 ms delay.
        repeat(80) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); Thread.sleep(10) } // the company-name search, 500 ms on
        assertFalse(b.viewUserBottom.tvUserSubmit.isEnabled) // a company title needs its taxpayer code

        assertReachable(b.edtUserAddVatNumber)
        // A five-character code already enables submit; the format check runs only on tap, which
        // the toast below shows.
        b.edtUserAddVatNumber.setText("91330")
        assertTrue(b.viewUserBottom.tvUserSubmit.isEnabled)
        assertReachable(b.viewUserBottom.tvUserSubmit)
        b.viewUserBottom.tvUserSubmit.tap()
        settle { toastText(screen) != null }
        assertEquals("请填写正确的纳税人识别号", toastText(screen))

        // The 18-character code passes the check, so this tap saves the title.
        b.edtUserAddVatNumber.setText("91330000MA2B3C4D6F")
        assertReachable(b.viewUserBottom.tvUserSubmit)
        b.viewUserBottom.tvUserSubmit.tap()
        var next: Intent? = null
        settle { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(UserAddInvoiceResultActivity::class.java.name, next!!.component?.className)
        // After a save the add screen finishes itself, and the result screen is started in its
        // place.
        assertTrue(screen.isFinishing)
        val saved = synchronized(store) { store.invoiceTitles.filter { it.userId() == u.id } }
        // Exactly one title belongs to this member, with title type 2 and the code as typed.
        assertEquals(listOf(Triple("九章贸易有限公司", 2, "91330000MA2B3C4D6F")), saved.map { Triple(it.name(), it.titleType(), it.taxpayerCode()) })
    }

    @Test
    fun anEditedTitleIsSavedUnderItsNewName() {
        val u = member()
        synchronized(store) { store.invoiceTitles.add(Store.InvoiceTitle("IT3-${u.id}", u.id, 1, 2, "十方建材", "91330000MA2B3C4D5E", "", "", "", "", false)) }
        // With isAddInvoiceTitle set to 1 and an invoiceId, the screen loads that stored title for
        // editing instead of starting empty. The wait below ends when the stored name fills the
        // field.
        val screen = Robolectric.buildActivity(UserAddInvoiceTitleActivity::class.java, Intent(app, UserAddInvoiceTitleActivity::class.java)
            .putExtra("isAddInvoiceTitle", "1").putExtra("invoiceId", "IT3-${u.id}")).setup().get()
        val b = screen.binding
        settle { b.edtUserAddInvoiceTitle.getEdtText() == "十方建材" }
        assertEquals("普通发票抬头-企业", b.tvUserEditInvoiceTitle.text.toString())
        assertFalse(b.viewUserBottom.tvUserSubmit.isEnabled) // nothing changed yet

        assertReachable(b.edtUserAddInvoiceTitle.input())
        b.edtUserAddInvoiceTitle.setEdtText("十方建材有限公司")
        repeat(80) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); Thread.sleep(10) } // the company-name search, 500 ms on
        assertTrue(b.viewUserBottom.tvUserSubmit.isEnabled)
        assertReachable(b.viewUserBottom.tvUserSubmit)
        b.viewUserBottom.tvUserSubmit.tap()
        settle { toastText(screen) != null }
        assertEquals("修改成功", toastText(screen))
        // single() fails if the seeded id is missing or appears twice.
        val saved = synchronized(store) { store.invoiceTitles.single { it.id() == "IT3-${u.id}" } }
        // Only the name changes; the title type and taxpayer code keep their stored values.
        assertEquals(listOf("十方建材有限公司", 2, "91330000MA2B3C4D5E"), listOf(saved.name(), saved.titleType(), saved.taxpayerCode()))
    }
}
