/*
 * Drives one filter block as a single group. The header shows the block's name, a comma-joined
 * summary of its checked entries and an expand icon, and the one child is a GridView fed by the
 * inner GridAdapter. The grid shows three entries while collapsed and up to nine while expanded,
 * and the ninth cell hands the whole bean to BrandListAdapter. Other grid taps flip the beans'
 * is_check_clone flags, as a single choice for cate_leaf_id blocks or as a toggle when is_lock is
 * "0". They then report to BrandCateAdapter and redraw both the grid and the header. The
 * constructor registers this instance with BrandListAdapter.
 */
package com.elvatro.shop.activity.product.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elvatro.shop.R;
import com.elvatro.shop.model.CateFilterEntity;

public class BrandCateExpandable extends BaseExpandableListAdapter {

    //GridAdapter
    private GridAdapter adapter;
    //当前list
    private CateFilterEntity.BrandCateBean list;
    //context
    private Context mContext;
    //当前位置
    private int index;

    private BrandCateAdapter brandCateAdapter;
    private BrandListAdapter brandListAdapter;

    /**
     * Once the header has been tapped, the header stops forcing the grid open for checked entries
     * past the third.
     */
    boolean isfor = false;//判断是否人工点击过收/展


    public BrandCateExpandable(Context mContext, CateFilterEntity.BrandCateBean list, BrandCateAdapter brandCateAdapter, BrandListAdapter brandListAdapter, int index) {
        this.mContext = mContext;
        this.list = list;
        adapter = new GridAdapter();
        this.brandCateAdapter = brandCateAdapter;
        this.brandListAdapter = brandListAdapter;
        this.index = index;
        // Each new instance replaces the one BrandListAdapter passes to its click listener, so the
        // most recently bound row wins.
        brandListAdapter.setExpandable(this);
    }

    @Override
    public int getGroupCount() {
        // Exactly one group and one child: the header and the grid.
        return 1;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {

        final GroupViewHolder holder;
        if (view == null) {
            // Inflated without a parent; the holder is kept in the tag so recycled header views
            // skip the lookups.
            view = View.inflate(mContext, R.layout.expandable_group_product, null);
            holder = new GroupViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (GroupViewHolder) view.getTag();
        }
        holder.tv_name.setText(list.getName());

        final GroupViewHolder gholder = holder;
        // A header tap flips the grid between collapsed and expanded, swaps the arrow icon and
        // redraws the header.
        holder.rl_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isfor = true;
                if (adapter.isSum()) {
                    adapter.setSum(false);
                    gholder.mImgRight.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_67));
                } else {
                    adapter.setSum(true);
                    gholder.mImgRight.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.icon_66));
                }
                notifyDataSetChanged();

            }
        });

        // The icon appears only with more than three entries, because with three or fewer the
        // collapsed grid already shows all of them.
        if (list.getList().size() > 3) {
            holder.mImgRight.setVisibility(View.VISIBLE);
        } else {
            holder.mImgRight.setVisibility(View.GONE);
        }

        // Until the header has been tapped, a checked entry at index 3 or later opens the grid so
        // that entry is visible. For example, with five entries and the fifth checked,
        // setSum(true) makes getCount return 5. The loop stops at the first such entry.
        if (!isfor) {
            for (int i = 0; i < list.getList().size(); i++) {
                if (i >= 3) {
                    if (list.getList().get(i).getIs_check_clone()) {
                        adapter.setSum(true);
                        holder.mImgRight.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_66));
                        break;
                    }
                }
            }
        }

        // Joins checked names with commas and trims the trailing one: checked "A" and "C" build
        // "A,C,", shown as "A,C"; with nothing checked the summary is empty.
        StringBuilder nameBuilder = new StringBuilder();
        for (int i = 0; i < list.getList().size(); i++) {
            if (list.getList().get(i).getIs_check_clone()) {
                nameBuilder.append(list.getList().get(i).getName());
                nameBuilder.append(",");
            }
        }
        if (nameBuilder.toString().length() > 0) {
            holder.tv_name_child.setText(nameBuilder.toString().substring(0, nameBuilder.toString().length() - 1));
        } else {
            holder.tv_name_child.setText("");
        }

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        ChildViewHolder holder;
        if (view == null) {
            view = View.inflate(mContext, R.layout.expandable_child_product, null);
            holder = new ChildViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ChildViewHolder) view.getTag();
        }
        // Every child view shares this instance's single GridAdapter, so the expand state stays
        // with the block rather than the view.
        holder.gridView.setAdapter(adapter);
        holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 8 is the ninth cell, which exists only when the grid is expanded and
                // has at least nine entries. It checks nothing and instead loads this bean and its
                // row index into BrandListAdapter.
                if (position == 8) {
                    brandCateAdapter.setOnCateLeafIdListener(false, position);
                    brandListAdapter.setList(list, index);
                } else {
                    // 点击条目
                    if (list.getType().equals("cate_leaf_id")) {//如果是Cate_leaf_id类型的话，直接处理 不需要判断是否滞灰
                        // Single choice: the tapped entry is toggled and every other entry is
                        // cleared, so tapping the checked entry leaves none checked.
                        for (int i = 0; i < list.getList().size(); i++) {
                            if (i == position) {
                                if (list.getList().get(i).getIs_check_clone()) {
                                    list.getList().get(i).setIs_check_clone(false);
                                } else {
                                    list.getList().get(i).setIs_check_clone(true);
                                }
                            } else {
                                list.getList().get(i).setIs_check_clone(false);
                            }
                        }

                        brandCateAdapter.setOnCateLeafIdListener(true, position);

                    } else {
                        // Only an is_lock of "0" lets the tap toggle the entry; otherwise the
                        // flags stay as they are, but the tap is still reported.
                        if (list.getIs_lock().equals("0")) {
                            if (list.getList().get(position).getIs_check_clone()) {
                                list.getList().get(position).setIs_check_clone(false);
                            } else {
                                list.getList().get(position).setIs_check_clone(true);
                            }
                        }
                        brandCateAdapter.setOnCateLeafIdListener(false, position);
                    }

                    adapter.notifyDataSetChanged();

                }
                // Redraws the header too, so the checked-names summary follows the new flags.
                notifyDataSetChanged();

            }
        });


        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable; taps are handled by the grid's own item listener.
        return false;
    }

    static class ChildViewHolder {

        GridView gridView;

        ChildViewHolder(View view) {
            gridView = view.findViewById(R.id.gridview);
        }
    }

    static class GroupViewHolder {
        TextView tv_name_child;
        TextView tv_name;
        ImageView mImgRight;
        RelativeLayout rl_title;

        GroupViewHolder(View view) {
            tv_name_child = view.findViewById(R.id.tv_name_child);
            tv_name = view.findViewById(R.id.tv_name);
            mImgRight = view.findViewById(R.id.iv_img);
            rl_title = view.findViewById(R.id.rl_title);
        }
    }

    class GridAdapter extends BaseAdapter {

        /**
         * True while expanded, so up to nine entries are shown instead of three.
         */
        private boolean isSum;

        public boolean isSum() {
            return isSum;
        }

        public void setSum(boolean sum) {
            isSum = sum;
            // Notifies the grid itself, so callers need only refresh the header.
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // With three or fewer entries all are shown; with more, collapsed shows 3 and expanded
            // shows min(size, 9). For example, 7 entries give 3 or 7, and 12 give 3 or 9.
            if (list.getList().size() <= 3) {
                return list.getList().size();
            } else if (list.getList().size() > 3) {
                if (isSum) {
                    return list.getList().size() < 9 ? list.getList().size() : 9;
                } else {
                    return 3;
                }
            } else {
                return 0;
            }
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {

            ViewHolder holder;
            if (view != null) {
                holder = (ViewHolder) view.getTag();
            } else {
                view = LayoutInflater.from(mContext).inflate(R.layout.expandable_gridview, null);
                holder = new ViewHolder(view);
                view.setTag(holder);
            }

            holder.checkBox.setText(list.getList().get(i).getName());
            if (list.getList().get(i).getIs_check_clone()) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            // Cell 8 is always drawn unchecked with a fixed label and a gray background, whatever
            // its bean says.
            if (i == 8) {
                holder.checkBox.setChecked(false);
                holder.checkBox.setText("查看更多");
                holder.checkBox.setBackgroundResource(R.drawable.shape_gray4);
            } else {
                // Other cells get the saved background back, since a recycled view may have been
                // drawn as cell 8.
                holder.checkBox.setBackground(holder.defaultBackground);
            }
            return view;
        }

        class ViewHolder {
            CheckBox checkBox;
            Drawable defaultBackground;

            ViewHolder(View view) {
                checkBox = view.findViewById(R.id.checkBox);
                // Captured at creation, before getView can swap it, so it can be restored later.
                defaultBackground = checkBox.getBackground();
            }
        }
    }
}
