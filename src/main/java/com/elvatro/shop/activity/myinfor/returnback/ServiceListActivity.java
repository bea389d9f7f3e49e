/*
 * Lists the user's after-sales orders page by page, filtered by a tab-selected type and an
 * optional search text. Tab changes, the search dialog and a static SHOPSetting flag checked on
 * resume each update the shared type or searchtext fields and call onRefresh, and RunAction sends
 * those fields to NetData. Each row opens ServiceDetailActivity, and repair rows with an amount
 * due show a button that opens PayTypeActivity.
 */
package com.elvatro.shop.activity.myinfor.returnback;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.activity.pay.PayTypeActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.ServiceDetail;
import com.elvatro.shop.model.TabEntity;
import com.elvatro.shop.model.response.DBPay;
import com.elvatro.shop.util.SHOPSetting;

import java.util.ArrayList;

public class ServiceListActivity extends ListBaseActivity<CommonAdapter<ServiceDetail>, ServiceDetail> {


    private CommonTabLayout mTabLayout_3;
    /**
     * Order type sent with every list request: 1, 2 or 3 for tab positions 0 to 2.
     */
    private Integer type = 1;
    /**
     * Search filter; the empty string means no filter.
     */
    private String searchtext = "";
    private String[] mTitles = {"退货", "换货", "维修"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.servicelist);
        initMenu("我的售后服务单", "");
        item_layout = R.layout.trace_item;
        initListView(new LinearLayoutManager(this));
        init();
        RunAction(page);
    }

    private void init() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], 0, 0));
        }
        mTabLayout_3 = (CommonTabLayout) findViewById(R.id.tl_3);
        mTabLayout_3.setTabData(mTabEntities);
        mTabLayout_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Positions are zero-based and types one-based: the third tab (position 2) gives
                // type 3, the value the repair pay check in initAdapter tests.
                type = position + 1;
                onRefresh();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    protected void RunAction(int pageNo) {
        // Sends the page field rather than the pageNo argument, together with the current type and
        // search text.
        new NetData(handler, this).runAction_ServiceList(user, type, page, searchtext);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before refreshing, so each time it is set causes only one reload.
        if (SHOPSetting.AFTERSALESLIST_UPDATE) {
            SHOPSetting.AFTERSALESLIST_UPDATE = false;
            onRefresh();
        }
    }

    @Override
    protected void initAdapter(BaseViewHolder holder, final int position) {
        holder.setText(R.id.tv_aftersales_no, "服务编号：" + list.get(position).getAftersales_no());
        aq.id(holder.getView(R.id.iv_img_url)).image(list.get(position).getImg_url());
        holder.setText(R.id.tv_status_word, list.get(position).getStatus_word());
        holder.setText(R.id.tv_created, "申请时间：" + list.get(position).getCreated());

        // The explicit gone matters because a recycled holder may still show the button from an
        // earlier row.
        if("1".equals(list.get(position).getNeed_pay_repair()) && type == 3){
            aq.id(holder.getView(R.id.tv_repair_allow_pay)).visible();
        }else {
            aq.id(holder.getView(R.id.tv_repair_allow_pay)).gone();
        }
        // The listener is reattached on every bind, so a recycled view pays for the row now at
        // this position; need_pay_repairSn_total must parse as a number.
        aq.id(holder.getView(R.id.tv_repair_allow_pay)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DBPay rp = new DBPay();
                rp.setOrder_id(list.get(position).getRepair_pay_no());
                rp.setOrder_number(list.get(position).getRepair_pay_no());
                rp.setNeed_pay_money(Double.parseDouble(list.get(position).getNeed_pay_repairSn_total()));
                Intent intent = new Intent(mContext, PayTypeActivity.class);
                Bundle b = new Bundle();
                b.putSerializable("pay", rp);
                intent.putExtra("Pay", b);
                startActivity(intent);
            }
        });
    }

    @Override
    public void ItemClicked(View v, RecyclerView.ViewHolder holder, int position) {
        Intent intent = new Intent(this, ServiceDetailActivity.class);
        // The service number becomes the "OrderNo" extra that ServiceDetailActivity uses as its
        // order number.
        intent.putExtra("OrderNo", list.get(position).getAftersales_no());
        startActivity(intent);
    }

    public void SearchOrder() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        final View layout = LayoutInflater.from(this).inflate(
                R.layout.searchorder_dialog, null);
        aq.id(layout.findViewById(R.id.mydialog_text)).text("搜索");
        EditText et = aq.id(
                layout.findViewById(R.id.editcount)).getEditText();
        et.setInputType(InputType.TYPE_CLASS_TEXT);
        aq.id(layout.findViewById(R.id.canel)).clicked(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.cancel();
                    }
                });
        aq.id(layout.findViewById(R.id.confirm)).clicked(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String searchtex = aq.id(layout.findViewById(R.id.editcount)).getText().toString();
                        // An empty entry clears the filter and hides its label; otherwise the
                        // label shows the new filter text.
                        if (TextUtils.isEmpty(searchtex)) {
                            searchtext = "";
                            aq.id(R.id.search_location).gone();
                        } else {
                            searchtext = searchtex;
                            aq.id(R.id.search_location).visible().text(searchtext);
                        }
                        // Clearing drops the rows of the previous filter before the reload.
                        list.clear();
                        onRefresh();
                        alertDialog.cancel();
                    }
                });

        // Zero spacing lets the custom layout fill the dialog without the default padding.
        alertDialog.setView(layout, 0, 0, 0, 0);
        alertDialog.show();
    }
}
