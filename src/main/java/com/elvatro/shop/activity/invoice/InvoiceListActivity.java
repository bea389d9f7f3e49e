/*
 * Lists the user's saved invoice titles and lets the user pick, delete or add one. The list is
 * requested in onResume, so it is reloaded each time the screen returns, for example after
 * InvoiceDetailActivity saves. The adapter gets the same handler. Message 56 carries an invoice id
 * in obj and a row position in arg1, and sends the delete request; message 55 then removes that
 * row, message 53 replaces the list, and message 41 returns the chosen Invoice to the caller with
 * result code 5. BottomBTN opens a dialog to choose a personal or company title before starting
 * the form.
 */
package com.elvatro.shop.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.adapter.InvoiceListAdapter;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Invoice;
import com.elvatro.shop.util.view.InvoiceTitleDialog;

import java.util.ArrayList;
import java.util.List;

public class InvoiceListActivity extends BaseActivity {
    private List<Invoice> list;

    private ListView listview;

    private InvoiceListAdapter adapter;

    /**
     * Set when message 56 arrives and used when message 55 arrives; a second 56 before that
     * overwrites it.
     */
    private int deleteposition;

    /**
     * Never assigned here, so setType always receives false.
     */
    private boolean IsShow;

    private String type;

    private Handler handler = new Handler() {
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case -1:
                    Toast.makeText(InvoiceListActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
                case 41:
                    Invoice invoice = (Invoice) msg.obj;
                    Intent intent = new Intent();
                    intent.putExtra("Invoice", invoice);
                    // Result code 5 with the "Invoice" extra is what the calling screen receives
                    // when a title is chosen.
                    setResult(5, intent);
                    finish();
                    break;
                case 53:
                    list = (List<Invoice>) msg.obj;
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                    break;
                case 55:
                    // Removes the remembered row locally instead of reloading the whole list.
                    list.remove(deleteposition);
                    adapter.setList(list);
                    adapter.notifyDataSetChanged();
                    break;
                case 56:
                    new NetData(handler, InvoiceListActivity.this).runAction_DeleteInvoice(msg.obj.toString(), user.getId(), user.getToken());
                    deleteposition = Integer.valueOf(msg.arg1);
                    break;
                case 57:
                    Toast.makeText(InvoiceListActivity.this,msg.obj.toString(),Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoicelist);
        initMenu("发票管理", "");
        type = getIntent().getStringExtra("type");
        initdata();
    }

    @Override
    protected void onResume() {
        // Runs on first display as well as on return, which is why onCreate makes no request.
        super.onResume();
        //获取发票列表
        new NetData(handler, this).runAction_InvoiceList(user.getId(), user.getToken());
    }

    private void initdata() {
        listview = (ListView) findViewById(R.id.ListView);

        // Starts empty so the adapter has a list before the first reply (message 53) replaces it.
        list = new ArrayList<Invoice>();
        adapter = new InvoiceListAdapter(this, this, list, handler, user, type);
        listview.setAdapter(adapter);
        adapter.setType(IsShow);//设置Type属性

    }

    public void BottomBTN(View v) {
        final InvoiceTitleDialog dialog = new InvoiceTitleDialog(this, R.style.moreproduct_dialog, R.layout.dialog_invoicetitle);
        dialog.show();

        // One intent is shared by both buttons; the type extra is set by whichever button is
        // clicked, "1" for personal and "2" for company.
        final Intent intent = new Intent(this, InvoiceDetailActivity.class);
        Bundle bl = new Bundle();
        // The form is started from a new Invoice object wrapped in the Bundle that
        // InvoiceDetailActivity unpacks.
        bl.putSerializable("invoice", new Invoice());
        intent.putExtra("Invoice", bl);

        aq.id(dialog.findViewById(R.id.id_geren)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", "1");
                startActivity(intent);
                dialog.dismiss();
            }
        });

        aq.id(dialog.findViewById(R.id.id_qiye)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", "2");
                startActivity(intent);
                dialog.dismiss();
            }
        });
    }


}
