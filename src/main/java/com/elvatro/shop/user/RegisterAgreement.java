/*
 * Shows the static user-agreement layout under a menu titled for the user agreement. The screen
 * has no further logic or input.
 */
package com.elvatro.shop.user;

import android.os.Bundle;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;

public class RegisterAgreement extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载界面
        setContentView(R.layout.reg_agreement);
        // 初始化界面
        initMenu("用户协议", "");
    }
}
