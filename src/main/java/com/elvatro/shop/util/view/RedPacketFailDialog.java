/*
 * Shows the red-packet failure layout in a dialog with the caller's theme. Both of its click
 * targets simply close the dialog.
 */
package com.elvatro.shop.util.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.elvatro.shop.R;

public class RedPacketFailDialog extends Dialog {
	private Context context;
	private int resId;

	public RedPacketFailDialog(Context context, int theme, int resId) {
		super(context, theme);
		this.context = context;
		this.resId = resId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.redpacketfail_dialog);
		
		// Both views must exist in redpacketfail_dialog, or findViewById returns null and
		// setOnClickListener throws NullPointerException.
		findViewById(R.id.id_finish).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		
		// id_q closes the dialog exactly as id_finish does.
		findViewById(R.id.id_q).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

	}
}
