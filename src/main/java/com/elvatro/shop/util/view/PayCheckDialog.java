/*
 * A dialog for the paycheck layout that sits at the bottom of the screen at full width. The
 * constructor adjusts the window, so the layout applies from the first show.
 */
package com.elvatro.shop.util.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.elvatro.shop.R;

public class PayCheckDialog extends Dialog {
	private Context context;
	private int resId;
	
	public PayCheckDialog(Context context, int theme, int resId) {
		super(context, theme);
		this.context = context;
		this.resId = resId;
		// Removing the decor padding lets MATCH_PARENT reach both screen edges. Setting the
		// attributes before show means the dialog opens already positioned at the bottom.
		Window win=getWindow();
		win.getDecorView().setPadding(0, 0, 0, 0);
		WindowManager.LayoutParams lp=win.getAttributes();
		lp.width=WindowManager.LayoutParams.MATCH_PARENT;
		lp.gravity= Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		win.setAttributes(lp);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_paycheck);
	}
}
