/*
 * Shows a paged product list with sort tabs, a row of quick-filter buttons with a drop-down grid,
 * and a right-side drawer of filter groups, and reloads both the filter data and the product list
 * whenever a choice is applied. Two requests run side by side. initData asks for the filter data,
 * and its reply reaches mHandler as message 352, which rebuilds the banner, the drawer adapters
 * and the button row. RunAction asks for one page of products, and its reply goes to the base
 * class's handler. Each filter item carries a server flag (is_check) and a local pending flag
 * (is_check_clone): menus, grid and drawer toggle the clone, and mDrawerCommit or the drop-down's
 * OK button turn the clones into the query strings brand_params, cate_leaf_id, business_type and
 * spec_params before both requests run again.
 */
package com.elvatro.shop.activity.product;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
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

import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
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
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.activity.SearchActivity;
import com.elvatro.shop.activity.home.ProductDetailActivity;
import com.elvatro.shop.activity.product.adapter.BrandCateAdapter;
import com.elvatro.shop.activity.product.adapter.BrandCateExpandable;
import com.elvatro.shop.activity.product.adapter.BrandListAdapter;
import com.elvatro.shop.activity.product.adapter.BusinessTypeAdapter;
import com.elvatro.shop.activity.product.adapter.FilterListAdapter;
import com.elvatro.shop.activity.product.adapter.HorizontalAdapter;
import com.elvatro.shop.activity.shoppingcart.ShoppingCartActivity;
import com.elvatro.shop.http.NetData;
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
 * The generic arguments make the base list hold Product rows bound through initAdapter, and
 * implementing NewDropDownMenu.OnCloseMenuListener lets the drop-down call Onclose so the button
 * row is restored whenever it shuts itself.
 */
public class NewProductListActivity extends ListBaseActivity<CommonAdapter<Product>, Product> implements NewDropDownMenu.OnCloseMenuListener{
    private static final String TAG = "NewProductListActivity";
    /**
     * Holds one DrawableCheckBox per show_menu entry, added at index i by isCheckBox; CheckOnClick
     * and closeMenu fetch children with getChildAt using the same index, so the child order must
     * stay equal to the show_menu order.
     */
    private LinearLayout ll_button;//选择滑动Button
    private ListView mListView;
    private GifImageView gifImageView;

    private RecyclerView recycleHorizontal;
    private HorizontalAdapter horizontalAdapter;

    private RecyclerView recycleBusinessType;
    private RecyclerView recycleBrandCate;
    private RecyclerView recycleFilterList;
    private BusinessTypeAdapter businessTypeAdapter;
    private BrandCateAdapter brandCateAdapter;
    private BrandListAdapter brandListAdapter;
    private FilterListAdapter filterListAdapter;
    /**
     * Rebuilt each time row 0 is bound with the featured grid, wrapping gridMenuEntityList
     * directly, so it shows whatever listCheckStatus last put in that list.
     */
    private CommonAdapter gridMenuAdapter;

    private LinearLayout ll_empty;
    private NestedScrollView nestedScrollView;
    /**
     * Latest filter data delivered by message 352; it stays null until the first reply, which is
     * why listCheckStatus, listCheckReset, mDrawerCommit, isCheckBox and closeMenu return early on
     * null.
     */
    private CateFilterEntity cateEntity;
    private List<View> popupViews = new ArrayList<>();
    /**
     * The three arrays are read with the same index when the tabs are built in onCreate, so they
     * must keep equal length; tab 2 is the price tab whose icon is swapped between sort_up and
     * sort_down.
     */
    private String[] mTitles = {"  综合","  热度", "价格"};
    private int[] mIconUnselectIds = {
            0, 0,com.elvatro.shop.R.mipmap.sort_uncheck};
    private int[] mIconSelectIds = {
            0, 0,com.elvatro.shop.R.mipmap.sort_up};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private CommonTabLayout mTabLayout_3;
    private DrawerLayout mDrawer;
    /**
     * Type string of the show_menu entry whose grid is currently open, set in CheckOnClick right
     * before the drop-down opens; the grid's item click compares it with "cate_leaf_id" to choose
     * single or multiple selection.
     */
    private String MenuType;

    private NewDropDownMenu mDropDownMenu;
    /**
     * Items shown in the drop-down grid; CheckOnClick replaces it with the list object of the
     * opened show_menu entry, so toggles made in the grid land directly on the items inside
     * cateEntity that the OK button later reads.
     */
    private List<CateFilterEntity.ShowMenuBean.ListBeanX> Gridbean = new ArrayList<>();
    /**
     * True while price sorting is ascending (order "3"), false for descending (order "6"); flipped
     * on each reselect of the price tab.
     */
    private boolean pricetype = true;
    private String is_new = "0";
    private String product_level;
    private String hot_channel;
    /**
     * min_price and max_price come from the drawer's two text fields and are sent unchanged with
     * every list request until the drawer's reset or confirm changes them.
     */
    private String min_price;
    private String max_price;

    private NewBrandAdapter brandAdapter;
    private String spec_params;

    private View brandView;
    private String brand_params;
    private String cate_leaf_id;//二级分类pid
    private String business_type;//购买类型
    private String search_name;//搜索关键词
    private String searchtext;
    private String channel_id;
    private View channelView;
    private View headview;
    /**
     * ptype and order go into every list request; order is changed by the sort tabs, ptype is not
     * changed in this class.
     */
    private String ptype = "1";
    private String order = "1";//排序
    private String sku;

    /**
     * Filled by listCheckStatus with at most 12 entries, taken from brand_cate items first and
     * filter_list items after; it feeds the 4-column featured grid shown in the first product row.
     */
    private List<GridMenuEntity> gridMenuEntityList = new ArrayList<>();//九宫格的集合

    //筛选条件返回后刷新筛选菜单
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Besides the default dispatch, acts only on 352, whose obj is taken as a fresh
            // CateFilterEntity. ll_button is emptied first because isCheckBox appends a new button
            // per show_menu entry on every reply; without the clear, the row would grow and the
            // index lookups in CheckOnClick and closeMenu would hit old buttons.
            if (msg.what == 352) {
                cateEntity= (CateFilterEntity) msg.obj;
                ll_button.removeAllViews();
                // The banner row is shown with the new banner list only when that list has items;
                // an empty list hides the row.
                if(cateEntity.getShow_banner().getList().size()>0){
                    recycleHorizontal.setVisibility(View.VISIBLE);
                    horizontalAdapter.setList(cateEntity.getShow_banner().getList());
                    horizontalAdapter.notifyDataSetChanged();
                }else {
                    recycleHorizontal.setVisibility(View.GONE);
                }
                businessTypeAdapter.setList(cateEntity.getBusiness_type());
                businessTypeAdapter.notifyDataSetChanged();
                brandCateAdapter.setList(cateEntity.getBrand_cate());
                brandCateAdapter.notifyDataSetChanged();
                filterListAdapter.setList(cateEntity.getFilter_list());
                filterListAdapter.notifyDataSetChanged();
                // The filter group list is hidden when the reply carries no filter groups, leaving
                // the business type and brand category lists in the drawer.
                if (cateEntity.getFilter_list().size()==0){
                    recycleFilterList.setVisibility(View.GONE);
                }else {
                    recycleFilterList.setVisibility(View.VISIBLE);
                }
                // Order matters: listCheckStatus first copies is_check into the clones and
                // rebuilds gridMenuEntityList, then isCheckBox builds the button row from the same
                // data and attaches its click handlers.
                listCheckStatus(true);
                isCheckBox();
                GridViewMenu();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.elvatro.shop.R.layout.activity_new_proudct_list);
        initMenu("", "");
        // The extras are read before initData and RunAction run, because both send brand_params,
        // channel_id and the search words; a missing extra leaves the field null.
        search_name = getIntent().getStringExtra("search_name");
        searchtext = getIntent().getStringExtra("search");
        channel_id=getIntent().getStringExtra("CategoryId");
        brand_params=getIntent().getStringExtra("BrandId");
        sku=getIntent().getStringExtra("sku");
        initView();
        initDropDownMenu();
        initData();
        // item_layout must be set before initListView so rows use item_product; the empty layout
        // is the one initAdapter binds when list is empty, where the loading gif and the empty
        // notice live.
        item_layout = com.elvatro.shop.R.layout.item_product;
       initListView(new LinearLayoutManager(this));
        TbaseAdapter.setEmpty(com.elvatro.shop.R.layout.head_new_list);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
        initSearch();
        // Builds one tab entity per title, pairing it with the selected and unselected icon at the
        // same index.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        mTabLayout_3 = (CommonTabLayout) findViewById(com.elvatro.shop.R.id.tl_3);
        mTabLayout_3.setTabData(mTabEntities);
        mTabLayout_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Selecting the price tab resets pricetype to true so the sort starts ascending
                // and the next reselect flips it to descending.
                if (position == 0) {
                    order = "1";//综合排序
                }else if(position == 1){
                    order = "2";//热度排序
                    StatService.onEvent(mContext, "9", "产品列表热度", 1);
                } else if(position == 2){
                    order = "3";//价格排序
                    pricetype = true;//控制价格点击升序降序
                }
                // The drop-down and the quick-filter buttons are restored before refreshing, so a
                // half-open grid does not stay over the newly sorted list.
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
                if(position==1){
                    StatService.onEvent(mContext, "9", "产品列表热度", 1);
                }
                // Reselecting the price tab flips direction: after a select, pricetype is true and
                // order "3"; one reselect gives false, order "6" and the sort_down icon; another
                // gives true, order "3" and sort_up again.
                if (position == 2) {
                    pricetype = !pricetype;
                    if(pricetype){
                        order = "3";//价格升序
                        mTabLayout_3.getIconView(position).setImageResource(com.elvatro.shop.R.mipmap.sort_up);
                    }else {
                        order = "6";//价格降序
                        mTabLayout_3.getIconView(position).setImageResource(com.elvatro.shop.R.mipmap.sort_down);
                    }
                }
              // onRefresh runs on every reselect, so tapping the current tab 0 or 1 reloads the
              // list with the same order.
              onRefresh();
            }
        });
        aq.id(com.elvatro.shop.R.id.shopcart).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, ShoppingCartActivity.class));
            }
        });
        RunAction(page);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart badge is refreshed from the global count string each time the screen comes to
        // the front, so items added in other screens show up on return.
        MyTool.showCart((MsgView) findViewById(com.elvatro.shop.R.id.shopcart_num), Integer.parseInt(SHOPSetting.cartcount));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because initData reads CategoryId through getIntent(); without it
        // the filter request would keep using the old intent's category.
        setIntent(intent);//关键代码 需要重新获取Intent
        // cate_leaf_id, business_type and spec_params are cleared and brand_params is replaced by
        // the new BrandId extra, while order, price range and hot_channel keep their current
        // values across the new search.
        brand_params="";
        cate_leaf_id = ""; //二级分类pid 搜索关键词 购买类型 筛选条件

        business_type="";
        spec_params="";
        search_name = getIntent().getStringExtra("search_name");
        searchtext = getIntent().getStringExtra("search");
        channel_id=getIntent().getStringExtra("CategoryId");
        brand_params=getIntent().getStringExtra("BrandId");
        sku=getIntent().getStringExtra("sku");
        initSearch();
        initData();
        onRefresh();

    }
    //根据搜索关键词显示搜索栏
    private void initSearch(){
        // With no keyword, the plain search field is shown; with one, the compact bar shows the
        // keyword in tv_title and the field is hidden.
        if(TextUtils.isEmpty(searchtext)){
            aq.id(com.elvatro.shop.R.id.ll_search).gone();
            aq.id(com.elvatro.shop.R.id.id_search_edt).visible();
        }else {
            aq.id(com.elvatro.shop.R.id.ll_search).visible();
            aq.id(com.elvatro.shop.R.id.id_search_edt).gone();
            aq.id(com.elvatro.shop.R.id.tv_title).text(searchtext);
        }
        //点击小x
        aq.id(com.elvatro.shop.R.id.iv_del).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the keyword only switches the header back; no request is sent here, so
                // the current list stays until the next refresh, which then goes without the
                // keyword.
                searchtext="";
                initSearch();
            }
        });
        aq.id(com.elvatro.shop.R.id.tv_title).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDropDownMenu is used without a null check, so initSearch must run after
                // initDropDownMenu, as onCreate orders them.
                mDropDownMenu.closeMenu();
                closeMenu();
                Intent intent = new Intent(mContext, SearchActivity.class);
                startActivity(intent);
            }
        });
        aq.id(com.elvatro.shop.R.id.search_bar).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDropDownMenu.closeMenu();
                closeMenu();
                Intent intent = new Intent(mContext, SearchActivity.class);
                // The current keyword is handed to the search screen under "searchName" so it can
                // start from it; the tv_title click opens the same screen without it.
                intent.putExtra("searchName",searchtext);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void RunAction(int page) {
        // For the INTENT_OFFLINE_SALESMAN role, a stored WheelData with a province code adds
        // province, region and city codes to the request; every other case sends the same request
        // with those three codes empty.
        if(user.getRole()!=null && user.getRole().equals("INTENT_OFFLINE_SALESMAN")){
            // MyTool.read returns the object stored under "WheelData", cast here; a null result
            // falls through to the request without region codes.
            WheelData data= (WheelData) MyTool.read(getBaseContext(),"WheelData");
            if(data!=null&&!TextUtils.isEmpty(data.getProvienceCode())){
                new NetData(handler, this).runAction_NewProductlist(user, searchtext, channel_id, spec_params, SHOPSetting.ordertype, ptype,order, brand_params,hot_channel,min_price,max_price,page,data.getProvienceCode(),data.getRegionCode(),data.getCityLocationCode(),cate_leaf_id, business_type,sku,search_name);
            }else {
                new NetData(handler, this).runAction_NewProductlist(user, searchtext, channel_id, spec_params, SHOPSetting.ordertype, ptype,order, brand_params,hot_channel,min_price,max_price,page,"","","",cate_leaf_id, business_type,sku,search_name);
            }

        }else {
            new NetData(handler, this).runAction_NewProductlist(user, searchtext, channel_id, spec_params, SHOPSetting.ordertype, ptype,order, brand_params,hot_channel,min_price,max_price,page,"","","",cate_leaf_id, business_type,sku,search_name);
        }

    }

    @Override
    protected void initAdapter(final BaseViewHolder holder, int po) {
        // An empty list means the holder is the empty layout, so its views are kept in fields; the
        // loading gif is shown and the empty notice hidden until dispatchOtherMessage swaps them
        // after a reply.
        if (list.size() == 0) {
            ll_empty = holder.getView(com.elvatro.shop.R.id.ll_isempty);
            gifImageView = holder.getView(com.elvatro.shop.R.id.gifImageView);
            gifImageView.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
        } else {
            final int position = po;
            final Product pd = list.get(position);
            //flag_header_icon 商品标题左边的图标
            TextView titleTexView = holder.getView(com.elvatro.shop.R.id.i_name);
            // Two leading spaces leave room at the start of the title; the same builder and
            // TextView are handed to GlideUtil.loadFlagHeaderIcon together with the flag icon URL.
            SpannableStringBuilder titleSpanBiulder = new SpannableStringBuilder("  " + pd.getI_name());
            //设置文字
            titleTexView.setText(titleSpanBiulder);
            GlideUtil.loadFlagHeaderIcon(mContext, pd.getFlag_header_icon(), titleTexView, titleSpanBiulder);
            // A non-empty product_point replaces the spec line; otherwise spec is shown, so
            // exactly one of the two is visible per row.
            if (!TextUtils.isEmpty(pd.getProduct_point())){
                aq.id(holder.getView(com.elvatro.shop.R.id.spec)).gone();
                aq.id(holder.getView(com.elvatro.shop.R.id.product_point)).text(pd.getProduct_point()).visible();
            }else {
                aq.id(holder.getView(com.elvatro.shop.R.id.spec)).text(pd.getSpec()).visible();
                aq.id(holder.getView(com.elvatro.shop.R.id.product_point)).gone();
            }
            // Order types "4" and "8" label the struck price as retail and take it from
            // onlineprice_c; any other type uses marketprice with the market label and hides
            // stock_status, which the add_text block below may show again, so the final stock
            // visibility is decided there.
            if (SHOPSetting.ordertype.equals("4")) {
                holder.setText(com.elvatro.shop.R.id.marketprice," 零售价: ¥"+MyTool.get2double0(pd.getOnlineprice_c()));
                holder.setText(com.elvatro.shop.R.id.onlineprice, MyTool.TextViewMax(pd.getOnlineprice()));
                holder.setText(com.elvatro.shop.R.id.tv_price_min, MyTool.TextViewMin(pd.getOnlineprice()));
            } else if (SHOPSetting.ordertype.equals("8")) {
                holder.setText(com.elvatro.shop.R.id.marketprice," 零售价: ¥"+MyTool.get2double0(pd.getOnlineprice_c()));
                holder.setText(com.elvatro.shop.R.id.onlineprice, MyTool.TextViewMax(pd.getOnlineprice()));
                holder.setText(com.elvatro.shop.R.id.tv_price_min, MyTool.TextViewMin(pd.getOnlineprice()));
            } else {
                holder.setText(com.elvatro.shop.R.id.marketprice," 市场价: ¥"+MyTool.get2double0(pd.getMarketprice()));
                holder.setText(com.elvatro.shop.R.id.onlineprice, MyTool.TextViewMax(pd.getOnlineprice()));
                holder.setText(com.elvatro.shop.R.id.tv_price_min, MyTool.TextViewMin(pd.getOnlineprice()));
                aq.id(holder.getView(com.elvatro.shop.R.id.stock_status)).gone();
            }
            //没有零售价时隐藏价格栏
            if (TextUtils.isEmpty(pd.getOnlineprice_c())) {
                aq.id(holder.getView(com.elvatro.shop.R.id.marketprice)).invisible();
            } else {
                aq.id(holder.getView(com.elvatro.shop.R.id.marketprice)).visible();
            }
            holder.setText(com.elvatro.shop.R.id.unit_name, "/" + pd.getUnit_name());
            holder.setText(com.elvatro.shop.R.id.xiaoliang, "热度: " + pd.getXiaoliang());
            TextView mTvDl = holder.getView(com.elvatro.shop.R.id.line_price);
            try {
                // The line price shows struck through only when it parses to a number above zero:
                // "12.5" becomes ¥12.5 with the strike flag added to the existing paint flags,
                // while "0", "-1" or "abc" hide it.
                if (Double.parseDouble(pd.getLine_price()) > 0) {
                    mTvDl.setVisibility(View.VISIBLE);
                    mTvDl.setText("¥" + pd.getLine_price());
                    mTvDl.getPaint().setFlags(mTvDl.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    mTvDl.setVisibility(View.GONE);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                mTvDl.setVisibility(View.GONE);
            }
            // The qi label shows only for ladder-priced products (is_ladder "1") that have no
            // add_text; all other rows hide it.
            if (!TextUtils.isEmpty(pd.getIs_ladder()) && pd.getIs_ladder().equals("1")) {
                if (!TextUtils.isEmpty(pd.getAdd_text())) {
                    aq.id(holder.getView(com.elvatro.shop.R.id.qi)).gone();
                } else {
                    aq.id(holder.getView(com.elvatro.shop.R.id.qi)).visible();
                }
            } else {
                aq.id(holder.getView(com.elvatro.shop.R.id.qi)).gone();
            }
            aq.id(holder.getView(com.elvatro.shop.R.id.onlineprice_title)).text(("¥"));
            // A non-empty add_text replaces the price with grey text and hides the cart button,
            // stock label, normal price, currency sign and min price; the else branch turns each
            // of them back on because holders are reused across products.
            if (!TextUtils.isEmpty(pd.getAdd_text())) {
                aq.id(holder.getView(com.elvatro.shop.R.id.onlineprice)).text(pd.getAdd_text()).textColor(Color.parseColor("#949494"));
                aq.id(holder.getView(com.elvatro.shop.R.id.addshopcartsbtn)).gone();
                aq.id(holder.getView(com.elvatro.shop.R.id.stock_status)).gone();
                aq.id(holder.getView(com.elvatro.shop.R.id.normal_price)).gone();
                aq.id(holder.getView(com.elvatro.shop.R.id.onlineprice_title)).gone();
                aq.id(holder.getView(com.elvatro.shop.R.id.tv_price_min)).gone();
            } else {
                aq.id(holder.getView(com.elvatro.shop.R.id.onlineprice_title)).visible();
                aq.id(holder.getView(com.elvatro.shop.R.id.onlineprice)).visible().textColor(Color.parseColor("#EE3C14"));
                aq.id(holder.getView(com.elvatro.shop.R.id.addshopcartsbtn)).visible();
                aq.id(holder.getView(com.elvatro.shop.R.id.tv_price_min)).visible();
                // Stock status "1" shows the stock word in yellow and "2" in red; any other value
                // hides it.
                if (pd.getStock_status().equals("1")) {
                    aq.id(holder.getView(com.elvatro.shop.R.id.stock_status)).visible().text(pd.getStock_word()).textColor(Color.parseColor("#EABD00"));
                } else if (pd.getStock_status().equals("2")) {
                    aq.id(holder.getView(com.elvatro.shop.R.id.stock_status)).visible().text(pd.getStock_word()).textColor(Color.parseColor("#ff3a23"));
                } else {
                    aq.id(holder.getView(com.elvatro.shop.R.id.stock_status)).gone();
                }
                aq.id(holder.getView(com.elvatro.shop.R.id.normal_price)).visible();
            }

            //处理商品特价
            if (pd.getPs_promotion_info().size() > 0 && pd.getPs_promotion_info().get(0).getType().equals("SPECIAL_PRICE")) {
                aq.id(holder.getView(com.elvatro.shop.R.id.normal_price)).visible().
                        text(" " + pd.getPs_promotion_info().get(0).getNormal_price() + " ").
                        getTextView().getPaint().setStrikeThruText(true);
            } else {
                aq.id(holder.getView(com.elvatro.shop.R.id.normal_price)).gone();
            }
            //商品列表图片
            aq.id(holder.getView(com.elvatro.shop.R.id.i_picture)).image(pd.getI_picture());
            //商品标题栏图标Url
            if (!TextUtils.isEmpty(pd.getGoods_icon_banner())) {
                GlideUtil.updateImage(mContext, pd.getGoods_icon_banner(), (ImageView) holder.getView(com.elvatro.shop.R.id.goods_icon_banner));
                aq.id(holder.getView(com.elvatro.shop.R.id.goods_icon_banner)).visible();
            } else {
                aq.id(holder.getView(com.elvatro.shop.R.id.goods_icon_banner)).gone();
            }

            //处理插入右侧的图片标签
            LinearLayout flag_mess_layout = (LinearLayout) holder.getView(com.elvatro.shop.R.id.flag_icons_rt_layout);
            // The container is cleared first because a reused holder still has the previous
            // product's icons; without this, icons would pile up as the list scrolls.
            flag_mess_layout.removeAllViews();
            if (pd.getFlag_icons_rt() != null && pd.getFlag_icons_rt().size() > 0) {
                for (String url : pd.getFlag_icons_rt()) {
                    ImageView image = new ImageView(mContext);
                    aq.id(image).image(url, true, true,0,0, new BitmapAjaxCallback() {
                        @Override
                        protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                            // Height is 30dp and width keeps the bitmap's aspect ratio. If x
                            // becomes 60 px, a 100×50 bitmap (width×height) gets 100*60/50 = 120 px
                            // wide by 60 px high. Integer division truncates.
                            int x = 30;
                            x = DensityUtil.dip2px(mContext, x);
                            if (bm != null) {
                                LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(bm.getWidth()*x/bm.getHeight(), x);
                                lps.setMargins(0,0,0,5);
                                iv.setLayoutParams(lps);
                            }
                            super.callback(url, iv, bm, status);
                        }
                    });
                    flag_mess_layout.addView(image);
                }
            }else {
                flag_mess_layout.removeAllViews();
            }
            //处理右侧图片和文字
            LinearLayout flag_r_layout= (LinearLayout) holder.getView(com.elvatro.shop.R.id.flag_icons_r_layout);
            // This container receives two kinds of children in order: one ImageView per
            // flag_icons_r URL, then one inflated item per flag_info entry; clearing it once here
            // covers both.
            flag_r_layout.removeAllViews();
            if (pd.getFlag_icons_r() != null&&pd.getFlag_icons_r().size() > 0) {
                for (String url : pd.getFlag_icons_r()) {
                    ImageView image = new ImageView(mContext);
                    image.setScaleType(ImageView.ScaleType.FIT_XY);
                    aq.id(image).image(url, true, true,0,0,  new BitmapAjaxCallback() {
                        @Override
                        protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                            //控制图标的大小
                            int x = 14;
                            x = DensityUtil.dip2px(mContext, x);
                            if (bm != null) {
                                LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(bm.getWidth() * x/bm.getHeight(), x);
                                lps.setMargins(0,0,5,0);
                                iv.setLayoutParams(lps);
                            }
                            super.callback(url, iv, bm, status);
                        }
                    });
                    flag_r_layout.addView(image);
                }
            }
            //处理右侧金豆和补贴
            if(pd.getFlag_info()!=null&&pd.getFlag_info().size()>0){
                // Items are inflated without a parent, so their layout params are built by hand:
                // wrap content, centred vertically, and a 5 px left margin on every item except
                // the first.
                for (int i=0;i<pd.getFlag_info().size();i++){
                    Product.FlagInfoBean bean =pd.getFlag_info().get(i);
                    View item = getLayoutInflater().inflate(com.elvatro.shop.R.layout.item_flag_icons, null);
                    RelativeLayout gold=item.findViewById(com.elvatro.shop.R.id.rl_gold);
                    final ImageView iv_gold_text=item.findViewById(com.elvatro.shop.R.id.iv_gold);
                    TextView gold_text=item.findViewById(com.elvatro.shop.R.id.tv_gold);
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    if (i!=0){
                     params2.leftMargin=5;
                    }
                    params2.gravity=Gravity.CENTER_VERTICAL;
                    item.setLayoutParams(params2);
                    //处理金豆
                    ImageView iv_icon=item.findViewById(com.elvatro.shop.R.id.iv_icon);
                    // A positive numeric value shows the gold block with the value and the icon
                    // drawn as a nine-patch behind it. Zero, below or not a number shows only the
                    // plain icon.
                    if(isPositiveNumber(bean.getValue())){
                        iv_icon.setVisibility(View.GONE);
                        gold.setVisibility(View.VISIBLE);
                        gold_text.setText(bean.getValue());
                        Glide.with(mContext).asBitmap().load(bean.getIcon()).apply(GlideUtil.getOptions(mContext)).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                NinePatchUtils.NinePatchDrawable(mContext,resource,iv_gold_text);
                            }
                        });
                    }else {
                        iv_icon.setVisibility(View.VISIBLE);
                        gold.setVisibility(View.GONE);
                        GlideUtil.updateImage(mContext,bean.getIcon(),iv_icon);
                    }
                    flag_r_layout.addView(item);
                }
            }
            //添加到购物车
            holder.getView(com.elvatro.shop.R.id.addshopcartsbtn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Products with has_spu "1" open the SPU dialog; all others open the SKU
                    // dialog with the "productlist" source string.
                    if (pd.getHas_spu().equals("1")) {
                        AddShopCartSPUDialog.getInstance(mContext, pd, SHOPSetting.ordertype).Showdialog();
                    } else {
                        AddShopCartSKUDialog.getInstance(mContext, pd, SHOPSetting.ordertype,"productlist").Showdialog();
                    }
                }
            });
            final RecyclerView gridview = (RecyclerView) holder.getView(com.elvatro.shop.R.id.gridview);
            LinearLayout ll_featured= (LinearLayout) holder.getView(com.elvatro.shop.R.id.ll_featured);
            // The featured grid appears only in row 0, only after at least 20 products are loaded
            // and only when listCheckStatus found entries; every other row hides ll_featured,
            // which matters because the holder of row 0 can be reused further down.
            if (position==0 && list.size()>=20 && gridMenuEntityList.size()>0){
                gridMenuAdapter=new CommonAdapter<GridMenuEntity>(this,com.elvatro.shop.R.layout.item_gridmenu,gridMenuEntityList){
                    @Override
                    public void convert(BaseViewHolder holder, final int position) {
                        // Index 11 is the twelfth and last cell listCheckStatus allows; it gets
                        // the fixed more label and opens the drawer instead of filtering. With
                        // fewer than 12 entries no cell opens the drawer, and cells 0 to 10
                        // filter.
                        if (position==11) {
                            aq.id(holder.getView(com.elvatro.shop.R.id.checkBox)).text("查看更多");
                        }else {
                            aq.id(holder.getView(com.elvatro.shop.R.id.checkBox)).text(gridMenuEntityList.get(position).getName());
                        }

                        aq.id(holder.getView(com.elvatro.shop.R.id.checkBox)).clicked(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(position==11){
                                    closeMenu();
                                    mDrawer.openDrawer(Gravity.RIGHT);
                                }else {
                                    // The tapped cell marks every brand_cate and filter_list item
                                    // with the same type and id as pending, then mDrawerCommit
                                    // builds the query from all pending clones, so earlier pending
                                    // choices are sent along with this one.
                                    for (CateFilterEntity.BrandCateBean brandCateBean : cateEntity.getBrand_cate()) {
                                        for (CateFilterEntity.BrandCateBean.ListBeanXXX listBeanXXX : brandCateBean.getList()) {
                                            if (brandCateBean.getType().equals(gridMenuEntityList.get(position).getType()) && listBeanXXX.getId().equals(gridMenuEntityList.get(position).getId())){
                                                listBeanXXX.setIs_check_clone(true);
                                            }
                                        }
                                    }
                                    for (CateFilterEntity.FilterListBean filterListBean : cateEntity.getFilter_list()) {
                                        for (CateFilterEntity.FilterListBean.ListBeanXXXX listBeanXXXX : filterListBean.getList()) {
                                            if (filterListBean.getType().equals(gridMenuEntityList.get(position).getType()) && listBeanXXXX.getId().equals(gridMenuEntityList.get(position).getId())){
                                                listBeanXXXX.setIs_check_clone(true);
                                            }
                                        }
                                    }
                                    mDrawerCommit();
                                }
                            }
                        });
                    }
                };
                ll_featured.setVisibility(View.VISIBLE);
                gridview.setLayoutManager(new GridLayoutManager(this,4));
                // A divider is added only when the grid has none yet, so rebinding row 0 does not
                // stack one more 10 px divider on each bind.
                if(gridview.getItemDecorationCount()>0){
                    if (gridview.getItemDecorationAt(0)==null){
                        gridview.addItemDecoration(new CommonDivider(mContext,10,"#ffffff"));
                    }
                }else {
                    gridview.addItemDecoration(new CommonDivider(mContext,10,"#ffffff"));
                }
                gridview.setNestedScrollingEnabled(false);
                gridview.setFocusableInTouchMode(false);
                gridview.requestFocus();
                gridview.setAdapter(gridMenuAdapter);
            }else {
                ll_featured.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void ItemClicked(View v, RecyclerView.ViewHolder holder, int position) {
        // With an empty list the only row is the empty layout, so clicks are ignored instead of
        // indexing into list.
        if (list.size() > 0) {
            startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("ProductId", list.get(position).getId()));
        }
    }

    /**
     * Requests the filter data; the category comes from the current intent's CategoryId rather
     * than channel_id, and the reply arrives at mHandler as message 352.
     */
    private void initData() {
        //搜索筛选 初始化圆角四边形 排列
        new NetData(mHandler,mContext).runAction_GetCateFilter(user,getIntent().getStringExtra("CategoryId"),brand_params,cate_leaf_id,business_type,spec_params,search_name,SHOPSetting.ordertype);
    }

    //初始化View
    private void initView() {
        mListView = findViewById(com.elvatro.shop.R.id.lv_list_view);
        ll_button=findViewById(com.elvatro.shop.R.id.ll_button);
        nestedScrollView = findViewById(com.elvatro.shop.R.id.nestedscrollview);
        //横向RecyclerView
        recycleHorizontal=findViewById(com.elvatro.shop.R.id.recycle_horizontal);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycleHorizontal.setLayoutManager(layoutManager);
        horizontalAdapter = new HorizontalAdapter(mContext);
        recycleHorizontal.setAdapter(horizontalAdapter);

        //适配器ListView + RecycleView
        recycleBusinessType=findViewById(com.elvatro.shop.R.id.business_type_recycle);
        recycleBrandCate=findViewById(com.elvatro.shop.R.id.brand_cate_recycle);
        recycleFilterList=findViewById(com.elvatro.shop.R.id.filter_list_recycle);
        // brandListAdapter feeds the ListView and is also handed to brandCateAdapter, so both work
        // on the same second-level list shown in the ll_brand panel.
        brandListAdapter = new BrandListAdapter(this);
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
        mDrawer=(DrawerLayout)findViewById(com.elvatro.shop.R.id.drawerlayout);
        // Opening the drawer first closes the drop-down and restores the quick-filter buttons so
        // both panels are never open together.
        aq.id(com.elvatro.shop.R.id.filter_layout).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mDropDownMenu!=null) {
                    mDropDownMenu.closeMenu();
                }
                closeMenu();
                mDrawer.openDrawer(Gravity.RIGHT);
            }
        });
        // Opening or closing the drawer copies is_check back into every clone, so toggles left
        // uncommitted in the drawer are dropped and the drawer always opens showing the last
        // applied filter.
        mDrawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener(){
            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                super.onDrawerOpened(drawerView);
                listCheckStatus(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                super.onDrawerClosed(drawerView);
                listCheckStatus(true);
            }
        });

        // Reset empties both price fields and clears every pending clone but sends no request; the
        // list changes only when the user confirms.
        aq.id(com.elvatro.shop.R.id.tv_reset).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aq.id(com.elvatro.shop.R.id.min_price).text("");
                aq.id(com.elvatro.shop.R.id.max_price).text("");
                aq.id(com.elvatro.shop.R.id.min_price).text("");
                min_price="";
                aq.id(com.elvatro.shop.R.id.max_price).text("");
                max_price="";
                listCheckReset();
            }
        });
        aq.id(com.elvatro.shop.R.id.tv_determine).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                min_price = aq.id(com.elvatro.shop.R.id.min_price).getEditText().getText().toString();
                max_price = aq.id(com.elvatro.shop.R.id.max_price).getEditText().getText().toString();
                // Both prices or neither must be given: min "10" with an empty max, or the
                // reverse, shows a toast and leaves the drawer open without committing.
                if (!TextUtils.isEmpty(min_price) && TextUtils.isEmpty(max_price)){
                    Toast.makeText(mContext, "请同时输入最低价及最高价", Toast.LENGTH_LONG).show();
                }else if (!TextUtils.isEmpty(max_price) && TextUtils.isEmpty(min_price)){
                    Toast.makeText(mContext, "请同时输入最低价及最高价", Toast.LENGTH_LONG).show();
                }else {
                    // mDrawerCommit runs right after closeDrawer starts, so it reads the pending
                    // clones before onDrawerClosed fires at the end of the close and copies
                    // is_check back over them.
                    aq.id(com.elvatro.shop.R.id.ll_brand).visibility(View.GONE);
                    mDrawer.closeDrawer(Gravity.RIGHT);
                    mDrawerCommit();
                }
            }
        });

        brandCateAdapter.setOnItemClickListener(new BrandCateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(boolean flag, int position) {
                // Position 8 opens the ll_brand panel; a true flag commits at once with the price
                // fields as they currently read.
                if(position==8){
                    aq.id(com.elvatro.shop.R.id.ll_brand).visibility(View.VISIBLE);
                }
                if (flag){
                    min_price = aq.id(com.elvatro.shop.R.id.min_price).getEditText().getText().toString();
                    max_price = aq.id(com.elvatro.shop.R.id.max_price).getEditText().getText().toString();
                    mDrawerCommit();
                }
            }
        });
        //点哪一个把哪一个二级分类下的Item
        //品牌适配器二级分类设置点击
        brandListAdapter.setOnItemClickListener(new BrandListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int parentPosition, int sonPosition, BrandCateExpandable brandCateExpandable) {
                // The cate_leaf_id group is single choice: with children A, B, C and B checked,
                // tapping A sets A true and B, C false, and tapping A again clears all three; the
                // panel is hidden and the filter committed at once.
                if (cateEntity.getBrand_cate().get(parentPosition).getType().equals("cate_leaf_id")){
                    for(int i=0;i<cateEntity.getBrand_cate().get(parentPosition).getList().size();i++){
                        if (i==sonPosition){
                            if (cateEntity.getBrand_cate().get(parentPosition).getList().get(i).getIs_check_clone()) {
                                cateEntity.getBrand_cate().get(parentPosition).getList().get(i).setIs_check_clone(false);
                            }else {
                                cateEntity.getBrand_cate().get(parentPosition).getList().get(i).setIs_check_clone(true);
                            }
                        }else {
                            cateEntity.getBrand_cate().get(parentPosition).getList().get(i).setIs_check_clone(false);
                        }
                        aq.id(com.elvatro.shop.R.id.ll_brand).visibility(View.GONE);
                    }
                    mDrawerCommit();
                }else if (cateEntity.getBrand_cate().get(parentPosition).getIs_lock().equals("0")){
                    if (cateEntity.getBrand_cate().get(parentPosition).getList().get(sonPosition).getIs_check_clone()){
                        cateEntity.getBrand_cate().get(parentPosition).getList().get(sonPosition).setIs_check_clone(false);
                    }else {
                        cateEntity.getBrand_cate().get(parentPosition).getList().get(sonPosition).setIs_check_clone(true);
                    }
                }
                // The second-level list is reloaded with the touched group and both list adapters
                // are told to redraw, so the check marks follow the clones.
                brandListAdapter.setList(cateEntity.getBrand_cate().get(parentPosition),parentPosition);
                brandListAdapter.notifyDataSetChanged();
                brandCateExpandable.notifyDataSetChanged();
            }
        });
        //点击适配器分类
        horizontalAdapter.setOnItemClickListener(new HorizontalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping a banner item already checked by the server (is_check "1") clears
                // cate_leaf_id; any other item sets it to that item's id. Both requests then run
                // with the remaining query strings unchanged.
                if (cateEntity.getShow_banner().getList().get(position).getIs_check().equals("1")){
                    cate_leaf_id="";
                }else {
                    cate_leaf_id=cateEntity.getShow_banner().getList().get(position).getId();
                }
                initData();
                onRefresh();
            }
        });
    }

    private void initDropDownMenu(){
        /*筛选的头部*/
        mDropDownMenu = findViewById(com.elvatro.shop.R.id.dropDownMenu);
        brandView = getLayoutInflater().inflate(com.elvatro.shop.R.layout.dropdownmenu_layout, null);
        GridView brandGridViews = brandView.findViewById(com.elvatro.shop.R.id.gridview);//GridView实现扩展九宫格
        brandAdapter=new NewBrandAdapter(this,Gridbean);
        brandGridViews.setAdapter(brandAdapter);
        popupViews.add(brandView);
        TextView reset = brandView.findViewById(com.elvatro.shop.R.id.reset);//重置
        TextView ok = brandView.findViewById(com.elvatro.shop.R.id.ok);//确定
        View mCoverView = new View(this);
        mCoverView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0));
        mDropDownMenu.setDropDownMenu(popupViews,mCoverView);
        mDropDownMenu.setOnCloseMenuListener(this); //添加标签点击监听
        brandGridViews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // When the open menu is of type cate_leaf_id, the grid is single choice: the
                // tapped cell toggles and every other cell is cleared. Other types toggle just the
                // tapped cell, allowing several.
                if (MenuType.equals("cate_leaf_id")){
                    for(int i=0;i<Gridbean.size();i++){
                        if (i==position){
                            if (Gridbean.get(i).getIs_check_clone()) {
                                Gridbean.get(i).setIs_check_clone(false);
                            }else {
                                Gridbean.get(i).setIs_check_clone(true);
                            }
                        }else {
                            Gridbean.get(i).setIs_check_clone(false);
                        }
                    }
                }else {
                    if (Gridbean.get(position).getIs_check_clone()){
                        Gridbean.get(position).setIs_check_clone(false);
                    }else {
                        Gridbean.get(position).setIs_check_clone(true);
                    }
                }
                brandAdapter.notifyDataSetChanged();
            }
        });
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset here clears only the pending flags of the grid currently shown and sends
                // nothing; OK applies the result.
                for (CateFilterEntity.ShowMenuBean.ListBeanX x:Gridbean){
                    x.setIs_check_clone(false);
                }
                brandAdapter.notifyDataSetChanged();
            }
        });
        //   品牌确定点击事件
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All four query strings are rebuilt from show_menu: brand ids are joined with a
                // trailing comma ("12,15,"), cate_leaf_id keeps the last checked id, business_type
                // takes entries whose own is_check is "1", and spec menus become JSON objects.
                JSONArray jsonArray = new JSONArray();
                brand_params="";
                cate_leaf_id = "";
                business_type="";
                spec_params="";
                for (int i=0;i<cateEntity.getShow_menu().size();i++){
                    CateFilterEntity.ShowMenuBean showMenuBean=cateEntity.getShow_menu().get(i);
                    if(showMenuBean.getType().equals("brand_params")){
                        for (int j=0;j<showMenuBean.getList().size();j++){
                            if (showMenuBean.getList().get(j).getIs_check_clone()){
                                brand_params+=showMenuBean.getList().get(j).getId()+",";
                            }
                        }
                    }
                    if(showMenuBean.getType().equals("cate_leaf_id")){
                        for (int j=0;j<showMenuBean.getList().size();j++){
                            if (showMenuBean.getList().get(j).getIs_check_clone()){
                                cate_leaf_id=showMenuBean.getList().get(j).getId();
                            }
                        }
                    }
                    if(showMenuBean.getType().equals("business_type")&&showMenuBean.getIs_check().equals("1")){
                        business_type+=showMenuBean.getId()+",";
                    }
                    if (showMenuBean.getType().equals("spec_params")){
                        boolean isSPecPrams=false;
                        // One object is produced per spec menu with at least one checked value;
                        // spec_value grows as values are found, e.g. "3," then "3,5,", and the
                        // object is added to the array only if something was checked.
                        JSONObject jsonObject = new JSONObject();
                        StringBuilder value_id= new StringBuilder();
                        for(int j=0;j<showMenuBean.getList().size();j++){
                            if (showMenuBean.getList().get(j).getIs_check_clone()) {
                                isSPecPrams=true;
                                try {
                                    jsonObject.put("spec_id",cateEntity.getShow_menu().get(i).getSpec_id());
                                    value_id.append(showMenuBean.getList().get(j).getId()).append(",");
                                    jsonObject.put("spec_value",value_id.toString());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                    }
                        // filter_list groups with the same spec_id as this menu are removed, so
                        // the filter_list loop below does not add a second object for the same
                        // spec.
                        for(int j=0;j<cateEntity.getFilter_list().size();j++){
                            if(showMenuBean.getSpec_id().equals(cateEntity.getFilter_list().get(j).getSpec_id())){
                                cateEntity.getFilter_list().remove(j);
                            }
                        }
                        if (isSPecPrams)jsonArray.put(jsonObject);
                    }
                }
                // Remaining drawer filter groups add their own checked values in the same spec_id
                // and spec_value form, so drop-down and drawer choices end up in one JSON array.
                for (CateFilterEntity.FilterListBean filterListBean:cateEntity.getFilter_list()){
                    boolean attribute = false;
                    JSONObject jsonObject = new JSONObject();
                    StringBuilder value_id= new StringBuilder();
                    for (CateFilterEntity.FilterListBean.ListBeanXXXX listBeanXXXX:filterListBean.getList()){
                        if (listBeanXXXX.getIs_check_clone()){
                            attribute = true;
                            try {
                                jsonObject.put("spec_id",filterListBean.getSpec_id());
                                value_id.append(listBeanXXXX.getId()).append(",");
                                jsonObject.put("spec_value",value_id.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    if (attribute)jsonArray.put(jsonObject);
                }
                spec_params = jsonArray.toString();
                Log.d(TAG, "spec_params:------> "+spec_params);
                // After the drop-down shuts, the filter data is requested again with the new
                // query, and its 352 reply rebuilds the buttons from the server's is_check flags.
                mDropDownMenu.closeMenu();
                initData();
                onRefresh();
            }
        });

    }

    @Override
    protected void dispatchOtherMessage(Message msg) {
        super.dispatchOtherMessage(msg);
        switch (msg.what) {
            case 70:
                List listData= (List) msg.obj;
                //处理列表的情况
                Message message = handler.obtainMessage();
                message.what = 0;
                message.obj = listData;
                message.sendToTarget();
                gifImageView.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
                break;
            case 148:
                mRecyclerView.setRefreshing(false);
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                gifImageView.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
                break;
        }
    }
    private void GridViewMenu(){
        if (cateEntity!=null){
        }
    }
    //初始化筛选菜单CheckBox状态
    private void listCheckStatus(boolean noifyStatus){
        // Copies each server flag into its pending flag for business types, brand categories and
        // filter groups, so whatever was toggled but not applied is dropped.
        if(cateEntity==null)return;
        //业务类型
        gridMenuEntityList.clear();
        for (CateFilterEntity.BusinessTypeBean businessTypeBean:cateEntity.getBusiness_type()){
            for (CateFilterEntity.BusinessTypeBean.ListBeanXX listBeanXX:businessTypeBean.getList()){
                if (listBeanXX.getIs_check().equals("1")){
                    listBeanXX.setIs_check_clone(true);
                }else {
                    listBeanXX.setIs_check_clone(false);
                }
            }
        }

        //品牌分类
        for (CateFilterEntity.BrandCateBean brandCateBean:cateEntity.getBrand_cate()){
            for (CateFilterEntity.BrandCateBean.ListBeanXXX listBeanXXX:brandCateBean.getList()){
                if (listBeanXXX.getIs_check().equals("1")){
                    listBeanXXX.setIs_check_clone(true);
                }else {
                    listBeanXXX.setIs_check_clone(false);
                }
                if (gridMenuEntityList.size()<12){
                    GridMenuEntity gridMenuEntity = new GridMenuEntity();
                    gridMenuEntity.setType(brandCateBean.getType());
                    gridMenuEntity.setId(listBeanXXX.getId());
                    gridMenuEntity.setName(listBeanXXX.getName());
                    gridMenuEntityList.add(gridMenuEntity);

                }
            }
        }
        //赛选条件
        for (CateFilterEntity.FilterListBean filterListBean:cateEntity.getFilter_list()){
            for (CateFilterEntity.FilterListBean.ListBeanXXXX listBeanXXXX:filterListBean.getList()){
                if (listBeanXXXX.getIs_check().equals("1")){
                    listBeanXXXX.setIs_check_clone(true);
                }else {
                    listBeanXXXX.setIs_check_clone(false);
                }
                if (gridMenuEntityList.size()<12) {
                    GridMenuEntity gridMenuEntity = new GridMenuEntity();
                    gridMenuEntity.setType(filterListBean.getType());
                    gridMenuEntity.setId(listBeanXXXX.getId());
                    gridMenuEntity.setName(listBeanXXXX.getName());
                    gridMenuEntityList.add(gridMenuEntity);
                }
            }
        }


        // The flag lets a caller skip the adapter redraw; the callers in this class pass true.
        if (noifyStatus) {
            businessTypeAdapter.notifyDataSetChanged();
            brandCateAdapter.notifyDataSetChanged();
            filterListAdapter.notifyDataSetChanged();
        }


    }

    //重置状态
    private void listCheckReset(){
        // Only pending flags are cleared; is_check is untouched, so closing the drawer without
        // confirming brings the applied choices back.
        if(cateEntity==null)return;
        //业务类型
        for (CateFilterEntity.BusinessTypeBean businessTypeBean:cateEntity.getBusiness_type()){
            for (CateFilterEntity.BusinessTypeBean.ListBeanXX listBeanXX:businessTypeBean.getList()){
                    listBeanXX.setIs_check_clone(false);
            }
        }

        //品牌分类
        for (CateFilterEntity.BrandCateBean brandCateBean:cateEntity.getBrand_cate()){
            for (CateFilterEntity.BrandCateBean.ListBeanXXX listBeanXXX:brandCateBean.getList()){
                listBeanXXX.setIs_check_clone(false);

            }

        }
        //赛选条件
        for (CateFilterEntity.FilterListBean filterListBean:cateEntity.getFilter_list()){
            for (CateFilterEntity.FilterListBean.ListBeanXXXX listBeanXXXX:filterListBean.getList()){
                    listBeanXXXX.setIs_check_clone(false);

            }}
        businessTypeAdapter.notifyDataSetChanged();
        brandCateAdapter.notifyDataSetChanged();
        filterListAdapter.notifyDataSetChanged();

    }
    //单独提供筛选请求的接口
    private void mDrawerCommit(){
        //初始化所有query值
        JSONArray jsonArray = new JSONArray();
        // The four query strings are cleared before the null check, so with no filter data yet the
        // method returns with empty filters and sends no request.
        brand_params="";
        cate_leaf_id = "";
        business_type="";
        spec_params="";
        if(cateEntity==null)return;
        //业务类型
        for (CateFilterEntity.BusinessTypeBean businessTypeBean:cateEntity.getBusiness_type()){
            for (CateFilterEntity.BusinessTypeBean.ListBeanXX listBeanXX:businessTypeBean.getList()){
                // Checked business types are joined as ids with a trailing comma, e.g. "2,5,".
                if (listBeanXX.getIs_check_clone()){
                    business_type+=listBeanXX.getId()+",";
                }
            }
        }
        // In brand_cate, a checked item of the cate_leaf_id group sets the single category id, the
        // last checked winning; checked items of any other group are appended to brand_params.
        for (CateFilterEntity.BrandCateBean brandCateBean:cateEntity.getBrand_cate()){
            for (CateFilterEntity.BrandCateBean.ListBeanXXX listBeanXXX:brandCateBean.getList()){
                if (listBeanXXX.getIs_check_clone()){
                    if (brandCateBean.getType().equals("cate_leaf_id")){
                        cate_leaf_id=listBeanXXX.getId();
                    }else {
                        brand_params+=listBeanXXX.getId()+",";
                    }
                }
            }
        }

        // Each filter group with at least one checked value becomes {"spec_id": its spec id,
        // "spec_value": ids joined with trailing commas}; groups with nothing checked add nothing.
        for (CateFilterEntity.FilterListBean filterListBean:cateEntity.getFilter_list()){
            boolean attribute = false;
            JSONObject jsonObject = new JSONObject();
            StringBuilder value_id= new StringBuilder();
            for (CateFilterEntity.FilterListBean.ListBeanXXXX listBeanXXXX:filterListBean.getList()){
                if (listBeanXXXX.getIs_check_clone()){
                    attribute = true;
                    try {
                        jsonObject.put("spec_id",filterListBean.getSpec_id());
                        value_id.append(listBeanXXXX.getId()).append(",");
                        jsonObject.put("spec_value",value_id.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (attribute)jsonArray.put(jsonObject);
        }
        // With nothing checked the array serialises as "[]", which is sent as spec_params rather
        // than an empty string.
        spec_params = jsonArray.toString();
        Log.d(TAG, "spec_params:------> "+spec_params);
        // Unlike the drop-down's OK button, this commit reads only the drawer groups, not
        // show_menu, and then requests filter data and products again.
        initData();
        onRefresh();
    }

    private void isCheckBox() {
        if (cateEntity==null) return;
        // One params object is shared by every button: 80×28dp, weight 1, 10dp left margin. At
        // density 2.0 that is 160×56 px with a 20 px margin.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);  //获取显示区域的宽高信息
        float densityDpi = metrics.density;  //区域密度 = px/dp
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (80 * densityDpi), (int) (28 * densityDpi));
        params.weight=1;
        params.leftMargin= (int) (10*densityDpi);
        params.gravity= Gravity.CENTER_HORIZONTAL;
        for (int i=0;i<cateEntity.getShow_menu().size();i++){
            final DrawableCheckBox button=new DrawableCheckBox(mContext);
            // An empty StateListDrawable replaces the check mark, so the button shows its state
            // only through background and text colour.
            button.setButtonDrawable(null);
            button.setGravity(Gravity.CENTER);
            button.setTag(i);
            button.setTextColor(Color.parseColor("#ff666666"));
            button.setTextSize(DensityUtil.dip2px2(mContext, 8));
            button.setEllipsize(TextUtils.TruncateAt.END);
            button.setLines(1);
            button.setButtonDrawable(new StateListDrawable());
            // Locked entries (is_lock "1") are shown but disabled; all others are enabled.
            if (cateEntity.getShow_menu().get(i).getIs_lock().equals("1")){
                button.setEnabled(false);
            }else {
                button.setEnabled(true);
            }
            // Style "1" is a plain toggle whose checked state and orange text come from the
            // entry's is_check. Other styles are drop-down buttons that show the names of checked
            // items and an arrow.
            if(cateEntity.getShow_menu().get(i).getShow_style_type().equals("1")){
                button.setBackgroundResource(com.elvatro.shop.R.drawable.radiobutton_select1);
                button.setText(cateEntity.getShow_menu().get(i).getName());
                if (cateEntity.getShow_menu().get(i).getIs_check().equals("1")){
                    button.setTextColor(Color.parseColor("#FFFE5023"));
                    button.setChecked(true);
                }else {
                    button.setChecked(false);
                }

            }else {
                button.setText(cateEntity.getShow_menu().get(i).getName());
                String tempname="";
                boolean Check=false;
                // While building the label the pending flags are reset from is_check; names of
                // checked items are joined, e.g. "Red,Blue," trimmed to "Red,Blue" by the
                // substring below.
                for(int j=0;j<cateEntity.getShow_menu().get(i).getList().size();j++){
                    if(cateEntity.getShow_menu().get(i).getList().get(j).getIs_check().equals("1")){
                        Check=true;
                        cateEntity.getShow_menu().get(i).getList().get(j).setIs_check_clone(true);
                        tempname+=(cateEntity.getShow_menu().get(i).getList().get(j).getName()+",");
                    }else {
                        cateEntity.getShow_menu().get(i).getList().get(j).setIs_check_clone(false);
                    }
                }
                if(Check){
                    button.setText(tempname.substring(0,tempname.length()-1));
                    button.setTextColor(Color.parseColor("#FFFE5023"));
                    button.setBackgroundResource(com.elvatro.shop.R.drawable.radiobutton_select3);
                    Drawable drawable = ContextCompat.getDrawable(mContext, com.elvatro.shop.R.drawable.rb_bottom_tab_icon2);
                    // setCompoundDrawables draws only with bounds set, so the arrow gets a fixed
                    // 24×15 px box that is not scaled by density.
                    drawable.setBounds(0, 0, 24,15);
                    button.setCompoundDrawables(null,null, drawable,null);
                }else {
                    button.setBackgroundResource(com.elvatro.shop.R.drawable.radiobutton_select2);
                    Drawable drawable = ContextCompat.getDrawable(mContext, com.elvatro.shop.R.drawable.rb_bottom_tab_icon1);
                    drawable.setBounds(0, 0, 24,15);
                    button.setCompoundDrawables(null,null, drawable,null);
                }

            }
            ll_button.addView(button,i,params);
        }
        // The row is hidden when show_menu is empty and no button was added.
        if(ll_button.getChildCount()==0) {
            ll_button.setVisibility(View.GONE);

        } else {
            ll_button.setVisibility(View.VISIBLE);
        }



        // Click handlers are attached after all buttons are added because CheckOnClick looks them
        // up by index.
        CheckOnClick();
    }

    /**
     * Each button's tag holds its show_menu index, read back on click as asd.
     */
    private void CheckOnClick() {
        for(int i=0;i<cateEntity.getShow_menu().size();i++){
            final DrawableCheckBox checkBox= (DrawableCheckBox) ll_button.getChildAt(i);
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int asd= (int) checkBox.getTag();
                    if (checkBox.isChecked()){
                        checkBox.setTextColor(Color.parseColor("#FFFE5023"));
                    } else {
                        checkBox.setTextColor(Color.parseColor("#ff666666"));
                    }
                    //单选
                    if (cateEntity.getShow_menu().get(asd).getShow_style_type().equals("1")){
                        // Toggle buttons write is_check straight into the entry, then
                        // business_type is rebuilt from every business_type entry with is_check
                        // "1", and both requests run; brand, category and spec strings keep their
                        // values.
                        business_type="";
                        if(checkBox.isChecked()){
                            cateEntity.getShow_menu().get(asd).setIs_check("1");
                        }else {
                            cateEntity.getShow_menu().get(asd).setIs_check("0");
                        }
                        for (int j = 0;j<cateEntity.getShow_menu().size();j++){
                            if (cateEntity.getShow_menu().get(j).getType().equals("business_type") && cateEntity.getShow_menu().get(j).getIs_check().equals("1"))
                                business_type+=cateEntity.getShow_menu().get(j).getId()+",";
                        }
                        initData();
                        onRefresh();
                        mDropDownMenu.closeMenu();
                        closeMenu();
                    }else {
                        // Drop-down buttons walk every style "2" button so only one can be open:
                        // the tapped one expands or collapses, and every other one is reset to its
                        // normal size, unchecked, with its label and pending flags taken from
                        // is_check.
                        for(int s=0;s<cateEntity.getShow_menu().size();s++){
                            DrawableCheckBox asdd= (DrawableCheckBox) ll_button.getChildAt(s);
                            if(cateEntity.getShow_menu().get(s).getShow_style_type().equals("2")){
                                if(asd==s){
                                    // A now-checked button grows to full height with 7dp top
                                    // padding, loads its entry's list into the grid under MenuType
                                    // and opens the drop-down.
                                    if (asdd.isChecked()) {
                                        checkBox.setBackgroundResource(com.elvatro.shop.R.drawable.radiobutton_select2);
                                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                                                DensityUtil.dip2px(mContext, 80), ViewGroup.LayoutParams.MATCH_PARENT);
                                        params2.weight=1;
                                        params2.leftMargin= (DensityUtil.dip2px(mContext, 10));
                                        params2.gravity=Gravity.CENTER_HORIZONTAL;
                                        asdd.setPadingTop(DensityUtil.dip2px(mContext,7));
                                        asdd.setLayoutParams(params2);
                                        Gridbean=cateEntity.getShow_menu().get(asd).getList();
                                        MenuType=cateEntity.getShow_menu().get(s).getType();
                                        brandAdapter.setList(Gridbean,cateEntity.getShow_menu().get(s).getType());
                                        brandAdapter.notifyDataSetChanged();
                                        mDropDownMenu.openMenu();
                                    }else {
                                        // A now-unchecked button gets its label back from
                                        // is_check, returns to 80×28dp, closes the drop-down and
                                        // drops any grid toggles that were not confirmed.
                                        String tempname="";
                                        boolean Check=false;
                                        for(int j=0;j<cateEntity.getShow_menu().get(s).getList().size();j++){
                                            CateFilterEntity.ShowMenuBean.ListBeanX listBeanX=cateEntity.getShow_menu().get(s).getList().get(j);
                                            if(listBeanX.getIs_check().equals("1")){
                                                Check=true;
                                                tempname+=(listBeanX.getName()+",");
                                            }
                                        }
                                        if(Check){
                                            asdd.setText(tempname.substring(0,tempname.length()-1));
                                            asdd.setTextColor(Color.parseColor("#FFFE5023"));
                                            asdd.setBackgroundResource(com.elvatro.shop.R.drawable.radiobutton_select3);
                                        }else {
                                            asdd.setTextColor(Color.parseColor("#ff666666"));
                                            asdd.setBackgroundResource(com.elvatro.shop.R.drawable.radiobutton_select2);
                                        }
                                        asdd.setPadingTop(0);
                                        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                                                DensityUtil.dip2px(mContext, 80), DensityUtil.dip2px(mContext, 28));
                                        params2.weight=1;
                                        params2.leftMargin= (DensityUtil.dip2px(mContext, 10));
                                        params2.gravity=Gravity.CENTER_HORIZONTAL;
                                        asdd.setLayoutParams(params2);
                                        mDropDownMenu.closeMenu();
                                        for (CateFilterEntity.ShowMenuBean.ListBeanX x:cateEntity.getShow_menu().get(asd).getList()){
                                            if (x.getIs_check().equals("1")){
                                                x.setIs_check_clone(true);
                                            }else {
                                                x.setIs_check_clone(false);
                                            }
                                        }
                                    }
                                    // Here s equals asd, so asdd is the tapped button and this
                                    // only restates its own checked state.
                                    asdd.setChecked(checkBox.isChecked());
                                }else {
                                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                                            DensityUtil.dip2px(mContext, 80), DensityUtil.dip2px(mContext, 28));
                                    params2.weight=1;
                                    params2.leftMargin= (DensityUtil.dip2px(mContext, 10));
                                    params2.gravity=Gravity.CENTER_HORIZONTAL;
                                    asdd.setPadingTop(0);
                                    asdd.setLayoutParams(params2);
                                    asdd.setTextColor(Color.parseColor("#ff666666"));
                                    boolean otherCheck=false;
                                    String tempname = "";
                                    for(int j=0;j<cateEntity.getShow_menu().get(s).getList().size();j++){
                                        CateFilterEntity.ShowMenuBean.ListBeanX listBeanX=cateEntity.getShow_menu().get(s).getList().get(j);
                                        if(listBeanX.getIs_check().equals("1")){
                                            otherCheck=true;
                                            tempname+=(listBeanX.getName()+",");
                                        }
                                    }
                                    if(otherCheck){
                                        asdd.setText(tempname.substring(0,tempname.length()-1));
                                        asdd.setTextColor(Color.parseColor("#FFFE5023"));
                                        asdd.setBackgroundResource(com.elvatro.shop.R.drawable.radiobutton_select3);
                                    }else {
                                        asdd.setBackgroundResource(com.elvatro.shop.R.drawable.radiobutton_select2);
                                    }
                                    asdd.setChecked(false);
                                    for (CateFilterEntity.ShowMenuBean.ListBeanX x:cateEntity.getShow_menu().get(s).getList()){
                                        if (x.getIs_check().equals("1")){
                                            x.setIs_check_clone(true);
                                        }else {
                                            x.setIs_check_clone(false);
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

    /**
     * Restores every button to 80×28dp with no top padding. Drop-down buttons are relabelled and
     * unchecked from is_check with their pending flags reset; toggle buttons get their background
     * back but keep their checked state. It needs ll_button to hold a button for each show_menu
     * entry.
     */
    public void closeMenu(){
        if(cateEntity==null) return;
        for(int i=0;i<cateEntity.getShow_menu().size();i++){
            DrawableCheckBox callbtac= (DrawableCheckBox) ll_button.getChildAt(i);
            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                    DensityUtil.dip2px(mContext,80), DensityUtil.dip2px(mContext,28));
            params2.weight=1;
            params2.leftMargin= (DensityUtil.dip2px(mContext,10));
            params2.gravity=Gravity.CENTER_HORIZONTAL;
            callbtac.setPadingTop(0);
            callbtac.setLayoutParams(params2);
            if (cateEntity.getShow_menu().get(i).getShow_style_type().equals("2")){
                    String tempname="";
                    boolean Check=false;
                    for(int j=0;j<cateEntity.getShow_menu().get(i).getList().size();j++){
                        CateFilterEntity.ShowMenuBean.ListBeanX listBeanX=cateEntity.getShow_menu().get(i).getList().get(j);
                        if(listBeanX.getIs_check().equals("1")){
                            Check=true;
                            tempname+=(listBeanX.getName()+",");
                        }
                    }
                    if(Check){
                        callbtac.setText(tempname.substring(0,tempname.length()-1));
                        callbtac.setTextColor(Color.parseColor("#FFFE5023"));
                        callbtac.setBackgroundResource(com.elvatro.shop.R.drawable.radiobutton_select3);
                    }else {
                        callbtac.setTextColor(Color.parseColor("#ff666666"));
                        callbtac.setBackgroundResource(com.elvatro.shop.R.drawable.radiobutton_select2);
                    }
                    for (CateFilterEntity.ShowMenuBean.ListBeanX x:cateEntity.getShow_menu().get(i).getList()){
                        if (x.getIs_check().equals("1")){
                            x.setIs_check_clone(true);
                        }else {
                            x.setIs_check_clone(false);
                        }
                    }
                callbtac.setChecked(false);
            }else {
                callbtac.setBackgroundResource(com.elvatro.shop.R.drawable.radiobutton_select1);
            }
        }
    }
    @Override
    public void Onclose() {
        closeMenu();
    }
    /**
     * Takes a View so it matches the signature Android uses for layout onClick handlers; it hides
     * the second-level panel and redraws the category list.
     */
    public void brandClose(View view){
        aq.id(com.elvatro.shop.R.id.ll_brand).visibility(View.GONE);
        brandCateAdapter.notifyDataSetChanged();

    }

    /**
     * Examples: "3" and "0.5" give true, "0" and "-2" give false, and text that is not a number
     * gives false instead of throwing.
     */
    private static boolean isPositiveNumber(String value) {
        try {
            return Double.parseDouble(value) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
