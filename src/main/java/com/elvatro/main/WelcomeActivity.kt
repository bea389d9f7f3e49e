/*
 * Runs the launch screen. From a stored consent marker it decides whether to show the privacy
 * agreement, run the one-time SDK and config setup, or move straight on. Control flows initialize
 * → consent dialog (only without a marker) → goInit → jumpToTargetPage → startMainPage, and every
 * Accept button re-enters goInit. The marker "isFirstRunCode" is written inside init(), so consent
 * is recorded only once setup actually runs. When a legacy cached user is found, navigation waits
 * for SplashViewModel's clearOldUserLiveData instead of happening in goInit.
 */
package com.elvatro.main

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.huawei.agconnect.common.network.AccessNetworkManager
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.analytics.autotrack.ClickTracker
import com.quick.qt.commonsdk.QtConfigure
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.collect.ActionCollect
import com.elvatro.common.huawei.HuaweiAnalytics
import com.elvatro.common.huawei.HuaweiAppGalleryConnect
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.push.PushHelper
import com.elvatro.common.router.JumpDispatcher
import com.elvatro.common.router.utils.RouterUtils
import com.elvatro.common.txlogin.TxLogin
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.EncryptionUtils
import com.elvatro.common.util.MMKVUtil
import com.elvatro.common.util.StackActivityUtil
import com.elvatro.common.util.WeChatShareHelper
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.tagtextview.makeTextClick
import com.elvatro.core.base.BaseApp
import com.elvatro.core.base.BaseMVVMActivity
import com.elvatro.core.util.CalcUtil
import com.elvatro.main.activity.MainOuterActivity
import com.elvatro.main.databinding.DiaComfirmRefuseBinding
import com.elvatro.main.databinding.DiaPolityCheckBinding
import com.elvatro.main.databinding.MainActivitySplashBinding
import com.elvatro.main.login.LoginActivity
import com.elvatro.main.viewmodel.GlobalViewModel
import com.elvatro.main.viewmodel.SplashViewModel
import com.elvatro.shop.model.UserClone
import com.elvatro.user.util.CacheDataManager
import com.tencent.bugly.library.Bugly
import com.tencent.bugly.library.BuglyBuilder
import com.tencent.bugly.library.BuglyLogLevel
import com.tencent.qcloud.tuikit.tuichat.component.face.CustomFace
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceGroup
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager
import java.io.ByteArrayInputStream
import java.io.EOFException
import java.io.IOException
import java.io.ObjectInputStream
import java.io.StreamCorruptedException
import org.apache.commons.net.util.Base64

/**
 * 功能:应用程序启动页
 */
@Route(path = "/main/splash")
class WelcomeActivity : BaseMVVMActivity<MainActivitySplashBinding, SplashViewModel>() {
    /**
     * Assigned in initAllConfig, so it must not be read before goInit has run.
     */
    lateinit var globalViewModel: GlobalViewModel

    /**
     * Set only by initUpdateOldUser when a legacy cached user is found; goInit then skips its own
     * jump and leaves navigation to the clearOldUserLiveData observer.
     */
    var isOldUserUpdate: Boolean = false
    /**
     * Created on the first call to showPolityDia and reused after that; refuseConfirmDialog
     * follows the same pattern in showRefuseConfirmDia.
     */
    var polityDialog: AlertDialog? = null
    var refuseConfirmDialog: AlertDialog? = null

    override fun initialize(savedInstanceState: Bundle?) {
        //隐私政策协议 的代码
        val isFirstRunCode = MMKVUtil.decodeString("isFirstRunCode")
        //已同意隐私政策协议且应用已启动过，则直接分发跳转并结束本页面
        if (!TextUtils.isEmpty(isFirstRunCode) && RouterUtils.isAlreadyLauncher()) {
            // The dispatch result is not checked here; the page finishes whether or not a target
            // was opened.
            JumpDispatcher.dispatchIfNeeded(this, intent)
            finish()
            return
        }

        // Called before the consent branch, so it runs whether or not the dialog is shown.
        preInitUMengActionCollect()

        // A non-empty marker without a launched app means consent was already given, so setup runs
        // at once; an empty marker means goInit waits for an Accept button.
        if (!TextUtils.isEmpty(isFirstRunCode)) {
            goInit()
        } else {
           showPolityDialog(this,object : OnPopupActionCallback{
                override fun onOpen() {
                }

                override fun onClose() {
                }

            })
        }
        // Reached on every pass that does not return early, whichever consent branch was taken.
        CacheUtil.saveFirstTime(CalcUtil.getCurrentDateLong())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val isFirstRunCode = MMKVUtil.decodeString("isFirstRunCode")
        if (!TextUtils.isEmpty(isFirstRunCode)) {
            // A marker saved by another app version leaves the new intent unhandled; only a match
            // with the current version dispatches it.
            if (CacheUtil.loadAppVer() == isFirstRunCode) {
                jumpToTargetPage(intent)
            }
        } else {
            // With no marker the new intent is not dispatched; acceptance later runs goInit, which
            // jumps with the activity's intent property rather than this parameter.
            showPolityDialog(this,object : OnPopupActionCallback{
                override fun onOpen() {

                }
                override fun onClose() {

                }
            })
        }
    }

    /**
     * initUpdateOldUser must come before the isOldUserUpdate check below, because it is the only
     * place that sets the flag; init() is the step that writes the consent marker.
     */
    private fun goInit() {
        initAllConfig()
        initActionCollect()
        init()
        initUpdateOldUser()
        initFaceManager()
        initHuawei()
        initGetui()
        initWeChatShare()
        initUMengActionCollect()

        // For a migrating user the jump happens in the clearOldUserLiveData observer, so jumping
        // here as well would start the next page twice.
        if (!isOldUserUpdate){
            jumpToTargetPage(intent)
        }
    }

    private fun init() {
        // finish() only marks the activity for closing; the rest of init still runs, so crash
        // reporting and the consent marker are set up in this case too.
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            finish()
        }

        CrashHandler.getInstance().init(this)
        initBugly(this.application)

        // Storing the current app version as "isFirstRunCode" is what records consent.
        // initialize() reads it to skip the privacy dialog, and onNewIntent() compares it with
        // loadAppVer() to decide whether to dispatch.
        CacheUtil.saveIsFirstRunCode(CacheUtil.loadAppVer())
        AccessNetworkManager.getInstance().setAccessNetwork(true)
    }

    /**
     * 功能：初始化IM自定义表情面板
     */
    private fun initFaceManager() {
        //实现表情面板模块
        val faceGroup = FaceGroup()
        // Five columns by two rows gives ten faces per page, so the fifteen faces added below
        // (indexes 0 to 14) fill two pages.
        faceGroup.setPageColumnCount(5) //每页表情列数
        faceGroup.setPageRowCount(2)
        faceGroup.setFaceGroupIconUrl("https://supplier.shop.example/weipage/act/popShop/face/face-0.gif")
        faceGroup.setGroupName("programmer")

        var face: CustomFace
        for (i in 0..14) {
            face = CustomFace()
            // Every face uses the same index-numbered URL pattern, and its key "isRgFace_face-"
            // plus the index is also the key passed to addFace, which keeps the 15 keys distinct.
            face.setFaceUrl("https://supplier.shop.example/weipage/act/popShop/face/face-$i.gif")
            face.setFaceKey("isRgFace_face-$i")
            face.setWidth(120)
            face.setHeight(120)
            faceGroup.addFace("isRgFace_face-$i",face)
            FaceManager.addFaceGroup(1, faceGroup)
        }

    }

    /**
     * 方法：加载所有配置
     */
    private fun initAllConfig() {
        //config
        globalViewModel = BaseApp.appContext.getAppViewModelProvider()[GlobalViewModel::class.java]
        globalViewModel.initConfigARouterToDB()
        globalViewModel.initConfigImageToDB()
        globalViewModel.initConfigTextToDB()
        globalViewModel.initConfigApiToDB()
        globalViewModel.initConfigCollectToDB()
        globalViewModel.getServiceTime()
    }

    /**
     * 方法：init ActionCollect
     */
    private fun initActionCollect() {
        //生成会话码并上报启动页埋点
        if (TextUtils.isEmpty(CacheUtil.getSessionCode())) {
            // A session code is created only when none is stored: the MD5 of the current
            // millisecond timestamp joined with the device id.
            CacheUtil.setSessionCode(
                EncryptionUtils.md5(
                    System.currentTimeMillis().toString() + CacheUtil.loadDeviceId()
                ).toString()
            )
            // The same code is also written to MMKV under "SessionCode".
            MMKVUtil.encode("SessionCode", CacheUtil.getSessionCode())
        }
        // The "START" page event is sent on every goInit, whether or not a new session code was
        // made.
        ActionCollect.page(this, "START")
    }

    private fun preInitUMengActionCollect() {
    }

    /**
     * 方法：init UMengActionCollect
     */
    private fun initUMengActionCollect() {
        QtConfigure.init(application,PlatformUtil.getQTActionColllectKey() ,"unknown",1, "")
    }

    private fun initUpdateOldUser() {
        // 旧版用户存在缓存信息时刷新token
        if (TextUtils.isEmpty(ElvaTroApi.cacheApi.loadToken())) {
            // read returns a new UserClone when nothing is stored under this name, so the cast
            // gets an object and the id check below fails for users with no legacy data.
            val userClone: UserClone = read(this, "UserClone") as UserClone
            if (!userClone.id.isNullOrEmpty()) {
                isOldUserUpdate = true
                // Only this branch sets isOldUserUpdate, so goInit leaves the jump to the observer
                // below.
                viewModel.updateToken(userClone.id,userClone.token)
            }
        }

        // Registered on every goInit, including for new users. Whenever clearOldUserLiveData
        // emits, it navigates and then wipes the "base64UserClone" preferences that read() loads.
        // On the next launch read() finds nothing there, so no migration starts.
        viewModel.clearOldUserLiveData.observe(this, {
            //主页跳转
            jumpToTargetPage(intent)

            val sharedPreferences = getSharedPreferences("base64UserClone", Context.MODE_PRIVATE)//设置只能被本应用自己访问
            val editor = sharedPreferences.edit()//获取sharedPreferences的编辑器
            editor.clear()
            // commit() writes synchronously, so the legacy data is gone before the observer
            // returns.
            editor.commit()
        })
    }

    private fun initHuawei(){
        HuaweiAppGalleryConnect.initialize(this)
        HuaweiAnalytics.initialize(this)
    }

    private fun initGetui(){
        PushHelper.initialize()
    }

    private fun initWeChatShare(){
        val appid: String = CacheUtil.getWxAppid()
        WeChatShareHelper.init(appid, true)
    }

    override fun createViewModel(): SplashViewModel {
        return SplashViewModel()
    }

    private fun jumpToTargetPage(intent: Intent) {
        // dispatchIfNeeded returns true when it handled the intent. finish is posted to the main
        // looper, so it runs after the current callback instead of inside it.
        if (JumpDispatcher.dispatchIfNeeded(this, intent)) {
            //解析外链，并且已处理跳转，延时结束本页面
            Handler(Looper.getMainLooper()).post { finish() }
        } else {
            // With nothing to dispatch, an app that is already launched just closes this page;
            // otherwise startMainPage chooses between the login page and the main page.
            if (RouterUtils.isAlreadyLauncher()) {
                finish()
            } else {
                startMainPage()
            }
        }
    }

    private fun startMainPage() {
        // An empty stored token means no user is signed in.
        if (TextUtils.isEmpty(ElvaTroApi.cacheApi.loadToken())) {
            if (TextUtils.isEmpty(CacheUtil.loadLoginType())) {
                // "8" is only a default for a missing login type; any existing value is kept.
                CacheUtil.saveLoginType("8")
            }
            // Both pre-login outcomes open LoginActivity and finish this page, so the pre-login
            // result does not change where the user lands.
            TxLogin.setOnPreLoginView(object : TxLogin.OnPreLoginView {
                override fun onPreLoginSuccess() {
                    startActivity(Intent(this@WelcomeActivity,LoginActivity::class.java))
                    finish()
                }
                override fun onPreLoginFailure() {
                    startActivity(Intent(this@WelcomeActivity,LoginActivity::class.java))
                    finish()
                }

            }).init(this, 1)
        } else {
            // For signed-in users the stored user id is reported as the profile before
            // MainOuterActivity opens.
            QtTrackAgent.onProfileSignIn(ElvaTroApi.cacheApi.loadUserId())
            val intent = Intent(this, MainOuterActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun backaction() {
         this.finish()
    }

    /**
     * Loads a Java-serialized object stored as Base64 under key modelname in the preferences file
     * "base64" plus modelname. With nothing stored, getString returns "", which decodes to zero
     * bytes. ObjectInputStream then throws EOFException, which is swallowed silently, and obj
     * stays null. For "UserClone" a new empty UserClone is returned; other names return null.
     */
    fun read(context: Context, modelname: String): Any? {
        val base64User = context.getSharedPreferences("base64$modelname", Context.MODE_PRIVATE)
            .getString(modelname, "")
        val base64UserBytes: ByteArray = Base64.decodeBase64(base64User!!.toByteArray())
        val bais = ByteArrayInputStream(base64UserBytes)
        var ois: ObjectInputStream
        var obj: Any? = null
        try {
            ois = ObjectInputStream(bais)
            obj = ois.readObject()
        } catch (e: StreamCorruptedException) {
            e.printStackTrace()
        } catch (e: EOFException) {
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
        }
        if (modelname == "UserClone" && obj == null) {
            return UserClone()
        } else {
            return obj
        }
    }


    /**
     * The callback receives only open and close events; the two buttons decide the outcome. Refuse
     * leads to the second-chance dialog, and Accept runs setup.
     */
    fun showPolityDialog(activity: Activity?, callback: OnPopupActionCallback) {
        val dialogBinding = DiaPolityCheckBinding.inflate(LayoutInflater.from(activity))
        val dialog = BaseDialog.buildDialog(
            activity,
            dialogBinding,
            callback = callback,
        )
        // Each makeTextClick call pairs one agreement title with a listener. The two listeners
        // differ only in the URL taken from PlatformUtil for PrivacyWebActivity.
        dialogBinding.tvUrlDiaPolity.makeTextClick(
            color = ResourcesCompat.getColor(resources,R.color.common_F40F0F, theme),
            tvUrl = arrayOf("《示例商城隐私政策》" to object : View.OnClickListener {
                override fun onClick(v: View?) {
                    ARouter.getInstance().build("/main/PrivacyWebActivity")
                        .withString("url", PlatformUtil.getPrivacyPolicy())
                        .navigation()
                    ClickTracker.trackViewOnClick(v)
                }
            }), isUnderLine = true
        )
        dialogBinding.tvUrlDiaPolity.makeTextClick(
            color = ResourcesCompat.getColor(resources,R.color.common_F40F0F, theme),
            tvUrl = arrayOf("《示例商城用户注册协议》" to object : View.OnClickListener {
                override fun onClick(v: View?) {

                    ARouter.getInstance().build("/main/PrivacyWebActivity")
                        .withString("url", PlatformUtil.getRegistrationProtocol())
                        .navigation()
                    ClickTracker.trackViewOnClick(v)
                }
            }), isUnderLine = true
        )
        // Clickable spans in a TextView receive taps only with LinkMovementMethod set.
        dialogBinding.tvUrlDiaPolity.movementMethod = LinkMovementMethod.getInstance()

        // Refusing does not close the app here; it closes this dialog and asks again through
        // showRefuseConfirmDialog.
        dialogBinding.btnRefuseDiaPolity.setOnClickListener {
            dialog.dismiss()
            showRefuseConfirmDialog(activity, object : OnPopupActionCallback {
                override fun onOpen() {
                }

                override fun onClose() {
                }
            })
            ClickTracker.trackViewOnClick(it)
        }
        dialogBinding.btnAcceptDiaPolity.setOnClickListener {
            dialog.dismiss()
            // goInit runs before the cache is cleared and the checked flag is saved. Its init()
            // step stores the consent marker that initialize() reads on the next launch.
            goInit()
            CacheDataManager.clearAllCache(this@WelcomeActivity) // 防止上次在同意协议前在当前activity产生缓存
            CacheUtil.saveCheckedPolity(true)
            ClickTracker.trackViewOnClick(it)
        }
        dialog.show()
    }

    /**
     * AlertDialog-based variant of the consent dialog whose text comes from initUrlText; its
     * Accept button repeats the steps of showPolityDialog's Accept.
     */
    fun showPolityDia(){
        if (polityDialog == null) {
            val builder = AlertDialog.Builder(this,R.style.common_IOSDialog)
            val contentView = LayoutInflater.from(this).inflate(R.layout.dia_polity_check,null)
            polityDialog = builder.setView(contentView).create()

            val tvUrl = contentView.findViewById<TextView>(R.id.tvUrlDiaPolity)
            tvUrl.text = initUrlText()
            tvUrl.movementMethod = LinkMovementMethod.getInstance()

            contentView.findViewById<View>(R.id.btnRefuseDiaPolity).setOnClickListener {
                polityDialog?.dismiss()
                showRefuseConfirmDialog(this,object :OnPopupActionCallback{
                    override fun onOpen() {
                    }

                    override fun onClose() {
                    }
                })

                ClickTracker.trackViewOnClick(it)
            }
            contentView.findViewById<View>(R.id.btnAcceptDiaPolity).setOnClickListener {
                goInit()
                polityDialog?.dismiss()
                // 防止上次在同意协议前在当前activity产生缓存
                CacheDataManager.clearAllCache(this@WelcomeActivity)
                CacheUtil.saveCheckedPolity(true)
                ClickTracker.trackViewOnClick(it)
            }
            polityDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        // Applied on every show, so neither the back key nor a tap outside can dismiss the dialog
        // without a button choice.
        polityDialog?.setCancelable(false)
        polityDialog?.show()
    }

    private fun initUrlText(): CharSequence? {
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append("亲爱的用户，感谢您信任并且使用示例商城！" +
                "\n" +
                "请您在点击同意之前仔细阅读并充分理解")

        val colorSpan = ForegroundColorSpan(Color.parseColor("#FF4E24"))
        // start is the offset right after the introductory sentence, where the first title begins.
        val start = stringBuilder.length
        stringBuilder.append("《示例商城隐私政策》")
        stringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/main/PrivacyWebActivity")
                        .withString("url", PlatformUtil.getPrivacyPolicy())
                        .navigation()
                    ClickTracker.trackViewOnClick(widget)
                }
            },
            start,
            stringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        stringBuilder.append("和《示例商城用户注册协议》")
        stringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {

                    ARouter.getInstance().build("/main/PrivacyWebActivity")
                        .withString("url", PlatformUtil.getRegistrationProtocol())
                        .navigation()

                    ClickTracker.trackViewOnClick(widget)
                }
            },
            start,
            stringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // 10 and 13 are the lengths of "《示例商城隐私政策》" and "和《示例商城用户注册协议》", so the colour runs from
        // the first title through the end of the second.
        stringBuilder.setSpan(
            colorSpan, start,
            start + 10 + 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Appended beyond the exclusive span ends, so this closing sentence is neither coloured
        // nor clickable.
        stringBuilder.append("最新相关条款，其中的重点条款已为您标注，方便您了解自己的权利。")

        return stringBuilder
    }


    /**
     * Second-chance dialog. Refusing pops the activity from StackActivityUtil and kills the
     * process; accepting repeats the consent dialog's Accept steps.
     */
    fun showRefuseConfirmDialog(activity: Activity?, callback: OnPopupActionCallback){
        val dialogBinding = DiaComfirmRefuseBinding.inflate(LayoutInflater.from(activity))
        val dialog =  BaseDialog.buildDialog(
            activity,
            dialogBinding,
            callback = callback,
        )
        dialogBinding.tvContentDiaConfirmRefuse.text = initUrlTextConfirm()
        dialogBinding.tvContentDiaConfirmRefuse.movementMethod = LinkMovementMethod.getInstance()
        dialogBinding.btnRefuseDiaConfirmRefuse.setOnClickListener{
            StackActivityUtil.popActivity(activity)
            Process.killProcess(Process.myPid())
            finish()
            ClickTracker.trackViewOnClick(it)
        }
        dialogBinding.btnAcceptDiaConfirmRefuse.setOnClickListener{
            dialog.dismiss()
            goInit()
            CacheDataManager.clearAllCache(this@WelcomeActivity) // 防止上次在同意协议前在当前activity产生缓存
            CacheUtil.saveCheckedPolity(true)
            ClickTracker.trackViewOnClick(it)
        }
        dialog.show()
    }

    /**
     * AlertDialog-based variant of showRefuseConfirmDialog, created once and kept in
     * refuseConfirmDialog; setCancelable(false) forces a button choice.
     */
    private fun showRefuseConfirmDia(){
        if (refuseConfirmDialog == null) {
            val builder = AlertDialog.Builder(this,R.style.common_IOSDialog)
            val contentView = LayoutInflater.from(this).inflate(R.layout.dia_comfirm_refuse,null)
            refuseConfirmDialog = builder.setView(contentView).create()

            val tvUrl = contentView.findViewById<TextView>(R.id.tvContentDiaConfirmRefuse)
            tvUrl.text = initUrlTextConfirm()
            tvUrl.movementMethod = LinkMovementMethod.getInstance()

            contentView.findViewById<View>(R.id.btnRefuseDiaConfirmRefuse).setOnClickListener {
                StackActivityUtil.popActivity(this@WelcomeActivity)
                Process.killProcess(Process.myPid())
                finish()
                ClickTracker.trackViewOnClick(it)
            }
            contentView.findViewById<View>(R.id.btnAcceptDiaConfirmRefuse).setOnClickListener {
                goInit()
                refuseConfirmDialog?.dismiss()
                CacheUtil.saveCheckedPolity(true)
                ClickTracker.trackViewOnClick(it)
            }
            refuseConfirmDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }

        refuseConfirmDialog?.setCancelable(false)
        refuseConfirmDialog?.show()
    }
    /**
     * Builds the text "您可再次查看", then one clickable, coloured privacy-policy title, then a closing
     * line.
     */
    private fun initUrlTextConfirm(): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append("您可再次查看")

        val colorSpan: ForegroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(this,
            R.color.orange))
        val start = stringBuilder.length
        stringBuilder.append("《示例商城隐私政策》")
        stringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/main/PrivacyWebActivity")
                        .withString("url", PlatformUtil.getPrivacyPolicy())
                        .navigation()
                    ClickTracker.trackViewOnClick(widget)
                }
            },
            start,
            stringBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // The colour covers exactly the same range as the click span, from start to the end of the
        // title.
        stringBuilder.setSpan(
            colorSpan, start,
            stringBuilder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Added at the exclusive end of both spans, so this text stays unstyled.
        stringBuilder.append("全文\n点击仍不登录则退出应用")
        return stringBuilder
    }

    /**
     * 方法：初始化Bugly
     */
    private fun initBugly(context: Context) {
        // The app id and secret are read from CacheUtil, not written in the code.
        val buglyAppid = CacheUtil.getBuglyAppid()
        val buglyAppSecret = CacheUtil.getBuglyAppSecret()
        val builder = BuglyBuilder(buglyAppid, buglyAppSecret)
        builder.setServerHostType("https://pro.bugly.qq.com")
        // 设置App唯一标识
        builder.uniqueId = CacheUtil.loadDeviceId()
        // 设置App用户信息
        builder.userId = CacheUtil.loadUserId()
        // 设置App设备机型
        builder.deviceModel = Build.MODEL
        // 设置App版本信息
        try {
            // versionName goes to appVersion, or the literal text "null" when it is missing;
            // versionCode, as text, goes to buildNumber.
            val pi = context.packageManager.getPackageInfo(context.packageName, 1)
            if (pi != null) {
                val buildNumber = if (pi.versionName == null) "null" else pi.versionName
                val version = pi.versionCode.toString() + ""
                builder.appVersion = buildNumber
                builder.buildNumber = version
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        // 设置App渠道信息
        builder.appChannel = "appChannel"
        // 设置Bugly(SDK)日志打印级别
        builder.logLevel = BuglyLogLevel.LEVEL_DEBUG
        // 设置全线程堆栈采集
        builder.enableAllThreadStackCrash = true
        builder.enableAllThreadStackAnr = true
        // 设置崩溃保护
        builder.enableCrashProtect = true
        // 设置调试模式
        builder.debugMode = false

        //捕获页面启动耗时异常
        builder.addMonitor("page_launch")
        Bugly.init(context, builder)
    }

}
