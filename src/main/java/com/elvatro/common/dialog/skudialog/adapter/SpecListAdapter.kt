/*
 * Binds each SpecGroup to a row that shows the group name above a flow layout of spec chips.
 * convert clears that layout and adds one chip per SingleSpec from buildTextView, which picks the
 * chip's style, status icon and click handling from the spec's flags and status strings. Taps on
 * selectable chips go to onSpecClickListener, which the owner sets. The adapter never changes
 * specSelect itself, so a new highlight shows only after the row is bound again.
 */
package com.elvatro.common.dialog.skudialog.adapter

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.R
import com.elvatro.common.dialog.skudialog.bean.SingleSpec
import com.elvatro.common.dialog.skudialog.bean.SpecGroup
import com.elvatro.common.widget.MaxFlowLayout

class SpecListAdapter(data: MutableList<SpecGroup>) :
    BaseQuickAdapter<SpecGroup, BaseViewHolder>(
        R.layout.common_cart_dialog_cut_sku_item,
        data
    ) {

    override fun convert(holder: BaseViewHolder, item: SpecGroup) {
        holder.getView<TextView>(R.id.tvTitle).text = item.specGroupName
        // Rows are recycled, so without this the chips of an earlier group would stay and new ones
        // would be added after them.
        holder.getView<MaxFlowLayout>(R.id.flSpecItemContainer).removeAllViews()

        item.specList.forEach {
            holder.getView<MaxFlowLayout>(R.id.flSpecItemContainer)
                .addView(buildTextView(context, it))
        }
    }

    private fun buildTextView(context: Context, singleSpec: SingleSpec): View {
        val textViewLayout = View.inflate(
            context,
            R.layout.common_cart_dialog_cut_sku_item_flowlayout_item,
            null
        )
        val textView = textViewLayout.findViewById<TextView>(R.id.tvSpuName)
        val spuTag = textViewLayout.findViewById<ImageView>(R.id.ivSpuTag)

        // The tag is hidden first, so only the status branches below can show it.
        spuTag.visibility = View.GONE

        textView.text = singleSpec.specName

        // A spec that can't be selected gets the muted style, no tag and no click listener.
        if (!singleSpec.specCanBeSelected) {
            textView.setBackgroundResource(R.drawable.common_bg_corners_16dp_solid_f5f5f5)
            textView.setTextColor(Color.parseColor("#FFC4C4C4"))
        } else {

            // The checks run in order and the first match wins. For example, status "0" with
            // stockStatus "2" shows only the common_cart_icon_spu_xiajia tag.
            if (!TextUtils.isEmpty(singleSpec.status)
                && TextUtils.equals(singleSpec.status, "0")
            ) {
                spuTag.visibility = View.VISIBLE
                spuTag.setBackgroundResource(com.elvatro.common.R.drawable.common_cart_icon_spu_xiajia)
                // This changes the bean, so this and every later bind show the spec grey with no
                // click listener.
                singleSpec.specCanBeSelected = false
                textView.setBackgroundResource(R.drawable.common_bg_corners_16dp_solid_f5f5f5)
                textView.setTextColor(Color.parseColor("#FFC4C4C4"))
                // Returning early skips the selection styling and the click listener below.
                return textViewLayout
            } else if (!TextUtils.isEmpty(singleSpec.stockStatus)
                && TextUtils.equals(singleSpec.stockStatus, "2")
            ) {
                spuTag.visibility = View.VISIBLE
                spuTag.setBackgroundResource(com.elvatro.common.R.drawable.common_cart_icon_spu_buhuo)
            } else if (!TextUtils.isEmpty(singleSpec.isAdvance)
                && TextUtils.equals(singleSpec.isAdvance, "1")
            ) {
                spuTag.visibility = View.GONE
                spuTag.setBackgroundResource(com.elvatro.common.R.drawable.common_cart_icon_spu_presell)
            } else {
                spuTag.visibility = View.GONE
            }
            // Every selectable spec that gets past the status checks is styled by specSelect,
            // whatever tag it shows.
            if (singleSpec.specSelect) {
                textView.setBackgroundResource(R.drawable.common_bg_16dp_1af40f0f_stroke_66f40f0f)
                textView.setTextColor(Color.parseColor("#F40F0F"))
            } else {
                textView.setBackgroundResource(R.drawable.common_bg_corners_16dp_solid_f5f5f5)
                textView.setTextColor(Color.parseColor("#FF212121"))
            }

            // The tap reports the bean to the owner before the click tracker runs, and it changes
            // no styling by itself.
            textView.setOnClickListener {
                onSpecClickListener?.invoke(singleSpec)
                ClickTracker.trackViewOnClick(it)
            }

        }

        return textViewLayout
    }

    /**
     * While this is null, taps reach only the click tracker.
     */
    var onSpecClickListener: ((singleSpec: SingleSpec) -> Unit)? = null

}
