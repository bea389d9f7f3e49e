/*
 * Drives MainRegisterActivity under Robolectric, opened with a phone extra, against the shared
 * StubServer. The first test reads the sent code back from the store and fills the address and two
 * pictures. It then agrees, registers, and checks both the new user's status in the store and the
 * progress screen that starts. The second test shows that closing the picture-code dialog and
 * asking again brings up a dialog with a new uuid.
 */
package com.elvatro.main

import android.content.Intent
import android.widget.EditText
import com.elvatro.main.register.MainRegisterActivity
import com.elvatro.main.register.MainRegisterProgressActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
class MainRegisterActivityTest {

    /**
     * Both tests share the one store, so each uses its own mobile.
     */
    private val server = StubServer.shared()

    init {
        routerOnThisTestsApp()
    }

    @Test
    fun registeringWithTheSmsCodeCreatesAnAccountAwaitingReview() {
        val mobile = "13912340077"
        val activity = Robolectric.buildActivity(MainRegisterActivity::class.java,
            Intent().putExtra("phone", mobile)).setup().get()
        // The number passed in the phone extra fills the phone field.
        assertEquals(mobile, activity.findViewById<EditText>(R.id.editPhone).text.toString())

        assertReachable(activity.findViewById(R.id.mainTvGetYzm))
        activity.tap(R.id.mainTvGetYzm)
        // The code is typed only after the server has recorded it.
        settle { server.store().smsCode(mobile) != null }
        activity.type(R.id.etCode, server.store().smsCode(mobile))
        activity.type(R.id.etAddress, "人民路1号")
        // the two pictures as the camera or album hands them over: licence (1), shop front (2)
        for (type in 1..2) {
            val picture = File.createTempFile("licence", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            // upLoadImg takes the file and its type directly; the wait ends when leftPic for type
            // 1, or rightPic for type 2, becomes true.
            activity.viewModel.upLoadImg(picture, type)
            settle { (if (type == 1) activity.viewModel.leftPic else activity.viewModel.rightPic) }
        }
        assertReachable(activity.findViewById(R.id.viewChangeCheck))
        activity.tap(R.id.viewChangeCheck)
        assertReachable(activity.findViewById(R.id.mainTvRegister))
        activity.tap(R.id.mainTvRegister)

        settle { server.store().byMobile(mobile) != null }
        // A new account is stored with status 1.
        assertEquals("1", server.store().byMobile(mobile).status)
        val next = awaitStarted()
        assertEquals(MainRegisterProgressActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun closingThePictureCodeLetsTheSmsCodeBeAskedForAgain() {
        val mobile = "13912340078"
        UserPayHandlers.sentEarlier(server.store(), mobile, 3) // the 4th code this hour waits for a picture code
        val activity = Robolectric.buildActivity(MainRegisterActivity::class.java,
            Intent().putExtra("phone", mobile)).setup().get()
        activity.tap(R.id.mainTvGetYzm)
        settle { activity.captchaDialog?.isShowing == true }
        // The first dialog's uuid is kept to compare with the second's.
        val first = activity.uuid
        Thread.sleep(510)
        activity.captchaDialog!!.canel!!.performClick()
        assertFalse(activity.captchaDialog!!.isShowing)

        // tap waits 510 ms itself, so the second request is not dropped by the guard.
        activity.tap(R.id.mainTvGetYzm)
        settle { activity.captchaDialog?.isShowing == true && activity.uuid != first }
        assertTrue(activity.captchaDialog!!.isShowing)
        assertNotEquals(first, activity.uuid)
    }
}
