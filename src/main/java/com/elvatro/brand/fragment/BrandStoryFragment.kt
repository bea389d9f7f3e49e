/*
 * Shows a brand's story page: the fragment reads a brand store code from its arguments, asks
 * BrandStoryViewModel for the story, and fills the screen when brandStoreyLiveData emits. The
 * emitted entity is kept in storyInfo, which the share button, the QR code and the saved image all
 * read later, so those actions use whatever story arrived last. Scrolling recolours the title bar.
 * The download path draws the story layout, with its llDownload section shown, into a bitmap that
 * can be previewed and saved to the gallery. Analytics events carry the brand code under
 * brand_code together with the page code set in initialize.
 */
package com.elvatro.brand.fragment

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.brand.databinding.BrandDialogShareStoryBinding
import com.elvatro.brand.databinding.BrandFragmentBrandHomeBinding
import com.elvatro.brand.entity.BrandStoryEntity
import com.elvatro.brand.viewmodel.BrandStoryViewModel
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.default
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.getPermissions
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpUrlImage
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.visible
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.util.ZXingUtil
import com.elvatro.common.util.WeChatShareHelper
import com.elvatro.common.util.downloader.DownloaderCallBack
import com.elvatro.common.util.downloader.ImageDownloader
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.image.GlideApp
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.ToastUtils
import java.net.URLEncoder

/**
 * The first type argument is the layout binding behind binding, and the second is the view model
 * type returned by createViewModel.
 */
class BrandStoryFragment : ElvaTroMVVMFragment<BrandFragmentBrandHomeBinding, BrandStoryViewModel>() {
    /**
     * Holds the latest story from the view model and is null until the first emission. Share reads
     * it at click time, so a share made before loading puts the text null into the link's brandId
     * and uses the fallback title and slogan.
     */
    private var storyInfo: BrandStoryEntity? = null

    /**
     * Empty until initialize reads the argument, and stays empty when the fragment was built
     * without newInstance.
     */
    private var brandStoreCode = ""

    override fun createViewModel() = BrandStoryViewModel()

    companion object {
        // Stores the code under the key brandStoreCode, the same key initialize reads back, so the
        // two strings must change together.
        fun newInstance(brandStoreCode: String): BrandStoryFragment {
            val fragment = BrandStoryFragment()
            val bundle = Bundle()
            bundle.putString("brandStoreCode", brandStoreCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Arguments are read first because the tracking parameters and the story request both use
     * brandStoreCode. After that, title setup, the data request, click wiring and observers run in
     * that order.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        arguments?.let {
            brandStoreCode = it.getString("brandStoreCode") ?: ""
        }
        setQTFragType(false)
        setQTPageCode(PageEnum.brand_story_page.toString())
        qtPageParams.put("page_type", "品牌故事页")
        // The brand code is sent with the page parameters so page tracking can be tied to one
        // store.
        qtPageParams.put("brand_code", brandStoreCode)
        binding.viewStatusBar.setStatusBarHeight()
        // The title bar turns opaque once the story is scrolled past 80dp
        binding.nsvStory.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            initTitleLayout(scrollY > getDp2px(80))
        }
        initData()
        initClick()
        createObserver()
    }


    /**
     * true gives a white bar with dark icons over scrolled content, and false gives a transparent
     * bar with white icons over the banner. It runs on every scroll change, so it only sets
     * colours and keeps no state.
     */
    private fun initTitleLayout(isShow: Boolean) {
        if (isShow) {
            binding.clTitle.setBackgroundResource(com.elvatro.brand.R.color.white)
            binding.ivBack.setTextColorEx(com.elvatro.brand.R.color.common_212121)
            binding.ivSearch.setTextColorEx(com.elvatro.brand.R.color.common_212121)
            binding.ivCart.setTextColorEx(com.elvatro.brand.R.color.common_212121)
            binding.ivShare.setTextColorEx(com.elvatro.brand.R.color.common_212121)
        } else {
            binding.clTitle.setBackgroundResource(com.elvatro.brand.R.color.transparent)
            binding.ivBack.setTextColorEx(com.elvatro.brand.R.color.white)
            binding.ivSearch.setTextColorEx(com.elvatro.brand.R.color.white)
            binding.ivCart.setTextColorEx(com.elvatro.brand.R.color.white)
            binding.ivShare.setTextColorEx(com.elvatro.brand.R.color.white)
        }
    }

    private fun initData() {
        // Only issues the request; the result arrives through brandStoreyLiveData in
        // createObserver.
        viewModel.getBrandStory(brandStoreCode)
    }

    private fun initClick() {
        // Uses a plain click listener, so repeated taps are not filtered as they are on the other
        // buttons.
        binding.ivBack.setOnClickListener {
            mActivity.finish()
        }
        binding.ivSearch.clickNoRepeat {
            // Opens search scoped to this store by passing the scene value and the store code
            // together.
            ARouter.getInstance().build("/search/SearchHomeActivity").withString("scene", "brand_store_search")
                .withString("brandStoreCode", brandStoreCode)
                .navigation()
        }
        binding.ivCart.clickNoRepeat {
            ARouter.getInstance().build("/cart/CartActivity")
                .navigation()
        }
        binding.ivShare.clickNoRepeat {
            // The share click is tracked before the dialog opens, so the event counts even if the
            // user cancels.
            var map = HashMap<String, Any>()
            map.put("brand_code", brandStoreCode)
            QtTrackAgent.onEventObject(
                context, "brandsp_share_clk", map, qtPageCode
            )
            // The deep link is URL-encoded once so its own ? and & stay inside the outer param
            // value and do not split the share URL's query.
            val shareLink = URLEncoder.encode(
                "appshop://app.shop.example/brand_store?brandStoreCode=$brandStoreCode&brandId=${storyInfo?.brandId}",
                "UTF-8"
            )
            // shareUrl is encoded the same way and becomes showLink; both values come from
            // storyInfo as it is at click time.
            val params = URLEncoder.encode(storyInfo?.shareUrl, "UTF-8")
            BaseDialog.showShareDialog(mActivity, callback = object : OnPopupActionCallback {
                override fun onOpen() {
                }

                override fun onClose() {
                }
            }, onConfirm = {
                when (it) {
                    // Option 1 shares to a WeChat friend and option 2 to WeChat Moments; any other
                    // value does nothing. A missing brand name, slogan or image falls back to a
                    // default, so a partly filled story can still be shared.
                    1 -> {
                        WeChatShareHelper.shareWebPageToWeChatFriend(
                            PlatformUtil.shareHost + "param=$shareLink&showLink=$params",
                            storyInfo?.brandName.default("品牌馆"),
                            storyInfo?.slogan.default("我在优品商店发现一个不错的品牌馆，赶快来看看"),
                            storyInfo?.shareImage.default()
                        )
                    }
                    2 -> {
                        WeChatShareHelper.shareWebPageToWeChatMoment(
                            PlatformUtil.shareHost + "param=$shareLink&showLink=$params",
                            storyInfo?.brandName.default("品牌馆"),
                            storyInfo?.slogan.default("我在优品商店发现一个不错的品牌馆，赶快来看看"),
                            storyInfo?.shareImage.default()
                        )
                    }
                }
            })
        }
        // Logs the download click and then builds the preview dialog.
        binding.ivDownload.clickNoRepeat {
            var map = HashMap<String, Any>()
            map.put("brand_code", brandStoreCode)
            QtTrackAgent.onEventObject(
                context, "brandsp_download_clk", map, qtPageCode
            )
            showDownloadDialog()
        }
    }

    private fun showDownloadDialog() {
        // A fresh dialog binding and popup are created on each click, so no dialog state carries
        // over between downloads.
        var dialogBinding = BrandDialogShareStoryBinding.inflate(layoutInflater)
        val popup = PopupFullWindowImpl(mActivity, dialogBinding)
        dialogBinding.tvCancel.clickNoRepeat {
            popup.dismiss()
        }
        // llDownload is made visible first, and the capture is posted so it runs after the next
        // layout pass. Drawing earlier would miss the newly shown section, and a view with zero
        // width or height would make Bitmap.createBitmap throw.
        binding.llDownload.visible().post {
            // The same bitmap is shown in the preview and later saved, so the user saves exactly
            // what they saw.
            val layoutBitmap = getLayoutBitmap()
            dialogBinding.pvImage.enable()
            dialogBinding.pvImage.setImageBitmap(layoutBitmap)
            dialogBinding.tvDownload.clickNoRepeat {
                var map = HashMap<String, Any>()
                map.put("brand_code", brandStoreCode)
                QtTrackAgent.onEventObject(
                    context, "brandsp_download_album_clk", map, qtPageCode
                )
                // Saving needs external storage write permission. When it is denied, a toast
                // appears and nothing is written.
                mActivity.getPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), onGranted = {
                    var imageDownloader = ImageDownloader(mActivity, "", object : DownloaderCallBack {
                        override fun onSuccess(path: String) {
                            ToastUtils.showToast(context, "保存照片成功")
                        }

                        override fun onError(msg: String) {
                            ToastUtils.showToast(context, "保存照片失败，请重试")
                        }

                        override fun onStart() {
                        }

                    })
                    imageDownloader.saveImageToGallery(mActivity, layoutBitmap)
                }, onDenied = {
                    ToastUtils.showToast(context, "保存照片需要本地存储权限")
                })
                // Runs right after the permission request is made, not after saving finishes, so
                // the popup closes while the save may still be pending.
                popup.dismiss()
            }
            // show() is called inside the posted block, so the popup appears only after the bitmap
            // exists.
            popup.show()
        }
    }

    /**
     * Registers the cart badge listener and the story observer; it is called once from initialize.
     */
    private fun createObserver() {
        // The cart badge is bound only when the host is a ElvaTroMVVMActivity, which keeps the
        // observer. Other hosts never update tvCartNum.
        if (mActivity is ElvaTroMVVMActivity<*, *>) {
            (mActivity as ElvaTroMVVMActivity<*, *>).cartSkuNumObserver = (
                LiveDataBus.onSticky(
                    "global-event://cartSkuNum"
                ) { cartSkuNum: String? ->
                    binding.tvCartNum.setTextEx(
                        CalcUtil.formatRedPointMaxNum(
                            cartSkuNum.default("0").toInt(), 99
                        )
                    )
                    // A null count defaults to "0", which hides the badge, and any positive count
                    // shows it. The text comes from the formatter with 99 passed as its limit.
                    binding.tvCartNum.visible(cartSkuNum.default("0").toInt() > 0)
                }
            )
        }
        // Each emission replaces storyInfo and redraws the whole page from it.
        viewModel.brandStoreyLiveData.observe(this) {
            this.storyInfo = it
            // The full layout needs a non-null story with non-null categoryImage and introduce. If
            // any of these is null, the empty state is shown even when other fields are filled. An
            // empty categoryImage string still passes this check and is handled further down.
            if (storyInfo != null && storyInfo?.categoryImage != null && storyInfo?.introduce != null) {
                binding.llEmptyLayout.gone()
                binding.ivShare.visible()
                binding.nsvStory.visible()
                // Story background colour; the empty state uses a grey one instead.
                binding.clRoots.setBackgroundColor(
                    resources.getColor(
                        com.elvatro.brand.R.color.common_fffbf7,
                        null
                    )
                )
                binding.apply {
                    // The last argument of showRoundPic differs per image: 0 for the banner, 35
                    // for the logo and 10 for content images.
                    ImageUtil.showRoundPic(
                        mActivity, storyInfo?.bannerImage.default(), ivTopBg, 0
                    )
                    // Tapping the banner passes its own URL to jumpUrlImage.
                    ivTopBg.clickNoRepeat {
                        storyInfo?.bannerImage?.jumpUrlImage()
                    }
                    ImageUtil.showRoundPic(
                        mActivity, storyInfo?.logo.default(), ivBrandLogo, 35
                    )
                    tvBrandName.text = storyInfo?.brandName
                    tvBrandSlogan.text = storyInfo?.slogan
                    tvBrandIntroduce.text = storyInfo?.introduce
                    tvCoreDescription.text = storyInfo?.coreDescription
                    // The image is first loaded as a bitmap only to learn its size. The same URL
                    // is then loaded into the view after the view's height has been set.
                    if (storyInfo?.categoryImage.isNotNullOrEmpty()) {
                        llCoreDescription.visible()
                        GlideApp.with(mActivity).asBitmap().dontAnimate().load(storyInfo?.categoryImage)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap, transition: Transition<in Bitmap>?
                                ) {
                                    try {
                                        // Scale the image height to the screen width minus 32dp, keeping its aspect ratio
                                        val gcd = CalcUtil.gcd(resource.width, resource.height)
                                        // Dividing both sides by their gcd leaves the ratio
                                        // unchanged. For example, 1200x800 has a gcd of 400,
                                        // giving 3 / 2 = 1.5.
                                        val ratio1 = (resource.width / gcd * 1.0f) / (resource.height / gcd * 1.0f)
                                        // The target height is the usable width divided by that
                                        // ratio. On a 1080px wide screen where getDp2px(32)
                                        // returns 96, (1080 - 96) / 1.5 = 656px.
                                        val ratio2 =
                                            resources.displayMetrics.widthPixels.minus(getDp2px(32)) / ratio1
                                        ivCoreDescription.layoutParams = LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ratio2.toInt()
                                        )
                                        ImageUtil.showRoundPic(
                                            mActivity,
                                            storyInfo?.categoryImage.default(),
                                            ivCoreDescription,
                                            10
                                        )
                                    } catch (e: Exception) {
                                    }
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                        // The click is bound whether or not the bitmap load succeeds.
                        ivCoreDescription.clickNoRepeat {
                            storyInfo?.categoryImage.jumpUrlImage()
                        }
                    } else {
                        llCoreDescription.gone()
                    }

                    // The service icon, title and text show or hide together, depending on whether
                    // serviceDescription is non-empty.
                    if (storyInfo?.serviceDescription.isNotNullOrEmpty()) {
                        tvService.text = storyInfo?.serviceDescription
                        ivIconService.visible()
                        tvServiceTitle.visible()
                        tvService.visible()
                    } else {
                        ivIconService.gone()
                        tvServiceTitle.gone()
                        tvService.gone()
                    }
                    // Cleared first so a second emission does not append a duplicate history list.
                    llBrandHistory.removeAllViews()
                    // contentType "0" is text, "1" an image and "2" a video; any other value adds
                    // nothing. Items are added in list order.
                    storyInfo?.brandHistoryList?.forEach { history ->
                        when (history.contentType.default()) {
                            /*文本*/
                            "0" -> {
                                // Inflated with a null parent, so the item root's layout_
                                // attributes from XML are not applied when it is added.
                                val inflate = layoutInflater.inflate(
                                    com.elvatro.brand.R.layout.brand_item_story_text, null
                                )
                                inflate.findViewById<TextView>(com.elvatro.brand.R.id.tvContent).text =
                                    history.historyContent
                                llBrandHistory.addView(inflate)
                            }
                            /*图片*/
                            "1" -> {
                                val inflate = layoutInflater.inflate(
                                    com.elvatro.brand.R.layout.brand_item_story_media, null
                                )
                                // Uses the same two-step load as the category image: measure the
                                // bitmap, set ivImage's height from the screen width, then load
                                // the URL into the view.
                                val ivImage = inflate.findViewById<ImageView>(com.elvatro.brand.R.id.ivImage)
                                GlideApp.with(mActivity).asBitmap().dontAnimate()
                                    .load(history.historyContent).into(object : CustomTarget<Bitmap>() {
                                        override fun onResourceReady(
                                            resource: Bitmap, transition: Transition<in Bitmap>?
                                        ) {
                                            try {
                                                val gcd = CalcUtil.gcd(resource.width, resource.height)
                                                val ratio1 =
                                                    (resource.width / gcd * 1.0f) / (resource.height / gcd * 1.0f)
                                                val ratio2 = resources.displayMetrics.widthPixels
                                                    .minus(getDp2px(32)) / ratio1
                                                ivImage.layoutParams = ConstraintLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ratio2.toInt()
                                                )
                                                ImageUtil.showRoundPic(
                                                    mActivity, history.historyContent, ivImage, 10
                                                )
                                            } catch (e: Exception) {
                                            }
                                        }

                                        override fun onLoadCleared(placeholder: Drawable?) {
                                        }
                                    })
                                ivImage.clickNoRepeat {
                                    history.historyContent.jumpUrlImage()
                                }
                                llBrandHistory.addView(inflate)
                            }
                            /*视频*/
                            "2" -> {
                                val inflate = layoutInflater.inflate(
                                    com.elvatro.brand.R.layout.brand_item_story_media, null
                                )
                                // Video items reuse the media layout and differ only by the
                                // visible play icon and a thumbnail taken from firstFrameImage.
                                val ivPlayIcon = inflate.findViewById<View>(com.elvatro.brand.R.id.ivPlayIcon)
                                ivPlayIcon.visible(true)
                                val ivImage = inflate.findViewById<ImageView>(com.elvatro.brand.R.id.ivImage)
                                // Without a first frame, the image view keeps its layout size and
                                // shows no thumbnail, but it stays clickable.
                                if (history.firstFrameImage.isNotNullOrEmpty()) {
                                    GlideApp.with(mActivity).asBitmap().dontAnimate()
                                        .load(history.firstFrameImage)
                                        .into(object : CustomTarget<Bitmap>() {
                                            override fun onResourceReady(
                                                resource: Bitmap, transition: Transition<in Bitmap>?
                                            ) {
                                                try {
                                                    val gcd = CalcUtil.gcd(resource.width, resource.height)
                                                    val ratio1 =
                                                        (resource.width / gcd * 1.0f) / (resource.height / gcd * 1.0f)
                                                    val ratio2 =
                                                        resources.displayMetrics.widthPixels.minus(getDp2px(32)) / ratio1
                                                    ivImage.layoutParams = ConstraintLayout.LayoutParams(
                                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                                        ratio2.toInt()
                                                    )
                                                    ImageUtil.showRoundPic(
                                                        mActivity,
                                                        history.firstFrameImage,
                                                        ivImage,
                                                        10
                                                    )
                                                } catch (e: Exception) {
                                                }
                                            }

                                            override fun onLoadCleared(placeholder: Drawable?) {
                                            }
                                        })
                                }
                                // Logs the play click, then opens the video player with
                                // historyContent as the video URL.
                                ivImage.clickNoRepeat {
                                    var map = HashMap<String, Any>()
                                    map.put("brand_code", brandStoreCode)
                                    QtTrackAgent.onEventObject(
                                        context, "brandsp_video_player_clk", map, qtPageCode
                                    )
                                    ARouter.getInstance()
                                        .build("/goods/GoodsVideoPlayActivity")
                                        .withString("url", history.historyContent)
                                        .navigation()
                                }
                                llBrandHistory.addView(inflate)
                            }
                        }
                    }
                    // Uses the same link construction as the share button, so the QR code and a
                    // share made after loading point to the same page.
                    val shareLink = URLEncoder.encode(
                        "appshop://app.shop.example/brand_store?brandStoreCode=${brandStoreCode}&brandId=${storyInfo?.brandId}",
                        "UTF-8"
                    )
                    val params = URLEncoder.encode(
                        storyInfo?.shareUrl,
                        "UTF-8"
                    )
                    // The QR code is 76dp square; a null result leaves ivQrCode unchanged.
                    var bitmap = ZXingUtil.createQRCode(
                        PlatformUtil.shareHost + "param=${shareLink}&showLink=$params",
                        getDp2px(76),
                        getDp2px(76)
                    )
                    if (bitmap != null) {
                        ivQrCode.setImageBitmap(bitmap)
                    }
                }
            } else {
                // In the empty state, share is hidden and the title is forced to its opaque
                // colours. Root and title then both get the grey background, which replaces the
                // white set by initTitleLayout.
                binding.llEmptyLayout.visible()
                binding.nsvStory.gone()
                binding.ivShare.gone()
                initTitleLayout(true)
                binding.clRoots.setBackgroundColor(
                    resources.getColor(
                        com.elvatro.brand.R.color.common_f5f5f5,
                        null
                    )
                )
                binding.clTitle.setBackgroundColor(
                    resources.getColor(
                        com.elvatro.brand.R.color.common_f5f5f5,
                        null
                    )
                )
            }
        }
    }

    // Draws the story layout into a bitmap, hiding the download icon while drawing
    private fun getLayoutBitmap(): Bitmap {
        // Hidden so the download icon itself is not captured.
        binding.ivDownload.gone()
        var layout = binding.clStory
        Log.e(
            "debug",
            "layout.lp.wh=${layout.layoutParams.width}-${layout.layoutParams.height}  ,layout.wh${layout.width}-${layout.height}"
        )
        // ARGB_8888 takes 4 bytes per pixel, so a 1080x3000 layout needs about 13MB.
        var map = Bitmap.createBitmap(layout.width, layout.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(map)
        // Lays clStory out at the origin at its current size before drawing it onto the canvas.
        layout.layout(0, 0, layout.width, layout.height)
        layout.draw(canvas)
        binding.ivDownload.visible()
        // Restores the icon and hides llDownload again, which undoes the setup from
        // showDownloadDialog before the preview opens.
        binding.llDownload.gone()
        return map
    }
}
