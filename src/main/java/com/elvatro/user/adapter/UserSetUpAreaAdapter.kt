/*
 * Binds each UserSettingListBean into one settings row: left and right text, an optional image
 * tag, a red tip dot, a next arrow, a round head picture, an explanation line, a switch and an
 * authentication badge. The item's place value picks the row's background and top margin, so
 * consecutive rows join into rounded card groups. isShowLine decides whether the divider shows,
 * but only on top and middle rows. Switch toggles go to the listener set through setListener or
 * setOnCheckedChangeListener, together with the row's adapter position.
 */
package com.elvatro.user.adapter

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.R
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.visible
import com.elvatro.common.widget.SwitchButtonView
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.util.CalcUtil
import com.elvatro.user.databinding.UserSettingAreaItemBinding
import com.elvatro.user.entity.UserSettingListBean

class UserSetUpAreaAdapter(data: MutableList<UserSettingListBean>? = null) :
    BaseBindingAdapter<UserSettingAreaItemBinding, UserSettingListBean>(data) {
    /**
     * Read only when a switch toggles, not at bind time, so replacing it later also affects rows
     * that are already bound.
     */
    private var listener: OnCheckedChangeListener? = null
    /**
     * Only place 0 and place 1 rows use this flag; every other place always hides the divider.
     */
    private var isShowLine: Boolean = true

    fun getListener(): OnCheckedChangeListener? {
        return listener
    }

    fun setListener(listener: OnCheckedChangeListener?) {
        this.listener = listener
    }

    fun isShowLine(): Boolean {
        return isShowLine
    }

    fun setShowLine(isShowLine: Boolean) {
        this.isShowLine = isShowLine
    }

    /**
     * Has the same effect as setListener but takes a non-null listener.
     */
    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        this.listener = listener
    }

    override fun convert(
        holder: VBViewHolder<UserSettingAreaItemBinding>,
        item: UserSettingListBean
    ) {
        holder.vb.userItem.left?.text = item.content
        holder.vb.userItem.right?.text = item.info
        // infoColor goes through a string template before parsing, so it must hold a color string
        // that Color.parseColor accepts, such as "#333333".
        holder.vb.userItem.right?.setTextColor(Color.parseColor("${item.infoColor}"))
        // A leftTagPic of 0 means no tag; any other value is used as a drawable resource and drawn
        // 20dp square before the left text.
        if (item.leftTagPic != 0) {
            val tagItem = TagConfig(Type.TEXT_IMAGE)
            tagItem.imageResource = item.leftTagPic
            tagItem.imageWidth = CalcUtil.dp2px(20f)
            tagItem.imageHeight = CalcUtil.dp2px(20f)
            holder.vb.userItem.left?.addTag(tagItem)
        }
        // Only a tips value of 1 shows the red dot; any other value hides it.
        if (1 == item.tips) {
            holder.vb.userItem.redTips?.visible(true)
        } else {
            holder.vb.userItem.redTips?.visible(false)
        }
        if (item.next) {
            holder.vb.userItem.next?.visible(true)
        } else {
            holder.vb.userItem.next?.visible(false)
        }
        // An empty pic hides the head view; otherwise the image loads as a circle, with the same
        // default head drawable passed for all three fallback images.
        if (item.pic == "") {
            holder.vb.userItem.headPic?.visible(false)
        } else {
            holder.vb.userItem.headPic?.let { headPic ->
                ElvaTroApi.getImageApi().showCirclePic(
                    context,
                    item.pic,
                    headPic,
                    R.drawable.user_head,
                    R.drawable.user_head,
                    R.drawable.user_head
                )
            }
            holder.vb.userItem.headPic?.visible(true)
        }
        if (item.explain == "") {
            holder.vb.userItem.explain?.visible(false)
        } else {
            holder.vb.userItem.explain?.visible(true)
            holder.vb.userItem.explain?.text = item.explain
        }

        // Place table: 0 is a card top with rounded top corners, 1 a plain white middle, 2 a
        // rounded bottom with no divider, 5 a fully rounded single row with no gap, and any other
        // value a fully rounded row with a 10dp gap. For example, places [0,1,2,0,2] give two
        // cards; row 0 gets no margin and row 3 gets a 10dp top gap.
        if (0 == item.place) {
            holder.vb.userSettingRoot.setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_ffffff_top)
            if (holder.layoutPosition != 0) {
                // Margins are set on every bind because recycled holders keep the margin from
                // their last item. The cast assumes the root view sits directly in the
                // RecyclerView.
                val params = holder.vb.userSettingRoot.layoutParams as RecyclerView.LayoutParams
                params.setMargins(
                    0,
                    CalcUtil.dp2px(10f), 0, 0
                )
                holder.vb.userSettingRoot.layoutParams = params
                holder.vb.userLines.visible(isShowLine)
            } else {
                val params = holder.vb.userSettingRoot.layoutParams as RecyclerView.LayoutParams
                params.setMargins(0, 0, 0, 0)
                holder.vb.userSettingRoot.layoutParams = params
                holder.vb.userLines.visible(isShowLine)
            }
        } else if (1 == item.place) {
            holder.vb.userSettingRoot.background = context.getDrawable(R.color.common_white)
            val params = holder.vb.userSettingRoot.layoutParams as RecyclerView.LayoutParams
            params.setMargins(0, 0, 0, 0)
            holder.vb.userSettingRoot.layoutParams = params
            holder.vb.userLines.visible(isShowLine)
        } else if (2 == item.place) {
            holder.vb.userSettingRoot.setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_ffffff_bottom)
            val params = holder.vb.userSettingRoot.layoutParams as RecyclerView.LayoutParams
            params.setMargins(0, 0, 0, 0)
            holder.vb.userSettingRoot.layoutParams = params
            holder.vb.userLines.visible(false)
        } else if (5 == item.place) {
            holder.vb.userSettingRoot.setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_ffffff)
            val params = holder.vb.userSettingRoot.layoutParams as RecyclerView.LayoutParams
            params.setMargins(0, 0, 0, 0)
            holder.vb.userSettingRoot.layoutParams = params
            holder.vb.userLines.visible(false)
        } else {
            holder.vb.userSettingRoot.setBackgroundResource(R.drawable.common_bg_corners_10dp_solid_ffffff)
            val params = holder.vb.userSettingRoot.layoutParams as RecyclerView.LayoutParams
            params.setMargins(
                0,
                CalcUtil.dp2px(10f), 0, 0
            )
            holder.vb.userSettingRoot.layoutParams = params
            holder.vb.userLines.visible(false)
        }
        // A switchPic of -1 hides the switch, 0 shows it checked, and any other value shows it
        // unchecked.
        if (-1 == item.switchPic) {
            holder.vb.userItem.switch?.visible(false)
        } else if (0 == item.switchPic) {
            holder.vb.userItem.switch?.visible(true)
            holder.vb.userItem.switch?.setCheck(true)
        } else {
            holder.vb.userItem.switch?.visible(true)
            holder.vb.userItem.switch?.setCheck(false)
        }
        // The callback is replaced on each bind. It reads layoutPosition when the toggle happens,
        // so it reports the row's current position rather than the position at bind time.
        holder.vb.userItem.switch?.setOnCheckedChangeListener(object : SwitchButtonView.OnCheckedChangeListener {
            override fun onCheckedChanged(checked: Boolean) {
                if (listener != null) {
                    listener?.onCheckedChanged(checked, holder.layoutPosition)
                }
            }
        })
        holder.vb.userItem.left?.paint?.isFakeBoldText = item.isBold!!
        // An authenticationState of 0 shows only the right badge and 1 shows only the left one;
        // any other value hides both. The when block below styles only the badge that is shown.
        holder.vb.userItem.tvRightState?.visible(item.authenticationState == 0)
        holder.vb.userItem.tvLeftState?.visible(item.authenticationState == 1)
        when (item.authenticationState) {
            0 -> {
                holder.vb.userItem.tvRightState?.text = "已认证"
                holder.vb.userItem.tvRightState?.setTextColor(context.getColor(R.color.common_07c160))
                holder.vb.userItem.tvRightState?.background = context.getDrawable(R.drawable.common_bg_corners_2dp_solid_1a07c160)
            }
            1 -> {
                holder.vb.userItem.tvLeftState?.text = "已过期"
                holder.vb.userItem.tvLeftState?.setTextColor(context.getColor(R.color.common_red))
                holder.vb.userItem.tvLeftState?.background = context.getDrawable(R.drawable.common_bg_corners_2dp_solid_10red)
            }
        }
    }
}
