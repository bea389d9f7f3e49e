/*
 * Lists products related to the product whose id arrives in the "ProductId" intent extra, fetched
 * a page at a time and filtered by the current SHOPSetting.ordertype. Each row shows price, spec
 * or selling point, stock status and two rows of icon images sized once they load. Each row offers
 * an add-to-cart dialog and a link to the product detail screen. Fetched lists arrive as message
 * 112 and are sent back to the same handler as message 0; message 121 switches between the list
 * and an empty-list placeholder.
 */
package com.elvatro.shop.activity.shoppingcart;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.activity.home.ProductDetailActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.util.DensityUtil;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.AddShopCartSKUDialog;
import com.elvatro.shop.util.view.AddShopCartSPUDialog;

import java.util.List;

public class DiffListActivity extends ListBaseActivity<CommonAdapter<List<Product>>, Product> {
    private String productId;
    /**
     * Last empty-result flag received: message 121 sets it and message 112 clears it.
     */
    private boolean difflistisnull = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_difflist);
        initMenu("相关商品", "");

        productId = getIntent().getStringExtra("ProductId");
        item_layout = R.layout.item_product_more;
        initListView(new LinearLayoutManager(this));

        // Requests the first page; the page number goes straight to the related-list request.
        RunAction(1);

    }

    @Override
    protected void RunAction(int Page) {
        new NetData(handler, this).runAction_DiffList(user, SHOPSetting.ordertype, productId, Page);
    }

    @Override
    protected void initAdapter(final BaseViewHolder holder, final int position) {
        final Product pd = list.get(position);
        holder.setText(R.id.i_name, pd.getI_name());

        // A non-empty selling point takes the place of the spec line.
        if (!TextUtils.isEmpty(pd.getProduct_point())) {
            aq.id(holder.getView(R.id.spec)).gone();
            aq.id(holder.getView(R.id.product_point)).text(pd.getProduct_point()).visible();
        }else{
            aq.id(holder.getView(R.id.spec)).text(pd.getSpec()).visible();
            aq.id(holder.getView(R.id.product_point)).gone();
        }

        aq.id(holder.getView(R.id.id_difflist_rl)).gone();
        // Order types "4" and "8" label the reference price as retail, using onlineprice_c. Every
        // other type shows the market price and hides stock_status, though the stock block below
        // can show it again.
        if (SHOPSetting.ordertype.equals("4")) {
            holder.setText(R.id.marketprice, "零售价:" + pd.getOnlineprice_c());
            holder.setText(R.id.onlineprice, pd.getOnlineprice() + "");
        } else if (SHOPSetting.ordertype.equals("8")) {
            holder.setText(R.id.marketprice, "零售价:" + pd.getOnlineprice_c());
            holder.setText(R.id.onlineprice, pd.getOnlineprice() + "");
        } else {
            holder.setText(R.id.marketprice, "市场价:" + pd.getMarketprice());
            holder.setText(R.id.onlineprice, pd.getOnlineprice() + "");
            aq.id(holder.getView(R.id.stock_status)).gone();
        }

        // The reference-price line is made invisible, still taking its space, whenever
        // onlineprice_c is empty, whatever the order type.
        if (TextUtils.isEmpty(pd.getOnlineprice_c())) {
            aq.id(holder.getView(R.id.marketprice)).invisible();
        } else {
            aq.id(holder.getView(R.id.marketprice)).visible();
        }

        holder.setText(R.id.unit_name, " " + pd.getUnit_name());
        holder.setText(R.id.xiaoliang, "热度:" + pd.getXiaoliang());

        // The qi label shows only for a ladder product (is_ladder "1") that has no add_text.
        if (!TextUtils.isEmpty(pd.getIs_ladder()) && pd.getIs_ladder().equals("1")) {
            if (!TextUtils.isEmpty(pd.getAdd_text())) {
                aq.id(holder.getView(R.id.qi)).gone();
            } else {
                aq.id(holder.getView(R.id.qi)).visible();
            }
        } else {
            aq.id(holder.getView(R.id.qi)).gone();
        }

        // A non-empty add_text replaces the price with that text in another color and hides the
        // cart button, stock status and price title. Otherwise these are shown and stock status
        // "1" or "2" picks a colored label.
        if (!TextUtils.isEmpty(pd.getAdd_text())) {
            aq.id(holder.getView(R.id.onlineprice)).text(pd.getAdd_text()).textColor(Color.parseColor("#949494"));
            aq.id(holder.getView(R.id.addshopcartsbtn)).gone();
            aq.id(holder.getView(R.id.stock_status)).gone();
            aq.id(holder.getView(R.id.onlineprice_title)).gone();
        }
        else {
            aq.id(holder.getView(R.id.onlineprice_title)).visible();
            aq.id(holder.getView(R.id.onlineprice)).visible().textColor(Color.parseColor("#EE3C14"));
            aq.id(holder.getView(R.id.addshopcartsbtn)).visible();

            //库存
            if (pd.getStock_status().equals("1")) {
                aq.id(holder.getView(R.id.stock_status)).visible().text(pd.getStock_word()).textColor(Color.parseColor("#EABD00"));
            } else if (pd.getStock_status().equals("2")) {
                aq.id(holder.getView(R.id.stock_status)).visible().text(pd.getStock_word()).textColor(Color.parseColor("#ff3a23"));
            } else {
                aq.id(holder.getView(R.id.stock_status)).gone();
            }
        }

        aq.id(holder.getView(R.id.i_picture)).image(pd.getI_picture());
        final LinearLayout flag_icons_rt_layout = (LinearLayout) holder.getView(R.id.flag_icons_rt_layout);
        // Views are reused, so the icons from an earlier binding are cleared before this product's
        // icons are added.
        flag_icons_rt_layout.removeAllViews();
        if (pd.getFlag_icons_rt() != null && pd.getFlag_icons_rt().size() > 0) {

            List<String> pictures = pd.getFlag_icons_rt();
            for (String path : pictures) {
                ImageView iv = new ImageView(this);
                // Each icon loads asynchronously and is scaled to a fixed height, keeping its
                // aspect ratio with integer math. For example, a 120×60 bitmap at a 90 px height
                // gets a width of 120 × 90 / 60 = 180.
                aq.id(iv).image(path, true, true, 0, 0, new BitmapAjaxCallback() {
                    @Override
                    protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                        // If the bitmap fails to load, super.callback is never reached, so the
                        // added ImageView stays empty.
                        if (bm == null) return;
                        int height = DensityUtil.dip2px(DiffListActivity.this, 30);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(bm.getWidth() * height / bm.getHeight(), height);
                        lp.setMargins(0, 0, 0, 5);
                        iv.setLayoutParams(lp);
                        super.callback(url, iv, bm, status);
                    }
                });
                flag_icons_rt_layout.addView(iv);
            }
        } else {
            flag_icons_rt_layout.removeAllViews();
        }

        final LinearLayout flag_icons_r_layout = (LinearLayout) holder.getView(R.id.flag_icons_r_layout);
        flag_icons_r_layout.removeAllViews();
        if (pd.getFlag_icons_r() != null && pd.getFlag_icons_r().size() > 0) {

            List<String> pictures = pd.getFlag_icons_r();
            for (String path : pictures) {
                ImageView iv = new ImageView(this);
                aq.id(iv).image(path, true, true, 0, 0, new BitmapAjaxCallback() {
                    @Override
                    protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                        if (bm == null) return;
                        // These icons are 18dp high with a 5 px right margin, against 30dp and a
                        // bottom margin for the icons above.
                        int height = DensityUtil.dip2px(DiffListActivity.this, 18);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(bm.getWidth() * height / bm.getHeight(), height);
                        lp.setMargins(0, 0, 5, 0);
                        iv.setLayoutParams(lp);

                        super.callback(url, iv, bm, status);
                    }
                });
                flag_icons_r_layout.addView(iv);
            }
        } else {
            flag_icons_r_layout.removeAllViews();
        }

        //添加到购物车
        holder.getView(R.id.addshopcartsbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Products with has_spu "1" open the SPU dialog; all others open the SKU dialog
                // tagged "productlist".
                if (pd.getHas_spu().equals("1")) {
                    AddShopCartSPUDialog.getInstance(DiffListActivity.this, pd, SHOPSetting.ordertype).Showdialog();
                }else{
                    AddShopCartSKUDialog.getInstance(DiffListActivity.this, pd, SHOPSetting.ordertype, "productlist").Showdialog();
                }
            }
        });
        holder.getView(R.id.id_gotoproductdetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DiffListActivity.this, ProductDetailActivity.class)
                        .putExtra("ProductId", pd.getId()));
            }
        });
    }

    @Override
    protected void dispatchOtherMessage(Message msg) {
        super.dispatchOtherMessage(msg);
        switch (msg.what) {
            case 112:
                difflistisnull = false;
                // The fetched page is posted to the same handler as what 0, leaving the list
                // handling to whatever processes that code.
                List<Product> difflist = (List<Product>) msg.obj;
                Message mesage = handler.obtainMessage();
                mesage.obj = difflist;
                mesage.what = 0;
                mesage.sendToTarget();
                break;

            case 121:
                difflistisnull = (Boolean) msg.obj;
                // The placeholder shows only when the empty flag is true and list is null; in
                // every other case the list stays visible.
                if (difflistisnull && list == null) {
                    aq.id(R.id.listisnull).visible();
                    aq.id(R.id.recyclerview).gone();
                } else {
                    aq.id(R.id.listisnull).gone();
                    aq.id(R.id.recyclerview).visible();
                }
                break;
        }
    }

    @Override
    public void ItemClicked(View v, RecyclerView.ViewHolder holder, int position) {

    }
}
