/*
 * Shows the result screen after registration. It picks the title and one of two panels from the
 * boolean Status extra, which defaults to true when absent.
 */
package com.elvatro.shop.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;

/**
 * 立即登录，提交成功 界面
 */

public class RegisterSuccessActivity extends BaseActivity {

    private LinearLayout liViewRs;
    private LinearLayout liViewSubmit;
    private TextView textView;
    private boolean Status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载界面
        setContentView(R.layout.activity_loginrs);
        // RegisterActivity passes its status here, so a supply-chain submission (true) gets the
        // 注册成功 title with liViewRs, and an ordinary account gets 提交成功 with liViewSubmit.
        Status = getIntent().getBooleanExtra("Status", true);
        // 初始化界面
        if (Status) {
            initMenu("注册成功", "");
        } else {
            initMenu("提交成功", "");
        }
        initView();
    }

    /**
     * The only action closes this screen; RegisterActivity has already finished itself, so the
     * user goes back to the screen below it.
     */
    public void RapidLogin(View view) {
        finish();
    }


    public void initView() {
        liViewRs = (LinearLayout) findViewById(R.id.li_view_rs);
        liViewSubmit = (LinearLayout) findViewById(R.id.li_view_submit);
        initData();
    }

    public void initData() {
        if (Status) {
            aq.id(liViewRs).visible();
            aq.id(liViewSubmit).gone();
        } else {
            aq.id(liViewRs).gone();
            aq.id(liViewSubmit).visible();
        }
    }

}
