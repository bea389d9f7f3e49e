/*
 * Shows a fixed list of products from the OrderDetailProduct singleton in one of two modes, chosen
 * by the MoreProductType intent extra. In "OrderDetail" mode each row shows purchase price and
 * shop amount and, for some order statuses, offers after-sale and comment screens. Any other mode
 * shows online price, stock count and gift sub-lists, plus a range-words line for "ConfirmOrder".
 * Both modes then rebuild the row's icon strip and its additional-promotion block. onCreate reads
 * all data from the singleton, so it has to be populated before launch, and onDestroy clears its
 * order detail.
 */
package com.elvatro.shop.activity.shoppingcart;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.activity.myinfor.order.OrderCommentDetailActivity;
import com.elvatro.shop.activity.myinfor.returnback.AddAfterSaleActivity;
import com.elvatro.shop.adapter.ShoppingcartItemAdapter;
import com.elvatro.shop.model.Order;
import com.elvatro.shop.model.OrderDetail;
import com.elvatro.shop.model.OrderDetailProduct;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.util.DensityUtil;
import com.elvatro.shop.util.MyTool;

import java.util.List;

public class MoreProductListActivity extends ListBaseActivity<CommonAdapter<Product>,Product> {
    /**
     * Display mode from the MoreProductType extra; "OrderDetail" selects the order-detail branch
     * of initAdapter and any other value selects the cart-style branch.
     */
    private String moretype;
    /**
     * Order whose products are listed; supplies the status, comment status and order number used
     * by the after-sale and comment buttons.
     */
    private OrderDetail orderDetail;
    @Override
    protected void RunAction(int i) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.helplist);

        this.initMenu("订单产品", "");
        moretype=getIntent().getStringExtra("MoreProductType");
        // Both the order and the row data come from the shared singleton rather than from the
        // intent.
        orderDetail= OrderDetailProduct.getInstance().getOrderDetail();
        list= OrderDetailProduct.getInstance().getShop_data();
        item_layout=R.layout.order_item_product_gift;
        this.initListView(new LinearLayoutManager(this));
        // The whole list is already in memory, so pull-to-refresh and load-more are both switched
        // off.
        mRecyclerView.setRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
    }


    @Override
    protected void initAdapter(final BaseViewHolder holder, int i) {
        final Product pd=list.get(i);
        // Final copy of the index so the click listeners below can capture it.
        final int position=i;
        if(moretype.equals("OrderDetail")){
            aq.id((ImageView) holder.getView(R.id.s_product_img)).image(
                    list.get(i).getI_picture()
            );
            holder.setText(R.id.s_product_title,pd.getI_name());
            holder.setText(R.id.s_product_spec, pd.getSpec());
            holder.setText(R.id.s_product_price, list.get(i).getPurchasePrice());
            holder.setText(R.id.unitname, "/" + list.get(i).getUnit_name());
            holder.setText(R.id.product_num, "数量: " + list.get(i).getShopAmount());
            // Both buttons are hidden first because rows are recycled; they are shown again only
            // when the status check below passes.
            aq.id(holder.getView(R.id.afterService)).gone();
            aq.id(holder.getView(R.id.orderComment)).gone();
            // After-sale is offered only for order statuses "5", "6" or "7", and the comment
            // button can appear only within those statuses.
            if(orderDetail.getOrderStatus().equals("5")||orderDetail.getOrderStatus().equals("6")||orderDetail.getOrderStatus().equals("7")){
                aq.id(holder.getView(R.id.afterService)).visible().clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(MoreProductListActivity.this, AddAfterSaleActivity.class);

                        // The product comes from the first shop group of the order detail at this
                        // row's index, not from list, so the row index is taken to match that
                        // group.
                        List<Product> productList = orderDetail.getShop_data().get(0).getShop_data();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("product", productList.get(position));
                        intent.putExtra("Product", bundle);
                        intent.putExtra("OrderNo", orderDetail.getOrderNumber());
                        startActivity(intent);
                    }
                });
                // Since the button was hidden above, a comment status of "2" keeps it hidden even
                // on a recycled row.
                if(!orderDetail.getOrder_commentStatus().equals("2")){
                    aq.id(holder.getView(R.id.orderComment)).visible().clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(MoreProductListActivity.this, OrderCommentDetailActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("orderproduct", pd);
                            // The order number is read through a new Order built from the order
                            // detail.
                            bundle.putString("orderNumber", new Order(orderDetail).getOrderNumber());
                            intent.putExtra("OrderProduct", bundle);
                            startActivity(intent);
                        }
                    });
                }
            }
        }else{
            //ConfirmOrder	订单产品列表
            if(moretype.equals("ConfirmOrder")){
                // Only the first range-words entry is shown; a null or empty list hides the line.
                if(pd.getRange_words()!=null&&pd.getRange_words().size()>0){
                    aq.id(holder.getView(R.id.id_range_words_data)).visible().text(pd.getRange_words().get(0));
                }else{
                    aq.id(holder.getView(R.id.id_range_words_data)).gone();
                }

            }
            aq.id((ImageView) holder.getView(R.id.s_product_img)).image(
                    list.get(i).getI_picture()
            );
            holder.setText(R.id.s_product_title,pd.getI_name());
            holder.setText(R.id.s_product_spec, pd.getSpec());
            // Online price goes through MyTool.get2double0, while the OrderDetail branch shows the
            // purchase price unformatted.
            holder.setText(R.id.s_product_price,  MyTool.get2double0(list.get(i).getOnlineprice()));
            holder.setText(R.id.unitname, "/" + list.get(i).getUnit_name());
            TextView productNum = (TextView) holder.getView(R.id.product_num);
            // Caches the view's original text colors on first bind, keyed by its own id, so a
            // recycled row that was turned red for zero stock can be restored.
            if (productNum.getTag(R.id.product_num) == null) {
                productNum.setTag(R.id.product_num, productNum.getTextColors());
            }
            // A count of zero replaces the quantity with a red stock message; any other count
            // shows the quantity in the cached original colors.
            if (pd.getCount() == 0) {
                aq.id(holder.getView(R.id.product_num)).text("没有库存").textColor(Color.parseColor("#EE3C14"));
            } else {
                holder.setText(R.id.product_num, "数量: " + list.get(i).getCount());
                productNum.setTextColor((ColorStateList) productNum.getTag(R.id.product_num));
            }

            // Gift products get a nested vertical list, and the gift adapter also receives the
            // parent product's count.
            if(pd.getPs_gifts()!=null){
                RecyclerView mRecyclerView_shoppingcart = (RecyclerView) holder.getView(R.id.id_shoppingcart_rv);
                LinearLayoutManager LayoutManager = new LinearLayoutManager(this);
                LayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView_shoppingcart.setLayoutManager(LayoutManager);
                mRecyclerView_shoppingcart.setAdapter(new ShoppingcartItemAdapter(pd.getPs_gifts(), MoreProductListActivity.this, pd.getCount()));
            }

        }
        LinearLayout imgLayout=(LinearLayout)holder.getView(R.id.flag_icons_r_layout);
        // Cleared first so a recycled row does not keep icons from its previous product.
        imgLayout.removeAllViews();
        if(pd.getFlag_icons()!=null&&pd.getFlag_icons().size()>0){
            for(String img_url:pd.getFlag_icons()){
                ImageView img_product_img = new ImageView(mContext);
                img_product_img.setScaleType(ImageView.ScaleType.FIT_XY);
                // Each icon loads asynchronously, and the callback sizes the view once the bitmap
                // arrives.
                aq.id(img_product_img).image(img_url, true, true, 0, 0, new BitmapAjaxCallback() {
                    @Override
                    protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                        // A failed load leaves the view unsized and with no image.
                        if (bm == null) return;
                        int dp_height= DensityUtil.dip2px(mContext,14);
                        // Keeps the bitmap's aspect ratio at a fixed 14dp height. For example, if
                        // 14dp is 42px, a 60x20 bitmap gets width 42*60/20 = 126px, with integer
                        // division truncating.
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp_height*bm.getWidth()/bm.getHeight(), dp_height);
                        params.setMargins(0, 0, 5, 0);
                        iv.setLayoutParams(params);
                        // Layout params are set before handing the bitmap to AQuery's default
                        // handling.
                        super.callback(url, iv, bm, status);
                    }
                });
                imgLayout.addView(img_product_img);
            }
        }
        // Goods icons are added after the flag icons in the same strip and sized the same way.
        if(pd.getGoods_icons()!=null&&pd.getGoods_icons().size()>0){
            for(String img_url:pd.getGoods_icons()){
                ImageView img_product_img = new ImageView(mContext);
                img_product_img.setScaleType(ImageView.ScaleType.FIT_XY);
                aq.id(img_product_img).image(img_url, true, true, 0, 0, new BitmapAjaxCallback() {
                    @Override
                    protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                        if (bm == null) return;
                        int dp_height= DensityUtil.dip2px(mContext,14);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp_height*bm.getWidth()/bm.getHeight(), dp_height);
                        params.setMargins(0, 0, 5, 0);
                        iv.setLayoutParams(params);
                        super.callback(url, iv, bm, status);
                    }
                });
                imgLayout.addView(img_product_img);
            }
        }

        // Without promotion data the block is hidden and binding ends here.
        if(pd.getPromotion_additional()==null){
            aq.id(holder.getView(R.id.id_shoppingcart_ll)).gone();
            return;
        }
        LinearLayout layout_id_promotion_additional= (LinearLayout) holder.getView(R.id.id_shoppingcart_ll);
        // An empty icon string hides the whole promotion block, its text included.
        if(!pd.getPromotion_additional().getIcon().equals("")){
             ImageView imageView_promotion_img = (ImageView) holder.getView(R.id.id_promotion_additional_icon);
            aq.id(imageView_promotion_img).image(pd.getPromotion_additional().getIcon(),true,true,0,0,new BitmapAjaxCallback(){
                @Override
                protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                    if (bm == null) return;
                    int dp_height= DensityUtil.dip2px(MoreProductListActivity.this,14);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp_height*bm.getWidth()/bm.getHeight(), dp_height);
                    // Unlike the strip icons, this icon gets a 30px left margin instead of a 5px
                    // right margin.
                    params.setMargins(30, 0, 0, 0);
                    iv.setLayoutParams(params);
                    super.callback(url, iv, bm, status);
                }

            });
            holder.setText(R.id.id_promotion_additional_text, pd.getPromotion_additional().getText());
            aq.id(holder.getView(R.id.id_shoppingcart_ll)).visible();
        }else{
            aq.id(layout_id_promotion_additional).gone();
        }
    }

    @Override
    public void ItemClicked(View paramView, RecyclerView.ViewHolder paramViewHolder, int i) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the order detail is cleared; the singleton's shop data list is not reset here.
        OrderDetailProduct.getInstance().setOrderDetail(null);
    }
}
