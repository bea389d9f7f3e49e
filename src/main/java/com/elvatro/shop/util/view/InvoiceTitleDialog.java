/*
 * Shows a dialog with the dialog_invoicetitle layout, pinned full width to the bottom of the
 * screen. It has no bindings or listeners of its own.
 */
package com.elvatro.shop.util.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.elvatro.shop.R;

public class InvoiceTitleDialog extends Dialog {
    private Context context;

    private int resId;


    public InvoiceTitleDialog(Context context, int layout, int resId) {
        // The layout argument is passed to Dialog as its theme.
        super(context, layout);
        this.context = context;
        this.resId = resId;

        // Zero decor padding, full width and bottom gravity place the dialog edge to edge at the
        // bottom of the screen.
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);       //来让dialog上下边没有留空隙
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; // 此处可以设置dialog显示的位置
        window.setAttributes(lp);
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invoicetitle);

    }

}
