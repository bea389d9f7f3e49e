/*
 * Starts WelcomeActivity from a launcher intent with a chosen consent record and token, then
 * checks which screen it starts next. An empty consent record shows the privacy dialog, and with
 * no token accepting it leads to log-in; a record equal to the app version with a token goes
 * straight to MainOuterActivity, and only once.
 */
package com.elvatro.main

import android.content.Intent
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.StackActivityUtil
import com.elvatro.common.util.MMKVUtil
import com.elvatro.main.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    /**
     * JUnit makes a new instance for each test, so every test starts with the server up and no
     * screen of the app open.
     */
    init {
        StubServer.shared()
        StackActivityUtil.finishAllActivity() // a start in a new process: no screen of the app yet
    }

    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    @Test
    fun onAFirstRunTheAcceptedPrivacyConsentLeadsToLogIn() {
        // An empty consent record makes this a first run with the privacy dialog shown; the empty
        // token then points the start at log-in.
        CacheUtil.saveIsFirstRunCode("")
        CacheUtil.saveToken("")
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java, launcher()).setup().get()

        activity.tap(R.id.btnAcceptDiaPolity)

        val next = awaitStarted()
        assertEquals(LoginActivity::class.java.name, next?.component?.className)
        // consent is recorded under the app's version, so the next launch skips the dialog
        assertEquals(CacheUtil.loadAppVer(), MMKVUtil.decodeString("isFirstRunCode"))
    }

    @Test
    fun aSignedInUserWhoHasConsentedGoesStraightHome() {
        CacheUtil.saveIsFirstRunCode(CacheUtil.loadAppVer())
        CacheUtil.saveToken("token-of-a-signed-in-user")

        Robolectric.buildActivity(WelcomeActivity::class.java, launcher()).setup()

        val next = awaitStarted()
        // The class is named by its string here, so this checks the name the started intent
        // carries.
        assertEquals("com.elvatro.main.activity.MainOuterActivity", next?.component?.className)
    }

    @Test
    fun aConsentedStartOpensItsPageOnlyOnce() {
        CacheUtil.saveIsFirstRunCode(CacheUtil.loadAppVer())
        CacheUtil.saveToken("token-of-a-signed-in-user")

        Robolectric.buildActivity(WelcomeActivity::class.java, launcher()).setup()

        assertEquals("com.elvatro.main.activity.MainOuterActivity", awaitStarted()?.component?.className)
        // A condition that never holds keeps settle waiting as long as it allows, giving a second
        // start the chance to appear before nextStarted is checked.
        settle { false }
        assertNull(nextStarted())
    }
}
