/*
 * Singleton that takes a one-shot Baidu location fix and reports it to the server. getloc stores
 * the caller's context, activity and user id, tears down any earlier client and listener, then
 * configures and starts a new LocationClient. The inner listener writes the coordinates into
 * SHOPSetting and sends them, or zeros, through NetData before stopping the client. The listener
 * reads the context, activity and user id that getloc stores, so getloc must run before a callback
 * arrives.
 */
package com.elvatro.shop.activity.location;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.elvatro.shop.http.NetData;
import com.elvatro.shop.util.CommonUtils;
import com.elvatro.shop.util.MyTool;
import com.elvatro.shop.util.SHOPSetting;

public class ButtomLocation {
    private static ButtomLocation instance;
    private Handler handler=new Handler();
    private Context context;
    private Activity activity;
    private String userId;
    /**
     * Lazily created under the class lock, so concurrent first calls still share one instance.
     */
    public static synchronized ButtomLocation getInstance() {
        if (instance == null)
            instance = new ButtomLocation();

        return instance;

    }
    private   LocationClient mLocationClient;
    public MyLocationListener mMyLocationListener;

    private ButtomLocation() {

    }
    public void getloc(Context context, Activity activity, String userId){
        this.context=context;
        this.activity=activity;
        this.userId=userId;
        // Unregistering and stopping the earlier client keeps repeated getloc calls from leaving
        // old listeners that would send duplicate reports.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(mMyLocationListener);
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(context);     //声明LocationClient类
        mMyLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener( mMyLocationListener );    //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setAddrType("all");
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks for a fix every 1000 ms, but the listener stops the client after its first
        // callback, so only one report goes out per getloc call.
        option.setScanSpan(1000);
        mLocationClient.setLocOption(option);
        CommonUtils.getBaiduPersimmions(activity);
        mLocationClient.start();
    }
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location){
            //Receive Location
            double x=0.0;
            double y=0.0;
            x=location.getLatitude();
            y=location.getLongitude();
            SHOPSetting.Lon=y+"";
            SHOPSetting.Lat=x+"";
            location.getRadius();//获得定位半径
            location.getCoorType();//获得坐标类型
            int errorCode = location.getLocType();//从错误码里面可以知道为什么没定位位置
            // For location type 167 the coordinates sent to the server are zeroed, while
            // SHOPSetting.Lat and Lon already hold the raw values set above.
            if(errorCode == 167){
                x=0.00;
                y=0.00;
            }
            String PrivateAllow= (String) MyTool.read(context,"PrivateAllow");
            if (TextUtils.isEmpty(SHOPSetting.DEVICEID)){
                SHOPSetting.DEVICEID = Settings.System.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID); //获取设备ID
            }
            // When no PrivateAllow value is stored, the real coordinates are sent; any stored
            // value sends 0,0 instead. The device id is read only while SHOPSetting.DEVICEID is
            // empty and is then reused.
            if(TextUtils.isEmpty(PrivateAllow)){
                new NetData(handler,activity).runAction_getloc(userId,x,y,"2.60",SHOPSetting.DEVICEID, Build.MODEL,
                        Build.VERSION.RELEASE);
            }else{
                new NetData(handler,activity).runAction_getloc(userId,0,0,"2.60",SHOPSetting.DEVICEID,
                        Build.MODEL,Build.VERSION.RELEASE);
            }
            mLocationClient.stop();
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    }

}
