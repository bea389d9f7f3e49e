/*
 * Shows one order's id and creation time from the intent and lets the user either open the order's
 * shipment page in WebActivity or have the shipping list emailed. On start it fetches the user's
 * saved address, which prefills the email dialog. After a send succeeds, the handler fetches the
 * address again so the next dialog shows the latest value. et_email is shared between the dialog
 * and the handler, so the success toast reads whatever the most recent dialog held.
 */
package com.elvatro.shop.activity.myinfor.order;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.WebActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.ShippingGetEmail;

public class ShippingDetailActivity extends BaseActivity {
    private ShippingGetEmail email;
    private String createTime;
    private String orderId;

    private EditText et_email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipping_list);
        initMenu("清单详情","");
        initView();
    }
    private void initView() {
        orderId = getIntent().getStringExtra("OrderId");
        createTime = getIntent().getStringExtra("createTime");
        aq.id(R.id.tv_orderId).text(orderId);
        aq.id(R.id.tv_create_time).text(createTime);
        new NetData(handler, mContext).runAction_get_send_email(user);
    }
    private Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what){
                case 354://已保存的邮箱
                    // Stored for the next Mailbox dialog; nothing shows it until the dialog opens.
                    email = (ShippingGetEmail) msg.obj;
                    break;
                case 353://清单已发送
                    Toast.makeText(mContext, "发送成功至邮箱"+et_email.getText().toString(), Toast.LENGTH_LONG).show();
                    new NetData(handler, mContext).runAction_get_send_email(user);
                    break;
            }
        }
    };
    public void Inventory(View v){
        Intent i = new Intent(getBaseContext(), WebActivity.class);
        // The order id is appended as the query value, so the page shows shipments for this order.
        i.putExtra("Url", "https://html.store.example/locationjump/order_shipment.html?os_main_order_number=" + orderId);
        startActivity(i);
    }
    public void Mailbox(View view){//邮箱
        // Each call builds a fresh dialog view and points et_email at its field, replacing the
        // previous one.
        View o = LayoutInflater.from(mContext).inflate(R.layout.dialog_shipping_mail, null);
        et_email = o.findViewById(R.id.et_email);
        TextView tv_confirm = o.findViewById(R.id.tv_confirm);
        TextView iv_close = o.findViewById(R.id.iv_close);
        Dialog mDialog = new Dialog(mContext, R.style.IOSDialog);// 创建对话框
        if(email!=null){
            // Prefills only when a saved address has arrived and is non-empty; otherwise the field
            // starts blank.
            if(!TextUtils.isEmpty(email.getEmail())) et_email.setText(email.getEmail());
        }
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Sends the typed text as the address, and the dialog closes at once without
                // waiting for the reply.
                new NetData(handler, mContext).runAction_get_shipping_list(user, orderId, et_email.getText().toString());
                mDialog.dismiss();
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {@Override public void onClick(View v) { mDialog.dismiss(); }});
        mDialog.setContentView(o); mDialog.show();
    }
}
