/*
 * Binds a brand rebate card in a multi-layout list. It picks a background by accrual type, shows
 * the title and an optional time, and rebuilds a row of action buttons from the item's button
 * list. Depending on status and accrual type, it then either shows a segmented progress bar built
 * from the rebate conditions, scrolled so the user's reached segment is centred, or shows the
 * content as formatted text. All views come from a recycled holder, so each bind resets whatever
 * it changes.
 */
package com.elvatro.library_multiple_layout.layout.brand

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.widget.ProgressSegmentBar
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.brand.BrandRebateBean

class MultipleBrandRebateProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    init {
        // Registers tvGetDetail so taps on it reach the adapter's child-click listener.
        addChildClickViewIds(R.id.tvGetDetail)
    }

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPLE_LAYOUT_BRAND_REBATE
    }

    override val layoutId: Int get() {
        return R.layout.multi_brand_ps_remind_progress
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {

        if (item is BrandRebateBean) {
            // Type "4" gets the second background; type "2" and any other value share the first.
            when (item.accruedType) {
                "2" -> {
                    helper.getView<ImageView>(R.id.ivBg).setBackgroundResource(R.drawable.common_brand_equity_item_bg)
                }

                "4" -> {
                    helper.getView<ImageView>(R.id.ivBg).setBackgroundResource(R.drawable.common_brand_equity_item_bg2)
                }

                else -> {
                    helper.getView<ImageView>(R.id.ivBg).setBackgroundResource(R.drawable.common_brand_equity_item_bg)
                }
            }

            helper.getView<TextView>(R.id.tvTitle).text = item.showName

            if (!TextUtils.isEmpty(item.rebateTime)) {
                helper.getView<TextView>(R.id.tvTime).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvTime).text = item.rebateTime
            } else {
                helper.getView<TextView>(R.id.tvTime).visibility = View.GONE
            }

            // Clearing first matters because holders are recycled; without it, buttons from
            // earlier binds would pile up.
            helper.getView<LinearLayout>(R.id.llSub).removeAllViews()
            for (i in 0 until item.buttonList.size) {
                val view = View.inflate(context, com.elvatro.common.R.layout.common_brand_horizontal_item, null)
                view.findViewById<TextView>(R.id.tvSub).text = item.buttonList[i].buttonName
                if (item.buttonList[i].isHighlight) {
                    view.findViewById<TextView>(R.id.tvSub).setTextColor(Color.parseColor("#FFFFFF"))
                    view.findViewById<TextView>(R.id.tvSub).setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                } else {
                    view.findViewById<TextView>(R.id.tvSub).setTextColor(Color.parseColor("#757575"))
                    view.findViewById<TextView>(R.id.tvSub).setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                }
                // Each listener captures its own index i, so a tap jumps to that button's jumpUrl.
                view.findViewById<TextView>(R.id.tvSub).setOnClickListener {
                    item.buttonList[i].jumpUrl.jumpHanlder(context)
                }
                helper.getView<LinearLayout>(R.id.llSub).addView(view)
            }

            // Since && binds tighter than ||, this reads as (status "20" and type "2") or type
            // "4". Type "4" therefore shows the progress bar whatever its status.
            if (TextUtils.equals(item.status, "20") && TextUtils.equals(item.accruedType, "2") || TextUtils.equals(item.accruedType, "4")) {
                helper.getView<Group>(R.id.groupPro).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvContent).visibility = View.GONE
                helper.getView<TextView>(R.id.tvProTitle).text = Html.fromHtml(item.content)
                val thresholds = ArrayList<String>()
                val ruleArray = ArrayList<String>()

                // Thresholds and their remarks are filled in the same order, so index m in both
                // lists describes the same condition.
                for (m in 0 until item.rebateConditionVOList.size) {
                    thresholds.add("${item.rebateConditionVOList[m].targetValue}")
                    ruleArray.add(item.rebateConditionVOList[m].targetValueRemark)
                }
                helper.getView<ProgressSegmentBar>(R.id.progressSegmentBar).setThresholds(thresholds, ruleArray)
                helper.getView<ProgressSegmentBar>(R.id.progressSegmentBar).setCurrentValue(item.userAccumAmount)
                helper.getView<ProgressSegmentBar>(R.id.progressSegmentBar).setColors(
                        Color.parseColor("#14000000"),
                        Color.parseColor("#FC7F3F"),
                        Color.parseColor("#F40F0F")
                )
                helper.getView<ProgressSegmentBar>(R.id.progressSegmentBar).setBarHeightDp(8f)

                helper.getView<HorizontalScrollView>(R.id.hScrollview).apply {
                    // Posting delays the math until after layout, when the bar and scroll view
                    // widths are known.
                    post {
                        // This is the index of the last threshold the current value has reached.
                        // It is -1 when the value is below the first threshold, and then no scroll
                        // happens.
                        val currentSegmentIndex = helper.getView<ProgressSegmentBar>(R.id.progressSegmentBar).thresholds.indexOfLast {
                            helper.getView<ProgressSegmentBar>(R.id.progressSegmentBar).currentValue >= it
                        }
                        if (currentSegmentIndex == -1) return@post
                        val segmentWidth = helper.getView<ProgressSegmentBar>(R.id.progressSegmentBar).getSegmentWidth()
                        val marginEnd = segmentWidth / 2
                        val targetCenterX = currentSegmentIndex * segmentWidth + marginEnd
                        // Here width is the scroll view's, through apply. For example, a segment
                        // width of 200, index 2 and a 300px viewport give a centre of 500 and a
                        // target of 350. With an 800px bar the maximum is 500, so it scrolls to
                        // 350.
                        val targetScrollX = targetCenterX - (width / 2f)
                        val maxScrollX = helper.getView<ProgressSegmentBar>(R.id.progressSegmentBar).width - width
                        // Clamping keeps the target inside the scrollable range, so early segments
                        // scroll to 0 rather than to a negative offset.
                        val scrollX = targetScrollX.toInt().coerceIn(0, maxScrollX)
                        smoothScrollTo(scrollX, 0)
                    }
                }
            } else {
                // Hiding the group and showing tvContent undoes the progress layout if this holder
                // last showed it.
                helper.getView<Group>(R.id.groupPro).visibility = View.GONE
                helper.getView<TextView>(R.id.tvContent).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvContent).text = Html.fromHtml(item.content)
            }
        }
    }
}
