/*
 * Receives callbacks from the push SDK service. Most callbacks only log. A transmitted message
 * payload is first acknowledged to the SDK, then decoded as text and handed to PushHelper on the
 * main looper.
 */
package com.elvatro.common.push

import android.content.Context
import android.os.Handler
import android.os.Looper

import com.igexin.sdk.GTIntentService
import com.igexin.sdk.PushManager
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.elvatro.core.util.JsonUtil
import com.elvatro.core.util.LoggerUtil

class PushIntentService : GTIntentService() {

    /**
     * The handler is bound to the main looper, so showMessage runs on the main thread whichever
     * thread delivers the SDK callback.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun onReceiveServicePid(context: Context, pid: Int) {

        LoggerUtil.d("onReceiveServicePid -> 推送进程启动 $pid")

    }

    override fun onReceiveClientId(context: Context, clientid: String) {

        LoggerUtil.e("onReceiveClientId -> clientid = $clientid")

    }

    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {

        LoggerUtil.d("onReceiveCommandResult -> ${JsonUtil.toJson(msg)}")

        // taskId and messageId identify the message when the receipt is sent back just below.
        val taskId = msg.taskId
        val messageId = msg.messageId
        val payload = msg.payload

        // 消息回执
        PushManager.getInstance().sendFeedbackMessage(context, taskId, messageId, 90001)

        // 显示消息
        mHandler.post {
            // String(payload) decodes the bytes with the platform default charset, which is UTF-8
            // on Android; the context is captured for the later post.
            PushHelper.showMessage(context, String(payload))
        }

    }

    override fun onReceiveOnlineState(context: Context, online: Boolean) {

        LoggerUtil.d("onReceiveOnlineState -> ${if (online) "online" else "offline"}")

    }

    override fun onReceiveCommandResult(context: Context, message: GTCmdMessage) {

        LoggerUtil.d("onReceiveCommandResult -> ${JsonUtil.toJson(message)}")

    }

    override fun onNotificationMessageArrived(context: Context, message: GTNotificationMessage) {

        LoggerUtil.d("onNotificationMessageArrived -> ${JsonUtil.toJson(message)}")

    }

    override fun onNotificationMessageClicked(context: Context, message: GTNotificationMessage) {

        LoggerUtil.d("onNotificationMessageClicked -> ${JsonUtil.toJson(message)}")

    }

}
