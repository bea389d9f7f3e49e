/*
 * Shows the tracking history for the order number passed in the intent: a header with the goods
 * image, order number and carrier, and a list of trace entries. RunAction asks NetData for the
 * tracking info, and the reply arrives as message 337. That handler fills the header through init,
 * then re-posts the trace list to the inherited handler under code 0 so the list base class shows
 * it. Row 0 gets a different marker and dark text, and the later rows are grey.
 */
package com.elvatro.shop.activity.myinfor.order;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.callback.ImageOptions;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.TransportInfo;
import com.elvatro.shop.model.TransportItem2;

import java.util.List;

public class TransportListActivity extends ListBaseActivity<CommonAdapter<TransportItem2>, TransportItem2> {
    /**
     * Latest tracking reply; init and the copy button read from it.
     */
    private TransportInfo transportInfo;
    private String OrderNumber;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transportlist);
        initMenu("订单追踪", "");

        OrderNumber = getIntent().getStringExtra("OrderNumber");

        item_layout = R.layout.transport_item;
        initListView(new LinearLayoutManager(this));
        RunAction(page);
    }

    @Override protected void RunAction(int page) {
        // Sends tokenInfo rather than user and ignores page, so each load makes the same request.
        new NetData(handler, this).runAction_GetTransportInfo(OrderNumber,tokenInfo);
    }

    @Override protected void dispatchOtherMessage(Message msg) {
        super.dispatchOtherMessage(msg);
        switch (msg.what) {
            case 337://物流信息
                transportInfo = (TransportInfo) msg.obj;
                // The header is filled straight from the reply, while the trace list goes back
                // through the handler as a new message with code 0.
                init();

                List<TransportItem2> datalist = transportInfo.getDatalist();

                Message nmsg = handler.obtainMessage();

                nmsg.what = 0;
                nmsg.obj = datalist;
                nmsg.sendToTarget();
                break;
        }
    }

    private void init() {
        ImageOptions imgop = new ImageOptions();

        // round 50 makes AQuery draw the goods image with rounded corners.
        imgop.round = 50;
        aq.id(R.id.transport_img).image(transportInfo.getGoods_img(), imgop);

        aq.id(R.id.order_number).text("订单编号：" + transportInfo.getOrder_number());

        // Without an express number, only the carrier name shows and the copy button gets no click
        // listener.
        if (TextUtils.isEmpty(transportInfo.getExpress_no())) {
            aq.id(R.id.provider_name).text(transportInfo.getProvider_name());
        } else {
            aq.id(R.id.provider_name).text(transportInfo.getProvider_name() + "：" + transportInfo.getExpress_no());

            //复制
            aq.id(R.id.copycode).visible().clicked(new View.OnClickListener() {
                // Copies only the express number, without the carrier name shown beside it.
                @Override public void onClick(View v) {
                    //获取剪贴板管理器：
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", transportInfo.getExpress_no());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    Toast.makeText(TransportListActivity.this, "运单号复制成功", Toast.LENGTH_SHORT)
                            .show();
                }
            });
        }

        // Hides the copy button when there is no number to copy; it is made visible only in the
        // branch above.
        if (!TextUtils.isEmpty(transportInfo.getExpress_no())) {

        } else {
            aq.id(R.id.copycode).gone();
        }
    }

    @Override public void ItemClicked(View v, RecyclerView.ViewHolder viewHodler, int position) {

    }

    @Override protected void initAdapter(BaseViewHolder holder, int position) {
        if (!TextUtils.isEmpty(list.get(position).getTrace_time())) {
            // Takes characters 5–9 and 11–15 of trace_time, so a timestamp laid out as yyyy-MM-dd
            // HH:mm gives the MM-dd date and the HH:mm time. An empty trace_time leaves both views
            // untouched, so a recycled row may keep its earlier text.
            holder.setText(R.id.date, list.get(position).getTrace_time().substring(5, 10));
            holder.setText(R.id.time, list.get(position).getTrace_time().substring(11, 16));
        }
        if (!TextUtils.isEmpty(list.get(position).getStatus_desc())) {
            aq.id(holder.getView(R.id.status_desc)).visible();
            holder.setText(R.id.status_desc, list.get(position).getStatus_desc());
        } else {
            aq.id(holder.getView(R.id.status_desc)).gone();
        }

        holder.setText(R.id.trace_message, list.get(position).getTrace_message());

        // Row 0 gets the first marker and #333333 text, and every other row gets the second marker
        // and #999999. Both branches set every view because rows are recycled.
        if (position == 0) {
            aq.id(holder.getView(R.id.id_first)).visible();
            aq.id(holder.getView(R.id.id_second)).gone();

            aq.id(holder.getView(R.id.status_desc)).textColor(Color.parseColor("#333333"));
            aq.id(holder.getView(R.id.trace_message)).textColor(Color.parseColor("#333333"));
        } else {
            aq.id(holder.getView(R.id.id_first)).gone();
            aq.id(holder.getView(R.id.id_second)).visible();

            aq.id(holder.getView(R.id.status_desc)).textColor(Color.parseColor("#999999"));
            aq.id(holder.getView(R.id.trace_message)).textColor(Color.parseColor("#999999"));
        }
    }
}
