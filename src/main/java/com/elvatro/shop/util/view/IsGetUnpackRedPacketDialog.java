/*
 * Shows the isgetunpackredpacket_dialog layout in the given theme. Its only behaviour is to close
 * when the id_finish view is tapped.
 */
package com.elvatro.shop.util.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.androidquery.AQuery;
import com.elvatro.shop.R;

public class IsGetUnpackRedPacketDialog extends Dialog {
    private Context context;

    private int resId;
    private Activity activity;

    public IsGetUnpackRedPacketDialog(Context context, Activity activity, int theme, int resId) {
        super(context, theme);
        this.context = context;
        this.resId = resId;
        this.activity = activity;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.isgetunpackredpacket_dialog);

        AQuery aq = new AQuery(this.context);

        // AQuery is bound to the context passed to the constructor and attaches the click handler
        // to the view found in this dialog's content.
        aq.id(findViewById(R.id.id_finish)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IsGetUnpackRedPacketDialog.this.dismiss();
            }
        });

    }

}
