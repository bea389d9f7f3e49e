/*
 * Binds recommendation topic cards. Each card is first resized from the screen width, then filled
 * with its title, optional title colour, rounded background image and a nested vertical list of
 * items shown by MultipleRecommendCardAdapter. Its "all" view opens item.target and sends a click
 * event through QtTrackAgent.
 */
package com.elvatro.search.adapter

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.util.CalcUtil
import com.elvatro.search.R
import com.elvatro.search.bean.SearchTopicCardsBean
import com.elvatro.search.databinding.SearchRecommendCardBinding

class SearchRecommendListAdapter constructor(data: MutableList<SearchTopicCardsBean>) :
    BaseBindingAdapter<SearchRecommendCardBinding, SearchTopicCardsBean>(data) {

    override fun convert(
        holder: VBViewHolder<SearchRecommendCardBinding>,
        item: SearchTopicCardsBean
    ) {
        // The binding is rebuilt from itemView on each bind rather than taken from holder.vb.
        SearchRecommendCardBinding.bind(holder.itemView).apply {
            // 重新按比例设置宽度
            val screenWidth = CalcUtil.getScreenWidth()
            val layoutParams = root.layoutParams as RecyclerView.LayoutParams
            // With more than one card, each card takes 70% of the screen width, e.g. 756 px on a
            // 1080 px screen, and only the last card gets 10 dp margins on each side.
            if (data.size > 1) {
                layoutParams.width = (screenWidth * 0.7).toInt()
                if (holder.layoutPosition == data.size - 1) {
                    layoutParams.setMargins(10.dp2px, 0, 10.dp2px, 0)
                }
            } else {
                // A lone card spans the screen less 20 dp.
                layoutParams.width = screenWidth - 20.dp2px
            }
            // Assigning layoutParams back makes the view request a layout using the new width.
            root.layoutParams = layoutParams


            tvTitle.text = item.title
            if (item.titleColor.isNotNullOrEmpty()) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // a non-empty titleColor must be a colour string such as #RRGGBB.
                tvTitle.setTextColor(Color.parseColor(item.titleColor))
            }
            // The "all" text and the more arrow show only when the card has a target to open.
            tvAll.visible(item.target.isNotNullOrEmpty())
            ivMore.visible(item.target.isNotNullOrEmpty())

            val bgImageBitmap = item.bgImage
            ImageUtil.showRoundPic(
                context,
                bgImageBitmap,
                ivBg,
                10,
                R.drawable.search_recommend_card_bg,
                R.drawable.search_recommend_card_bg,
                R.drawable.search_recommend_card_bg
            )
            // Opens the card's target first, then records the click.
            tvAll.clickNoRepeat {

                item.target.jumpHanlder(context)
                val pid = PageEnum.search_page.toString()
                // This local map shadows the adapter's data list inside the click lambda.
                var data = hashMapOf<String, Any>()
                data["rec_set_id"] = item.promotionSetCode
                data["rec_set_name"] = item.title
                // holder.layoutPosition is read at click time, so the event carries the card's
                // current position together with its card type, set code and title.
                data["pid_cnt"] = PidParam.pid_cnt(
                    context,
                    pid,
                    item.cardType,
                    item.promotionSetCode,
                    item.title,
                    holder.layoutPosition,
                    0
                )
                QtTrackAgent.onEventObject(
                    context,
                    "sp_rec_set_operation_clk",
                    data,
                    PageEnum.search_page.toString()
                )
            }
            // A fresh nested adapter is made on every bind, so a recycled card's list never holds
            // the rows of the card it showed before; setList then loads this card's cardList.
            var multipleRecommendCardAdapter = MultipleRecommendCardAdapter(mutableListOf())
            rvList.adapter = multipleRecommendCardAdapter
            // The nested list uses LinearLayoutManager's default vertical orientation.
            rvList.layoutManager = LinearLayoutManager(context)
            multipleRecommendCardAdapter.setList(item.cardList)
        }
    }
}
