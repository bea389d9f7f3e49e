/*
 * Lists search results in a RecyclerView. Each row shows a title plus up to three small tappable
 * chips built in code from the result's linked items. Taps go back to the host through
 * OnItemClickListener: onItemClick for a whole row, and onchildClick for a chip. onchildClick
 * passes the row position, the result's item id, the chip's linked item id and the item type. The
 * data arrives through setList after construction, and until then getItemCount reports zero rows.
 */
package com.elvatro.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.elvatro.shop.R;
import com.elvatro.shop.model.SearchEntity;
import com.elvatro.shop.util.DensityUtil;

import java.util.List;

/**
 * 搜索适配器
 */
public class SearchListAdapter extends RecyclerView.Adapter<SearchListAdapter.SearchListViewHolder> {
    private Context mContext;
    private List<SearchEntity.ItemsBean> list;
    private AQuery aq;
    /**
     * Set by the host through setOnItemClickListener. Both the row handler and the chip handlers
     * call it directly.
     */
    private OnItemClickListener onItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SearchListAdapter(Context context) {
        this.mContext = context;
        aq = new AQuery(context);
    }

    @NonNull
    @Override
    public SearchListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_search, parent, false);

        SearchListViewHolder viewHolder = new SearchListViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SearchListViewHolder holder, final int position) {
        // Results whose type is "sku" use their item code as the title, and every other type uses
        // the item name.
        if (list.get(position).getItemType().equals("sku")){
            holder.id_item_history_title.setText(list.get(position).getItemCode());
        }else {
            holder.id_item_history_title.setText(list.get(position).getItemName());
        }

        // One layout params object, 26dp high with a 10dp left margin, is shared by all chips of
        // this row. DensityUtil converts the dp values to pixels for the current screen.
        LinearLayout.LayoutParams lp_bt = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dip2px(mContext, 26));
        lp_bt.leftMargin = DensityUtil.dip2px(mContext, 10);

        // Limits the chips to at most three. A result with 5 linked items gets 3 chips, one with 2
        // gets 2, and one with none gets 0.
        int  count=3;

        if (list.get(position).getLinkItems().size() < 3) {
            count = list.get(position).getLinkItems().size();

        }
        // A recycled holder still carries the chips of the row it showed last, so they are removed
        // before new ones are added.
        holder.ll_bt.removeAllViews();
        for (int i = 0; i < count; i++) {
            final TextView textView = new TextView(mContext);
            textView.setTextSize(10);
            textView.setText(list.get(position).getLinkItems().get(i).getItemName());
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(DensityUtil.dip2px(mContext, 10), 0, DensityUtil.dip2px(mContext, 10), 0);
            textView.setBackgroundResource(R.drawable.shap_gray2);
            textView.setTextColor(Color.parseColor("#FF888888"));
            textView.setLayoutParams(lp_bt);
            holder.ll_bt.addView(textView);

            // The loop index is copied into a final local so each anonymous listener captures its
            // own chip index.
            final int finalI = i;
            textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // position is the value captured at bind time, while the ids are read from
                    // list at click time.
                    onItemClickListener.onchildClick(position,list.get(position).getItemId(),list.get(position).getLinkItems().get(finalI).getItemId(),list.get(position).getItemType());

                }
            });

        }

    }

    public void setList(List<SearchEntity.ItemsBean> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        if (list != null) {
            return list.size();
        }else {
            return 0;
        }
    }

    class SearchListViewHolder extends RecyclerView.ViewHolder {
        TextView id_item_history_title;
        LinearLayout ll_bt;

        public SearchListViewHolder(View itemView) {
            super(itemView);
            id_item_history_title = itemView.findViewById(R.id.id_item_history_title);
            ll_bt = itemView.findViewById(R.id.ll_bt);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getAdapterPosition gives the row's position at the moment of the click,
                    // unlike the chip handler, which uses the position captured at bind.
                    onItemClickListener.onItemClick(getAdapterPosition());
                }
            });
        }



    }
    public interface OnItemClickListener{

        void onItemClick(int position);
        void onchildClick(int parentposition,String Itemid,String linkId,String ItemType);

    }
}
