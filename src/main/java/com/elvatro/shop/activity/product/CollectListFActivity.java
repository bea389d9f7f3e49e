/*
 * A fragment that shows two product lists for the product id passed in its arguments. One is a
 * collect list and one is a diff list. init builds two adapters over separate lists and starts two
 * NetData requests that report back through the shared handler. Result messages append rows and
 * show each section's header. Empty-list messages hide a header and decide between an empty
 * placeholder and the scroll view. initPItem binds every row for both adapters; the type string
 * only changes where the "more" button goes.
 */
package com.elvatro.shop.activity.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.lvr.library.recyclerview.HRecyclerView;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.home.ProductDetailActivity;
import com.elvatro.shop.activity.shoppingcart.DiffListActivity;
import com.elvatro.shop.base.BaseFragment;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.util.DensityUtil;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.AddShopCartSKUDialog;
import com.elvatro.shop.util.view.AddShopCartSPUDialog;

import java.util.ArrayList;
import java.util.List;

public class CollectListFActivity extends BaseFragment {
    private HRecyclerView mRecyclerView_Collect;
    private HRecyclerView mRecyclerView_Diff;
    private CommonAdapter<Product> mAdapter1;
    private CommonAdapter<Product> mAdapter2;
    /**
     * Backing list for the collect adapter. Rows are only ever appended here, so repeated 105
     * messages grow the list rather than replace it.
     */
    private List<Product> mDatas1;
    /**
     * Backing list for the diff adapter. It can hold many rows, but only the first is handed to
     * the adapter.
     */
    private List<Product> mDatas2;
    private String productId;
    private Activity pactivity;
    /**
     * These two flags start false, so the placeholder appears only once both the 120 and 121
     * messages have reported true. A data message for a section clears that section's flag again.
     */
    private boolean collectlistisnull = false;
    private boolean difflistisnull = false;
    /**
     * The two requests started in init report through this one handler, and their messages can
     * arrive in any order. Every case therefore reads or writes the shared flags instead of
     * assuming the other list has loaded.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                // msg.obj carries the parsed product list. It is appended to mDatas1, and the
                // whole list is re-set on the adapter before refreshing.
                case 105:/**收藏列表数据*/
                    collectlistisnull = false;
                    List list = (List) msg.obj;
                    aq.id(R.id.collect_text).visible();
                    mDatas1.addAll(list);
                    mAdapter1.setList(mDatas1);
                    mAdapter1.notifyDataSetChanged();
                    break;
                case 112:/**差异列表数据，只显示第一条*/
                    difflistisnull = false;
                    List list1 = (List) msg.obj;
                    aq.id(R.id.diff_text).visible();
                    mDatas2.addAll(list1);
                    // subList(0, 1) is a view over the first element of mDatas2, so the diff
                    // section shows one row. Position 0 in convert still maps to mDatas2.get(0),
                    // which keeps binding and click handling in step.
                    mAdapter2.setList(mDatas2.subList(0, 1));
                    mAdapter2.notifyDataSetChanged();
                    break;
                // msg.obj is a boxed Boolean telling whether the collect list came back empty. The
                // header is hidden even when the value is false.
                case 120:/**收藏列表是否为空*/
                    collectlistisnull = (boolean) msg.obj;
                    aq.id(R.id.collect_text).gone();
                    // The placeholder needs both lists empty. For example, collect true with diff
                    // still false keeps the scroll view visible until the 121 message also reports
                    // true.
                    if (collectlistisnull && difflistisnull) {
                        aq.id(R.id.listisnull).visible();
                        aq.id(R.id.scrollview).gone();
                    } else {
                        aq.id(R.id.listisnull).gone();
                        aq.id(R.id.scrollview).visible();
                    }
                    break;
                case 121:/**差异列表是否为空*/
                    difflistisnull = (boolean) msg.obj;
                    aq.id(R.id.diff_text).gone();
                    // Same check as case 120, so whichever empty message arrives second makes the
                    // final choice.
                    if (collectlistisnull && difflistisnull) {
                        aq.id(R.id.listisnull).visible();
                        aq.id(R.id.scrollview).gone();
                    } else {
                        aq.id(R.id.listisnull).gone();
                        aq.id(R.id.scrollview).visible();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.collectlist, container, false);
    }

    /**
     * The host activity is kept as pactivity. Adapters, layout managers, intents, image views and
     * dialogs below all use it as their Context.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.pactivity = activity;
    }

    @Override
    public void init() {
        // getArguments() must have been set with a "ProductId" string. The same id feeds both
        // requests and the diff "more" screen.
        productId = getArguments().getString("ProductId");
        mRecyclerView_Collect = (HRecyclerView) view.findViewById(R.id.recyclerview_collect);
        mRecyclerView_Diff = (HRecyclerView) view.findViewById(R.id.recyclerview_diff);
        mDatas1 = new ArrayList<>();
        mDatas2 = new ArrayList<>();
        // Both adapters share the item layout and initPItem. The trailing "collect" or "diff" tag
        // is what later sends the gomore button to a different screen.
        mAdapter1 = new CommonAdapter<Product>(pactivity, R.layout.item_product_more, mDatas1) {

            @Override
            public void convert(BaseViewHolder holder,int position) {
                initPItem(holder, mDatas1.get(position),"collect");
            }
        };
        mAdapter2 = new CommonAdapter<Product>(pactivity, R.layout.item_product_more, mDatas2) {

            @Override
            public void convert(BaseViewHolder holder,int position) {
                initPItem(holder, mDatas2.get(position),"diff");
            }
        };
        mRecyclerView_Collect.setLayoutManager(new LinearLayoutManager(pactivity));
        mRecyclerView_Diff.setLayoutManager(new LinearLayoutManager(pactivity));
        mRecyclerView_Collect.setAdapter(mAdapter1);
        mRecyclerView_Diff.setAdapter(mAdapter2);

        // Clicks read mDatas1 by adapter position, so a row opens the detail screen for that
        // product's id.
        mAdapter1.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                startActivity(new Intent(pactivity, ProductDetailActivity.class).putExtra("ProductId", mDatas1.get(position).getId()));
            }
        });
        mAdapter2.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                startActivity(new Intent(pactivity, ProductDetailActivity.class).putExtra("ProductId", mDatas2.get(position).getId()));
            }
        });
        // The two requests are started back to back with no ordering between them. Their results
        // come back as messages 105/120 and 112/121 to the handler above.
        new NetData(handler, pactivity).runAction_CollectList(user, SHOPSetting.ordertype, productId);

        new NetData(handler, pactivity).runAction_DiffList(user, SHOPSetting.ordertype, productId,1);
    }
    /**
     * Binds one product into a recycled holder. Every view is explicitly shown or hidden in each
     * branch, and icon containers are cleared, so nothing left over from a previous product
     * survives recycling.
     */
    private void initPItem(BaseViewHolder holder, final Product pd, final String type) {
        holder.setText(R.id.i_name, pd.getI_name());
        // A non-empty product_point replaces the spec line; otherwise spec is shown and
        // product_point hidden.
        if (!TextUtils.isEmpty(pd.getProduct_point())) {
            aq.id(holder.getView(R.id.spec)).gone();
            aq.id(holder.getView(R.id.product_point)).text(pd.getProduct_point()).visible();
        } else {
            aq.id(holder.getView(R.id.spec)).text(pd.getSpec()).visible();
            aq.id(holder.getView(R.id.product_point)).gone();
        }

        // Only the first range word is shown, and the view is hidden when the list is null or
        // empty.
        if (pd.getRange_words()!=null&&pd.getRange_words().size()>0) {
            aq.id(holder.getView(R.id.id_range_words_data)).visible().text(pd.getRange_words().get(0));
        } else {
            aq.id(holder.getView(R.id.id_range_words_data)).gone();
        }

        // Order types "4" and "8" label the struck price as retail and take it from onlineprice_c.
        // Every other type uses the market price and hides stock_status, though the stock block
        // further down may show it again.
        if (SHOPSetting.ordertype.equals("4")) {
            holder.setText(R.id.marketprice, "零售价:" + "¥" + MyTool.get2double0(pd.getOnlineprice_c()));
            holder.setText(R.id.onlineprice, MyTool.get2double0(pd.getOnlineprice()));
        } else if (SHOPSetting.ordertype.equals("8")) {
            holder.setText(R.id.marketprice, "零售价:" + "¥" + MyTool.get2double0(pd.getOnlineprice_c()));
            holder.setText(R.id.onlineprice, MyTool.get2double0(pd.getOnlineprice()));
        } else {
            holder.setText(R.id.marketprice, "市场价:" + "¥" + MyTool.get2double0(pd.getMarketprice()));
            holder.setText(R.id.onlineprice, MyTool.get2double0(pd.getOnlineprice()));
            aq.id(holder.getView(R.id.stock_status)).gone();
        }

        // The marketprice view is hidden whenever onlineprice_c is empty, in every order type.
        // invisible is used rather than gone, so the row keeps its space.
        if (TextUtils.isEmpty(pd.getOnlineprice_c())) {
            aq.id(holder.getView(R.id.marketprice)).invisible();
        } else {
            aq.id(holder.getView(R.id.marketprice)).visible();
        }

        holder.setText(R.id.unit_name, " " + pd.getUnit_name());
        holder.setText(R.id.xiaoliang, "热度:" + pd.getXiaoliang());
        // The "qi" marker appears only for tiered products (is_ladder "1") that have no add_text.
        // An empty or missing is_ladder hides it.
        if (TextUtils.isEmpty(pd.getIs_ladder()) == false && pd.getIs_ladder().equals("1")) {
            if (!TextUtils.isEmpty(pd.getAdd_text())) {
                aq.id(holder.getView(R.id.qi)).gone();
            } else {
                aq.id(holder.getView(R.id.qi)).visible();
            }
        } else {
            aq.id(holder.getView(R.id.qi)).gone();
        }


        if (!TextUtils.isEmpty(pd.getAdd_text())) { //用提示文字代替价格
            aq.id(holder.getView(R.id.onlineprice)).text(pd.getAdd_text()).textColor(Color.parseColor("#949494"));
            aq.id(holder.getView(R.id.addshopcartsbtn)).gone();
            aq.id(holder.getView(R.id.stock_status)).gone();
            aq.id(holder.getView(R.id.onlineprice_title)).gone();

        } else {
            aq.id(holder.getView(R.id.onlineprice_title)).visible();
            // The branch above turns the price grey; this branch always restores the red color, so
            // a recycled row never keeps the grey tint.
            aq.id(holder.getView(R.id.onlineprice)).visible().textColor(Color.parseColor("#EE3C14"));
            aq.id(holder.getView(R.id.addshopcartsbtn)).visible();

            /**库存状态**/
            if (pd.getStock_status().equals("1")) {
                // Stock status "1" shows the stock word in amber, "2" in red, and any other value
                // hides it. getStock_status() must be non-null here.
                aq.id(holder.getView(R.id.stock_status)).visible().text(pd.getStock_word()).textColor(Color.parseColor("#EABD00"));
            } else if (pd.getStock_status().equals("2")) {
                aq.id(holder.getView(R.id.stock_status)).visible().text(pd.getStock_word()).textColor(Color.parseColor("#ff3a23"));
            } else {
                aq.id(holder.getView(R.id.stock_status)).gone();
            }
        }


        /**角标**/
        aq.id(holder.getView(R.id.i_picture)).image(pd.getI_picture());
        LinearLayout flag_icons_rt_layout = (LinearLayout) holder.getView(R.id.flag_icons_rt_layout);
        // The container is emptied before adding icons because holders are reused. Without this,
        // icons from earlier products would pile up.
        flag_icons_rt_layout.removeAllViews();
        if (pd.getFlag_icons_rt() != null && pd.getFlag_icons_rt().size() > 0) {
            for (String url : pd.getFlag_icons_rt()) {
                ImageView imageView = new ImageView(pactivity);
                aq.id(imageView).image(url, true, true, 0, 0, new BitmapAjaxCallback() {
                    @Override
                    protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                        // A failed load returns before super.callback, so no bitmap is set and the
                        // empty ImageView stays in the layout.
                        if (bm == null) return;
                        int height = DensityUtil.dip2px(pactivity, 30);
                        // Width keeps the bitmap's aspect ratio at a fixed height. For example, a
                        // 60x20 bitmap with a 90 px height gives 60*90/20 = 270 px; multiplying
                        // before dividing avoids losing precision to integer division.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(bm.getWidth() * height / bm.getHeight(), height);
                        lp.setMargins(0, 0, 0, 5);
                        iv.setLayoutParams(lp);

                        super.callback(url, iv, bm, status);
                    }
                });
                flag_icons_rt_layout.addView(imageView);
            }
        } else {
            flag_icons_rt_layout.removeAllViews();
        }

        LinearLayout flag_icons_r_layout = (LinearLayout) holder.getView(R.id.flag_icons_r_layout);
        flag_icons_r_layout.removeAllViews();
        if (pd.getFlag_icons_r() != null && pd.getFlag_icons_r().size() > 0) {
            for (String url : pd.getFlag_icons_r()) {
                ImageView imageView = new ImageView(pactivity);
                aq.id(imageView).image(url, true, true, 0, 0, new BitmapAjaxCallback() {
                    @Override
                    protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                        // These icons use an 18 dp height and a right margin, since they sit side
                        // by side. Unlike the loop above, super.callback still runs when the
                        // bitmap is null.
                        int height = DensityUtil.dip2px(pactivity, 18);
                        if (bm != null) {
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(bm.getWidth() * height / bm.getHeight(), height);
                            lp.setMargins(0, 0, 5, 0);
                            iv.setLayoutParams(lp);
                        }

                        super.callback(url, iv, bm, status);
                    }
                });
                flag_icons_r_layout.addView(imageView);
            }
        } else {
            flag_icons_r_layout.removeAllViews();
        }

        //加入购物车
        holder.getView(R.id.addshopcartsbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Products with has_spu "1" open the SPU dialog; every other value opens the SKU
                // dialog with the "productlist" source tag.
                if(pd.getHas_spu().equals("1")){
                    AddShopCartSPUDialog.getInstance(pactivity,pd,SHOPSetting.ordertype).Showdialog();
                }else{
                    AddShopCartSKUDialog.getInstance(pactivity,pd,SHOPSetting.ordertype,"productlist").Showdialog();
                }
            }
        });
        holder.getView(R.id.gomore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collect rows open the product list for the row's parent category. Diff rows open
                // the diff list for the fragment's own productId, not the clicked product's id.
                if(type.equals("collect")) {
                    Intent intent = new Intent(pactivity, NewProductListActivity.class);
                    intent.putExtra("CategoryId", pd.getI_parent());
                    startActivity(intent);
                } else if(type.equals("diff")){
                    Intent intent = new Intent();
                    intent.putExtra("ProductId",productId);
                    intent.setClass(pactivity, DiffListActivity.class);
                    startActivity(intent);
                }
            }
        });
    }
    private void initData() {
    }
}
