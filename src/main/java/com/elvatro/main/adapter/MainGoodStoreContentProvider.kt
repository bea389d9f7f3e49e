/*
 * Fills one goods cell of a store listing from the item's storeGoodsBean, with the first entry of
 * item.aIcon loaded as an image tag in front of the title. Each call to convert first resets the
 * root's margins, background and padding, then fills the picture, title, spec and stock state. It
 * then fills either the "add" text or the price block with its unit, price icon and two rows of
 * tag icons. Because cells are recycled, every branch rewrites or clears what an earlier item may
 * have left behind. The title's pending icon load is kept as a view tag so the next bind can
 * cancel it. Icon rows are built from views that addPlaceholderView inflates.
 */
package com.elvatro.main.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.R
import com.elvatro.common.databinding.CommonIconItemBinding
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.setTextSizeSp
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.image.GlideApp
import com.elvatro.library_multiple_layout.databinding.MultiplelayoutItemGoodsOneRowThreeColumnBinding
import com.elvatro.main.entity.SearchGoodsBean

/**
 *店铺商品，内容
 */
class MainGoodStoreContentProvider(override val itemViewType: Int, override val layoutId: Int): BaseItemProvider<SearchGoodsBean.SearchGoodsAllBean>() {

    /**
     * The provider's shared context is used for every image and inflate call. It is reached only
     * through BaseItemProvider once the adapter owns the provider.
     */
    override fun convert(helper: BaseViewHolder, item: SearchGoodsBean.SearchGoodsAllBean) {
        val mBinding = MultiplelayoutItemGoodsOneRowThreeColumnBinding.bind(helper.itemView)
        val bean = item.storeGoodsBean
        // Margins, background and padding are set on every bind, so a recycled view never keeps
        // layout values from another item that used the same layout.
        val params = mBinding.root.layoutParams as RecyclerView.LayoutParams
        params.setMargins(0, 0, 0, 0)
        mBinding.root.layoutParams = params
        mBinding.root.setBackgroundColor(Color.parseColor("#FFFFFF"))
        mBinding.root.setPadding(5.dp2px, 1.dp2px, 5.dp2px, 10.dp2px)

        // The disabled overlay group follows stockWord: it is shown when the goods carry stock
        // wording and hidden when they don't.
        mBinding.groupItemGoodsListDisable.visible(bean.stockWord.isNotNullOrEmpty())
        mBinding.groupGoodsListCart.gone()
        mBinding.tvItemGoodsListSpec.visible()
        mBinding.tvItemGoodsListSpec.text = bean.currentSpecName
        //图片
        if (bean.icon.isNotNullOrEmpty()){
            // Only the top corners are rounded (8 and 8, bottom 0). With no icon, the default
            // goods drawable is shown instead, so the image view never keeps a previous item's
            // picture.
            ImageUtil.showRoundPic(context,bean.icon,mBinding.ivItemGoodsListBg,radiusLeftTop_dp = 8,radiusRightTop_dp = 8,radiusLeftBottom_dp = 0,radiusRightBottom_dp = 0)
        }else{
            ImageUtil.showRoundPic(context,R.drawable.common_ic_goods_def,mBinding.ivItemGoodsListBg,radiusLeftTop_dp = 8,radiusRightTop_dp = 8,radiusLeftBottom_dp = 0,radiusRightBottom_dp = 0)
        }
        mBinding.ivItemGoodsListBg.setPadding(1.dp2px, 1.dp2px, 1.dp2px, 1.dp2px)
        mBinding.tvItemGoodsListTitle.text = bean.goodsName
        (mBinding.tvItemGoodsListTitle.getTag(R.id.tvItemGoodsListTitle) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
        mBinding.tvItemGoodsListTitle.textSize = 12f
        // TextView.setLineHeight exists only from API 28. On older devices the title keeps the
        // default line height.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.P) {
            mBinding.tvItemGoodsListTitle.lineHeight = 16.dp2px
        }

        if(item.aIcon.isNotNullOrEmpty()){
            GlideApp.with(mBinding.tvItemGoodsListTitle.context)
                .asBitmap()
                .load(item.aIcon[0])
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        val bitmap: Bitmap = resource
                        // The width is scaled to keep the bitmap's aspect ratio at a fixed height.
                        // For example, a 60×20 bitmap gives a ratio of 3, so the width is three
                        // times 15.dp2px.
                        val rates: Float = resource.width.toFloat() / resource.height
                        val imageHeight = 15
                        val imageWidth = rates * imageHeight.dp2px
                        val config = TagConfig(Type.TEXT_IMAGE).apply {
                            imageBitmap = bitmap
                            drawableZoomType = 1
                            this.imageHeight = imageHeight.dp2px
                            this.imageWidth = imageWidth.toInt()
                            textMarginImage = 5.dp2px
                            position = 0
                        }
                        mBinding.tvItemGoodsListTitle.addTag(config)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {}
                }).also { mBinding.tvItemGoodsListTitle.setTag(R.id.tvItemGoodsListTitle, it) }
        }
        //商品到店
        if(bean.addText.isNotNullOrEmpty()){
            mBinding.tvAddText.text = bean.addText
            mBinding.tvAddText.visible()
            mBinding.clNotAddText.gone()
        }else{
            mBinding.tvAddText.gone()
            mBinding.clNotAddText.visible()
            mBinding.tvItemGoodsListPrice.typeface = Typeface.DEFAULT

            // Price text is shown only when salesPrice is non-empty.
            if (bean.salesPrice.isNotNullOrEmpty()) {
                // The three colour arguments all use the same red resource. showPrice on the bean
                // supplies the string that pricesSizeShow styles.
                mBinding.tvItemGoodsListPrice.text = bean.showPrice().pricesSizeShow(
                    10,
                    14,
                    10,
                    com.elvatro.main.R.color.common_f40f0f,
                    com.elvatro.main.R.color.common_f40f0f,
                    com.elvatro.main.R.color.common_f40f0f
                )
            } else {
                // The price is cleared explicitly so a recycled view doesn't show the previous
                // item's price.
                mBinding.tvItemGoodsListPrice.text = ""
            }
            // The unit always gets a leading slash. For example, a minUnit of "box" reads "/box".
            mBinding.tvItemGoodsListPriceUnit.text = "/${bean.minUnit}"
            mBinding.tvItemGoodsListPriceUnit.setTextSizeSp(9f)
            if (bean.isEmptyPriceIcon()) {
                mBinding.ivItemGoodsListPriceTag.gone()
            } else {
                // When the price icon isn't flagged empty, its slot is toggled with the invisible
                // extension, not gone. The image is loaded only when priceIcon is non-null.
                mBinding.ivItemGoodsListPriceTag.invisible(bean.priceIcon.isNotNullOrEmpty())
                bean.priceIcon?.let {
                    ImageUtil.showPic(context, it, mBinding.ivItemGoodsListPriceTag)
                }
            }
            if(bean.isEmptyBicon()){
                mBinding.flowItemGoodsListTag.gone()
            }else{
                mBinding.flowItemGoodsListTag.invisible(bean.bIcon.isNotNullOrEmpty())
                if(bean.bIcon.isNotNullOrEmpty()){
                    // Existing children are removed first. Without this, icons from earlier binds
                    // of a recycled view would pile up in the flow layout.
                    mBinding.flowItemGoodsListTag.removeAllViews()
                    bean.bIcon?.forEach {
                        val binding = addPlaceholderView()
                        ImageUtil.showPic(context, it,binding.ivIcon, 14.dp2px.toFloat())
                        mBinding.flowItemGoodsListTag.addView(binding.root)
                    }
                }else{
                    // With bIcon empty but not flagged by isEmptyBicon, the row still gets one
                    // placeholder child with no image loaded.
                    mBinding.flowItemGoodsListTag.removeAllViews()
                    val binding = addPlaceholderView()
                    mBinding.flowItemGoodsListTag.addView(binding.root)
                }
            }

            if(bean.isEmptyCicon()){
                mBinding.flowItemGoodsListTicket2.gone()
            }else{
                // The cIcon row follows the same three cases as the bIcon row: gone when flagged
                // empty, one icon per entry, or a single blank placeholder.
                mBinding.flowItemGoodsListTicket2.invisible(bean.cIcon.isNotNullOrEmpty())
                if(bean.cIcon.isNotNullOrEmpty()){
                    mBinding.flowItemGoodsListTicket2.removeAllViews()
                    bean.cIcon?.forEach {
                        val binding = addPlaceholderView()
                        ImageUtil.showPic(context, it,binding.ivIcon, 14.dp2px.toFloat())
                        mBinding.flowItemGoodsListTicket2.addView(binding.root)
                    }
                }else{
                    mBinding.flowItemGoodsListTicket2.removeAllViews()
                    val binding = addPlaceholderView()
                    mBinding.flowItemGoodsListTicket2.addView(binding.root)
                }
            }
        }
    }
    /**
     * The view is inflated with a null parent, so the root layout_* attributes in the XML are
     * ignored. The flow layout's addView supplies default layout params instead.
     */
    fun addPlaceholderView(): CommonIconItemBinding {
        return CommonIconItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.common_icon_item, null)
        )
    }

}
