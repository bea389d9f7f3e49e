/*
 * Shows a read-only summary of an invoice request built from Intent extras and submits it once the
 * user enters an SMS code. InvoiceType "1" reads title and bank fields from SelectInvoice; any
 * other type reads them from vatStatus. SendNote starts a 40-second countdown that hides the send
 * button until it ends. A reply with code 35 unwinds the invoice flow and opens the application
 * list.
 */
package com.elvatro.shop.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.elvatro.shop.ActivityStackManager;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.CreateInvoiceOrder;
import com.elvatro.shop.model.Invoice;
import com.elvatro.shop.model.VATStatus;

public class CreateInvoiceOrderActivity extends BaseActivity {

	private CountDownTimer countDownTimer;

	private CreateInvoiceOrder data;
	private String code;
	private String OrderStr;
	private String invoice_deliver_type;
	private String SelectAddressId;
	private String SelectAddressName;
	private Invoice SelectInvoice;
	/**
	 * Defaults to "1", and onCreate falls back to it again when the extra is missing or empty.
	 */
	private String InvoiceType = "1";
	private String remark;

	private VATStatus vatStatus;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.createinvoiceorder);
		initMenu("开票申请", "");
		data = (CreateInvoiceOrder) getIntent().getSerializableExtra("CreateInvoiceOrder");
		InvoiceType = getIntent().getStringExtra("InvoiceType");
		// After this check InvoiceType is non-empty, so the equals calls below cannot hit null.
		if(TextUtils.isEmpty(InvoiceType)){
			InvoiceType = "1";
		}
		// Only the object for the chosen type is read, so for type "1" vatStatus stays null and
		// otherwise SelectInvoice stays null; every later ternary must branch the same way.
		if (InvoiceType.equals("1")) {
			SelectInvoice = (Invoice) getIntent().getSerializableExtra("SelectInvoice");
		} else {
			vatStatus = (VATStatus) getIntent().getSerializableExtra("vatStatus");
		}
		OrderStr = getIntent().getStringExtra("OrderStr");
		SelectAddressId = getIntent().getStringExtra("SelectAddressId");
		SelectAddressName = getIntent().getStringExtra("SelectAddressName");
		invoice_deliver_type = getIntent().getStringExtra("invoice_deliver_type");
		if (TextUtils.isEmpty(invoice_deliver_type))
			invoice_deliver_type = "0";
		remark = getIntent().getStringExtra("remark");
		// initdata creates countDownTimer, so it must run before SendNote can be called.
		initdata();
	}

	private void initdata() {
		if (InvoiceType.equals("1")) {
			aq.id(R.id.invoice_type).text("普通发票");
			aq.id(R.id.zhs_layout).gone();
		} else {
			aq.id(R.id.invoice_type).text("增值税专用发票");
		}
		aq.id(R.id.money).text("￥" + data.getMoney());
		aq.id(R.id.name).text("发票抬头："+(InvoiceType.equals("1") ? SelectInvoice.getName() : vatStatus.getName()));
		aq.id(R.id.taxpayer_code).text("税号：    "+(InvoiceType.equals("1") ? SelectInvoice.getTaxpayer_code() : vatStatus.getTaxpayer_code()));
		aq.id(R.id.select_address_name).text("发票配送地址："+SelectAddressName);
		if (invoice_deliver_type.equals("0")) {
			aq.id(R.id.invoice_deliver_type).text("发票配送方式：平邮");
		} else {
			aq.id(R.id.invoice_deliver_type).text("发票配送方式：快递");
		}
		if(TextUtils.isEmpty(remark)){
			aq.id(R.id.invoice_remark).text("开票备注：无");
		}else{
			aq.id(R.id.invoice_remark).text("开票备注：现金");
		}
		aq.id(R.id.registered_address).text("注册地址：      "+(InvoiceType.equals("1") ? SelectInvoice.getRegistered_address() : vatStatus.getRegistered_address()));
		aq.id(R.id.registered_mobile).text("注册电话：      "+(InvoiceType.equals("1") ? SelectInvoice.getRegistered_mobile() : vatStatus.getRegistered_mobile()));
		aq.id(R.id.bank_name).text("开户行名称：    "+(InvoiceType.equals("1") ? SelectInvoice.getBank_name() : vatStatus.getBank_name()));
		aq.id(R.id.bank_account).text("开户行账号：    "+(InvoiceType.equals("1") ? SelectInvoice.getBank_account() : vatStatus.getBank_account()));
		// Counts 40 seconds in 1-second ticks. The label uses integer division, so 39500 ms left
		// shows 39.
		countDownTimer = new CountDownTimer(40 * 1000, 1000) {
			@Override
			public void onTick(long millisUntilFinished) {
				aq.id(R.id.sendnote_time).text("重新发送(" + millisUntilFinished / 1000 + ")");
			}

			@Override
			public void onFinish() {
				aq.id(R.id.sendnote_btn).visible();
				aq.id(R.id.sendnote_time).gone();
			}
		};
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops ticks from updating views after the screen is gone.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

	public void SendNote(View view) {
		// Hiding the button blocks another send until onFinish shows it again.
		countDownTimer.start();
		aq.id(R.id.sendnote_btn).gone();
		aq.id(R.id.sendnote_time).visible();
		new NetData(handler, this).runAction_Invoice_Sendnote(user);
	}

	public void CreateInvoiceApply(View view) {
		code = aq.id(R.id.code).getText().toString();
		// An empty code sends nothing and only shows a toast.
		if (!TextUtils.isEmpty(code)) {
			// Type "3" submits the VAT record's id through the newer call. Every other type
			// submits SelectInvoice's id, with "0" in the same argument slot for both.
			if (InvoiceType.equals("3")) {
				new NetData(handler, this).runAction_NewCreateInvoiceApply(user, vatStatus.getId(), InvoiceType, OrderStr, "0", code, SelectAddressId, invoice_deliver_type, remark);
			} else {
				new NetData(handler, this).runAction_CreateInvoiceApply(user, SelectInvoice.getId(), InvoiceType, OrderStr, "0", code, SelectAddressId, invoice_deliver_type, remark);
			}
		} else {
			Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
		}
	}

	private Handler handler = new Handler() {

		@Override
		public void dispatchMessage(Message msg) {
			// 35: invoice application created
			switch (msg.what) {
			case 35:
				// Activities are unwound before the application list is opened on top.
				ActivityStackManager.getInstance().popSuccessActivity(4, InvoiceOrderListActivity.class);
				Intent intent = new Intent(CreateInvoiceOrderActivity.this, InvoiceApplyListActivity.class);
				startActivity(intent);
				break;
			}
		}

	};

}
