/*
 * Shows up to ten product pictures of one order in a RecyclerView, loading each one through a
 * single AQuery built in the constructor. A tap on any row opens a screen chosen only from the
 * order fields passed to the constructor, not from the tapped picture. When name equals the fixed
 * platform label, the platform-goods screen opens. Otherwise the order detail screen opens with
 * either the main order number or the separate order id and number. The adapter keeps the caller's
 * list reference rather than its own copy.
 */
package com.elvatro.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.myinfor.order.OrderDetailActivity;
import com.elvatro.shop.activity.myinfor.order.PlatformGoodsActivity;
import com.elvatro.shop.model.response.DBpic;

import java.util.List;

/**
 * 订单中的商品适配器
 */
public class OrderListItemAdapter extends RecyclerView.Adapter<OrderListItemAdapter.OrderListItemViewHolder> {
    private Context context;
    private List<DBpic> list;
    private String type;
    private AQuery aq;
    private String Order_id;
    private String Order_no;
    private String name;
    private String os_main_order_number;
    private String orderStatus;

    /**
     * The isBack argument is stored as orderStatus, and the click handler uses it to choose which
     * order identifiers go to the detail screen.
     */
    public OrderListItemAdapter(String os_main_order_number, String isBack, String name, List<DBpic> list, Context context, String type, String Order_id, String Order_no) {
        this.context = context;
        this.list = list;
        this.type = type;
        this.Order_id = Order_id;
        this.Order_no = Order_no;
        this.name = name;
        this.os_main_order_number = os_main_order_number;
        this.orderStatus = isBack;
        aq = new AQuery(context);
    }

    @NonNull
    @Override
    public OrderListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_orderlistitem, parent, false);
        OrderListItemViewHolder viewHolder = new OrderListItemViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull OrderListItemViewHolder holder, int position) {
        // A null picture skips the image request for this holder and clears the recycled image.
        if (list.get(position).getI_picture() != null) {
            aq.id(holder.id_iv).image(list.get(position).getI_picture());
        } else {
            aq.id(holder.id_iv).clear();
        }
    }

    @Override
    public int getItemCount() {
        // Caps the visible rows at ten. A list of 14 pictures shows 10, a list of 7 shows all 7,
        // and a null list shows none.
        if (list == null) {
            return 0;
        }
        if (list.size() >= 10) {
            return 10;
        }
        return list.size();

    }

    class OrderListItemViewHolder extends RecyclerView.ViewHolder {
        ImageView id_iv;

        /**
         * The listener is set once per holder, not per bind. It reads only adapter fields and
         * never the row position, so every row of one adapter leads to the same order.
         */
        public OrderListItemViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Any name other than the literal label, including null, goes to the order
                    // detail screen.
                    if (!"平台商品".equals(name)) {
                        // When orderStatus is "1", both OrderId and OrderNumber carry
                        // os_main_order_number. Otherwise they carry Order_id and Order_no.
                        // GroupType always carries type.
                        if ("1".equals(orderStatus)) {
                            Intent intent = new Intent(context, OrderDetailActivity.class);
                            intent.putExtra("OrderId", os_main_order_number);
                            intent.putExtra("OrderNumber", os_main_order_number);
                            intent.putExtra("GroupType", type);
                            context.startActivity(intent);
                        } else {
                            Intent intent = new Intent(context, OrderDetailActivity.class);
                            intent.putExtra("OrderId", Order_id);
                            intent.putExtra("OrderNumber", Order_no);
                            intent.putExtra("GroupType", type);
                            context.startActivity(intent);
                        }
                    } else {
                        // The platform screen gets different extra keys, order_number and
                        // OrderType, so the receiving activity has to read those names.
                        Intent intent = new Intent(context, PlatformGoodsActivity.class);
                        intent.putExtra("order_number", os_main_order_number);
                        intent.putExtra("OrderType", type);
                        context.startActivity(intent);
                    }
                }
            });
            id_iv = itemView.findViewById(R.id.id_iv);
        }
    }
}
