/*
 * Runs the splash screen. It derives the order type from the stored user, installs the crash
 * handler, records the screen size in SHOPSetting and starts the banner and app-config requests. A
 * background thread then opens MainActivity after about half a second and finishes this activity.
 * Replies land in handler, which keeps the first welcome banner and its downloaded bitmap in
 * SHOPSetting and saves the Android update text to shared preferences. The hand-off is timed
 * rather than tied to the replies, so a reply may arrive after MainActivity has started.
 */
package com.elvatro.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.androidquery.util.AQUtility;
import com.elvatro.main.CrashHandler;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.model.User;
import com.elvatro.shop.util.MyData;
import com.elvatro.shop.util.MySharedPreferencesUtil;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WelcomeActivity extends Activity {
    private AQuery aq;
    private User user;
    private static final String TAG="WelcomeActivity";
    private Thread thread;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome);
        aq = new AQuery(this);
        user = (User) MyTool.read(getBaseContext(), "User");
        // With a customer type, the order type is derived from it and the type is saved as
        // UserType. Without one, the order type falls back to "1" and UserType to "2".
        if(!TextUtils.isEmpty(user.getCustomer_type())){
            SHOPSetting.ordertype = MyData.GetOrderType(user.getCustomer_type());
            MyTool.save(user.getCustomer_type(), getBaseContext(), "UserType");
        }else{
            SHOPSetting.ordertype = "1";
            MyTool.save("2", getBaseContext(), "UserType");
        }

        SHOPSetting.needupdate = false;
        CrashHandler.getInstance().init(this);//捕捉异常日志处理类
        MyTool.setbasedata(this);
        WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Pixel size of the default display, stored globally in SHOPSetting; the log line prints
        // height first, then width.
        SHOPSetting.SCREEN_HEIGHT = wm.getDefaultDisplay().getHeight();
        SHOPSetting.SCREEN_WIDTH = wm.getDefaultDisplay().getWidth();
        Log.d("SCREEN_WIDTH-HEIGHT", SHOPSetting.SCREEN_HEIGHT+"-"+SHOPSetting.SCREEN_WIDTH);
        new NetData(handler, this).runAction_GetBanner(user,"APP_WELCOME",SHOPSetting.ordertype);
        new NetData(handler,this).runAction_GetAppConfig();
        // Runs off the main thread, so creating the directory and the 500 ms wait do not block the
        // UI. It then starts MainActivity from this thread and finishes the splash.
        thread=new Thread(){
            public void run(){
                // AQuery's disk cache is placed in a folder on external storage, which is created
                // on the first run.
                File cacheDir = new File(Environment.getExternalStorageDirectory(),
                        "ElvaTroShop2.0/incoming");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                // set aquery cache disk path
                AQUtility.setCacheDir(cacheDir);

                try{
                    Thread.sleep(500);
                }catch(InterruptedException e){
                    e.printStackTrace();
                }
                startActivity(new Intent(WelcomeActivity.this,
                        MainActivity.class));
                WelcomeActivity.this.finish();
                WelcomeActivity.this.overridePendingTransition(R.anim.my_zoom_in,
                        R.anim.my_zoom_out);
            }
        };
        thread.start();
    }

    private Handler handler = new Handler(){
        public void dispatchMessage(Message msg) {
            switch(msg.what){
                case 358:
                    // Expects a JSON string and keeps only UpdateContent_android, under the
                    // APPCONFIG preference. A missing key or malformed JSON throws JSONException,
                    // which is printed, and nothing is saved.
                    String data = (String) msg.obj;
                    try {
                        JSONObject obj = new JSONObject(data);
                        String UpdateContent_android = obj.getString("UpdateContent_android");
                        MySharedPreferencesUtil.saveSharedPrefrences(WelcomeActivity.this,"APPCONFIG",UpdateContent_android);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
                case 5:
                    // The first banner is kept in SHOPSetting.banner, and its image is downloaded
                    // with the memory and file caches off. The callback only stores the bitmap in
                    // SHOPSetting.bitmap; no view is set here. A null or empty list leaves both
                    // unchanged.
                    List<Banner> banners = (List<Banner>)msg.obj;
                    if(banners!=null&&banners.size()>0){
                        SHOPSetting.banner=banners.get(0);
                        aq.image(banners.get(0).getImg_url(), false, false, 0, 0, new BitmapAjaxCallback(){
                            protected void callback(String url, ImageView iv, Bitmap bitmap, AjaxStatus status){
                                SHOPSetting.bitmap=bitmap;

                            }
                        });
                    }
                    break;
            }
        };
    };

    @Override
    protected void onDestroy(){
        // Recycles the welcome image bitmap if AQuery still holds it in its memory cache, before
        // the activity is torn down.
        Bitmap bmp = BitmapAjaxCallback.getMemoryCached(this, R.mipmap.new_welcome);
        if(bmp!=null)bmp.recycle();
        super.onDestroy();
    }
}
