package com.elvatro.goods

import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.dialog.bean.GoodsDetailBean
import com.elvatro.common.entity.SkuItems
import com.elvatro.common.ext.dp2px
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.CustomGuideOverlay
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.viewmodel.WebViewModel
import com.elvatro.common.widget.loading.LoadingDialogManager
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.JsonUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.goods.databinding.GoodsActivityGoodsDetailsBinding
import com.elvatro.goods.entity.ShortUriBean
import com.elvatro.goods.viewmodel.GoodsDetailsViewModel
import com.elvatro.library_multiple_layout.recommendgoods.SearchRecommendGoods

/**
 * 商详
 */
class GoodsDetailsActivity : ElvaTroMVVMActivity<GoodsActivityGoodsDetailsBinding, GoodsDetailsViewModel>() {
    /**
     * 推荐商品
     */
    var searchRecommendGoods: SearchRecommendGoods? = null

    private var webViewModel: WebViewModel? = null

    private var jumpUrl = ""

    private var openMethod = "0"

    @JvmField
    var traceId: String? = null

    fun recommendGoodsExposure() {
        // Nothing is sent when the exposure list is empty. Otherwise each SKU carries its list
        // position and the current recommendPage.
        if (viewModel.recommendListExposure.isNotNullOrEmpty()) {
            val skuItems = arrayListOf<SkuItems>()
            viewModel.recommendListExposure.forEachIndexed { index, goodsInfo ->
                skuItems.add(SkuItems(goodsInfo.skuId, goodsInfo.traceId, index, viewModel.recommendPage))
            }
            val params: HashMap<String, Any> = HashMap()
            params["pid_url"] = getQTPidUrl() as Any
            params["pid_pre"] = getQTPidPre() as Any
            // The SKU list is sent as a JSON string, not as a nested object.
            params["sku_list"] = Gson().toJson(skuItems) as Any
            QtTrackAgent.onEventObject(mContext, "sdp_rec_sku_exp", params,
                    PageEnum.sku_details_page.toString()
            )
            viewModel.firstRecommend = false
        }
    }


    fun createObserver() {
        viewModel.goodsDetailsLiveData.observe(this) {
            // The first non-empty traceId is kept, so later detail reloads do not replace it. The
            // view model receives the same value.
            if (TextUtils.isEmpty(traceId)) {
                traceId = viewModel.goodsDetailsBean.traceId
                viewModel.traceId = traceId
            }

            if (viewModel.goodsDetailsBean.brandCode.isNotNullOrEmpty()) {
                qTPageParams["brand_code"] = viewModel.goodsDetailsBean.brandCode
            }

            // The brand bar appears only after a successful load and when both leftImage and
            // content are non-empty. Otherwise jumpUrl and openMethod keep their earlier values.
            if (it && !TextUtils.isEmpty(viewModel.goodsDetailsBean.brandRebateBar.leftImage) && !TextUtils.isEmpty(viewModel.goodsDetailsBean.brandRebateBar.content)) {
                binding.groupBrandDetail.visibility = View.VISIBLE
                ImageUtil.showPic(this, viewModel.goodsDetailsBean.brandRebateBar.leftImage, binding.ivBrandName)

                val bgDrawable = resources.getDrawable(R.drawable.common_bg_4dp_eef5ff)
                // An empty backgroundColor falls back to "#EEF5FF".
                ImageUtil.showRoundPicColor(this,
                    bgDrawable,
                    binding.viewBg, 4,
                    Color.parseColor(if (!TextUtils.isEmpty(viewModel.goodsDetailsBean.brandRebateBar.backgroundColor)) viewModel.goodsDetailsBean.brandRebateBar.backgroundColor else "#EEF5FF")
                )
                binding.tvBrandDetailContent.text = Html.fromHtml(viewModel.goodsDetailsBean.brandRebateBar.content)

                jumpUrl = viewModel.goodsDetailsBean.brandRebateBar.jumpUrl
                openMethod = viewModel.goodsDetailsBean.brandRebateBar.openMethod

            } else binding.groupBrandDetail.visibility = View.GONE
            initTitleView()

            initBottomView()
            initBannerView()
            initIconView()
            initFullEnjoyView()
            initTagView()
            initGoodsName()
            initDepositView()
            initSkuView()

            initAttrView()
            initVideoView()
            initPicListView()
            initBrandView()
            initPriceView()

            // The loading dialog is hidden only after every section is built. The share JSON is
            // prepared last.
            LoadingDialogManager.hideLoadingDialog()
            initShortUri(viewModel.goodsDetailsBean)

        }
        viewModel.goodsRankingEntityLiveData.observe(this) {
            if (it) initRankingView()
        }

        viewModel.goodsAccessoryListLiveData.observe(this) {
            if (it) initAccessoryView()
        }

        viewModel.goodsStoreRecommendEntityLiveData.observe(this) {
            if (it) initStoreRecommendView()
        }

        viewModel.goodsCollectLiveData.observe(this) {
            if (it) {
                ToastUtils.showToast(this, "收藏成功")
                setCollect(true)
                // Past the banner bottom the plain icon is used. Over the banner the "_new"
                // variant is used.
                if (scrollY > binding.vpGoodsDetailsBanner.bottom) binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_red)
                else binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_red_new)
            }

        }

        viewModel.goodsUnCollectLiveData.observe(this) {
            if (it) {
                ToastUtils.showToast(this, "取消收藏成功")
                setCollect(false)
                if (scrollY > binding.vpGoodsDetailsBanner.bottom) binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_white)
                else binding.ivGoodsDetailsTitleCollect.setImageResource(R.drawable.common_icon_collect_bg_white_new)
            }
        }

        webViewModel?.downloadDialogLiveData?.observe(this) {
            // Acts only when the download dialog state arrives as false, then waits 1000 ms before
            // restoring the normal bottom bar.
            if (!it.data!!) {
                loadingDelay(1000) {
                    isDownload = it.data
                    binding.apply {
                        // Open method "1" shows the brand entry even with an empty jumpUrl; any
                        // other method shows it only when jumpUrl is non-empty. Before a brand bar
                        // is bound, these are "0" and "".
                        if (openMethod == "1")
                            tvBrandDetail.visibility = View.VISIBLE
                        else if (TextUtils.isEmpty(jumpUrl)) tvBrandDetail.visibility = View.GONE
                        else tvBrandDetail.visibility = View.VISIBLE
                        tvGoodsDetailsBottomDownload.visibility = View.GONE
                        tvGoodsDetailsBottomDetail.setBackgroundResource(R.drawable.common_bg_goods_red_red_36)
                        tvGoodsDetailsBottomDetail.setTextColor(resources.getColor(R.color.ffffff))
                        tvGoodsDetailsDetails.setBackgroundResource(R.drawable.common_bg_goods_white)
                        tvGoodsDetailsDetails.setTextColor(resources.getColor(R.color.ed4945))
                        // The add-to-cart button and tvGoodsDetailsDetails are never shown
                        // together by this step; it is revealed only while that view is hidden.
                        if (tvGoodsDetailsDetails.visibility != View.VISIBLE) tvGoodsDetailsBottomAddShoppingCart.visibility = View.VISIBLE
                        viewShadow.visibility = View.VISIBLE
                        if (TextUtils.isEmpty(viewModel.goodsDetailsBean.dingjiUrl)) llGoodsWholeSetBottom.visibility = View.GONE
                        else llGoodsWholeSetBottom.visibility = View.VISIBLE
                    }
                }
            }
        }

        viewModel.recommendBeanListLiveData.observe(this) {
            // A first page that came back empty always ends as a refresh, whatever hasMore says.
            if (!it.isFirstEmpty) {
                if (it.isRefresh) binding.smartRecommend.finishRefresh()
                else if (!it.hasMore) binding.smartRecommend.finishLoadMoreWithNoMoreData()
                else binding.smartRecommend.finishLoadMore()
            } else {
                binding.smartRecommend.finishRefresh()
            }
            searchRecommendGoods?.setData(viewModel.recommendList, this,
                    viewModel.skuDialog, "detail",
                    getQTPidUrl(), getQTPidPre()
            )
            // Exposure is reported only for load-more pages, not for refreshes.
            if (!it.isRefresh) recommendGoodsExposure()
        }

    }
    fun guideTip(){
        // This is declared before the listener and the dismiss callback so both can capture it. It
        // stays null until show returns, so an earlier tap removes nothing.
        var overlay:View? = null
        val guideView = layoutInflater.inflate(R.layout.common_guide_tip,null)
        guideView.findViewById<TextView>(R.id.tvKnow).setOnClickListener {
            overlay?.apply {
                (parent as? ViewGroup)?.removeView(this)
            }
            ClickTracker.trackViewOnClick(it)
        }
        overlay = CustomGuideOverlay.show(
            this,
            R.id.ivGoodsShare,
            guideView,-192.dp2px,-10.dp2px
        ) {
            overlay?.apply {
                (parent as? ViewGroup)?.removeView(this)
            }
        }

    }

    private fun initShortUri(goodsDetailBean: GoodsDetailBean) {
        // Any exception is caught, including an empty salesPrice list at index 0. In that case
        // setGoodsDetailJson is skipped and the page still works.
        try {
            val shortUriBean = ShortUriBean(
                CacheUtil.transform(goodsDetailBean.salesPrice[0].price),
                goodsDetailBean.details,
                goodsDetailBean.goodsName,
                goodsDetailBean.icon,
                goodsDetailBean.id,
                goodsDetailBean.productProperties,
                goodsDetailBean.skuCode,
                goodsDetailBean.skuId,
                goodsDetailBean.unitName,
                CacheUtil.loadUserId(),
                goodsDetailBean.main,
                goodsDetailBean.model ?: ""
            )
            val json = JsonUtil.toJson(shortUriBean)
            setGoodsDetailJson(json, goodsDetailBean.skuId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
