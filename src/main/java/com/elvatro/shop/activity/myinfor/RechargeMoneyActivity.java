/*
 * Offers two recharge methods. Both handlers open AddPayRecordActivity and differ only in the
 * boolean "rechargetype" extra.
 */
package com.elvatro.shop.activity.myinfor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.pay.AddPayRecordActivity;

public class RechargeMoneyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rechargeway);
        initMenu("充值方式", "");
    }
    public void zhifubao(View v) {
        Intent intent = new Intent(this, AddPayRecordActivity.class);
        // zhifubao sends true; xianxia below sends false.
        intent.putExtra("rechargetype", true);
        startActivity(intent);
    }

    public void xianxia(View v) {
        Intent intent = new Intent(this, AddPayRecordActivity.class);
        intent.putExtra("rechargetype", false);
        startActivity(intent);
    }
}
