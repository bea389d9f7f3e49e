package com.elvatro.goods

import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.entity.GoodsAccessoryEntity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.goods.databinding.GoodsActivityGoodsDetailsBinding
import com.elvatro.goods.databinding.GoodsIncludeGoodsDetailsAccessoryItemBinding
import com.elvatro.goods.viewmodel.GoodsDetailsViewModel

class GoodsDetailsActivity :
    ElvaTroMVVMActivity<GoodsActivityGoodsDetailsBinding, GoodsDetailsViewModel>() {

    private var hasAccessory = false

    /**
     * Binds up to eight accessory slots from viewModel.goodsAccessoryList and records in
     * hasAccessory whether any exist. A null or empty list hides the whole accessory block.
     */
    private fun initAccessoryView() {
        if (viewModel.goodsAccessoryList.isNotNullOrEmpty()) {
            hasAccessory = true
            binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.root.visible()
            // Hide the change control on every pass so that it reappears only when more than eight
            // accessories arrive.
            binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.groupGoodsDetailsInfoAccessoryChange.gone()
            // The order here must match the slot order, because items are bound by position. Entry
            // 0 goes to slot 1, and so on up to entry 7 in slot 8.
            val accessorys = mutableListOf<GoodsIncludeGoodsDetailsAccessoryItemBinding>()
            accessorys.add(binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1)
            accessorys.add(binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2)
            accessorys.add(binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3)
            accessorys.add(binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4)
            accessorys.add(binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5)
            accessorys.add(binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6)
            accessorys.add(binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7)
            accessorys.add(binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8)
            // Only the first eight entries are bound because the layout has exactly eight slots;
            // an index of 8 or more would run past the end of the slot list.
            viewModel.goodsAccessoryList.mapIndexed { index, goodsAccessoryEntity ->
                if (index <= 7) {
                    ElvaTroApi.getImageApi().showRoundPic(
                        this,
                        if (goodsAccessoryEntity.icon.isNullOrEmpty()) R.drawable.common_ic_goods_def else goodsAccessoryEntity.icon,
                        accessorys[index].ivItemGoodsDetailsAccessoryMainPic, 4
                    )
                    val priceStr = SpannableStringHelper(this)
                    // The discount price, when present, replaces the sales price. For example,
                    // discountPrice "9.90" with unitName "pcs" renders "¥9.90/pcs". The amount is
                    // appended with 13 and the unit suffix with 10, and the suffix is dropped when
                    // unitName is null or empty.
                    if (TextUtils.isEmpty(goodsAccessoryEntity.discountPrice)) {
                        // Without a discount the first sales price is shown, so salesPrice must
                        // hold at least one entry here or the index fails.
                        priceStr.append("¥${goodsAccessoryEntity.salesPrice[0].price}", 13)
                        if (!goodsAccessoryEntity.unitName.isNullOrEmpty()) {
                            priceStr.append("/${goodsAccessoryEntity.unitName}", 10)
                        }
                    } else {
                        priceStr.append("¥${goodsAccessoryEntity.discountPrice}", 13)
                        if (!goodsAccessoryEntity.unitName.isNullOrEmpty()) {
                            priceStr.append("/${goodsAccessoryEntity.unitName}", 10)
                        }
                    }
                    accessorys[index].tvItemGoodsDetailsAccessoryPrice.text = priceStr.build()

                    // 配件点击事件
                    accessorys[index].root.clickNoRepeat {
                        val maps: MutableMap<String, Any?> = HashMap()
                        maps["pid_url"] = qTPidUrl
                        maps["pid_pre"] = qTPidPre
                        maps["trace_id"] = goodsAccessoryEntity.traceId
                        maps["sku_id"] = goodsAccessoryEntity.skuId
                        // The click position is reported as the item's index in the list, which is
                        // also its slot index.
                        maps["pid_cnt"] = PidParam.pid_cnt(
                            mContext,
                            PageEnum.sku_details_page.toString(),
                            goodsAccessoryEntity.skuId.toString(),
                            "virtual004",
                            0,
                            index,
                            goodsAccessoryEntity.skuId
                        )
                        // The click is tracked before navigating, and it is tagged with this sku
                        // details page.
                        QtTrackAgent.onEventObject(
                            mContext,
                            "sdp_sku_recommend_clk",
                            maps,
                            PageEnum.sku_details_page.toString()
                        )
                        // Opens another details page for the accessory, using its skuId as goodsId
                        // and carrying its traceId.
                        ARouter.getInstance()
                            .build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", goodsAccessoryEntity.skuId.toString())
                            .withString("traceId", goodsAccessoryEntity.traceId.toString())
                            .navigation()
                    }

                }
            }
            // Slot visibility follows the list size. Zero never reaches here because of the
            // emptiness check above, so the else branch covers only lists longer than eight.
            when (viewModel.goodsAccessoryList.size) {
                8 -> {
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8.root.visible()
                }
                7 -> {
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8.root.gone()
                }
                6 -> {
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8.root.gone()
                }
                5 -> {
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8.root.gone()
                }
                4 -> {
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8.root.gone()
                }
                // With fewer than four items, the unused slots up to the fourth are invisible
                // rather than gone, so they keep their layout space, while slots five to eight
                // collapse.
                3 -> {
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4.root.invisible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8.root.gone()
                }
                2 -> {
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3.root.invisible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4.root.invisible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8.root.gone()
                }
                1 -> {
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2.root.invisible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3.root.invisible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4.root.invisible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7.root.gone()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8.root.gone()
                }
                else -> {
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory1.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory2.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory3.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory4.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory5.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory6.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory7.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.includeGoodsDetailsAccessory8.root.visible()
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.tvGoodsDetailsInfoAccessoryChange.clickNoRepeat {
                        // Asks the view model for another set of accessories; the slots are then
                        // rebound only when this method runs again.
                        viewModel.getGoodsAccessory()
                    }
                    binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.groupGoodsDetailsInfoAccessoryChange.visible()
                }
            }
        } else {
            // Cleared as well as set, so a later call with an empty list resets the flag and hides
            // the block.
            hasAccessory = false
            binding.includeGoodsIncludeGoodsDetailsAccessoryTotal.root.gone()
        }
    }
}
