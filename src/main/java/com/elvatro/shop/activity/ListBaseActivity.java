/*
 * Base for paged list screens. Subclasses set item_layout, call initListView with a layout
 * manager, and implement RunAction to fetch a page, initAdapter to bind rows and ItemClicked to
 * handle taps. The shared handler appends each page that arrives as message 0 to list and marks
 * the end when a page holds fewer than ten items. Pull-to-refresh starts over at page 1, and
 * load-more asks for the next page. Token messages save the new TokenInfo and retry the current
 * page, and other codes go to dispatchOtherMessage.
 */
package com.elvatro.shop.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.anims.adapters.ScaleInAnimationAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.lvr.library.recyclerview.HRecyclerView;
import com.lvr.library.recyclerview.OnLoadMoreListener;
import com.lvr.library.recyclerview.OnRefreshListener;
import com.elvatro.shop.BaseActivity;
import com.elvatro.shop.R;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.TokenInfo;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.view.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

public abstract class ListBaseActivity<T extends CommonAdapter,K> extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    protected T TbaseAdapter;
    protected HRecyclerView mRecyclerView;
    protected List<K> list;//列表中的值
    protected int item_layout;//item布局
    /**
     * Page last requested; starts at 1, is reset by onRefresh and is raised by onLoadMore.
     */
    protected int page=1;
    protected LoadMoreFooterView mLoadMoreFooterView;//加载更多layout
    protected int pageSize=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list=new ArrayList<K>();
    }

    /**
     * No-op by default; subclasses override it to handle codes the list handler does not.
     */
    @Override
    protected void dispatchOtherMessage(Message msg){}

    protected Handler handler=new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what){
                case 0:
                    List<K> dataList=(List<K>)msg.obj;
                    // A null page returns at once, leaving the refresh animation and the footer as
                    // they are.
                    if(dataList==null){
                        return;
                    }
                    pageSize=dataList.size();
                    mRecyclerView.setRefreshing(false);//停止刷新动画
                    list.addAll(dataList);//将数据加到list中
                    TbaseAdapter.setList(list);
                    TbaseAdapter.notifyDataSetChanged();//刷新数据
                    mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);//加载更多隐藏
                    // A short page means no more data: 7 items gives pageSize 7, below 10, so the
                    // footer switches to THE_END; exactly 10 leaves it hidden so another load can
                    // follow.
                    if (pageSize < Integer.parseInt("10")) {
                        mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);//最后一页了
                    }
                    break;
                case -2:
                    mRecyclerView.setRefreshing(false);//停止刷新动画
                    mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.THE_END);//加载失败，显示已到底
                    break;
                // 326 and 308 handle a new token the same way: stamp the local receive time, save
                // it, then retry the current page.
                case 326:
                    tokenInfo=(TokenInfo) msg.obj;
                    tokenInfo.setServicetime(System.currentTimeMillis());
                    MyTool.save(tokenInfo,getBaseContext(),"TokenInfo");
                    RunAction(page);
                    break;
                case 327:
                    // Adds the seconds elapsed since the token was stored to its timestamp: stored
                    // 90,000 ms ago with timestamp 1,000 gives 90 + 1,000 = 1,090. Both 327 and
                    // 328 read tokenInfo, so it must already be set.
                    long deltime=(System.currentTimeMillis()-tokenInfo.getServicetime())/1000+tokenInfo.getTimestamp();
                    new NetData(handler,ListBaseActivity.this).runAction_GetAccessToken(deltime);
                    break;
                case 328:
                    new NetData(handler,ListBaseActivity.this).runAction_RefreshToken(tokenInfo);
                    break;
                case 308:
                    tokenInfo=(TokenInfo) msg.obj;
                    tokenInfo.setServicetime(System.currentTimeMillis());
                    MyTool.save(tokenInfo,getBaseContext(),"TokenInfo");
                    RunAction(page);
                    break;
                default:
                    dispatchOtherMessage(msg);
            }
        }
    };

    protected void initListView(RecyclerView.LayoutManager mLayoutManager){
        //列表中的布局 添加数据显示
        mRecyclerView=(HRecyclerView) this.findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(mLayoutManager);
        TbaseAdapter = (T) new CommonAdapter<K>(this, item_layout,list) {
            @Override
            public void convert(BaseViewHolder holder, int position) {
                ListBaseActivity.this.initAdapter(holder,position);
            }
        };
        // Rows scale in over 400 ms; the recycler view gets the wrapper, while data changes still
        // go through TbaseAdapter.
        ScaleInAnimationAdapter scaleInAnimationAdapter=new ScaleInAnimationAdapter(TbaseAdapter);
        scaleInAnimationAdapter.setFirstOnly(true);
        scaleInAnimationAdapter.setDuration(400);
        mRecyclerView.setAdapter(scaleInAnimationAdapter);
        mRecyclerView.setOnRefreshListener(this);
        mRecyclerView.setOnLoadMoreListener(this);
        // The handler and onLoadMore use this footer and mRecyclerView, so initListView must run
        // before any page arrives.
        mLoadMoreFooterView=(LoadMoreFooterView)mRecyclerView.getLoadMoreFooterView();
        //初始化点击方法
        TbaseAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View convertView, RecyclerView.ViewHolder holder, int pos) {
                ListBaseActivity.this.ItemClicked(convertView,holder,pos);
            }
        });
    }
    @Override
    public void onRefresh() {
       // A new list replaces the old one instead of clearing it, and the adapter is pointed at it
       // before reloading, so later pages append to the fresh list.
       list=new ArrayList<K>();
       mRecyclerView.setRefreshing(false);
       page=1;
       TbaseAdapter.setList(list);
       TbaseAdapter.notifyDataSetChanged();//列表刷新  移除数据
       RunAction(page);//重新加载数据
    }
    @Override
    public void onLoadMore() {
        // The page number is raised only when the footer allows more loading; the footer then
        // shows LOADING until the handler sets GONE or THE_END.
        if (mLoadMoreFooterView.canLoadMore()) {
            mLoadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
            page=page+1;
            RunAction(page);
        }
    }

    protected abstract void initAdapter(BaseViewHolder holder, int position);
    public abstract void ItemClicked(View convertView,
                                        RecyclerView.ViewHolder holder, int pos);
    /**
     * Called by onRefresh, onLoadMore and the token cases with the page to load; the handler adds
     * pages that arrive as message 0 with a List<K> and stops loading on -2.
     */
    protected abstract void RunAction(int page);
}
