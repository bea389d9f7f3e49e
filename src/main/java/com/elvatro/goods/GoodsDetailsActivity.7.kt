package com.elvatro.goods

import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.copyToClipboard
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.visible
import com.elvatro.core.util.ToastUtils
import com.elvatro.goods.adapter.GoodsAttrsDialogAdapter
import com.elvatro.goods.adapter.GoodsVerticalAttrsDecoration
import com.elvatro.goods.databinding.GoodsActivityGoodsDetailsBinding
import com.elvatro.goods.viewmodel.GoodsDetailsViewModel

class GoodsDetailsActivity : ElvaTroMVVMActivity<GoodsActivityGoodsDetailsBinding, GoodsDetailsViewModel>() {

    private fun initAttrView() {
        // With no properties the whole attribute section, including the SKU copy row, stays hidden
        // and no click handlers are set.
        if (viewModel.goodsDetailsBean.productProperties.isNotNullOrEmpty()) {
            binding.includeGoodsDetailsAttribute.root.visible()
            binding.includeGoodsDetailsAttribute.tvGoodsDetailsInfoAttrSku.text =
                "SKU:" + viewModel.goodsDetailsBean.skuCode
            binding.includeGoodsDetailsAttribute.tvGoodsDetailsInfoAttrSkuCopy.clickNoRepeat {
                // Copies the bare skuCode, without the "SKU:" prefix shown in the label.
                copyToClipboard(viewModel.goodsDetailsBean.skuCode)
                ToastUtils.showToast(this, "复制成功")
            }
            binding.includeGoodsDetailsAttribute.tvGoodsDetailsInfoAttrSku.clickNoRepeat {
                copyToClipboard(viewModel.goodsDetailsBean.skuCode)
                ToastUtils.showToast(this, "复制成功")
            }
            binding.includeGoodsDetailsAttribute.rvAttrs.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.includeGoodsDetailsAttribute.rvAttrs.adapter =
                GoodsAttrsDialogAdapter(viewModel.goodsDetailsBean.productProperties)
            binding.includeGoodsDetailsAttribute.rvAttrs.addItemDecoration(GoodsVerticalAttrsDecoration())
        } else {
            binding.includeGoodsDetailsAttribute.root.gone()
        }
    }

    private fun initRankingView() {
        // Hidden first so the ranking group only shows when rankingName is non-empty. Text and
        // image below are still set either way.
        binding.groupGoodsDetailsInfoRanking.gone()
        val rankingName = viewModel.goodsRankingEntity.rankingName
        if (!TextUtils.isEmpty(rankingName)) {
            binding.groupGoodsDetailsInfoRanking.visible()
        }
        binding.tvGoodsDetailsInfoRankingContent.text = rankingName
        ElvaTroApi.imageApi.showPic(
            this,
            viewModel.goodsRankingEntity.image,
            binding.ivGoodsDetailsInfoRankingTag,
            20.dp2px
        )
        binding.viewGoodsDetailsInfoRankingBg.clickNoRepeat {
            val resource = viewModel.goodsRankingEntity.resource
            // Any exception from the jump is caught and ignored, so a resource that cannot be
            // handled makes the tap do nothing.
            try {
                resource.jumpHanlder(this)
            } catch (e: Exception) {
            }
        }
    }

    private fun initDepositView() {
        // The deposit block shows only for PRESELL_DISCOUNTS with an empty addText; any other case
        // hides it.
        if (viewModel.goodsDetailsBean.promotioninfo.promotionType == "PRESELL_DISCOUNTS"
            && viewModel.goodsDetailsBean.addText.isEmpty()
        ) {
            binding.groupGoodsDetailsInfoDeposit.visible()
            // Join the presell steps with dashes, then drop the trailing one
            var s = ""
            for (item in viewModel.goodsDetailsBean.presellDiscountsProcess) {
                s = s + item + "—"
            }
            // Each step gets a dash appended, so dropLast(1) removes only the last one: ["A", "B"]
            // becomes "A—B—", then "A—B". An empty list stays "".
            binding.tvGoodsDetailsInfoDepositContent1.text = s.dropLast(1)
            binding.tvGoodsDetailsInfoDepositContent2.text = "¥" + viewModel.goodsDetailsBean.finalPaymentAmount
            binding.tvGoodsDetailsInfoDepositContent3.text = viewModel.goodsDetailsBean.finalPaymentStartTime
        } else {
            binding.groupGoodsDetailsInfoDeposit.gone()
        }
    }
}
