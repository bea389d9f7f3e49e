package com.elvatro.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvatro.shop.model.response.IousDay;

import java.util.List;

/** The IOU periods as a grid of day counts; a chosen period (type true) shows in red. */
public class IousgridAdapter extends BaseAdapter {
    private final Context context;
    private List<IousDay> list;

    public IousgridAdapter(Context context, List<IousDay> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<IousDay> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public IousDay getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER);
        IousDay day = list.get(position);
        view.setText(day.getDays() + "天");
        view.setTextColor(day.isType() ? Color.parseColor("#F40F0F") : Color.parseColor("#333333"));
        return view;
    }
}
