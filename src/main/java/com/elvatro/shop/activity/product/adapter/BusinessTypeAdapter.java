/*
 * Lists one row per business-type filter bean, and each row holds an ExpandableListView backed by
 * a BusinessTypeExpandable created on every bind. It mirrors BrandCateAdapter's layout and group
 * handling but sets up no click forwarding.
 */
package com.elvatro.shop.activity.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.shop.R;
import com.elvatro.shop.model.CateFilterEntity;

import java.util.ArrayList;
import java.util.List;

public class BusinessTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CateFilterEntity.BusinessTypeBean> list = new ArrayList<>();
    private Context mContext;
    /**
     * Only the expandable from the most recent bind is kept.
     */
    private BusinessTypeExpandable expandable;

    public BusinessTypeAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expandable_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder holder1 = (ViewHolder) holder;
        // A new expandable for each bind; it receives only the context and the bean, not the row
        // position.
        expandable = new BusinessTypeExpandable(mContext, list.get(position));
        holder1.listView.setAdapter(expandable);
        // Opens every group so the contents show without a tap.
        for (int i = 0; i < expandable.getGroupCount(); i++) {
            holder1.listView.expandGroup(i);
        }
        // Returning true consumes group taps, so the groups stay open.
        holder1.listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Swaps the list without notifying; call notifyDataSetChanged afterward to redraw.
     */
    public void setList(List<CateFilterEntity.BusinessTypeBean> list) {
        this.list = list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ExpandableListView listView;

        public ViewHolder(View view) {
            super(view);
            listView = view.findViewById(R.id.exExpandable);
        }
    }


}
