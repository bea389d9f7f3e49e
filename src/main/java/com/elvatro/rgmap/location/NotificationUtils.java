package com.elvatro.rgmap.location;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;

/**
 * Wraps a Context so the one notification channel used here is registered before any notification
 * is built for it.
 */
public class NotificationUtils extends ContextWrapper {
    private NotificationManager mManager;
    // 唯一的通知通道的id.
    public static final String ANDROID_CHANNEL_ID = "com.baidu.baiduLocation";
    /**
     * 通道的名字
     */
    public static  final String ANDROID_CHANNEL_NAME = "ANDROID CHANNEL";

    public NotificationUtils(Context base) {
        super(base);
        // Registering in the constructor means every instance already has the channel when
        // getAndroidChannelNotification is called.
        createChannels();
    }

    /**
     * 创建通道，注册通知
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void createChannels() {
        // create android channel
        NotificationChannel androidChannel = new NotificationChannel(ANDROID_CHANNEL_ID, ANDROID_CHANNEL_NAME,
                NotificationManager.IMPORTANCE_DEFAULT);
        // Sets whether notifications posted to this channel should display notification lights
        androidChannel.enableLights(true);
        // Sets whether notification posted to this channel should vibrate.
        androidChannel.enableVibration(false);
        // Sets the notification light color for notifications posted to this channel
        androidChannel.setLightColor(Color.GREEN);
        // Sets whether notifications posted to this channel appear on the lockscreen or not
        androidChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        // Creating a channel whose id already exists does not reset settings the user has changed,
        // so each new instance re-registers without overriding those choices.
        getManager().createNotificationChannel(androidChannel);
    }

    /**
     * 获取通知管理器对象
     */
    private NotificationManager getManager() {
        // The manager is looked up once and reused by later calls.
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }

    /**
     * 创建通知
     */
    @TargetApi(Build.VERSION_CODES.O)
    public Notification.Builder getAndroidChannelNotification(String title, String content) {
        // The channel id must stay equal to the one registered in createChannels. Auto-cancel
        // removes the notification when the user taps it.
        return new Notification.Builder(getApplicationContext(), ANDROID_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(android.R.drawable.stat_notify_more)
                .setAutoCancel(true);
    }
}
