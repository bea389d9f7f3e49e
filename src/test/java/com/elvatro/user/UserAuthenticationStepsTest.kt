/*
 * Drives the real-name authentication screen through its child fragments under Robolectric,
 * against the shared stub server. Each test first creates a fresh signed-in member. It then chains
 * identityStep, bankStep and fillAndGoOn, which tap views and hand in generated photos to move
 * from the licence fragment to the identity card, bank card and payment fragments. Every wait goes
 * through settle, which pumps the main looper until a condition holds, and step and expect are
 * built on it. At the end each test reads the member's Auth record on the stub server to check
 * what the screens submitted.
 */
package com.elvatro.user

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.util.CacheUtil
import com.elvatro.user.activity.authentication.UserAuthenticationActivity
import com.elvatro.user.fragment.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import stubserver.Store
import stubserver.StubServer
import stubserver.UserMoreHandlers
import java.io.File
import com.elvatro.main.routerOnThisTestsApp
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable
import com.elvatro.main.boxInWindow
import org.robolectric.annotation.Config

/** Real-name authentication's last steps: the bank account through its pickers, and the small sum paid into a company's account. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class UserAuthenticationStepsTest {
    /**
     * Every read and write of this store in these tests holds its lock, so a whole lookup or
     * change happens as one step.
     */
    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        // Clearing lastClickTime stops the click throttle from dropping the first tap of a test
        // that runs soon after another.
        routerOnThisTestsApp()
        com.elvatro.common.ext.lastClickTime = 0
    }

    /**
     * Clears the cached token and phone so the next test does not start signed in as this member.
     */
    @After fun signOut() { CacheUtil.saveToken(""); CacheUtil.saveUserPhoneNumber("") }
    private fun member(): Store.User = synchronized(store) {
        // The count of existing users makes each member unique: with 12 users, the name is "us12"
        // and the phone is "1376200" + "0012" = "13762000012".
        val n = store.users.size
        // The issued token and the phone go into CacheUtil, which makes the screens act as this
        // member.
        store.user("us$n", "1376200%04d".format(n), "Us#$n", "郑十", "十方建材", "2").also { CacheUtil.saveToken(store.issueToken(it)); CacheUtil.saveUserPhoneNumber(it.mobile) }
    }
    /**
     * The !! throws if the stub holds no Auth for this user, so call this only after the screens
     * have started an authentication.
     */
    private fun <T> Store.User.auth(read: UserMoreHandlers.Auth.() -> T) = synchronized(store) { UserMoreHandlers.AUTHS[id]!!.read() }
    /**
     * Runs up to 300 rounds, each advancing the main looper by 10 ms and sleeping 10 ms of real
     * time, and returns as soon as until() is true. On timeout it returns quietly, so the caller
     * must assert afterwards.
     */
    private fun settle(until: () -> Boolean) = repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); if (until()) return; Thread.sleep(10) }
    /**
     * Asserting again after settle makes a timeout fail with the last value read instead of
     * passing silently.
     */
    private fun <T> expect(want: T, got: () -> T) { settle { got() == want }; assertEquals(want, got()) }
    private val TextView.s get() = text.toString()

    private inline fun <reified T : Fragment> UserAuthenticationActivity.step(): T =
        supportFragmentManager.run { settle { findFragmentById(R.id.fcvChild) is T }; findFragmentById(R.id.fcvChild) as T }
    /**
     * The text of the result fragment, read once the activity has moved on to it.
     */
    private fun UserAuthenticationActivity.result() = step<UserAuthenticationResultFragment>().binding.tvUserAuthenticationResult.s
    /**
     * Turns a pixel size into an EXACTLY measure spec for the forced layout in tapRow.
     */
    private val exactly = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }

    /** Taps a photo slot, then hands a photo to the screen the way its selector callback does. */
    private fun UserAuthenticationActivity.choose(slot: View) {
        // Each tap goes through assertReachable first, so the test fails if the view could not be
        // tapped on screen.
        assertReachable(slot)
        slot.tap()
        // The file name uses nanoTime, so each call writes a new 40x30 PNG and never reuses an
        // earlier photo.
        uploadImg(File(app.cacheDir, "p${System.nanoTime()}.png").apply {
            outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        })
    }
    /**
     * Searches the view and its descendants for a TextView whose text equals name exactly.
     */
    private fun View.says(name: String): Boolean = this is TextView && s == name || this is ViewGroup && (0 until childCount).any { getChildAt(it).says(name) }
    /** Taps the row showing [name] once the list (a picker's) has it, each row laid out in turn (a bank row is as tall as its list). */
    private fun RecyclerView.tapRow(name: String) {
        var hit: View? = null
        settle {
            // Each settle round walks every adapter position and stops at the first row that shows
            // the name.
            hit = (0 until (adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                scrollToPosition(i); measure(exactly(480), exactly(1600)); layout(0, 0, 480, 1600)
                findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.says(name) }
            }
            hit != null
        }
        // The assertion names the missing row if settle ran out of rounds.
        assertNotNull("$name in the list", hit); assertReachable(hit!!); hit!!.tap()
    }
    /**
     * Waits for the dialog title, which tells the head-office list apart from the branch list,
     * then returns the shared list view.
     */
    private fun UserAuthenticationActivity.bankList(title: String): RecyclerView { settle { findViewById<TextView>(R.id.tvDialogTitle)?.s == title }; return findViewById(R.id.rvUserBankList) }

    /** A new authentication of this type, through its licence step to the legal person's card. */
    private fun identityStep(type: Int): Pair<UserAuthenticationActivity, UserUploadIdentityCardFragment> {
        // The type goes in under both extra keys.
        val screen = Robolectric.buildActivity(UserAuthenticationActivity::class.java, Intent(app, UserAuthenticationActivity::class.java)
            .putExtra("authenticationType", type).putExtra("authType", type)).setup().get()
        with(screen.step<UserUploadBusinessLicenseFragment>().binding) {
            screen.choose(clUploadPhoto.ivUSerFrontPhoto)
            // The licence photo makes the business name field fill with the member's company name
            // from member().
            expect("十方建材") { clIdentityInformation.edtUserBusinessName.s }
            assertReachable(viewUserBottom.tvUserSubmit)
            viewUserBottom.tvUserSubmit.tap()
        }
        // The pair's second member is the identity card fragment the activity moved to.
        return screen to screen.step()
    }

    /** On from the legal person's card step to the bank account. */
    private fun bankStep(type: Int): Pair<UserAuthenticationActivity, UserUploadBankCardFrament> {
        val screen = identityStep(type).first
        with(screen.step<UserUploadIdentityCardFragment>().binding) {
            screen.choose(clUploadPhoto.ivUSerFrontPhoto); screen.choose(clUploadPhoto.ivUSerBackPhoto)
            // The identity number is filled in asynchronously after the photos, so the test waits
            // for all 18 characters.
            settle { clIdentityInformation.edtUserIdentityCardNumber.text.length == 18 }
            // The check box is tapped here only when type is not 2.
            if (type != 2) viewUserBottom.ivCheck.also(::assertReachable).tap()
            assertReachable(viewUserBottom.tvUserSubmit)
            viewUserBottom.tvUserSubmit.tap()
        }
        return screen to screen.step()
    }

    /** The account as the pickers write it (the first test drives them), then on to the sum paid into it. */
    private fun UserUploadBankCardFrament.fillAndGoOn() = with(binding) {
        // For types 1 and 3 the account name shows the company name, not the person's name.
        expect("十方建材") { tvUserAccountName.s }
        edtUserBankCardName.setText("6222020200123456789")
        // Sets the picker fields' texts directly instead of driving the pickers, which the
        // sole-trader test already covers.
        tvUserBankCardLocation.text = "广东省广州市"; tvUserHeadOfficeName.text = "中国工商银行"; tvUserSubbranchName.text = "中国工商银行广州市营业部"
        assertReachable(viewUserBottom.tvUserSubmit)
        viewUserBottom.tvUserSubmit.tap()
    }

    @Test
    fun theIdentityStepShowsItsProgressAboveThePhotos() {
        member()
        with(identityStep(3).second.binding) {
            // Waits for the progress list to have rows, so its box has a real height.
            settle { viewUserProgress.rvUserMoreItem.childCount > 0 }
            val progress = viewUserProgress.root.boxInWindow()
            val photo = clUploadPhoto.ivUSerFrontPhoto.boxInWindow()
            // Requires a non-empty progress row that ends at or above the top of the front photo.
            assertTrue("the progress row $progress lies above the photos $photo", progress.height() > 0 && progress.bottom <= photo.top)
            // Requires the progress row to lie within the root view's height.
            assertTrue("the progress row $progress shows on the first screen", progress.top >= 0 && progress.bottom <= viewUserProgress.root.rootView.height)
        }
    }

    @Test
    fun aSoleTradersCardIsSavedWithTheBankAreaAndBranchPicked() {
        val u = member()
        val (screen, bank) = bankStep(2)
        with(bank.binding) {
            edtUserBankCardName.setText("6217000010012345678")
            // Tapping the branch before a location is chosen shows a toast and opens no list,
            // which checks the picker order.
            assertReachable(tvUserSubbranchName); tvUserSubbranchName.tap(); assertEquals("请选择银行所在地", toastText(screen))
            assertReachable(tvUserBankCardLocation); tvUserBankCardLocation.tap()
            // The area picker is the fragment's dialog with its own list, so tapRow is used for
            // the province and then the city.
            val areas = bank.areaDialog.findViewById<RecyclerView>(com.elvatro.rgmap.R.id.dataRecyclerView)
            areas.tapRow("广东省"); areas.tapRow("广州市")
            // The two picks are joined with no separator.
            expect("广东省广州市") { tvUserBankCardLocation.s }
            assertReachable(tvUserHeadOfficeName); tvUserHeadOfficeName.tap(); screen.bankList("请选择总行").tapRow("中国建设银行")
            assertReachable(tvUserSubbranchName); tvUserSubbranchName.tap(); screen.bankList("请选择支行").tapRow("中国建设银行广州市城东支行")
            // The submit button becomes enabled once the number, area, head office and branch are
            // all set.
            assertTrue(viewUserBottom.tvUserSubmit.isEnabled)
            assertReachable(viewUserBottom.ivCheck); viewUserBottom.ivCheck.tap(); assertReachable(viewUserBottom.tvUserSubmit); viewUserBottom.tvUserSubmit.tap()
        }
        assertEquals("认证成功", screen.result())
        // For a sole trader (type 2) the account name saved is the member's person name, not the
        // company name.
        assertEquals(listOf("6217000010012345678", "广东省广州市", "中国建设银行", "中国建设银行广州市城东支行", "郑十", 8),
            u.auth { listOf(bankcardNumber, bankAddress, headOfficeName, branchBankName, accountName, authStatus) })
    }

    @Test
    fun theSumPaidIntoTheCompanysAccountApprovesIt() {
        val u = member()
        // Type 3 passes the bank step with the fixed account and arrives at the payment amount
        // step.
        val screen = bankStep(3).also { it.second.fillAndGoOn() }.first
        with(screen.step<UserUploadPaymentAmountFragment>().binding) {
            expect(true) { tvUserPaymentAmount.isEnabled } // another payment may be asked for
            // The correct sum is whatever the stub server recorded as paid for this member.
            edtUserPaymentAmount.setText(u.auth { amount })
            assertReachable(viewUserBottom.ivCheck); viewUserBottom.ivCheck.tap(); assertReachable(viewUserBottom.tvUserSubmit); viewUserBottom.tvUserSubmit.tap()
        }
        assertEquals("认证成功", screen.result())
        // The saved account keeps the company name and the card number typed by fillAndGoOn.
        assertEquals(listOf(8, "十方建材", "6222020200123456789"), u.auth { listOf(authStatus, accountName, bankcardNumber) })
    }

    @Test
    fun threePaymentsAtMostAndAWrongSumFails() {
        val u = member()
        val screen = bankStep(1).also { it.second.fillAndGoOn() }.first
        // Each tap on the payment button asks for another payment on top of the one made on
        // entering the step.
        screen.step<UserUploadPaymentAmountFragment>().binding.tvUserPaymentAmount.apply { repeat(2) { assertReachable(this); tap() } } // two more payments
        // Entering the step and the two taps make three remits.
        expect(3) { u.auth { remits } }
        expect("打款成功") { toastText(screen) }
        // The title's right-hand button goes back to the bank step, whose fields are still filled,
        // so its submit can be tapped again.
        screen.binding.clUserCommonTitle.tvUserRight.apply { assertEquals("上一步", s) }.also(::assertReachable).tap() // back to the same account, and on again
        screen.step<UserUploadBankCardFrament>().binding.viewUserBottom.tvUserSubmit.apply { settle { isEnabled } }.also(::assertReachable).tap()
        with(screen.step<UserUploadPaymentAmountFragment>().binding) {
            // Waits until the view model has the server's answer on whether another payment is
            // allowed. Only then is the disabled button meaningful.
            settle { screen.viewModel.canMitLiveData.value != null }
            // After three payments the button stays disabled.
            assertFalse(tvUserPaymentAmount.isEnabled)
            edtUserPaymentAmount.setText("1.00") // the sum paid is at most 0.99
            assertReachable(viewUserBottom.ivCheck); viewUserBottom.ivCheck.tap(); assertReachable(viewUserBottom.tvUserSubmit); viewUserBottom.tvUserSubmit.tap()
        }
        assertEquals("认证失败", screen.result())
        // The remit count is still 3, so going back and on again did not ask for a fourth payment.
        assertEquals(listOf(3, 3), u.auth { listOf(authStatus, remits) })
    }
}
