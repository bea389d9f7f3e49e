/*
 * Shows a repayment notice for one credit order and lets the user correct and resend the bank
 * details. onCreate asks the server for the details using the trade number of the IousOrder passed
 * in the Intent. Message 262 stores the reply in repaymentInfo and fills the form, and
 * UploadRepayment writes the edited fields back into that same object before uploading it.
 */
package com.elvatro.shop.activity.myinfor.baitiao;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.IousOrder;
import com.elvatro.shop.model.RepaymentInfo;

/**
 * 还款通知
 **/
public class RepaymentActivity extends BaseActivity {
	
	/**
	 * Stays null until message 262 arrives, so submitting before the load finishes only shows the
	 * toast.
	 */
	private RepaymentInfo repaymentInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.ious_repayment);
		initMenu("还款通知", "");
		IousOrder tempIousOrder = (IousOrder) getIntent().getSerializableExtra("IousOrder");
		// Requires the "IousOrder" extra; its trade number keys the lookup.
		new NetData(handler, this).runAction_GetRepaymentInfo(user, tempIousOrder.getTrade_no());
	}
	
	public void UploadRepayment(View view){
		if(repaymentInfo == null){
			Toast.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show();
			return;
		}
		// Only these four fields are read from the form. order_no and trade_no are displayed with
		// prefixes but are sent unchanged from the loaded object.
		repaymentInfo.setAccount_name(aq.id(R.id.account_name).getText().toString());
		repaymentInfo.setBank_name(aq.id(R.id.bank_name).getText().toString());
		repaymentInfo.setCard_id(aq.id(R.id.card_id).getText().toString());
		repaymentInfo.setLoan_bal(aq.id(R.id.loan_bal).getText().toString());
		// All six values must be non-empty; a field holding only spaces still passes this check.
		if(!TextUtils.isEmpty(repaymentInfo.getOrder_no()) && !TextUtils.isEmpty(repaymentInfo.getTrade_no())
				&& !TextUtils.isEmpty(repaymentInfo.getAccount_name()) && !TextUtils.isEmpty(repaymentInfo.getBank_name())
				&& !TextUtils.isEmpty(repaymentInfo.getCard_id()) && !TextUtils.isEmpty(repaymentInfo.getLoan_bal())){
			new NetData(handler, this).runAction_UpRepaymentInfo(user, repaymentInfo);
		}else{
			Toast.makeText(this, "请填写完整", Toast.LENGTH_SHORT).show();
		}
		
	}

	private Handler handler = new Handler() {
		public void dispatchMessage(Message msg) {
			switch (msg.what) {
			case -1:
				Toast.makeText(RepaymentActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
				break;
			// Both -1 and 1 just show the server's text.
			case 1:
				Toast.makeText(RepaymentActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
				break;
			case 262:
				repaymentInfo = (RepaymentInfo) msg.obj;
				initdata();
				break;
			default:
				break;
			}
		}
	};
	
	private void initdata(){
		aq.id(R.id.order_no).text("订单号："+repaymentInfo.getOrder_no());
		aq.id(R.id.trade_no).text("贷款编号："+repaymentInfo.getTrade_no());
		aq.id(R.id.account_name).text(repaymentInfo.getAccount_name());
		aq.id(R.id.bank_name).text(repaymentInfo.getBank_name());
		aq.id(R.id.card_id).text(repaymentInfo.getCard_id());
		aq.id(R.id.loan_bal).text(repaymentInfo.getLoan_bal());
	}

}
