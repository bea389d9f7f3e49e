/*
 * Shows the tracking history of one shipment, identified by carrier code and tracking number from
 * the Intent. It is loaded by a single request with pull-to-refresh and load-more both turned off.
 * Each row binds one trace entry's content and time.
 */
package com.elvatro.shop.activity.invoice;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.ExpressTrace;

public class ExpressTraceActivity extends ListBaseActivity<CommonAdapter<ExpressTrace>, ExpressTrace> {

    /**
     * The carrier code and tracking number together select the trace to fetch; the carrier name is
     * only displayed.
     */
    private String express_code;
    private String express_name;
    private String express_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expresstrace);
        initMenu("物流信息", "");
        express_name = getIntent().getStringExtra("express_name");
        express_code = getIntent().getStringExtra("express_code");
        express_no = getIntent().getStringExtra("express_no");
        aq.id(R.id.id_express_name).text(express_name);
        aq.id(R.id.id_express_no).text(express_no);
        item_layout = R.layout.item_expresstrace;
        initListView(new LinearLayoutManager(this));
        // With refresh and paging off, the call below is the only time the list is requested.
        mRecyclerView.setRefreshEnabled(false);
        mRecyclerView.setLoadMoreEnabled(false);
        RunAction(page);
    }

    @Override
    protected void RunAction(int page) {
        // Argument order is user, tracking number, then carrier code.
        new NetData(handler, this).runAction_ExpressTraceList(user, express_no, express_code);
    }

    @Override
    protected void initAdapter(BaseViewHolder holder, int position) {
        // Rows are styled by adapter position alone, so whichever entry the server returns first
        // gets the highlight.
        ExpressTrace trace = list.get(position);
        // Row 0 gets the icon_55 marker and elvatroRed text. Every other row gets icon_56 with the
        // elvatroText1 and elvatroText3 colours.
        if (position == 0) {
            aq.id(holder.getView(R.id.id_first)).image(R.mipmap.icon_55);
            aq.id(holder.getView(R.id.id_content)).text(trace.getContent()).textColor(getColor(R.color.elvatroRed));
            aq.id(holder.getView(R.id.id_time)).text(trace.getTime()).textColor(getColor(R.color.elvatroRed));
        } else {
            aq.id(holder.getView(R.id.id_first)).image(R.mipmap.icon_56);
            aq.id(holder.getView(R.id.id_content)).text(trace.getContent()).textColor(getColor(R.color.elvatroText1));
            aq.id(holder.getView(R.id.id_time)).text(trace.getTime()).textColor(getColor(R.color.elvatroText3));
        }
    }

    @Override
    public void ItemClicked(View arg1, RecyclerView.ViewHolder holder, int position) {

    }
}
