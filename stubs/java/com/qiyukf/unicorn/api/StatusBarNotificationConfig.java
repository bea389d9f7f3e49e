// Stands in for Qiyu's StatusBarNotificationConfig (com.qiyukf.unicorn.api), not served.
package com.qiyukf.unicorn.api;

public class StatusBarNotificationConfig {
    public Class<? extends android.app.Activity> notificationEntrance;
}
