/*
 * Shows one order's detail page and turns user taps on it into actions passed to
 * OrderListViewModel. initialize sets up the service grid, the recommendation list and all
 * LiveData observers. onResume then asks the view model for the order on every return to the page.
 * Each emission of LiveDataOrderInfoBean rebuilds every dynamic block from scratch: footer
 * buttons, logistics, delivery, timestamps, amount rows, sub-order goods cards, the pay countdown
 * and the snapshot row. Clicks build a LiveDataClickBean from the emitted order and hand it to
 * viewModel.setButtonClick. The single payCountDownTimer is shared state: each emission cancels
 * it, and onDestroy cancels it.
 */
package com.elvatro.order

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.igexin.base.api.GTBase
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.entity.SkuItems
import com.elvatro.common.entity.im.CardOrderMessage
import com.elvatro.common.ext.copyToClipboard
import com.elvatro.common.ext.default
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.router.RouterPath
import com.elvatro.common.router.V
import com.elvatro.common.util.ActivityUtils
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.FixedCountDownTimer
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.ExpandableLinearLayout
import com.elvatro.common.widget.FontIconView
import com.elvatro.common.widget.MaxFlowLayout
import com.elvatro.common.widget.tagtextview.setDeleteLine
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_multiple_layout.recommendgoods.SearchRecommendGoods
import com.elvatro.order.R
import com.elvatro.order.adapter.OrderListInfoFuWuAdapter
import com.elvatro.order.databinding.OrderGoodsListInfoActivityBinding
import com.elvatro.order.entity.FeedbackTypeBean
import com.elvatro.order.entity.LiveDataClickBean
import com.elvatro.order.viewmodel.OrderListViewModel
import timber.log.Timber
import java.util.ArrayList
import java.util.HashMap

/**
 * ARouter registers the activity under this path, and callers open it by that string, so renaming
 * the path breaks every navigation to it.
 */
@Route(path = "/order/OrderListDetailActivity")
class OrderListDetailActivity : ElvaTroMVVMActivity<OrderGoodsListInfoActivityBinding, OrderListViewModel>() {
    @Autowired
    @JvmField
    var showType = 0

    /**
     * Written directly by the goods loop in the order observer, not through setTotalGoods. Within
     * this class only getTotalGoods reads it.
     */
    private var totalGoods = 0
    /**
     * At most one timer is kept. The order observer cancels the old timer before it may start a
     * new one, so two timers never write tvMsg at once.
     */
    private var payCountDownTimer: FixedCountDownTimer? = null
    /**
     * Plain accessor for the count that the goods loop leaves behind.
     */
    fun getTotalGoods(): Int {
        return totalGoods
    }

    fun setTotalGoods(totalGoods: Int) {
        this.totalGoods = totalGoods
    }

    /**
     * The order number this page loads. It is passed to orderDetail, stored as the "sub_order"
     * tracking parameter and placed in the chat card. The empty default is what orderDetail
     * receives if the route gave no value.
     */
    @Autowired
    @JvmField
    var displayNumber: String = ""

    /**
     * 服务
     */
    private var orderListInfoFuWuAdapter = OrderListInfoFuWuAdapter()
    /**
     * Created and bound to rvRecommend in initialize and null before that, which is why every use
     * goes through ?.
     */
    private var searchRecommendGoods: SearchRecommendGoods? = null
    fun getOrderListInfoFuWuAdapter(): OrderListInfoFuWuAdapter {
        return orderListInfoFuWuAdapter
    }

    /**
     * Swapping the adapter after initialize does not rebind rvFuwu. rvFuwu keeps the instance set
     * in initialize, and the item-child listener from initAction stays on that old instance.
     */
    fun setOrderListInfoFuWuAdapter(orderListInfoFuWuAdapter: OrderListInfoFuWuAdapter) {
        this.orderListInfoFuWuAdapter = orderListInfoFuWuAdapter
    }

    fun getSearchRecommendGoods(): SearchRecommendGoods? {
        return searchRecommendGoods
    }

    /**
     * Replacing this after initialize leaves the old helper bound to rvRecommend, and later
     * setData calls go to the new one.
     */
    fun setSearchRecommendGoods(searchRecommendGoods: SearchRecommendGoods?) {
        this.searchRecommendGoods = searchRecommendGoods
    }

    /**
     * Returns a fresh view model each call; the base class decides when to call it and keeps the
     * result as viewModel.
     */
    override fun createViewModel(): OrderListViewModel {
        return OrderListViewModel()
    }

    /**
     * The timer is cancelled before super.onDestroy so that no onTick or onFinish runs against
     * binding after the activity is torn down.
     */
    override fun onDestroy() {
        payCountDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Order matters here. Tracking fields are set first, then the views, then the recommend
     * helper, then the observers and click handlers. The first order request comes later from
     * onResume, so the observers already exist when it answers.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        // Page code and the sub_order parameter tag this screen in the tracking events that the
        // base class and this class send.
        qtPageCode = PageEnum.order_detail_page.toString()
        qtPageParams["sub_order"] = displayNumber
        binding.viewStatusBar.setStatusBarHeight()
        // Two service-type cells per row.
        binding.rvFuwu.layoutManager = GridLayoutManager(this, 2)
        binding.rvFuwu.adapter = orderListInfoFuWuAdapter
        // Stays hidden until an order emission carries more than three footer buttons.
        binding.tvMore.visibility = View.GONE
        // Set before any recommend page is requested; it is a separate flag from isFirstRecommend,
        // which recommendGoodsExposure clears.
        viewModel.isFirstGetRecommend = true
        searchRecommendGoods = SearchRecommendGoods()
        searchRecommendGoods?.init(binding.rvRecommend)
        // Each load-more gesture asks for the next page with false; the result comes back through
        // recommendBeanListLiveData, which ends the loading state.
        binding.smartRecommend.setOnLoadMoreListener {
            viewModel.getRecommend(false)
        }
        // Observers are registered before click handlers. The handlers in initAction read
        // viewModel.orderInfoBean, which only has content after a detail response.
        initLiveData()
        initAction()
    }

    /**
     * Reloads on every resume, so changes made on screens opened from here, such as a cancel or a
     * service request, show up on return. Each response rebuilds the dynamic views.
     */
    override fun onResume() {
        super.onResume()
        initData()
    }

    private fun initData() {
        // The overflow panel is collapsed before the reload because its rows are rebuilt from the
        // new footer list only when tvMore is tapped again.
        viewModel.orderDetail(showType.toString(), displayNumber)
        binding.llMoreButtom.visibility = View.GONE
    }

    @SuppressLint("SetTextI18n")
    private fun initLiveData() {
        // Runs once per detail response. Dynamic containers are cleared with removeAllViews before
        // rows are added, so a repeated emission replaces rows instead of appending to them. Every
        // listener created here captures this emission's bean `it`.
        viewModel.LiveDataOrderInfoBean.observe(this) {
            // The service types are fetched per emission for the sub-order number in payInfo; the
            // answer arrives in liveDataFeedbackTypeBeanList.
            viewModel.feedbackType(it.payInfo.orderSubNo)
            // The contact button shows only for "1" or "2". The click in initAction uses the same
            // field: "1" opens a chat with the store, and any other value opens the chat without
            // store data.
            if (TextUtils.equals(it.mainOrderInfo.contactCustomerService, "1")
                || TextUtils.equals(it.mainOrderInfo.contactCustomerService, "2")
            ) {
                binding.tvContactKefu.visibility = View.VISIBLE
            } else {
                binding.tvContactKefu.visibility = View.GONE
            }
            // The first three buttons go inline into llButton. Any further ones go into the
            // llMoreButtom panel that tvMore toggles.
            if (it.footerButton.size > 0) {
                var size = 0
                binding.llButton.visibility = View.VISIBLE
                binding.llButton.removeAllViews()
                // With 5 buttons, size becomes 3, tvMore shows, and indices 3 and 4 go to the
                // panel. With 2 buttons, size is 2 and tvMore is hidden.
                if (it.footerButton.size > 3) {
                    binding.tvMore.visibility = View.VISIBLE
                    size = 3
                } else {
                    binding.tvMore.visibility = View.GONE
                    size = it.footerButton.size
                }
                // Replaced on every emission, so the panel always reflects the latest order.
                // Opening the panel rebuilds its rows each time; closing it only hides them.
                binding.tvMore.setOnClickListener { _ ->
                    if (binding.llMoreButtom.visibility == View.VISIBLE) {
                        binding.llMoreButtom.visibility = View.GONE
                    } else {
                        binding.llMoreButtom.visibility = View.VISIBLE
                        binding.llMoreButtom.removeAllViews()
                        // For 5 buttons this runs for i = 3 and i = 4. The divider under i = 4 is
                        // hidden because it is the last row.
                        for (i in 3 until it.footerButton.size) {
                            val view = LayoutInflater.from(this).inflate(R.layout.order_buttom_item_more, null)
                            val tvButton = view.findViewById<TextView>(R.id.tvButton)
                            val viewLines = view.findViewById<View>(R.id.viewLines)
                            if (i == it.footerButton.size - 1) {
                                viewLines.visibility = View.GONE
                            } else {
                                viewLines.visibility = View.VISIBLE
                            }
                            tvButton.text = it.footerButton[i].name
                            tvButton.setOnClickListener { view ->
                                val bean = LiveDataClickBean()
                                bean.type = it.footerButton[i].type
                                bean.showType = showType.toString()
                                // Number choice: types "8", "1" and "2" use the main order number.
                                // Type "3" uses it too, but only when showType is 1. Every other
                                // case takes the first sub-order's orderSubNo. For example, type
                                // "3" with showType 0 sends goodsList[0].orderSubNo, so goodsList
                                // must not be empty there.
                                if (TextUtils.equals(it.footerButton[i].type, "8")
                                    || TextUtils.equals(
                                        it.footerButton[i].type,
                                        "1"
                                    ) || TextUtils.equals(it.footerButton[i].type, "2")
                                ) {
                                    bean.displayNumber = it.mainOrderInfo.orderMainNo
                                } else if (TextUtils.equals(it.footerButton[i].type, "3")
                                    && showType == 1
                                ) {
                                    bean.displayNumber = it.mainOrderInfo.orderMainNo
                                } else {
                                    bean.displayNumber = it.goodsList[0].orderSubNo
                                }
                                // Only type "6" carries store code, name and logo, all taken from
                                // the first sub-order.
                                if (TextUtils.equals(it.footerButton[i].type, "6")) {
                                    bean.storeCode = it.goodsList[0].storeCode
                                    bean.storeName = it.goodsList[0].groupName
                                    bean.storeLogo = it.goodsList[0].storeLogo
                                }
                                bean.target = it.footerButton[i].target
                                bean.times = it.mainOrderInfo.createdTime

                                // All routing for a footer button happens in setButtonClick, based
                                // on the bean's type and target.
                                viewModel.setButtonClick(this, bean)
                            }
                            binding.llMoreButtom.addView(view)
                        }
                    }
                }
                // Iterates from the highest index down to 0. Index 0 is therefore added last and
                // ends up at the end of llButton. With 3 buttons, the adding order is 2, 1, 0.
                for (i in size - 1 downTo 0) {
                    val view = LayoutInflater.from(this).inflate(R.layout.order_buttom_item, null)
                    val tvButton = view.findViewById<TextView>(R.id.tvButton)
                    tvButton.text = it.footerButton[i].name
                    tvButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // Each button gets 32dp height, wrap width and a 10dp start margin. They are
                    // set in code because inflate with a null parent discards the root's layout_
                    // attributes from the XML.
                    val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 32.getDp2px())
                    layoutParams.setMargins(10.getDp2px(), 0, 0, 0)
                    tvButton.layoutParams = layoutParams
                    // The type string must be a decimal integer, because toInt throws on anything
                    // else. Styles: 2 is a solid f40f0f background with white text. 3 uses the
                    // f40f0f stroke drawable. 5, 6, 7, 10 and 12 use the white f40f0f-stroke
                    // drawable with f40f0f text. 11 and 20 use the c4c4c4 style. 1, 4, 8, 9, 13,
                    // 21 and any unknown type use the 9e9e9e stroke with 757575 text.
                    when (it.footerButton[i].type.toInt()) {
                        1->{
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            tvButton.setTextColor(resources.getColor(R.color.common_757575, null))
                        }
                        2->{
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                            tvButton.setTextColor(resources.getColor(R.color.white, null))
                        }
                        3->{
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_stroke_f40f0f)
                            tvButton.setTextColor(resources.getColor(R.color.common_f40f0f, null))
                        }
                        4->{
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            tvButton.setTextColor(resources.getColor(R.color.common_757575, null))
                        }
                        5->{
                            tvButton.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                            tvButton.setTextColor(resources.getColor(R.color.common_f40f0f, null))
                        }
                        6->{
                            tvButton.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                            tvButton.setTextColor(resources.getColor(R.color.common_f40f0f, null))
                        }
                        7->{
                            tvButton.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                            tvButton.setTextColor(resources.getColor(R.color.common_f40f0f, null))
                        }
                        8-> {
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            tvButton.setTextColor(resources.getColor(R.color.common_757575, null))
                        }
                        9->{
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            // Same color resource as the other grey cases, resolved through
                            // GTBase.context's resources instead of the activity's.
                            tvButton.setTextColor(GTBase.context.resources.getColor(R.color.common_757575, null))
                        }
                        10->{
                            tvButton.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                            tvButton.setTextColor(resources.getColor(R.color.common_f40f0f, null))
                        }
                        11->{
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_c4c4c4)
                            tvButton.setTextColor(resources.getColor(R.color.common_c4c4c4, null))
                        }
                        12 -> {
                            tvButton.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                            tvButton.setTextColor(resources.getColor(R.color.common_f40f0f, null))
                        }
                        13 -> {
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            tvButton.setTextColor(resources.getColor(R.color.common_757575, null))
                        }
                        20 -> {
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_c4c4c4)
                            tvButton.setTextColor(resources.getColor(R.color.common_c4c4c4, null))
                        }

                        21 -> {
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            tvButton.setTextColor(resources.getColor(R.color.common_757575, null))
                        }

                        else -> {
                            //其它当做灰色处理
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            tvButton.setTextColor(resources.getColor(R.color.common_757575, null))
                        }
                    }
                    // Only type 3 sends the "odp_buy_again_clk" event with a pid_cnt built for
                    // this page before the shared bean dispatch.
                    tvButton.setOnClickListener { view ->
                        if (it.footerButton[i].type.toInt() == 3) {
                            val map = HashMap<String, Any>()
                            // pid_cnt combines this page's code with its display name "订单详情页"
                            // (order detail page) and four zero values.
                            map["pid_cnt"] = PidParam.pid_cnt(
                                this@OrderListDetailActivity,
                                PageEnum.order_detail_page.toString(),
                                "订单详情页", 0, 0, 0, 0
                            )
                            QtTrackAgent.onEventObject(
                                mContext,
                                "odp_buy_again_clk",
                                map,
                                PageEnum.order_detail_page.toString()
                            )
                        }
                        // Uses the same number, store and target rules as the overflow-panel click
                        // above; a change to one block needs the same change in the other.
                        val bean = LiveDataClickBean()
                        bean.type = it.footerButton[i].type
                        bean.showType = showType.toString()
                        if (TextUtils.equals(it.footerButton[i].type, "8")
                            || TextUtils.equals(
                                it.footerButton[i].type,
                                "1"
                            ) || TextUtils.equals(it.footerButton[i].type, "2")
                        ) {
                            bean.displayNumber = it.mainOrderInfo.orderMainNo
                        } else if (TextUtils.equals(it.footerButton[i].type, "3")
                            && showType == 1
                        ) {
                            bean.displayNumber = it.mainOrderInfo.orderMainNo
                        } else {
                            bean.displayNumber = it.goodsList[0].orderSubNo
                        }

                        if (TextUtils.equals(it.footerButton[i].type, "6")) {
                            bean.storeCode = it.goodsList[0].storeCode
                            bean.storeName = it.goodsList[0].groupName
                            bean.storeLogo = it.goodsList[0].storeLogo
                        }
                        bean.target = it.footerButton[i].target
                        bean.times = it.mainOrderInfo.createdTime

                        viewModel.setButtonClick(this, bean)
                    }
                    binding.llButton.addView(view)
                }
            } else {
                // Without footer buttons the inline bar is hidden; the overflow panel was already
                // collapsed by initData.
                binding.llButton.visibility = View.GONE
            }
            //部分数据
            if (!TextUtils.isEmpty(it.mainOrderInfo.orderStatusWord)) {
                binding.tvCollectTitle.text = it.mainOrderInfo.orderStatusWord
            } else {
                binding.tvCollectTitle.text = "订单详情"
            }
            //物流
            if (!TextUtils.isEmpty(it.topModule.type) && it.topModule.type.toInt() != 0) {
                binding.ivOrderType3.visibility = View.GONE
                binding.ivOrderType2.visibility = View.GONE
                binding.ivOrderType.visibility = View.GONE
                binding.rlLogistics.visibility = View.VISIBLE
                binding.tvLogisticsTitle.text = it.topModule.mainTitle
                // Reads linkUrl from viewModel.orderInfoBean, the same field the rlLogistics click
                // in initAction checks, so the arrow and the click agree whenever that bean is the
                // emitted one.
                if (!TextUtils.isEmpty(viewModel.orderInfoBean.topModule.linkUrl)) {
                    binding.ivArrowRight.visibility = View.VISIBLE
                } else {
                    binding.ivArrowRight.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(it.topModule.subTitle)) {
                    binding.tvLogisticsText.text = it.topModule.subTitle
                    binding.tvLogisticsText.visible(true)
                } else {
                    binding.tvLogisticsText.text = ""
                    binding.tvLogisticsText.visible(false)
                }
                when (it.topModule.type) {
                    "1" -> {
                        binding.ivOrderType3.visibility = View.VISIBLE
                    }
                    "2" -> {
                        binding.ivOrderType2.visibility = View.VISIBLE
                    }
                    "3" -> {
                        binding.ivOrderType.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.rlLogistics.visibility = View.GONE
            }
            // The delivery row and its divider appear only when a delivery type name is present.
            if (!TextUtils.isEmpty(it.deliveryMethod.deliverType)) {
                binding.viewDelivery.visibility = View.VISIBLE
                binding.rlDelivery.visibility = View.VISIBLE
                binding.tvLogisticsName.text = it.deliveryMethod.deliverType
            } else {
                binding.viewDelivery.visibility = View.GONE
                binding.rlDelivery.visibility = View.GONE
            }
            // Set even when the delivery row is hidden. The address comes first, then a line
            // break, then the addressee name joined directly to the mobile number with no
            // separator.
            binding.tvLogisticsAddress.text =
                it.deliveryMethod.address + "\n" + it.deliveryMethod.addressee + it.deliveryMethod.addresseeMobile
            // The self-pickup row and its divider appear only when a pickup address is present.
            if (!TextUtils.isEmpty(it.deliveryMethod.selfPickingAddress)) {
                binding.viewZiti.visibility = View.VISIBLE
                binding.rlZiti.visibility = View.VISIBLE
                binding.tvZitiAddress.text = it.deliveryMethod.selfPickingAddress
            } else {
                binding.viewZiti.visibility = View.GONE
                binding.rlZiti.visibility = View.GONE
            }
            // Each info row below is shown only when its value is non-empty, and the text is
            // written either way.
            binding.tvOrderInfoNumber.text = it.payInfo.orderMainNo
            binding.rlOrderInfoNumber.visible(it.payInfo.orderMainNo.isNotNullOrEmpty())
            if (!TextUtils.isEmpty(it.payInfo.payTypeName)) {
                binding.rlPayType.visibility = View.VISIBLE
                binding.tvPayType.text = it.payInfo.payTypeName
            } else {
                binding.rlPayType.visibility = View.GONE
            }
            binding.tvOrderTime.text = it.payInfo.createTime
            binding.rlOrderTime.visible(it.payInfo.createTime.isNotNullOrEmpty())
            if (!TextUtils.isEmpty(it.payInfo.payTime)) {
                binding.rlFukuanTime.visibility = View.VISIBLE
                binding.tvFukuanTime.text = it.payInfo.payTime
            } else {
                binding.rlFukuanTime.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(it.payInfo.departTime)) {
                binding.rlFahuoTime.visibility = View.VISIBLE
                binding.tvSendoutgoodsTime.text = it.payInfo.departTime
            } else {
                binding.rlFahuoTime.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(it.payInfo.receiveTime)) {
                binding.rlShouhuoTime.visibility = View.VISIBLE
                binding.tvShouhuoTime.text = it.payInfo.receiveTime
            } else {
                binding.rlShouhuoTime.visibility = View.GONE
            }
            // The whole info card hides only when all six rows are gone and the snapshot row would
            // be hidden. With a non-empty relatedInfoList, the snapshot test is recomputed from
            // isShow and linkUrl, because rlTradingSnapshot is updated further down and still
            // holds the previous emission's state. With an empty list, the current visibility of
            // rlTradingSnapshot is used as is.
            if (binding.rlOrderInfoNumber.visibility == View.GONE && binding.rlPayType.visibility == View.GONE && binding.rlOrderTime.visibility == View.GONE
                && binding.rlFukuanTime.visibility == View.GONE && binding.rlFahuoTime.visibility == View.GONE && binding.rlShouhuoTime.visibility == View.GONE
                && (if (it.relatedInfoList.isNotNullOrEmpty()) !(it.relatedInfoList[0].isShow && it.relatedInfoList[0].linkUrl.isNotNullOrEmpty()) else binding.rlTradingSnapshot.visibility == View.GONE)
            ) {
                binding.llOrderTimeInfo.gone()
            } else {
                binding.llOrderTimeInfo.visible()
            }
            //优惠
            if (it.amountList.size > 0) {
                binding.llDiscount.visible()
                binding.llDiscount.removeAllViews()
                for (i in it.amountList.indices) {
                    val convertView = LayoutInflater.from(this).inflate(R.layout.common_cart_dialog_detail_item, null)
                    val tvDetailName = convertView.findViewById<TextView>(R.id.tvDetailName)
                    val tvDetailItemPriceTag =
                        convertView.findViewById<TextView>(R.id.tvDetailItemPriceTag)
                    val tvDetailPrice = convertView.findViewById<TextView>(R.id.tvDetailPrice)
                    val ivSelectPromoteArrows =
                        convertView.findViewById<ImageView>(R.id.ivSelectPromoteArrows)
                    val llItemItemDynamic =
                        convertView.findViewById<LinearLayout>(R.id.llItemItemDynamic)
                    val groupHint = convertView.findViewById<Group>(R.id.groupHint)
                    val tvHint = convertView.findViewById<TextView>(R.id.tvHint)
                    val llTips = convertView.findViewById<LinearLayout>(R.id.llTips)
                    val ivTips = convertView.findViewById<ImageView>(R.id.ivTips)
                    val tvRightTips = convertView.findViewById<TextView>(R.id.tvRightTips)

                    // The nested breakdown starts collapsed on every rebuild, whatever its state
                    // was before.
                    llItemItemDynamic.visibility = View.GONE
                    val clAmount = convertView.findViewById<ConstraintLayout>(R.id.clAmount)
                    tvDetailName.text = it.amountList[i].labelName
                    tvDetailItemPriceTag.visibility = View.GONE
                    //提示
                    groupHint.visibility = View.GONE
                    if (!TextUtils.isEmpty(it.amountList[i].labelTips)) {
                        groupHint.visibility = View.VISIBLE
                        tvHint.text = it.amountList[i].labelTips
                    }
                    // A null tipsGroup hides the tips area. Otherwise the icon loads, and the text
                    // is the prefix and suffix joined by a space, with the suffix also passed to
                    // setDeleteLine.
                    if (it.amountList[i].tipsGroup == null) {
                        llTips.visibility = View.GONE
                    } else {
                        llTips.visibility = View.VISIBLE
                        it.amountList[i].tipsGroup?.apply {
                            ImageUtil.showPic(this@OrderListDetailActivity, tipsIcon, ivTips)
                            tvRightTips.text = "$tipsPrefix $tipsSuffix"
                            tvRightTips.setDeleteLine(tipsSuffix)
                        }
                    }
                    // "1" formats labelValue with sizes 14, 18, 14 in 212121. "2" does the same in
                    // f40f0f and shows the price tag. "4" matches "2" without the tag. "3" and any
                    // other type set the raw labelValue as plain text colored f40f0f.
                    when (it.amountList[i].labelType) {
                        "1" -> {
                            tvDetailItemPriceTag.visibility = View.GONE
                            tvDetailPrice.text =
                                it.amountList[i].labelValue.pricesSizeShow(
                                    14,
                                    18,
                                    14,
                                    R.color.common_212121,
                                    R.color.common_212121, R.color.common_212121,
                                    tagBold = true, bigBold = true, smallBold = true
                                )
                        }
                        "2" -> {
                            //红色
                            tvDetailItemPriceTag.visibility = View.VISIBLE
                            tvDetailPrice.text =
                                it.amountList[i].labelValue.pricesSizeShow(
                                    14,
                                    18,
                                    14,
                                    R.color.common_f40f0f,
                                    R.color.common_f40f0f, R.color.common_f40f0f,
                                    tagBold = true, bigBold = true, smallBold = true
                                )
                        }
                        "3" -> {
                            //金额 标 红
                            tvDetailItemPriceTag.visibility = View.GONE
                            tvDetailPrice.setTextColor(resources.getColor(R.color.common_f40f0f, null))
                            tvDetailPrice.text = it.amountList[i].labelValue
                        }
                        "4" -> {
                            //红色
                            tvDetailItemPriceTag.visibility = View.GONE
                            tvDetailPrice.text =
                                it.amountList[i].labelValue.pricesSizeShow(
                                    14,
                                    18,
                                    14,
                                    R.color.common_f40f0f,
                                    R.color.common_f40f0f, R.color.common_f40f0f,
                                    tagBold = true, bigBold = true, smallBold = true
                                )
                        }
                        else -> {
                            //金额 标 红
                            tvDetailItemPriceTag.visibility = View.GONE
                            tvDetailPrice.setTextColor(resources.getColor(R.color.common_f40f0f, null))
                            tvDetailPrice.text = it.amountList[i].labelValue

                        }
                    }
                    // INVISIBLE keeps the arrow's space, so rows with and without a breakdown lay
                    // out the same.
                    if (it.amountList[i].itemList.isNullOrEmpty()) {
                        ivSelectPromoteArrows.visibility = View.INVISIBLE
                    } else {
                        ivSelectPromoteArrows.visibility = View.VISIBLE
                    }
                    // Taps do nothing for rows without children. Otherwise the nested list
                    // toggles, and the arrow switches between the down and up drawables.
                    clAmount.setOnClickListener { _ ->
                        if (it.amountList[i].itemList.isNotNullOrEmpty()) {
                            if (llItemItemDynamic.visibility == View.VISIBLE) {
                                llItemItemDynamic.visibility = View.GONE
                                ivSelectPromoteArrows.setImageResource(R.drawable.common_arrow_bottom_757575)
                            } else {
                                llItemItemDynamic.visibility = View.VISIBLE
                                ivSelectPromoteArrows.setImageResource(R.drawable.common_arrow_up_757575)
                            }
                        }
                    }
                    // Each child price is first formatted in f40f0f at 12, 16, 12. The when below
                    // may replace it: types "5" and unknown keep this default text.
                    if (it.amountList[i].itemList.size > 0) {
                        llItemItemDynamic.removeAllViews()
                        for (index in it.amountList[i].itemList.indices) {
                            val view =
                                LayoutInflater.from(this).inflate(R.layout.common_notarize_order_dialog_detail_item, null)
                            val tvDiscountName = view.findViewById<TextView>(R.id.tvDiscountName)
                            val tvDiscountPrice = view.findViewById<TextView>(R.id.tvDiscountPrice)
                            val tvDiscountItemPriceTag =
                                view.findViewById<TextView>(R.id.tvDiscountItemPriceTag)
                            val ivRuleWarn = view.findViewById<FontIconView>(R.id.ivRuleWarn)
                            tvDiscountName.text = it.amountList[i].itemList[index].labelName
                            tvDiscountPrice.text =
                                it.amountList[i].itemList[index].labelValue.pricesSizeShow(
                                    12,
                                    16,
                                    12,
                                    R.color.common_f40f0f,
                                    R.color.common_f40f0f, R.color.common_f40f0f,
                                    tagBold = true, bigBold = true, smallBold = true
                                )
                            // "1" reformats in 212121 with no tag. "2" keeps f40f0f and shows the
                            // tag. "3" sets raw text at 16sp in the library_multiple_layout f40f0f
                            // color. "5" shows both the tag and ivRuleWarn. Any other type hides
                            // both.
                            when (it.amountList[i].itemList[index].labelType) {
                                "1" -> {
                                    tvDiscountItemPriceTag.visibility = View.GONE
                                    ivRuleWarn.visibility = View.GONE
                                    tvDiscountPrice.text =
                                        it.amountList[i].itemList[index].labelValue.pricesSizeShow(
                                            12,
                                            16,
                                            12,
                                            R.color.common_212121,
                                            R.color.common_212121, R.color.common_212121,
                                            tagBold = true, bigBold = true, smallBold = true
                                        )
                                }
                                "2" -> {
                                    //红色
                                    tvDiscountItemPriceTag.visibility = View.VISIBLE
                                    ivRuleWarn.visibility = View.GONE
                                    tvDiscountPrice.text =
                                        it.amountList[i].itemList[index].labelValue.pricesSizeShow(
                                            12,
                                            16,
                                            12,
                                            R.color.common_f40f0f,
                                            R.color.common_f40f0f, R.color.common_f40f0f,
                                            tagBold = true, bigBold = true, smallBold = true
                                        )
                                }
                                "3" -> {
                                    //金额 标 红
                                    tvDiscountItemPriceTag.visibility = View.GONE
                                    ivRuleWarn.visibility = View.GONE
                                    tvDiscountPrice.setTextColor(
                                        GTBase.context.resources.getColor(
                                            com.elvatro.library_multiple_layout.R.color.common_f40f0f, null
                                        )
                                    )
                                    tvDiscountPrice.text = it.amountList[i].itemList[index].labelValue
                                    tvDiscountPrice.textSize = 16f
                                }

                                "5" -> {
                                    tvDiscountItemPriceTag.visibility = View.VISIBLE
                                    ivRuleWarn.visibility = View.VISIBLE
                                    // The warning icon's click only writes the child's labelName
                                    // to the Timber error log; no dialog or navigation follows.
                                    ivRuleWarn.clickNoRepeat { _ ->
                                        Timber.e("=======行为描述==${it.amountList[i].itemList[index].labelName}")
                                    }
                                }

                                else -> {
                                    tvDiscountItemPriceTag.visibility = View.GONE
                                    ivRuleWarn.visibility = View.GONE
                                }
                            }
                            llItemItemDynamic.addView(view)
                        }
                    }
                    binding.llDiscount.addView(convertView)
                }
            } else {
                binding.llDiscount.gone()
            }
            // One card per sub-order, with group name, sub-order number and copy button, status
            // word, goods rows and remarks. The cards are added in goodsList order.
            if (it.goodsList.size > 0) {
                binding.llGoods.removeAllViews()
                for (i in it.goodsList.indices) {
                    val view = LayoutInflater.from(this).inflate(R.layout.order_list_info_item, null)
                    view.findViewById<TextView>(R.id.tvTitle).text = it.goodsList[i].groupName
                    // The title links out only when isJump is set and jumpUrl is non-empty; the
                    // link opens /main/WebActivity with that url.
                    if (it.goodsList[i].isJump && it.goodsList[i].jumpUrl.isNotNullOrEmpty()) {
                        view.findViewById<ImageView>(R.id.ivArrows).visible()
                        view.findViewById<TextView>(R.id.tvTitle).clickNoRepeat { v ->
                            ARouter.getInstance().build("/main/WebActivity")
                                .withString("url", it.goodsList[i].jumpUrl)
                                .navigation()
                        }
                    } else {
                        view.findViewById<ImageView>(R.id.ivArrows).gone()
                    }
                    // Prefixes the sub-order number with "订单号：" (order number:).
                    view.findViewById<TextView>(R.id.tvOrderInfoNumber).text =
                        "订单号：" + it.goodsList[i].orderSubNo
                    view.findViewById<TextView>(R.id.tvCopy).setOnClickListener { _ ->
                        this.copyToClipboard(it.goodsList[i].orderSubNo)
                        ToastUtils.showToast(this, "复制成功")
                    }
                    if (!TextUtils.isEmpty(it.goodsList[i].orderStatusWord)) {
                        view.findViewById<TextView>(R.id.tvOrderType).text = it.goodsList[i].orderStatusWord
                    } else {
                        view.findViewById<TextView>(R.id.tvOrderType).text = ""
                    }
                    // A sub-order with no goods still gets its card, with only the header filled
                    // in and no remarks section touched.
                    if (it.goodsList[i].goods.size > 0) {
                        view.findViewById<ExpandableLinearLayout>(R.id.llGoodsItem).removeAllViews()
                        // totalGoods is reset for every sub-order that has goods. After the loop
                        // it holds the buyNum sum of the last such sub-order only. With sub-orders
                        // holding 2 + 3 and 4 pieces, it ends at 4. The contact card in initAction
                        // sums the first sub-order's pieces itself.
                        totalGoods = 0
                        for (j in it.goodsList[i].goods.indices) {
                            val goodsView = LayoutInflater.from(this)
                                .inflate(R.layout.order_platform_goods_activity_item, null)
                            // The shared row layout also serves other screens; order number,
                            // arrow, status, time and presell icon are hidden here, and the copy
                            // area is forced visible.
                            goodsView.findViewById<TextView>(R.id.tvOrderNumber).visibility = View.GONE
                            goodsView.findViewById<ImageView>(R.id.ivArrow).visibility = View.GONE
                            goodsView.findViewById<TextView>(R.id.tvOrderType).visibility = View.GONE
                            goodsView.findViewById<TextView>(R.id.tvOrderTime).visibility = View.GONE
                            goodsView.findViewById<ImageView>(R.id.ivPresell).visibility = View.GONE
                            goodsView.findViewById<LinearLayout>(R.id.llCopy).visibility = View.VISIBLE
                            goodsView.findViewById<TextView>(R.id.tvSkuCode).text = it.goodsList[i].goods[j].skuCode
                            goodsView.findViewById<LinearLayout>(R.id.llCopy).setOnClickListener { _ ->
                                this.copyToClipboard(it.goodsList[i].goods[j].skuCode)
                                ToastUtils.showToast(this, "复制成功")
                            }
                            //图片
                            ImageUtil.showRoundPic(
                                this,
                                it.goodsList[i].goods[j].goodsPicture,
                                goodsView.findViewById<ImageView>(R.id.ivGoodsImg),
                                8
                            )
                            goodsView.findViewById<TextView>(R.id.tvGoodsSpec).text =
                                it.goodsList[i].goods[j].displayModel
                            goodsView.findViewById<TextView>(R.id.tvGoodsSpec)
                                .visible(it.goodsList[i].goods[j].displayModel.isNotNullOrEmpty())
                            goodsView.findViewById<TextView>(R.id.tvGoodsName).text =
                                it.goodsList[i].goods[j].goodsName
                            // Shows the count with an "x" prefix, so buyNum "2" displays as "x2".
                            goodsView.findViewById<TextView>(R.id.tvGoodsNumber).text =
                                "x" + it.goodsList[i].goods[j].buyNum
                            // buyNum must parse as Int for this sum.
                            totalGoods += it.goodsList[i].goods[j].buyNum.toInt()
                            // payStatus "0" hides the price and its tag. Any other value shows
                            // dueMoney at 12, 16, 12 in 212121.
                            if (TextUtils.equals(it.goodsList[i].payStatus, "0")) {
                                goodsView.findViewById<TextView>(R.id.tvPriceTag).visibility = View.GONE
                                goodsView.findViewById<TextView>(R.id.tvPrice).visibility = View.GONE
                            } else {
                                goodsView.findViewById<TextView>(R.id.tvPriceTag).visibility = View.VISIBLE
                                goodsView.findViewById<TextView>(R.id.tvPrice).visibility = View.VISIBLE
                                goodsView.findViewById<TextView>(R.id.tvPriceTag).setTextColor(resources.getColor(R.color.common_212121))
                                goodsView.findViewById<TextView>(R.id.tvPrice).text =
                                    it.goodsList[i].goods[j].dueMoney.pricesSizeShow(
                                        12, 16, 12, R.color.common_212121, R.color.common_212121,
                                        R.color.common_212121, tagBold = true, bigBold = true, smallBold = true
                                    )
                            }
                            //判断全款还是尾款
                            if (TextUtils.equals(it.goodsList[i].orderStatus, "1")
                                && it.goodsList[i].goods[j].depositAmount.default("0").toDouble() != 0.0
                            ) {
                                goodsView.findViewById<TextView>(R.id.tvPriceTag).visibility = View.VISIBLE
                                goodsView.findViewById<TextView>(R.id.tvPrice).visibility = View.VISIBLE
                                goodsView.findViewById<TextView>(R.id.tvPriceTag).text = "定金"
                                goodsView.findViewById<TextView>(R.id.tvPriceTag)
                                    .setTextColor(resources.getColor(R.color.common_757575))
                                goodsView.findViewById<TextView>(R.id.tvPrice).text =
                                    it.goodsList[i].goods[j].depositAmount.pricesSizeShow(
                                        12, 16, 13, R.color.common_757575, R.color.common_757575,
                                        R.color.common_757575, tagBold = true, bigBold = true, smallBold = true,

                                        )
                                goodsView.findViewById<TextView>(R.id.tvOneGoodsPrice).text =
                                    it.goodsList[i].goods[j].purchasePrice.pricesSizeShow(
                                        10, 14, 10, R.color.common_212121, R.color.common_212121,
                                        R.color.common_212121, tagBold = true, bigBold = true, smallBold = true
                                    )

                            } else {
                                goodsView.findViewById<TextView>(R.id.tvOneGoodsPrice).text =
                                    it.goodsList[i].goods[j].purchasePrice.pricesSizeShow(
                                        10, 14, 10,
                                        R.color.common_9e9e9e,
                                        R.color.common_9e9e9e,
                                        R.color.common_9e9e9e,
                                        tagBold = true, bigBold = true, smallBold = true
                                    )
                            }
                            // Appends the unit after a slash; unitName "box" gives "/box".
                            goodsView.findViewById<TextView>(R.id.tvOneGoodsPriceSpec).text =
                                "/${it.goodsList[i].goods[j].unitName}"
                            //动态标签
                            if (!TextUtils.isEmpty(it.goodsList[i].goods[j].itemPromotionIcon)) {
                                goodsView.findViewById<ImageView>(R.id.ivDynamicTag).visibility = View.VISIBLE
                                ImageUtil.showPic(
                                    this,
                                    it.goodsList[i].goods[j].itemPromotionIcon,
                                    goodsView.findViewById(R.id.ivDynamicTag),
                                    12.getDp2px()
                                )
                            } else {
                                goodsView.findViewById<ImageView>(R.id.ivDynamicTag).visibility = View.GONE
                            }
                            //标签
                            val images: ArrayList<String> = ArrayList()
                            images.addAll(it.goodsList[i].goods[j].goodsOtherIcons)
                            images.addAll(it.goodsList[i].goods[j].activityIcons)
                            if (images.isNotNullOrEmpty()) {
                                goodsView.findViewById<MaxFlowLayout>(R.id.flGoodsTag).visibility = View.VISIBLE
                                goodsView.findViewById<MaxFlowLayout>(R.id.flGoodsTag).removeAllViews()
                                for (index in images.indices) {
                                    val viewTag = View.inflate(this, R.layout.common_icon_item, null)
                                    val ivIcon = viewTag.findViewById<ImageView>(R.id.ivIcon)
                                    ImageUtil.showPic(this, images[index], ivIcon, 14.getDp2px())
                                    goodsView.findViewById<MaxFlowLayout>(R.id.flGoodsTag).addView(viewTag)
                                }
                            } else {
                                goodsView.findViewById<MaxFlowLayout>(R.id.flGoodsTag).visibility = View.GONE
                                goodsView.findViewById<MaxFlowLayout>(R.id.flGoodsTag).removeAllViews()
                            }
                            // Per-goods buttons are 28dp tall, 12sp, with the same reverse adding
                            // order as the footer. The style map differs from the footer: type 3
                            // is grey here, and 21 falls to the grey default.
                            if (it.goodsList[i].goods[j].button.size > 0) {
                                goodsView.findViewById<LinearLayout>(R.id.llButton).visibility = View.VISIBLE
                                goodsView.findViewById<LinearLayout>(R.id.llButton).removeAllViews()

                                for (index in it.goodsList[i].goods[j].button.size - 1 downTo 0) {
                                    val viewLL = LayoutInflater.from(this).inflate(R.layout.order_buttom_item, null)
                                    val tvGoodsButton = viewLL.findViewById<TextView>(R.id.tvButton)
                                    tvGoodsButton.textSize = 12f
                                    tvGoodsButton.text = it.goodsList[i].goods[j].button[index].name
                                    val goodsButtonParams =
                                        LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 28.getDp2px())
                                    goodsButtonParams.setMargins(10.getDp2px(), 0, 0, 0)
                                    tvGoodsButton.layoutParams = goodsButtonParams
                                    // Button types here must also be integer strings for toInt.
                                    when (it.goodsList[i].goods[j].button[index].type.toInt()) {
                                        1->{
                                            tvGoodsButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                                            tvGoodsButton.setTextColor(resources.getColor(R.color.common_757575, null))
                                        }
                                        2->{
                                            tvGoodsButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                                            tvGoodsButton.setTextColor(resources.getColor(R.color.white, null))
                                        }
                                        3->{
                                            tvGoodsButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                                            tvGoodsButton.setTextColor(resources.getColor(R.color.common_757575, null))
                                        }
                                        4->{
                                            tvGoodsButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                                            tvGoodsButton.setTextColor(resources.getColor(R.color.common_757575, null))
                                        }
                                        5->{
                                            tvGoodsButton.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                                            tvGoodsButton.setTextColor(resources.getColor(R.color.common_f40f0f, null))
                                        }
                                        6->{
                                            tvGoodsButton.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                                            tvGoodsButton.setTextColor(resources.getColor(R.color.common_f40f0f, null))
                                        }
                                        7->{
                                            tvGoodsButton.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                                            tvGoodsButton.setTextColor(resources.getColor(R.color.common_f40f0f, null))
                                        }
                                        8-> {
                                            tvGoodsButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                                            tvGoodsButton.setTextColor(resources.getColor(R.color.common_757575, null))
                                        }
                                        9->{
                                            tvGoodsButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                                            tvGoodsButton.setTextColor(resources.getColor(R.color.common_757575, null))
                                        }
                                        10->{
                                            tvGoodsButton.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                                            tvGoodsButton.setTextColor(resources.getColor(R.color.common_f40f0f, null))
                                        }
                                        11->{
                                            tvGoodsButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_c4c4c4)
                                            tvGoodsButton.setTextColor(resources.getColor(R.color.common_c4c4c4, null))
                                        }
                                        12 -> {
                                            tvGoodsButton.setBackgroundResource(R.drawable.common_bg_22dp_ffffff_stroke_f40f0f)
                                            tvGoodsButton.setTextColor(resources.getColor(R.color.common_f40f0f, null))
                                        }
                                        13 -> {
                                            tvGoodsButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                                            tvGoodsButton.setTextColor(resources.getColor(R.color.common_757575, null))
                                        }
                                        20->{
                                            tvGoodsButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_c4c4c4)
                                            tvGoodsButton.setTextColor(resources.getColor(R.color.common_c4c4c4, null))
                                        }
                                        else -> {
                                            //其它当做灰色处理
                                            tvGoodsButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                                            tvGoodsButton.setTextColor(resources.getColor(R.color.common_757575, null))
                                        }
                                    }
                                    // Differs from the footer beans. displayNumber is always this
                                    // sub-order's number, and showType comes from the goods item,
                                    // not from the activity. The bean also carries sku, quantity,
                                    // pickup contact and address from deliveryMethod, the goods
                                    // item serialized with Gson, and the delivery type. Most
                                    // fields pass through default(), while orderSubNo and skuCode
                                    // are copied as they are.
                                    tvGoodsButton.setOnClickListener { view ->

                                        val bean = LiveDataClickBean()
                                        val btn = it.goodsList[i].goods[j].button[index]
                                        if (btn.type.toInt() == 3) {
                                            val map = HashMap<String, Any>()
                                            map["pid_cnt"] = PidParam.pid_cnt(
                                                this@OrderListDetailActivity,
                                                PageEnum.order_detail_page.toString(),
                                                "订单详情页", 0, 0, 0, 0
                                            )
                                            QtTrackAgent.onEventObject(
                                                mContext,
                                                "odp_buy_again_clk",
                                                map,
                                                PageEnum.order_detail_page.toString()
                                            )
                                        }
                                        bean.displayNumber = it.goodsList[i].orderSubNo.default()
                                        bean.type = btn.type.default()
                                        bean.showType = it.goodsList[i].goods[j].showType.default()
                                        bean.skuId = it.goodsList[i].goods[j].skuId.default()
                                        bean.buyNum = it.goodsList[i].goods[j].buyNum.default()
                                        bean.pickupMobile = it.deliveryMethod.addresseeMobile.default()
                                        bean.pickupConsignee = it.deliveryMethod.addressee.default()
                                        bean.pickupLocation = it.deliveryMethod.address.default()
                                        bean.pickupLocationId = it.deliveryMethod.locationId.default()
                                        bean.goodsString =
                                            Gson().toJson(it.goodsList[i].goods[j])
                                        bean.osOrderDeliverType = it.mainOrderInfo.osOrderDeliveryType.default()
                                        bean.target = btn.target.default()
                                        bean.orderSubNo = it.goodsList[i].orderSubNo
                                        bean.skuCode = it.goodsList[i].goods[j].skuCode

                                        viewModel.setButtonClick(this, bean)
                                    }
                                    goodsView.findViewById<LinearLayout>(R.id.llButton).addView(viewLL)
                                }
                            } else {
                                goodsView.findViewById<LinearLayout>(R.id.llButton).visibility = View.GONE
                            }
                            //判断是否跳转到商品详情页或订单购买详情页
                            if (it.goodsList[i].isJumpGoodsDetail) {
                                goodsView.findViewById<View>(R.id.viewOrderItemclick).clickNoRepeat{ _ ->
                                    if(TextUtils.equals(it.goodsList[i].isJumpPromotion,"1")){
                                        //跳转产品详情
                                        ARouter.getInstance().build(RouterPath.GOODS_DETAIL_ACTIVITY)
                                            .withString(V.skuId, it.goodsList[i].goods[j].skuId)
                                            .navigation()
                                    }else{
                                        //跳转订单详情
                                        val bundle = Bundle()
                                        // The bundle key "orderNo" is what the target screen
                                        // reads, so it must match there.
                                        bundle.putString("orderNo", it.goodsList[i].goods[j].superOrderSubNo)
                                        ActivityUtils.pushForBundle(RouterPath.ORDER_PLATFORM_GOODS_ACTIVITY, bundle)
                                    }
                                }
                            } else {
                                //只有备注有文字时才可点击
                                if(it.goodsList[i].notJumpDetailDesc.isNotNullOrEmpty()){
                                    // The dialog title is the main order's createdTime, and its
                                    // single button reads "好的" (OK).
                                    goodsView.findViewById<View>(R.id.viewOrderItemclick).clickNoRepeat { _ ->
                                        this.showDialogPrompt(
                                            it.goodsList[i].notJumpDetailDesc,
                                            it.mainOrderInfo.createdTime,
                                            "好的"
                                        )
                                    }
                                }
                            }
                            view.findViewById<ExpandableLinearLayout>(R.id.llGoodsItem).addView(goodsView)
                        }
                        // Remarks appear only when the list is non-empty. index == 0 is passed to
                        // invisible for each row, so the first remark's name cell is handled apart
                        // from the rest.
                        if (it.goodsList[i].orderRemarkList.isNotNullOrEmpty()) {
                            view.findViewById<View>(R.id.viewRemarkEmpty).visibility = View.VISIBLE
                            view.findViewById<LinearLayout>(R.id.llRemarkList).visibility = View.VISIBLE
                            view.findViewById<LinearLayout>(R.id.llRemarkList).removeAllViews()
                            for ((index,remark) in it.goodsList[i].orderRemarkList.withIndex()) {
                            val remarkView =
                                LayoutInflater.from(this).inflate(R.layout.order_remark_item, null)
                                    remarkView.findViewById<View>(R.id.tvName).invisible(index==0)
                                    remarkView.findViewById<TextView>(R.id.tvValue).text = remark.labelValue
                                    view.findViewById<LinearLayout>(R.id.llRemarkList).addView(remarkView)
                            }

                        } else {
                            view.findViewById<LinearLayout>(R.id.llRemarkList).visibility = View.GONE
                            view.findViewById<View>(R.id.viewRemarkEmpty).visibility = View.GONE
                        }
                    }
                    binding.llGoods.addView(view)
                }
            }
            // Cancelled before the check, so an order whose countdown has ended stops any timer
            // left from an earlier emission.
            payCountDownTimer?.cancel()
            // payCountDown is in seconds and must parse as Long. For example, "125" gives a 125000
            // ms timer ticking every 1000 ms.
            if (!TextUtils.isEmpty(it.mainOrderInfo.payCountDown) && it.mainOrderInfo.payCountDown.toLong() > 0) {
                binding.llMsg.visible(true)
                payCountDownTimer = FixedCountDownTimer(it.mainOrderInfo.payCountDown.toLong() * 1000, 1000)
                    .start()
                // The listener is attached after start(); onFinish hides the countdown bar.
                payCountDownTimer?.setListener(
                        object : FixedCountDownTimer.Listener {
                            override fun onFinish() {
                                binding.llMsg.visible(false)
                            }

                            // Text updates only below one hour. At 125000 ms: 125 s gives minute 2
                            // and hour 0, so the text reads "剩余2分5秒" (2 min 5 s left). From 3600 s
                            // upward hour is at least 1, and tvMsg keeps its previous text.
                            override fun onTick(millisUntilFinished: Long) {
                                var minute = (millisUntilFinished / 1000).toInt() / 60
                                val hour = minute / 60
                                if (hour <= 0) {
                                    //小于1小时时 用分 秒显示
                                    if (minute < 1) {
                                        minute = 0
                                    }
                                    binding.tvMsg.text =
                                        "剩余${minute}分" + ((millisUntilFinished / 1000).toInt() % 60) + "秒"
                                }
                            }
                        }
                    )
            } else {
                binding.llMsg.visible(false)
            }

            // Only the first relatedInfoList entry is used, and only when isShow is true and
            // linkUrl is set; it then fills both labels and opens the link in /main/WebActivity.
            // When the list is empty, the row's visibility is left as it was.
            if (it.relatedInfoList.isNotNullOrEmpty()) {
                binding.rlTradingSnapshot.visible(
                    it.relatedInfoList[0].isShow && it.relatedInfoList[0].linkUrl.isNotNullOrEmpty()
                )
                if (it.relatedInfoList[0].isShow && it.relatedInfoList[0].linkUrl.isNotNullOrEmpty()) {
                    binding.tvTradingSnapshotLeft.text = it.relatedInfoList[0].labelName
                    binding.tvTradingSnapshotRight.text = it.relatedInfoList[0].labelTips
                    binding.rlTradingSnapshot.clickNoRepeat { _ ->
                        ARouter.getInstance().build("/main/WebActivity")
                            .withString("url", it.relatedInfoList[0].linkUrl)
                            .navigation()
                    }
                }
            }
        }
        // A cancel marks the order list for refresh through CacheUtil and then reloads this page's
        // detail.
        viewModel.LiveDataCancelOrder.observe(this) {
            CacheUtil.setOrderListRefresh(true)
            initData()
        }
        // Only a non-empty list updates the grid. An empty answer leaves the previous items and
        // visibility in place.
        viewModel.liveDataFeedbackTypeBeanList.observe(this) {
            if (it.size > 0) {
                binding.llFuwu.visibility = View.VISIBLE
                orderListInfoFuWuAdapter.setList(it)
            }
        }

        // isFirstEmpty and isRefresh both end a refresh. hasMore false ends loading with no more
        // data, and otherwise loading just finishes. The list is shown only when recommendList has
        // items, and setData receives the page tracking ids.
        viewModel.recommendBeanListLiveData.observe(this, { entity ->
            when {
                entity.isFirstEmpty -> binding.smartRecommend.finishRefresh()
                entity.isRefresh -> binding.smartRecommend.finishRefresh()
                !entity.hasMore -> binding.smartRecommend.finishLoadMoreWithNoMoreData()
                else -> binding.smartRecommend.finishLoadMore()
            }
            binding.rvRecommend.visible(viewModel.recommendList.isNotNullOrEmpty())
            searchRecommendGoods?.setData(
                viewModel.recommendList,
                this,
                viewModel.skuDialog,
                "order_detail",
                qtPidUrl,
                qtPidPre
            )
            // Exposure is reported for each emission that is not a refresh.
            if (!entity.isRefresh) {
                recommendGoodsExposure()
            }
        })
    }

    /**
     * Sends one "odp_rec_sku_exp" event listing every item currently in recommendListExposure.
     * Each item gets its skuId and traceId, a position counting from 0 in list order, and the
     * current recommendPage. Three items on page 2 give positions 0, 1 and 2, all with page 2.
     * Nothing is sent, and isFirstRecommend stays as it is, when the list is empty.
     */
    fun recommendGoodsExposure() {
        if (viewModel.recommendListExposure.isNotNullOrEmpty()) {
            val skuList: MutableList<SkuItems> = ArrayList()
            var i = 0
            viewModel.recommendListExposure.forEach {
                skuList.add(
                    SkuItems(
                        it.skuId, it.traceId,
                        i++, viewModel.recommendPage
                    )
                )
            }
            val map = HashMap<String, Any>()
            map["pid_url"] = qtPidUrl
            map["pid_pre"] = qtPidPre
            // The list is sent as one JSON string under sku_list, beside this page's pid_url and
            // pid_pre.
            map["sku_list"] = Gson().toJson(skuList)
            QtTrackAgent.onEventObject(
                mContext,
                "odp_rec_sku_exp",
                map,
                PageEnum.order_detail_page.toString()
            )
            viewModel.isFirstRecommend = false
        }
    }

    /**
     * Every handler here reads viewModel.orderInfoBean at click time, so it acts on the most
     * recently loaded detail, not on the state at setup.
     */
    private fun initAction() {
        binding.ivCollectBack.setOnClickListener { finish() }
        // The chat card uses the first sub-order: its first goods item's name and picture, the sum
        // of all buyNum values and the item count. Goods with buyNum 2 and 3 give "5" and "2".
        // Value "1" passes the store code and group name. Other values pass empty store fields and
        // true. Without goods, no card is built.
        binding.tvContactKefu.setOnClickListener {
            val bean = viewModel.orderInfoBean.mainOrderInfo
            if (viewModel.orderInfoBean.goodsList.isNotNullOrEmpty()) {
                val orderBean = viewModel.orderInfoBean.goodsList[0]
                val orderMessage = CardOrderMessage(
                    orderBean.goods[0].goodsName,
                    orderBean.goods[0].goodsPicture,
                    orderBean.orderSubNo,
                    orderBean.goods.sumOf { g -> g.buyNum.toInt() }.toString(),
                    orderBean.goods.size.toString(),
                    bean.orderStatusWord,
                    orderBean.orderStatus,
                    displayNumber,
                    actualAmount = bean.payMoney,
                    createdAt = bean.createdTime,
                    showType = showType,
                )
                // The card is serialized with Gson against CardOrderMessage and sent to goToChat
                // as the message content.
                val content = Gson().toJson(orderMessage, CardOrderMessage::class.java)
                if (TextUtils.equals(bean.contactCustomerService, "1")) {
                    goToChat(orderBean.storeCode, orderBean.groupName, 2, content)
                } else {
                    goToChat("", "", 2, content, true)
                }
            } else {
                goToChat("", "", 0, "", true)
            }
        }
        binding.tvCopy.setOnClickListener {
            // Copies the main order number of the last loaded detail.
            this.copyToClipboard(viewModel.orderInfoBean.mainOrderInfo.orderMainNo)
            ToastUtils.showToast(this, "复制成功")
        }
        // The position is looked up in viewModel.feedbackTypeBeanList, not in the adapter's own
        // list. An out-of-range position yields an empty FeedbackTypeBean.
        orderListInfoFuWuAdapter.setOnItemChildClickListener { adapter, view, position ->
            //跳服务列表
            val typeBean = viewModel.feedbackTypeBeanList.getOrNull(position) ?: FeedbackTypeBean()
            // hasCreated "0" means a request can still be created. If isAllowFeedback is also "0",
            // a toast explains why instead. Allowed types open SubmitCustomerServiceActivity with
            // the sub-order number and typeCode. Any other hasCreated value opens redirectUrl in
            // the web page.
            if (TextUtils.equals(typeBean.hasCreated, "0")) {
                //去创建的流程
                if (TextUtils.equals(typeBean.isAllowFeedback, "0")) {
                    //不支持 跳文案
                    var content = "您的订单正在打包出库，建议您稍后查询物流信息，感谢您的耐心支持！"
                    // Toast text by copywriterCode. "2" says the order is being packed. "3" names
                    // deliveryDayWord as the ship date, or keeps the packing text when that word
                    // is empty. "4" says the order is in transit. Any other code sets an empty
                    // string.
                    when (typeBean.copywriterCode) {
                        "2" -> content = "您的订单正在打包出库，建议您稍后查询物流信息，感谢您的耐心支持！"
                        "3" -> if (!TextUtils.isEmpty(viewModel.orderInfoBean.deliveryDayWord)) {
                            content =
                                "您的订单将在${viewModel.orderInfoBean.deliveryDayWord}发货，感谢您的耐心支持！"
                        }
                        "4" -> content = "您的订单已经发货，商品已经在途配送，建议您稍后查询物流信息，感谢您的耐心支持！"
                        else -> content = ""
                    }
                    ToastUtils.showToast(mContext, content)
                } else {
                    //支持 跳入列表
                    ARouter.getInstance().build("/order/SubmitCustomerServiceActivity")
                        .withString(
                            "orderSubNo",
                            viewModel.orderInfoBean.payInfo.orderSubNo
                        )
                        .withString("typeCode", typeBean.typeCode)
                        .navigation()
                }
            } else {
                //查看的流程
                ARouter.getInstance().build("/main/WebActivity")
                    .withString("url", typeBean.redirectUrl)
                    .navigation()
            }
        }
        // The logistics block opens its link only when topModule.linkUrl is non-empty; otherwise
        // taps do nothing.
        binding.rlLogistics.setOnClickListener {
            //物流跳转
            if (!TextUtils.isEmpty(viewModel.orderInfoBean.topModule.linkUrl)) {
                ARouter.getInstance().build("/main/WebActivity")
                    .withString("url", viewModel.orderInfoBean.topModule.linkUrl)
                    .navigation()
            }
        }
        // After each touch-up on csl, exposure is sent again 200 ms later for whatever
        // recommendListExposure holds at that moment.
        binding.csl.setOnMotionEventActionUpListener {
            loadingDelay(200L) {
                recommendGoodsExposure()
            }
        }
    }

    /** Tells why a goods row opens nothing: [msg] under the order's [time], closed by [button]. */
    private fun showDialogPrompt(msg: String, time: String, button: String) {
        // The title shows only when time is non-empty. The single confirm button and the empty
        // callbacks mean that closing the dialog has no further effect.
        com.elvatro.common.widget.popup.BaseDialog.showTipsDialog(
            this, com.elvatro.common.widget.popup.TipsDialogConfig(title = time, subTitle = msg, confirmStr = button, isShowTitle = time.isNotEmpty(), isSingleBtn = true),
            callback = object : com.elvatro.common.widget.popup.OnPopupActionCallback {}, onConfirm = {}, onCancel = {}
        )
    }
}
