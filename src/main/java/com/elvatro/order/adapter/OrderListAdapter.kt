/*
 * Binds each OrderListBean to one order card: store header, order number, status text, a paid/due
 * label, an optional payment countdown, up to three goods images, a row of action buttons and an
 * optional most-bought goods section. The goods grid uses OrderListItemAdapter and the most-bought
 * grid uses OrderListRecAdapter, each with three columns. Countdown timers are kept in
 * countDownMap by adapter position and on the view's tag, and both are cancelled before a new
 * timer is attached. Button taps are not handled here: each builds a LiveDataClickBean and posts
 * it on the default EventBus.
 */
package com.elvatro.order.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.util.CalcUtil
import com.elvatro.order.R
import com.elvatro.order.databinding.OrderlistItemBinding
import com.elvatro.order.entity.LiveDataClickBean
import com.elvatro.order.entity.OrderListBean

import org.greenrobot.eventbus.EventBus

class OrderListAdapter(data: MutableList<OrderListBean>? = null) :
    BaseBindingAdapter<OrderlistItemBinding, OrderListBean>(data) {
    var fixedCountDownTimer: FixedCountDownTimer? = null
    /**
     * Maps an adapter position to the countdown timer last started for it, so a rebind at the same
     * position can cancel the old timer before starting a new one.
     */
    var countDownMap: MutableMap<Int, FixedCountDownTimer> = LinkedHashMap()
    init {
        // Both views are registered as child-click targets, so taps on them go to the adapter's
        // child-click listener and not to a handler in this class.
        addChildClickViewIds(R.id.viewItemclick)
        addChildClickViewIds(R.id.tvOrderName)
    }

    override fun convert(holder: VBViewHolder<OrderlistItemBinding>, item: OrderListBean) {
        // Every card except the first gets a 10dp top margin, which spaces the cards apart while
        // the first one stays flush with the top.
        if (holder.layoutPosition != 0){
            var params = holder.vb.root.layoutParams as RecyclerView.LayoutParams
            params.setMargins(0,10.dp2px,0,0)
        } else {
            (holder.vb.root.layoutParams as RecyclerView.LayoutParams).setMargins(0,0,0,0)
        }

        // The name view is set to INVISIBLE when there is no groupName, so it keeps its space. The
        // arrow is GONE unless the order is marked jumpable and also has a non-empty jumpUrl.
        if (!TextUtils.isEmpty(item.groupName)){
            holder.vb.tvOrderName.visibility = View.VISIBLE
            holder.vb.tvOrderName.text = item.groupName
            if (item.isJump && isNotNullOrEmpty(item.jumpUrl)){
                holder.vb.ivArrows.visibility = View.VISIBLE
            }else{
                holder.vb.ivArrows.visibility = View.GONE
            }
        }else{
            holder.vb.tvOrderName.visibility = View.INVISIBLE
            holder.vb.ivArrows.visibility = View.GONE
        }
        // Orders with delivery type "4" hide the order number, and the click handler below passes
        // this type on only for that case.
        if (TextUtils.equals(item.osOrderDeliverType,"4")){
            holder.vb.tvOrderNumber.visibility = View.GONE
        }else{
            holder.vb.tvOrderNumber.visibility = View.VISIBLE
            holder.vb.tvOrderNumber.text = item.displayNumber.toString()
        }
        holder.vb.tvOrderType.text = item.orderStatusWord
        // The label reads amount due ("应付") for payStatus "0" and amount paid ("实付") otherwise. A
        // paid deposit order (payStatus "1", isDepositOrder "1") then overrides it with "实付(含定金)".
        if (TextUtils.equals(item.payStatus, "0")) {
            holder.vb.tvShifu.text = "应付："
        } else {
            holder.vb.tvShifu.text = "实付："
        }
        if (
            TextUtils.equals(item.payStatus, "1") && TextUtils.equals(item.isDepositOrder, "1")
        ) {
            holder.vb.tvShifu.text = "实付(含定金)："
        }
        // payCountDown is in seconds and must be positive for the countdown to show. A non-numeric
        // value makes parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(item.payCountDown) && java.lang.Long.parseLong(item.payCountDown) > 0) {
            holder.vb.tvOutTimeName.visibility = View.VISIBLE
            holder.vb.tvOutTime.visibility = View.VISIBLE
            // Stop the timer last bound to this holder and the one bound to this position so
            // neither writes into this holder's view.
            (holder.vb.tvOutTime.tag as? FixedCountDownTimer)?.cancel()
            if (countDownMap[holder.position] != null) {
                countDownMap[holder.position]?.cancel()
            }
            // The seconds are turned into milliseconds with a one-second tick. For example, "90"
            // starts a timer of 90000 ms that ticks every 1000 ms.
            countDownMap[holder.position] =
                FixedCountDownTimer(java.lang.Long.parseLong(item.payCountDown) * 1000, 1000)
                    .start()
            // The tag lets the next bind of this holder find and cancel this timer, even if the
            // holder has moved to another position.
            holder.vb.tvOutTime.tag = countDownMap[holder.position]
            countDownMap[holder.position]?.setListener(object :
                FixedCountDownTimer.Listener {

                // Shows the remaining time as hour:minute:second taken from
                // CalcUtil.getDatePeriod. No padding is added here, so the width of each field
                // depends on what that call returns.
                override fun onTick(fixedMillisUntilFinished: Long) {
                    holder.vb.tvOutTime.text =
                        CalcUtil.getDatePeriod(fixedMillisUntilFinished).hour.toString() + ":" + CalcUtil.getDatePeriod(
                            fixedMillisUntilFinished
                        ).minute.toString() + ":" + CalcUtil.getDatePeriod(
                            fixedMillisUntilFinished
                        ).second.toString()
                }

                override fun onFinish() {
                    holder.vb.tvOutTime.text = "00:00:00"
                }
            })
        } else {
            holder.vb.tvOutTimeName.visibility = View.GONE
            holder.vb.tvOutTime.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(item.orderTips)) {
            holder.vb.tvMsg.visibility = View.VISIBLE
            holder.vb.tvMsg.text = item.orderTips
        } else {
            holder.vb.tvMsg.visibility = View.GONE
        }
        // Shows the number of distinct goods kinds ("共N种") and, on a second line, the total
        // quantity ("M件").
        holder.vb.tvNumber.text = "共" + item.commodityTypes + "种" + "\n" + item.goodsQtyTotal + "件"
        holder.vb.tvOrderTime.text = item.createTime.toString()

        holder.vb.tvPrice.text = pricesSizeShow(
            item.dueMoney,
            14,
            18,
            14,
            R.color.common_212121,
            R.color.common_212121,
            R.color.common_212121,
            true,
            true,
            true
        )
        // Only the first three goods are previewed, which fills one row of the three-column grid.
        // With five goods, indices 0 to 2 are copied.
        val list = mutableListOf<OrderListBean.Goods>()
        if (item.goodsList.size > 3) {
            for (i in 0..2) {
                list.add(item.goodsList[i])
            }
        } else {
            list.addAll(item.goodsList)
        }
        // A new adapter and GridLayoutManager are made on every bind, so the nested list always
        // reflects the current order.
        val adapter = OrderListItemAdapter(list)
        holder.vb.rvOrderGoods.layoutManager =
            context.let { it1 -> GridLayoutManager(it1, 3) }
        holder.vb.rvOrderGoods.adapter = adapter
        //初始化按钮
        // The holder is reused, so earlier buttons are removed first for every order. Without
        // this, buttons from the previous order would pile up or stay on an order with none.
        holder.vb.llButton.removeAllViews()
        if (item.button.size > 0) {
            // Buttons are added from the last entry to the first. The entry at the end of
            // item.button therefore takes the first slot in llButton.
            for (i in item.button.size - 1 downTo 0) {
                //填充按钮
                val view: View =
                    LayoutInflater.from(context).inflate(R.layout.order_buttom_item, null)
                //获取按钮
                val textView: TextView = view.findViewById(R.id.tvButton)
                textView.text = item.button[i].name
                //设置View布局参数
                val llp =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        32.dp2px
                    )
                // Each button is 32dp tall and wraps its text, with a 10dp left margin to separate
                // it from its neighbour.
                llp.setMargins(10.dp2px, 0, 0, 0)
                textView.layoutParams = llp
                //设置按钮类型
                when (Integer.parseInt(item.button[i].type)) {
                    20 -> {
                        textView.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_c4c4c4)
                        textView.setTextColor(context.resources!!.getColor(R.color.common_c4c4c4,null))
                    }
                    21 -> {
                        textView.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                        textView.setTextColor(context.resources!!.getColor(R.color.common_757575,null))
                    }
                    1 -> {
                        textView.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                        textView.setTextColor(context.resources!!.getColor(R.color.common_757575,null))
                    }
                    //继续付款
                    2 -> {
                        textView.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                        textView.setTextColor(context.resources!!.getColor(R.color.white,null))
                    }
                    //取消订单
                    3 -> {
                        textView.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_stroke_f40f0f)
                        textView.setTextColor(context.resources!!.getColor(R.color.common_f40f0f,null))
                    }
                    4 -> {
                        textView.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                        textView.setTextColor(context.resources!!.getColor(R.color.common_757575,null))
                    }
                    5 -> {
                        textView.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                        textView.setTextColor(context.resources!!.getColor(R.color.common_f40f0f,null))
                    }
                    6 -> {
                        textView.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                        textView.setTextColor(context.resources!!.getColor(R.color.common_f40f0f,null))
                    }
                    7 -> {
                        textView.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                        textView.setTextColor(context.resources!!.getColor(R.color.common_f40f0f,null))
                    }
                    8 -> {
                        textView.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                        textView.setTextColor(context.resources!!.getColor(R.color.common_757575,null))
                    }
                    9 -> {
                        textView.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                        textView.setTextColor(context.resources!!.getColor(R.color.common_757575,null))
                    }
                    10 -> {
                        textView.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                        textView.setTextColor(context.resources!!.getColor(R.color.common_f40f0f,null))
                    }
                    11 -> {
                        textView.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_c4c4c4)
                        textView.setTextColor(context.resources!!.getColor(R.color.common_c4c4c4,null))
                    }
                    12 -> {
                        textView.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                        textView.setTextColor(context.resources!!.getColor(R.color.common_f40f0f,null))
                    }
                    13 -> {
                        textView.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                        textView.setTextColor(context.resources!!.getColor(R.color.common_757575,null))
                    }

                }

                // The listener reads item and i when tapped, so it reports the order and button
                // this view was bound to.
                textView.setOnClickListener {
                    val liveDataClickBean = LiveDataClickBean()
                    liveDataClickBean.type = item.button[i].type
                    liveDataClickBean.showType = item.showType
                    liveDataClickBean.target = item.button[i].target
                    // The display number is sent only for showType "1", "2" and "6". For other
                    // types it keeps the bean's default.
                    if (TextUtils.equals(item.showType, "1") || TextUtils.equals(item.showType,"2")) {
                        liveDataClickBean.displayNumber = item.displayNumber
                    }
                    // Receivers see the delivery type only when it is "4". For any other order
                    // they get an empty string.
                    if (TextUtils.equals(item.osOrderDeliverType,"4")){
                        liveDataClickBean.osOrderDeliverType = item.osOrderDeliverType
                    }else{
                        liveDataClickBean.osOrderDeliverType = ""
                    }

                    // showType "6" also carries the store code, name (from groupName) and logo, so
                    // the receiver can act on the store.
                    if (TextUtils.equals(item.showType, "6")) {
                        liveDataClickBean.storeCode = item.storeCode
                        liveDataClickBean.storeName = item.groupName
                        liveDataClickBean.storeLogo = item.storeLogo
                        liveDataClickBean.displayNumber = item.displayNumber
                    }
                    liveDataClickBean.times = item.createTime

                    // The event goes to whatever subscribers are registered on the default bus.
                    // This adapter does not itself respond to the tap.
                    EventBus.getDefault().post(liveDataClickBean)
                    ClickTracker.trackViewOnClick(it)
                }
                //把按钮填充到按钮布局中
                holder.vb.llButton.addView(view)
            }

        }
        //最常购买商品
        if (item.goodsInfo.size > 0) {
            // The most-bought block (heading, arrow, divider and goods) is shown only when
            // goodsInfo has entries, laid out three per row.
            holder.vb.llGoods.visibility = View.VISIBLE
            holder.vb.rlTopTitle.visibility = View.VISIBLE
            holder.vb.ivArrow2.visibility = View.VISIBLE
            holder.vb.viewButtomLine2.visibility = View.VISIBLE
            holder.vb.rvGoods.visibility = View.VISIBLE
            holder.vb.rvGoods.layoutManager =
                context.let { it1 -> GridLayoutManager(it1, 3) }
            holder.vb.rvGoods.adapter = OrderListRecAdapter(item.goodsInfo)
        } else {
            holder.vb.llGoods.visibility = View.GONE
            holder.vb.rlTopTitle.visibility = View.GONE
            holder.vb.ivArrow2.visibility = View.GONE
            holder.vb.viewButtomLine2.visibility = View.GONE
            holder.vb.rvGoods.visibility = View.GONE
        }
        // The listener is set even when the section is hidden. A tap opens the often-bought search
        // screen through its ARouter path.
        holder.vb.rlTopTitle.setOnClickListener {
            ARouter.getInstance().build("/search/SearchOftenBuyActivity").navigation()
            ClickTracker.trackViewOnClick(it)
        }
    }
}
