/*
 * Lists every entry of one filter bean in full, drawing checked entries bold, in a highlight color
 * and with a check icon. BrandCateExpandable fills it through setList when its ninth grid cell is
 * tapped, and each BrandCateExpandable constructor registers itself through setExpandable. Row
 * taps change no flags here. They pass the row index, the entry position and the registered
 * expandable to the OnItemClickListener.
 */
package com.elvatro.shop.activity.product.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvatro.shop.R;
import com.elvatro.shop.model.CateFilterEntity;

public class BrandListAdapter extends BaseAdapter {

    private CateFilterEntity.BrandCateBean list;
    //上下文
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * The last instance passed to setExpandable.
     */
    private BrandCateExpandable expandable;
    /**
     * Row position of the bean in BrandCateAdapter, passed back on every row tap.
     */
    private int index;

    public BrandListAdapter(Context mContent) {
        this.mContext = mContent;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setList(CateFilterEntity.BrandCateBean list, int index) {
        this.list = list;
        this.index = index;
        notifyDataSetChanged();
    }

    public void setExpandable(BrandCateExpandable expandable) {
        this.expandable = expandable;
    }

    @Override
    public int getCount() {
        // Zero before setList is first called; otherwise the bean's entry count.
        return list == null ? 0 : list.getList().size() == 0 ? 0 : list.getList().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holer;
        if (convertView != null) {
            // Reuses the holder stored in the tag of a recycled row.
            holer = (ViewHolder) convertView.getTag();
        } else {
            // 填充布局
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_dropdownmenu_layout, null);
            holer = new ViewHolder(convertView);
            convertView.setTag(holer);
        }

        // 填充数据
        fillValue(position, holer);

        return convertView;
    }

    private void fillValue(final int position, ViewHolder holder) {

        holder.mText.setText(list.getList().get(position).getName());
        // Style, color and icon are set in both branches because a recycled row keeps whatever the
        // previous entry set.
        if (list.getList().get(position).getIs_check_clone()) {
            holder.mText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            holder.mText.setTextColor(mContext.getResources().getColor(R.color.elvatroText12));
            holder.iv.setVisibility(View.VISIBLE);
        } else {
            holder.mText.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            holder.mText.setTextColor(mContext.getResources().getColor(R.color.elvatroText1));
            holder.iv.setVisibility(View.GONE);
        }

        // The listener is reset on every bind so a recycled row reports its current position.
        holder.ll_list_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the expandable registered most recently, together with the index from
                // the last setList call.
                onItemClickListener.onItemClick(index, position, expandable);
            }
        });

    }

    static class ViewHolder {
        TextView mText;
        ImageView iv;
        LinearLayout ll_list_click;

        ViewHolder(View convertView) {
            mText = convertView.findViewById(R.id.text);
            iv = convertView.findViewById(R.id.iv);
            ll_list_click = convertView.findViewById(R.id.ll_list_click);
        }
    }

    public interface OnItemClickListener {

        void onItemClick(int index, int position, BrandCateExpandable brandCateExpandable);
    }

}
