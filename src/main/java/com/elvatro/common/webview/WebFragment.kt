/*
 * Hosts a JsBridge WebView in a fragment: the page at url is loaded with a fresh rguniq_time
 * stamp, and page JavaScript calls named native handlers for navigation, titles, the status bar,
 * user data, request signing, downloads and app updates. Network changes go back to the page
 * through its "checkIsWifi" handler. initialize must run first: it applies the WebView settings,
 * loads any stored url and sets isInitialize, and only after that does loadWebUrl reload the page.
 * File uploads go from MyWebChromeClient through takePhoto and onActivityResult to chooseAbove or
 * chooseBelow, which deliver the pending callback once and then clear it. App updates go from
 * versionLiveData to the update dialog, then downLoadApk, then checkIsAndroidO, with the
 * permission and settings results sending control back to installApk.
 */
package com.elvatro.common.webview

import android.Manifest
import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.text.format.DateFormat
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.huawei.hms.framework.common.ContextCompat
import com.quick.qt.spm.SpmAgent
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.apkupdate.DownLoadManager
import com.elvatro.common.apkupdate.VersionUpdateDialog
import com.elvatro.common.databinding.CommonActivityWebViewBinding
import com.elvatro.common.entity.DownloadH5Bean
import com.elvatro.common.ext.default
import com.elvatro.common.ext.getPermissions
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.net.utils.SecretUtil
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.MarketTools
import com.elvatro.common.util.UrlUtil
import com.elvatro.common.viewmodel.WebViewModel
import com.elvatro.common.webview.entity.DropDownRefreshBean
import com.elvatro.common.webview.entity.ImmersionBarColorBean
import com.elvatro.common.webview.entity.PageTitleBean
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
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import java.io.File
import java.util.Calendar
import java.util.Locale

/**
 * webview
 */
class WebFragment : ElvaTroMVVMFragment<CommonActivityWebViewBinding, WebViewModel>(),
    OnRefreshListener, MyBridgeWebViewClient.OnLoadJSListener {

    /**
     * The page address without the rguniq_time stamp; initialize loads it only when it is not
     * empty, and it is also searched for "isFullScreen=1".
     */
    var url = ""


    /**
     * Request code for the file chooser; onActivityResult routes results with this code to
     * chooseAbove or chooseBelow.
     */
    var REQUEST_CODE = 1234


    /**
     * 版本更新所得apk缓存文件
     */
    var apkfile: File? = null
    /**
     * Assigned only in initBroadcast; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var netChangeReceiverBroadcast: NetChangeReceiverBroadcast
    /**
     * Holds the WebView's upload callback from onShowFileChooser until chooseAbove hands it a
     * result and sets it back to null.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * Set by initialize; until then loadWebUrl only stores the address, and initialize loads it
     * later.
     */
    var isInitialize = false
    /**
     * Wi-Fi state filter used to register receiver in initialize; onDestroy unregisters the same
     * receiver.
     */
    val intentFilter = IntentFilter().apply {
        addAction("android.net.wifi.WIFI_STATE_CHANGED")
    }
    val receiver = WifiStateReceiver()
    /**
     * The url actually loaded, with its stamp; onRefresh reloads this exact string, so a
     * pull-to-refresh keeps the stamp from the last load rather than adding a new one.
     */
    var newUrl = ""
    /**
     * initWeb runs before the first loadUrl so the settings and both clients apply to that load.
     * The bridge handlers are registered after loadUrl, while the page is still loading.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        setQTFragType(false)
        setQTPageCode("web_page")
        AndroidBug5497Workaround.assistActivity(mActivity)
        isInitialize = true
        //获取status_bar_height资源的ID
        val resourceId: Int =
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        // Measured in pixels from the system dimen and captured by the getUserForH5 handler below
        // as safe_top; navigationBarHeight becomes safe_bottom.
        val statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId)

        //获取NavigationBar的高度
        val navigationBarResourceId =
            Resources.getSystem().getIdentifier("navigation_bar_height", "dimen", "android")
        val navigationBarHeight = Resources.getSystem().getDimensionPixelSize(navigationBarResourceId)
        // The listener is attached here, but isRefresh(false) below keeps pull-to-refresh off
        // until the page sends setDropDownRefresh.
        binding.mSmartRefreshWebLayout.setOnRefreshListener(this)
        // The host activity joins the shared stack that navigateBack and reLaunch act on;
        // onDestroy removes it again.
        ActivityStackManager.getInstances()?.add(mActivity)
        initWeb()
        if (isNotNullOrEmpty(url)) {
            setCollectPageInData(url)
            // The current epoch milliseconds are appended so each load has a distinct address:
            // "a/p?x=1" becomes "a/p?x=1&rguniq_time=<millis>", and "a/p" becomes
            // "a/p?rguniq_time=<millis>".
            newUrl = if (url.contains("?")) {
                "$url&rguniq_time=${System.currentTimeMillis()}"
            } else {
                "$url?rguniq_time=${System.currentTimeMillis()}"
            }
            binding.bridgeWebView.loadUrl(newUrl)
        }
        // The flag may be anywhere in url. When it is present, the title group is hidden. When it
        // is absent, the group is shown and the status bar spacer is sized.
        if (url.contains("isFullScreen=1")) {
            binding.group.gone()
        } else {
            binding.group.visible()
            binding.viewStatusBar.setStatusBarHeight()
        }

        // true shows a non-cancelable loading dialog. Any other value waits 1000 ms, hides the
        // dialog, and shows the message, or a default saved-to-album toast when the message is
        // empty.
        viewModel.downloadDialogLiveData.observe(this) { it ->
            if (it.data == true) {
                LoadingDialogManager.showLoadingDialog(
                    mActivity,
                    false, "下载中,请稍等……"
                )
            } else {
                loadingDelay(
                    time = 1000
                ) {
                    LoadingDialogManager.hideLoadingDialog()
                    if (isNotNullOrEmpty(it.message)) {
                        ToastUtils.showToast(mActivity, it.message)
                    } else {
                        ToastUtils.showToast(mActivity, "已保存至系统相册")

                    }
                }
            }

        }
        binding.ivUserBack.clickNoRepeat {
            webBack()
        }
        // Each handler receives the page's JSON string in data; fromJson may return null, so every
        // bean is read through ?. or ?:.
        binding.bridgeWebView.registerHandler("setPageTitle") { data, function ->
            val bean = JsonUtil.fromJson(data, PageTitleBean::class.java)
            binding.tvTitle.text = bean?.title
        }
        // The host activity must be an ElvaTroMVVMActivity, or this cast throws
        // ClassCastException; params is sent as its toString text.
        binding.bridgeWebView.registerHandler("sendingBuriedPoints") { data, function ->
            val bean = JsonUtil.fromJson(data, SendingBuriedPointsBean::class.java)
            bean?.apply {
                (mActivity as ElvaTroMVVMActivity<*, *>).actionCollectGoodsListH5(
                    mActivity,
                    params.toString(),
                    actId
                )
            }
        }
        // The handler returns without calling function unless the current page passes
        // UrlUtil.isAppPage, so on other pages the JavaScript callback never fires.
        binding.bridgeWebView.registerHandler("getUserForH5") { data, function ->
            if (!UrlUtil.isAppPage(binding.bridgeWebView.url)) return@registerHandler
            // Cached credentials, fixed platform fields and the two bar heights in pixels are
            // serialized with Gson into one JSON object for the page.
            val bean: Map<String, Any?> = hashMapOf(
                "authorization" to CacheUtil.loadToken(),
                "user_id" to CacheUtil.loadUserId(),
                "user_token" to CacheUtil.loadUserToken(),
                "device_id" to CacheUtil.loadDeviceId(),
                "rg_ver" to CacheUtil.loadAppVer(),
                "order_type" to "",
                "rg_id" to "android",
                "session_code" to "",
                "bp_parameter" to "{}",
                "safe_top" to "$statusBarHeight",
                "safe_bottom" to "$navigationBarHeight"
            )
            val gson = Gson()
            val json = gson.toJson(bean)
            ElvaTroApi.logApi.i("onCreate: $data")
            function.onCallBack(json)
        }
        // An address containing "endH5" closes the activity and sends no reply. Any other address
        // goes through jump and gets "okk".
        binding.bridgeWebView.registerHandler("navigateTo") { data, function ->
            val bean = JsonUtil.fromJson(data, WebUrlBean::class.java)
            if (bean?.url.default().contains("endH5")) {
                mActivity.finish()
            } else {
                bean?.let { jump(it.url, it.otherLink) }
                function.onCallBack("okk")
            }
        }
        // Routes to the ARouter payment page with the url passed through default(); the reply
        // "okk" is sent without waiting for that page.
        binding.bridgeWebView.registerHandler("callAppPay") { data, function ->
            val bean = JsonUtil.fromJson(data, WebUrlBean::class.java)
            ARouter.getInstance()
                .build("/pay/PayWebviewActivity")
                .withString("url", bean?.url.default())
                .navigation()
            function.onCallBack("okk")
        }
        binding.bridgeWebView.registerHandler("redirectTo") { data, function ->
            val bean = JsonUtil.fromJson(data, WebUrlBean::class.java)
            // This activity finishes before the jump, so the new page replaces it rather than
            // stacking on top.
            mActivity.finish()
            bean?.let { jump(it.url.default(), it.otherLink) }
            function.onCallBack("okk")
        }
        // Every activity tracked by ActivityStackManager is cleared before the jump, so the target
        // becomes the only tracked page.
        binding.bridgeWebView.registerHandler("reLaunch") { data, function ->
            ActivityStackManager.getInstances()?.clearAll()
            val bean = JsonUtil.fromJson(data, WebUrlBean::class.java)
            bean?.let { jump(it.url.default(), it.otherLink) }
            function.onCallBack("lll")
        }
        binding.bridgeWebView.registerHandler("navigateBack") { data, function: CallBackFunction ->
            val bean = JsonUtil.fromJson(data, ReturnPageBean::class.java)
            // -1 finishes just this activity. Any other value is negated and passed to removeMany,
            // and a missing bean gives 0; for example, page 2 gives removeMany(mActivity, -2).
            if (bean?.page == -1) {
                mActivity.finish()
            } else {
                ActivityStackManager.getInstances()
                    ?.removeMany(mActivity, -(bean?.page ?: 0))
            }
            function.onCallBack("lll")
        }
        // Only color "black" turns on dark status bar icons; any other value or a null bean gives
        // light icons, because equals on a null String? is false.
        binding.bridgeWebView.registerHandler("setStatusBarColor") { data, function ->
            val bean = JsonUtil.fromJson(data, ImmersionBarColorBean::class.java)
            ImmersionBar.with(this)
                .statusBarDarkFont(bean?.color.equals("black"))
                .init()
            binding.viewStatusBar.setStatusBarHeight()
            function.onCallBack("lll")
        }
        // Pull-to-refresh starts disabled; a null toggle from the page also disables it.
        isRefresh(false)
        binding.bridgeWebView.registerHandler("setDropDownRefresh") { data, function ->
            val bean = JsonUtil.fromJson(data, DropDownRefreshBean::class.java)
            isRefresh(bean?.toggle ?: false)
            function.onCallBack("lll")
        }
        binding.bridgeWebView.registerHandler("shareAppData") { data, function ->
            val bean = JsonUtil.fromJson(data, ShareAppDataBean::class.java)
            ToastUtils.showToast(mActivity, "好朋友们我分享给你个好东西呀")
            function.onCallBack("lll")
        }
        // The number goes to callPhone, which dials directly only after CALL_PHONE is granted.
        binding.bridgeWebView.registerHandler("callPhone") { data, function ->
            val bean = JsonUtil.fromJson(data, WebPhoneNumberBean::class.java)
            callPhone(bean?.tel)
            function.onCallBack("lll")
        }
        // On grant the view model downloads the files, and its progress arrives through
        // downloadDialogLiveData and downloadLiveData. The "lll" reply does not carry the download
        // outcome.
        binding.bridgeWebView.registerHandler("downloadFiles") { data, function ->
            val bean: DownloadH5Bean? = JsonUtil.fromJson(data, DownloadH5Bean::class.java)
            bean?.let { downloadH5Bean ->
                mActivity.getPermissions(
                    arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                    onGranted = {
                        viewModel.downloadH5(downloadH5Bean)
                    },
                    onDenied = {
                        ToastUtils.showToast(mActivity, "获取权限失败，请在设置中允许锐锢商城读写文件权限")
                    })
            }
            function.onCallBack("lll")
        }
        // Emits the number of saved files, for example 3 gives a toast saying 3 files were saved
        // to the album.
        viewModel.downloadLiveData.observe(this) {
            ToastUtils.showToast(mActivity, "共${it}份文件,已保存至相册")
        }
        // Limited to app pages, like getUserForH5. Builds request headers for the page from the
        // cached token and the current GMT time.
        binding.bridgeWebView.registerHandler("requestSignature") { data, function ->
            if (!UrlUtil.isAppPage(binding.bridgeWebView.url)) return@registerHandler
            val bean = JsonUtil.fromJson(data, WebSignatureBean::class.java)
            val token = ElvaTroApi.cacheApi.loadToken()
            val gmtTime = CalcUtil.getCurrentGMTDateStr()
            // The fields are joined with "|" in a fixed order, so the page must sign with the same
            // order: for example GET|/api/x|a=1|null|tok|<gmt>. A null field becomes the text
            // "null".
            val signature = "${bean?.requestMethod}|${bean?.requestPath}|${bean?.queryParam}|${bean?.postParam}|$token|${gmtTime}"
            val username = PlatformUtil.hmacKeyValue.first
            val passwd = PlatformUtil.hmacKeyValue.second
            // The digest uses the second element of hmacKeyValue, and the header names the first
            // element as username; the page gets Authorization, the signature header and the time
            // it must send.
            val digestString = SecretUtil.signature(signature, passwd as String)
            val resultBean = WebSignatureResultBean(
                "Bearer $token",
                "username=\"$username\",algorithm=\"hmac-sha256\",signature=\"${digestString}\"",
                gmtTime.toString(), ""
            )
            val beanJson = JsonUtil.toJson(resultBean)
            function.onCallBack(beanJson)

        }
        binding.bridgeWebView.registerHandler("sendinPidCnt") { data, function ->
            val bean = JsonUtil.fromJson(data, WebPidCntBean::class.java)
            setQTPidUrl(bean?.pid_pre.default())
            setQTPidCnt(bean?.pid_url.default())
        }
        // The result arrives asynchronously through the versionLiveData observer registered below.
        binding.bridgeWebView.registerHandler("updateApp") { data, function ->
            viewModel.checkVersion()
        }

        // Registered here and unregistered in onDestroy. The listener below sends "WIFI" when true
        // and "WWAN" when false to the page's checkIsWifi handler.
        ContextCompat.registerReceiver(
            mActivity,
            receiver,
            intentFilter
        )
        receiver.setWifiStateChange(object : WifiStateReceiver.WifiStateChangeListener {
            override fun onChanged(intent: Boolean) {
                if (intent) {
                    binding.bridgeWebView.callHandler("checkIsWifi", "WIFI") {

                    }
                } else {
                    binding.bridgeWebView.callHandler("checkIsWifi", "WWAN") {

                    }
                }
            }

        })
        // Shows the update dialog for each version emitted. latest.version must be non-null,
        // because version!! throws NullPointerException otherwise.
        viewModel.versionLiveData.observe(this, {
            val version = it.latest?.version
            // The default address is the download base plus "V", the trimmed version and ".apk"; a
            // version " 2.3.1 " gives base + "V2.3.1.apk".
            var url: String = PlatformUtil.getApkDownloadUrl() + "V" + version?.trim() + ".apk"
            val appUrl = PlatformUtil.getApkDownloadUrl() + "V" + version!!.trim() + ".apk"
            // A missing tips type becomes 0; type 3 makes the back key exit the activity from both
            // the dialog and the download progress dialog.
            var type = it.tips?.type ?: 0
            // A non-empty package_url replaces the default. The special value "market" means open
            // the app store, with appUrl as the fallback download.
            if (!TextUtils.isEmpty(it.latest?.package_url)) {
                url = it.latest?.package_url.toString()
            }
            var popShow = true
            val dialog = VersionUpdateDialog(
                mActivity,
                com.elvatro.common.R.style.common_IOSDialog,
                it
            )

            dialog.show()
            // Both update buttons run the same logic. When the store opens successfully, the
            // dialog stays open and nothing is downloaded.
            dialog.findViewById<View>(com.elvatro.common.R.id.btUpdateNow)?.setOnClickListener {
                if (url == "market") {
                    if (!MarketTools.startMarket(mActivity)) {
                        downLoadApk(appUrl, type)
                        popShow = false
                        dialog.dismiss()
                    }
                } else {
                    downLoadApk(url, type)
                    popShow = false
                    dialog.dismiss()
                }
            }
            dialog.findViewById<View>(com.elvatro.common.R.id.btUpdateLaterNowUpdate)
                ?.setOnClickListener {
                    if (url == "market") {
                        if (!MarketTools.startMarket(mActivity)) {
                            downLoadApk(appUrl, type)
                            popShow = false
                            dialog.dismiss()
                        }
                    } else {
                        downLoadApk(url, type)
                        popShow = false
                        dialog.dismiss()
                    }
                }
            // If "no alert" is ticked, the version is sent to skipUploadVersion before the dialog
            // closes.
            dialog.findViewById<View>(com.elvatro.common.R.id.tvUpdateLater)?.setOnClickListener {
                if ((dialog.findViewById<View>(com.elvatro.common.R.id.cbNoAlert) as CheckBox).isChecked) {
                    viewModel.skipUploadVersion(version.default())
                }
                dialog.dismiss()
            }

            // Only for type 3: the back key on release exits the activity instead of dismissing
            // the dialog. Other keys and key-down events return false and are handled normally.
            if (type == 3) dialog.setOnKeyListener { dialogInterface, keyCode, event ->
                if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) {
                    false
                } else {
                    (mActivity as ElvaTroMVVMActivity<*, *>).exit()
                    true
                }
            }
            dialog.setOnDismissListener {
            }
        })
    }

    /**
     * Before initialize, this only stores webUrl. After it, the same stamping and full-screen
     * logic as initialize runs, so the two copies must be kept in step.
     */
    fun loadWebUrl(webUrl: String) {
        url = webUrl
        if (isInitialize) {
            setCollectPageInData(url)
            newUrl = if (url.contains("?")) {
                "$url&rguniq_time=${System.currentTimeMillis()}"
            } else {
                "$url?rguniq_time=${System.currentTimeMillis()}"
            }
            binding.bridgeWebView.loadUrl(newUrl)
            if (url.contains("isFullScreen=1")) {
                binding.group.gone()
            } else {
                binding.group.visible()
                binding.viewStatusBar.setStatusBarHeight()
            }
        }
    }

    /**
     * The progress dialog is passed into DownLoadManager, which may update it. The download runs
     * on a plain thread, so UI calls are posted with runOnUiThread.
     */
    protected fun downLoadApk(path: String, type: Int) {
        val pd = ProgressDialog(mActivity)
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
        pd.setMessage("正在下载更新")
        if (type == 3) {
            pd.setCanceledOnTouchOutside(false)
            pd.setOnKeyListener { dialog, keyCode, event ->
                if (keyCode != KeyEvent.KEYCODE_BACK || event.action != KeyEvent.ACTION_UP) {
                    false
                } else {
                    (mActivity as ElvaTroMVVMActivity<*, *>).exit()
                    true
                }
            }
        }
        pd.show()
        object : Thread() {
            override fun run() {
                try {
                    val file: File = DownLoadManager.getFileFromServer(mActivity, path, pd)
                    // After the download, the thread waits 3000 ms before storing apkfile and
                    // deciding how to install.
                    sleep(3000)
                    apkfile = file
                    // true means install permission is still missing: the request uses code 10010,
                    // and onRequestPermissionsResult installs apkfile if it is granted.
                    if (checkIsAndroidO(file)) {
                        mActivity.runOnUiThread {
                            requestPermissions(
                                arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES),
                                10010
                            )
                        }
                    }
                    pd.dismiss()
                } catch (e: Exception) {
                    // Any failure, from the download or the install step, dismisses the dialog on
                    // the UI thread and shows a retry toast.
                    e.printStackTrace()
                    mActivity.runOnUiThread {
                        pd.dismiss()
                        ToastUtils.showToast(mActivity, "下载失败，请稍后重试")
                    }
                }
            }
        }.start()
    }

    /**
     * Returns true only on Android 8.0+ when the app may not yet install packages. In every other
     * case it installs right away and returns false.
     */
    private fun checkIsAndroidO(file: File?): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //8.0
            if (mActivity.packageManager.canRequestPackageInstalls()) {
                installApk(file)
                false
            } else {
                true
            }
        } else {
            installApk(file)
            false
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // A 0 result is PERMISSION_GRANTED, so the stored apkfile is installed. A denial or
            // empty result opens the unknown-sources settings, and onActivityResult then calls
            // checkIsAndroidO again.
            10010 -> if (grantResults.size > 0 && grantResults[0] == 0) {
                installApk(apkfile)
            } else {
                startActivityForResult(
                    Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES),
                    UNKNOWN_APP_LIST_CODE
                )
            }
        }
    }

    /**
     * 安装
     *
     * @param file
     */
    protected fun installApk(file: File?) {
        // A null file does nothing. The FileProvider authority is the package name plus
        // ".FileProvider" and must match the provider declared for the app.
        if (file == null) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW)
        val pkg: String =
            mActivity.packageName!!.toString() + ".FileProvider"
        val uri: Uri = FileProvider.getUriForFile(mActivity, pkg, file)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        startActivity(intent)
        // The app's own process is killed right after the installer starts, so statements after
        // installApk in a caller, such as pd.dismiss in downLoadApk, do not run.
        android.os.Process.killProcess(android.os.Process.myPid())
    }

    /**
     * SpmAgent is attached to the WebView here and detached in onDestroy. JavaScript must stay
     * enabled for the bridge handlers to work.
     */
    fun initWeb() {
        SpmAgent.attach(binding.bridgeWebView)
        val webSettings: WebSettings = binding.bridgeWebView.getSettings()
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheMaxSize(8L * 1024 * 1024);
        webSettings.setAppCachePath(mActivity.getApplicationContext().getDir("cache", 0).getPath());
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // Loads that mix HTTP content into HTTPS pages are blocked.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // The client gets this fragment as its OnLoadJSListener, so page loads report back through
        // onLoadStart and onLoadFinished.
        binding.bridgeWebView.setWebViewClient(
            MyBridgeWebViewClient(
                binding.bridgeWebView,
                this, mActivity
            )
        )
        binding.bridgeWebView.setWebChromeClient(MyWebChromeClient())
    }

    /**
     * ACTION_CALL places the call without showing the dialer, so it needs CALL_PHONE. A denial is
     * ignored silently.
     */
    fun callPhone(tel: String?) {
        mActivity.getPermissions(
            arrayOf(Manifest.permission.CALL_PHONE),
            onGranted = {
                startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$tel")))
            },
            onDenied = {
            })
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so it needs no permission.
     */
    fun callPhones(tel: String?) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel")))
    }

    fun initBroadcast() {
        netChangeReceiverBroadcast = NetChangeReceiverBroadcast()
        val intentFilter = IntentFilter()
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        ContextCompat.registerReceiver(
            mActivity,
            netChangeReceiverBroadcast,
            intentFilter
        )
        var netType = ""
        // The three states map to the page's values: "WIFI" stays WIFI, "NONE" becomes NONET, and
        // anything else becomes WWAN.
        netChangeReceiverBroadcast.setNetChangeInterface { status ->
            if (status == "WIFI") {
                netType = "WIFI"
                binding.bridgeWebView.callHandler("checkIsWifi", netType) {

                }
            } else if (status == "NONE") {
                netType = "NONET"
                binding.bridgeWebView.callHandler("checkIsWifi", netType) {

                }
            } else {
                netType = "WWAN"
                binding.bridgeWebView.callHandler("checkIsWifi", netType) {

                }
            }
        }
    }

    override fun createViewModel(): WebViewModel {
        return WebViewModel()
    }

    fun isRefresh(isRefresh: Boolean) {
        binding.mSmartRefreshWebLayout.setEnableRefresh(isRefresh)
    }

    /**
     * Reloads newUrl as it stands; the refresh spinner stops in onLoadFinished when the client
     * reports the load done.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        binding.bridgeWebView?.apply {
            loadUrl(newUrl)
        }
    }

    /**
     * Called through MyBridgeWebViewClient; ends any pull-to-refresh in progress.
     */
    override fun onLoadFinished() {
        binding.mSmartRefreshWebLayout.finishRefresh()
    }

    inner class MyWebChromeClient : WebChromeClient() {

        /**
         * Both entering and leaving the page's custom view call fullScreen, which flips the
         * current orientation each time.
         */
        override fun onShowCustomView(view: View, callback: CustomViewCallback?) {
            fullScreen()
            super.onShowCustomView(view, callback)
        }

        override fun onHideCustomView() {
            fullScreen()
            super.onHideCustomView()
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams
        ): Boolean {//Android 5.0+会执行这个方法
            // Returning true below means the app owns this chooser, so the stored callback must
            // later get a value, even null.
            mUploadCallbackAboveL = filePathCallback //保存包含地址的数组用来选择图片
            val acceptTypes = fileChooserParams.acceptTypes
            if (acceptTypes.isNotEmpty()) {
                // Only the first accept type is checked; ["video/mp4"] opens the video picker with
                // video capture, and anything else, including an empty list, opens the image
                // picker with photo capture.
                if (acceptTypes[0].contains("video")) {
                    val intent = Intent(Intent.ACTION_PICK)
                    intent.setType("video/")
                    val name =
                        "VIDEO_" + DateFormat.format(
                            "yyyyMMdd_hhmmss",
                            Calendar.getInstance(Locale.CHINA)
                        ) + ".mp4"
                    takePhoto(
                        name,
                        intent,
                        "选择视频",
                        MediaStore.ACTION_VIDEO_CAPTURE
                    )
                    return true
                }
            }
            val intent = Intent(Intent.ACTION_PICK)
            intent.setType("image/")
            val name =
                "IMG_" + DateFormat.format(
                    "yyyyMMdd_hhmmss",
                    Calendar.getInstance(Locale.CHINA)
                ) + ".jpg"
            takePhoto(
                name,
                intent,
                "选择图片",
                MediaStore.ACTION_IMAGE_CAPTURE
            )
            return true
        }
    }

    /**
     * A page whose address contains "agentGoBack=1" handles back itself through agentGoBack() and
     * stays open. Otherwise the page's afterGoBack() is called and the activity finishes; with no
     * address, the activity just finishes.
     */
    fun webBack() {
        if (binding.bridgeWebView.url != null) {
            if (binding.bridgeWebView.url.default().contains("agentGoBack=1")) {
                binding.bridgeWebView.evaluateJavascript("javascript:agentGoBack()") { }
            } else {
                binding.bridgeWebView.evaluateJavascript("javascript:afterGoBack()") { }
                mActivity.finish()
            }
        } else {
            mActivity.finish()
        }
    }

    /**
     * Null or empty addresses are ignored. otherLink 1 opens the address in an outside app through
     * ACTION_VIEW, and any other value goes to jumpHanlder.
     */
    fun jump(url: String?, otherLink: Int = 0) {
        if (!url.isNullOrEmpty()) {
            ElvaTroApi.logApi.i("jump: $url")
            if (otherLink == 1) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
            } else {
                jumpHanlder(url, mActivity)
            }

        }
    }

    /**
     * Forwards the lifecycle so the WebView pauses its timers and media along with the fragment.
     */
    override fun onPause() {
        super.onPause()
        binding.bridgeWebView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.bridgeWebView.onResume()
    }

    override fun onLoadStart() {
    }


    /**
     * Tears down what initialize set up: the WebView, the SpmAgent link, the Wi-Fi receiver and
     * this activity's place in the shared stack.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.bridgeWebView?.apply {
            destroy()
            SpmAgent.detach()
        }
        mActivity.unregisterReceiver(receiver)
        ActivityStackManager.getInstances()?.remove(mActivity)
    }

    /**
     * 横竖屏切换
     */
    fun fullScreen() {
        // 判断当前屏幕是纵向还是横向
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            // 切换为横屏
            mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            ElvaTroApi.logApi.i("横屏")
        } else {
            // 切换为竖屏
            mActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            ElvaTroApi.logApi.i("竖屏")
        }
    }

    /**
     * Set by takePhoto before any chooser starts; chooseAbove, chooseBelow and updatePhotos read
     * it. Reading it before the first takePhoto throws.
     */
    lateinit var imageUri: Uri

    /**
     * The capture target is a file with the given name in the public Pictures directory, shared
     * through the same FileProvider authority as installApk.
     */
    fun takePhoto(fileName: String, intent: Intent, title: String, type: String) {
        val path =
            Environment.getExternalStorageDirectory()
                .toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator
        imageUri = FileProvider.getUriForFile(
            mActivity,
            mActivity.packageName + ".FileProvider",
            File(path + fileName)
        )
        // With both permissions granted, the picker offers the camera as an extra choice writing
        // to imageUri. With a denial, only the plain picker opens. A false grant flag launches
        // nothing.
        mActivity.getPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ),
            onGranted = {
                if (!it) return@getPermissions
                val cameraIntent = Intent(type)
                // 指定照相机拍照，通过EXTRA_OUTPUT参数可以指定图片存放的位置
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val chooserIntent = Intent.createChooser(intent, title)
                chooserIntent.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    arrayOf(cameraIntent)
                )
                startActivityForResult(
                    chooserIntent,
                    REQUEST_CODE
                )
            },
            onDenied = {
                startActivityForResult(
                    Intent.createChooser(intent, title),
                    REQUEST_CODE
                )
            })
    }

    private var mUploadCallbackBelow: ValueCallback<Uri>? = null


    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // The older single-Uri callback is checked first; if neither callback is pending, an error
        // toast is shown.
        if (requestCode == REQUEST_CODE) {
            if (null != mUploadCallbackBelow) {
                chooseBelow(resultCode, data);
            } else {
                if (null != mUploadCallbackAboveL) {
                    chooseAbove(resultCode, data);
                } else {
                    Toast.makeText(mActivity, "发生错误", Toast.LENGTH_SHORT).show()
                }
            }
        } else if (requestCode == UNKNOWN_APP_LIST_CODE) {
            // This is the return from the unknown-sources settings screen: checkIsAndroidO checks
            // the permission again and installs if it is now allowed.
            if (apkfile != null) {
                checkIsAndroidO(apkfile)
            } else {
                Toast.makeText(mActivity, "发生错误", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * 拍摄之后回调处理
     *
     * @param resultCode
     * @param data
     */
    private fun chooseBelow(resultCode: Int, data: Intent?) {
        ElvaTroApi.logApi.e("返回调用方法--chooseBelow")
        // Any result other than RESULT_OK hands null to the page.
        if (Activity.RESULT_OK == resultCode) {
            updatePhotos()
            if (data != null) {
                val result: Uri? = data.getData()
                if (null != result) {
                    ElvaTroApi.logApi.e("系统返回URI：$result")
                    if (mUploadCallbackBelow != null) {
                        mUploadCallbackBelow?.onReceiveValue(result)
                    }
                } else {
                    if (mUploadCallbackBelow != null) {
                        mUploadCallbackBelow?.onReceiveValue(null)
                    }
                }
            } else {
                // A successful result with no data intent is treated as a camera capture, so the
                // file at imageUri is delivered.
                ElvaTroApi.logApi.e("自定义结果：$imageUri")
                if (mUploadCallbackBelow != null) {
                    mUploadCallbackBelow?.onReceiveValue(imageUri)
                }
            }
        } else {
            if (mUploadCallbackBelow != null) {
                mUploadCallbackBelow?.onReceiveValue(null)
            }
        }
        mUploadCallbackBelow = null
    }

    /**
     * Same flow as chooseBelow, but the Uri is wrapped in a one-element array for the callback
     * type used on Android 5.0+.
     */
    private fun chooseAbove(resultCode: Int, data: Intent?) {
        ElvaTroApi.logApi.e("返回调用方法--chooseAbove")
        if (Activity.RESULT_OK == resultCode) {
            updatePhotos()
            if (data != null) {
                // 这里是针对从文件中选图片的处理
                val result: Uri? = data.getData()
                if (null != result) {
                    val results = arrayOf(result)
                    ElvaTroApi.logApi.e("系统返回URI：$result")
                    mUploadCallbackAboveL?.onReceiveValue(results)
                } else {
                    mUploadCallbackAboveL?.onReceiveValue(null)
                }
            } else {
                ElvaTroApi.logApi.e("自定义结果：$imageUri")
                mUploadCallbackAboveL?.onReceiveValue(arrayOf(imageUri))
            }
        } else {
            // Cancellation still sends null, because the WebView does not open a new file chooser
            // until the previous callback has received a value.
            mUploadCallbackAboveL?.onReceiveValue(null)
        }
        // Cleared so a later result cannot reach a callback that has already been answered.
        mUploadCallbackAboveL = null
    }


    /**
     * 更新相册
     */
    private fun updatePhotos() {
        // 该广播即使多发（即选取照片成功时也发送）也没有关系，只是唤起系统相册更新
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        // Asks the media scanner to index imageUri; the broadcast is sent after picker selections
        // too, where the file at imageUri may not exist.
        intent.data = imageUri
        mActivity.sendBroadcast(intent)
    }

    companion object {
        /**
         * Request code for the unknown-sources settings screen, kept apart from 10010 and
         * REQUEST_CODE (1234) so onActivityResult can tell the flows apart.
         */
        const val UNKNOWN_APP_LIST_CODE = 10012
    }
}
