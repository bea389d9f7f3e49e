/*
 * Adapter for the store's third-level category cells, each showing a category name and a rounded
 * image. Tapping the image logs a click event with the shop code, the category id and name, and a
 * position-based `pid_cnt`. It then routes to the goods search screen, scoped to that store
 * category.
 */
package com.elvatro.library_multiple_layout.adapter.shop

import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.library_multiple_layout.bean.shop.CategoryTreeBean
import com.elvatro.library_multiple_layout.databinding.MainItemCatetypeContentBinding

class StoreMainCateRightTreeAdapter(data:MutableList<CategoryTreeBean.CategoryBean.Children> = arrayListOf()) :
    BaseBindingAdapter<MainItemCatetypeContentBinding,CategoryTreeBean.CategoryBean.Children>(data) {
    override fun convert(
        vbHolder: VBViewHolder<MainItemCatetypeContentBinding>,
        item: CategoryTreeBean.CategoryBean.Children
    ) {
        vbHolder.vb.apply {
            tvItemCateTypeContentTitle.text = item.storeCateName
            ImageUtil.showRoundPic(context,item.url,ivItemCateTypeContent,8)
            ivItemCateTypeContent.setOnClickListener {
                // Brand fields are sent as empty strings, since a category click carries no brand.
                val params = HashMap<String, Any?>()
                params["shop_code"] = item.storeCode
                params["brand_id"] = ""
                params["brand_name"] = ""
                params["third_category_id"] = item.storeCateId
                params["third_category_name"] = item.storeCateName
                // Built from the category page name, store code, item title, the holder's current
                // adapter position and the category name, so it reflects where the cell sat when
                // tapped.
                val pidCnt = PidParam.pid_cnt(
                    context,
                    PageEnum.shop_sku_category_page.toString(),
                    item.storeCode,
                    0,
                    item.title,
                    vbHolder.position,
                    item.storeCateName
                )
                params["pid_cnt"] = pidCnt
                QtTrackAgent.onEventObject(
                    context,
                    "sscp_third_category_clk",
                    params,
                    PageEnum.shop_sku_category_page.toString()
                )
                // Navigation reuses the search screen: the category name becomes the search text
                // and the category id goes in as `activityId` under the "store_selector" scene.
                ARouter.getInstance()
                    .build("/search/SearchGoodsActivity")
                    .withString("scene","store_selector")
                    .withString("search",item.storeCateName)
                    .withString("activityGroup","CUSTOMER_CATEGORY")//活动分组
                    .withString("activityId",item.storeCateId)
                    .withString("storeCode",item.storeCode)
                    .navigation()
                // Reports the view click to the auto-tracker after navigation has been requested.
                ClickTracker.trackViewOnClick(it)
            }
        }
    }
}
