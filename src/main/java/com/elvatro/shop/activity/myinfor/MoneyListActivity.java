/*
 * Shows the user's balance and a paged list of money records that switches between two tabs:
 * recharge records and balance movements. The shared boolean type decides which request RunAction
 * sends, which tab is selected, and what is passed to PayRecordActivity on a row click. onCreate
 * sets type from the intent extras and builds the tabs. The list then loads from onResume, and
 * again each time a tab is selected. Each row picks one of two layouts from its own fields, not
 * from type.
 */
package com.elvatro.shop.activity.myinfor;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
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
import com.elvatro.shop.activity.pay.PayRecordActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.PayRecord;
import com.elvatro.shop.model.TabEntity;
import com.elvatro.shop.util.MyTool;

import java.util.ArrayList;

public class MoneyListActivity extends ListBaseActivity<CommonAdapter<PayRecord>, PayRecord> {

    /**
     * Balance string from the "Money" extra, shown once through MyTool.get2double0; it is not
     * refreshed when the list reloads.
     */
    private String money;
    private String recoedtype;
    private String WXPayEntryActivity;
    private CommonTabLayout mTabLayout_3;
    private String[] mTitles = {"充值明细", "消费明细"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * false means the first tab and runAction_PayRecordList; true means the second tab and
     * runAction_SpareMoneyList.
     */
    private boolean type = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moneylist);
        money = getIntent().getStringExtra("Money");
        initMenu("我的余额", "");
        aq.id(R.id.virtualmoney).text(MyTool.get2double0(money));
        aq.id(R.id.go).text("使用说明").clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MoneyListActivity.this,
                        BaseWebActivity.class);
                intent.putExtra("Url", "https://www.shop.example/app/mycash.html ");
                intent.putExtra("title", "余额规则");
                startActivity(intent);
            }
        });
        aq.id(R.id.my_orde).clicked(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(MoneyListActivity.this, RechargeMoneyActivity.class));
            }
        });
        // The order matters: a WXPayEntryActivity extra sets type to true, but any RecordList
        // extra then resets it to false. When both extras are present, the first tab wins.
        recoedtype = getIntent().getStringExtra("RecordList");
        WXPayEntryActivity = getIntent().getStringExtra("WXPayEntryActivity");
        if (WXPayEntryActivity != null) {
            type = true;
        }
        if (recoedtype != null) {
            if (recoedtype.equals("zhifubao")) {
                // Hands the URI to whatever app handles ACTION_VIEW, while this activity stays
                // underneath.
                Uri uri = Uri.parse("https://qr.alipay.com/YOUR_QR_CODE");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            }
            type = false;
        }
        // The row layout for the base list, assigned before initListView is called.
        item_layout = R.layout.payrecord_item;
        initListView(new LinearLayoutManager(this));
        // init assigns mTabLayout_3, so it must run before the setCurrentTab calls below, which
        // would otherwise hit a null field.
        init();
        if (type) {
            mTabLayout_3.setCurrentTab(1);
        } else {
            mTabLayout_3.setCurrentTab(0);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including first start, so onCreate never loads
        // the list itself.
        onRefresh();
    }

    @Override
    protected void RunAction(int page) {
        if (type) {
            new NetData(handler, this).runAction_SpareMoneyList(user, page);
        } else {
            new NetData(handler, this).runAction_PayRecordList(user, page);
        }
    }

    @Override
    public void ItemClicked(View view, RecyclerView.ViewHolder viewHolder, int position) {
        Intent intent = new Intent(this, PayRecordActivity.class);
        Bundle bundle = new Bundle();
        // The record sits inside a Bundle under "payrecord", and that Bundle is sent under the
        // extra "PayRecord".
        bundle.putSerializable("payrecord", list.get(position));
        intent.putExtra("PayRecord", bundle);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    @Override
    protected void initAdapter(BaseViewHolder baseViewHolder, int position) {

        String pay_money = "";
        PayRecord payRecord = list.get(position);
        TextView pay_status = (TextView) baseViewHolder.getView(R.id.pay_status);

        // A non-empty createTime selects the income/expense layout; otherwise the row is drawn as
        // a recharge, using create_time and pay_type instead.
        if (!TextUtils.isEmpty(payRecord.getCreateTime())) {
            ((TextView) baseViewHolder.getView(R.id.bank_amount)).setVisibility(View.GONE);
            // Positive amounts are income in green with "+¥". Zero and negative amounts take the
            // expense label and colour. Zero shows "0.00" with no sign, and a negative such as
            // -12.5 is negated to 12.5 before formatting and prefixed with "-¥".
            if (payRecord.getMoney_turnovers() > 0) {
                baseViewHolder.setText(R.id.pay_type, "收入");
                pay_status.setTextColor(Color.parseColor("#FF26C727"));
                pay_status.setText("+¥" + MyTool.get2double0(payRecord.getMoney_turnovers()));
            } else {
                baseViewHolder.setText(R.id.pay_type, "支出");
                pay_status.setTextColor(Color.parseColor("#FFFD562E"));
                if (payRecord.getMoney_turnovers() == 0) {
                    pay_status.setText("0.00");
                } else {
                    pay_status.setText("-¥" + MyTool.get2double0(payRecord.getMoney_turnovers() * -1));
                }
            }
            baseViewHolder.setText(R.id.pay_time, payRecord.getCreateTime());
            // parseInt throws on a null or non-numeric money_type. Codes 1 and 7 share a label,
            // and any code not listed leaves pay_money empty, so only "¥" and the total are shown.
            switch (Integer.parseInt(payRecord.getMoney_type())) {
                case 1:
                    pay_money = "现金余额:";
                    break;
                case 2:
                    pay_money = "金券余额:";
                    break;
                case 3:
                    pay_money = "配件余额:";
                    break;
                case 4:
                    pay_money = "RDC保证金:";
                    break;
                case 7:
                    pay_money = "现金余额:";
                    break;
            }
            baseViewHolder.setText(R.id.pay_money, pay_money + "¥" + MyTool.get2double0(payRecord.getMoney_total()));
        } else {
            ((TextView) baseViewHolder.getView(R.id.bank_amount)).setVisibility(View.VISIBLE);
            // equals throws if pay_type is null. "1" also shows the bank name, "2" gets its own
            // label, and any other value falls to the third label.
            if (payRecord.getPay_type().equals("1")) {
                baseViewHolder.setText(R.id.pay_type, "线下充值");
                baseViewHolder.setText(R.id.bank_amount, "(" + payRecord.getBank_name() + " " + MyTool.getSaveAmount(payRecord.getBank_amount()) + ")");
            } else {
                if (payRecord.getPay_type().equals("2")) {
                    baseViewHolder.setText(R.id.pay_type, "微信充值");
                } else {
                    baseViewHolder.setText(R.id.pay_type, "支付宝充值");
                }
                baseViewHolder.setText(R.id.bank_amount, "(" + MyTool.getSaveAmount(payRecord.getBank_amount()) + ")");
            }
            baseViewHolder.setText(R.id.pay_money, "¥" + MyTool.get2double0(payRecord.getPay_money()));
            baseViewHolder.setText(R.id.pay_time, payRecord.getCreate_time());
            baseViewHolder.setText(R.id.pay_time, payRecord.getCreate_time());
            // Colour and typeface are reset on every bind because rows are reused; status 3 then
            // overrides the colour with green.
            pay_status.setTextColor(Color.parseColor("#FF333333"));
            pay_status.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            // pay_money is reused here as the status label. Any status not listed leaves it empty,
            // so the status text is blank.
            switch (Integer.parseInt(payRecord.getStatus())) {
                case -1:
                    pay_money = "关闭";
                    break;
                case 1:
                    pay_money = "新建";
                    break;
                case 2:
                    pay_money = "异常";
                    break;
                case 3:
                    pay_status.setTextColor(Color.parseColor("#63C05B"));
                    pay_money = "已充值";
                    break;
                case 4:
                    pay_money = "预审核";
                    break;
            }
            pay_status.setText(pay_money);
        }

    }

    /**
     * Called once from onCreate. A second call would append the two tab entries to mTabEntities
     * again.
     */
    private void init() {

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }

        mTabLayout_3 = (CommonTabLayout) findViewById(R.id.tl_3);

        mTabLayout_3.setTabData(mTabEntities);

        // Position 0 maps to false and any other position to true, followed by a reload from the
        // first page through onRefresh.
        mTabLayout_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    type = false;
                } else {
                    type = true;
                }
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

    }
}
