/*
 * Tests the pay settings, biological payment, the pay- and login-password screens, and the SMS
 * check of a registered phone under Robolectric against the shared stub store. Small helpers carry
 * the common steps. open builds and sets up an activity from an intent with optional extras.
 * settle pumps the main looper until a condition holds. expect waits for a value and then asserts
 * it. next waits for the next started intent, and row waits for a list row to be bound. The
 * phone-check tests chain screens by building each activity from the intent the previous screen
 * started. Cached token, phone number and click time are process-wide, so setUp and signOut reset
 * them around every test.
 */
package com.elvatro.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.widget.SwitchButtonView
import com.elvatro.user.activity.authentication.UserAuthenticationWaysActivity
import com.elvatro.user.activity.checking.UserRegisterPhoneNumCheckedActivity
import com.elvatro.user.activity.password.*
import com.elvatro.user.adapter.UserSetUpAreaAdapter
import com.elvatro.user.activity.payment.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.*
import com.elvatro.main.routerOnThisTestsApp
import org.robolectric.annotation.Config
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable

/** Pay settings, biological payment, the pay password's list and its forgotten-password page, the login password's ways, a registered phone proved by SMS. */
@RunWith(RobolectricTestRunner::class)
class UserPaySettingsTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()
    @Before fun setUp() {
        routerOnThisTestsApp()
        // lastClickTime is a top-level property and so survives between tests; it is reset before
        // any tap here.
        com.elvatro.common.ext.lastClickTime = 0
        // The empty loop pops intents until none remain, so next() sees only what this test
        // starts.
        while (shadowOf(app).nextStartedActivity != null) Unit // screens other tests started
    }
    /**
     * Both values are cleared because member() caches the phone number as well as the token.
     */
    @After fun signOut() { CacheUtil.saveToken(""); CacheUtil.saveUserPhoneNumber("") }

    /** A new member; signed in unless told otherwise. */
    private fun member(password: String = "Pay#Pass01", signIn: Boolean = true) = synchronized(store) {
        // The user count makes each member unique: with 12 users stored, the mobile is
        // 15260000012. The lock keeps the count and the insert together.
        val u = store.users.size.let { n -> store.user("pay$n", "1526000%04d".format(n), password, "冯十", "十全建材", "2") }
        // With signIn false the member exists only in the store, for flows that begin signed out,
        // such as the phone check.
        if (signIn) { CacheUtil.saveToken(store.issueToken(u)); CacheUtil.saveUserPhoneNumber(u.mobile) }
        u
    }

    /**
     * It pumps 10 ms of looper time and sleeps 10 ms per round, for up to 300 rounds, returning as
     * soon as until() is true. It never fails by itself.
     */
    private fun settle(until: () -> Boolean) { repeat(300) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10)); if (until()) return; Thread.sleep(10) } }
    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T = Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()
    /**
     * The final assertEquals reports the last value seen if settle ran out before the value
     * matched.
     */
    private fun <T> expect(want: T, got: () -> T) { settle { got() == want }; assertEquals(want, got()) }
    /**
     * Returns null when no activity starts within settle's limit.
     */
    private fun next(): Intent? { var i: Intent? = null; settle { shadowOf(app).nextStartedActivity?.also { i = it } != null }; return i }
    /**
     * Rows are bound on a later layout pass, so this waits for the holder at position i. The !!
     * throws if that holder never appears.
     */
    private fun RecyclerView.row(i: Int): View { settle { findViewHolderForAdapterPosition(i) != null }; return findViewHolderForAdapterPosition(i)!!.itemView }
    /**
     * Returns null while the adapter is not yet a UserSetUpAreaAdapter, so expect keeps polling
     * instead of throwing.
     */
    private fun rows(list: RecyclerView) = (list.adapter as? UserSetUpAreaAdapter)?.data?.map { it.content }

    @Test fun paySettingsListThePayChoicesAndHandARowsLinkToTheLinkHandler() {
        member()
        val screen = open(UserPaySettingActivity::class.java)
        expect(listOf("支付密码", "生物支付", "免密设置")) { rows(screen.binding.userSetting) }
        assertEquals("开启后，可使用指纹、刷脸支付", screen.adapter!!.data[1].explain)
        // The first row's tap is resolved through a link table that CacheUtil holds. The next line
        // waits until the table has the payment_password key before tapping.
        com.elvatro.main.viewmodel.GlobalViewModel().initConfigARouterToDB() // the link table, as the app's start loads it
        settle { CacheUtil.getConfigRouterAll().containsKey("payment_password") }
        screen.binding.userSetting.row(0).tap()
        assertEquals(UserPaymentPasswordActivity::class.java.name, next()?.component?.className)
    }

    /**
     * No member is created: the rows and switches are checked without a signed-in user.
     */
    @Test fun biologicalPaymentOffersFaceAndFingerprintSwitchedOff() {
        val screen = open(UserBiologicalPaymentActivity::class.java)
        expect(listOf("面容ID支付", "指纹设置")) { rows(screen.binding.userSetting) }
        // The switch is looked up by the common module's id inside each of the first two bound
        // rows.
        val switches = (0..1).map { screen.binding.userSetting.row(it).findViewById<SwitchButtonView>(com.elvatro.common.R.id.switchButton) }
        assertEquals(listOf(View.VISIBLE to false, View.VISIBLE to false), switches.map { it.visibility to it.isChecked })
    }

    @Test @Config(qualifiers = PHONE) fun aForgottenPayPasswordNeedsAnIdCardNumberAPhoneAndACode() {
        val list = open(UserPaymentPasswordActivity::class.java)
        expect(listOf("修改密码", "忘记密码")) { rows(list.binding.userSetting) }
        val screen = open(UserForgotPaymentPasswordActivity::class.java)
        val b = screen.binding
        // All three fields are filled, with only ten digits in the phone field, so the phone alone
        // decides the first check.
        b.editIdCode.setText("11010519491231002X"); b.editPhone.setText("1526000000"); b.editShortMessage.setText("123456")
        assertFalse(screen.confirm) // ten digits are no phone number
        // confirm follows the fields as they change: it turns true with eleven digits and false
        // again once the SMS field is emptied.
        b.editPhone.setText("15260000001"); assertTrue(screen.confirm)
        b.editShortMessage.setText(""); assertFalse(screen.confirm)
        assertReachable(b.tvVerificationCode)
        b.tvVerificationCode.tap()
        // The countdown label shows that a code request started after the tap.
        expect(true) { b.tvVerificationCode.text.endsWith("s后重试") }
        assertFalse(screen.countDownTime)
    }

    @Test fun theLoginPasswordIsChangedWhenOneIsSetAndSetWhenNone() {
        member()
        val screen = open(UserLoginPassWordSettingActivity::class.java)
        expect(listOf("修改登录密码", "忘记登录密码")) { rows(screen.binding.userSetting) }
        screen.binding.userSetting.row(0).tap()
        assertEquals(UserChangeLoginPasswordActivity::class.java.name, next()?.component?.className)
        screen.binding.userSetting.row(1).tap()
        // A state of -1 would mean the extra was missing; the forgotten-password row passes state
        // 0.
        next()!!.let { assertEquals(UserAuthenticationWaysActivity::class.java.name, it.component?.className); assertEquals(0, it.getIntExtra("state", -1)) }
        // A second member replaces the cached token, so the next screen acts for a user with an
        // empty password. For that user the second row leads to setting a password rather than to
        // the ways screen.
        member(password = "") // an account registered by SMS alone
        open(UserLoginPassWordSettingActivity::class.java).binding.userSetting.row(1).tap()
        assertEquals(UserSetLoginPasswordActivity::class.java.name, next()?.component?.className)
    }

    /** The phone check as the log-in screen's "no code" link reaches it in account mode: the ways screen with state 2. */
    private fun phoneCheck(): UserRegisterPhoneNumCheckedActivity {
        // The ways screen opens with state 2, and its first row is tapped. setClass below gives
        // the started intent the check activity as its component before that activity is built
        // from it.
        open(UserAuthenticationWaysActivity::class.java) { putExtra("state", 2) }.binding.userSetting.row(0).also { assertReachable(it) }.tap()
        val cls = UserRegisterPhoneNumCheckedActivity::class.java
        return Robolectric.buildActivity(cls, next()!!.setClass(app, cls)).setup().get()
    }

    @Test @Config(qualifiers = PHONE) fun aRegisteredPhoneIsProvedByItsSmsCodeBeforeAPasswordIsSet() {
        val u = member(signIn = false)
        val screen = phoneCheck()
        screen.binding.etPhoneNumber.setText(u.mobile)
        assertReachable(screen.binding.tvGetYzm)
        screen.binding.tvGetYzm.tap()
        // The retry label appears once the stub has sent a code, so the store now holds one for
        // this mobile.
        settle { screen.binding.tvGetYzm.text.endsWith("秒重新获取") }
        // The code typed is the one the store recorded for this mobile.
        screen.binding.etCode.setText(synchronized(store) { store.smsCode(u.mobile) })
        assertReachable(screen.binding.tvNextStep)
        screen.binding.tvNextStep.tap()
        val set = next()!!
        assertEquals(UserSetLoginPasswordActivity::class.java.name to u.mobile, set.component?.className to set.getStringExtra("mobile"))
        // The mobileAuthToken passed on maps back to this mobile in the handlers' MOBILE_AUTH
        // table.
        assertEquals(u.mobile, synchronized(store) { UserPayHandlers.MOBILE_AUTH[set.getStringExtra("mobileAuthToken")] })
        val password = Robolectric.buildActivity(UserSetLoginPasswordActivity::class.java, set.setClass(app, UserSetLoginPasswordActivity::class.java)).setup().get()
        listOf(password.binding.editLoginPassword, password.binding.editPassword).forEach { assertReachable(it.input()) }
        password.binding.editLoginPassword.setEdtText("New#Pass99")
        password.binding.editPassword.setEdtText("New#Pass99")
        // Both password inputs show their text masked.
        listOf(password.binding.editLoginPassword, password.binding.editPassword).forEach { assertTrue(it.input().transformationMethod is android.text.method.PasswordTransformationMethod) }
        assertReachable(password.binding.tvConfirm)
        password.binding.tvConfirm.tap()
        expect(View.VISIBLE) { password.binding.groupSuccess.visibility }
        // The stored user's password now holds the typed value.
        assertEquals("New#Pass99", synchronized(store) { u.password })
        assertEquals("密码设置成功" to true, password.binding.tvSuccess.text.toString() to password.binding.tvSuccess.isShown)
    }

    @Test fun anUnregisteredPhoneGetsNoCodeAndAWrongCodeLeadsNowhere() {
        val u = member(signIn = false)
        val screen = phoneCheck()
        // This number belongs to no member, so the stub refuses to send a code for it.
        screen.binding.etPhoneNumber.setText("15269999999")
        screen.binding.tvGetYzm.tap()
        expect("该手机号未注册") { toastText(screen) }
        screen.binding.etPhoneNumber.setText(u.mobile)
        screen.binding.tvGetYzm.tap()
        settle { synchronized(store) { store.smsCode(u.mobile) } != null }
        // The code typed always differs from the real one: if the store sent 000000, 111111 is
        // typed, otherwise 000000.
        screen.binding.etCode.setText(if (synchronized(store) { store.smsCode(u.mobile) } == "000000") "111111" else "000000")
        screen.binding.tvNextStep.tap()
        expect("短信验证码错误或已过期") { ShadowToast.getTextOfLatestToast() } // the server's answer, as a system toast
        // A rejected code starts no screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test fun theFourthCodeWithinAnHourWaitsForTheRightPictureCode() {
        val u = member(signIn = false)
        // Three earlier sends are recorded for this mobile, so the tap below is the fourth within
        // the hour and brings up the picture-code dialog instead of sending an SMS.
        UserPayHandlers.sentEarlier(store, u.mobile, 3)
        val screen = phoneCheck()
        screen.binding.etPhoneNumber.setText(u.mobile)
        screen.binding.tvGetYzm.tap()
        settle { screen.captchaDialog?.isShowing == true }
        val dialog = screen.captchaDialog!!
        dialog.editCheckCode!!.setText("abcd")
        dialog.confirm!!.tap()
        // A wrong picture code leaves the dialog open and sends no SMS, as the next two asserts
        // check.
        expect("图形验证码错误") { ShadowToast.getTextOfLatestToast() }
        assertTrue(dialog.isShowing)
        assertNull(synchronized(store) { store.smsCode(u.mobile) })
        // The right picture code is the one the stub keeps for this screen's uuid.
        dialog.editCheckCode!!.setText(UserPayHandlers.pictureCode(store, screen.uuid))
        dialog.confirm!!.tap()
        // The wait covers both the SMS the store recorded and the screen's countdown.
        settle { synchronized(store) { store.smsCode(u.mobile) } != null && screen.binding.tvGetYzm.text.endsWith("秒重新获取") }
        assertFalse(dialog.isShowing)
        assertNotNull(synchronized(store) { store.smsCode(u.mobile) })
    }
}
