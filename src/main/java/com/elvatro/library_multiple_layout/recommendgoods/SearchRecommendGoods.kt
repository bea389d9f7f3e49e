/*
 * Runs a two-column staggered "guess you like" product list and its tracking. init attaches one
 * shared, lazily built adapter to a RecyclerView, so it should run before the list is shown.
 * setData then fills that adapter and installs a child-click handler. The handler routes cart-icon
 * taps to a SKU dialog and an add-to-cart event, and card taps to the goods detail route and a
 * click event. The event and page ids for each tap are chosen by the addCartScene string.
 * setBurying is called by the host to find which adapter positions are on screen, and it passes
 * the first and last of them to onBuryingClick.
 */
package com.elvatro.library_multiple_layout.recommendgoods

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.dialog.skudialog.SkuDialog
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.widget.consecutivescroller.ConsecutiveScrollerLayout
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean
import com.elvatro.library_multiple_layout.recommendgoods.adapter.RecommendListAdapter

class SearchRecommendGoods {
    /**
     * Built on first access and reused by init and every setData call, so one instance backs the
     * list for this object's lifetime.
     */
    val recommendGoodsAdapter: RecommendListAdapter by lazy {
        RecommendListAdapter(
            arrayListOf()
        )
    }
    private var data: MutableList<CartRecommendBean>? = null
    // 猜你喜欢商品的埋点
    private var context: AppCompatActivity? = null
    /**
     * Holds the range most recently passed to onBuryingClick; each successful setBurying call
     * overwrites it.
     */
    private var firstPosition = 0
    private var lastPosition = 0
     /**
      * Invoked only from setBurying and only when at least one child is visible; while null, the
      * range is computed but not reported.
      */
     var onBuryingClick : OnBuryingClick? = null
    var onItemChildClick: OnItemChildClick? = null


    /**
     * Sets up the list layout once per RecyclerView; adding the scroll listener again on a second
     * call would make checkForGaps run twice per scroll.
     */
    fun init(recyclerView: RecyclerView) {
        //猜你喜欢列表布局
        val manager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        //view 排列的方法, private，通过反射调用
        val mCheck =
            StaggeredGridLayoutManager::class.java.getDeclaredMethod("checkForGaps")
        //保证能够访问private private
        mCheck.isAccessible = true
        // Added before the layout manager is assigned, which is harmless because scroll callbacks
        // fire only after layout; the reflective call needs the RecyclerView to still hold a
        // StaggeredGridLayoutManager when it runs.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //通过反射调用 checkForGaps
                val b = mCheck.invoke(recyclerView.getLayoutManager()) as Boolean
            }
        })
        recyclerView.layoutManager = manager
        // With no item animator, notifyItemChanged at the cart confirm step redraws the row
        // without a change animation.
        recyclerView.itemAnimator = null
        recyclerView.adapter = recommendGoodsAdapter

    }

    /**
     * Maps the scene to the same pid_cnt values the tracking code below builds; any scene other
     * than "my", "detail" or "order_detail" yields an empty string.
     */
    private fun getAddCartPidCnt(context: AppCompatActivity, addCartScene:String = "", position: Int, skuId: String) :String{
        return when(addCartScene) {
            "my" ->  PidParam.pid_cnt(context, PageEnum.my_page.toString(),"我的页","virtual002",0,position, skuId)
            "detail" -> PidParam.pid_cnt(context, PageEnum.sku_details_page.toString(),"商品详情页","virtual002",0,position, skuId)
            "order_detail" -> PidParam.pid_cnt(context, PageEnum.order_detail_page.toString(),"商城订单详情页","virtual002",0,position, skuId)
            else -> ""
        }
    }

    fun setData(
        data: List<CartRecommendBean>, context: AppCompatActivity, skuDialog: SkuDialog,
        addCartScene: String, qtPidUrl: String, qtPidPre : String,
        isRefresh: Boolean = false, isJoin: Boolean = false
    ) {
        //猜你喜欢
        if (isRefresh) {
            this.data?.clear()
        }
        this.data?.addAll(data)
        // setList replaces the adapter's items with this call's list only, so the adapter shows
        // just this batch whatever isRefresh is.
        recommendGoodsAdapter.setList(data)
        recommendGoodsAdapter.isJoin = isJoin
        // Installed again on every setData call, replacing the old handler, so the closures below
        // always use the latest context, dialog, scene and pid values.
        recommendGoodsAdapter.setOnItemChildClickListener(object :
            OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // position is the adapter position of the tapped row, so it indexes the adapter's
                // current list directly.
                val cartRecommendBean =  recommendGoodsAdapter.data[position]
                if (view.id == R.id.ivItemGoodsListCart) {
                    // The second argument is 1 when the product has more than one SKU and 0
                    // otherwise; for example, skuNum 3 passes 1 and skuNum 1 passes 0.
                    skuDialog.openSkuDialog(
                        context,
                        if(cartRecommendBean.skuNum > 1) 1 else 0,
                        cartRecommendBean.skuId.toString(),
                        addCartScene,cartRecommendBean.traceId,
                        liveId = "", pidCnt = getAddCartPidCnt(context, addCartScene, position, cartRecommendBean.skuId),
                        storeCode = "", h5EventCode = "", recommendedSku = "", brandCode = "",
                        homeParam = emptyList(), animIn = null, animOut = null,
                        callback = object : OnPopupActionCallback {
                            override fun onClose() {

                            }
                            override fun onOpen() {

                            }
                        },onConfirm = {
                            if(!TextUtils.isEmpty(it)){
                                //更新商品加车数量
                                cartRecommendBean.addNum =  CalcUtil.add(cartRecommendBean.addNum.toString(),it, 0).toInt()
                                // Refreshes only the tapped row so its updated addNum is shown; an
                                // empty confirm string skips both the sum and this refresh.
                                recommendGoodsAdapter.notifyItemChanged(position)
                            }
                        }, onTotalSku = {
                            LiveDataBus.postStickyNotify("global-event://cartSkuNum", it)
                        },
                        onSelectSkuId = {}, onCancel = {}).show()

                    // 加购埋点
                    val hashMap = HashMap<String, Any>()
                    // Tap tracking payload, with the same four base keys for both add-to-cart and
                    // card clicks; pid_cnt is added per scene below.
                    hashMap["pid_url"] = qtPidUrl
                    hashMap["pid_pre"] = qtPidPre
                    hashMap["sku_id"] = cartRecommendBean.skuId
                    hashMap["trace_id"] = cartRecommendBean.traceId
                    // Only the three known scenes send an event; for any other scene the map is
                    // built but nothing is logged.
                    if (addCartScene == "order_detail") {
                        hashMap["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.order_detail_page.toString(),"商城订单详情页","virtual002",0,position, cartRecommendBean.skuId)
                        // In the order-detail scene the event is logged with the replenishment
                        // page id, not the order detail page id used inside pid_cnt.
                        QtTrackAgent.onEventObject(context, "odp_add_cart", hashMap,PageEnum.replenishment_page.toString())
                    } else if (addCartScene == "my") {
                        hashMap["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.my_page.toString(),"我的页","virtual002",0,position, cartRecommendBean.skuId)
                        QtTrackAgent.onEventObject(context, "mp_add_cart", hashMap,PageEnum.my_page.toString())
                    }else if (addCartScene == "detail") {
                        hashMap["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.sku_details_page.toString(),"商品详情页","virtual002",0,position, cartRecommendBean.skuId)
                        QtTrackAgent.onEventObject(context, "sdp_add_cart", hashMap,PageEnum.sku_details_page.toString())
                    }
                } else if (view.id == R.id.clItemGoodsListRoot) {
                    // Opens the goods detail screen by route path, passing the SKU id as goodsId
                    // along with the trace id.
                    ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                        .withString("goodsId", cartRecommendBean.skuId)
                        .withString("traceId", cartRecommendBean.traceId)
                        .navigation()

                    // Same payload as the add-to-cart branch; only the event names differ, with
                    // _rec_sku_clk in place of _add_cart.
                    val hashMap = HashMap<String, Any>()
                    hashMap["pid_url"] = qtPidUrl
                    hashMap["pid_pre"] = qtPidPre
                    hashMap["sku_id"] = cartRecommendBean.skuId
                    hashMap["trace_id"] =  cartRecommendBean.traceId
                    if (addCartScene == "order_detail") {
                        hashMap["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.order_detail_page.toString(),"商城订单详情页","virtual002",0,position, cartRecommendBean.skuId)
                        QtTrackAgent.onEventObject(context, "odp_rec_sku_clk", hashMap,PageEnum.replenishment_page.toString())
                    } else if (addCartScene == "my") {
                        hashMap["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.my_page.toString(),"我的页","virtual002",0,position, cartRecommendBean.skuId)
                        QtTrackAgent.onEventObject(context, "mp_rec_sku_clk", hashMap,PageEnum.my_page.toString())
                    }else if (addCartScene == "detail") {
                        hashMap["pid_cnt"] = PidParam.pid_cnt(context, PageEnum.sku_details_page.toString(),"商品详情页","virtual002",0,position, cartRecommendBean.skuId)
                        QtTrackAgent.onEventObject(context, "sdp_rec_sku_clk", hashMap,PageEnum.sku_details_page.toString())
                    }
                }
            }

        })
    }

    /**
     * Reports the span of list items currently on screen. It returns without calling back when the
     * RecyclerView is fully hidden or no child passes the visibility check.
     */
    fun setBurying(
        consecutiveScrollerLayout: ConsecutiveScrollerLayout,
        recyclerView: RecyclerView
    ) {
        // Cleared first so each call reflects only the children visible now.
        positionList.clear()
        val rect = Rect()
        consecutiveScrollerLayout.getHitRect(rect)
        // rect serves only as an output buffer here: this call and each child's call overwrite it
        // with that view's own visible part, so the hit rect read above is replaced.
        if (recyclerView.getLocalVisibleRect(rect)) {
            val childCount =   recyclerView.childCount
            for (i in 0 until childCount ) {
                val childView = recyclerView.getChildAt(i)
                if (childView != null && childView.getLocalVisibleRect(rect)) {
                    // A child with no adapter position, such as one being removed, adds
                    // RecyclerView.NO_POSITION (-1).
                    positionList.add(recyclerView.getChildAdapterPosition(childView))
                }

            }
            if ( positionList.size == 0)  return
            // Takes the first and last entries in child order, not the minimum and maximum; for
            // example, children at positions 4, 5, 6 and 7 report 4 and 7.
            firstPosition = positionList[0]
            lastPosition = positionList[positionList.size - 1]
            onBuryingClick?.onBuryingClick(firstPosition, lastPosition)
        }

    }
    /**
     * Used only by setBurying; it is initialized at construction, so declaring it after that
     * method is fine.
     */
    private var positionList: MutableList<Int> = mutableListOf()
    /**
     * 猜你喜欢列表数据点击
     */
    interface OnItemChildClick {
        // Its signature matches BaseQuickAdapter's child-click callback: the adapter, the tapped
        // view and the adapter position.
        fun onitemClick(
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            position: Int
        )
    }

    /**
     * Receives the inclusive first and last visible adapter positions computed by setBurying.
     */
    interface OnBuryingClick {
        fun onBuryingClick(
            firstPosition : Int,
            lastPosition : Int
        )
    }

}
