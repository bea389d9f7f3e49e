package com.elvatro.main

import android.content.Intent
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.StackActivityUtil
import com.elvatro.main.activity.MainOuterActivity
import com.elvatro.main.login.LoginActivity
import com.elvatro.shop.model.UserClone
import com.elvatro.shop.util.MyTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/** A user of the older shop version (its UserClone kept, no token of the program) is signed in by converting the old token. */
@RunWith(RobolectricTestRunner::class)
class OldUserUpdateTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        com.elvatro.common.ext.lastClickTime = 0
        CacheUtil.saveIsFirstRunCode(CacheUtil.loadAppVer()) // consent given before: no dialog
        CacheUtil.saveToken("")
        StackActivityUtil.finishAllActivity() // a start in a new process: no screen of the app yet
    }

    /** The screens the start opens, in order. */
    private fun launch(): List<Intent> {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup()
        val started = mutableListOf<Intent>()
        // the start's own jump may come before the old user's answer, whose jump then clears the old record
        settle { started += generateSequence { nextStarted() }; started.isNotEmpty() && app.getSharedPreferences("base64UserClone", 0).all.isEmpty() }
        started += generateSequence { nextStarted() }
        welcome.pause().stop().destroy() // its requests end with it, before the next test signs in
        return started
    }

    @Test
    fun anOldShopUserIsSignedInWithAConvertedTokenAndTheOldRecordIsCleared() {
        val (u, old) = synchronized(store) {
            val n = store.users.size
            val u = store.user("old$n", "1369%07d".format(n), "Old#$n", "", "", "2")
            u to store.issueToken(u)
        }
        MyTool.save(UserClone().apply { id = u.id; token = old }, app, "UserClone") // as the shop version kept it

        val next = launch()

        // the converted token and user id are saved, but a guest request's "token expired" answer at the same start may drop them again, as the app does
        assertEquals(2, synchronized(store) { store.tokens.values.count { it == u.id } })
        assertNotEquals(old, CacheUtil.loadToken())
        assertTrue(app.getSharedPreferences("base64UserClone", 0).all.isEmpty())
        assertTrue(next.map { it.component?.className }.toString(), next.any { it.component?.className == MainOuterActivity::class.java.name })
    }

    @Test
    fun withoutAnOldUserNothingIsConvertedAndLogInOpens() {
        val next = launch()

        assertTrue(CacheUtil.loadToken().isNullOrEmpty())
        assertEquals(LoginActivity::class.java.name, next.first().component?.className)
    }
}
