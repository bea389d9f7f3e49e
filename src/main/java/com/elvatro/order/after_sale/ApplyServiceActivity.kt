/*
 * Collects an after-sale service application for one purchased item and submits it through
 * ApplyServiceViewModel. The routed JSON argument is parsed into the clicked-item bean and the
 * goods model. Their order number, SKU code and pickup fields seed the shared
 * ApplyAfterSaleBuildEntity, while viewmodel requests fill in the unit, promotion, types, reasons,
 * applicable number and contact through observers. Camera and gallery images are uploaded by the
 * viewmodel; videos first get a signature and are then published through TXUGCPublish. Every
 * finished upload lands in upLoadImageResult, which turns it into a thumbnail and a path in
 * imageList or videoList, while pendingUploads counts uploads in flight and drives the loading
 * dialog. The submit handler joins the path lists, validates the builder in a fixed order and
 * calls createAfterSale; a type must be chosen before a reason, because choosing a type clears the
 * reason and refetches the reason list.
 */
package com.elvatro.order.after_sale

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.luck.picture.lib.config.SelectMimeType
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.entity.UserUploadImgBean
import com.elvatro.common.ext.addNumberLimitListener
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.default_
import com.elvatro.common.ext.getPermissions
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.isPhoneNum
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.BottomDialogConfig
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.OnPopupActionClickCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.image.GlideApp
import com.elvatro.core.selectorpic.PictureSelectorUtil
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.JsonUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_upload_video.TXUGCPublish
import com.elvatro.library_upload_video.TXUGCPublishTypeDef.ITXVideoPublishListener
import com.elvatro.library_upload_video.TXUGCPublishTypeDef.TXPublishParam
import com.elvatro.library_upload_video.TXUGCPublishTypeDef.TXPublishResult
import com.elvatro.order.after_sale.viewmodel.ApplyServiceViewModel
import com.elvatro.order.databinding.OrderApplyServiceBinding
import com.elvatro.order.databinding.OrderServiceProblemPicItemBinding
import com.elvatro.order.entity.ApplyAfterSaleBuildEntity
import com.elvatro.order.entity.LiveDataClickBean
import com.elvatro.order.entity.OrderInfoBean
import com.elvatro.order.entity.UserShippingAddressBean
import java.io.File
import top.zibin.luban.OnCompressListener

/**
 * Registered with ARouter under this path; callers pass the item as the goodsInfo JSON string,
 * which initialize parses before any other setup.
 */
@Route(path = "/order/ApplyServiceActivity")
class ApplyServiceActivity : ElvaTroMVVMActivity<OrderApplyServiceBinding, ApplyServiceViewModel>(), ITXVideoPublishListener {

    /**
     * Set only in initialize from the nested goodsString JSON inside clickBean; its SKU code,
     * name, spec and picture feed the builder and the header views.
     */
    private lateinit var goodsModel: OrderInfoBean.Goods.Good

    /**
     * Marked for ARouter autowiring: a JSON form of LiveDataClickBean whose goodsString field
     * itself holds the JSON of the goods item.
     */
    @Autowired
    @JvmField
    var goodsInfo: String = ""

    /**
     * Not autowired; initialize overwrites it with clickBean.displayNumber, and it is then passed
     * as the order number to every viewmodel request.
     */
    @JvmField
    var orderSubNo: String = ""

    /**
     * Taken from goodsModel.skuCode in initialize; an empty value stops setup with a toast before
     * any request is made.
     */
    @JvmField
    var skuCode: String = ""

    /**
     * True when the delivery type on clickBean is "8"; it selects the r8 rules text and drops the
     * description and image requirements at submit.
     */
    private var isR8Sku: Boolean = false

    /**
     * Built on first use, which is the checkSignature observer, with this activity as listener so
     * that onPublishComplete receives each video result.
     */
    private val txVideoPublish: TXUGCPublish by lazy {
        TXUGCPublish(this, "YOUR_TX_APP_ID").apply {
            setListener(this@ApplyServiceActivity)
        }
    }

    /**
     * Uploaded image URLs in the order their thumbnails were added; a deleted thumbnail removes
     * its path by value, and submit joins the list with commas.
     */
    private val imageList = arrayListOf<String>()
    /**
     * Uploaded video URLs, kept the same way as imageList and joined into builder.videos at
     * submit.
     */
    private val videoList = arrayListOf<String>()
    /**
     * True while any upload is between its start and its result. Submitting is refused while it is set.
     */
    private val loadingLock get() = pendingUploads > 0
    /**
     * Raised by loadStatus(true) and lowered by loadStatus(false); it is clamped so that it never
     * drops below zero.
     */
    private var pendingUploads = 0

    override fun createViewModel(): ApplyServiceViewModel = ApplyServiceViewModel()

    /**
     * Parses the argument, seeds the builder, starts the viewmodel requests, fills the header and
     * wires every click handler and observer. A parse failure or an empty SKU returns early, after
     * the back button is set but before anything else is attached.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewStatusBar.setStatusBarHeight()

        binding.ivUserBack.setOnClickListener {
            finish()
        }
        // Two-level parse: goodsInfo becomes clickBean, then clickBean.goodsString becomes the
        // goods item; any exception is printed and setup stops.
        try {
            clickBean = Gson().fromJson(goodsInfo, LiveDataClickBean::class.java)
            goodsModel = Gson().fromJson(clickBean.goodsString, OrderInfoBean.Goods.Good::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        skuCode = goodsModel.skuCode
        orderSubNo = clickBean.displayNumber
        if (skuCode.isEmpty()) {
            ToastUtils.showToast(this, "商品信息异常，请稍后再试")
            return
        }
        isR8Sku = clickBean.osOrderDeliverType == "8"
        // Pickup fields start from the order's own address; onActivityResult replaces all three
        // when the user picks another address.
        builder.orderSubNo = orderSubNo
        builder.skuCode = skuCode
        builder.pickupMobile = clickBean.pickupMobile
        builder.pickupConsignee = clickBean.pickupConsignee
        builder.pickupLocationId = clickBean.pickupLocationId

        // Fetches the unit, promotion banner, service types, unpaid-order flag and default
        // contact; each answer is handled by an observer registered later in this method.
        viewModel.getAfterSaleUnit(orderSubNo, skuCode)
        viewModel.getAfterSaleSkuPromotion(orderSubNo, skuCode)
        viewModel.getAfterSaleType(orderSubNo, skuCode)
        viewModel.getAfterSaleHasUnpaid()
        viewModel.contactInfo()

        binding.tvSkuName.text = goodsModel.goodsName
        binding.tvSkuSpec.text = goodsModel.displayModel
        binding.tvContact.text = clickBean.pickupConsignee
        binding.tvContactMobile.text = clickBean.pickupMobile
        binding.tvContactAddress.text = clickBean.pickupLocation

        // Rules fallback: an R8 item uses the r8 text when it is non-empty, otherwise the general
        // text. A non-R8 item goes straight to the general text, and the view is hidden when that
        // is empty too.
        val rulesEntity = CacheUtil.getConfigTextForKey("aftersales_rules_r8")
        if (isR8Sku && rulesEntity.value.default_("").isNotNullOrEmpty()) {
            binding.tvAfterSaleRule.text = rulesEntity.value
        } else {
            val rulesDefaultEntity = CacheUtil.getConfigTextForKey("aftersales_rules")
            if (rulesDefaultEntity.value.default_("").isNotNullOrEmpty()) {
                binding.tvAfterSaleRule.text = rulesDefaultEntity.value
            } else {
                binding.tvAfterSaleRule.gone()
            }
        }

        //商品图片
        val goodsPicture: String = goodsModel.goodsPicture
        ImageUtil.showPic(this, goodsPicture, binding.ivImage)

        // Opens the address list in pick mode; the chosen address comes back through
        // onActivityResult under REQUEST_CODE_FOR_ADDRESS.
        binding.llSelectAddress.setOnClickListener {
            ARouter.getInstance()
                .build("/user/UserShippingAddressActivity")
                .withBoolean("isGetAddress", true)
                .navigation(this, REQUEST_CODE_FOR_ADDRESS)
        }

        //上传图片、视频
        binding.ivUpLoading.setOnClickListener {
            // Three-line sheet: the top line opens the camera after the camera permission is
            // granted, the middle line opens the gallery after the storage permissions are
            // granted, and the bottom line does nothing.
            BaseDialog.showBottomDialog(
                this,
                bottomDialogConfig = BottomDialogConfig(
                    lines = 3,
                    titleTop = "开始拍摄",
                    titleMiddle = "从相册选择",
                    isOutSideDismiss = true,
                ),
                callback = object : OnPopupActionCallback {
                    override fun onOpen() {
                    }

                    override fun onClose() {
                    }
                },
                onTop = {
                    getPermissions(
                        arrayOf("android.permission.CAMERA"),
                        onGranted = {
                            //拍照
                            PictureSelectorUtil.createOpenCamera(
                                this, SelectMimeType.ofImage(),
                                isCompress = true,
                                compressListener = object : OnCompressListener {
                                    // The compression callbacks stay empty; the captured photo is
                                    // handled in onResult, which converts the first result into a
                                    // time-named file.
                                    override fun onStart() {
                                    }

                                    override fun onError(e: Throwable?) {
                                    }

                                    override fun onSuccess(file: File?) {
                                    }
                                },
                                onResult = {
                                    val file = ImageUtil.uploadFileUncompressBySize(
                                        this,
                                        it[0],
                                        CalcUtil.getCurrentDateStr("yyyy-MM-dd HH:mm:ss"),
                                        3.0f
                                    )
                                    if (file != null) {
                                        ElvaTroApi.logApi.e(file.name)
                                        // The upload is counted before it starts, so a submit tap
                                        // during the upload is refused until upLoadImageResult
                                        // counts it back down. A null file uploads nothing and
                                        // leaves the count untouched.
                                        loadStatus(true)
                                        viewModel.upLoadImg(file)
                                    }
                                }
                            )
                        },
                        onDenied = { },
                    )
                },
                onMiddle = {
                    getPermissions( //运行时检查读取、写入外部存储权限
                        arrayOf("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"),
                        onGranted = {
                            val maxCount = 3 - binding.llImgContainer.childCount
                            PictureSelectorUtil.createSimpleGallery(
                                this,
                                maxCount,
                                3,
                                0,
                                false,
                                compressListener = object : OnCompressListener {
                                    // maxCount above lets the gallery pick only the slots left out
                                    // of three thumbnails; for example, with one thumbnail shown,
                                    // at most two items can be chosen. These compression callbacks
                                    // stay empty, and the picked items are handled in onResult.
                                    override fun onStart() {
                                    }

                                    override fun onError(e: Throwable?) {
                                    }

                                    override fun onSuccess(file: File?) {

                                    }

                                },
                                onResult = { mediaList ->
                                    for ((index, element) in mediaList.withIndex()) {
                                        // Items without a path are skipped. The index is appended
                                        // to the timestamp so that images picked in the same
                                        // second get distinct names.
                                        if (element.path.isNotNullOrEmpty()) {
                                            // Anything whose file name fails the image-extension
                                            // test is treated as a video.
                                            if (isSuffixOfImage(element.fileName)) {
                                                val file = ImageUtil.uploadFileUncompressBySize(
                                                    this,
                                                    element,
                                                    CalcUtil.getCurrentDateStr(" yyyy-MM-dd HH:mm:ss") + "-" + index,
                                                    3.0f
                                                )
                                                if (file != null) {
                                                    loadStatus(true)
                                                    viewModel.upLoadImg(file)
                                                }
                                            } else {
                                                // Duration is integer-divided from milliseconds to
                                                // whole seconds: 10999 ms gives 10 and passes, while
                                                // 11000 ms gives 11 and is rejected.
                                                val duration = element.duration / 1000
                                                if (duration > 10) {
                                                    ToastUtils.showToast(this, "视频最大时长不超过10s，请重新上传")
                                                } else {
                                                    // The video is not counted here; the viewmodel
                                                    // answers through checkSignature with this path, and
                                                    // that observer counts the upload and starts the
                                                    // publish.
                                                    viewModel.getVideoSignature(element.path)
                                                }
                                            }
                                        }
                                    }
                                }
                            )
                        },
                        onDenied = { },
                    )
                },
                onBottom = { },
            )
        }

        //提交申请
        binding.tvSubmit.clickNoRepeat(1000L) {
            // images and videos are rebuilt from the lists on every tap, so deleted thumbnails
            // never linger in the builder between attempts.
            var errorTips = ""
            builder.images = ""
            builder.videos = ""
            // 申请数量
            builder.applicableNumber = binding.etNum.text.toString()
            builder.description = binding.etProblemDescription.text.toString()
            // 售后联系人
            builder.liaison = binding.etAfterSaleContact.text.toString()
            // 售后联系电话
            builder.mobile = binding.etAfterSaleMobile.text.toString()

            // Each path is appended with a trailing comma and the last character is then dropped,
            // so [a, b] gives "a,b," and then "a,b". An empty list gives an empty string, which
            // the image check below catches.
            val sbString = StringBuilder()
            imageList.forEach {
                sbString.append(it).append(",")
            }
            builder.images = sbString.dropLast(1).toString()
            // The same StringBuilder is reused for the video paths after clearing it.
            sbString.clear()
            videoList.forEach {
                sbString.append(it).append(",")
            }
            builder.videos = sbString.dropLast(1).toString()

            // The checks run in this order and only the first failure is shown. The pending-upload
            // check comes last, so missing fields are reported before the wait message.
            errorTips = when {
                builder.asType.isEmpty() || builder.reasonId.isEmpty() -> "请选择售后原因"
                builder.applicableNumber.isEmpty() -> "请输入申请数量"
                // R8 items may be submitted without a description or images.
                !isR8Sku && builder.description.isEmpty() -> "请输入售后描述"
                !isR8Sku && builder.images.isEmpty() -> "请上传至少一张图片"
                // All three pickup fields must be set, whether they came from clickBean or from a
                // picked address.
                builder.pickupConsignee.isEmpty() ||
                        builder.pickupMobile.isEmpty() ||
                        builder.pickupLocationId.isEmpty()
                -> "请选择取件地址"
                builder.liaison.isEmpty() -> "请输入售后联系人"
                // The phone number comes from the editable field, which contactInfoLiveData
                // pre-fills but the user may change.
                !builder.mobile.isPhoneNum() -> "请输入正确的联系人电话号码"
                loadingLock -> "请等待图片、视频上传完毕"
                else -> ""
            }
            if (errorTips.isNotNullOrEmpty()) {
                ToastUtils.showToast(this,errorTips)
                return@clickNoRepeat
            }
            ElvaTroApi.logApi.e(builder.toString())
            // The outcome arrives through the createResult observer, which either shows the server
            // tips or finishes the screen.
            viewModel.createAfterSale(builder)

        }

        // With no loaded types, the tap only shows a toast and retries the fetch; the user must
        // tap again once the types arrive.
        binding.tvServiceType.setOnClickListener {
            if (viewModel.typeList.value == null || viewModel.typeList.value!!.isEmpty()) {
                ToastUtils.showToast(this, "售后类型获取失败，请稍后重试")
                viewModel.getAfterSaleType(orderSubNo, skuCode)
                return@setOnClickListener
            }
            PopupWindowManager.createAfterSaleTypePop(
                this,
                viewModel.typeList.value?.toMutableList(),
                object : OnPopupActionClickCallback {
                    override fun onOpen() {
                    }

                    // The tapped position indexes the live typeList. The reason is cleared because
                    // reasons depend on the type, and the reasons and applicable number are then
                    // refetched for the new asType.
                    override fun onClick(view: View, position: Int) {
                        val entity = viewModel.typeList.value?.get(position)
                        builder.asType = entity?.asType ?: ""
                        builder.repairType = entity?.repairType ?: ""
                        binding.tvServiceType.text = entity?.asTypeWord ?: ""
                        builder.reasonId = ""
                        binding.tvServiceReason.text = ""

                        viewModel.getAfterSaleReason(
                            orderSubNo,
                            clickBean.osOrderDeliverType,
                            builder.asType,
                            skuCode
                        )
                        viewModel.getAfterSaleApplicableNumber(orderSubNo, skuCode, builder.asType)
                    }

                    override fun onClose() {
                    }
                }).show()
        }
        // Reasons need both asType and repairType, and those are only set by the type popup above.
        binding.tvServiceReason.setOnClickListener {
            if (builder.asType.isEmpty() || builder.repairType.isEmpty()) {
                ToastUtils.showToast(this, "请先选择售后类型")
                return@setOnClickListener
            }
            // An empty or missing reason list triggers a refetch with the current type instead of
            // opening the popup.
            if (viewModel.reasonList.value == null || viewModel.reasonList.value!!.isEmpty()) {
                ToastUtils.showToast(this, "售后原因获取失败，请稍后重试")
                viewModel.getAfterSaleReason(
                    orderSubNo,
                    clickBean.osOrderDeliverType,
                    builder.asType,
                    skuCode
                )
                return@setOnClickListener
            }
            PopupWindowManager.createAfterSaleReasonPop(
                this,
                viewModel.reasonList.value?.toMutableList(),
                object : OnPopupActionClickCallback {
                    override fun onOpen() {
                    }

                    // Stores the reason ID and shows the reason's tips HTML in wvReasonTip, with
                    // no base URL.
                    override fun onClick(view: View, position: Int) {
                        viewModel.reasonList.value?.get(position)?.let { reasonEntity ->
                            builder.reasonId = reasonEntity.reasonId
                            binding.tvServiceReason.text = reasonEntity.reason
                            binding.wvReasonTip.visible()
                            binding.wvReasonTip.loadDataWithBaseURL(
                                null,
                                reasonEntity.tips,
                                "text/html",
                                "utf-8",
                                null
                            )
                        }
                    }

                    override fun onClose() {
                    }
                }).show()
        }
        // Fills the quantity with the number the server returns and, when it is non-empty, limits
        // input to that number, writing each accepted value into the builder.
        viewModel.numberResult.observe(this) {
            binding.etNum.setText(it.number)
            if (it.number.isNotNullOrEmpty()) {
                binding.etNum.addNumberLimitListener(it.number.toInt()) { value ->
                    builder.applicableNumber = value
                }
            }
        }
        viewModel.unitResult.observe(this) {
            binding.tvUnit.text = it.unitName
        }
        // The banner appears only when isShow is "1"; its HTML is loaded with the listed WebView
        // settings and no base URL.
        viewModel.promotionResult.observe(this) {
            if (it.isShow == "1") {
                binding.wvBottomTip.visible()
                binding.wvBottomTip.settings.apply {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    allowFileAccess = true
                    allowContentAccess = true
                    databaseEnabled = true
                    setGeolocationEnabled(true)
                    cacheMode = WebSettings.LOAD_DEFAULT
                    defaultTextEncodingName = "utf-8"
                }
                ElvaTroApi.logApi.e(it.asClassicalChinese)
                binding.wvBottomTip.loadDataWithBaseURL(
                    null,
                    it.asClassicalChinese,
                    "text/html",
                    "utf-8",
                    null
                )
                binding.wvBottomTip.webViewClient = object: WebViewClient (){
                    // Links starting with "http", which also covers https, open in the rules
                    // bottom popup instead of loading in the banner; other URLs fall back to the
                    // default handling.
                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        url: String
                    ): Boolean {
                        return if (url.startsWith("http")) {
                            PopupWindowManager.createAfterSaleRulesBottom(this@ApplyServiceActivity, url, object : OnPopupActionClickCallback{
                                override fun onOpen() {

                                }

                                override fun onClose() {

                                }

                                override fun onClick(
                                    view: View,
                                    position: Int
                                ) {

                                }

                            }).show()
                            true
                        } else {
                            super.shouldOverrideUrlLoading(view, url)
                        }
                    }
                }
            }
        }
        // When isPay is "1", a single-button tip appears; confirming opens orderListUrl in
        // WebActivity, or shows the configured failure text when no URL is present.
        viewModel.unpaidResult.observe(this) {
            if (it.isPay == "1") {
                BaseDialog.showTipsDialog(
                    this,
                    config = TipsDialogConfig(
                        title = "售后提示",
                        subTitle = CacheUtil.getConfigText("applyServicePayAlertText"),
                        confirmStr = "查看详情",
                        isSingleBtn = true
                    ),
                    callback = object : OnPopupActionCallback {
                        override fun onOpen() {
                        }

                        override fun onClose() {
                        }
                    },
                    onConfirm = {
                        if(it.orderListUrl.isNullOrEmpty()){
                            ToastUtils.showToast(this, CacheUtil.getConfigText("applyServicePayFailText"))
                        } else {
                            ARouter.getInstance().build("/main/WebActivity")
                                .withString("url", it.orderListUrl)
                                .navigation()
                        }
                    },
                    onCancel = {
                    }
                )
            }
        }
        // This is the single handler for finished uploads, whether images or videos. Every result
        // counts one upload off loadingLock, and only results with a non-empty path add a thumbnail.
        viewModel.upLoadImageResult.observe(this) {
            loadStatus(false)
            if (it.filePath.isNullOrEmpty().not()) {
                val pictureView = OrderServiceProblemPicItemBinding.inflate(LayoutInflater.from(this))
                // Any contentType other than "image" is treated as a video: Glide loads its first
                // frame as the thumbnail, and the play marker is shown.
                if (it.contentType == "image") {
                    ImageUtil.showPic(this, it.filePath, pictureView.ivImage)
                    pictureView.ivVideo.gone()
                    imageList.add(it.filePath!!)
                } else {
                    GlideApp.with(this)
                        .setDefaultRequestOptions(
                            RequestOptions()
                                .frame(0)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                        )
                        .load(it.filePath)
                        .into(pictureView.ivImage)
                    pictureView.ivVideo.visible()
                    videoList.add(it.filePath)
                }
                // 添加删除后的点击事件
                pictureView.ivDelete.visible().setOnClickListener { view ->
                    if (it.contentType == "image") {
                        // The delete handler captures this result, so removal is by path value;
                        // when the same path appears twice, only the first match is removed.
                        imageList.remove(it.filePath)
                    } else {
                        videoList.remove(it.filePath)
                    }
                    binding.llImgContainer.removeView(pictureView.root)
                    // The upload button hides at three thumbnails and shows below that, matching
                    // the three-slot limit the gallery uses.
                    if (binding.llImgContainer.childCount >= 3) {
                        binding.ivUpLoading.gone()
                    } else {
                        binding.ivUpLoading.visible()
                    }
                }
                binding.llImgContainer.addView(pictureView.root)
                // Same rule after adding: the third thumbnail hides the button, and deleting any
                // thumbnail shows it again.
                if (binding.llImgContainer.childCount >= 3) {
                    binding.ivUpLoading.gone()
                } else {
                    binding.ivUpLoading.visible()
                }
            }
        }

        // Counts the video upload and publishes it with the signature already stored in the
        // viewmodel, using the current time in milliseconds as the file name; the result arrives
        // in onPublishComplete.
        viewModel.checkSignature.observe(this) {
            loadStatus(true)
            val param = TXPublishParam()
            param.signature = viewModel.videoSignature
            param.videoPath = it
            param.fileName = System.currentTimeMillis().toString()
            txVideoPublish.publishVideo(param)
        }

        // Non-empty tips show a confirm dialog and keep the screen open; otherwise a success toast
        // is shown and the screen finishes.
        viewModel.createResult.observe(this) {
            if (it.tips != null && it.tips.isNullOrEmpty().not()) {
                BaseDialog.showConfirmDialog(
                    this,
                    title = "申请售后Tip",
                    msg = it.tips ?: ""
                ) {

                }
            } else {
                ToastUtils.showToast(this, "申请成功")
                finish()
            }
        }

        // Pre-fills the editable contact fields; submit reads the field text, so user edits win.
        viewModel.contactInfoLiveData.observe(this) {
            binding.etAfterSaleContact.setText(it.name)
            binding.etAfterSaleMobile.setText(it.phone)
        }
    }

    /**
     * Handles only address picks that returned RESULT_OK with parseable JSON. The screen shows the
     * masked hidePhone, but the builder gets the full phone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_FOR_ADDRESS && resultCode == Activity.RESULT_OK) {
            val userShippingAddressBean: UserShippingAddressBean? =
                JsonUtil.fromJson(data?.getStringExtra("address"), UserShippingAddressBean::class.java)
            if (userShippingAddressBean != null) {
                binding.tvContact.text = userShippingAddressBean.receiver
                binding.tvContactMobile.text = userShippingAddressBean.hidePhone
                binding.tvContactAddress.text = userShippingAddressBean.address
                builder.pickupConsignee = userShippingAddressBean.receiver
                builder.pickupMobile = userShippingAddressBean.phone
                builder.pickupLocationId = userShippingAddressBean.id.toString()
            }
        }
    }

    /**
     * Works as a counter step rather than a flag: after two starts and one finish the count is 1
     * and the dialog stays. Extra false calls clamp at zero, and postValue delivers the dialog
     * state on the main thread.
     */
    fun loadStatus(loadStatus: Boolean) {
        pendingUploads = if (loadStatus) pendingUploads + 1 else maxOf(pendingUploads - 1, 0)
        if (loadingLock) {
            viewModel.loadingDialogLiveData.postValue(true)
        } else {
            viewModel.loadingDialogLiveData.postValue(false)
        }
    }

    override fun onPublishProgress(uploadBytes: Long, totalBytes: Long) {
    }

    /**
     * A successful publish is re-posted to upLoadImageResult as a video result, so it shares the
     * thumbnail path and the count decrement. A failed publish decrements the count directly.
     */
    override fun onPublishComplete(result: TXPublishResult?) {
        if (result != null && result.videoURL.isNullOrEmpty().not()) {
            val userUploadImgBean = UserUploadImgBean().apply {
                contentType = "video"
                filePath = result.videoURL
            }
            viewModel.upLoadImageResult.postValue(userUploadImgBean)
        } else {
            ToastUtils.showToast(this, "上传视频失败，请重新上传")
            loadStatus(false)
        }
    }

    /**
     * Checks whether any listed extension appears anywhere in the name, in all-lowercase or
     * all-uppercase only; a mixed-case ".Png" does not match, and an empty name gives false.
     */
    fun isSuffixOfImage(name: String): Boolean {
        return if (!TextUtils.isEmpty(name)) {
            name.contains(".PNG")
                    || name.contains(".png") || name.contains(".jpeg")
                    || name.contains(".gif") || name.contains(".GIF")
                    || name.contains(".jpg") || name.contains(".webp")
                    || name.contains(".WEBP") || name.contains(".JPEG")
                    || name.contains(".bmp") || name.contains(".JPG")
                    || name.contains(".BMP")
        } else false
    }

    companion object {
        /** Intent request code */
        const val REQUEST_CODE_FOR_ADDRESS = 0x0401
    }

    /**
     * Request body shared by every handler: seeded in initialize, updated by the type, reason,
     * quantity and address handlers, and completed at submit.
     */
    internal val builder = ApplyAfterSaleBuildEntity()
    /**
     * Parsed from goodsInfo in initialize; its delivery type is reused for every reason request.
     */
    internal lateinit var clickBean: LiveDataClickBean
}
