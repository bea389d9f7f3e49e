/*
 * Shows the parts of one product as a scrolling list of product cards. init reads the product id
 * from the fragment arguments, starts a parts request that is given the handler, and builds the
 * adapter over mDatas. The handler appends each list that arrives in message 104 to mDatas and
 * refreshes the adapter, and shows or hides the empty notice from the Boolean in message 119.
 * convert fills one card from one Product: it picks the price labels by SHOPSetting.ordertype and
 * loads the header, banner and flag icons asynchronously. Tapping a card opens the product detail
 * screen, and the card's cart button opens an SPU or SKU dialog.
 */
package com.elvatro.shop.activity.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.anims.adapters.ScaleInAnimationAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.lvr.library.recyclerview.HRecyclerView;
import com.lvr.library.recyclerview.RecycleViewDivider;
import com.elvatro.shop.GlideApp;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.home.ProductDetailActivity;
import com.elvatro.shop.base.BaseFragment;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.util.DensityUtil;
import com.elvatro.shop.util.GlideUtil;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.NinePatchUtils;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.VerticalImageSpan;
import com.elvatro.shop.util.view.AddShopCartSKUDialog;
import com.elvatro.shop.util.view.AddShopCartSPUDialog;

import java.util.ArrayList;
import java.util.List;

//导入的部件
public class PartsListFActivity extends BaseFragment {


    /**
     * Product id taken from the fragment arguments in init and sent with the parts request.
     */
    private String  productId;

    private HRecyclerView mRecyclerView;
    /**
     * Backing list shared by the adapter, the handler and the item click listener. The handler
     * only appends to it, so a position given to onItemClick indexes the same list that convert
     * draws from.
     */
    private List<Product> mDatas;
    private CommonAdapter<Product> mAdapter;



    /**
     * Host activity saved in onAttach. It is the context for the request, the adapter, new image
     * views and the cart dialogs, so it must be set before init runs.
     */
    private Activity pactivity;
    /**
     * Holds the last empty flag from message 119; a 104 message resets it to false.
     */
    private boolean partslistisnull = false;   //判断部件列表是否为空


    /**
     * Handles results on the thread that created the fragment, so list and view updates happen
     * there. Because dispatchMessage is overridden, every message is handled here directly and no
     * handleMessage or callback runs.
     */
    private Handler handler = new Handler() {

        public void dispatchMessage(Message msg) {

            switch (msg.what) {
                // 部件列表加载成功
                case 104:
                    partslistisnull = false;
                    List<Product> plist = (List<Product>) msg.obj;
                    // Appends rather than replaces, so a second 104 message adds its parts after
                    // the first batch.
                    mDatas.addAll(plist);
                    mAdapter.setList(mDatas);
                    mAdapter.notifyDataSetChanged();

                    break;
                // 更新部件列表是否为空
                case 119:
                    // msg.obj must be a Boolean for this message; true shows the listisnull notice
                    // and false hides it.
                    partslistisnull = (Boolean) msg.obj;

                    if (partslistisnull){
                        aq.id(R.id.listisnull).visible();
                    }else{
                        aq.id(R.id.listisnull).gone();
                    }
                    break;


                default:
                    break;
            }

        }
    };

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
        // Inflated without attaching to the container; the layout holds the recycler view that
        // init looks up.
        View view = inflater.inflate(R.layout.partlist, container, false);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);
        pactivity = activity;

    }

    @Override
    public void init() {

        //根据商品id获取部件列表
        productId = getArguments().getString("ProductId");

        // The request starts before mDatas and mAdapter are created, so the 104 case depends on
        // its message being handled after init returns.
        new NetData(handler, pactivity).runAction_GetParts(user,SHOPSetting.ordertype,productId);

        mRecyclerView = (HRecyclerView)view.findViewById(R.id.recyclerview);

        mDatas = new ArrayList<>();
        // Every call to convert binds one recycled row; each view it touches is set in both
        // branches so that no state from an earlier product stays on the row.
        mAdapter = new CommonAdapter<Product>(pactivity, R.layout.item_product, mDatas) {
            @Override
            public void convert(BaseViewHolder holder, int position) {

                // Rows and mDatas share positions, so this is the product for the row being bound.
                final Product pd = mDatas.get(position);

                final TextView iname = holder.getView(R.id.i_name);
                // The two leading spaces leave room for the header icon, which is later drawn over
                // the first character as an image span covering index 0 to 1.
                final SpannableStringBuilder ssb = new SpannableStringBuilder("  " + pd.getI_name());
                iname.setText(ssb);
                // Tags the name view with this bind's builder, so that a late icon load can tell
                // whether the row has since been bound to another product.
                iname.setTag(R.id.i_name, ssb);
                GlideApp.with(mContext).load(pd.getFlag_header_icon()).apply(GlideUtil.getOptions(mContext)).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // If the row was rebound, a newer builder is on the tag, so this icon is
                        // dropped instead of being drawn into another product's name.
                        if (iname.getTag(R.id.i_name) != ssb) {
                            return;
                        }
                        // Keeps the icon's own width but sets the height to 12dp; for example, an
                        // icon 40px wide and 20px tall is drawn 40px wide and 12dp tall.
                        resource.setBounds(0,0,resource.getIntrinsicWidth(), DensityUtil.dip2px(mContext,12));
                        ssb.setSpan(new VerticalImageSpan(resource),0,1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The text is set again because the span was added after the first
                        // setText.
                        iname.setText(ssb);
                    }
                });


                //判断一级栏目Product_point是否返回数据,如果是,隐藏SPEC,否则,显示SPEC
                if(!TextUtils.isEmpty(pd.getProduct_point())){

                    aq.id(holder.getView(R.id.spec)).gone();
                    aq.id(holder.getView(R.id.product_point)).text(pd.getProduct_point()).visible();

                }else {
                    aq.id(holder.getView(R.id.spec)).text(pd.getSpec()).visible();
                    aq.id(holder.getView(R.id.product_point)).gone();

                }

                //报价类型为4或8时显示零售价
                if (SHOPSetting.ordertype.equals("4")) {
                    // Order types 4 and 8 both put the retail price onlineprice_c in the
                    // marketprice slot. Other types show marketprice there instead.
                    holder.setText(R.id.marketprice, "零售价:¥" + MyTool.get2double0(pd.getOnlineprice_c()));

                    holder.setText(R.id.onlineprice, MyTool.get2double0(pd.getOnlineprice()));

                } else if (SHOPSetting.ordertype.equals("8")) {
                    holder.setText(R.id.marketprice, "零售价:¥" + MyTool.get2double0(pd.getOnlineprice_c()));

                    holder.setText(R.id.onlineprice,  MyTool.get2double0(pd.getOnlineprice()));
                } else {
                    holder.setText(R.id.marketprice, "市场价:¥" + MyTool.get2double0(pd.getMarketprice()));

                    holder.setText(R.id.onlineprice, MyTool.get2double0(pd.getOnlineprice()));
                    // This hide is not final. When add_text is empty, the stock block below shows
                    // the view again for status 1 or 2.
                    aq.id(holder.getView(R.id.stock_status)).gone();

                }

                //判断如果零售价是空的就隐藏
                if (TextUtils.isEmpty(pd.getOnlineprice_c())) {
                    // The check is on onlineprice_c for every order type. Invisible keeps the
                    // view's space in the layout, while gone would remove it.
                    aq.id(holder.getView(R.id.marketprice)).invisible();

                } else {
                    aq.id(holder.getView(R.id.marketprice)).visible();
                }



                holder.setText(R.id.unit_name, "/" + pd.getUnit_name());

                holder.setText(R.id.xiaoliang, "热度: " + pd.getXiaoliang());



                // 原价
                final TextView linePrice = holder.getView(R.id.line_price);

                try {
                    // A line price of "12.50" is shown struck through as ¥12.50. A value of zero,
                    // a negative value or text that does not parse hides the view.
                    if (Double.parseDouble(pd.getLine_price()) > 0.00) {
                        linePrice.setVisibility(View.VISIBLE);
                        linePrice.setText("¥" + pd.getLine_price());

                        // Adds the strike-through flag and keeps the paint's other flags.
                        linePrice.getPaint().setFlags(linePrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        linePrice.setVisibility(View.GONE);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    linePrice.setVisibility(View.GONE);
                }


                //阶梯价且没有辅助文案时显示qi标记

                if (!TextUtils.isEmpty(pd.getIs_ladder()) && pd.getIs_ladder().equals("1")) {

                    // With ladder pricing the qi mark qualifies the price. add_text replaces the
                    // price text below, so the mark is hidden when add_text is present.
                    if (!TextUtils.isEmpty(pd.getAdd_text())) {
                        aq.id(holder.getView(R.id.qi)).gone();
                    } else {
                        aq.id(holder.getView(R.id.qi)).visible();


                    }
                } else {
                    aq.id(holder.getView(R.id.qi)).gone();
                }



                //判断辅助文案是否存在，如果存在,在价格位置显示辅助文案，字体颜色改为#949494，并且价格下方的价格名称隐藏
                //库存状态为1或2时显示库存文案，否则隐藏
                if (!TextUtils.isEmpty(pd.getAdd_text())) {

                    // The price text is replaced by add_text in grey, and the cart button, stock
                    // status and price title are hidden, so such items cannot be added to the cart
                    // from this list.
                    aq.id(holder.getView(R.id.onlineprice)).text(pd.getAdd_text()).textColor(Color.parseColor("#949494"));

                    aq.id(holder.getView(R.id.addshopcartsbtn)).gone();

                    aq.id(holder.getView(R.id.stock_status)).gone();

                    aq.id(holder.getView(R.id.onlineprice_title)).gone();

                } else {
                    aq.id(holder.getView(R.id.onlineprice_title)).visible();

                    // Restores the red colour on a row that earlier showed add_text in grey; the
                    // price text itself was already set in the order type branch above.
                    aq.id(holder.getView(R.id.onlineprice)).visible().textColor(Color.parseColor("#EE3C14"));

                    aq.id(holder.getView(R.id.addshopcartsbtn)).visible();

                    // Status "1" shows the stock word in yellow and "2" shows it in red; any other
                    // value hides it.
                    if (pd.getStock_status().equals("1")){
                        aq.id(holder.getView(R.id.stock_status)).visible().text(pd.getStock_word()).textColor(Color.parseColor("#EABD00"));
                    }else if (pd.getStock_status().equals("2")){
                        aq.id(holder.getView(R.id.stock_status)).visible().text(pd.getStock_word()).textColor(Color.parseColor("#ff3a23"));
                    }else {
                        aq.id(holder.getView(R.id.stock_status)).gone();
                    }

                }

                //商品图片
                aq.id(holder.getView(R.id.i_picture)).image(pd.getI_picture());

                //显示商品标签图片
                if (!TextUtils.isEmpty(pd.getGoods_icon_banner())) {
                    // The banner is loaded and shown only when a URL exists; otherwise it is
                    // hidden, so a recycled row does not keep an old banner.
                    GlideUtil.updateImage(mContext,pd.getGoods_icon_banner(),(ImageView) holder.getView(R.id.goods_icon_banner));
                    holder.getView(R.id.goods_icon_banner).setVisibility(View.VISIBLE);
                }else{
                    aq.id(holder.getView(R.id.goods_icon_banner)).gone();

                }

                //Flag_icons_rt

                final LinearLayout flagIconsRtLayout = (LinearLayout) holder.getView(R.id.flag_icons_rt_layout);
                // Cleared first because rows are recycled; without this, icons of the previous
                // product would stay and new ones would pile up.
                flagIconsRtLayout.removeAllViews();
                if (pd.getFlag_icons_rt() != null && pd.getFlag_icons_rt().size() > 0) {
                    for (String url : pd.getFlag_icons_rt()) {
                        ImageView imageView = new ImageView(PartsListFActivity.this.pactivity);
                        aq.id(imageView).image(url, true, true, 0, 0, new BitmapAjaxCallback() {
                            @Override
                            protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {

                                // 加载失败时没有图片，不改布局
                                if (bm != null) {
                                    int h = DensityUtil.dip2px(PartsListFActivity.this.pactivity, 30);
                                    // Scales the width to keep the aspect ratio at a 30dp height.
                                    // For example, with h = 90px, a 120x60 bitmap gives 120*90/60
                                    // = 180px wide by 90px high.
                                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams((int) (bm.getWidth() * h / bm.getHeight()), h);
                                    params2.setMargins(0, 0, 0,5);
                                    iv.setLayoutParams(params2);
                                }
                                // The parent callback is still called so the library can place the
                                // bitmap in the view.
                                super.callback(url, iv, bm, status);
                            }
                        });
                        // Each view is added at once, before its image arrives; its size is set
                        // when the callback runs.
                        flagIconsRtLayout.addView(imageView);
                    }
                } else {
                    flagIconsRtLayout.removeAllViews();
                }
                //Flag_icons_r

                final LinearLayout flagIconsRLayout = (LinearLayout) holder.getView(R.id.flag_icons_r_layout);
                // Also cleared on every bind. The flag_info views further down are appended to
                // this same layout after these icons.
                flagIconsRLayout.removeAllViews();
                if (pd.getFlag_icons_r() != null && pd.getFlag_icons_r().size() > 0) {
                    for (String url : pd.getFlag_icons_r()) {
                        ImageView imageView = new ImageView(PartsListFActivity.this.pactivity);
                        // FIT_XY stretches the bitmap to fill the size that the callback computes.
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        aq.id(imageView).image(url, true, true, 0, 0, new BitmapAjaxCallback() {
                            @Override
                            protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {

                                // 加载失败时没有图片，不改布局
                                if (bm != null) {
                                    int h = DensityUtil.dip2px(PartsListFActivity.this.pactivity, 14);
                                    // Uses the same aspect ratio calculation at a 14dp height,
                                    // with a right margin to space the icons. For example, with h
                                    // = 42px, a 60x20 bitmap becomes 126px wide.
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (bm.getWidth() * h / bm.getHeight()), h);
                                    params.setMargins(0,0,5,0);
                                    iv.setLayoutParams(params);
                                }
                                super.callback(url, iv, bm, status);
                            }
                        });
                        flagIconsRLayout.addView(imageView);
                    }
                }


                //Flag_icons
                if (pd.getFlag_info() != null && pd.getFlag_info().size() > 0) {

                    for (int i = 0; i < pd.getFlag_info().size(); i++) {
                        Product.FlagInfoBean bean = pd.getFlag_info().get(i);
                        // Each flag gets its own inflated view. The first has no left margin and
                        // later ones get 5px, which spaces them in a row.
                        View view = getLayoutInflater().inflate(R.layout.item_flag_icons, null);
                        RelativeLayout rlGold = view.findViewById(R.id.rl_gold);
                        final ImageView ivGold = view.findViewById(R.id.iv_gold);
                        TextView tvGold = view.findViewById(R.id.tv_gold);
                        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        if (i != 0) {
                            viewParams.leftMargin = 5;
                        }
                        viewParams.gravity = Gravity.CENTER_VERTICAL;
                        view.setLayoutParams(viewParams);

                        ImageView iv_icon = view.findViewById(R.id.iv_icon);
                        // A value such as "3" is shown as text over a nine-patch background built
                        // from the icon bitmap. "0", a negative value or text that is not a number
                        // shows only the plain icon.
                        if (isPositiveNumber(bean.getValue())) {
                            iv_icon.setVisibility(View.GONE);
                            rlGold.setVisibility(View.VISIBLE);
                            tvGold.setText(bean.getValue());
                            Glide.with(mContext).asBitmap().load(bean.getIcon()).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    NinePatchUtils.NinePatchDrawable(mContext, resource, ivGold);
                                }
                            });
                        } else {
                            iv_icon.setVisibility(View.VISIBLE);
                            rlGold.setVisibility(View.GONE);
                            GlideUtil.updateImage(mContext,bean.getIcon(),iv_icon);
                        }
                        // Added to flagIconsRLayout, so these flags follow the Flag_icons_r images
                        // in the same row.
                        flagIconsRLayout.addView(view);
                    }
                }





                //加入购物车
                holder.getView(R.id.addshopcartsbtn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Both dialogs get the current order type; the SKU dialog is also given
                        // the productlist tag.
                        if (pd.getHas_spu().equals("1")) {                            //如果是1就有spu不是1就没有spu属性

                            AddShopCartSPUDialog.getInstance(PartsListFActivity.this.pactivity, pd, SHOPSetting.ordertype).Showdialog();
                        } else {
                            AddShopCartSKUDialog.getInstance(PartsListFActivity.this.pactivity, pd, SHOPSetting.ordertype, "productlist").Showdialog();

                        }


                    }
                });

            }
        };


        //其他控件与数据初始化
        //设置布局管理器
        mRecyclerView.setLayoutManager(new LinearLayoutManager(pactivity));

        //设置分割线
        mRecyclerView.addItemDecoration(new RecycleViewDivider(pactivity, LinearLayoutManager.HORIZONTAL));

        // Wraps the adapter so that rows scale in over 500 ms, only the first time each position
        // appears. The click listener is still set on the inner mAdapter.
        ScaleInAnimationAdapter scaleAdapter = new ScaleInAnimationAdapter(mAdapter);
        scaleAdapter.setFirstOnly(true);
        scaleAdapter.setDuration(500);

        mRecyclerView.setAdapter(scaleAdapter);


        // The position indexes mDatas, so the detail screen gets the id of the product that was
        // tapped.
        mAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                startActivity(new Intent(pactivity, ProductDetailActivity.class).putExtra("ProductId", mDatas.get(position).getId()));
            }
        });


    }

    private void initData(){

    }

    /**
     * Returns true only for text that parses to a number above zero. For example, "2" gives true,
     * while "0" and "abc" give false.
     */
    private static boolean isPositiveNumber(String value) {
        try {
            return Double.parseDouble(value) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

}
