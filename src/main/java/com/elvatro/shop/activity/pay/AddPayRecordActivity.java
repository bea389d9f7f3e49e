/*
 * Collects a payment note for a top-up and submits it to the server. onCreate reads the
 * "rechargetype" extra and sets up the form for one of two modes, and that flag later picks the
 * submitted type code. SelectInvoice opens InvoiceListActivity for a result, and onActivityResult
 * stores the chosen Invoice and its id. AddPayRecord needs that id, so an invoice must be picked
 * before submitting. The NetData reply comes back to the handler.
 */
package com.elvatro.shop.activity.pay;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.elvatro.shop.ActivityStackManager;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.invoice.InvoiceListActivity;
import com.elvatro.shop.activity.myinfor.MoneyListActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Invoice;

public class AddPayRecordActivity extends BaseActivity {
  private boolean RechargeType = true;
	private Invoice SelectInvoice;
	private String SelectInvoiceId;
  
  
	private Handler handler = new Handler() {

		@Override
		public void dispatchMessage(Message msg) {
			// Only message 71 gets a reply: a long toast, then a call to ActivityStackManager. Any
			// other message is ignored.
			if (msg.what == 71) {
				Toast.makeText(AddPayRecordActivity.this, "亲，所有充值均为平台商品预定金，可用于平台选货及运费支付，不做退还及提现哟。", Toast.LENGTH_LONG).show();
				ActivityStackManager.getInstance().popActivity(4,MoneyListActivity.class);

			}

		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.voucher);
		
		initMenu("填写付款说明", "");
		// A missing extra gives true, so callers that pass nothing get the first mode.
		RechargeType=getIntent().getBooleanExtra("rechargetype", true);
        if(RechargeType)
        {
        	// The first mode hides the bank fields, and AddPayRecord later blanks the bank name to
        	// match.
        	aq.id(R.id.bank_layout).gone();  	 
        	aq.id(R.id.bank_line).gone();  	 
        	aq.id(R.id.record_text).text("*温馨提示：\n如果您使用的是支付宝转账，请确保填写的以下信息与您实际转账的支付宝账户信息一致，否则，我们将无法识别您的转账记录。");
            aq.id(R.id.button1).text("确认提交并跳转到支付宝");
        }
        else
        {
			aq.id(R.id.offline_img).visible();
			aq.id(R.id.bank_layout).visible();
            aq.id(R.id.record_text).text("*温馨提示：如果您使用的是转账汇款，请在汇款单备注上写明您的示例账号，不然款项无法及时入账！\n请正确填写付款说明，如实际付款与说明不符，则无法入账，谢谢配合！");
            aq.id(R.id.button1).text("确认提交");
        }
	}

	/**
	 * Reads the amount, bank name and money fields, picks a type code from RechargeType, and hands
	 * them to NetData with the current user.
	 */
	public void AddPayRecord(View v) {

		String amount=aq.id(R.id.pay_amount).getText().toString();
		String bankname=aq.id(R.id.bank_name).getText().toString();
		String money=aq.id(R.id.pay_money).getText().toString();
		String type="";
		// The first mode sends type "3" with an empty bank name, and the other mode sends "1".
		if(RechargeType)
		{
			type="3";
			bankname="";
		}
		else
			type="1";
		// TextUtils.isEmpty is true for null as well as "", and SelectInvoiceId stays null until
		// an invoice comes back, so an early submit stops here. The bank name is not checked.
		if(   TextUtils.isEmpty(SelectInvoiceId)|| TextUtils.isEmpty(amount)|| TextUtils.isEmpty(money))
		{
			Toast.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show();
			return;
		}
		
		new NetData(handler, AddPayRecordActivity.this).runAction_AddPayRecord(user,type, SelectInvoiceId,bankname, amount,money);
	
	}
	/**
	 * Opens a fixed QR-code URI with ACTION_VIEW, so whichever installed app handles that link is
	 * launched.
	 */
	public void GoZhiFuBao(View v) {
		Uri uri = Uri.parse("https://qr.alipay.com/YOUR_QR_CODE");
	
		startActivity(new Intent(Intent.ACTION_VIEW, uri));  
	}
	public void SelectInvoice(View v)
	{
		Intent intent=new Intent(AddPayRecordActivity.this,InvoiceListActivity.class);
		intent.putExtra("type", "SelectInvoiceActivity");
		// Request code 1 must match the check in onActivityResult.
		startActivityForResult(intent, 1);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// The result is used only when request code 1 comes back with result code 5. Other
		// results, such as a cancel, keep the earlier choice.
		if(requestCode==1&&resultCode==5)
		{		
          SelectInvoice=	(Invoice) intent.getSerializableExtra("Invoice");
          SelectInvoiceId=SelectInvoice.getId();
		  aq.id(R.id.pay_name).text(SelectInvoice.getName());
		}
	}
}
