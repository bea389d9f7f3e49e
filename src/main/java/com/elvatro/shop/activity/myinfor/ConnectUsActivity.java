/*
 * Contact list screen. It loads the entries once through NetData into the shared ListBaseActivity
 * list and shows each row's object label and contact text. Tapping a row opens a dialog with the
 * contact. Confirming dials the row's phone number once CALL_PHONE is granted, asking for the
 * permission first if needed. Baidu statistics events are logged for both opening and dialing the
 * first four rows.
 */
package com.elvatro.shop.activity.myinfor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Connect;
import com.elvatro.shop.util.view.PhoneIOSDialog;

public class ConnectUsActivity extends ListBaseActivity<CommonAdapter<Connect>, Connect> {
    private String phone;
    /**
     * Request code that links the CALL_PHONE permission result back to the dialing path in
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helplist);
        initMenu("联系我们", "");
        item_layout = R.layout.item_contact;
        initListView(new LinearLayoutManager(this));
        // Paging and pull-to-refresh are disabled, so the list is fetched once and RunAction
        // ignores its page index.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);
        RunAction(page);
    }

    @Override
    protected void RunAction(int n_PageIndex) {
        new NetData(handler, this).runAction_ConnectUsList(user);
    }

    @Override
    protected void initAdapter(BaseViewHolder holder, int position) {
        holder.setText(R.id.item_text, list.get(position).getObject());
        holder.setText(R.id.item_text2, list.get(position).getContact());
    }

    @Override
    public void ItemClicked(View view, RecyclerView.ViewHolder holder, int position) {
        // Opening the dialog logs a view event, and confirming logs a dial event. Positions 0 to 3
        // each map to a fixed pair of event ids, and any other position logs nothing.
        final PhoneIOSDialog dialog = new PhoneIOSDialog(this, R.style.IOSDialog, R.layout.phone_dialog);
        dialog.show();
        ((TextView) dialog.findViewById(R.id.phone_number)).setText(list.get(position).getContact());
        dialog.findViewById(R.id.modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in a field because, when permission has to be requested, the call is placed
                // later from onRequestPermissionsResult using this value.
                phone = list.get(position).getPhone();
                if (checkReadPermission(Manifest.permission.CALL_PHONE,REQUEST_CALL_PERMISSION)) {
                    call(phone);
                }
                if (position == 0) {
                    StatService.onEvent(mContext, "52", "客服电话拨打", 1);
                } else if (position == 1) {
                    StatService.onEvent(mContext, "54", "卖方供货合作热线拨打", 1);
                } else if (position == 2) {
                    StatService.onEvent(mContext, "56", "买方采购合作热线拨打", 1);
                } else if (position == 3) {
                    StatService.onEvent(mContext, "58", "销售员联系方式拨打", 1);
                }
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        if (position == 0) {
            StatService.onEvent(mContext, "51", "客服电话", 1);
        } else if (position == 1) {
            StatService.onEvent(mContext, "53", "卖方供货合作热线", 1);
        } else if (position == 2) {
            StatService.onEvent(mContext, "55", "买方采购合作热线", 1);
        } else if (position == 3) {
            StatService.onEvent(mContext, "57", "销售员联系方式", 1);
        }
    }


    /**
     * Returns true if the permission is already granted; otherwise it fires the request and
     * returns false, leaving the dial to the permission callback.
     */
    public boolean checkReadPermission(String permission, int requestCode) {
        boolean flag = true;

        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
            flag = false;
        }
        return flag;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        if (requestCode == REQUEST_CALL_PERMISSION) {
            // A denied first result shows a toast; any other outcome, including an empty
            // permissions array, goes on to call(), which checks the permission again.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(ConnectUsActivity.this, "请允许拨号权限后再试", Toast.LENGTH_SHORT).show();
            } else {
                call(phone);
            }
        }

    }

    private void call(String phone) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        // ACTION_CALL needs CALL_PHONE, so without it the method returns quietly and no intent is
        // started.
        if (ActivityCompat.checkSelfPermission(ConnectUsActivity.this, Manifest.permission.CALL_PHONE) !=
                PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivity(intent);


    }

}
