/*
 * Hosts a bridge WebView that loads the routed url with an rguniq_time timestamp appended, and
 * exposes native features to the page through named JS handlers registered in initialize. Each
 * handler parses the page's JSON into a bean, acts (navigation across web activities, session
 * data, request signing, status bar styling, refresh toggling, calls, downloads, version checks)
 * and usually replies through its callback. Version results flow from the view model's LiveData
 * into an update dialog; downLoadApk then downloads on a worker thread and installApk hands the
 * file to the system installer. Permission and settings round trips come back through
 * onRequestPermissionsResult and onActivityResult. File chooser requests are parked in
 * mUploadCallbackAboveL and imageUri until onActivityResult resolves them.
 */
package com.elvatro.main.web

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ServiceWorkerClient
import android.webkit.ServiceWorkerController
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.quick.qt.spm.SpmAgent
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.apkupdate.DownLoadManager
import com.elvatro.common.apkupdate.VersionUpdateDialog
import com.elvatro.common.entity.DownloadH5Bean
import com.elvatro.common.entity.VersionUpdateBean
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.default
import com.elvatro.common.ext.getPermissions
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.net.utils.SecretUtil
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.MarketTools
import com.elvatro.common.util.StackActivityUtil
import com.elvatro.common.util.UrlUtil
import com.elvatro.common.viewmodel.WebViewModel
import com.elvatro.common.webview.AndroidBug5497Workaround
import com.elvatro.common.webview.MyBridgeWebViewClient
import com.elvatro.common.webview.NetChangeReceiverBroadcast
import com.elvatro.common.webview.entity.DropDownRefreshBean
import com.elvatro.common.webview.entity.ImmersionBarColorBean
import com.elvatro.common.webview.entity.PageTitleBean
import com.elvatro.common.webview.entity.RefreshRecommendBean
import com.elvatro.common.webview.entity.ReturnPageBean
import com.elvatro.common.webview.entity.SendingBuriedPointsBean
import com.elvatro.common.webview.entity.ShareAppDataBean
import com.elvatro.common.webview.entity.WebPhoneNumberBean
import com.elvatro.common.webview.entity.WebPidCntBean
import com.elvatro.common.webview.entity.WebSignatureBean
import com.elvatro.common.webview.entity.WebSignatureResultBean
import com.elvatro.common.webview.entity.WebUrlBean
import com.elvatro.common.widget.loading.LoadingDialogManager
import com.elvatro.core.broadcast.WifiStateReceiver
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.JsonUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.main.R
import com.elvatro.main.activity.MainOuterActivity
import com.elvatro.main.databinding.ActivityCeShiWebsBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import java.io.File
import java.util.Calendar
import java.util.Locale

/**
 * Registered under this route path so other screens can open it through ARouter with a "url"
 * string extra, which the injector class copies into url.
 */
@Route(path = "/main/WebActivity")
@SuppressLint("NewApi")
class WebActivity : ElvaTroMVVMActivity<ActivityCeShiWebsBinding, WebViewModel>(), OnRefreshListener,
    MyBridgeWebViewClient.OnLoadJSListener {
    /**
     * Assigned only inside initBroadcast; as a lateinit property, reading it before that call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var netChangeReceiverBroadcast: NetChangeReceiverBroadcast

    @JvmField
    var url = ""

    /**
     * Request code for the chooser started in takePhoto; onActivityResult matches it to route the
     * result to chooseBelow or chooseAbove.
     */
    var REQUEST_CODE = 1234
    /**
     * Content URI of the capture file built in takePhoto: handed to the camera as EXTRA_OUTPUT,
     * delivered to the page when the result Intent carries no data, and scanned by updatePhotos.
     * Being lateinit, any read before takePhoto runs throws.
     */
    lateinit var imageUri: Uri

    /**
     * Single-Uri upload callback; onActivityResult checks it before mUploadCallbackAboveL, and
     * chooseBelow completes and clears it.
     */
    private var mUploadCallbackBelow: ValueCallback<Uri>? = null

    /**
     * Holds the page's pending file chooser callback from onShowFileChooser until chooseAbove
     * delivers the URIs, or null on cancel, and then clears it.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null

    /**
     * Downloaded APK kept so installation can be retried after the install permission prompt or
     * the unknown-sources settings screen returns; written from the download thread.
     */
    var apkfile: File? = null

    /**
     * Filter and receiver are registered together in initialize and unregistered in onDestroy;
     * receiver reports Wi-Fi state changes that are forwarded to the page as checkIsWifi.
     */
    val intentFilter = IntentFilter()
    val receiver = WifiStateReceiver()

    /**
     * url 后追加 rguniq_time 时间戳参数作为唯一值,
     * 已有参数时用 & 连接, 否则用 ? 连接
     */
    var newUrl = ""

    /**
     * Runs during construction, so the filter already carries the Wi-Fi state action when
     * initialize registers the receiver.
     */
    init {
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED")
    }


    /**
     * One-time setup: window workarounds, service worker settings, WebView configuration, the
     * first load, LiveData observers and every JS handler; the handlers stay bound to the WebView
     * for the activity's lifetime.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        AndroidBug5497Workaround.assistActivity(this)

        //系统状态栏与导航栏高度
        val statusResourcesId = Resources.getSystem()
            .getIdentifier("status_bar_height", "dimen", "android")
        // Heights come from the platform's own dimension resources and are sent to the page as
        // safe_top and safe_bottom in getUserForH5; if a name is missing, getIdentifier returns 0
        // and getDimensionPixelSize throws Resources.NotFoundException.
        val statusBarHeight = Resources.getSystem().getDimensionPixelSize(statusResourcesId)

        val navResourcesId = Resources.getSystem()
            .getIdentifier("navigation_bar_height", "dimen", "android")
        val navigationBarHeight = Resources.getSystem().getDimensionPixelSize(navResourcesId)

        // Pull-to-refresh calls onRefresh, which reloads newUrl; refresh is switched off further
        // down until the page enables it through setDropDownRefresh.
        binding.mSmartRefreshWebLayout.setOnRefreshListener(this)

        val swController = ServiceWorkerController.getInstance()
        // Service worker requests are only logged; returning null lets each one load normally.
        swController.setServiceWorkerClient(object : ServiceWorkerClient() {
            override fun shouldInterceptRequest(request: WebResourceRequest): WebResourceResponse? {
                Log.d("SW-Intercept", "ServiceWorker intercepted: ${request.url}")
                // 可选：这里也可返回自定义响应（一般不拦截）
                return null
            }
        })
        // Lets service worker fetches read file and content URIs while keeping network loads
        // allowed.
        swController.serviceWorkerWebSettings.apply {
            allowContentAccess = true
            allowFileAccess = true
            blockNetworkLoads = false
        }

        // 硬件加速
        binding.bridgeWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // initWeb must run before loadUrl so the settings, user agent suffix and clients already
        // apply to the first page load.
        initWeb()
        setCollectPageInData(url)

        setQTPageCode("web_page")
        // Example: "page?a=1" becomes "page?a=1&rguniq_time=T" and "page" becomes
        // "page?rguniq_time=T", T being the current millis; an empty url leaves newUrl empty, so
        // an empty URL is loaded.
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                newUrl = url + "&rguniq_time=${System.currentTimeMillis()}"
            } else
            {
                newUrl = url + "?rguniq_time=${System.currentTimeMillis()}"
            }
        }
        // Keeps the decorated URL in the inherited webUrl field as well.
        webUrl = newUrl
        binding.bridgeWebView.loadUrl(newUrl)

        // data true means a download started and shows a blocking loader; false means it ended,
        // and after a one-second delay the loader closes with the returned message or the default
        // saved-to-album toast. data must be non-null here or !! throws.
        viewModel.downloadDialogLiveData.observe(this) {
            if (it.data!!) {
                LoadingDialogManager.showLoadingDialog(
                    this@WebActivity,
                    false,
                    "下载中,请稍等……"
                )
            } else {
                loadingDelay(1000) {
                    LoadingDialogManager.hideLoadingDialog()
                    if (it.message.isNotNullOrEmpty()) {
                        ToastUtils.showToast(this@WebActivity, it.message)
                    } else {
                        ToastUtils.showToast(this@WebActivity, "已保存至系统相册")
                    }
                }

            }
        }


        // A URL containing isFullScreen=1 hides the native title bar group; otherwise the group
        // shows and the status bar spacer is sized.
        if (url.contains("isFullScreen=1")) {
            binding.group.gone()
        } else {
            binding.group.visible()
            binding.viewStatusBar.setStatusBarHeight()
        }


        // The back icon takes the same path as the hardware back key in portrait.
        binding.ivUserBack.clickNoRepeat {
            webBack()
        }


        // 注册JS调用Java的函数(前端调用一下，来设置页面的标题)
        binding.bridgeWebView.registerHandler("setPageTitle") { msg, _ ->
            val parsedData = JsonUtil.fromJson(msg, PageTitleBean::class.java)
            // A missing or unparseable title yields null, which clears the title text.
            binding.tvTitle.text = parsedData?.title
        }

        // 收集埋点
        binding.bridgeWebView.registerHandler("sendingBuriedPoints") { mmg, _ ->
            val parsedData = JsonUtil.fromJson(mmg, SendingBuriedPointsBean::class.java)
            parsedData?.run {
                // Passes the page's tracking params as a string, together with actId, to the
                // inherited collection method.
                actionCollectGoodsListH5(this@WebActivity, params.toString(), actId)
            }
        }

        // 获取用户相关信息
        binding.bridgeWebView.registerHandler("getUserForH5") { mmg, call ->
            if (!UrlUtil.isAppPage(binding.bridgeWebView.url)) return@registerHandler
            // Reached only when UrlUtil.isAppPage accepts the current URL; otherwise the handler
            // returns without invoking call, so the page gets no reply. The map mixes cached
            // session values with fixed fields, and the safe_* values are the pixel heights read
            // at the top of initialize.
            val map = HashMap<String, String?>()
            map["authorization"] = CacheUtil.loadToken()
            map["user_id"] = CacheUtil.loadUserId()
            map["user_token"] = CacheUtil.loadUserToken()
            map["device_id"] = CacheUtil.loadDeviceId()
            map["rg_ver"] = CacheUtil.loadAppVer()
            map["order_type"] = ""
            map["rg_id"] = "android"
            map["session_code"] = ""
            map["bp_parameter"] = "{}"
            map["safe_top"] = statusBarHeight.toString()
            map["safe_bottom"] = navigationBarHeight.toString()

            val compactData = Gson().toJson(map)
            ElvaTroApi.logApi.i("onCreate: $mmg")
            call.onCallBack(compactData)
        }

        // A target containing endH5 closes this page without replying; any other target opens on
        // top through jump and the page receives "okk".
        binding.bridgeWebView.registerHandler("navigateTo") { data, call ->
            val parsedData = JsonUtil.fromJson(data, WebUrlBean::class.java)
            if (parsedData?.url.default().contains("endH5")) {
                finish()
            } else {
                parsedData?.let {
                    jump(it.url, it.otherLink)
                }
                call.onCallBack("okk")
            }
        }

        // Opens the payment web screen through ARouter with the given URL while this page stays in
        // the stack.
        binding.bridgeWebView.registerHandler("callAppPay") { data, call ->
            val parsedData = JsonUtil.fromJson(data, WebUrlBean::class.java)
            ARouter.getInstance().build("/pay/PayWebviewActivity")
                .withString("url", parsedData?.url.default())
                .navigation()
            call.onCallBack("okk")
        }

        // finish() runs before jump so this page is replaced rather than stacked; finish only
        // schedules destruction, so the jump and the reply still run.
        binding.bridgeWebView.registerHandler("redirectTo") { data, call ->
            val parsedData = JsonUtil.fromJson(data, WebUrlBean::class.java)
            finish()
            parsedData?.let {
                jump(it.url.default(), it.otherLink)
            }
            call.onCallBack("okk")
        }


        // Calls StackActivityUtil.clearAllWebActivity before opening the target, then replies
        // "lll".
        binding.bridgeWebView.registerHandler("reLaunch") { data, call ->
            StackActivityUtil.clearAllWebActivity()
            val parsedData = JsonUtil.fromJson(data, WebUrlBean::class.java)
            parsedData?.let {
                jump(it.url.default(), it.otherLink)
            }
            call.onCallBack("lll")
        }

        // page -1 closes only this activity; any other value is negated for
        // StackActivityUtil.popWebActivity, so page 2 becomes popWebActivity(-2). An unparseable
        // body falls to the else branch and passes 0.
        binding.bridgeWebView.registerHandler("navigateBack") { data, call ->
            val parsedData = JsonUtil.fromJson(data, ReturnPageBean::class.java)
            if (parsedData != null) {
                if (parsedData.page == -1) {
                    finish()
                } else {
                    StackActivityUtil.popWebActivity(-parsedData.page)
                }
            } else {
                StackActivityUtil.popWebActivity(-(parsedData?.page ?: 0))
            }
            call.onCallBack("lll")
        }

        // Only the exact string "black" gives dark status bar icons; any other color or null gives
        // light ones, since String?.equals handles null as false. The spacer height is reapplied
        // after ImmersionBar init.
        binding.bridgeWebView.registerHandler("setStatusBarColor") { data, call ->
            val parsedData = JsonUtil.fromJson(data, ImmersionBarColorBean::class.java)
            // 设置状态栏颜色
            ImmersionBar.with(this).statusBarDarkFont(parsedData?.color.equals("black"))
                .init()
            // 设置状态栏高度
            binding.viewStatusBar.setStatusBarHeight()
            call.onCallBack("lll")
        }

        // 前端调用，开启和关闭下拉刷新
        this.isRefresh(false)
        // Refresh starts disabled; toggle true enables it and a missing toggle disables it.
        binding.bridgeWebView.registerHandler("setDropDownRefresh") { data, call ->
            val parsedData = JsonUtil.fromJson(data, DropDownRefreshBean::class.java)
            isRefresh(parsedData?.toggle ?: false)
            call.onCallBack("lll")
        }

        // 前端调用分享
        binding.bridgeWebView.registerHandler("shareAppData") { data, call ->
            val parsedData = JsonUtil.fromJson(data, ShareAppDataBean::class.java)
            // 解析的数据暂未使用
            ToastUtils.showToast(this, "好朋友们我分享给你个好东西呀")
            call.onCallBack("lll")
        }


        // 调用原生打电话的方法

        binding.bridgeWebView.registerHandler("callPhone") { data, call ->
            val parsedData = JsonUtil.fromJson(data, WebPhoneNumberBean::class.java)
            // The number goes to callPhone, which places the call directly once CALL_PHONE is
            // granted.
            callPhone(parsedData?.tel)
            call.onCallBack("lll")
        }


        // 前端通过Java调用刷新四个首页
        binding.bridgeWebView.registerHandler("setIsRefreshRecommendValue") { data, call ->
            val parsedData = JsonUtil.fromJson(data, RefreshRecommendBean::class.java)
            // Only isRefresh true has an effect: all four home flags are set and the bean is saved
            // via CacheUtil.setRefreshRecommendBean. No reply is sent through call.
            if (parsedData?.isRefresh == true) {
                // isRefresh为true,四个首页都要进行刷新
                parsedData?.run {
                    parsedData.isHomeRefresh = true
                    parsedData.isStoreRefresh = true
                    parsedData.isShopRefresh = true
                    parsedData.isMyRefresh = true
                }
                CacheUtil.setRefreshRecommendBean(parsedData)
            }
        }


        // 通过Java下载影像资料

        binding.bridgeWebView.registerHandler("downloadFiles") { data, call ->
            val parsedData = JsonUtil.fromJson(data, DownloadH5Bean::class.java)
            // The download starts only once MANAGE_EXTERNAL_STORAGE is granted; the page gets
            // "lll" immediately, before any download finishes, and progress and results arrive
            // through the LiveData observers.
            parsedData?.run {
                // 申请文件管理权限后下载
                this@WebActivity.getPermissions(
                    arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                    onGranted = {
                        viewModel.downloadH5(parsedData)
                    },
                    onDenied = {
                    })
            }
            call.onCallBack("lll")
        }

        // Shows the file count emitted by downloadLiveData in the saved-to-album toast.
        viewModel.downloadLiveData.observe(this) { it ->
            ToastUtils.showToast(this, "共" + it + "份文件,已保存至相册")
        }

        // 提供V2签名给H5请求接口使用
        binding.bridgeWebView.registerHandler("requestSignature") { data, call ->
            if (!UrlUtil.isAppPage(binding.bridgeWebView.url)) return@registerHandler
            // Answers only app pages, like getUserForH5. The signed string joins method, path,
            // query, post body, token and GMT time with "|", e.g. "GET|/a|x=1|null|tok|time";
            // missing fields turn into the text "null".
            val parsedData = JsonUtil.fromJson(data, WebSignatureBean::class.java)
            val token = ElvaTroApi.cacheApi.loadToken()
            val time = CalcUtil.getCurrentGMTDateStr()
            val preEncrypt =
                "${parsedData?.requestMethod}|${parsedData?.requestPath}|${parsedData?.queryParam}|${parsedData?.postParam}|${token}|${time}"
            // hmacKeyValue's second value signs the string and its first is sent as the username
            // in the signature header; the result also carries the Bearer token, the same time and
            // the time-travel flag as "1" or "0".
            val pair = PlatformUtil.hmacKeyValue
            val encrypt = SecretUtil.signature(preEncrypt, pair.second)
            val timeTravel = if (ElvaTroApi.cacheApi.loadIsTimeTravel()) "1" else "0"
            val resultBean = WebSignatureResultBean(
                Authorization = "Bearer " + token,
                signature = "username=\"${pair.first}\",algorithm=\"hmac-sha256\",signature=\"${encrypt}\"",
                time = time,
                xcustomization = timeTravel
            )
            call.onCallBack(JsonUtil.toJson(resultBean))
        }


        // 埋点页面 pid 信息
        binding.bridgeWebView.registerHandler("sendinPidCnt") { data, call ->
            val parsedData = JsonUtil.fromJson(data, WebPidCntBean::class.java)
            setQTPidUrl(parsedData?.pid_pre.default())
            QTPidCnt = parsedData?.pid_url.default()
            call.onCallBack("lll")
        }


        // 用来检查检查版本更新
        binding.bridgeWebView.registerHandler("updateApp") { data, call ->
            viewModel.checkVersion()
        }

        // Registered here and unregistered in onDestroy. The listener maps isWifi to "WIFI" or
        // "WWAN" and pushes it to the page's checkIsWifi handler, ignoring the page's reply.
        this.registerReceiver(receiver, intentFilter)
        receiver.setWifiStateChange(object : WifiStateReceiver.WifiStateChangeListener {
            override fun onChanged(isWifi: Boolean) {
                if (isWifi) {
                    binding.bridgeWebView.callHandler(
                        "checkIsWifi",
                        "WIFI"
                    ) { }
                } else {
                    binding.bridgeWebView.callHandler(
                        "checkIsWifi",
                        "WWAN"
                    ) { }
                }
            }
        })

        viewModel.versionLiveData.observe(this, {
            val versionUpdateBean: VersionUpdateBean = it

            val newVersion = versionUpdateBean.latest
            val versionCode = newVersion?.version
            // Both URLs start as the platform APK base + "V" + trimmed version + ".apk", e.g.
            // version " 2.1.0" gives base + "V2.1.0.apk". A non-empty package_url replaces
            // downloadUrl only, and the literal "market" means try an app store; apkPath keeps the
            // built URL as the fallback.
            var downloadUrl = PlatformUtil.getApkDownloadUrl() + "V" + versionCode?.trim() + ".apk"
            var apkPath = PlatformUtil.getApkDownloadUrl() + "V" + versionCode?.trim() + ".apk"
            // A missing tips type defaults to 0; type 3 makes back on the dialog call exit() and
            // also locks the progress dialog in downLoadApk.
            val isForeUpdate = versionUpdateBean.tips?.type ?: 0
            if (!TextUtils.isEmpty(newVersion?.package_url)) {
                downloadUrl = newVersion?.package_url!!
            }

            var popShow = true
            val versionInfoDialog: Dialog = VersionUpdateDialog(
                this,
                R.style.common_IOSDialog,
                versionUpdateBean
            )
            versionInfoDialog.show()


            // Both update buttons follow one flow: with "market", a store is tried first and
            // apkPath is downloaded only if startMarket returns false, otherwise the dialog stays
            // open; any other URL is downloaded directly and the dialog closes.
            versionInfoDialog.findViewById<View>(R.id.btUpdateNow)
                .setOnClickListener(View.OnClickListener { //如果是跳转应用市场更新就需要使用apkPath这个下载更新包路径，
                    // 如果主体沟通给的地址是market，默认跳转应用市场
                    if (downloadUrl == "market") {
                        val market = MarketTools.startMarket(this)
                        if (!market) {
                            downLoadApk(apkPath, isForeUpdate)
                            popShow = false
                            versionInfoDialog.dismiss()
                        }
                    } else {
                        downLoadApk(downloadUrl, isForeUpdate)
                        popShow = false
                        versionInfoDialog.dismiss()
                    }
                })
            versionInfoDialog.findViewById<View>(R.id.btUpdateLaterNowUpdate)
                .setOnClickListener(View.OnClickListener {
                    if (downloadUrl == "market") {
                        if (!MarketTools.startMarket(this)) {
                            downLoadApk(apkPath, isForeUpdate)
                            popShow = false
                            versionInfoDialog.dismiss()
                        }
                    } else {
                        downLoadApk(downloadUrl, isForeUpdate)
                        popShow = false
                        versionInfoDialog.dismiss()
                    }
                })

            versionInfoDialog.findViewById<View>(R.id.tvUpdateLater)
                .setOnClickListener(View.OnClickListener {
                    // If the no-alert box is checked, the version goes to skipUploadVersion before
                    // the dialog closes.
                    val cbNoAlert = versionInfoDialog.findViewById<CheckBox>(R.id.cbNoAlert)
                    if (cbNoAlert.isChecked) {
                        viewModel.skipUploadVersion(versionCode.default())
                    }
                    versionInfoDialog.dismiss()
                })
            if (isForeUpdate == 3) {
                versionInfoDialog.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        exit()
                        return@OnKeyListener true
                    }
                    false
                })
            }
            versionInfoDialog.setOnDismissListener(DialogInterface.OnDismissListener {

            })
        }
        )
    }

    /**
     * 下载apk
     */
    protected fun downLoadApk(path: String?, type: Int) {
        // The progress dialog is passed to DownLoadManager along with the path; type 3 blocks
        // outside-touch cancel and turns back into exit().
        val pd = ProgressDialog(this)
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        pd.setMessage("正在下载更新")
        if (type == 3) {
            pd.setCanceledOnTouchOutside(false)
            pd.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    exit()
                    return@setOnKeyListener true
                }
                false
            }
        }
        pd.show()
        // Download runs on a plain thread to keep network I/O off the main thread; the catch
        // branch returns to the UI thread to dismiss the dialog and show the failure toast.
        object : Thread() {
            override fun run() {
                try {
                    val file: File = DownLoadManager.getFileFromServer(this@WebActivity, path, pd)
                    sleep(3000)
                    apkfile = file
                    // checkIsAndroidO installs at once when allowed and returns true only when the
                    // install-unknown-apps permission still has to be requested; that answer
                    // arrives in onRequestPermissionsResult.
                    val result = checkIsAndroidO(file)
                    //Android O 及以上需申请安装未知来源应用的权限
                    if (result) {
                        ActivityCompat.requestPermissions(
                            this@WebActivity,
                            arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES),
                            MainOuterActivity.INSTALL_APP_CODE
                        )
                    }
                    pd.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                    runOnUiThread {
                        pd.dismiss()
                        ToastUtils.showToast(this@WebActivity, "下载失败，请稍后重试")
                    }
                }
            }
        }.start()
    }

    /**
     * On API 26 and above the installer is used only if canRequestPackageInstalls is true;
     * otherwise true is returned so the caller asks for permission. Below 26 it installs directly
     * and returns false. onActivityResult calls it again after the settings screen.
     */
    private fun checkIsAndroidO(file: File): Boolean {
        if (Build.VERSION.SDK_INT >= 26) {
            val b = packageManager.canRequestPackageInstalls()
            if (b) {
                installApk(file)
            } else {//请求安装未知应用来源的权限
                return true
            }
        } else {
            installApk(file)
        }
        return false
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Granted: install the saved apkfile. Otherwise the unknown-sources settings screen opens,
        // and its return under UNKNOWN_APP_LIST_CODE reruns the check in onActivityResult.
        if (requestCode == MainOuterActivity.INSTALL_APP_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                installApk(apkfile)
            } else {//弹出去往设置界面操作
                startActivityForResult(
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES),
                    UNKNOWN_APP_LIST_CODE
                )
            }
        }
    }

    companion object {
        // request code => 设置安装未知应用app
        const val UNKNOWN_APP_LIST_CODE = 10012
    }

    /**
     * 安装apk
     *
     * @param file
     */
    protected fun installApk(file: File?) {
        // The authority packageName + ".FileProvider" must match a provider declared by the app,
        // or getUriForFile throws IllegalArgumentException. The read-URI grant lets the installer
        // open the content URI, and the process kills itself right after startActivity.
        if (file == null) return
        val intent = Intent(Intent.ACTION_VIEW)
        val fileUri = FileProvider.getUriForFile(
            this,
            this.getPackageName() + ".FileProvider",
            file
        );
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(fileUri, "application/vnd.android.package-archive")

        startActivity(intent)
        //关闭进程
        Process.killProcess(Process.myPid())
    }


    @SuppressLint("SetJavaScriptEnabled")
    fun initWeb() {
        var webView = binding.bridgeWebView
        // SpmAgent attaches to this WebView here and detaches in onDestroy.
        SpmAgent.attach(webView)
        val webSetting = webView.settings
        webSetting.setDomStorageEnabled(true)
        webSetting.setAppCacheMaxSize(8 * 1024 * 1024)
        val appCachePath = applicationContext.getDir("cache", Context.MODE_PRIVATE).path
        webSetting.setAppCachePath(appCachePath)
        webSetting.setAllowFileAccess(true)
        webSetting.setAppCacheEnabled(true)
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT)
        webSetting.setJavaScriptEnabled(true)
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true)
        webSetting.setAllowFileAccess(true)
        webSetting.setAllowContentAccess(true)
        var userAgentString = webSetting.getUserAgentString()
        webSetting.setUserAgentString(userAgentString + ";jy/h5face")
        webSetting.setMediaPlaybackRequiresUserGesture(false)

        // Compatibility mode lets some plain HTTP subresources load on HTTPS pages.
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        // The client gets this activity as its OnLoadJSListener, which is how onLoadFinished ends
        // the pull-to-refresh; MyWebChromeClient handles file choosers and camera or microphone
        // prompts.
        webView.setWebViewClient(MyBridgeWebViewClient(webView, this, this))
        webView.setWebChromeClient(MyWebChromeClient())

    }

    /**
     * ACTION_CALL dials without further confirmation, which is why CALL_PHONE is requested first;
     * on denial nothing happens. callPhones uses ACTION_DIAL, which only opens the dialer with the
     * number filled in.
     */
    fun callPhone(tel: String?) {
        getPermissions(arrayOf(Manifest.permission.CALL_PHONE), onGranted = {
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:" + tel))
            startActivity(intent)
        }, onDenied = {

        })
    }

    fun callPhones(tel: String?) {
        var intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel))
        startActivity(intent)
    }

    /**
     * Status "WIFI" sends "WIFI", "NONE" sends "NONET", and anything else, including null, sends
     * "WWAN" to the page's checkIsWifi handler.
     */
    fun initBroadcast() {
        netChangeReceiverBroadcast = NetChangeReceiverBroadcast()
        var filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(netChangeReceiverBroadcast, filter)
        //判断网络变化
        var netType: String? = null
        netChangeReceiverBroadcast.setNetChangeInterface(object :
            NetChangeReceiverBroadcast.NetChangeInterface {
            override fun onNetChanged(status: String?) {
                if (status.equals("WIFI")) {
                    netType = "WIFI";//网络类型
                    binding.bridgeWebView.callHandler(
                        "checkIsWifi",
                        netType
                    ) { }

                } else if (status.equals("NONE")) {
                    netType = "NONET";//网络类型
                    binding.bridgeWebView.callHandler(
                        "checkIsWifi",
                        netType
                    ) { }
                } else {
                    netType = "WWAN";//网络类型
                    binding.bridgeWebView.callHandler(
                        "checkIsWifi",
                        netType
                    ) { }
                }
            }

        })
    }


    override fun createViewModel(): WebViewModel {
        return WebViewModel()
    }


    fun isRefresh(isRefresh: Boolean) {
        binding.mSmartRefreshWebLayout.setEnableRefresh(isRefresh)
    }


    /**
     * Reloads newUrl, so the rguniq_time value from initialize is reused rather than regenerated;
     * onLoadFinished ends the spinner.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        binding.bridgeWebView.loadUrl(newUrl)
    }

    override fun onLoadStart() {
    }

    /**
     * 加载页面结束
     */
    override fun onLoadFinished() {
        // Called by MyBridgeWebViewClient through the listener interface once a page finishes
        // loading.
        binding.mSmartRefreshWebLayout.finishRefresh()
    }

    /**
     * Back in landscape only logs; in portrait it goes through webBack. Every key returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        //横竖屏监听
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            val mOrientation: Int =
                Resources.getSystem().configuration.orientation // 获取屏幕方向
            //mOrientation是2 ：横屏
            if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                ElvaTroApi.logApi.d("竖屏")
            } else {
                webBack()
            }
        }
        return false
    }

    //按键 处理
    fun webBack() {
        // If the URL contains agentGoBack=1, the page's agentGoBack() decides what back means and
        // the activity stays. Otherwise afterGoBack() is fired and the activity finishes without
        // waiting for the script; a null URL finishes at once.
        if (binding.bridgeWebView.url != null) {
            if (binding.bridgeWebView.url.default().contains("agentGoBack=1")){
                binding.bridgeWebView.evaluateJavascript("javascript:agentGoBack()") {
               }

            }else  run {
                binding.bridgeWebView.evaluateJavascript("javascript:afterGoBack()") {
                }
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * otherLinkType
     * 0=正常跳转
     * 1=系统浏览器
     */
    fun jump(url: String?, otherLinkType: Int = 0) {
        // Null or empty URLs are ignored. Type 1 hands the URL to whichever app handles
        // ACTION_VIEW; every other value, including the default 0, goes through jumpHanlder.
        if (url.isNullOrEmpty()) return
        ElvaTroApi.logApi.i("jump: $url")
        when (otherLinkType) {
            1 -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            else -> {
                jumpHanlder(url, this)
            }

        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView's processing together with the activity; onResume resumes it.
        binding.bridgeWebView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.bridgeWebView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (binding.bridgeWebView != null) {
            SpmAgent.detach()
        }
        // Balances the registerReceiver call in initialize.
        unregisterReceiver(receiver)
    }

    /**
     * Flips between forced landscape and forced portrait based on the current orientation.
     */
    fun fullScreen() {
        //是否全屏
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            ElvaTroApi.logApi.i("横屏")
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            ElvaTroApi.logApi.i("竖屏")
        }
    }


    inner class MyWebChromeClient : WebChromeClient() {
        override fun onShowFileChooser(

            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams
        ): Boolean {
            // Stores the callback for chooseAbove. A first accept type mentioning video offers a
            // video picker plus ACTION_VIDEO_CAPTURE; anything else, including no types, gets an
            // image picker plus ACTION_IMAGE_CAPTURE. Returning true tells WebView the callback
            // will be completed later.
            mUploadCallbackAboveL = filePathCallback
            val acceptTypes = fileChooserParams.acceptTypes
            if (acceptTypes.size > 0) {
                val takeType = acceptTypes[0]
                if (takeType.contains("video")) {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.setType("video/")
                    var SDSDFS = "VIDEO_" + (DateFormat.format(
                        "yyyyMMdd_hhmmss",
                        Calendar.getInstance(Locale.CHINA)
                    )).toString() + ".mp4"
                    // 拍摄然后上传视频,如果不直接跳动会调用外部选择图片或视频进行上传
                    takePhoto(
                        SDSDFS, intent, "选择视频",
                        MediaStore.ACTION_VIDEO_CAPTURE
                    )
                    return true
                }
            }
            val intent = Intent(Intent.ACTION_PICK)
            intent.setType("image/")
            var SDSDFS = "IMG_" + (DateFormat.format(
                "yyyyMMdd_hhmmss",
                Calendar.getInstance(Locale.CHINA)
            )).toString() + ".jpg"
            // 拍摄然后上传图片,如果不直接跳动会调用外部选择图片进行上传
            takePhoto(
                SDSDFS, intent, "选择图片",
                MediaStore.ACTION_IMAGE_CAPTURE
            )
            return true
        }

        /**
         * The prompt cannot be cancelled, so the request stays open until the user picks; allowing
         * grants exactly the resources the page asked for.
         */
        override fun onPermissionRequest(request: PermissionRequest) {
            // 询问用户后再允许
            AlertDialog.Builder(this@WebActivity)
                .setMessage("${request.origin} 请求使用摄像头或麦克风")
                .setPositiveButton("允许") { _, _ -> request.grant(request.resources) }
                .setNegativeButton("拒绝") { _, _ -> request.deny() }
                .setCancelable(false)
                .show()

            request.getOrigin()

        }
    }

    /**
     * Builds the capture file in the public Pictures directory and its FileProvider URI before
     * asking for permissions. When granted, the chooser shows the Photo picker with the camera
     * intent as an extra initial option, writing camera output to imageUri; when denied, only the
     * picker opens. Both paths use REQUEST_CODE.
     */
    fun takePhoto(fileName: String, Photo: Intent, title: String, type: String) {
        // 检查权限，外部存储 存在，不需要 如果拍照上传，这里需要
        // 外部存储图片目录
        var saveDirStr = Environment.getExternalStorageDirectory()
            .toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator


        // 拍照后保存的文件
        var file = File(saveDirStr + fileName)
        //设置照片保存路径
        imageUri = FileProvider.getUriForFile(this, packageName + ".FileProvider", file)
        getPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
            onGranted = {
                if (!it) return@getPermissions
                // 创建拍照意图
                val captureIntent = Intent(type) //拍照
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                captureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // 创建选择图片意图
                //系统常规的Intent
                val chooserIntent = Intent.createChooser(Photo, title)
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(captureIntent))
                startActivityForResult(chooserIntent, REQUEST_CODE)
            },
            onDenied = { startActivityForResult(Intent.createChooser(Photo, title), REQUEST_CODE) })
    }

    /**
     * 方法：视频或者图片选择的返回
     * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Chooser results go to whichever upload callback is pending, checked single-Uri first;
        // UNKNOWN_APP_LIST_CODE reruns the install check with the saved APK when the user returns
        // from settings.
        if (requestCode == REQUEST_CODE) {

            if (mUploadCallbackBelow != null) {
                chooseBelow(resultCode, data)
            } else if (mUploadCallbackAboveL != null) {
                chooseAbove(resultCode, data)
            } else {
                Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == UNKNOWN_APP_LIST_CODE) {
            val filePath = apkfile
            if (filePath != null) {
                checkIsAndroidO(filePath)
            } else {
                Toast.makeText(this, "发生错误", Toast.LENGTH_SHORT).show()
            }

        }
    }

    private fun chooseBelow(resultCode: Int, data: Intent?) {
        ElvaTroApi.logApi.e("返回调用方法--chooseBelow")
        // A gallery pick returns its URI in data; a camera capture returns null data, so the
        // preset imageUri is delivered instead. Cancel delivers null, and the callback is cleared
        // at the end so it is answered only once.
        if (Activity.RESULT_OK == resultCode) {
            //拍摄视频或者图片回调这里data总是空
            updatePhotos()
            //在选择系统图库图片这样操作
            if (null != data) {
                val resultUri = data.data
                if (null != resultUri) {
                    ElvaTroApi.logApi.e("系统返回URI：$resultUri")
                    if (null != mUploadCallbackBelow) mUploadCallbackBelow?.onReceiveValue(
                        resultUri
                    )
                } else {
                    if (null != mUploadCallbackBelow) mUploadCallbackBelow?.onReceiveValue(null)
                }
            } else {
                ElvaTroApi.logApi.e("自定义结果：$imageUri")
                if (null != mUploadCallbackBelow) mUploadCallbackBelow?.onReceiveValue(imageUri)
            }
        } else {
            if (null != mUploadCallbackBelow) mUploadCallbackBelow?.onReceiveValue(null)
        }
        mUploadCallbackBelow = null
    }

    private fun chooseAbove(resultCode: Int, data: Intent?) {
        ElvaTroApi.logApi.e("返回调用方法--chooseAbove")
        // Same flow as chooseBelow, except each URI is wrapped in an array for the multi-Uri
        // callback; updatePhotos runs on every OK result, gallery picks included.
        if (Activity.RESULT_OK == resultCode) {
            //拍摄视频或者图片回调这里data总是空
            updatePhotos();
            //在选择系统图库图片这样操作
            if (null != data) {
                val resultUri = data.data
                if (null != resultUri) {
                    val uris = arrayOf(resultUri)
                    ElvaTroApi.logApi.e("系统返回URI：$resultUri")
                    if (null != mUploadCallbackAboveL) mUploadCallbackAboveL?.onReceiveValue(uris)
                } else {
                    if (null != mUploadCallbackAboveL) mUploadCallbackAboveL?.onReceiveValue(null)
                }
            } else {
                ElvaTroApi.logApi.e("自定义结果：$imageUri")
                if (null != mUploadCallbackAboveL) mUploadCallbackAboveL?.onReceiveValue(arrayOf(imageUri))
            }
        } else {
            if (null != mUploadCallbackAboveL) mUploadCallbackAboveL?.onReceiveValue(null)
        }
        mUploadCallbackAboveL = null
    }

    //发送广播通知图库更新
    private fun updatePhotos() {
        // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index imageUri so a captured
        // photo shows up in the gallery.
        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scanIntent.data = imageUri
        sendBroadcast(scanIntent)
    }

}
