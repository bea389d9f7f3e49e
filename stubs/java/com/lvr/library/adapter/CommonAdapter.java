// Stands in for the lvr RecyclerView library's CommonAdapter (com.lvr.library.adapter): one row
// layout bound by convert(), a click listener, and an "empty" layout shown when the list is empty.
package com.lvr.library.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lvr.library.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_EMPTY = -1;

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    private int emptyLayoutId;
    private OnItemClickListener onItemClickListener;
    /** The row marked as selected by setViewBackGround; convert() reads it to draw that row apart. */
    protected int index;

    public interface OnItemClickListener {
        void onItemClick(View convertView, RecyclerView.ViewHolder holder, int position);
    }

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas == null ? new ArrayList<T>() : datas;
        mInflater = LayoutInflater.from(context);
    }

    public abstract void convert(BaseViewHolder holder, int position);

    public void setViewBackGround(int index) {
        this.index = index;
    }

    public void setList(List<T> datas) {
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public List<T> getList() {
        return mDatas;
    }

    public void setmLayoutId(int layoutId) {
        mLayoutId = layoutId;
    }

    /** A layout shown as the only row while the list is empty. */
    public void setEmpty(int layoutId) {
        emptyLayoutId = layoutId;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private boolean showsEmpty() {
        return emptyLayoutId != 0 && mDatas.isEmpty();
    }

    @Override
    public int getItemViewType(int position) {
        return showsEmpty() ? TYPE_EMPTY : super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_EMPTY ? emptyLayoutId : mLayoutId;
        return new BaseViewHolder(mInflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_EMPTY) {
            convert(holder, position);
            return;
        }
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(v, holder, pos);
            });
        }
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return showsEmpty() ? 1 : mDatas.size();
    }
}
