package com.elvatro.goods

import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.dialog.fullToBuyDialog.FullToBuyDialog
import com.elvatro.common.util.GoodsWebDialog
import com.elvatro.common.viewmodel.WebViewModel
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import com.elvatro.goods.databinding.GoodsActivityGoodsDetailsBinding
import com.elvatro.goods.databinding.GoodsDialogCouponBinding
import com.elvatro.goods.viewmodel.GoodsDetailsViewModel
import com.elvatro.library_multiple_layout.recommendgoods.SearchRecommendGoods

class GoodsDetailsActivity : ElvaTroMVVMActivity<GoodsActivityGoodsDetailsBinding, GoodsDetailsViewModel>() {

    /**
     * 商品ID
     */
    @JvmField
    var goodsId = ""
    @JvmField
    var traceId = ""
    /**
     * 直播间ID
     */
    @JvmField
    var liveId = ""
    @JvmField
    var fromWX = ""
    @JvmField
    var fromId = ""

    var isCollect = false
    var scrollY = 0

    private var jumpUrl: String = ""
    private var openMethod: String = "0"

    /**
     * Built on first access, then reused for this activity.
     */
    private val fullToBuyDialog by lazy {
        FullToBuyDialog(this)
    }

    var searchRecommendGoods: SearchRecommendGoods? = null

    var webDialog: GoodsWebDialog? = null
    var deliverDialog: GoodsWebDialog? = null
    var serviceDialog: GoodsWebDialog? = null
    var freightDialog: GoodsWebDialog? = null

    var code = 1
    /**
     * Inflated lazily, on first use, because layoutInflater needs the activity to be attached.
     */
    private val goodsDialogCouponBinding: GoodsDialogCouponBinding by lazy {
        GoodsDialogCouponBinding.inflate(layoutInflater)
    }

    /**
     * Wraps the single coupon binding, so every show reuses the same inflated view.
     */
    private val popupWindowCoupon: PopupFullWindowImpl by lazy {
        PopupFullWindowImpl(
            this,
            goodsDialogCouponBinding
        )
    }

    var hasVideo = false
    var hasImage = false
    var hasAccessory = false
    var hasStoreRecommended = false
    var webViewModel: WebViewModel? = null

}
