package com.elvatro.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.util.CacheUtil
import com.elvatro.user.activity.address.UserChangeShippingAddressActivity
import com.elvatro.user.activity.address.UserShippingAddressActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.Store
import stubserver.StubServer

/** The shipping-address list and the address form, for a member of their own with one address. */
@RunWith(RobolectricTestRunner::class)
class UserAddressTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    private fun member(): Store.User = synchronized(store) {
        val n = store.users.size
        val u = store.user("ua$n", "1370000%04d".format(n), "Ua#$n", "吴九", "九州建材", "2")
        CacheUtil.saveToken(store.issueToken(u))
        store.addresses.add(Store.Address("UA$n", u.id, "吴九", u.mobile, "广东省", "深圳市", "南山区", "科技园9号", true))
        u
    }

    private fun settle(until: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            if (until()) return
            Thread.sleep(10)
        }
    }

    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()

    @Test
    fun theListShowsTheMembersAddressWithItsArea() {
        member()
        val screen = open(UserShippingAddressActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvAddressList)
        settle { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        val row = list.getChildAt(0)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("广东省深圳市南山区", row.findViewById<TextView>(R.id.tvStreetAddress).text.toString())
        assertEquals("科技园9号", row.findViewById<TextView>(R.id.tvDetailedAddress).text.toString())
    }

    @Test
    fun editingRefusesABadMobileAndSavesAGoodOne() {
        val u = member()
        val id = store.addresses.last().id()
        val screen = open(UserChangeShippingAddressActivity::class.java) { putExtra("state", "0"); putExtra("addressId", id) }
        val phone = screen.findViewById<EditText>(R.id.editPhone)
        settle { phone.text.toString() == u.mobile }

        // the field may hold the focus from the start, so the screen's first-focus handler is fired directly
        phone.onFocusChangeListener.onFocusChange(phone, true)
        phone.setText("23456789012")
        screen.findViewById<View>(R.id.tvUserSubmit).tap()
        settle { toastText(screen) != null }
        assertEquals("请输入正确的手机号", toastText(screen))

        phone.setText("13912345678")
        screen.findViewById<View>(R.id.tvUserSubmit).tap()
        settle { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("13912345678", store.addresses.first { it.id() == id }.mobile())
    }
}
