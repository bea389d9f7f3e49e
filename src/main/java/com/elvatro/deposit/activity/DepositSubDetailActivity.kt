/*
 * Renders the detail of one deposit sub-order, chosen by the routed depSubNo. initialize asks
 * DepositListViewModel for the detail and attaches the observers. Each emission of
 * deposiSubDetailLiveData rebuilds the page from that one bean: the tip and status, goods rows,
 * the discount breakdown with its expandable sub-items, a bottom list, the action buttons and the
 * delivery address. The routed index field picks the colours and which tip view is used. Buttons
 * pass a LiveDataClickBean back to the view model. A cancel-order result asks for the same detail
 * again, so the render code runs repeatedly on the same container views.
 */
package com.elvatro.deposit.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.copyToClipboard
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShows
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.MaxFlowLayout
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.image.GlideApp
import com.elvatro.core.util.ToastUtils
import com.elvatro.deposit.R
import com.elvatro.deposit.adapter.DepositBottomShowAdapter
import com.elvatro.deposit.databinding.DepositMainDetailBinding
import com.elvatro.deposit.entity.LiveDataClickBean
import com.elvatro.deposit.viewmodel.DepositListViewModel

/**
 * This is the same path that the goods-row "subDetail" jump builds, so tapping a goods row can
 * open another instance of this activity for a different sub-order number.
 */
@Route(path = "/deposit/depSubNo")
class DepositSubDetailActivity : ElvaTroMVVMActivity<DepositMainDetailBinding, DepositListViewModel>() {

    /**
     * 定金单号
     */
    @JvmField
    @Autowired(name = "depSubNo")
    var depSubNo: String = ""


    /**
     * Marked for ARouter injection from the "index" extra. If no value is injected it stays -1,
     * which falls into every else branch below: the tip goes to tvTimes and prices are grey.
     */
    @JvmField
    @Autowired(name = "index")
    var index: Int = -1

    /**
     * No content view is filled here. The first render happens when the detail LiveData emits.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewStatusBar.setStatusBarHeight()
        // Back only finishes this activity and returns nothing to the caller.
        binding.ivBack.clickNoRepeat {
            finish()
        }
        // Uses depSubNo as injected, or the empty-string default if none was injected.
        viewModel.getDepSubDetail(depSubNo)
        // The observers are attached right after the request is issued. All page content is drawn
        // inside them.
        initLiveData()
    }


    override fun createViewModel(): DepositListViewModel {
        return DepositListViewModel()
    }

    /**
     * Both observers are tied to this activity as lifecycle owner, so delivery follows the
     * activity's lifecycle.
     */
    fun initLiveData() {
        viewModel.liveDataCancelOrder.observe(this) {
            // Marks the deposit list for refresh through CacheUtil, then asks for this detail
            // again so the status, buttons and amounts redraw with the new state.
            CacheUtil.setDepositListRefresh(true)
            viewModel.getDepSubDetail(depSubNo)
        }
        // Runs on every emission. The goods and button containers are emptied with removeAllViews
        // before refilling, and the discount container is emptied before refilling when amountInfo
        // has entries. Without that, a second emission after a cancel would append duplicate rows.
        viewModel.deposiSubDetailLiveData.observe(this) { bean ->
            if (!TextUtils.isEmpty(bean.tipRemind)) {
                binding.llMsg.visible(true)
                // Only index 3 or 4 puts the tip into tvMsg. Any other value, including the -1
                // default, puts it into tvTimes. The other view is hidden so only one of them
                // shows.
                if (index == 3 || index == 4) {
                    binding.tvMsg.text = bean.tipRemind
                    binding.tvMsg.visible(true)
                    binding.tvTimes.visible(false)
                } else {
                    binding.tvTimes.text = bean.tipRemind
                    binding.tvMsg.visible(false)
                    binding.tvTimes.visible(true)
                }
            } else {
                binding.llMsg.visible(false)
            }

            binding.tvTitle.text = bean.statusWord
            binding.tvOrderInfoNumber.text = "定金单号：${bean.depSubNo}"
            // The listener is replaced on each emission, so it always copies the depSubNo of the
            // latest bean.
            binding.tvCopy.setOnClickListener {
                copyToClipboard(bean.depSubNo)
                ToastUtils.showToast(this, "复制成功")
            }
            // An empty goods list empties and hides the container in the else branch below.
            if (bean.goodsList.size > 0) {
                binding.llGoodsItem.removeAllViews()
                binding.llGoodsItem.visible(true)

                for (i in 0 until bean.goodsList.size) {
                    val inflate =
                        LayoutInflater.from(this).inflate(R.layout.deposit_list_one_goods_item, null)
                    //背景高度占位
                    inflate.findViewById<View>(R.id.viewEmptys).visibility = View.VISIBLE
                    //判断下面是否还有数据--控制线的显示与隐藏
                    if (i != bean.goodsList.size - 1) {
                        // Every row except the last shows its divider. With three goods, rows 0
                        // and 1 show it. Row 2 uses INVISIBLE, which keeps the line's space so the
                        // last row has the same height as the others.
                        inflate.findViewById<View>(R.id.viewLine).visibility = View.VISIBLE
                    } else {
                        inflate.findViewById<View>(R.id.viewLine).visibility = View.INVISIBLE
                    }
                    //sku相关信息
                    inflate.findViewById<LinearLayout>(R.id.llCopy).visibility = View.VISIBLE
                    inflate.findViewById<TextView>(R.id.tvSkuCode).text = bean.goodsList[i].skuCode
                    // The lambda captures this row's i, so each row's copy area copies its own
                    // skuCode.
                    inflate.findViewById<LinearLayout>(R.id.llCopy).setOnClickListener {
                        copyToClipboard(bean.goodsList[i].skuCode)
                        ToastUtils.showToast(this, "复制成功")
                    }

                    //商品图片
                    if (!TextUtils.isEmpty(bean.goodsList[i].icon)) {
                        // When icon is empty no image is requested, and the view keeps what the
                        // layout defines.
                        ImageUtil.showRoundPic(this, bean.goodsList[i].icon, inflate.findViewById<ImageView>(R.id.ivGoodsImg), 8)
                    }

                    //商品名称
                    val tvGoodsName =  inflate.findViewById<TextView>(R.id.tvGoodsName)

                    tvGoodsName.text = bean.goodsList[i].goodsName

                    //商品标签(品牌标签)
                    if (!bean.goodsList[i].aIcon.isEmpty()) {
                        // Only the first aIcon entry is used. It is loaded as a bitmap in the
                        // background and added to the name as an image tag once ready, so the tag
                        // appears after the name text has been set.
                        GlideApp.with(tvGoodsName.context)
                            .asBitmap()
                            .load(bean.goodsList[i].aIcon[0])
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    // Keeps the bitmap's aspect ratio at a fixed 15dp height. A
                                    // 60×20 bitmap gives 60 / 20 × 15dp = 45dp of width, which is
                                    // truncated to an int below.
                                    val scaleWidth: Float =
                                        resource.width.toFloat() / resource.height * 15.dp2px

                                    tvGoodsName.addTag(TagConfig(Type.IMAGE).apply {
                                        imageBitmap = resource
                                        drawableZoomType = 1
                                        imageHeight = 15.dp2px
                                        imageWidth = scaleWidth.toInt()
                                        textMarginImage = 2.dp2px
                                        // Position 0 places the tag before the goods name text.
                                        position = 0
                                    })

                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                    // Do nothing, the default is no call.
                                }
                            })
                    }

                    //图片下方的标签（规格--个数）
                    inflate.findViewById<TextView>(R.id.tvGoodsSpec).text = bean.goodsList[i].specification
                    // The text is set first, then the view is hidden if the specification is
                    // empty.
                    inflate.findViewById<View>(R.id.tvGoodsSpec).visible(!TextUtils.isEmpty(bean.goodsList[i].specification))

                    // index 0 turns the deposit price and its tag red (common_f40f0f). Every other
                    // index uses grey (common_757575).
                    if (index == 0) {
                        inflate.findViewById<TextView>(R.id.tvPrice)
                            .setTextColor(resources.getColor(R.color.common_f40f0f, null))
                        inflate.findViewById<TextView>(R.id.tvPriceTag)
                            .setTextColor(resources.getColor(R.color.common_f40f0f, null))
                    } else {
                        inflate.findViewById<TextView>(R.id.tvPrice)
                            .setTextColor(resources.getColor(R.color.common_757575, null))
                        inflate.findViewById<TextView>(R.id.tvPriceTag)
                            .setTextColor(resources.getColor(R.color.common_757575, null))
                    }

                    // An empty depositAmount makes both price views INVISIBLE, so their space is
                    // kept and the row layout does not shift.
                    if (!TextUtils.isEmpty(bean.goodsList[i].depositAmount)){
                        inflate.findViewById<TextView>(R.id.tvPrice).visibility = View.VISIBLE
                        inflate.findViewById<TextView>(R.id.tvPriceTag).visibility = View.VISIBLE

                        // The same red-or-grey choice is repeated here, this time passed as all
                        // three colours of the formatted amount.
                        if (index == 0) {
                            inflate.findViewById<TextView>(R.id.tvPrice).text = bean.goodsList[i].depositAmount.pricesSizeShow(
                                12,
                                16,
                                13,
                                R.color.common_f40f0f,
                                R.color.common_f40f0f,
                                R.color.common_f40f0f, true, true, true
                            )
                            inflate.findViewById<TextView>(R.id.tvPriceTag)
                                .setTextColor(resources.getColor(R.color.common_f40f0f, null))
                        }else{
                            inflate.findViewById<TextView>(R.id.tvPrice).text = bean.goodsList[i].depositAmount.pricesSizeShow(
                                12,16, 13,
                                R.color.common_757575, R.color.common_757575, R.color.common_757575,
                                true, true, true)
                            inflate.findViewById<TextView>(R.id.tvPriceTag)
                                .setTextColor(resources.getColor(R.color.common_757575, null))
                        }
                    }else{
                        inflate.findViewById<TextView>(R.id.tvPrice).visibility = View.INVISIBLE
                        inflate.findViewById<TextView>(R.id.tvPriceTag).visibility = View.INVISIBLE

                    }

                    // Each bIcon entry becomes its own common_icon_item view in flGoodsTag, in
                    // list order. An empty list hides and empties the flow layout.
                    if (bean.goodsList[i].bIcon.size > 0) {
                        inflate.findViewById<View>(R.id.flGoodsTag).visible()
                        inflate.findViewById<MaxFlowLayout>(R.id.flGoodsTag).removeAllViews()
                        for (it in 0 until bean.goodsList[i].bIcon.size) {
                            val itemView =
                                View.inflate(
                                    this,
                                    com.elvatro.library_multiple_layout.R.layout.common_icon_item,
                                    null
                                )
                            val imageView =
                                itemView.findViewById<ImageView>(com.elvatro.library_multiple_layout.R.id.ivIcon)
                            ImageUtil.showPic(
                                this,
                                bean.goodsList[i].bIcon[it], imageView,
                                14.dp2px.toFloat()
                            )
                            inflate.findViewById<MaxFlowLayout>(R.id.flGoodsTag).addView(itemView)
                        }
                    } else {
                        inflate.findViewById<View>(R.id.flGoodsTag).gone()
                        inflate.findViewById<MaxFlowLayout>(R.id.flGoodsTag).removeAllViews()
                    }

                    // The promotion icon shows only when itemPromotionIcon is non-empty. Otherwise
                    // it is GONE and takes no space.
                    if (!TextUtils.isEmpty(bean.goodsList[i].itemPromotionIcon)) {
                        inflate.findViewById<ImageView>(R.id.ivDynamicTag).visibility = View.VISIBLE
                        ImageUtil.showPic(
                            this,
                            bean.goodsList[i].itemPromotionIcon,
                            inflate.findViewById<ImageView>(R.id.ivDynamicTag),
                            12.dp2px.toFloat()
                        )
                    } else {
                        inflate.findViewById<ImageView>(R.id.ivDynamicTag).visibility = View.GONE
                    }

                    // The unit price is shown with its unit. For example, unitName "box" gives
                    // "/box" next to the formatted currentPrice, and buyNum 3 gives "x3".
                    inflate.findViewById<TextView>(R.id.tvOneGoodsPriceSpec).text = "/" + bean.goodsList[i].unitName
                    inflate.findViewById<TextView>(R.id.tvOneGoodsPrice).text = bean.goodsList[i].currentPrice.pricesSizeShow(
                        12, 16, 13,
                        R.color.common_212121, R.color.common_212121, R.color.common_212121, true, true, true
                    )
                    inflate.findViewById<TextView>(R.id.tvGoodsNumber).text = "x" + bean.goodsList[i].buyNum
                    // The target screen depends on jumpType, which is shared by every row of this
                    // bean. The ids come from the tapped row's own goods entry. Any other jumpType
                    // value makes the tap do nothing. Each branch forwards viewModel.index, not
                    // this screen's injected index field.
                    inflate.setOnClickListener {
                        //进行路由跳转
                        if (bean.jumpType == "subList") {
                            //跳转到子定金单列表
                            ARouter.getInstance().build("/deposit/DepositSubListActivity")
                                .withString("depNo", bean.goodsList[i].depNo)
                                .withInt("index", viewModel.index)
                                .navigation()
                        } else if (bean.jumpType == "subDetail") {
                            //子定金单详情
                            ARouter.getInstance().build("/deposit/depSubNo")
                                .withString("depSubNo", bean.goodsList[i].depSubNo)
                                .withInt("index", viewModel.index)
                                .navigation()
                        } else if (bean.jumpType == "mainDetail") {
                            //跳转到主定金单详情
                            ARouter.getInstance().build("/deposit/DepositMainDetailActivity")
                                .withString("depNo", bean.goodsList[i].depNo)
                                .withInt("index", viewModel.index)
                                .navigation()
                        }
                    }
                    // Rows are appended in goodsList order.
                    binding.llGoodsItem.addView(inflate)
                }
            } else {
                binding.llGoodsItem.removeAllViews()
                binding.llGoodsItem.visible(false)
            }

            //优惠明细信息
            if (bean.amountInfo != null && bean.amountInfo.size  > 0) {
                binding.llDiscount.removeAllViews()
                binding.llDiscount.visible(true)
                for (i in 0 until bean.amountInfo.size ) {
                    // Each amountInfo entry gets its own deposit_amount_item row. The optional
                    // parts (sub-item list, triangle, price tag and hint group) all start GONE.
                    // Only the sub-item list can be shown later, by tapping.
                    val itemView =
                        LayoutInflater.from(this).inflate(R.layout.deposit_amount_item, null)
                    val tvDetailName = itemView.findViewById<TextView>(R.id.tvDetailName)
                    val tvDetailItemPriceTag =
                        itemView.findViewById<TextView>(R.id.tvDetailItemPriceTag)
                    val tvDetailPrice = itemView.findViewById<TextView>(R.id.tvDetailPrice)
                    val ivSelectPromoteArrows =
                        itemView.findViewById<ImageView>(R.id.ivSelectPromoteArrows)
                    val ivSanjiao =
                        itemView.findViewById<ImageView>(R.id.ivSanjiao)
                    val llItemItemDynamic =
                        itemView.findViewById<LinearLayout>(R.id.llItemItemDynamic)
                    val groupHint = itemView.findViewById<Group>(R.id.groupHint)
                    val viewLine = itemView.findViewById<View>(R.id.viewLine)
                    val viewBg = itemView.findViewById<View>(R.id.viewBg)
                    llItemItemDynamic.visibility = View.GONE
                    ivSanjiao.visibility = View.GONE
                    tvDetailItemPriceTag.visibility = View.GONE
                    groupHint.visibility = View.GONE


                    tvDetailName.text = bean.amountInfo[i].key
                    // A non-empty colorVal is passed as a colour string to pricesSizeShows.
                    // Otherwise pricesSizeShow gets the common_212121 resource for all three
                    // colours.
                    if (!TextUtils.isEmpty(bean.amountInfo[i].colorVal)) {
                        tvDetailPrice.text = bean.amountInfo[i].value.pricesSizeShows(
                            14, 18, 14,
                            bean.amountInfo[i].colorVal, bean.amountInfo[i].colorVal,bean.amountInfo[i].colorVal, true, true, true
                        )
                    } else {
                        tvDetailPrice.text = bean.amountInfo[i].value.pricesSizeShow(
                            14, 18, 14,
                            R.color.common_212121, R.color.common_212121, R.color.common_212121, true, true, true
                        )
                    }

                    // Tapping the row background switches its sub-item list between shown and
                    // hidden. The listener is set on every row, but the toggle runs only when the
                    // entry's subItems passes isNotNullOrEmpty.
                    viewBg.setOnClickListener {
                        if (bean.amountInfo[i].subItems.isNotNullOrEmpty()) {
                            if (llItemItemDynamic.visibility == View.VISIBLE) {
                                llItemItemDynamic.visibility = View.GONE
                                ivSelectPromoteArrows.setImageResource(R.drawable.common_arrow_bottom_757575)
                                //点击父布局收缩时，分割线消失
                                viewLine.visibility = View.GONE
                                // The padding belongs to the shared llDiscount container, not the
                                // row. Whichever row was toggled last sets the bottom padding of
                                // the whole block.
                                binding.llDiscount.setPadding(0, 0, 0, 0)
                            } else {
                                llItemItemDynamic.visibility = View.VISIBLE
                                ivSelectPromoteArrows.setImageResource(R.drawable.common_arrow_up_757575)
                                //点击父布局展开时，分割线仅展示一条
                                if (bean.amountInfo[i].subItems != null && i == 0 &&  bean.amountInfo[i].subItems.size > 1) {
                                    viewLine.visibility = View.VISIBLE
                                } else {
                                    viewLine.visibility = View.GONE
                                }
                                //子标签布局内又数据时，给llDiscount设置padding底边距
                                if (bean.amountInfo[i].subItems != null && bean.amountInfo[i].subItems.size > 0) {
                                    binding.llDiscount.setPadding(0, 0, 0,10.dp2px)
                                } else {
                                    binding.llDiscount.setPadding(0, 0, 0, 0)
                                }
                            }
                        }
                    }

                    // Sub-item rows are built up front and stay hidden until the parent row is
                    // tapped. Toggling then only changes visibility and never inflates new views.
                    if (bean.amountInfo[i].subItems != null &&  bean.amountInfo[i].subItems.size > 0) {
                        llItemItemDynamic.removeAllViews()

                        for (j in  0 until bean.amountInfo[i].subItems.size) {
                            val subItemView =
                                LayoutInflater.from(this)
                                    .inflate(R.layout.common_notarize_order_dialog_detail_item, null)
                            val tvDiscountName =
                                subItemView.findViewById<TextView>(R.id.tvDiscountName)
                            val tvDiscountPrice =
                                subItemView.findViewById<TextView>(R.id.tvDiscountPrice)
                            val tvDiscountItemPriceTag =
                                subItemView.findViewById<TextView>(R.id.tvDiscountItemPriceTag)
                            tvDiscountItemPriceTag.visible(false)
                            tvDiscountName.text = bean.amountInfo[i].subItems[j].key
                            // A non-empty colorKey overrides the name colour through
                            // Color.parseColor, which takes a string such as "#RRGGBB".
                            if (!TextUtils.isEmpty(bean.amountInfo[i].subItems[j].colorKey)) {
                                tvDiscountName.setTextColor(Color.parseColor(bean.amountInfo[i].subItems[j].colorKey))
                            }

                            // The same colour rule as the parent row applies, at the smaller
                            // 12/16/12 sizes.
                            if (!TextUtils.isEmpty(bean.amountInfo[i].subItems[j].colorVal)) {
                                tvDiscountPrice.text = bean.amountInfo[i].subItems[j].value.pricesSizeShows(
                                    12, 16, 12,
                                    bean.amountInfo[i].subItems[j].colorVal, bean.amountInfo[i].subItems[j].colorVal, bean.amountInfo[i].subItems[j].colorVal, true, true, true
                                )
                            } else {
                                tvDiscountPrice.text = bean.amountInfo[i].subItems[j].value.pricesSizeShow(
                                    12, 16, 12,
                                    R.color.common_212121, R.color.common_212121, R.color.common_212121, true, true, true
                                )
                            }

                            llItemItemDynamic.addView(subItemView)
                        }
                    }

                    // The arrow depends on viewModel.isShowSubDetail. When it is set, entries with
                    // sub-items show the arrow, and entries without keep an INVISIBLE placeholder
                    // so the amounts line up. When it is not set, the arrow is GONE for every
                    // entry, though the row still expands on tap.
                    if (viewModel.isShowSubDetail && bean.amountInfo[i].subItems.isNotNullOrEmpty()) {
                        ivSelectPromoteArrows.visibility = View.VISIBLE
                    } else if (viewModel.isShowSubDetail && bean.amountInfo[i].subItems.isNullOrEmpty()){
                        ivSelectPromoteArrows.visibility = View.INVISIBLE
                    } else {
                        ivSelectPromoteArrows.visibility = View.GONE
                    }
                    binding.llDiscount.addView(itemView)
                }
            } else {
                binding.llDiscount.visible(false)
            }

            //底部数据信息展示
            if (bean.bottomShow != null && bean.bottomShow.size > 0) {
                binding.rvBottomShow.visible(true)
               // A new DepositBottomShowAdapter and LinearLayoutManager are made on every
               // emission, replacing the previous ones.
               val adapter = DepositBottomShowAdapter(bean.bottomShow)
                binding.rvBottomShow.layoutManager = LinearLayoutManager(this)
                binding.rvBottomShow.adapter = adapter
                // Only taps on a child whose id is tvCopy do anything. position indexes into the
                // same bottomShow list given to the adapter.
                adapter.setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.tvCopy) {
                        copyToClipboard(bean.bottomShow[position].value)
                        ToastUtils.showToast(this, "复制成功")
                    }
                }
            } else {
                binding.rvBottomShow.visible(false)
            }

            //操作按钮
            if (bean.button != null && bean.button.size > 0) {
                binding.llButton.visible(true)
                binding.llButton.removeAllViews()
                // Buttons are added from the last entry to the first. For [A, B, C] the row reads
                // C, B, A from left to right.
                for (i in  bean.button.size - 1 downTo 0){
                    val buttonView = LayoutInflater.from(this)
                        .inflate(R.layout.deposit_buttom_item, null)
                    val tvButton = buttonView.findViewById<TextView>(R.id.tvButton)
                    tvButton.text = bean.button[i].name
                    // Each button is 32dp tall and wraps its text. A 10dp left margin goes before
                    // every button, the first one included.
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        32.dp2px
                    )
                    params.setMargins(10.dp2px, 0, 0, 0)
                    tvButton.layoutParams = params

                    // Types 1 and 2 share the red style and pick one of two red backgrounds
                    // depending on whether btnStatus is "-1". Types 3, 4 and any other value all
                    // get the white outlined background with grey text.
                    when (bean.button[i].type.toInt()) {
                        1 -> {
                            if (bean.button[i].btnStatus == "-1") {
                                tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
                                tvButton.setTextColor(resources.getColor(R.color.common_white, null))
                            } else {
                                tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                                tvButton.setTextColor(resources.getColor(R.color.common_white, null))
                            }
                        }

                        2 -> {
                            if (bean.button[i].btnStatus == "-1") {
                                tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
                                tvButton.setTextColor(resources.getColor(R.color.common_white, null))
                            } else {
                                tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                                tvButton.setTextColor(resources.getColor(R.color.common_white, null))
                            }
                        }

                        3 -> {
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            tvButton.setTextColor(resources.getColor(R.color.common_757575, null))
                        }

                        4 -> {
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            tvButton.setTextColor(resources.getColor(R.color.common_757575, null))
                        }

                        else -> {
                            tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                            tvButton.setTextColor(resources.getColor(R.color.common_757575, null))
                        }
                    }
                    // The click bean combines this button's own type and btnStatus with fields of
                    // the whole order from the bean: depNo, combinePayNumber and
                    // jsonBuyAgainGoodsList. It is handed, with this activity, to
                    // viewModel.setButtonClick.
                    tvButton.setOnClickListener {
                        val beanValue = LiveDataClickBean()
                        beanValue.type = bean.button[i].type
                        beanValue.depNo = bean.depNo
                        beanValue.combinePayNumber = bean.combinePayNumber
                        beanValue.btnStatus = bean.button[i].btnStatus
                        beanValue.jsonBuyAgainGoodsList = bean.jsonBuyAgainGoodsList
                        viewModel.setButtonClick(this, beanValue)
                    }
                    binding.llButton.addView(buttonView)
                }
            } else {
                binding.llButton.visible(false)
            }

            //物流信息的处理
            if (bean.deliveryInfo != null && bean.deliveryInfo?.address != "") {
                binding.clAddress.visible(true)
                binding.tvLogisticsAddress.text = "${bean.deliveryInfo?.address}\n${bean.deliveryInfo?.consignee} ${bean.deliveryInfo?.consigneeMobile}"
            } else {
                binding.clAddress.visible(false)
            }
        }
    }
}
