/*
 * Shows one of four success screens chosen by the "type" extra (Comment, Return, Delivery,
 * CreateStoreOrder) and leaves navigation to ActivityStackManager's popActivity calls.
 */
package com.elvatro.shop.activity.myinfor.order;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.elvatro.shop.ActivityStackManager;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;

/**
 * 送货上门成功
 * 退货成功
 * 评论成功
 */

public class SuccessActivity extends BaseActivity {
    private String type;
    private String OrderId;

    /**
     * Only Return hides the title, while the back view is hidden on every screen, so the back key
     * and the page buttons are the ways out. OrderId is read only for CreateStoreOrder.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        if (type.equals("Comment")) {
            setContentView(R.layout.ordercommentsuccess);
        } else if (type.equals("Return")) {
            setContentView(R.layout.returnproductsuccess);
            aq.id(R.id.title).gone();
        } else if (type.equals("Delivery")) {
            setContentView(R.layout.deliverysuccess);
        } else if (type.equals("CreateStoreOrder")) {
            setContentView(R.layout.outstocksuccess);
            OrderId = getIntent().getStringExtra("OrderId");
        }
        aq.id(R.id.back).gone();
    }

    /**
     * 评论成功页面继续评论
     */
    public void ContinueComment(View v) {
        // Passes 2 to popActivity, unlike the other exits, which pass 4 with a target class.
        ActivityStackManager.getInstance().popActivity(2);
    }

    /**
     * 评论成功页返回
     */
    public void CommentSuccessBack(View v) {
        ActivityStackManager.getInstance().popActivity(4, OrderListActivity.class);
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key so the default finish never runs; the same
            // stack call that ReturnSuccessBack makes for Return runs instead, whatever the type.
            ActivityStackManager.getInstance().popActivity(4, OrderDetailActivity.class);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退货成功页返回
     */
    public void ReturnSuccessBack(View v) {
        // Only the Return type triggers navigation here.
        if (type.equals("Return")) {
            ActivityStackManager.getInstance().popActivity(4, OrderDetailActivity.class);
        } else if (type.equals("Delivery")) {
        } else if (type.equals("CreateStoreOrder")) {
        }
    }
}
