/*
 * Builds a shopping home screen from network results that reach one Handler as numbered messages.
 * The screen holds a banner carousel, a grid of entry icons, a horizontal reminder product list, a
 * brand grid, a paged two-column goods grid and an area layout. onCreate wires each list to its
 * adapter and sends the first requests. Pull-to-refresh clears the lists and repeats those
 * requests, while load-more asks for the next goods page and appends it. The entrance and area
 * requests take a token that the same handler stores locally, and the token's saved local time
 * lets a server timestamp be estimated later. The title bar fades with scroll distance, a
 * back-to-top button follows where scrolling settles, a role-gated three-level area picker is
 * built from a bundled JSON resource, and a newer server version leads to an APK download, a
 * signature comparison and the system installer.
 */
package com.elvatro.shop.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;
import com.baidu.mobstat.StatService;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.google.gson.Gson;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.lvr.library.recyclerview.DividerGridItemDecoration;
import com.lvr.library.recyclerview.HRecyclerView;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.GlideApp;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.home.BrandListActivity;
import com.elvatro.shop.activity.home.MessageListActivity;
import com.elvatro.shop.activity.home.NewBrandProductListActivity;
import com.elvatro.shop.activity.home.ProductDetailActivity;
import com.elvatro.shop.adapter.SimpleImageBanner;
import com.elvatro.shop.adress.City;
import com.elvatro.shop.adress.Provience;
import com.elvatro.shop.adress.Region;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.model.Brand;
import com.elvatro.shop.model.Category;
import com.elvatro.shop.model.Entrance;
import com.elvatro.shop.model.FindGoods;
import com.elvatro.shop.model.LayerContent;
import com.elvatro.shop.model.MsgDetail;
import com.elvatro.shop.model.Reminder;
import com.elvatro.shop.model.ReminderResponse;
import com.elvatro.shop.model.Time;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.model.Ver;
import com.elvatro.shop.model.WheelData;
import com.elvatro.shop.model.response.EntranceResponse;
import com.elvatro.shop.user.LoginActivity;
import com.elvatro.shop.util.DensityUtil;
import com.elvatro.shop.util.DownLoadManager;
import com.elvatro.shop.util.GlideUtil;
import com.elvatro.shop.util.MyData;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.NinePatchUtils;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.AreaLayoutHelper;
import com.elvatro.shop.util.view.CategoryDialog;
import com.elvatro.shop.util.view.GridItemDecoration.SpacesItemDecoration;
import com.elvatro.shop.util.view.LayerContentDialog;
import com.elvatro.shop.util.view.MyScrollview;
import com.elvatro.shop.util.view.VersionIOSDialog;
import com.elvatro.shop.widget.ScanActivity;
import com.uuzuche.lib_zxing.activity.ZXingLibrary;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * Uses user, tokenInfo, mContext, initMenu and installApk's superclass version from BaseActivity's
 * chain. Every list field below is also the list its adapter renders, so each handler case that
 * replaces one must pass it back through setList before notifyDataSetChanged.
 */
public class HomeActivity extends BaseActivity {

    /**
     * Request code for the install-permission request; onRequestPermissionsResult compares against
     * it.
     */
    private static final int REQUEST_INSTALL_PACKAGES_CODE = 10010;
    /**
     * Request code for the unknown-sources settings screen; onActivityResult compares against it
     * to retry the install check.
     */
    private static final int GET_UNKNOWN_APP_SOURCES = 10012;

    /**
     * Holds the downloaded APK between the background download and the permission or settings
     * callbacks that install it later, which run without access to the thread's local variable.
     */
    private File apkfile;
    private SimpleImageBanner homeBanner;
    /**
     * Half the top banner's height in pixels, set when the banner list arrives. It is the scroll
     * distance over which the title bar fades from clear to opaque white. While it is still 0, any
     * positive scroll lands in the fully opaque branch.
     */
    private int height = 0;
    /**
     * Page number of the goods grid. It starts at 1, is reset to 1 on refresh and is raised by one
     * before each load-more request.
     */
    private int page = 1;
    private View contentView;
    private int REQUEST_CODE = 99;
    /**
     * Last settled vertical scroll position, written only when the touch-release polling finds the
     * scroll view has stopped.
     */
    private int scrollY = 0;

    private RecyclerView qiangRecyclerView;
    private HRecyclerView findgoodsRecyclerView;
    private HRecyclerView brandRecyclerView;
    private HRecyclerView entranceRecyclerView;

    private List<Brand> brandlist;
    private List<Reminder> qianglist;
    private List<Category> categorylist;
    private List<Banner> bannerList;
    private List<FindGoods> findgoodslist;
    private List<Entrance> entrancelist;

    private CommonAdapter brandAdapter;
    private CommonAdapter qiangAdapter;
    private CommonAdapter findgoodsAdapter;
    private CommonAdapter entranceAdapter;

    private MaterialRefreshLayout materialRefreshLayout;
    private MyScrollview scrollview;
    private RelativeLayout homeTitleView;
    private String type = "";

    private OptionsPickerView pvOptions;
    private String type01 = "APP_INDEX_BANNER";

    //省份
    private ArrayList<Provience> options1Items = new ArrayList<>();
    //城市
    private ArrayList<ArrayList<Region>> options2Items = new ArrayList<>();
    //地区
    private ArrayList<ArrayList<ArrayList<City>>> options3Items = new ArrayList<>();

    /**
     * 根据滑动距离改变标题栏背景和图标
     */
    private MyScrollview.ScrollViewListener scrollChangeListener = new MyScrollview.ScrollViewListener() {
        // Picks one of three title states from the vertical offset y. At or above the top it is
        // clear with light icons. Within the fade band the alpha follows y. Past the band it is
        // opaque with dark icons.
        @Override
        public void onScrollChanged(MyScrollview scrollView, int x, int y, int oldx, int oldy) {
            // Zero or negative offsets, such as overscroll at the top, get a fully transparent
            // background and the first icon set.
            if (y <= 0) {   //设置标题的背景颜色
                homeTitleView.setBackgroundColor(Color.argb(0, 255, 255, 255));
                aq.id(R.id.home_left_btn).image(R.mipmap.icon_top_1);
                aq.id(R.id.home_right_btn).image(R.mipmap.icon_top_2);
                aq.id(R.id.search_bar).image(R.mipmap.search_box_1);
            } else if (y > 0 && y <= height) { //滑动距离小于banner图的高度时，设置背景和字体颜色颜色透明度渐变
                // The alpha grows linearly over the band. With height 300, y = 150 gives scale 0.5
                // and alpha 127.5, cast to 127, and y = 300 gives 255.
                float scale = (float) y / height;
                float alpha = (255 * scale);
                // Icons switch halfway through the band. With height 300, y up to 150 keeps
                // icon_top_1, icon_top_2 and search_box_1, and y from 151 to 300 uses the third,
                // fourth and second variants.
                if (y <= height / 2) {
                    aq.id(R.id.home_left_btn).image(R.mipmap.icon_top_1);
                    aq.id(R.id.home_right_btn).image(R.mipmap.icon_top_2);
                    aq.id(R.id.search_bar).image(R.mipmap.search_box_1);
                } else {
                    aq.id(R.id.home_left_btn).image(R.mipmap.icon_top_3);
                    aq.id(R.id.home_right_btn).image(R.mipmap.icon_top_4);
                    aq.id(R.id.search_bar).image(R.mipmap.search_box_2);
                }
                homeTitleView.setBackgroundColor(Color.argb((int) alpha, 255, 255, 255));
            } else {    //滑动到banner下面设置普通颜色
                homeTitleView.setBackgroundColor(Color.argb(255, 255, 255, 255));
                aq.id(R.id.home_left_btn).image(R.mipmap.icon_top_3);
                aq.id(R.id.home_right_btn).image(R.mipmap.icon_top_4);
                aq.id(R.id.search_bar).image(R.mipmap.search_box_2);
            }
        }
    };

    /**
     * Every network reply comes in here. The what code picks the case, and each case casts obj to
     * the type that case expects, so a new reply type needs its own code and cast. Cases may call
     * back into NetData with this same handler, which chains the token requests.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                // Message 5 carries the banner list. It is stored in bannerList, which the
                // banner's click listener indexes, and then given to the carousel.
                case 5: {
                    bannerList = (List<Banner>) msg.obj;
                    homeBanner.setSource(bannerList).startScroll();
                    // A single banner, or none, stops the automatic scrolling just started, so
                    // nothing cycles pointlessly.
                    if (bannerList.size() < 2) {
                        homeBanner.pauseScroll();
                    }
                    // Sets the fade band for the scroll listener to half the banner's current
                    // height. A 600 px banner gives a 300 px band.
                    height = homeBanner.getHeight() / 2;
                    break;
                }
                // Message 7 fills the reminder section's header texts and product list. The whole
                // section is shown only when the list has at least one product and is hidden when
                // it is empty.
                case 7: {
                    ReminderResponse reminderResponse = (ReminderResponse) msg.obj;
                    aq.id(R.id.start_time_word).text(reminderResponse.getStart_time_word());
                    aq.id(R.id.textView13).text(reminderResponse.getTitle());
                    qianglist = reminderResponse.getProducts();
                    qiangAdapter.setList(qianglist);
                    qiangAdapter.notifyDataSetChanged();
                    if (qianglist.size() > 0) {
                        aq.id(R.id.qiang_layout).visible();
                        break;
                    }
                    aq.id(R.id.qiang_layout).gone();
                    break;
                }
                // Message 9 replaces the brand list outright; unlike the goods grid it has no
                // paging.
                case 9: {
                    brandlist = (List<Brand>) msg.obj;
                    brandAdapter.setList(brandlist);
                    brandAdapter.notifyDataSetChanged();
                    break;
                }
                // Message 16 appends a goods page to the existing list instead of replacing it, so
                // load-more pages build up. onRefresh empties the list beforehand so that page 1
                // starts clean. Both refresh and load-more spinners are ended here.
                case 16: {
                    List<FindGoods> goodsList = (List<FindGoods>) msg.obj;
                    if (findgoodslist == null) {
                        findgoodslist = new ArrayList<>();
                    }
                    findgoodslist.addAll(goodsList);
                    findgoodsAdapter.setList(findgoodslist);
                    findgoodsAdapter.notifyDataSetChanged();
                    materialRefreshLayout.finishRefresh();
                    materialRefreshLayout.finishRefreshLoadMore();
                    break;
                }
                // Message 128 only ends the refresh and load-more spinners, so the pull-to-refresh
                // layout does not stay busy when a goods request gives no list.
                case 128:
                    materialRefreshLayout.finishRefresh();
                    materialRefreshLayout.finishRefreshLoadMore();
                    break;
                // Message 131 hides the reminder section without touching its list.
                case 131: {
                    aq.id(R.id.qiang_layout).gone();
                    break;
                }
                case 146: {
                    // Message 146 compares the server version with the hard-coded current version
                    // as decimal numbers. A server value of 2.61 is greater than 2.60 and triggers
                    // the prompt. A value of 2.6 equals it, and 2.5 is lower, so neither does.
                    Ver ver = (Ver) msg.obj;
                    //服务端版本高于当前版本时提示更新
                    if (Double.valueOf("2.60") < Double.valueOf(ver.getVer())) {
                        // The download location is built from the server's version string and kept
                        // in a static field of SHOPSetting, which the confirm button reads when
                        // tapped.
                        SHOPSetting.APK_DOWNLOAD_URL = "http://download.example/apk/appV" + ver.getVer() + ".apk";
                        // The update dialog appears 5000 ms later through a new Handler on this
                        // thread. Confirm starts downLoadApk and closes the dialog, and cancel
                        // only closes it.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                final VersionIOSDialog dialog = new VersionIOSDialog(HomeActivity.this, R.style.IOSDialog, R.layout.version_dialog);
                                dialog.show();
                                dialog.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        downLoadApk(SHOPSetting.APK_DOWNLOAD_URL);
                                        dialog.dismiss();
                                    }
                                });
                                dialog.findViewById(R.id.canel).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                Toast.makeText(HomeActivity.this, "当前版本号V2.60", Toast.LENGTH_SHORT).show();
                            }
                        }, 5000);
                    }
                    break;
                }
                // Message 147 shows a text as a toast. downLoadApk sends it with the exception
                // text when the download, signature check or install step throws.
                case 147:
                    Toast.makeText(HomeActivity.this, msg.obj.toString(), Toast.LENGTH_SHORT).show();
                    break;
                // Message 276 opens a LayerContentDialog for the content returned by the request
                // sent from onCreate.
                case 276: {
                    LayerContent layerContent = (LayerContent) msg.obj;
                    new LayerContentDialog(HomeActivity.this, R.style.alert_dialog, R.layout.layercontent_dialog, layerContent, user).show();
                    break;
                }
                // Message 297 shows the unread badge only when the count text is non-empty and
                // parses to more than zero. "3" shows it, while "0" or an empty string hides it.
                case 297: {
                    MsgDetail msgDetail = (MsgDetail) msg.obj;
                    if (!TextUtils.isEmpty(msgDetail.getMsg_count()) && Integer.parseInt(msgDetail.getMsg_count()) > 0) {
                        aq.id(R.id.id_msg_count).visible();
                        break;
                    }
                    aq.id(R.id.id_msg_count).gone();
                    break;
                }
                // Message 304 hides the unread badge.
                case 304: {
                    aq.id(R.id.id_msg_count).gone();
                    break;
                }
                // Message 308 stores the new token together with the local time of receipt, which
                // case 327 later uses to estimate server time. It saves the token under
                // "TokenInfo" and then issues the token-gated requests.
                case 308: {
                    tokenInfo = (TokenInfo) msg.obj;
                    tokenInfo.setServicetime(System.currentTimeMillis());
                    MyTool.save(tokenInfo, getBaseContext(), "TokenInfo");
                    NetGatewayWork();
                    break;
                }
                // Message 322 carries a server time and requests an access token for that exact
                // timestamp.
                case 322: {
                    Time time = (Time) msg.obj;
                    new NetData(handler, HomeActivity.this).runAction_GetAccessToken(time.getTimestamp());
                    break;
                }
                // Message 326 does the same as 308: it stamps the token with local time, saves it
                // and runs the gateway requests.
                case 326: {
                    tokenInfo = (TokenInfo) msg.obj;
                    tokenInfo.setServicetime(System.currentTimeMillis());
                    MyTool.save(tokenInfo, getBaseContext(), "TokenInfo");
                    NetGatewayWork();
                    break;
                }
                // Server time is estimated without another round trip by adding the seconds
                // elapsed locally since the token was saved to the saved server timestamp. A token
                // saved at local ms 1,000,000 with timestamp 500, handled at 1,060,000 ms, gives
                // 60000 / 1000 + 500 = 560.
                case 327:
                    //按本地经过的时间推算服务端时间戳
                    new NetData(handler, HomeActivity.this).runAction_GetAccessToken((System.currentTimeMillis() - tokenInfo.getServicetime()) / 1000 + tokenInfo.getTimestamp());
                    break;
                // Message 328 asks NetData to refresh the current token.
                case 328:
                    new NetData(handler, HomeActivity.this).runAction_RefreshToken(tokenInfo);
                    break;
                // Message 329 builds the three-level area picker data from the raw resource;
                // onRefresh posts it with a 500 ms delay.
                case 329:
                    initJsonData();
                    break;
                // Message 340 sets up the secondary banner and the entrance grid. The banner is
                // shown and clickable only when it has a non-empty image URL, and otherwise it is
                // hidden.
                case 340: {
                    final EntranceResponse entranceResponse = (EntranceResponse) msg.obj;
                    if (entranceResponse.getBanner() != null && !TextUtils.isEmpty(entranceResponse.getBanner().getImg_url())) {
                        aq.id(R.id.banner2).visible().clicked(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyData.SetAct(HomeActivity.this, new Banner(entranceResponse.getBanner().getJump_url()), user);
                            }
                        });
                    } else {
                        aq.id(R.id.banner2).gone();
                    }
                    // The image is loaded whenever a banner object is present, even when the view
                    // was just hidden for an empty URL.
                    if (entranceResponse.getBanner() != null) {
                        GlideUtil.updateImage(mContext, entranceResponse.getBanner().getImg_url(), (ImageView) findViewById(R.id.banner2));
                    }
                    entrancelist = entranceResponse.getEntrance();
                    entranceAdapter.setList(entrancelist);
                    entranceAdapter.notifyDataSetChanged();
                    // The beginner guide needs more than four entrances and waits 1500 ms so the
                    // grid can lay out its children before they are looked up.
                    if (entrancelist.size() > 4) {
                        //列表绘制完成后显示新手引导
                        entranceRecyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ImageButton categoryBtn = (ImageButton) aq.id(R.id.show_category).getView();
                                // The guide highlights child views at indexes 2, 3, 5 and 6. In
                                // the five-column grid these are the third and fourth cells of the
                                // first row and the first and second cells of the second row,
                                // counting from the first child. If any child or its image view is
                                // missing, the guide is not shown on this pass.
                                if (entranceRecyclerView.getChildAt(2) != null && entranceRecyclerView.getChildAt(3) != null
                                        && entranceRecyclerView.getChildAt(5) != null && entranceRecyclerView.getChildAt(6) != null) {
                                    View item1 = entranceRecyclerView.getChildAt(2).findViewById(R.id.category_second_img);
                                    View item2 = entranceRecyclerView.getChildAt(3).findViewById(R.id.category_second_img);
                                    View item3 = entranceRecyclerView.getChildAt(5).findViewById(R.id.category_second_img);
                                    View item4 = entranceRecyclerView.getChildAt(6).findViewById(R.id.category_second_img);
                                    if (categoryBtn != null && item1 != null && item2 != null && item3 != null && item4 != null) {
                                        // The first page highlights items 2 and 3 and the category
                                        // button with its own anchored layout. The second page
                                        // highlights items 5 and 6. The "guide1" label with a show
                                        // count of 1 is passed to the guide library to limit how
                                        // often this guide appears.
                                        NewbieGuide.with(HomeActivity.this)
                                                .setLabel("guide1")
                                                .setShowCounts(1)
                                                .addGuidePage(GuidePage.newInstance()
                                                        .addHighLight(item1, new RelativeGuide(R.layout.view_guide_anchor2, Gravity.TOP, 30))
                                                        .addHighLight(item2)
                                                        .addHighLight(categoryBtn, HighLight.Shape.RECTANGLE, 20)
                                                        .addHighLight(categoryBtn, new RelativeGuide(R.layout.view_guide_anchor3, Gravity.RIGHT, 35))
                                                        .setLayoutRes(R.layout.view_guide_anchor))
                                                .addGuidePage(GuidePage.newInstance()
                                                        .addHighLight(item3, new RelativeGuide(R.layout.view_guide_anchor4, Gravity.TOP, 30) {
                                                            @Override
                                                            protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
                                                                // Moves the hint left by a quarter of the screen
                                                                // width, for example 270 px on a 1080 px wide
                                                                // screen, so the anchored layout sits further toward
                                                                // the left edge.
                                                                marginInfo.leftMargin -= SHOPSetting.SCREEN_WIDTH / 4;
                                                            }
                                                        })
                                                        .addHighLight(item4, new RelativeGuide(R.layout.view_guide_anchor5, Gravity.BOTTOM, 35) {
                                                            @Override
                                                            protected void offsetMargin(MarginInfo marginInfo, ViewGroup viewGroup, View view) {
                                                                marginInfo.leftMargin -= SHOPSetting.SCREEN_WIDTH / 4;
                                                            }
                                                        })
                                                        .setLayoutRes(R.layout.view_guide_anchor))
                                                .show();
                                    }
                                }
                            }
                        }, 1500);
                    }
                    break;
                }
                // Message 341 rebuilds the area section from scratch. Old views are removed first
                // so that repeated replies do not stack duplicate rows before AreaLayoutHelper
                // adds the new ones.
                case 341: {
                    List areaList = (List) msg.obj;
                    LinearLayout areaLayout = (LinearLayout) findViewById(R.id.arealist_layout);
                    areaLayout.removeAllViews();
                    System.gc();
                    AreaLayoutHelper.SetAreaLayout(HomeActivity.this, areaList, areaLayout, user);
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * Sets up the screen in a fixed order. The views and adapters are created before any request
     * is sent, and initWheel runs before the data for picker message 329 can be built. The refresh
     * layout and scroll listener are attached after the first requests.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        initMenu("首页", "TabActivity");

        homeTitleView = (RelativeLayout) findViewById(R.id.topmenu);

        initTopBanner();
        initEntrance();
        initQiang();
        initBrand();
        initFindGoods();
        initScan();

        // pvOptions must exist before initJsonData or SelectArea run, since both use it without a
        // null check.
        initWheel();
        initScroll();//滑动监听
        // The version check and the layer content request are sent only once, on creation, and are
        // not repeated by pull-to-refresh.
        new NetData(handler, this).runAction_Version();
        new NetData(handler, this).runAction_GetLayerContent(user, "1", "", SHOPSetting.ordertype);
        // The first data load is issued here. The refresh listener repeats it from the first page.
        NetWork(page);
        // This field is used by handler cases 16 and 128 to stop the spinners.
        materialRefreshLayout = (MaterialRefreshLayout) findViewById(R.id.refresh);
        // Refresh clears the list fields and the adapters before asking again, so nothing from the
        // previous load mixes into page 1.
        materialRefreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {

            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                brandlist = new ArrayList<>();
                categorylist = new ArrayList<>();
                qianglist = new ArrayList<>();
                bannerList = new ArrayList<>();
                findgoodslist = new ArrayList<>();
                brandAdapter.setList(brandlist);
                brandAdapter.notifyDataSetChanged();
                qiangAdapter.setList(qianglist);
                qiangAdapter.notifyDataSetChanged();
                findgoodsAdapter.setList(findgoodslist);
                findgoodsAdapter.notifyDataSetChanged();
                // Load-more counting starts again from page 1 after a refresh.
                page = 1;
                NetWork(page);
                // Only the INTENT_OFFLINE_SALESMAN role gets the area button in place of the left
                // title button, and on refresh the area picker data is prepared for that role.
                if (user.getRole() != null && user.getRole().equals("INTENT_OFFLINE_SALESMAN")) {
                    // The picker data is built only while the province list is empty, because
                    // initJsonData appends to the region and city lists and a second run would
                    // misalign them with the replaced province list.
                    if (options1Items.size() == 0) { //防止重复请求
                        handler.sendEmptyMessageDelayed(329, 500);
                    }
                    // A saved WheelData with a province code restores the last chosen area name on
                    // the button.
                    WheelData wheelData = (WheelData) MyTool.read(getBaseContext(), "WheelData");
                    if (wheelData != null && !TextUtils.isEmpty(wheelData.getProvienceCode())) {
                        aq.id(R.id.sale_left_btn).text(wheelData.getCityLocationName());
                    }
                    aq.id(R.id.sale_left_btn).visible();
                    aq.id(R.id.home_left_btn).gone();
                } else {
                    aq.id(R.id.sale_left_btn).text("地区").gone();
                    aq.id(R.id.home_left_btn).visible();
                }

            }

            // Each load-more raises page before the request. Results arrive as message 16, which
            // appends, and message 128 ends the spinner when there is no list.
            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                page++;
                new NetData(handler, HomeActivity.this).runAction_FindGoods(user, SHOPSetting.ordertype, page);
            }

        });
        // The same scroll view looked up in initScroll; this listener drives the title-bar fade.
        scrollview = (MyScrollview) findViewById(R.id.myscrollview);
        scrollview.setScrollViewListener(scrollChangeListener);
    }

    /**
     * Re-checks unread messages each time the screen returns to the front, but only for a user
     * with a non-empty id. Otherwise the badge is hidden.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (user != null && !TextUtils.isEmpty(user.getId())) {
            new NetData(handler, this).runAction_GetUnreadMsgCount(user);
        } else {
            aq.id(R.id.id_msg_count).gone();
        }
    }


    /**
     * Click handler named in the layout. For the INTENT_OFFLINE_SALESMAN role it opens the area
     * picker. For other roles it resets the area button to "地区", hides it and shows the normal
     * left button.
     */
    public void SelectArea(View v) {
        if (user.getRole() != null && user.getRole().equals("INTENT_OFFLINE_SALESMAN")) {
            pvOptions.show();
            aq.id(R.id.sale_left_btn).visible();
            aq.id(R.id.home_left_btn).gone();
        } else {
            aq.id(R.id.sale_left_btn).text("地区").gone();
            aq.id(R.id.home_left_btn).visible();
        }
    }


    /**
     * Gives ZXingLibrary the display information it needs before ScanActivity is opened.
     */
    private void initScan() {
        ZXingLibrary.initDisplayOpinion(this);
    }

    public void Scan(View v) {
        Intent intent = new Intent(this, ScanActivity.class);
        startActivity(intent);
    }

    /**
     * Records a statistics event with id "5" and then opens the brand list.
     */
    public void Brand(View v) {
        StatService.onEvent(HomeActivity.this, "5", "首页品牌中心", 1);
        startActivity(new Intent(this, BrandListActivity.class));
    }

    /**
     * Opens SearchActivity with type "Shop".
     */
    public void Search(View v) {
        Intent intent = new Intent(this, SearchActivity.class);
        intent.putExtra("type", "Shop");
        startActivity(intent);
    }

    /**
     * Users without an id are sent to login instead of the message list.
     */
    public void Message(View view) {
        if (user != null && !TextUtils.isEmpty(user.getId())) {
            startActivity(new Intent(getBaseContext(), MessageListActivity.class));
        } else {
            startActivity(new Intent(getBaseContext(), LoginActivity.class));
        }
    }

    /**
     * Sends the four public home requests. The page argument affects only the goods request,
     * because banners, reminders and brands always load in full.
     */
    private void NetWork(int page) {
        new NetData(handler, this).runAction_GetBanner(user, "APP_BANNER", SHOPSetting.ordertype);
        new NetData(handler, this).runAction_GetReminder(user, SHOPSetting.ordertype);
        new NetData(handler, this).runAction_GetBrandZone(user, SHOPSetting.ordertype);
        new NetData(handler, this).runAction_FindGoods(user, SHOPSetting.ordertype, page);
        // The entrance and area requests go out at once only when CheckToken returns true.
        // Otherwise they wait until a token arrives as message 308 or 326, whose cases call
        // NetGatewayWork.
        if (MyTool.CheckToken(handler, this, tokenInfo)) { //检查token是否存在
            NetGatewayWork();
        }
    }

    /**
     * Both gateway requests take the current tokenInfo, so it must be set before this runs.
     */
    private void NetGatewayWork() {
        new NetData(handler, this).runAction_Entrancelist(tokenInfo, SHOPSetting.ordertype);
        new NetData(handler, this).runAction_Arealist(tokenInfo, SHOPSetting.ordertype);
    }

    /**
     * Clicks are mapped to bannerList by position. Positions past the end, including any click
     * before message 5 fills the list, are ignored.
     */
    private void initTopBanner() {
        homeBanner = (SimpleImageBanner) findViewById(R.id.homebanner);
        homeBanner.setOnItemClickL(new BaseBanner.OnItemClickL() {
            @Override
            public void onItemClick(int position) {
                if (position >= bannerList.size()) {
                    return;
                }
                MyData.SetAct(HomeActivity.this, bannerList.get(position), user);

                Map<String, String> preferences = new HashMap<>();
                preferences.put("bannerUrl", bannerList.get(position).getWeb_url());
                StatService.onEvent(HomeActivity.this, "1", "首页banner点击", 1, preferences);
            }
        });
    }

    /**
     * Sets the entrance grid to five columns. Rows with an empty name get no text or image from
     * convert.
     */
    private void initEntrance() {
        entrancelist = new ArrayList<>();
        entranceRecyclerView = (HRecyclerView) findViewById(R.id.recycler_entrance);
        entranceRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        entranceAdapter = new CommonAdapter<Entrance>(this, R.layout.item_common, entrancelist) {
            @Override
            public void convert(BaseViewHolder holder, final int position) {
                // Entries with an empty name leave the recycled cell's old text and image
                // untouched.
                if (!TextUtils.isEmpty(entrancelist.get(position).getName())) {
                    holder.setText(R.id.category_second_title, entrancelist.get(position).getName());
                    GlideUtil.updateImage(mContext, entrancelist.get(position).getImg_url(), (ImageView) holder.itemView.findViewById(R.id.category_second_img));
                }
            }
        };
        entranceRecyclerView.setAdapter(entranceAdapter);
        entranceAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {

                //运营功能入口
                if (entrancelist.get(position).getId() != null) {
                    // Only entrances with a non-null id navigate; their jump URL is wrapped in a
                    // Banner so MyData.SetAct can route it like a banner click, and the entrance
                    // name is recorded with the event.
                    MyData.SetAct(HomeActivity.this, new Banner(entrancelist.get(position).getJump_url()), user);
                    Map<String, String> preferences = new HashMap<>();
                    preferences.put("entranceName", entrancelist.get(position).getName());
                    StatService.onEvent(HomeActivity.this, "19", "运营功能栏", 1, preferences);
                }
            }
        });
        // The category button opens the shared CategoryDialog instance.
        aq.id(R.id.show_category).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryDialog.getInstance(HomeActivity.this).Showdialog();
            }
        });
    }

    /**
     * Builds the horizontal reminder list, whose prices switch between a plain price and a
     * promotion price over a struck-through regular price.
     */
    private void initQiang() {
        qianglist = new ArrayList<>();
        qiangRecyclerView = (RecyclerView) findViewById(R.id.recycler_qiang);
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        qiangRecyclerView.setLayoutManager(llm);
        qiangAdapter = new CommonAdapter<Reminder>(this, R.layout.item_reminder, qianglist) {
            @Override
            public void convert(BaseViewHolder holder, final int position) {
                GlideUtil.updateImage(mContext, qianglist.get(position).getImg_url(), (ImageView) holder.itemView.findViewById(R.id.img));
                // The sold-out badge is set both ways on every bind, because recycled cells keep
                // the last visibility.
                if (!TextUtils.isEmpty(qianglist.get(position).getIs_sell_out()) && qianglist.get(position).getIs_sell_out().equals("1")) {
                    aq.id(holder.itemView.findViewById(R.id.is_sell_out)).visible();
                } else {
                    aq.id(holder.itemView.findViewById(R.id.is_sell_out)).gone();
                }
                // With no promotion price the regular price is the main price and the second line
                // shows the item's text.
                if (TextUtils.isEmpty(qianglist.get(position).getPromotion_price())) {
                    holder.setText(R.id.price, "￥" + MyTool.get2double0(qianglist.get(position).getPrice()));
                    TextView promotionPrice = holder.getView(R.id.promotion_price);
                    // Clears any strike-through left on a recycled cell that was last bound to a
                    // promoted item.
                    promotionPrice.setPaintFlags(promotionPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.setText(R.id.promotion_price, qianglist.get(position).getText());
                } else {
                    holder.setText(R.id.price, "￥" + MyTool.get2double0(qianglist.get(position).getPromotion_price()));
                    // With a promotion price, the promotion becomes the main price and the regular
                    // price is shown padded with spaces and struck through.
                    aq.id(holder.itemView.findViewById(R.id.promotion_price)).text(" " + MyTool.get2double0(qianglist.get(position).getPrice()) + " ").getTextView().getPaint().setStrikeThruText(true); //中划线;
                }
            }
        };
        qiangRecyclerView.setAdapter(qiangAdapter);
        qiangAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                MyData.SetAct(HomeActivity.this, new Banner(qianglist.get(position).getWeb_url()), user);
                StatService.onEvent(HomeActivity.this, "4", "首页每日必强", 1);
            }
        });
    }

    /**
     * Builds a four-column brand grid with 2-pixel white spacing and a checkerboard of two greys.
     */
    private void initBrand() {
        brandlist = new ArrayList<>();
        brandRecyclerView = (HRecyclerView) findViewById(R.id.recycler_brand);
        brandRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        brandRecyclerView.addItemDecoration(new SpacesItemDecoration(2, 2, getResources().getColor(R.color.white)));
        brandAdapter = new CommonAdapter<Brand>(this, R.layout.image_item2, brandlist) {
            @Override
            public void convert(BaseViewHolder holder, final int position) {
                // position / 4 gives the row and position % 2 the column parity, and odd rows swap
                // the colours. Position 0 (row 0) is F3F3F3, position 1 is F8F8F8, position 4 (row
                // 1) is F8F8F8 and position 5 is F3F3F3.
                if ((position / 4) % 2 == 0) {// 偶数 如果是偶数行，第一个是F3F3F3，第二个是F8F8F8
                    if (position % 2 == 0) {//偶数
                        aq.id(holder.itemView.findViewById(R.id.id_ll)).backgroundColor(Color.parseColor("#FFF3F3F3"));
                    } else {//奇数
                        aq.id(holder.itemView.findViewById(R.id.id_ll)).backgroundColor(Color.parseColor("#FFF8F8F8"));
                    }
                } else {//单数 如果是单数行，第一个是F8F8F8，第二个是F3F3F3
                    if (position % 2 == 0) {//偶数
                        aq.id(holder.itemView.findViewById(R.id.id_ll)).backgroundColor(Color.parseColor("#FFF8F8F8"));
                    } else {//奇数
                        aq.id(holder.itemView.findViewById(R.id.id_ll)).backgroundColor(Color.parseColor("#FFF3F3F3"));
                    }
                }
                ImageView brandImg = holder.getView(R.id.imgView);
                GlideUtil.updateImage(mContext, brandlist.get(position).getLogo(), brandImg);
            }
        };
        brandRecyclerView.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Opens the brand's product list with its id and name, and records the id with the
                // event.
                if (brandlist != null && brandlist.size() > 0) {
                    Intent intent = new Intent(HomeActivity.this, NewBrandProductListActivity.class);
                    intent.putExtra("BrandId", brandlist.get(position).getId());
                    intent.putExtra("search", brandlist.get(position).getName());

                    Map<String, String> preferences = new HashMap<>();
                    preferences.put("BrandId", brandlist.get(position).getId());
                    StatService.onEvent(HomeActivity.this, "20", "首页品牌入口", 1, preferences);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Builds the two-column paged goods grid. Each cell's price labels, tags and icon rows depend
     * on the order type and on fields of the goods item.
     */
    private void initFindGoods() {
        findgoodslist = new ArrayList<>();
        findgoodsRecyclerView = (HRecyclerView) findViewById(R.id.recycler_findgoods);
        findgoodsRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        findgoodsRecyclerView.addItemDecoration(new DividerGridItemDecoration(this, 20, getResources().getColor(R.color.background)));
        findgoodsAdapter = new CommonAdapter<FindGoods>(this, R.layout.item_findgood, findgoodslist) {
            @Override
            public void convert(BaseViewHolder holder, final int position) {
                FindGoods goods = findgoodslist.get(position);
                //设置商品标题左侧标签
                TextView textView = holder.getView(R.id.i_name);
                // Three leading spaces go before the name, and the same spannable is given to
                // loadFlagHeaderIcon together with the text view.
                SpannableStringBuilder spannable = new SpannableStringBuilder("   " + goods.getI_name());
                textView.setText(spannable);
                GlideUtil.loadFlagHeaderIcon(mContext, goods.getFlag_header_icon(), textView, spannable);
                //商品图标
                GlideUtil.updateImage(mContext, goods.getI_picture(), (ImageView) holder.getView(R.id.i_picture));
                //规格
                holder.setText(R.id.spec, goods.getSpec());
                //商品卖点
                holder.setText(R.id.product_point, goods.getProduct_point());
                //划线价
                TextView lineprice = holder.getView(R.id.line_price);
                // A line price that is missing or not a number is logged and hides the view.
                // Only values above zero are shown, struck through.
                try {
                    // A line price of "12.5" shows "¥12.5" struck through, while "0" or a negative
                    // value hides the view.
                    if (Double.parseDouble(goods.getLine_price()) > 0) {
                        lineprice.setVisibility(View.VISIBLE);
                        lineprice.setText("¥" + goods.getLine_price());
                        lineprice.getPaint().setFlags(lineprice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线;
                    } else {
                        lineprice.setVisibility(View.GONE);
                    }
                } catch (NumberFormatException | NullPointerException e) {
                    lineprice.setVisibility(View.GONE);
                    e.printStackTrace();
                }
                // Order types "4" and "8" show the retail price from getOnlineprice_c. Any other
                // type shows the market price and hides the stock status.
                if (SHOPSetting.ordertype.equals("4")) { //价格显示
                    holder.setText(R.id.marketprice, " 零售价:¥" + MyTool.get2double0(goods.getOnlineprice_c()));
                    holder.setText(R.id.onlineprice, MyTool.get2double0(goods.getOnlineprice()));
                } else if (SHOPSetting.ordertype.equals("8")) {
                    holder.setText(R.id.marketprice, " 零售价:¥" + MyTool.get2double0(goods.getOnlineprice_c()));
                    holder.setText(R.id.onlineprice, MyTool.get2double0(goods.getOnlineprice()));
                } else {
                    holder.setText(R.id.marketprice, " 市场价:¥" + MyTool.get2double0(goods.getMarketprice()));
                    holder.setText(R.id.onlineprice, MyTool.get2double0(goods.getOnlineprice()));
                    aq.id(holder.getView(R.id.stock_status)).gone();
                }

                //最小售卖量标签
                if (!TextUtils.isEmpty(goods.getIs_ladder()) && goods.getIs_ladder().equals("1")) {
                    // The minimum-quantity tag shows only for ladder items with no add text, since
                    // the add text takes over the price area below.
                    if (!TextUtils.isEmpty(goods.getAdd_text())) {
                        aq.id(holder.getView(R.id.qi)).gone();
                    } else {
                        aq.id(holder.getView(R.id.qi)).visible();
                    }
                } else {
                    aq.id(holder.getView(R.id.qi)).gone();
                }

                //在线价/补货价
                if (!TextUtils.isEmpty(goods.getAdd_text())) {
                    // A non-empty add text replaces the price number in grey and hides the price
                    // title. Otherwise the price keeps its red colour and title.
                    aq.id(holder.getView(R.id.onlineprice)).text(goods.getAdd_text()).textColor(Color.parseColor("#949494"));
                    aq.id(holder.getView(R.id.onlineprice_title)).gone();
                } else {
                    aq.id(holder.getView(R.id.onlineprice)).textColor(getColor(R.color.elvatroRed));
                    aq.id(holder.getView(R.id.onlineprice_title)).visible();
                }

                // An onlineprice_c of exactly "0" makes the market price line invisible but keeps
                // its space, so the cell layout stays the same.
                if (goods.getOnlineprice_c().equals("0")) {
                    aq.id(holder.getView(R.id.marketprice)).invisible();
                } else {
                    aq.id(holder.getView(R.id.marketprice)).visible();
                }

                //单位
                holder.setText(R.id.unit_name, " " + goods.getUnit_name());

                //标签
                LinearLayout flagIconsLayout = (LinearLayout) holder.getView(R.id.flag_icons_r_layout);
                // The icon row is emptied on every bind, because recycled cells would otherwise
                // keep icons from the item they showed before.
                flagIconsLayout.removeAllViews();
                if (goods.getFlag_icons_r() != null && goods.getFlag_icons_r().size() > 0) {
                    for (String iconUrl : goods.getFlag_icons_r()) {
                        final ImageView iconImg = new ImageView(HomeActivity.this);
                        iconImg.setScaleType(ImageView.ScaleType.FIT_XY);
                        // Each tag icon is loaded asynchronously into a new ImageView. The
                        // callback resizes the view only when a bitmap arrives and always passes
                        // the result on to the default callback.
                        aq.id(iconImg).image(iconUrl, true, true, 0, 0, new BitmapAjaxCallback() {

                            @Override
                            protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                                if (bm == null) {
                                    super.callback(url, iv, bm, status);
                                    return;
                                }
                                // Icons are scaled to 14 dp high with the width kept in
                                // proportion. A 60 × 20 bitmap at density 3 gets height 42 px and
                                // width 60 × 42 / 20 = 126 px.
                                int height = DensityUtil.dip2px(HomeActivity.this, 14);
                                int width = bm.getWidth() * height / bm.getHeight();
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                                params.setMargins(0, 0, 5, 0);
                                iv.setLayoutParams(params);
                                super.callback(url, iv, bm, status);
                            }
                        });
                        flagIconsLayout.addView(iconImg);
                    }
                }
                // Each flag info entry adds one inflated tag. Every tag after the first gets a
                // 5-pixel left gap, and all are centred vertically in the row.
                if (goods.getFlag_info() != null && goods.getFlag_info().size() > 0) {
                    for (int i = 0; i < goods.getFlag_info().size(); i++) {
                        final FindGoods.FlagInfoBean flagInfoBean = goods.getFlag_info().get(i);
                        View v = getLayoutInflater().inflate(R.layout.item_flag_icons, null);
                        RelativeLayout rlGold = v.findViewById(R.id.rl_gold);
                        final ImageView ivGold = v.findViewById(R.id.iv_gold);
                        TextView tvGold = v.findViewById(R.id.tv_gold);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        if (i != 0) {
                            params.leftMargin = 5;
                        }
                        params.gravity = Gravity.CENTER_VERTICAL;
                        v.setLayoutParams(params);
                        ImageView iv_icon = v.findViewById(R.id.iv_icon);
                        // A value above zero shows the amount over a background image, and any
                        // other value shows only the plain icon.
                        if (Double.valueOf(flagInfoBean.getValue()) > 0) {    //如果有金额标签
                            iv_icon.setVisibility(View.GONE);
                            rlGold.setVisibility(View.VISIBLE);
                            tvGold.setText(flagInfoBean.getValue());
                            // The background bitmap is loaded by Glide and handed to
                            // NinePatchUtils, which draws it into ivGold when ready.
                            GlideApp.with(mContext).asBitmap().load(flagInfoBean.getIcon()).apply(GlideUtil.getOptions(mContext)).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    NinePatchUtils.NinePatchDrawable(mContext, resource, ivGold);
                                }
                            });
                        } else {
                            iv_icon.setVisibility(View.VISIBLE);
                            rlGold.setVisibility(View.GONE);
                            GlideUtil.updateImage(mContext, flagInfoBean.getIcon(), iv_icon);
                        }
                        flagIconsLayout.addView(v);
                    }
                }
            }
        };

        // A tap opens the product detail with the item's id and records its code with the event.
        findgoodsRecyclerView.setAdapter(findgoodsAdapter);
        findgoodsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, final int position) {
                //item点击
                if (findgoodslist != null && findgoodslist.size() > 0) {
                    startActivity(new Intent(HomeActivity.this, ProductDetailActivity.class).putExtra("ProductId", findgoodslist.get(position).getId()));

                    Map<String, String> preferences = new HashMap<>();
                    preferences.put("SKU", findgoodslist.get(position).getBianma());
                    StatService.onEvent(HomeActivity.this, "6", "首页发现好货", 1, preferences);
                }
            }
        });
    }

    //下载apk
    protected void downLoadApk(final String path) {
        // Shows a horizontal progress dialog, which is passed to DownLoadManager while the
        // download runs on a new thread.
        final ProgressDialog dialog = new ProgressDialog(this);
        // 设置进度条的形式
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // 设置提示消息
        dialog.setMessage("正在下载更新");
        // 显示对话框
        dialog.show();
        // Network and file work run on a separate thread. Failures reach the user only through
        // message 147 on the main handler.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    File file = DownLoadManager.getFileFromServer(path, dialog);
                    // A downloaded file that fails the signature comparison is deleted, and the
                    // thrown exception goes to the catch below. A null file skips this check, and
                    // installApk later returns for null.
                    if (file != null && !hasSameSignature(file)) {
                        file.delete();
                        throw new SecurityException("安装包签名校验失败");
                    }
                    // Waits 3 seconds after the download before the install steps start.
                    sleep(3000);
                    apkfile = file;
                    // The file is stored in apkfile before the check, because a permission request
                    // or settings visit finishes later in callbacks that read only this field.
                    checkIsAndroidO(apkfile);
                    // 下载完成后关闭对话框
                    dialog.dismiss();
                } catch (Exception e) {

                    // Any exception from the download, the check or the sleep becomes a toast
                    // through message 147.
                    Message message = new Message();
                    message.obj = e.toString();
                    message.what = 147;
                    handler.sendMessage(message);
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    /**
     * Returns true only when the archive can be parsed, has at least one signature, declares this
     * app's package name and has the same signature array as the installed app. A missing
     * installed package also gives false.
     */
    private boolean hasSameSignature(File file) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares the signatures element by element in order, so both the count
            // and the order must match.
            return getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns true when a permission request was started and installation waits for its result. It
     * returns false when installApk was called at once, either on API 26+ with install permission
     * already granted or on older versions.
     */
    private boolean checkIsAndroidO(File file) {
        if (Build.VERSION.SDK_INT >= 26) {
            boolean b = getPackageManager().canRequestPackageInstalls();
            if (b) {
                installApk(file);
                return false;
            } else {
                // The result goes to onRequestPermissionsResult under
                // REQUEST_INSTALL_PACKAGES_CODE.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, REQUEST_INSTALL_PACKAGES_CODE);
                return true;
            }
        } else {
            installApk(file);
            return false;
        }
    }

    /**
     * A granted result installs the stored file. Any other result, including an empty one, opens
     * the unknown-sources settings screen, whose return is handled in onActivityResult.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_INSTALL_PACKAGES_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//允许
                installApk(apkfile);
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
                startActivityForResult(intent, GET_UNKNOWN_APP_SOURCES);
            }
        }
    }

    /**
     * Coming back from the settings screen re-runs the permission check on the stored file,
     * whatever the result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_UNKNOWN_APP_SOURCES) {
            checkIsAndroidO(apkfile);
        }
    }

    /**
     * Returns for a null file. Otherwise it launches the package installer and then ends this
     * app's process, so nothing after this call runs.
     */
    @Override
    protected void installApk(File file) {
        if (file == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //判断是否是AndroidN以及更高的版本 7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 on, the file is shared through FileProvider, whose authority is the
            // package name plus ".fileProvider" and must match the provider declared for the app.
            // The read-URI flag lets the installer open it.
            Uri uri = FileProvider.getUriForFile(getBaseContext(), getPackageName() + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //授予读取uri的权限
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
        // The process is killed right after startActivity returns, leaving the installer as the
        // remaining screen.
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    /**
     * Turns the bundled address JSON into three parallel picker lists. options2Items.get(p) holds
     * the regions of province p, and options3Items.get(p).get(r) holds the cities of region r, so
     * the picker can index all three levels with the same positions.
     */
    private void initJsonData() {
        String JsonData = MyTool.getString(getResources().openRawResource(R.raw.address3));//读取raw资源中的地址json数据

        options1Items = parseData(JsonData);
        for (int i = 0; i < options1Items.size(); i++) {//遍历省份
            ArrayList<Region> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<City>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < options1Items.get(i).getRegions().size(); c++) {//遍历该省份的所有城市
                Region City = options1Items.get(i).getRegions().get(c);
                CityList.add(City);//添加城市
                ArrayList<City> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加null，防止三个选项长度不匹配

                if (options1Items.get(i).getRegions().get(c).getRegionName() == null || options1Items.get(i).getRegions().get(c).getCity().size() == 0) {
                    // A region with no name or no cities gets one null entry, so the third wheel
                    // still has a slot. onOptionsSelect then falls back to the region name and a
                    // null city code.
                    City_AreaList.add(null);
                } else {
                    for (int e = 0; e < options1Items.get(i).getRegions().get(c).getCity().size(); e++) {//该城市对应地区所有数据
                        City areaName = options1Items.get(i).getRegions().get(c).getCity().get(e);

                        City_AreaList.add(areaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        // Hands the finished lists to the picker, which SelectArea then shows.
        pvOptions.setPicker(options1Items, options2Items, options3Items);

    }

    /**
     * Parses a JSON array into provinces one object at a time. On any exception it returns the
     * provinces parsed so far, which is an empty list if the text is not an array at all.
     */
    public ArrayList<Provience> parseData(String result) {//Gson 解析

        ArrayList<Provience> detail = new ArrayList<>();
        try {

            JSONArray jsonArray = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                Provience entity = gson.fromJson(jsonArray.optJSONObject(i).toString(), Provience.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            // The error is only logged, so the picker may end up with fewer provinces, or none.
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Detects when scrolling has settled after the finger lifts and then updates the back-to-top
     * button. It also wires that button to scroll to the top.
     */
    private void initScroll() {
        //滑动监听
        scrollview = (MyScrollview) findViewById(R.id.myscrollview);
        // The scroll view's single child is the content whose measured height is used for the
        // bottom test.
        if (contentView == null) contentView = scrollview.getChildAt(0);
        // 手指抬起后轮询滚动位置，位置不再变化时视为滚动停止
        scrollview.setOnTouchListener(new View.OnTouchListener() {

            // lastY is the scroll position from the previous poll. touchEventId tags this
            // listener's messages so that other messages are ignored. The inner handler hides the
            // activity's handler field inside this listener.
            private int lastY = 0;
            private int touchEventId = -9983761;
            Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    View scroller = (View) msg.obj;
                    // Polls every 5 ms. When two polls in a row see the same position, scrolling
                    // has stopped. For example, 400 then 400 calls handleStop, while 400 then 420
                    // queues another poll.
                    if (msg.what == touchEventId) {
                        if (lastY == scroller.getScrollY()) {
                            handleStop(scroller);
                        } else {
                            handler.sendMessageDelayed(handler.obtainMessage(touchEventId, scroller), 5);
                            lastY = scroller.getScrollY();
                        }
                    }
                }
            };

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Polling starts only when the finger lifts, because fling motion continues after
                // that.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    handler.sendMessageDelayed(handler.obtainMessage(touchEventId, v), 5);
                }
                // Returning false leaves the touch to the scroll view, so normal scrolling still
                // works.
                return false;
            }

            // Saves the settled position and re-evaluates the back-to-top button.
            private void handleStop(Object obj) {
                // 处理滚动停止
                MyScrollview sv = (MyScrollview) obj;
                HomeActivity.this.scrollY = sv.getScrollY();
                doOnBorderListener();
            }

        });


        //回到顶部
        aq.id(R.id.top_btn).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The scroll is posted so it runs after any layout pass that is pending, and the
                // button hides at once.
                scrollview.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollview.fullScroll(ScrollView.FOCUS_UP);
                    }
                });
                aq.id(R.id.top_btn).gone();
            }
        });
    }

    /**
     * Shows the button when the view bottom reaches the content's measured height. Otherwise it
     * hides the button at 30 px or less from the top and shows it beyond that. With content 3000
     * px, view 1000 px and scrollY 2000 it is at the bottom. scrollY 20 hides it, and 500 shows
     * it.
     */
    private void doOnBorderListener() {
        if (contentView != null && contentView.getMeasuredHeight() <= scrollview
                .getScrollY() + scrollview.getHeight()) {
            // 底部
            aq.id(R.id.top_btn).visible();
        } else if (scrollview.getScrollY() <= 30) {
            // 顶部
            aq.id(R.id.top_btn).gone();
        } else if (scrollview.getScrollY() > 30) {
            aq.id(R.id.top_btn).visible();
        }
    }

    /**
     * Builds the three-level picker once, with no data. initJsonData fills it later. A selection
     * updates the area button and saves the chosen codes and names under "WheelData", which
     * onRefresh reads back.
     */
    private void initWheel() {
        //选项选择器
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                City city = options3Items.get(options1).get(options2).get(option3);
                // A null city slot, used for regions without cities, shows the region name
                // instead.
                String cityName = city != null ? city.getCityLocationName() : options2Items.get(options1).get(options2).getRegionName();
                aq.id(R.id.sale_left_btn).text(cityName);
                WheelData wheelData = new WheelData();
                wheelData.setProvienceCode(options1Items.get(options1).getProvienceCode());
                wheelData.setProvienceName(options1Items.get(options1).getProvienceName());
                wheelData.setRegionCode(options2Items.get(options1).get(options2).getRegionCode());
                wheelData.setRegionName(options2Items.get(options1).get(options2).getRegionName());
                // The city code is saved as null for such regions, while the province and region
                // codes are always taken from the selected positions.
                wheelData.setCityLocationCode(city != null ? city.getCityLocationCode() : null);
                wheelData.setCityLocationName(cityName);

                // Saved under the same key that onRefresh reads to restore the area button text.
                MyTool.save(wheelData, getBaseContext(), "WheelData");
            }
        })

                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("地区选择")//标题
                .setSubCalSize(16)//确定和取消文字大小
                .setTitleSize(16)//标题文字大小
                .setTitleColor(R.color.my_rui_gu_main_title_color)//标题文字颜色
                .setSubmitColor(R.color.my_rui_gu_main_title_color)//确定按钮文字颜色
                .setCancelColor(R.color.my_rui_gu_main_title_color)//取消按钮文字颜色
                .setTitleBgColor(0)//标题背景颜色
                .setBgColor(0)//滚轮背景颜色
                .setContentTextSize(16)
                .setLabels("", "", "")//设置选择的三级单位
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(false)//点击外部是否dismiss
                .isDialog(true)//是否显示为对话框样式
                .build();
    }
}
