/*
 * Shows the points balance passed in the "Point" extra, above a paged list of points history. The
 * list loads once from onCreate through RunAction and is not reloaded on resume. Each row shows
 * the remark, a signed turnover and the time. Row clicks do nothing.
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
import com.elvatro.shop.model.Points;

public class PointListActivity extends ListBaseActivity<CommonAdapter<Points>, Points> {

    private String point;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pointlist);
        point = getIntent().getStringExtra("Point");
        initMenu("我的积分", "");
        aq.id(R.id.go).text("使用说明").clicked(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PointListActivity.this,
                        BaseWebActivity.class);
                intent.putExtra("Url", "https://www.shop.example/app/myintegral.html");
                intent.putExtra("title", "积分规则");
                startActivity(intent);
            }
        });
        // point is null when the extra is missing.
        aq.id(R.id.point).text(point);
        item_layout = R.layout.item_point;
        initListView(new LinearLayoutManager(this));
        // First load only, with the base class's current page value; nothing here triggers a
        // reload later.
        RunAction(page);
    }

    @Override
    protected void RunAction(int page) {
        new NetData(handler, this).runAction_GetPointsList(user, page);
    }

    @Override
    protected void initAdapter(BaseViewHolder baseViewHolder, int position) {
        baseViewHolder.setText(R.id.title, list.get(position).getRemark());
        // Prefixed with "+" unless the value already carries a minus sign.
        String turnover = String.valueOf(list.get(position).getPoints_turnovers());
        // For example, 20 shows "+20", -20 stays "-20", and 0 shows "+0".
        baseViewHolder.setText(R.id.value, turnover.startsWith("-") ? turnover : "+" + turnover);
        baseViewHolder.setText(R.id.time, list.get(position).getCreateTime());
    }

    /**
     * Left empty, so tapping a row has no effect.
     */
    @Override
    public void ItemClicked(View view, RecyclerView.ViewHolder viewHolder, int position) {

    }

}
