/*
 * Drives many of the user module's screens against the shared store's handlers, building each
 * activity by hand and following the intents it starts. member creates a signed-in user, open and
 * follow build screens, settle and expect wait on the main looper, and step finds the current page
 * of the authentication flow. Results the handlers record are read from UserMoreHandlers maps
 * under the store's lock. Before each test the router, tap throttle and started-activity queue are
 * reset. Afterwards the token, phone number, Wi-Fi autoplay flag and feedback types are put back.
 */
package com.elvatro.user

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.model.sql.config.ConfigTextEntity
import com.elvatro.common.util.CacheUtil
import com.elvatro.user.activity.*
import com.elvatro.user.activity.asset.*
import com.elvatro.user.activity.authentication.*
import com.elvatro.user.activity.checking.UserChooseAccountActivity
import com.elvatro.user.activity.currency.*
import com.elvatro.user.activity.password.UserSetLoginPasswordActivity
import com.elvatro.user.activity.tools.UserAskGoodsActivity
import com.elvatro.user.fragment.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.Store
import stubserver.StubServer
import stubserver.UserMoreHandlers
import java.io.File
import com.elvatro.main.routerOnThisTestsApp
import org.robolectric.annotation.Config
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable
import com.elvatro.main.activity.MainOuterActivity
import com.elvatro.main.userCentreEntry
import com.elvatro.main.boxInWindow
import com.elvatro.main.signInAs

/** Real-name authentication, choosing an account, the general settings, bills and coins, asking for goods, feedback and help. */
@RunWith(RobolectricTestRunner::class)
class UserAuthenticationAndMoreTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The autoplay flag as it stood at construction, so signOut can restore it after a test flips
     * it.
     */
    private val wifi = CacheUtil.loadIsWifi()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        com.elvatro.common.ext.lastClickTime = 0
        while (shadowOf(app).nextStartedActivity != null) Unit // screens other tests started
    }

    @After
    fun signOut() {
        // Restores every piece of cached state these tests change, so the next test starts signed
        // out with the earlier autoplay flag and no feedback types.
        CacheUtil.saveToken(""); CacheUtil.saveUserPhoneNumber(""); CacheUtil.saveIsWifi(wifi); CacheUtil.configTextMap.remove("feedBackType")
    }

    private fun member(): Store.User = synchronized(store) {
        // Same pattern as in the other user tests: for n = 12 the phone is 13770000012. The phone
        // is saved as well as the token.
        val n = store.users.size
        val u = store.user("ua$n", "1377000%04d".format(n), "Ua#$n", "吴九", "九州五金", "2")
        CacheUtil.saveToken(store.issueToken(u)); CacheUtil.saveUserPhoneNumber(u.mobile)
        u
    }

    private fun settle(until: () -> Boolean) {
        // Idles 10 ms of looper time and sleeps 10 ms per round, up to 300 rounds, returning
        // silently if the condition never holds.
        repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); if (until()) return; Thread.sleep(10) }
    }

    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()

    /**
     * Waits for got() to equal want, then asserts, so a timeout reports the last value seen.
     */
    private fun <T> expect(want: T, got: () -> T) { settle { got() == want }; assertEquals(want, got()) }

    /** The screen the last one started, as ARouter asked for it, and that screen opened. */
    private fun next(): Intent { var i: Intent? = null; settle { shadowOf(app).nextStartedActivity?.also { i = it } != null }; return i!! }
    /**
     * setClass rewrites the captured intent's component to cls, so the routed intent builds as
     * that activity.
     */
    private fun <T : Activity> follow(cls: Class<T>): T = Robolectric.buildActivity(cls, next().setClass(app, cls)).setup().get()
    private val Activity.heading get() = findViewById<TextView>(R.id.tvUserTitle).text.toString()
    private val TextView.s get() = text.toString()

    /**
     * A row off screen has no view, so the list scrolls to it and waits for its holder before
     * returning the item view.
     */
    private fun RecyclerView.row(i: Int): View { scrollToPosition(i); settle { findViewHolderForAdapterPosition(i) != null }; return findViewHolderForAdapterPosition(i)!!.itemView }

    /**
     * reified lets the is check use T at run time. The flow swaps pages in fcvChild after each
     * submit, so the wait is for that page to arrive.
     */
    private inline fun <reified T : Fragment> UserAuthenticationActivity.step(): T {
        settle { supportFragmentManager.findFragmentById(R.id.fcvChild) is T }
        return supportFragmentManager.findFragmentById(R.id.fcvChild) as T
    }

    /** A photo as the picture selector hands one over (the selector itself can't be driven here). */
    private fun photo(): File = File(app.cacheDir, "p${System.nanoTime()}.png").apply {
        // nanoTime keeps file names apart between calls. A blank 40 by 30 PNG is enough for the
        // upload.
        outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Taps a photo slot, then hands the chosen photo to the screen the way its selector callback does. */
    private fun UserAuthenticationActivity.choose(slot: View) { assertReachable(slot); slot.tap(); uploadImg(photo()) }

    @Test
    @Config(qualifiers = PHONE)
    fun aCompanyIsAuthenticatedByItsLicenceThenItsLegalPersonsCard() {
        val u = member()
        // Both extras set to 3 open the company flow, titled 企业.
        val screen = open(UserAuthenticationActivity::class.java) { putExtra("authenticationType", 3); putExtra("authType", 3) }
        assertEquals("企业", screen.heading)
        val code = with(screen.step<UserUploadBusinessLicenseFragment>().binding) {
            screen.choose(clUploadPhoto.ivUSerFrontPhoto)
            expect("九州五金") { clIdentityInformation.edtUserBusinessName.s } // the stand-in "recognises" the registered company
            val code = clIdentityInformation.edtUserBusinessCode.s
            // A wrong code must first be refused with a toast. Then the recognised code, kept in
            // code, is restored and submitted.
            clIdentityInformation.edtUserBusinessCode.setText("12345")
            assertReachable(viewUserBottom.tvUserSubmit)
            viewUserBottom.tvUserSubmit.tap()
            expect("统一社会信用代码有误") { toastText(screen) }
            clIdentityInformation.edtUserBusinessCode.setText(code)
            assertReachable(viewUserBottom.tvUserSubmit)
            viewUserBottom.tvUserSubmit.tap()
            code
        }
        with(screen.step<UserUploadIdentityCardFragment>().binding) {
            screen.choose(clUploadPhoto.ivUSerFrontPhoto)
            screen.choose(clUploadPhoto.ivUSerBackPhoto)
            // Waits for the recognised card number to fill in all 18 characters.
            settle { clIdentityInformation.edtUserIdentityCardNumber.text.length == 18 }
            assertReachable(viewUserBottom.tvUserSubmit)
            viewUserBottom.tvUserSubmit.tap()
            // Submitting before ticking the terms is refused.
            assertEquals("请先阅读并勾选协议", toastText(screen))
            assertReachable(viewUserBottom.ivCheck)
            viewUserBottom.ivCheck.tap()
            assertReachable(viewUserBottom.tvUserSubmit)
            viewUserBottom.tvUserSubmit.tap()
        }

        val bank = screen.step<UserUploadBankCardFrament>()
        expect("九州五金") { bank.binding.tvUserAccountName.s }
        // The record stored for this user must carry the licence code, the member's name as legal
        // person, and type 3.
        val auth = synchronized(store) { UserMoreHandlers.AUTHS[u.id]!! }
        assertEquals(listOf(code, "吴九", 3), listOf(auth.companyRegcode, auth.realPersonName, auth.authType))
    }

    @Test
    fun aSoleTradersMethodSetsTheStepsOfItsAuthentication() {
        member()
        val types = open(UserAuthenticationTypeActivity::class.java)
        settle { types.binding.rvUserAuthenticationType.adapter?.itemCount == 2 }
        // Row 0 of the types leads to the method screen, and row 1 of the methods opens the flow
        // with authType 2.
        types.binding.rvUserAuthenticationType.row(0).tap()
        val method = follow(UserAuthenticationMethodActivity::class.java)
        method.binding.rvUserAuthenticationMethod.row(1).tap()
        val screen = follow(UserAuthenticationActivity::class.java)
        assertEquals(2, screen.viewModel.authType)
        assertEquals("个体工商户", screen.heading)
        // Type 2 has three steps: licence, the legal person's card, then bank card.
        assertEquals(listOf("上传\n营业执照", "上传\n法人身份证", "填入\n法人银行卡"), screen.viewModel.progressList.map { it.name })
        assertEquals("下一步", screen.step<UserUploadBusinessLicenseFragment>().binding.viewUserBottom.tvUserSubmit.s)
    }

    @Test
    @Config(qualifiers = PHONE)
    fun theDetailsShowTheAuthenticationAndTheLicenceIsUpdatedOnceTheTermsAreTicked() {
        // The details screen shows these fields with the id number masked to its first and last
        // four characters, 1101**********002X, as asserted below.
        val u = member().also { synchronized(store) { it.legalName = "吴九"; it.idcard = "11010519491231002X" } }
        val info = open(UserAuthenticationInformationActivity::class.java)
        settle { info.viewModel.userAuthenticationDetailliveData.value != null }
        val rows = info.viewModel.userAuthenticationDetailliveData.value!!.listData
        assertEquals("九州五金", rows.first { it.content == "企业名称" }.info)
        assertEquals("1101**********002X", rows.first { it.content == "身份证号" }.info)
        // The last row must fit inside the window before it is tapped. The chooser that follows is
        // idled in, and its middle option is tapped.
        info.binding.rvUserAuthenticationInformation.row(rows.size - 1).also(::assertReachable) // "更新证件信息"
            .also { assertTrue("the last row runs below the window", it.boxInWindow().bottom <= info.window.decorView.height) }.tap()
        shadowOf(Looper.getMainLooper()).idle()
        info.window.decorView.findViewById<View>(com.elvatro.common.R.id.tvMiddle).also(::assertReachable).tap() // "营业执照"

        val screen = follow(UserAuthenticationActivity::class.java)
        with(screen.step<UserUploadBusinessLicenseFragment>().binding) {
            assertEquals("营业执照照片（九州五金）", clUploadPhoto.tvUserUploadTitle.s)
            screen.choose(clUploadPhoto.ivUSerFrontPhoto)
            settle { viewUserBottom.tvUserSubmit.isEnabled }
            clIdentityInformation.edtUserBusinessName.setText("九州五金建材")
            assertReachable(viewUserBottom.tvUserSubmit)
            viewUserBottom.tvUserSubmit.tap()
            assertEquals("请先阅读并勾选协议", toastText(screen))
            assertReachable(viewUserBottom.ivCheck)
            viewUserBottom.ivCheck.tap()
            assertReachable(viewUserBottom.tvUserSubmit)
            viewUserBottom.tvUserSubmit.tap()
        }
        assertEquals("认证成功", screen.step<UserAuthenticationResultFragment>().binding.tvUserAuthenticationResult.s)
        // The company name edited on the licence page is what the handlers stored.
        assertEquals("九州五金建材", synchronized(store) { UserMoreHandlers.AUTHS[u.id]!!.companyName })
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aLoginPasswordIsReachedThroughACodeToTheRegisteredPhone() {
        val u = member()
        val ways = open(UserAuthenticationWaysActivity::class.java) { putExtra("state", 0) }
        ways.binding.userSetting.row(0).also { assertReachable(it) }.tap()
        val identity = follow(UserIdentityAuthenticationActivity::class.java)
        assertReachable(identity.binding.tvSendVerificationCode)
        identity.binding.tvSendVerificationCode.tap()
        val check = follow(UserAuthenticationModifyPhoneActivity::class.java)
        assertEquals("身份验证", check.heading)
        // The code is the one the store sent to the member's mobile.
        check.binding.editCode.setText(synchronized(store) { store.smsCode(u.mobile) })
        assertReachable(check.binding.tvNext)
        check.binding.tvNext.tap()
        // The set-password screen is built from the captured intent as it stands, without
        // setClass.
        val set = next()
        assertEquals(UserSetLoginPasswordActivity::class.java.name, set.component?.className)
        val password = Robolectric.buildActivity(UserSetLoginPasswordActivity::class.java, set).setup().get()
        password.binding.editLoginPassword.setEdtText("Found#Pass8")
        password.binding.editPassword.setEdtText("Found#Pass8")
        assertReachable(password.binding.tvConfirm)
        password.binding.tvConfirm.tap()
        // The success group appears only after confirming, and the store then holds the new
        // password for the user.
        expect(View.VISIBLE) { password.binding.groupSuccess.visibility }
        assertEquals("Found#Pass8", synchronized(store) { u.password })
    }

    @Test
    fun choosingAnAccountShowsItsTitleAndGoesBack() {
        member()
        val screen = open(UserChooseAccountActivity::class.java)
        assertEquals("选择账号", screen.heading)
        screen.binding.clUserCommonTitle.ivUserBack.tap()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun theGeneralListSwitchesAutoplayAndLeadsToPrivacyAndPayment() {
        // Autoplay starts off, so the switch tap below must turn it on.
        member().also { CacheUtil.saveIsWifi(false) }
        val screen = open(UserCurrencyActivity::class.java)
        settle { (screen.adapter?.itemCount ?: 0) >= 4 }
        assertEquals(listOf("消息推送设置", "隐私设置", "WLAN环境下自动播放视频", "清除本地缓存"), screen.adapter!!.data.take(4).map { it.content })
        screen.binding.rvCurrencyList.row(2).findViewById<View>(com.elvatro.common.R.id.switchButton).tap()
        assertTrue(CacheUtil.loadIsWifi())
        screen.binding.rvCurrencyList.row(1).tap()
        val privacy = follow(UserPrivacySettingActivity::class.java)
        // drop(4) skips the first four entries and keeps the two rows that follow.
        expect(listOf("隐私政策", "个人信息收集清单")) { privacy.list.drop(4).map { it.content } }

        open(UserPayWayActivity::class.java).binding.rvCurrencyList.row(0).tap()
        // The first payment row must start the bank list.
        assertEquals(UserBankListActivity::class.java.name, next().component?.className)
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aTopUpOpensItsBillDetail() {
        // The test expects the first balance row to open a bill of this amount: +88.00 and the
        // total 88.00, with no order section.
        member().also { synchronized(store) { it.money = java.math.BigDecimal("88.00") } }
        val balance = open(UserMyBalanceActivity::class.java) { putExtra("mBalance", "…") }
        settle { balance.viewModel.balanceListLiveData.value?.listData?.isNotEmpty() == true }
        balance.binding.recUserBalance.row(0).findViewById<View>(R.id.groupUserContent).also(::assertReachable).tap()
        val bill = follow(UserBillDetailActivity::class.java)
        expect("+88.00") { bill.binding.tvUserMoney.s }
        assertEquals(listOf("账单详情", "充值余额", "88.00"), listOf(bill.heading, bill.binding.tvUserStatus.s, bill.binding.tvUserMoneyTotal.s))
        assertEquals(View.GONE, bill.binding.clUserContentOrder.visibility)
    }

    @Test
    fun theGoldCoinsAreThePointsWithTheirArrival() {
        member().also { synchronized(store) { it.points = 120 } }
        val screen = open(UserMyVirtualMoneyActivity::class.java)
        expect("120") { screen.binding.tvUserTotalVirtualMoney.s }
        // 120 points show as the total, with nothing arriving and a first row of +120.
        assertEquals("即将到账金币：0", screen.binding.tvUserVirtualMoney.s)
        assertEquals("+120", screen.binding.recUserVirtualMoney.row(0).findViewById<TextView>(R.id.tvUserGold).s)
    }

    /** Taps 我的's entry [name] (its row of entries scrolled to it) and opens the screen that entry starts. */
    private fun <T : Activity> fromTheUserCentre(name: String, cls: Class<T>): T {
        val entry = userCentreEntry(open(MainOuterActivity::class.java), name)
        // Drains older started screens, so follow opens the one this entry starts.
        while (shadowOf(app).nextStartedActivity != null) Unit
        entry.tap()
        return follow(cls)
    }

    @Test
    @Config(qualifiers = PHONE)
    fun askingForGoodsNeedsEachFieldAndSendsThePhoto() {
        // signInAs returns the user whose id keys the ASKED record below.
        val u = signInAs(store, member().mobile)
        val screen = fromTheUserCentre("我要询货", UserAskGoodsActivity::class.java)
        val b = screen.binding
        val slots = listOf(b.photoViewOne, b.photoViewTwo, b.photoViewThree).onEach(::assertReachable).map { it.boxInWindow() }
        // The three photo slots must share a top and sit left to right without overlap.
        assertTrue("the photo slots lie $slots", slots.zipWithNext().all { (l, r) -> l.top == r.top && l.right <= r.left })
        assertReachable(b.tvUserSubmit)
        b.tvUserSubmit.tap()
        // Submitting empty is refused with the product-name message.
        assertEquals("请输入产品名称", ShadowToast.getTextOfLatestToast())
        listOf(b.idFeedbackName to "角磨机", b.idFeedbackType to "S1M-100", b.idFeedbackFactoryName to "东成", b.idFeedbackYoushi to "耐用").forEach { (f, t) -> f.setText(t) }
        screen.viewModel.upLoadImg(photo(), 1) // what choosePic hands on once a photo is chosen
        // Waits until the upload has returned a file path, which the submission then carries.
        settle { screen.viewModel.uploadImgBean.filePath.isNotEmpty() }
        b.tvUserSubmit.tap()
        expect(true) { screen.isFinishing }
        // The handler records the fields and photo path joined by |, for example
        // 角磨机|S1M-100|东成|耐用| followed by the path.
        assertEquals(listOf("角磨机|S1M-100|东成|耐用|" + screen.viewModel.uploadImgBean.filePath), synchronized(store) { UserMoreHandlers.ASKED[u.id] })
    }

    @Test
    fun feedbackNeedsATypeAndSendsTheScreenshot() {
        val u = member()
        CacheUtil.configTextMap["feedBackType"] = ConfigTextEntity("feedBackType", "功能异常,商品问题") // as the start downloads it
        val screen = open(FeedBackActivity::class.java) { putExtra("filePath", photo().path) }
        // Waits until the screenshot passed as filePath appears in imageList with its type flag
        // set.
        settle { screen.imageList.any { it.type } }
        screen.binding.etFeedback.setText("页面打不开")
        screen.binding.tvSubmit.tap()
        // With no type chosen, submitting stores nothing.
        assertNull(synchronized(store) { UserMoreHandlers.FEEDBACK[u.id] })
        // Row 1 is 商品问题, the second of the comma-separated types.
        screen.binding.rvItemType.row(1).findViewById<View>(R.id.tvItemFlexBox).tap()
        screen.binding.tvSubmit.tap()
        expect(true) { screen.isFinishing }
        assertEquals(listOf("商品问题|页面打不开|" + screen.imageList[0].imageUrl), synchronized(store) { UserMoreHandlers.FEEDBACK[u.id] })
    }

    @Test
    fun helpGoesFromCategoryToArticleAndBack() {
        member()
        val screen = open(HelpArticleListActivity::class.java)
        val list = screen.binding.rvArticle
        // Help opens on two categories. Tapping 购物指南 turns the same list into its two articles,
        // and 支付方式 opens the detail, whose web view gets the article HTML.
        settle { list.adapter?.itemCount == 2 }
        list.row(0).findViewById<TextView>(R.id.tvTitle).apply { assertEquals("购物指南", s) }.tap()
        settle { !screen.viewModel.isCategory && list.adapter?.itemCount == 2 }
        list.row(1).findViewById<TextView>(R.id.tvTitle).apply { assertEquals("支付方式", s) }.tap()
        val article = follow(HelpArticleDetailActivity::class.java)
        assertEquals("支付方式", article.heading)
        expect(true) { shadowOf(article.binding.wvArticle).lastLoadDataWithBaseURL?.data?.contains("支持余额") }
        // Back returns the list to categories instead of finishing the screen.
        screen.onBackPressed()
        expect(true) { screen.viewModel.isCategory && !screen.isFinishing }
    }

    @Test
    fun thePrivacyScreensServerRowsStartACardOfTheirOwn() {
        member()
        val privacy = open(UserPrivacySettingActivity::class.java)
        // The two rows after the first four must carry place 0 and 2, in that order.
        expect(listOf(0, 2)) { privacy.list.drop(4).map { it.place } }
    }

    @Test
    fun eachAuthenticationTypeShowsItsWholeDescription() {
        member()
        val types = open(UserAuthenticationTypeActivity::class.java)
        settle { types.binding.rvUserAuthenticationType.adapter?.itemCount == 2 }
        // The description must appear in full in the first type row.
        assertEquals("适用于已办理营业执照的个体工商户", types.binding.rvUserAuthenticationType.row(0).findViewById<TextView>(R.id.tvUserAuthenticationTypeContent).s)
    }
}
