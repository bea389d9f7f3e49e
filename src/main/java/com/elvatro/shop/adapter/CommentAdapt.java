/*
 * Shows product comments in a ListView, filling each row with user name, comment text and comment
 * date through a view holder kept in the row's tag.
 */
package com.elvatro.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.elvatro.shop.R;
import com.elvatro.shop.model.ProductComment;

import java.util.List;

/**
 * 商品评论列表
 */
public class CommentAdapt extends BaseAdapter {
    protected android.content.Context context;
    protected List<ProductComment> list;

    public CommentAdapt(Context context, List<ProductComment> list) {
        this.context = context;
        this.list = list;
    }
    /**
     * Swaps the backing list without notifying the view; the caller must refresh it.
     */
    public void setList(List<ProductComment> list){
        this.list = list;
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public int getCount() {
        return list.size();
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        HolderView view_holder = null;
        View view=null;
        // A recycled row reuses the holder from its tag instead of looking up the views again.
        if (convertView == null) {
            view_holder = new HolderView();
            view = LayoutInflater.from(context).inflate(R.layout.comment_item, null);
            view_holder.username = (TextView) view
                    .findViewById(R.id.username);
            view_holder.comment = (TextView) view
                    .findViewById(R.id.comment);
            view_holder.commentdate= (TextView) view
                    .findViewById(R.id.commentdate);

            view.setTag(view_holder);
        } else {
            view = convertView;
            view_holder = (HolderView) view.getTag();
        }
        AQuery aq = new AQuery(view);
        // Rows are filled only when the list is non-null and non-empty.
        if(null!=this.list && this.list.size()>0){
            ProductComment user = list.get(position);
            aq.id(view_holder.username).text(user.getUsername());
            aq.id(view_holder.comment).text(user.getComment());
            aq.id(view_holder.commentdate).text(user.getCommentdate());

        }
        return view;
    }

    private class HolderView {
        TextView username;
        TextView comment;
        TextView commentdate;
    }

}
