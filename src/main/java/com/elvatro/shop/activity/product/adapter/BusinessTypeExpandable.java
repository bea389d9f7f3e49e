package com.elvatro.shop.activity.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.TextView;

import com.elvatro.shop.R;
import com.elvatro.shop.model.CateFilterEntity;

/**
 * One BusinessTypeBean in the drawer: one group (its name and the picked names) and one child,
 * the grid of its options. A tap toggles the option's is_check_clone; the drawer's commit reads
 * the clones.
 */
public class BusinessTypeExpandable extends BaseExpandableListAdapter {

    private final Context mContext;
    private final CateFilterEntity.BusinessTypeBean bean;
    private final GridAdapter adapter = new GridAdapter();

    public BusinessTypeExpandable(Context mContext, CateFilterEntity.BusinessTypeBean bean) {
        this.mContext = mContext;
        this.bean = bean;
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return bean;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return bean.getList();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        if (view == null) view = View.inflate(mContext, R.layout.expandable_group_product, null);
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getName());
        StringBuilder names = new StringBuilder();
        for (CateFilterEntity.BusinessTypeBean.ListBeanXX item : bean.getList()) {
            if (item.getIs_check_clone()) names.append(names.length() > 0 ? "," : "").append(item.getName());
        }
        ((TextView) view.findViewById(R.id.tv_name_child)).setText(names);
        view.findViewById(R.id.iv_img).setVisibility(View.GONE);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        if (view == null) view = View.inflate(mContext, R.layout.expandable_child_product, null);
        GridView gridView = view.findViewById(R.id.gridview);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                CateFilterEntity.BusinessTypeBean.ListBeanXX item = bean.getList().get(position);
                item.setIs_check_clone(!item.getIs_check_clone());
                adapter.notifyDataSetChanged();
                notifyDataSetChanged();
            }
        });
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return bean.getList().size();
        }

        @Override
        public Object getItem(int i) {
            return bean.getList().get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            if (view == null) view = LayoutInflater.from(mContext).inflate(R.layout.expandable_gridview, viewGroup, false);
            CheckBox checkBox = view.findViewById(R.id.checkBox);
            checkBox.setClickable(false);
            checkBox.setFocusable(false);
            checkBox.setText(bean.getList().get(i).getName());
            checkBox.setChecked(bean.getList().get(i).getIs_check_clone());
            return view;
        }
    }
}
