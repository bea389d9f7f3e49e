/*
 * Hosts the app's five main screens as child activities inside a TabHost and drives them from a
 * CommonTabLayout bar whose positions 0 to 4 map one to one onto the tabs added in init().
 * onCreate builds the bar first, then the tabs, then fires network requests through NetData. Every
 * reply comes back to the single handler, which updates badges on the bar, shows promotional
 * popups, stores refreshed TokenInfo and re-requests the cart count. Badge counts are kept in
 * activity_count, category_count and the shared SHOPSetting.cartcount so the bar can redraw them
 * whenever another tab is selected. The user and token are re-read from storage on every resume.
 */
package com.elvatro.shop;

import android.app.ActivityGroup;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.igexin.sdk.PushManager;
import com.elvatro.shop.activity.ActWebActivity;
import com.elvatro.shop.activity.AdverActivity;
import com.elvatro.shop.activity.HomeActivity;
import com.elvatro.shop.activity.MyInforActivity;
import com.elvatro.shop.activity.location.ButtomLocation;
import com.elvatro.shop.activity.product.CategoryActivity;
import com.elvatro.shop.activity.shoppingcart.ShoppingCartActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.model.Count;
import com.elvatro.shop.model.ShoppingNum;
import com.elvatro.shop.model.TabEntity;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.model.User;
import com.elvatro.shop.util.CommonUtils;
import com.elvatro.shop.util.GlideUtil;
import com.elvatro.shop.util.MyData;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ActivityGroup {
    AQuery aq;

    public TabHost tabHost;

    private CommonTabLayout mTabLayout_2;
    /**
     * Index i of the titles, index i of both icon arrays and the i-th tab added in init() must
     * describe the same screen, because onTabSelect hands its position straight to
     * tabHost.setCurrentTab.
     */
    private String[] mTitles = {"首页", "分类", "发现", "购物车", "我的"};
    private int[] mIconUnselectIds = {
            R.mipmap.tab1_off, R.mipmap.tab2_off,
            R.mipmap.tab3_off, R.mipmap.tab4_off, R.mipmap.tab5_off};
    private int[] mIconSelectIds = {
            R.mipmap.tab1_on, R.mipmap.tab2_on,
            R.mipmap.tab3_on, R.mipmap.tab4_on, R.mipmap.tab5_on};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<CustomTabEntity>();
    private User user;
    private TokenInfo tokenInfo;
    /**
     * Last counts taken from the handler's Count reply: activity_count drives tab 2's dot and
     * category_count tab 1's. They are kept so that leaving either tab can restore its dot, and
     * they are reset to 0 when the server reports none.
     */
    private int activity_count = 0, category_count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        aq = new AQuery(this);
        user = (User) MyTool.read(getBaseContext(), "User");
        // Below API 21 views have no elevation shadow, so a plain divider view is shown instead;
        // from API 21 on the divider is removed.
        if (Build.VERSION.SDK_INT < 21) {
            aq.id(R.id.elevation_line).visible();
        } else {
            aq.id(R.id.elevation_line).gone();
        }
        // The bar must exist before initdata(), which may set a badge on it. tabHost is only
        // created later in init(), but the select listener reads it only when a tab is selected.
        initButtomBar();
        // The advert screen is started at once, so it covers the tab screens that are built later
        // in this method.
        startActivity(new Intent(MainActivity.this, AdverActivity.class));
        overridePendingTransition(R.anim.my_zoom_in, 0);
        // Paired with popActivity in onDestroy.
        ActivityStackManager.getInstance().pushActivity(this);
        CommonUtils.initPermissions(this);
        // The order type is only derived here when it is still empty, so a value already set by
        // the welcome screen is kept unchanged.
        if (TextUtils.isEmpty(SHOPSetting.ordertype)) {
            SHOPSetting.ordertype = MyData.GetOrderType(user.getCustomer_type());
            SHOPSetting.needupdate = false;
        }
        SHOPSetting.SHOPCARTLIST_UPDATE = true;//购物车页面更新
        SHOPSetting.TAB_CATEGORY_UPDATE = false;//分类页面更新
        init();
        initdata();
        StatService.setSessionTimeOut(1);
    }

    /**
     * Sends the start-up requests, and each answer arrives later in handler. The device token is
     * sent only when both a user id and a push client id exist. The activity count is requested
     * only for a logged-in user; otherwise tab 2's badge is reset with a count of 0.
     */
    private void initdata() {
        String cid = PushManager.getInstance().getClientid(this);
        if (!TextUtils.isEmpty(user.getId()) && !TextUtils.isEmpty(cid)) {
            new NetData(handler, this).runAction_UpdateDeviceToken(user, cid);
        }
        new NetData(handler, this).runAction_GetPopup(user);
        new NetData(handler, this).runAction_GetBanner(user, "APP_ALERT2", SHOPSetting.ordertype);
        ButtomLocation.getInstance().getloc(
                getApplicationContext(), this, user.getId());
        if (!TextUtils.isEmpty(user.getId())) {
            new NetData(handler, this).runAction_GetActivityInfo(user, SHOPSetting.ordertype);
        }else{
            mTabLayout_2.showMsg(2, 0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on each resume because the login state or token may have changed while another
        // screen was in front.
        user = (User) MyTool.read(getBaseContext(), "User");
        tokenInfo = (TokenInfo) MyTool.read(getBaseContext(), "TokenInfo");
        // A logged-out user gets a cart badge of "0". The string is also stored in SHOPSetting, so
        // later tab switches parse the same value.
        if (!TextUtils.isEmpty(user.getId())) {
            new NetData(handler, MainActivity.this).runAction_GetShoppingCartNum(tokenInfo);
        } else {
            SHOPSetting.cartcount = "0";
            mTabLayout_2.showMsg(3, Integer.parseInt(SHOPSetting.cartcount));
            mTabLayout_2.setMsgMargin(3, -10, 5);
        }
        StatService.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPause(this);
    }

    /**
     * Builds the five hosted tabs. Passing the LocalActivityManager to setup lets setContent take
     * an Intent and run each activity inside this ActivityGroup.
     */
    private void init() {
        // tab1添加的是HomeActivity
        Intent openhome = new Intent(this, HomeActivity.class);
        // tab2添加的是CategoryActivity
        Intent opencategory = new Intent(this, CategoryActivity.class);
        opencategory.putExtra("IsFromTab", true);
        // tab3添加的是ActWebActivity
        Intent actWeb = new Intent(this, ActWebActivity.class);
        actWeb.putExtra("WebType", true);
        //tab4添加的是ShoppingCartActivity
        Intent opencart = new Intent(this, ShoppingCartActivity.class);
        opencart.putExtra("IsFromTab", true);
        // tab5添加的时会员中心
        Intent myinfor = new Intent(this, MyInforActivity.class);

        tabHost = (TabHost) findViewById(R.id.tabhost);
        tabHost.setup();
        tabHost.setup(this.getLocalActivityManager());
        // The order in which tabs are added fixes their index: 0 home, 1 category, 2 discover, 3
        // cart, 4 my info, matching mTitles.
        tabHost.addTab(tabHost.newTabSpec("tab_home").setIndicator("首页")
                .setContent(openhome));
        tabHost.addTab(tabHost.newTabSpec("tab_category").setIndicator("分类")
                .setContent(opencategory));
        tabHost.addTab(tabHost.newTabSpec("tab_actweb").setIndicator("发现")
                .setContent(actWeb));
        tabHost.addTab(tabHost.newTabSpec("tab_shopcart").setIndicator("购物车")
                .setContent(opencart));
        tabHost.addTab(tabHost.newTabSpec("tab_myInfor").setIndicator("我的")
                .setContent(myinfor));
    }

    /**
     * Fills the bar from the three parallel arrays, which must all have the same length.
     */
    private void initButtomBar() {
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mTabLayout_2 = (CommonTabLayout) findViewById(R.id.tl_2);
        mTabLayout_2.setTabData(mTabEntities);
        mTabLayout_2.setOnTabSelectListener(new OnTabSelectListener() {
            // Switches the hosted screen, then redraws the badges. The selected tab's badge is
            // reset with 0, and the tabs left behind get their dot or count back from the stored
            // values. Example: with category_count 2 and the user on tab 4, tab 1 shows a dot.
            // Tapping tab 1 resets that badge, but category_count stays 2, so the dot returns when
            // the user moves to another tab.
            @Override
            public void onTabSelect(int position) {
                tabHost.setCurrentTab(position);
                if (position == 1) {
                    mTabLayout_2.showMsg(1, 0);
                } else {
                    if (category_count > 0) {
                        mTabLayout_2.showDot(1);
                        mTabLayout_2.setMsgMargin(1, 0, 5);
                    }
                }
                if (position == 2) {
                    StatService.onEvent(MainActivity.this, "15", "活动中心", 1);
                    mTabLayout_2.showMsg(2, 0);
                } else {
                    if (activity_count > 0) {
                        mTabLayout_2.showDot(2);
                        mTabLayout_2.setMsgMargin(2, 0, 5);
                    }
                }
                if (position == 3) {
                    mTabLayout_2.showMsg(3, 0);
                } else {
                    // cartcount must hold a decimal integer string here, or parseInt throws.
                    mTabLayout_2.showMsg(3, Integer.parseInt(SHOPSetting.cartcount));
                    mTabLayout_2.setMsgMargin(3, -10, 5);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Shows the popview image from the main layout for the given URL, or hides the view when the
     * URL is empty; a tap on the image hides it again.
     */
    private void initpop(String imgurl, final String weburl) {
        if (TextUtils.isEmpty(imgurl)) {
            aq.id(R.id.popview).gone();
        } else {
            aq.id(R.id.popview).visible().image(imgurl);
        }
        aq.id(R.id.popview).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                aq.id(R.id.popview).visibility(View.GONE);
            }
        });
    }

    /**
     * Receives every NetData reply: msg.what picks the case and msg.obj carries the payload.
     * Because dispatchMessage itself is overridden, each message comes straight into this switch
     * without Handler's usual callback step. Codes that are not listed are ignored.
     */
    private Handler handler = new Handler() {
        public void dispatchMessage(android.os.Message msg) {
            switch (msg.what) {
                case -3:
                    // Re-requests the cart count, but only for a logged-in user.
                    if (!TextUtils.isEmpty(user.getId())) {
                        new NetData(handler, MainActivity.this).runAction_GetShoppingCartNum(tokenInfo);
                    }
                    break;
                case 5:
                    // Only the first banner is shown, in a dialog whose image corners are rounded
                    // with a radius of 15. A tap on the image hands that banner's web URL to
                    // MyData.SetAct and then closes the dialog; the close icon only closes it. A
                    // null or empty list shows nothing.
                    final List<Banner> banners = (List<Banner>) msg.obj;
                    if (banners != null && banners.size() > 0) {
                        View img = LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_pupview, null);
                        ImageView popview = (ImageView) img.findViewById(R.id.popview);
                        ImageView iv_close = (ImageView) img.findViewById(R.id.iv_close);
                        final Dialog dialog = new Dialog(MainActivity.this, R.style.CommonDialog);
                        GlideApp.with(MainActivity.this)
                                .load(banners.get(0).getImg_url())
                                .apply(GlideUtil.getOptions(MainActivity.this))
                                .transform(new GlideRoundTransform(15))
                                .into(popview);
                        popview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyData.SetAct(MainActivity.this, new Banner(banners.get(0).getWeb_url()), user);
                                dialog.dismiss();
                            }
                        });
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.setContentView(img);
                        dialog.show();
                    }
                    break;
                case 133:
                    List<Banner> banner = (List<Banner>) msg.obj;
                    // Only the first banner feeds the inline popup; an empty list leaves the popup
                    // unchanged.
                    if (banner.size() > 0) {
                        initpop(banner.get(0).getImg_url(), banner.get(0).getWeb_url());
                    }
                    break;
                case 134:
                    // The total SKU count becomes the shared cart count and is shown on tab 3.
                    SHOPSetting.cartcount = ((ShoppingNum) msg.obj).getTotal_sku();
                    mTabLayout_2.showMsg(3, Integer.parseInt(SHOPSetting.cartcount));
                    mTabLayout_2.setMsgMargin(3, -10, 5);
                    break;
                case 308:
                    // The new token is stamped with its local arrival time in servicetime, so the
                    // access-token request below can later age it. It is then saved and used to
                    // fetch the cart count.
                    tokenInfo = (TokenInfo) msg.obj;
                    tokenInfo.setServicetime(System.currentTimeMillis());
                    MyTool.save(tokenInfo, getBaseContext(), "TokenInfo");
                    if (!TextUtils.isEmpty(user.getId())) {
                        new NetData(handler, MainActivity.this).runAction_GetShoppingCartNum(tokenInfo);
                    }
                    break;
                case 326:
                    // Handled the same way as the case above: stamp, save, then refetch the cart
                    // count.
                    tokenInfo = (TokenInfo) msg.obj;
                    tokenInfo.setServicetime(System.currentTimeMillis());
                    MyTool.save(tokenInfo, getBaseContext(), "TokenInfo");
                    if (!TextUtils.isEmpty(user.getId())) {
                        new NetData(handler, MainActivity.this).runAction_GetShoppingCartNum(tokenInfo);
                    }
                    break;
                case 327:
                    // Passes the token's timestamp advanced by the whole seconds elapsed since the
                    // token was stored. Example: stored at 1,000,000 ms, now 1,045,500 ms and
                    // timestamp 1700 gives 45 + 1700 = 1745; integer division drops the remaining
                    // 500 ms.
                    new NetData(handler, MainActivity.this)
                            .runAction_GetAccessToken((System.currentTimeMillis() - tokenInfo.getServicetime()) / 1000 + tokenInfo.getTimestamp());
                    break;
                case 328:
                    // Refreshes with the token currently held in memory.
                    new NetData(handler, MainActivity.this).runAction_RefreshToken(tokenInfo);
                    break;
                case 305:
                    // One reply sets two badges: count drives tab 2 and red_point drives tab 1. An
                    // empty or zero value resets the stored count to 0 and the badge with 0. Both
                    // fields must be decimal strings for parseInt.
                    Count count = (Count) msg.obj;
                    if (!TextUtils.isEmpty(count.getCount()) && Integer.parseInt(count.getCount()) > 0) {
                        activity_count = Integer.parseInt(count.getCount());
                        mTabLayout_2.showDot(2);
                        mTabLayout_2.setMsgMargin(2, 0, 5);
                    } else {
                        activity_count = 0;
                        mTabLayout_2.showMsg(2, 0);
                    }
                    if (!TextUtils.isEmpty(count.getRed_point()) && Integer.parseInt(count.getRed_point()) > 0) {
                        category_count = Integer.parseInt(count.getRed_point());
                        mTabLayout_2.showDot(1);
                        mTabLayout_2.setMsgMargin(1, 0, 5);
                    } else {
                        category_count = 0;
                        mTabLayout_2.showMsg(1, 0);
                    }
                    break;
                case 306:
                    // Resets tab 2's badge with a count of 0.
                    mTabLayout_2.showMsg(2, 0);
                    break;
            }
        }

    ;
    };

    public static void initNotfyManager(String title) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the stack it joined in onCreate.
        ActivityStackManager.getInstance().popActivity(this);
    }
}
