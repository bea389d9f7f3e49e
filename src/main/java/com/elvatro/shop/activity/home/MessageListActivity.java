/*
 * Lists the user's messages page by page and reloads from the top on every resume. Each request
 * carries the device's push client id. Tapping a message opens its web url and sends a deal
 * request with "2" for that message.
 */
package com.elvatro.shop.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.igexin.sdk.PushManager;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.lvr.library.recyclerview.RecycleViewDivider;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.model.RMsg;
import com.elvatro.shop.util.CommonUtils;
import com.elvatro.shop.util.MyData;

public class MessageListActivity extends ListBaseActivity<CommonAdapter<RMsg>, RMsg> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messagelist);
        initMenu("消息中心", "");
        item_layout = R.layout.message_item;
        initListView(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));
    }

    protected void onResume() {
        super.onResume();
        // Reloading here makes the list reflect changes made after a message was opened.
        onRefresh();
    }

    @Override
    protected void RunAction(int page) {
        // The push client id is sent with the user so the server can return messages for this
        // device.
        String push_mark = PushManager.getInstance().getClientid(mContext);
        new NetData(handler, this).runAction_MessageList(user, push_mark, page);
    }

    @Override
    protected void initAdapter(BaseViewHolder holder, int position) {
        holder.setText(R.id.title, list.get(position).getTitle());
        holder.setText(R.id.content, list.get(position).getContent());
        // createTime is a string of seconds; it is parsed and multiplied by 1000 to give
        // milliseconds. A non-numeric value makes parseLong throw.
        holder.setText(R.id.createTime, CommonUtils.getData2(Long.parseLong(list.get(position).getCreateTime()) * 1000));
        // The state marker shows only when state is exactly "1"; an empty or any other value hides
        // it.
        if (!TextUtils.isEmpty(list.get(position).getState()) && list.get(position).getState().equals("1")) {
            aq.id(holder.getView(R.id.id_state)).visible();
        } else {
            aq.id(holder.getView(R.id.id_state)).gone();
        }
        if (!TextUtils.isEmpty(list.get(position).getImgurl())) {
            aq.id(holder.getView(R.id.msg_img)).image(list.get(position).getImgurl());
        } else {
            // Clearing the image keeps a recycled row from still showing the previous message's
            // picture.
            aq.id(holder.getView(R.id.msg_img)).clear();
        }
    }

    @Override
    public void ItemClicked(View arg1, RecyclerView.ViewHolder holder, int position) {
        MyData.SetAct(this, new Banner(list.get(position).getWeburl()), user);
        new NetData(handler, this).runAction_MsgDeal(user, "2", list.get(position));
    }
}
