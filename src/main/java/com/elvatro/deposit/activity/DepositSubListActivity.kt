/*
 * Shows the sub-list of deposit orders for one deposit number and rebuilds the whole screen each
 * time the view model publishes a DepositSubListBean. initialize asks the view model for the
 * sub-list by depNo, and initLiveData registers two observers. The list observer fills the
 * adapter, tip banner, title, amount breakdown, bottom info rows, action buttons and cancel note.
 * A tap on a row routes through ARouter to another sub-list, a sub-detail or a main detail page. A
 * tap on a button is passed back to the view model, and any emission on liveDataCancelOrder
 * reloads the same sub-list, which runs the list observer again.
 */
package com.elvatro.deposit.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.copyToClipboard
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.pricesSizeShows
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.util.CacheUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.deposit.R
import com.elvatro.deposit.adapter.DepositBottomShowAdapter
import com.elvatro.deposit.adapter.DepositSubListAdapter
import com.elvatro.deposit.databinding.DepositListDetailBinding
import com.elvatro.deposit.entity.DepositSubListBean
import com.elvatro.deposit.entity.LiveDataClickBean
import com.elvatro.deposit.viewmodel.DepositListViewModel

/**
 * This is the same path the row click handler builds for jumpType "subList", so a sub-list row
 * opens another instance of this screen.
 */
@Route(path = "/deposit/DepositSubListActivity")
class DepositSubListActivity : ElvaTroMVVMActivity<DepositListDetailBinding, DepositListViewModel>() {

    override fun createViewModel(): DepositListViewModel = DepositListViewModel()

    /**
     * The adapter is created with the activity and attached once in initialize; each data emission
     * swaps its items with setList rather than creating a new adapter.
     */
    var depositSubListAdapter = DepositSubListAdapter()

    /**
     * Exposed as a plain field and filled from the "depNo" extra. It keys the first request and
     * the reload after a cancellation.
     */
    @JvmField
    var depNo = ""

    /**
     * Stays -1 when no "index" extra arrives. It is copied to the adapter, forwarded unchanged to
     * every page opened from a row, and decides where the top tip is shown.
     */
    @JvmField
    var index = -1

    /**
     * The request is started before initLiveData registers the observers. A LiveData observer
     * receives the latest value once the activity is started, so a result that arrives early is
     * still rendered.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        binding.apply {
            viewStatusBar.setStatusBarHeight()
            ivBack.clickNoRepeat {
                finish()
            }
            rvGoods.layoutManager = LinearLayoutManager(mContext)
            rvGoods.adapter = depositSubListAdapter
            viewModel.getSubListByDepNo(depNo)
            depositSubListAdapter.index = index
        }
        initLiveData()
    }

    fun initLiveData() {
        // Any emission, whatever its value, marks the deposit list for refresh through CacheUtil
        // and requests this sub-list again. The reloaded bean then rebuilds the screen through the
        // observer below.
        viewModel.liveDataCancelOrder.observe(this, Observer {
            //刷新二级页列表
            CacheUtil.depositListRefresh = true
            viewModel.getSubListByDepNo(depNo)
        })
        // The payload is cast to DepositSubListBean, so a value of another type throws
        // ClassCastException. Each section is rebuilt from scratch on every emission.
        viewModel.deposiSubListLiveData.observe(this, Observer {
            val bean = it as DepositSubListBean
            depositSubListAdapter.setList(bean.list)
            // The listener is replaced on every emission and captures this bean, so taps always
            // read the latest list. jumpType picks the route, and any other value does nothing;
            // every route passes index along.
            depositSubListAdapter.setOnItemClickListener { adapter, view, position ->
                if (bean.list[position].jumpType == "subList") {
                    ARouter.getInstance().build("/deposit/DepositSubListActivity")
                        .withString("depNo", bean.list[position].depNo).withInt("index", index)
                        .navigation()
                } else if (bean.list[position].jumpType == "subDetail") {
                    ARouter.getInstance().build("/deposit/depSubNo")
                        .withString("depSubNo", bean.list[position].depSubNo)
                        .withInt("index", index)
                        .navigation()
                } else if (bean.list[position].jumpType == "mainDetail") {
                    ARouter.getInstance().build("/deposit/DepositMainDetailActivity")
                        .withString("depNo", bean.list[position].depNo).withInt("index", index)
                        .navigation()
                }
            }

            // The tip row appears only when topTipRemind has text. For index 3 or 4 the tip goes
            // to tvMsg; for any other value it goes to tvTimes. For example, index -1 (no extra)
            // shows the tip in tvTimes.
            if (!TextUtils.isEmpty(bean.topTipRemind)) {
                binding.llMsg.visible(true)
                if (index == 3 || index == 4) {
                    binding.tvMsg.text = bean.topTipRemind
                    binding.tvMsg.visible(true)
                    binding.tvTimes.visible(false)
                } else {
                    binding.tvTimes.text = bean.topTipRemind
                    binding.tvMsg.visible(false)
                    binding.tvTimes.visible(true)
                }
            } else {
                binding.llMsg.visible(false)
            }

            binding.tvTitle.text = bean.statusWord

            // Builds one deposit_amount_item row per amountInfo entry. llDiscount is cleared first
            // so that rows from an earlier emission do not pile up.
            if (bean.amountInfo != null && bean.amountInfo!!.size > 0) {
                binding.llDiscount.removeAllViews()
                binding.llDiscount.visible(true)
                for (i in 0 until bean.amountInfo!!.size) {
                    val item = LayoutInflater.from(this).inflate(R.layout.deposit_amount_item, null)
                    val tvDetailName = item.findViewById<TextView>(R.id.tvDetailName)
                    val tvDetailItemPriceTag =
                        item.findViewById<TextView>(R.id.tvDetailItemPriceTag)
                    val tvDetailPrice = item.findViewById<TextView>(R.id.tvDetailPrice)
                    val ivSelectPromoteArrows =
                        item.findViewById<ImageView>(R.id.ivSelectPromoteArrows)
                    val ivSanjiao =
                        item.findViewById<ImageView>(com.elvatro.deposit.R.id.ivSanjiao)
                    val llItemItemDynamic =
                        item.findViewById<LinearLayout>(com.elvatro.deposit.R.id.llItemItemDynamic)
                    val groupHint = item.findViewById<Group>(R.id.groupHint)
                    val viewLine = item.findViewById<View>(R.id.viewLine)
                    val viewBg = item.findViewById<View>(R.id.viewBg)

                    // Every row starts collapsed, with its sub-item container, triangle, price tag
                    // and hint group hidden. Only the viewBg tap handler below expands the
                    // sub-items.
                    llItemItemDynamic.visibility = View.GONE
                    ivSanjiao.visibility = View.GONE
                    tvDetailItemPriceTag.visibility = View.GONE
                    groupHint.visibility = View.GONE

                    tvDetailName.text = bean.amountInfo!![i].key
                    // A non-empty colorVal string goes to pricesSizeShows. Otherwise
                    // pricesSizeShow gets the common_212121 color resource. Both branches use the
                    // same 14, 18, 14 size arguments.
                    if (!TextUtils.isEmpty(bean.amountInfo!![i].colorVal)) {
                        tvDetailPrice.text = pricesSizeShows(bean.amountInfo!![i].value, 14, 18, 14,
                            bean.amountInfo!![i].colorVal,
                            bean.amountInfo!![i].colorVal,
                            bean.amountInfo!![i].colorVal, true, true, true)
                    } else {
                        tvDetailPrice.text = pricesSizeShow(
                            bean.amountInfo!![i].value,
                            14,
                            18,
                            14,
                            com.elvatro.deposit.R.color.common_212121,
                            com.elvatro.deposit.R.color.common_212121,
                            com.elvatro.deposit.R.color.common_212121,
                            true,
                            true,
                            true
                        )
                    }
                    // The tap toggles the sub-item container only when subItems is non-empty.
                    // Collapsing hides the divider and removes llDiscount's bottom padding.
                    // Expanding shows the divider only for row 0 when it has more than one
                    // sub-item, and adds 10dp of bottom padding. For example, row 0 with 2
                    // sub-items shows the line, while row 1 with 3 does not. The padding belongs
                    // to the shared llDiscount, so the last row tapped decides it.
                    viewBg.setOnClickListener {
                        if (isNotNullOrEmpty(bean.amountInfo!![i].subItems)) {
                            if (llItemItemDynamic.visibility == View.VISIBLE) {
                                llItemItemDynamic.visibility = View.GONE
                                ivSelectPromoteArrows.setImageResource(R.drawable.common_arrow_bottom_757575)
                                viewLine.visibility = View.GONE
                                binding.llDiscount.setPadding(0, 0, 0, 0)
                            } else {
                                llItemItemDynamic.visibility = View.VISIBLE
                                ivSelectPromoteArrows.setImageResource(R.drawable.common_arrow_up_757575)
                                if (bean.amountInfo!![i].subItems != null && i == 0 && bean.amountInfo!![i].subItems!!.size > 1) {
                                    viewLine.visibility = View.VISIBLE
                                } else {
                                    viewLine.visibility = View.GONE
                                }
                                if (bean.amountInfo!![i].subItems != null && bean.amountInfo!![i].subItems!!.size > 0) {
                                    binding.llDiscount.setPadding(0, 0, 0, 10.dp2px)
                                } else {
                                    binding.llDiscount.setPadding(0, 0, 0, 0)
                                }
                            }
                        }
                    }
                    // Sub-item views are built up front even while collapsed, so expanding only
                    // changes visibility. Each sub-item uses the smaller 12, 16, 12 size
                    // arguments.
                    if (bean.amountInfo!![i].subItems != null && bean.amountInfo!![i].subItems!!.size > 0) {
                        llItemItemDynamic.removeAllViews()
                        for (j in 0 until bean.amountInfo!![i].subItems!!.size) {
                            val itemItem = LayoutInflater.from(this)
                                .inflate(R.layout.common_notarize_order_dialog_detail_item, null)
                            val tvDiscountName =
                                itemItem.findViewById<TextView>(R.id.tvDiscountName)
                            val tvDiscountPrice =
                                itemItem.findViewById<TextView>(R.id.tvDiscountPrice)
                            val tvDiscountItemPriceTag =
                                itemItem.findViewById<TextView>(R.id.tvDiscountItemPriceTag)
                            tvDiscountItemPriceTag.visible(false)
                            tvDiscountName.text = bean.amountInfo!![i].subItems!![j].key
                            // A non-empty colorKey must be a color string that Color.parseColor
                            // accepts, such as "#RRGGBB"; otherwise parseColor throws
                            // IllegalArgumentException.
                            if (!TextUtils.isEmpty(bean.amountInfo!![i].subItems!![j].colorKey)) {
                                tvDiscountName.setTextColor(Color.parseColor(bean.amountInfo!![i].subItems!![j].colorKey))
                            }
                            if (!TextUtils.isEmpty(bean.amountInfo!![i].subItems!![j].colorVal)) {
                                tvDiscountPrice.text = pricesSizeShows(
                                    bean.amountInfo!![i].subItems!![j].value,
                                    12,
                                    16,
                                    12,
                                    bean.amountInfo!![i].subItems!![j].colorVal,
                                    bean.amountInfo!![i].subItems!![j].colorVal,
                                    bean.amountInfo!![i].subItems!![j].colorVal,
                                    true,
                                    true,
                                    true
                                )
                            } else {
                                tvDiscountPrice.text = pricesSizeShow(
                                    bean.amountInfo!![i].subItems!![j].value,
                                    12,
                                    16,
                                    12,
                                    R.color.common_212121,
                                    R.color.common_212121,
                                    R.color.common_212121,
                                    true,
                                    true,
                                    true
                                )
                            }
                            llItemItemDynamic.addView(itemItem)
                        }
                    }
                    // With isShowSubList on, a row with sub-items shows its arrow, and a row
                    // without them keeps the arrow's space as INVISIBLE. With isShowSubList off,
                    // the arrow is GONE and takes no space.
                    if (viewModel.isShowSubList && isNotNullOrEmpty(bean.amountInfo!![i].subItems)) {
                        ivSelectPromoteArrows.visibility = View.VISIBLE
                    } else if (viewModel.isShowSubList && (bean.amountInfo!![i].subItems == null || bean.amountInfo!![i].subItems!!.isEmpty())) {
                        ivSelectPromoteArrows.visibility = View.INVISIBLE
                    } else {
                        ivSelectPromoteArrows.visibility = View.GONE
                    }
                    binding.llDiscount.addView(item)
                }
            } else {
                binding.llDiscount.visible(false)
            }

            // A new DepositBottomShowAdapter and layout manager are made on each emission. Only
            // taps on a child with id tvCopy do anything: they copy that row's value and show a
            // toast.
            if (bean.bottomShow != null && bean.bottomShow!!.size > 0) {
                binding.rvBottomShow.visible(true)
                val adapter = DepositBottomShowAdapter(bean.bottomShow)
                binding.rvBottomShow.layoutManager = LinearLayoutManager(this)
                binding.rvBottomShow.adapter = adapter
                adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                    override fun onItemChildClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int,
                    ) {
                        when (view.id) {
                            R.id.tvCopy -> {
                                copyToClipboard(bean.bottomShow!![position].value)
                                ToastUtils.showToast(this@DepositSubListActivity, "复制成功")
                            }

                        }
                    }
                })
            } else {
                binding.rvBottomShow.visible(false)
            }
            // llButton is cleared before buttons are added. The loop counts down, so with 3
            // buttons the one at index 2 becomes llButton's first child. Each button is 32dp tall
            // with a 10dp left margin.
            if (bean.button != null && bean.button!!.size > 0) {
                binding.llButton.visible(true)
                binding.llButton.removeAllViews()

                // 按钮倒序添加
                for (i in bean.button!!.size - 1 downTo 0) {
                    val buttonItem =
                        LayoutInflater.from(this).inflate(R.layout.deposit_buttom_item, null)
                    val tvButton = buttonItem.findViewById<TextView>(R.id.tvButton)
                    tvButton.text = bean.button!![i].name
                    val params =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            32.dp2px
                        )
                    params.setMargins(10.dp2px, 0, 0, 0)
                    tvButton.layoutParams = params

                    // type is converted with toInt(), so a non-numeric string throws
                    // NumberFormatException. Types 1 and 2 use the soild_15red background when
                    // btnStatus is "-1" and the solid_f40f0f background otherwise, both with white
                    // text. Types 3, 4 and any other number share the white, grey-stroked
                    // background with 757575 text.
                    when (bean.button!![i].type.toInt()) {
                        1 -> {
                            if (bean.button!![i].btnStatus == "-1") {
                                tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
                                tvButton.setTextColor(resources.getColor(R.color.common_white, null))
                            } else {
                                tvButton.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                                tvButton.setTextColor(resources.getColor(R.color.common_white, null))
                            }
                        }
                        2 -> {
                            if (bean.button!![i].btnStatus == "-1") {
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
                    // The click packs this button's type and btnStatus with the depNo of the first
                    // list item, not this screen's depNo, and hands the result to setButtonClick.
                    // Reading bean.list[0] needs the list to have at least one item when the
                    // button is tapped.
                    tvButton.setOnClickListener(View.OnClickListener {
                        val clickBean = LiveDataClickBean()
                        clickBean.type = bean.button!![i].type
                        clickBean.depNo = bean.list[0].depNo
                        clickBean.btnStatus = bean.button!![i].btnStatus
                        viewModel.setButtonClick(this@DepositSubListActivity, clickBean)
                    })
                    binding.llButton.addView(buttonItem)
                }
            } else {
                binding.llButton.visible(false)
            }
            // The cancel note is shown only when showCancelDesc has text; otherwise it is removed
            // from the layout.
            if (!TextUtils.isEmpty(bean.showCancelDesc)) {
                binding.tvPayTips.text = bean.showCancelDesc
                binding.tvPayTips.visibility = View.VISIBLE
            } else {
                binding.tvPayTips.visibility = View.GONE
            }
        })
    }
}
