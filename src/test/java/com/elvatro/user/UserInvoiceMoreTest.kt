/*
 * Covers the user module's invoice screens against the shared stub store. Most tests start from
 * member(), which seeds a user with a done order, a plain title and a default invoice address,
 * then signs them in. Screens are built through open(), which records each controller so tearDown
 * can pause, stop and destroy it. A screen that starts another leaves an intent that next() picks
 * up, and the test then builds the named activity with that intent itself. row() waits for a list
 * position's holder, fragment() waits for a fragment of a given type, and settle polls the main
 * looper.
 */
package com.elvatro.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.util.CacheUtil
import com.elvatro.main.activity.MainOuterActivity
import com.elvatro.main.userCentreEntry
import com.elvatro.user.activity.invoice.*
import com.elvatro.user.adapter.UserInvoiceTitleAdapter
import com.elvatro.user.adapter.UserSetUpAreaAdapter
import com.elvatro.user.adapter.UserShippingAddressAdapter
import com.elvatro.user.databinding.UserFragmentApplyInvoiceBinding
import com.elvatro.user.fragment.*
import com.elvatro.user.viewmodel.UserInvoiceManageViewModel
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.InvoiceHandlers
import stubserver.Store
import stubserver.StubServer
import com.elvatro.main.routerOnThisTestsApp
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable
import com.elvatro.main.boxInWindow
import com.elvatro.main.nextStarted
import com.elvatro.main.signInAs
import com.elvatro.main.textIn
import org.robolectric.annotation.Config

/** The VAT qualification, choosing orders, applying for an invoice, and the invoice records. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class UserInvoiceMoreTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Controllers of the activities built by open(), in the order they were built, for tearDown.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        // Zeroing the shared lastClickTime keeps a tap made in an earlier test from bearing on the
        // first tap here.
        com.elvatro.common.ext.lastClickTime = 0
        // Drains intents that earlier tests started, so next() only ever returns ones started in
        // this test.
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    @After
    fun tearDown() = opened.forEach { runCatching { it.pause().stop().destroy() } }.also { CacheUtil.saveToken("") } // drops the bus observers

    /** A new member with a done order of the platform's shops (37.00), a plain title and a default invoice address. */
    private fun member(): Store.User = synchronized(store) {
        // The user count so far keeps ids and the phone unique. For example, 12 users give
        // 15800000012.
        val n = store.users.size
        val u = store.user("uim$n", "1580000%04d".format(n), "Uim#$n", "卫九", "九方五金", "2")
        // Done order OI<userId>A holds two of 1005. Tests refer to it, the title and the address
        // by these id patterns (IT- and IA- plus the user id).
        store.orders.add(Store.Order("OI${u.id}A", u.id, "done", mapOf("1005" to 2)))
        store.invoiceTitles.add(Store.InvoiceTitle("IT-${u.id}", u.id, 1, 1, "卫九", "", "", "", "", "", false))
        // The final true makes this the default address. The picker therefore opens with it
        // chosen, and the manage test can turn the flag off.
        store.invoiceAddresses.add(Store.Address("IA-${u.id}", u.id, "卫九", "13700001234", "浙江省", "杭州市", "西湖区", "文一路9号", true))
        CacheUtil.saveToken(store.issueToken(u))
        u
    }

    /**
     * At most 300 rounds of 10 ms looper time and a 10 ms real sleep. It falls through silently
     * when the condition never holds.
     */
    private fun settle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (until()) return
            Thread.sleep(10)
        }
    }

    /**
     * The controller is recorded before setup(), so tearDown still reaches it if setup throws
     * partway.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    /**
     * Waits for the application's next started intent and returns it. If none appears within
     * settle's rounds, the !! throws.
     */
    private fun next(): Intent = shadowOf(app).run { var i: Intent? = null; settle { nextStartedActivity?.also { i = it } != null }; i!! }

    /**
     * settle never scrolls, so the position must already be laid out, or the !! throws once settle
     * gives up.
     */
    private fun row(list: RecyclerView, at: Int, id: Int): View =
        list.run { settle { findViewHolderForAdapterPosition(at) != null }; findViewHolderForAdapterPosition(at)!!.itemView.findViewById(id) }

    /**
     * The reified F lets the is check run at runtime. single() throws if the activity holds two
     * fragments of that type.
     */
    private inline fun <reified F> FragmentActivity.fragment(): F =
        supportFragmentManager.run { settle { fragments.any { it is F } }; fragments.filterIsInstance<F>().single() }

    @Test
    fun aVatQualificationNeedsEveryCompanyDetailAndThereIsOnlyOne() {
        val u = member()
        val b = open(UserAddInvoiceTitleActivity::class.java).binding
        assertReachable(b.tvUserVatSpecialInvoice)
        // Choosing the VAT kind reveals the company fields, which must all be reachable before
        // they are filled.
        b.tvUserVatSpecialInvoice.performClick()
        shadowOf(Looper.getMainLooper()).idle() // lays out the company fields it shows
        listOf(b.edtUserAddInvoiceTitle, b.edtUserAddInvoiceAddress, b.edtUserAddInvoicePhone, b.edtUserAddInvoiceBank).forEach { assertReachable(it.input()) }
        listOf(b.edtUserAddVatNumber, b.edtUserAddInvoiceBankAccount).forEach(::assertReachable)
        b.edtUserAddInvoiceTitle.setEdtText("卫九建材有限公司")
        b.edtUserAddVatNumber.setText("91330000MA2B3C4D7G")
        b.edtUserAddInvoiceAddress.setEdtText("杭州市文一路9号")
        b.edtUserAddInvoicePhone.setEdtText("0571-88886666")
        b.edtUserAddInvoiceBank.setEdtText("工商银行文一支行")
        assertFalse(b.viewUserBottom.tvUserSubmit.isEnabled) // the bank account is still missing
        b.edtUserAddInvoiceBankAccount.setText("1202020000000000")
        assertReachable(b.viewUserBottom.tvUserSubmit)
        b.viewUserBottom.tvUserSubmit.tap()
        // Submitting starts the add-result screen; it is built here from that intent.
        val result = open(UserAddInvoiceResultActivity::class.java, next()) // the add result screen, which only leads back
        assertEquals("发票抬头管理", result.binding.clUserCommonTitle.tvUserTitle.text.toString())
        assertReachable(result.binding.tvUserBack)
        result.binding.tvUserBack.performClick()
        // tvUserBack finishes the result screen.
        assertTrue(result.isFinishing)
        // single() also proves exactly one VAT title (invoiceType 2) was stored for the member.
        val vat = synchronized(store) { store.invoiceTitles.single { it.userId() == u.id && it.invoiceType() == 2 } }
        assertEquals(listOf("卫九建材有限公司", 2, "工商银行文一支行", "1202020000000000"), listOf(vat.name(), vat.titleType(), vat.bankName(), vat.bankAccount()))

        val again = open(UserAddInvoiceTitleActivity::class.java)
        // hasVatinvoice turns true once the second add screen has learned that the member already
        // holds a VAT title. Only then is choosing VAT refused.
        settle { again.hasVatinvoice }
        assertReachable(again.binding.tvUserVatSpecialInvoice)
        again.binding.tvUserVatSpecialInvoice.performClick()
        settle { toastText(again) != null } // the toast shows once the main looper runs
        assertEquals("已经添加过增票抬头", toastText(again))
        // After the refusal, the plain invoice option stays selected.
        assertTrue(again.binding.tvUserPlainInvoice.isSelected)
    }

    @Test
    fun doneOrdersAreChosenBeforeApplying() {
        val u = member()
        synchronized(store) {
            // Besides A (done), B is done too, C is still in delivery and D belongs to a factory
            // shop. Only A and B are expected on the platform's list.
            store.orders.add(Store.Order("OI${u.id}B", u.id, "done", mapOf("1006" to 1)))
            store.orders.add(Store.Order("OI${u.id}C", u.id, "delivery", mapOf("1005" to 1))) // not done yet
            store.orders.add(Store.Order("OI${u.id}D", u.id, "done", mapOf("1007" to 1))) // a factory shop's: the other page
        }
        val screen = open(UserInvoiceOrderActivity::class.java)
        val list = screen.fragment<UserElvatroInvoiceOrderFragment>().binding.recUserInvoiceOrder
        // Both lists and the visible adapter must be filled before their contents are compared.
        settle { screen.viewModel.invoiceOrderListLiveData.value != null && (list.adapter?.itemCount ?: 0) > 0 }
        // C, not yet done, appears on neither list.
        assertEquals(listOf("OI${u.id}A", "OI${u.id}B"), screen.viewModel.elvatroInvoiceOrderListLiveData.value!!.listData.map { it.orderNo })
        assertEquals(listOf("OI${u.id}D"), screen.viewModel.invoiceOrderListLiveData.value!!.listData.map { it.orderNo })
        val bottom = screen.binding.viewUserBottom
        assertFalse(bottom.tvUserSubmit.isEnabled) // no order chosen

        row(list, 0, R.id.ivUserCheck).performClick()
        row(list, 1, R.id.ivUserCheck).performClick()
        assertTrue(bottom.tvUserSubmit.isEnabled)
        // A is 37.00, so a total containing 49 means B adds 12.00. Both rows had to be checked to
        // get there.
        assertTrue(bottom.tvUserAmount.text.toString().contains("49"))
        bottom.tvUserSubmit.tap()
        val apply = next()
        assertEquals(UserApplyInvoiceActivity::class.java.name, apply.component?.className)
        // orderNo carries the chosen numbers joined by commas, compared as a set so their order
        // does not matter.
        assertEquals(setOf("OI${u.id}A", "OI${u.id}B"), apply.getStringExtra("orderNo")!!.split(",").toSet())
        assertEquals("1", apply.getStringExtra("type"))
    }

    @Test
    fun anInvoiceIsAppliedForOnceATitleAndAnAddressAreChosen() {
        val u = member()
        // Built directly with the extras the order screen would pass, plus the 37.00 amount the
        // form shows.
        val screen = open(UserApplyInvoiceActivity::class.java, Intent(app, UserApplyInvoiceActivity::class.java)
            .putExtra("orderNo", "OI${u.id}A").putExtra("type", "1").putExtra("invoiceAmount", "37.00"))
        val form = screen.fragment<UserApplyInvoiceFragment>().binding
        assertEquals("37.00", form.tvUserAddInvoiceAmount.text.toString())
        // Submitting stays disabled until both a title and an address have been chosen.
        assertFalse(form.viewUserBottom.tvUserSubmit.isEnabled)

        assertReachable(form.tvUserSelectTitle)
        form.tvUserSelectTitle.tap()
        // The picker is built from the started intent. Its first row is the member's only title,
        // the plain one.
        val titles = open(UserSelectInvoiceInformationActivity::class.java, next())
        row(titles.fragment<UserInvoiceTitleFragment>().binding.recUserInvoice, 0, R.id.tvUserInvoiceTitle).also(::assertReachable).performClick()
        assertReachable(titles.binding.viewUserBottom.tvUserSubmit)
        titles.binding.viewUserBottom.tvUserSubmit.tap()
        // Confirming on the picker fills the title field of the apply form, which is still open
        // underneath.
        assertEquals("卫九", form.edtUserAddInvoiceTitle.getEdtText())
        assertFalse(form.viewUserBottom.tvUserSubmit.isEnabled) // no address yet

        assertReachable(form.tvUserSelectAddress)
        form.tvUserSelectAddress.tap()
        val addresses = open(UserSelectInvoiceInformationActivity::class.java, next())
        settle { addresses.binding.viewUserBottom.tvUserSubmit.isEnabled } // the default address comes chosen
        takeAddressAndSubmit(addresses, form)
        settle { screen.supportFragmentManager.fragments.any { it is UserApplyInvoiceResultFragment } }
        assertEquals("申请成功", toastText(screen))
        // InvoiceHandlers keeps the applications made per user. single() checks that only one went
        // through, and its ids tie back to member()'s seeds.
        val a = synchronized(store) { InvoiceHandlers.applies(u).single() }
        assertEquals(listOf(listOf("OI${u.id}A"), "IT-${u.id}", "IA-${u.id}", "37.00"), listOf(a.orderNos, a.title.id(), a.address.id(), Store.money(a.money)))
    }

    @Test
    fun anInvoiceIsAppliedForFromTheUserCentresEntry() {
        // the demo member: the stand-in seeds its invoice address; other tests use it too, so only the application made here is checked
        val demo = signInAs(store, "13800000001")
        synchronized(store) {
            // Added only when missing, since the demo member outlives any one test.
            if (store.invoiceTitles.none { it.id() == "IT-${demo.id}" })
                store.invoiceTitles.add(Store.InvoiceTitle("IT-${demo.id}", demo.id, 1, 2, "张三商行", "91110105MA01ABCD2X", "", "", "", "", false))
        }
        // single() requires exactly one seeded invoice address with that receiver name.
        val seeded = synchronized(store) { store.invoiceAddresses.single { it.userId() == demo.id && it.name() == "张三财务" } }
        // The earlier applications are counted, so the one made here is found as the only one
        // after them.
        val before = synchronized(store) { InvoiceHandlers.applies(demo).size }

        val entry = userCentreEntry(open(MainOuterActivity::class.java), "开发票")
        // Drains intents the main screen started while opening, so next() returns the one the
        // entry starts.
        while (nextStarted() != null) Unit
        entry.tap()
        val orders = next()
        assertEquals(UserInvoiceOrderActivity::class.java.name, orders.component?.className)

        val screen = open(UserInvoiceOrderActivity::class.java, orders)
        val list = screen.fragment<UserElvatroInvoiceOrderFragment>().binding.recUserInvoiceOrder
        settle { (list.adapter?.itemCount ?: 0) > 0 && screen.viewModel.elvatroInvoiceOrderListLiveData.value != null }
        // The first offered order is kept; its orderNo and canApplyMoney must match the stored
        // application at the end.
        val order = screen.viewModel.elvatroInvoiceOrderListLiveData.value!!.listData[0]
        row(list, 0, R.id.ivUserCheck).also(::assertReachable).tap()
        val submit = screen.binding.viewUserBottom.tvUserSubmit
        settle { submit.isEnabled }
        assertEquals("申请开票", submit.text.toString())
        // At least 40 dp tall: the pixel height is compared with 40 times the density. For
        // example, it must be 120 px or more at density 3.
        assertTrue(submit.height >= 40 * submit.resources.displayMetrics.density)
        assertReachable(submit)
        submit.tap()
        val applyIntent = next()
        assertEquals(UserApplyInvoiceActivity::class.java.name, applyIntent.component?.className)

        val apply = open(UserApplyInvoiceActivity::class.java, applyIntent)
        val form = apply.fragment<UserApplyInvoiceFragment>().binding
        assertReachable(form.tvUserSelectTitle)
        form.tvUserSelectTitle.tap()
        val titles = open(UserSelectInvoiceInformationActivity::class.java, next())
        val titleList = titles.fragment<UserInvoiceTitleFragment>().binding.recUserInvoice
        settle { (titleList.adapter as UserInvoiceTitleAdapter).data.isNotEmpty() }
        // Found by id, not by position, because other tests may have added titles for the demo
        // member.
        val titleAt = (titleList.adapter as UserInvoiceTitleAdapter).data.indexOfFirst { it.id == "IT-${demo.id}" }
        row(titleList, titleAt, R.id.tvUserInvoiceTitle).also(::assertReachable).performClick()
        assertReachable(titles.binding.viewUserBottom.tvUserSubmit)
        titles.binding.viewUserBottom.tvUserSubmit.tap()
        shadowOf(Looper.getMainLooper()).idle() // the company title's rows, laid out: the whole form reads
        with(form) {
            val rows = listOf(tvUserPlainInvoice, tvUserTitleTypePersonal, edtUserAddInvoiceTitle, edtUserAddVatNumber, edtUserAddInvoiceAddress, edtUserAddInvoicePhone, edtUserAddInvoiceBank,
                edtUserAddInvoiceBankAccount, tvUserAddInvoiceAmount, edtUserAddressName, edtUserAddressPhone, edtUserAddressArea, edtUserAddress, clUserInvoiceDeliverType.root, clUserInvoiceRemark.root)
                .map { it.boxInWindow() }
            // Each box must end at or above the top of the next, so the rows stack in exactly the
            // listed order.
            assertTrue("the form reads down in its order: $rows", rows.zipWithNext().all { (up, down) -> up.bottom <= down.top })
            listOf(tvUserAddInvoiceType to tvUserPlainInvoice, tvUserPlainInvoice to tvUserVatSpecialInvoice, tvUserAddTitleType to tvUserTitleTypePersonal, tvUserTitleTypePersonal to tvUserTitleTypeCompany,
                edtUserAddInvoiceTitle.input() to tvUserSelectTitle, tvUserAddInvoiceBankAccount to edtUserAddInvoiceBankAccount, textIn(root, "开票金额")!! to tvUserAddInvoiceAmount,
                edtUserAddressName.input() to tvUserSelectAddress, tvUserAddressPhone to edtUserAddressPhone,
                clUserInvoiceDeliverType.tvUserTitle to clUserInvoiceDeliverType.tvUserSelectOne, clUserInvoiceDeliverType.tvUserSelectOne to clUserInvoiceDeliverType.tvUserSelectTwo).forEach { (left, right) ->
                val l = left.boxInWindow(); val r = right.boxInWindow()
                // A label must end before its field starts, with its vertical centre inside the
                // field's top..bottom, so the two share a row.
                assertTrue("$l lies left of $r on its row", l.right <= r.left && l.centerY() in r.top..r.bottom)
            }
            assertEquals(listOf("发票类型", "抬头类型", "银行账号", "手机号"), listOf(tvUserAddInvoiceType, tvUserAddTitleType, tvUserAddInvoiceBankAccount, tvUserAddressPhone).map { it.text.toString() })
            val width = apply.window.decorView.width
            // right >= width - 2 allows 2 px of rounding. For example, in a 1080 px window each
            // field must reach x=1078.
            listOf(tvUserSelectTitle, edtUserAddVatNumber, edtUserAddInvoiceAddress, edtUserAddInvoicePhone, edtUserAddInvoiceBank, edtUserAddInvoiceBankAccount, tvUserAddInvoiceAmount,
                tvUserSelectAddress, edtUserAddressPhone, edtUserAddressArea, edtUserAddress).forEach { assertTrue("${it.resources.getResourceEntryName(it.id)} spans its row: ${it.boxInWindow()}", it.boxInWindow().right >= width - 2) }
            // the arrows the code draws after 选择抬头 and 选择地址 (on their right) lie inside the window, not cut off at its edge
            listOf(tvUserSelectTitle, tvUserSelectAddress).forEach { v ->
                val arrow = v.compoundDrawables[2]
                assertNotNull("${v.text} draws its arrow", arrow)
                val end = v.boxInWindow().left + v.width - v.paddingRight // where a TextView ends its right drawable
                val inset = 8 * v.resources.displayMetrics.density // clear of the edge, not drawn up against it
                // For example, at density 3 the inset is 24 px, so in a 1080 px window the arrow
                // must end at x=1056 or less and start at 0 or more.
                assertTrue("${v.text}'s arrow spans x=${end - arrow!!.bounds.width()}..$end, the window ${width} wide", end - arrow.bounds.width() >= 0 && end <= width - inset)
            }
        }

        assertReachable(form.tvUserSelectAddress)
        form.tvUserSelectAddress.tap()
        val addresses = open(UserSelectInvoiceInformationActivity::class.java, next())
        val addressList = addresses.fragment<UserInvoiceAddressListFragment>().binding.recUserInvoice
        // Kept as a lambda so the index is re-read after the list reloads.
        val addressAt = { (addressList.adapter as UserShippingAddressAdapter).data.indexOfFirst { it.id == seeded.id() } }
        settle { addressAt() >= 0 }
        row(addressList, addressAt(), R.id.ivUserAddressSelect).also(::assertReachable).tap()
        // its ✎ opens the address form on the invoice addresses
        row(addressList, addressAt(), R.id.ivWrite).also(::assertReachable).tap()
        // The edit intent is only read: its screen is never built, so the picker stays on top for
        // the confirm below.
        val edit = next()
        assertEquals(listOf(seeded.id(), "1"), listOf(edit.getStringExtra("addressId"), edit.getStringExtra("isInvoiceAddress")))
        takeAddressAndSubmit(addresses, form)
        settle { apply.supportFragmentManager.fragments.any { it is UserApplyInvoiceResultFragment } }
        // drop(before) skips applications from earlier tests, and single() then demands exactly
        // one new one.
        val a = synchronized(store) { InvoiceHandlers.applies(demo).drop(before).single() }
        // Amounts are compared through Store.money, so both sides are formatted alike.
        assertEquals(listOf(listOf(order.orderNo), "IT-${demo.id}", seeded.id(), Store.money(order.canApplyMoney)),
            listOf(a.orderNos, a.title.id(), a.address.id(), Store.money(a.money)))
    }

    @Test
    fun theSecondOfTwoTitlesIsPickedWithTheButtonInTheWindow() {
        val u = member()
        // The company title is added after the plain one, so it is expected at position 1.
        synchronized(store) { store.invoiceTitles.add(Store.InvoiceTitle("IT-${u.id}B", u.id, 1, 2, "九方五金有限公司", "91330000MA2B3C4D7G", "", "", "", "", false)) }
        val orders = open(UserInvoiceOrderActivity::class.java)
        val list = orders.fragment<UserElvatroInvoiceOrderFragment>().binding.recUserInvoiceOrder
        row(list, 0, R.id.ivUserCheck).tap()
        textIn(orders.binding.viewUserBottom.root, "申请开票")!!.also(::assertReachable).tap()
        val form = open(UserApplyInvoiceActivity::class.java, next()).fragment<UserApplyInvoiceFragment>().binding
        textIn(form.root, "选择抬头")!!.also(::assertReachable).tap()
        val titles = open(UserSelectInvoiceInformationActivity::class.java, next())
        val titleList = titles.fragment<UserInvoiceTitleFragment>().binding.recUserInvoice
        // Waits for both titles, so position 1 is the company title and not a partly loaded list.
        settle { (titleList.adapter as UserInvoiceTitleAdapter).data.size == 2 }
        val second = row(titleList, 1, R.id.tvUserInvoiceTitle)
        // The row's parent is the item view, which must be as wide as the window.
        assertEquals("a row spans the window", titles.window.decorView.width, (second.parent as View).width)
        second.also(::assertReachable).performClick()
        val ok = textIn(titles.binding.viewUserBottom.root, "确定")!!
        // The confirm button must end no lower than the window's bottom, so it is not pushed off
        // screen by the list.
        assertTrue("确定 lies inside the window: ${ok.boxInWindow()}", ok.boxInWindow().bottom <= titles.window.decorView.height)
        ok.tap()
        assertEquals("九方五金有限公司", form.edtUserAddInvoiceTitle.getEdtText())
    }

    /** Takes the address chosen on the picker, then submits the apply form. */
    private fun takeAddressAndSubmit(addresses: UserSelectInvoiceInformationActivity, form: UserFragmentApplyInvoiceBinding) {
        assertReachable(addresses.binding.viewUserBottom.tvUserSubmit)
        addresses.binding.viewUserBottom.tvUserSubmit.tap()
        // With a title chosen earlier and now an address, the form's submit must already be
        // enabled.
        assertTrue(form.viewUserBottom.tvUserSubmit.isEnabled)
        assertReachable(form.viewUserBottom.tvUserSubmit)
        form.viewUserBottom.tvUserSubmit.tap()
    }

    /** What the apply screen sends, through its view model. */
    private fun applyFor(u: Store.User, invoiceType: Int, title: String) = UserInvoiceManageViewModel().apply {
        // invoiceType and the ids are set the way the apply screen would set them before calling
        // applyInvoice.
        invoiceTitleBean.invoiceType = invoiceType
        paramApplyInvoiceBean.apply { invoiceId = title; invoiceLocationId = "IA-${u.id}"; orderNoStr = "OI${u.id}A"; type = "1" }
        // The application is sent off the calling thread, so callers poll the store to see it
        // arrive.
        applyInvoice()
    }

    @Test
    fun aRecordShowsItsDetailAndCanBeCancelled() {
        val u = member()
        // A second title with full company details, which the detail screen lists once the
        // application is made against it.
        synchronized(store) { store.invoiceTitles.add(Store.InvoiceTitle("IV-${u.id}", u.id, 2, 2, "九方五金有限公司", "91330000MA2B3C4D8H", "文一路9号", "0571-1", "工行", "1202", false)) }
        applyFor(u, 2, "IV-${u.id}")
        settle { synchronized(store) { InvoiceHandlers.applies(u).isNotEmpty() } }

        val screen = open(UserInvoiceRecordListActivity::class.java)
        val list = screen.binding.recUserInvoiceRecord
        assertEquals("增值税专用发票抬头", (row(list, 0, R.id.tvUserInvoiceType) as TextView).text.toString())
        row(list, 0, R.id.tvUserViewDetails).tap()
        val detail = open(UserInvoiceRecordDetailActivity::class.java, next())
        val rows = detail.binding.rvUserAuthenticationInformation
        settle { (rows.adapter?.itemCount ?: 0) > 0 }
        // Keyed by label, so the check ignores row order. 收票人 comes from the address, and 发票备注
        // falls back to 无 since no remark was set.
        val shown = (rows.adapter as UserSetUpAreaAdapter).data.associate { it.content to it.info }
        assertEquals(listOf("增值税专用发票", "九方五金有限公司", "91330000MA2B3C4D8H", "卫九", "无"),
            listOf("发票类型", "发票抬头", "企业税号", "收票人", "发票备注").map { shown[it] })

        assertEquals(View.VISIBLE, row(list, 0, R.id.tvUserCancel).visibility)
        row(list, 0, R.id.tvUserCancel).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the cancelling is the screen's onConfirm, run from "确认取消" (tvDialogTipsConfirm)
        screen.window.decorView.findViewById<View>(com.elvatro.common.R.id.tvDialogTipsConfirm).tap()
        // The row's cancel button hides once the cancellation has gone through.
        settle { row(list, 0, R.id.tvUserCancel).visibility != View.VISIBLE }
        // The application is kept in the store and marked with status -1, not removed.
        assertEquals(-1, synchronized(store) { InvoiceHandlers.applies(u).single().status })
    }

    @Test
    fun anOrderInALiveApplicationIsNeitherOfferedNorAppliedForAgain() {
        val u = member()
        applyFor(u, 1, "IT-${u.id}")
        settle { synchronized(store) { InvoiceHandlers.applies(u).isNotEmpty() } }
        // A second identical application is refused because order A is already in a live one. The
        // toast below names that order.
        applyFor(u, 1, "IT-${u.id}")
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("订单OI${u.id}A不可开票", ShadowToast.getTextOfLatestToast())
        // The refused attempt adds nothing to the store.
        assertEquals(1, synchronized(store) { InvoiceHandlers.applies(u).size })

        // A fresh view model fetches the platform's invoiceable orders. The member's only done
        // order is already applied for, so none are offered.
        val vm = UserInvoiceManageViewModel().apply { getInvoiceOrderListDate(true) }
        settle { vm.elvatroInvoiceOrderListLiveData.value != null }
        assertTrue(vm.elvatroInvoiceOrderListLiveData.value!!.listData.isEmpty())
    }

    @Test
    fun aRecordDetailWithoutARemarkShowsTheFallback() {
        // The bean's third list is empty, so no remark reaches newData, and the last row, the
        // remark, shows 无.
        val vm = UserInvoiceManageViewModel().apply { newData(com.elvatro.user.entity.UserInvoiceDetailListBean(third = mutableListOf())) }
        assertEquals("无", vm.invoiceRecordDetailLiveData.value!!.listData.last().info)
    }

    @Test
    fun aManagedInvoiceAddressCanBeMadeNoLongerTheDefault() {
        val u = member()
        // selectType 2 opens the picker on the invoice-address list.
        val screen = open(UserSelectInvoiceInformationActivity::class.java, Intent(app, UserSelectInvoiceInformationActivity::class.java).putExtra("selectType", 2))
        val list = screen.fragment<UserInvoiceAddressListFragment>().binding.recUserInvoice
        settle { (list.adapter as UserShippingAddressAdapter).data.isNotEmpty() }
        screen.binding.clUserCommonTitle.tvUserRight.tap() // 管理
        shadowOf(Looper.getMainLooper()).idle()
        // ivUserDefault must be visible in manage mode. Tapping it on the default address clears
        // that address's flag.
        row(list, 0, R.id.ivUserDefault).also { assertTrue(it.isShown) }.also(::assertReachable).tap()
        // The change reaches the store over the network, so it is polled under the store's lock.
        settle { synchronized(store) { !store.invoiceAddresses.single { it.id() == "IA-${u.id}" }.isDefault() } }
        assertFalse(synchronized(store) { store.invoiceAddresses.single { it.id() == "IA-${u.id}" }.isDefault() })
    }
}
