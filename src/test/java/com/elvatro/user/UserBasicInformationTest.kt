/*
 * Checks user screens reached from the user centre against the stub server: the basic information
 * list with a new avatar, the user name change form, and account safety's authentication row. Each
 * test creates a member and caches its token. Screens are opened with open() and wait through
 * settle, which pumps the main looper. Server-side results are read from the store or the
 * handlers' maps under the store's lock.
 */
package com.elvatro.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.elvatro.common.util.CacheUtil
import com.elvatro.main.activity.MainOuterActivity
import com.elvatro.user.activity.UserAccountSafeActivity
import com.elvatro.user.activity.UserBasicInformationActivity
import com.elvatro.user.activity.UserChangeUserNameActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Http
import stubserver.Store
import stubserver.StubServer
import stubserver.UserInfoHandlers
import stubserver.UserMoreHandlers
import java.io.File
import com.elvatro.main.routerOnThisTestsApp
import com.elvatro.main.pickerGuardOff

/** Basic information (from the user centre: the server's user, a new avatar), the user name change, account safety's authentication. */
@RunWith(RobolectricTestRunner::class)
class UserBasicInformationTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        routerOnThisTestsApp()
        com.elvatro.common.ext.lastClickTime = 0
    }

    /**
     * Only the token is cleared, since these tests cache no phone number.
     */
    @After fun signOut() = CacheUtil.saveToken("")

    private fun member(): Store.User = synchronized(store) {
        // The user count keeps names and phones unique, e.g. "ua7" and "13300000007".
        val n = store.users.size
        store.user("ua$n", "1330000%04d".format(n), "Ua#Pass$n", "孙十", "十方建材", "2").also { CacheUtil.saveToken(store.issueToken(it)) }
    }

    private fun settle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (until()) return
            Thread.sleep(10)
        }
    }

    /**
     * The intent passed in keeps its extras. setClass points it at cls.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T = Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    @Test
    fun theUserCentreOpensBasicInformationWithTheServersUserAndANewAvatarReachesTheServer() {
        val u = member()
        val home = open(MainOuterActivity::class.java)
        val tabs = home.binding.rvMainOuterBottom
        settle { tabs.childCount > 0 }
        (0 until tabs.childCount).map { tabs.getChildAt(it) }.first { it.findViewById<TextView>(com.elvatro.main.R.id.tvItemOuterTabName).text == "我的" }.tap()
        val centre = home.viewModel.fragmentUser!!
        // The centre shows the member's name once the server's user has loaded, and only then is
        // the avatar tap handled with data.
        settle { centre.binding.tvMyName.text.toString() == u.userName }
        centre.binding.ivMyPic.tap()
        var next: Intent? = null // the first screen opened after the start's own ones
        // Intents for other screens are taken off the queue and skipped until the basic
        // information screen's intent is found.
        settle { shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == UserBasicInformationActivity::class.java.name }?.also { next = it } != null }
        val screen = open(UserBasicInformationActivity::class.java, next!!)
        settle { screen.adapter != null }
        // The avatar row shows its picture in pic rather than in info, which is why its info is
        // empty.
        assertEquals(listOf("头像" to "", "用户名" to u.userName, "我的门店" to "十方建材", "账号身份" to "会员"), screen.adapter!!.data.map { it.content to it.info })
        // Before any upload, the avatar is the server's default image for this user's id.
        assertEquals(store.img("avatar-" + u.id), screen.adapter!!.data[0].pic)

        // the avatar row asks camera or album; the album's picture is uploaded, then set as the avatar
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        settle { screen.binding.userSetting.findViewHolderForAdapterPosition(0) != null }
        // Tapping the avatar row opens the camera-or-album choice.
        screen.binding.userSetting.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        pickerGuardOff()
        // The middle button of the choice is the album, and the test checks its label before
        // tapping it.
        screen.window.decorView.findViewById<TextView>(com.elvatro.common.R.id.tvMiddle).apply { assertEquals("我的相册", text.toString()) }.tap()
        val png = Http.png(40, 40, 0x2266aa, "7")
        // The PNG bytes are kept so they can be compared with what reaches the server.
        val picked = File(app.cacheDir, "avatar.png").apply { writeBytes(png) }
        // The picker registers its result listener asynchronously, so the test waits before
        // calling it.
        settle { SelectorProviders.getInstance().selectorConfig?.onResultCallListener != null }
        try { // what the picker hands back once a picture is chosen
            SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(
                arrayListOf(LocalMedia().apply { path = picked.path; realPath = picked.path; size = picked.length(); mimeType = "image/png" }))
        } finally {
            // Destroying the picker's shared config in finally stops its state from reaching later
            // tests, even if the callback throws.
            SelectorProviders.getInstance().destroy()
        }
        val avatar = { synchronized(store) { UserInfoHandlers.AVATARS[u.id] } }
        // Waits until the server has recorded an avatar and the row shows that same URL.
        settle { avatar() != null && screen.adapter!!.data[0].pic == avatar() }
        // The stored file is looked up by the URL's last path segment, and its bytes must equal
        // the picked PNG.
        assertArrayEquals(png, synchronized(store) { store.files[avatar()!!.substringAfterLast('/')]!!.data() })
        assertEquals(avatar(), screen.adapter!!.data[0].pic)
        // The new avatar URL is also cached locally.
        assertEquals(avatar(), CacheUtil.loadUserAvatar())
    }

    @Test
    fun aNewUserNameIsSavedWhileSpecialCharactersOrATakenNameAreRefused() {
        val u = member()
        val old = u.userName
        CacheUtil.saveUserName(old)
        val screen = open(UserChangeUserNameActivity::class.java)
        val field = screen.binding.edtTipsEdtView
        // The field starts with the cached name.
        assertEquals(old, field.getEdtText())

        field.setEdtText("$old!")
        // Appending "!" shows the special-character error as soon as the text is set.
        assertEquals("包含特殊字符，请重新输入!", field.findViewById<TextView>(com.elvatro.common.R.id.tvTipsEdtViewError).text.toString())
        screen.binding.tvUserSubmit.tap()
        // With a condition that is never true, settle runs all of its rounds, which gives any
        // request the tap might send time to finish.
        settle { false }
        assertEquals(old, synchronized(store) { u.userName })
        // The screen stays open after a refused name.
        assertFalse(screen.isFinishing)

        // Uses the name of the store's user with that phone, so the server refuses it as taken.
        field.setEdtText(synchronized(store) { store.byMobile("13800000002").userName })
        com.elvatro.common.ext.lastClickTime = 0 // the submit button waits a second between taps
        screen.binding.tvUserSubmit.tap()
        settle { toastText(screen) == "该用户名已被使用" }
        assertEquals("该用户名已被使用", toastText(screen))
        assertEquals(old, synchronized(store) { u.userName })

        // Underscores are accepted, so this name passes the check and is saved.
        field.setEdtText("新名_$old")
        com.elvatro.common.ext.lastClickTime = 0
        screen.binding.tvUserSubmit.tap()
        // The screen closes itself after a successful save.
        settle { screen.isFinishing }
        assertEquals("新名_$old", synchronized(store) { u.userName })
        assertEquals("新名_$old", CacheUtil.loadUserName())
    }

    @Test
    fun accountSafetyShowsTheAuthenticationTheServerHolds() {
        val u = member()
        val before = open(UserAccountSafeActivity::class.java)
        // Waits for the third row, the authentication row, to get its status from the server.
        settle { before.adapter?.data?.getOrNull(2)?.info?.isNotEmpty() == true }
        val row = before.adapter!!.data[2]
        assertEquals("未认证" to "${com.elvatro.common.router.RoutePath.SCHEMA_HOST}/authentication_type", row.info to row.routePath)
        // The unauthenticated row has tips set to 1.
        assertEquals(1, row.tips)

        synchronized(store) { // an authentication approved (authStatus 8)
            // The Auth constructor takes a String and an Int, and reflection is used to call it
            // from the test.
            UserMoreHandlers.AUTHS[u.id] = UserMoreHandlers.Auth::class.java.getDeclaredConstructor(String::class.java, Int::class.java)
                .apply { isAccessible = true }.newInstance("AU${u.id}", 2).apply { authStatus = 8 }
        }
        // A new screen is opened because the first one has already loaded its status.
        val after = open(UserAccountSafeActivity::class.java)
        settle { after.adapter?.data?.getOrNull(2)?.info?.isNotEmpty() == true }
        val approved = after.adapter!!.data[2]
        assertEquals("已认证" to "${com.elvatro.common.router.RoutePath.SCHEMA_HOST}/authentication_information", approved.info to approved.routePath)
        // Once approved, the row's tips drop to 0.
        assertEquals(0, approved.tips)
    }
}
