/*
 * Binds recommendation records into list rows, each with its time, a status label, kind and piece
 * counts, and a three-column grid of at most three goods previews drawn by a nested
 * RecommendListItemAdapter.
 */
package com.elvatro.goods.adapter

import android.graphics.Color
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.goods.R
import com.elvatro.goods.databinding.GoodsRecommendListItemBinding
import com.elvatro.goods.entity.RecommendGoodsListBean

class RecommendGoodslistAdapter(data: MutableList<RecommendGoodsListBean.RecommendList>? = null) :
    BaseBindingAdapter<GoodsRecommendListItemBinding, RecommendGoodsListBean.RecommendList>(data) {
    init {
        // Registers viewItemclick for the adapter's child-click callbacks, so callers can react to
        // taps on it.
        addChildClickViewIds(R.id.viewItemclick)
    }
    override fun convert(
        holder: VBViewHolder<GoodsRecommendListItemBinding>,
        item: RecommendGoodsListBean.RecommendList
    ) = with(holder) {
        vb.tvRecommendTime.text = item.createTime
        // A disabled flag of "1" takes precedence over recommendedStatus. Statuses 1 and 2 share
        // one colour, and status 3 shares the disabled colour. Any other status sets nothing, so
        // the holder keeps the text and colour from its previous binding.
        if (TextUtils.equals(item.isDisabled, "1")) {
            vb.tvRecommendType.text = "已失效"
            vb.tvRecommendType.setTextColor(Color.parseColor("#757575"))
        } else {
            when (item.recommendedStatus) {
                // 1待查看 2.已查看未加购 3.已加购
                "1" -> {
                    vb.tvRecommendType.text = "待查看"
                    vb.tvRecommendType.setTextColor(Color.parseColor("#F40F0F"))
                }

                "2" -> {
                    vb.tvRecommendType.text = "已查看未加购"
                    vb.tvRecommendType.setTextColor(Color.parseColor("#F40F0F"))
                }

                "3" -> {
                    vb.tvRecommendType.text = "已加购"
                    vb.tvRecommendType.setTextColor(Color.parseColor("#757575"))
                }
            }
        }
        vb.tvNumber.text = "共" + item.kindCount + "种\n" + item.totalCount + "件"
        val recommendListItemes = mutableListOf<RecommendGoodsListBean.RecommendList.GoodsList>()
        // Only the first three goods are previewed, one grid row: with five goods, indices 0 to 2
        // are kept, while two goods are copied whole.
        if (item.goodsList.size > 3) {
            for (i in 0..2) {
                recommendListItemes.add(item.goodsList[i])
            }
        }else{
            recommendListItemes.addAll(item.goodsList)
        }
        // A new nested adapter and layout manager are built on every bind, replacing whatever the
        // recycled row held before.
        var adapter = RecommendListItemAdapter(recommendListItemes)
        vb.rvRecommendGoods.layoutManager =
            GridLayoutManager(context, 3)
        vb.rvRecommendGoods.adapter = adapter
    }
}
