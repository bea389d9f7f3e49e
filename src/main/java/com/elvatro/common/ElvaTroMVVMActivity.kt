/*
 * Base activity for MVVM pages that adds a loading dialog, coupon and push popups, screenshot
 * feedback and sharing, Qt page tracking and back-key exit handling on top of BaseMVVMActivity.
 * onCreate ties the view model's loading flag to LoadingDialogManager, creates ElvaTroViewModel
 * and, where allowed, a ScreenshotDetector. onResume registers a sticky coupon observer and
 * decides through isBlacklist and maxCount whether to ask the view model for push info; onPause
 * undoes the observer and ends tracking. Screenshots flow from onScreenshotDetected to either a
 * feedback dialog, or getShort, whose short URI comes back through liveDataShortUri to
 * showShareDialog. Popup state is shared across pages through CacheUtil flags.
 */
package com.elvatro.common

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.spm.SpmAgent
import com.elvatro.common.collect.ActionCollect
import com.elvatro.common.dialog.dialog.DialogPosition
import com.elvatro.common.dialog.dialog.FeedbackDialog
import com.elvatro.common.dialog.dialog.PermissionsToastDialog
import com.elvatro.common.dialog.dialog.ShareDialog
import com.elvatro.common.push.ExtInfo
import com.elvatro.common.util.AppFrontBackHelper
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.ScreenshotDetector
import com.elvatro.common.util.StackActivityUtil
import com.elvatro.common.util.WeChatShareHelper
import com.elvatro.common.util.Watermark
import com.elvatro.common.widget.loading.LoadingDialogManager
import com.elvatro.core.base.BaseMVVMActivity
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.eventBus.liveData.unregister
import com.elvatro.core.util.ToastUtils

abstract class ElvaTroMVVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseMVVMActivity<VB, VM>(),
    ScreenshotDetector.ScreenshotListener {

    /**
     * Time in ms of the last back press that showed the exit toast; e.g. a toast at 10000 and a
     * second press at 11500 differ by 1500, within the 2000 ms window, so the process is killed.
     */
    private var exitTime: Long = 0

    /**
     * 控制 两次点击退出是否都可以退出 或者finish 默认为false  true android 设备调用onBackPressed；false 调用backaction()； finish
     */
    private var flagDoubleExit = false

    /**
     * 控制是否显示优惠券弹框
     */
    var showCouponPop = true

    /**
     * When set to false, isBlacklist reports true, but only while the blacklist_android config is
     * non-empty.
     */
    fun setIsShowCouponPop(flag: Boolean) {
        showCouponPop = flag
    }

    /**
     * 监听优惠券
      */
    private var popupCouponObserver: Observer<Any?>? = null

    /**
     * Subclasses may assign this; onDestroy unregisters it when non-null.
     */
    open var cartSkuNumObserver: Observer<Any?>? = null

    /**
     * 页面进入埋点数据
     */
    @JvmField
    var collectPageInData = ""

    /**
     * The value is sent with the PGIN page event in onResume, so it must be set before the page
     * resumes.
     */
    fun setCollectPageInData(data: String) {
        collectPageInData = data
    }

    //Qt页面埋点
    @JvmField
    var QTPageCode = ""
    /**
     * Passed to QtTrackAgent.setPageProperty on each onResume while QTPageCode is non-empty.
     */
    @JvmField
    var QTPageParams : MutableMap<String, Any> = HashMap()
    /**
     * Read from the SpmAgent pid_url property on resume when both this and QTPidPre are empty; on
     * pause it is handed to the next page as its pid_pre.
     */
    @JvmField
    var QTPidUrl = ""
    @JvmField
    var QTPidPre = ""
    /**
     * Handed to the next page as its pid_url on pause, then cleared so a later pause does not
     * resend it.
     */
    @JvmField
    var QTPidCnt = ""

    // The same page fields under the names the pages use.
    var qtPageCode: String
        get() = QTPageCode
        set(value) { QTPageCode = value }
    var qtPageParams: MutableMap<String, Any>
        get() = QTPageParams
        set(value) { QTPageParams = value }
    var qtPidUrl: String
        get() = QTPidUrl
        set(value) { QTPidUrl = value }
    var qtPidPre: String
        get() = QTPidPre
        set(value) { QTPidPre = value }

    /**
     * An empty code turns off all Qt page tracking in onResume and onPause.
     */
    fun setQTPageCode(code: String) {
        QTPageCode = code
    }

    fun getQTPidUrl(): String = QTPidUrl

    fun getQTPidPre(): String = QTPidPre

    fun setQTPidUrl(pidUrl: String) {
        QTPidUrl = pidUrl
    }

    var watermark = Watermark.getInstance()

    /**
     * 监听截屏
     */
    var detector: ScreenshotDetector? = null

    /**
     * Assigned in onCreate; calling goToChat, popWindow or getShort before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var elvaTroViewModel: ElvaTroViewModel

    /**
     * Screenshot path kept so the short-URI observer can pair it with the URI once it arrives.
     */
    var filePathString = ""

    var shortUri = ""

    /**
     * When non-empty, getShort asks the view model for a short URI instead of sharing at once.
     */
    var goodsDetailJsonString = ""

    /**
     * Sent with every share dialog.
     */
    var goodsSkuId = ""

    /**
     * Preferred over the activity class name as the page name in screenshot events.
     */
    var fragmentName = ""

    /**
     * Given to the share dialog only for screenshots taken on a WebActivity.
     */
    var webUrl = ""

    /**
     * Checked separately in onCreate, onStart and onStop, so the answer can change between calls;
     * if it was false in onCreate the detector stays null and the later safe calls do nothing.
     */
    fun openDetector(): Boolean {
        if (mContext == null) {
            return false
        }
        if (mContext!!.localClassName.contains("LoginActivity") && !XXPermissions.isGranted(this, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)) {
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the loading state as false; postValue delivers it on the main thread later, after
        // the observer below is attached.
        viewModel.loadingDialogLiveData.postValue(false)
        this.viewModel.loadingDialogLiveData.observe(this) { isCheckIt ->
            if (isCheckIt) {
                LoadingDialogManager.showLoadingDialog(this)
            } else {
                LoadingDialogManager.hideLoadingDialog()
            }
        }
        // Scoped to this activity, so it lives across configuration changes of this page.
        elvaTroViewModel = ViewModelProvider(this).get(ElvaTroViewModel::class.java)

        // Created once per instance and kept for reuse.
        if (permissionsToastDialog == null) {
            permissionsToastDialog = PermissionsToastDialog(this)
        }

        if (openDetector()) {
            detector = ScreenshotDetector(mContext!!)
            detector!!.setScreenshotListener(this)
        }

        // Only a sourceType of 0 opens the share dialog, so getShort with another type just stores
        // the URI.
        elvaTroViewModel.liveDataShortUri.observe(this){
            shortUri = it
            if (sourceType == 0) {
                showShareDialog(filePathString, shortUri)
            }
        }
    }

    /**
     * 员工账号显示水印
     */
    fun showWaterMark() {
        // Shown only when the employee flag is "1" and there is watermark text.
        if ("1" == CacheUtil.loadIsEmployee() && !TextUtils.isEmpty(CacheUtil.waterMarkText())) {
            watermark.show(this, CacheUtil.waterMarkText(), CacheUtil.loadIsTimeTravel())
        }
    }

    /**
     * 进入客服或店铺会话
     */
    open fun goToChat(storeCode: String, storeName: String, cardStates: Int = 0, message: String = "", isCustomerService: Boolean = false) {
        // Customer service with no cached user id first fetches an account; with one it opens a
        // conversation directly; a store chat looks up the store's IM id instead.
        if (isCustomerService) {
            if (CacheUtil.loadCustomerUserId() == "") {
                elvaTroViewModel.getAccount(cardStates, message)
            } else {
                elvaTroViewModel.createConversation(CacheUtil.loadCustomerUserId(), "示例客服", cardStates, message)
            }
        } else {
            elvaTroViewModel.getStoreIMId(storeCode, storeName, cardStates, message)
        }
    }

    override fun onResume() {
        super.onResume()

        /**
         *接受订阅的消息，处理推送的活动
         */
        popupCouponObserver = LiveDataBus.onSticky("global-event://popupCoupon") { info: ExtInfo ->
            if (info.ext != null) {
                // Comparing with the cached msgId makes each pushed message pop up once; the web
                // URL and id are cached before popWindow.
                if (info.ext!!.weburl != null && CacheUtil.getMsgId() != info.ext?.msgId) {
                    CacheUtil.setMsgData(info.ext?.weburl!!)
                    CacheUtil.setMsgId(info.ext?.msgId!!)
                    ElvaTroApi.getLogApi().i("收到的推送信息：$info")
                    if (mContext != null) {
                        if (!isBlacklist(mContext!!)) {
                            popWindow()
                        }
                    }
                }
            }
        }

        // Runs on every resume of a page that is not blacklisted: pending message data triggers
        // popWindow, and the first open on MainOuterActivity fetches push info once.
        if (mContext != null) {
            if (!isBlacklist(mContext!!)) {
                // 请求优惠券页面
                if (CacheUtil.getMsgData() != "") {
                    popWindow()
                }
                if (CacheUtil.isFirstOpen()){
                    // 当前是 MainOuterActivity
                    if (mContext?.javaClass?.simpleName?.contains("MainOuterActivity") == true && maxCount()) {
                        // 第一次打开
                        if (mContext != null) {
                            elvaTroViewModel.getNewPushInfo(this,mContext!!)
                        }
                        // Cleared only inside this branch, so resuming other activities leaves the
                        // first-open flag set.
                        CacheUtil.setFirstOpen(false)
                    }
                }

                // Consumes the deferred popup flag that onFront sets on a blacklisted page, so the
                // popup comes on the next allowed page.
                if (CacheUtil.isCacheShowPopup() && CacheUtil.getMsgData() != "" && maxCount() && !CacheUtil.isPopOpen()) {
                    if (mContext != null) {
                        elvaTroViewModel.getNewPushInfo(this,mContext!!)
                    }
                    CacheUtil.setCacheShowPopup(false)
                }
            }
        }

        /**
         * 监听应用前后台切换
         */
        CommonApp.setOnAppStatusListener(object : AppFrontBackHelper.OnAppStatusListener {
            // Registered anew on each onResume with callbacks bound to this activity.
            override fun onFront() {
                ElvaTroApi.getLogApi().i("onFront: 前台")
                ActionCollect.page(this@ElvaTroMVVMActivity, "ACT")
                CacheUtil.setFront(true)
                if (mContext != null) {
                    if (!isBlacklist(mContext!!)) {
                        if (maxCount() && !CacheUtil.isPopOpen() && mContext != null) {
                            elvaTroViewModel.getNewPushInfo(this@ElvaTroMVVMActivity,mContext!!)
                        }
                    } else {
                        // On a blacklisted page the request is deferred by setting the flag that
                        // onResume checks.
                        CacheUtil.setCacheShowPopup(true)
                    }
                }
            }

            override fun onBack() {
                ElvaTroApi.getLogApi().i("onFront: 后台")
                CacheUtil.setFront(false)
            }
        })
        // Page-in event carries collectPageInData; onPause sends the matching PGOUT.
        ActionCollect.page(this, "PGIN", collectPageInData)

        if(QTPageCode.isNotEmpty()){
            QtTrackAgent.onPageStart(QTPageCode)
            // Lookup happens only when both pid values are empty, so values set through
            // setQTPidUrl or kept from an earlier resume are not overwritten; a missing property
            // becomes "".
            if (QTPidUrl.isEmpty() && QTPidPre.isEmpty()) {
                Log.e("taaag", SpmAgent.getPageProperties(QTPageCode).toString())
                QTPidUrl = SpmAgent.getPageProperty(QTPageCode, "pid_url", SpmAgent.transProperties) as String? ?: ""
                QTPidPre = SpmAgent.getPageProperty(QTPageCode, "pid_pre", SpmAgent.transProperties) as String? ?: ""
            }
            Log.e("TAG", "$QTPageParams-$QTPageCode")
            QtTrackAgent.setPageProperty(mContext, QTPageCode, QTPageParams)
        }
    }

    /**
     * Limit comes from the couponNum config, or 10 when it is empty; e.g. a limit of "3" with 3
     * stored coupons gives false, with 2 gives true.
     */
    fun maxCount(): Boolean {
        val count = CacheUtil.getConfigTextForKey("couponNum").value
        if (count.isNotEmpty()) {
            return !(CacheUtil.loadCouponFloatingList().size >= Integer.parseInt(count))
        }
        return !(CacheUtil.loadCouponFloatingList().size >= 10)
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here lets onResume register a fresh sticky observer without stacking
        // duplicates.
        if (popupCouponObserver != null ) {
            popupCouponObserver!!.unregister()
        }
        ActionCollect.page(this, "PGOUT")

        if(QTPageCode.isNotEmpty()){
            // This page's QTPidCnt becomes the next page's pid_url and its QTPidUrl becomes the
            // next page's pid_pre.
            val nextPageParams: MutableMap<String, Any> = HashMap()
            nextPageParams["pid_url"] = QTPidCnt
            nextPageParams["pid_pre"] = QTPidUrl
            Log.e("TAG", "onPause: $nextPageParams$QTPageCode")
            SpmAgent.updateNextPageProperties(nextPageParams)
            QTPidCnt = ""
            QtTrackAgent.onPageEnd(QTPageCode)
        }
    }

    /*
    * 如果当前页面 登录状态为未登录  或者为黑名单状态  显示返回true 否则返回false
* */
    fun isBlacklist(context: Context): Boolean {
        // Logged-out users are treated as blacklisted; otherwise a page is blacklisted when its
        // simple class name contains any comma-separated entry of blacklist_android, e.g. "Cart"
        // matches ShoppingCartActivity, or when showCouponPop is false while that config is
        // non-empty.
        val backstageBlacklists =
            arrayOf("ShoppingCartActivity", "CouponCenterActivity", "LiveDetailActivity","GoodsDetailsActivity","NotarizeOrderActivity","PaySelectWayActivity","WelcomeActivity")
        // 没有登录不显示优惠券
        if (!CacheUtil.isLogin()){
            return true
        }
        var isBlack = false
        ElvaTroApi.getLogApi().e("isBlacklist: ${CacheUtil.getConfigTextForKey("blacklist_android").value}")
        if (CacheUtil.getConfigTextForKey("blacklist_android").value.isNotEmpty()) {
            val list = CacheUtil.getConfigTextForKey("blacklist_android").value.split(",")
            if (list.isNotEmpty()) {
                list.forEach {
                    val className = context.javaClass.simpleName;
                    if (className.contains(it)) {
                        isBlack = true
                    }
                }
            }
            ElvaTroApi.getLogApi().e("onResume: 是否在购物车" + !showCouponPop)
            if (!showCouponPop) {
                isBlack = true
            }
        }
        return isBlack
    }

    /**
     * Rebate push info is requested only while the stored coupon count is under maxCount's limit.
     */
    fun popWindow() {
        if (maxCount() && mContext != null) {
            elvaTroViewModel.getRebatePushInfo(this,mContext!!)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the subclass-assigned observer so the bus does not keep this activity after
        // destruction.
        if (cartSkuNumObserver != null) {
            cartSkuNumObserver!!.unregister()
        }
    }

    /**
     * 设置双击
     *
     * @param flag boolean
     */
    fun setDoubleExit(flag: Boolean) {
        this.flagDoubleExit = flag
    }

    /**
     * The back key is consumed here: with double exit it goes to the two-press logic, otherwise to
     * backaction; returning true keeps the base handler from seeing it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (flagDoubleExit) {
                onBackPressed()
            } else {
                this.backaction()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Finishes the page straight away; subclasses can override to change back behaviour.
     */
    override fun backaction() {
        finish()
    }

    override fun onBackPressed() {
        if (flagDoubleExit) {
            // A press more than 2000 ms after the last toast only shows the toast and restarts the
            // window.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showToast(this, "再按一次返回键退出示例商城")
                exitTime = System.currentTimeMillis()
            } else {
                android.os.Process.killProcess(android.os.Process.myPid())
                finish()
            }
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Same 2000 ms two-press window as onBackPressed, but the second press also logs CLOSE and
     * finishes every stacked activity before killing the process.
     */
    open fun exit() {
        if (System.currentTimeMillis() - exitTime > 2000) {
            Toast.makeText(applicationContext, "再按一次返回键退出示例商城", Toast.LENGTH_SHORT).show()
            exitTime = System.currentTimeMillis()
        } else {
            ActionCollect.page(this, "CLOSE")
            StackActivityUtil.finishAllActivity()
            android.os.Process.killProcess(android.os.Process.myPid())
            finish()
        }
    }

    /**
     * Sends the sku list and position under the given code as the page's last goods.
     */
    fun actionCollectGoodsList(activity:Activity,skuId:String,index:String,code:String){
        val map = HashMap<String, String>()
        map["sku_id_list"] = skuId
        map["index"] = index
        ActionCollect.pageLastGoods(activity,code,map)
    }

    /**
     * Web variant sends the raw params string instead of sku and index.
     */
    fun actionCollectGoodsListH5(activity:Activity,params:String,code:String){
        val map = HashMap<String, String>()
        map["params"] = params
        ActionCollect.pageLastGoods(activity,code,map)
    }

    /**
     * The detector listens only while the page is visible; stop in onStop mirrors this start.
     */
    override fun onStart() {
        super.onStart()
        if (openDetector()) {
            detector?.addListener(this)
            detector?.start()
        }
    }

    override fun onStop() {
        super.onStop()
        if (openDetector()) {
            detector?.removeListener(this)
            detector?.stop()
        }
    }

    /**
     * 0 means a share dialog opens once the short URI is ready; set by getShort.
     */
    var sourceType = 0

    /**
     * With goods JSON the dialog waits for the view model's short URI; without it, type 0 shares
     * at once with an empty URI and other types do nothing.
     */
    fun getShort(type : Int = 0) {
        sourceType = type
        if (!TextUtils.isEmpty(goodsDetailJsonString)) {
            elvaTroViewModel.getShorturi(goodsDetailJsonString)
        }else {
            if (sourceType == 0) {
                showShareDialog(filePathString, "")
            }
        }
    }

    @Throws(InterruptedException::class)
    override fun onScreenshotDetected(filePath: String) {
        if (mContext != null) {
            if (!mContext!!.localClassName.contains("GoodsDetailsActivity") && !mContext!!.localClassName.contains("WebActivity")) {
                FeedbackDialog.show(
                    mContext!!,
                    position = DialogPosition.RIGHT_CENTER,
                    isAnimation = true,
                    duration = 3000,
                    filePath,
                    listener = {
                        ARouter.getInstance().build("/user/FeedBackActivity").withString("filePath", it).navigation()
                    },
                    cancelListener = {
                        showShareDialog(it)
                        val eventParams: MutableMap<String, Any> = HashMap()
                        if(!TextUtils.isEmpty(fragmentName)){
                            // Keeps the text after the last dot, e.g. "ui.HomeFragment" gives
                            // "HomeFragment".
                            eventParams["current_page_name"] = fragmentName.substringAfterLast(".")
                        }else{
                            eventParams["current_page_name"] = mContext!!.localClassName.substringAfterLast(".")
                        }
                        QtTrackAgent.onEventObject(mContext,"screenshot_share_button_clk", eventParams,mContext!!.localClassName.substringAfterLast("."))
                    },
                )
            }else {
                // The two checks are independent, so a class name containing both markers runs
                // both.
                if (mContext!!.localClassName.contains("GoodsDetailsActivity")) {
                    this.filePathString = filePath
                    getShort()
                }
                if (mContext!!.localClassName.contains("WebActivity")) {
                    Thread.sleep(100)
                    showShareDialog(filePath, "", webUrl)
                }
            }
            // Every detected screenshot logs screenshot_clk, whichever branch ran.
            val eventParams: MutableMap<String, Any> = HashMap()
            if(!TextUtils.isEmpty(fragmentName)){
                eventParams["current_page_name"] = fragmentName.substringAfterLast(".")
            }else{
                eventParams["current_page_name"] = mContext!!.localClassName.substringAfterLast(".")
            }
            QtTrackAgent.onEventObject(mContext,"screenshot_clk", eventParams,mContext!!.localClassName.substringAfterLast("."))
        }
    }

    /**
     * 设置Json
     * @param goodsDetailJson String
     */
    fun setGoodsDetailJson(goodsDetailJson: String,id:String) {
        // Both values feed later sharing: the JSON enables the short-URI path and the id goes into
        // each share dialog.
        this.goodsDetailJsonString = goodsDetailJson
        goodsSkuId = id
    }

    /**
     * Used as the page name in screenshot events in place of the activity class name.
     */
    fun setFname(name: String) {
        fragmentName = name
    }

    /**
     * 分享截屏
     */
    fun showShareDialog(filePath: String = "" , shortUri :String = "" , webUrl : String = "") {
        // The goods sku id is taken from the field, not a parameter; the two callbacks pass the
        // shared value to WeChatShareHelper's image-share methods.
        ShareDialog.show(
            activity = mContext!!,
            position = DialogPosition.CENTER,
            filePath,
            shortUri,
            cancelable = true,
            goodsSkuId,
            webUrl,
            onShareWx = {
                WeChatShareHelper.shareImageToWeChat(it)
            },
            onSharePyq = {
                WeChatShareHelper.shareImageToWeChatFriend(it)
            }
        )
    }

    /**
     * Created in onCreate when still null.
     */
    var permissionsToastDialog : PermissionsToastDialog ?= null
}
