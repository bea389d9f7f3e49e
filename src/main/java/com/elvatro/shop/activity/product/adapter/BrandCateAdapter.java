/*
 * Lists one row per brand/category filter bean, and each row holds an ExpandableListView. On every
 * bind a new BrandCateExpandable is built for that row's bean. It is given this adapter and the
 * shared BrandListAdapter, and all of its groups are opened. Grid taps inside a row come back
 * through setOnCateLeafIdListener, which forwards them to the registered OnItemClickListener.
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

public class BrandCateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with every BrandCateExpandable built here, so a row's full entry list can be loaded
     * into it.
     */
    private BrandListAdapter brandListAdapter;
    private List<CateFilterEntity.BrandCateBean> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener = null;

    public void setOnItemClickListener(
            OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private Context mContext;
    /**
     * Holds only the expandable from the latest bind; each bind overwrites it.
     */
    private BrandCateExpandable expandable;

    public BrandCateAdapter(Context mContext, BrandListAdapter brandListAdapter) {
        this.mContext = mContext;
        this.brandListAdapter = brandListAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_expandable_product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder holder1 = (ViewHolder) holder;
        expandable = new BrandCateExpandable(mContext, list.get(position), this, brandListAdapter, position);
        holder1.listView.setAdapter(expandable);
        // Opens every group at once, so the grid is visible without a tap.
        for (int i = 0; i < expandable.getGroupCount(); i++) {
            holder1.listView.expandGroup(i);
        }
        // Returning true consumes group taps, so the ExpandableListView never collapses the group
        // it just expanded.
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
     * Replaces the reference without notifying; call notifyDataSetChanged afterward to redraw.
     */
    public void setList(List<CateFilterEntity.BrandCateBean> mList) {
        list = mList;
    }

    /**
     * Called by BrandCateExpandable after a grid tap; true means the tapped bean is of the
     * cate_leaf_id type.
     */
    public void setOnCateLeafIdListener(boolean isCateLeafId, int position) {
        onItemClickListener.onItemClick(isCateLeafId, position);
    }

    public interface OnItemClickListener {
        void onItemClick(boolean isCateLeafId, int position);
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        ExpandableListView listView;

        public ViewHolder(View view) {
            super(view);
            listView = view.findViewById(R.id.exExpandable);
        }
    }

}
