/*
 * Serves both help categories and help articles through one list, switched by the isCategory flag.
 * In category mode a row shows the category name, and a tap passes the item id to the block
 * callback. In article mode it shows the title, and a tap opens the article detail route or, when
 * a target URL exists, the web page route. Every tap is also reported to the click tracker.
 */
package com.elvatro.user.adapter

import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.databinding.UserHelpArticleListItemBinding
import com.elvatro.user.entity.HelpArticleListEntity

/**
 * 系列/文章列表adapter
 */
class HelpArticleListAdapter(data: MutableList<HelpArticleListEntity>?, private val block: (id:String) -> Unit) : BaseBindingAdapter<UserHelpArticleListItemBinding, HelpArticleListEntity>(data) {
    /** 是否是系列，类型 */
    private var isCategory = true

    override fun convert(holder: VBViewHolder<UserHelpArticleListItemBinding>, item: HelpArticleListEntity) {

        holder.vb.tvTitle.text = if (isCategory) item.category else item.title
        // Hides the divider only under the last row.
        holder.vb.bottomLine.visible(holder.layoutPosition != data.size - 1)

        holder.vb.tvTitle.setOnClickListener {
            if(isCategory){
                block.invoke(item.id)
            }else{
                // A null or empty targetUrl falls back to the detail screen, which gets the
                // article id and title.
                if (item.targetUrl.isNullOrEmpty()){
                    ARouter.getInstance().build("/user/HelpArticleDetailActivity").withString("articleId", item.id).withString("title", item.title).navigation()
                }else{
                    ARouter.getInstance().build("/main/WebActivity").withString("url", item.targetUrl).navigation()
                }
            }
            ClickTracker.trackViewOnClick(it)
        }

    }

    /**
     * 设置是否是系列
     */
    fun setCategory(isCategoryNew: Boolean){
        // Only rows bound after this call use the new mode, because the setter does not notify the
        // adapter itself.
        isCategory = isCategoryNew
    }

}
