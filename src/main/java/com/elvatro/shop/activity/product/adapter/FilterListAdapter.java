package com.elvatro.shop.activity.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.shop.R;
import com.elvatro.shop.model.CateFilterEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawer's spec filters: one row per FilterListBean, its name over a grid of its values. A tap
 * toggles the value's is_check_clone (several values of a spec may be picked); the drawer's
 * commit reads the clones.
 */
public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.ViewHolder> {

    private final Context mContext;
    private List<CateFilterEntity.FilterListBean> list = new ArrayList<>();

    public FilterListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /** Only replaces the reference; the caller notifies the adapter. */
    public void setList(List<CateFilterEntity.FilterListBean> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filter_list_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final CateFilterEntity.FilterListBean bean = list.get(position);
        holder.tvName.setText(bean.getName());
        final GridAdapter grid = new GridAdapter(bean.getList());
        holder.gridView.setAdapter(grid);
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                CateFilterEntity.FilterListBean.ListBeanXXXX item = bean.getList().get(i);
                item.setIs_check_clone(!item.getIs_check_clone());
                grid.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        GridView gridView;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            gridView = view.findViewById(R.id.gridview);
        }
    }

    class GridAdapter extends BaseAdapter {
        private final List<CateFilterEntity.FilterListBean.ListBeanXXXX> items;

        GridAdapter(List<CateFilterEntity.FilterListBean.ListBeanXXXX> items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) view = LayoutInflater.from(mContext).inflate(R.layout.expandable_gridview, viewGroup, false);
            CheckBox checkBox = view.findViewById(R.id.checkBox);
            // The grid takes the tap; the box only shows the state.
            checkBox.setClickable(false);
            checkBox.setFocusable(false);
            checkBox.setText(items.get(i).getName());
            checkBox.setChecked(items.get(i).getIs_check_clone());
            return view;
        }
    }
}
