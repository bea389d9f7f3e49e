/*
 * Two-level help list. Opened with no "pid", it fetches the top-level categories, and tapping one
 * reopens this activity with that item's id as pid and its name as title. With a pid set, tapping
 * an entry opens HelpCenterDetailActivity with the same extras. Each screen loads its list in one
 * NetData request keyed by pid.
 */
package com.elvatro.shop.activity.myinfor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.HelpData;

public class HelpCenterActivity extends ListBaseActivity<CommonAdapter<HelpData>, HelpData> {

    private String pid, title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helplist);
        title = getIntent().getStringExtra("title");
        initMenu(title, "");
        pid = getIntent().getStringExtra("pid");
        // A missing extra becomes an empty string, which both marks the top level and is sent as
        // the query id.
        if (pid == null) {
            pid = "";
        }
        item_layout = R.layout.item_helpcenter;
        initListView(new LinearLayoutManager(this));
        mRecyclerView.setLoadMoreEnabled(false);
        // Paging and refresh are off, so the page index passed to RunAction is not used.
        mRecyclerView.setRefreshEnabled(false);
        RunAction(page);
    }

    @Override
    protected void RunAction(int pageIndex) {
        new NetData(handler, this).runAction_HelpCenterList(pid);
    }

    @Override
    protected void initAdapter(BaseViewHolder holder, int position) {
        holder.setText(R.id.item_text, list.get(position).getC_name());
    }

    @Override
    public void ItemClicked(View view, RecyclerView.ViewHolder holder, int position) {
        // An empty pid means this is the top level, so a tap goes one level deeper instead of to
        // the detail screen.
        if (pid.equals("")) {
            Intent intent = new Intent(this, HelpCenterActivity.class);
            intent.putExtra("pid", list.get(position).getId());
            intent.putExtra("title", list.get(position).getC_name());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, HelpCenterDetailActivity.class);
            intent.putExtra("pid", list.get(position).getId());
            intent.putExtra("title", list.get(position).getC_name());
            startActivity(intent);
        }
    }
}
