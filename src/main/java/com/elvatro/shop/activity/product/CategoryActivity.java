/*
 * Shows a category browser: a first-level channel list drives a three-column grid of second-level
 * categories, a brand grid and a banner carousel for the selected channel. Data comes from NetData
 * requests whose results reach the handler as messages 3, 4, 17 and 5. Replies for second-level
 * categories, brands and banners are cached per channel id in SecondListSave, and ShownChannelID
 * decides which replies may repaint the screen. Tapping a channel either restores its cached
 * content or calls NetWork to fetch it, while tapping a category or brand opens
 * NewProductListActivity. init must run before any request, because the handler writes straight
 * into the adapters it builds.
 */
package com.elvatro.shop.activity.product;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.baidu.mobstat.StatService;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.flyco.tablayout.widget.MsgView;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.lvr.library.recyclerview.HRecyclerView;
import com.lvr.library.recyclerview.RecycleViewDivider;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.SearchActivity;
import com.elvatro.shop.activity.shoppingcart.ShoppingCartActivity;
import com.elvatro.shop.adapter.SimpleImageBanner;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.model.BannerResponse;
import com.elvatro.shop.model.Brand;
import com.elvatro.shop.model.BrandResponse;
import com.elvatro.shop.model.Category;
import com.elvatro.shop.model.SaveData;
import com.elvatro.shop.util.MyData;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.NoSlidingGridLayoutManager;
import com.elvatro.shop.util.SHOPSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryActivity extends BaseActivity {
	

	/**
	 * Index of the highlighted row in CategoryListFirst; it comes from the launching bundle, the
	 * id lookup in the handler, or the last first-level tap.
	 */
	private int PositionID;
	private CommonAdapter<Category> adapterfirst;
	private CommonAdapter<Category> adaptersecond;
	private CommonAdapter<Brand> adapterbrand;
	private HRecyclerView mRecyclerFirst;
	private HRecyclerView mRecyclerSecond;
	private HRecyclerView mRecyclerBrand;
	private List<Category> CategoryListFirst;
	private List<Category> CategoryListSecond;
	private List<Brand> BrandList;
	private Category SelectCategroy;
	private Activity currentactivity;
	private SimpleImageBanner sib;
	private List<Banner> bannerList;
	/**
	 * Cache keyed by first-level channel id. An entry is created as soon as any one of the three
	 * replies for that channel arrives, with empty lists standing in for the other two.
	 */
	private HashMap<String,SaveData> SecondListSave;
	private String CategroyID;
	private String type;
    private boolean IsFromTab=false;
    /**
     * Channel whose content is on screen; replies for any other channel are cached but not
     * displayed.
     */
    private String ShownChannelID;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.categorylist);
		
        // When hosted as a tab, the back button is hidden and the parent activity is used as the
        // context for network calls.
        IsFromTab=getIntent().getBooleanExtra("IsFromTab", false);
        if(IsFromTab){
        	aq.id(R.id.back).gone();
        	initMenu("","TabActivity" );
        	currentactivity= getParent();
        }else{
        	initMenu("","" );
        	currentactivity=CategoryActivity.this;
        }
        

        
		Bundle bundle=getIntent().getBundleExtra("Caterory");
		if(bundle!=null){
			PositionID=bundle.getInt("cateroryposition");
			SelectCategroy= (Category) bundle.getSerializable("caterory");
			// CategroyID later picks the matching first-level row when no position was passed in.
			CategroyID=SelectCategroy.getId();
		}else{
			PositionID=0;
		}
	
		// init has to precede the request below, since the handler dereferences the adapters it
		// creates.
		init();
		
	aq.id(R.id.shopcart).clicked(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(CategoryActivity.this,ShoppingCartActivity.class));
			}
		});
	
		new NetData(handler, currentactivity).runAction_Channellist(user);
		
	   //顶部广告轮播
	    sib=(SimpleImageBanner) aq.id(R.id.catebanner).getView();
	    sib.setOnItemClickL(new BaseBanner.OnItemClickL() {
			
			@Override
			public void onItemClick(int position) {
				// bannerList is the list last loaded by message 5 or restored in ItemClicked, so
				// positions match the banners currently shown.
				MyData.SetAct(CategoryActivity.this, bannerList.get(position),user);
				
			}
		});
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the badge reflects cart changes made on other screens.
		MyTool.showCart((MsgView)findViewById(R.id.shopcart_num), Integer.parseInt(SHOPSetting.cartcount));
		//是否更新TAB下页面
        if(IsFromTab&&SHOPSetting.TAB_CATEGORY_UPDATE){
        	// The flag is cleared before reloading, so each request to update the tab triggers
        	// only one reload.
        	SHOPSetting.TAB_CATEGORY_UPDATE=false;
        	new NetData(handler, currentactivity).runAction_Channellist(user);
        }
	}
	public void Search(View v){
		startActivity(new Intent(CategoryActivity.this,SearchActivity.class));
    }
	
	
	private Handler handler=new Handler(){
		@Override
		public void handleMessage(Message message){
			super.handleMessage(message);
			switch (message.what) {
			case 3://一级分类列表
				
				List<Category> tempCategoryListFirst= (List<Category>) message.obj;
				if(tempCategoryListFirst!=null){
					// A null payload keeps the previous list instead of clearing the column.
					CategoryListFirst=tempCategoryListFirst;
				}
				adapterfirst.setList(CategoryListFirst);
				adapterfirst.notifyDataSetChanged();
				// With no channels there is nothing to select, and no follow-up requests are made.
				if(CategoryListFirst.isEmpty()){
					break;
				}
				
				// A position from the launching bundle or the last tap wins. The id lookup runs only when no
				// position came in, and it stops at the first first-level entry whose id matches.
				if(PositionID==0&&!TextUtils.isEmpty(CategroyID)){
				for (int i = 0; i < CategoryListFirst.size(); i++) {
					if(CategoryListFirst.get(i).getId().equals(CategroyID)){
						PositionID=i;
						break;
					}
				}
				}
				// Example: CategroyID "c7" with ids [c1, c7, c9] gives PositionID 1, so row 1 is
				// highlighted, scrolled to and fetched.
				adapterfirst.setViewBackGround(PositionID);
				MyTool.smoothMoveToPosition(mRecyclerFirst, PositionID);

				NetWork(CategoryListFirst.get(PositionID).getId());
				if(TextUtils.isEmpty(CategroyID)){
					// Only reached with PositionID still 0, so the default id matches the row just
					// fetched.
					CategroyID=CategoryListFirst.get(0).getId();
				}
				
				break;
			case 4://二级分类列表
				List<Category> tempCategoryListSecond=(List<Category>) message.obj;
				// An empty list has no parent id to check, so it is always shown. A non-empty one
				// is shown only if its first item's parent is the shown channel.
				if(tempCategoryListSecond.isEmpty()||TextUtils.equals(tempCategoryListSecond.get(0).getC_parent(),ShownChannelID)){
				CategoryListSecond=tempCategoryListSecond;
				adaptersecond.setList(CategoryListSecond);
				adaptersecond.notifyDataSetChanged();
				}
				if(!tempCategoryListSecond.isEmpty()){
				// Non-empty replies are cached under the parent of their first item, whether or
				// not they were displayed.
				if(SecondListSave.containsKey(tempCategoryListSecond.get(0).getC_parent())){
					SecondListSave.get(tempCategoryListSecond.get(0).getC_parent()).setCategorylist(tempCategoryListSecond);
				}else{
					SecondListSave.put(tempCategoryListSecond.get(0).getC_parent(),new SaveData(tempCategoryListSecond,new ArrayList<Brand>(),new ArrayList<Banner>()));
				}
				}
				break;

			case 17://品牌列表
				BrandResponse brandResponse=(BrandResponse) message.obj;
				// The reply names its channel, so a late answer for a channel the user already
				// left is cached without replacing the visible brands.
				if(TextUtils.equals(brandResponse.getChannel_id(),ShownChannelID)){
				BrandList=brandResponse.getList();
				adapterbrand.setList(BrandList);
				adapterbrand.notifyDataSetChanged();
				if(BrandList.size()>0){//从二级分类导航到品牌数据显示
					aq.id(R.id.brandtitle).visible();
					aq.id(R.id.categorybrand).visible();	
				}else{
					aq.id(R.id.brandtitle).gone();
					aq.id(R.id.categorybrand).gone();
				}
				}
				
				// Caching happens whether or not the reply was displayed, so switching back to
				// that channel needs no new request.
				if(SecondListSave.containsKey(brandResponse.getChannel_id())){
					SecondListSave.get(brandResponse.getChannel_id()).setBrandlist(brandResponse.getList());
				}else{
					SecondListSave.put(brandResponse.getChannel_id(),new SaveData(new ArrayList<Category>(),brandResponse.getList(),new ArrayList<Banner>()));
				}
				break;
			case 5://分类广告
				BannerResponse bannerResponse=(BannerResponse) message.obj;
				if(TextUtils.equals(bannerResponse.getChannel_id(),ShownChannelID)){
				bannerList=bannerResponse.getList();
				if(bannerList.size()>0){
					aq.id(sib).visible();
					sib.setSource(bannerList).startScroll();
					// A single banner is shown without auto-scrolling.
					if (bannerList.size() < 2) {
						sib.pauseScroll();
					}
				}else{
					aq.id(sib).gone();
				}
				}
				if(SecondListSave.containsKey(bannerResponse.getChannel_id())){
					SecondListSave.get(bannerResponse.getChannel_id()).setBannerlist(bannerResponse.getList());
				}else{
					SecondListSave.put(bannerResponse.getChannel_id(),new SaveData(new ArrayList<Category>(),new ArrayList<Brand>(),bannerResponse.getList()));
				}
				break;
			default:
				break;
			}
		}
	};
	
	
	private void init(){
		mRecyclerFirst=(HRecyclerView) findViewById(R.id.categoryfirst);
		mRecyclerSecond=(HRecyclerView) findViewById(R.id.categorysecond);
		mRecyclerBrand=(HRecyclerView) findViewById(R.id.categorybrand);
		
		CategoryListFirst=new ArrayList<Category>();
		CategoryListSecond=new ArrayList<Category>();
		BrandList=new ArrayList<Brand>();
		SecondListSave=new HashMap<String, SaveData>();
		
		adapterfirst=new CommonAdapter<Category>(this, R.layout.category_item1, CategoryListFirst) {
			
			@Override
			public void convert(BaseViewHolder holder, final int position) {
				
				// The row whose position equals the adapter's index is drawn in the selected
				// colour and background; every other row gets the plain white style.
				if(position==index){
					aq.id(holder.getView(R.id.text)).text(CategoryListFirst.get(position).getC_name()).textColor(Color.parseColor("#fc2f41")).background(R.mipmap.category_select_bg);
				}else{
					aq.id(holder.getView(R.id.text)).text(CategoryListFirst.get(position).getC_name()).textColor(Color.parseColor("#333333")).backgroundColor(Color.parseColor("#FFFFFF"));
				}
				//频道顶图
				if(!TextUtils.isEmpty(CategoryListFirst.get(position).getChannel_url())){
					aq.id(holder.getView(R.id.channel_url)).visible().image(CategoryListFirst.get(position).getChannel_url());
				}else{
					aq.id(holder.getView(R.id.channel_url)).gone();
				}
			}
		};
		mRecyclerFirst.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerFirst.addItemDecoration(new RecycleViewDivider(this,
				LinearLayoutManager.HORIZONTAL, 2, Color.parseColor("#e5e5e5")));
		// convert reads the activity's list fields, not the adapter's own copy, so every later
		// setList call is paired with an assignment to the matching field.
		mRecyclerFirst.setAdapter(adapterfirst);

		adapterfirst.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
			

			
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				type="1";
				MyTool.smoothMoveToPosition(mRecyclerFirst, position);
				Map<String, String> cateIDName = new HashMap<String, String>();
				cateIDName.put("channelID", CategoryListFirst.get(position).getId());
				cateIDName.put("channelName", CategoryListFirst.get(position).getC_name());
				// Records an analytics event carrying the tapped channel's id and name; the
				// second-level and brand grids do the same below.
				StatService.onEvent(CategoryActivity.this, "8", "一级分类统计", 1, cateIDName);
				ItemClicked(view,holder, position,type);
			}
		});
		
		adaptersecond= new CommonAdapter<Category>(this, R.layout.category_item2, CategoryListSecond) {
			
			@Override
			public void convert(BaseViewHolder holder, int position) {
				
				holder.setText(R.id.category_second_title, CategoryListSecond.get(position).getC_name());
				aq.id(holder.getView(R.id.category_second_img)).image(CategoryListSecond.get(position).getC_index_pic());
				
			}
		};
		// Second-level categories lay out three per row in a grid.
		mRecyclerSecond.setLayoutManager(new NoSlidingGridLayoutManager(this, 3));
		mRecyclerSecond.setAdapter(adaptersecond);

		
		adaptersecond.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
			
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				type="2";
				Map<String, String> cateIDName = new HashMap<String, String>();
				cateIDName.put("channelID", CategoryListSecond.get(position).getId());
				cateIDName.put("channelName", CategoryListSecond.get(position).getC_name());
				StatService.onEvent(CategoryActivity.this, "22", "二级分类统计", 1, cateIDName);
				ItemClicked(view,holder, position,type);
			}
		});
		
		adapterbrand= new CommonAdapter<Brand>(this, R.layout.category_item3, BrandList) {
			
			@Override
			public void convert(BaseViewHolder holder, int position) {
				
				aq.id(holder.getView(R.id.category_second_img)).image(BrandList.get(position).getLogo());
			}
		};
		mRecyclerBrand.setLayoutManager(new NoSlidingGridLayoutManager(this, 3));
		mRecyclerBrand.setAdapter(adapterbrand);
		
		adapterbrand.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
			
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				type = "3";
				Map<String, String> cateIDName = new HashMap<String, String>();
				cateIDName.put("brandID", BrandList.get(position).getId());
				cateIDName.put("brandName", BrandList.get(position).getBrand_name());
				StatService.onEvent(CategoryActivity.this, "24", "二级分类内品牌统计", 1, cateIDName);
				ItemClicked(view, holder, position, type);
				
			}
		});
		
		
	}
	
	
	/**
	 * 
	 * @param position  分类或品牌的参数
	 * @param type 1表示一级分类点击  2表示二级分类点击 3表示品牌点击
	 */
	public void ItemClicked(View v,RecyclerView.ViewHolder holder,int position,String type){
		if(type.equals("1")){
						// Selection state and ShownChannelID are updated before the cache check,
						// so replies for the previously shown channel stop repainting the screen.
						CategroyID=CategoryListFirst.get(position).getId();
						PositionID=position;
						ShownChannelID=CategroyID;
						adapterfirst.setViewBackGround(position);
						adapterfirst.notifyDataSetChanged();
						
						// A cached entry is used as it stands, without a new request, even if only
						// some of its three lists have arrived; null lists are shown as empty.
						if(SecondListSave.containsKey(CategroyID)){
							CategoryListSecond=SecondListSave.get(CategroyID).getCategorylist();
							adaptersecond.setList(CategoryListSecond);
							adaptersecond.notifyDataSetChanged();
							
							if(SecondListSave.get(CategroyID).getBrandlist()!=null){
								BrandList=SecondListSave.get(CategroyID).getBrandlist();
							}else{
								BrandList=new ArrayList<Brand>();
							}
							adapterbrand.setList(BrandList);
							adapterbrand.notifyDataSetChanged();
							if(BrandList.size()>0){//从二级分类导航到品牌数据显示
								aq.id(R.id.brandtitle).visible();
								aq.id(R.id.categorybrand).visible();	
							}else{
								aq.id(R.id.brandtitle).gone();
								aq.id(R.id.categorybrand).gone();
							}
							
							
							if(SecondListSave.get(CategroyID).getBannerlist()!=null){
								bannerList=SecondListSave.get(CategroyID).getBannerlist();
							}else{
								bannerList=new ArrayList<Banner>();
							}
							
							if(bannerList.size()>0){
								aq.id(sib).visible();
								sib.setSource(bannerList).startScroll();
							}else{
								aq.id(sib).gone();
							}
						}else{
							// On a cache miss, the second-level grid, brands and banners stay as
							// they were until the three replies arrive.
							NetWork(CategroyID);
						}
		}else if(type.equals("2")){
			    Intent intent = new Intent(CategoryActivity.this, NewProductListActivity.class);
				// TitleName and search both carry the category name.
				intent.putExtra("CategoryId", CategoryListSecond.get(position).getId());
				intent.putExtra("TitleName", CategoryListSecond.get(position).getC_name());
				intent.putExtra("search",CategoryListSecond.get(position).getC_name());
				startActivity(intent);
		}else if(type.equals("3")){
			    Intent intent = new Intent(CategoryActivity.this, NewProductListActivity.class);
				intent.putExtra("BrandId", BrandList.get(position).getId());
				// A brand search is scoped to the currently selected first-level channel, not to a
				// second-level category.
				intent.putExtra("CategoryId", CategroyID);
				intent.putExtra("TitleName", BrandList.get(position).getBrand_name());
				intent.putExtra("search",BrandList.get(position).getBrand_name());
				startActivity(intent);
		}
		
	}
	
	private void NetWork(String id){
		// Set before the requests go out, so their replies pass the ShownChannelID checks in the
		// handler whatever order they arrive in.
		ShownChannelID=id;
		new NetData(handler, currentactivity).runAction_Channellist(id, user);
		new NetData(handler, currentactivity).runAction_GetCategoryBanner(user, SHOPSetting.ordertype, id);
		new NetData(handler, currentactivity).runAction_GetCategoryBrand(user, SHOPSetting.ordertype, id);
	}
	
	
	
}
