/*
 * Binds month groups of winning records. Each group row shows its month and fills a nested
 * vertical list through a new RecordAdapter over that group's records. Only the row at position 0
 * shows the tips text. The inner adapter loads each record's image and prize text, and hides the
 * bottom divider on the group's last record.
 */
package com.elvatro.user.adapter.tools

import androidx.recyclerview.widget.LinearLayoutManager
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.databinding.UserRecordItemBinding
import com.elvatro.user.databinding.UserWinningRecordItemBinding
import com.elvatro.user.entity.WinningRecordBean

/**
 * 中奖记录列表，按月分组，每组内嵌一个记录列表
 */
class RecordListAdapter(data: MutableList<WinningRecordBean.Content>) :
    BaseBindingAdapter<UserWinningRecordItemBinding, WinningRecordBean.Content>(data) {

    /**
     * Shown only above the first row. A new value reaches that row the next time it is bound.
     */
    var tips="为你展示近一个月的中奖数据"

    override fun convert(
        holder: VBViewHolder<UserWinningRecordItemBinding>,
        item: WinningRecordBean.Content
    ) {

        ElvaTroApi.logApi.i("convert: ${item.time}")
        // Both branches set the visibility because rows are recycled. A row reused from position 0
        // would otherwise keep showing the tips.
        if (holder.layoutPosition==0){
            holder.vb.tvTips.visible()
            holder.vb.tvTips.text=tips
        }else{
            holder.vb.tvTips.gone()
        }


        holder.vb.tvMonth.text = item.time
        // A fresh layout manager and adapter are made on every bind, so no nested list state
        // carries over between groups.
        holder.vb.rvList.layoutManager = LinearLayoutManager(context)
        val adapter = RecordAdapter(item.data)
        holder.vb.rvList.adapter = adapter
        adapter.setList(item.data)
    }

    inner class RecordAdapter(data: MutableList<WinningRecordBean.Content.Data>) :
        BaseBindingAdapter<UserRecordItemBinding, WinningRecordBean.Content.Data>(data) {
        override fun convert(
            holder: VBViewHolder<UserRecordItemBinding>,
            item: WinningRecordBean.Content.Data
        ) {
            ElvaTroApi.imageApi.showPic(context, item.imageUrl, holder.vb.ivRecord)
            holder.vb.tvWin.text = item.prizeValue
            holder.vb.tvTime.text = item.createdAt
            holder.vb.tvName.text = item.prizeName
            // 最后一条不显示底部分隔
            if (holder.layoutPosition!= data.size-1){
                holder.vb.viewBottom.visible()
            }else{
                holder.vb.viewBottom.gone()
            }
        }

    }
}
