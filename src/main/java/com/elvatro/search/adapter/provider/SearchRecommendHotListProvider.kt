/*
 * Binds one hot-list topic row of a multi-type list. For a SearchRecommendHotListBean it shows the
 * entry name and a rank taken from the adapter position. The first three positions get image
 * badges, and later rows get a one-based number. Tapping the row passes the entry's target to
 * jumpHanlder for navigation and then logs a topic-card click event with the trace ID, set code,
 * entry name, list title and a pid_cnt value. If the item is any other type, the views are left as
 * they were.
 */
package com.elvatro.search.adapter.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.search.R
import com.elvatro.search.bean.SearchRecommendHotListBean
import com.elvatro.search.databinding.SearchRecommendHotlistBinding

class SearchRecommendHotListProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    /**
     * View type 162 keeps this provider apart from the goods provider's 161 in the same multi-type
     * adapter.
     */
    override val itemViewType: Int get() {
        return 162
    }

    override val layoutId: Int get() {
        return R.layout.search_recommend_hotlist
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        val binding = SearchRecommendHotlistBinding.bind(helper.itemView)
        if (item is SearchRecommendHotListBean) {
            binding.tvTitle.text = item.entryInfo.name
            // The rank is one-based, so position 3 shows "4". The text is set on every row but is
            // visible only from position 3 onward.
            binding.tvNum.text = "${helper.layoutPosition + 1}"
            // Both ivTag and tvNum get their visibility set in every branch, so a recycled holder
            // never keeps a stale badge or number.
            when (helper.layoutPosition) {
                0 -> {
                    binding.ivTag.visible()
                    binding.tvNum.gone()
                    binding.ivTag.setImageResource(R.drawable.search_ic_first)

                }
                1 -> {
                    binding.ivTag.visible()
                    binding.tvNum.gone()
                    binding.ivTag.setImageResource(R.drawable.search_ic_second)
                }
                2 -> {
                    binding.ivTag.visible()
                    binding.tvNum.gone()
                    binding.ivTag.setImageResource(R.drawable.search_ic_third)
                }
                else -> {
                    binding.ivTag.invisible()
                    binding.tvNum.visible()
                }
            }
            binding.root.clickNoRepeat {
                // Navigation runs before the event is logged. The position used in pid_cnt is read
                // when the row is tapped, not when it was bound.
                item.entryInfo.target.jumpHanlder(context)
                //热点专题点击埋点
                val pushParams: MutableMap<String, Any> = HashMap()
                pushParams["trace_id"] = item.entryInfo.traceId
                pushParams["rec_set_id"] = item.entryInfo.promotionSetCode
                pushParams["topic_cards_words"] = item.entryInfo.name
                pushParams["rec_set_name"] = item.title
                pushParams["pid_cnt"] = PidParam.pid_cnt(
                    context,
                    PageEnum.search_page.toString(),
                    item.cardType,
                    item.entryInfo.promotionSetCode,
                    item.title,
                    helper.layoutPosition,
                    item.entryInfo.name
                )
                QtTrackAgent.onEventObject(
                    this.context,
                    "sp_topic_cards_clk",
                    pushParams,
                    PageEnum.search_page.toString()
                )
            }
        }
    }


}
