/*
 * Asks the user to confirm abandoning a payment. The wording and button actions depend on whether
 * the shared SHOPSetting.ORDERID contains "SK". Without "SK", confirm pops the activity stack
 * through popSpecial(5), and first opens the order list with OrderType 0 unless the id contains
 * "RP". With "SK", confirm only closes the dialog and cancel finishes the activity passed in.
 */
package com.elvatro.shop.util.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.androidquery.AQuery;
import com.elvatro.shop.ActivityStackManager;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.myinfor.order.OrderListActivity;
import com.elvatro.shop.util.SHOPSetting;

public class OutDialog extends Dialog {
	private Context context;
	private int resId;
	private String orderid;
	private Activity activity;

	public OutDialog(Context context, Activity activity, int theme, int resId, String orderid) {
		super(context, theme);
		this.context = context;
		this.resId = resId;
		this.orderid = orderid;
		this.activity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.out_dialog);

		final AQuery aq = new AQuery(context);

		aq.id(findViewById(R.id.id_finish)).clicked(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {

				dismiss();
			}
		});

		// ORDERID must be non-null when the dialog is created, or contains throws
		// NullPointerException.
		if (!SHOPSetting.ORDERID.contains("SK")) {

			// Plain case: the prompt asks whether to cancel payment, with confirm and cancel
			// labels.
			aq.id(findViewById(R.id.id_content)).text("您确定要取消支付吗？");
			aq.id(findViewById(R.id.id_confrim)).text("确定").clicked(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					if (SHOPSetting.ORDERID.contains("RP")) {
						// Ids containing "RP" skip the order list and only pop the stack.
						ActivityStackManager.getInstance().popSpecial(5);
					} else {
						// Starts the order list from this context before popping, so the new
						// screen is already queued when the stack is trimmed.
						context.startActivity(new Intent(context, OrderListActivity.class).putExtra("OrderType",0));
						ActivityStackManager.getInstance().popSpecial(5);
					}

				}
			});

			aq.id(findViewById(R.id.id_cancel)).text("取消").clicked(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					dismiss();

				}
			});
		} else {
			// "SK" case: the confirm button reads "don't give up" and only closes the dialog,
			// while the cancel button reads "mind made up" and abandons the payment.
			aq.id(findViewById(R.id.id_content)).text("老板，您确定要取消支付吗？");
			aq.id(findViewById(R.id.id_confrim)).text("不放弃").clicked(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					dismiss();

				}
			});

			aq.id(findViewById(R.id.id_cancel)).text("去意已决").clicked(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Finishes the activity passed to the constructor. This handler does not
					// dismiss the dialog itself.
					activity.finish();
				}
			});

		}

	}
}
