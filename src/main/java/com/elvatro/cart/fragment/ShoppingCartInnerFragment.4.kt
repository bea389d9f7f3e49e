package com.elvatro.cart.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.cart.entity.CollectBean
import com.elvatro.cart.viewmodel.ShoppingCartViewModel
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.dialog.bean.Goods
import com.elvatro.common.dialog.bean.GoodsInfo
import com.elvatro.common.dialog.bean.NoSelectBonusBean
import com.elvatro.common.dialog.fullToBuyDialog.FullToBuyDialog
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.copyToClipboard
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.KeyboardUtils
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_multiple_layout.adapter.cart.MultipleLayoutShoppingCartAdapter
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartDepositBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartDepositHeaderBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartDynamicHeaderBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartMoreBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartNoBuyBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartShopHeaderBean
import com.elvatro.library_multiple_layout.utils.TrackUtils
import com.elvatro.shoppingcart.R
import com.elvatro.shoppingcart.databinding.CartFragmentInnerBinding
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.ArrayList
import java.util.HashMap

class ShoppingCartInnerFragment : ElvaTroMVVMFragment<CartFragmentInnerBinding, ShoppingCartViewModel>(),
    OnLoadMoreListener, OnRefreshListener {



    /**
     * Sent with every cart request from this fragment. "-1" is the value used until it is
     * assigned.
     */
    var listType: String = "-1"


    private var isSelectAll = false
    var isSliding = false
    var adapter: MultipleLayoutShoppingCartAdapter = MultipleLayoutShoppingCartAdapter()

    /**
     * When true, checkout runs the deposit and bonus checks, and the flag is also passed to
     * selectAllGoods.
     */
    var isCompile = true

    private var recommendedNo = ""
    private var lastId = ""


    companion object {
        /**
         * Stores the argument in the bundle under the key "param".
         */
        @JvmStatic
        fun newInstance(param: String): ShoppingCartInnerFragment {
            val fragment = ShoppingCartInnerFragment()
            val bundle = Bundle()
            bundle.putString("param", param)
            fragment.arguments = bundle
            return fragment
        }
    }



    private fun initAction() {
        binding.tvDiscountsDetail.setOnClickListener {
            // true marks this as the detail tap, and the arrow switches to its down state. The
            // select-all path posts false.
            viewModel.liveDataDetailSend.postValue(Pair(viewModel.shoppingCartListBean.discountDetails, true))
            binding.ivDiscountArrow.setBackgroundResource(R.drawable.common_arrow_down_f40f0f)

        }


        binding.smartRefreshLayout.setOnRefreshListener(this)

        binding.smartRefreshLayout.setOnLoadMoreListener(this)

        //如果禁用跟随内容随底部状态而移动则在加载界面消失的时候将得不到正常的回弹
        binding.smartRefreshLayout.setEnableFooterFollowWhenNoMoreData(false)

        binding.tvSubmit.clickNoRepeat {
            if (isCompile){
                // Deposit checkout. isDeposit records a selected item in a DEPOSIT group, and
                // isGoods records a selected item in any other group.
                if (TextUtils.equals(viewModel.shoppingCartListBean.difference.isDeposit,"1")){//判断是定金订单
                    //定金用最外层是否有定金、非定金，非同时选中）
                    var isDeposit = false
                    var isGoods = false
                    if (viewModel.shoppingCartListBean.goodsData.size>0){
                        (0 until viewModel.shoppingCartListBean.goodsData.size).forEach { index ->
                            if (TextUtils.equals((viewModel.shoppingCartListBean.goodsData[index] as Goods).groupType,"DEPOSIT")){
                                (0 until(viewModel.shoppingCartListBean.goodsData[index] as Goods).goodsList.size).forEach{
                                    if (TextUtils.equals(((viewModel.shoppingCartListBean.goodsData[index] as Goods).goodsList[it] as GoodsInfo).selected,"1")){
                                        isDeposit = true
                                        return@forEach
                                    }
                                }
                            }
                        }
                        (0 until viewModel.shoppingCartListBean.goodsData.size).forEach {
                            if (!TextUtils.equals((viewModel.shoppingCartListBean.goodsData[it] as Goods).groupType,"DEPOSIT")){
                                ((viewModel.shoppingCartListBean.goodsData[it] as Goods).goodsList).forEach{
                                    if (TextUtils.equals((it as GoodsInfo).selected,"1")){
                                        isGoods = true
                                        return@forEach
                                    }
                                }
                            }
                        }
                    }
                    // Both kinds selected use the combined submit, and deposit alone uses the
                    // deposit-only submit. Any other combination submits nothing from this branch.
                    if (isDeposit && isGoods){
                        submitDeliver(true,isDepositGoods = true,isGoods = true)//同时支持
                    }else if (isDeposit && !isGoods){//走定金单独的结算
                        submitDeliver(true,true,false)
                    }
                }else{
                    // The list is rebuilt on every tap from the dynamic headers whose
                    // noSelectBonus is "1", so stale entries from an earlier tap are dropped.
                    noSelectBonusBeanList.clear()
                    for (i in 0 until viewModel.baseMultipleLayoutBeanList.size){
                        if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartDynamicHeaderBean){
                            val headerBean = viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartDynamicHeaderBean
                            if (TextUtils.equals(headerBean.noSelectBonus,"1")) {
                                val noSelectBonusBean = NoSelectBonusBean()
                                noSelectBonusBean.setSaledId(headerBean.sharePromotionId)
                                noSelectBonusBean.setNoSelectBonusDiscount(headerBean.noSelectBonusDiscount)
                                noSelectBonusBean.setCurrentTotalAmount(headerBean.currentTotalAmount)
                                noSelectBonusBeanList.add(noSelectBonusBean)
                            }
                        }
                    }

                    // If any promotion still has an unchosen bonus, the full-to-buy dialog opens
                    // on the first entry (index 0) instead of submitting. Checkout then waits for
                    // that dialog sequence.
                    if (noSelectBonusBeanList.size>0){
                        openDialog(noSelectBonusBeanList,0)
                    }else submitDeliver()
                }
            }else{
                // When isCompile is false, the deposit and bonus checks are skipped and submission
                // goes straight through.
                submitDeliver()
            }
        }

        binding.ivReturnTop.setOnClickListener {
            binding.rvCart.scrollToPosition(0)
            binding.ivReturnTop.visibility = View.GONE
        }


        binding.rvCart.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only a downward scroll counts as sliding. An upward or zero dy resets it.
                isSliding = dy > 0
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lastVisibleItemPositions =
                    (binding.rvCart.layoutManager as StaggeredGridLayoutManager?)!!.findLastVisibleItemPositions(null)
                // A staggered grid reports one last-visible position per span, so the largest is
                // taken. An empty result becomes -1, which counts as near the top.
                val findLastVisibleItemPosition = lastVisibleItemPositions.maxOrNull() ?: -1
                // Hysteresis for the return-to-top button. It appears only while moving down past
                // item 10, and hides only when not moving down with item 10 or less as the last
                // visible one.
                if (isSliding) {
                    if (findLastVisibleItemPosition > 10) {
                        binding.ivReturnTop.visibility = View.VISIBLE
                    }
                } else {
                    if (findLastVisibleItemPosition <= 10) {
                        binding.ivReturnTop.visibility = View.GONE
                    }

                }
                // Any scroll state change closes the long-press overlay. The long-press handler
                // keeps at most one ShoppingCartBean flagged, so stopping at the first one is
                // enough.
                for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                    if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean
                        if (bean.isLongClick) {
                            bean.isLongClick = false
                            adapter.notifyDataSetChanged()
                            break
                        }
                    }
                }
            }
        })

        //商品位置曝光
        viewModel.actionCollectGoodsList(
            binding.rvCart,
            binding.rvCart.layoutManager!!,
            adapter,
            R.id.viewActionGoodsItemBottom
        ) { position ->
            try {
                if (viewModel.baseMultipleLayoutBeanList.size > 0) {
                    (0 until viewModel.baseMultipleLayoutBeanList.size).forEach {
                        if (viewModel.baseMultipleLayoutBeanList[it] is CartRecommendBean) {
                            // `it` is the first index that holds a CartRecommendBean, so position
                            // - it is the rank inside the recommendation block. For example, if
                            // recommendations start at 8, position 11 reports "3". The return ends
                            // the scan at that first match.
                            if (viewModel.baseMultipleLayoutBeanList[position] is CartRecommendBean) {
                                actionCollectGoodsList(
                                    this,
                                    (viewModel.baseMultipleLayoutBeanList[position] as CartRecommendBean).skuId,
                                    "${position - it}",
                                    "0001"
                                )
                                return@actionCollectGoodsList
                            }
                        }
                    }
                }
            } catch (e: Exception) {
            }

        }

        //推荐商品埋点
        viewModel.actionCollectGoodsListNew(binding.rvCart,binding.rvCart.layoutManager!!,adapter){
            try {
                var startPosition = 0
                var endPosition = 0
                // it[0] and it[1] are adapter positions. They are mapped to indices in
                // cartRecommendBeanAllList, and startPosition stays 0 when it[0] is not a
                // recommendation. The event is only sent when it[1] is a CartRecommendBean.
                // indexOf yields -1 for a bean missing from the full list.
                if (it[1]>0&&isNotNullOrEmpty(viewModel.cartRecommendBeanAllList)&&isNotNullOrEmpty(adapter.data)){
                    if (adapter.data[it[0]] is CartRecommendBean){
                        val cartRecommendBean = adapter.data[it[0]] as CartRecommendBean
                        startPosition = viewModel.cartRecommendBeanAllList.indexOf(cartRecommendBean)
                    }
                    if (adapter.data[it[1]] is CartRecommendBean){
                        val cartRecommendBean = adapter.data[it[1]] as CartRecommendBean
                        endPosition = viewModel.cartRecommendBeanAllList.indexOf(cartRecommendBean)
                        val skuJson = TrackUtils.SkuListCartJson(viewModel.cartRecommendBeanAllList.toMutableList(),startPosition,endPosition)
                        Log.e("TAG", "initAction_skuJson: $skuJson", )
                        var params = HashMap<String,Any>()
                        params["sku_list"] = skuJson
                        QtTrackAgent.onEventObject(mContext, "cp_sku_exp", params, PageEnum.cart_page.toString())
                    }
                }
            } catch (e: Exception) {
            }

        }

        //底部按钮Click
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.viewGoodsSelectSpecBg -> {
                    // The spec picker only opens while viewModel.isEdit is true.
                    if (!viewModel.isEdit) {
                        return@setOnItemChildClickListener
                    }
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean
                        val listSku: MutableList<String> = ArrayList()
                        listSku.add(bean.skuId)
                        listSku.add(bean.buyNum)
                        listSku.add(listType)
                        viewModel.liveDataSpuSend.postValue(listSku)
                    }
                }
                R.id.bgPromote -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean
                        viewModel.skuId = bean.skuId
                        // The promotion picker is only posted when there is more than one
                        // promotion. Each entry is stamped with skuId and listType first.
                        if (bean.sharePromotionInfo.size>1||bean.promotionInfos.size>1){
                            (0 until bean.sharePromotionInfo.size).forEach { num ->
                                bean.sharePromotionInfo[num].setSkuId(bean.skuId)
                                bean.sharePromotionInfo[num].setListType(listType)
                            }

                            (0 until bean.promotionInfos.size).forEach { num ->
                                bean.promotionInfos[num].setSkuId(bean.skuId)
                                bean.promotionInfos[num].setListType(listType)
                            }

                            viewModel.liveDataDynamicSend.postValue(bean)
                        }
                    }
                }
                R.id.tvAdd -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean
                        skuId = bean.skuId
                        traceId = bean.traceId
                        var buyNum = bean.buyNum.toLong()
                        var minOrder = bean.minOrder.toLong()
                        // A limit of 0 or less means no purchase cap. The check only looks at the
                        // count before stepping, and stops the tap once buyNum has reached
                        // salesLimitCount. Non-numeric strings throw NumberFormatException from
                        // toInt.
                        if (bean.salesLimitCount.toInt()>0&&bean.buyNum.toInt()>=bean.salesLimitCount.toInt()){
                            ToastUtils.showToast(context, "活动每人限购${bean.salesLimitCount}${bean.unitName}")
                            return@setOnItemChildClickListener
                        }
                        // Rounds the count up to the next multiple of minOrder. For example,
                        // buyNum 7 and minOrder 5 give (7 / 5 + 1) * 5 = 10, and 10 gives 15.
                        // minOrder must be non-zero, because Long division by zero throws
                        // ArithmeticException.
                        buyNum = (buyNum / minOrder + 1) * minOrder
                        cartBuyNum = buyNum
                        bean.buyNum = "$buyNum"
                        adapter.notifyItemChanged(position)

                        // Any pending run is cancelled first, so a burst of taps schedules a
                        // single delayRun 700 ms after the last one. skuId, traceId and cartBuyNum
                        // hold the values from the most recent tap.
                        if (delayRun != null) {
                            handler.removeCallbacks(delayRun)
                        }

                        handler.postDelayed(delayRun, 700)
                    }
                }
                R.id.viewSubtract -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean
                        skuId = bean.skuId
                        traceId = bean.traceId
                        var buyNum = bean.buyNum.toLong()
                        val minOrder = bean.minOrder.toLong()
                        // At or below minOrder nothing changes and no request is scheduled, so the
                        // count never drops under the minimum order.
                        if (buyNum > minOrder) {
                            // Steps down to the previous multiple of minOrder. For example, 12
                            // with minOrder 5 gives (2 - 1) * 5 = 5. The guard above keeps the
                            // quotient at 1 or more, but 6 with minOrder 5 gives (1 - 1) * 5 = 0,
                            // which the clamp below lifts back to minOrder.
                            buyNum = (buyNum / minOrder - 1) * minOrder
                            if (buyNum <= 0) {
                                buyNum = minOrder
                            }
                            cartBuyNum = buyNum
                            bean.buyNum = "$buyNum"
                            adapter.notifyItemChanged(position)

                            if (delayRun != null) {
                                handler.removeCallbacks(delayRun)
                            }

                            handler.postDelayed(delayRun, 700)
                        }
                    }
                }

                R.id.ivCartSelect -> {//选中商品-单个
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean

                        // Deposit items go through deposit selection, and taps are ignored while
                        // isFinalPayment is "0".
                        if (bean.isDeposit){//定金商品走定金选中
                            if (TextUtils.equals(bean.groupDeposit.isFinalPayment,"0")){
                                return@setOnItemChildClickListener
                            }else{
                                if (TextUtils.equals(bean.selected,"1")){
                                    viewModel.depositOrderSelect(listType,"-1")
                                }else{
                                    viewModel.depositOrderSelect(listType,"1")
                                }
                            }
                        }else{
                            //库存达选中不能处理
                            if (TextUtils.equals(bean.isOverStock, "1")) {
                                return@setOnItemChildClickListener
                            }

                            viewModel.selectSingleGoods(
                                listType, if (TextUtils.equals(
                                        bean.selected, "1"
                                    )
                                ) "-1" else "1", bean.skuId
                            )
                        }



                    }

                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartNoBuyBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartNoBuyBean
                        // "2" marks an entry that cannot be selected. Others toggle only between
                        // "0" and "1" locally without a request, and tvMoveCollect later reads the
                        // flag.
                        if (TextUtils.equals(bean.selected,"2")) return@setOnItemChildClickListener
                        if (TextUtils.equals(bean.selected,"1")){
                            bean.selected = "0"
                        }else{
                            bean.selected = "1"
                        }
                        adapter.notifyItemChanged(position)

                    }
                }

                R.id.ivShopSelect -> {//选中商品-全店铺
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartShopHeaderBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartShopHeaderBean
                        viewModel.selectShopGoods(
                            listType, if (TextUtils.equals(
                                    bean.selected, "1"
                                )
                            ) "-1" else "1", bean.shop_id
                        )
                    }
                }

                R.id.ivActivitySelect -> {//选中商品-全活动
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartDynamicHeaderBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartDynamicHeaderBean
                        // Promotion selection sends "0" to deselect, while single-item, shop and
                        // deposit selection send "-1".
                        viewModel.selectPromotionGoods(
                            listType, if (TextUtils.equals(
                                    bean.selected, "1"
                                )
                            ) "0" else "1", bean.sharePromotionId
                        )
                    }
                }

                /**
                 * rlEnjoy 加价购
                 * */
                R.id.rlEnjoy->{
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartDynamicHeaderBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartDynamicHeaderBean
                        fullToBuyDialog.showListData(bean.sharePromotionId,1,bean.currentTotalAmount,0)
                    }
                }

                //查看更多
                R.id.clMore -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartMoreBean) {
                        // Deposit "more" flips isClickisDeposit and persists it through
                        // CacheUtil.saveShopClick. Other groups flip isClickisMore, which is not
                        // persisted here.
                        if (TextUtils.equals((viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartMoreBean).groupType, "DEPOSIT")) {
                            viewModel.isClickisDeposit = !viewModel.isClickisDeposit
                            viewModel.getCartDataDetail(isClickisDeposit = viewModel.isClickisDeposit, listType = listType)

                            var params = HashMap<String, Any> ()
                            params["clk_type"] = if (viewModel.isClickisDeposit) "展开" else "收起"
                            QtTrackAgent.onEventObject(mContext, "cp_deposit_clk", params, PageEnum.cart_page.toString())
                            CacheUtil.saveShopClick(viewModel.isClickisDeposit)
                        } else {
                            viewModel.isClickisMore = !viewModel.isClickisMore
                            viewModel.getCartDataDetail(isClickisMore = viewModel.isClickisMore, listType = listType)
                        }
                    }
                }
                //选中商品-定金
                R.id.ivDepositSelect -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartDepositHeaderBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartDepositHeaderBean
                        // A final-payment header toggles the whole deposit order. Otherwise the
                        // header selects by promotionId, and only when bean.isDeposit is false.
                        if (TextUtils.equals(bean.isFinalPayment,"1")){
                            if (TextUtils.equals(bean.selected,"1")){
                                viewModel.depositOrderSelect(listType,"-1")
                            }else{
                                viewModel.depositOrderSelect(listType,"1")
                            }
                        }else{
                            if (!bean.isDeposit){ viewModel.selectDeposit(listType, if (TextUtils.equals(bean.selected, "1")) "-1" else "1", bean.promotionId)
                            }
                        }
                    }
                }

                //选中商品-定金多选
                R.id.ivDepositMultipleSelect ->{
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartDepositBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartDepositBean
                        // Multi-deposit rows are ignored while isFinalPayment is "0".
                        if (!TextUtils.equals(bean.depositData.groupDeposit.isFinalPayment,"0")){
                            if (TextUtils.equals(bean.depositData.groupDeposit.selected,"1")){
                                viewModel.depositOrderSelect(listType,"-1")
                            }else{
                                viewModel.depositOrderSelect(listType,"1")
                            }
                        }
                    }
                }

                //定金商品滚动位置
                R.id.llGoods -> {
                    viewModel.getCartPaidList(viewModel.depositIndex,viewModel.depositPageSize,listType = listType)
                }

                //删除单个商品
                R.id.viewRemove -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean
                        // goodsIdList is shared across removal calls, so it is cleared first and
                        // only this sku is sent.
                        viewModel.goodsIdList.clear()
                        viewModel.goodsIdList.add(bean.skuId)
                        viewModel.goodsRemove(listType,mContext!!)
                    }
                }

                //清除所有失效商品
                R.id.tvCartGoodsClear -> {
                    // All SKUs in SELL_OUT groups are gathered and those groups are removed from
                    // the local data before the removal request.
                    viewModel.goodsIdList.clear()
                    (0 until viewModel.shoppingCartListBean.goodsData.size).forEach {
                        if (viewModel.shoppingCartListBean.goodsData[it].run { (this as Goods).groupType } == "SELL_OUT") {
                            (viewModel.shoppingCartListBean.goodsData[it] as Goods).goodsList.forEach { goodBean ->
                                viewModel.goodsIdList.add(goodBean.skuId)
                            }
                            viewModel.shoppingCartListBean.goodsData.removeAt(it)
                        }
                    }
                    viewModel.goodsRemove(listType,mContext!!)
                }

                //商品页面预览
                R.id.ivCartGoodsImg -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean
                        var posi = 0
                        // posi counts cart goods before the tapped one, giving its zero-based rank
                        // among ShoppingCartBean rows. For example, the third cart item gives 2.
                        // If a skuId repeats, the first match wins.
                        for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                            if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) {
                                posi++
                                if (TextUtils.equals((viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean).skuId,bean.skuId)) {
                                    posi--
                                    break
                                }
                            }
                        }
                        val map: MutableMap<String, Any> = HashMap()
                        map["pid_cnt"] = PidParam.pid_cnt(mContext, PageEnum.cart_page.toString(), "购物车页", "virtual007", 0, posi,bean.skuId)
                        map["sku_id"] = bean.skuId
                        map["trace_id"] = bean.traceId
                        QtTrackAgent.onEventObject(mContext, "cp_sku_clk", map, PageEnum.cart_page.toString())

                        ARouter.getInstance()
                            .build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", bean.skuId).withString("traceId", bean.traceId).navigation()
                    } else if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartNoBuyBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartNoBuyBean
                        ARouter.getInstance()
                            .build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", bean.skuId).withString("traceId", bean.traceId).navigation()
                    }
                }
                //收藏到我的收藏
                R.id.viewCollect -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean
                        // The overlay flag is cleared before collecting. The full refresh below
                        // runs even when the row is not a ShoppingCartBean.
                        bean.isLongClick = false
                        viewModel.collectList.clear()
                        val collectBean = CollectBean()
                        collectBean.setSkuCode(bean.skuCode)
                        collectBean.setSalePrice(bean.currentPrice)
                        viewModel.collectList.add(collectBean)
                        viewModel.setCollect(mContext!!)
                    }
                    adapter.notifyDataSetChanged()
                }

                //收藏未购买
                R.id.tvCollect -> {
                    // Same SELL_OUT sweep as clearing, but each SKU is also queued for collection.
                    // The removal call gets true as its third argument and is followed by
                    // setCollect.
                    viewModel.goodsIdList.clear()
                    viewModel.collectList.clear()
                    (0 until viewModel.shoppingCartListBean.goodsData.size).forEach {
                        if (viewModel.shoppingCartListBean.goodsData[it].run { (this as Goods).groupType } == "SELL_OUT") {
                            (viewModel.shoppingCartListBean.goodsData[it] as Goods).goodsList.forEach { goodBean ->
                                viewModel.goodsIdList.add(goodBean.skuId)

                                val collectBean = CollectBean()
                                collectBean.setSkuCode(goodBean.skuCode)
                                collectBean.setSalePrice(goodBean.currentPrice)
                                viewModel.collectList.add(collectBean)
                            }
                            viewModel.shoppingCartListBean.goodsData.removeAt(it)
                        }
                    }
                    viewModel.goodsRemove(listType,mContext!!, true)
                    viewModel.setCollect(mContext!!)
                }

                //跳转店铺
                R.id.clStore -> {
                    // The store jump, like the spec picker, requires viewModel.isEdit to be true.
                    if (!viewModel.isEdit) return@setOnItemChildClickListener
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartShopHeaderBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartShopHeaderBean

                        // POP shops open by shop_id. All other shop types open the supplier's
                        // goods list by supplier_id.
                        if (TextUtils.equals(bean.groupType, "POP")) {
                            val map: MutableMap<String, Any> = HashMap()
                            map["pid_cnt"] = PidParam.pid_cnt(mContext, PageEnum.cart_page.toString(), "购物车页", 0, 0, 0,0)
                            map["shop_code"] = bean.shop_id
                            QtTrackAgent.onEventObject(mContext, "cp_shop_clk", map, PageEnum.cart_page.toString())
                            ARouter.getInstance().build("/shop/ShopMainOuterActivity")
                                .withInt("index", 0)
                                .withString("storeCode", bean.shop_id)
                                .navigation()
                        } else
                            ARouter.getInstance()
                                .build("/shop/StoreAllGoodsActivity")
                                .withString("supplierId", bean.supplier_id)
                                .withString("storeName", bean.tips_word)
                                .navigation()
                    }
                }

                //跳转商品详情
                R.id.clItemGoodsListRoot -> {
                    // getOrNull tolerates a position that is no longer in the list.
                    if (viewModel.baseMultipleLayoutBeanList.getOrNull(position) is CartRecommendBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as CartRecommendBean
                        val map: MutableMap<String, Any> = HashMap()
                        // The reported position is the index in the full recommendation list, not
                        // the adapter position.
                        map["pid_cnt"] = PidParam.pid_cnt(mContext, PageEnum.cart_page.toString(), "购物车页", 0, 0, viewModel.cartRecommendBeanAllList.indexOf(bean),bean.skuId)
                        map["sku_id"] = bean.skuId
                        map["trace_id"] = bean.traceId
                        QtTrackAgent.onEventObject(mContext, "cp_sku_clk", map, PageEnum.cart_page.toString())

                        ARouter.getInstance()
                            .build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", bean.skuId).withString("traceId", bean.traceId).navigation()
                    }
                }

                R.id.tvBrandName -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is CartRecommendBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as CartRecommendBean
                        bean.brandFestUrl.jumpHanlder(mActivity)
                    }
                }

                R.id.llCopy -> {
                    if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) {
                        val bean = viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean
                        activity!!.copyToClipboard(bean.skuCode)
                        ToastUtils.showToast(activity,"复制成功")
                    }
                }
                R.id.clDepositMore ->{
                    viewModel.isClickisDeposit = !viewModel.isClickisDeposit
                    viewModel.getCartDataDetail(isClickisDeposit = viewModel.isClickisDeposit, listType = listType)

                    var params = HashMap<String, Any>()
                    params["clk_type"] = if (viewModel.isClickisDeposit) "展开" else "收起"
                    QtTrackAgent.onEventObject(mContext, "cp_deposit_clk", params, PageEnum.my_page.toString())
                    CacheUtil.saveShopClick(viewModel.isClickisDeposit)
                }


            }
        }

        //商品item长按
        adapter.setOnItemLongClickListener { _, _, position ->
            val bean = if (viewModel.baseMultipleLayoutBeanList[position] is ShoppingCartBean) viewModel.baseMultipleLayoutBeanList[position] as ShoppingCartBean else null
            // Long press only applies where groupDeposit.isFinalPayment is null or empty. A
            // non-ShoppingCartBean position yields null, which passes, and then clears every flag,
            // since no index matches.
            if (TextUtils.isEmpty(bean?.groupDeposit?.isFinalPayment)){
                for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                    // Exactly the pressed index is flagged and all other cart beans are reset, so
                    // only one overlay shows at a time.
                    if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean) (viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean).isLongClick = position == i
                }
                viewModel.liveDatabaseMultipleLayoutBean.postValue(viewModel.baseMultipleLayoutBeanList)
            }
            // Returning true consumes the long press so it is not also handled as a click.
            true
        }

        //        选择全部
        binding.viewAllClick.setOnClickListener {
            //查看优惠券明细
            viewModel.liveDataDetailSend.postValue(Pair(viewModel.shoppingCartListBean.discountDetails, false))

            // With no goods and no deposit goods, only the checkbox image toggles locally and no
            // request is made.
            if (viewModel.shoppingCartListBean.goodsData.size <= 0 && viewModel.shoppingCartListBean.depositData.goodsList.size<=0) {
                if (!isSelectAll) {
                    isSelectAll = true
                    binding.ivAllSelect.setImageResource(R.drawable.common_selected)
                } else {
                    isSelectAll = false
                    binding.ivAllSelect.setImageResource(R.drawable.common_no_selected_c4c4c4)
                }
            } else {
                // When bonuses are present, selectAllGoods runs only from the confirm ("确定")
                // button of the warning dialog. Cancelling changes nothing.
                if (viewModel.shoppingCartListBean.bonusCount>0){
                    BaseDialog.showTipsDialog(
                        activity,
                        TipsDialogConfig(
                            title = "系统提示",
                            contentText = if (isSelectAll) "取消全选后金额变化，需要重新选择权益商品哦～" else "全选后金额变化，需要重新选择权益商品哦～",
                            leftText = "确定",
                            rightText = "取消",
                            leftTextSize = 17,
                            rightTextSize = 15,
                            isClickTips = true,
                            isTouchBack = false
                        ),
                        onPopupActionCallback = object : OnPopupActionCallback {},
                        confirmBlock = {
                            viewModel.selectAllGoods(listType,if (isSelectAll) "-1" else "1",isCompile)
                        },
                        cancelBlock = {}
                    )
                    return@setOnClickListener
                }

                viewModel.selectAllGoods(listType,if (isSelectAll) "-1" else "1",isCompile)
            }
        }

        //选中商品 - 移入收藏
        binding.tvMoveCollect.setOnClickListener {
            viewModel.collectList.clear()
            for (i in 0 until viewModel.baseMultipleLayoutBeanList.size) {
                // Selected regular and not-buyable rows are both collected. The continue skips the
                // second type check once a row has matched.
                if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartBean && TextUtils.equals((viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean).selected,"1")) {
                    val bean = CollectBean()
                    bean.setSkuCode((viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean).skuCode)
                    bean.setSalePrice((viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartBean).currentPrice)
                    viewModel.collectList.add(bean)
                    continue
                }

                if (viewModel.baseMultipleLayoutBeanList[i] is ShoppingCartNoBuyBean && TextUtils.equals((viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartNoBuyBean).selected,"1")) {
                    val bean = CollectBean()
                    bean.setSkuCode((viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartNoBuyBean).skuCode)
                    bean.setSalePrice((viewModel.baseMultipleLayoutBeanList[i] as ShoppingCartNoBuyBean).currentPrice)
                    viewModel.collectList.add(bean)
                }
            }
            // Nothing selected shows a toast instead of sending an empty collect request.
            if (viewModel.collectList.size>0) viewModel.setCollect(mContext!!) else ToastUtils.showToast(mContext,"请勾选商品再收藏")
        }

        //        键盘监听（修改商品数量）
        KeyboardUtils.addKeyboardVisibilityListener(binding.clShopView,object :KeyboardUtils.KeyboardVisibilityListener{
            override fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
                // Hiding the keyboard commits the edited quantity, except while the full-to-buy
                // dialog is showing.
                if (!keyboardVisible&&!fullToBuyDialog.dialogIsShow()){
                    etListString.clear()
                    etListString.addAll(getShopNumIt())
                    try {
                        // getShopNumIt() must supply at least two entries. Fewer throws
                        // IndexOutOfBoundsException, which is caught here, so no change is sent.
                        viewModel.changeGoodsNum(listType,etListString[0], etListString[1])
                    } catch (e: Exception) {

                    }
                }
            }

        })

        binding.viewRecommendTag.setOnClickListener {
            ARouter.getInstance()
                .build("/goods/GoodsRecommendInfoActivity")
                .withString("recommendId",lastId)
                .withString("recommendedNo",recommendedNo)
                .navigation()

            var map = HashMap<String, Any> ()
            QtTrackAgent.onEventObject(mContext, "cp_recomm_notice_clk", map, PageEnum.cart_page.toString())
        }

        //加价购
        fullToBuyDialog.setOnDialogClickListener(object :FullToBuyDialog.OnDialogClickListener{
            override fun onSubmitClick(isSubmitType: Int, saleId : String,addedThresholdSum: String) {

                if (isSubmitType==1){
                    // The dialog walks noSelectBonusBeanList in order. The entry matching saleId
                    // decides whether to show the next promotion or finish.
                    for (num in 0 until noSelectBonusBeanList.size){
                        if (TextUtils.equals(saleId,noSelectBonusBeanList[num].getSaledId())){
                            //如果是最后的加价购则刷新界面
                            if ((num+1)==noSelectBonusBeanList.size){
                                fullToBuyDialog.dialogDis()
                                isEnjoy = true//刷新加价购获取剩余金额
                                viewModel.config()
                                initData()
                                viewModel.pageIndex = 1
                                viewModel.cartRecommendBeanList.clear()
                                viewModel.cartRecommendBeanAllList.clear()
                                return
                            }
                            // Otherwise the dialog is reused for the next promotion in the list
                            // instead of opening a new one.
                            fullToBuyDialog.refreshData(noSelectBonusBeanList[num + 1].getSaledId(),1,noSelectBonusBeanList[num + 1].getCurrentTotalAmount(),1,1)
                            return
                        }
                    }
                }else if (isSubmitType==0){
                    // Type 0 reloads the cart and restarts recommendation paging without walking
                    // the bonus list.
                    viewModel.config()
                    initData()
                    viewModel.pageIndex = 1
                    viewModel.cartRecommendBeanList.clear()
                    viewModel.cartRecommendBeanAllList.clear()
                }
            }

            override fun onCancelClick(isSubmitType: Int, saleId: String,addedThresholdSum: String) {
                if (isSubmitType==1){
                    // The skipped promotion is recorded in noEnjoySubmit before moving to the next
                    // entry.
                    noEnjoySubmit.add(saleId)
                    for (num in 0 until noSelectBonusBeanList.size){
                        if (TextUtils.equals(saleId,noSelectBonusBeanList[num].getSaledId())){
                            //如果是最后的加价购则刷新界面
                            if ((num+1)==noSelectBonusBeanList.size){
                                fullToBuyDialog.dialogDis()
                                isEnjoy = true//刷新加价购获取剩余金额
                                // Only the cancel path empties the bonus list here. The next
                                // checkout tap rebuilds it anyway.
                                noSelectBonusBeanList.clear()
                                viewModel.config()
                                initData()
                                viewModel.pageIndex = 1
                                viewModel.cartRecommendBeanList.clear()
                                viewModel.cartRecommendBeanAllList.clear()
                                return
                            }
                            fullToBuyDialog.refreshData(noSelectBonusBeanList[num + 1].getSaledId(),1,noSelectBonusBeanList[num + 1].getCurrentTotalAmount(),1,1)
                            return
                        }
                    }
                }
            }
        })
    }
}
