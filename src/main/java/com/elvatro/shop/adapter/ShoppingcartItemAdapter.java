/*
 * Shows gift items in a RecyclerView, one row each with picture, name, spec, price and unit. Each
 * row also shows how many of that gift are earned for a purchased quantity. That quantity, count,
 * comes from the constructor and is shared by every row. Each gift's buy_count and gift_count
 * strings are parsed on every bind, and a row whose earned number works out to zero has its layout
 * hidden.
 */
package com.elvatro.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.androidquery.AQuery;
import com.elvatro.shop.R;
import com.elvatro.shop.model.PsGifts;

import java.util.List;

/**
 * 礼品
 */
public class ShoppingcartItemAdapter extends RecyclerView.Adapter<ShoppingcartItemAdapter.ShoppingcartItemViewHolder> {

    private Context context;
    private List<PsGifts> list;
    private AQuery aq;
    /**
     * The purchased quantity used in the gift calculation for all rows. It is unboxed each time a
     * row is bound.
     */
    private Integer count;

    public ShoppingcartItemAdapter(List<PsGifts> list, Context context, Integer count) {
        this.context=context;
        this.list = list;
        this.count=count;
        aq=new AQuery(context);

    }

    @NonNull
    @Override
    public ShoppingcartItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_psgifts, parent, false);
        ShoppingcartItemViewHolder viewHolder = new ShoppingcartItemViewHolder(v);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShoppingcartItemViewHolder holder, int position) {

        // No image request is made when the picture is null; the recycled image is cleared.
        if (list.get(position).getI_picture() != null) {
            aq.id(holder.i_picture).image(list.get(position).getI_picture());
        } else {
            aq.id(holder.i_picture).clear();
        }
        aq.id(holder.i_name).text(list.get(position).getI_name());
        aq.id(holder.spec).text(list.get(position).getSpec());
        // Uses integer arithmetic: the number of whole buy_count sets in count, times gift_count.
        // With count 7, buy_count "3" and gift_count "2", 7/3 is 2, and 2*2 gives the text "(4件)".
        // With count 2, the result is 0.
        aq.id(holder.gift_count).text("(" + count/Integer.parseInt(list.get(position).getBuy_count())*Integer.parseInt(list.get(position).getGift_count()) + "件)");
        aq.id(holder.onlineprice).text(list.get(position).getPrice());
        aq.id(holder.unit_name).text("/" + list.get(position).getUnit_name());
        // Computes the same figure again. When it is 0, for example count 2 against buy_count 3,
        // the row layout is set gone; otherwise it is set visible, so a recycled row does not keep
        // the other row's state.
        if(count/Integer.parseInt(list.get(position).getBuy_count())*Integer.parseInt(list.get(position).getGift_count())==0){
            aq.id(holder.product_item_layout).gone();
        }else {
            aq.id(holder.product_item_layout).visible();
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class ShoppingcartItemViewHolder extends RecyclerView.ViewHolder {
        ImageView i_picture;
        TextView i_name;
        TextView spec;
        TextView gift_count;
        TextView onlineprice;
        TextView unit_name;

        RelativeLayout product_item_layout;

        public ShoppingcartItemViewHolder(View itemView) {
            super(itemView);
            i_picture = itemView.findViewById(R.id.i_picture);
            i_name = itemView.findViewById(R.id.i_name);
            spec = itemView.findViewById(R.id.spec);
            gift_count = itemView.findViewById(R.id.gift_count);
            onlineprice = itemView.findViewById(R.id.onlineprice);
            unit_name = itemView.findViewById(R.id.unit_name);
            product_item_layout=itemView.findViewById(R.id.product_item_layout);
        }
    }
}
