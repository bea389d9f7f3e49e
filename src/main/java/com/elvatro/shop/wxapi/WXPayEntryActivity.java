/*
 * Builds its layout in code as a centred vertical column holding the result text and a "查看订单"
 * button. The text shows SHOPSetting.ORDERID as it stood when the screen was created.
 */
package com.elvatro.shop.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.activity.myinfor.order.OrderDetailActivity;
import com.elvatro.shop.util.SHOPSetting;

/**
 * The shop's pay result screen, opened once an order is paid or needs no payment: it names the
 * order (SHOPSetting.ORDERID) and opens its details.
 */
public class WXPayEntryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView result = new TextView(this);
        result.setText("支付成功\n订单号：" + SHOPSetting.ORDERID);
        result.setGravity(Gravity.CENTER);
        Button detail = new Button(this);
        detail.setText("查看订单");
        // ORDERID is read again at tap time and goes into both the "OrderId" and "OrderNumber"
        // extras. finish() then removes this screen, so Back from the details skips it.
        detail.setOnClickListener(v -> {
            startActivity(new Intent(this, OrderDetailActivity.class)
                    .putExtra("OrderId", SHOPSetting.ORDERID).putExtra("OrderNumber", SHOPSetting.ORDERID));
            finish();
        });
        root.addView(result);
        root.addView(detail);
        setContentView(root);
    }
}
