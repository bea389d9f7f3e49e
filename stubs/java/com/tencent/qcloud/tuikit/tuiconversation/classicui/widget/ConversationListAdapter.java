// Stand-in for TUIConversation's ConversationListAdapter (part of the Tencent IM UI kit, not served):
// one row per conversation, its title and unread count; taps and long presses go to the listener.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final List<ConversationInfo> data = new ArrayList<>();
    OnConversationAdapterListener listener;
    private boolean click;
    private int currentPosition = -1;

    public boolean isClick() { return click; }
    public void setClick(boolean click) { this.click = click; }
    public int getCurrentPosition() { return currentPosition; }

    void setData(List<ConversationInfo> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
        if (listener != null) listener.onConversationChanged(new ArrayList<>(data));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(text) {};
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConversationInfo info = data.get(position);
        ((TextView) holder.itemView).setText(info.getUnRead() > 0 ? info.getTitle() + " (" + info.getUnRead() + ")" : info.getTitle());
        holder.itemView.setOnClickListener(v -> {
            click = true;
            currentPosition = holder.getBindingAdapterPosition();
            // Every row here is a plain TextView, so the view type passed is always 0. The kit's
            // adapter passes the view type of the tapped row.
            if (listener != null) listener.onItemClick(v, 0, info);
        });
        holder.itemView.setOnLongClickListener(v -> {
            click = true;
            currentPosition = holder.getBindingAdapterPosition();
            if (listener != null) listener.OnItemLongClick(v, info);
            return true;
        });
    }

    @Override
    public int getItemCount() { return data.size(); }
}
