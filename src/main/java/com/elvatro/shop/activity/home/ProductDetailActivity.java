/*
 * Shows one product's detail page. On creation it reads the product id and identity from the
 * launching intent, sizes the banner and tab bar, and starts three NetData requests whose results
 * reach the screen through handler. Message 1 stores the ProductDetail and calls initData, which
 * fills the header, specs, videos, description images, promotions and coupons and wires the
 * buttons that need that data; messages 103 and 104 fill the review list and the accessory strip
 * on their own, in whatever order they arrive. Bottom-sheet dialogs for accessories, reviews,
 * specs, offers and coupons are built anew on each tap from the stored data. Scrolling fades the
 * title bar in and keeps the selected tab in step with the visible section, tab taps scroll to a
 * section using the same offsets, and a promotion countdown may run until the screen is destroyed.
 */
package com.elvatro.shop.activity.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.product.ShouhouWebActivity;
import com.elvatro.shop.activity.product.ZoomImageActivity;
import com.elvatro.shop.activity.shoppingcart.ShoppingCartActivity;
import com.elvatro.shop.adapter.SimpleImageBanner2;
import com.elvatro.shop.adapter.VideoAdapter;
import com.elvatro.shop.adapter.VideoViewHolder;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Comment;
import com.elvatro.shop.model.Description;
import com.elvatro.shop.model.FullCut;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.model.ProductDetail;
import com.elvatro.shop.model.PromotionInfo;
import com.elvatro.shop.model.Puredesc;
import com.elvatro.shop.model.Spec;
import com.elvatro.shop.model.TabEntity;
import com.elvatro.shop.model.WheelData;
import com.elvatro.shop.user.LoginActivity;
import com.elvatro.shop.util.CommonUtils;
import com.elvatro.shop.util.DensityUtil;
import com.elvatro.shop.util.GlideUtil;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.NinePatchUtils;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.AddShopCartSKUDialog;
import com.elvatro.shop.util.view.AddShopCartSPUDialog;
import com.elvatro.shop.util.view.Couterdown;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * productDetail stays null until message 1 reaches handler; the builders called from initData, and
 * the listeners they install, run only after that point, while the banner click listener set in
 * initView also reads it. The inherited aq, user and mContext are used throughout for view access,
 * the signed-in user and the context.
 */
public class ProductDetailActivity extends BaseActivity {
    private static final String TAG = "ProductDetailActivity";

    /**
     * Banner sized in initView to a square the width of the screen; it receives its pictures and
     * corner icon only in message 1, and its height also drives the title bar fade while
     * scrolling.
     */
    private SimpleImageBanner2 productBanner;

    /**
     * Product returned by the detail request; null until message 1 arrives and replaced if another
     * such message comes in.
     */
    private ProductDetail productDetail;

    private LinearLayout spec_lin;

    private LinearLayout pic_item_lin;

    private LinearLayout puredesc_lin;

    private LinearLayout comment_lin;

    /**
     * Horizontal strip of accessories backed by mDatas; its container ll_horizontal is shown or
     * hidden in message 104.
     */
    private RecyclerView recycleHorizontal;

    /**
     * ll_bottom, ll_detail_view, commentlist_layout and rl_title are the views whose positions
     * give the scroll offsets of the detail and review sections, both for tab taps and for
     * following the scroll.
     */
    private LinearLayout ll_bottom;
    private LinearLayout ll_detail_view;
    private LinearLayout commentlist_layout;
    private LinearLayout ll_reduction;
    private NestedScrollView ns_scroll_view;
    private CommonTabLayout commonTabLayout;
    private View rl_title;
    private ImageButton back;
    private ImageButton msg_btn;

    /**
     * Tab labels in section order (product, details, reviews); indexes 0, 1 and 2 are the
     * positions handled in installListener and chosen by scrollRefreshNavigationTag.
     */
    private String[] mTitles = {"商品", "详情", "评价"};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * horizontalAdapter is built once in initView; fittingAdapter, evaluateAdapter and
     * couponAdapter are replaced each time their dialog opens.
     */
    private CommonAdapter horizontalAdapter, fittingAdapter, evaluateAdapter, couponAdapter;

    /**
     * Accessory list shared by the horizontal strip and the accessory dialog; message 104 appends
     * to it and nothing in this class clears it, so a second 104 message adds its items after the
     * first ones.
     */
    private List<Product> mDatas = new ArrayList<>();

    /**
     * Both come from the launching intent; the accessory screens this class opens pass only
     * ProductId, so identity is null in those instances.
     */
    private String productId, identity;

    /**
     * Only CollectCoupons assigns this field; the other dialog builders declare a local Dialog of
     * the same name that hides it.
     */
    private Dialog dialog;

    /**
     * Promotion countdown currently running, if any. Cancelled when the screen is destroyed.
     */
    private Couterdown promotionCountdown;

    /**
     * lastTagIndex and content2NavigateFlagInnerLock together stop refreshContent2NavigationFlag
     * from calling setCurrentTab again on every scroll event while the visible section stays the
     * same.
     */
    private int lastTagIndex = 0;
    private boolean content2NavigateFlagInnerLock = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Drops the saved fragment state before super.onCreate reads the bundle, so fragments
        // saved by an earlier instance are not re-created on restore.
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productdetail);
        aq.id(R.id.back).clicked(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailActivity.this.finish();
            }
        });
        // TextUtils.isEmpty treats a null id and an empty id alike, so a user without an id goes
        // to LoginActivity instead of the message list.
        aq.id(R.id.msg_btn).clicked(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(user.getId())) {
                    ProductDetailActivity.this.startActivity(new Intent(ProductDetailActivity.this, LoginActivity.class));
                } else {
                    ProductDetailActivity.this.startActivity(new Intent(ProductDetailActivity.this, MessageListActivity.class));
                }
            }
        });
        // The extras must be read before initView, because initView sends the detail, review and
        // accessory requests with productId and identity.
        productId = getIntent().getStringExtra("ProductId");
        identity = getIntent().getStringExtra("identity");
        initView();
    }

    /**
     * Created during field initialization on the main thread with no looper argument, so it binds
     * to the main looper and every message below is handled on the UI thread. It is passed to each
     * NetData call in this class; because dispatchMessage itself is overridden, handleMessage and
     * posted Runnables are not run through it.
     */
    private Handler handler = new Handler() {

        @SuppressWarnings("unchecked")
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                // 商品详情
                case 1:
                    // Stores the detail first, because initData and every section builder it calls
                    // read productDetail instead of taking it as a parameter.
                    productDetail = (ProductDetail) msg.obj;
                    Map<String, String> kv = new HashMap<String, String>();
                    kv.put("SKU", productDetail.getBianma());
                    kv.put("产品名", productDetail.getI_name());
                    // Reports the view to the StatService analytics library with the SKU code and
                    // product name as attributes before the page is filled.
                    StatService.onEvent(mContext, "23", "产品详情", 1, kv);
                    // initData runs before the banner gets its pictures; banner taps later index
                    // productDetail.getPic() by page position, the same list handed to setSource.
                    initData();
                    productBanner.setGoods_icon_banner(productDetail.getGoods_icon_banner());
                    productBanner.setSource(productDetail.getPic()).startScroll();
                    break;
                // 评价列表
                case 103:
                    // The review list is handled independently of the detail, so it may be drawn
                    // before or after message 1.
                    List<Comment> productComment = (List<Comment>) msg.obj;
                    initComment(productComment);
                    break;
                // 配件列表
                case 104:
                    List<Product> listgj = (List<Product>) msg.obj;
                    // Appends rather than replaces, then shows the strip only when the combined
                    // list holds at least one item; an empty first response hides ll_horizontal.
                    mDatas.addAll(listgj);
                    if (mDatas.size() > 0) {
                        aq.id(R.id.ll_horizontal).visible();
                        horizontalAdapter.setList(mDatas);
                        horizontalAdapter.notifyDataSetChanged();
                    } else {
                        aq.id(R.id.ll_horizontal).gone();
                    }
                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cart badge on every resume, so the count changes after returning from the
        // cart or an add-to-cart dialog; SHOPSetting.cartcount must hold a decimal integer string,
        // or parseInt throws NumberFormatException.
        MyTool.showCart(((MsgView) findViewById(R.id.shopcart_num)),
                Integer.parseInt(SHOPSetting.cartcount));
    }

    /**
     * Runs once for each message 1, after productDetail is set; every builder below reads that
     * field, and the listeners wired at the end use it at tap time, so they are installed here
     * rather than in initView.
     */
    private void initData() {
        installListener();
        initTopLayout();
        initSpec();
        initVideo();
        initPic();
        initPuredesc();
        initPromotion();
        initCoupon();
        aq.id(R.id.shareproduct).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareProduct();
            }
        });
        aq.id(R.id.weixiu).clicked(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the after-sales web screen with a fixed page address, a title and the
                // current productId.
                Intent intent = new Intent(mContext, ShouhouWebActivity.class);
                intent.putExtra("Url", "https://www.shop.example/app/shouhou.html ");
                intent.putExtra("title", "维修政策");
                intent.putExtra("ProductId", productId);
                startActivity(intent);
            }
        });

        aq.id(R.id.add_cart_btn).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Products whose has_spu is "1" use the SPU dialog; a null or any other value
                // falls to the SKU dialog, which is also told it was opened from "productdetail".
                // Both receive a new Product built from productDetail and the current order type.
                if (productDetail.getHas_spu() != null && productDetail.getHas_spu().equals("1")) {
                    AddShopCartSPUDialog.getInstance(mContext, new Product(productDetail), SHOPSetting.ordertype)
                            .Showdialog();
                } else {
                    AddShopCartSKUDialog.getInstance(mContext, new Product(productDetail), SHOPSetting.ordertype, "productdetail")
                            .Showdialog();
                }
            }
        });

        aq.id(R.id.shopcart).clicked(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ShoppingCartActivity.class));
            }
        });
    }

    /**
     * @title 初始化控件
     */
    private void initView() {
        // Looks up the views used by the scroll and tab logic; these fields must be set before the
        // scroll listener below can fire.
        ll_bottom = findViewById(R.id.ll_bottom);
        recycleHorizontal = findViewById(R.id.recycle_horizontal);
        ll_detail_view = findViewById(R.id.ll_detail_view);
        commentlist_layout = findViewById(R.id.commentlist_layout);
        ll_reduction = findViewById(R.id.ll_reduction);
        commonTabLayout = findViewById(R.id.CommonTabLayout);
        ns_scroll_view = findViewById(R.id.ns_scroll_view);
        rl_title = findViewById(R.id.rl_title);
        productBanner = findViewById(R.id.pdbanner);
        back = findViewById(R.id.back);
        msg_btn = findViewById(R.id.msg_btn);

        RelativeLayout rl_banner = findViewById(R.id.rl_banner);
        // Sizes rl_banner to a square whose side is the screen width in pixels (point.x, held in
        // height), e.g. 1080 by 1080 on a display 1080 pixels wide.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int height = point.x;
        rl_banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        // The cast holds because a LinearLayout.LayoutParams was just assigned; the second
        // setLayoutParams applies the 25dp top margin added to it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_banner.getLayoutParams();
        layoutParams.topMargin = DensityUtil.dip2px(mContext, 25);
        rl_banner.setLayoutParams(layoutParams);
        // One tab entity per title, in mTitles order, so tab position i shows mTitles[i].
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i]));
        }
        commonTabLayout.setTabData(mTabEntities);
        // Title bar and tabs start fully transparent over the banner and fade in as the scroll
        // listener raises their alpha.
        rl_title.setAlpha(0);
        commonTabLayout.setAlpha(0);

        ns_scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d(TAG, "onScrollChange: scrollY" + scrollY + "---ll_detail_view.getTop()=" + ll_detail_view.getTop()
                        + "---=" + commentlist_layout.getTop() + "---ll_bottom.getTop()=" + ll_bottom.getTop());
                scrollRefreshNavigationTag(v);//标题跟随导航栏

                // rate is the scroll distance as a fraction of banner height: with a 1080-pixel
                // banner, scrollY 270 gives alpha 0.25 and scrollY 1080 gives 1.0.
                int scrollHeight = Math.abs(scrollY);
                float rate = (float) scrollHeight / (float) productBanner.getHeight();
                commonTabLayout.setAlpha(rate);
                rl_title.setAlpha(rate);
                // Within the top half of the banner the first icon pair fades out as scrolling
                // grows; past the half the second pair is set and fades in. With a 1080-pixel
                // banner the half is 540: scrollY 270 gives (540 - 270) / 540 = 0.5 on the first
                // pair, scrollY 810 gives (810 - 540) / 540 = 0.5 on the second. At exactly 540
                // neither branch runs and the icons keep their previous state.
                if (scrollHeight < (productBanner.getHeight() / 2)) {
                    float r = (float) (productBanner.getHeight() / 2 - 1 * scrollHeight) / (productBanner.getHeight() / 2);
                    back.setAlpha(r);
                    msg_btn.setAlpha(r);
                    back.setImageDrawable(getResources().getDrawable(R.mipmap.icon_165));
                    msg_btn.setImageDrawable(getResources().getDrawable(R.mipmap.icon_166));
                } else if (scrollHeight > (productBanner.getHeight() / 2)) {
                    float r = (float) (1 * scrollHeight - productBanner.getHeight() / 2) / (productBanner.getHeight() / 2);
                    back.setAlpha(r);
                    msg_btn.setAlpha(r);
                    back.setImageDrawable(getResources().getDrawable(R.mipmap.icon_167));
                    msg_btn.setImageDrawable(getResources().getDrawable(R.mipmap.icon_168));
                }
            }
        });

        // Tapping a banner page opens the zoom screen with the picture at that position; the size
        // check skips products with no pictures.
        productBanner.setIndicatorSelectColor(Color.parseColor("#333333")).setIndicatorUnselectColor(Color.parseColor("#b2b2b2"))
                .setOnItemClickL(new BaseBanner.OnItemClickL() {
                    @Override
                    public void onItemClick(int pos) {
                        if (productDetail.getPic().size() > 0) {
                            Intent intent = new Intent(mContext,
                                    ZoomImageActivity.class);
                            intent.putExtra("path", productDetail.getPic().get(pos));
                            startActivity(intent);
                        }
                    }
                });
        // Cells show picture, name and the online price formatted by MyTool.get2double0 behind a ¥
        // sign, reading mDatas by adapter position.
        horizontalAdapter = new CommonAdapter<Product>(mContext, R.layout.item_product_detail, mDatas) {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                Product pd = mDatas.get(position);
                aq.id(holder.getView(R.id.i_picture)).image(pd.getI_picture());
                aq.id(holder.getView(R.id.i_name)).text(pd.getI_name());
                holder.setText(R.id.onlineprice, "¥" + MyTool.get2double0(pd.getOnlineprice()));
            }
        };
        // A horizontal LinearLayoutManager makes the accessory list scroll sideways inside the
        // vertical page.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleHorizontal.setLayoutManager(linearLayoutManager);
        recycleHorizontal.setAdapter(horizontalAdapter);
        aq.id(R.id.tv_fitting).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFitting();
            }
        });
        // Opening an accessory starts another instance of this screen with only ProductId, so that
        // instance receives a null identity.
        horizontalAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("ProductId", mDatas.get(position).getId()));
            }

        });

        // Only users with role INTENT_OFFLINE_SALESMAN and a stored WheelData that has a province
        // code send province, region and city codes with the detail request; every other case
        // sends three empty strings.
        if (user.getRole() != null && user.getRole().equals("INTENT_OFFLINE_SALESMAN")) {
            WheelData wheelData = (WheelData) MyTool.read(mContext, "WheelData");
            if (wheelData != null && !TextUtils.isEmpty(wheelData.getProvienceCode())) {
                new NetData(handler, mContext).runAction_ProductDetail(user,
                        SHOPSetting.ordertype, productId, identity, wheelData.getProvienceCode(), wheelData.getRegionCode(), wheelData.getCityLocationCode());
            } else {
                new NetData(handler, mContext).runAction_ProductDetail(user,
                        SHOPSetting.ordertype, productId, identity, "", "", "");

            }
        } else {
            new NetData(handler, mContext).runAction_ProductDetail(user,
                    SHOPSetting.ordertype, productId, identity, "", "", "");

        }
        // The review request asks for page 1 and the accessory request runs alongside it; each
        // result arrives through handler on its own.
        new NetData(handler, mContext).runAction_ProductComment(user,
                productId, 1);
        new NetData(handler, mContext).runAction_GetParts(user,
                SHOPSetting.ordertype, productId);
    }

    /**
     * @title 配件
     */
    private void dialogFitting() {
        // Builds a 550dp-high bottom sheet from moreproduct_dialog listing the same mDatas as the
        // strip, with a new fittingAdapter created on each open.
        View view = LayoutInflater.from(mContext).inflate(R.layout.moreproduct_dialog, null);
        RecyclerView rv = view.findViewById(R.id.id_rv);
        ImageView id_finish = view.findViewById(R.id.id_finish);
        TextView id_title = view.findViewById(R.id.id_title);
        TextView id_count = view.findViewById(R.id.id_count);
        // This local dialog hides the field of the same name; the close button's listener
        // dismisses this instance.
        Dialog dialog = new Dialog(mContext, R.style.moreproduct_dialog);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获得窗体对象
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗体的高和宽
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽度填充父容器
        // Width fills the screen, height is a fixed 550dp converted to pixels, and the window sits
        // at the bottom centre; setAttributes must run for these values to take effect.
        lp.height = DensityUtil.dip2px(mContext, 550);
        lp.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(lp);//宽高生效
        dialog.setContentView(view);
        id_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        id_title.setText("配件");
        id_count.setVisibility(View.GONE);
        // The dialog is shown before its adapter exists; the list fills in once rv receives
        // fittingAdapter at the end of this method.
        dialog.show();
        fittingAdapter = new CommonAdapter<Product>(mContext, R.layout.item_product, mDatas) {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                Product pd = mDatas.get(position);
                TextView i_name = holder.getView(R.id.i_name);
                // The name is prefixed with two spaces and the same builder is passed to
                // GlideUtil.loadFlagHeaderIcon together with the TextView that shows it.
                SpannableStringBuilder spannableString = new SpannableStringBuilder("  " + pd.getI_name());
                i_name.setText(spannableString);
                GlideUtil.loadFlagHeaderIcon(mContext, pd.getFlag_header_icon(), i_name, spannableString);

                // A selling point, when present, takes the place of the spec line; otherwise the
                // spec is shown and the selling point hidden.
                if (!TextUtils.isEmpty(pd.getProduct_point())) {
                    aq.id(holder.getView(R.id.spec)).gone();
                    aq.id(holder.getView(R.id.product_point)).text(pd.getProduct_point()).visible();
                } else {
                    aq.id(holder.getView(R.id.spec)).text(pd.getSpec()).visible();
                    aq.id(holder.getView(R.id.product_point)).gone();
                }

                // Order types "4" and "8" label onlineprice_c as retail price; every other order
                // type labels marketprice as market price and hides the stock status, which the
                // add_text block below may show again.
                if (SHOPSetting.ordertype.equals("4")) {
                    holder.setText(R.id.marketprice,
                            "零售价:¥" + MyTool.get2double0(pd.getOnlineprice_c()));
                    holder.setText(R.id.onlineprice,
                            MyTool.get2double0(pd.getOnlineprice()));
                } else if (SHOPSetting.ordertype.equals("8")) {
                    holder.setText(R.id.marketprice,
                            "零售价:¥" + MyTool.get2double0(pd.getOnlineprice_c()));
                    holder.setText(R.id.onlineprice,
                            MyTool.get2double0(pd.getOnlineprice()));
                } else {
                    holder.setText(R.id.marketprice,
                            "市场价:¥" + MyTool.get2double0(pd.getMarketprice()));
                    holder.setText(R.id.onlineprice,
                            MyTool.get2double0(pd.getOnlineprice()));
                    aq.id(holder.getView(R.id.stock_status)).gone();
                }

                // Visibility of this label follows onlineprice_c in every order type, the market
                // price branch included; INVISIBLE keeps its space in the row.
                if (TextUtils.isEmpty(pd.getOnlineprice_c())) {
                    aq.id(holder.getView(R.id.marketprice)).invisible();
                } else {
                    aq.id(holder.getView(R.id.marketprice)).visible();
                }

                holder.setText(R.id.unit_name, "/" + pd.getUnit_name());

                holder.setText(R.id.xiaoliang, "热度: " + pd.getXiaoliang());

                TextView line_price = holder.getView(R.id.line_price);
                // A non-numeric or missing line_price is logged and hides the view.
                try {
                    // For a line_price of "12.50" the view shows ¥12.50 struck through; "0" or a
                    // negative value hides it.
                    if (Double.parseDouble(pd.getLine_price()) > 0) {
                        line_price.setVisibility(View.VISIBLE);
                        line_price.setText("¥" + pd.getLine_price());
                        line_price.getPaint().setFlags(line_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中间横线
                    } else {
                        line_price.setVisibility(View.GONE);
                    }
                } catch (NumberFormatException | NullPointerException e) {
                    line_price.setVisibility(View.GONE);
                    e.printStackTrace();
                }

                // The qi label appears only for ladder-priced items (is_ladder "1") that have no
                // add_text.
                if (!TextUtils.isEmpty(pd.getIs_ladder()) && pd.getIs_ladder().equals("1")) {
                    if (!TextUtils.isEmpty(pd.getAdd_text())) {
                        aq.id(holder.getView(R.id.qi)).gone();
                    } else {
                        aq.id(holder.getView(R.id.qi)).visible();
                    }

                } else {
                    aq.id(holder.getView(R.id.qi)).gone();
                }
                aq.id(holder.getView(R.id.onlineprice_title)).text("¥");
                // A non-empty add_text replaces the price with grey text and hides the currency
                // sign, the cart button and the stock status; otherwise the red price and cart
                // button are shown, stock_status "1" or "2" shows the stock word in yellow or red,
                // and any other value hides it.
                if (!TextUtils.isEmpty(pd.getAdd_text())) {
                    aq.id(holder.getView(R.id.onlineprice)).text(pd.getAdd_text()).textColor(Color.parseColor("#949494"));
                    aq.id(holder.getView(R.id.addshopcartsbtn)).gone();
                    aq.id(holder.getView(R.id.stock_status)).gone();
                    aq.id(holder.getView(R.id.onlineprice_title)).gone();
                } else {
                    aq.id(holder.getView(R.id.onlineprice_title)).visible();
                    aq.id(holder.getView(R.id.onlineprice)).visible().textColor(Color.parseColor("#EE3C14"));
                    aq.id(holder.getView(R.id.addshopcartsbtn)).visible();
                    if (pd.getStock_status().equals("1")) {
                        aq.id(holder.getView(R.id.stock_status)).visible().text(pd.getStock_word()).textColor(Color.parseColor("#EABD00"));
                    } else if (pd.getStock_status().equals("2")) {
                        aq.id(holder.getView(R.id.stock_status)).visible().text(pd.getStock_word()).textColor(Color.parseColor("#ff3a23"));
                    } else {
                        aq.id(holder.getView(R.id.stock_status)).gone();
                    }
                }

                aq.id(holder.getView(R.id.i_picture)).image(pd.getI_picture());

                // The corner image loads only when goods_icon_banner is non-empty; otherwise the
                // view is hidden so a reused cell does not keep an earlier item's image.
                if (!TextUtils.isEmpty(pd.getGoods_icon_banner())) {
                    ImageView ivImage = holder.getView(R.id.goods_icon_banner);
                    GlideUtil.updateImage(mContext, pd.getGoods_icon_banner(), ivImage);
                    holder.getView(R.id.goods_icon_banner).setVisibility(View.VISIBLE);
                } else {
                    aq.id(holder.getView(R.id.goods_icon_banner)).gone();
                }
                LinearLayout flag_icons_rt_layout = holder.getView(R.id.flag_icons_rt_layout);
                // Holders are reused, so the icon row is emptied before this item's icons are
                // added; without this, icons from an earlier item would remain.
                flag_icons_rt_layout.removeAllViews();
                if (pd.getFlag_icons_rt() != null && pd.getFlag_icons_rt().size() > 0) {
                    for (String url : pd.getFlag_icons_rt()) {
                        ImageView iv = new ImageView(ProductDetailActivity.this);
                        aq.id(iv).image(url, true, true, 0,
                                0, new BitmapAjaxCallback() {
                                    @Override
                                    protected void callback(String url,
                                                            ImageView iv, Bitmap bm, AjaxStatus status) {
                                        if (bm == null) return;
                                        int sizeHeight = DensityUtil.dip2px(ProductDetailActivity.this, 30);
                                        // Scales each icon to a fixed height of 30dp while keeping
                                        // its aspect ratio: if 30dp converts to 90 pixels, a 120
                                        // by 60 bitmap gets width 120 * 90 / 60 = 180. A failed
                                        // load returns early, leaving the ImageView without layout
                                        // params or image.
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((bm.getWidth()) * sizeHeight / bm.getHeight(), sizeHeight);
                                        layoutParams.setMargins(0, 0, 0, 5);
                                        iv.setLayoutParams(layoutParams);
                                        super.callback(url, iv, bm, status);
                                    }
                                });
                        flag_icons_rt_layout.addView(iv);
                    }
                } else {
                    flag_icons_rt_layout.removeAllViews();
                }

                LinearLayout flag_icons_rl_layout = holder.getView(R.id.flag_icons_r_layout);
                // This row holds the 14dp icons and, after them, one view per flag_info entry, all
                // cleared together on every bind.
                flag_icons_rl_layout.removeAllViews();
                if (pd.getFlag_icons_r() != null && pd.getFlag_icons_r().size() > 0) {
                    for (String url : pd.getFlag_icons_r()) {
                        ImageView iv = new ImageView(ProductDetailActivity.this);
                        iv.setScaleType(ImageView.ScaleType.FIT_XY);
                        aq.id(iv).image(url, true, true, 0,
                                0, new BitmapAjaxCallback() {
                                    @Override
                                    protected void callback(String url,
                                                            ImageView iv, Bitmap bm, AjaxStatus status) {
                                        if (bm == null) return;
                                        int sizeHeight =
                                                DensityUtil.dip2px(ProductDetailActivity.this, 14);
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((bm.getWidth()) * sizeHeight / bm.getHeight(), sizeHeight);
                                        layoutParams.setMargins(0, 0, 5, 0);
                                        iv.setLayoutParams(layoutParams);
                                        super.callback(url, iv, bm, status);
                                    }
                                });
                        flag_icons_rl_layout.addView(iv);
                    }
                }

                if (pd.getFlag_info() != null && pd.getFlag_info().size() > 0) {
                    for (int i = 0; i < pd.getFlag_info().size(); i++) {
                        Product.FlagInfoBean flagInfoBean = pd.getFlag_info().get(i);
                        View inflate = getLayoutInflater().inflate(R.layout.item_flag_icons, null);
                        RelativeLayout rl_gold = inflate.findViewById(R.id.rl_gold);
                        ImageView iv_gold = inflate.findViewById(R.id.iv_gold);
                        TextView tv_gold = inflate.findViewById(R.id.tv_gold);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Entries after the first get a 5-pixel left margin so adjacent badges do
                        // not touch.
                        if (i != 0) {
                            params.leftMargin = 5;
                        }
                        params.gravity = Gravity.CENTER_VERTICAL;
                        inflate.setLayoutParams(params);
                        ImageView iv_icon = inflate.findViewById(R.id.iv_icon);
                        // A value above zero shows a badge with the value as text over a
                        // nine-patch background built from the icon bitmap; zero or less shows the
                        // icon alone. getValue must parse as a number for Double.valueOf.
                        if (Double.valueOf(flagInfoBean.getValue()) > 0) {
                            iv_icon.setVisibility(View.GONE);
                            rl_gold.setVisibility(View.VISIBLE);
                            tv_gold.setText(flagInfoBean.getValue());
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(flagInfoBean.getIcon())
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            NinePatchUtils.NinePatchDrawable(mContext, resource, iv_gold);
                                        }
                                    });
                        } else {
                            iv_icon.setVisibility(View.VISIBLE);
                            rl_gold.setVisibility(View.GONE);
                            GlideUtil.updateImage(mContext, flagInfoBean.getIcon(), iv_icon);
                        }
                        flag_icons_rl_layout.addView(inflate);
                    }
                }

                // The item's own has_spu chooses the dialog, as for the main product, but the SKU
                // dialog is told it was opened from "productlist".
                holder.getView(R.id.addshopcartsbtn).setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        if (pd.getHas_spu().equals("1")) {
                            AddShopCartSPUDialog.getInstance(ProductDetailActivity.this,
                                    pd, SHOPSetting.ordertype).Showdialog();
                        } else {
                            AddShopCartSKUDialog
                                    .getInstance(ProductDetailActivity.this, pd,
                                            SHOPSetting.ordertype, "productlist").Showdialog();
                        }
                    }
                });
            }
        };

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(fittingAdapter);
        // Tapping a row opens this screen again for that accessory, passing only ProductId.
        fittingAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("ProductId", mDatas.get(position).getId()));
            }
        });
    }


    private void initComment(final List<Comment> productComment) {
        // The heading shows the total count, e.g. 评价(8) for eight reviews, while the list below is
        // capped; earlier rows are removed first.
        aq.id(R.id.productDescName).text("评价(" + productComment.size() + ")");
        comment_lin = (LinearLayout) findViewById(R.id.commentlist);
        comment_lin.removeAllViews();
        int listsize = 5;
        // At most five reviews are drawn inline: eight reviews draw five rows and show
        // examine_all, three reviews draw three rows and hide it, an empty list draws none.
        if (productComment.size() > 5) {
            listsize = 5;
            aq.id(R.id.examine_all).visible();
        } else {
            listsize = productComment.size();
            aq.id(R.id.examine_all).gone();
        }
        for (int i = 0; i < listsize; i++) {
            Comment comment = productComment.get(i);
            View view = View.inflate(mContext, R.layout.tv4, null);
            RatingBar ratingBar = (RatingBar) view
                    .findViewById(R.id.ratingBar1);
            try {
                // setNumStars sets how many stars the bar draws, so a score of "4" gives four
                // stars; a score that is not an integer, null included, is logged and leaves the
                // layout default.
                ratingBar.setNumStars(Integer.parseInt(comment.getScore()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            aq.id(view.findViewById(R.id.mname_true)).text(
                    comment.getMname_true());
            aq.id(view.findViewById(R.id.time)).text(comment.getCtime());
            aq.id(view.findViewById(R.id.content)).text(comment.getContent());

            comment_lin.addView(view);
        }
        // Both the examine_all link and the heading open the full list in evaluateDialog, not just
        // the first five.
        aq.id(R.id.examine_all).clicked(new OnClickListener() {
            @Override
            public void onClick(View v) {
                evaluateDialog(productComment);
            }
        });
        aq.id(R.id.productDescName).clicked(new OnClickListener() {
            @Override
            public void onClick(View v) {
                evaluateDialog(productComment);
            }
        });
    }

    /**
     * @title 评价
     */
    private void evaluateDialog(List<Comment> productComment) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.moreproduct_dialog, null);
        RecyclerView rv = view.findViewById(R.id.id_rv);
        ImageView id_finish = view.findViewById(R.id.id_finish);
        TextView id_title = view.findViewById(R.id.id_title);
        TextView id_count = view.findViewById(R.id.id_count);
        Dialog dialog = new Dialog(mContext, R.style.moreproduct_dialog);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获得窗体对象
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗体的高和宽
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽度填充父容器
        lp.height = DensityUtil.dip2px(mContext, 550);
        lp.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(lp);//宽高生效
        dialog.setContentView(view);
        id_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        id_title.setText("评价");
        id_count.setVisibility(View.GONE);
        dialog.show();
        // The adapter holds the complete review list passed in, so the dialog shows every review,
        // with the same star rule as initComment.
        evaluateAdapter = new CommonAdapter<Comment>(mContext, R.layout.tv4, productComment) {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                Comment comment = productComment.get(position);
                RatingBar ratingBar = (RatingBar) holder
                        .getView(R.id.ratingBar1);
                try {
                    ratingBar.setNumStars(Integer.parseInt(comment.getScore()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                aq.id(holder.getView(R.id.mname_true)).text(
                        comment.getMname_true());
                aq.id(holder.getView(R.id.time)).text(comment.getCtime());
                aq.id(holder.getView(R.id.content)).text(comment.getContent());
            }
        };

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(evaluateAdapter);
    }

    private void initPuredesc() {
        // Clears the container and adds one name and description row per Puredesc entry, in list
        // order.
        puredesc_lin = (LinearLayout) findViewById(R.id.puredesc_layout);
        puredesc_lin.removeAllViews();
        for (final Puredesc puredesc : productDetail.getPuredesc()) {
            View view = View.inflate(mContext, R.layout.tv3, null);

            aq.id(view.findViewById(R.id.productDescName)).text(
                    puredesc.getProductDescName());

            aq.id(view.findViewById(R.id.puredesc)).text(puredesc.getProductDesc());

            puredesc_lin.addView(view);

        }
    }

    private void initPic() {
        pic_item_lin = (LinearLayout) findViewById(R.id.pic_lin);
        // Each description image gets its own ImageView, added to pic_lin before its bitmap
        // arrives; the callback sizes it once the bitmap is loaded.
        for (final Description desc : productDetail.getDescription()) {
            ImageView iv = new ImageView(mContext);
            aq.id(iv).image(desc.getImageUrl(), true, true, 0, 0,
                    new BitmapAjaxCallback() {
                        @Override
                        protected void callback(String url, ImageView iv,
                                                Bitmap bm, AjaxStatus status) {
                            if (bm == null) return;
                            // 按屏幕宽度等比缩放图片高度
                            int sizeHeight = SHOPSetting.SCREEN_WIDTH * bm.getHeight()
                                    / bm.getWidth();
                            // For SCREEN_WIDTH 1080 and a 750 by 1500 bitmap the height is 1080 *
                            // 1500 / 750 = 2160; multiplying before dividing keeps integer
                            // precision. A null bitmap returns before any sizing or image is set.
                            android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(
                                    SHOPSetting.SCREEN_WIDTH, sizeHeight);

                            iv.setLayoutParams(layoutParams);

                            super.callback(url, iv, bm, status);
                        }
                    }).clicked(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an image opens it in ZoomImageActivity with the my_zoom_in enter
                    // animation and no exit animation.
                    Intent intent = new Intent(mContext,
                            ZoomImageActivity.class);
                    intent.putExtra("path", desc.getImageUrl());
                    startActivity(intent);
                    overridePendingTransition(R.anim.my_zoom_in, 0);
                }
            });

            pic_item_lin.addView(iv);
        }

        // System.gc only asks the runtime to collect; it may run later or not at all.
        System.gc();
    }

    private void initVideo() {
        // The video section is shown only when description_video has at least one entry; its
        // RecyclerView sits inside the page scroll, so nested scrolling is turned off and the
        // outer NestedScrollView does the scrolling.
        if (productDetail.getDescription_video().size() > 0) {

            aq.id(R.id.description_video_layout).visible();
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.video_lin);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);//布局管理器
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setHasFixedSize(true);
            recyclerView.setNestedScrollingEnabled(false);//禁用嵌套滑动
            VideoAdapter videoAdapter = new VideoAdapter(mContext, productDetail.getDescription_video());
            recyclerView.setAdapter(videoAdapter);
            // When a row is recycled while its player is the one NiceVideoPlayerManager holds as
            // current, that player is released, so playback does not continue from a row that has
            // left the list. The cast assumes VideoAdapter creates VideoViewHolder rows.
            recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
                @Override
                public void onViewRecycled(RecyclerView.ViewHolder holder) {
                    VideoViewHolder viewHolder = (VideoViewHolder) holder;
                    if (viewHolder.mVideoPlayer == NiceVideoPlayerManager.instance().getCurrentNiceVideoPlayer()) {
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                    }
                }
            });

        } else {
            aq.id(R.id.description_video_layout).gone();
        }
    }

    private void initSpec() {
        // Clears spec_lin and adds one key and value row per entry of getSpecs(), in list order.
        spec_lin = (LinearLayout) findViewById(R.id.spec_lin);
        spec_lin.removeAllViews();
        for (final Spec spec : productDetail.getSpecs()) {
            View view = View.inflate(mContext, R.layout.tv2, null);

            aq.id(view.findViewById(R.id.tv_speckey)).text(spec.getSpecKey());

            aq.id(view.findViewById(R.id.tv_specvalue))
                    .text(spec.getSpecValue());

            spec_lin.addView(view);
        }
    }

    private void initTopLayout() {

        // Only the first promotion entry decides this section: a PRICE_RANGE first entry hides it,
        // any other type runs initpromotion, and an empty list hides it. The add_text check
        // further down may hide it again.
        if (productDetail.getPs_promotion_info().size() > 0) {
            aq.id(R.id.ps_promotion_info_layout).visible();
            if (productDetail.getPs_promotion_info().get(0).getType()
                    .equals("PRICE_RANGE")) {
                aq.id(R.id.ps_promotion_info_layout).gone();
            } else {
                initpromotion();
            }
        } else {
            aq.id(R.id.ps_promotion_info_layout).gone();
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder("  " + productDetail.getI_name());
        aq.id(R.id.i_name).text(spannableString);
        GlideUtil.loadFlagHeaderIcon(mContext, productDetail.getFlag_header_icon(), (TextView) findViewById(R.id.i_name), spannableString);

        if (TextUtils.isEmpty(productDetail.getSpec())) {
            aq.id(R.id.spec).gone();
        } else {
            aq.id(R.id.spec).text(productDetail.getSpec()).visible();
        }
        aq.id(R.id.product_point).text(productDetail.getProduct_point(), true);

        // Icons are cleared and re-added on each call; each is scaled to 50dp high keeping its
        // aspect ratio, in the same way as the 30dp icons of the accessory dialog.
        LinearLayout iconLayout = (LinearLayout) aq.id(R.id.flag_icons_rt_layout)
                .getView();
        iconLayout.removeAllViews();
        if (productDetail.getFlag_icons_rt() != null
                && productDetail.getFlag_icons_rt().size() > 0) {
            for (String url : productDetail.getFlag_icons_rt()) {
                ImageView iv = new ImageView(mContext);
                aq.id(iv).image(url, true, true, 0,
                        0, new BitmapAjaxCallback() {
                            @Override
                            protected void callback(String url,
                                                    ImageView iv, Bitmap bm, AjaxStatus status) {
                                if (bm == null) return;
                                int sizeHeight =
                                        DensityUtil.dip2px(mContext, 50);
                                android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams((bm.getWidth()) * sizeHeight / bm.getHeight(), sizeHeight);
                                layoutParams.setMargins(0, 0, 0, 5);
                                iv.setLayoutParams(layoutParams);
                                super.callback(url, iv, bm, status);
                            }
                        });
                iconLayout.addView(iv);
                iv.destroyDrawingCache();
            }
        } else {
            iconLayout.removeAllViews();
        }

        // Only the first entry of range_words is shown; a null or empty list hides the line.
        if (productDetail.getRange_words() != null && productDetail.getRange_words().size() > 0) {
            aq.id(R.id.id_range_words_data).visible().text(productDetail.getRange_words().get(0));
        } else {
            aq.id(R.id.id_range_words_data).gone();
        }

        LinearLayout iconrLayout = (LinearLayout) aq.id(R.id.flag_icons_r_layout).getView();
        iconrLayout.removeAllViews();
        // The 14dp right-hand icon row is shown only when there are icons; with none it is hidden
        // and emptied.
        if (productDetail.getFlag_icons_r() != null
                && productDetail.getFlag_icons_r().size() > 0) {
            aq.id(R.id.flag_icons_r_layout).visible();
            for (String url : productDetail.getFlag_icons_r()) {
                ImageView iv = new ImageView(mContext);
                iv.setScaleType(ImageView.ScaleType.FIT_XY);
                aq.id(iv).image(url, true, true, 0,
                        0, new BitmapAjaxCallback() {
                            @Override
                            protected void callback(String url,
                                                    ImageView iv, Bitmap bm, AjaxStatus status) {
                                if (bm == null) return;
                                int sizeHeight =
                                        DensityUtil.dip2px(mContext, 14);
                                android.widget.LinearLayout.LayoutParams layoutParams =
                                        new android.widget.LinearLayout.LayoutParams((bm.getWidth())
                                                * sizeHeight / bm.getHeight(), sizeHeight);
                                layoutParams.setMargins(0, 0, 5, 0);
                                iv.setLayoutParams(layoutParams);
                                super.callback(url, iv, bm, status);
                            }
                        });
                iconrLayout.addView(iv);
                iv.destroyDrawingCache();
            }
        } else {
            aq.id(R.id.flag_icons_r_layout).gone();
            iconrLayout.removeAllViews();
        }

        // Same price rule as the accessory cells: order types "4" and "8" show onlineprice_c as
        // retail price, others show marketprice as market price, and the label is visible only
        // when onlineprice_c is non-empty.
        if (SHOPSetting.ordertype.equals("4")) {
            aq.id(R.id.marketprice).text(
                    "零售价:¥"
                            + MyTool.get2double0(productDetail.getOnlineprice_c()));
            aq.id(R.id.onlineprice).text(
                    MyTool.get2double0(productDetail.getOnlineprice()));

        } else if (SHOPSetting.ordertype.equals("8")) {
            aq.id(R.id.marketprice).text(
                    "零售价:¥"
                            + MyTool.get2double0(productDetail.getOnlineprice_c()));
            aq.id(R.id.onlineprice).text(
                    MyTool.get2double0(productDetail.getOnlineprice()));
        } else {
            aq.id(R.id.marketprice).text(
                    "市场价:¥"
                            + MyTool.get2double0(productDetail.getMarketprice()));
            aq.id(R.id.onlineprice).text(
                    MyTool.get2double0(productDetail.getOnlineprice()));
        }

        if (TextUtils.isEmpty(productDetail.getOnlineprice_c())) {
            aq.id(R.id.marketprice).invisible();
        } else {
            aq.id(R.id.marketprice).visible();
        }

        aq.id(R.id.unit_name).text("/" + productDetail.getUnit_name());

        aq.id(R.id.xiaoliang).text("热度:" + productDetail.getXiaoliang());

        aq.id(R.id.bianma).text("SKU:" + productDetail.getBianma());

        // The qi label shows only for ladder pricing without add_text, matching the accessory
        // cells.
        if (!TextUtils.isEmpty(productDetail.getIs_ladder())
                && productDetail.getIs_ladder().equals("1")) {
            if (!TextUtils.isEmpty(productDetail.getAdd_text())) {
                aq.id(R.id.qi).gone();
            } else {
                aq.id(R.id.qi).visible();
            }

        } else {
            aq.id(R.id.qi).gone();
        }

        TextView line_price = (TextView) findViewById(R.id.line_price);
        try {
            // A positive line price such as "12.50" shows ¥12.50 struck through; zero or negative
            // hides the view, and non-numeric or null values hide it after logging the exception.
            if (Double.parseDouble(productDetail.getLine_price()) > 0) {
                line_price.setVisibility(View.VISIBLE);
                line_price.setText("¥" + productDetail.getLine_price());
                line_price.getPaint().setFlags(line_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中间横线
            } else {
                line_price.setVisibility(View.GONE);
            }
        } catch (NumberFormatException | NullPointerException e) {
            line_price.setVisibility(View.GONE);
            e.printStackTrace();
        }

        aq.id(R.id.onlineprice_title).text("¥ ");
        // A non-empty add_text replaces the price with grey text and removes the add-to-cart
        // button, the promotion block and the currency sign, even when initpromotion has just
        // filled that block.
        if (!TextUtils.isEmpty(productDetail.getAdd_text())) {
            aq.id(R.id.onlineprice).text(productDetail.getAdd_text()).textColor(Color.parseColor("#949494"));
            aq.id(R.id.add_cart_btn).gone();
            aq.id(R.id.ps_promotion_info_layout).gone();
            aq.id(R.id.onlineprice_title).gone();
        } else {
            aq.id(R.id.onlineprice_title).visible();
        }

        // The spec row is shown only when specs_1 has entries; its summary joins each key and
        // value with a colon and four spaces, e.g. color red and size L give "color:red    size:L
        // ". Tapping it opens dialogSpec with the same list.
        if (productDetail.getSpecs_1().size() > 0) {
            aq.id(R.id.rl_spec).visible();
        } else {
            aq.id(R.id.rl_spec).gone();
        }
        TextView id_flowlayout1 = (TextView) findViewById(R.id.id_flowlayout1);
        StringBuilder stringBuilder = new StringBuilder();
        for (Spec spec : productDetail.getSpecs_1()) {
            stringBuilder.append(spec.getSpecKey()).append(":").append(spec.getSpecValue()).append("    ");
        }
        id_flowlayout1.setText(stringBuilder.toString());
        aq.id(R.id.rl_spec).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogSpec();
            }
        });

        // Each activity entry inflates an image and text row; the image is resized from its bitmap
        // width and height through DensityUtil.dip2px2, and the row is added before the bitmap
        // arrives.
        if (productDetail.getActivity_desc().size() > 0) {
            aq.id(R.id.activity_desc_layout).visible();
            LinearLayout full_lin = (LinearLayout) findViewById(R.id.activity_desc_lin);
            full_lin.removeAllViews();
            for (FullCut fullCut : productDetail.getActivity_desc()) {
                View fullview = View.inflate(mContext, R.layout.img_tv, null);
                aq.id(fullview.findViewById(R.id.img))
                        .image(fullCut.getBg_url(), true, true, 0,
                                0, new BitmapAjaxCallback() {
                                    @Override
                                    protected void callback(String url,
                                                            ImageView iv, Bitmap bm, AjaxStatus status) {
                                        if (bm == null) return;
                                        int width = DensityUtil.dip2px2(mContext, bm.getWidth());
                                        int height = DensityUtil.dip2px2(mContext, bm.getHeight());
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                                        params.setMargins(0, 3, 0, 0);
                                        iv.setLayoutParams(params);
                                        super.callback(url, iv, bm, status);
                                    }
                                });
                aq.id(fullview.findViewById(R.id.text)).text(" " + fullCut.getText());
                full_lin.addView(fullview);
                fullview.destroyDrawingCache();
            }
        } else {
            aq.id(R.id.activity_desc_layout).gone();
        }
        // Each service name becomes a tag with the same fixed icon and the name after one space.
        TagFlowLayout flowlayout3 = findViewById(R.id.id_flowlayout3);
        flowlayout3.setAdapter(new TagAdapter<String>(productDetail.getService_list()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View fullview = View.inflate(mContext, R.layout.spec_tv2, null);
                aq.id(fullview.findViewById(R.id.img)).image(R.mipmap.icon_134);
                aq.id(fullview.findViewById(R.id.text)).text(" " + s);
                return fullview;
            }
        });
    }

    /**
     * @title 规格
     */
    private void dialogSpec() {
        // Shows the full specs_1 list in the same 550dp bottom-sheet layout as the other list
        // dialogs, titled 产品规格.
        View view = LayoutInflater.from(mContext).inflate(R.layout.moreproduct_dialog, null);
        RecyclerView rv = view.findViewById(R.id.id_rv);
        ImageView id_finish = view.findViewById(R.id.id_finish);
        TextView id_title = view.findViewById(R.id.id_title);
        TextView id_count = view.findViewById(R.id.id_count);
        Dialog dialog = new Dialog(mContext, R.style.moreproduct_dialog);
        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获得窗体对象
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗体的高和宽
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽度填充父容器
        lp.height = DensityUtil.dip2px(mContext, 550);
        lp.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(lp);//宽高生效
        dialog.setContentView(view);
        id_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        id_title.setText("产品规格");
        id_count.setVisibility(View.GONE);
        dialog.show();
        // Binding reads productDetail.getSpecs_1() again at each position instead of using the
        // list handed to the constructor.
        CommonAdapter specAdapter = new CommonAdapter<Spec>(mContext, R.layout.spec_tv, productDetail.getSpecs_1()) {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                aq.id(holder.getView(R.id.SpecKey)).text(productDetail.getSpecs_1().get(position).getSpecKey());
                aq.id(holder.getView(R.id.SpecValue)).text(productDetail.getSpecs_1().get(position).getSpecValue());
            }
        };

        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(specAdapter);
    }

    private void initpromotion() {
        // Uses only the first ps_promotion_info entry. It is called from initTopLayout and again
        // from the countdown's onFinish, so each call redraws the block from the current time.
        List<PromotionInfo> ps_promotion_info = productDetail
                .getPs_promotion_info();
        PromotionInfo promotionInfo = ps_promotion_info.get(0);
        aq.id(R.id.bg_url).image(promotionInfo.getBg_url());
        // An is_only_show_img of "0" shows the timed promotion details; null or any other value
        // leaves only the background image and hides the time layout.
        if (promotionInfo.getIs_only_show_img() != null
                && promotionInfo.getIs_only_show_img().equals("0")) {
            aq.id(R.id.promotion_time_layout).visible();
            // SPECIAL_PRICE shows the promotion price beside the struck-through normal price,
            // hides the regular price rows and shows the SKU code in bianma_layout; BUY_GIFT and
            // POINT_PRICE each show their own layout, and any other type leaves the three layouts
            // as they were.
            if (promotionInfo.getType().equals("SPECIAL_PRICE")) {
                aq.id(R.id.specialprice_layout).visible();
                aq.id(R.id.buygift_layout).gone();
                aq.id(R.id.pointprice_layout).gone();

                aq.id(R.id.promotion_price).text(
                        "限时价:￥"
                                + MyTool.get2double0(promotionInfo
                                .getPromotion_price()) + " ");
                aq.id(R.id.promotion_unitname).text(
                        productDetail.getUnit_name());
                aq.id(R.id.normal_price).text(
                        "￥"
                                + MyTool.get2double0(promotionInfo
                                .getNormal_price()) + " ");
                aq.id(R.id.normal_price).getTextView().getPaint()
                        .setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中间横线
                // The third price line follows the same order-type rule as the header: "4" and "8"
                // show retail price, others market price.
                if (SHOPSetting.ordertype.equals("4")) {
                    aq.id(R.id.marketprice2).text(
                            "零售价:￥"
                                    + MyTool.get2double0(productDetail
                                    .getOnlineprice_c()));
                } else if (SHOPSetting.ordertype.equals("8")) {
                    aq.id(R.id.marketprice2).text(
                            "零售价:￥"
                                    + MyTool.get2double0(productDetail
                                    .getOnlineprice_c()));
                } else {
                    aq.id(R.id.marketprice2).text(
                            "市场价:￥"
                                    + MyTool.get2double0(productDetail
                                    .getMarketprice()));
                }

                aq.id(R.id.promotion_timetext).textColor(
                        Color.parseColor("#42b774"));
                aq.id(R.id.promotion_time).textColor(
                        Color.parseColor("#42b774"));
                aq.id(R.id.price_layout).gone();
                aq.id(R.id.price_layout2).gone();
                aq.id(R.id.bianma_layout).visible();
                aq.id(R.id.bianma2).text(productDetail.getBianma() + "  ");
            } else if (promotionInfo.getType().equals("BUY_GIFT")) {
                aq.id(R.id.specialprice_layout).gone();
                aq.id(R.id.buygift_layout).visible();
                aq.id(R.id.pointprice_layout).gone();

                LinearLayout buygift_layout = (LinearLayout) aq.id(
                        R.id.buygift_list).getView();
                buygift_layout.removeAllViews();
                for (int i = 0; i < promotionInfo.getGifts_info().size(); i++) {

                    // A white " + " at 19sp goes before every gift except the first, so three
                    // gifts read image + image + image.
                    if (i > 0) {
                        TextView textView = new TextView(mContext);
                        textView.setText(" + ");
                        textView.setTextColor(Color.parseColor("#FFFFFF"));
                        textView.setTextSize(19);
                        buygift_layout.addView(textView);
                    }

                    View view = View.inflate(mContext, R.layout.image_small,
                            null);

                    aq.id(view.findViewById(R.id.img)).image(
                            promotionInfo.getGifts_info().get(i).getImg());

                    buygift_layout.addView(view);
                }

                aq.id(R.id.promotion_timetext).textColor(
                        Color.parseColor("#fc3894"));
                aq.id(R.id.promotion_time).textColor(
                        Color.parseColor("#fc3894"));
            } else if (promotionInfo.getType().equals("POINT_PRICE")) {
                aq.id(R.id.specialprice_layout).gone();
                aq.id(R.id.buygift_layout).gone();
                aq.id(R.id.pointprice_layout).visible();
                aq.id(R.id.pointtext).text("该商品享受换购价格：");
                // Shows money plus points, e.g. promotion price 10 and point 200 give ¥, the
                // get2double0 form of 10, then +200分.
                aq.id(R.id.pointprice).text(
                        "￥"
                                + MyTool.get2double0(promotionInfo
                                .getPromotion_price())
                                + "+"
                                + promotionInfo.getPoint()
                                + "分");

                aq.id(R.id.promotion_timetext).textColor(
                        Color.parseColor("#FA6D5C"));
                aq.id(R.id.promotion_time).textColor(
                        Color.parseColor("#FA6D5C"));
            }

            // before_time selects the phase: true counts toward the start time under the label
            // 距开始还剩, false toward the end time under 距结束还剩.
            boolean before_time = CommonUtils.compare_now_date(
                    promotionInfo.getStart_time(), promotionInfo.getEnd_time());

            long akmillis = 0;
            if (before_time) {
                aq.id(R.id.promotion_timetext).text("距开始还剩");
                // When the whole-day difference to the target time is zero or less, the exact
                // millisecond difference feeds the countdown; when it is positive only the day
                // count is shown, e.g. 3天, and no countdown starts.
                if (CommonUtils.differentNowDaysByMillisecond(promotionInfo
                        .getStart_time()) <= 0) {
                    akmillis = CommonUtils.differentTimeByMillisecond(promotionInfo
                            .getStart_time());
                } else {
                    aq.id(R.id.promotion_time)
                            .text(CommonUtils.differentNowDaysByMillisecond(promotionInfo
                                    .getStart_time())
                                    + "天");
                }
            } else {
                aq.id(R.id.promotion_timetext).text("距结束还剩");
                if (CommonUtils.differentNowDaysByMillisecond(promotionInfo
                        .getEnd_time()) <= 0) {

                    akmillis = CommonUtils.differentTimeByMillisecond(promotionInfo
                            .getEnd_time());
                } else {
                    aq.id(R.id.promotion_time).text(
                            CommonUtils.differentNowDaysByMillisecond(promotionInfo
                                    .getEnd_time())
                                    + "天");
                }
            }
            // A positive akmillis starts a countdown ticking every second that rewrites
            // promotion_time as a clock; the instance is kept in promotionCountdown so onDestroy
            // can cancel it.
            if (akmillis > 0) {
                promotionCountdown = new Couterdown(akmillis, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        aq.id(R.id.promotion_time).text(toClock(millisUntilFinished));
                    }

                    @Override
                    public String toClock(long mss) {
                        return super.toClock(mss);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // On finish the block is rebuilt, which recomputes the phase, e.g. moving
                        // from the start countdown to the end countdown once the start time has
                        // passed.
                        initpromotion();
                    }

                };
                promotionCountdown.start();
            } else {
                // With no countdown running and a day difference of zero to the end time, the time
                // layout is hidden.
                if (CommonUtils.differentNowDaysByMillisecond(promotionInfo
                        .getEnd_time()) == 0) {
                    aq.id(R.id.promotion_time_layout).gone();
                }
            }

        } else {
            aq.id(R.id.promotion_time_layout).gone();
        }

    }

    private void initPromotion() {
        // Fills the inline offers list with at most two offers plus a trailing row. Two or more
        // offers give count 3, fewer give size + 1: five offers draw rows for offers 0 and 1 plus
        // the trailing row, one offer draws its row plus the trailing row.
        if (productDetail != null) {
            if (productDetail.getPromotion_info().size() > 0) {
                ll_reduction.removeAllViews();
                aq.id(R.id.rl_promotion_info).visible();
                // The more-offers link appears only with more than two offers, and its text shows
                // the full count, e.g. 更多优惠  (5).
                if (productDetail.getPromotion_info().size() > 2) {
                    aq.id(R.id.tv_more_offers).visible();
                } else {
                    aq.id(R.id.tv_more_offers).gone();
                }
                aq.id(R.id.tv_more_offers).text("更多优惠  (" + productDetail.getPromotion_info().size() + ")");
                int count;
                if (productDetail.getPromotion_info().size() >= 2) {
                    count = 3;
                } else {
                    count = productDetail.getPromotion_info().size() + 1;
                }
                for (int i = 0; i < count; i++) {
                    View inflate = getLayoutInflater().inflate(R.layout.item_product_promotion, null);
                    ImageView iv_icon = inflate.findViewById(R.id.iv_icon);
                    TextView iv_title = inflate.findViewById(R.id.iv_title);
                    TextView tv_action = inflate.findViewById(R.id.tv_action);
                    LinearLayout ll_promotion = inflate.findViewById(R.id.ll_promotion);
                    RelativeLayout rl_gold = inflate.findViewById(R.id.rl_gold);
                    ImageView iv_gold = inflate.findViewById(R.id.iv_gold);
                    TextView tv_gold = inflate.findViewById(R.id.tv_gold);
                    tv_action.setVisibility(View.GONE);
                    // The last row hides ll_promotion and serves as a footer; its tv_action is
                    // shown only when count exceeds 2, that is with two or more offers.
                    if (i == count - 1) {
                        if (count > 2) {
                            tv_action.setVisibility(View.VISIBLE);
                        }
                        ll_promotion.setVisibility(View.GONE);
                    } else {
                        // Offers with a value above zero get a badge showing the value over a
                        // nine-patch background built from the icon, loaded with
                        // GlideUtil.getOptions; others show the icon alone. getValue must parse as
                        // a number.
                        if (Double.valueOf(productDetail.getPromotion_info().get(i).getValue()) > 0) {
                            iv_icon.setVisibility(View.GONE);
                            rl_gold.setVisibility(View.VISIBLE);
                            tv_gold.setText(productDetail.getPromotion_info().get(i).getValue());
                            Glide.with(mContext)
                                    .asBitmap()
                                    .load(productDetail.getPromotion_info().get(i).getIcon())
                                    .apply(GlideUtil.getOptions(mContext))
                                    .into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            NinePatchUtils.NinePatchDrawable(mContext, resource, iv_gold);
                                        }
                                    });
                        } else {
                            iv_icon.setVisibility(View.VISIBLE);
                            rl_gold.setVisibility(View.GONE);
                            GlideUtil.updateImage(mContext, productDetail.getPromotion_info().get(i).getIcon(), iv_icon);
                        }
                        iv_title.setText(productDetail.getPromotion_info().get(i).getTitle());
                        ll_promotion.setVisibility(View.VISIBLE);
                    }
                    ll_reduction.addView(inflate);
                }
            } else {
                aq.id(R.id.rl_promotion_info).gone();
            }
        }
        // The more-offers link opens dialogPromotion, which lists every offer rather than the
        // first two.
        aq.id(R.id.tv_more_offers).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPromotion();
            }
        });
    }

    /**
     * @title 优惠
     */
    private void dialogPromotion() {
        // Builds a bottom sheet titled 促销 with one row per offer plus a trailing row, using the
        // same badge rule as initPromotion; unlike the list dialogs, its height is left to its
        // content.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_productbottom, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        LinearLayout ll_reduction = view.findViewById(R.id.ll_reduction);
        Dialog dialog = new Dialog(mContext, R.style.moreproduct_dialog);
        //获取Dialog所在的窗体
        final Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获得窗体对象
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗体的宽
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽度填充父容器
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(lp);//宽高生效
        dialog.setContentView(view);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_title.setText("促销");
        // count is the full offer count plus one, so three offers fill rows 0 to 2 and row 3 is
        // the footer, whose tv_action shows because count exceeds 2.
        int count = productDetail.getPromotion_info().size() + 1;
        for (int i = 0; i < count; i++) {
            View inflate = getLayoutInflater().inflate(R.layout.item_product_promotion_2, null);
            ImageView iv_icon = inflate.findViewById(R.id.iv_icon);
            TextView iv_title = inflate.findViewById(R.id.iv_title);
            TextView tv_action = inflate.findViewById(R.id.tv_action);
            LinearLayout ll_promotion = inflate.findViewById(R.id.ll_promotion);
            RelativeLayout rl_gold = inflate.findViewById(R.id.rl_gold);
            ImageView iv_gold = inflate.findViewById(R.id.iv_gold);
            TextView tv_gold = inflate.findViewById(R.id.tv_gold);
            tv_action.setVisibility(View.GONE);
            if (i == count - 1) {
                if (count > 2) {
                    tv_action.setVisibility(View.VISIBLE);
                }
                ll_promotion.setVisibility(View.GONE);
            } else {
                if (Double.valueOf(productDetail.getPromotion_info().get(i).getValue()) > 0) {
                    iv_icon.setVisibility(View.GONE);
                    rl_gold.setVisibility(View.VISIBLE);
                    tv_gold.setText(productDetail.getPromotion_info().get(i).getValue());
                    Glide.with(mContext)
                            .asBitmap()
                            .load(productDetail.getPromotion_info().get(i).getIcon())
                            .apply(GlideUtil.getOptions(mContext))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    NinePatchUtils.NinePatchDrawable(mContext, resource, iv_gold);
                                }
                            });
                } else {
                    iv_icon.setVisibility(View.VISIBLE);
                    rl_gold.setVisibility(View.GONE);
                    GlideUtil.updateImage(mContext, productDetail.getPromotion_info().get(i).getIcon(), iv_icon);
                }
                iv_title.setText(productDetail.getPromotion_info().get(i).getTitle());
                ll_promotion.setVisibility(View.VISIBLE);
            }
            ll_reduction.addView(inflate);
        }
        dialog.show();
    }

    /**
     * @title 优惠券
     */
    private void initCoupon() {
        // The coupon row shows the remark of the first coupon and, with two or more, of the
        // second; a null or empty list hides the row.
        if (productDetail.getCoupon_list_data() != null && productDetail.getCoupon_list_data().size() > 0) {
            aq.id(R.id.ll_coupon).visible();
            aq.id(R.id.tv_coupon1).text(productDetail.getCoupon_list_data().get(0).getRemark());
            if (productDetail.getCoupon_list_data().size() >= 2) {
                aq.id(R.id.tv_coupon2).text(productDetail.getCoupon_list_data().get(1).getRemark()).visible();
            } else {
                aq.id(R.id.tv_coupon2).gone();
            }
        } else {
            aq.id(R.id.ll_coupon).gone();
        }
        // Tapping the row opens CollectCoupons, which lists every coupon.
        aq.id(R.id.ll_coupon).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CollectCoupons();
            }
        });
    }

    /**
     * @title 领取优惠券
     */
    private void CollectCoupons() {
        // Builds the coupon bottom sheet; this is the one dialog stored in the dialog field, and a
        // new couponAdapter is created each time it opens.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_product_coupon, null);
        RecyclerView rv_coupon = view.findViewById(R.id.rv_coupon);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        dialog = new Dialog(mContext, R.style.moreproduct_dialog);
        //获取Dialog所在的窗体
        final Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //获得窗体对象
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //设置窗体的宽
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  //宽度填充父容器
        lp.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        dialogWindow.setAttributes(lp);//宽高生效
        dialog.setContentView(view);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Each row reads its coupon from productDetail.getCoupon_list_data() by position and shows
        // amount, remark, activity title, an optional activity type, the date range joined by a
        // dash, and the scope.
        couponAdapter = new CommonAdapter<ProductDetail.couponListData>(mContext, R.layout.getcoupon_item, productDetail.getCoupon_list_data()) {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                aq.id(holder.getView(R.id.id_can_money)).text(productDetail.getCoupon_list_data().get(position).getCoupon_amount());
                aq.id(holder.getView(R.id.id_can_money_word)).text(productDetail.getCoupon_list_data().get(position).getRemark());
                aq.id(holder.getView(R.id.id_act_title)).text(productDetail.getCoupon_list_data().get(position).getAct_title());
                if (!TextUtils.isEmpty(productDetail.getCoupon_list_data().get(position).getAct_type())) {
                    aq.id(holder.getView(R.id.id_act_type)).text(productDetail.getCoupon_list_data().get(position).getAct_type());
                    aq.id(holder.getView(R.id.id_act_type)).visible();
                } else {
                    aq.id(holder.getView(R.id.id_act_type)).gone();
                }
                aq.id(holder.getView(R.id.end_date)).text("使用时间：" + productDetail.getCoupon_list_data().get(position).getStart_date() +
                        "—" + productDetail.getCoupon_list_data().get(position).getEnd_date());
                aq.id(holder.getView(R.id.id_limit_all)).text("使用范围：" + productDetail.getCoupon_list_data().get(position).getLimit_all());
                // Type "0" shows the id_yuan unit next to the amount; any other type shows id_zhe.
                if (productDetail.getCoupon_list_data().get(position).getType().equals("0")) {
                    aq.id(holder.getView(R.id.id_yuan)).visible();
                    aq.id(holder.getView(R.id.id_zhe)).gone();
                } else {
                    aq.id(holder.getView(R.id.id_yuan)).gone();
                    aq.id(holder.getView(R.id.id_zhe)).visible();
                }

                // Status "1" loads act_img as the row background, or the default background when
                // act_img is empty, switches the text colours and labels the row 可领取; other
                // statuses leave these views unchanged.
                if (productDetail.getCoupon_list_data().get(position).getStatus().equals("1")) {
                    if (TextUtils.isEmpty(productDetail.getCoupon_list_data().get(position).getAct_img())) {
                        Glide.with(mContext).load(R.mipmap.img_counpon_bg_1).into((ImageView) holder.getView(R.id.goldticketdialog_ll));
                    } else {
                        Glide.with(mContext).load(productDetail.getCoupon_list_data().get(position).getAct_img()).into((ImageView) holder.getView(R.id.goldticketdialog_ll));
                    }
                    aq.id(holder.getView(R.id.id_act_type)).textColor(getColor(R.color.white)).background(R.drawable.shape_05);
                    aq.id(holder.getView(R.id.id_act_title)).textColor(getColor(R.color.elvatroText5));
                    aq.id(holder.getView(R.id.tv_instructions_forUse)).textColor(getColor(R.color.elvatroText1));
                    aq.id(holder.getView(R.id.tv_status)).text("可领取");
                }

                // Receiving a coupon sends runAction_CouponGet with the coupon id and field value
                // through handler.
                aq.id(holder.getView(R.id.rl_receive)).clicked(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new NetData(handler, ProductDetailActivity.this).runAction_CouponGet(user, productDetail.getCoupon_list_data().get(position).getCoupon_id(),
                                productDetail.getCoupon_list_data().get(position).getCoupon_field_value());
                    }
                });

                LinearLayout fole = holder.getView(R.id.ll_fole);
                ImageView id_triangle = holder.getView(R.id.id_triangle);
                // Each bind collapses the usage notes and clears the arrow rotation, because a
                // reused holder could still be expanded from another coupon.
                fole.setVisibility(View.GONE);
                id_triangle.clearAnimation();
                // The notes text and the arrow both toggle the fold: a GONE fold opens to 68dp
                // with the arrow turned 180 degrees, any other state closes it and turns the arrow
                // back.
                aq.id(holder.getView(R.id.tv_instructions_forUse)).clicked(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (View.GONE == fole.getVisibility()) {
                            openAnim(fole, DensityUtil.dip2px(mContext, 68));
                            animationIvOpen(id_triangle);
                        } else {
                            closeAnimate(fole);
                            animationIvClose(id_triangle);
                        }
                    }
                });
                aq.id(holder.getView(R.id.id_triangle)).clicked(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (View.GONE == fole.getVisibility()) {
                            openAnim(fole, DensityUtil.dip2px(mContext, 68));
                            animationIvOpen(id_triangle);
                        } else {
                            closeAnimate(fole);
                            animationIvClose(id_triangle);
                        }
                    }
                });
            }
        };

        rv_coupon.setLayoutManager(new LinearLayoutManager(mContext));
        rv_coupon.setAdapter(couponAdapter);
    }

    private void openAnim(View v, int mHeight) {
        // Makes the view visible first so its height can grow from 0 to mHeight; if 68dp converts
        // to 204 pixels, the height animates from 0 to 204.
        v.setVisibility(View.VISIBLE);
        ValueAnimator animator = createDropAnimator(v, 0, mHeight);
        animator.start();
    }

    private void closeAnimate(final View view) {
        // Animates from the view's current height down to 0 and only then sets GONE, the state the
        // toggles test to choose the next action.
        int origHeight = view.getHeight();

        ValueAnimator animator = createDropAnimator(view, origHeight, 0);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    private ValueAnimator createDropAnimator(final View v, int start, int end) {
        // Each frame writes the animated int into layoutParams.height and reapplies the params,
        // which requests a new layout; no duration is set, so ValueAnimator's default applies.
        ValueAnimator animator = ValueAnimator.ofInt(start, end);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator arg0) {
                int value = (int) arg0.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
                layoutParams.height = value;
                v.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    public void animationIvOpen(View v) {
        // Rotates the arrow 180 degrees about its centre in 100 ms; setFillAfter keeps it turned
        // after the animation ends, and animationIvClose turns it back from 180 to 0.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(100);
        v.startAnimation(rotateAnimation);
    }

    public void animationIvClose(View v) {
        RotateAnimation rotateAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(100);
        v.startAnimation(rotateAnimation);
    }

    public void ShareProduct() {
        // The share card uses the first product picture as thumbnail, so getPic() must have at
        // least one entry; the link carries the product id and the title is the product name.
        UMImage thumbImage = new UMImage(mContext, productDetail.getPic().get(0));
        UMWeb web = new UMWeb("https://m.shop.example/child_view/pruduct_detail.html?idStr=" + productDetail.getId());
        web.setThumb(thumbImage);
        web.setDescription("我在示例商城发现一个不错的商品，赶快来看看");
        web.setTitle(productDetail.getI_name());

        ShareBoardConfig config = new ShareBoardConfig();
        config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_NONE);
        // Opens the share board with six targets and no background shape behind the menu items;
        // results go to umShareListener.
        new ShareAction(mContext).withMedia(web)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .setCallback(umShareListener).open(config);
    }

    /**
     * Share results are only logged: success logs the platform, an error logs the message when a
     * Throwable is present, and cancel and start do nothing.
     */
    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };

    /**
     * @title 监听
     */
    private void installListener() {

        // Tab taps scroll to a section: position 0 keeps target 0, the top; 1 and 2 add
        // parent-relative tops and subtract the title bar's bottom edge so the section lands just
        // below the header. With ll_bottom at 1200, ll_detail_view at 400 and rl_title ending at
        // 150, tab 1 targets 1200 + 400 - 150 = 1450; with commentlist_layout at 800, tab 2
        // targets 2250.
        commonTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                int finalTargetY = 0;
                switch (position) {
                    case 0:

                        break;
                    case 1:
                        finalTargetY = ll_detail_view.getTop() + ll_bottom.getTop() - rl_title.getBottom();
                        Log.d(TAG, "onScrollChange: --spec_lin_layout=" + finalTargetY);
                        break;
                    case 2:
                        finalTargetY = commentlist_layout.getTop() + ll_bottom.getTop() + ll_detail_view.getTop() - rl_title.getBottom();
                        Log.d(TAG, "onScrollChange: --commentlist_layout=" + finalTargetY);
                        break;
                }

                // A separate effectively final copy is needed because the Runnable cannot capture
                // finalTargetY, which is reassigned in the switch.
                int finalTargetY2 = finalTargetY;
                ns_scroll_view.post(new Runnable() {
                    @Override
                    public void run() {
                        ns_scroll_view.fling(0);
                        ns_scroll_view.smoothScrollTo(0, finalTargetY2);
                    }
                });
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void scrollRefreshNavigationTag(NestedScrollView scrollView) {

        // Returns early without a view; otherwise chooses the tab from the scroll position using
        // the same offsets that installListener scrolls to.
        if (null == scrollView) {
            return;
        }
        int currentY = scrollView.getScrollY();

        // Thresholds are checked from the lowest section up: with the example offsets, scrollY
        // 2300 selects reviews (2), 1600 details (1) and 1000 product (0). A tab tap scrolls to
        // exactly its threshold, so landing there selects the same tab.
        if (currentY >= (commentlist_layout.getTop() + ll_bottom.getTop() + ll_detail_view.getTop() - rl_title.getBottom())) {
            //评价
            refreshContent2NavigationFlag(2);

        } else if (currentY >= (ll_detail_view.getTop() + ll_bottom.getTop() - rl_title.getBottom())) {
            //详情
            refreshContent2NavigationFlag(1);
        } else {
            //商品
            refreshContent2NavigationFlag(0);
        }
    }

    private void refreshContent2NavigationFlag(int currentTag) {
        // A change of section releases the lock, so setCurrentTab runs once per section change and
        // not on every later scroll event inside it. Trace: last 0 with the lock set, scrolling
        // within 0 does nothing; scrolling into 1 releases the lock, selects tab 1, sets the lock
        // again and makes last 1.
        if (lastTagIndex != currentTag) {
            content2NavigateFlagInnerLock = false;
        }
        //刷新锁，避免刷新闪烁
        if (!content2NavigateFlagInnerLock) {
            content2NavigateFlagInnerLock = true;
            commonTabLayout.setCurrentTab(currentTag);
        }
        lastTagIndex = currentTag;
    }

    @Override
    protected void onDestroy() {
        // Cancels a running promotion countdown before the activity is torn down, so neither its
        // ticks nor its onFinish call to initpromotion touch this screen's views afterwards.
        if (promotionCountdown != null) {
            promotionCountdown.cancel();
            promotionCountdown = null;
        }
        super.onDestroy();
        // System.gc after super.onDestroy only requests a collection.
        System.gc();
    }
}
