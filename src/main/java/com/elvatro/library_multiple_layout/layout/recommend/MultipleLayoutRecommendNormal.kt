/*
 * Binds a RecommendGoodsNormal cart row into the shared cart item layout and turns edits to its
 * quantity field into a delayed bus event. convert first hides the optional groups. It then fills
 * the background, selection icon, image, title and its leading icon (loaded in the background),
 * spec, tag icons, price block and unit, and finally rewires the quantity field. All rows bound by
 * one provider instance share its fields iconList, etListString, handler, listenForChanges and
 * delayRun. Each quantity edit refills etListString with goods id, quantity and selection flag,
 * and delayRun sends it 100 ms after the last edit.
 */
package com.elvatro.library_multiple_layout.layout.recommend

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.MaxFlowLayout
import com.elvatro.common.widget.autoeditText.AutoAdjustSizeEditText
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.image.GlideApp
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.recommend.RecommendGoodsNormal

/**
 * 描述：购物车多布局适配器
 */
class MultipleLayoutRecommendNormal : BaseItemProvider<BaseMultipleLayoutBean>() {
    /**
     * Registers these child views so the adapter reports their clicks as child clicks.
     */
    init {
        addChildClickViewIds(R.id.tvAdd)
        addChildClickViewIds(R.id.viewSubtract)
        addChildClickViewIds(R.id.ivCartSelect)
        addChildClickViewIds(R.id.ivCartGoodsImg)
        addChildClickViewIds(R.id.llCopy)
    }

    /**
     * The adapter picks this provider for items whose type equals this constant.
     */
    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_RECOMMEND_NORMAL
    }

    /**
     * MultipleLayoutRecommendSellOut uses the same layout, so a recycled row may carry views it
     * changed.
     */
    override val layoutId: Int get() {
        return R.layout.multiplelayout_cart_item
    }

    /**
     * Items that are not RecommendGoodsNormal are left as they are. Rows are recycled, so each
     * optional group is set back to GONE before the item decides what to show.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        if (item is RecommendGoodsNormal) {
            // 重置
            helper.getView<Group>(R.id.groupPresell).visibility = View.GONE
            helper.getView<ImageView>(R.id.ivCartGoodsImgTag).visibility = View.GONE
            helper.getView<Group>(R.id.groupSpu).visibility = View.GONE
            helper.getView<Group>(R.id.groupSeckill).visibility = View.GONE
            helper.getView<Group>(R.id.groupDynamicTag).visibility = View.GONE
            helper.getView<Group>(R.id.groupLimitMsg).visibility = View.GONE
            helper.getView<Group>(R.id.groupEstimatePrice).visibility = View.GONE
            helper.getView<Group>(R.id.groupLimit).visibility = View.GONE
            helper.getView<Group>(R.id.groupLimit2).visibility = View.GONE
            helper.getView<Group>(R.id.groupPromoteText).visibility = View.GONE
            helper.getView<Group>(R.id.groupPromote).visibility = View.GONE
            // The copy button is shown on every normal row.
            helper.getView<LinearLayout>(R.id.llCopy).visibility = View.VISIBLE
            // iconList is shared by every row this provider binds, so it must be emptied before it
            // is refilled for this item.
            iconList.clear()

            /**商品背景**/
            if (TextUtils.equals(item.goodsDetail.isFirst, "1")) {
                // isFirst "1" gives top corners rounded, "0" bottom corners rounded and "2" all
                // corners rounded.
                helper.getView<View>(R.id.cartViewBg).background =
                    context.getDrawable(R.drawable.common_bg_corners_10dp_solid_ffffff_top)
            } else if (TextUtils.equals(item.goodsDetail.isFirst, "0")) {
                helper.getView<View>(R.id.cartViewBg).background =
                    context.getDrawable(R.drawable.common_bg_corners_10dp_solid_ffffff_bottom)
            } else if (TextUtils.equals(item.goodsDetail.isFirst, "2")) {
                helper.getView<View>(R.id.cartViewBg).background =
                    context.getDrawable(R.drawable.common_bg_corners_10dp_solid_ffffff)
            } else {
                // Any other value, null included, gets a plain white background with no rounding.
                helper.getView<View>(R.id.cartViewBg).setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
            /**选中**/
            if (TextUtils.equals(item.goodsDetail.isSelected, "1")) {
                // Only the exact string "1" counts as selected; null or any other value shows the
                // grey unselected icon.
                helper.getView<ImageView>(R.id.ivCartSelect).setImageResource(R.drawable.common_selected)
            } else {
                helper.getView<ImageView>(R.id.ivCartSelect).setImageResource(R.drawable.common_no_selected_c4c4c4)
            }

            /**图片**/
            ImageUtil.showRoundPic(
                context,
                item.goodsDetail.goodsDetail.icon,
                helper.getView(R.id.ivCartGoodsImg),
                8
            )
            /**编码**/
            helper.getView<TextView>(R.id.tvSkuCode).text = item.goodsDetail.skuCode

            /**标题**/
            if (!TextUtils.isEmpty(item.goodsDetail.goodsDetail.goodsName)) {
                // A null or empty name falls back to a single space instead of empty text.
                helper.getView<TextView>(R.id.tvCartGoodsTitle).text =
                    item.goodsDetail.goodsDetail.goodsName
            } else {
                helper.getView<TextView>(R.id.tvCartGoodsTitle).text = " "
            }
//            标题前icon
            (helper.getView<TextView>(R.id.tvCartGoodsTitle).getTag(R.id.tvCartGoodsTitle) as? CustomTarget<*>)?.let { GlideApp.with(context).clear(it) }
            // Clearing the Glide target stored on the title cancels a load started for this view's
            // previous item, so its icon cannot land on this row. Only the first aIcon entry is
            // loaded.
            if (item.goodsDetail.goodsDetail.aIcon.isNotEmpty()) {
                GlideApp.with(context).asBitmap().dontAnimate()
                    .load(item.goodsDetail.goodsDetail.aIcon[0])
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            val bitmapDrawable = resource
//                            标题前icon逻辑
                            val width = bitmapDrawable.width.toFloat() / bitmapDrawable.height.toFloat() * 14.getDp2px()
                            // The image is placed at position 0, before the title text, with a 2
                            // dp gap to the text.
                            val drawableTag = TagConfig(Type.TEXT_IMAGE).apply {
                                imageBitmap = bitmapDrawable
                                drawableZoomType = 1
                                imageHeight = 14.getDp2px()
                                imageWidth = width.toInt()
                                textMarginImage = 2.getDp2px()
                                position = 0
                            }
                            // The tag is added to the title text set earlier in this bind, once
                            // the bitmap is ready.
                            helper.getView<TextView>(R.id.tvCartGoodsTitle).addTag(drawableTag)
                        }
                    }).also { helper.getView<TextView>(R.id.tvCartGoodsTitle).setTag(R.id.tvCartGoodsTitle, it) }
            }

            /**规格**/
            if (item.goodsDetail.goodsDetail.model.isNotNullOrEmpty()) {
                helper.getView<TextView>(R.id.tvCartGoodsSpec).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvCartGoodsSpec).text = item.goodsDetail.goodsDetail.model
                helper.getView<TextView>(R.id.tvCartGoodsSpec)
                    .setTextColor(context.resources.getColor(R.color.common_c4c4c4, null))
            } else {
                helper.getView<TextView>(R.id.tvCartGoodsSpec).visibility = View.GONE
            }

            /**标题底部标签**/
            iconList.addAll(item.goodsDetail.goodsDetail.bIcon)
            iconList.addAll(item.goodsDetail.goodsDetail.cIcon)
            // maxRows is set to 1 on every bind.
            helper.getView<MaxFlowLayout>(R.id.flCartGoodsTag).maxRows = 1
            // bIcon entries come before cIcon entries. Old icon views are removed first so a
            // recycled row does not pile up icons.
            if (iconList.size > 0) {
                helper.getView<Group>(R.id.groupFlg).visibility = View.VISIBLE
                helper.getView<MaxFlowLayout>(R.id.flCartGoodsTag).removeAllViews()
                iconList.forEachIndexed { index, s ->
                    val groupView =
                        View.inflate(context, R.layout.common_icon_item, null)
                            .apply {
                                val ivIcon = findViewById<ImageView>(R.id.ivIcon)
                                // Each icon is loaded into its own inflated view at 14 dp.
                                ImageUtil.showPic(
                                    this@MultipleLayoutRecommendNormal.context,
                                    s,
                                    ivIcon,
                                    14.getDp2px().toFloat()
                                )
                            }
                    helper.getView<MaxFlowLayout>(R.id.flCartGoodsTag).addView(groupView)
                }
            } else {
                // With no icons, the tag group is hidden and any leftover views are removed.
                helper.getView<Group>(R.id.groupFlg).visibility = View.GONE
                helper.getView<MaxFlowLayout>(R.id.flCartGoodsTag).removeAllViews()
            }

            /**价格**/
            //定金购
            if (TextUtils.equals(item.goodsDetail.goodsDetail.showPriceText, "定金购")) {
                // Only an exact showPriceText of "定金购" switches to deposit mode. There the deposit
                // amount is shown in red and discountPrice in grey.
                helper.getView<LinearLayout>(R.id.llDeposit).visibility = View.VISIBLE
                //金额大小处理
                helper.getView<TextView>(R.id.tvDepositGoodsPrice).text =
                    item.goodsDetail.goodsDetail.depositAmount.pricesSizeShow(14, 18, 12,
                        R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f,
                        true, true, true)

                // In deposit mode, discountPrice is drawn with the grey colour.
                helper.getView<TextView>(R.id.tvCartGoodsPrice).text =
                    item.goodsDetail.goodsDetail.discountPrice.pricesSizeShow(12, 16, 12,
                        R.color.common_9e9e9e, R.color.common_9e9e9e, R.color.common_9e9e9e,
                        true, true, true)

                // The deposit unit label uses the same unitName as the normal price unit.
                helper.getView<TextView>(R.id.tvDepositGoodsPriceSpec).text =
                    "/${item.goodsDetail.goodsDetail.unitName}"
            } else {
                //普通购
                helper.getView<LinearLayout>(R.id.llDeposit).visibility = View.GONE
                //金额大小处理
                helper.getView<TextView>(R.id.tvCartGoodsPrice).text =
                    item.goodsDetail.goodsDetail.discountPrice.pricesSizeShow(12, 16, 12,
                        R.color.common_f40f0f, R.color.common_f40f0f, R.color.common_f40f0f,
                        true, true, true)
            }

            /**价格图标**/
            ImageUtil.showPic(
                context,
                item.goodsDetail.goodsDetail.priceIcon,
                helper.getView(R.id.ivCartDynamicTag2),
                12.getDp2px().toFloat()
            )
            // The price icon is made visible on every bind, whatever priceIcon holds.
            helper.getView<ImageView>(R.id.ivCartDynamicTag2).visibility = View.VISIBLE

            /**预售标签**/
            if (!TextUtils.isEmpty(item.goodsDetail.goodsDetail.sellOutWord)) {
                // The presell group appears only when sellOutWord is non-empty.
                helper.getView<Group>(R.id.groupPresell).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvCartPresell).text =
                    item.goodsDetail.goodsDetail.sellOutWord
            } else {
                helper.getView<Group>(R.id.groupPresell).visibility = View.GONE
            }

            /**规格**/
            helper.getView<TextView>(R.id.tvCartGoodsPriceSpec).text =
                "/${item.goodsDetail.goodsDetail.unitName}"
            // The cursor stays hidden until the field is touched and is hidden again on each
            // rebind.
            helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber)
                .setCursorVisible(false)
            // The first ACTION_DOWN makes the cursor visible.
            helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber).setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber).setCursorVisible(true)
                }
                // 这里需要返回 false，否则焦点无法正常转移
                return@setOnTouchListener false
            }
            // The watcher from this view's previous bind is still attached here and is removed
            // only further down. This flag is what stops setText from sending an update for the
            // old item.
            listenForChanges = false
            helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber).setText(item.goodsDetail.skuNum)
            listenForChanges = true

            // Places the cursor after the last digit, for example at index 2 for skuNum "12".
            helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber)
                .setSelection(item.goodsDetail.skuNum.length)

            // Returning true consumes every editor action, so the keyboard action key runs no
            // default handling.
            helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber)
                .setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                    return@OnEditorActionListener true
                })

            // The watcher is kept under the R.id.etCartNumber tag so the next bind can remove it.
            // Without this, a recycled field would collect watchers that send updates for earlier
            // items.
            val etCartNumber = helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber)
            (etCartNumber.getTag(R.id.etCartNumber) as? TextWatcher)?.let { etCartNumber.removeTextChangedListener(it) }
            val cartNumberWatcher = object :
                TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Builds the list [goodsId, quantity, isSelected]. If the field is cleared, the
                // quantity falls back to minOrderQuantity: clearing an item whose minimum is "5"
                // gives [id, "5", isSelected].
                override fun afterTextChanged(s: Editable?) {
                    if (listenForChanges) {
                        // Only one list exists across all rows, so each edit replaces its contents
                        // fully.
                        etListString.clear()
                        if (null != delayRun) { /*每次输入时，先移除上一个待执行的runnable对象*/
                            // Removing the pending runnable means several edits within 100 ms
                            // produce one notification, carrying the last edit's values.
                            handler.removeCallbacks(delayRun)
                        }
                        etListString.add(item.goodsDetail.goodsId) //商品id
                        if (!TextUtils.isEmpty(helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber).text.toString())) {
                            etListString.add(
                                helper.getView<AutoAdjustSizeEditText>(R.id.etCartNumber).text.toString()
                            ) //显示数量
                        } else {
                            // The field itself keeps its empty text; only the sent value uses the
                            // minimum.
                            etListString.add(item.goodsDetail.goodsDetail.minOrderQuantity)
                        }
                        etListString.add(item.goodsDetail.isSelected) // 是否选中
                        // The update goes out 100 ms after the last edit.
                        handler.postDelayed(delayRun, 100)
                    }
                }
            }
            // Attached only after setText, so this bind's own text change never reaches the new
            // watcher.
            etCartNumber.addTextChangedListener(cartNumberWatcher)
            etCartNumber.setTag(R.id.etCartNumber, cartNumberWatcher)
        }
    }

    /**
     * A scratch buffer that is cleared and refilled for each bound row.
     */
    var iconList = mutableListOf<String>()

    /**
     * The same list instance is cleared and refilled on every accepted edit, and delayRun sends
     * that instance.
     */
    var etListString = mutableListOf<String>()

    /**
     * The no-argument Handler is bound to the looper of the thread that creates the provider.
     */
    val handler = Handler()

    /**
     * Stays false until the first bind. After that it is true except while a bind writes skuNum
     * into the field.
     */
    var listenForChanges = false

    /**
     * Sends the current etListString under the key "ETLISTSTRING".
     */
    val delayRun = Runnable {// 在延迟时需要执行的代码
        LiveDataBus.notify("ETLISTSTRING", etListString)
    }
}
