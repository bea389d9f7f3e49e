/*
 * Binds a shop header row with the shop's circular picture, its name, a follow button, a row of
 * tag icons, and phone and service buttons. The adapter routes rows here by itemViewType and calls
 * convert, which fills views only for a ShopTitleFollowBean. The follow, service and phone views
 * are registered in init, so their taps reach the adapter's child click listener. That listener
 * decides what each tap does; convert itself only sets text, margins, images and tags.
 */
package com.elvatro.library_multiple_layout.layout.shop

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.visible
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.MaxFlowLayout
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.shop.ShopTitleFollowBean

class MultiShopTitleFollowProvider : BaseItemProvider<BaseMultipleLayoutBean>() {

    init {
        addChildClickViewIds(R.id.tvItemShopTitleFollowOpt)
        addChildClickViewIds(R.id.tvShopPopService)
        addChildClickViewIds(R.id.tvShopPopTel)
    }

    override val layoutId: Int get() {
        return R.layout.multi_shop_title_follow
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is ShopTitleFollowBean) {

            // The visible extension is applied to the Group itself; a ConstraintLayout Group
            // passes its visibility on to every view it references.
            helper.getView<Group>(R.id.groups).visible(true)

            //图片
            helper.getView<ImageView>(R.id.ivItemShopTitleFollowPic).run {
                // The same default store drawable is passed for all three drawable arguments of
                // showCirclePic.
                ElvaTroApi.imageApi.showCirclePic(
                    context,
                    item.imgUrl,
                    this,
                    R.drawable.common_icon_store_default,
                    R.drawable.common_icon_store_default,
                    R.drawable.common_icon_store_default
                )
            }

            //店铺名
            helper.getView<TextView>(R.id.tvItemShopTitleFollowName).text = item.name

            // The cast needs the follow button's parent to be a ConstraintLayout. setMargins takes
            // left, top, right and bottom, so the button gets a 20dp top margin and a 10dp right
            // margin, both converted by dp2px. The params are assigned back so that the view picks
            // them up.
            helper.getView<AppCompatTextView>(R.id.tvItemShopTitleFollowOpt).layoutParams =
                (helper.getView<AppCompatTextView>(R.id.tvItemShopTitleFollowOpt).layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(0, 20.dp2px, 10.dp2px, 0)
                }

            //关注状态
            helper.getView<AppCompatTextView>(R.id.tvItemShopTitleFollowOpt).run {

                // When isFollow is true, the button shows "已关注" (followed) with no tag. When it is
                // false, it shows "关注" (follow) and adds a 16dp by 16dp image tag at position 0,
                // with 4dp between the image and the text.
                if (item.isFollow) {
                    text = "已关注"
                } else {
                    text = "关注"
                    addTag(TagConfig(Type.IMAGE).apply {
                        imageResource = R.drawable.common_icon_unfollow_red
                        drawableZoomType = 1
                        imageHeight = 16.dp2px
                        imageWidth = 16.dp2px
                        textMarginImage = 4.dp2px
                        position = 0
                    })
                }

            }

            // Clearing first keeps icons from a previously bound bean out of a recycled row, even
            // when the new bean has no tag URLs.
            helper.getView<MaxFlowLayout>(R.id.flowItemShopTitleFollowTips).removeAllViews()
            if (item.tagUrls.isNullOrEmpty().not()) {
                helper.getView<MaxFlowLayout>(R.id.flowItemShopTitleFollowTips).run {
                    removeAllViews()
                    // Inside this loop, item is each tag URL string, which shadows the bean. Each
                    // URL inflates a new common_icon_item view and loads its ivIcon image with
                    // 14dp converted to a float pixel value. The view is then added to the flow
                    // layout in list order.
                    for (item in item.tagUrls) {
                        val imageView = View.inflate(context, R.layout.common_icon_item, null)
                        (imageView.findViewById<View>(R.id.ivIcon) as ImageView).run {
                            ImageUtil.showPic(context, item, this, 14.dp2px.toFloat())
                        }
                        addView(imageView)
                    }
                }
            }

            // The phone and service buttons both get a 22dp by 22dp image tag at position 0 with
            // 4dp spacing; they differ only in the drawable.
            helper.getView<TextView>(R.id.tvShopPopTel).run {
                addTag(TagConfig(Type.IMAGE).apply {
                    imageHeight = 22.dp2px
                    imageWidth = 22.dp2px
                    drawableZoomType = 1
                    textMarginImage = 4.dp2px
                    position = 0
                    imageResource = R.drawable.common_phone_ffffff
                })
            }

            helper.getView<TextView>(R.id.tvShopPopService).run {
                addTag(TagConfig(Type.IMAGE).apply {
                    imageHeight = 22.dp2px
                    imageWidth = 22.dp2px
                    drawableZoomType = 1
                    textMarginImage = 4.dp2px
                    position = 0
                    imageResource = R.drawable.common_icon_popup_service_white
                })
            }
        }
    }

    /**
     * Key that routes rows to this provider; it must not clash with other providers in the same
     * adapter.
     */
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPLE_LAYOUT_SHOP_TITLE_FOLLOW
    }


}
