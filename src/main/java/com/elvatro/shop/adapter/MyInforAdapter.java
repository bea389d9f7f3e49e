package com.elvatro.shop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.shop.activity.FeedbackActivity;
import com.elvatro.shop.activity.myinfor.ConnectUsActivity;
import com.elvatro.shop.activity.myinfor.PointListActivity;
import com.elvatro.shop.activity.myinfor.baitiao.BaitiaoActivity;
import com.elvatro.shop.activity.myinfor.baitiao.OpenBaitiaoActivity;
import com.elvatro.shop.adress.AddressListActivity;
import com.elvatro.shop.model.User;
import com.elvatro.shop.model.response.BaitiaoState;
import com.elvatro.shop.util.MyTool;

/**
 * The "my" screen's menu grid: the IOU entry (its state word under it), addresses, points,
 * feedback and contact. Entries that need an account ask for log-in first.
 */
public class MyInforAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String[] NAMES = {"白条", "地址管理", "积分", "意见反馈", "联系我们"};
    private final Activity activity;
    private final Context context;
    private User user;
    private BaitiaoState state = new BaitiaoState();

    public MyInforAdapter(Activity activity, Context context, User user) {
        this.activity = activity;
        this.context = context;
        this.user = user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setState(BaitiaoState state) {
        this.state = state;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 24, 0, 24);
        return new RecyclerView.ViewHolder(tv) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView tv = (TextView) holder.itemView;
        String word = position == 0 ? state.getStatus_word() : null;
        tv.setText(word == null ? NAMES[position] : NAMES[position] + "\n" + word);
        tv.setOnClickListener(v -> open(holder.getAdapterPosition()));
    }

    private void open(int position) {
        if (position < 3 && !MyTool.IsLogin(user, activity)) return;
        Intent intent;
        switch (position) {
            case 0:
                intent = "1".equals(state.getStatus())
                        ? new Intent(activity, BaitiaoActivity.class)
                        : new Intent(activity, OpenBaitiaoActivity.class).putExtra("state", state.getStatus());
                break;
            case 1:
                intent = new Intent(activity, AddressListActivity.class)
                        .putExtra("type", "EditMyInforActivity").putExtra("addresstype", "0");
                break;
            case 2:
                intent = new Intent(activity, PointListActivity.class).putExtra("Point", user.getPoint());
                break;
            case 3:
                intent = new Intent(activity, FeedbackActivity.class);
                break;
            default:
                intent = new Intent(activity, ConnectUsActivity.class);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return NAMES.length;
    }
}
