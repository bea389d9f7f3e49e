/*
 * Supplies list rows for a brand filter. Each row shows an entity's name, and an entity whose
 * getIs_check_clone flag is true is drawn bold in a darker color with the iv image shown. The list
 * is held by reference from the constructor or setList, and getView reuses rows through a
 * ViewHolder stored in each row's tag. setCheckItem refreshes the rows, but each row's look comes
 * from its entity's flag rather than from checkItemPosition.
 */
package com.elvatro.shop.util.view.DropDownMenuUtil;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvatro.shop.R;
import com.elvatro.shop.model.CateFilterEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 厂牌筛选适配器
 */
public class NewBrandAdapter extends BaseAdapter {

    /**
     * Held by reference, so changes made to the caller's list show up on the next refresh.
     */
    private List<CateFilterEntity.ShowMenuBean.ListBeanX> list = new ArrayList<>();
    private int checkItemPosition = -1;
    private Context context;
    private String type;

    public NewBrandAdapter(Context ctx, List<CateFilterEntity.ShowMenuBean.ListBeanX> list) {
        this.context = ctx;
        this.list=list;
    }

    public int getCheckItemPosition() {
        return checkItemPosition;
    }

    public void setCheckItemPosition(int checkItemPosition) {
        this.checkItemPosition = checkItemPosition;
    }

    /**
     * Stores the position and calls notifyDataSetChanged so visible rows are redrawn;
     * setCheckItemPosition stores it without a redraw.
     */
    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    /**
     * Replaces the list reference without calling notifyDataSetChanged, so the caller must trigger
     * a refresh, for example through setCheckItem.
     */
    public void setList(List<CateFilterEntity.ShowMenuBean.ListBeanX> list, String select) {
        this.list=list;
        type = select;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position; fillValue reads rows directly from list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = convertView;
        // A recycled row already carries its ViewHolder in its tag, while a new row is inflated
        // and tagged once.
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.item_dropdownmenu_layout, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        fillValue(position, holder);
        return view;
    }

    private void fillValue(int position, ViewHolder holder) {
        holder.mText.setText(list.get(position).getName());

        // Each branch sets the typeface, the color and the image visibility, so a recycled row
        // never keeps the look of its previous item.
        if (list.get(position).getIs_check_clone()) {
            holder.mText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            holder.mText.setTextColor(context.getResources().getColor(R.color.elvatroText12));
            holder.iv.setVisibility(View.VISIBLE);
        }else {
            holder.mText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            holder.mText.setTextColor(context.getResources().getColor(R.color.elvatroText1));
            holder.iv.setVisibility(View.GONE);
        }
    }

    static class ViewHolder {
        TextView mText;
        ImageView iv;

        ViewHolder(View view) {
            mText = (TextView) view.findViewById(R.id.text);
            iv= (ImageView) view.findViewById(R.id.iv);
        }
    }
}
