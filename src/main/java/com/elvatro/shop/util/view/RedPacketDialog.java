/*
 * Shows the red-packet layout in a dialog with the caller's theme, with the content view set in
 * onCreate.
 */
package com.elvatro.shop.util.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.elvatro.shop.R;

public class RedPacketDialog extends Dialog {
	private Context context;
	private int resId;
	
	public RedPacketDialog(Context context, int theme, int resId) {
		super(context, theme);
		this.context = context;
		this.resId = resId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.redpacket_dialog);
	}
}
