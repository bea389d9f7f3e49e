package com.elvatro.shop.activity.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.shop.R;
import com.elvatro.shop.model.CateFilterEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The horizontal strip of show_banner categories above the product list: one name per entry, the
 * checked one ("1") in red; a tap is handed to the OnItemClickListener with its position.
 */
public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ViewHolder> {

    private final Context mContext;
    private List<CateFilterEntity.Show_bannerBean.ListBean> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public HorizontalAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /** Only replaces the reference; the caller notifies the adapter. */
    public void setList(List<CateFilterEntity.Show_bannerBean.ListBean> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_horizontal_product, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        CateFilterEntity.Show_bannerBean.ListBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvName.setTextColor(ContextCompat.getColor(mContext,
                "1".equals(bean.getIs_check()) ? R.color.elvatroRed : R.color.elvatroText1));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
        }
    }
}
