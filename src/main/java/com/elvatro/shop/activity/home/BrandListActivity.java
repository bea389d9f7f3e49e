/*
 * Shows brands grouped under index keys, with an optional grid of promotion logos in a header and
 * a side index bar for jumping to a group. All brands are fetched in one request. The reply
 * arrives as message 272 in dispatchOtherMessage, which fills the side bar and header and then
 * forwards the groups as message 0. initAdapter then builds one nested brand list per group.
 * Tapping a brand or a promotion opens NewBrandProductListActivity for that brand id.
 */
package com.elvatro.shop.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.flyco.tablayout.widget.MsgView;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.lvr.library.recyclerview.RecycleViewDivider;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.activity.shoppingcart.ShoppingCartActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.BrandData;
import com.elvatro.shop.model.BrandList;
import com.elvatro.shop.model.BrandValue;
import com.elvatro.shop.model.Promotion;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.WaveSideBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BrandListActivity extends ListBaseActivity<CommonAdapter<BrandList>, BrandList> {

    /**
     * Assigned to the base class's list in onCreate, so the groups the base handling receives are
     * the ones initAdapter and the side bar search read.
     */
    private ArrayList<BrandList> brandLists = new ArrayList<BrandList>();

    /**
     * One divider instance shared by every nested brand list, with a 2-pixel height and 50 of
     * padding.
     */
    private RecycleViewDivider itemDecoration;
    /**
     * Header row holding the promotion title and grid; dispatchOtherMessage shows or hides both
     * depending on whether promotions came back.
     */
    private View headview;
    private WaveSideBar sideBar;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brandlist);
        initMenu("品牌列表", "");
        aq.id(R.id.shopcart).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BrandListActivity.this, ShoppingCartActivity.class);
                startActivity(intent);
            }
        });

        // Must be set before initListView so the base adapter is built over this list and this row
        // layout.
        list = brandLists;
        item_layout = R.layout.item_brandlist;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        initListView(layoutManager);
        // RunAction ignores the page and returns every brand at once, so paging is switched off.
        mRecyclerView.setLoadMoreEnabled(false);
        itemDecoration = new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.mybackground));
        itemDecoration.mPadding = 50;

        headview = View.inflate(this, R.layout.head_brandlist, null);
        mRecyclerView.addHeaderView(headview);

        sideBar = (WaveSideBar) findViewById(R.id.side_bar);
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Takes the first group whose key equals the touched letter; if no group matches,
                // nothing scrolls.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getKey().equals(index)) {
                        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
                        // The header occupies the first adapter positions, so the group index is
                        // shifted past it. For example, group 3 with one header scrolls to
                        // position 4 and aligns it to the top.
                        mLinearLayoutManager.scrollToPositionWithOffset(i + mRecyclerView.getHeaderViewsCount(), 0);
                        return;
                    }
                }
            }
        });

        RunAction(page);
    }

    @Override
    protected void RunAction(final int page) {
        // The page argument is not sent; the request depends only on the user.
        new NetData(handler, this).runAction_GetBrand(user);
    }

    /**
     * Binds one group row: the key label, then a fresh vertical list and adapter over that group's
     * brands.
     */
    protected void initAdapter(BaseViewHolder holder, int position) {
        final BrandList b = list.get(position);
        aq.id(holder.getView(R.id.tv_index)).text(b.getKey());
        RecyclerView recycle = (RecyclerView) holder.getView(R.id.id_recycler);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(mLayoutManager);
        CommonAdapter<BrandValue> adapter = new CommonAdapter<BrandValue>(this, R.layout.item_brand_item, b.getValue()) {
            @Override
            public void convert(BaseViewHolder holder, int position) {

                aq.id(holder.getView(R.id.tv_name)).text(b.getValue().get(position).getName());
                aq.id(holder.getView(R.id.iv_avatar)).image(b.getValue().get(position).getLogo());
            }
        };
        // Holders are recycled, so without removing it first the same divider would be added again
        // on each bind and stack up.
        recycle.removeItemDecoration(itemDecoration);
        recycle.addItemDecoration(itemDecoration);
        recycle.setAdapter(adapter);
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(BrandListActivity.this, NewBrandProductListActivity.class);
                // The brand id and name go to the product list, with the name sent as its "search"
                // extra.
                intent.putExtra("BrandId", b.getValue().get(position).getBrand_id());
                intent.putExtra("search", b.getValue().get(position).getName());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge each time the screen returns. SHOPSetting.cartcount must hold
        // an integer string, or parseInt throws NumberFormatException.
        MyTool.showCart((MsgView) findViewById(R.id.shopcart_num), Integer.parseInt(SHOPSetting.cartcount));
    }

    @Override
    public void ItemClicked(View arg1, RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void dispatchOtherMessage(Message msg) {
        // The base class handles its own message codes first; this override only adds handling for
        // 272.
        super.dispatchOtherMessage(msg);
        // 272: brand list result
        if (msg.what == 272) {
            final BrandData r = (BrandData) msg.obj;
            // Existing index letters are cleared first so a repeated load does not add the keys
            // twice.
            sideBar.cleanIndexItems();
            for (BrandList list : r.getList()) {
                sideBar.setIndexItems(list.getKey());
            }
            if (r.getPromotion() != null && r.getPromotion().size() > 0) {
                aq.id(headview.findViewById(R.id.id_title)).visible();
                aq.id(headview.findViewById(R.id.id_head_recycler)).visible();
                RecyclerView mrecyle = (RecyclerView) headview.findViewById(R.id.id_head_recycler);
                // Promotion logos are laid out four to a row.
                GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
                mrecyle.setLayoutManager(mLayoutManager);
                CommonAdapter<Promotion> adapter = new CommonAdapter<Promotion>(this, R.layout.item_promotion, r.getPromotion()) {
                    @Override
                    public void convert(BaseViewHolder holder, int position) {
                        aq.id(holder.getView(R.id.iv_logo)).image(r.getPromotion().get(position).getLogo());
                    }
                };
                mrecyle.setAdapter(adapter);
                adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // Before opening the brand, a stats event is sent with the promotion's
                        // brand id under the "brandID" key. Unlike the brand rows, no search name
                        // is passed.
                        Map<String, String> map = new HashMap<String, String>();
                        map.put("brandID", r.getPromotion().get(position).getBrand_id());
                        StatService.onEvent(BrandListActivity.this, "25", "品牌列表统计", 1, map);
                        Intent intent = new Intent(BrandListActivity.this, NewBrandProductListActivity.class);
                        intent.putExtra("BrandId", r.getPromotion().get(position).getBrand_id());
                        startActivity(intent);
                    }
                });
            } else {
                aq.id(headview.findViewById(R.id.id_title)).gone();
                aq.id(headview.findViewById(R.id.id_head_recycler)).gone();
            }
            // hand the brand list to the base list handling
            Message msg1 = handler.obtainMessage();
            msg1.what = 0;
            msg1.obj = r.getList();
            handler.sendMessage(msg1);
        }
    }
}
