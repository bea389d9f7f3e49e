/*
 * Drives the shop's log-in, registration, password-reset and WeChat log-in flows under Robolectric
 * against a shared in-process server. Each test creates its own user in the server's store, fills
 * the screen's fields and taps its labelled buttons, then polls the main looper with settle until
 * the network answers arrive. Finally it checks what the app saved locally and what the store now
 * holds. Store reads and writes mostly go through synchronized(store), because the server's
 * threads use the same objects. setUp clears the device id before every test and tearDown restores
 * the value captured when the class was built.
 */
package com.elvatro.shop

import android.app.Activity
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import com.elvatro.shop.model.User
import com.elvatro.shop.user.ForgetPwdActivity
import com.elvatro.shop.user.LoginActivity
import com.elvatro.shop.user.RegisterActivity
import com.elvatro.shop.user.RegisterSuccessActivity
import com.elvatro.shop.util.MyTool
import com.elvatro.shop.util.SHOPSetting
import com.elvatro.shop.util.ToastUtils
import java.net.URL
import androidx.appcompat.app.AppCompatActivity
import com.elvatro.common.util.CacheUtil
import com.elvatro.shop.wxapi.WXViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.ShopUserHandlers
import stubserver.StubServer
import com.elvatro.main.routerOnThisTestsApp

/** The shop version's log-in, register and password reset screens against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ShopLoginTest {

    /**
     * One server and store serve every test class, so store.users.size keeps growing from test to
     * test and is used to make new names unique.
     */
    private val server = StubServer.shared()
    private val store = server.store()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Captured before any test blanks it, so tearDown can put the device id back after a log-in
     * has filled it.
     */
    private val device = SHOPSetting.DEVICEID

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        com.elvatro.common.ext.lastClickTime = 0
        ToastUtils.init(app) // as the shop's Application does
        SHOPSetting.DEVICEID = "" // as on a fresh install (a log-in fills it from ANDROID_ID)
    }

    @After
    fun tearDown() { SHOPSetting.DEVICEID = device }

    /**
     * Alternates running the main looper's queued work with 10 ms sleeps for up to 300 rounds,
     * about three seconds, and returns as soon as done() holds. It returns quietly on timeout, so
     * the assertions that follow report the failure.
     */
    private fun settle(done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    /**
     * The current user count gives a fresh index: with 5 users, n = 5 yields name shop5 and mobile
     * 13670000005, which is "1367" plus n padded to seven digits. Holding the lock keeps another
     * thread from picking the same n.
     */
    private fun newUser(password: String) = synchronized(store) {
        val n = store.users.size
        store.user("shop$n", "1367%07d".format(n), password, "", "", "2")
    }

    /**
     * After a refused log-in this still returns a User, one whose id is null, which the
     * wrong-password test relies on.
     */
    private fun savedUser() = MyTool.read(app, "User") as User

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Taps the screen's button with this label. */
    private fun Activity.press(label: String) {
        // Searches depth-first from the given view for the first Button whose text equals the
        // label; the !! below fails the test at once when no such button exists.
        fun find(v: View): View? = if (v is Button && v.text == label) v else (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) }
        }
        find(window.decorView)!!.performClick()
        // Runs the work the click posted, such as showing a dialog, before the caller looks for
        // it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Asks for an SMS code: the picture code the dialog shows for this device, typed in, then the code sent. */
    private fun Activity.sendCode(mobile: String): String {
        type(R.id.registered_mobile, mobile)
        press("SendNote")
        // The dialog opened by SendNote is the picture-code dialog whose editcode field and
        // confirm button are used next.
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        // Requests the captcha image for the current device id, as the dialog's picture would,
        // before the code for that device is read from the store.
        URL("http://127.0.0.1:${server.port()}/v0.2/captcha/${SHOPSetting.DEVICEID}").readBytes() // the picture it shows
        dialog.findViewById<EditText>(R.id.editcode).setText(ShopUserHandlers.pictureCode(store, SHOPSetting.DEVICEID))
        dialog.findViewById<View>(R.id.confirm).performClick()
        // The code only appears in the store once the server has handled the send request, so the
        // test waits for it.
        settle { synchronized(store) { store.smsCode(mobile) } != null }
        return synchronized(store) { store.smsCode(mobile) }
    }

    private fun logIn(mobile: String, password: String) {
        val screen = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        screen.type(R.id.mobile, mobile)
        screen.type(R.id.password, password)
        screen.press("Login")
        settle { screen.findViewById<View>(R.id.bt_login).isEnabled } // the chain's end enables it again
    }

    @Test
    fun aRightLogInSavesTheUserWithAServerToken() {
        val u = newUser("Shop#2024")

        logIn(u.mobile, "Shop#2024")

        assertEquals(u.id, savedUser().id)
        // assertSame checks that the saved token maps back to the very store object created above,
        // not merely to an equal user.
        assertSame(u, synchronized(store) { store.userByToken(savedUser().token) })
    }

    @Test
    fun aWrongPasswordShowsTheServersTextAndSavesNoUser() {
        val u = newUser("Shop#2024")

        logIn(u.mobile, "wrong-one")

        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast())
        assertNull(savedUser().id)
    }

    @Test
    fun aPlainAccountRegistersWithItsSmsCodeAndIsSignedIn() {
        // The 1368 prefix keeps this mobile apart from the 1367 numbers that newUser hands out.
        val mobile = synchronized(store) { "1368%07d".format(store.users.size) }
        val screen = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
        // Chooses the plain account type before the form is filled; the success screen later shows
        // that type's panel.
        screen.press("CommonUser")

        val code = screen.sendCode(mobile)
        screen.type(R.id.registered_verification, code)
        screen.type(R.id.registered_password, "Reg#2024")
        screen.press("ApplyGyl")
        // The register screen finishes itself once registration is done, which is the signal
        // waited for.
        settle { screen.isFinishing }

        val u = synchronized(store) { store.byMobile(mobile) }
        assertEquals("Reg#2024", u.password)
        assertEquals(u.id, savedUser().id)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(RegisterSuccessActivity::class.java.name, next.component?.className)
        val success = Robolectric.buildActivity(RegisterSuccessActivity::class.java, next).setup().get()
        assertEquals(View.VISIBLE, success.findViewById<View>(R.id.li_view_submit).visibility) // the plain account's panel
    }

    @Test
    fun aPasswordIsResetWithTheSmsCode() {
        val u = newUser("Old#2024")
        val screen = Robolectric.buildActivity(ForgetPwdActivity::class.java).setup().get()

        val code = screen.sendCode(u.mobile)
        screen.type(R.id.registered_verification, code)
        screen.press("NextStep")
        // view_cz becoming visible marks that the code was accepted and the new-password step is
        // shown.
        settle { screen.findViewById<View>(R.id.view_cz).visibility == View.VISIBLE }
        screen.type(R.id.registered_password, "New#2024")
        screen.type(R.id.new_registered_password, "New#2024")
        screen.press("GoNextStep")
        settle { screen.isFinishing }

        assertTrue(screen.isFinishing)
        // The password is read under the lock because the server's thread wrote it.
        assertEquals("New#2024", synchronized(store) { u.password })
    }

    @Test
    fun aWeChatLogInOpensTheMainScreenOnce() {
        // Giving the user an openid derived from its id lets the WeChat log-in below find exactly
        // this user.
        val u = newUser("Wx#2024").also { synchronized(store) { it.openid = "wx-" + it.id } }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        WXViewModel(host).login("", u.openid)
        val started = mutableListOf<String?>()
        // Moves every activity started so far into started, so a second start of the main screen
        // would show up as an extra entry.
        fun drain() = generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it.component?.className }
        settle { drain(); started.isNotEmpty() }
        // One more idle and drain after the first start catches a duplicate start that the list
        // assertion would then reject.
        shadowOf(Looper.getMainLooper()).idle()
        drain()

        assertSame(u, synchronized(store) { store.userByToken(CacheUtil.loadToken()) })
        assertEquals(listOf("com.elvatro.main.activity.MainOuterActivity"), started)
    }
}
