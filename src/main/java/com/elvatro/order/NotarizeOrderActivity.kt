/*
 * Drives the order confirmation screen: it parses the pre-order JSON passed in through the intent,
 * has the view model load the order, and renders the goods list and payable total from the view
 * model's LiveData. Row clicks in the adapter and events posted on the LiveDataBus under
 * "ALLGOODS", "DISCOUNT" and "AMOUNT" open popups through viewModel.notarizeOrderManage. Choices
 * made in those popups go back to the view model together with the order's createToken. Submitting
 * creates the order, and the created order is then polled through a Handler and Runnable until the
 * reply reports paid, failed, or the retry count runs out. The route fields must already hold the
 * intent values when initialize runs, because it reads them at once.
 */
package com.elvatro.order

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.dialog.bean.CouponList
import com.elvatro.common.dialog.bean.CouponXX
import com.elvatro.common.dialog.bean.Deductions
import com.elvatro.common.dialog.bean.GoodsGroup
import com.elvatro.common.dialog.bean.Item
import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.setOnItemNoDoubleChildClickListener
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.eventBus.liveData.unregister
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.adapter.notarizeorder.NotarizeOrderAdapter
import com.elvatro.library_multiple_layout.bean.notarizeorder.Good
import com.elvatro.library_multiple_layout.utils.TrackUtils
import com.elvatro.order.databinding.OrderNotarizeActivityBinding
import com.elvatro.order.entity.UserShippingAddressBean
import com.elvatro.order.viewmodel.NotarizeOrderViewModel

@Route(path = "/order/NotarizeOrderActivity")
class NotarizeOrderActivity : ElvaTroMVVMActivity<OrderNotarizeActivityBinding, NotarizeOrderViewModel>() {

    /**
     * One adapter instance for the whole screen; its list is replaced each time the view model's
     * multiple-layout LiveData emits.
     */
    var adapter: NotarizeOrderAdapter = NotarizeOrderAdapter()
    /**
     * The three bus observers are kept in fields because LiveDataBus.on is not bound to this
     * lifecycle, so onDestroy must unregister them by hand.
     */
    var allGoodsObserver: Observer<Any?>? = null
    var discountObserver: Observer<Any?>? = null
    var amountObserver: Observer<Any?>? = null

    /**
     * Number of payment-status polls made so far for the created order; set to 1 when polling
     * starts and compared against the reply's times value.
     */
    var timesInt: Int = 0
    /**
     * Built in initialize and reposted with a delay while the order stays pending; every
     * removeCallbacks call in this class expects it to be non-null.
     */
    var runnable: Runnable? = null
    /**
     * A no-argument Handler is bound to the looper of the thread that creates the activity, so the
     * delayed polls run on the main thread.
     */
    var handler = Handler()
    /**
     * Last poll interval from the server, in seconds, as a string; it is converted to milliseconds
     * when the next poll is posted.
     */
    var interval: String = ""
    /**
     * Goods group whose per-group coupon popup is open. It is set only by the rlItemTwo click and
     * cleared when that popup closes, and the loading observer uses it to decide which coupon data
     * to refresh.
     */
    var goodsGroupType = ""
    /**
     * Adapter position of the row whose spot switch was tapped; -1 means no switch is pending and
     * the list observer shows no popup.
     */
    var itemPosition: Int = -1

    /**
     * JSON of NotarizeOrderBean; it is parsed only when isCatch is false.
     */
    @JvmField
    var notarizeOrderBean: String = ""

    /**
     * Passed unchanged to viewModel.setData, as are depositNos and enjoyGoods.
     */
    @JvmField
    var cartSubmitBeanList: String = ""

    @JvmField
    var depositNos: String = ""

    @JvmField
    var enjoyGoods: String = ""

    /**
     * When true, initialize skips parsing notarizeOrderBean and its toasts, and the flag is also
     * handed to setData.
     */
    @JvmField
    var isCatch: Boolean = false

    override fun createViewModel() = NotarizeOrderViewModel()

    /**
     * Sets up the view, optionally parses the passed order and shows its messages, then loads
     * data, registers observers and wires clicks, in that order.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewStatusBar.setStatusBarHeight()
        binding.rvNotarizeOrder.layoutManager = LinearLayoutManager(mContext)
        binding.rvNotarizeOrder.adapter = adapter
        QTPageCode = PageEnum.order_affirm_page.toString()
        // Parsing and toasts happen only when not isCatch; when isCatch is true,
        // viewModel.notarizeOrderBean keeps whatever the view model holds.
        if (!isCatch) {
            viewModel.notarizeOrderBean = Gson().fromJson(notarizeOrderBean, NotarizeOrderBean::class.java)
            if (!TextUtils.isEmpty(viewModel.notarizeOrderBean.couponMsg)){
                ToastUtils.showToast(mContext, viewModel.notarizeOrderBean.couponMsg)
            }
            if (!TextUtils.isEmpty(viewModel.notarizeOrderBean.tipToast)){
                // The last toast argument comes from the "tipToastTime" config text when it is
                // non-empty (e.g. "3000" gives 3000) and is otherwise 2000.
                val i = if(!TextUtils.isEmpty(CacheUtil.getConfigText("tipToastTime"))){
                    CacheUtil.getConfigText("tipToastTime").toInt()
                }else{
                    2000
                }
                ToastUtils.showToast(mContext,viewModel.notarizeOrderBean.tipToast,0,0,0, i)
            }
        }
        // setData runs before the observers are attached; LiveData still delivers the latest value
        // when observe is called, so nothing emitted here is lost.
        initData()
        initLiveData()
        initAction()
        // Polls the state of the order that was just created
        runnable = Runnable {
            // The order number is read when the runnable runs, not when it is built, so it picks
            // up whatever orderCreateBean holds at that moment.
            viewModel.pollingOrder(this@NotarizeOrderActivity, viewModel.orderCreateBean.orderNumber)
        }
    }

    /**
     * Passes the route extras and isCatch to the view model, which owns the loading.
     */
    private fun initData() {
        viewModel.setData(this, isCatch, cartSubmitBeanList, depositNos, enjoyGoods)
    }

    /**
     * Attaches every observer; the LiveData ones follow this activity's lifecycle, the bus ones
     * are removed in onDestroy.
     */
    private fun initLiveData() {
        viewModel.LiveDataNotarizeOrder.observe(this, Observer {
            // Shows needPay in red through pricesSizeShow, using the numeric and boolean arguments
            // given here.
            binding.tvZhifuPrice.text = pricesSizeShow(
                it.paymentAmountList.needPay, 14, 18, 14,
                R.color.common_f40f0f,
                R.color.common_f40f0f,
                R.color.common_f40f0f,
                true, true, true
            )
            // Freight is shown only when it is non-empty and above zero: "8.00" gives "含运费 ¥8.00",
            // while "" or "0" gives the free-shipping label.
            if (!TextUtils.isEmpty(it.paymentAmountList.needPayFreight) && it.paymentAmountList.needPayFreight.toDouble() > 0) {
                binding.tvYunFei.text = "含运费 ¥${it.paymentAmountList.needPayFreight}"
            } else {
                binding.tvYunFei.text = "已免运费"
            }
        })
        // Each list emission replaces the adapter data and, after a spot-switch tap, checks the
        // tapped row for a prompt.
        viewModel.LiveDatabaseMultipleLayoutBean.observe(this, Observer {
            adapter.setList(it)
            if (itemPosition != -1) {
                val good = viewModel.baseMultipleLayoutBeanList[itemPosition] as Good
                // The prompt appears only when both alertTips and discount are non-empty.
                if (!TextUtils.isEmpty(good.spotStarter.alertTips) && !TextUtils.isEmpty(good.spotStarter.discount)) {
                    // Every literal "discount" in alertTips is replaced by the value, e.g. "save
                    // discount" with discount "5" becomes "save 5".
                    viewModel.notarizeOrderManage.spotFirstDelivery(
                        this,
                        good.spotStarter.alertTips.replace("discount", good.spotStarter.discount),
                        good.spotStarter.discount, "现货先发", "现货先发",
                        "不需要", null, null, object : OnPopupActionCallback {
                            override fun onOpen() {
                            }

                            override fun onClose() {
                                // Resetting the position on close stops later list refreshes from
                                // reopening the prompt.
                                itemPosition = -1
                            }
                        }, {

                        }, {
                            // Confirming sends spotCash with the flag inverted from the row's
                            // current state: isSpotStarter true sends "0", false sends "1".
                            viewModel.spotCash(
                                viewModel.notarizeOrderBean.createToken,
                                if (good.spotStarter.isSpotStarter) "0" else "1"
                            )
                        })
                }
            }
        })
        // Opens the goods popup for a group posted on the bus, sized by the order's buyTotalCount.
        allGoodsObserver = LiveDataBus.on("ALLGOODS") { group: GoodsGroup ->
            viewModel.notarizeOrderManage.showGoods(
                this@NotarizeOrderActivity,
                group,
                viewModel.notarizeOrderBean.buyTotalCount,
                null,
                null,
                object : OnPopupActionCallback {
                    override fun onOpen() {
                    }

                    override fun onClose() {
                    }
                },
                {

                },
                {

                }).show()
        }
        // Only deduction types "2" and "5" are handled; any other type posted on "DISCOUNT" does
        // nothing.
        discountObserver = LiveDataBus.on("DISCOUNT") { deductions: Deductions ->
            if (TextUtils.equals(deductions.type, "2")) {
                // For type "2", a disabled entry with total above zero gets one toast and a
                // disabled entry with total zero or less gets the other; only enabled entries
                // reach selectDeduction.
                if (TextUtils.equals(deductions.enable, "0") && deductions.total.toDouble() > 0) {
                    ToastUtils.showToast(this@NotarizeOrderActivity, "本次没有商品可用金币")
                } else {
                    if (TextUtils.equals(deductions.enable, "0")) {
                        ToastUtils.showToast(this@NotarizeOrderActivity, "没有金币可使用")
                    } else {
                        // Toggles the deduction: isSelected "1" sends "-1", anything else sends
                        // "1".
                        viewModel.selectDeduction(
                            viewModel.notarizeOrderBean.createToken, deductions.type,
                            if (TextUtils.equals(deductions.isSelected, "1")) "-1" else "1"
                        )
                    }
                }
            } else {
                if (TextUtils.equals(deductions.type, "5")) {
                    // Builds a new CouponList from the order's crossCouponList by copying its
                    // flags and appending its usable and unusable entries, so the popup receives
                    // its own list objects.
                    val couponList = CouponList()
                    couponList.showResettingCoupon =
                        viewModel.notarizeOrderBean.crossCouponList.showResettingCoupon
                    couponList.couponDiscount =
                        viewModel.notarizeOrderBean.crossCouponList.couponDiscount
                    couponList.usableCouponList.addAll(viewModel.notarizeOrderBean.crossCouponList.usableCouponList)
                    couponList.unusableCouponList.addAll(viewModel.notarizeOrderBean.crossCouponList.unusableCouponList)
                    val couponXX = CouponXX()
                    // The selected count shown in the popup comes from the deduction entry that
                    // was tapped.
                    couponXX.selectedCount = deductions.count
                    viewModel.notarizeOrderManage
                        .showCoupon(
                            this@NotarizeOrderActivity,
                            couponList,
                            viewModel.notarizeOrderBean.diyCoupons,
                            couponXX,
                            null,
                            null,
                            object : OnPopupActionCallback {
                                override fun onOpen() {

                                }

                                override fun onClose() {
                                    // Closing hides notarizeOrderManage.rlView; the !! assumes
                                    // that view has already been created by the manager.
                                    viewModel.notarizeOrderManage.rlView!!.visibility = View.GONE
                                }
                            },
                            {
                                // A picked coupon is sent as the pair's two values with "0" as the
                                // last argument.
                                viewModel.selectCoupon(
                                    viewModel.notarizeOrderBean.createToken,
                                    it.first, it.second, "0"
                                )
                            },
                            {
                                // The reset action sends an empty first value, "0" and "1".
                                viewModel.selectCoupon(
                                    viewModel.notarizeOrderBean.createToken,
                                    "", "0", "1"
                                )
                            },
                            {

                            }
                        ).show()
                }
            }
        }
        // Shows the title and content from the posted item's labelInstr as an HTML tips popup.
        amountObserver = LiveDataBus.on("AMOUNT") { item: Item ->
            viewModel.notarizeOrderManage.showHtmlTips(
                this@NotarizeOrderActivity,
                item.labelInstr.title,
                item.labelInstr.content, null, null, object : OnPopupActionCallback {
                    override fun onOpen() {

                    }

                    override fun onClose() {

                    }
                }, {

                }, {

                })
        }
        // When loading becomes true, the coupon data behind the open coupon popup is refreshed
        // from the current order; when it becomes false, rlView is hidden.
        viewModel.liveDataLoading.observe(this, Observer {
            if (it) {
                var isCanUrl = false
                // The first goods entry whose goodsGroupType equals the remembered one supplies
                // that group's coupon list and selected coupon, and the loop stops there.
                for (i in 0 until viewModel.notarizeOrderBean.goods.size) {
                    if (TextUtils.equals(goodsGroupType, viewModel.notarizeOrderBean.goods[i].goodsGroupType)) {
                        viewModel.notarizeOrderManage.setCouponData(
                            this@NotarizeOrderActivity,
                            viewModel.notarizeOrderBean.goods[i].couponList,
                            viewModel.notarizeOrderBean.goods[i].discountList.coupon,
                            viewModel.notarizeOrderBean.diyCoupons,
                            1,
                            {
                                viewModel.selectCoupon(
                                    viewModel.notarizeOrderBean.createToken,
                                    it.first, it.second, "0"
                                )
                            }, {})
                        viewModel.notarizeOrderManage.rlView!!.visibility = View.GONE
                        isCanUrl = true
                        break
                    }
                }
                // If no goods entry matched, the cross-store coupon data is rebuilt from
                // crossCouponList, the same way the "DISCOUNT" type "5" handler builds it.
                if (!isCanUrl) {
                    val couponList = CouponList()
                    couponList.showResettingCoupon =
                        viewModel.notarizeOrderBean.crossCouponList.showResettingCoupon
                    couponList.couponDiscount =
                        viewModel.notarizeOrderBean.crossCouponList.couponDiscount
                    couponList.usableCouponList.addAll(viewModel.notarizeOrderBean.crossCouponList.usableCouponList)
                    couponList.unusableCouponList.addAll(viewModel.notarizeOrderBean.crossCouponList.unusableCouponList)
                    val couponXX = CouponXX()
                    // The selected count comes from the first deductionsList entry of type "5"; if
                    // there is none, couponXX keeps its default count.
                    for (i in 0 until viewModel.notarizeOrderBean.deductionsList.size) {
                        if(TextUtils.equals(viewModel.notarizeOrderBean.deductionsList[i].type,"5")){
                            couponXX.selectedCount = viewModel.notarizeOrderBean.deductionsList[i].count
                            break
                        }
                    }
                    viewModel.notarizeOrderManage.setCouponData(
                        this@NotarizeOrderActivity,
                        couponList,couponXX,
                        viewModel.notarizeOrderBean.diyCoupons,
                        1,
                        {
                            viewModel.selectCoupon(
                                viewModel.notarizeOrderBean.createToken,
                                it.first, it.second, "0"
                            )
                        }, {})
                    viewModel.notarizeOrderManage.rlView!!.visibility = View.GONE
                }
            }else{
                viewModel.notarizeOrderManage.rlView!!.visibility = View.GONE
            }
        })
        // Runs once the order is created: it sends two tracking events, then either asks about
        // invalid promotion goods or starts polling.
        viewModel.LiveDataOrderCreateBean.observe(this, Observer {
            val map = HashMap<String, Any?>()
            map["pid_url"] = QTPidUrl
            map["pid_pre"] = QTPidPre
            map["order_id"] = it.orderNumber
            map["order_amount"] = it.needPayMoney
            QtTrackAgent.onEventObject(mContext,"oap_payment_order",map, PageEnum.order_affirm_page.toString())

            val skuMap = HashMap<String, Any?>()
            skuMap["pid_url"] = QTPidUrl
            skuMap["pid_pre"] = QTPidPre
            skuMap["order_id"] = it.orderNumber
            // The SKU event lists the goods of the order being confirmed, converted by TrackUtils.
            skuMap["sku_list"] = TrackUtils.OrderSkuList(viewModel.notarizeOrderBean.goods)
            QtTrackAgent.onEventObject(mContext,"oap_payment_sku",skuMap, PageEnum.order_affirm_page.toString())

            // When promotion goods became invalid, the user chooses to continue creating, to
            // remove them and recreate, or to leave the screen; polling does not start here.
            if (it.invalidPromotionGoods.size > 0) {
                viewModel.notarizeOrderManage.openNoBuyGoodsDialog(
                    this@NotarizeOrderActivity, it.invalidPromotionGoods, it.invalidFlag,
                    null, null, object : OnPopupActionCallback {
                        override fun onOpen() {

                        }

                        override fun onClose() {

                        }
                    }, {
                        viewModel.continueCreate(
                            this@NotarizeOrderActivity,
                            viewModel.notarizeOrderBean.createToken
                        )
                    }, {
                        viewModel.removePreCreate(
                            this@NotarizeOrderActivity,
                            viewModel.notarizeOrderBean.createToken
                        )
                    }, {
                        finish()
                    }
                )
            } else {
                // Marks the first poll, so the pending tip toast is shown only on the first
                // pending reply.
                timesInt = 1
                viewModel.pollingOrder(this, it.orderNumber)
            }
        })
        // Handles each poll reply by orderPayStatus: "1" stops polling and shows payNotice, "0"
        // keeps polling within the allowed count, and any other value stops and shows showTips.
        viewModel.LiveDataPollingOrderBean.observe(this, Observer {
            if (TextUtils.equals(it.orderPayStatus, "1")) {
                // Drops any poll still queued so no further reply arrives after the dialog opens.
                handler.removeCallbacks(runnable!!)
                viewModel.notarizeOrderManage.orderCodeDialog(
                    this@NotarizeOrderActivity, 0, "",
                    it.payNotice, "确认", null, null, object : OnPopupActionCallback {
                        override fun onOpen() {

                        }

                        override fun onClose() {

                        }
                    }, {
                        // isPayed selects the next screen: 0 opens payment selection with the
                        // pollingOrderBean's combinePayNumber and sceneType "1", 1 opens the
                        // success screen, and any other value only toasts.
                        when(it.isPayed){
                            0 -> {
                                ARouter.getInstance()
                                    .build("/pay/PaySelectWayActivity")
                                    .withString("combinePayNumber", viewModel.pollingOrderBean.combinePayNumber)
                                    .withString("sceneType","1")
                                    .navigation()
                            }
                            1 -> {
                                ARouter.getInstance().build("/pay/PaySuccessActivity")
                                    .withString(
                                        "combinePayNumber",
                                        it.combinePayNumber
                                    ).navigation()
                            }
                            else -> {
                                ToastUtils.showToast(this@NotarizeOrderActivity, it.showTips)
                            }
                        }
                    }, {

                    })
            } else if (TextUtils.equals(it.orderPayStatus, "0")) {
                // Still pending: poll again until the allowed number of tries is used up
                if (timesInt == 1 && !TextUtils.isEmpty(it.showTips)) {
                    ToastUtils.showToast(this@NotarizeOrderActivity, it.showTips)
                }
                // Counts this reply before the check: with times "3", the reply to poll 1 gives 2
                // (another poll after interval seconds) and the reply to poll 2 gives 3, which
                // opens the order list and closes this screen.
                timesInt++
                if (timesInt < it.times.toInt()) {
                    interval = it.interval
                    // The interval is in seconds, so "2" schedules the next poll 2000 ms later.
                    handler.postDelayed(runnable!!, (interval.toInt() * 1000).toLong())
                } else {
                    handler.removeCallbacks(runnable!!)
                    ARouter.getInstance()
                        .build("/order/OrderListActivity").navigation()
                    finish()
                }
            } else {
                // A status other than "0" or "1" ends polling and shows the server's showTips in a
                // dialog.
                handler.removeCallbacks(runnable!!)
                viewModel.notarizeOrderManage.orderCodeDialog(
                    this@NotarizeOrderActivity, 0, "下单提示",
                    it.showTips, "确认", null, null, object : OnPopupActionCallback {
                        override fun onOpen() {

                        }

                        override fun onClose() {

                        }
                    }, {

                    }, {

                    })
            }
        })
    }

    /**
     * Wires the back button, the submit button and every child click in the goods list.
     */
    private fun initAction() {
        binding.ivCollectBack.setOnClickListener {
            finish()
        }
        // Submitting creates the order from the createToken and flags the shopping cart for a
        // refresh.
        binding.tvSubmit.setOnClickListener {
            viewModel.orderCreate(
                this,
                viewModel.notarizeOrderBean.createToken
            )
            //刷新购物车
            CacheUtil.setShoppingCartRefresh(true)
        }
        // The listener ignores rapid repeat taps; each branch casts the row at the tapped position
        // to Good, except the address and non-buyable-goods branches.
        adapter.setOnItemNoDoubleChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.rlItemOne -> {
                    val good = viewModel.baseMultipleLayoutBeanList[position] as Good
                    // The discounted-SKU popup opens only when sales.total is non-empty and above
                    // zero; otherwise a toast names the sales entry.
                    if (!TextUtils.isEmpty(good.discountList.sales.total) && good.discountList.sales.total.toDouble() > 0) {
                        viewModel.notarizeOrderManage.showDynamicGoods(
                            this@NotarizeOrderActivity,
                            good.discountSkuList,
                            null,
                            null, object : OnPopupActionCallback {
                                override fun onOpen() {

                                }

                                override fun onClose() {

                                }
                            }, {

                            }, {

                            }
                        ).show()
                    } else {
                        ToastUtils.showToast(mContext, "没有参与的" + good.discountList.sales.name)
                    }
                }
                R.id.rlItemTwo -> {
                    val good = viewModel.baseMultipleLayoutBeanList[position] as Good
                    // Remembers the group so the loading observer refreshes this group's coupons;
                    // onClose clears it again.
                    goodsGroupType = good.goodsGroupType
                    viewModel.notarizeOrderManage.showCoupon(
                        this@NotarizeOrderActivity,
                        good.couponList,
                        viewModel.notarizeOrderBean.diyCoupons,
                        good.discountList.coupon,
                        null,
                        null,
                        object : OnPopupActionCallback {
                            override fun onOpen() {

                            }

                            override fun onClose() {
                                goodsGroupType = ""
                                viewModel.notarizeOrderManage.rlView!!.visibility = View.GONE
                            }
                        },
                        {
                            viewModel.selectCoupon(
                                viewModel.notarizeOrderBean.createToken,
                                it.first, it.second, "0"
                            )
                        },
                        {
                            viewModel.selectCoupon(
                                viewModel.notarizeOrderBean.createToken,
                                "", "0", "1"
                            )
                        },
                        {

                        }
                    ).show()
                }
                R.id.ivSwitch -> {
                    // Stores the position so the list observer can check this row for a spot
                    // prompt on its next emission.
                    itemPosition = position
                    val good = viewModel.baseMultipleLayoutBeanList[position] as Good
                    viewModel.spotCash(
                        viewModel.notarizeOrderBean.createToken,
                        if (good.spotStarter.isSpotStarter) "0" else "1"
                    )
                }
                R.id.rlItemFour -> {
                    val good = viewModel.baseMultipleLayoutBeanList[position] as Good
                    // Rows with zero or one delivery method do nothing on tap; the chooser appears
                    // only when there are at least two.
                    if (good.deliveryMethod.size > 1){
                        viewModel.notarizeOrderManage.showDistribution(
                            this@NotarizeOrderActivity,
                            good.deliveryMethod,
                            null,
                            null,
                            object : OnPopupActionCallback {
                                override fun onOpen() {

                                }

                                override fun onClose() {

                                }
                            },
                            {
                                // An empty choice is ignored; otherwise the delivery method is set
                                // for this row's goods group.
                                if (!TextUtils.isEmpty(it)){
                                    viewModel.selectDelivery(viewModel.notarizeOrderBean.createToken, it, good.goodsGroupType)
                                }
                            },
                            {

                            }
                        ).show()
                    }
                }
                R.id.rlItemFive -> {
                    val good = viewModel.baseMultipleLayoutBeanList[position] as Good
                    // Request code 99 routes the picked pick-up point back to onActivityResult.
                    ARouter.getInstance().build("/order/PickUpActivity")
                        .withString("createToken", viewModel.notarizeOrderBean.createToken)
                        .withString("goodsGroupType", good.goodsGroupType)
                        .withString("selfPickId", good.selectedDelivery.selfPickId)
                        .withString("freightType", good.selectedDelivery.freightType).navigation(mContext, 99)
                }
                R.id.llNobuyGoods -> {
                    viewModel.notarizeOrderManage.showNoBuyGoods(
                        this@NotarizeOrderActivity,
                        viewModel.notarizeOrderBean.noBuyGoods,
                        viewModel.notarizeOrderBean.noBuyTotalCount,
                        null,
                        null,
                        object : OnPopupActionCallback {
                            override fun onOpen() {

                            }

                            override fun onClose() {

                            }
                        },
                        {

                        },
                        {

                        }).show()
                }
                R.id.viewAddressBg -> {
                    // Request code 98 routes the chosen address back to onActivityResult.
                    ARouter.getInstance().build("/user/UserShippingAddressActivity")
                        .withBoolean("isGetAddress", true)
                        .navigation(mContext, 98)
                }
                R.id.llRemark -> {
                    val good = viewModel.baseMultipleLayoutBeanList[position] as Good
                    // The logistics note is loaded only when it is both shown and editable for the
                    // selected delivery.
                    if (good.selectedDelivery.logisticsNote.isShow && good.selectedDelivery.logisticsNote.isEdit) {
                        viewModel.getDefaultLogisticsNote(
                            this@NotarizeOrderActivity,
                            viewModel.notarizeOrderBean.createToken,
                            good.goodsGroupType,
                            good.selectedDelivery.logisticsNote
                        )
                    }
                }
            }
        }
    }

    /**
     * Only RESULT_OK results are handled; a cancelled or other result leaves the order unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Shipping address picked
                98 -> {
                    // The address comes back as JSON in the "address" extra, and its id is sent as
                    // a string with the createToken.
                    var userShippingAddressBean = Gson().fromJson(data?.getStringExtra("address"), UserShippingAddressBean::class.java)
                    viewModel.selectAddress(viewModel.notarizeOrderBean.createToken,userShippingAddressBean.id.toString())
                }
                // Pick-up point picked
                99 -> {
                    // Pick-up extras are read with snake_case keys for the pick point and passed
                    // as nullable strings to setPickUp.
                    viewModel.setPickUp(
                        data?.getStringExtra("createToken"), data?.getStringExtra("goodsGroupType"),
                        data?.getStringExtra("self_pick_id"), data?.getStringExtra("self_pick_address"),
                        data?.getStringExtra("self_pick_flag"), data?.getStringExtra("freightType")
                    )
                }
            }
        }
    }

    /**
     * Unregisters the three bus observers, then removes the pending poll so the runnable never
     * fires after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        allGoodsObserver?.unregister()
        discountObserver?.unregister()
        amountObserver?.unregister()
        handler.removeCallbacks(runnable!!)
    }
}
