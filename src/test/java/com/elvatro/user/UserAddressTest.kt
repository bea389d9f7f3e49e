/*
 * Covers the shipping-address list and the add/edit form for a member created on the spot in the
 * shared store, with one address of their own. member creates the user, saves the token and adds
 * the address under the store's lock. open builds an activity through setup with optional intent
 * extras, and settle idles the main looper until a condition holds. The new-address test also
 * checks the form's layout. It walks the area picker level by level, feeds the map screen's answer
 * back with receiveResult, and checks the fields the store saved.
 */
package com.elvatro.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.elvatro.common.util.CacheUtil
import com.elvatro.rgmap.activity.RgMapMainActivity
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
import org.robolectric.annotation.Config
import com.elvatro.main.PHONE
import com.elvatro.main.assertReachable
import com.elvatro.main.boxInWindow
import com.elvatro.main.textIn
import stubserver.Store
import stubserver.StubServer

/** The shipping-address list and the address form, for a member of their own with one address. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class UserAddressTest {

    private val store = StubServer.shared().store()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * n is read and used under one lock, so the user and address share a suffix: for n = 3 these
     * are ua3, 13700000003 and UA3.
     */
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

    /**
     * extras runs on the intent before the activity is built, so a test can add putExtra calls in
     * a lambda.
     */
    private fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()

    @Test
    fun theListShowsTheMembersAddressWithItsArea() {
        member()
        val screen = open(UserShippingAddressActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rvAddressList)
        // itemCount only says data arrived. The list is then measured and laid out by hand at 480
        // by 1600 so getChildAt(0) returns a bound row.
        settle { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        val row = list.getChildAt(0)
        assertEquals(1, list.adapter!!.itemCount)
        // Province, city and district are shown joined with no separator.
        assertEquals("广东省深圳市南山区", row.findViewById<TextView>(R.id.tvStreetAddress).text.toString())
        assertEquals("科技园9号", row.findViewById<TextView>(R.id.tvDetailedAddress).text.toString())
    }

    @Test
    fun editingRefusesABadMobileAndSavesAGoodOne() {
        val u = member()
        // The member's address is the last one added. Its id, together with state 0, opens the
        // form on that address.
        val id = store.addresses.last().id()
        val screen = open(UserChangeShippingAddressActivity::class.java) { putExtra("state", "0"); putExtra("addressId", id) }
        val phone = screen.findViewById<EditText>(R.id.editPhone)
        settle { phone.text.toString() == u.mobile }

        // the field may hold the focus from the start, so the screen's first-focus handler is fired directly
        phone.onFocusChangeListener.onFocusChange(phone, true)
        assertReachable(phone)
        // An 11-digit number starting with 2 must be refused with a toast, and the screen stays
        // open.
        phone.setText("23456789012")
        val save = screen.findViewById<View>(R.id.tvUserSubmit)
        assertReachable(save)
        save.tap()
        settle { toastText(screen) != null }
        assertEquals("请输入正确的手机号", toastText(screen))

        // With a valid number, saving finishes the screen and the stored address holds the new
        // mobile.
        phone.setText("13912345678")
        assertReachable(save)
        save.tap()
        settle { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("13912345678", store.addresses.first { it.id() == id }.mobile())
    }

    @Test
    fun aNewAddressTakesItsAreaFromThePickerAndItsPlaceFromTheMap() {
        val u = member()
        val screen = open(UserChangeShippingAddressActivity::class.java) // 添加收货地址
        with(screen.binding) {
            val width = screen.window.decorView.width
            // Window boxes are compared: the four fields must stack with no overlap, each bottom
            // above the next top.
            val rows = listOf(editName, editPhone, tvArea, editAddress).map { it.boxInWindow() }
            assertTrue("收件人, 手机号, 所在地区, 详细地址 read down: $rows", rows.zipWithNext().all { (up, down) -> up.bottom <= down.top })
            assertEquals("手机号", tvPhone.text.toString())
            // The phone title sits left of its field, centred in it vertically, and the field
            // reaches the window's right edge.
            assertTrue("手机号 is titled on its row and spans it", tvPhone.boxInWindow().let { it.right <= rows[1].left && it.centerY() in rows[1].top..rows[1].bottom } && rows[1].right == width)
            assertTrue("定位 ends the area's row", tvLocation.boxInWindow().let { it.right == width && it.centerY() in rows[2].top..rows[2].bottom })
            assertEquals("保存 spans the bottom", width, viewSave.tvUserSubmit.width)
        }
        assertReachable(screen.binding.tvArea)
        screen.binding.tvArea.tap()
        // areaDialog exists once tvArea has been tapped. Its one list is reused for every level,
        // from province down to street.
        val areas = screen.areaDialog.findViewById<RecyclerView>(com.elvatro.rgmap.R.id.dataRecyclerView)
        for (name in listOf("浙江省", "杭州市", "西湖区", "北山街道")) {
            var row: View? = null
            settle {
                // Layout is repeated every round because new rows arrive after each tap; the round
                // then looks for a child holding the name.
                areas.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                areas.layout(0, 0, 480, 1600)
                row = (0 until areas.childCount).map { areas.getChildAt(it) }.firstOrNull { textIn(it, name) != null }
                row != null
            }
            assertReachable(row!!)
            row!!.tap()
        }
        // The chosen levels are written into tvArea joined together.
        settle { screen.binding.tvArea.text.toString() == "浙江省杭州市西湖区北山街道" }

        // Location permissions are granted first; the test then expects the tap on 定位 to start
        // RgMapMainActivity.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertReachable(screen.binding.tvLocation)
        screen.binding.tvLocation.tap()
        var map: Intent? = null
        settle { shadowOf(app).nextStartedActivity?.also { map = it } != null }
        assertEquals(RgMapMainActivity::class.java.name, map!!.component?.className)
        // The map's answer is delivered as an OK result carrying a PoiInfo under poiInfo. Its
        // name, 文一路9号, becomes the saved detail.
        shadowOf(screen).receiveResult(map, Activity.RESULT_OK, Intent().putExtra("poiInfo", PoiInfo().apply { name = "文一路9号" }))
        listOf(screen.binding.editAddress.input(), screen.binding.editName.input(), screen.binding.editPhone).forEach(::assertReachable)
        screen.binding.editName.setEdtText("周十")
        screen.binding.editPhone.setText("13912340009")

        assertReachable(screen.binding.viewSave.tvUserSubmit)
        screen.binding.viewSave.tvUserSubmit.tap()
        settle { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // The saved address is the member's last one: area from the picker, detail from the map,
        // name and phone from the fields.
        val added = synchronized(store) { store.addresses.last { it.userId() == u.id } }
        assertEquals(listOf("周十", "13912340009", "浙江省", "杭州市", "西湖区", "文一路9号"),
            listOf(added.name(), added.mobile(), added.province(), added.city(), added.region(), added.detail()))
    }
}
