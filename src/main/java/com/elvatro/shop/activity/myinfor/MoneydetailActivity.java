/*
 * Shows a static balance-detail screen: it inflates the moneydetail layout and sets the title bar,
 * with no data loading.
 */
package com.elvatro.shop.activity.myinfor;

import android.os.Bundle;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;

public class MoneydetailActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moneydetail);
        initMenu("余额明细", "");
    }
}
