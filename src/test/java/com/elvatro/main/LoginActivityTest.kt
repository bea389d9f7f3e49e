/*
 * Runs LoginActivity under Robolectric against the shared StubServer and checks the outcome of
 * each kind of log-in. Each test fills the form, ticks the agreement and taps log in through
 * logIn, then checks three things: which activity was started, what token CacheUtil now holds, and
 * what the server's store recorded. The init block runs before the activity property is built,
 * because Kotlin runs initializers in the order they are written. The store is shared across the
 * run, so tests that create users derive unique names and numbers from its size.
 */
package com.elvatro.main

import android.content.Intent
import com.elvatro.common.util.CacheUtil
import com.elvatro.host.AndroidCiphers
import com.elvatro.main.login.LoginActivity
import com.elvatro.main.register.MainRegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.UserPayHandlers

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class LoginActivityTest {

    /**
     * One store serves every test in the run, so users and SMS codes that one test leaves behind
     * stay visible to the next.
     */
    private val server = StubServer.shared()

    init {
        AndroidCiphers.install()
        routerOnThisTestsApp()
        CacheUtil.saveToken("") // signed out: the screen would go straight home otherwise
    }

    /**
     * setup() takes the activity through create, start and resume, so its views are laid out
     * before any test reads their position or size.
     */
    private val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    /** Logs in with what the screen holds, after ticking the agreement, and returns the next screen. */
    private fun logIn(): Intent? {
        // Each control is checked for being on screen and at least 8dp before it is tapped; tap
        // itself waits 510 ms so the app's half-second guard does not drop the tap.
        assertReachable(activity.findViewById(R.id.viewChangeCheck))
        activity.tap(R.id.viewChangeCheck)
        assertReachable(activity.findViewById(R.id.mainTvLogin))
        activity.tap(R.id.mainTvLogin)
        // awaitStarted gives null when nothing starts within settle's 300 rounds; the failing
        // log-ins rely on that null.
        val next = awaitStarted()
        return next
    }

    @Test
    fun aPhoneNumberThatIsNotElevenDigitsGetsNoCodeAndNoLogIn() {
        // This number has ten digits, so the test expects no code to be stored for it and no token
        // to be saved.
        activity.type(R.id.mainEtPhoneNumber, "1380000000")
        assertReachable(activity.findViewById(R.id.mainTvGetYzm))
        activity.tap(R.id.mainTvGetYzm)
        activity.type(R.id.mainEtCode, "123456")

        assertNull(logIn())
        // The store holds no code for the short number, which shows that no send ever reached the
        // server.
        assertNull(server.store().smsCode("1380000000"))
        assertTrue(CacheUtil.loadToken().isEmpty())
    }

    /** Switches the form to the password log-in and fills it. */
    private fun typePasswordLogIn(account: String, password: String) {
        assertReachable(activity.findViewById(R.id.tvLoginType))
        // The switch is tapped before the fields are typed into, so the values land in the
        // password form.
        activity.tap(R.id.tvLoginType)
        activity.type(R.id.mainEtAccount, account)
        activity.type(R.id.mainEtPassword, password)
    }

    @Test
    fun aRightPasswordLogInReachesHome() {
        typePasswordLogIn("demo", "Passw0rd!")

        val next = logIn()

        assertEquals("com.elvatro.main.activity.MainOuterActivity", next?.component?.className)
        // The token the app saved must resolve in the store to the user with mobile 13800000001,
        // which ties account demo to that user.
        assertEquals(server.store().byMobile("13800000001"), server.store().userByToken(CacheUtil.loadToken()))
    }

    @Test
    fun theSmsCodeSentToTheMobileLogsIn() {
        activity.type(R.id.mainEtPhoneNumber, "13800000002")
        assertReachable(activity.findViewById(R.id.mainTvGetYzm))
        activity.tap(R.id.mainTvGetYzm)
        // The code is read back from the store once the server has recorded it, so the test types
        // exactly what was sent.
        settle { server.store().smsCode("13800000002") != null }
        activity.type(R.id.mainEtCode, server.store().smsCode("13800000002"))

        val next = logIn()

        assertEquals("com.elvatro.main.activity.MainOuterActivity", next?.component?.className)
        assertEquals(server.store().byMobile("13800000002"), server.store().userByToken(CacheUtil.loadToken()))
        // The log-in screen finishes itself after starting home.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPasswordLogInWithAnUnregisteredNumberOffersToRegister() {
        typePasswordLogIn("13912345678", "Passw0rd!")

        // An unregistered number starts nothing on log-in; a tips dialog with its title shown
        // appears instead.
        assertNull(logIn())
        val tips = activity.findViewById<android.widget.TextView>(R.id.tvTipsTitle)
        assertEquals("登录提示", tips?.text?.toString())
        assertTrue(tips.isShown)
        assertReachable(activity.findViewById(R.id.tvTipsConfirm))
        activity.tap(R.id.tvTipsConfirm)
        // Confirming the tip starts the register screen, and no token is saved along the way.
        assertEquals(MainRegisterActivity::class.java.name, awaitStarted()?.component?.className)
        assertTrue(CacheUtil.loadToken().isEmpty())
    }

    @Test
    fun closingThePictureCodeLetsTheSmsCodeBeAskedForAgain() {
        // Reading the user count and creating the user happen under the store's lock, so no other
        // thread can add a user in between. With n = 7 the user is pc7 with mobile 13581000007.
        val mobile = synchronized(server.store()) {
            val n = server.store().users.size
            server.store().user("pc$n", "1358100%04d".format(n), "Pc#$n", "赵六", "六和五金", "2").mobile
        }
        UserPayHandlers.sentEarlier(server.store(), mobile, 3) // the 4th code this hour waits for a picture code
        activity.type(R.id.mainEtPhoneNumber, mobile)
        val getCode = activity.findViewById<android.view.View>(R.id.mainTvGetYzm)
        // This waits past the 500 ms tap guard. finger with dy 0 sends down, an in-place move and
        // up through the root view.
        Thread.sleep(510)
        finger(getCode, 0)
        settle { activity.captchaDialog?.isShowing == true }
        // The first dialog's uuid is kept so the test can show that the second request asks for a
        // fresh picture code.
        val first = activity.uuid
        activity.captchaDialog!!.canel!!.performClick()
        assertFalse(activity.captchaDialog!!.isShowing)

        Thread.sleep(510)
        finger(getCode, 0)
        // The wait ends only when a dialog is showing again and carries a new uuid.
        settle { activity.captchaDialog?.isShowing == true && activity.uuid != first }
        assertTrue(activity.captchaDialog!!.isShowing)
        assertNotEquals(first, activity.uuid)
    }
}
