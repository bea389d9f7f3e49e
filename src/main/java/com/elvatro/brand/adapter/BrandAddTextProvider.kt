/*
 * Binds the view for multi-layout items of view type 170: one tips line and an apply button. The
 * tips text is read from cached config under the key "contactBrandStoreText", then shown as a
 * single-line scrolling marquee whose link spans can be tapped. Taps on tvApply are left to the
 * owning adapter's child-click listener.
 */
package com.elvatro.brand.adapter

import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.brand.R
import com.elvatro.common.ext.default
import com.elvatro.common.util.CacheUtil
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

class BrandAddTextProvider() :
    BaseItemProvider<BaseMultipleLayoutBean>() {

    init {
        // Registers tvApply so its taps go to the adapter's child-click listener.
        addChildClickViewIds(R.id.tvApply)
    }

    override val layoutId: Int get() {
        return R.layout.brand_item_add_text
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        //底部提示
        val content = CacheUtil.getConfigTextForKey("contactBrandStoreText").value.default()
        val tvTips = helper.getView<TextView>(R.id.tvTips)
        tvTips.text = content
        // Makes any link spans in the config text clickable.
        tvTips.movementMethod = LinkMovementMethod.getInstance()
        tvTips.ellipsize = TextUtils.TruncateAt.MARQUEE //跑马灯:滚动）
        tvTips.isSingleLine = true //设置单行
        tvTips.isFocusable = true //获取焦点
        // A marquee only scrolls while its view is selected, so this line starts the scroll.
        tvTips.isSelected = true //设置选中焦点
        tvTips.isFocusableInTouchMode = true
    }


    override val itemViewType: Int get() {
        // Items whose view type is 170 are rendered by this provider.
        return 170
    }
}
