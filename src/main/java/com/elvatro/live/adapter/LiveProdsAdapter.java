/*
 * Binds a list of live-room products into RecyclerView rows. Taps on a row, on its
 * request-explanation button and on its buy button go to three optional callbacks, each given the
 * row's adapter position. onBindViewHolder picks one of two forms of the same row. Items where
 * isSku() is true show spec, stock, tag icons, and either a formatted price or custom text. Other
 * items show seckill progress and the seckill price. Both paths then set the promotion badge,
 * image, sort number and buttons again, so views changed by an earlier bind are overwritten.
 * Prices pass through get2double0 and then get2doubleFillin before being split into integer and
 * decimal parts.
 */
package com.elvatro.live.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.utils.DensityUtil;
import com.elvatro.common.dialog.skudialog.sku_algorithm.FlowLayout;
import com.elvatro.common.util.ImageUtil;
import com.elvatro.common.util.SpannableStringHelper;
import com.elvatro.core.ext.NumberExtKt;
import com.elvatro.core.image.GlideApp;
import com.elvatro.live.R;
import com.elvatro.live.entity.LiveProd;
import com.elvatro.live.util.VerticalImageSpan;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * 直播间商品列表
 */
public class LiveProdsAdapter extends RecyclerView.Adapter<LiveProdsAdapter.ProdViewHolder> {
    /**
     * Used during binding for Glide loads, dp conversion, icon inflation and image loading.
     */
    Context mContext;

    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read it at call time, so
     * callers who change it need to notify the adapter before rows update.
     */
    List<LiveProd> list;

    /**
     * Any of these listeners may be null; the click handlers in ProdViewHolder check before
     * calling them.
     */
    OnItemListener onRequestIntroduce;
    OnOrderListener onOrder;
    OnItemListener onItem;

    public LiveProdsAdapter(Context context, List<LiveProd> list, OnItemListener onRequestIntroduce, OnItemListener onItem, OnOrderListener onOrder) {
        this.mContext = context;
        this.list = list;
        this.onRequestIntroduce = onRequestIntroduce;
        this.onItem = onItem;
        this.onOrder = onOrder;

    }

    /**
     * There is a single row type, so viewType is not used.
     */
    @NonNull
    @Override
    public ProdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.live_item_live_prod, parent, false);
        return new ProdViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ProdViewHolder holder, final int position) {
        final LiveProd model = list.get(position);
        // Tags the name view with this row's model. The asynchronous icon load below uses the tag
        // to tell whether the holder was rebound to another item before the image arrived.
        holder.tv_name_item_prod_live.setTag(model);
        // Restores the price colors captured when the holder was created. The custom-text branch
        // turns the price gray, and a recycled holder would otherwise keep that color.
        holder.tv_price_item_prod_live.setTextColor(holder.priceTextColors);
        String url = "";
        String title = "";
        if (model.isSku()) {
            url = model.getIcon();
            title = model.getGoodsName();
            // Only the first activity icon is used. The plain title is shown at once so the row
            // isn't blank while the icon loads. The icon is then drawn over the first of two
            // leading spaces.
            if (model.getAIcon() != null && model.getAIcon().size() > 0) {
                holder.tv_name_item_prod_live.setText(title);
                final SpannableStringBuilder ssb = new SpannableStringBuilder("  " + title);//用空格占位
                if (model.getAIcon() != null && model.getAIcon().size() > 0) {

                    GlideApp.with(mContext).load(model.getAIcon().get(0)).into(new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(final @NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Stale result: the holder now shows a different model, and setting
                            // this text would put the wrong title on the row.
                            if (holder.tv_name_item_prod_live.getTag() != model) {
                                return;
                            }
                            int w = resource.getIntrinsicWidth();
                            int h = resource.getIntrinsicHeight();
                            // Scales the icon to 14dp high while keeping its aspect ratio. For
                            // example, at density 3 the height is 42px, and an 80x40 image gets
                            // width 42*80/40 = 84px.
                            int setHeight = DensityUtil.dip2px(mContext, 14f);// 要显示的高
                            int setWidth = setHeight * w / h;// 等比例计算后要显示的宽
                            resource.setBounds(0, 0, setWidth, setHeight);
                            // The span covers index 0 only, the first placeholder space. The
                            // second space stays as a gap between the icon and the title.
                            ssb.setSpan(new VerticalImageSpan(resource), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            holder.tv_name_item_prod_live.setText(ssb);
                        }
                    });
                }
            } else {
                holder.tv_name_item_prod_live.setText(title);
            }


            // Sku rows hide the seckill progress bar, percentage and seckill badge that a recycled
            // non-sku row may have shown.
            holder.progress_goods_detail_seckill_stock.setVisibility(View.GONE);
            holder.tv_progress_item_live_prod.setVisibility(View.GONE);
            holder.iv_miaosha_item_live_prod.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(model.getModel())) {
                holder.tv_spec_item_prod_live.setText(model.getModel());
                holder.tv_spec_item_prod_live.setVisibility(View.VISIBLE);
            } else {
                holder.tv_spec_item_prod_live.setVisibility(View.GONE);
            }

            // Stock status "2" shows the sold-out mark; any other value, including null, hides it.
            if ("2".equals(model.getStockStatus())) {
                holder.tv_soldout_dia_live_prod.setVisibility(View.VISIBLE);
            } else {
                holder.tv_soldout_dia_live_prod.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(model.isAdvance()) && model.isAdvance().equals("1")) {
                holder.tv_entity_type.setVisibility(View.VISIBLE);
            } else {
                holder.tv_entity_type.setVisibility(View.GONE);
            }

            if (model.getBIcon() != null && model.getBIcon().size() > 0) {
                holder.ll_icons_dia_live_prod.setVisibility(View.VISIBLE);
                // Clears the icons from the previous bind before adding one 14dp icon view per
                // URL. Without this, recycled rows would pile up icons.
                holder.ll_icons_dia_live_prod.removeAllViews();
                for (String IconUrl : model.getBIcon()) {
                    View bView = View.inflate(mContext, R.layout.common_icon_item, null);
                    ImageView iv_icon = (ImageView) bView.findViewById(R.id.iv_icon);
                    ImageUtil.INSTANCE.showPic(mContext, IconUrl, iv_icon, NumberExtKt.getDp2px(14));
                    holder.ll_icons_dia_live_prod.addView(bView);
                }
            } else {
                holder.ll_icons_dia_live_prod.setVisibility(View.GONE);
            }
            //不插入文字显示原价格
            if (TextUtils.isEmpty(model.getAddText())) {
                // For example, "12.5" becomes "12.50" here and stays "12.50" after
                // get2doubleFillin. The text before the last three characters, "12", is drawn at
                // 16sp, and ".50" at 12sp. The price tips and "/unit" follow.
                String discountPrice = get2double0(model.getDiscountPrice());//转换展示小数的方法
                String unitName = model.getUnitName();
                String str = get2doubleFillin(discountPrice);//转换展示小数的方法
                holder.tv_price_item_prod_live.setText(new SpannableStringHelper(mContext)
                        .append("￥", Color.parseColor("#fffe5023"), 12)
                        .appendBold(str.substring(0, str.length() - 3), Color.parseColor("#fffe5023"), 16)
                        .appendBold(str.substring(str.length() - 3), Color.parseColor("#fffe5023"), 12)
                        .append(model.getPriceTips())
                        .append("/" + unitName, Color.parseColor("#fffe5023"), 12)
                        .build());

            } else {
                //插入自定义的文字代替价格
                holder.tv_price_item_prod_live.setText(model.getAddText());
                // This gray color stays on the view until the next bind resets it.
                holder.tv_price_item_prod_live.setTextColor(Color.parseColor("#999999"));

            }
        } else {
            //非单品：显示秒杀进度
            holder.progress_goods_detail_seckill_stock.setVisibility(View.VISIBLE);
            // This branch reads getPromotionInfo() without a null check, so non-sku items need
            // promotion info.
            holder.progress_goods_detail_seckill_stock.setProgress(model.getPromotionInfo().getProgress());
            holder.iv_miaosha_item_live_prod.setVisibility(View.VISIBLE);
            holder.tv_label_tag_item_prod_live.setVisibility(View.VISIBLE);

            holder.tv_progress_item_live_prod.setVisibility(View.VISIBLE);
            holder.tv_progress_item_live_prod.setText(model.getPromotionInfo().getProgress() + "%");
            // INVISIBLE rather than GONE keeps the spec view's space in the row layout.
            holder.tv_spec_item_prod_live.setVisibility(View.INVISIBLE);
            holder.tv_soldout_dia_live_prod.setVisibility(View.GONE);
            holder.tv_entity_type.setVisibility(View.GONE);
            holder.ll_icons_dia_live_prod.setVisibility(View.GONE);

            if (model.getSeckPrice() != null) {
                // A null seckill price clears the price text.
                String secKPrice = get2double0(model.getSeckPrice());//转换展示小数的方法
                String unitName = model.getUnitName();
                holder.tv_price_item_prod_live.setText(new SpannableStringHelper(mContext)
                        .append("￥", Color.parseColor("#fffe5023"), 12)
                        .appendBold(secKPrice.substring(0, secKPrice.length() - 3), Color.parseColor("#fffe5023"), 16)
                        .appendBold(secKPrice.substring(secKPrice.length() - 3), Color.parseColor("#fffe5023"), 12)
                        .append(model.getPriceTips())
                        .append("/" + unitName, Color.parseColor("#fffe5023"), 12)
                        .build());
            } else {
                holder.tv_price_item_prod_live.setText("");
            }
            // A group number that is non-empty and not "0" switches the image and title to the
            // group's picture and name. Otherwise the item's own icon and goods name are used.
            if ((!TextUtils.isEmpty(model.getGroupNo())) && (!model.getGroupNo().equals("0"))) {
                url = model.getPic();
                title = model.getGroupName();
            } else {
                url = model.getIcon();
                title = model.getGoodsName();
            }
            holder.tv_name_item_prod_live.setText(title);
        }
        // Both promotion badges are hidden first and shown again only for a matching promotion
        // type. This also replaces the label-tag visibility set in the seckill branch.
        holder.tv_label_tag_item_prod_live.setVisibility(View.GONE);
        holder.iconActivity.setVisibility(View.GONE);
        // DISCOUNT_HEAP puts the single icon on iconActivity. The seckill, special-price,
        // vertical-reduce and discount types put it on the label tag instead. Any other type
        // leaves both badges hidden.
        if (model.getPromotionInfo() != null && !TextUtils.isEmpty(model.getPromotionInfo().getPromotionType())) {
            if (model.getPromotionInfo().getPromotionType().equals("DISCOUNT_HEAP")) {
                ImageUtil.INSTANCE.showPic(mContext, model.getPromotionInfo().getSingleIcon(), holder.iconActivity);
                holder.iconActivity.setVisibility(View.VISIBLE);
            } else if (model.getPromotionInfo().getPromotionType().equals("SINGLE_SECKILL")
                    || model.getPromotionInfo().getPromotionType().equals("SPECIAL_PRICE")
                    || model.getPromotionInfo().getPromotionType().equals("VERTICAL_REDUCE")
                    || model.getPromotionInfo().getPromotionType().equals("DISCOUNT")) {
                ImageUtil.INSTANCE.showPic(mContext, model.getPromotionInfo().getSingleIcon(), holder.tv_label_tag_item_prod_live);
                holder.tv_label_tag_item_prod_live.setVisibility(View.VISIBLE);
            }
        }

        // A null image URL becomes an empty string. The default product mipmap is passed for each
        // of the three drawable arguments.
        String pic = url == null ? "" : url;

        ImageUtil.INSTANCE.showRoundPic(mContext
                , pic
                , holder.iv_item_prod_live
                , 3
                , R.mipmap.live_prod_default
                , R.mipmap.live_prod_default
                , R.mipmap.live_prod_default);
        holder.tv_index_item_prod_live.setText(String.valueOf(model.getSort()));
        // The item currently being explained gets the explaining label, a filled background and a
        // disabled button, so it can't be requested again. Other items get an enabled, outlined
        // request button.
        if ("1".equals(model.isRecommend())) {//当前讲解中的商品
            holder.tv_introduce_item_prod_live.setText("讲解中");
            holder.tv_introduce_item_prod_live.setBackgroundResource(R.drawable.live_shape_light_orange_100dp);
            holder.tv_introduce_item_prod_live.setEnabled(false);
        } else {
            holder.tv_introduce_item_prod_live.setText("求讲解");
            holder.tv_introduce_item_prod_live.setBackgroundResource(R.drawable.live_shape_orange_stroke_100dp);
            holder.tv_introduce_item_prod_live.setEnabled(true);
        }

        //插入文字的时候不显示购买按钮
        if (TextUtils.isEmpty(model.getAddText())) {//没有插入文字显示购买按钮
            holder.tv_buy_item_prod_live.setVisibility(View.VISIBLE);
        } else {
            holder.tv_buy_item_prod_live.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * This is an inner, non-static class, so its click lambdas can read the adapter's listener
     * fields.
     */
    class ProdViewHolder extends RecyclerView.ViewHolder {

        ImageView tv_entity_type;//entity type
        TextView tv_index_item_prod_live;//序号
        AppCompatTextView tv_name_item_prod_live;//名字
        TextView tv_spec_item_prod_live;//规格
        ImageView tv_label_tag_item_prod_live;//标签
        ImageView iconActivity;//标签
        TextView tv_price_item_prod_live;//价格
        TextView tv_introduce_item_prod_live;//求讲解按钮
        TextView tv_buy_item_prod_live;//购买按钮
        ImageView iv_item_prod_live;//图片
        ProgressBar progress_goods_detail_seckill_stock;//商品详情秒杀进度条
        TextView tv_progress_item_live_prod;//秒杀进度
        ImageView iv_miaosha_item_live_prod;//秒杀
        TextView tv_soldout_dia_live_prod;//已售罄
        FlowLayout ll_icons_dia_live_prod;
        /**
         * The price view's colors from the inflated layout. They are captured once so each bind
         * can undo the gray set for custom text.
         */
        ColorStateList priceTextColors;

        public ProdViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_entity_type = itemView.findViewById(R.id.tv_entity_type);
            tv_index_item_prod_live = (TextView) itemView.findViewById(R.id.tv_index_item_prod_live);
            tv_name_item_prod_live = (AppCompatTextView) itemView.findViewById(R.id.tv_name_item_prod_live);
            tv_spec_item_prod_live = (TextView) itemView.findViewById(R.id.tv_spec_item_prod_live);
            tv_label_tag_item_prod_live = (ImageView) itemView.findViewById(R.id.tv_label_tag_item_prod_live);
            iconActivity = itemView.findViewById(R.id.icon_activity);
            tv_price_item_prod_live = (TextView) itemView.findViewById(R.id.tv_price_item_prod_live);
            priceTextColors = tv_price_item_prod_live.getTextColors();
            tv_progress_item_live_prod = (TextView) itemView.findViewById(R.id.tv_progress_item_live_prod);
            tv_introduce_item_prod_live = (TextView) itemView.findViewById(R.id.tv_introduce_item_prod_live);
            tv_buy_item_prod_live = (TextView) itemView.findViewById(R.id.tv_buy_item_prod_live);
            iv_item_prod_live = (ImageView) itemView.findViewById(R.id.iv_item_prod_live);
            progress_goods_detail_seckill_stock = (ProgressBar) itemView.findViewById(R.id.progress_goods_detail_seckill_stock);
            iv_miaosha_item_live_prod = (ImageView) itemView.findViewById(R.id.iv_miaosha_item_live_prod);
            tv_soldout_dia_live_prod = (TextView) itemView.findViewById(R.id.tv_soldout_dia_live_prod);
            ll_icons_dia_live_prod = (FlowLayout) itemView.findViewById(R.id.ll_icons_dia_live_prod);

            // getAdapterPosition() can return RecyclerView.NO_POSITION (-1) while the adapter is
            // updating, and the listeners receive that value as is.
            tv_introduce_item_prod_live.setOnClickListener(view -> {
                if (onRequestIntroduce != null) {
                    onRequestIntroduce.onItem(getAdapterPosition());
                }
            });

            tv_buy_item_prod_live.setOnClickListener(view -> {
                if (onOrder != null) {
                    onOrder.onOrder(getAdapterPosition(), view);
                }
            });
            itemView.setOnClickListener(view -> {
                if (onItem != null) {
                    onItem.onItem(getAdapterPosition());
                }
            });

        }

    }

    /**
     * Used for both the whole-row tap and the request-explanation tap. The index is the adapter
     * position.
     */
    public interface OnItemListener {
        void onItem(int index);
    }

    public interface OnOrderListener {
        void onOrder(int index, View view);
    }


    /**
     * Formats a numeric string with exactly two decimals, using '.' whatever the device locale.
     * Empty or null input gives "0.00". A non-numeric string throws NumberFormatException, since
     * nothing here catches it.
     */
    public static String get2double0(String str) {
        if (!TextUtils.isEmpty(str)) {

            DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            String p = decimalFormat.format(Double.parseDouble(str));
            return p;
        } else {
            return "0.00";
        }
    }

    /**
     * Formats to four decimals, then keeps two digits past the point. For example, "3.14159"
     * becomes "3.1416" and then "3.14". Empty input or a parse failure returns "0.00". For
     * ordinary numbers the result ends in ".dd", which the price code relies on when it splits off
     * the last three characters.
     */
    public static String get2doubleFillin(String str) {
        if (TextUtils.isEmpty(str)) {
            return "0.00";
        }
        try {
            DecimalFormat decimalFormat = new DecimalFormat("0.0000", DecimalFormatSymbols.getInstance(Locale.US));
            String p = decimalFormat.format(Double.parseDouble(str));
            int len = p.indexOf('.');
            return p.substring(0, len + 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.00";
    }
}
