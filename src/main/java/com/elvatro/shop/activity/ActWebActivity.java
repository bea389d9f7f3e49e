/*
 * Shows a login image to signed-out users and, for signed-in users, a list of banner entries
 * grouped by channel, where each row is either an image or an inline video player. onResume asks
 * NetData for the channels, and the reply handled in dispatchOtherMessage picks the first
 * channel's id, shows tabs only for two or more channels, and leads to onRefresh, which reaches
 * RunAction to fetch that channel's banners. Selecting a tab rewrites the shared id field and
 * refreshes again. Videos are released before each reload, on pause and through the back key, and
 * tab listeners are cleared on pause because each rebuild adds a fresh one.
 */
package com.elvatro.shop.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.shoppingcart.ShoppingCartActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.model.FoundChannel;
import com.elvatro.shop.model.WebList;
import com.elvatro.shop.user.LoginActivity;
import com.elvatro.shop.util.IndicatorLineUtil;
import com.elvatro.shop.util.MyData;
import com.elvatro.shop.util.SHOPSetting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.util.TextUtils;

@SuppressLint("ResourceAsColor")
public class ActWebActivity extends ListBaseActivity<CommonAdapter<WebList>, WebList> {
    private TabLayout tabLayout;
    /**
     * Channels from the last 295 reply; tab positions index straight into it, so the tabs must be
     * rebuilt whenever it is replaced.
     */
    private List<FoundChannel> foundChannels;
    /**
     * Channel id sent with each banner request; it stays null until a channel reply arrives, then
     * comes from the first channel or from the selected tab.
     */
    private String id;
    /**
     * Read from the WebType extra with default true: true hides the back button and passes
     * TabActivity to initMenu, false shows the back button.
     */
    private boolean webtype = true;

    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_webview);
        webtype = getIntent().getBooleanExtra("WebType", true);
        if (webtype) {
            initMenu("发现", "TabActivity");
            aq.id(R.id.back).gone();
        } else {
            initMenu("发现", "");
            aq.id(R.id.back).visible();
        }
        aq.id(R.id.shopcart).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ActWebActivity.this, ShoppingCartActivity.class));
            }
        });
        aq.id(R.id.shoppingcart_layout).gone();
        tabLayout = findViewById(R.id.tabLayout);
        item_layout = R.layout.activity_item;
        initListView(new LinearLayoutManager(this));
    }

    @Override
    protected void RunAction(int page) {
        // Stops any playing row video before the list is reloaded, since the rows holding the
        // players are about to be replaced.
        JZVideoPlayer.releaseAllVideos();
        // The page argument is ignored: each request fetches the whole channel, and the 292 reply
        // resets page to 1.
        new NetData(handler, this).runAction_GetCenterBanner(user, id, SHOPSetting.ordertype);
    }

    @Override
    protected void initAdapter(BaseViewHolder holder, int position) {
        WebList webList = list.get(position);
        aq.id(holder.getView(R.id.id_entrance_title)).text(webList.getEntrance_title());
        // Optional fields are hidden rather than left blank when empty, and shown again when
        // filled, so a reused holder never keeps an earlier item's text or visibility.
        if (!TextUtils.isEmpty(webList.getSubtitle())) {
            aq.id(holder.getView(R.id.id_subtitle)).text(webList.getSubtitle()).visible();
        } else {
            aq.id(holder.getView(R.id.id_subtitle)).gone();
        }
        if (!TextUtils.isEmpty(webList.getCreated_at())) {
            aq.id(holder.getView(R.id.id_created_at)).text(webList.getCreated_at()).visible();
        } else {
            aq.id(holder.getView(R.id.id_created_at)).gone();
        }
        if (!TextUtils.isEmpty(webList.getStatus())) {
            aq.id(holder.getView(R.id.id_status)).text(webList.getStatus()).visible();
            // Status is red only when can_go_foward is exactly "1", the same test ItemClicked uses
            // to allow opening the entry; otherwise it is grey.
            if (!TextUtils.isEmpty(webList.getCan_go_foward()) && webList.getCan_go_foward().equals("1")) {
                aq.id(holder.getView(R.id.id_status)).textColor(getColor(R.color.elvatroRed));
            } else {
                aq.id(holder.getView(R.id.id_status)).textColor(getColor(R.color.elvatroText3));
            }
        } else {
            aq.id(holder.getView(R.id.id_status)).gone();
        }
        JZVideoPlayerStandard videoplayer = holder.getView(R.id.videoplayer);
        // Video rows set up the player with the entry url and load img_url as its thumbnail, while
        // other rows show img_url as a plain image; both branches set the visibility of both views
        // because holders are reused.
        if (!TextUtils.isEmpty(webList.getType()) && webList.getType().equals("video")) {
            videoplayer.setUp(webList.getUrl(), 0, "");
            Glide.with(this).load(webList.getImg_url())
                    .into(videoplayer.thumbImageView);
            aq.id(holder.getView(R.id.id_img)).gone();
            videoplayer.setVisibility(View.VISIBLE);
        } else {
            aq.id(holder.getView(R.id.id_img)).image(webList.getImg_url()).visible();
            videoplayer.setVisibility(View.GONE);
        }
    }

    @Override
    public void ItemClicked(View view, RecyclerView.ViewHolder holder, int position) {
        // The click is logged for every row, including rows that then do nothing.
        StatService.onEvent(mContext, "59", "发现banner点击", 1);
        // Opens only non-video rows marked can_go_foward "1" that also have a non-empty url,
        // wrapping that url in a Banner for MyData.SetAct.
        if ((TextUtils.isEmpty(list.get(position).getType()) || !list.get(position).getType().equals("video")) && !TextUtils.isEmpty(list.get(position).getCan_go_foward()) && list.get(position).getCan_go_foward().equals("1")) {
            if (!TextUtils.isEmpty(list.get(position).getUrl())) {
                MyData.SetAct(this, new Banner(list.get(position).getUrl()), user);
                Map<String, String> customParamMap = new HashMap<>();
                customParamMap.put("url", list.get(position).getUrl());
                // The first row is logged as event 61 and every other row as event 62, each with
                // the url attached.
                if (position == 0) {
                    StatService.onEvent(mContext, "61", "发现栏目活动", 1, customParamMap);
                } else {
                    StatService.onEvent(mContext, "62", "发现栏目视频", 1, customParamMap);
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Channels are re-requested on every resume while signed in, so coming back from login
        // fills the page; when signed out, the list, the empty view and the tabs are hidden behind
        // the login image.
        if (user != null && !TextUtils.isEmpty(user.getId())) {
            new NetData(handler, this).runAction_GetFoundChannel(user);
            aq.id(R.id.id_login).gone();
        } else {
            aq.id(R.id.id_login).image("https://supplier.shop.example/weipage/act/wxicon/webbgimg.jpg").visible();
            aq.id(R.id.recyclerview).gone();
            aq.id(R.id.id_ll).gone();
            tabLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Click handler for the login image; it does nothing when a user id is already present.
     */
    public void Login(View view) {
        if (user == null || TextUtils.isEmpty(user.getId())) {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    protected void dispatchOtherMessage(Message msg) {
        super.dispatchOtherMessage(msg);
        switch (msg.what) {
            case 292://活动banner
                // A non-empty reply clears the list, the refresh state and the page, shows the
                // emptied adapter, then reposts the banners as what 0 on the same handler, so
                // whichever branch takes code 0 fills the list after the reset.
                List<Banner> banners = (List<Banner>) msg.obj;
                if (banners != null && banners.size() > 0) {
                    list = new ArrayList<>();
                    mRecyclerView.setRefreshing(false);//结束刷新
                    page = 1;
                    TbaseAdapter.setList(list);
                    TbaseAdapter.notifyDataSetChanged();
                    aq.id(R.id.recyclerview).visible();
                    aq.id(R.id.id_ll).gone();
                    Message message = handler.obtainMessage();
                    message.what = 0;
                    message.obj = banners;
                    handler.sendMessage(message);
                } else {
                    aq.id(R.id.recyclerview).gone();
                    aq.id(R.id.id_ll).visible();
                }
                aq.id(R.id.id_login).gone();
                break;
            case 293://无活动banner
                aq.id(R.id.recyclerview).gone();
                aq.id(R.id.id_ll).visible();
                aq.id(R.id.id_login).gone();
                break;
            case 295://返回可用栏目
                // Zero channels show the empty view, one channel loads directly without tabs, and
                // more build tabs; for example, three channels give three tabs with the first one
                // selected.
                foundChannels = (List<FoundChannel>) msg.obj;
                if (foundChannels.size() <= 0) {
                    tabLayout.setVisibility(View.GONE);
                    aq.id(R.id.recyclerview).gone();
                    aq.id(R.id.id_ll).visible();
                } else if (foundChannels.size() == 1) {
                    tabLayout.setVisibility(View.GONE);
                    aq.id(R.id.recyclerview).visible();
                    aq.id(R.id.id_ll).gone();
                    id = foundChannels.get(0).getId();
                    // Called here directly because no tab is added that would trigger
                    // onTabSelected.
                    onRefresh();
                } else {
                    tabLayout.setVisibility(View.VISIBLE);
                    aq.id(R.id.recyclerview).visible();
                    aq.id(R.id.id_ll).gone();
                    id = foundChannels.get(0).getId();
                    // No onRefresh here: adding the first tab to the emptied TabLayout selects it,
                    // and onTabSelected then refreshes with channel 0.
                    initTab();//设置点击tab改变ID
                    tabLayout.setScrollPosition(0, 0, true);
                }
                aq.id(R.id.id_login).gone();
                break;
            case 296://无可用栏目
                aq.id(R.id.recyclerview).gone();
                tabLayout.setVisibility(View.GONE);
                aq.id(R.id.id_ll).visible();
                aq.id(R.id.id_login).gone();
                break;
        }
    }


    /**
     * The listener is added before the tabs so that the selection made by the first addTab reaches
     * it; removeAllTabs does not remove listeners, so onPause must clear them before the next
     * resume rebuilds the tabs.
     */
    private void initTab() {
        tabLayout.removeAllTabs();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                position = tab.getPosition();
                // Tab index maps directly onto foundChannels, which holds because the tabs are
                // added in list order below.
                id = foundChannels.get(tab.getPosition()).getId();
                onRefresh();
                // The custom view is created lazily on first selection or unselection; selected
                // text is bold at size 16, and unselected text returns to the default face at size
                // 14.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                View tabView = tab.getCustomView();
                TextView tabText = (TextView) tabView.findViewById(android.R.id.text1);
                tabText.setTextColor(tabLayout.getTabTextColors());
                tabText.setTypeface(Typeface.DEFAULT_BOLD);
                tabText.setTextSize(16);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text);
                }
                View tabView = tab.getCustomView();
                TextView textView = tabView.findViewById(android.R.id.text1);
                textView.setTypeface(Typeface.DEFAULT);
                textView.setTextSize(14);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        for (int i = 0; i < foundChannels.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(foundChannels.get(i).getName()));
        }
        // Posted so that IndicatorLineUtil runs after layout has measured the newly added tabs.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                IndicatorLineUtil.setIndicator(tabLayout, 40, 40);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releasing here stops playback when the screen is left; clearing the listeners keeps
        // repeated resumes from stacking listeners that would each refresh on a single tab change.
        JZVideoPlayer.releaseAllVideos();
        tabLayout.clearOnTabSelectedListeners();
    }

    @Override
    public void onBackPressed() {
        // When the video player handles back (it returns true), the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
