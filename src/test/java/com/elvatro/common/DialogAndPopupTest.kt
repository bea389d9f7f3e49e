/*
 * Builds the common module's dialogs, popups, promotion panel and tag view inside a freshly set-up
 * AppCompatActivity and acts on them as a user would, mostly with performClick on views looked up
 * by id. Dialog views are found under the activity's android.R.id.content, and outcomes are read
 * either from the view tree or from what the supplied onConfirm callbacks received. Each test gets
 * its own activity, because JUnit makes a new instance of the class per test and the activity is a
 * field. Taps share a click throttle, so setUp zeroes it before every test, or a first tap could
 * be dropped.
 */
package com.elvatro.common

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.elvatro.common.R
import com.elvatro.common.apkupdate.VersionUpdateDialog
import com.elvatro.common.databinding.CommonCartDialogDynamicBinding
import com.elvatro.common.dialog.bean.OrderCancelConfigBean
import com.elvatro.common.dialog.bean.PromotionInfos
import com.elvatro.common.dialog.bean.SharePromotionInfo
import com.elvatro.common.dialog.dialog.CartDialogManage
import com.elvatro.common.dialog.dialog.NotarizeOrderManage
import com.elvatro.common.entity.VersionUpdateBean
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.common.widget.tagtextview.config.Orientation
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.common.widget.tagtextview.view.TagItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DialogAndPopupTest {

    /**
     * setup() takes the activity through create, start and resume, so views can be attached and
     * clicked at once.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * The tips and privacy-number dialogs are looked up here, so the test depends on them being
     * added to this content view.
     */
    private val content = activity.findViewById<FrameLayout>(android.R.id.content)

    @Before
    fun setUp() {
        com.elvatro.common.ext.lastClickTime = 0 // the taps' shared throttle, which a tap of another test may have just set
    }

    @Test
    fun theTipsDialogShowsItsTextAndItsConfirmButtonRunsTheConfirmAction() {
        var answer = ""
        // isShowTitle is true so the title view exists; the cancel action would write "cancel",
        // which the assertion below rules out.
        BaseDialog.showTipsDialog(activity, TipsDialogConfig(title = "确认删除？", isShowTitle = true),
            onConfirm = { answer = "confirm" }, onCancel = { answer = "cancel" })

        assertEquals("确认删除？", content.findViewById<TextView>(R.id.tvDialogTipsTitle)!!.text.toString())
        // The !! fails the test if the confirm button is not in the content view.
        content.findViewById<View>(R.id.tvDialogTipsConfirm)!!.performClick()
        // Its exit animation plays first.
        repeat(100) { if (content.findViewById<View>(R.id.tvDialogTipsTitle) != null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }

        // The confirm action is read only after the loop above has advanced the looper in 10 ms
        // steps, at most 100 times, until the title view is gone.
        assertEquals("confirm", answer)
        assertNull(content.findViewById<View>(R.id.tvDialogTipsTitle))
    }

    @Test
    fun aCancelReasonThatArrivesSelectedIsSentOnConfirm() {
        var sent = ""
        // Only the second reason arrives with select = true, and no reason is tapped before
        // confirming, so the sent text must come from that initial selection.
        val reasons = mutableListOf(OrderCancelConfigBean().apply { reason = "不想要了" },
            OrderCancelConfigBean().apply { reason = "地址填错了"; select = true })
        // The callback object keeps every default method of OnPopupActionCallback.
        NotarizeOrderManage().getOrderCancelConfig(activity, reasons, callback = object : OnPopupActionCallback {},
            onConfirm = { sent = it }, onCancel = {})

        content.findViewById<View>(R.id.tvConfirm)!!.performClick()

        assertEquals("地址填错了", sent)
    }

    /** The promotion panel with shared promotions A (chosen at first) and B, and promotions P and Q; what it reports. */
    private fun promotionPanel(): Pair<CommonCartDialogDynamicBinding, MutableList<Pair<String?, String?>>> {
        // Inflated here and passed in, so the test can reach the panel's llList and llOneList
        // rows.
        val binding = CommonCartDialogDynamicBinding.inflate(activity.layoutInflater)
        val reported = mutableListOf<Pair<String?, String?>>()
        // isDefault is "1" only for A, which marks it as the shared promotion chosen when the
        // panel opens.
        val shared = listOf("A", "B").map { SharePromotionInfo().apply { promotionId = it; title = it; isDefault = if (it == "A") "1" else "" } }
        // Both P and Q have isSelectedSharePromotion set to true.
        val promotions = listOf("P", "Q").map { PromotionInfos().apply { promotionId = it; title = it; isSelectedSharePromotion = true } }
        // onConfirm records the promotion ids of each report, either of which may be null.
        CartDialogManage().showCartDynamic(activity, shared, promotions, "9.9", "", "件", "1", listOf(),
            viewBinding = binding, onConfirm = { s, p -> reported.add(s?.promotionId to p?.promotionId) }, onCancel = {})
        return binding to reported
    }

    @Test
    fun theSharedPromotionChosenAtFirstCanBeChosenAgain() {
        val (panel, reported) = promotionPanel()
        // Row 1 is B and row 0 is A; the test chooses B first, then goes back to A, which was
        // chosen when the panel opened.
        panel.llList.getChildAt(1).findViewById<View>(R.id.ivClick).performClick()
        panel.llList.getChildAt(0).findViewById<View>(R.id.ivClick).performClick()

        assertEquals("A" to null, reported.last())
    }

    @Test
    fun aPromotionChosenAfterASharedOneIsReported() {
        val (panel, reported) = promotionPanel()
        // B is chosen from the shared rows, then P, the first row of llOneList, so the last report
        // must pair B with P.
        panel.llList.getChildAt(1).findViewById<View>(R.id.ivClick).performClick()
        panel.llOneList.getChildAt(0).findViewById<View>(R.id.ivClick).performClick()

        assertEquals("B" to "P", reported.last())
    }

    @Test
    fun aNinthDigitTypedIntoTheOwnNumberIsKept() {
        BaseDialog.storePrivacyNumberDialog(activity, 2, null, null, object : OnPopupActionCallback {
            override fun onOpen() {}
            override fun onClose() {}
        }, onConfirm = {}, onCancel = {})
        val tel = content.findViewById<EditText>(R.id.etTel)!!
        tel.setText("1381234")
        // Seven digits set and one more appended should come out grouped as three, four, then the
        // rest, separated by spaces.
        tel.append("5")

        assertEquals("138 1234 5", tel.text.toString())
    }

    @Test
    fun aPopupOpensUnderItsAnchorWithItsView() {
        val popup = PopupWindowHelper(activity, R.layout.common_feedback_dialog)
        // The content view is the anchor the popup opens under.
        popup.showAsDown(content)

        assertTrue(popup.isShowing())
        // The vFk view shows that the popup's content was inflated from the given layout.
        assertTrue(popup.getPopupWindow()!!.contentView.findViewById<View>(R.id.vFk) != null)
    }

    @Test
    fun theBackKeyLeavesAForcedUpdateShown() {
        // The tips have type 3 and an empty image_url.
        val forced = VersionUpdateBean().apply { tips = VersionUpdateBean.TipsBean().apply { type = 3; image_url = "" } }
        val dialog = VersionUpdateDialog(activity, R.style.common_IOSDialog, forced)
        dialog.show()
        // Runs the work show() queued on the looper before any key event is sent.
        shadowOf(Looper.getMainLooper()).idle()
        // A full back press, key down and then key up, is sent to the dialog itself.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

        assertTrue(dialog.isShowing)
    }

    @Test
    fun aTagViewGivenASecondConfigShowsTheSecondTag() {
        val tag = TagItemView(activity)
        tag.setConfig(TagConfig(Type.TEXT).apply { text = "新品" })
        // Here the second config replaces the text; the assertions expect two children with the
        // second text at index 0, so the first config's text is not left in front.
        tag.setConfig(TagConfig(Type.TEXT).apply { text = "秒杀"; imageAlignText = Orientation.RIGHT })

        assertEquals(2, tag.childCount)
        assertEquals("秒杀", (tag.getChildAt(0) as TextView).text.toString())
    }
}
