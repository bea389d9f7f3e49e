/*
 * Shows the usage instructions screen: it inflates a fixed layout and sets the title, with no
 * state or logic.
 */
package com.elvatro.shop.activity.myinfor.goldticket;

import android.os.Bundle;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;

/**
 * 使用说明
 */
public class GoldTicketDetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goldticketdetail);
        initMenu("使用说明", "");
    }
}
