/*
 * Shows one switch for a single C2C chat and keeps it in step with the IM SDK's receive-message
 * option for that chat. onCreate sets the layout and status bar, then initView looks up the views,
 * and initData reads the chat ID from the intent. initData then asks the message manager for the
 * current option to set the switch, and registers a listener that writes a new option on each
 * toggle. Both SDK calls use the same one-element user ID list, and their results are only logged.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.widget.FontIconView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMReceiveMessageOptInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.LineControllerView
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter
import com.tencent.qcloud.tuikit.tuichat.R

//消息设置
class MessageNotificationSettingsActivity : AppCompatActivity() {

    /**
     * Assigned in initView; initData dereferences it with !!, so initView must run first.
     */
    var mMessageOptionView: LineControllerView? = null
    private var mChatId: String? = null
    private var mChatBackgroundThumbnailUrl: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_notification_settings)
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .flymeOSStatusBarFontColor("#000000")
            .init()
        // Order matters: initData uses mMessageOptionView, which initView assigns.
        initView()
        initData()
    }

    fun initView() {
        val statusBarView = findViewById<View>(R.id.view_status_bar)
        val iv_back = findViewById<FontIconView>(R.id.iv_back)
        iv_back.clickNoRepeat {
            finish()
        }
        mMessageOptionView = findViewById(R.id.msg_rev_switch)
        // Sizes the placeholder view to the status bar height, since the bar above is made
        // transparent.
        statusBarView.setStatusBarHeight()
    }

    fun initData() {
        val intent: Intent = intent
        mChatId = intent.getStringExtra("chatId")
        mChatBackgroundThumbnailUrl = intent.getStringExtra("chatBackgroundUri")
        val userIdList: MutableList<String> = ArrayList()
        // The "chatId" extra is required: if it is missing, this !! throws before any SDK call.
        userIdList.add(mChatId!!)

        V2TIMManager.getMessageManager().getC2CReceiveMessageOpt(userIdList,
            object : V2TIMValueCallback<List<V2TIMReceiveMessageOptInfo?>?> {
                override fun onSuccess(v2TIMReceiveMessageOptInfos: List<V2TIMReceiveMessageOptInfo?>?) {
                    if (v2TIMReceiveMessageOptInfos == null || v2TIMReceiveMessageOptInfos.isEmpty()) {
                        Log.i("ltt", "onSuccess: getC2CReceiveMessageOpt null")
                    } else {
                        // Only the first entry is read, since the request holds one user ID.
                        // Option 2 checks the switch, and any other value, such as 0 or 1,
                        // unchecks it.
                        val opt = v2TIMReceiveMessageOptInfos[0]!!.c2CReceiveMessageOpt
                        Log.i("ltt", "onSuccess: getC2CReceiveMessageOpt option = $opt")
                        if (opt == 2) {
                            mMessageOptionView?.setChecked(true)
                        } else {
                            mMessageOptionView?.setChecked(false)
                        }
                    }
                }

                override fun onError(code: Int, desc: String) {
                    Log.i("ltt",
                        "onError: ggetC2CReceiveMessageOpt onError code = " + code + ", desc = " + ErrorMessageConverter.convertIMError(
                            code,
                            desc))
                }
            })
        // Each toggle sends the new option at once. A failed write is only logged, so the switch
        // can stay in a state the server did not accept.
        mMessageOptionView!!.setCheckListener { buttonView, isChecked ->
            // switch on maps to option 2, switch off to option 0
            val opt: Int =
                if (isChecked) 2 else 0
            V2TIMManager.getMessageManager().setC2CReceiveMessageOpt(userIdList, opt, object : V2TIMCallback {
                override fun onSuccess() {
                    Log.i("ltt", "setC2CReceiveMessageOpt onSuccess")
                }

                override fun onError(code: Int, desc: String) {
                    Log.i("ltt",
                        "setC2CReceiveMessageOpt onError code = " + code + ", desc = " + ErrorMessageConverter.convertIMError(
                            code,
                            desc))
                }
            })
            // Reports the toggle to the analytics tracker after the request is sent.
            ClickTracker.trackViewOnClick(buttonView)
        }
    }
}
