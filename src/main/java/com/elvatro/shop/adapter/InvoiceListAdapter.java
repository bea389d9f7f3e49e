package com.elvatro.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvatro.shop.model.Invoice;
import com.elvatro.shop.model.User;

import java.util.List;

/** Invoice titles: tapping one picks it (message 41); in edit mode each row has a delete (message 56). */
public class InvoiceListAdapter extends BaseAdapter {
    private final Context context;
    private final Handler handler;
    private List<Invoice> list;
    private boolean editable;

    public InvoiceListAdapter(Context context, Activity activity, List<Invoice> list, Handler handler, User user, String type) {
        this.context = context;
        this.list = list;
        this.handler = handler;
    }

    public void setList(List<Invoice> list) {
        this.list = list;
    }

    public void setType(boolean editable) {
        this.editable = editable;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Invoice getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Invoice invoice = list.get(position);
        LinearLayout row = new LinearLayout(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        TextView name = new TextView(context);
        name.setText(invoice.getName());
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.setOnClickListener(v -> handler.sendMessage(Message.obtain(handler, 41, invoice)));
        if (editable) {
            TextView delete = new TextView(context);
            delete.setText("删除");
            delete.setOnClickListener(v -> handler.sendMessage(Message.obtain(handler, 56, position, 0, invoice.getId())));
            row.addView(delete);
        }
        return row;
    }
}
