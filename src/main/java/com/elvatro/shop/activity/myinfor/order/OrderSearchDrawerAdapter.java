/*
 * Feeds the grid in the order filter drawer: one checkbox per filter entry, labelled with its name
 * and ticked from its pending flag isCheck. The list is the caller's own object, so changes the
 * caller makes to its flags appear after notifyDataSetChanged.
 */
package com.elvatro.shop.activity.myinfor.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.elvatro.shop.R;
import com.elvatro.shop.model.OrderFilterEntity;

import java.util.List;

public class OrderSearchDrawerAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderFilterEntity> list;

    public OrderSearchDrawerAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setOrderSearchtList(List<OrderFilterEntity> list) {
        // The reference is kept rather than copied, and setting it redraws the grid.
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Until the filters arrive the list is null and the grid shows no entries.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // No item or id is offered, so clicks have to be mapped by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A reused view keeps its holder in the tag; text and checked state are set in both
        // branches so a recycled cell never shows a stale state.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order_search, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.checkBox.setText(list.get(position).getName());
        if (list.get(position).isCheck()) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }
        return convertView;
    }

    class ViewHolder {
        CheckBox checkBox;

        ViewHolder(View view) {
            checkBox = (CheckBox) view.findViewById(R.id.checkBox);
        }
    }
}
