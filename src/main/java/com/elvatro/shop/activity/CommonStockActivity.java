/*
 * Shows the user's frequently bought product list, filtered by a category tab and by search text,
 * with a floating cart button that slides half off screen while the user scrolls. onCreate builds
 * the views and fires a first list request, then asks for the user's categories; their reply on
 * mHandler builds one tab and page per category and sets cate_id. Each list request goes through
 * RunAction with the current cate_id and search text, and its rows are bound by initAdapter.
 * Touches pass through dispatchTouchEvent, which hides the cart on movement and schedules it to
 * return one second after the finger lifts.
 */
package com.elvatro.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.lvr.library.recyclerview.HRecyclerView;
import com.lvr.library.recyclerview.RecycleViewDivider;
import com.elvatro.shop.GlideApp;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.home.ProductDetailActivity;
import com.elvatro.shop.activity.product.CategoryActivity;
import com.elvatro.shop.activity.shoppingcart.ShoppingCartActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Cateinfo;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.util.DensityUtil;
import com.elvatro.shop.util.GlideUtil;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.NinePatchUtils;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.AddShopCartSKUDialog;
import com.elvatro.shop.util.view.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class CommonStockActivity extends ListBaseActivity<CommonAdapter<List<Product>>, Product> implements OnTabSelectListener {

    private static final String TAG = "CommonStockActivity";
    private HRecyclerView recyclerView;
    private Activity activity;
    private EditText editText;
    private List<Cateinfo> cateinfo;
    private SlidingTabLayout mTabLayout;
    private ViewPagerAdapter pagerAdapter;
    private int cate_id;
    private ViewPager viewPager;
    private String[] strings;
    private ArrayList<View> viewList;
    private boolean purchaselistisnull = false;
    private RelativeLayout mIvCart;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private MsgView tipView;
    private boolean isShowFloatImage = true;
    private float startY;
    private Timer timer;
    private long upTime;
    private int moveDistance;
    /**
     * Receives only the reply of the category request from initData. For what 1 it takes the
     * category list, inflates one page view per category and uses each name as that tab's title.
     * cate_id is set from the first category, but no new list request starts here, so the next
     * fetch picks it up.
     */
    private Handler mHandler = new Handler() {
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    cateinfo = (List<Cateinfo>) msg.obj;
                    viewList = new ArrayList<View>();
                    strings = new String[cateinfo.size()];
                    for (int i = 0; i < cateinfo.size(); i++) {
                        View view = getLayoutInflater().inflate(R.layout.activity_common_stock, null);
                        viewList.add(view);
                        strings[i] = cateinfo.get(i).getName();
                    }
                    pagerAdapter = new ViewPagerAdapter();
                    viewPager.setAdapter(pagerAdapter);
                    mTabLayout.setViewPager(viewPager, strings);
                    cate_id = Integer.parseInt(cateinfo.get(0).getId());
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_stock);
        activity = this;
        initMenu("常购清单", "");
        // initView must run before initShoppingCart, which reads mIvCart found there.
        initView();
        initShoppingCart();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart count is kept as a string and is parsed again on every resume, so the badge
        // shows changes made in other screens.
        MyTool.showCart(tipView, Integer.parseInt(SHOPSetting.cartcount));
    }

    private void initData() {
        // The reply goes to mHandler, not to the inherited list handler, so it reaches the
        // category case above.
        new NetData(mHandler, this).runAction_GetUserCateInfo(user, SHOPSetting.ordertype);
    }

    private void initView() {
        aq.id(R.id.back).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tipView = activity.findViewById(R.id.shopcart_num);
        item_layout = R.layout.item_product;
        initListView(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        mIvCart = findViewById(R.id.shoppingcart_layout);

        mTabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.vp);
        mTabLayout.setOnTabSelectListener(this);
        editText = (EditText) findViewById(R.id.id_search_edt);
        recyclerView = (HRecyclerView) findViewById(R.id.recyclerview);
        // On the keyboard search key the list is emptied and page 1 is fetched again with the new
        // text. Returning false leaves the event unconsumed.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    list.clear();
                    TbaseAdapter.notifyDataSetChanged();
                    RunAction(1);
                }
                return false;
            }
        });
        // This first request runs before the category reply arrives, so it uses whatever cate_id
        // holds at that moment.
        RunAction(1);
    }

    /**
     * Takes a View so it can serve as a click handler, and does the same reset and refetch as the
     * search key.
     */
    public void search(View v) {
        list.clear();
        TbaseAdapter.notifyDataSetChanged();
        RunAction(1);
    }

    /**
     * Results arrive on the inherited handler. The category id and the current text of the search
     * box are read at call time, so a tab change or an edit affects the next page.
     */
    protected void RunAction(int page) {
        new NetData(handler, this).runAction_GetPurchaseList(user, SHOPSetting.ordertype, page, cate_id, editText.getText().toString());
    }

    @Override
    protected void initAdapter(BaseViewHolder viewHolder, int position) {
        // The data area is revealed on the first bound row; message 132 hides it again.
        if (list.size() > 0) {
            aq.id(R.id.ll_data).visible();
            aq.id(R.id.no_view).gone();
        }
        final Product product = list.get(position);
        aq.id(viewHolder.getView(R.id.addshopcartsbtn)).image(ContextCompat.getDrawable(this, R.mipmap.img_add_shopping));
        TextView i_name = viewHolder.getView(R.id.i_name);
        SpannableStringBuilder spannable = new SpannableStringBuilder("  " + product.getI_name());
        i_name.setText(spannable);
        GlideUtil.loadFlagHeaderIcon(mContext, product.getFlag_header_icon(), i_name, spannable);
        // The product point, when present, takes the place of the spec line, and only one of the
        // two is shown.
        if (!TextUtils.isEmpty(product.getProduct_point())) {
            aq.id((TextView) viewHolder.getView(R.id.spec)).gone();
            aq.id((TextView) viewHolder.getView(R.id.product_point)).text(product.getProduct_point()).visible();
        } else {
            aq.id((TextView) viewHolder.getView(R.id.spec)).text(product.getSpec()).visible();
            aq.id((TextView) viewHolder.getView(R.id.product_point)).gone();
        }
        // Order types "4" and "8" show the stock status and a retail price from onlineprice_c;
        // every other type shows the market price and hides the stock status.
        if (SHOPSetting.ordertype.equals("4")) {
            aq.id(viewHolder.getView(R.id.stock_status)).visible();
            viewHolder.setText(R.id.marketprice, " 零售价:" + "\u00a5" + MyTool.get2double0(product.getOnlineprice_c()));
            viewHolder.setText(R.id.onlineprice, MyTool.get2double0(product.getOnlineprice()));
        } else if (SHOPSetting.ordertype.equals("8")) {
            aq.id(viewHolder.getView(R.id.stock_status)).visible();
            viewHolder.setText(R.id.marketprice, " 零售价:" + "\u00a5" + MyTool.get2double0(product.getOnlineprice_c()));
            viewHolder.setText(R.id.onlineprice, MyTool.get2double0(product.getOnlineprice()));
        } else {
            viewHolder.setText(R.id.marketprice, " 市场价:" + "\u00a5" + MyTool.get2double0(product.getMarketprice()));
            viewHolder.setText(R.id.onlineprice, MyTool.get2double0(product.getOnlineprice()));
            aq.id(viewHolder.getView(R.id.stock_status)).gone();
        }
        // This runs after the order-type branch and overrides it. With an empty onlineprice_c the
        // market price is made invisible, keeping its space, for every order type.
        if (TextUtils.isEmpty(product.getOnlineprice_c())) {
            aq.id((TextView) viewHolder.getView(R.id.marketprice)).invisible();
        } else {
            aq.id((TextView) viewHolder.getView(R.id.marketprice)).visible();
        }
        viewHolder.setText(R.id.unit_name, "/" + product.getUnit_name());
        viewHolder.setText(R.id.xiaoliang, "热度: " + product.getXiaoliang());
        TextView line_price = viewHolder.getView(R.id.line_price);
        // A non-numeric or missing line_price is caught and hides the view.
        try {
            // Only a positive line price is shown, struck through; "12.5" shows as "¥12.5" and "0"
            // hides it. OR-ing the flag keeps the paint's other flags.
            if (Double.parseDouble(product.getLine_price()) > 0) {
                line_price.setVisibility(View.VISIBLE);
                line_price.setText("\u00a5" + product.getLine_price());
                line_price.getPaint().setFlags(line_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                line_price.setVisibility(View.GONE);
            }
        } catch (NumberFormatException | NullPointerException e) {
            line_price.setVisibility(View.GONE);
            e.printStackTrace();
        }
        // The "qi" marker shows only when is_ladder is exactly "1" and there is no add_text.
        if (TextUtils.isEmpty(product.getIs_ladder()) || !product.getIs_ladder().equals("1")) {
            aq.id(viewHolder.getView(R.id.qi)).gone();
        } else {
            if (!TextUtils.isEmpty(product.getAdd_text())) {
                aq.id(viewHolder.getView(R.id.qi)).gone();
            } else {
                aq.id(viewHolder.getView(R.id.qi)).visible();
            }
        }
        // Rows are recycled, so each branch sets every view it touches. add_text replaces the
        // price with grey text and hides the buy button; otherwise the red price and the button
        // are restored.
        if (!TextUtils.isEmpty(product.getAdd_text())) {
            aq.id((TextView) viewHolder.getView(R.id.onlineprice)).text(product.getAdd_text()).textColor(Color.parseColor("#949494"));
            aq.id(viewHolder.getView(R.id.addshopcartsbtn)).gone();
            aq.id(viewHolder.getView(R.id.stock_status)).gone();
            aq.id(viewHolder.getView(R.id.normal_price)).gone();
            aq.id(viewHolder.getView(R.id.onlineprice_title)).gone();
        } else {
            aq.id(viewHolder.getView(R.id.onlineprice_title)).visible();
            aq.id((TextView) viewHolder.getView(R.id.onlineprice)).visible().textColor(Color.parseColor("#EE3C14"));
            aq.id(viewHolder.getView(R.id.addshopcartsbtn)).visible();
            aq.id(viewHolder.getView(R.id.normal_price)).visible();
        }
        // This comes after the add_text branch, so it decides the final visibility of
        // normal_price. Only the first promotion is checked, and only the type SPECIAL_PRICE shows
        // its normal price struck through.
        if (product.getPs_promotion_info().size() > 0 && product.getPs_promotion_info().get(0).getType().equals("SPECIAL_PRICE")) {
            aq.id(viewHolder.getView(R.id.normal_price)).visible().text(" " + product.getPs_promotion_info().get(0).getNormal_price() + " ").getTextView().getPaint().setStrikeThruText(true);
        } else {
            aq.id(viewHolder.getView(R.id.normal_price)).gone();
        }
        aq.id(viewHolder.getView(R.id.i_picture)).image(product.getI_picture());

        /* 角标 */
        LinearLayout flag_icons_rt_layout = (LinearLayout) viewHolder.getView(R.id.flag_icons_rt_layout);
        // The holder may be reused from another product, so old icons are cleared before new ones
        // are added.
        flag_icons_rt_layout.removeAllViews();
        if (product.getFlag_icons_rt() == null || product.getFlag_icons_rt().size() <= 0) {
            flag_icons_rt_layout.removeAllViews();
        } else {
            for (String icon : product.getFlag_icons_rt()) {
                ImageView imageView = new ImageView(this);
                // Each icon is scaled to a 30 dp height while keeping its aspect ratio. A 120x60
                // bitmap at density 2 gives h=60 and w=120*60/60=120 px. Integer division
                // truncates, and a null bitmap returns early, so the view stays empty.
                aq.id(imageView).image(icon, true, true, 0, 0, new BitmapAjaxCallback() {
                    @Override
                    protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                        if (bm == null) return;
                        int h = DensityUtil.dip2px(CommonStockActivity.this, 30);
                        int w = bm.getWidth()*h/bm.getHeight();
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
                        params.setMargins(0, 0, 0, 5);
                        iv.setLayoutParams(params);
                        super.callback(url, iv, bm, status);
                    }
                });
                flag_icons_rt_layout.addView(imageView);
            }
        }

        /* 右下角标 */
        LinearLayout flag_icons_r_layout = viewHolder.getView(R.id.flag_icons_r_layout);
        flag_icons_r_layout.removeAllViews();
        if (product.getFlag_icons_r() != null && product.getFlag_icons_r().size() > 0) {
            for (String icon : product.getFlag_icons_r()) {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // The same aspect scaling is used at a 14 dp height, with the gap on the right
                // because these icons sit in a row.
                aq.id(imageView).image(icon, true, true, 0, 0, new BitmapAjaxCallback() {
                    @Override
                    protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                        if (bm == null) return;
                        int h = DensityUtil.dip2px(CommonStockActivity.this, 14);
                        int w = bm.getWidth()*h/bm.getHeight();
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
                        params.setMargins(0, 0, 5, 0);
                        iv.setLayoutParams(params);
                        super.callback(url, iv, bm, status);
                    }
                });
                flag_icons_r_layout.addView(imageView);
            }
        }

        /* 动态标签 */
        if (product.getFlag_info() != null && product.getFlag_info().size() > 0) {
            for (int i = 0; i<product.getFlag_info().size(); i++) {
                Product.FlagInfoBean flagInfo = product.getFlag_info().get(i);
                View flagInfoLayot = getLayoutInflater().inflate(R.layout.item_flag_icons,null);
                RelativeLayout rl_gold = flagInfoLayot.findViewById(R.id.rl_gold);
                ImageView iv_gold = flagInfoLayot.findViewById(R.id.iv_gold);
                TextView tv_gold = flagInfoLayot.findViewById(R.id.tv_gold);
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                if (i != 0)
                    params1.leftMargin = 5;
                flagInfoLayot.setLayoutParams(params1);
                ImageView iv_icon = flagInfoLayot.findViewById(R.id.iv_icon);
                // A positive value shows a badge with the value as text and the loaded icon as a
                // nine-patch background. Otherwise only the plain icon is shown.
                if (Double.valueOf(flagInfo.getValue()) > 0) {
                    iv_icon.setVisibility(View.GONE);
                    rl_gold.setVisibility(View.VISIBLE);
                    tv_gold.setText(flagInfo.getValue());
                    GlideApp.with(mContext).asBitmap().load(flagInfo.getIcon()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(final Bitmap resource, Transition<? super Bitmap> transition) {
                            NinePatchUtils.NinePatchDrawable(mContext, resource, iv_gold);
                        }
                    });
                } else {
                    iv_icon.setVisibility(View.VISIBLE);
                    rl_gold.setVisibility(View.GONE);
                    GlideUtil.updateImage(mContext, flagInfo.getIcon(), iv_icon);
                }
                flag_icons_r_layout.addView(flagInfoLayot);
            }
        }

        // The listener is set again on each bind and captures this row's final product, so a
        // recycled button opens the dialog for the product now shown.
        viewHolder.getView(R.id.addshopcartsbtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddShopCartSKUDialog.getInstance(CommonStockActivity.this, product, SHOPSetting.ordertype, "productlist", tipView).Showdialog();
            }
        });

    }

    @Override
    public void ItemClicked(View view, RecyclerView.ViewHolder viewHolder, int position) {
        // The list is checked for content before indexing by position.
        if (list != null && list.size() > 0)
            startActivity(new Intent(this, ProductDetailActivity.class).putExtra("ProductId", list.get(position).getGoods_id()));
    }

    public void goCategory(View view) {
        startActivity(new Intent(this, CategoryActivity.class));
    }

    @Override
    protected void dispatchOtherMessage(Message msg) {
        super.dispatchOtherMessage(msg);
        // Code 132 is handled as an empty result. It shows the empty view, clears the rows, stops
        // the refresh spinner and marks the footer as the end so no further page is requested.
        if (msg.what == 132) {
            aq.id(R.id.ll_data).gone();
            aq.id(R.id.no_view).visible();
            list.clear();
            TbaseAdapter.notifyDataSetChanged();
            mRecyclerView.setRefreshing(false);
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
        }
    }

    @Override
    public void onTabSelect(int position) {
        list.clear();
        TbaseAdapter.notifyDataSetChanged();
        // The page counter, the category and the rows are reset before page 1 is fetched, so
        // results from categories do not mix.
        page = 1;
        cate_id = Integer.parseInt(cateinfo.get(position).getId());
        // This scrolls the horizontal list to the index of the chosen tab.
        recyclerView.scrollToPosition(position);
        RunAction(1);
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * Pages are prebuilt in viewList by the category handler, so instantiateItem only attaches the
     * stored view and returns that same view as its key. isViewFromObject can therefore compare by
     * identity.
     */
    class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return strings[position];
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(viewList.get(position));//删除页卡
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) { //这个方法用来实例化页卡
            container.addView(viewList.get(position));//添加页卡
            return viewList.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    private void initShoppingCart() {

        aq.id(R.id.shoppingcart_layout).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CommonStockActivity.this, ShoppingCartActivity.class));
            }
        });
        // Sizes are known only after layout, so the distance is computed on the first global
        // layout and the listener removes itself so this runs once. With a screen width of 1080, a
        // right edge of 1040 and a width of 120, moveDistance is 1080-1040+60=100. Shifting the
        // view by 100 moves its right edge to 1140, which leaves half of it off screen.
        mIvCart.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                moveDistance = getScreenWidth() - mIvCart.getRight() + mIvCart.getWidth() / 2;
                mIvCart.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    private int getScreenWidth() {
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // Every event is passed on to super, so this only watches touches and never blocks them.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch within one second of a lift cancels the pending return of the cart.
                // upTime is set only together with timer, so timer exists whenever this branch can
                // run.
                if (System.currentTimeMillis() - upTime < 1000)
                    timer.cancel();
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float endY = ev.getY();
                // startY is reset on every move, so the 10 px threshold applies between two
                // consecutive events, not over the whole gesture.
                float distance = startY - endY;
                if (Math.abs(distance) > 10) {
                    // isShowFloatImage stops the hide animation from restarting on each move while
                    // the cart is already aside.
                    if (isShowFloatImage)
                        hideFloatImage(moveDistance);
                }
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                // A return is scheduled only if the cart was hidden. One second later FloatTask
                // slides it back.
                if (!isShowFloatImage) {
                    upTime = System.currentTimeMillis();
                    timer = new Timer();
                    timer.schedule(new FloatTask(), 1000);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Runs on the Timer's background thread, so the animation is posted to the UI thread.
     */
    private class FloatTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showFloatImage(moveDistance);
                }
            });

        }
    }

    /**
     * Moves the cart right by moveDistance and fades it to half alpha over 300 ms. fillAfter keeps
     * the final frame, but only the drawing moves; the view's layout position does not change.
     */
    private void hideFloatImage(int moveDistance) {
        isShowFloatImage = false;
        TranslateAnimation translateAnimation = new TranslateAnimation(0, moveDistance, 0, 0);
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0.5f);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        mIvCart.startAnimation(animationSet);
    }

    /**
     * Reverses the hide animation, from moveDistance back to 0 and from half alpha to full, and
     * marks the cart as shown again.
     */
    private void showFloatImage(int moveDistance) {
        isShowFloatImage = true;
        TranslateAnimation translateAnimation = new TranslateAnimation(moveDistance, 0, 0, 0);
        translateAnimation.setDuration(300);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1f);
        alphaAnimation.setDuration(300);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setFillAfter(true);
        animationSet.addAnimation(translateAnimation);
        animationSet.addAnimation(alphaAnimation);
        mIvCart.startAnimation(animationSet);
    }
}
