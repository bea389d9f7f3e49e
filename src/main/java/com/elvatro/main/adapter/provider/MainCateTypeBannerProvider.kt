/*
 * Fills a banner carousel from a category entry's imageBanner list. Each slide is stretched to its
 * slot and loaded with rounded corners. A click on a slide sends a cfip_banner_clk tracking event
 * with the category id, name, jump URL and a pid_cnt value, then opens that jump URL. Each page
 * selection sends a cfip_banner_exp event, but only when the MainOuterActivity view model's
 * selectedIndex is 1. The banner is tied to the host activity's lifecycle, and start() runs at the
 * end of every bind.
 */
package com.elvatro.main.adapter.provider

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.ImageUtil
import com.elvatro.main.activity.MainOuterActivity
import com.elvatro.main.databinding.MainItemCatetypeBannerBinding
import com.elvatro.main.entity.CateTypeBannerBean
import com.elvatro.main.entity.CateTypeDetailsBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import android.widget.ImageView

/**
 *    ClassName:    MainCateTypeBannerProvider
 *    Description:  横向滑动的banner页
 */
@Deprecated("分类改造不用")
class MainCateTypeBannerProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseItemProvider<CateTypeDetailsBean>() {

    /**
     * A new banner adapter and new listeners are attached on every bind, so a recycled row is
     * rebuilt from this item alone.
     */
    override fun convert(helper: BaseViewHolder, item: CateTypeDetailsBean) {
        val binding = MainItemCatetypeBannerBinding.bind(helper.itemView)
        // URLs are copied in list order, so a banner position indexes the same entry in
        // imageBanner for clicks and page events.
        val imgUrlList: ArrayList<String> = ArrayList()
        item.imageBanner.forEach {
            imgUrlList.add(it.image_url)
        }

        // The host context is cast to AppCompatActivity for the lifecycle observer, so any other
        // kind of context throws ClassCastException during the bind.
        binding.bannerItemCateType.setAdapter(object :BannerImageAdapter<String>(imgUrlList){
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String?,
                    position: Int,
                    size: Int
                ) {
                    // FIT_XY fills the slot's exact bounds and ignores the image's aspect ratio.
                    holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                    ImageUtil.showRoundPic(context,data!!,holder.imageView,10)
                }
            })
        .addBannerLifecycleObserver(context as AppCompatActivity).setOnBannerListener { _, position ->
            //banner点击埋点
            val valuesMap = hashMapOf<String, Any>()
            // The click event's keys are the category id, category name and the clicked slide's
            // jump URL.
            valuesMap["first_category_id"] = item.categoryId
            valuesMap["first_category_name"] = item.name
            valuesMap["h5_topic_url"] = item.imageBanner[position].jump_url

            // pid_cnt combines the category page name, the category name, the virtual003 tag and
            // the clicked slide position, with the other two arguments fixed at 0.
            val pid_cnt =  PidParam.pid_cnt(context,PageEnum.category_find_item_page.toString(), item.name, "virtual003", 0, position, 0)

            valuesMap["pid_cnt"] = pid_cnt

            QtTrackAgent.onEventObject(
                context,
                "cfip_banner_clk",
                valuesMap,
                PageEnum.category_find_item_page.toString()
            )
            //跳转点击处理
            item.imageBanner[position].jump_url.jumpHanlder(context)
        }.setIndicator(CircleIndicator(context))
        .addOnPageChangeListener(object :OnPageChangeListener, ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // This cast requires the host to be MainOuterActivity; any other host throws
                // ClassCastException when a page is selected.
                val viewModel = (context as MainOuterActivity).viewModel
                // 如果当前是分类页，banner 曝光
                if(viewModel.selectedIndex == 1) {
                    // The exposure event uses the same three keys as the click event but sends no
                    // pid_cnt.
                    val valuesMap = hashMapOf<String, Any>()
                    valuesMap["first_category_id"] = item.categoryId
                    valuesMap["first_category_name"] = item.name
                    valuesMap["h5_topic_url"] = item.imageBanner[position].jump_url

                    QtTrackAgent.onEventObject(
                        context,
                        "cfip_banner_exp",
                        valuesMap,
                        PageEnum.category_find_item_page.toString()
                    )
                }

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        .start()

    }
}
