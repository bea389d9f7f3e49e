/*
 * Shows the signed-in user's shopping cart as a RecyclerView list with up to two tabs, and lets
 * the user check rows, change quantities, delete items and go on to order confirmation. Every
 * NetData request here is made with mHandler, and mHandler handles the messages that come back: it
 * rebuilds list, listMap and listBeans, updates the cart badge or applies the tab configuration.
 * The message that rebuilds the list groups rows by display group into sections, and gives each
 * row a position label that initAdapter uses to choose its background and header. calculate
 * recomputes the selected goods, the total, the promotion discount and the coin savings after
 * every change to a check box, a quantity or edit mode. Before a quantity request, the row index
 * is stored in position so that the reply can update that row.
 */
package com.elvatro.shop.activity.shoppingcart;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.androidquery.callback.ImageOptions;
import com.baidu.mobstat.StatService;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.activity.WebActivity;
import com.elvatro.shop.activity.home.ProductDetailActivity;
import com.elvatro.shop.activity.product.CategoryActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.ProductCartEntity;
import com.elvatro.shop.model.ShopCartGoods;
import com.elvatro.shop.model.ShopGoodsAdd;
import com.elvatro.shop.model.ShoppingConfig;
import com.elvatro.shop.model.ShoppingNum;
import com.elvatro.shop.model.TabEntity;
import com.elvatro.shop.util.CustomClickListener;
import com.elvatro.shop.util.DensityUtil;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;
import com.elvatro.shop.util.view.AddNewShopCartSKUDialog;
import com.elvatro.shop.util.view.LoadMoreFooterView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Relies on list, TbaseAdapter, mRecyclerView, aq, user, tokenInfo and page, which are not
 * declared in this class; list holds the rows the adapter binds, and initAdapter binds each of
 * them.
 */
public class NewShoppingCartActivity extends ListBaseActivity<CommonAdapter<ProductCartEntity.GoodsListBean>, ProductCartEntity.GoodsListBean> implements View.OnClickListener{

	private static final String TAG = "NewShoppingCartActivity";
	/**
	 * Values compared with each row's display group. A row whose group is neither of these is
	 * treated as part of a group whose promotion rules apply to the total of that group's checked
	 * rows.
	 */
	public static final String DISPLAY_GROUP="NORMAL";
	public static final String DISPLAY_GROUP_SELL_OUT="SELL_OUT";
	/**
	 * True when the Intent says the screen is hosted inside a tab; this hides the back button,
	 * changes how the list reloads on resume, and turns on the badge update on the parent's tab
	 * bar.
	 */
	private boolean IsFromTab=false;
	private View headview;
	private CommonTabLayout tabLayout;
	private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
	private List<String> mTitles = new ArrayList<>();
	/**
	 * Looked up by tab index when the tab configuration arrives, so each tab i takes entry i of
	 * both arrays.
	 */
	private int[] mIconUnselectIds = {R.mipmap.img_daily_shopping_selected_false,
			R.mipmap.img_stockpile_selected_false};
	private int[] mIconSelectIds = {R.mipmap.img_daily_shopping_selected_true,
			R.mipmap.img_stockpile_selected_true};


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shoppingcart);
		initView();
	}

	/**
	 * Key in listMap of the NORMAL section that is currently being filled while message 343 groups
	 * the rows.
	 */
	private String flag;
	private void initView(){
		tabLayout=findViewById(R.id.CommonTabLayout);
		// Must be read before initMenu, because the menu setup depends on it.
		IsFromTab=getIntent().getBooleanExtra("IsFromTab",false);
		if(IsFromTab){
			aq.id(R.id.back).gone();
			initMenu("购物车","TabActivity");
		}else{
			initMenu("购物车","");
		}
		aq.id(R.id.go).text("编辑");
		aq.id(R.id.go).textColor(ContextCompat.getColor(this,R.color.elvatroText7));
		aq.id(R.id.go).clicked(this);
		aq.id(R.id.allchoice).clicked(this);
		tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
			@Override
			public void onTabSelect(int position) {
				// Switching tabs empties the visible list at once, so rows from the other tab are
				// never shown while the new tab's rows load.
				list.clear();
				TbaseAdapter.notifyDataSetChanged();
				onTabSelect=position;
				RunAction(page);
				// Tab 1 has no delete mode, so switching to it leaves edit mode and restores the
				// checkout label and the total.
				if(position==1) {
					isEdit = false;
					aq.id(R.id.jiesuan_btn).text("结算");
					aq.id(R.id.countprice).visible();
					aq.id(R.id.decrease_price).gone();
				}
				aq.id(R.id.allchoice).getCheckBox().setChecked(false);
				initData();
			}

			@Override
			public void onTabReselect(int position) {

			}
		});

		// The row layout must be set before initListView creates the adapter.
		item_layout= R.layout.item_shoppingcart;
		initListView(new LinearLayoutManager(this));
		headview= View.inflate(this,R.layout.head_shoppingcart,null);
		mRecyclerView.addHeaderView(headview);
		mRecyclerView.setLoadMoreEnabled(false);
		mRecyclerView.setRefreshEnabled(true);
	}

	/**
	 * Called by the quantity box before it opens the SKU dialog, so that the reply to the dialog's
	 * update (message 114) changes the right row.
	 */
	public void setPosition(int position) {
		this.position = position;
	}
	@Override
	protected void onResume() {
		super.onResume();
		initData();
		// A stand-alone cart reloads on every resume. A tab-hosted cart reloads only when
		// SHOPCARTLIST_UPDATE was set by a change made elsewhere, and it clears the flag after it
		// reloads.
		if(!IsFromTab){
			RunAction(page);
		}else{
			if (SHOPSetting.SHOPCARTLIST_UPDATE) {
				RunAction(page);
				SHOPSetting.SHOPCARTLIST_UPDATE=false;
			}
		}
		// The title depends on the global order type; any type not checked here gets the default
		// title.
		if (SHOPSetting.ordertype.equals("8")){
			aq.id(R.id.title).text("补货购物车");
		}else if(SHOPSetting.ordertype.equals("4")){
			aq.id(R.id.title).text("B端购物车");
		}else{
			aq.id(R.id.title).text("购物车");
		}
	}

	public void goCategory(View view){
		startActivity(new Intent(this, CategoryActivity.class));
	}
	@Override
	public void onRefresh() {
		// Clears every row store and the select-all box before new data arrives. A user with no id
		// gets the empty state and no request.
		super.onRefresh();
		list.clear();
		listBeans.clear();
		listMap.clear();
		aq.id(R.id.allchoice).getCheckBox().setChecked(false);
		if (TextUtils.isEmpty(user.getId())){
			isEmptyBitmap();
		}else{
			new NetData(mHandler, mContext)
					.runAction_GetShoppingCartNum(tokenInfo);
		}

	}

	/**
	 * Selected tab, 0 or 1. It chooses the list request, whether delete buttons are shown, and how
	 * calculate shows the totals.
	 */
	private int onTabSelect=0;
	/**
	 * Fetches the badge count and the tab configuration (message 344) only for a signed-in user.
	 */
	private void initData(){
		if (!TextUtils.isEmpty(user.getId())) {
			new NetData(mHandler, mContext).runAction_GetShoppingCartNum(tokenInfo);
			new NetData(mHandler, mContext).runAction_GetShoppingCartCoinfig(tokenInfo, SHOPSetting.ordertype);
		}
	}
	@Override
	protected void RunAction(int startId) {
		if (!TextUtils.isEmpty(user.getId())){
			if(onTabSelect==0){
				new NetData(mHandler, mContext).runAction_NewShoppingcartList(tokenInfo,user.getId(),user.getToken(), SHOPSetting.ordertype,"");
			}else{
				new NetData(mHandler, mContext).runAction_NewShoppingcartList(tokenInfo,user.getId(),user.getToken(), SHOPSetting.ordertype,"10");
			}
		}else{
			list.clear();
			listBeans.clear();
			listMap.clear();
			isEmptyBitmap();
		}
	}

	/**
	 * Selected goods, rebuilt from scratch by each calculate and read by CreateOrder.
	 */
	private List<ShopCartGoods> cart=new ArrayList<>();
	/**
	 * Keyed by object identity, so two rows with equal fields still keep separate entries. It
	 * holds each row's online price from before the ladder pricing below changes it, and is
	 * cleared when message 343 rebuilds the list.
	 */
	private Map<ProductCartEntity.GoodsListBean, String> basePrices=new IdentityHashMap<>();
	@Override
	protected void initAdapter(final BaseViewHolder holder, final int position){
		// While the cart is empty, list holds only the placeholder row added by isEmptyBitmap and
		// listBeans is empty. Returning here keeps the binder from reading the placeholder's
		// goods.
		if(listBeans.size()==0){
			return;
		}

		final ProductCartEntity.GoodsListBean bean = list.get(position);
		// Only the first row draws the top spacer.
		if(position==0){
			aq.id(holder.getView(R.id.vi_interval1)).visible();
		}else{
			aq.id(holder.getView(R.id.vi_interval1)).gone();
		}
		TextView i_name = holder.getView(R.id.i_name);
		// end_of_abel is set when the list is built: 0 first row of a section, 1 middle row, 2
		// last row, 3 only row. Labels 0 and 3 show the section header (sold-out or promotion),
		// and labels 2 and 3 show the bottom spacer vi_interval2.
		if(DISPLAY_GROUP.equals(bean.getDisplay_group())){
			aq.id(holder.getView(R.id.countnum)).background(R.drawable.shape_edit_text_radius2);
			aq.id(holder.getView(R.id.id_range_promotion)).gone();
			aq.id(holder.getView(R.id.id_sell_out)).gone();
			aq.id(holder.getView(R.id.tv_removed)).gone();
			aq.id(holder.getView(R.id.duanhuo)).gone();
			aq.id(holder.getView(R.id.linearLayout3)).visible();
			aq.id(holder.getView(R.id.changenum_rel)).visible();
			aq.id(holder.getView(R.id.linearLayout)).visible();
			i_name.setTextColor(ContextCompat.getColor(mContext,R.color.elvatroText10));
			if(bean.getEnd_of_abel()==0){
				aq.id(holder.getView(R.id.ll_background)).background(R.drawable.shap_white7);
				aq.id(holder.getView(R.id.vi_interval2)).gone();
			}else if (bean.getEnd_of_abel()==1){
				aq.id(holder.getView(R.id.ll_background)).background(R.color.white);
				aq.id(holder.getView(R.id.vi_interval2)).gone();
			}else if(bean.getEnd_of_abel()==2){
				aq.id(holder.getView(R.id.ll_background)).background(R.drawable.shap_white8);
				aq.id(holder.getView(R.id.vi_interval2)).visible();
			}else if (bean.getEnd_of_abel()==3){
				aq.id(holder.getView(R.id.ll_background)).background(R.drawable.shap_white5);
				aq.id(holder.getView(R.id.vi_interval2)).visible();
			}
		}else if(DISPLAY_GROUP_SELL_OUT.equals(bean.getDisplay_group())) {
			aq.id(holder.getView(R.id.id_range_promotion)).gone();
			aq.id(holder.getView(R.id.tv_removed)).visible();
			aq.id(holder.getView(R.id.linearLayout3)).gone();
			aq.id(holder.getView(R.id.changenum_rel)).gone();
			aq.id(holder.getView(R.id.linearLayout)).gone();
			if(bean.getEnd_of_abel()==0){
				aq.id(holder.getView(R.id.id_sell_out)).visible();
				aq.id(holder.getView(R.id.ll_background)).background(R.color.elvatroText8);
				aq.id(holder.getView(R.id.vi_interval2)).gone();
			}else if (bean.getEnd_of_abel()==1){
				aq.id(holder.getView(R.id.ll_background)).background(R.color.elvatroText8);
				aq.id(holder.getView(R.id.vi_interval2)).gone();
				aq.id(holder.getView(R.id.id_sell_out)).gone();
			}else if(bean.getEnd_of_abel()==2){
				aq.id(holder.getView(R.id.ll_background)).background(R.drawable.shap_white10);
				aq.id(holder.getView(R.id.vi_interval2)).visible();
				aq.id(holder.getView(R.id.id_sell_out)).gone();
			}else if (bean.getEnd_of_abel()==3){
				aq.id(holder.getView(R.id.id_sell_out)).visible();
				aq.id(holder.getView(R.id.ll_background)).background(R.drawable.shap_white10);
				aq.id(holder.getView(R.id.vi_interval2)).visible();
			}

		}else {
			aq.id(holder.getView(R.id.countnum)).background(R.drawable.shap_white5);
			i_name.setTextColor(ContextCompat.getColor(mContext,R.color.elvatroText10));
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
			}else if (bean.getEnd_of_abel()==1){
				aq.id(holder.getView(R.id.ll_background)).background(R.color.pink2);
				aq.id(holder.getView(R.id.vi_interval2)).gone();
				aq.id(holder.getView(R.id.id_range_promotion)).gone();
			}else if(bean.getEnd_of_abel()==2){
				aq.id(holder.getView(R.id.ll_background)).background(R.drawable.shap_white9);
				aq.id(holder.getView(R.id.vi_interval2)).visible();
				aq.id(holder.getView(R.id.id_range_promotion)).gone();
			}else if (bean.getEnd_of_abel()==3){
				aq.id(holder.getView(R.id.id_range_promotion)).visible();
				aq.id(holder.getView(R.id.ll_background)).background(R.drawable.shap_white9);
				aq.id(holder.getView(R.id.vi_interval2)).visible();
			}

		}
		// Tab 1 rows have no delete button.
		if(onTabSelect==1){
			aq.id(holder.getView(R.id.tv_del)).gone();
		}else{
			aq.id(holder.getView(R.id.tv_del)).visible();
		}

		//编辑删除布局高度适配
		RelativeLayout e =holder.getView(R.id.id_shoppingcart_relative);
		// A row's height is only known after layout. The listener removes itself first so it runs
		// once per bind, then sets the edit and delete buttons to the row's height.
		e.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				e.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) holder.getView(R.id.tv_edit).getLayoutParams();
				layoutParams2.height = e.getHeight();
				holder.getView(R.id.tv_edit).setLayoutParams(layoutParams2);
				LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) holder.getView(R.id.tv_del).getLayoutParams();
				layoutParams3.height = e.getHeight();
				holder.getView(R.id.tv_del).setLayoutParams(layoutParams3);
			}
		});
		holder.setText(R.id.i_name, bean.getGoods().getI_name());
		holder.setText(R.id.spec, bean.getGoods().getSpecification());
		holder.setText(R.id.unit_name, " " + bean.getGoods().getUnit_name());
		holder.setText(R.id.countnum, "" + bean.getBuy_num());
		ImageOptions options = new ImageOptions();
		options.round = 20;
		// The picture background differs by tab.
		if(onTabSelect==0) {
			aq.id(holder.getView(R.id.rl_picture)).background(R.color.white);
		}else{
			aq.id(holder.getView(R.id.rl_picture)).background(R.mipmap.img_choice);
		}
		aq.id(holder.getView(R.id.i_picture)).image(bean.getGoods().getI_picture() + "!r350", options);


		// Sold-out rows always show the delisted label in place of a stock status.
		if(DISPLAY_GROUP_SELL_OUT.equals(bean.getDisplay_group())) {
			aq.id(holder.getView(R.id.duanhuo)).visible();
			aq.id(holder.getView(R.id.duanhuo)).text("已下架");
			aq.id(holder.getView(R.id.stock_status)).gone();
		}else{
			if (bean.getCan_pre_sell() == 1) {
				// With pre-sale allowed, a shortfall shows the pre-sale label. When stock is zero,
				// the status word is also shown if there is one.
				if (bean.getStock() != 0 && bean.getStock() < bean.getBuy_num()){
					aq.id(holder.getView(R.id.stock_status)).visible().text("预售");
					aq.id(holder.getView(R.id.duanhuo)).gone();
				}else if (bean.getStock() == 0){
					aq.id(holder.getView(R.id.stock_status)).visible().text("预售");
					if (!TextUtils.isEmpty(bean.getStatus_word())){
						aq.id(holder.getView(R.id.duanhuo)).text(bean.getStatus_word());
						aq.id(holder.getView(R.id.duanhuo)).visible();
					}
				}else{
					aq.id(holder.getView(R.id.stock_status)).gone();
					aq.id(holder.getView(R.id.duanhuo)).gone();
				}
			} else if (bean.getCan_pre_sell() == 0) {
				// Without pre-sale, the shortfall is shown as a count. For example, stock 5 and
				// buy_num 8 show 3; stock 0 shows the whole buy_num.
				if (bean.getStock() != 0 && bean.getStock() < bean.getBuy_num()){
					aq.id(holder.getView(R.id.stock_status)).visible().text("超出库存"+(bean.getBuy_num()-bean.getStock()));
					aq.id(holder.getView(R.id.duanhuo)).gone();
				}else if (bean.getStock() == 0){
					aq.id(holder.getView(R.id.stock_status)).visible().text("超出库存"+(bean.getBuy_num()-bean.getStock()));
					if (!TextUtils.isEmpty(bean.getStatus_word())){
						aq.id(holder.getView(R.id.duanhuo)).text(bean.getStatus_word());
						aq.id(holder.getView(R.id.duanhuo)).visible();
					}
				}else{
					aq.id(holder.getView(R.id.stock_status)).gone();
					aq.id(holder.getView(R.id.duanhuo)).gone();
				}
			}
		}

		// Restores the price saved on this row's first bind before showing it, so that a ladder
		// price set by an earlier bind is not kept when buy_num falls below that tier.
		if (!basePrices.containsKey(bean)) {
			basePrices.put(bean, bean.getGoods().getOnline_price());
		}
		bean.getGoods().setOnline_price(basePrices.get(bean));
		holder.setText(R.id.onlineprice, MyTool.get2double0(bean.getGoods().getOnline_price()));

		final LinearLayout flag_icons_r_layout =holder.getView(R.id.flag_icons_r_layout);
		// Clears icons added by an earlier bind, because row views are reused.
		flag_icons_r_layout.removeAllViews();
		if (bean.getGoods().getFlag_icons() != null && bean.getGoods().getFlag_icons().size() > 0) {
			for (String mIcons : bean.getGoods().getFlag_icons()) {
				ImageView iv = new ImageView(mContext);
				AQuery img = aq.id(iv);
				img.image(mIcons, true, true, 0, 0, new BitmapAjaxCallback() {
					@Override
					protected void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
						if (bm == null) return;
						// Each icon is scaled to an 18dp height and keeps its aspect ratio. For
						// example, at 2 px per dp the height is 36 px, so a 60x20 bitmap becomes
						// 60*36/20 = 108 px wide, using integer division.
						int mHeight = DensityUtil.dip2px(mContext, 18);
						int mWidth = bm.getWidth() * mHeight / bm.getHeight();
						LinearLayout.LayoutParams margin = new LinearLayout.LayoutParams(mWidth, mHeight);
						margin.setMargins(0, 0, 5, 0);
						iv.setLayoutParams(margin);
						super.callback(url, iv, bm, status);
					}
				});
				flag_icons_r_layout.addView(iv);
			}
		} else {
			flag_icons_r_layout.removeAllViews();
		}

		//金币
		//is_hidden 0是文字；1是图片
		if (TextUtils.isEmpty(bean.getGold_coin().getCoin())){
			aq.id(holder.getView(R.id.gold_layout)).gone();
		}else{
			// The text background is chosen by the coin string's length: under 3 characters,
			// exactly 3, exactly 4, or 5 and more.
			if(bean.getGold_coin().getIs_hidden() == 0){
				aq.id(holder.getView(R.id.goldimg_bg)).gone();
				aq.id(holder.getView(R.id.goldtext_bg)).visible();
				aq.id(holder.getView(R.id.gold_layout)).visible();
				String coin = bean.getGold_coin().getCoin();
				holder.setText(R.id.goldtext,coin);
				aq.id(holder.getView(R.id.goldtext)).visible();
				if (coin.length()<3){
					aq.id(holder.getView(R.id.goldtext_bg)).image(R.mipmap.gold_short_bg);
				}else if(coin.length()>=3 && coin.length()<4){
					aq.id(holder.getView(R.id.goldtext_bg)).image(R.mipmap.gold_bg);
				}else if(coin.length() >= 4 && coin.length() < 5){
					aq.id(holder.getView(R.id.goldtext_bg)).image(R.mipmap.gold_long_bg);
				}else if (coin.length() >= 5){
					aq.id(holder.getView(R.id.goldtext_bg)).image(R.mipmap.gold_mlong_bg);
				}
			}else{
				aq.id(holder.getView(R.id.gold_layout)).visible();
				aq.id(holder.getView(R.id.goldtext)).gone();
				aq.id(holder.getView(R.id.goldimg_bg)).image(bean.getGold_coin().getCoin_icon()).visible();
				aq.id(holder.getView(R.id.goldtext_bg)).gone();
			}
		}
		// The check state lives on the bean, not on the view, so it survives rebinds.
		final CheckBox checkBox=holder.getView(R.id.choice);
		checkBox.setChecked(list.get(position).getIsChecked());
		checkBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A sold-out row can be checked only in edit mode; outside it the box is forced
				// back off. Only rows that are not sold out go through checkChild, which also
				// recalculates.
				if (!(DISPLAY_GROUP_SELL_OUT.equals(bean.getDisplay_group()))) {
					if (checkBox.isChecked()) {
						checkBox.setChecked(true);
						list.get(position).setIsChecked(true);
					} else {
						checkBox.setChecked(false);
						list.get(position).setIsChecked(false);
					}
					checkChild();
				} else {
					if(isEdit){
						if (checkBox.isChecked()) {
							checkBox.setChecked(true);
							list.get(position).setIsChecked(true);
						} else {
							checkBox.setChecked(false);
							list.get(position).setIsChecked(false);
						}
					}else{
						checkBox.setChecked(false);
					}
				}
				TbaseAdapter.notifyDataSetChanged();

			}
		});

		//数量
		holder.getView(R.id.countminus).setOnClickListener(new CustomClickListener() {
			@Override
			protected void onSingleClick() {
				// The new buy_num is applied only when the update reply (message 114) arrives.
				setUpCutBack(position);
			}
		});

		holder.getView(R.id.countplus).setOnClickListener(new CustomClickListener() {
			@Override
			protected void onSingleClick() {
				setUpAdd(position);
			}
		});
		holder.getView(R.id.countnum).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setPosition(position);
				// The dialog gets mHandler, so its update comes back as the same message 114 and
				// applies to position.
				AddNewShopCartSKUDialog.getInstance(mContext,bean,SHOPSetting.ordertype,mHandler,onTabSelect).Showdialog();
			}
		});
		aq.id(holder.getView(R.id.goto_productdetail)).clicked(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Sold-out rows do not open the product page.
				if (!(DISPLAY_GROUP_SELL_OUT.equals(list.get(position).getDisplay_group()))) {
				startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("ProductId", list.get(position).getGoods().getId()));
				}
			}
		});

		holder.getView(R.id.tv_clean_prdouct).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Collects the ids of every sold-out row into a comma-separated string and drops
				// the trailing comma before sending.
				List<ProductCartEntity.GoodsListBean> goodsListBeen = listMap.get(DISPLAY_GROUP_SELL_OUT);
				shoppingCartIds="";
				for (int i = 0; i < goodsListBeen.size(); i++) {
					shoppingCartIds=shoppingCartIds + goodsListBeen.get(i).getGoods().getId() + ",";
				}
				new NetData(mHandler, mContext).runAction_NewDeleteShoppingcart(tokenInfo, shoppingCartIds.substring(0, shoppingCartIds.length() - 1));
			}
		});

		aq.id(holder.getView(R.id.tv_del)).clicked(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Deletes only this row's goods.
				new NetData(mHandler, mContext).runAction_NewDeleteShoppingcart(tokenInfo,bean.getGoods().getId());
			}
		});

		aq.id(holder.getView(R.id.tv_edit)).clicked(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.putExtra("ProductId", bean.getGoods().getId());
				intent.setClass(mContext, DiffListActivity.class);
				startActivity(intent);
			}
		});

		//促销总汇
		double decrease_price=0;

		// Sums the checked amount of this row's group. NORMAL rows skip this and keep 0, which
		// makes the promotion text fall back to the name.
		if (!DISPLAY_GROUP.equals(bean.getDisplay_group())) {
			String display_group = bean.getDisplay_group();
				for (ProductCartEntity.GoodsListBean lb : list) {
					if(lb.getDisplay_group().equals(display_group) && lb.getIsChecked()){
						decrease_price+=lb.getBuy_num()*MyTool.get2double(lb.getGoods().getOnline_price());
					}
			}
		}
		// Uses only promotions with is_selected 1. If several are selected, the last one's text
		// wins, because each one overwrites the same views.
		if (bean.getPromotion()!=null && bean.getPromotion().size()>0){
			aq.id(holder.getView(R.id.ll_decrease_amount)).gone();
			for (final ProductCartEntity.GoodsListBean.PromotionBean promotionBean : bean.getPromotion()){
				if (promotionBean.getIs_selected()==1){
					aq.id(holder.getView(R.id.ll_decrease_amount)).visible();
					int need_amount = promotionBean.getRule().getNeed_amount();
					int decrease_amount = promotionBean.getRule().getDecrease_amount();
					String display_group = bean.getDisplay_group();
					// The threshold text is shown only if at least one row of the group is
					// checked; otherwise the promotion name is shown.
					boolean isContain=false;
					for (ProductCartEntity.GoodsListBean lb : list) {
						if(lb.getDisplay_group().equals(display_group) && lb.getIsChecked()){
							isContain=true;
						}
					}
					if(isContain) {
						// RANGE_SOLE gives one decrease once the group reaches need_amount. The
						// not-enough tip is formatted with the amount still missing and the
						// decrease as a float.
						if ("RANGE_SOLE".equals(promotionBean.getRule().getSub_type())) {
							if (decrease_price == 0) {
								aq.id(holder.getView(R.id.id_range_words)).text(promotionBean.getName());
							} else if (decrease_price < need_amount) {
								aq.id(holder.getView(R.id.id_range_words)).text(String.format(promotionBean.getTips_not_enough_word(), MyTool.get2double(need_amount - decrease_price), 0 + decrease_amount + 0f));
							} else if (decrease_price >= need_amount) {
								aq.id(holder.getView(R.id.id_range_words)).text(String.format(promotionBean.getTips_enough_word(), MyTool.get2double(decrease_amount)));
							}
						} else if ("RANGE_TOTAL".equals(promotionBean.getRule().getSub_type())) {
							if (decrease_price == 0) {
								aq.id(holder.getView(R.id.id_range_words)).text(promotionBean.getName());
							} else if (decrease_price < need_amount) {
								aq.id(holder.getView(R.id.id_range_words)).text(String.format(promotionBean.getTips_not_enough_word(), MyTool.get2double(need_amount - decrease_price), 0 + decrease_amount + 0f));
							} else if (decrease_price > need_amount) {
								// Above the threshold, RANGE_TOTAL shows progress to the next
								// tier. For example, with a sum of 250, a need of 100 and a
								// decrease of 10: ceils = floor(2.5+1) = 3, es = 30, and the
								// missing amount is 100 - 50 = 50.
								double ceils = Math.floor((decrease_price) / need_amount + 1);
								double es = decrease_amount * ceils;
								aq.id(holder.getView(R.id.id_range_words)).text(String.format(promotionBean.getTips_not_enough_word(), MyTool.get2double(need_amount - (decrease_price) % need_amount), 0 + (int) es + 0f));
							}
						}
					}else{
						aq.id(holder.getView(R.id.id_range_words)).text(promotionBean.getName());
					}
					aq.id(holder.getView(R.id.id_range_words_data)).text(promotionBean.getTags_word());
					// An empty tag word hides the decrease strip.
					if (TextUtils.isEmpty(promotionBean.getTags_word())){
						aq.id(holder.getView(R.id.ll_decrease_amount)).gone();
						aq.id(holder.getView(R.id.tv_decrease_amount)).text(promotionBean.getTags_word());
					}else{
						aq.id(holder.getView(R.id.ll_decrease_amount)).visible();
						aq.id(holder.getView(R.id.tv_decrease_amount)).text(promotionBean.getTags_word());
					}

					// The extra button is shown only when both its word and its target are
					// present, and it opens the target in WebActivity.
					if (promotionBean.getExt_button() != null && !TextUtils.isEmpty(promotionBean.getExt_button().getWord()) && !TextUtils.isEmpty(promotionBean.getExt_button().getTarget())){
						aq.id(holder.getView(R.id.id_word)).visible().text(promotionBean.getExt_button().getWord());
						aq.id(holder.getView(R.id.id_word)).clicked(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(getBaseContext(), WebActivity.class);
								intent.putExtra("Url", promotionBean.getExt_button().getTarget());
								startActivity(intent);
							}
						});
					}else{
						aq.id(holder.getView(R.id.id_word)).gone();
					}
				}
			}
		}else{
			aq.id(holder.getView(R.id.ll_decrease_amount)).gone();
		}


		if(DISPLAY_GROUP_SELL_OUT.equals(bean.getDisplay_group())){
			aq.id(holder.getView(R.id.id_ladder_recommend_words)).gone();
		}else{
			// 算法推荐区间重新赋值
			if (bean.getGoods().getHas_ladder_discount() == 1) {
				// Tiers are scanned from the last one down. The first tier whose package_count is
				// at or below buy_num sets the row's price. For example, with tiers [10 @ 5.0, 20
				// @ 4.5] and buy_num 12, the price becomes 5.0.
				if (bean.getGoods().getPackage_price() != null && bean.getGoods().getPackage_price().size() > 0) {

					for (int i = bean.getGoods().getPackage_price().size() - 1; i >= 0; i--) {
						if (bean.getBuy_num() >= Integer.parseInt(bean.getGoods().getPackage_price().get(i).getPackage_count())) {
							bean.getGoods().setOnline_price("" + Double.parseDouble(bean.getGoods().getPackage_price().get(i).getPrice()));
							holder.setText(R.id.onlineprice, bean.getGoods().getPackage_price().get(i).getPrice());
							break;
						}
					}

					// The first tier in list order above buy_num gives the hint. In the example
					// above, this gives "add 8 more" for the 20 tier. This assumes the tiers are
					// in ascending order; if no tier is above buy_num, the hint is hidden.
					for (ProductCartEntity.GoodsListBean.GoodsBean.PackagePriceBean packagePriceBean : bean.getGoods().getPackage_price()) {
						if (bean.getBuy_num() < Integer.parseInt(packagePriceBean.getPackage_count())) {
							aq.id(holder.getView(R.id.id_ladder_recommend_words)).visible().text("再加" + (Integer.parseInt(packagePriceBean.getPackage_count()) - bean.getBuy_num()) + "个,立享单价" + packagePriceBean.getPrice() + "元哦");
							break;
						} else {
							aq.id(holder.getView(R.id.id_ladder_recommend_words)).gone();
						}
					}
				}
			} else {
				aq.id(holder.getView(R.id.id_ladder_recommend_words)).gone();
			}
		}
	}

	//修改商品数量(购物车)
	private int position=0;
	/**
	 * Stores the row index in position, which message 114 reads when the reply arrives. Steps up
	 * to the next multiple of min_order, which must parse as a nonzero integer. For example,
	 * buy_num 7 and min 3 give (2+1)*3 = 9, and buy_num 6 also gives 9.
	 */
	private void setUpAdd(int position) {
		this.position = position;
		long buy_num = list.get(position).getBuy_num();
		long min_order = Integer.parseInt(list.get(position).getGoods().getMin_order());
		long count = (buy_num/min_order+1)*min_order;
		Log.d(TAG, "countminus: "+count);
		if(onTabSelect==0) {
			new NetData(mHandler, mContext).runAction_NewUpdateShoppingcart(tokenInfo, user, list.get(position).getGoods().getId(), count + "", SHOPSetting.ordertype,"");
		}else{
			new NetData(mHandler, mContext).runAction_NewUpdateShoppingcart(tokenInfo, user, list.get(position).getGoods().getId(), count + "", SHOPSetting.ordertype,"10");
		}
	}

	/**
	 * Sends nothing when buy_num is already at or below min_order. Otherwise it steps down one
	 * multiple. For example, 9 with min 3 gives 6; 5 with min 3 gives 0, which is raised back to
	 * 3.
	 */
	private void setUpCutBack(int position){
		this.position = position;
		long buy_num = list.get(position).getBuy_num();
		long min_order = Integer.parseInt(list.get(position).getGoods().getMin_order());

		if (buy_num>min_order){
			long count = (buy_num/min_order-1)*min_order;
			if (count<=0){
				count=min_order;
			}
			Log.d(TAG, "countminus: "+count);
			if(onTabSelect==0) {
				new NetData(mHandler, mContext).runAction_NewUpdateShoppingcart(tokenInfo, user, list.get(position).getGoods().getId(), count + "", SHOPSetting.ordertype,"");
			}else{
				new NetData(mHandler, mContext).runAction_NewUpdateShoppingcart(tokenInfo, user, list.get(position).getGoods().getId(), count + "", SHOPSetting.ordertype,"10");
			}
		}
	}

	/**
	 * The select-all box stays on only if every row that is not sold out is checked, and, in edit
	 * mode, every sold-out row too. Ends with calculate so the totals follow the new state.
	 */
	private void checkChild(){
		boolean isAllChecked=true;
		for (int position = 0; position < list.size(); position++) {
			if(!(DISPLAY_GROUP_SELL_OUT.equals(list.get(position).getDisplay_group()))) {
				if (list.get(position).getIsChecked() != isAllChecked) {
					isAllChecked = false;
					break;
				}
			}else{
				//编辑模式下判断
				if(isEdit){
					if (list.get(position).getIsChecked() != isAllChecked) {
						isAllChecked = false;
						break;
					}
				}
			}
		}
		if (isAllChecked){
			aq.id(R.id.allchoice).getCheckBox().setChecked(true);
		}else{
			aq.id(R.id.allchoice).getCheckBox().setChecked(false);
		}
		calculate();
	}


	/**
	 * Checking select-all marks every row, except that sold-out rows are marked only in edit mode.
	 * Unchecking clears every row, sold-out rows included.
	 */
	private void doCheckAll() {
		if (aq.id(R.id.allchoice).isChecked()) {
			for (int i = 0; i < list.size(); i++) {
				if(!(DISPLAY_GROUP_SELL_OUT.equals(list.get(i).getDisplay_group()))) {
					list.get(i).setIsChecked(true);
				}else{
					//编辑模式下判断
					if(isEdit){
						list.get(i).setIsChecked(true);
					}
				}
			}
		} else {
			for (int i = 0; i < list.size(); i++) {
				list.get(i).setIsChecked(false);
			}
		}
		TbaseAdapter.notifyDataSetChanged();
		calculate();
	}

	/**
	 * Rebuilds cart, totalPrice and shoppingCartIds from the checked rows, then updates the bottom
	 * bar. It is called after every change to a check state, a quantity or edit mode, and after
	 * each reload.
	 */
	private void calculate(){
		cart.clear();
		totalPrice = 0;
		shoppingCartIds = "";
		// Groups rows by their raw display group in list order. Unlike listMap, split NORMAL
		// sections are merged here.
		Map<String, List<ProductCartEntity.GoodsListBean>> tempMap=new LinkedHashMap<>();
		for (int i = 0; i < this.list.size(); i++) {
			if(tempMap.containsKey(this.list.get(i).getDisplay_group())){
				List<ProductCartEntity.GoodsListBean> goodsListBeen = tempMap.get(this.list.get(i).getDisplay_group());
				goodsListBeen.add(this.list.get(i));
				tempMap.put(this.list.get(i).getDisplay_group(),goodsListBeen);
			}else{
				List<ProductCartEntity.GoodsListBean> goodsListBeen=new ArrayList<>();
				goodsListBeen.add(this.list.get(i));
				tempMap.put(this.list.get(i).getDisplay_group(),goodsListBeen);
			}
		}
		double decrease_price = 0;
		double goldDecrease_price = 0;
		boolean isContain=false;
		for (String key : tempMap.keySet()) {
			double amout=0;
			List<ProductCartEntity.GoodsListBean> goodsListBeen = tempMap.get(key);
			for (int i = 0; i < goodsListBeen.size(); i++) {

				ProductCartEntity.GoodsListBean bean= goodsListBeen.get(i);
				// In edit mode, checked sold-out rows go into cart without a count, for deletion
				// only. They never add to the price.
				if(DISPLAY_GROUP_SELL_OUT.equals(bean.getDisplay_group())){
					//编辑模式下计算
					if(isEdit && bean.getIsChecked()) {
						shoppingCartIds = shoppingCartIds + bean.getGoods().getId() + ",";
						ShopCartGoods goods = new ShopCartGoods();
						goods.setGoods_id(bean.getGoods().getId());
						cart.add(goods);
					}
				}else if(DISPLAY_GROUP.equals(bean.getDisplay_group())){
					if (goodsListBeen.get(i).getIsChecked()) {
						// NORMAL rows add price times count to the total and coin times count to
						// the coin savings, with no promotion.
						totalPrice = totalPrice + MyTool.get2double(bean.getGoods().getOnline_price()) * bean.getBuy_num();
						shoppingCartIds = shoppingCartIds + bean.getGoods().getId() + ",";
						ShopCartGoods goods = new ShopCartGoods();
						goods.setGoods_id(bean.getGoods().getId());
						goods.setCount("" + bean.getBuy_num());
						cart.add(goods);
						if(!TextUtils.isEmpty(bean.getGold_coin().getCoin())){
							goldDecrease_price = goldDecrease_price + MyTool.get2double(bean.getGold_coin().getCoin()) * bean.getBuy_num();
						}
					}
				}else{
					if (goodsListBeen.get(i).getIsChecked()) {
						amout+= MyTool.get2double(bean.getGoods().getOnline_price()) * bean.getBuy_num();
						totalPrice = totalPrice + MyTool.get2double(bean.getGoods().getOnline_price()) * bean.getBuy_num();
						shoppingCartIds = shoppingCartIds + bean.getGoods().getId() + ",";
						ShopCartGoods goods = new ShopCartGoods();
						goods.setGoods_id(bean.getGoods().getId());
						goods.setCount("" + bean.getBuy_num());
						cart.add(goods);
						if(!TextUtils.isEmpty(bean.getGold_coin().getCoin())){
							goldDecrease_price = goldDecrease_price + MyTool.get2double(bean.getGold_coin().getCoin()) * bean.getBuy_num();
						}
						if(bean.getPromotion()!=null && bean.getPromotion().size()>0){
							isContain=true;
						}
					}
					// A promotion group's discount is read from the rule list of its last row and
					// applied to amout, the sum of the group's checked rows.
					if(i==goodsListBeen.size()-1){
						if (bean.getPromotion()!=null && bean.getPromotion().size()>0){
							for (ProductCartEntity.GoodsListBean.PromotionBean promotionBean : bean.getPromotion()){
								if (promotionBean.getIs_selected()==1){
									int need_amount = promotionBean.getRule().getNeed_amount();
									int decrease_amount = promotionBean.getRule().getDecrease_amount();
									if("RANGE_SOLE".equals(promotionBean.getRule().getSub_type())){
										// RANGE_SOLE gives a flat decrease once amout reaches
										// need_amount. RANGE_TOTAL gives one decrease per whole
										// need_amount, but only when amout is above need_amount;
										// for example, 250 with need 100 and decrease 10 gives
										// floor(2.5)*10 = 20.
										amout=amout>=need_amount? decrease_amount:0;
									}else if("RANGE_TOTAL".equals(promotionBean.getRule().getSub_type())){
										amout=amout>need_amount?Math.floor((amout)/need_amount)*decrease_amount:0;
									}
									decrease_price = decrease_price + amout;
								}
							}
						}
					}
				}
			}
		}

		// Tab 0 shows the discounted total, and shows the discount only outside edit mode and when
		// it is above zero.
		if (onTabSelect == 0) {
			aq.id(R.id.countprice).text("合计：" + MyTool.get2double0(totalPrice - decrease_price));
			aq.id(R.id.tv_coin_prices).gone();
			aq.id(R.id.rl_saveMoney).gone();
			if(isEdit){
				aq.id(R.id.decrease_price).gone();
			}else {
				if(decrease_price>0) {
					aq.id(R.id.decrease_price).text("已优惠:￥" + MyTool.get2double0(decrease_price)).visible();
				}else{
					aq.id(R.id.decrease_price).gone();
				}
			}
		} else {
			// Tab 1 also shows the combined saving from coins and promotions, and hides the saving
			// row when that sum is zero.
			aq.id(R.id.decrease_price).gone();
			aq.id(R.id.tv_coin).visible();
			aq.id(R.id.countprice).text("合计：" + MyTool.get2double0(totalPrice - decrease_price));
			aq.id(R.id.tv_coin_prices).text("¥"+MyTool.get2double0(goldDecrease_price+decrease_price)).visible();
			aq.id(R.id.rl_saveMoney).visible();
			Log.d(TAG, "calculate: --》"+goldDecrease_price+"discountedPrices---》"+decrease_price+"decrease_price--》"+isContain);
			if ((goldDecrease_price+decrease_price)>0){
				aq.id(R.id.rl_saveMoney).visible();
			}else{
				aq.id(R.id.rl_saveMoney).gone();
			}
		}
	}


	/**
	 * isEdit switches the checkout button to delete and lets sold-out rows be selected. The go
	 * button toggles it; the allchoice button runs select-all.
	 */
	private boolean isEdit = false;
	@Override
	public void onClick(View view) {
		switch (view.getId()){
			case R.id.allchoice:
				doCheckAll();
				break;
			case R.id.go:
				if(isEdit) {
					isEdit = false;
					aq.id(R.id.go).text("编辑");
					aq.id(R.id.jiesuan_btn).text("结算");
					aq.id(R.id.countprice).visible();
					// Leaving edit mode unchecks sold-out rows, so they drop out of cart in the
					// calculate call below.
					for (int i = 0; i < list.size(); i++) {
						if(DISPLAY_GROUP_SELL_OUT.equals(list.get(i).getDisplay_group())){
							list.get(i).setIsChecked(false);
						}
					}
				}else {
					isEdit = true;
					aq.id(R.id.go).text("完成");
					aq.id(R.id.jiesuan_btn).text("删除");
					aq.id(R.id.countprice).gone();
				}
				TbaseAdapter.notifyDataSetChanged();
				calculate();

				break;
		}
	}

	/**
	 * With nothing selected it only shows a toast. In edit mode it deletes the ids gathered by
	 * calculate, after dropping the trailing comma; otherwise it logs a statistics event whose
	 * type follows the tab and opens order confirmation.
	 */
	public void CreateOrder(View v) {
		if(cart.size()>0) {
			if (isEdit) {
				new NetData(mHandler, mContext).runAction_NewDeleteShoppingcart(tokenInfo, shoppingCartIds.substring(0, shoppingCartIds.length() - 1));
			} else {
				if(onTabSelect!=0){
					Map<String, String> type = new HashMap<>();
					type.put("type", "2");
				//统计 26购物车结算来源
					StatService.onEvent(this,"26","购物车结算来源",1,type);
				}else{
					Map<String, String> type = new HashMap<>();
					type.put("type", "1");
					//统计 26购物车结算来源
					StatService.onEvent(this,"26","购物车结算来源",1,type);
				}

				Intent intent_get = new Intent(mContext, ConfirmOrderActivity.class);
				Bundle mBundle = new Bundle();
				// Carts of more than 500 goods are handed over through the static
				// SHOPSetting.cartlist with only the count in the Intent, which keeps the Intent
				// bundle small; smaller carts travel in the bundle.
				if(cart.size()>500){
					SHOPSetting.cartlist=cart;
					intent_get.putExtra("OrderListMax",cart.size());
				}else{
					mBundle.putSerializable("ProductCartList", (Serializable)cart);
					intent_get.putExtra("OrderList", mBundle);
				}
				startActivity(intent_get);
			}
		}else{
			Toast.makeText(mContext,"请勾选商品",Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * With rows, it shows the bottom bar and the header, and shows the edit button only on tab 0.
	 * With none, it switches the adapter to the empty-cart layout with one placeholder row;
	 * initAdapter returns early for that row because listBeans is empty.
	 */
	private void isEmptyBitmap() {
		if(null!=listBeans&&listBeans.size()>0){
			aq.id(R.id.id_shopcart_rl).visible();
			headview.setVisibility(View.VISIBLE);
			mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);
			mRecyclerView.setRefreshing(false);
			if(onTabSelect==0){
				aq.id(R.id.go).visible();
			}else{
				aq.id(R.id.go).gone();
			}
		}else{
			aq.id(R.id.go).gone();
			aq.id(R.id.id_shopcart_rl).gone();
			headview.setVisibility(View.GONE);
			list.add(new ProductCartEntity.GoodsListBean());
			TbaseAdapter.setmLayoutId(R.layout.item_shoppingcartisnull);
			mRecyclerView.setRefreshing(false);
			mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
			mRecyclerView.setAdapter(TbaseAdapter);
		}
	}

	/**
	 * Rows need no item click; their views get their own listeners in initAdapter.
	 */
	@Override
	public void ItemClicked(View view, RecyclerView.ViewHolder holder, int i) {
	}


	/**
	 * Total of the checked rows that are not sold out, before the promotion discount is taken off.
	 */
	private double totalPrice=0;
	/**
	 * Comma-terminated list of ids built by calculate; the trailing comma is dropped before any
	 * request is sent.
	 */
	private String shoppingCartIds="";
	/**
	 * Rows in display order: sections that are not sold out in listMap order, then the sold-out
	 * section last. It is copied into list and checked by isEmptyBitmap and initAdapter.
	 */
	private List<ProductCartEntity.GoodsListBean> listBeans=new ArrayList<>();
	/**
	 * Sections keyed by display group; a NORMAL section's key also carries the index of its first
	 * row.
	 */
	private Map<String, List<ProductCartEntity.GoodsListBean>> listMap=new LinkedHashMap<>();
	// 主线程Handler
	private Handler mHandler = new Handler() {
		// Handles the reply messages from every NetData request made with this handler and from
		// the SKU dialog. super.dispatchMessage runs first, then the switch on what.
		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);

			switch (msg.what) {
				case 134://获取购物车数量
					ShoppingNum shoppingNum =(ShoppingNum)msg.obj;
					SHOPSetting.cartcount = shoppingNum.getTotal_sku();
					if (IsFromTab){
						// When hosted in a tab, the count badge goes on the parent activity's tab
						// bar, at tab index 3.
						CommonTabLayout tabLayout=(CommonTabLayout)getParent().findViewById(R.id.tl_2);
						tabLayout.showMsg(3,Integer.parseInt(SHOPSetting.cartcount));
						tabLayout.setMsgMargin(3,-10,5);
					}
					break;
				case 117:
					new NetData(mHandler, mContext).runAction_GetShoppingCartNum(tokenInfo);
					onRefresh();
					// A stand-alone cart sets the flag so the tab-hosted cart reloads on its next
					// onResume.
					if (!IsFromTab)
						SHOPSetting.SHOPCARTLIST_UPDATE=true;
					break;

				case 130:
					new NetData(mHandler, mContext).runAction_GetShoppingCartNum(tokenInfo);
					isEmptyBitmap();
					break;
				case 114://修改购物车
					ShopGoodsAdd goodsAdd=(ShopGoodsAdd) msg.obj;
					Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
					// position must still hold the row set before the request; if the list was
					// rebuilt in between, a different row would be changed.
					list.get(position).setBuy_num(goodsAdd.getBuy_num());
					TbaseAdapter.notifyDataSetChanged();
					calculate();
					break;
				case 343://遍历购物车(新)
					ProductCartEntity productCartEntity= (ProductCartEntity)msg.obj;
					list.clear();
					// Every store is cleared, and prices cached in basePrices are dropped, because
					// the beans are new objects.
					listBeans.clear();
					listMap.clear();
					TbaseAdapter.notifyDataSetChanged();
					aq.id(R.id.rl_has_pre_sell).gone();
					basePrices.clear();
					flag="";
					// Restores the normal row layout, which isEmptyBitmap may have replaced with
					// the empty-cart layout.
					TbaseAdapter.setmLayoutId(R.layout.item_shoppingcart);
					for (int i = 0; i < productCartEntity.getGoods_list().size(); i++) {
						// NORMAL rows start a new section at the first row and after any
						// promotion-group row. A sold-out row in between does not split a section.
						// For example, NORMAL, NORMAL, P, NORMAL, SELL_OUT gives keys NORMAL0
						// [0,1], P [2], NORMAL3 [3] and SELL_OUT [4].
						if(DISPLAY_GROUP.equals(productCartEntity.getGoods_list().get(i).getDisplay_group())){
							//第一个满足条件的商品
							if(i==0) {
								List<ProductCartEntity.GoodsListBean> temp = new ArrayList<>();
								temp.add(productCartEntity.getGoods_list().get(i));
								listMap.put(productCartEntity.getGoods_list().get(i).getDisplay_group()+i, temp);
								flag=productCartEntity.getGoods_list().get(i).getDisplay_group()+i;
							}else{
								//存在上一条类型不一致，则取显示位置的数据
								if(!DISPLAY_GROUP.equals(productCartEntity.getGoods_list().get(i-1).getDisplay_group()) &&
										         !DISPLAY_GROUP_SELL_OUT.equals(productCartEntity.getGoods_list().get(i-1).getDisplay_group())){
									List<ProductCartEntity.GoodsListBean> temp = new ArrayList<>();
									temp.add(productCartEntity.getGoods_list().get(i));
									listMap.put(productCartEntity.getGoods_list().get(i).getDisplay_group()+i, temp);
									flag=productCartEntity.getGoods_list().get(i).getDisplay_group()+i;
								}else{
									//tab值一致，继续添加
									if(listMap.containsKey(flag)){
										List<ProductCartEntity.GoodsListBean> goodsListBeen1 = listMap.get(flag);
										goodsListBeen1.add(productCartEntity.getGoods_list().get(i));
										listMap.put(flag, goodsListBeen1);
									}else{
										List<ProductCartEntity.GoodsListBean> temp = new ArrayList<>();
										temp.add(productCartEntity.getGoods_list().get(i));
										listMap.put(productCartEntity.getGoods_list().get(i).getDisplay_group()+i, temp);
										flag=productCartEntity.getGoods_list().get(i).getDisplay_group()+i;
									}

								}
							}
						}else{
							// Rows of other groups merge under the group name wherever they appear
							// in the list.
							if(listMap.containsKey(productCartEntity.getGoods_list().get(i).getDisplay_group())){
								List<ProductCartEntity.GoodsListBean> goodsListBeen = listMap.get(productCartEntity.getGoods_list().get(i).getDisplay_group());
								goodsListBeen.add(productCartEntity.getGoods_list().get(i));
								listMap.put(productCartEntity.getGoods_list().get(i).getDisplay_group(), goodsListBeen);
							}else{
								List<ProductCartEntity.GoodsListBean> goodsListBeen = new ArrayList<>();
								goodsListBeen.add(productCartEntity.getGoods_list().get(i));
								listMap.put(productCartEntity.getGoods_list().get(i).getDisplay_group(), goodsListBeen);
							}
						}
						// One row that allows pre-sale is enough to show the pre-sale notice.
						if ((productCartEntity.getGoods_list().get(i).getCan_pre_sell() ==1)){
							aq.id(R.id.rl_has_pre_sell).visible();
						}
					}

					//普通商品分割
					for (String key : listMap.keySet()) {
						// Gives each row its end_of_abel in section order and appends the rows
						// that are not sold out to listBeans. In the example above the labels are
						// 0, 2, 3, 3, 3.
						List<ProductCartEntity.GoodsListBean> roductGoodsListBeen = listMap.get(key);
						for (int i = 0; i < roductGoodsListBeen.size(); i++) {
							if(!DISPLAY_GROUP_SELL_OUT.equals(roductGoodsListBeen.get(i).getDisplay_group())){
								ProductCartEntity.GoodsListBean bean = roductGoodsListBeen.get(i);
								if(roductGoodsListBeen.size() <= 1){
									bean.setEnd_of_abel(3);
								}else if(i==0){
									bean.setEnd_of_abel(0);
								}else{
									if(i==roductGoodsListBeen.size()-1){
										//footer类型
										bean.setEnd_of_abel(2);
									}else{
										bean.setEnd_of_abel(1);
									}
								}
								listBeans.add(bean);
							}
						}
					}
					//售馨商品分割
					if(listMap.containsKey(DISPLAY_GROUP_SELL_OUT)) {
						// Sold-out rows are labelled the same way but appended after all other
						// sections, so they always come last.
						List<ProductCartEntity.GoodsListBean> roductGoodsListBeen = listMap.get(DISPLAY_GROUP_SELL_OUT);
						for (int i = 0; i < roductGoodsListBeen.size(); i++) {
							ProductCartEntity.GoodsListBean bean = roductGoodsListBeen.get(i);
							if(roductGoodsListBeen.size() <= 1){
								bean.setEnd_of_abel(3);
							}else if(i==0){
								bean.setEnd_of_abel(0);
							}else{
								if(i==roductGoodsListBeen.size()-1){
									//footer类型
									bean.setEnd_of_abel(2);
								}else{
									bean.setEnd_of_abel(1);
								}
							}
							listBeans.add(bean);
						}
					}
					list.addAll(listBeans);
					TbaseAdapter.setList(list);
					mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
					mRecyclerView.setAdapter(TbaseAdapter);
					// calculate must run before isEmptyBitmap so the totals match the new rows;
					// isEmptyBitmap then chooses between the list and the empty state.
					calculate();
					isEmptyBitmap();
					break;

				//获取购物车结算设置
				case 344:
					ShoppingConfig newShoppingConfig = (ShoppingConfig)msg.obj;
					mTabEntities.clear();
					for (int i = 0; i < newShoppingConfig.getTabs().size(); i++) {
						// Tabs beyond the two icon entries would index past the icon arrays.
						mTabEntities.add(new TabEntity(newShoppingConfig.getTabs().get(i).getName(),mIconSelectIds[i],mIconUnselectIds[i]));
					}

					tabLayout.setTabData(mTabEntities);

					// With two or more tabs, a disabled tab 0 or tab 1 hides the tab bar and
					// forces tab 0. The notice follows the selected tab. With fewer than two tabs,
					// only tab 0's notice is used, if there is a tab 0.
					if (newShoppingConfig.getTabs().size()>=2) {
						//订阅隐藏开启
						if(newShoppingConfig.getTabs().get(0).getEnable()==1){
							if (!TextUtils.isEmpty(newShoppingConfig.getTabs().get(0).getNotice())) {
								aq.id(R.id.rl_notice).visible();
								aq.id(R.id.tv_notice).text(newShoppingConfig.getTabs().get(0).getNotice());
							}else{
								aq.id(R.id.rl_notice).gone();
							}
						}else{
							onTabSelect=0;
							tabLayout.setVisibility(View.GONE);
							aq.id(R.id.go).visible();
							if (!TextUtils.isEmpty(newShoppingConfig.getTabs().get(0).getNotice())) {
								aq.id(R.id.rl_notice).visible();
								aq.id(R.id.tv_notice).text(newShoppingConfig.getTabs().get(0).getNotice());
							}else{
								aq.id(R.id.rl_notice).gone();
							}
						}
						//订阅隐藏开启
						if(newShoppingConfig.getTabs().get(1).getEnable()==1){
							tabLayout.setVisibility(View.VISIBLE);
							if (onTabSelect==0){
								if (!TextUtils.isEmpty(newShoppingConfig.getTabs().get(0).getNotice())) {
									aq.id(R.id.rl_notice).visible();
									aq.id(R.id.tv_notice).text(newShoppingConfig.getTabs().get(0).getNotice());
								}else{
									aq.id(R.id.rl_notice).gone();
								}
							}else if (onTabSelect==1){
								if (!TextUtils.isEmpty(newShoppingConfig.getTabs().get(1).getNotice())) {
									aq.id(R.id.rl_notice).visible();
									aq.id(R.id.tv_notice).text(newShoppingConfig.getTabs().get(1).getNotice());
								}else{
									aq.id(R.id.rl_notice).gone();
								}
							}
						}else{
							onTabSelect=0;
							tabLayout.setVisibility(View.GONE);
							aq.id(R.id.go).visible();
						}
					}else{
						if (newShoppingConfig.getTabs().size()>0 && !TextUtils.isEmpty(newShoppingConfig.getTabs().get(0).getNotice())) {
							aq.id(R.id.rl_notice).visible();
							aq.id(R.id.tv_notice).text(newShoppingConfig.getTabs().get(0).getNotice());
						}else{
							aq.id(R.id.rl_notice).gone();
						}
						onTabSelect=0;
						tabLayout.setVisibility(View.GONE);
						aq.id(R.id.go).visible();
					}
					// The pre-sale notice text also comes from this configuration.
					aq.id(R.id.has_pre_sell).text(newShoppingConfig.getTips().getHas_pre_sell());
					break;
			}
		}
	};
}
