package com.elvatro.shop.user;

import android.os.Bundle;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;

public class ElvatroAgreement extends BaseActivity {

    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 加载界面
        setContentView(R.layout.elvatro_agreement);
        // The ElvatroAP extra picks the content. "agreement" shows the license text, and any other
        // value shows the privacy policy.
        type = getIntent().getStringExtra("ElvatroAP");
        // 初始化界面
        if (type.equals("agreement")) {//软件许可协议
            initMenu("软件许可使用协议", "");
            aq.id(R.id.agreement).visible();
            aq.id(R.id.privatement).gone();
        } else {//隐私政策
            initMenu("示例商城隐私政策", "");
            aq.id(R.id.agreement).gone();
            aq.id(R.id.privatement).visible();
        }
    }

}
