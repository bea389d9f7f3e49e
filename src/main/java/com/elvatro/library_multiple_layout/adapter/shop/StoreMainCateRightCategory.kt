/*
 * Binds a category block on the shop page: an optional title row, a grid of child categories
 * capped at nine while collapsed, and an expand/collapse label. The label is registered as a
 * child-click view, so changing isMore is left to the click listener, and this provider only reads
 * isMore on each bind. Tapping the subtitle records a tracking event and opens goods search
 * filtered to that store category.
 */
package com.elvatro.library_multiple_layout.adapter.shop

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.shop.CategoryTreeBean

class StoreMainCateRightCategory : BaseItemProvider<BaseMultipleLayoutBean>() {
    override val itemViewType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_BUSINESS_CATEGORY
    override val layoutId: Int = R.layout.multi_shop_main_category_tree

    init {
        addChildClickViewIds(R.id.tvItemCateTypeTitleOpen)
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Items of any other type are left unbound.
        if (item is CategoryTreeBean.CategoryBean) {
            val bean = item

            //判断品牌是否为虚拟品牌
            if (!(TextUtils.isEmpty(bean.isVirtual) || TextUtils.equals(bean.isVirtual, "1"))) {
                helper.getView<RelativeLayout>(R.id.llTitle).visibility = View.VISIBLE
                //设置title
                helper.getView<TextView>(R.id.tvItemCateTypeTitleSubTitle).text = bean.storeCateName
            } else {
                helper.getView<RelativeLayout>(R.id.llTitle).visibility = View.GONE
            }

            //设置更多逻辑
            if (bean.children != null && bean.children.size > 9) {
                helper.getView<TextView>(R.id.tvItemCateTypeTitleOpen).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.ivArrows).visibility = View.VISIBLE
                //如果更多开关打开，显示收起
                if (bean.isMore) {
                    helper.getView<ImageView>(R.id.ivArrows).setBackgroundResource(R.drawable.common_arrow_up_212121)
                } else {
                    helper.getView<ImageView>(R.id.ivArrows).setBackgroundResource(R.drawable.common_arrow_down_212121)
                }
            } else {
                helper.getView<TextView>(R.id.tvItemCateTypeTitleOpen).visibility = View.GONE
                helper.getView<ImageView>(R.id.ivArrows).visibility = View.GONE

            }
            // The label text follows isMore on every bind, even when the label is hidden.
            if (bean.isMore) {
                helper.getView<TextView>(R.id.tvItemCateTypeTitleOpen).text = "收起"
            } else {
                helper.getView<TextView>(R.id.tvItemCateTypeTitleOpen).text = "展开"
            }
            val list = ArrayList<CategoryTreeBean.CategoryBean.Children>()
            list.clear()
            // Collapsed with 12 children, for example, the list keeps children 0 to 8, which the
            // three-column grid shows as three full rows. When expanded, or with nine or fewer
            // children, all children are listed.
            if (!bean.isMore) {
                if (bean.children != null && bean.children.size > 9) {
                    for (i in 0 until 9) {
                        list.add(bean.children[i])
                    }
                } else {
                    list.addAll(bean.children)
                }
            } else {
                list.addAll(bean.children)
            }

            //设置item内部的recycleView
            helper.getView<RecyclerView>(R.id.rvCateGory).layoutManager =
                GridLayoutManager(context, 3)
            // A new grid adapter is built from the trimmed list on every bind.
            val adapter = StoreMainCateRightTreeAdapter(list)
            helper.getView<RecyclerView>(R.id.rvCateGory).adapter = adapter


            // The subtitle click sends sscp_third_category_clk with the shop code, category id and
            // name, plus a pid_cnt built from the page, store code and this holder's position. It
            // then routes to the search activity with scene "store_selector" and activity group
            // "CUSTOMER_CATEGORY", passing the category id as activityId.
            helper.getView<TextView>(R.id.tvItemCateTypeTitleSubTitle).setOnClickListener { view ->
                val map = hashMapOf<String, Any>()
                val bean = item
                map["shop_code"] = bean.storeCode
                map["brand_id"] = bean.storeCateId
                map["brand_name"] = bean.storeCateName
                val pid_cnt = PidParam.pid_cnt(context,
                    PageEnum.shop_sku_category_page.toString(),
                    bean.storeCode,
                    0,
                    0,
                    helper.position,
                    bean.storeCateName)
                map["pid_cnt"] = pid_cnt
                QtTrackAgent.onEventObject(context, "sscp_third_category_clk", map, PageEnum.shop_sku_category_page.toString())

                ARouter.getInstance().build("/search/SearchGoodsActivity").withString("scene", "store_selector")
                    .withString("search", bean.storeCateName)
                    .withString("activityGroup", "CUSTOMER_CATEGORY")
                    .withString("activityId", bean.storeCateId)
                    .withString("storeCode", bean.storeCode).navigation()
                // The click is reported to the auto-tracker after navigation has been started.
                ClickTracker.trackViewOnClick(view)
            }
        }
    }
}
