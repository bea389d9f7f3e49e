package com.elvatro.common.dialog.skudialog

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.R
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.databinding.CommonSkuDialogBinding
import com.elvatro.common.dialog.bean.BatchAppendInfoBean
import com.elvatro.common.dialog.skudialog.adapter.SkuBatchAdapter
import com.elvatro.common.dialog.skudialog.adapter.SpecListAdapter
import com.elvatro.common.dialog.skudialog.bean.RgSkuBean
import com.elvatro.common.dialog.skudialog.bean.SingleSpec
import com.elvatro.common.dialog.skudialog.bean.Sku
import com.elvatro.common.dialog.skudialog.bean.SpecGroup
import com.elvatro.common.dialog.skudialog.sku_algorithm.CirculationSkuCalculator
import com.elvatro.common.dialog.skudialog.viewmodel.SkuDialogViewModel
import com.elvatro.common.entity.CartSubmitBean
import com.elvatro.common.entity.GoodsListBean
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.util.KeyboardUtils
import com.elvatro.common.widget.FontIconView
import com.elvatro.common.widget.MaxFlowLayout
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import com.elvatro.core.util.ToastUtils

/**
 * Holds the views and state of one open SKU dialog. openSkuDialog resets every field, so one
 * instance serves one opening at a time.
 */
class SkuDialog {

    /**
     * Total quantity sent by the last batch add; it is reset on every add-to-cart tap.
     */
    var addAllCartNum: Int = 0

    
    var batchAppendInfoBean: BatchAppendInfoBean? = null

    

    private var cartSubmitBeanList: MutableList<CartSubmitBean>? = null

    private var context: Context? = null

    private var etSkuNumber: EditText? = null
    private var flGoodsTag: MaxFlowLayout? = null
    private var flGoodsTag2: MaxFlowLayout? = null
    private var groupLeft: Group? = null
    private var groupLeftTwo: Group? = null

    
    /**
     * True once the right tab has loaded its batch data during the current opening.
     */
    private var isClickRight: Boolean = false

    private var isDepositPrice: Boolean = false

    /**
     * Decides which left-side group the left tab shows.
     */
    private var isViewVisible: Boolean = false

    private var ivDynamicTag: ImageView? = null
    private var ivGoodsImg: ImageView? = null
    private var llBatchGoods: RecyclerView? = null
    private var llLadderPrice: LinearLayout? = null

    
    var rgSkuBean: RgSkuBean? = null

    /**
     * The batch row whose quantity is rounded and tier-marked when the keyboard closes on the
     * right tab.
     */
    var rightItem: BatchAppendInfoBean.BatchAppendInfo? = null
    var skuBatchAdapter: SkuBatchAdapter? = null
    var skuDialogViewModel: SkuDialogViewModel? = null

    /**
     * 0 while the left tab is active and 1 while the right tab is active.
     */
    var topClick: Int = 0

    private var tvAdd: FontIconView? = null
    private var tvAllPrice: TextView? = null
    private var tvCenterLine: TextView? = null
    private var tvDepositPrice: TextView? = null
    private var tvGoodsNumber: TextView? = null
    private var tvLeftPrice: TextView? = null
    private var tvPrice: TextView? = null
    private var tvRightPrice: TextView? = null
    private var tvSmallNumber_buy: TextView? = null
    private var tvSpec: TextView? = null
    private var tvSpecTwo: TextView? = null
    private var tvTips: TextView? = null
    private var viewSubtract: FontIconView? = null
    private var viewTopBg: View? = null

    /**
     * allPrice is the left tab's total and allPricePL the right tab's. Both are shown on screen
     * and sent as add_cart_amount.
     */
    private var unitPriceLeft: String = ""
    var allPrice: String = ""
    var allPricePL: String = ""
    

    /**
     * 打开skuList对话框 添加商品
     *
     *@param addCartScene 加入购物车场景 用于加入购物车上报
     *@param traceId 点位id 用于加入购物车上报
     *@param liveId 直播id 用于加入购物车上报
     *@param pidCnt 推荐商品 用于加入购物车上报
     *@param recommendedSku 推荐sku 用于加入购物车上报
     *
     * */
    fun openSkuDialog(activity: AppCompatActivity, type: Int, skuId: String, addCartScene: String,
        traceId: String, liveId: String, pidCnt: String,
        storeCode: String, h5EventCode: String,
        recommendedSku: String,
        brandCode: String, homeParam: List<String>,
        animIn: Animation?, animOut: Animation?, callback: OnPopupActionCallback,
        onConfirm: (String) -> Unit, onTotalSku: (String) -> Unit,
        onSelectSkuId: (String) -> Unit, onCancel: () -> Unit,
    ): PopupFullWindowImpl {
        // sku id sent with add-to-cart; updated when another spec is selected
        var skuIdSubmit = skuId

        val binding = CommonSkuDialogBinding.inflate(LayoutInflater.from(activity))
        val popupFullWindow = PopupFullWindowImpl(activity, binding, animIn, animOut, callback)

        val view = binding.clDialog

        // Every field is reset on each call, so a reused SkuDialog carries no tab, price or
        // selection state from an earlier opening.
        topClick = 0

        skuDialogViewModel = SkuDialogViewModel()
        cartSubmitBeanList = ArrayList()
        rgSkuBean = RgSkuBean()
        isViewVisible = false
        isClickRight = false
        unitPriceLeft = ""
        allPrice = ""
        allPricePL = ""
        etSkuNumber = binding.etSkuNumber
        tvSmallNumber_buy = binding.tvSmallNumberBuy
        ivGoodsImg = binding.ivGoodsImg
        flGoodsTag = binding.flGoodsTag
        flGoodsTag2 = binding.flGoodsTag2
        tvSpec = binding.tvSpec
        tvPrice = binding.tvPrice
        tvDepositPrice = binding.tvDepositPrice
        llLadderPrice = binding.llLadderPrice
        tvSpecTwo = binding.tvSpecTwo
        tvLeftPrice = binding.tvLeftPrice
        tvRightPrice = binding.tvRightPrice
        tvCenterLine = binding.tvCenterLine
        tvAllPrice = binding.tvAllPrice
        llBatchGoods = binding.llBatchGoods
        viewSubtract = binding.viewSubtract
        tvAdd = binding.tvAdd
        groupLeft = binding.groupLeft
        groupLeftTwo = binding.groupLeftTwo
        ivDynamicTag = binding.ivDynamicTag
        tvGoodsNumber = binding.tvGoodsNumber
        viewTopBg = binding.viewTopBg
        tvTips = binding.tvTips
        binding.apply {
            // Returning true consumes every IME action, so the keyboard's action key does nothing
            // in this field.
            etSkuNumber.setOnEditorActionListener { _, _, _ ->
                true
            }
            groupLeft.visibility = View.GONE
            groupLeftTwo.visibility = View.GONE
            ivTopSelect.visibility = View.GONE
            ivTopClose.visibility = View.VISIBLE
            ivClose.visibility = View.GONE
            groupRight.visibility = View.GONE
            clLeft.visibility = View.VISIBLE
            clRight.visibility = View.GONE
            groupLadderNum.visibility = View.VISIBLE

            // Only type 1 has the spec and batch tabs, and only type 1 requests spec and batch
            // data below. Other types hide the left panel and show a single add.
            if(type == 1){
                viewLine2.visibility = View.GONE
            }else{
                viewLine2.visibility = View.VISIBLE
            }

            // Left tab. topClick 0 marks it for the add-to-cart and keyboard handlers.
            tvLeftText.setOnClickListener {
                this@SkuDialog.tvGoodsNumber!!.visibility = View.GONE
                this@SkuDialog.viewTopBg!!.setBackgroundResource(R.drawable.common_bg_ffffff)
                topClick = 0
                clLeft.visibility = View.VISIBLE
                clRight.visibility = View.GONE
                // isViewVisible picks between the two left-side groups. The deposit price is shown
                // only in the groupLeft case, and only when isDepositPrice is set.
                if (!isViewVisible) {
                    groupLeft.visibility = View.VISIBLE
                    groupLeftTwo.visibility = View.GONE
                    if (isDepositPrice) {
                        tvDepositPrice.visibility = View.VISIBLE
                    } else {
                        tvDepositPrice.visibility = View.GONE
                    }
                } else {
                    groupLeft.visibility = View.GONE
                    groupLeftTwo.visibility = View.VISIBLE
                }
                groupRight.visibility = View.GONE
                groupLadderNum.visibility = View.VISIBLE
                ivTopSelect.setBackgroundResource(R.drawable.common_icon_sku_top_left)
                tvLeftText.textSize = 16F
                tvLeftText.setTextColor(activity.resources.getColor(R.color.common_212121, null))
                tvLeftText.setTypeface(Typeface.DEFAULT_BOLD)
                tvRightText.textSize = 14F
                tvRightText.setTextColor(activity.resources.getColor(R.color.common_757575, null))
                tvRightText.setTypeface(Typeface.DEFAULT)

                // The image and its zoom target are set again on every tab switch, so the zoomed
                // picture matches the visible tab.
                ImageUtil.showRoundPic(activity, skuDialogViewModel!!.goodsDetailBean.icon, this@SkuDialog.ivGoodsImg!!, 8)
                this@SkuDialog.ivGoodsImg!!.setOnClickListener {
                    ARouter.getInstance().build("/goods/GoodsZoomImageActivity")
                        .withString("path", skuDialogViewModel!!.goodsDetailBean.icon).withInt("index", 0)
                        .navigation()
                }

                // The left tab shows allPrice and the right tab shows allPricePL. Each switch
                // redraws the total from the matching field.
                this@SkuDialog.tvAllPrice!!.text = pricesSizeShow(
                    allPrice, 14, 18,
                    14, R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f, true,
                    true, true
                )
            }
            // Right tab. topClick 1 routes add-to-cart to the batch branch and keyboard handling
            // to rightItem.
            tvRightText.setOnClickListener {
                // The goods count is shown only when it already holds text.
                if (!TextUtils.isEmpty(this@SkuDialog.tvGoodsNumber!!.text.toString())) {
                    this@SkuDialog.tvGoodsNumber!!.visibility = View.VISIBLE
                } else {
                    this@SkuDialog.tvGoodsNumber!!.visibility = View.GONE
                }
                this@SkuDialog.viewTopBg!!.setBackgroundResource(R.drawable.common_bg_f5f5f5)
                topClick = 1
                binding.clLeft.visibility = View.GONE
                binding.clRight.visibility = View.VISIBLE
                groupLeft.visibility = View.GONE
                groupLeftTwo.visibility = View.GONE
                groupRight.visibility = View.VISIBLE
                groupLadderNum.visibility = View.GONE
                viewLine2.visibility = View.GONE
                ivTopSelect.setBackgroundResource(R.drawable.common_icon_sku_top_right)
                tvLeftText.textSize = 14F
                tvLeftText.setTextColor(activity.resources.getColor(R.color.common_757575, null))
                tvLeftText.setTypeface(Typeface.DEFAULT)
                tvRightText.textSize = 16F
                tvRightText.setTextColor(activity.resources.getColor(R.color.common_212121, null))
                tvRightText.setTypeface(Typeface.DEFAULT_BOLD)

                // The batch data is loaded into the right tab only on its first selection per
                // opening. Later switches keep the quantities the user entered. openSkuDialog
                // resets isClickRight to false.
                if (!isClickRight) {
                    batchAppendInfoBean = null
                    batchAppendInfoBean = skuDialogViewModel!!.batchAppendInfoBean
                    setSelectSkuData(activity, null, skuDialogViewModel!!.batchAppendInfoBean)
                    isClickRight = true
                }

                ImageUtil.showRoundPic(activity, skuDialogViewModel!!.batchAppendInfoBean.icon, this@SkuDialog.ivGoodsImg!!, 8)
                this@SkuDialog.ivGoodsImg!!.setOnClickListener {
                    ARouter.getInstance().build("/goods/GoodsZoomImageActivity")
                        .withString("path", skuDialogViewModel!!.batchAppendInfoBean.icon).withInt("index", 0)
                        .navigation()
                }

                this@SkuDialog.tvAllPrice!!.text = pricesSizeShow(
                    allPricePL, 14, 18,
                    14, R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f, true,
                    true, true
                )
            }

            // Goods detail is requested for every type, before the type-specific requests.
            skuDialogViewModel!!.getGoodsDetail(skuId)
            if(type == 1){
                ivTopSelect.visibility = View.VISIBLE
                ivTopClose.visibility = View.VISIBLE
                ivClose.visibility = View.GONE
                tvGoodsNumber.visibility = View.GONE
                skuDialogViewModel!!.goodsSpecification(skuId)
                skuDialogViewModel!!.getBatchAppendInfo(skuId)
                viewTopBg.setBackgroundResource(R.drawable.common_bg_ffffff)
            }else{
                ivTopClose.visibility = View.VISIBLE
                ivClose.visibility = View.GONE
                clLeft.visibility = View.GONE
                tvGoodsNumber.visibility = View.GONE
                viewTopBg.setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_ffffff_top)
            }

            skuDialogViewModel!!.liveDataGoodsDetailBean.observe(activity, goodsDetailHandler(binding, this@SkuDialog, activity))

            //加入购物车
            tvJoinCart.clickNoRepeat(800) {
                // Reset on every tap so the batch branch counts only the current submission.
                addAllCartNum = 0
                if (type == 1){
                    if (topClick == 0) {
                        // A single add needs a non-empty quantity above zero. Otherwise a toast is
                        // shown and no request is made. Text that is not an integer throws at
                        // toInt.
                        if (!TextUtils.isEmpty(etSkuNumber.text.toString()) && etSkuNumber.text.toString().toInt() > 0) {
                            val map = HashMap<String, Any>()
                            // pid_url and pid_pre are added only when the host is a
                            // ElvaTroMVVMActivity; other hosts send the event without them.
                            if (activity is ElvaTroMVVMActivity<*, *>) {
                                map["pid_url"] = (activity as ElvaTroMVVMActivity<*, *>).getQTPidUrl()
                                map["pid_pre"] = (activity as ElvaTroMVVMActivity<*, *>).getQTPidPre()
                            }
                            // Sent as a one-element array holding the submitted sku id.
                            map["sku_list"] = arrayOf(skuIdSubmit)
                            map["trace_id"] = traceId
                            map["add_cart_type"] = "属性加购"
                            map["add_cart_amount"] = allPrice
                            // The when has no else branch. An unlisted scene sends no tracking
                            // event, but the add-to-cart request below still goes out.
                            when (addCartScene) {
                                "list", "rec" -> {
                                    map["pid_cnt"] = pidCnt
                                    if (isNotNullOrEmpty(recommendedSku)) {
                                        map["pre_info"] = recommendedSku
                                    }
                                    QtTrackAgent.onEventObject(
                                        activity, "slp_add_cart_succeed", map,
                                        PageEnum.sku_list_page.toString()
                                    )
                                }

                                "detail" -> {
                                    map["pid_cnt"] = pidCnt
                                    map["live_room_id"] = liveId
                                    QtTrackAgent.onEventObject(
                                        activity, "sdp_add_cart_succeed", map,
                                        PageEnum.sku_details_page.toString()
                                    )
                                }

                                "home" -> {
                                    // The "home" scene reads homeParam[3], [4] and [5], so callers
                                    // in that scene must pass at least six entries.
                                    map["pid_cnt"] = homeParam[5]
                                    map["first_shelf_id"] =
                                        homeParam[4]
                                    map["first_shelf_name"] = homeParam[3]
                                    QtTrackAgent.onEventObject(
                                        activity, "gsp_add_cart_succeed", map,
                                        PageEnum.goods_shelf_page.toString()
                                    )
                                }

                                "live" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "lrp_add_cart_succeed", map,
                                        PageEnum.live_room_page.toString()
                                    )
                                }

                                "goodStore" -> {
                                    map["pid_cnt"] = pidCnt
                                    map["shop_code"] = storeCode
                                    QtTrackAgent.onEventObject(
                                        activity, "shp_add_cart_succeed", map,
                                        PageEnum.shop_home_page.toString()
                                    )
                                }

                                "sasPaddCart" -> {
                                    map["pid_cnt"] = pidCnt
                                    map["shop_code"] = storeCode
                                    QtTrackAgent.onEventObject(
                                        activity, "sasp_add_cart_succeed", map,
                                        PageEnum.shop_all_sku_page.toString()
                                    )
                                }

                                "goodCategory" -> {
                                    map["pid_cnt"] = pidCnt
                                    map["shop_code"] = storeCode
                                    QtTrackAgent.onEventObject(
                                        activity, "sscp_add_cart_succeed", map,
                                        PageEnum.shop_sku_category_page.toString()
                                    )
                                }

                                "h5AddCart" -> {
                                    // The event name comes from the caller's h5EventCode rather
                                    // than a fixed name.
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, h5EventCode, map,
                                        PageEnum.shop_sku_category_page.toString()
                                    )
                                }

                                "mcp" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "mcp_add_cart_succeed", map,
                                        PageEnum.my_collection_page.toString()
                                    )
                                }

                                "brp" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "brp_add_cart_succeed", map,
                                        PageEnum.browse_record_page.toString()
                                    )
                                }

                                "often" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "rp_add_cart_succeed", map,
                                        PageEnum.replenishment_page.toString()
                                    )
                                }

                                "oftenbuy" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "cp_add_cart_succeed", map,
                                        PageEnum.cart_page.toString()
                                    )
                                }

                                "brandStore" -> {
                                    map["brand_code"] = brandCode
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "bsp_add_cart_succeed", map,
                                        PageEnum.brand_sku_page.toString()
                                    )
                                }

                                "order_detail" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "odp_add_cart_succeed", map,
                                        PageEnum.order_detail_page.toString()
                                    )
                                }

                                "my" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "mp_add_cart_succeed", map,
                                        PageEnum.my_page.toString()
                                    )
                                }
                            }
                            skuDialogViewModel!!.addCart(
                                activity, skuIdSubmit,
                                etSkuNumber.text.toString(), addCartScene, traceId
                            )
                        } else {
                            ToastUtils.showToast(activity,"加购失败，请稍后重试")
                        }
                    } else {
                        // Collects only rows with a positive etNum. goods_id and sku_id both take
                        // the row's skuId. addAllCartNum sums the quantities that were sent, for
                        // example rows of 6 and 12 give 18.
                        val arrayList: ArrayList<GoodsListBean> = ArrayList()
                        for (i in skuDialogViewModel!!.batchAppendInfoBean.list.indices) {
                            val goodsList = GoodsListBean()

                            // etNum must be an integer string here; an empty or non-numeric value
                            // throws.
                            if (skuDialogViewModel!!.batchAppendInfoBean.list[i].etNum.toInt() > 0) {

                                goodsList.goods_id = skuDialogViewModel!!.batchAppendInfoBean.list[i].skuId
                                goodsList.sku_id = skuDialogViewModel!!.batchAppendInfoBean.list[i].skuId
                                goodsList.num = skuDialogViewModel!!.batchAppendInfoBean.list[i].etNum
                                addAllCartNum += skuDialogViewModel!!.batchAppendInfoBean.list[i].etNum.toInt()
                                goodsList.traceId = traceId
                                arrayList.add(goodsList)
                            }
                        }
                        // When no batch row has a quantity above zero, nothing is tracked or sent,
                        // and no toast is shown either.
                        if(arrayList.size > 0){

                            val map = HashMap<String, Any>()
                            if (activity is ElvaTroMVVMActivity<*, *>) {
                                map["pid_url"] = (activity as ElvaTroMVVMActivity<*, *>).getQTPidUrl()
                                map["pid_pre"] = (activity as ElvaTroMVVMActivity<*, *>).getQTPidPre()
                            }
                            val payGoodsIds = ArrayList<Any>()
                            for (item in arrayList) {
                                payGoodsIds.add(item.sku_id)
                            }
                            // Unlike the single add, sku_list is sent here as the list's string
                            // form, for example "[101, 102]".
                            map["sku_list"] = payGoodsIds.toString()
                            map["trace_id"] = traceId
                            map["add_cart_type"] = "批量加购"
                            map["add_cart_amount"] = allPricePL
                            when (addCartScene) {
                                "list", "rec" -> {
                                    map["pid_cnt"] = pidCnt
                                    if (isNotNullOrEmpty(recommendedSku)) {
                                        map["pre_info"] = recommendedSku
                                    }
                                    QtTrackAgent.onEventObject(
                                        activity, "slp_add_cart_succeed", map,
                                        PageEnum.sku_list_page.toString()
                                    )
                                }

                                "detail" -> {
                                    map["pid_cnt"] = pidCnt
                                    map["live_room_id"] = liveId
                                    QtTrackAgent.onEventObject(
                                        activity, "sdp_add_cart_succeed", map,
                                        PageEnum.sku_details_page.toString()
                                    )
                                }

                                "home" -> {
                                    map["pid_cnt"] = homeParam[5]
                                    map["first_shelf_id"] =
                                        homeParam[4]
                                    map["first_shelf_name"] = homeParam[3]
                                    QtTrackAgent.onEventObject(
                                        activity, "gsp_add_cart_succeed", map,
                                        PageEnum.goods_shelf_page.toString()
                                    )
                                }

                                "live" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "lrp_add_cart_succeed", map,
                                        PageEnum.live_room_page.toString()
                                    )
                                }

                                "goodStore" -> {
                                    map["pid_cnt"] = pidCnt
                                    map["shop_code"] = storeCode
                                    QtTrackAgent.onEventObject(
                                        activity, "shp_add_cart_succeed", map,
                                        PageEnum.shop_home_page.toString()
                                    )
                                }

                                "sasPaddCart" -> {
                                    map["pid_cnt"] = pidCnt
                                    map["shop_code"] = storeCode
                                    QtTrackAgent.onEventObject(
                                        activity, "sasp_add_cart_succeed", map,
                                        PageEnum.shop_all_sku_page.toString()
                                    )
                                }

                                "goodCategory" -> {
                                    map["pid_cnt"] = pidCnt
                                    map["shop_code"] = storeCode
                                    QtTrackAgent.onEventObject(
                                        activity, "sscp_add_cart_succeed", map,
                                        PageEnum.shop_sku_category_page.toString()
                                    )
                                }

                                "h5AddCart" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, h5EventCode, map,
                                        PageEnum.shop_sku_category_page.toString()
                                    )
                                }

                                "mcp" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "mcp_add_cart_succeed", map,
                                        PageEnum.my_collection_page.toString()
                                    )
                                }

                                "brp" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "brp_add_cart_succeed", map,
                                        PageEnum.browse_record_page.toString()
                                    )
                                }

                                "often" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "rp_add_cart_succeed", map,
                                        PageEnum.replenishment_page.toString()
                                    )
                                }

                                "oftenbuy" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "cp_add_cart_succeed", map,
                                        PageEnum.cart_page.toString()
                                    )
                                }

                                "brandStore" -> {
                                    map["brand_code"] = brandCode
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "bsp_add_cart_succeed", map,
                                        PageEnum.brand_sku_page.toString()
                                    )
                                }

                                "order_detail" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "odp_add_cart_succeed", map,
                                        PageEnum.order_detail_page.toString()
                                    )
                                }

                                "my" -> {
                                    map["pid_cnt"] = pidCnt
                                    QtTrackAgent.onEventObject(
                                        activity, "mp_add_cart_succeed", map,
                                        PageEnum.my_page.toString()
                                    )
                                }
                            }

                            // The batch request body is the JSON array of the collected
                            // GoodsListBean rows.
                            skuDialogViewModel!!.batchAdd(activity, Gson().toJson(arrayList))
                        }
                    }

                }else{
                    // Same quantity rule as the single add on the spec tab, but it is tracked as a
                    // single purchase.
                    if (!TextUtils.isEmpty(etSkuNumber.text.toString()) && etSkuNumber.text.toString().toInt() > 0) {
                        val map = HashMap<String, Any>()
                        if (activity is ElvaTroMVVMActivity<*, *>) {
                            map["pid_url"] = (activity as ElvaTroMVVMActivity<*, *>).getQTPidUrl()
                            map["pid_pre"] = (activity as ElvaTroMVVMActivity<*, *>).getQTPidPre()
                        }
                        map["sku_list"] = arrayOf(skuIdSubmit)
                        map["trace_id"] = traceId
                        map["add_cart_type"] = "单个加购"
                        map["add_cart_amount"] = allPrice
                        when (addCartScene) {
                            "list", "rec" -> {
                                map["pid_cnt"] = pidCnt
                                if (isNotNullOrEmpty(recommendedSku)) {
                                    map["pre_info"] = recommendedSku
                                }
                                QtTrackAgent.onEventObject(
                                    activity, "slp_add_cart_succeed", map,
                                    PageEnum.sku_list_page.toString()
                                )
                            }

                            "detail" -> {
                                map["pid_cnt"] = pidCnt
                                map["live_room_id"] = liveId
                                QtTrackAgent.onEventObject(
                                    activity, "sdp_add_cart_succeed", map,
                                    PageEnum.sku_details_page.toString()
                                )
                            }

                            "home" -> {
                                map["pid_cnt"] = homeParam[5]
                                map["first_shelf_id"] =
                                    homeParam[4]
                                map["first_shelf_name"] = homeParam[3]
                                QtTrackAgent.onEventObject(
                                    activity, "gsp_add_cart_succeed", map,
                                    PageEnum.goods_shelf_page.toString()
                                )
                            }

                            "live" -> {
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    activity, "lrp_add_cart_succeed", map,
                                    PageEnum.live_room_page.toString()
                                )
                            }

                            "goodStore" -> {
                                map["pid_cnt"] = pidCnt
                                map["shop_code"] = storeCode
                                QtTrackAgent.onEventObject(
                                    activity, "shp_add_cart_succeed", map,
                                    PageEnum.shop_home_page.toString()
                                )
                            }

                            "sasPaddCart" -> {
                                map["pid_cnt"] = pidCnt
                                map["shop_code"] = storeCode
                                QtTrackAgent.onEventObject(
                                    activity, "sasp_add_cart_succeed", map,
                                    PageEnum.shop_all_sku_page.toString()
                                )
                            }

                            "goodCategory" -> {
                                map["pid_cnt"] = pidCnt
                                map["shop_code"] = storeCode
                                QtTrackAgent.onEventObject(
                                    activity, "sscp_add_cart_succeed", map,
                                    PageEnum.shop_sku_category_page.toString()
                                )
                            }

                            "h5AddCart" -> {
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    activity, h5EventCode, map,
                                    PageEnum.shop_sku_category_page.toString()
                                )
                            }

                            "mcp" -> {
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    activity, "mcp_add_cart_succeed", map,
                                    PageEnum.my_collection_page.toString()
                                )
                            }

                            "brp" -> {
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    activity, "brp_add_cart_succeed", map,
                                    PageEnum.browse_record_page.toString()
                                )
                            }

                            "often" -> {
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    activity, "rp_add_cart_succeed", map,
                                    PageEnum.replenishment_page.toString()
                                )
                            }

                            "oftenbuy" -> {
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    activity, "cp_add_cart_succeed", map,
                                    PageEnum.cart_page.toString()
                                )
                            }

                            "brandStore" -> {
                                map["brand_code"] = brandCode
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    activity, "bsp_add_cart_succeed", map,
                                    PageEnum.brand_sku_page.toString()
                                )
                            }

                            "order_detail" -> {
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    activity, "odp_add_cart_succeed", map,
                                    PageEnum.order_detail_page.toString()
                                )
                            }

                            "my" -> {
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    activity, "mp_add_cart_succeed", map,
                                    PageEnum.my_page.toString()
                                )
                            }
                        }
                        skuDialogViewModel!!.addCart(
                            activity, skuIdSubmit,
                            etSkuNumber.text.toString(), addCartScene, traceId
                        )
                    } else {
                        ToastUtils.showToast(activity,"加购失败，请稍后重试")
                    }
                }
            }

            //立即购买
            tvImmediatelyBuy.setOnClickListener {
                // Buy-now handling is delegated with the same type, binding and submitted sku id.
                openSkuDialogLambda13(type, binding, skuIdSubmit, activity, it)
            }
            // All three close paths dismiss the popup and clear the same three fields. The next
            // openSkuDialog call creates them again.
            ivTopClose.setOnClickListener {
                popupFullWindow.dismiss()
                skuDialogViewModel = null
                cartSubmitBeanList = null
                rgSkuBean = null
            }

            ivClose.setOnClickListener {
                popupFullWindow.dismiss()
                skuDialogViewModel = null
                cartSubmitBeanList = null
                rgSkuBean = null
            }
            binding.viewEmpty.setOnClickListener {
                popupFullWindow.dismiss()
                skuDialogViewModel = null
                cartSubmitBeanList = null
                rgSkuBean = null
            }
        }


        // Observers are bound to the activity's lifecycle. Each opening registers them on the new
        // view model it creates.
        skuDialogViewModel!!.liveDataNotarizeOrderBean.observe(activity, notarizeOrderHandler())
        // Rebuilds the spec groups, the SKU list and the calculator each time spec data arrives.
        // The spec adapter is replaced, not updated.
        skuDialogViewModel!!.liveDataRgSkuBean.observe(activity) {
            rgSkuBean = it

            var specList: ArrayList<SpecGroup> = arrayListOf()
            var skuList: ArrayList<Sku> = arrayListOf()


            //规格参数  具体规格名称
            if (rgSkuBean!!.spec.isNotEmpty()) {
                // Each SingleSpec carries its group's specId, so a value can be traced back to its
                // group.
                for (j in rgSkuBean!!.spec.indices) {
                    val specifications = arrayListOf<SingleSpec>()
                    for (i in rgSkuBean!!.spec[j].specifications.indices) {
                        val spec = SingleSpec(
                            rgSkuBean!!.spec[j].specifications[i].specValueId,
                            rgSkuBean!!.spec[j].specifications[i].specValueText,
                            rgSkuBean!!.spec[j].specId,
                        )
                        specifications.add(spec)

                    }
                    val group = SpecGroup(
                        rgSkuBean!!.spec[j].specId,
                        rgSkuBean!!.spec[j].specText, specifications
                    )
                    specList.add(group)

                }
            }
            //skuId与规格id的关系
            if (rgSkuBean!!.skuSpec.isNotEmpty()) {
                for (j in rgSkuBean!!.skuSpec.indices) {
                    // Joins a SKU's spec value ids with commas and then drops the trailing comma.
                    // For example, ids 3 and 7 give "3,7". A SKU with no ids keeps an empty
                    // string, and the substring step is skipped.
                    var skuSpecification = ""
                    for (i in rgSkuBean!!.skuSpec[j].specValueIds.indices) {
                        skuSpecification =
                            skuSpecification + rgSkuBean!!.skuSpec[j].specValueIds[i].toString() + ","
                    }
                    // The guard matters: substring on an empty string with length - 1 would throw.
                    if (!TextUtils.isEmpty(skuSpecification)) {
                        skuSpecification =
                            skuSpecification.substring(0, skuSpecification.length - 1)
                    }

                    val sku = Sku(
                        rgSkuBean!!.skuSpec[j].skuId,
                        99,
                        skuSpecification,
                        rgSkuBean!!.skuSpec[j].skuCode,
                        rgSkuBean!!.skuSpec[j].status,
                        rgSkuBean!!.skuSpec[j].stockStatus,
                        rgSkuBean!!.skuSpec[j].isAdvance,
                    )
                    skuList.add(sku)
                }
            }
            val sku = skuList.firstOrNull()
            // The calculator combines spec groups with each SKU's comma-joined value ids. The
            // selection handler reports the chosen SKU through onSelectSkuId.
            val calculator = CirculationSkuCalculator(specList, skuList, true)
            calculator.setOnSelectSku(skuSelectedHandler(skuIdSubmit,this@SkuDialog,onSelectSkuId))
            if(skuList.size > 0){
                for (k in skuList.indices) {
                    // Preselects the spec combination of the SKU the dialog was opened with. Only
                    // the first match is used. If skuId is not in skuList, nothing is preselected.
                    if (TextUtils.equals(skuList[k].skuId, skuId)) {

                        val skuSelect = Sku(
                            skuList[k].skuId,
                            99,
                            skuList[k].specCombinationId,
                            skuList[k].skuCode,
                            skuList[k].status,
                            skuList[k].stockStatus,
                            skuList[k].advances,
                        )
                        calculator.setSkuSelect(skuSelect, skuSelectHandler(specList, calculator))
                        break
                    }
                }
            }

            // The adapter's clicks go to the calculator, so spec selection and SKU matching stay
            // in one place.
            binding.rvSpu.adapter = SpecListAdapter(specList).apply {
                setOnSpecClickListener(specClickHandler(calculator, this))
            }

        }

        skuDialogViewModel!!.liveDataBatchAppendInfoBean.observe(activity, batchAppendInfoHandler())
        skuDialogViewModel!!.liveDataAddCartBean.observe(activity, addCartHandler(onConfirm,onTotalSku,popupFullWindow,onSelectSkuId,skuIdSubmit,this@SkuDialog))
        skuDialogViewModel!!.liveDataTotalSkuBean.observe(activity, totalSkuHandler(popupFullWindow,onConfirm,this@SkuDialog,onTotalSku))

        // When the keyboard hides, entered quantities are normalised according to the active tab.
        KeyboardUtils.addKeyboardVisibilityListener(
            view,
            object : KeyboardUtils.KeyboardVisibilityListener {
                override fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
                    if (!keyboardVisible) {
                        when (topClick) {
                            0 -> {
                                // When the keyboard closes on the left tab, any pending delayRun
                                // is removed before it is posted again. Only one run is ever
                                // queued, and it fires 500 ms after the last close.
                                if (listenForChanges) {
                                    delayRun?.let { handler.removeCallbacks(it) }
                                    handler.postDelayed(delayRun, 500)
                                }
                            }
                            
                            1 -> {
                                // On the right tab, nothing is adjusted unless a batch row has
                                // been set as rightItem.
                                if(rightItem == null){
                                    return
                                }
                                // Rounds the edited batch quantity up to a whole multiple of the
                                // first tier's minimum. With minNum 6, an entry of 14 becomes (14
                                // / 6 + 1) * 6 = 18, while 12 stays 12. minNum must be non-zero
                                // and etNum must parse as an integer, or toInt and the modulo
                                // throw.
                                if (rightItem!!.etNum.toInt() % rightItem!!.salesPrice[0].minNum.toInt() == 0) {
                                    rightItem!!.etNum = rightItem!!.etNum.toInt().toString()
                                } else {
                                    val num =
                                        rightItem!!.etNum.toInt() / rightItem!!.salesPrice[0].minNum.toInt() + 1
                                    rightItem!!.etNum = (rightItem!!.salesPrice[0].minNum.toInt() * num).toString()
                                }
                                //当切换不同规格 当前的改变阶段价格会有变化
                                if (rightItem!!.salesPrice.size > 1) {
                                    // Clears every tier flag first, so at most one tier is marked
                                    // after the loop below.
                                    for (i in rightItem!!.salesPrice.indices) {
                                        rightItem!!.salesPrice[i].click = false
                                    }
                                    // Walks the tiers from last to first and marks the first one
                                    // whose minNum is at most the quantity. This assumes
                                    // salesPrice is ordered by ascending minNum. With tiers 6, 30
                                    // and 60 and a quantity of 36, the tier at 30 is marked. If
                                    // the quantity is below every minNum, no tier is marked.
                                    for (i in rightItem!!.salesPrice.size - 1 downTo 0) {
                                        if (rightItem!!.etNum.toInt() >= rightItem!!.salesPrice[i].minNum.toInt()) {
                                            rightItem!!.salesPrice[i].click = true
                                            break
                                        }
                                    }
                                }
                                // The list is refreshed before the batch total is recomputed, so
                                // the rounded quantity and the marked tier show together with the
                                // new total.
                                skuBatchAdapter!!.notifyDataSetChanged()

                                batchPrice(batchAppendInfoBean!!.list)

                            }
                            
                            
                        }

                    }
                }

            })


        return popupFullWindow
    }

}
