/*
 * Shows one invoice application, looked up by the "ApplyNo" intent extra, and lets the user cancel
 * it. onCreate asks NetData for the detail, and the reply comes back to the handler as message 65,
 * which stores it in data and calls initdata to fill the screen. The cancel button sends a cancel
 * request for the loaded apply number. Message 66 requests the detail again with the saved
 * ApplyNo, so the status and the button state are redrawn, and message -1 shows its text as a
 * toast.
 */
package com.elvatro.shop.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.InvoiceApplyDetail;
import com.elvatro.shop.model.InvoiceOrderItem;
import com.elvatro.shop.util.MyTool;

public class InvoiceApplyDetailActivity extends BaseActivity {

    private InvoiceApplyDetail data;

    private String ApplyNo;

    private LinearLayout linearLayout2;

    /**
     * Every network reply arrives here on the main thread. The 0 passed to makeText is the value
     * of Toast.LENGTH_SHORT.
     */
    private Handler handler = new Handler() {
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    Toast.makeText(InvoiceApplyDetailActivity.this,
                            msg.obj.toString(),0).show();
                    break;
                case 65:
                    // data stays null until this message arrives, and both click listeners read
                    // from it.
                    data = (InvoiceApplyDetail) msg.obj;
                    initdata();
                    break;
                case 66:
                    //关闭申请
                    new NetData(handler, InvoiceApplyDetailActivity.this).runAction_InvoiceApplyDetail(user, ApplyNo);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoiceapplydetail);
        initMenu("开票详情", "");

        aq.id(R.id.go).text("取消申请").clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the apply number from the loaded detail, not the intent extra.
                new NetData(handler, InvoiceApplyDetailActivity.this).runAction_CancelInvoiceApply(user, data.getApply_no());
            }
        });

        // The same value that InvoiceApplyListActivity puts under "ApplyNo" when a row is tapped.
        ApplyNo = getIntent().getStringExtra("ApplyNo");
        new NetData(handler, this).runAction_InvoiceApplyDetail(user, ApplyNo);
    }

    private void initdata() {
        // Invoice type "1" is the ordinary invoice, and any other value is shown as a VAT special
        // invoice.
        if (data.getInvoice_type().equals("1")) {
            aq.id(R.id.invoice_type).text("普通发票");
            aq.id(R.id.id_invoiceapplydetail_image01).image(R.mipmap.sign_1);
        } else {
            aq.id(R.id.invoice_type).text("增值税专用发票");
            aq.id(R.id.id_invoiceapplydetail_image01).image(R.mipmap.sign_2);
        }
        // Status codes "0", "1" and "2" keep the cancel button visible. "3" and any other value,
        // such as the "-1" used by the list's closed tab, hide it.
        if (data.getStatus().equals("0")) {
            //已申请
            aq.id(R.id.status).image(R.mipmap.sign_6);
            aq.id(R.id.go).visible();
        } else if (data.getStatus().equals("1")) {
            //已通过
            aq.id(R.id.status).image(R.mipmap.sign_4);
            aq.id(R.id.go).visible();
        } else if (data.getStatus().equals("2")) {
            //已受理
            aq.id(R.id.status).image(R.mipmap.sign_5);
            aq.id(R.id.go).visible();
        } else if (data.getStatus().equals("3")) {
            //已完成
            aq.id(R.id.status).image(R.mipmap.sign_3);
            aq.id(R.id.go).gone();
        } else {
            //已关闭
            aq.id(R.id.status).image(R.mipmap.sign_9);
            aq.id(R.id.go).gone();
        }

        // The amount is formatted by MyTool.get2double before the currency sign is added.
        aq.id(R.id.money).text("￥" + MyTool.get2double(data.getTotal_money()));

        aq.id(R.id.name).text("发票抬头：" + data.getInvoice_title());
        aq.id(R.id.taxpayer_code).text("开票税号：" + data.getInvoice_number());
        aq.id(R.id.registered_address).text("注册地址：" + data.getRegistered_address());
        aq.id(R.id.registered_mobile).text("注册电话：" + data.getRegistered_mobile());
        aq.id(R.id.bank_name).text("开户行名称：" + data.getBank_name());
        aq.id(R.id.bank_account).text("开户行账号：" + data.getBank_account());
        aq.id(R.id.created).text("申请时间：" + data.getCreated());

        //获取快递信息
        if (TextUtils.isEmpty(data.getExpress_code())) {
            aq.id(R.id.id_express).gone();
            aq.id(R.id.id_expresstrace).text("无快递信息");
        } else {
            aq.id(R.id.id_express).visible();
            aq.id(R.id.id_expresstrace).text("快递信息：" + data.getExpress_name() + "  " + data.getExpress_no());
        }

        // The listener is attached in every case but can only fire while id_express is visible,
        // that is, when an express code exists.
        aq.id(R.id.id_express).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InvoiceApplyDetailActivity.this, ExpressTraceActivity.class);
                intent.putExtra("express_name", data.getExpress_name());
                intent.putExtra("express_code", data.getExpress_code());
                intent.putExtra("express_no", data.getExpress_no());
                startActivity(intent);
            }
        });


        linearLayout2  = (LinearLayout) findViewById(R.id.loglist);
        // Clears the rows first, because a reload through message 66 calls initdata again and
        // would otherwise add every order a second time.
        linearLayout2.removeAllViews();
        View view2;
        if (data.getDetail() != null) {
            for (final InvoiceOrderItem order :  data.getDetail()) {
                view2 = LayoutInflater.from(this).inflate(R.layout.peijian_item, null);
                aq.id(view2.findViewById(R.id.title)).text("订单编号：" + order.getOrder_no());
                // The line amount is the integer count times the price. For example, count "3" and
                // a price that get2double yields as 12.5 show ￥37.5. A count that is not a plain
                // integer makes parseInt throw NumberFormatException.
                aq.id(view2.findViewById(R.id.createTime)).text("￥" + (double)(Integer.parseInt(order.getCount())*MyTool.get2double(order.getPrice())));
                // The row layout comes from another list, so the two fields it does not need are
                // hidden.
                aq.id(view2.findViewById(R.id.content)).gone();
                aq.id(view2.findViewById(R.id.weight_volume2)).gone();
                linearLayout2.addView(view2);
            }
        }


    }

}
