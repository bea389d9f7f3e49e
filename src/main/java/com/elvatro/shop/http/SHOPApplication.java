/*
 * Application subclass that runs once per process to set the app up: it stores the static
 * instance, starts the share, analytics, customer-service, crash-reporting and push SDKs, and
 * makes a download folder on external storage. Push data reaches the UI through one static
 * PushHandler. sendMessage posts to it, and a message with what 0 and a String in obj is opened
 * through PushUtil.openPush with the stored instance. attachBaseContext installs MultiDex before
 * onCreate runs.
 */
package com.elvatro.shop.http;

import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import androidx.multidex.MultiDex;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxCallback;
import com.androidquery.callback.BitmapAjaxCallback;
import com.baidu.mobstat.StatService;
import com.igexin.sdk.PushManager;
import com.qiyukf.unicorn.api.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.elvatro.common.push.PushIntentService;
import com.elvatro.common.push.PushService;
import com.elvatro.shop.util.GlideImageLoader;
import com.elvatro.shop.util.PushUtil;
import com.elvatro.shop.util.ToastUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.Config;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.io.File;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class SHOPApplication extends Application {

    private static final String TAG = SHOPApplication.class.getSimpleName();//LOG标签
    /**
     * Set in onCreate, so getInstance returns null when it is called earlier, for example during
     * attachBaseContext.
     */
    private static SHOPApplication instance;//公用的实例
    private static final float TARGET_HEAP_UTILIZATION = 0.75f;// 设定heapGC
    private static final int CWJ_HEAP_SIZE = 6 * 1024 * 1024;// 设定heap

    public String mStrKey = "YOUR_APP_KEY";
    public boolean m_bKeyRight = true;
    /**
     * Created in onCreate on the main thread. The no-argument Handler constructor binds it to that
     * thread's Looper, so handleMessage runs on the main thread whatever thread calls sendMessage.
     */
    private static PushHandler pushHandler;

    public static SHOPApplication getInstance() {
        return instance;
    }

    /**
     * @category 配置AQuery库的相关信息
     */
    public void init() {
        // 最大并发网络连接数
        AjaxCallback.setNetworkLimit(8);
        // 最大icon缓存数量
        BitmapAjaxCallback.setIconCacheLimit(20);
        // 最大cache缓存数量
        BitmapAjaxCallback.setCacheLimit(40);
        // 最大pixel限制
        BitmapAjaxCallback.setPixelLimit(160000);
        // 最大pixel缓存数值
        BitmapAjaxCallback.setMaxPixelLimit(2000000);
    }

    /*APP启动做的操作*/
    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the SDK setup below, so code reached from those calls can already use
        // getInstance.
        instance = this;
        // 初始化 SDK
        ToastUtils.init(this);
        SSLSocketFactory.getSocketFactory().setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "Umeng",
                UMConfigure.DEVICE_TYPE_PHONE,
                "YOUR_UMENG_PUSH_SECRET");
        UMShareAPI.get(this);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "");
        // 日志输出
        UMConfigure.setLogEnabled(true);
        Config.DEBUG = true;
        new AQuery(this);
        //百度统计
        StatService.autoTrace(this, true, false);
        //客服七鱼初始化
        Unicorn.init(this, "YOUR_UNICORN_APP_KEY", options(), new GlideImageLoader(this));
        //bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        //个推推送初始化消息通道
        PushManager.getInstance().initialize(this.getApplicationContext(), PushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), PushIntentService.class);
        // The null check keeps an existing handler rather than making a second one.
        if (pushHandler == null) {
            pushHandler = new PushHandler();
        }
        //文件夹
        File sdCardDir = Environment.getExternalStorageDirectory();//获取根目录
        // mkdirs also creates a missing ElvaTroShop2.0 parent. Its result is not checked, so the
        // folder can still be absent afterwards.
        File updatefile = new File(sdCardDir + "/ElvaTroShop2.0/incoming");
        if (!updatefile.exists()) {
            updatefile.mkdirs();
        }
    }

    /**
     * Only the status-bar notification setting is given here. Every other option keeps the value
     * that YSFOptions' constructor sets.
     */
    private com.qiyukf.unicorn.api.YSFOptions options() {
        YSFOptions options = new YSFOptions();
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        return options;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so that classes kept in secondary
        // dex files can be loaded once onCreate starts using them.
        MultiDex.install(base);
    }

    public static class PushHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 0 is acted on, and other codes are ignored. obj must be a String or the
            // cast throws ClassCastException. A null obj passes null on to PushUtil.openPush.
            if (msg.what == 0) {
                String pushUrl = (String) msg.obj;
                PushUtil.openPush(instance, pushUrl);
            }
        }
    }

    /**
     * Throws NullPointerException if called before onCreate has created pushHandler. To open a
     * push, send a Message with what 0 and the URL String as obj.
     */
    public static void sendMessage(Message message) {
        pushHandler.sendMessage(message);
    }

}
