/*
 * Form for creating or editing one invoice title. The caller passes an Invoice in a Bundle and an
 * optional type, where "1" shows the personal form with the id_ll section hidden and other values
 * show the company form. An invoice with an id is fetched again, and message 48 fills the fields.
 * SaveInvoice copies the fields into the invoice and shows a confirmation dialog whose confirm
 * button sends runAction_AddInvoice. Message 49 then closes the screen, and -1 shows an error
 * toast.
 */
package com.elvatro.shop.activity.invoice;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Invoice;

public class InvoiceDetailActivity extends BaseActivity {

    /**
     * Built once by initAlertDialog in onCreate; SaveInvoice only shows it.
     */
    AlertDialog alertDialog1; // 定义一个AlertDialog对象
    private Invoice invoice = new Invoice();
    /**
     * "2" is used when the caller passes no type, in which case the type label and the id_ll
     * section keep their layout defaults.
     */
    private String type = "2";

    private Handler handler = new Handler() {
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    Toast.makeText(InvoiceDetailActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
                case 48:
                    invoice = (Invoice) msg.obj;
                    initInvoice(invoice);
                    break;
                case 49:
                    //设置成功
                    finish();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoicedetail);
        initMenu("发票管理", "");

        // The caller must supply a Bundle extra "Invoice" holding the object under "invoice", as
        // InvoiceListActivity.BottomBTN does.
        invoice = (Invoice) getIntent().getBundleExtra("Invoice").get("invoice");

        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
            if (type.equals("1")) {
                aq.id(R.id.id_ll).gone();
                aq.id(R.id.id_type).text("个人");
            } else {
                aq.id(R.id.id_ll).visible();
                aq.id(R.id.id_type).text("企业");
            }
        }
        // Only an invoice that has an id is loaded from the server; otherwise the form starts from
        // the layout's own contents.
        if (invoice.getId() != null) {
            new NetData(handler, this).runAction_InvoiceDetail(user.getId(), user.getToken(), invoice.getId());
        }

        initAlertDialog();
    }

    /**
     * The business-licence image is loaded only when a URL is present, so an empty URL leaves the
     * view unchanged.
     */
    private void initInvoice(final Invoice obj) {
        aq.id(R.id.name).text(obj.getName());
        aq.id(R.id.taxpayer_code).text(obj.getTaxpayer_code());
        aq.id(R.id.registered_address).text(obj.getRegistered_address());
        aq.id(R.id.registered_mobile).text(obj.getRegistered_mobile());
        aq.id(R.id.bank_name).text(obj.getBank_name());
        aq.id(R.id.bank_account).text(obj.getBank_account());
        if (!TextUtils.isEmpty(obj.getBl_img_url())) {
            aq.id(R.id.uppic1).image(obj.getBl_img_url());
        }

    }


    public void SaveInvoice(View v) {

        String name = aq.id(R.id.name).getText().toString();
        String taxpayer_code = aq.id(R.id.taxpayer_code).getText().toString();
        String registered_address = aq.id(R.id.registered_address).getText().toString();
        String registered_mobile = aq.id(R.id.registered_mobile).getText().toString();
        String bank_name = aq.id(R.id.bank_name).getText().toString();
        String bank_account = aq.id(R.id.bank_account).getText().toString();

        // Only the name is required; the other fields are copied even when empty. The invoice is
        // updated before the dialog is shown so that the confirm button sends the current input.
        if (!TextUtils.isEmpty(name)) {
            invoice.setName(name);
            invoice.setTaxpayer_code(taxpayer_code);
            invoice.setRegistered_address(registered_address);
            invoice.setRegistered_mobile(registered_mobile);
            invoice.setBank_name(bank_name);
            invoice.setBank_account(bank_account);
            alertDialog1.show();
        } else {
            Toast.makeText(this, "请输入完整内容", Toast.LENGTH_SHORT).show();
        }
    }


    public void initAlertDialog() {
        alertDialog1 = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).create();
        alertDialog1.setTitle("提示");
        // Does nothing itself; the dialog closes on its own when one of its buttons is pressed.
        alertDialog1.setButton2("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog1.setButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Sends the invoice and type as they are when confirm is pressed; success comes
                // back as message 49.
                new NetData(handler, InvoiceDetailActivity.this).runAction_AddInvoice(user, invoice, type);
            }
        });

        SpannableStringBuilder style = new SpannableStringBuilder("本人承诺所填发票信息真实有效并填写准确无误，并同意本次申请依据该发票信息开具。");
        // The text has 39 characters, so the span from 0 to 39 colours the whole promise text.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#EE3C14")), 0, 39, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        alertDialog1.setMessage(style);
    }
}
