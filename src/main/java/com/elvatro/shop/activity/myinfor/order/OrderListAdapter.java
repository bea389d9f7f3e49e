/*
 * Renders a flat list of order entries as a RecyclerView made of header rows for a main order,
 * sub-order card rows, and, when configured, one placeholder row for an empty list. Each entry's
 * item_type picks the row kind. Binding reads the entry's status strings (orderStatus, payStatus,
 * is_delivered_pay, show_transport) to choose labels, colours and what a tap does. Some taps go
 * back to the host through the OrderOnClickListener registered with setOrderOnClickListener, and
 * others start PlatformGoodsActivity, BuyAgainActivity or TransportListActivity directly. The
 * empty row appears only after setEmpty, and thatActivity decides whether a card's two action
 * buttons are shown.
 */
package com.elvatro.shop.activity.myinfor.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvatro.shop.R;
import com.elvatro.shop.activity.shoppingcart.BuyAgainActivity;
import com.elvatro.shop.adapter.OrderListItemAdapter;
import com.elvatro.shop.model.OrderListEntity;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;

import java.util.List;

/**
 * Keeps the caller's list by reference, because the constructor assigns it without copying. The
 * host therefore changes rows by editing that same list and then notifying the adapter, and every
 * bind and every tap reads entries from it by index.
 */
public class OrderListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These view-type codes link getItemViewType to onCreateViewHolder. GROUP and CHILD match an
     * entry's item_type of 0 and 1.
     */
    public static final int GROUP = 0;
    public static final int CHILD = 1;
    public static final int VIEW_TYPE_EMPTY = 2;

    /**
     * The host's callback receiver. It handles shipping-list taps on headers and the payment,
     * receipt and detail taps on cards, and it is called without any check, so it has to be set
     * before rows can be tapped.
     */
    private OrderOnClickListener OrderOnClickListener;
    private Context mContext;
    private List<OrderListEntity> list;
    /**
     * The host screen's name. "CommentListActivity" hides both card buttons, and
     * "OrderListActivity" shows them according to the entry; any other value leaves their
     * visibility as the layout or a recycled row last left it.
     */
    private String thatActivity;
    /**
     * Sent as the "OrderType" extra to PlatformGoodsActivity. The nested product adapter gets
     * SHOPSetting.ordertype instead.
     */
    private int OrderType;

    /**
     * Only setEmpty writes these two fields, and nothing shown here sets isEmpty back to false.
     */
    private boolean isEmpty = false;
    private int mLayoutId;

    public OrderListAdapter(Context mContext,List<OrderListEntity> list,int OrderType,String thatActivity) {
        this.mContext = mContext;
        this.list=list;
        this.OrderType=OrderType;
        this.thatActivity=thatActivity;
    }

    /**
     * The click handlers read this field when tapped, not when bound, so a new value takes effect
     * on the next platform-goods tap without rebinding.
     */
    public void setOrderType(int OrderType) {
        this.OrderType=OrderType;
    }

    //此方法为当没有数据的时候需要显示空布局时候调用
    public void setEmpty(int layoutId){
        // The flag matters only while the list is empty; with data present, rows render normally.
        isEmpty = true;
        this.mLayoutId = layoutId;
    }

    @Override
    public int getItemViewType(int position) {
        // 如果设置了空布局且没有数据
        if (list.size() == 0&&isEmpty) {
            return VIEW_TYPE_EMPTY;
        }

        // Any item_type other than 0 or 1 falls through to GROUP below.
        if (list.get(position).getItem_type()==0) {
            return GROUP;
        }else if (list.get(position).getItem_type()==1){
            return CHILD;
        }

        return GROUP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GROUP) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item_group, parent, false);
            return new GroupViewHolder(itemView);
        } else if (viewType == CHILD) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_item_child, parent, false);
            return new ChildViewHolder(itemView);
        } else if (viewType == VIEW_TYPE_EMPTY){
            // The placeholder gets an anonymous holder because nothing is bound into it, and both
            // instanceof checks in onBindViewHolder skip it.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false);
            return new RecyclerView.ViewHolder(itemView) {
            };
        }else{
            return null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Dispatches on the holder's class rather than on the view type, so the placeholder row
        // gets no binding at all.
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            groupViewHolder.tv_os_main_order_number.setText("主订单编号:"+list.get(position).getOs_main_order_number());

            // Status "1" shows the payment label and hides the shipping-list link; every other
            // status does the reverse. Only the shipping-list link gets a click handler here.
            if ("1".equals(list.get(position).getOrderStatus())){
                groupViewHolder.tv_go_payment.setVisibility(View.VISIBLE);
                groupViewHolder.tv_shipping_list.setVisibility(View.GONE);
            }else {
                groupViewHolder.tv_go_payment.setVisibility(View.GONE);
                groupViewHolder.tv_shipping_list.setVisibility(View.VISIBLE);
            }

            // The handler captures the position from bind time and passes that index to the host.
            groupViewHolder.tv_shipping_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderOnClickListener.shipping_list(position);
                }
            });

        } else if (holder instanceof ChildViewHolder) {
            ChildViewHolder childViewHolder = (ChildViewHolder) holder;

            // isShowLin chooses the card's top edge: true shows the separator with the rounded
            // white shape, and false shows the dotted line on plain white.
            if (list.get(position).isShowLin()){
                childViewHolder.show_lin.setVisibility(View.VISIBLE);
                childViewHolder.iv_dottedLine.setVisibility(View.GONE);
                childViewHolder.rl_child.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shap_white8));
            }else {
                childViewHolder.show_lin.setVisibility(View.GONE);
                childViewHolder.iv_dottedLine.setVisibility(View.VISIBLE);
                childViewHolder.rl_child.setBackground(ContextCompat.getDrawable(mContext,R.color.white));
            }

            // An entry named "平台商品" gets the arrow icon. The order-number row's visibility set
            // here is reassigned further down by the orderStatus check, so its final state follows
            // the status.
            if ("平台商品".equals(list.get(position).getName())){
                childViewHolder.iv_next.setVisibility(View.VISIBLE);
                childViewHolder.rl_order_number.setVisibility(View.GONE);
            }else {
                childViewHolder.iv_next.setVisibility(View.GONE);
                childViewHolder.rl_order_number.setVisibility(View.VISIBLE);
            }
            // The name row and the whole card share identical logic. Platform-goods entries open
            // PlatformGoodsActivity with the joined sub-order numbers, and any other entry calls
            // toOrderDetail.
            childViewHolder.rl_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("平台商品".equals(list.get(position).getName())){

                        // Joins the platform numbers with commas. For ["A1","B2"], sb holds
                        // "A1,B2," and the substring drops the last comma to give "A1,B2"; an
                        // empty array sends "".
                        StringBuilder sb = new StringBuilder();
                        for(String days : list.get(position).getPlatform_numbers()){
                            sb.append(days).append(",");
                        }

                        Intent intent = new Intent(mContext, PlatformGoodsActivity.class);
                        intent.putExtra("order_number", list.get(position).getOs_main_order_number());
                        intent.putExtra("order_number_list", sb.length() > 0 ? sb.toString().substring(0,sb.length()-1) : "");
                        intent.putExtra("OrderType",OrderType);
                        mContext.startActivity(intent);
                    }else {
                        OrderOnClickListener.toOrderDetail(position);
                    }

                }
            });
            childViewHolder.rl_child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("平台商品".equals(list.get(position).getName())){

                        StringBuilder sb = new StringBuilder();
                        for(String days : list.get(position).getPlatform_numbers()){
                            sb.append(days).append(",");
                        }

                        Intent intent = new Intent(mContext, PlatformGoodsActivity.class);
                        intent.putExtra("order_number", list.get(position).getOs_main_order_number());
                        intent.putExtra("order_number_list", sb.length() > 0 ? sb.toString().substring(0,sb.length()-1) : "");
                        intent.putExtra("OrderType",OrderType);
                        mContext.startActivity(intent);
                    }else {
                        OrderOnClickListener.toOrderDetail(position);
                    }

                }
            });

            // Each bind builds a new horizontal layout manager and a new nested adapter, so a
            // recycled card never shows another entry's products.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            //标准线型 支持垂直和水平
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            childViewHolder.rv.setLayoutManager(layoutManager);
            OrderListItemAdapter adapter = new OrderListItemAdapter(list.get(position).getOs_main_order_number(),
                    list.get(position).getOrderStatus(),list.get(position).getName(),
                    list.get(position).getProduct_info(),mContext,SHOPSetting.ordertype,
                    list.get(position).getOrder_id(),list.get(position).getOrder_number());
            // With nested scrolling turned off, the horizontal product strip does not join the
            // outer list's nested-scroll handling.
            childViewHolder.rv.setNestedScrollingEnabled(false);
            childViewHolder.rv.setFocusableInTouchMode(false);
            childViewHolder.rv.requestFocus();
            childViewHolder.rv.setAdapter(adapter);

            childViewHolder.tv_name.setText(list.get(position).getName());
            childViewHolder.id_item_order_time.setText(list.get(position).getCreateTime());
            // The total is formatted by MyTool.get2double0 and shown with a ¥ prefix, and the
            // count is shown as "共N件商品".
            childViewHolder.id_item_order_money.setText("¥"+ MyTool.get2double0(list.get(position).getTotalMoney()));
            childViewHolder.id_item_order_count.setText("共"+list.get(position).getShopAmount()+"件商品");
            // The tap branches match the labels set by the switch below. "1", or "3" with
            // payStatus "0", calls PatNow. "4" calls PatNow only if the order is cash on delivery
            // and unpaid, and confirmReceipt otherwise. A paid "3", and "5", "6", "7", "-1", "-2"
            // and "-10", open BuyAgainActivity. Anything else, for example "2", calls
            // toOrderDetail.
            childViewHolder.id_item_order_go.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (list.get(position).getOrderStatus().equals("1") ||
                            (list.get(position).getOrderStatus().equals("3")&&list.get(position).getPayStatus().equals("0"))){
                        //现在付款
                        OrderOnClickListener.PatNow(position);

                    }else if (list.get(position).getOrderStatus().equals("4")){
                        // Example: status "4", is_delivered_pay "1" and payStatus "0" is a
                        // cash-on-delivery order still unpaid, so it goes to PatNow. The same
                        // order with payStatus "1" goes to confirmReceipt.
                        if (list.get(position).getIs_delivered_pay().equals("1")) {
                            //是否到付
                            if (list.get(position).getPayStatus().equals("0")){
                                OrderOnClickListener.PatNow(position);
                            }else {
                                OrderOnClickListener.confirmReceipt(position);
                            }
                        }else {
                            OrderOnClickListener.confirmReceipt(position);
                        }
                    }else if ((list.get(position).getOrderStatus().equals("3")&&!list.get(position).getPayStatus().equals("0")) ||
                            list.get(position).getOrderStatus().equals("5") ||
                            list.get(position).getOrderStatus().equals("6") ||
                            list.get(position).getOrderStatus().equals("7") ||
                            list.get(position).getOrderStatus().equals("-1") ||
                            list.get(position).getOrderStatus().equals("-2") ||
                            list.get(position).getOrderStatus().equals("-10") ){
                        //再次购买
                        Intent intent = new Intent(mContext, BuyAgainActivity.class);
                        // BuyAgainActivity gets only the sub-order id and fetches what it needs
                        // from there.
                        intent.putExtra("order_id", list.get(position).getOrder_id());
                        mContext.startActivity(intent);
                    }else {
                        OrderOnClickListener.toOrderDetail(position);
                    }

                }
            });
            // Starts empty so that the switch below can be skipped through TextUtils.isEmpty when
            // the entry carries no status.
            String orderStatus="";
            try {
                orderStatus=list.get(position).getOrderStatus();
                // For status "1", the name and order-number rows are hidden, and the bare order
                // number is shown bold in elvatroText1. Otherwise both rows are shown, and the
                // number gets a label in normal elvatroText2.
                if ("1".equals(list.get(position).getOrderStatus())){
                    childViewHolder.rl_name.setVisibility(View.GONE);
                    childViewHolder.rl_order_number.setVisibility(View.GONE);
                    childViewHolder.id_item_ordernumber.setText(list.get(position).getOrder_number()+"");
                    childViewHolder.id_item_ordernumber.setTextColor(ContextCompat.getColor(mContext,R.color.elvatroText1));
                    childViewHolder.id_item_ordernumber.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }else {
                    childViewHolder.rl_name.setVisibility(View.VISIBLE);
                    childViewHolder.rl_order_number.setVisibility(View.VISIBLE);
                    // An empty order number clears the text instead of showing the label on its
                    // own.
                    if (TextUtils.isEmpty(list.get(position).getOrder_number())){
                        childViewHolder.id_item_ordernumber.setText("");
                    }else {
                        childViewHolder.id_item_ordernumber.setText("订单编号："+list.get(position).getOrder_number());
                    }
                    childViewHolder.id_item_ordernumber.setTextColor(ContextCompat.getColor(mContext,R.color.elvatroText2));
                    childViewHolder.id_item_ordernumber.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }catch (NumberFormatException numberFormatException){

                numberFormatException.printStackTrace();
            }

            // The state text comes from the entry; the switch sets only its colour and the action
            // button's look.
            childViewHolder.id_item_order_state.setText(list.get(position).getOrderStatus_words());
            if (!TextUtils.isEmpty(orderStatus)){
                // Status "2" is the one shown case that uses a colour resource as the button
                // background, which leaves the "正在出库" text without an outlined shape.
                switch (orderStatus) {
                    case "1":
                        childViewHolder.id_item_order_state.setTextColor(ContextCompat.getColor(mContext,R.color.elvatroRed));
                        setTextStatus(childViewHolder.id_item_order_go,"去付款",R.color.elvatroRed,R.drawable.shape_red4);
                        break;
                    case "3":
                        childViewHolder.id_item_order_state.setTextColor(ContextCompat.getColor(mContext,R.color.elvatroText2));
                        if (list.get(position).getPayStatus().equals("0")){
                            setTextStatus(childViewHolder.id_item_order_go,"去付款",R.color.elvatroRed,R.drawable.shape_red4);
                        }else {
                            setTextStatus(childViewHolder.id_item_order_go,"再次购买",R.color.elvatroText2,R.drawable.shape_gray4);
                        }
                        break;
                    case "4":
                        childViewHolder.id_item_order_state.setTextColor(ContextCompat.getColor(mContext,R.color.elvatroText2));
                        if (list.get(position).getIs_delivered_pay().equals("1")) {
                            //是否到付
                            if (list.get(position).getPayStatus().equals("0")) {
                                setTextStatus(childViewHolder.id_item_order_go,"去付款",R.color.elvatroRed,R.drawable.shape_red4);
                            } else {
                                setTextStatus(childViewHolder.id_item_order_go,"确认收货",R.color.elvatroRed,R.drawable.shape_red4);
                            }
                        } else {
                            setTextStatus(childViewHolder.id_item_order_go,"确认收货",R.color.elvatroRed,R.drawable.shape_red4);
                        }

                        break;
                    case "2":
                        childViewHolder.id_item_order_state.setTextColor(ContextCompat.getColor(mContext,R.color.elvatroText2));
                        setTextStatus(childViewHolder.id_item_order_go,"正在出库",R.color.elvatroText2,R.color.white);
                        break;
                    case "5":
                    case "6":
                        childViewHolder.id_item_order_state.setTextColor(ContextCompat.getColor(mContext,R.color.elvatroText2));
                        setTextStatus(childViewHolder.id_item_order_go,"再次购买",R.color.elvatroText2,R.drawable.shape_gray4);
                        break;
                    case "7":
                    case "-1":
                        childViewHolder.id_item_order_state.setTextColor(ContextCompat.getColor(mContext,R.color.elvatroRed));
                        setTextStatus(childViewHolder.id_item_order_go,"再次购买",R.color.elvatroText2,R.drawable.shape_gray4);
                        break;
                    case "-2":
                    case "-10":
                        childViewHolder.id_item_order_state.setTextColor(ContextCompat.getColor(mContext,R.color.elvatroRed));
                        setTextStatus(childViewHolder.id_item_order_go,"再次购买",R.color.elvatroText2,R.drawable.shape_gray4);
                        break;
                    // For an unknown status the button is left blank on white, but it stays
                    // tappable and goes to toOrderDetail.
                    default:
                        childViewHolder.id_item_order_go.setText("");
                        childViewHolder.id_item_order_go.setBackground(ContextCompat.getDrawable(mContext,R.color.white));
                        break;
                }
            }else {
                childViewHolder.id_item_order_go.setText("");
                childViewHolder.id_item_order_go.setBackground(ContextCompat.getDrawable(mContext,R.color.white));
            }

            //查看物流
            setTextStatus(childViewHolder.id_item_order_go2,"查看物流",R.color.elvatroText2,R.drawable.shape_gray4);

            // The logistics button always gets the same label and style. A tap opens
            // TransportListActivity with the entry's order_number as "OrderNumber".
            childViewHolder.id_item_order_go2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(mContext, TransportListActivity.class);
                    intent.putExtra("OrderNumber", list.get(position).getOrder_number());
                    mContext.startActivity(intent);
                }
            });

            // On the comment screen both buttons become INVISIBLE rather than GONE, so they keep
            // their space. On the order screen the logistics button shows only when show_transport
            // is "1".
            if ("CommentListActivity".equals(thatActivity)){
                childViewHolder.id_item_order_go.setVisibility(View.INVISIBLE);
                childViewHolder.id_item_order_go2.setVisibility(View.INVISIBLE);
            }else if ("OrderListActivity".equals(thatActivity)){
                childViewHolder.id_item_order_go.setVisibility(View.VISIBLE);
                if (list.get(position).getShow_transport().equals("1")){
                    childViewHolder.id_item_order_go2.setVisibility(View.VISIBLE);
                }else {
                    childViewHolder.id_item_order_go2.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Returns 1 for an empty list only after setEmpty; otherwise it returns the real size,
     * including 0.
     */
    @Override
    public int getItemCount() {
        // 如果没有数据且通过setEmpty设置了空布局，则显示一个空布局
        if (list.size() == 0&&isEmpty) {
            return 1;
        }
        return list.size();
    }

    /**
     * Finds the header row's views once per inflated view so that rebinding only sets their text
     * and visibility.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        TextView tv_os_main_order_number,tv_shipping_list,tv_go_payment;
        RelativeLayout rl_group_view;

        GroupViewHolder(View itemView) {
            super(itemView);
            rl_group_view = itemView.findViewById(R.id.rl_group_view);
            tv_os_main_order_number = itemView.findViewById(R.id.tv_os_main_order_number);
            tv_shipping_list = itemView.findViewById(R.id.tv_shipping_list);
            tv_go_payment = itemView.findViewById(R.id.tv_go_payment);
        }
    }

    /**
     * Caches the card's views once per inflated view. Six of them are held as plain View because
     * the code changes only their visibility, background or click handler.
     */
    class ChildViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv;
        TextView id_item_order_time,id_item_order_money,id_item_order_count,id_item_order_go,id_item_ordernumber,
                id_item_order_state,id_item_order_go2,tv_name;
        View show_lin,iv_next,rl_child,iv_dottedLine,rl_name,rl_order_number;

        ChildViewHolder(View itemView) {
            super(itemView);
            rv = itemView.findViewById(R.id.recyclerview);
            id_item_order_time = itemView.findViewById(R.id.id_item_order_time);
            id_item_order_money = itemView.findViewById(R.id.id_item_order_money);
            id_item_order_count = itemView.findViewById(R.id.id_item_order_count);
            id_item_order_go = itemView.findViewById(R.id.id_item_order_go);
            id_item_ordernumber = itemView.findViewById(R.id.id_item_ordernumber);
            id_item_order_state = itemView.findViewById(R.id.id_item_order_state);
            id_item_order_go2 = itemView.findViewById(R.id.id_item_order_go2);
            tv_name = itemView.findViewById(R.id.tv_name);
            show_lin = itemView.findViewById(R.id.show_lin);
            iv_next = itemView.findViewById(R.id.tv_next);
            rl_child = itemView.findViewById(R.id.rl_child);
            iv_dottedLine = itemView.findViewById(R.id.iv_dottedLine);
            rl_name = itemView.findViewById(R.id.rl_name);
            rl_order_number = itemView.findViewById(R.id.rl_order_number);
        }
    }

    /**
     * Both color and drawable are resource ids resolved against mContext. A colour resource passed
     * as drawable becomes a solid background, as with status "2".
     */
    private void setTextStatus(TextView v, String text, int color, int drawable){
        v.setText(text);
        v.setTextColor(ContextCompat.getColor(mContext,color));
        v.setBackground(ContextCompat.getDrawable(mContext,drawable));
    }

    /**
     * The host implements this interface. Every method receives the adapter position captured when
     * the row was bound, which is an index into the shared list.
     */
    public interface OrderOnClickListener {
        void confirmReceipt(int position); //确认收货
        void PatNow(int position);//去付款
        void toOrderDetail(int position);//跳转到订单具体页面
        void shipping_list(int position);//查看发货单
    }
    //设置点击回调
    public void setOrderOnClickListener(OrderOnClickListener listener){
        // Replaces any earlier listener; only one receiver is held at a time.
        this.OrderOnClickListener = listener;
    }

}
