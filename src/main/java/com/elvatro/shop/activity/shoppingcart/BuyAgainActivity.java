/*
 * Shows the products of an earlier order so the user can pick some, adjust their quantities and
 * add them to the cart again. onCreate fetches the order's products once, with paging and
 * pull-to-refresh turned off; message 135 appends them and selects them all by default. Each row's
 * checkbox, the select-all box and the quantity buttons keep each product's checked flag,
 * selectlist and the total shown in countprice in step. CreateOrder sends selectlist as one batch
 * to the cart, and message 100 then opens the cart screen and closes this one.
 */
package com.elvatro.shop.activity.shoppingcart;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.activity.home.ProductDetailActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.user.LoginActivity;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.AddShopCartSKUDialog;
import com.elvatro.shop.util.view.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

public class BuyAgainActivity extends ListBaseActivity<CommonAdapter<Product>, Product> {

    /**
     * Order whose products are listed, taken from the "order_id" intent extra.
     */
    private String order_id;

    /**
     * Products chosen for the batch add; it is kept alongside each product's checked flag by the
     * row checkbox, CheckAll and the load handler.
     */
    private ArrayList<Product> selectlist;
    /**
     * Running total of price × count over the selected products, written by CheckAll, getMoney and
     * message 135.
     */
    private double money = 0;
    /**
     * True while every row is checked. It starts true, so the first load selects every product and
     * ticks select-all.
     */
    private boolean isChecked = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyagain);
        initMenu("再次购买", "");

        selectlist = new ArrayList<>();
        order_id = getIntent().getStringExtra("order_id");

        item_layout = R.layout.buyagain_item;
        initListView(new LinearLayoutManager(this));
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);

        // The Page argument is not used by RunAction; the whole order is requested in one call.
        RunAction(page);
    }

    @Override
    protected void RunAction(int Page) {
        // The product list comes back asynchronously through handler as message 135.
        new NetData(handler, this).runAction_GetOrderShop(user, order_id);
    }

    @Override
    protected void initAdapter(BaseViewHolder holder, final int position) {
        aq.id(holder.getView(R.id.s_product_img)).image(list.get(position).getI_picture());
        holder.setText(R.id.s_product_title, list.get(position).getI_name());
        holder.setText(R.id.s_product_spec, list.get(position).getSpec());
        holder.setText(R.id.s_product_price, MyTool.get2double0(list.get(position).getPrice()));
        holder.setText(R.id.unit_name, "/" + list.get(position).getUnit_name());
        holder.setText(R.id.out_stocknum, list.get(position).getStock_status_word());
        holder.setText(R.id.countnum, list.get(position).getCount() + "");

        aq.id(holder.getView(R.id.goto_productdetail)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(BuyAgainActivity.this, ProductDetailActivity.class)
                        .putExtra("ProductId", list.get(position).getId()));
            }
        });

        // Declared final so the quantity listeners can test whether this row counts toward the
        // total.
        final CheckBox checkBox = (CheckBox) holder.getView(R.id.choice);

        // 数量按起订量的整数倍增减
        holder.getView(R.id.countminus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps down to the previous multiple of min_order but never below min_order. With
                // min_order 3: count 7 gives (2 − 1) × 3 = 3, count 4 gives 0 which is raised to
                // 3, and count 3 is left unchanged. getMin_order must be an integer string or
                // parseInt throws.
                int count = list.get(position).getCount();
                int min_order = Integer.parseInt(list.get(position).getMin_order());
                if (count > min_order) {
                    int num = (count / min_order - 1) * min_order;
                    if (num <= 0) num = min_order;
                    list.get(position).setCount(num);
                    holder.setText(R.id.countnum, "" + num);

                    // Unchecked rows are not part of getMoney's sum, so the total is refreshed
                    // only for a checked row.
                    if (checkBox.isChecked())
                        aq.id(R.id.countprice).text(getMoney());

                }
            }
        });

        holder.getView(R.id.countplus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps up to the next multiple of min_order. With min_order 3, both count 6 and
                // count 7 become (2 + 1) × 3 = 9.
                int count = list.get(position).getCount();
                int min_order = Integer.parseInt(list.get(position).getMin_order());
                int num = (count / min_order + 1) * min_order;
                list.get(position).setCount(num);
                holder.setText(R.id.countnum, "" + num);

                if (checkBox.isChecked())
                    aq.id(R.id.countprice).text(getMoney());
            }
        });

        holder.getView(R.id.countnum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler and the row position go to the dialog. Message 115 in
                // dispatchOtherMessage writes a count into the row at arg2.
                AddShopCartSKUDialog.getInstance(BuyAgainActivity.this, list.get(position),
                        list.get(position).getCount(), SHOPSetting.ordertype, handler, position, true).Showdialog();
            }
        });

        checkBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // By the time the click listener runs, the box has already toggled, so isChecked()
                // gives the new state. That state is copied to the product and to selectlist.
                if (checkBox.isChecked()) {
                    checkBox.setChecked(true);
                    list.get(position).setChecked(true);
                    selectlist.add(list.get(position));

                } else {
                    checkBox.setChecked(false);
                    list.get(position).setChecked(false);
                    selectlist.remove(list.get(position));
                }

                // Sets isChecked true only if every row is checked, stopping at the first
                // unchecked one. On an empty list the loop does not run and the previous value
                // stays.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getChecked()) {
                        isChecked = true;
                    } else {
                        isChecked = false;
                        break;
                    }
                }

                if (isChecked) {
                    aq.id(R.id.allchoice).getCheckBox().setChecked(true);
                } else {
                    aq.id(R.id.allchoice).getCheckBox().setChecked(false);
                }

                aq.id(R.id.countprice).text(getMoney());


            }
        });

        // Restores the stored state when a view is reused. This call does not trigger the click
        // listener above, so binding leaves selectlist and the total untouched.
        checkBox.setChecked(list.get(position).getChecked());

    }

    @Override
    public void ItemClicked(View v, RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Needs at least one selected product. The batch add runs only for a user with an id;
     * otherwise the login screen opens.
     */
    public void CreateOrder(View view) {
        if (selectlist.size() > 0) {
            if (user.getId()!=null) {
                // 批量写入购物车
                new NetData(handler, this).runAction_BatchAddCat(user, selectlist, SHOPSetting.ordertype);
            }else{
                startActivity(new Intent(getBaseContext(), LoginActivity.class));
            }

        } else {
            Toast.makeText(this, "请勾选商品", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rebuilds the selection from scratch: the total and selectlist are cleared, then all rows are
     * either selected and summed or all deselected.
     */
    public void CheckAll(View view) {
        money = 0;
        selectlist.removeAll(selectlist);

        if (aq.id(R.id.allchoice).isChecked()) {

            for (int i = 0; i < list.size(); i++) {
                money = money + list.get(i).getPrice() * list.get(i).getCount();
                list.get(i).setChecked(true);
            }
            selectlist.addAll(list);
            aq.id(R.id.allchoice).getCheckBox().setChecked(true);
        } else {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChecked(false);
            }
            aq.id(R.id.allchoice).getCheckBox().setChecked(false);
        }
        // Rebinding every row makes each checkbox show the checked flag just set.
        TbaseAdapter.notifyDataSetChanged();
        aq.id(R.id.countprice).text(MyTool.get2double0(money));
    }

    @Override
    protected void dispatchOtherMessage(Message msg) {
        super.dispatchOtherMessage(msg);
        switch (msg.what) {
            case 100:
                // Reply to the batch add. The cart list is flagged for update before this screen
                // hands over to the cart.
                SHOPSetting.SHOPCARTLIST_UPDATE = true;
                Product product = (Product) msg.obj;
                startActivity(new Intent(this, ShoppingCartActivity.class));
                finish();
                break;

            case 115:
                // arg1 carries the new count and arg2 the row index.
                int count = msg.arg1;
                int listpos = msg.arg2;
                list.get(listpos).setCount(count);
                TbaseAdapter.notifyDataSetChanged();
                aq.id(R.id.countprice).text(getMoney());
                break;

            case 135:
                List<Product> allList = (List<Product>) msg.obj;
                mRecyclerView.setRefreshing(false);
                // Loaded products are appended to the current list. The select-all box follows
                // isChecked, then decides whether all rows start selected.
                list.addAll(allList);
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);

                if (isChecked) {
                    aq.id(R.id.allchoice).getCheckBox().setChecked(true);
                } else {
                    aq.id(R.id.allchoice).getCheckBox().setChecked(false);
                }

                if (aq.id(R.id.allchoice).isChecked()) {

                    for (int i = 0; i < list.size(); i++) {
                        // money is not reset here, so this adds to whatever total came before.
                        money = money + list.get(i).getPrice() * list.get(i).getCount();
                        list.get(i).setChecked(true);
                    }
                    selectlist.addAll(list);
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setChecked(false);
                    }
                }
                TbaseAdapter.setList(list);
                TbaseAdapter.notifyDataSetChanged();
                aq.id(R.id.countprice).text(MyTool.get2double0(money));

                break;
        }
    }

    /**
     * Recomputes the total from the checked rows only. For example, price 2.5 × count 4 checked
     * plus price 10 × count 1 unchecked gives 10.0 before formatting.
     */
    private String getMoney() {
        money = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getChecked())
                money = money + list.get(i).getPrice() * list.get(i).getCount();
        }
        return MyTool.get2double0(money);
    }
}
