/*
 * Shows a full-width sheet at the bottom of the screen with a title, the number of products and a
 * vertical list of GoodsList rows. The constructor sets the window layout. onCreate fills the
 * header and binds products through a CommonAdapter, whose convert fills each row with the range
 * word, image, name, spec, price, unit and quantity. A row may also carry a promotion strip and a
 * line of flag icons. Both load images through AQuery, and the callback resizes each image to a
 * fixed height while keeping its aspect ratio.
 */
package com.elvatro.shop.util.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.model.GoodsList;
import com.elvatro.shop.util.DensityUtil;
import com.elvatro.shop.util.MyTool;

import java.util.List;

public class MoreProductDialog extends Dialog {

    private Context context;
    private List<GoodsList> products;
    private String title;
    private int resId;

    public MoreProductDialog(Context context, int theme, int resId, List<GoodsList> products, String title) {
        super(context, theme);
        this.context = context;
        this.resId = resId;
        this.products = products;
        this.title = title;

        // Zero decor padding, full width and bottom gravity place the sheet edge to edge at the
        // bottom of the screen.
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);       //来让dialog上下边没有留空隙
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; // 此处可以设置dialog显示的位置
        window.setAttributes(lp);
    }

    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moreproduct_dialog);

        AQuery aq = new AQuery(this.context);

        aq.id(findViewById(R.id.id_title)).text(title);
        // The count is the list size; for example, three products give "(共3件)".
        aq.id(findViewById(R.id.id_count)).text("(共" + products.size() + "件)");

        aq.id(findViewById(R.id.id_finish)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MoreProductDialog.this.dismiss();
            }
        });

        RecyclerView mShoppingcartPro = findViewById(R.id.id_rv);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mShoppingcartPro.setLayoutManager(linearLayoutManager);
        //创建自定义的adapter
        CommonAdapter<GoodsList> adapter = new CommonAdapter<GoodsList>(context, R.layout.order_item_product_gift, this.products) {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                // Rows are recycled, so the branches below set visibility both ways. Only the
                // first range word is shown, and a null or empty list hides the label.
                GoodsList p = products.get(position);
                //区域限定词
                //是否隐藏区域限定词区域
                if (p.getRange_words() == null || p.getRange_words().size() <= 0) {
                    aq.id(holder.getView(R.id.id_range_words_data)).gone();
                } else {
                    aq.id(holder.getView(R.id.id_range_words_data)).visible().text(p.getRange_words().get(0));
                }

                aq.id(holder.getView(R.id.s_product_img)).image(p.getI_picture());
                holder.setText(R.id.s_product_title, p.getI_name());

                holder.setText(R.id.s_product_spec, p.getSpec());
                // The online price is formatted by MyTool.get2double0 before it is shown.
                holder.setText(R.id.s_product_price, MyTool.get2double0(p.getOnlineprice()));
                holder.setText(R.id.unitname, "/" + p.getUnit_name());
                // The count is compared as a string. Exactly "0" shows the out-of-stock text in
                // red; any other value shows "x" plus the count, so "2" becomes "x2".
                if ("0".equals(p.getCount())) {
                    aq.id(holder.getView(R.id.product_num)).text("无库存").textColor(context.getResources().getColor(R.color.elvatroRed));
                } else {
                    aq.id(holder.getView(R.id.product_num)).text("x" + p.getCount()).textColor(context.getResources().getColor(R.color.elvatroText2));
                }

                //促销标签
                if (p.getPromotion_additional() == null) {
                    // A null promotion hides the strip, empties the flag icon layout and returns
                    // early, so the flag icon section below never runs for this row.
                    aq.id(holder.getView(R.id.id_shoppingcart_ll)).gone();
                    ((LinearLayout) holder.getView(R.id.flag_icons_r_layout)).removeAllViews();
                    return;
                }

                    // An empty icon string hides the whole strip, including its text.
                    if (!p.getPromotion_additional().getIcon().equals("")) {
                        aq.id(holder.getView(R.id.id_promotion_additional_icon)).image(p.getPromotion_additional().getIcon(), true, true, 0, 0, new BitmapAjaxCallback() {
                            @Override
                            protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                                // When the load fails the bitmap is null, and returning before
                                // super.callback leaves the view as it was.
                                if (bm == null) return;
                                int height = DensityUtil.dip2px(context, 14);
                                // Width follows the bitmap's aspect ratio at a fixed height of 14
                                // converted by DensityUtil.dip2px. For example, a height of 42 px
                                // and a 120 × 40 bitmap give 42 * 120 / 40 = 126 px. The
                                // multiplication comes before the integer division, so less is
                                // lost to rounding.
                                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(height * bm.getWidth() / bm.getHeight(), height);

                                linearParams.setMargins(30, 0, 0, 0);
                                iv.setLayoutParams(linearParams); //注意，这句一定不能掉，否则不能达到预期结果。
                                // super.callback is the call that actually puts the bitmap on the
                                // view.
                                super.callback(url, iv, bm, status);
                            }
                        });

                        holder.setText(R.id.id_promotion_additional_text, p.getPromotion_additional().getText());
                        aq.id(holder.getView(R.id.id_shoppingcart_ll)).visible();
                    } else {
                        aq.id(holder.getView(R.id.id_shoppingcart_ll)).gone();

                    }


                // The same layout is reused on every bind, so stale icons must go before new ones
                // are added.
                LinearLayout mLayout = holder.getView(R.id.flag_icons_r_layout);
                //先清空存在的图标
                mLayout.removeAllViews();
                // The layout is repositioned only when the spec is non-empty. With an empty spec,
                // its current params stay as they were.
                if (!TextUtils.isEmpty(p.getSpec())) {
                    //动态设置布局参数
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    //这两行，将右对齐，对齐到原有的描述之后，保证了在描述之后
                    layoutParams.addRule(RelativeLayout.RIGHT_OF, R.id.s_product_spec);
                    layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.s_product_spec);
                    layoutParams.setMargins(5, 0, 0, 0);
                    mLayout.setLayoutParams(layoutParams);
                }
                // One new ImageView is added for each address in flag_icons_r. It is added
                // straight away at its default size and resized once its bitmap arrives.
                if (p.getFlag_icons_r() != null && p.getFlag_icons_r().size() > 0) {
                    //有图标的时候加入图片
                    for (String tag : p.getFlag_icons_r()) {
                        ImageView iv = new ImageView(context);
                        //加载图片，启用内存和文件缓存
                        aq.id(iv).image(tag, true, true, 0, 0, new BitmapAjaxCallback() {
                            @Override
                            protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                                if (bm == null) return;
                                int height = DensityUtil.dip2px(context, 14);
                                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(height * bm.getWidth() / bm.getHeight(), height);

                                // The 5 px right margin spaces the icons apart, while the
                                // promotion icon uses a 30 px left margin.
                                linearParams.setMargins(0, 0, 5, 0);

                                iv.setLayoutParams(linearParams); //注意，这句一定不能掉，否则不能达到预期结果。

                                super.callback(url, iv, bm, status);
                            }
                        });

                        mLayout.addView(iv);
                    }
                } else {
                    //无图标时，清空所有存在的图标
                    mLayout.removeAllViews();
                }
            }
        };
        mShoppingcartPro.setAdapter(adapter);


    }

}
