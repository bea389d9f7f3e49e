/*
 * Feeds a list of Brand items to an AdapterView, one row per brand showing its name, with at most
 * one row highlighted. A row is highlighted when its position equals checkItemPosition: its text
 * turns red and its icon shows, while every other row gets the normal text colour and a hidden
 * icon. Recycled rows carry their ViewHolder in the view tag, and fillValue rewrites text, colour
 * and icon on every bind, so a reused row never keeps an old highlight.
 */
package com.elvatro.shop.util.view.DropDownMenuUtil;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvatro.shop.R;
import com.elvatro.shop.model.Brand;

import java.util.List;

/**
 * 品牌筛选adapter
 */

public class BrandAdapter extends BaseAdapter {


    private Context context;
    /**
     * -1 matches no position, so no row is highlighted until setCheckItem or setCheckItemPosition
     * picks one.
     */
    private int checkItemPosition = -1;

    public int getCheckItemPosition() {
        return checkItemPosition;
    }

    /**
     * Only stores the value; rows already on screen keep their old look until the adapter is next
     * notified, unlike setCheckItem.
     */
    public void setCheckItemPosition(int checkItemPosition) {
        this.checkItemPosition = checkItemPosition;
    }

    public BrandAdapter(Context context, List<Brand> list) {
        this.context = context;
        this.list = list;
    }

    private List<Brand> list;

    /**
     * Stores the position and calls notifyDataSetChanged, so visible rows are rebound at once,
     * e.g. moving the highlight from row 0 to row 3.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Swaps the backing list without notifying, so the caller must notify for the rows to redraw.
     */
    public void setList(List<Brand> data) {
        list = data;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so they change meaning when the list is replaced.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        BrandAdapter.ViewHolder mViewHolder = null;
        // A recycled row already carries the ViewHolder stored in its tag when it was first
        // inflated below.
        if (convertView != null) {
            mViewHolder = (BrandAdapter.ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dropdownmenu_layout, null);
            mViewHolder = new BrandAdapter.ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        }

        fillValue(i, mViewHolder);
        return convertView;
    }

    private void fillValue(int position, BrandAdapter.ViewHolder viewHolder) {
        // Reads the item straight from the list by position, which stays below list.size() because
        // getCount reports that size.
        viewHolder.mText.setText(list.get(position).getName());
        if (checkItemPosition == position) {
            viewHolder.mText.setTextColor(context.getResources().getColor(R.color.elvatroRed));
            viewHolder.iv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mText.setTextColor(context.getResources().getColor(R.color.elvatroText1));
            viewHolder.iv.setVisibility(View.GONE);
        }

    }

    static class ViewHolder {
        TextView mText;
        ImageView iv;

        ViewHolder(View view) {
            mText = (TextView) view.findViewById(R.id.text);
            iv = (ImageView) view.findViewById(R.id.iv);
        }
    }
}
