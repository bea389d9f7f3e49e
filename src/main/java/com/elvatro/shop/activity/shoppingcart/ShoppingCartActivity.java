/*
 * Shows the signed-in user's shopping cart as a grouped list with one or two tabs. The user can
 * change quantities, selection and promotions, delete rows and start checkout. Requests go out
 * through NetData with mHandler: the handler rebuilds the rows from the cart list reply, builds
 * the tabs from the cart config reply and updates the badge count. A full reload runs initData
 * (count plus config); the config case then calls RunAction, whose list reply fills list and the
 * bottom totals. onTabSelect and group decide which group every cart request targets, and isEdit
 * switches the bottom button between checkout and delete.
 */
package com.elvatro.shop.activity.shoppingcart;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.androidquery.callback.ImageOptions;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.GlideApp;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.activity.WebActivity;
import com.elvatro.shop.activity.home.ProductDetailActivity;
import com.elvatro.shop.activity.product.CategoryActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.ShopCartGoods;
import com.elvatro.shop.model.ShoppingConfig;
import com.elvatro.shop.model.ShoppingEntity;
import com.elvatro.shop.model.ShoppingListEntity;
import com.elvatro.shop.model.ShoppingNum;
import com.elvatro.shop.model.TabEntity;
import com.elvatro.shop.util.DensityUtil;
import com.elvatro.shop.util.GlideUtil;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.NinePatchUtils;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.AddShoppingCartSKUDialog;
import com.elvatro.shop.util.view.LoadMoreFooterView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows are ShoppingEntity values bound by initAdapter. list, TbaseAdapter, mRecyclerView,
 * mLoadMoreFooterView, aq, user, tokenInfo and mContext are not declared here and are inherited.
 * The activity itself handles clicks on the edit toggle and on select-all.
 */
public class ShoppingCartActivity extends ListBaseActivity<CommonAdapter<ShoppingEntity>, ShoppingEntity> implements View.OnClickListener {

    private static final String TAG="NewShoppingCartActivity";
    /**
     * Group type of ordinary rows. initAdapter and the sell-out checks compare getGroup_type()
     * with this and DISPLAY_GROUP_SELL_OUT. Any other value is drawn as a range-promotion group.
     */
    public static final String DISPLAY_GROUP = "NORMAL";
    /**
     * Group type of delisted rows. These rows hide their quantity controls and cannot open product
     * detail. They are the rows the clean button deletes.
     */
    public static final String DISPLAY_GROUP_SELL_OUT = "SELL_OUT";


    /**
     * Set from the "IsFromTab" extra when the screen runs inside a parent tab activity. It hides
     * the back button. It limits reloads in onResume to when SHOPSetting.SHOPCARTLIST_UPDATE is
     * set. It also lets the count reply update the parent's tab badge.
     */
    private boolean IsFromTab =false;
    private CommonTabLayout tabLayout;
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    /**
     * Unselected and selected tab icons, each holding two entries. The config reply reads them by
     * the same index as the tab.
     */
    private int[] mIconUnselectIds = {
            R.mipmap.img_daily_shopping_selected_false,R.mipmap.img_stockpile_selected_false};
    private int[] mIconSelectIds = {
            R.mipmap.img_daily_shopping_selected_true, R.mipmap.img_stockpile_selected_true};

    /**
     * Index of the selected cart tab, 0 or 1. Cart requests send group for tab 0 and the literal
     * "10" otherwise. Tab 1 also hides the row delete button and the edit toggle.
     */
    private int onTabSelect = 0;
    /**
     * Header view added to the recycler view; isEmptyBitmap hides it when there are no rows.
     */
    private View headview;

    /**
     * Edit mode, toggled by the go button. While true, CreateOrder deletes the selected rows
     * instead of checking out, and product detail cannot be opened.
     */
    private boolean isEdit = false;
    /**
     * Scratch comma-joined id string, reset to empty by CreateOrder and by the clean button before
     * each use. The trailing comma is cut off before sending.
     */
    private String  shoppingCartIds="";
    /**
     * Holds the rows built by the list reply. After that case runs, list and ListBean refer to the
     * same ArrayList.
     */
    private   List<ShoppingEntity> ListBean =new ArrayList<>();
    /**
     * Selected goods collected by CreateOrder for ConfirmOrderActivity.
     */
    private  List<ShopCartGoods> cart = new ArrayList<>();

    /**
     * Group of the first tab in the last config reply, sent with requests while tab 0 is selected.
     * It is empty until that reply arrives.
     */
    private  String group = "";

    /**
     * Time of the latest quantity tap. setUpAdd and setUpCutBack share it to debounce the change
     * request.
     */
    private long currentTime = 0;

    /**
     * Only inflates and wires the views. Data is loaded from onResume, which always follows
     * onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoppingcart);
        initView();
    }

    private void initView(){
        tabLayout = findViewById(R.id.CommonTabLayout);
        // The extra decides whether the screen runs in the tab host. In that case the back button
        // is hidden and initMenu gets a different second argument.
        IsFromTab = getIntent().getBooleanExtra("IsFromTab", false);
        if (IsFromTab){
            aq.id(R.id.back).gone();
            initMenu("购物车","TabActivity");
        }else {
            initMenu("购物车","");
        }


        // The go button toggles edit mode. Its label starts as "编辑" (edit), and onClick swaps it
        // with "完成" (done).
        aq.id(R.id.go).text("编辑");
        aq.id(R.id.go).textColor(ContextCompat.getColor(this, R.color.elvatroText7));

        aq.id(R.id.go).clicked(this);
        aq.id(R.id.allchoice).clicked(this);
        // Switching tabs first empties the shown rows and records the new tab, then requests that
        // tab's list.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                list.clear();
                TbaseAdapter.notifyDataSetChanged();
                onTabSelect = position;
                RunAction(page);
                // Only tab 0 keeps the edit toggle, so moving to tab 1 forces checkout mode with
                // the total visible. Select-all is then cleared, and initData refetches the count
                // and config, whose handler requests the list once more.
                if (position == 1) {
                    isEdit = false;
                    aq.id(R.id.jiesuan_btn).text("结算");
                    aq.id(R.id.countprice).visible();
                    aq.id(R.id.decrease_price).gone();
                }else{
                    aq.id(R.id.go).text("编辑");
                }
                aq.id(R.id.allchoice).getCheckBox().setChecked(false);
                initData();
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Each row uses item_new_shoppingcart, and initAdapter binds it.
        item_layout = R.layout.item_new_shoppingcart;
        initListView(new LinearLayoutManager(this));

        headview = View.inflate(this, R.layout.head_shoppingcart,null);
        // Layout the adapter shows when list has no rows.
        TbaseAdapter.setEmpty(R.layout.item_shoppingcartisnull);
        mRecyclerView.addHeaderView(headview);
        // Load-more is off because each list reply replaces the whole cart. Pull-to-refresh calls
        // onRefresh.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(true);

    }

    /**
     * A standalone screen reloads on every resume. Inside the tab host it reloads only when a
     * standalone cart screen set SHOPSetting.SHOPCARTLIST_UPDATE in the handler's reload case. It
     * then clears the flag so later resumes skip the request.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!IsFromTab) {
            initData();
        } else {
            if (SHOPSetting.SHOPCARTLIST_UPDATE){
                initData();
                SHOPSetting.SHOPCARTLIST_UPDATE=false;
            }
        }


        // The title follows the global order type: "8" and "4" each get their own label, and
        // anything else gets the plain cart title. equals is called on ordertype, so it must not
        // be null here.
        if (SHOPSetting.ordertype.equals("8")){
            aq.id(R.id.title).text("补货购物车");
        }else if (SHOPSetting.ordertype.equals("4")){
            aq.id(R.id.title).text("B端购物车");
        }else {
            aq.id(R.id.title).text("购物车");
        }


        // Every resume leaves edit mode and restores the checkout label and the total, whatever
        // state was left before.
        isEdit = false;
        aq.id(R.id.go).text("编辑");
        aq.id(R.id.jiesuan_btn).text("结算");
        aq.id(R.id.countprice).visible();


    }

    /**
     * Opens CategoryActivity. It takes a View so it can serve as a click handler.
     */
    public void goCategory(View v){
        startActivity(new Intent(this, CategoryActivity.class));
    }

    /**
     * The spinner is stopped at once rather than after the reply; isEmptyBitmap stops it again
     * later. Select-all stays unchecked until the list reply sets it from selected_all. A
     * logged-out user gets the empty state; otherwise the badge count is refetched too.
     */
    @Override
    public void onRefresh() {
        mRecyclerView.setRefreshing(false);
        RunAction(page);
        aq.id(R.id.allchoice).getCheckBox().setChecked(false);
        if (TextUtils.isEmpty(user.getId())) {
            isEmptyBitmap();
        }else {
            new NetData(mHandler, mContext).runAction_GetShoppingCartNum(tokenInfo);
        }
    }


    /**
     * Runs only for a logged-in user. It starts the count request and the config request for the
     * current order type. The config reply builds the tabs and then calls RunAction, so this is
     * the entry point for a full reload.
     */
    private void initData(){
        if (!TextUtils.isEmpty(user.getId())) {
            new NetData(mHandler, mContext).runAction_GetShoppingCartNum(tokenInfo);
            new NetData(mHandler, mContext).runAction_GetShoppingCartCoinfig(tokenInfo, SHOPSetting.ordertype);
        }
    }

    /**
     * The page argument is not sent, so the reply always holds the whole cart for the chosen tab.
     * When logged out, the rows are cleared locally and the empty state is shown.
     */
    @Override
    protected void RunAction(int page) {
        if (!TextUtils.isEmpty(user.getId())) {
            // Tab 0 asks for the group from the config; any other tab asks for "10".
            new NetData(mHandler, mContext).runAction_ShoppingcartList(tokenInfo, user.getId(), user.getToken(), SHOPSetting.ordertype, onTabSelect == 0 ? group : "10");
        }else{
            list.clear();
            isEmptyBitmap();
        }
    }

    /**
     * Created on the thread that builds the activity, so each case runs on the UI thread and may
     * touch views. Cases are chosen by msg.what, and each one casts msg.obj to the type it
     * expects.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 343://购物车列表
                    // Rebuilds all rows from scratch, then sets the totals, the select-all state
                    // and the empty state. Both lists are cleared, and after the first reply they
                    // are the same object.
                    ShoppingListEntity entity= (ShoppingListEntity) msg.obj;
                    list.clear();
                    ListBean.clear();

                    // The pre-sale banner starts hidden. It is shown below if any row has
                    // stock_status 3, and stays hidden otherwise.
                    aq.id(R.id.rl_has_pre_sell).gone();

                    // Flattens each group into one ShoppingEntity per goods entry. Each row
                    // carries its group's type and promotion so it can draw its part of the group
                    // frame.
                    for (ShoppingListEntity.GoodsDataBean goodsData :entity.getGoods_data()) {
                        for (int i = 0; i <goodsData.getGoods_list().size(); i++) {
                            ShoppingEntity     bean=new ShoppingEntity();
                            bean.setInterval(true);
                            bean.setGroup_type(goodsData.getGroup_type());
                            bean.setGroup_promotion(goodsData.getGroup_promotion());
                            bean.setGoodsListBean(goodsData.getGoods_list().get(i));

                            // end_of_abel marks the row's place in its group: 3 alone, 0 first, 1
                            // middle, 2 last. For example, a group of three gives 0, 1, 2, and a
                            // group of one gives 3. initAdapter picks the background and spacers
                            // from it.
                            if (goodsData.getGoods_list().size()<=1){
                                bean.setEnd_of_abel(3);
                            }else {
                                if (i==0){
                                    bean.setEnd_of_abel(0);
                                }else if (i==goodsData.getGoods_list().size()-1){
                                    bean.setEnd_of_abel(2);
                                }else {
                                    bean.setEnd_of_abel(1);
                                }

                            }

                            if (goodsData.getGoods_list().get(i).getStock_status()==3){
                                aq.id(R.id.rl_has_pre_sell).visible();
                            }

                            ListBean.add(bean);

                        }

                    }
                    // From here on, list and ListBean are the same object, so clearing either one
                    // empties both.
                    list=ListBean;
                    TbaseAdapter.setList(list);

                    // The footer stays hidden because the whole cart arrives in this one reply.
                    mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);

                    // The total is formatted by MyTool.get2double0 and prefixed with "合计：￥"
                    // (total).
                    aq.id(R.id.countprice).text("合计："+"￥"+ MyTool.get2double0(entity.getTotal_goods().getTotal_money()));

                    // Tab 0 shows the discount as "已优惠" beside the total; tab 1 shows it in the
                    // rl_saveMoney block instead. Either view appears only for a discount above 0,
                    // and the discount string must parse as a double.
                    if (onTabSelect == 0){
                        aq.id(R.id.rl_saveMoney).gone();
                        if (Double.parseDouble(entity.getTotal_goods().getDiscount()) >0){
                            aq.id(R.id.decrease_price).text("已优惠:￥"  + MyTool.get2double0(entity.getTotal_goods().getDiscount())).visible();
                        }else {
                            aq.id(R.id.decrease_price).gone();
                        }
                    }else {
                        aq.id(R.id.decrease_price).gone();
                        if (Double.parseDouble(entity.getTotal_goods().getDiscount()) >0){
                            aq.id(R.id.rl_saveMoney).visible();
                            aq.id(R.id.tv_coin_prices).text("¥"  + MyTool.get2double0(entity.getTotal_goods().getDiscount())).visible();
                        }else {
                            aq.id(R.id.rl_saveMoney).gone();
                        }
                    }

                    // Select-all follows the reply's selected_all flag, where 1 means checked.
                    if (entity.getSelected_all()==1){
                        aq.id(R.id.allchoice).checked(true);
                    }else{
                        aq.id(R.id.allchoice).checked(false);
                    }
                    TbaseAdapter.notifyDataSetChanged();

                    isEmptyBitmap();
                    break;
                // Rebuilds the tab bar and takes group from the first tab. It then requests the
                // list and sets the visibility of the tab bar and the notice.
                case 344:
                    ShoppingConfig mConfig = (ShoppingConfig) msg.obj;
                    mTabEntities.clear();
                    // Each tab takes its icons from the two icon arrays at the tab's own index.
                    for (int i = 0; i < mConfig.getTabs().size(); i++) {
                        mTabEntities.add(new TabEntity(mConfig.getTabs().get(i).getName(), mIconSelectIds[i], mIconUnselectIds[i]));
                    }

                    tabLayout.setTabData(mTabEntities);
                    // When the reply has no tabs, group keeps its earlier value.
                    if (mConfig.getTabs().size() > 0) {
                        group = mConfig.getTabs().get(0).getGroup();
                    }

                    // The list request goes out before the checks below, so it uses the
                    // onTabSelect value held now; those checks may reset it to 0 afterwards.
                    RunAction(page);
                    // With two or more tabs, a disabled first tab hides the bar and forces tab 0,
                    // but an enabled second tab shows the bar again and picks the notice of the
                    // current tab. A disabled second tab hides the bar. For example, enable flags
                    // 0 then 1 end with the bar visible, onTabSelect 0 and the first tab's notice.
                    if (mConfig.getTabs().size() >= 2) {
                        if (mConfig.getTabs().get(0).getEnable() == 1) {
                            if (!TextUtils.isEmpty(mConfig.getTabs().get(0).getNotice())) {
                                aq.id(R.id.rl_notice).visible();
                                aq.id(R.id.tv_notice).text(mConfig.getTabs().get(0).getNotice());
                            } else {
                                aq.id(R.id.rl_notice).gone();
                            }
                        } else {
                            onTabSelect = 0;
                            tabLayout.setVisibility(View.GONE);
                            if (!TextUtils.isEmpty(mConfig.getTabs().get(0).getNotice())) {
                                aq.id(R.id.rl_notice).visible();
                                aq.id(R.id.tv_notice).text(mConfig.getTabs().get(0).getNotice());
                            } else {
                                aq.id(R.id.rl_notice).gone();
                            }
                        }
                        if (mConfig.getTabs().get(1).getEnable() == 1) {
                            tabLayout.setVisibility(View.VISIBLE);
                            if (onTabSelect == 0) {
                                if (!TextUtils.isEmpty(mConfig.getTabs().get(0).getNotice())) {
                                    aq.id(R.id.rl_notice).visible();
                                    aq.id(R.id.tv_notice).text(mConfig.getTabs().get(0).getNotice());
                                } else {
                                    aq.id(R.id.rl_notice).gone();
                                }
                            } else if (onTabSelect == 1) {
                                if (!TextUtils.isEmpty(mConfig.getTabs().get(1).getNotice())) {
                                    aq.id(R.id.rl_notice).visible();
                                    aq.id(R.id.tv_notice).text(mConfig.getTabs().get(1).getNotice());
                                } else {
                                    aq.id(R.id.rl_notice).gone();
                                }
                            }

                        } else {
                            onTabSelect = 0;
                            tabLayout.setVisibility(View.GONE);
                        }
                    } else {
                        // With one tab or none, the bar is hidden, tab 0 is forced and the edit
                        // toggle is shown. Only the first tab's notice can appear, and only when
                        // it is non-empty.
                        if (mConfig.getTabs().size() > 0 && !TextUtils.isEmpty(mConfig.getTabs().get(0).getNotice())) {
                            aq.id(R.id.rl_notice).visible();
                            aq.id(R.id.tv_notice).text(mConfig.getTabs().get(0).getNotice());
                        } else {
                            aq.id(R.id.rl_notice).gone();
                        }
                        onTabSelect = 0;
                        tabLayout.setVisibility(View.GONE);
                        aq.id(R.id.go).visible();
                    }
                    // Text for the pre-sale banner that the list reply shows or hides.
                    aq.id(R.id.has_pre_sell).text(mConfig.getTips().getHas_pre_sell());

                    break;
                // Stores total_sku in the shared SHOPSetting.cartcount. Inside the tab host it
                // also shows that value as a badge on tab index 3 of the parent's tab bar, so
                // cartcount must be an integer string for parseInt.
                case 134://购物车数量
                    ShoppingNum num = (ShoppingNum) msg.obj;
                    SHOPSetting.cartcount = num.getTotal_sku();
                    if (IsFromTab) {
                        CommonTabLayout tabLayout =  mContext.getParent().findViewById(R.id.tl_2);
                        tabLayout.showMsg(3, Integer.parseInt(SHOPSetting.cartcount));
                        tabLayout.setMsgMargin(3,  -10, 5);
                    }
                    break;
                // Refetches the badge count and rechecks the empty state without reloading the
                // list.
                case 130:
                    // 重新获取购物车数量
                    new NetData(mHandler, mContext).runAction_GetShoppingCartNum(tokenInfo);
                    isEmptyBitmap();
                    break;
                // Refetches the count and reloads the list through onRefresh. A standalone screen
                // also sets SHOPSetting.SHOPCARTLIST_UPDATE so the tab-hosted cart reloads on its
                // next onResume.
                case 117:
                    // 重新获取购物车数量并刷新列表
                    new NetData(mHandler, mContext).runAction_GetShoppingCartNum(tokenInfo);
                    onRefresh();
                    if (!IsFromTab) {
                        SHOPSetting.SHOPCARTLIST_UPDATE = true;
                    }
                    break;
            }
        }
    };

    /**
     * Binds one row; groupPosition indexes list directly. RecyclerView reuses holders, which is
     * why most views here are set to visible or gone explicitly in every state instead of relying
     * on what an earlier bind left.
     */
    @Override
    protected void initAdapter(BaseViewHolder holder, final int groupPosition) {
        // Skips binds that arrive while list is empty, for example right after a tab switch has
        // cleared it.
        if (list.size() == 0)
            return;

        final ShoppingEntity bean = list.get(groupPosition);

        // Only the first row of the whole list gets the top spacer vi_interval1.
        if (groupPosition==0){
            aq.id(holder.getView(R.id.vi_interval1)).visible();
        }else {
            aq.id(holder.getView(R.id.vi_interval1)).gone();
        }


        // Normal group: quantity and price controls are shown and there is no group header. First,
        // middle, last and single rows each get their own background. vi_interval2 adds a gap
        // after last and single rows so neighbouring groups stand apart.
        if(DISPLAY_GROUP.equals(bean.getGroup_type())){
            aq.id(holder.getView(R.id.countnum)).background(R.drawable.shape_edit_text_radius2);
            aq.id(holder.getView(R.id.id_range_promotion)).gone();
            aq.id(holder.getView(R.id.id_sell_out)).gone();
            aq.id(holder.getView(R.id.tv_removed)).gone();
            aq.id(holder.getView(R.id.duanhuo)).gone();
            aq.id(holder.getView(R.id.linearLayout3)).visible();
            aq.id(holder.getView(R.id.changenum_rel)).visible();
            aq.id(holder.getView(R.id.linearLayout)).visible();

            if (bean.getEnd_of_abel()==0){
                aq.id(holder.getView(R.id.ll_background)).background(R.drawable.shap_white7);
                aq.id(holder.getView(R.id.vi_interval2)).gone();
            }else if(bean.getEnd_of_abel()==1){
                aq.id(holder.getView(R.id.ll_background)).background(R.color.white);
                aq.id(holder.getView(R.id.vi_interval2)).gone();
            }else if(bean.getEnd_of_abel()==2){
                aq.id(holder.getView(R.id.ll_background)).background(R.drawable.shap_white8);
                aq.id(holder.getView(R.id.vi_interval2)).visible();
            }else if(bean.getEnd_of_abel()==3){
                aq.id(holder.getView(R.id.ll_background)).background(R.drawable.shap_white5);
                aq.id(holder.getView(R.id.vi_interval2)).visible();
            }
        }else if(DISPLAY_GROUP_SELL_OUT.equals(bean.getGroup_type())){
            aq.id(holder.getView(R.id.id_range_promotion)).gone();
            aq.id(holder.getView(R.id.tv_removed)).visible();
            aq.id(holder.getView(R.id.linearLayout3)).gone();
            aq.id(holder.getView(R.id.changenum_rel)).gone();
            aq.id(holder.getView(R.id.linearLayout)).gone();
            if(bean.getEnd_of_abel()==0){
                aq.id(holder.getView(R.id.id_sell_out)).visible();
                aq.id(holder.getView(R.id.ll_background)).background(R.color.elvatroText8);
                aq.id(holder.getView(R.id.vi_interval2)).gone();
            }else if(bean.getEnd_of_abel()==1){
                aq.id(holder.getView(R.id.ll_background)).background(R.color.elvatroText8);
                aq.id(holder.getView(R.id.vi_interval2)).gone();
                aq.id(holder.getView(R.id.id_sell_out)).gone();
            }else if(bean.getEnd_of_abel()==2){
                aq.id(holder.getView(R.id.ll_background)).background(R.drawable.shap_white10);
                aq.id(holder.getView(R.id.vi_interval2)).visible();
                aq.id(holder.getView(R.id.id_sell_out)).gone();
            }else if(bean.getEnd_of_abel()==3){
                aq.id(holder.getView(R.id.id_sell_out)).visible();
                aq.id(holder.getView(R.id.ll_background)).background(R.drawable.shap_white10);
                aq.id(holder.getView(R.id.vi_interval2)).visible();
            }
        }else {
            aq.id(holder.getView(R.id.countnum)).background(R.drawable.shap_white5);
            aq.id(holder.getView(R.id.id_sell_out)).gone();
            aq.id(holder.getView(R.id.tv_removed)).gone();
            aq.id(holder.getView(R.id.duanhuo)).gone();
            aq.id(holder.getView(R.id.linearLayout3)).visible();
            aq.id(holder.getView(R.id.changenum_rel)).visible();
            aq.id(holder.getView(R.id.linearLayout)).visible();

            if(bean.getEnd_of_abel()==0){
                aq.id(holder.getView(R.id.id_range_promotion)).visible();
                aq.id(holder.getView(R.id.ll_background)).background(R.color.pink2);
                aq.id(holder.getView(R.id.vi_interval2)).gone();
            }else if(bean.getEnd_of_abel()==1){
                aq.id(holder.getView(R.id.ll_background)).background(R.color.pink2);
                aq.id(holder.getView(R.id.vi_interval2)).gone();
                aq.id(holder.getView(R.id.id_range_promotion)).gone();
            }else if(bean.getEnd_of_abel()==2){
                aq.id(holder.getView(R.id.ll_background)).background(R.drawable.shap_white9);
                aq.id(holder.getView(R.id.vi_interval2)).visible();
                aq.id(holder.getView(R.id.id_range_promotion)).gone();
            }else if(bean.getEnd_of_abel()==3){
                aq.id(holder.getView(R.id.id_range_promotion)).visible();
                aq.id(holder.getView(R.id.ll_background)).background(R.drawable.shap_white9);
                aq.id(holder.getView(R.id.vi_interval2)).visible();
            }
        }


        // The promotion tip text and tag image come from the row's group, so getGroup_promotion()
        // must not be null here.
        aq.id(holder.getView(R.id.id_range_words)).text(bean.getGroup_promotion().getTips_word());
        GlideUtil.updateImage(mContext, bean.getGroup_promotion().getTips_tag(), (ImageView) holder.getView(R.id.id_iv04));
        // The extra button is shown only when the group has one with a non-empty target. Tapping
        // it opens that target in WebActivity under the "Url" extra.
        if (bean.getGroup_promotion().getExt_button()!=null && !TextUtils.isEmpty(bean.getGroup_promotion().getExt_button().getTarget())) {
            aq.id(holder.getView(R.id.id_word)).visible().text(bean.getGroup_promotion().getExt_button().getWord());
            aq.id(holder.getView(R.id.id_word)).clicked(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getBaseContext(), WebActivity.class);
                    intent.putExtra("Url",bean.getGroup_promotion().getExt_button().getTarget());
                    startActivity(intent);
                }
            });
        } else {
            aq.id(holder.getView(R.id.id_word)).gone();
        }

        // Rows in tab 1 have no delete button.
        if (onTabSelect == 1) {
            aq.id(holder.getView(R.id.tv_del)).gone();
        }else {
            aq.id(holder.getView(R.id.tv_del)).visible();
        }


        // Once the row has been laid out, tv_edit and tv_del are given the measured height of the
        // row container. The listener removes itself first, so it runs once per bind and not on
        // later layout passes.
        final RelativeLayout e= holder.getView(R.id.id_shoppingcart_relative);
        e.getViewTreeObserver()
                .addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                e.getViewTreeObserver()
                                        .removeGlobalOnLayoutListener(this);

                                LinearLayout.LayoutParams editLayoutParams = (LinearLayout.LayoutParams) holder.getView(R.id.tv_edit).getLayoutParams();
                                editLayoutParams.height = e.getHeight();
                                holder.getView(R.id.tv_edit).setLayoutParams(editLayoutParams);

                                LinearLayout.LayoutParams delParams = (LinearLayout.LayoutParams) holder.getView(R.id.tv_del).getLayoutParams();
                                delParams.height = e.getHeight();
                                holder.getView(R.id.tv_del).setLayoutParams(delParams);
                            }
                        });


        TextView iName = holder.getView(R.id.i_name);
        // Two leading spaces come before the name. The same builder is then passed with the
        // TextView to GlideUtil.loadFlagHeaderIcon.
        SpannableStringBuilder iName_text = new SpannableStringBuilder( "  "+bean.getGoodsListBean().getGoods().getI_name());
        iName.setText(iName_text);

        GlideUtil.loadFlagHeaderIcon(mContext,bean.getGoodsListBean().getGoods().getFlag_header_icon(),iName,iName_text);
        holder.setText(R.id.spec, bean.getGoodsListBean().getGoods().getSpecification());
        holder.setText(R.id.unit_name," "+bean.getGoodsListBean().getGoods().getUnit_name());
        // The count shows buy_num, which the plus and minus buttons and the SKU dialog change.
        holder.setText(R.id.countnum,bean.getGoodsListBean().getBuy_num()+"");

        TextView line_price =  holder.getView(R.id.line_price);

        // The line price is shown, struck through, only when it parses above 0. For example,
        // "12.50" shows "¥12.50" with the strike, while "0", a non-number or null hides the view.
        try {
            if (Double.parseDouble(bean.getGoodsListBean().getGoods().getLine_price()) > 0) {
                line_price.setVisibility(View.VISIBLE);
                line_price.setText("¥" + bean.getGoodsListBean().getGoods().getLine_price());
                // The strike flag is OR-ed into the paint's existing flags so the other flags stay
                // set.
                line_price.getPaint().setFlags(line_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                line_price.setVisibility(View.GONE);
            }
        } catch (NumberFormatException | NullPointerException e1) {
            line_price.setVisibility(View.GONE);
            e1.printStackTrace();
        }

        ImageOptions options = new ImageOptions();
        options.round = 20;
        // A banner URL is loaded on both tabs. Without one, tab 0 hides the view, while tab 1
        // shows the img_choice image in it.
        if (onTabSelect == 0) {
            if (!TextUtils.isEmpty(bean.getGoodsListBean().getGoods().getGoods_icon_banner())) {
                GlideUtil.updateImage(mContext, bean.getGoodsListBean().getGoods().getGoods_icon_banner(), (ImageView)holder.getView(R.id.rl_picture));
                holder.getView(R.id.rl_picture).setVisibility(View.VISIBLE);
            } else {
                aq.id(holder.getView(R.id.rl_picture)).gone();
            }
        } else {
            if (!TextUtils.isEmpty(bean.getGoodsListBean().getGoods().getGoods_icon_banner())) {
                GlideUtil.updateImage(mContext, bean.getGoodsListBean().getGoods().getGoods_icon_banner(), (ImageView)holder.getView(R.id.rl_picture));
                holder.getView(R.id.rl_picture).setVisibility(View.VISIBLE);
            } else {
                aq.id(holder.getView(R.id.rl_picture)).image(R.mipmap.img_choice).visible();
            }
        }

        GlideUtil.updateImage(mContext, bean.getGoodsListBean().getGoods().getI_picture(), (ImageView) holder.getView(R.id.i_picture));
        // Sell-out rows show "已下架" (off the shelf) in duanhuo and hide both stock texts. Other
        // rows show "预售" (pre-sale) for stock_status 3, and show status_word and stock_word each
        // only when non-empty.
        if (DISPLAY_GROUP_SELL_OUT.equals(bean.getGroup_type())) {
            aq.id(holder.getView(R.id.duanhuo)).visible();
            aq.id(holder.getView(R.id.duanhuo)).text("已下架");
            aq.id(holder.getView(R.id.stock_status)).gone();
            aq.id(holder.getView(R.id.stock_word)).gone();
        }else {
            if (bean.getGoodsListBean().getStock_status()==3){
                aq.id( holder.getView(R.id.stock_status)).visible().text("预售");
            }else {
                aq.id( holder.getView(R.id.stock_status)).gone().text("预售");
            }
            if (!TextUtils.isEmpty(bean.getGoodsListBean().getStatus_word())) {
                aq.id(holder.getView(R.id.duanhuo)).visible().text(bean.getGoodsListBean().getStatus_word());
            } else {
                aq.id(holder.getView(R.id.duanhuo)).gone();
            }

            if (!TextUtils.isEmpty(bean.getGoodsListBean().getStock_word())){
                aq.id( holder.getView(R.id.stock_word)).visible().text(bean.getGoodsListBean().getStock_word());
            }else {
                aq.id( holder.getView(R.id.stock_word)).gone();
            }
        }

        // The online price is formatted by MyTool.get2double0, the same way as the total.
        holder.setText(R.id.onlineprice,MyTool.get2double0(bean.getGoodsListBean().getGoods().getOnline_price()));
        LinearLayout flag_icons = holder.getView(R.id.flag_icons_r_layout);
        // The container is emptied first because the holder is reused; otherwise icons from
        // earlier binds would pile up.
        flag_icons.removeAllViews();
        if (bean.getGoodsListBean().getGoods().getFlag_icons() != null && bean.getGoodsListBean().getGoods().getFlag_icons().size() > 0) {
            for (String url : bean.getGoodsListBean().getGoods().getFlag_icons()) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // AQuery loads each icon. Its callback gives the view a fixed height, scales the
                // width by the bitmap's aspect ratio and then passes the bitmap on. Multiplying
                // before dividing keeps integer precision: height 42 with a 60x20 bitmap gives
                // width 42*60/20 = 126. A null bitmap returns early, so the view keeps its default
                // size and shows no image.
                aq.id(imageView).image(url, true, true, 0, 0, new BitmapAjaxCallback() {
                    @Override
                    protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                        if (bm == null) return;
                        int height = DensityUtil.dip2px(mContext, 14);
                        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(height * bm.getWidth() / bm.getHeight(), height);
                        param.setMargins(0, 0, 5, 0);
                        iv.setLayoutParams(param);
                        super.callback(url, iv, bm, status);
                    }
                });
                flag_icons.addView(imageView);
            }
        }

        // Flag-info badges go into the same container. A value above 0 shows the gold badge: the
        // value as text, over the icon made into a nine-patch by NinePatchUtils. Otherwise only
        // the plain icon is shown. The value must parse as a number, and every badge after the
        // first gets a 5px left margin.
        if (bean.getGoodsListBean().getFlag_info() != null && bean.getGoodsListBean().getFlag_info().size() > 0) {
            for (int i = 0; i < bean.getGoodsListBean().getFlag_info().size(); i++) {
                ShoppingListEntity.GoodsDataBean.GoodsListBean.FlagInfoBean flagInfoBean = bean.getGoodsListBean().getFlag_info().get(i);

                // The badge view is inflated without a parent, so its layout params are set by
                // hand below.
                View view = getLayoutInflater().inflate(R.layout.item_flag_icons, null);
                RelativeLayout rl_gold = view.findViewById(R.id.rl_gold);
                ImageView iv_gold = view.findViewById(R.id.iv_gold);
                TextView tv_gold = view.findViewById(R.id.tv_gold);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                if (i != 0) {
                    params.setMargins(5, 0, 0, 0);
                }
                params.gravity = Gravity.CENTER_VERTICAL;
                view.setLayoutParams(params);

                ImageView iv_icon = view.findViewById(R.id.iv_icon);

                if (Double.valueOf(flagInfoBean.getValue()) > 0) {
                    iv_icon.setVisibility(View.GONE);
                    rl_gold.setVisibility(View.VISIBLE);
                    tv_gold.setText(flagInfoBean.getValue());
                    GlideApp.with(mContext)
                            .asBitmap()
                            .load(flagInfoBean.getIcon())
                            .apply(GlideUtil.getOptions(mContext))
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    NinePatchUtils.NinePatchDrawable(mContext, resource, iv_gold);
                                }
                            });
                } else {
                    iv_icon.setVisibility(View.VISIBLE);
                    rl_gold.setVisibility(View.GONE);
                    GlideUtil.updateImage(mContext, flagInfoBean.getIcon(), iv_icon);
                }
                flag_icons.addView(view);
            }
        }

        // The promotion label shows the title of the entry flagged is_default. A disabled default
        // gets the other text color, and iv_update_cu appears when is_update is 1. If several
        // entries are default, the last one in the list wins.
        if (bean.getGoodsListBean().getPromotion_info().size() > 0) {
            aq.id(holder.getView(R.id.rl_cu)).visible();
            for (ShoppingListEntity.GoodsDataBean.GoodsListBean.PromotionInfoBean info : bean.getGoodsListBean().getPromotion_info()) {
                if (info.getIs_default() == 1) {
                    if (info.getDisable() == 1) {
                        aq.id(holder.getView(R.id.tv_cu)).textColor(ContextCompat.getColor(mContext, R.color.my_rui_gu_text_color));
                    } else {
                        aq.id(holder.getView(R.id.tv_cu)).textColor(ContextCompat.getColor(mContext, R.color.elvatroText5));
                    }
                    aq.id(holder.getView(R.id.tv_cu)).text(info.getTitle());
                    if (info.getIs_update() == 1) {
                        aq.id(holder.getView(R.id.iv_update_cu)).visible();
                    } else {
                        aq.id(holder.getView(R.id.iv_update_cu)).gone();
                    }
                }
            }
        } else {
            aq.id(holder.getView(R.id.rl_cu)).gone();
        }

        // The share-promotion label in rl_fan follows the same rules, using its own list.
        if (bean.getGoodsListBean().getShare_promotion_info().size() > 0) {
            aq.id(holder.getView(R.id.rl_fan)).visible();
            for (ShoppingListEntity.GoodsDataBean.GoodsListBean.SharePromotionInfoBean info : bean.getGoodsListBean().getShare_promotion_info()) {
                if (info.getIs_default() == 1) {
                    if (info.getDisable() == 1) {
                        aq.id(holder.getView(R.id.tv_fan)).textColor(ContextCompat.getColor(mContext, R.color.my_rui_gu_text_color));
                    } else {
                        aq.id(holder.getView(R.id.tv_fan)).textColor(ContextCompat.getColor(mContext, R.color.elvatroText5));
                    }
                    aq.id(holder.getView(R.id.tv_fan)).text(info.getTitle());
                    if (info.getIs_update() == 1) {
                        aq.id(holder.getView(R.id.iv_update_fan)).visible();
                    } else {
                        aq.id(holder.getView(R.id.iv_update_fan)).gone();
                    }
                }
            }
        } else {
            aq.id(holder.getView(R.id.rl_fan)).gone();
        }

        // Each label opens its dialog on the row's own lists, so the dialog's check flags are
        // written onto those same objects.
        aq.id(holder.getView(R.id.rl_cu)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPromotionCu(bean.getGoodsListBean().getPromotion_info(), bean.getGoodsListBean().getGoods_id());
            }
        });

        aq.id(holder.getView(R.id.rl_fan)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPromotionFan(bean.getGoodsListBean().getShare_promotion_info(), bean.getGoodsListBean().getGoods_id());
            }
        });

        // The box shows selected from the last reply. An OnClickListener is used rather than a
        // change listener, so setting the state here during binding sends no request. Only user
        // taps do: they update the local flag and send 1 or -1 through checkChild.
        final CheckBox checkBox = holder.getView(R.id.choice);
        if (bean.getGoodsListBean().getSelected() == 0) {
            checkBox.setChecked(false);
        } else {
            checkBox.setChecked(true);
        }
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkBox.isChecked()){
                    bean.getGoodsListBean().setSelected(1);
                    checkChild(bean.getGoodsListBean().getGoods_id(), 1);
                }else {
                    bean.getGoodsListBean().setSelected(0);
                    checkChild(bean.getGoodsListBean().getGoods_id(), -1);
                }
            }
        });


        // The minus and plus buttons change the count in place; the debounced request follows in
        // setUpCutBack and setUpAdd.
        holder.getView(R.id.countminus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpCutBack(bean, holder.getView(R.id.countnum));
            }
        });
        holder.getView(R.id.countplus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setUpAdd(bean, holder.getView(R.id.countnum));

            }
        });

        // Tapping the count opens AddShoppingCartSKUDialog with the row's goods, the order type,
        // mHandler, the current tab and group.
        holder.getView(R.id.countnum).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddShoppingCartSKUDialog.getInstance(ShoppingCartActivity.this, bean.getGoodsListBean(),SHOPSetting.ordertype,mHandler,onTabSelect,group).Showdialog();
            }
        });


        // Product detail opens only for rows outside the sell-out group, and only outside edit
        // mode. In edit mode a toast says details can't be viewed while editing. The group is read
        // from list by position at tap time.
        aq.id(holder.getView(R.id.goto_productdetail)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!DISPLAY_GROUP_SELL_OUT.equals(list.get(groupPosition).getGroup_type())){
                    if (isEdit){
                        Toast.makeText(mContext, "抱歉，编辑模式下无法查看商品详情", Toast.LENGTH_SHORT).show();
                    }else {
                        startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("ProductId", bean.getGoodsListBean().getGoods().getId()));
                    }
                }
            }
        });

        // Clean deletes every sell-out row in one request. The ids of all rows in that group are
        // joined with commas and the trailing comma is dropped; for example, ids 5 and 9 give
        // "5,9".
        holder.getView(R.id.tv_clean_prdouct).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shoppingCartIds = "";
                for(int i=0;i<list.size();i++){
                    if(DISPLAY_GROUP_SELL_OUT.equals(list.get(i).getGroup_type())){
                        shoppingCartIds = shoppingCartIds + list.get(i).getGoodsListBean().getGoods().getId()+",";
                    }
                }
                new NetData(mHandler, ShoppingCartActivity.this).runAction_NewDeleteShoppingcart(tokenInfo,shoppingCartIds.substring(0, shoppingCartIds.length() - 1));

            }
        });
        // Deletes just this row, by goods id.
        aq.id(holder.getView(R.id.tv_del)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new NetData(mHandler, ShoppingCartActivity.this).runAction_NewDeleteShoppingcart(tokenInfo,bean.getGoodsListBean().getGoods().getId());

            }
        });

        // Opens DiffListActivity for this goods id.
        aq.id(holder.getView(R.id.tv_edit)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("ProductId", bean.getGoodsListBean().getGoods().getId());
                intent.setClass(mContext, DiffListActivity.class);
                ShoppingCartActivity.this.startActivity(intent);

            }
        });

    }

    /**
     * 减
     */
    private void setUpCutBack(ShoppingEntity bean, TextView view) {
        // Steps down by whole multiples of min_order and never below one multiple. A count at or
        // under min_order is left alone, and only taps that change the count reset currentTime.
        // Example with min_order 3: 7 gives (7/3-1)*3 = 3, 6 gives 3, and 4 gives 0, which is
        // raised to 3. min_order must be a positive integer string.
        long buy_num = bean.getGoodsListBean().getBuy_num();
        final long numJian = Integer.parseInt(bean.getGoodsListBean().getGoods().getMin_order());
        if (buy_num > numJian) {
            //更新时间
            currentTime = System.currentTimeMillis();
            buy_num = (buy_num / numJian - 1) * numJian;
            if (buy_num <= 0) {
                buy_num = numJian;
            }
            // The model and the count view change at once; the request is sent later.
            bean.getGoodsListBean().setBuy_num(buy_num);
            view.setText("" + buy_num);
            final long finalBuy_num = buy_num;
            // Each tap posts its own delayed check holding the value that tap produced. A check
            // sends only if 300 ms have passed since the latest tap; earlier checks see a newer
            // currentTime and skip. Example: taps at 0 and 200 ms; the first check runs at 300 ms,
            // sees 100 ms and skips, and the second runs at 500 ms and sends.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (System.currentTimeMillis() - currentTime >= 300) {
                        new NetData(mHandler, mContext).runAction_changeGoodsNum(tokenInfo, user.getId(), SHOPSetting.ordertype, onTabSelect == 0 ? group : "10", bean.getGoodsListBean().getGoods_id(), finalBuy_num + "");
                    }
                }
            }, 300);
        }
    }

    /**
     * 加
     */
    private void setUpAdd(ShoppingEntity bean, TextView view) {
        // Rounds up to the next multiple of min_order, with no upper bound here. With min_order 3,
        // both 7 and 6 become 9, since (2+1)*3 = 9.
        long buy_num = bean.getGoodsListBean().getBuy_num();
        final long numJian = Integer.parseInt(bean.getGoodsListBean().getGoods().getMin_order());
        buy_num = (buy_num / numJian + 1) * numJian;
        //更新时间
        currentTime = System.currentTimeMillis();

        // currentTime is shared with setUpCutBack, so a minus tap within 300 ms also cancels a
        // pending plus request, and the other way round. The final request then carries the value
        // left by the last tap.
        bean.getGoodsListBean().setBuy_num(buy_num);
        view.setText("" + buy_num);
        final long finalBuy_num = buy_num;
        // Same debounce as in setUpCutBack.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (System.currentTimeMillis() - currentTime >= 300) {
                    new NetData(mHandler, mContext).runAction_changeGoodsNum(tokenInfo, user.getId(), SHOPSetting.ordertype, onTabSelect == 0 ? group : "10", bean.getGoodsListBean().getGoods_id(), finalBuy_num + "");
                }
            }
        }, 300);
    }

    /**
     * 购物车选中商品
     *
     * @param goodsId
     * @param isChecked 1 选中，-1 取消选中
     */
    private void checkChild(String goodsId, int isChecked) {
        // The caller has already changed the local flag. This only sends the goods id and the 1 or
        // -1 value for the current tab's group.
        new NetData(mHandler, mContext).runAction_changePromotion(tokenInfo,user.getId(),SHOPSetting.ordertype,goodsId,onTabSelect == 0 ? group : "10",isChecked);
    }

    /**
     * 购物车全选
     */
    private void doCheckAll() {
        // Runs from the click after the CheckBox has already toggled, so isChecked is the new
        // state. It sends 1 to select all or -1 to clear all in the current tab's group.
        if (aq.id(R.id.allchoice).isChecked()){
            new NetData(mHandler, mContext).runAction_selectallGoods(tokenInfo,user.getId(),SHOPSetting.ordertype,onTabSelect == 0 ? group : "10",1);
        }else {
            new NetData(mHandler, mContext).runAction_selectallGoods(tokenInfo,user.getId(),SHOPSetting.ordertype,onTabSelect == 0 ? group : "10",-1);
        }
    }


    /**
     * Handles the two clicks registered in initView. Entering edit mode shows "完成", changes the
     * bottom button to "删除" (delete) and hides the total. Leaving restores "编辑", "结算" (checkout)
     * and the total.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.allchoice:
                doCheckAll();
                break;
            case R.id.go:
                if (isEdit) {
                    isEdit = false;
                    aq.id(R.id.go).text("编辑");
                    aq.id(R.id.jiesuan_btn).text("结算");
                    aq.id(R.id.countprice).visible();
                } else {
                    isEdit = true;
                    aq.id(R.id.go).text("完成");
                    aq.id(R.id.jiesuan_btn).text("删除");
                    aq.id(R.id.countprice).gone();
                }
                break;
        }
    }

    /**
     * Collects every row whose selected is 1. Each becomes a ShopCartGoods with its goods id, its
     * count, and the ids of its default promotions and share promotions joined by commas, with the
     * trailing comma dropped. For example, defaults 11 and 27 give promotion_id "11,27", and no
     * defaults leave it unset. shoppingCartIds gathers the goods ids the same way.
     */
    public void CreateOrder(View view) {
        shoppingCartIds ="";
        cart.clear();
        for (ShoppingEntity bean : list) {
            if (bean.getGoodsListBean().getSelected() == 1) {
                StringBuilder promotionChoices = new StringBuilder();
                shoppingCartIds = shoppingCartIds + bean.getGoodsListBean().getGoods_id() + ",";
                ShopCartGoods shopCartGoods = new ShopCartGoods();
                shopCartGoods.setGoods_id(bean.getGoodsListBean().getGoods().getId());
                shopCartGoods.setCount(bean.getGoodsListBean().getBuy_num() + "");
                for (ShoppingListEntity.GoodsDataBean.GoodsListBean.PromotionInfoBean info : bean.getGoodsListBean().getPromotion_info()) {
                    if (info.getIs_default() == 1) {
                        promotionChoices.append(info.getPromotion_id()).append(",");
                    }
                }
                for (ShoppingListEntity.GoodsDataBean.GoodsListBean.SharePromotionInfoBean sharePromotionInfoBean : bean.getGoodsListBean().getShare_promotion_info()) {
                    if (sharePromotionInfoBean.getIs_default() == 1) {
                        promotionChoices.append(sharePromotionInfoBean.getPromotion_id()).append(",");
                    }
                }
                if (promotionChoices.toString().length() > 0) {
                    shopCartGoods.setPromotion_id(promotionChoices.toString().substring(0, promotionChoices.length() - 1));
                }
                cart.add(shopCartGoods);
            }
        }

        // With nothing selected, a toast asks the user to tick goods. Otherwise edit mode deletes
        // the selected rows, and normal mode logs a stats event and opens ConfirmOrderActivity.
        if(shoppingCartIds.length()==0){
            Toast.makeText(mContext,"请勾选商品",Toast.LENGTH_SHORT).show();
        }else {

            if (isEdit) {
                new NetData(mHandler, mContext).runAction_NewDeleteShoppingcart(tokenInfo,shoppingCartIds.substring(0, shoppingCartIds.length() - 1));
            } else {
                // Logs the Baidu StatService event "26" with type "2" for any tab other than 0,
                // and type "1" for tab 0.
                if (onTabSelect != 0) {
                    Map<String, String> allValue = new HashMap<>();
                    allValue.put("type", "2");
                    StatService.onEvent(this, "26", "购物车结算来源", 1, allValue);
                } else {
                    Map<String, String> allValue = new HashMap<>();
                    allValue.put("type", "1");
                    StatService.onEvent(this, "26", "购物车结算来源", 1, allValue);
                }

                Intent intent = new Intent(mContext, ConfirmOrderActivity.class);
                Bundle bundle = new Bundle();
                // Above 500 entries, the list goes into the shared SHOPSetting.cartlist and only
                // its size travels in the Intent, as "OrderListMax". SHOPSetting.cartlist then
                // refers to the same list object as cart, which the next CreateOrder clears.
                // Otherwise the list is serialized into a Bundle under "ProductCartList" inside
                // the "OrderList" extra.
                if (cart.size() > 500) {
                    SHOPSetting.cartlist=cart;
                    intent.putExtra("OrderListMax", SHOPSetting.cartlist.size());
                } else {
                    bundle.putSerializable("ProductCartList", (Serializable) cart);
                    intent.putExtra("OrderList", bundle);
                }
                startActivity(intent);
            }

        }
    }


    /**
     * Switches between the cart view and the empty state by row count. With rows, the bottom bar
     * and header are shown, the footer is set to THE_END and the edit toggle appears only on tab
     * 0. With no rows or a null list, the bottom bar, header and edit toggle are hidden. Every
     * path stops the refresh spinner.
     */
    private void isEmptyBitmap() {
        if(list!=null ){
            if ( list.size()>0) {
                aq.id(R.id.id_shopcart_rl).visible();
                headview.setVisibility(View.VISIBLE);
                mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
                mRecyclerView.setRefreshing(false);
                if (onTabSelect==0){
                    aq.id(R.id.go).visible();
                }else {
                    aq.id(R.id.go).gone();
                }

            } else {
                aq.id(R.id.go).gone();
                aq.id(R.id.id_shopcart_rl).gone();
                headview.setVisibility(View.GONE);
                mRecyclerView.setRefreshing(false);
            }
        }else{
            aq.id(R.id.go).gone();
            aq.id(R.id.id_shopcart_rl).gone();
            headview.setVisibility(View.GONE);
            mRecyclerView.setRefreshing(false);
        }


    }

    @Override
    public void ItemClicked(View view, RecyclerView.ViewHolder holder, final  int position) {

    }


    /**
     * Bottom sheet for choosing one promotion for a row. Check flags start from is_default, and a
     * tap on an enabled entry makes it the only one checked. Confirm sends a change request with
     * kind "1" for each checked entry and then closes. The close icon closes without sending, but
     * the flags stay set on the shared objects.
     */
    private void dialogPromotionCu(final List<ShoppingListEntity.GoodsDataBean.GoodsListBean.PromotionInfoBean> promotionBean, final String goods_id) {
        // 创建对话框
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_shoppingbottom, null);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        ListView lv_list_view = dialogView.findViewById(R.id.lv_list_view);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        // The window is made full width and anchored to the bottom, with the decor padding removed
        // so the sheet reaches the screen edges.
        final Dialog dialog = new Dialog(mContext, R.style.moreproduct_dialog);
        Window window = dialog.getWindow();        //设置对话框在底部显示，宽度全屏
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
        dialog.setContentView(dialogView);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_title.setText("修改促销");
        final DialogPromotionAdapter adapter = new DialogPromotionAdapter();
        lv_list_view.setAdapter(adapter);
        adapter.setPromotionList(promotionBean);

        for (ShoppingListEntity.GoodsDataBean.GoodsListBean.PromotionInfoBean promotionInfoBean : promotionBean) {
            if (promotionInfoBean.getIs_default() == 1) {
                promotionInfoBean.setCheck(true);
            } else {
                promotionInfoBean.setCheck(false);
            }
        }

        // Single choice: the tapped entry is checked and every other one cleared, then the list
        // redraws. An entry with disable 1 is never checked by a tap.
        lv_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < promotionBean.size(); i++) {
                    if (i == position) {
                        if (promotionBean.get(i).getDisable() == 1) {
                            return;
                        }
                        if (promotionBean.get(i).isCheck()) {
                            promotionBean.get(i).setCheck(true);
                        } else {
                            promotionBean.get(i).setCheck(true);
                        }
                    } else {
                        promotionBean.get(i).setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();


            }
        });

        // Every entry still checked gets its own request carrying its promotion id.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ShoppingListEntity.GoodsDataBean.GoodsListBean.PromotionInfoBean promotionInfoBean : promotionBean) {
                    if (promotionInfoBean.isCheck()) {
                        new NetData(mHandler, mContext).runAction_changePromotion(tokenInfo,user.getId(),SHOPSetting.ordertype,goods_id,onTabSelect == 0 ? group : "10",1+"",promotionInfoBean.getPromotion_id());
                    }
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Same sheet for share promotions, with the "修改满返" title. Confirm sends kind "2" instead of
     * "1".
     */
    private void dialogPromotionFan(final List<ShoppingListEntity.GoodsDataBean.GoodsListBean.SharePromotionInfoBean> sharePromotionInfoBean, final String goods_id) {
        // 创建对话框
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_shoppingbottom, null);
        TextView tv_title = dialogView.findViewById(R.id.tv_title);
        ListView lv_list_view = dialogView.findViewById(R.id.lv_list_view);
        ImageView iv_close = dialogView.findViewById(R.id.iv_close);
        TextView tv_confirm = dialogView.findViewById(R.id.tv_confirm);
        final Dialog dialog = new Dialog(mContext, R.style.moreproduct_dialog);
        Window window = dialog.getWindow();        //设置对话框在底部显示，宽度全屏
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
        dialog.setContentView(dialogView);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_title.setText("修改满返");
        final DialogPromotionAdapter adapter = new DialogPromotionAdapter();
        lv_list_view.setAdapter(adapter);
        adapter.setSharePromotionInfoList(sharePromotionInfoBean);

        for (ShoppingListEntity.GoodsDataBean.GoodsListBean.SharePromotionInfoBean promotionInfoBean : sharePromotionInfoBean) {
            if (promotionInfoBean.getIs_default() == 1) {
                promotionInfoBean.setCheck(true);
            } else {
                promotionInfoBean.setCheck(false);
            }
        }

        // Same single-choice rule as the promotion dialog, applied to the share list.
        lv_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < sharePromotionInfoBean.size(); i++) {
                    if (i == position) {
                        if (sharePromotionInfoBean.get(i).getDisable() == 1) {
                            return;
                        }
                        if (sharePromotionInfoBean.get(i).isCheck()) {
                            sharePromotionInfoBean.get(i).setCheck(true);
                        } else {
                            sharePromotionInfoBean.get(i).setCheck(true);
                        }
                    } else {
                        sharePromotionInfoBean.get(i).setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();


            }
        });

        // Sends one request with kind "2" for each checked share promotion, then closes the sheet.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (ShoppingListEntity.GoodsDataBean.GoodsListBean.SharePromotionInfoBean promotionInfoBean : sharePromotionInfoBean) {
                    if (promotionInfoBean.isCheck()) {
                        new NetData(mHandler, mContext).runAction_changePromotion(tokenInfo,user.getId(),SHOPSetting.ordertype,goods_id,onTabSelect == 0 ? group : "10",2+"",promotionInfoBean.getPromotion_id());

                    }
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void commonTabNum() {
        CommonTabLayout tabLayout =  mContext.getParent().findViewById(R.id.tl_2);
        tabLayout.showMsg(3, Integer.parseInt(SHOPSetting.cartcount));
        tabLayout.setMsgMargin(3,  -10, 5);
    }





    /**
     * Feeds either list to the dialog's ListView; isflag records which setter ran last and is true
     * for share promotions. Each row shows the entry's title, a text color chosen by disable, and
     * a checkbox from isCheck. getItem returns null, so callers index the lists themselves, as
     * both dialogs do.
     */
    class DialogPromotionAdapter extends BaseAdapter {
        List<ShoppingListEntity.GoodsDataBean.GoodsListBean.PromotionInfoBean> promotionList;
        List<ShoppingListEntity.GoodsDataBean.GoodsListBean.SharePromotionInfoBean> sharePromotionInfoList;
        private boolean isflag;

        public void setPromotionList(List<ShoppingListEntity.GoodsDataBean.GoodsListBean.PromotionInfoBean> promotionList) {
            this.promotionList = promotionList;
            isflag = false;
            notifyDataSetChanged();
        }

        public void setSharePromotionInfoList(List<ShoppingListEntity.GoodsDataBean.GoodsListBean.SharePromotionInfoBean> sharePromotionInfoList) {
            this.sharePromotionInfoList = sharePromotionInfoList;
            isflag = true;
            notifyDataSetChanged();
        }

        /**
         * Returns zero until the list selected by isflag has been set.
         */
        @Override
        public int getCount() {
            if (isflag){
                if (sharePromotionInfoList == null) return 0;
                return sharePromotionInfoList.size();
            }else {
                if (promotionList == null) return 0;
                return promotionList.size();
            }

        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView through the ViewHolder kept in its tag, and inflates a new row only
         * when none is offered. Every row sets its color, check state and text, so nothing carries
         * over from an earlier position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView != null) {
                viewHolder = (ViewHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_promotion_dialog, null);
                viewHolder = new ViewHolder(convertView);
                convertView.setTag(viewHolder);
            }
            if (isflag) {
                if(sharePromotionInfoList.get(position).getDisable() == 1){
                    viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.my_rui_gu_text_color));
                }else {
                    viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.elvatroText12));
                }

                if (sharePromotionInfoList.get(position).isCheck()) {
                    viewHolder.checkBox.setChecked(true);
                } else {
                    viewHolder.checkBox.setChecked(false);
                }
                viewHolder.textView.setText(sharePromotionInfoList.get(position).getTitle());
            }else {
                if(promotionList.get(position).getDisable() == 1){
                    viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.my_rui_gu_text_color));
                }else {
                    viewHolder.textView.setTextColor(ContextCompat.getColor(mContext, R.color.elvatroText12));
                }

                if (promotionList.get(position).isCheck()) {
                    viewHolder.checkBox.setChecked(true);
                } else {
                    viewHolder.checkBox.setChecked(false);
                }
                viewHolder.textView.setText(promotionList.get(position).getTitle());
            }
            return convertView;
        }

        /**
         * Holds the checkbox and title lookups for one recycled row.
         */
        class ViewHolder {
            CheckBox checkBox;
            TextView textView;

            ViewHolder(View view) {
                checkBox = view.findViewById(R.id.checkBox);
                textView = view.findViewById(R.id.tv_title);
            }
        }
    }


}
