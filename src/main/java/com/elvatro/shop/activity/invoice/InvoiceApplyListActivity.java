/*
 * Shows a paged list of invoice applications filtered by a status tab, built on ListBaseActivity,
 * which supplies list, page, handler and the adapter wiring. RunAction requests a page from
 * NetData for the current actionType. The reply comes back as message 64 to dispatchOtherMessage,
 * which sets the total-amount header for that status. It then re-posts the rows to the base
 * handler as message 0, or as -2 when the page is empty. Choosing a tab changes actionType before
 * onRefresh, and tapping a row opens InvoiceApplyDetailActivity with that row's apply number.
 */
package com.elvatro.shop.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.InvoiceApply;
import com.elvatro.shop.model.InvoiceApplyResponse;
import com.elvatro.shop.model.TabEntity;
import com.elvatro.shop.util.MyTool;

import java.util.ArrayList;

public class InvoiceApplyListActivity extends ListBaseActivity<CommonAdapter<InvoiceApply>,InvoiceApply> {

    private CommonTabLayout mTabLayout_3;

    /**
     * Tab order fixes the status code: indexes 0 to 3 send "0" to "3", and index 4 (closed) sends
     * "-1".
     */
    private String[] mTitles = {"已申请", "已通过", "已受理", "已完成", "已关闭"};

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Starts at "0" to match the first tab, which CommonTabLayout selects initially.
     */
    private String actionType = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.invoice_apply_list);
        initMenu("开票记录", "");
        item_layout = R.layout.invoice_apply_item;
        initListView(new LinearLayoutManager(this));
        init();
        // Loads the first page for the default status using the page counter from the base class.
        RunAction(page);

    }

    @Override
    protected void RunAction(int PageNumber) {
        new NetData(handler, this).runAction_InvoiceApplyList(user, actionType,PageNumber);
    }

    @Override
    protected void initAdapter(BaseViewHolder holder, final int position) {
        // Type "1" gets the ordinary-invoice badge and anything else gets the other one, the same
        // rule the detail screen uses.
        if (list.get(position).getInvoice_type().equals("1")) {
            holder.setImageResource(R.id.title, R.mipmap.sign_1);
        } else {
            holder.setImageResource(R.id.title, R.mipmap.sign_2);
        }
        holder.setText(R.id.total_money, "￥" + MyTool.get2double0(list.get(position).getTotal_money()));
        holder.setText(R.id.name, list.get(position).getInvoice_title());
        holder.setText(R.id.created, list.get(position).getCreated());

        // The express row is shown only when the application has an express code.
        if (TextUtils.isEmpty(list.get(position).getExpress_code())) {
            aq.id(holder.getView(R.id.id_rl_expresstrace)).gone();
        } else {
            aq.id(holder.getView(R.id.id_rl_expresstrace)).visible();
        }

        // Rebound on every bind because holders are reused; the listener captures this call's
        // position, so it reads the row currently shown.
        aq.id(holder.getView(R.id.id_expresstrace)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InvoiceApplyListActivity.this, ExpressTraceActivity.class);
                intent.putExtra("express_name", list.get(position).getExpress_name());
                intent.putExtra("express_code", list.get(position).getExpress_code());
                intent.putExtra("express_no", list.get(position).getExpress_no());
                startActivity(intent);
            }
        });

    }

    @Override
    public void ItemClicked(View view, RecyclerView.ViewHolder viewHolder, int position) {
        Intent intent = new Intent(InvoiceApplyListActivity.this, InvoiceApplyDetailActivity.class);
        // The detail screen reads this back with getStringExtra("ApplyNo").
        intent.putExtra("ApplyNo", list.get(position).getApply_no());
        startActivity(intent);
    }

    @Override
    protected void dispatchOtherMessage(Message msg) {
        // The base class gets the message first; only code 64 is handled here.
        super.dispatchOtherMessage(msg);
        switch (msg.what) {
            case 64:
                InvoiceApplyResponse invoiceApplyResponse = (InvoiceApplyResponse) msg.obj;
                //金额
                if (actionType.equals("0")) {
                    aq.id(R.id.id_invoice_apply_list_tv_money).text("已申请金额 ¥"+ MyTool.getWanText(invoiceApplyResponse.getApplied_money()));
                } else if (actionType.equals("1")) {
                    aq.id(R.id.id_invoice_apply_list_tv_money).text("已通过金额 ¥"+ MyTool.getWanText(invoiceApplyResponse.getPassed_money()));
                } else if (actionType.equals("2")) {
                    aq.id(R.id.id_invoice_apply_list_tv_money).text("已受理金额 ¥"+ MyTool.getWanText(invoiceApplyResponse.getAccepted_meney()));
                } else if (actionType.equals("3")) {
                    aq.id(R.id.id_invoice_apply_list_tv_money).text("已完成金额 ¥"+ MyTool.getWanText(invoiceApplyResponse.getInvoiced_money()));
                } else if (actionType.equals("-1")) {
                    aq.id(R.id.id_invoice_apply_list_tv_money).text("已关闭金额 ¥"+ MyTool.getWanText(invoiceApplyResponse.getClose_money()));
                }
                //列表数据
                if (invoiceApplyResponse.getList().size() <= 0) {
                    Message emptyMsg = handler.obtainMessage();
                    emptyMsg.what = -2;
                    emptyMsg.sendToTarget();
                } else {
                    Message msg1 = handler.obtainMessage();
                    msg1.what = 0;
                    msg1.obj = invoiceApplyResponse.getList();
                    msg1.sendToTarget();
                }
                break;
            default:
                break;
        }
    }

    private void init() {
        // One tab entity is built per title, in the same order as the status mapping in
        // onTabSelect.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }


        mTabLayout_3 = (CommonTabLayout) findViewById(R.id.tl_3);
        mTabLayout_3.setTabData(mTabEntities);
        mTabLayout_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // For example, position 2 gives actionType "2" (accepted), while position 4 is
                // mapped to "-1" rather than "4".
                if (position == 4) {
                    actionType = "-1";
                } else {
                    actionType = position + "";
                }
                // actionType must be changed before onRefresh so that any request it makes through
                // RunAction uses the new filter.
                onRefresh();
            }

            // Tapping the tab that is already selected does nothing, so it does not reload.
            @Override
            public void onTabReselect(int position) {
            }
        });

    }

}
