/*
 * Shows the details of one PayRecord passed in the "PayRecord" bundle. The boolean "type" extra,
 * true by default, picks one of two layouts. initxiaofei shows a balance movement with a sign,
 * colour and balance type, and initchongzhi shows a top-up with its status, payer and payment
 * channel. Both write the same view ids, and the labels change with the mode. call opens a dialog
 * through MyTool.
 */
package com.elvatro.shop.activity.pay;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.model.PayRecord;
import com.elvatro.shop.util.MyTool;

public class PayRecordActivity extends BaseActivity {
	private PayRecord record;
	private boolean type;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payrecorddetail);
		initMenu("余额明细", "");
		// The caller must supply the bundle with a "payrecord" entry, or the cast and later
		// getters fail.
		Bundle b = getIntent().getBundleExtra("PayRecord");
		record = (PayRecord) b.get("payrecord");
		type = getIntent().getBooleanExtra("type", true);
		if (type)
			initxiaofei();
		else
			initchongzhi();
	}

	private void initxiaofei() {
		String status = "";
		aq.id(R.id.pay_status).textColor(Color.parseColor("#666666"));
		// The sign sets the label and colour. For example, 8 shows "+8". Zero goes to the expense
		// branch as "0". -12.5 becomes "-" plus (-12.5 * -1.0), which is "-12.5".
		if (record.getMoney_turnovers() > 0) {
			aq.id(R.id.pay_status).text("收入金额");
			aq.id(R.id.pay_money).textColor(Color.parseColor("#00DF6C"));
			status = "+" + record.getMoney_turnovers();
		} else {
			aq.id(R.id.pay_status).text("支出金额");
			aq.id(R.id.pay_money).textColor(Color.parseColor("#EE3C14"));
			if (record.getMoney_turnovers() == 0)
				status = "0";
			else
				status = "-" + record.getMoney_turnovers() * -1.0;

		}

		aq.id(R.id.pay_money).text(MyTool.get2double0(status));

		aq.id(R.id.createtime).text(record.getCreateTime());
		aq.id(R.id.text1).text("余       额");
		aq.id(R.id.pay_man).text(record.getMoney_total());
		aq.id(R.id.text2).text("余额类型");
		// A null type becomes "1" on the record itself, so it is shown as the first balance type.
		if (record.getMoney_type() == null)
			record.setMoney_type("1");
		// The type must parse as an integer. Values outside 1 to 4 leave the label empty.
		int temp = Integer.parseInt(record.getMoney_type());
		status = "";
		switch (temp) {
		case 1:
			status = "现金余额";
			break;
		case 2:
			status = "金券余额";
			break;
		case 3:
			status = "配件余额";
			break;
		case 4:
			status = "RDC保证金";
			break;
		}
		aq.id(R.id.pay_amount).text(status);
		aq.id(R.id.remark).text(record.getRemark());
		aq.id(R.id.payrecord_img).image(R.mipmap.r);
		aq.id(R.id.bank_name).text("示例商城");

	}

	private void initchongzhi() {
		String status = "";
		// The status must be numeric. Unlisted codes show an empty status, and only code 3 changes
		// the colour.
		int temp = Integer.parseInt(record.getStatus());
		switch (temp) {
		case -1:
			status = "关闭";
			break;
		case 1:
			status = "新建";
			break;
		case 2:
			status = "异常";
			break;
		case 3:
			aq.id(R.id.pay_status).textColor(Color.parseColor("#63C05B"));
			status = "已充值";
			break;
		case 4:
			status = "预审核";
			break;
		}
		aq.id(R.id.pay_status).text(status);

		aq.id(R.id.pay_money).text("+" + record.getPay_money());
		aq.id(R.id.pay_man).text(record.getPay_man());
		aq.id(R.id.pay_amount).text(MyTool.getSaveAmount(record.getBank_amount()));
		aq.id(R.id.remark).text(record.getRemarks());
		aq.id(R.id.createtime).text(record.getCreate_time());
		// The pay type must be non-null. "1" shows the stored bank name, "2" a fixed label, and
		// any other value the third icon and label.
		if (record.getPay_type().equals("1")) {
			aq.id(R.id.payrecord_img).image(R.mipmap.offline_icon);
			aq.id(R.id.bank_name).text(record.getBank_name());
		} else if (record.getPay_type().equals("2")) {
			aq.id(R.id.payrecord_img).image(R.mipmap.weixin_icon);
			aq.id(R.id.bank_name).text("微信");
		} else {
			aq.id(R.id.payrecord_img).image(R.mipmap.zhifubao_icon);
			aq.id(R.id.bank_name).text("支付宝");
		}
	}

	// 电话
	public void call(View view) {
		// Builds the dialog with cancel and call labels and the number, and shows it right away.
		MyTool.CreateAlertDialog(this, "是否拨打联系客服4000000000", "取消", "呼叫", 1, "4000000000").show();
	}

}
