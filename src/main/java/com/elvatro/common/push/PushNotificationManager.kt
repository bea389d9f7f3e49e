/*
 * Posts push messages as high-priority notifications that open a given activity. On first access,
 * the object's init creates the channel on Android O and later, before any notification uses
 * CHANNEL_ID. Each call takes fresh values from two counters. Every notification therefore gets
 * its own id, and its PendingIntent gets its own request code, so earlier notifications and their
 * intents are not replaced.
 */
package com.elvatro.common.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.igexin.sdk.PushManager
import com.elvatro.common.CommonApp
import com.elvatro.common.R
import com.elvatro.core.log.logPrinter
import com.elvatro.core.util.JsonUtil

object PushNotificationManager {

    private const val TAG = "PushNotificationManager"
    /**
     * Channel settings are fixed once the channel exists, so changing them here does not affect
     * devices that already created it.
     */
    private const val CHANNEL_ID = "elvatro_channel_id"
    private const val CHANNEL_NAME = "锐锢通知"

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            TODO("VERSION.SDK_INT < O")
        }
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channel = NotificationChannel(
            CHANNEL_ID, CHANNEL_NAME, importance
        )
        // 设置(应用角标)是否显示,默认显示
        channel.setShowBadge(true)
        // 设置通知出现时的闪灯（如果 android 设备支持的话）
        channel.enableLights(true)
        // 设置通知出现时的闪灯颜色
        channel.lightColor = Color.RED
        // 设置通知出现时的震动（如果 android 设备支持的话）
        channel.enableVibration(true)
        // Vibration timings are in milliseconds and alternate off and on durations, starting with
        // off.
        channel.vibrationPattern = longArrayOf(100, 200, 300)
        channel.setBypassDnd(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_SECRET

        val notificationManager = CommonApp.appContext.getSystemService(NotificationManager::class.java)
        notificationManager?.createNotificationChannel(channel)
    }

    init {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> createNotificationChannel()
        }
    }


    /**
     * Both counters restart at zero in each new process, so ids are unique only within one run.
     */
    private var notificationId = 0
    private var requestCode = 0

    fun showNotification(context: Context, targetClass: Class<*>?, message: Message) {
        // An empty message or a null target ends the call without posting; a disabled notification
        // permission is only logged.
        if (message.isEmpty()) return
        if (targetClass == null) return
        if (!PushManager.getInstance().areNotificationsEnabled(context)) {
            "未开启通知权限".logPrinter(TAG)
        }
        val intent = Intent(context, targetClass).apply {
            // 跳转注意添加flag
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The whole message travels as JSON in the payload extra, for the opened activity to
            // read.
            putExtra("payload", JsonUtil.toJson(message))
        }

        // Android S and later require an explicit mutability flag. Below S, FLAG_UPDATE_CURRENT
        // applies, though the unique request codes already keep each PendingIntent distinct.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // FLAG_MUTABLE
            PendingIntent.getActivity(
                context, requestCode++, intent,
                PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getActivity(
                context, requestCode++, intent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.push_small) //设置通知的小图标，一定要设置
            .setContentTitle(message.title) //设置通知标题
            .setContentText(message.content) //设置通知内容
            .setTicker(message.content)
            .setWhen(System.currentTimeMillis()) //通知产生的时间，单位毫秒
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent)

        val mNotificationManager = NotificationManagerCompat.from(context)
        // Post-increment gives the first notification id 0 and the next id 1, so later pushes
        // appear alongside earlier ones.
        mNotificationManager.notify(notificationId++, builder.build())

    }

}
