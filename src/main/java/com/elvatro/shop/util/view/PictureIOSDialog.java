/*
 * Shows the picture layout in a dialog with the caller's theme. The two-argument constructor
 * delegates with resId 0, and the content view is set in onCreate.
 */
package com.elvatro.shop.util.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.elvatro.shop.R;

public class PictureIOSDialog extends Dialog {
	private Context context;
	private int resId;
	public PictureIOSDialog(Context context, int theme) {
		// Passes the requested theme through to Dialog.
		this(context, theme, 0);
	}
	
	public PictureIOSDialog(Context context, int theme, int resId) {
		super(context, theme);
		this.context = context;
		this.resId = resId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pic_ios_dialog);
	}
}
