/*
 * Shows a RecyclerView of plain strings, one text view per row, and reports each tap to a listener
 * as the tapped row's adapter position.
 */
package com.elvatro.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.elvatro.shop.R;

import java.util.List;

public class HistoryItemAdapter extends RecyclerView.Adapter<HistoryItemAdapter.HistoryViewHolder> {
    private Context context;
    private List<String> list;
    private AQuery aq;
    /**
     * item点击事件
     */
    private OnItemClickListener onItemClickListener = null;
    public HistoryItemAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
        aq = new AQuery(context);
    }
    // 要用的OnItemClickListener对象的set方法
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    /**
     * 创建view
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_historyitem, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, final int position) {
        // A null entry leaves the row's text untouched, so a recycled row can still show an
        // earlier string.
        if(list.get(position)!=null){
            aq.id(holder.id_item_history_title).text(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if(list!=null){
            return list.size();
        }

        return 0;
    }

    class HistoryViewHolder extends RecyclerView.ViewHolder {
        TextView id_item_history_title;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            // The click listener is attached once per holder and reads the position at tap time
            // through getAdapterPosition, so it follows items that have moved.
            // setOnItemClickListener has to be called before any tap.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener.onItemClick(getAdapterPosition());
                }
            });
            id_item_history_title = (TextView)itemView.findViewById(R.id.id_item_history_title);
        }
    }

    /**
     * Callback that receives the tapped row's adapter position.
     */
    public static interface OnItemClickListener{
        void onItemClick(int position);
    }

}
