/*
 * Shows the user's virtual-money balance and a paged record list split across two tabs. The
 * balance first comes from the "Virtual_money" intent extra, then is refreshed when
 * runAction_GetVirtualMoney answers with message 6. RunAction requests a page of records for the
 * current tabPosition. mHandler shows the pending total and forwards the record list (or failure
 * code -2) to the inherited handler. initAdapter binds each row in one of two layouts chosen by
 * tabPosition, so the list is cleared whenever the tab changes.
 */
package com.elvatro.shop.activity.myinfor;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.activity.myinfor.order.OrderDetailActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.TabEntity;
import com.elvatro.shop.model.VirtualRecord;
import com.elvatro.shop.model.WalletData;
import com.elvatro.shop.util.MyTool;

import java.util.ArrayList;

public class VirtualDetailActivity extends ListBaseActivity<CommonAdapter<VirtualRecord.ListBean>, VirtualRecord.ListBean> {

    private CommonTabLayout mTabLayout;

    /**
     * Tab index 0 maps to tabPosition 1 and tab index 1 to tabPosition 2.
     */
    private String[] mTitles = {"已到账", "即将到账"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Server-side record type, 1 or 2. It starts at 1, the value for tab index 0, and initAdapter
     * reads it to pick the row layout.
     */
    private int tabPosition = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.virtualdetail);
        initMenu("我的金币", "");

        // One TabEntity per title, in title order, so tab indexes match mTitles indexes.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mTabLayout = findViewById(R.id.tl_3);
        mTabLayout.setTabData(mTabEntities);

        String virtual_money = getIntent().getStringExtra("Virtual_money");
        // Displays the balance passed in by the caller until the fresh value from message 6
        // replaces it.
        aq.id(R.id.virtualmoney).text(MyTool.get2double0(virtual_money));

        aq.id(R.id.go).text("使用说明").clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VirtualDetailActivity.this, BaseWebActivity.class);
                intent.putExtra("Url", "https://www.shop.example/app/yuanbao.html");
                intent.putExtra("title", "金币规则");
                startActivity(intent);
            }
        });

        // The row layout is assigned before initListView sets up the list.
        item_layout = R.layout.virtual_item;
        initListView(new LinearLayoutManager(this));
        // Two independent requests: the balance (answered as message 6) and the first record page
        // (answered as 0 or -2), in no guaranteed order.
        new NetData(mHandler, this).runAction_GetVirtualMoney(user);
        RunAction(page);

        mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

                if (position == 0) {
                    //已到账
                    tabPosition = 1;
                } else {
                    //即将到账
                    tabPosition = 2;
                }
                // Old rows are dropped before reloading because initAdapter binds by the new
                // tabPosition; rows from the previous tab would otherwise be redrawn in the wrong
                // layout. The request uses the current inherited page value.
                list.clear();
                TbaseAdapter.notifyDataSetChanged();
                RunAction(page);

            }

            // Tapping the already selected tab does not reload.
            @Override
            public void onTabReselect(int position) {
            }
        });
    }


    @Override
    protected void RunAction(int pageIndex) {
        new NetData(mHandler, this).runAction_GetVirtualMoneyRecord(user, pageIndex, tabPosition);
    }

    /**
     * Fields initialize at construction, so this handler exists before onCreate issues its
     * requests. super.dispatchMessage runs first, then the codes below are handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            switch (msg.what) {
                case 0:
                    VirtualRecord s = (VirtualRecord) msg.obj;
                    // An empty Vm_total hides the pending-total line; otherwise it is shown with
                    // its label.
                    if (TextUtils.isEmpty(s.getVm_total())) {
                        aq.id(R.id.tv_vm_total).gone();
                    } else {
                        aq.id(R.id.tv_vm_total).visible().text("即将到账金币："+s.getVm_total());
                    }
                    // Only the inner record list is forwarded, as message 0, to the inherited
                    // handler.
                    handler.obtainMessage(0, s.getList()).sendToTarget();
                    break;
                // Code -2 is passed on without a payload.
                case -2:
                    handler.obtainMessage(-2).sendToTarget();
                    break;
                case 6:
                    // Balance refresh: reformats Virtual_money through the same get2double0 used
                    // for the intent extra.
                    WalletData data = (WalletData) msg.obj;

                    aq.id(R.id.virtualmoney).text(MyTool.get2double0(data.getVirtual_money()));
                    break;
            }
        }
    };


    @Override
    protected void initAdapter(BaseViewHolder holder, final int position) {
        // Tab 1 layout: the pending block is hidden and the title and value are shown. Is_add "0"
        // gives a red "-" prefix; any other value, such as "1", gives a green "+" prefix, both
        // around formatDouble of the value.
        if (tabPosition == 1) {
            aq.id(holder.getView(R.id.rl_comingSoon)).gone();
            aq.id(holder.getView(R.id.title)).visible();
            aq.id(holder.getView(R.id.value)).visible();
            holder.setText(R.id.title, list.get(position).getTitle());
            holder.setText(R.id.related, list.get(position).getRelated());
            holder.setText(R.id.time, list.get(position).getTime());
            TextView value = holder.getView(R.id.value);
            if (list.get(position).getIs_add().equals("0")) {
                value.setText("-" + MyTool.formatDouble(list.get(position).getValue()));
                value.setTextColor(Color.parseColor("#fc3d41"));
            } else {
                value.setText("+" + MyTool.formatDouble(list.get(position).getValue()));
                value.setTextColor(Color.parseColor("#72c63f"));
            }

            // The row opens order details only when Relate_no is non-empty, passing that number as
            // both OrderId and OrderNumber.
            aq.id(holder.getView(R.id.rl_item)).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转到订单详情界面
                    if (!TextUtils.isEmpty(list.get(position).getRelate_no())) {
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("OrderId", list.get(position).getRelate_no());
                        intent.putExtra("OrderNumber", list.get(position).getRelate_no());
                        startActivity(intent);
                    }
                }
            });
        } else {
            // Tab 2 layout: title and value are made invisible rather than gone, so they keep
            // their space. The raw, unformatted value goes into the pending block, and the
            // order-number label is prefixed to Relate_no.
            aq.id(holder.getView(R.id.rl_comingSoon)).visible();
            aq.id(holder.getView(R.id.title)).invisible();
            aq.id(holder.getView(R.id.value)).invisible();
            aq.id(holder.getView(R.id.tv_coin_number)).text(list.get(position).getValue());
            holder.setText(R.id.related, "订单号"+list.get(position).getRelate_no());
            holder.setText(R.id.time, list.get(position).getTime());
            // Unlike tab 1, this link opens order details without checking Relate_no for
            // emptiness.
            aq.id(holder.getView(R.id.tv_order_detail)).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转到订单详情界面
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    intent.putExtra("OrderId", list.get(position).getRelate_no());
                    intent.putExtra("OrderNumber", list.get(position).getRelate_no());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Left empty because row clicks are wired per row in initAdapter.
     */
    @Override
    public void ItemClicked(View view, RecyclerView.ViewHolder holder, int position) {

    }

}
