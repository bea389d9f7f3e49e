/*
 * Lists the user's platform orders, each row showing its first product, and turns each row's
 * action button into pay, confirm receipt, buy again or open details, depending on order and
 * payment status. Opening the screen and each refresh call RunAction, which asks NetData for the
 * list using the order number, order type and order number list from the intent; the results come
 * back on the inherited handler. Confirming receipt goes through the separate mHandler instead,
 * whose completion message triggers onRefresh so the rows reload with their new statuses. PatNow
 * hands off to payment, and toOrderDetail or the row's detail area open the order details.
 */
package com.elvatro.shop.activity.myinfor.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobstat.StatService;
import com.lvr.library.adapter.CommonAdapter;
import com.lvr.library.holder.BaseViewHolder;
import com.elvatro.shop.R;
import com.elvatro.shop.activity.ListBaseActivity;
import com.elvatro.shop.activity.pay.PayTypeActivity;
import com.elvatro.shop.activity.shoppingcart.BuyAgainActivity;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.PlatformGoodsEntity;
import com.elvatro.shop.model.response.DBPay;

public class PlatformGoodsActivity extends ListBaseActivity<CommonAdapter<PlatformGoodsEntity>, PlatformGoodsEntity> {

    /**
     * Order type from the intent extra, 0 when absent; it is sent with every list request, so
     * refreshes keep the same filter.
     */
    private int OrderType;
    /**
     * Receives only the confirm-receipt results, kept apart from the inherited handler that loads
     * the list; any other message code is ignored.
     */
    private Handler mHandler = new Handler(){

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 82://确认收货完成后刷新列表
                    // Reloads the list so the confirmed order shows its new status and button.
                    onRefresh();
                    break;

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_platform_goods);
        initMenu("平台商品","");
        OrderType=getIntent().getIntExtra("OrderType",0);
        item_layout = R.layout.item_platform_goods;
        initListView(new LinearLayoutManager(this));
        // The first load passes the inherited page value, but the request on the next lines never
        // uses page, so every call fetches the same filtered list.
        RunAction(page);
    }

    @Override
    protected void RunAction(int page) {
        new NetData(handler,this).runAction_GetPlatform_order_list(user,getIntent().getStringExtra("order_number"),OrderType,getIntent().getStringExtra("order_number_list"));
    }

    @Override
    public void ItemClicked(View v, RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    protected void initAdapter(BaseViewHolder holder, final int position) {
        // Rows are recycled, so text, colours, listeners and visibility are set again on each bind
        // for the current order.
        aq.id(holder.getView(R.id.id_item_ordernumber)).text("订单编号：" + list.get(position).getOrderNumber());

        holder.setText(R.id.id_item_order_time, list.get(position).getCreateTime());
        // Only the first entry of product_info is shown, so an order with several products appears
        // under its first item.
        aq.id(holder.getView(R.id.tv_i_picture)).image(list.get(position).getProduct_info().get(0).getI_picture());
        aq.id(holder.getView(R.id.tv_i_name)).text(list.get(position).getProduct_info().get(0).getI_name());
        aq.id(holder.getView(R.id.tv_productModel)).text(list.get(position).getProduct_info().get(0).getProductModel());
        aq.id(holder.getView(R.id.tv_purchasePrice)).text("¥"+list.get(position).getProduct_info().get(0).getPurchasePrice());
        aq.id(holder.getView(R.id.tv_shopAmount)).text("x"+list.get(position).getProduct_info().get(0).getShopAmount());
        // This click handler repeats the status rules of the label switch below, so the two must
        // change together. For example, status "3" with payStatus "0" reads 去付款 and opens payment,
        // while status "3" with payStatus "1" reads 再次购买 and opens BuyAgainActivity.
        aq.id(holder.getView(R.id.id_item_order_go)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(list.get(position).getOrderStatus().equals("1")||(list.get(position).getOrderStatus().equals("3")&&list.get(position).getPayStatus().equals("0"))){//待付款 立即支付
                    PatNow(position);
                }else if(list.get(position).getOrderStatus().equals("4")){//确认收货
                    // A status "4" cash-on-delivery order that is still unpaid (is_delivered_pay
                    // "1", payStatus "0") goes to payment first. Every other status "4" order is
                    // confirmed straight away, with the reply arriving on mHandler.
                    if(list.get(position).getIs_delivered_pay().equals("1")){//货到付款
                        if(list.get(position).getPayStatus().equals("0")){//待支付
                            PatNow(position);
                        }else{
                            new NetData(mHandler,PlatformGoodsActivity.this).runAction_OrderConfirm(user,list.get(position).getOrder_id());
                        }
                    }else{
                        new NetData(mHandler,PlatformGoodsActivity.this).runAction_OrderConfirm(user,list.get(position).getOrder_id());
                    }
                }else if((list.get(position).getOrderStatus().equals("3")&&!list.get(position).getPayStatus().equals("0"))||
                        list.get(position).getOrderStatus().equals("5")||
                        list.get(position).getOrderStatus().equals("6")||
                        list.get(position).getOrderStatus().equals("7")||
                        list.get(position).getOrderStatus().equals("-1")||
                        list.get(position).getOrderStatus().equals("-2")||
                        list.get(position).getOrderStatus().equals("-10")){//再次购买
                    // Repurchase passes only the order id to BuyAgainActivity.
                    Intent intent=new Intent(getBaseContext(), BuyAgainActivity.class);
                    intent.putExtra("order_id",list.get(position).getOrder_id());
                    startActivity(intent);
                }else{
                    // Any other status, such as "0", "2" or an empty string, whose button is blank
                    // or reads 正在出库, opens the order detail instead.
                    toOrderDetail(position);
                }
            }
        });
        // Tapping the order body opens the details whatever the status is.
        aq.id(holder.getView(R.id.rl_order_detail)).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PlatformGoodsActivity.this, OrderDetailActivity.class);
                intent.putExtra("OrderId", list.get(position).getOrder_id());
                intent.putExtra("OrderNumber", list.get(position).getOrderNumber());
                startActivity(intent);
            }
        });

        // An empty status skips parsing and leaves the button blank on a white background.
        if(!TextUtils.isEmpty(list.get(position).getOrderStatus())){
            int orderStatus= Integer.valueOf(list.get(position).getOrderStatus());
            switch (orderStatus) {
                case -10:
                case -1:
                case -2:
                    // Codes -10, -1 and -2 get the same grey repurchase style as 5, 6 and 7.
                    aq.id(holder.getView(R.id.id_item_order_go)).text("再次购买").textColor(getColor(R.color.elvatroText2)).background(R.drawable.shape_gray4);
                    break;
                case 0:
                    aq.id(holder.getView(R.id.id_item_order_go)).text("").background(R.color.white);
                    break;
                case 1:
                    aq.id(holder.getView(R.id.id_item_order_go)).text("去付款").textColor(getColor(R.color.elvatroRed)).background(R.drawable.shape_red4);
                    break;
                case 2:
                    aq.id(holder.getView(R.id.id_item_order_go)).text("正在出库").textColor(getColor(R.color.elvatroText2)).background(R.color.white);
                    break;
                case 3:
                    // Status 3 splits on payment: unpaid reads as pay and paid reads as
                    // repurchase, matching the click handler.
                    if(list.get(position).getPayStatus().equals("0")){
                        aq.id(holder.getView(R.id.id_item_order_go)).text("去付款").textColor(getColor(R.color.elvatroRed)).background(R.drawable.shape_red4);
                    }else{
                        aq.id(holder.getView(R.id.id_item_order_go)).text("再次购买").textColor(getColor(R.color.elvatroText2)).background(R.drawable.shape_gray4);
                    }
                    break;
                case 4://确认收货
                    // This uses the same test as the click, so only an unpaid cash-on-delivery
                    // order shows 去付款.
                    if(list.get(position).getIs_delivered_pay().equals("1")&&list.get(position).getPayStatus().equals("0")){
                        aq.id(holder.getView(R.id.id_item_order_go)).text("去付款").textColor(getColor(R.color.elvatroRed)).background(R.drawable.shape_red4);
                    }else{
                        aq.id(holder.getView(R.id.id_item_order_go)).text("确认收货").textColor(getColor(R.color.elvatroRed)).background(R.drawable.shape_red4);
                    }
                    break;
                case 5:
                case 6:
                case 7:
                    aq.id(holder.getView(R.id.id_item_order_go)).text("再次购买").textColor(getColor(R.color.elvatroText2)).background(R.drawable.shape_gray4);
                    break;
                default:
                    aq.id(holder.getView(R.id.id_item_order_go)).text("").background(R.color.white);
                    break;
            }
        }else {
            aq.id(holder.getView(R.id.id_item_order_go)).text("").background(R.color.white);
        }
        aq.id(holder.getView(R.id.id_item_order_state)).text(list.get(position).getOrderStatus_words());
        // The logistics button is wired on every row; the show_transport check below decides
        // whether it can be seen.
        aq.id(holder.getView(R.id.id_item_order_go2)).text("查看物流").textColor(getColor(R.color.elvatroText2)).background(R.drawable.shape_gray4).clicked(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PlatformGoodsActivity.this, TransportListActivity.class);
                intent.putExtra("OrderNumber", list.get(position).getOrderNumber());
                startActivity(intent);
            }
        });
        if (list.get(position).getShow_transport().equals("1")) {//是否可以查看物流
            aq.id(holder.getView(R.id.id_item_order_go2)).visible();
        } else {
            // invisible rather than gone keeps the button's space, so rows without logistics keep
            // the same layout.
            aq.id(holder.getView(R.id.id_item_order_go2)).invisible();
        }
    }
    /**
     * Records an analytics event, then opens PayTypeActivity with a DBPay that holds only the
     * order id and number. The DBPay sits in a Bundle under "pay", and the Bundle goes into the
     * intent as "Pay", so the receiver must unwrap both keys.
     */
    public void PatNow(int item) {

        StatService.onEvent(this, "18", "订单列表和详情二次点击支付", 1);//百度统计
        DBPay pay=new DBPay();
        pay.setOrder_id(list.get(item).getOrder_id());
        pay.setOrder_number(list.get(item).getOrderNumber());
        Intent intent = new Intent(this, PayTypeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("pay",pay);
        intent.putExtra("Pay", bundle);
        startActivity(intent);
    }
    //订单详情
    public void toOrderDetail(int item){
        // Used by the action button for statuses without an action of their own; it sends the same
        // extras as the row's detail area.
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("OrderId", list.get(item).getOrder_id());
        intent.putExtra("OrderNumber", list.get(item).getOrderNumber());
        startActivity(intent);
    }
}
