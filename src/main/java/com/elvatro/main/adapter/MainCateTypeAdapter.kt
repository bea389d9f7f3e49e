/*
 * Binds the left-hand category list. The selection flag picks the row background and the
 * indicator, and a non-empty logo replaces the text title with an image. Each branch sets both
 * views' visibility, and the text branch also sets typeface and colour, so rows recycled from a
 * selected or logo state are reset.
 */
package com.elvatro.main.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.main.R
import com.elvatro.main.databinding.MainItemCatetypeBinding
import com.elvatro.main.entity.CategoryFirstBean

//左侧 分类
class MainCateTypeAdapter(data: MutableList<CategoryFirstBean>) :
    BaseBindingAdapter<MainItemCatetypeBinding, CategoryFirstBean>(data) {

    override fun convert(
        holder: VBViewHolder<MainItemCatetypeBinding>,
        item: CategoryFirstBean,
    ) {
        holder.vb.apply {
            //选中 取消
            root.setBackgroundResource(if (item.isSelect) R.drawable.common_bg_corners_12dp_solid_white_topleft_bottomleft else R.drawable.common_bg_corners_6dp_solid_f5f5f5)
            // Shows the side indicator only on the selected row.
            viewItemCateType.visible(item.isSelect)

            // A logo takes priority over the name, so the title is styled only when there is no
            // logo.
            if (!TextUtils.isEmpty(item.logo)) {
                //显示图片， 隐藏TextView
                tvItemCateTypeTitle.visibility = View.GONE
                ivLog.visibility = View.VISIBLE
                ImageUtil.showPic(context, item.logo, ivLog)
            } else {
                tvItemCateTypeTitle.visibility = View.VISIBLE
                ivLog.visibility = View.GONE
                tvItemCateTypeTitle.setTextEx(item.name)   //商品类型
                //选中 加粗
                if (item.isSelect) {
                    tvItemCateTypeTitle.typeface = Typeface.DEFAULT_BOLD
                } else {
                    tvItemCateTypeTitle.typeface = Typeface.DEFAULT
                }
                // Selected text is dark and bold, and unselected text is grey and regular,
                // matching the background switch above.
                tvItemCateTypeTitle.setTextColor(Color.parseColor(if (item.isSelect) "#212121" else "#757575"))  //文字颜色
            }


        }


    }
}
