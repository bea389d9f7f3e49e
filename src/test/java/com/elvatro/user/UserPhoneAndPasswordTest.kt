/*
 * Tests the account-safety screens under Robolectric against the shared stub store: the
 * login-device log, changing the registered phone, proving identity by SMS, changing the login
 * password, setting a pay password, no-secret pay, removing the account and choosing a platform.
 * member() creates and signs in a fresh user, and open() builds an activity from an intent with
 * optional extras. settle() pumps the main looper until a condition holds. error() reads the error
 * line inside a TipsEdtView, and shows() searches a whole window for a text. setUp does not drain
 * started intents, so each test that reads nextStartedActivity drains them right after opening its
 * first screen. The platform test restores the platform in a finally block, because it writes
 * process-wide and persisted state.
 */
package com.elvatro.user

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.elvatro.common.net.enum_.PlatformEnum
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.MMKVUtil
import com.elvatro.common.widget.TipsEdtView
import com.elvatro.user.activity.ChangePlatActivity
import com.elvatro.user.activity.UserKillAccountActivity
import com.elvatro.user.activity.UserModifyRegisteredPhoneActivity
import com.elvatro.user.activity.UserNoSecretActivity
import com.elvatro.user.activity.UserPhoneManageActivity
import com.elvatro.user.activity.authentication.UserAuthenticationModifyPhoneActivity
import com.elvatro.user.activity.authentication.UserIdentityAuthenticationActivity
import com.elvatro.user.activity.password.UserChangeLoginPasswordActivity
import com.elvatro.user.activity.payment.UserPaymentPasswordSettingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.Store
import stubserver.StubServer
import com.elvatro.main.routerOnThisTestsApp
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable
import com.elvatro.main.boxInWindow
import com.elvatro.main.textIn

/** Account safety: devices, the registered phone, login and pay passwords, no-secret pay, account removal, the platform. */
@RunWith(RobolectricTestRunner::class)
class UserPhoneAndPasswordTest {

    /**
     * One store serves all tests, and every access here goes through synchronized(store).
     */
    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // This is the only setup step; stale started intents are drained inside the tests that
        // need a clean queue.
        routerOnThisTestsApp()
    }

    @After
    fun signOut() {
        // Both cached values are cleared because member() sets the phone number as well as the
        // token.
        CacheUtil.saveToken("")
        CacheUtil.saveUserPhoneNumber("")
    }

    /**
     * The user count makes each member unique: with 3 users stored, the mobile is 13400000003. The
     * password parameter lets a test know the old password it must type.
     */
    private fun member(password: String = "Up#Pass01"): Store.User = synchronized(store) {
        val n = store.users.size
        val u = store.user("up$n", "1340000%04d".format(n), password, "郑七", "七星五金", "2")
        CacheUtil.saveToken(store.issueToken(u))
        CacheUtil.saveUserPhoneNumber(u.mobile)
        u
    }

    /**
     * Up to 300 rounds of 10 ms looper time plus a real 10 ms sleep. It returns silently when out
     * of rounds, leaving the failure to the next assertion.
     */
    private fun settle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (until()) return
            Thread.sleep(10)
        }
    }

    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()

    /**
     * Reads the error TextView, found by the common module's id, inside the given field.
     */
    private fun error(field: TipsEdtView): String =
        field.findViewById<TextView>(com.elvatro.common.R.id.tvTipsEdtViewError).text.toString()

    private fun shows(activity: Activity, text: String): Boolean {
        // Depth-first over the view tree. It is true at the first TextView whose text equals the
        // given text exactly, and false if none does.
        fun walk(v: View): Boolean = (v is TextView && v.text.toString() == text) ||
            (v is android.view.ViewGroup && (0 until v.childCount).any { walk(v.getChildAt(it)) })
        return walk(activity.window.decorView)
    }

    @Test
    fun theDeviceScreenShowsTheServersLoginLog() {
        val u = member()
        val screen = open(UserPhoneManageActivity::class.java)
        val web = shadowOf(screen.binding.webview)
        // The device log arrives as HTML given to loadDataWithBaseURL, so the wait ends at the
        // first such load.
        settle { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("${u.userName} 的登录设备"))
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aNewRegisteredPhoneNeedsElevenDigitsThenItsSmsCode() {
        val u = member()
        // A fresh number from the current user count, like member()'s numbers but under another
        // prefix.
        val mobile = synchronized(store) { "1590000%04d".format(store.users.size) }
        val screen = open(UserModifyRegisteredPhoneActivity::class.java)
        // Drained after opening, so only intents from the taps below are read.
        while (shadowOf(app).nextStartedActivity != null) Unit // screens other tests started

        // Ten digits only, so the send must not reach the store.
        screen.binding.editPhone.setText(mobile.dropLast(1))
        assertReachable(screen.binding.tvSend)
        screen.binding.tvSend.tap()
        // No settle here, since nothing is expected to happen: a real 300 ms pause, then one idle,
        // gives any request time to land before the store is checked.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(synchronized(store) { store.smsCode(mobile.dropLast(1)) })

        screen.binding.editPhone.setText(mobile)
        assertReachable(screen.binding.tvSend)
        screen.binding.tvSend.tap()
        var next: Intent? = null
        settle { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(UserAuthenticationModifyPhoneActivity::class.java.name, next!!.component?.className)
        // The confirm screen gets state 2 and the new number as its phone extra.
        assertEquals(2, next!!.getIntExtra("state", 0))
        assertEquals(mobile, next!!.getStringExtra("phone"))

        // setClass gives the started intent this activity as its component before the activity is
        // built from it.
        val confirm = Robolectric.buildActivity(UserAuthenticationModifyPhoneActivity::class.java, next!!.setClass(app, UserAuthenticationModifyPhoneActivity::class.java)).setup().get()
        confirm.binding.editCode.setText(synchronized(store) { store.smsCode(mobile) })
        assertReachable(confirm.binding.tvNext)
        confirm.binding.tvNext.tap()
        settle { confirm.binding.groupSuccess.visibility == View.VISIBLE }
        assertTrue(textIn(confirm.window.decorView, "修改成功")!!.isShown)
        // The change reaches both the stored user's mobile and the cached phone number.
        assertEquals(mobile, synchronized(store) { u.mobile })
        assertEquals(mobile, CacheUtil.loadUserPhoneNumber())
    }

    @Test
    @Config(qualifiers = PHONE)
    fun identityIsCheckedByAnSmsCodeToTheRegisteredPhone() {
        val u = member()
        val screen = open(UserIdentityAuthenticationActivity::class.java) { putExtra("state", 1) }
        // The registered mobile shows as Store.mask formats it, after +86 and a space.
        assertEquals("+86 " + Store.mask(u.mobile), screen.binding.tvPhone.text.toString())
        while (shadowOf(app).nextStartedActivity != null) Unit // screens other tests started
        assertReachable(screen.binding.tvSendVerificationCode)
        screen.binding.tvSendVerificationCode.tap()
        var next: Intent? = null
        settle { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(UserAuthenticationModifyPhoneActivity::class.java.name, next!!.component?.className)
        // Identity checking passes state 1, where a phone change passes 2.
        assertEquals(1, next!!.getIntExtra("state", 0))

        val check = Robolectric.buildActivity(UserAuthenticationModifyPhoneActivity::class.java, next!!.setClass(app, UserAuthenticationModifyPhoneActivity::class.java)).setup().get()
        check.binding.editCode.setText(synchronized(store) { store.smsCode(u.mobile) })
        assertReachable(check.binding.tvNext)
        check.binding.tvNext.tap()
        next = null
        settle { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        assertEquals(UserModifyRegisteredPhoneActivity::class.java.name, next!!.component?.className)
        assertNull(synchronized(store) { store.smsCode(u.mobile) }) // the code was used up
    }

    @Test
    @Config(qualifiers = PHONE)
    fun theLoginPasswordChangeChecksTheRepeatThenTheOldPassword() {
        val u = member("Old#Pass01")
        val screen = open(UserChangeLoginPasswordActivity::class.java)
        val b = screen.binding
        listOf(b.editOldPassword, b.editLoginPassword, b.editPassword).forEach { assertReachable(it.input()) }
        val tops = listOf(b.editOldPassword, b.editLoginPassword, b.editPassword).map { it.boxInWindow().top }
        // sorted().distinct() equals tops only when the tops strictly increase: 100, 200, 300
        // passes, while 100, 100, 300 fails because distinct drops a value.
        assertEquals("原密码, 新密码, 确认密码 read down", tops.sorted().distinct(), tops)
        b.editOldPassword.setEdtText("Wrong#Pass")
        b.editLoginPassword.setEdtText("New#Pass99")
        b.editPassword.setEdtText("New#Pass98")
        listOf(b.editOldPassword, b.editLoginPassword, b.editPassword).forEach { assertTrue(it.input().transformationMethod is android.text.method.PasswordTransformationMethod) }
        assertReachable(b.tvConfirm)
        // The mismatch is caught on the screen itself: the error is read at once, with no settle.
        b.tvConfirm.tap()
        assertEquals("2次输入的密码不一致", error(b.editPassword))

        b.editPassword.setEdtText("New#Pass99")
        assertReachable(b.tvConfirm)
        b.tvConfirm.tap()
        // The wrong old password is reported only after the stub answers, hence the wait.
        settle { error(b.editOldPassword) == "原密码不正确" }
        assertEquals("原密码不正确", error(b.editOldPassword))

        b.editOldPassword.setEdtText("Old#Pass01")
        assertReachable(b.tvConfirm)
        b.tvConfirm.tap()
        settle { b.groupSuccess.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, b.groupSuccess.visibility)
        // The stored user's password now holds the new value.
        assertEquals("New#Pass99", synchronized(store) { u.password })
        assertEquals("密码修改成功" to true, b.tvSuccess.text.toString() to b.tvSuccess.isShown)
        assertTrue("the success picture shows", b.ivSuccess.isShown && b.ivSuccess.drawable != null)
    }

    @Test
    @Config(qualifiers = PHONE)
    fun aNewPayPasswordMustBeTypedTwiceAlikeOnceTheTermsAreTicked() {
        member()
        val screen = open(UserPaymentPasswordSettingActivity::class.java)
        val b = screen.binding
        // Before the terms are ticked, each six-digit entry keeps the first prompt, and the last
        // entry made, 654321, is the one carried forward.
        b.passwordEditText.setText("123456")
        assertEquals("请输入新的支付密码", b.tvTitle.text.toString())
        b.passwordEditText.setText("654321")
        assertEquals("请输入新的支付密码", b.tvTitle.text.toString())
        // Pending main-thread work runs before the tick, so the tick sees the last entry.
        shadowOf(Looper.getMainLooper()).idle()
        assertReachable(b.ivCheck)
        b.ivCheck.tap()
        // After the tick the title switches to the repeat prompt.
        assertEquals("请再次输入新的支付密码", b.tvTitle.text.toString())

        b.passwordEditText.setText("111111")
        shadowOf(Looper.getMainLooper()).idle()
        // A different second entry shows the mismatch message somewhere in the window.
        assertTrue(shows(screen, "两次密码输入不一致"))
        b.passwordEditText.setText("654321")
        // A matching second entry shows the success group at once.
        assertEquals(View.VISIBLE, b.groupSuccess.visibility)
    }

    @Test
    fun noSecretPayAsksForAnAmountThenTheAgreement() {
        member()
        val screen = open(UserNoSecretActivity::class.java)
        assertEquals("开启免密设置", screen.binding.tvButton.text.toString())
        // Without a money extra the screen is in open mode and the close control is hidden.
        assertEquals(View.GONE, screen.binding.tvClose.visibility)
        screen.binding.tvButton.tap()
        settle { toastText(screen) != null }
        // The amount is checked before the agreement, and each gets its own toast.
        assertEquals("请先输入免密金额", toastText(screen))
        screen.binding.editQuota.setText("200")
        screen.binding.tvButton.tap()
        settle { toastText(screen) == "请先阅读并勾选协议" }
        assertEquals("请先阅读并勾选协议", toastText(screen))

        // A money extra of 300 puts the screen in change mode, with the amount prefilled and close
        // shown.
        val change = open(UserNoSecretActivity::class.java) { putExtra("money", 300) }
        assertEquals("确定修改免密额度", change.binding.tvButton.text.toString())
        assertEquals("300", change.binding.editQuota.text.toString())
        assertEquals(View.VISIBLE, change.binding.tvClose.visibility)
    }

    @Test
    @Config(qualifiers = PHONE)
    fun removingTheAccountNeedsTheTickAndAReason() {
        val u = member()
        val screen = open(UserKillAccountActivity::class.java)
        val b = screen.binding
        // The confirm dialog starts hidden.
        assertFalse(b.tvConfirm.isShown)
        assertReachable(b.tvZx)
        b.tvZx.performClick()
        settle { toastText(screen) != null }
        // The tick is checked first; the reason is checked only after the tick is set.
        assertEquals("请确认勾选", toastText(screen))
        assertReachable(b.ivSelect)
        b.ivSelect.performClick()
        assertReachable(b.tvZx)
        b.tvZx.performClick()
        settle { toastText(screen) == "请填写注销原因" }
        assertEquals("请填写注销原因", toastText(screen))
        assertFalse(b.tvConfirm.isShown)

        // The reason is typed with surrounding spaces; the store records it trimmed.
        b.etFeedback.setText(" 不再经营 ")
        assertReachable(b.tvZx)
        b.tvZx.performClick()
        assertEquals(View.VISIBLE, b.groupDialog.visibility)
        assertTrue(b.tvConfirm.isShown)
        settle { b.tvConfirm.height > 0 } // the dialog lays out over the window on the next frame
        assertReachable(b.tvConfirm)
        b.tvConfirm.performClick()
        settle { toastText(screen) == "注销申请已提交，将在7个工作日内处理" }
        assertEquals("注销申请已提交，将在7个工作日内处理", toastText(screen))
        // The stored removal reason has no surrounding spaces.
        assertEquals("不再经营", synchronized(store) { u.removalReason })
        // After the request is submitted, the screen finishes itself.
        settle { screen.isFinishing }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun choosingAnotherPlatformIsSavedForTheNextStart() {
        val screen = open(ChangePlatActivity::class.java)
        // The binding is built over the activity's root view, the first child of
        // android.R.id.content.
        val b = com.elvatro.user.databinding.UserActivityChangeBinding.bind(screen.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) })
        assertEquals(Color.RED, (b.btnChangeRelease.background as ColorDrawable).color)
        // The click changes PlatformUtil.platform and the value stored under PlatformEnum. The
        // finally block puts both back to RELEASE even if an assertion fails, so later tests start
        // on RELEASE.
        try {
            b.btnChangeTest.performClick()
            assertEquals(PlatformEnum.TEST, PlatformUtil.platform)
            assertEquals("TEST", MMKVUtil.decodeString("PlatformEnum"))
        } finally {
            PlatformUtil.platform = PlatformEnum.RELEASE
            MMKVUtil.encode("PlatformEnum", PlatformEnum.RELEASE)
        }
    }
}
