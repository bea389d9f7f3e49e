/*
 * Lists products for a brand, category or search text and lets the user narrow them with sort
 * tabs, a row of filter buttons with a dropdown grid, and a right-side drawer. Each filter change
 * rewrites the shared request fields (order, cate_leaf_id, business_type, spec_params, min_price,
 * max_price), then calls initData to refetch the filter menu and onRefresh to reload products with
 * those fields. Product results arrive on the inherited handler through dispatchOtherMessage, and
 * filter menus arrive on mHandler. Filter entries carry a server flag is_check and a pending flag
 * is_check_clone: taps edit the pending flag, commits read it, and resyncs copy is_check back into
 * it.
 */
package com.elvatro.shop.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.androidquery.callback.ImageOptions;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.lvr.library.recyclerview.RecycleViewDivider;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.activity.SearchActivity;
import com.elvatro.shop.activity.product.adapter.BrandCateAdapter;
import com.elvatro.shop.activity.product.adapter.BrandCateExpandable;
import com.elvatro.shop.activity.product.adapter.BrandListAdapter;
import com.elvatro.shop.activity.product.adapter.BusinessTypeAdapter;
import com.elvatro.shop.activity.product.adapter.FilterListAdapter;
import com.elvatro.shop.activity.product.adapter.HorizontalAdapter;
import com.elvatro.shop.activity.shoppingcart.ShoppingCartActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.BrandProductListData;
import com.elvatro.shop.model.CateFilterEntity;
import com.elvatro.shop.model.GridMenuEntity;
import com.elvatro.shop.model.Product;
import com.elvatro.shop.model.TabEntity;
import com.elvatro.shop.model.WheelData;
import com.elvatro.shop.util.DensityUtil;
import com.elvatro.shop.util.GlideUtil;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.NinePatchUtils;
import com.elvatro.shop.util.NoSlidingLayoutManager;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.AddShopCartSKUDialog;
import com.elvatro.shop.util.view.AddShopCartSPUDialog;
import com.elvatro.shop.util.view.DrawableCheckBox;
import com.elvatro.shop.util.view.DropDownMenuUtil.NewBrandAdapter;
import com.elvatro.shop.util.view.DropDownMenuUtil.NewDropDownMenu;
import com.elvatro.shop.util.view.LoadMoreFooterView;
import com.elvatro.shop.widget.CommonDivider;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binds Product rows through the base list activity, which supplies list, page, handler, aq,
 * mRecyclerView and the RunAction/onRefresh paging cycle used below. Implementing the dropdown
 * close listener lets Onclose restore the filter button row whenever the dropdown shuts itself.
 */
public class NewBrandProductListActivity extends ListBaseActivity<CommonAdapter<Product>, Product> implements NewDropDownMenu.OnCloseMenuListener {
    @Override
    protected void dispatchOtherMessage(Message msg) {
        super.dispatchOtherMessage(msg);
        switch (msg.what) {
            case 70:// 品牌商品列表请求
                // The header uses only the first brand_ad entry. A media_type of "v" plays it as
                // video and "p" shows it as an image. Any other value, including null, leaves both
                // header views as they were.
                BrandProductListData data = (BrandProductListData) msg.obj;
                //广告图
                if (data.getBrand_ad() != null && data.getBrand_ad().size() > 0) {
                    if (data.getBrand_ad().get(0).getMedia_type() != null && data.getBrand_ad().get(0).getMedia_type().equals("v")) {//视频
                        videoplayer.setUp(data.getBrand_ad().get(0).getImage_path(), JZVideoPlayerStandard.SCREEN_WINDOW_NORMAL, "");
                        // Playback starts automatically only on Wi-Fi; on other networks the
                        // player is only set up with the URL.
                        if (isWifiConnect()) {
                            videoplayer.startVideo();
                        }
                        // The two header containers are toggled as a pair: the video branch shows
                        // id_rl and hides id_image, and the image branch below does the reverse.
                        aq.id(headview.findViewById(R.id.id_image)).gone();
                        aq.id(headview.findViewById(R.id.id_rl)).visible();
                    } else if (data.getBrand_ad().get(0).getMedia_type() != null && data.getBrand_ad().get(0).getMedia_type().equals("p")) {//图片
                        ImageOptions options = new ImageOptions();
                        // A round value of 5 in the image options gives the ad picture rounded
                        // corners.
                        options.round = 5;
                        aq.id(headview.findViewById(R.id.id_image)).image(data.getBrand_ad().get(0).getImage_path(), options);
                        aq.id(headview.findViewById(R.id.id_rl)).gone();
                        aq.id(headview.findViewById(R.id.id_image)).visible();
                    }
                } else {
                    // With no ad entries at all, both header containers are hidden so no empty ad
                    // area remains above the list.
                    aq.id(headview.findViewById(R.id.id_rl)).gone();
                    aq.id(headview.findViewById(R.id.id_image)).gone();
                }
                // The shop list is posted again on the same handler with what set to 0. It is
                // therefore handled in a later message pass, after this method returns, by
                // whatever the handler does with code 0.
                Message msg_Product = handler.obtainMessage();
                msg_Product.what = 0;
                msg_Product.obj = data.getShop();
                msg_Product.sendToTarget();
                // gifImageView and ll_empty are only assigned when the empty-state row is bound in
                // initAdapter, so they can still be null here. Once a reply has arrived, the
                // loading animation is swapped for the empty message.
                if (gifImageView != null && ll_empty != null) {
                    gifImageView.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);
                }
                break;
            case 148:
                // Code 148 stops pull-to-refresh, hides the load-more footer and replaces the
                // loading animation with the empty message.
                mRecyclerView.setRefreshing(false);
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                gifImageView.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Player inside the list header; it is looked up in initVideo and all videos are released in
     * onPause.
     */
    private JZVideoPlayerStandard videoplayer;
    private static final String TAG = "NewProductListActivity";
    /**
     * Tab titles. Index i pairs with the same index in both icon arrays below, so the three arrays
     * must keep the same length and order.
     */
    private String[] mTitles = {"  综合", "  热度", "价格"};
    private CommonTabLayout mTabLayout_3;
    /**
     * The first two tabs pass 0 as their icon id; only the price tab has real sort images.
     */
    private int[] mIconUnselectIds = {
            0, 0,
            R.mipmap.sort_uncheck,};
    private int[] mIconSelectIds = {
            0, 0,
            R.mipmap.sort_up,};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * Dropdown that sits under the filter button row; its single popup view is brandView.
     */
    private NewDropDownMenu mDropDownMenu;
    private List<View> popupViews = new ArrayList<>();
    private NewBrandAdapter brandAdapter;
    /**
     * Entries shown in the dropdown grid. CheckOnClick replaces this with the chosen show-menu
     * list itself, so toggles made here write straight into cateEntity's entries.
     */
    private List<CateFilterEntity.ShowMenuBean.ListBeanX> Gridbean = new ArrayList<>();

    /**
     * Direction flag for the price tab: true pairs with order "3" and the sort_up icon, false with
     * order "6" and the sort_down icon.
     */
    private boolean pricetype = true;
    /**
     * Request fields read by RunAction and initData. order starts at "1" to match the first tab.
     * spec_params holds a JSON array string, and business_type holds a comma-terminated list of
     * ids.
     */
    private String is_new = "0", ptype = "1", order = "1", spec_params, channel_id, brand_params, hot_channel, searchtext, min_price, max_price;
    private View brandView;

    private GifImageView gifImageView;
    /**
     * ll_button holds one DrawableCheckBox per show_menu entry, in the same order. CheckOnClick
     * and closeMenu rely on that order when they call getChildAt(i).
     */
    private LinearLayout ll_empty, ll_button;
    /**
     * Shortcut entries, at most 12, built in listCheckStatus and shown as a grid inside the first
     * product row.
     */
    private List<GridMenuEntity> gridMenuEntityList = new ArrayList<>();
    private CommonAdapter gridMenuAdapter;
    private View headview;

    private HorizontalAdapter horizontalAdapter;
    private BusinessTypeAdapter businessTypeAdapter;
    private BrandCateAdapter brandCateAdapter;
    private FilterListAdapter filterListAdapter;
    private RecyclerView recycleHorizontal, recycleBusinessType, recycleBrandCate, recycleFilterList;
    private NestedScrollView nestedScrollView;
    private DrawerLayout mDrawer;
    private ListView mListView;
    private BrandListAdapter brandListAdapter;
    /**
     * Latest filter menu from mHandler. It stays null until the first reply, which is why the
     * filter helpers return early on null.
     */
    private CateFilterEntity cateEntity;
    /**
     * MenuType is the type of the show-menu entry currently open in the dropdown; the value
     * "cate_leaf_id" makes its grid single-select.
     */
    private String MenuType, business_type, cate_leaf_id;//商品搜索-类别 业务类型
    private String product_level;//商品级别

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_new_proudct_list);
        initMenu("", "");
        searchtext = getIntent().getStringExtra("search");
        channel_id = getIntent().getStringExtra("CategoryId");
        brand_params = getIntent().getStringExtra("BrandId");
        initView();
        initDropDownMenu();
        initData();
        item_layout = R.layout.item_product;
        initListView(new LinearLayoutManager(this));
        TbaseAdapter.setEmpty(R.layout.head_new_list);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(NewBrandProductListActivity.this, LinearLayoutManager.HORIZONTAL));
        headview = View.inflate(this, R.layout.head_brandproductlist, null);
        mRecyclerView.addHeaderView(headview);
        initVideo();
        initSearch();


        // Builds the tab entries from the three parallel arrays. The loop bound comes from
        // mTitles.length, so both icon arrays must be at least as long.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }


        mTabLayout_3 = (CommonTabLayout) findViewById(R.id.tl_3);
        mTabLayout_3.setTabData(mTabEntities);

        mTabLayout_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    order = "1";
                } else if (position == 1) {
                    order = "2";
                    // Logs an analytics event each time the second tab is picked; the reselect
                    // path below logs the same event.
                    StatService.onEvent(mContext, "9", "产品列表热度", 1);
                } else if (position == 2) {
                    order = "3";
                    pricetype = true;
                }
                if (mDropDownMenu != null) {
                    mDropDownMenu.closeMenu();
                    closeMenu();
                }
                onRefresh();

            }

            @Override
            public void onTabReselect(int position) {
                if (mDropDownMenu != null) {
                    mDropDownMenu.closeMenu();
                }
                if (position == 1) {
                    StatService.onEvent(mContext, "9", "产品列表热度", 1);
                }
                if (position == 2) {
                    pricetype = !pricetype;
                    if (pricetype) {
                        order = "3";
                        mTabLayout_3.getIconView(position).setImageResource(R.mipmap.sort_up);

                    } else {
                        order = "6";
                        mTabLayout_3.getIconView(position).setImageResource(R.mipmap.sort_down);
                    }

                }
                onRefresh();
            }
        });
        aq.id(R.id.shopcart).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ShoppingCartActivity.class));
            }
        });

        RunAction(page);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Handles a new search or brand while this activity is reused. setIntent makes getIntent
        // return the new extras, and the category, business type and spec selections from the
        // previous query are cleared. Both the filter menu and the product list are then fetched
        // again.
        super.onNewIntent(intent);
        setIntent(intent);
        cate_leaf_id = "";
        business_type = "";
        spec_params = "";
        searchtext = getIntent().getStringExtra("search");
        channel_id = getIntent().getStringExtra("CategoryId");
        brand_params = getIntent().getStringExtra("BrandId");
        initSearch();
        initData();
        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge. SHOPSetting.cartcount has to hold an integer string, or
        // parseInt throws.
        MyTool.showCart((MsgView) (findViewById(R.id.shopcart_num)), Integer.parseInt(SHOPSetting.cartcount));
    }

    private void initSearch() {
        // With no search text the editable search box is shown; otherwise a chip with the text and
        // a delete icon is shown. Clearing the chip with iv_del only resets searchtext and this
        // display; the product list is not reloaded at that point.
        if (TextUtils.isEmpty(searchtext)) {
            aq.id(R.id.ll_search).gone();
            aq.id(R.id.id_search_edt).visible();
        } else {
            aq.id(R.id.ll_search).visible();
            aq.id(R.id.id_search_edt).gone();
            aq.id(R.id.tv_title).text(searchtext);
        }
        aq.id(R.id.iv_del).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchtext = "";
                initSearch();
            }
        });
        aq.id(R.id.tv_title).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ways into the search screen close the dropdown and restore the button row
                // first. Only search_bar passes the current text along as searchName, so tv_title
                // opens the search screen without it.
                mDropDownMenu.closeMenu();
                closeMenu();
                Intent inl = new Intent(NewBrandProductListActivity.this.mContext, SearchActivity.class);
                startActivity(inl);
            }
        });
        aq.id(R.id.search_bar).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDropDownMenu.closeMenu();
                closeMenu();
                Intent intent = new Intent(NewBrandProductListActivity.this.mContext, SearchActivity.class);
                intent.putExtra("searchName", searchtext);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void RunAction(int pg) {
        if (user.getRole() != null && user.getRole().equals("INTENT_OFFLINE_SALESMAN")) {
            WheelData data = (WheelData) MyTool.read(getBaseContext(), "WheelData");
            if (data != null && !TextUtils.isEmpty(data.getProvienceCode())) {
                new NetData(handler, this).runAction_NewBrandProductlist(user, searchtext, channel_id, spec_params, SHOPSetting.ordertype, ptype, order, brand_params, hot_channel, min_price, max_price, pg, data.getProvienceCode(), data.getRegionCode(), data.getCityLocationCode(), cate_leaf_id, business_type);
            } else {
                new NetData(handler, this).runAction_NewBrandProductlist(user, searchtext, channel_id, spec_params, SHOPSetting.ordertype, ptype, order, brand_params, hot_channel, min_price, max_price, pg, "", "", "", cate_leaf_id, business_type);
            }
        } else {
            new NetData(handler, this).runAction_NewBrandProductlist(user, searchtext, channel_id, spec_params, SHOPSetting.ordertype, ptype, order, brand_params, hot_channel, min_price, max_price, pg, "", "", "", cate_leaf_id, business_type);
        }
    }

    @Override
    protected void initAdapter(BaseViewHolder holder, final int position) {
        if (list.size() == 0) {
            ll_empty = holder.getView(R.id.ll_isempty);
            gifImageView = holder.getView(R.id.gifImageView);
            gifImageView.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
            return;
        }
        final Product pd = list.get(position);
        TextView i_name = holder.getView(R.id.i_name);
        // The name is set with two leading spaces. The same builder and TextView then go to
        // GlideUtil.loadFlagHeaderIcon for the flag header icon.
        SpannableStringBuilder spannableBuild = new SpannableStringBuilder("  " + pd.getI_name());
        i_name.setText(spannableBuild);
        GlideUtil.loadFlagHeaderIcon(mContext, pd.getFlag_header_icon(), i_name, spannableBuild);

        // A product point, when present, replaces the spec line, so the two never show together.
        if (!TextUtils.isEmpty(pd.getProduct_point())) {
            aq.id(holder.getView(R.id.spec)).gone();
            aq.id(holder.getView(R.id.product_point)).text(pd.getProduct_point()).visible();
        } else {
            aq.id(holder.getView(R.id.spec)).text(pd.getSpec()).visible();
            aq.id(holder.getView(R.id.product_point)).gone();
        }

        // Only the first range word is shown.
        if (pd.getRange_words() != null && pd.getRange_words().size() > 0) {
            aq.id(holder.getView(R.id.id_range_words_data)).visible().text(pd.getRange_words().get(0));
        } else {
            aq.id(holder.getView(R.id.id_range_words_data)).gone();
        }

        // For ordertype "4" or "8", the secondary line shows onlineprice_c labelled as retail
        // price. Any other ordertype shows marketprice labelled as market price and hides
        // stock_status. In every branch the main price goes through MyTool.TextViewMax and
        // TextViewMin into onlineprice and tv_price_min.
        if (SHOPSetting.ordertype.equals("4")) {
            holder.setText(R.id.marketprice, " 零售价: ¥" + MyTool.get2double0(pd.getOnlineprice_c()));
            holder.setText(R.id.onlineprice, MyTool.TextViewMax(pd.getOnlineprice()));
            holder.setText(R.id.tv_price_min, MyTool.TextViewMin(pd.getOnlineprice()));
        } else if (SHOPSetting.ordertype.equals("8")) {
            holder.setText(R.id.marketprice, " 零售价: ¥" + MyTool.get2double0(pd.getOnlineprice_c()));
            holder.setText(R.id.onlineprice, MyTool.TextViewMax(pd.getOnlineprice()));
            holder.setText(R.id.tv_price_min, MyTool.TextViewMin(pd.getOnlineprice()));
        } else if (!SHOPSetting.ordertype.equals("4") && !SHOPSetting.ordertype.equals("8")) {
            holder.setText(R.id.marketprice, " 市场价: ¥" + MyTool.get2double0(pd.getMarketprice()));
            holder.setText(R.id.onlineprice, MyTool.TextViewMax(pd.getOnlineprice()));
            holder.setText(R.id.tv_price_min, MyTool.TextViewMin(pd.getOnlineprice()));
            aq.id(holder.getView(R.id.stock_status)).gone();
        }
        // Whether the secondary price line is visible depends on onlineprice_c, even in the
        // market-price branch. INVISIBLE keeps the view's space, so the row layout does not shift.
        if (!TextUtils.isEmpty(pd.getOnlineprice_c())) {
            aq.id(holder.getView(R.id.marketprice)).visible();
        } else {
            aq.id(holder.getView(R.id.marketprice)).invisible();
        }


        holder.setText(R.id.unit_name, "/" + pd.getUnit_name());
        holder.setText(R.id.xiaoliang, "热度: " + pd.getXiaoliang());
        String line_price = pd.getLine_price();
        TextView line_price_view = holder.getView(R.id.line_price);

        // The strike-through line price is shown only for a value above 0. A non-numeric or
        // missing value is logged and hides the view.
        try {
            if (Double.parseDouble(pd.getLine_price()) > 0) {
                line_price_view.setVisibility(View.VISIBLE);
                line_price_view.setText("¥" + line_price);
                // OR-ing in the strike-through flag keeps the paint's existing flags intact.
                line_price_view.getPaint().setFlags(line_price_view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                line_price_view.setVisibility(View.GONE);
            }

        } catch (NumberFormatException | NullPointerException e) {
            line_price_view.setVisibility(View.GONE);
            e.printStackTrace();
        }

        // The qi marker shows only for products with is_ladder "1" that have no add_text.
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
        // add_text takes the place of the price. The price view shows the text in grey, and the
        // cart button, stock label, struck normal price, currency sign and minimum-price part are
        // hidden. Without add_text, each of these is shown again, because a reused row may still
        // carry the hidden state from another product.
        if (!TextUtils.isEmpty(pd.getAdd_text())) {
            aq.id(holder.getView(R.id.onlineprice)).text(pd.getAdd_text()).textColor(Color.parseColor("#949494"));
            aq.id(holder.getView(R.id.addshopcartsbtn)).gone();
            aq.id(holder.getView(R.id.stock_status)).gone();
            aq.id(holder.getView(R.id.normal_price)).gone();
            aq.id(holder.getView(R.id.onlineprice_title)).gone();
            aq.id(holder.getView(R.id.tv_price_min)).gone();
        } else {
            aq.id(holder.getView(R.id.onlineprice_title)).visible();
            aq.id(holder.getView(R.id.onlineprice)).visible().textColor(Color.parseColor("#EE3C14"));
            aq.id(holder.getView(R.id.addshopcartsbtn)).visible();
            aq.id(holder.getView(R.id.tv_price_min)).visible();
            // stock_status "1" shows stock_word in yellow, "2" shows it in red, and anything else
            // hides it. getStock_status must not return null here.
            if (pd.getStock_status().equals("1")) {
                aq.id(holder.getView(R.id.stock_status)).visible().text(pd.getStock_word()).textColor(Color.parseColor("#EABD00"));
            } else if (pd.getStock_status().equals("2")) {
                aq.id(holder.getView(R.id.stock_status)).visible().text(pd.getStock_word()).textColor(Color.parseColor("#ff3a23"));
            } else {
                aq.id(holder.getView(R.id.stock_status)).gone();
            }
            aq.id(holder.getView(R.id.normal_price)).visible();
        }
        // This runs after the add_text block, so it decides the final visibility of normal_price.
        // A first promotion of type SPECIAL_PRICE shows its normal_price struck through; anything
        // else hides the view. getPs_promotion_info must not return null.
        if (pd.getPs_promotion_info().size() > 0 && pd.getPs_promotion_info().get(0).getType().equals("SPECIAL_PRICE")) {
            aq.id(holder.getView(R.id.normal_price)).visible().text(" " + pd.getPs_promotion_info().get(0).getNormal_price() + " ").getTextView().getPaint().setStrikeThruText(true);
        } else {
            aq.id(holder.getView(R.id.normal_price)).gone();
        }
        aq.id(holder.getView(R.id.i_picture)).image(pd.getI_picture());
        if (!TextUtils.isEmpty(pd.getGoods_icon_banner())) {
            GlideUtil.updateImage(mContext, pd.getGoods_icon_banner(), (ImageView) holder.getView(R.id.goods_icon_banner));
            aq.id(holder.getView(R.id.goods_icon_banner)).visible();
        } else {
            aq.id(holder.getView(R.id.goods_icon_banner)).gone();
        }
        // Right-column tag icons. The container is emptied first because rows are reused; then one
        // ImageView is added per URL and sized when its bitmap arrives.
        LinearLayout mllRt_tags = holder.getView(R.id.flag_icons_rt_layout);
        mllRt_tags.removeAllViews();
        if (pd.getFlag_icons_rt() != null && pd.getFlag_icons_rt().size() > 0) {
            for (String s : pd.getFlag_icons_rt()) {
                ImageView mTags = new ImageView(mContext);
                aq.id(mTags).image(s, true, true, 0, 0, new BitmapAjaxCallback() {
                    @Override
                    protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                        if (bm == null) return;
                        // Width is fixed at 30 dp, and height keeps the bitmap's aspect ratio
                        // using integer math. Example: a 60×40 bitmap with measuredWidthRt of 90
                        // px gives a height of 40*90/60 = 60 px. A null bitmap returns before
                        // super.callback, so the view gets neither an image nor a size.
                        int measuredWidthRt = DensityUtil.dip2px(mContext, 30);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(measuredWidthRt, bm.getHeight() * measuredWidthRt / bm.getWidth());
                        params.setMargins(0, 0, 0, 5);
                        iv.setLayoutParams(params);
                        super.callback(url, iv, bm, status);
                    }
                });
                mllRt_tags.addView(mTags);
            }
        } else {
            mllRt_tags.removeAllViews();
        }

        LinearLayout mll_tags = holder.getView(R.id.flag_icons_r_layout);
        mll_tags.removeAllViews();
        if (pd.getFlag_icons_r() != null && pd.getFlag_icons_r().size() > 0) {
            for (String s : pd.getFlag_icons_r()) {
                ImageView mTags = new ImageView(mContext);
                mTags.setScaleType(ImageView.ScaleType.FIT_XY);
                aq.id(mTags).image(s, true, true, 0, 0, new BitmapAjaxCallback() {
                    @Override
                    protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                        if (bm == null) return;
                        // Height is fixed at 14 dp and width is scaled from the bitmap. Example: a
                        // 120×40 bitmap with measuredHeight of 42 px gives a width of 120*42/40 =
                        // 126 px. The 5 px right margin spaces the icons apart.
                        int measuredHeight = DensityUtil.dip2px(mContext, 14);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(bm.getWidth() * measuredHeight / bm.getHeight(), measuredHeight);
                        params.setMargins(0, 0, 5, 0);
                        iv.setLayoutParams(params);
                        super.callback(url, iv, bm, status);
                    }
                });

                mll_tags.addView(mTags);
            }
        }
        // flag_info badges go into the same row as the icons above, after them. Each value must
        // parse as a number. A value above 0 shows the value over a gold background made from the
        // icon; otherwise only the plain icon is shown. Each badge after the first gets a 5 px
        // left margin.
        if (pd.getFlag_info() != null && pd.getFlag_info().size() > 0) {
            for (int i = 0; i < pd.getFlag_info().size(); i++) {
                final Product.FlagInfoBean flagInfoBean = pd.getFlag_info().get(i);
                LayoutInflater inflater = getLayoutInflater();
                View view = inflater.inflate(R.layout.item_flag_icons, null);
                final RelativeLayout rl_gold = view.findViewById(R.id.rl_gold);
                final ImageView iv_gold = view.findViewById(R.id.iv_gold);
                TextView tv_gold = view.findViewById(R.id.tv_gold);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // 设置margin属性
                if (i != 0)
                    params.leftMargin = 5;
                params.gravity = Gravity.CENTER_VERTICAL;
                view.setLayoutParams(params);
                ImageView iv_icon = view.findViewById(R.id.iv_icon);

                if (Double.valueOf(flagInfoBean.getValue()) > 0) {
                    iv_icon.setVisibility(View.GONE);
                    rl_gold.setVisibility(View.VISIBLE);
                    tv_gold.setText(flagInfoBean.getValue());
                    // The icon is loaded as a raw Bitmap and, once ready, handed to
                    // NinePatchUtils.NinePatchDrawable together with iv_gold.
                    Glide.with(mContext).asBitmap().load(flagInfoBean.getIcon()).apply(GlideUtil.getOptions(mContext)).into(new SimpleTarget<Bitmap>() {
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
                mll_tags.addView(view);
            }
        }
        //加入购物车
        holder.getView(R.id.addshopcartsbtn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // has_spu "1" opens the SPU dialog; any other value opens the SKU dialog tagged
                // with "productlist". getHas_spu must not return null.
                if (pd.getHas_spu().equals("1")) {
                    AddShopCartSPUDialog.getInstance(mContext, pd, SHOPSetting.ordertype).Showdialog();
                } else {
                    AddShopCartSKUDialog.getInstance(mContext, pd, SHOPSetting.ordertype, "productlist").Showdialog();
                }
            }
        });

        final RecyclerView gridView = holder.getView(R.id.gridview);
        // The shortcut grid appears only inside the first row. It also needs at least 20 loaded
        // products and at least one entry from listCheckStatus. A new adapter is built each time
        // that row is bound, and it reads gridMenuEntityList directly.
        if (position == 0 && list.size() >= 20 && gridMenuEntityList.size() > 0) {
            gridMenuAdapter = new CommonAdapter<GridMenuEntity>(this, R.layout.item_gridmenu, gridMenuEntityList) {
                @Override
                public void convert(BaseViewHolder holder, final int pos) {
                    // gridMenuEntityList holds at most 12 entries, so index 11 is the last cell.
                    // That cell is relabelled "see more" and opens the drawer instead of applying
                    // its own entry.
                    if (pos == 11) {
                        aq.id(holder.getView(R.id.checkBox)).text("查看更多");
                    } else {
                        aq.id(holder.getView(R.id.checkBox)).text(gridMenuEntityList.get(pos).getName());
                    }

                    aq.id(holder.getView(R.id.checkBox)).clicked(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (pos == 11) {
                                closeMenu();
                                mDrawer.openDrawer(Gravity.RIGHT);
                            } else {
                                // Marks as pending each entry in brand_cate and filter_list whose
                                // group type and id match the tapped shortcut, then commits. The
                                // tap therefore acts like checking that entry in the drawer.
                                // Pending marks that were already set stay in place and are
                                // committed too.
                                for (int i = 0; i < cateEntity.getBrand_cate().size(); i++) {
                                    for (int j = 0; j < cateEntity.getBrand_cate().get(i).getList().size(); j++) {
                                        if (cateEntity.getBrand_cate().get(i).getType().equals(gridMenuEntityList.get(pos).getType()) && cateEntity.getBrand_cate().get(i).getList().get(j).getId().equals(gridMenuEntityList.get(pos).getId())) {
                                            cateEntity.getBrand_cate().get(i).getList().get(j).setIs_check_clone(true);
                                        }
                                    }
                                }
                                for (int i = 0; i < cateEntity.getFilter_list().size(); i++) {
                                    for (int j = 0; j < cateEntity.getFilter_list().get(i).getList().size(); j++) {
                                        if (cateEntity.getFilter_list().get(i).getType().equals(gridMenuEntityList.get(pos).getType()) && cateEntity.getFilter_list().get(i).getList().get(j).getId().equals(gridMenuEntityList.get(pos).getId())) {
                                            cateEntity.getFilter_list().get(i).getList().get(j).setIs_check_clone(true);
                                        }
                                    }
                                }
                                mDrawerCommit();
                            }
                        }
                    });
                }
            };
            gridView.setVisibility(View.VISIBLE);
            gridView.setLayoutManager(new GridLayoutManager(this, 4));
            // A divider is added only when the grid has none yet, so binding row 0 again does not
            // stack extra spacing.
            if (gridView.getItemDecorationCount() > 0) {
                if (gridView.getItemDecorationAt(0) == null) {
                    gridView.addItemDecoration(new CommonDivider(mContext, 10, "#ffffff"));
                }
            } else {
                gridView.addItemDecoration(new CommonDivider(mContext, 10, "#ffffff"));
            }
            // Nested scrolling is disabled so scroll gestures go to the outer product list rather
            // than this inner grid.
            gridView.setNestedScrollingEnabled(false);
            gridView.setFocusableInTouchMode(false);
            gridView.requestFocus();
            gridView.setAdapter(gridMenuAdapter);
        } else {
            gridView.setVisibility(View.GONE);
        }

    }


    @Override
    public void ItemClicked(View v, RecyclerView.ViewHolder holder, int position) {
        if (list.size() > 0) {
            Intent intent = new Intent(mContext, ProductDetailActivity.class);
            intent.putExtra("ProductId", list.get(position).getId());
            startActivity(intent);
        }

    }

    private void initData() {
        // Requests the filter menu for the current brand and selections; the reply arrives on
        // mHandler as code 352. It is called after each filter change, so the menu is rebuilt from
        // a reply for the new query.
        new NetData(mHandler, mContext).runAction_GetBrandFilter(user, brand_params, cate_leaf_id, business_type, spec_params, SHOPSetting.ordertype);
    }

    //筛选菜单数据返回
    private Handler mHandler = new Handler() {
        // Handles filter menu replies. ll_button is emptied before isCheckBox adds new buttons, so
        // child i keeps matching show_menu entry i. The banner row hides when it has no entries,
        // and so does the filter list. listCheckStatus copies is_check into the pending flags and
        // rebuilds the shortcut entries before the buttons are drawn.
        public void dispatchMessage(android.os.Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 352:
                    cateEntity = (CateFilterEntity) msg.obj;
                    ll_button.removeAllViews();
                    if (cateEntity.getShow_banner().getList().size() > 0) {
                        recycleHorizontal.setVisibility(View.VISIBLE);
                        horizontalAdapter.setList(cateEntity.getShow_banner().getList());
                        horizontalAdapter.notifyDataSetChanged();
                    } else {
                        recycleHorizontal.setVisibility(View.GONE);
                    }

                    businessTypeAdapter.setList(cateEntity.getBusiness_type());
                    businessTypeAdapter.notifyDataSetChanged();

                    brandCateAdapter.setList(cateEntity.getBrand_cate());
                    brandCateAdapter.notifyDataSetChanged();

                    filterListAdapter.setList(cateEntity.getFilter_list());
                    filterListAdapter.notifyDataSetChanged();

                    if (cateEntity.getFilter_list().size() == 0) {
                        recycleFilterList.setVisibility(View.GONE);
                    } else {
                        recycleFilterList.setVisibility(View.VISIBLE);
                    }
                    listCheckStatus(true);
                    isCheckBox();
                    break;
            }
        }
    };

    private void initView() {
        // Wires the right drawer. It holds a horizontal banner row, three stacked lists (business
        // type, brand/category, other filters) and a brand ListView panel. The brand panel's
        // adapter is also passed to the brand/category adapter.
        mListView = findViewById(R.id.lv_list_view);
        ll_button = findViewById(R.id.ll_button);
        nestedScrollView = findViewById(R.id.nestedscrollview);

        recycleHorizontal = findViewById(R.id.recycle_horizontal);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleHorizontal.setLayoutManager(linearLayoutManager);
        horizontalAdapter = new HorizontalAdapter(mContext);
        recycleHorizontal.setAdapter(horizontalAdapter);

        recycleBusinessType = findViewById(R.id.business_type_recycle);
        recycleBrandCate = findViewById(R.id.brand_cate_recycle);
        recycleFilterList = findViewById(R.id.filter_list_recycle);

        brandListAdapter = new BrandListAdapter(mContext);
        mListView.setAdapter(brandListAdapter);
        recycleBusinessType.setLayoutManager(new NoSlidingLayoutManager(this));
        recycleBrandCate.setLayoutManager(new NoSlidingLayoutManager(this));
        recycleFilterList.setLayoutManager(new NoSlidingLayoutManager(this));
        businessTypeAdapter = new BusinessTypeAdapter(this);
        brandCateAdapter = new BrandCateAdapter(this,brandListAdapter);
        filterListAdapter = new FilterListAdapter(this);
        recycleBusinessType.setAdapter(businessTypeAdapter);
        recycleBrandCate.setAdapter(brandCateAdapter);
        recycleFilterList.setAdapter(filterListAdapter);

        mDrawer = findViewById(R.id.drawerlayout);
        aq.id(R.id.filter_layout).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDropDownMenu != null) {
                    mDropDownMenu.closeMenu();
                }
                closeMenu();
                mDrawer.openDrawer(Gravity.RIGHT);
            }
        });

        // Opening or closing the drawer resets the pending flags from is_check, so toggles that
        // were never committed are dropped.
        mDrawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                listCheckStatus(true);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                listCheckStatus(true);
            }
        });

        aq.id(R.id.tv_reset).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the price fields and all pending flags without committing. Because
                // is_check is untouched, closing the drawer brings the previous selection back
                // unless Determine is tapped first.
                aq.id(R.id.min_price).text("");
                aq.id(R.id.max_price).text("");
                aq.id(R.id.min_price).text("");
                min_price = "";
                aq.id(R.id.max_price).text("");
                max_price = "";
                listCheckReset();
            }
        });

        aq.id(R.id.tv_determine).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Price bounds must be given both or neither. A single bound shows a toast and
                // keeps the drawer open. Example: min "10" with an empty max is rejected, while
                // both empty passes and sends empty bounds.
                min_price = aq.id(R.id.min_price).getEditText().getText().toString();
                max_price = aq.id(R.id.max_price).getEditText().getText().toString();
                if (!TextUtils.isEmpty(min_price) && TextUtils.isEmpty(max_price)) {
                    Toast.makeText(mContext, "请同时输入最低价及最高价", Toast.LENGTH_LONG).show();
                    return;
                }
                if (!TextUtils.isEmpty(max_price) && TextUtils.isEmpty(min_price)) {
                    Toast.makeText(mContext, "请同时输入最低价及最高价", Toast.LENGTH_LONG).show();
                    return;
                }
                mDrawer.closeDrawer(Gravity.RIGHT);
                mDrawerCommit();
            }
        });

        brandCateAdapter.setOnItemClickListener(new BrandCateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(boolean isClick, int position) {
                // Position 8 of the brand/category list opens the ll_brand panel. An isClick of
                // true commits the drawer at once, using the current price fields.
                if (position == 8) {
                    aq.id(R.id.ll_brand).visibility(View.VISIBLE);
                }

                if (isClick) {
                    min_price = aq.id(R.id.min_price).getEditText().getText().toString();
                    max_price = aq.id(R.id.max_price).getEditText().getText().toString();
                    mDrawerCommit();
                }
            }
        });

        brandListAdapter.setOnItemClickListener(new BrandListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick( int parentPosition, int position, BrandCateExpandable bc) {
                // Groups of type cate_leaf_id are single-select: the tapped entry toggles, the
                // others are cleared, the brand panel closes, and the selection is committed at
                // once. Other groups toggle only when is_lock is "0" and wait for Determine. Both
                // paths then refresh the panel and the expandable row bc.
                if (cateEntity.getBrand_cate().get(parentPosition).getType().equals("cate_leaf_id")) {
                    for (int i = 0; i < cateEntity.getBrand_cate().get(parentPosition).getList().size(); i++) {
                        if (i == position) {
                            if (cateEntity.getBrand_cate().get(parentPosition).getList().get(i).getIs_check_clone()) {
                                cateEntity.getBrand_cate().get(parentPosition).getList().get(i).setIs_check_clone(false);

                            } else {
                                cateEntity.getBrand_cate().get(parentPosition).getList().get(i).setIs_check_clone(true);
                            }
                        } else {
                            cateEntity.getBrand_cate().get(parentPosition).getList().get(i).setIs_check_clone(false);
                        }
                        aq.id(R.id.ll_brand).visibility(View.GONE);
                    }
                    mDrawerCommit();
                } else {
                    if (cateEntity.getBrand_cate().get(parentPosition).getIs_lock().equals("0")) {
                        if (cateEntity.getBrand_cate().get(parentPosition).getList().get(position).getIs_check_clone()) {
                            cateEntity.getBrand_cate().get(parentPosition).getList().get(position).setIs_check_clone(false);
                        } else {
                            cateEntity.getBrand_cate().get(parentPosition).getList().get(position).setIs_check_clone(true);
                        }
                    }
                }
                brandListAdapter.setList(cateEntity.getBrand_cate().get(parentPosition), parentPosition);
                brandListAdapter.notifyDataSetChanged();
                bc.notifyDataSetChanged();
            }
        });

        horizontalAdapter.setOnItemClickListener(new HorizontalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping the banner entry that is already checked clears the category, and
                // tapping another entry selects it. Example: with banner ids A (checked) and B,
                // tapping A gives cate_leaf_id "" and tapping B gives "B". Drawer pending flags
                // are not read here.
                if (cateEntity.getShow_banner().getList().get(position).getIs_check().equals("1")) {
                    cate_leaf_id = "";
                } else {
                    cate_leaf_id = cateEntity.getShow_banner().getList().get(position).getId();
                }
                initData();
                onRefresh();
            }
        });
    }

    private void initDropDownMenu() {
        // The dropdown has one popup, brandView, which holds a grid of the open show-menu entry's
        // items plus reset and OK buttons. The content view passed alongside it is a zero-height
        // placeholder.
        mDropDownMenu = (NewDropDownMenu) findViewById(R.id.dropDownMenu);
        brandView = getLayoutInflater().inflate(R.layout.dropdownmenu_layout, null);
        GridView brandGridView = (GridView) brandView.findViewById(R.id.gridview);
        brandAdapter = new NewBrandAdapter(this, Gridbean);
        brandGridView.setAdapter(brandAdapter);

        popupViews.add(brandView);

        View constellationView = new View(this);
        constellationView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mDropDownMenu.setDropDownMenu(popupViews, constellationView);
        mDropDownMenu.setOnCloseMenuListener(this);

        brandGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When the open entry's type is cate_leaf_id, the grid is single-select and a tap
                // clears the other items. Any other type toggles just the tapped item. Only
                // pending flags change until OK is tapped.
                if (MenuType.equals("cate_leaf_id")) {
                    for (int i = 0; i < Gridbean.size(); i++) {
                        if (i == position) {
                            if (Gridbean.get(i).getIs_check_clone()) {
                                Gridbean.get(i).setIs_check_clone(false);

                            } else {
                                Gridbean.get(i).setIs_check_clone(true);
                            }
                        } else {
                            Gridbean.get(i).setIs_check_clone(false);
                        }
                    }
                } else {
                    if (Gridbean.get(position).getIs_check_clone()) {
                        Gridbean.get(position).setIs_check_clone(false);

                    } else {
                        Gridbean.get(position).setIs_check_clone(true);
                    }
                }
                brandAdapter.notifyDataSetChanged();
            }
        });

        TextView reset = (TextView) this.brandView.findViewById(R.id.reset);
        TextView ok = (TextView) this.brandView.findViewById(R.id.ok);
        reset.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {//重置
                // Reset clears the pending marks in the grid only; nothing is sent until OK is
                // tapped.
                for (CateFilterEntity.ShowMenuBean.ListBeanX brand : Gridbean) {
                    brand.setIs_check_clone(false);
                }
                brandAdapter.notifyDataSetChanged();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {//确定
                // OK rebuilds the three request fields from show_menu. cate_leaf_id takes the last
                // checked item of a cate_leaf_id entry. business_type appends the id of each
                // checked business_type entry followed by a comma. spec_params gets one JSON
                // object per spec entry that has checked items. Example: spec_id 7 with items 12
                // and 15 checked gives spec_value "12,15,".
                JSONArray jsonArray = new JSONArray();
                JSONObject jsonObject;
                cate_leaf_id = "";
                business_type = "";
                spec_params = "";
                int flag = 0;

                for (int i = 0; i < cateEntity.getShow_menu().size(); i++) {//组合数据
                    CateFilterEntity.ShowMenuBean showMenu = cateEntity.getShow_menu().get(i);
                    if (showMenu.getType().equals("cate_leaf_id")) {
                        for (int j = 0; j < showMenu.getList().size(); j++) {
                            if (showMenu.getList().get(j).getIs_check_clone()) {
                                cate_leaf_id = showMenu.getList().get(j).getId();

                            }
                        }
                    }

                    if (showMenu.getType().equals("business_type")) {
                        // The business_type entries here are read by their own is_check, which the
                        // filter buttons set, not by a pending flag.
                        if (showMenu.getIs_check().equals("1")) {
                            business_type = business_type + showMenu.getId() + ",";
                        }
                    }
                    if (showMenu.getType().equals("spec_params")) {
                        jsonObject = new JSONObject();
                        StringBuilder stringBuilder = new StringBuilder();
                        flag = 0;
                        for (int j = 0; j < showMenu.getList().size(); j++) {
                            if (showMenu.getList().get(j).getIs_check_clone()) {
                                flag = 1;
                                try {
                                    jsonObject.put("spec_id", cateEntity.getShow_menu().get(i).getSpec_id());
                                    stringBuilder.append(showMenu.getList().get(j).getId()).append(",");
                                    jsonObject.put("spec_value", stringBuilder.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Filter groups with the same spec_id are removed from cateEntity, so the
                        // loop below does not add a second object for that spec. k-- checks the
                        // same index again after a removal shifts the next group into it. Example:
                        // groups with spec ids 5, 7, 7 and a show-menu spec 7 leave only 5.
                        for (int k = 0; k < cateEntity.getFilter_list().size(); k++) {//过滤掉相同的key
                            if (showMenu.getSpec_id().equals(cateEntity.getFilter_list().get(k).getSpec_id())) {
                                cateEntity.getFilter_list().remove(k);
                                k--;
                            }
                        }
                        if (flag == 1) {
                            jsonArray.put(jsonObject);
                        }
                    }
                }

                // Adds one object per remaining filter group that has checked items, in the same
                // format. With nothing checked anywhere, spec_params becomes "[]".
                for (CateFilterEntity.FilterListBean filter_list : cateEntity.getFilter_list()) {//组合数据
                    flag = 0;
                    jsonObject = new JSONObject();
                    StringBuilder str = new StringBuilder();
                    for (CateFilterEntity.FilterListBean.ListBeanXXXX list : filter_list.getList()) {
                        if (list.getIs_check_clone()) {
                            flag = 1;
                            try {
                                jsonObject.put("spec_id", filter_list.getSpec_id());
                                str.append(list.getId()).append(",");
                                jsonObject.put("spec_value", str.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (flag == 1) {
                        jsonArray.put(jsonObject);
                    }
                }
                spec_params = jsonArray.toString();
                Log.d(TAG, "spec_params:------> " + spec_params);
                mDropDownMenu.closeMenu();
                initData();
                onRefresh();
            }
        });
    }

    /**
     * Copies each is_check into is_check_clone across business types, brand/categories and filter
     * lists, discarding uncommitted taps. It also rebuilds the shortcut grid from the first 12
     * items of brand_cate followed by filter_list; business types are not included. Example: 8
     * brand items and 10 filter items give all 8 plus the first 4 filter items. selectable only
     * controls the adapter refresh.
     */
    private void listCheckStatus(boolean selectable) {
        if (cateEntity == null) {
            return;
        }
        gridMenuEntityList.clear();
        for (CateFilterEntity.BusinessTypeBean businessType : cateEntity.getBusiness_type()) {
            for (int i = 0; i < businessType.getList().size(); i++) {
                if (businessType.getList().get(i).getIs_check().equals("1")) {
                    businessType.getList().get(i).setIs_check_clone(true);
                } else {
                    businessType.getList().get(i).setIs_check_clone(false);
                }
            }
        }

        for (CateFilterEntity.BrandCateBean brandCate : cateEntity.getBrand_cate()) {
            for (int i = 0; i < brandCate.getList().size(); i++) {
                if (brandCate.getList().get(i).getIs_check().equals("1")) {
                    brandCate.getList().get(i).setIs_check_clone(true);
                } else {
                    brandCate.getList().get(i).setIs_check_clone(false);
                }
                if (gridMenuEntityList.size()<12){
                    GridMenuEntity gridMenuEntity = new GridMenuEntity();
                    gridMenuEntity.setType(brandCate.getType());
                    gridMenuEntity.setId(brandCate.getList().get(i).getId());
                    gridMenuEntity.setName(brandCate.getList().get(i).getName());
                    gridMenuEntityList.add(gridMenuEntity);
                }
            }
        }

        for (CateFilterEntity.FilterListBean filterList : cateEntity.getFilter_list()) {
            for (int i = 0; i < filterList.getList().size(); i++) {
                if (filterList.getList().get(i).getIs_check().equals("1")) {
                    filterList.getList().get(i).setIs_check_clone(true);
                } else {
                    filterList.getList().get(i).setIs_check_clone(false);
                }
                if (gridMenuEntityList.size()<12){
                    GridMenuEntity gridMenuEntity = new GridMenuEntity();
                    gridMenuEntity.setType(filterList.getType());
                    gridMenuEntity.setId(filterList.getList().get(i).getId());
                    gridMenuEntity.setName(filterList.getList().get(i).getName());
                    gridMenuEntityList.add(gridMenuEntity);
                }
            }
        }
        if (selectable) {
            businessTypeAdapter.notifyDataSetChanged();
            brandCateAdapter.notifyDataSetChanged();
            filterListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears only the pending flags. The server's is_check values stay, so a later
     * listCheckStatus, such as the one run when the drawer closes, brings them back.
     */
    private void listCheckReset() {
        if (cateEntity == null) {
            return;
        }
        for (CateFilterEntity.BusinessTypeBean businessType : cateEntity.getBusiness_type()) {
            for (int i = 0; i < businessType.getList().size(); i++) {
                businessType.getList().get(i).setIs_check_clone(false);
            }
        }
        for (CateFilterEntity.BrandCateBean brandCate : cateEntity.getBrand_cate()) {
            for (int i = 0; i < brandCate.getList().size(); i++) {
                brandCate.getList().get(i).setIs_check_clone(false);
            }
        }
        for (CateFilterEntity.FilterListBean filterList : cateEntity.getFilter_list()) {
            for (int i = 0; i < filterList.getList().size(); i++) {
                filterList.getList().get(i).setIs_check_clone(false);
            }
        }
        businessTypeAdapter.notifyDataSetChanged();
        brandCateAdapter.notifyDataSetChanged();
        filterListAdapter.notifyDataSetChanged();
    }

    private void mDrawerCommit() {
        // Builds the request fields from the drawer's pending flags and reloads. The fields are
        // emptied before the null check, so with no menu loaded they end up cleared and nothing is
        // requested. Price bounds are not read here; callers set min_price and max_price
        // beforehand.
        JSONArray jsonArray = new JSONArray();
        cate_leaf_id = "";
        business_type = "";
        spec_params = "";
        if (cateEntity == null) {
            return;
        }
        for (CateFilterEntity.BusinessTypeBean businessType : cateEntity.getBusiness_type()) {
            for (int i = 0; i < businessType.getList().size(); i++) {
                if (businessType.getList().get(i).getIs_check_clone()) {
                    // Example: checked business ids 3 and 9 give "3,9,", with the trailing comma
                    // kept.
                    business_type = business_type + businessType.getList().get(i).getId() + ",";
                }
            }
        }
        for (CateFilterEntity.BrandCateBean bc : cateEntity.getBrand_cate()) {
            for (int i = 0; i < bc.getList().size(); i++) {
                // Only groups typed cate_leaf_id feed cate_leaf_id, and the last checked item
                // wins. Other brand/category groups add nothing to the request in this method.
                if (bc.getList().get(i).getIs_check_clone() && bc.getType().equals("cate_leaf_id")) {
                    cate_leaf_id = bc.getList().get(i).getId();
                }
            }
        }

        // Builds the same spec JSON as the dropdown OK path, but from filter_list only; spec
        // entries in show_menu are not included here.
        for (CateFilterEntity.FilterListBean filter_list : cateEntity.getFilter_list()) {
            int flag = 0;
            JSONObject jsonObject = new JSONObject();
            StringBuilder str = new StringBuilder();
            for (CateFilterEntity.FilterListBean.ListBeanXXXX list : filter_list.getList()) {
                if (list.getIs_check_clone()) {
                    flag = 1;
                    try {
                        jsonObject.put("spec_id", filter_list.getSpec_id());
                        str.append(list.getId()).append(",");
                        jsonObject.put("spec_value", str.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (flag == 1) {
                jsonArray.put(jsonObject);
            }
        }
        spec_params = jsonArray.toString();
        Log.d(TAG, "spec_params:------> " + spec_params);
        initData();
        onRefresh();
    }

    /**
     * Creates one DrawableCheckBox per show_menu entry and tags it with its index i for the click
     * handler. Each button is 80×28 dp scaled by density, with weight 1 and a 10 dp left margin;
     * at density 3 that is 240×84 px with a 30 px margin. Entries with is_lock "1" are disabled.
     * Style "1" is a plain toggle checked from is_check. Other styles show an arrow and, when
     * items are checked, their names joined by commas.
     */
    private void isCheckBox() {
        if (cateEntity == null) {
            return;
        }
        LinearLayout.LayoutParams params;
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.density;
        params = new LinearLayout.LayoutParams((int) (80 * density), (int) (28 * density));
        params.weight = 1.0f;
        params.leftMargin = (int) (10 * density);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        for (int i = 0; i < cateEntity.getShow_menu().size(); i++) {
            final DrawableCheckBox checkBox = new DrawableCheckBox(mContext);
            checkBox.setButtonDrawable(null);
            checkBox.setGravity(Gravity.CENTER);
            checkBox.setTag(i);
            checkBox.setTextColor(Color.parseColor("#ff666666"));
            checkBox.setTextSize(DensityUtil.dip2px2(mContext, 8));
            checkBox.setEllipsize(TextUtils.TruncateAt.END);
            checkBox.setLines(1);
            checkBox.setButtonDrawable(new StateListDrawable());
            if (cateEntity.getShow_menu().get(i).getIs_lock().equals("1")) {//锁定的条件不可操作
                checkBox.setEnabled(false);
            } else {
                checkBox.setEnabled(true);
            }
            if (cateEntity.getShow_menu().get(i).getShow_style_type().equals("1")) {//单个普通状态
                checkBox.setBackgroundResource(R.drawable.radiobutton_select1);
                checkBox.setText(cateEntity.getShow_menu().get(i).getName());
                if (cateEntity.getShow_menu().get(i).getIs_check().equals("1")) {
                    checkBox.setTextColor(Color.parseColor("#FFFE5023"));
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
            } else {//多个下拉状态
                checkBox.setText(cateEntity.getShow_menu().get(i).getName());
                int flag = 0;
                String title = "";
                for (int j = 0; j < cateEntity.getShow_menu().get(i).getList().size(); j++) {
                    if (cateEntity.getShow_menu().get(i).getList().get(j).getIs_check().equals("1")) {
                        flag = 1;
                        cateEntity.getShow_menu().get(i).getList().get(j).setIs_check_clone(true);
                        title = title + cateEntity.getShow_menu().get(i).getList().get(j).getName() + ",";
                    } else {
                        cateEntity.getShow_menu().get(i).getList().get(j).setIs_check_clone(false);
                    }
                }
                if (flag == 1) {
                    // substring drops the trailing comma, so "Red,Blue," becomes "Red,Blue". flag
                    // guarantees at least one name, so title is never empty here.
                    checkBox.setText(title.substring(0, title.length() - 1));
                    checkBox.setTextColor(Color.parseColor("#FFFE5023"));
                    checkBox.setBackgroundResource(R.drawable.radiobutton_select3);
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.rb_bottom_tab_icon2);
                    // Bounds are in raw pixels, not dp. They must be set because
                    // setCompoundDrawables uses the drawable's own bounds.
                    drawable.setBounds(0, 0, 24, 15);
                    checkBox.setCompoundDrawables(null, null, drawable, null);
                } else {
                    checkBox.setBackgroundResource(R.drawable.radiobutton_select2);
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.rb_bottom_tab_icon1);
                    drawable.setBounds(0, 0, 24, 15);
                    checkBox.setCompoundDrawables(null, null, drawable, null);
                }
            }
            ll_button.addView(checkBox, i, params);
        }

        // Hides the row when the menu has no entries.
        if (ll_button.getChildCount() == 0) {
            ll_button.setVisibility(View.GONE);
        } else {
            ll_button.setVisibility(View.VISIBLE);
        }
        // Click listeners are attached only after all buttons exist, because a click on one
        // dropdown button updates the others by child index.
        CheckOnClick();
    }

    private void CheckOnClick() {
        // ll_button must hold exactly one child per show_menu entry, in the same order, for
        // getChildAt(i) to return the matching button.
        for (int i = 0; i < cateEntity.getShow_menu().size(); i++) {
            final DrawableCheckBox checkBox = (DrawableCheckBox) ll_button.getChildAt(i);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) checkBox.getTag();
                    // A CheckBox flips its checked state before onClick runs, so isChecked already
                    // reflects the new state here.
                    if (checkBox.isChecked()) {
                        checkBox.setTextColor(Color.parseColor("#FFFE5023"));
                    } else {
                        checkBox.setTextColor(Color.parseColor("#ff666666"));
                    }
                    // A style "1" button applies at once. Its is_check follows the button,
                    // business_type is rebuilt from every checked business_type entry in
                    // show_menu, and both the menu and the list reload before the dropdown closes.
                    if (cateEntity.getShow_menu().get(index).getShow_style_type().equals("1")) {//单个普通状态
                        business_type = "";
                        if (checkBox.isChecked()) {
                            cateEntity.getShow_menu().get(index).setIs_check("1");
                        } else {
                            cateEntity.getShow_menu().get(index).setIs_check("0");
                        }
                        for (int i = 0; i < cateEntity.getShow_menu().size(); i++) {
                            if (cateEntity.getShow_menu().get(i).getType().equals("business_type")) {
                                if (cateEntity.getShow_menu().get(i).getIs_check().equals("1")) {
                                    business_type = business_type + cateEntity.getShow_menu().get(i).getId() + ",";
                                }
                            }
                        }

                        initData();
                        onRefresh();

                        mDropDownMenu.closeMenu();
                        closeMenu();
                    } else {//多个下拉状态
                        // Dropdown buttons behave like a radio group: only the tapped style "2"
                        // button can stay open. Each other one returns to the compact 28 dp state,
                        // is unchecked, and has its label and pending flags rebuilt from is_check.
                        for (int i = 0; i < cateEntity.getShow_menu().size(); i++) {
                            DrawableCheckBox checkBox = (DrawableCheckBox) ll_button.getChildAt(i);
                            if (cateEntity.getShow_menu().get(i).getShow_style_type().equals("2")) {
                                if (index == i) {
                                    // Opening the dropdown: the button grows to full row height
                                    // with 7 dp of top padding. Its list becomes Gridbean, sharing
                                    // the same entries, and MenuType records its type for single-
                                    // or multi-select. Then the dropdown opens.
                                    if (checkBox.isChecked()) {
                                        checkBox.setBackgroundResource(R.drawable.radiobutton_select2);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext, 80), ViewGroup.LayoutParams.MATCH_PARENT);
                                        params.weight = 1.0f;
                                        params.leftMargin = DensityUtil.dip2px(mContext, 10);
                                        params.gravity = Gravity.CENTER_HORIZONTAL;
                                        checkBox.setPadingTop(DensityUtil.dip2px(mContext, 7));
                                        checkBox.setLayoutParams(params);
                                        Gridbean = cateEntity.getShow_menu().get(index).getList();
                                        MenuType = cateEntity.getShow_menu().get(i).getType();
                                        brandAdapter.setList(Gridbean, cateEntity.getShow_menu().get(i).getType());
                                        brandAdapter.notifyDataSetChanged();
                                        mDropDownMenu.openMenu();
                                    } else {
                                        // Tapping the same button again closes it. Its label and
                                        // size are restored, the dropdown shuts, and pending grid
                                        // taps are discarded by copying is_check back.
                                        int flag = 0;
                                        String name = "";
                                        for (int j = 0; j < cateEntity.getShow_menu().get(i).getList().size(); j++) {
                                            CateFilterEntity.ShowMenuBean.ListBeanX list = cateEntity.getShow_menu().get(i).getList().get(j);
                                            if (list.getIs_check().equals("1")) {
                                                flag = 1;
                                                name = name + list.getName() + ",";
                                            }
                                        }
                                        if (flag == 1) {
                                            checkBox.setText(name.substring(0, name.length() - 1));
                                            checkBox.setTextColor(Color.parseColor("#FFFE5023"));
                                            checkBox.setBackgroundResource(R.drawable.radiobutton_select3);

                                        } else {
                                            checkBox.setTextColor(Color.parseColor("#ff666666"));
                                            checkBox.setBackgroundResource(R.drawable.radiobutton_select2);
                                        }
                                        checkBox.setPadingTop(0);
                                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext, 80), DensityUtil.dip2px(mContext, 28));
                                        params.weight = 1.0f;
                                        params.leftMargin = DensityUtil.dip2px(mContext, 10);
                                        params.gravity = Gravity.CENTER_HORIZONTAL;
                                        checkBox.setLayoutParams(params);

                                        mDropDownMenu.closeMenu();
                                        for (CateFilterEntity.ShowMenuBean.ListBeanX list : cateEntity.getShow_menu().get(index).getList()) {
                                            if (list.getIs_check().equals("1")) {
                                                list.setIs_check_clone(true);
                                            } else {
                                                list.setIs_check_clone(false);
                                            }
                                        }
                                    }
                                    checkBox.setChecked(checkBox.isChecked());
                                } else {
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext, 80), DensityUtil.dip2px(mContext, 28));
                                    params.weight = 1.0f;
                                    params.leftMargin = DensityUtil.dip2px(mContext, 10);
                                    params.gravity = Gravity.CENTER_HORIZONTAL;
                                    checkBox.setPadingTop(0);
                                    checkBox.setLayoutParams(params);
                                    checkBox.setTextColor(Color.parseColor("#ff666666"));

                                    int flag = 0;
                                    String name = "";
                                    for (int j = 0; j < cateEntity.getShow_menu().get(i).getList().size(); j++) {
                                        CateFilterEntity.ShowMenuBean.ListBeanX list = cateEntity.getShow_menu().get(i).getList().get(j);
                                        if (list.getIs_check().equals("1")) {
                                            flag = 1;
                                            name = name + list.getName() + ",";
                                        }
                                    }
                                    if (flag == 1) {
                                        checkBox.setText(name.substring(0, name.length() - 1));
                                        checkBox.setTextColor(Color.parseColor("#FFFE5023"));
                                        checkBox.setBackgroundResource(R.drawable.radiobutton_select3);

                                    } else {
                                        checkBox.setBackgroundResource(R.drawable.radiobutton_select2);
                                    }
                                    checkBox.setChecked(false);
                                    for (CateFilterEntity.ShowMenuBean.ListBeanX list : cateEntity.getShow_menu().get(i).getList()) {
                                        if (list.getIs_check().equals("1")) {
                                            list.setIs_check_clone(true);
                                        } else {
                                            list.setIs_check_clone(false);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    public void closeMenu() {
        // Does nothing before the first menu arrives. Otherwise it restores each filter button to
        // its compact size. Style "2" buttons get their labels and colours from is_check, lose
        // uncommitted grid taps and are unchecked. Other buttons only get their plain background
        // back and keep their checked state.
        if (cateEntity != null) {
            for (int i = 0; i < cateEntity.getShow_menu().size(); i++) {//复原按钮组
                DrawableCheckBox checkBox = (DrawableCheckBox) ll_button.getChildAt(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtil.dip2px(mContext, 80), DensityUtil.dip2px(mContext, 28));
                params.weight = 1.0f;
                params.leftMargin = DensityUtil.dip2px(mContext, 10);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                checkBox.setPadingTop(0);
                checkBox.setLayoutParams(params);
                if (cateEntity.getShow_menu().get(i).getShow_style_type().equals("2")) {
                    int flag = 0;
                    String name = "";
                    for (int j = 0; j < cateEntity.getShow_menu().get(i).getList().size(); j++) {
                        CateFilterEntity.ShowMenuBean.ListBeanX list = cateEntity.getShow_menu().get(i).getList().get(j);
                        if (list.getIs_check().equals("1")) {
                            flag = 1;
                            name = name + list.getName() + ",";
                        }
                    }
                    if (flag == 1) {
                        checkBox.setText(name.substring(0, name.length() - 1));
                        checkBox.setTextColor(Color.parseColor("#FFFE5023"));
                        checkBox.setBackgroundResource(R.drawable.radiobutton_select3);

                    } else {
                        checkBox.setTextColor(Color.parseColor("#ff666666"));
                        checkBox.setBackgroundResource(R.drawable.radiobutton_select2);
                    }
                    for (CateFilterEntity.ShowMenuBean.ListBeanX list : cateEntity.getShow_menu().get(i).getList()) {
                        if (list.getIs_check().equals("1")) {
                            list.setIs_check_clone(true);
                        } else {
                            list.setIs_check_clone(false);
                        }
                    }
                    checkBox.setChecked(false);
                } else {
                    checkBox.setBackgroundResource(R.drawable.radiobutton_select1);
                }
            }
        }
    }

    @Override
    public void Onclose() {
        closeMenu();
    }

    /**
     * Hides the brand panel opened from position 8 and redraws the brand/category list, so its
     * rows show the latest pending marks.
     */
    public void brandClose(View v) {
        aq.id(R.id.ll_brand).visibility(View.GONE);
        brandCateAdapter.notifyDataSetChanged();
    }


    private void initVideo() {
        // headview must already be inflated; onCreate inflates it just before calling this method.
        videoplayer = (JZVideoPlayerStandard) headview.findViewById(R.id.videoplayer);
        videoplayer.setBackgroundResource(R.drawable.image_black_bg);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases any header video when the screen leaves the foreground.
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * 判断WiFi网络是否可用
     */
    public boolean isWifiConnect() {
        // Reports whether the Wi-Fi network is connected; the ad handler uses it to decide whether
        // to start the header video automatically.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return activeNetInfo.isConnected();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, then lets the video player consume the press, and only
        // after both leaves the screen.
        if (mDrawer.isDrawerOpen(Gravity.LEFT)) {
            mDrawer.closeDrawer(Gravity.LEFT);
            return;
        } else if (mDrawer.isDrawerOpen(Gravity.RIGHT)) {
            mDrawer.closeDrawer(Gravity.RIGHT);
            return;
        }

        // backPress returns true when the player consumed the press itself, which stops the
        // activity from closing.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

}
