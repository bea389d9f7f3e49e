/*
 * Opens customer-service chats through the Unicorn SDK. Each of the four button handlers sets the
 * title and groupId on one shared ConsultSource before opening the chat. onCreate reopens the chat
 * when the activity is launched with the SDK's notification extra. It also routes status-bar
 * notifications back to this activity and shows the user's avatar on their side of the chat.
 */
package com.elvatro.shop.activity.myinfor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;

//在线客服界面
public class OnlineCustomerServiceActivity extends BaseActivity {

    private String title;
    private ConsultSource source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_customer_service);
        initMenu("服务中心", "");
        source = new ConsultSource("OnlineCustomerServiceActivity", "服务中心", "custom information string");
        // No handler has run yet at this point, so title is still null. Replacing the intent means
        // later getIntent() calls no longer see the notification extra.
        if (getIntent().hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT.UNICORN")) { // 应用内消息 点击进入
            Unicorn.openServiceActivity(this, title, source);
            setIntent(new Intent());
        }

        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        // A tap on a notification returns here, where the extra check above reopens the chat.
        options.statusBarNotificationConfig.notificationEntrance = OnlineCustomerServiceActivity.class;
        options.uiCustomization = new UICustomization();
        if (user != null) {
            options.uiCustomization.rightAvatar = user.getPic();
        }
        Unicorn.updateOptions(options);
    }

    /**
     * The groupId written here stays on source until another handler overwrites it.
     */
    public void Before_sales(View v) {
        title = "售前订购咨询";
        source.groupId = 1320303L;
        Unicorn.openServiceActivity(this, title, source);
    }

    public void Sale(View v) {
        title = "售中物流咨询";
        source.groupId = 1323547L;
        Unicorn.openServiceActivity(this, title, source);
    }

    public void After_sales(View v) {
        title = "售后服务咨询";
        source.groupId = 1316302L;
        Unicorn.openServiceActivity(this, title, source);
    }

    public void Ticket_opening(View v) {
        title = "开票财务相关咨询";
        source.groupId = 1320304L;
        Unicorn.openServiceActivity(this, title, source);
    }

}
