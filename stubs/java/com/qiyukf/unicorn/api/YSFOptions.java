// Stands in for Qiyu's YSFOptions (com.qiyukf.unicorn.api), which no registry serves: the
// options of the customer-service SDK.
package com.qiyukf.unicorn.api;

public class YSFOptions {
    public StatusBarNotificationConfig statusBarNotificationConfig;
    public UICustomization uiCustomization;
}
