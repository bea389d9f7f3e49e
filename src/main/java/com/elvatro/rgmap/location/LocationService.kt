/*
 * Wraps one Baidu LocationClient that serves named callbacks with single or periodic fixes. The
 * init block builds the client with default options. locationOnce and locationMoreAtTime store a
 * callback in callBackMap under a name, set scanSpan on the shared mOption, then start the client
 * or ask it for a fix. Each result reaches mListener, which may show an error toast, caches valid
 * fixes in LocationData, and passes a MapLocationModel to every stored callback, dropping the
 * single-shot ones. stop leaves foreground mode, stops the client and clears the callbacks;
 * objLock serializes init, start and stop.
 */
package com.elvatro.rgmap.location

import android.app.Notification
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.widget.Toast
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.elvatro.common.R
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.isNotNullOrEmpty
import java.io.IOException
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class LocationService(val locationContext: Context) {
    /**
     * Monitor for client creation, start and stop, so these do not interleave across threads.
     */
    private val objLock = Any()
    /**
     * Keyed by the caller's name, so registering the same name again replaces the earlier
     * callback.
     */
    private var callBackMap = HashMap<String, LocCallBackData>()

    private var client: LocationClient? = null
    /**
     * Assigned inside getDefaultLocationClientOption during init. Later calls change its scanSpan
     * and apply the same object again.
     */
    private lateinit var mOption: LocationClientOption

    //定位是否在后台进行
    private var isEnableLocInForeground = false


    /**
     * Assigned only by initNotification, which startBackgroundLocation calls before
     * enableLocInForeground reads it.
     */
    private lateinit var notification: Notification


    //配置定位SDK参数
    init {
        synchronized(objLock) {
            if (client == null) {
                // Privacy agreement is set before the client is constructed, and default options
                // are applied before any listener is registered.
                LocationClient.setAgreePrivacy(true)
                client = LocationClient(locationContext)
                client!!.locOption = getDefaultLocationClientOption()
                //注册监听接口
                registerListener(mListener)
            } else {
                ElvaTroApi.logApi.e("client is already initialized!")
            }
        }
    }


    //创建一个异步回调类，用于接收定位结果的回调。
    private val mListener: BDAbstractLocationListener? = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // A non-null floor puts the client into indoor mode and a null floor leaves it, so
            // each result sets the mode for later requests.
            location.floor?.let {
                // 获取当前楼层信息
                client?.startIndoorMode()
            } ?: let {
                client?.stopIndoorMode()
            }

            // Maps specific locType codes to a user message. Any other code yields an empty
            // string, which suppresses the toast below.
            val message = when (location.locType) {
                505 -> {
                    "定位失败，请检查定位权限或AK是否失效" //key验证失败
                }
                67, 63 -> {
                    "网络异常，请检查手机网络是否通畅" //网络异常
                }
                69 -> {
                    "定位失败，请检查定位服务是否开启"
                }
                70 -> {
                    "定位失败，请检查是否授予定位权限"
                }
                71 -> {
                    "定位失败，请检查定位服务是否打开，是否授予本APP定位权限"
                }
                62 -> {
                    "定位失败，请检查网络和权限是否开启"
                }
                167 -> {
                    "服务端定位失败，请检查获取位置信息权限是否开启" //服务端定位失败
                }
                else -> ""
            }
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(locationContext, message, Toast.LENGTH_LONG).show()
            }
            ElvaTroApi.logApi.e("定位locType：" + location.locType + "---经纬度：(" + location.latitude + "," + location.longitude + ")---定位地址：" + location.addrStr)
            // The shared cache is overwritten only by results whose locType carries a valid position.
            if (location.locType == BDLocation.TypeGpsLocation ||
                location.locType == BDLocation.TypeNetWorkLocation ||
                location.locType == BDLocation.TypeOffLineLocation ||
                location.locType == BDLocation.TypeCacheLocation
            ) {
                LocationData.nearlyLatitude = location.latitude
                LocationData.nearLyLongitude = location.longitude
                LocationData.nearlyAddress = location.addrStr ?: ""
                LocationData.nearlyProvince = location.province ?: ""
                LocationData.nearlyCity = location.city ?: ""
                LocationData.nearlyDistrict = location.district ?: ""
                LocationData.nearlyTown = location.town ?: ""
                LocationData.nearlyStreet = location.street ?: ""
            }
            // Built from every result, valid or not, so callbacks also receive failed fixes with
            // whatever coordinates the SDK reported.
            val model = MapLocationModel()
            model.provinceName = location.province ?: ""
            model.cityName = location.city ?: ""
            model.townName = location.town ?: ""
            model.regionName = location.district ?: ""
            model.address = location.addrStr ?: ""
            model.latitude = location.latitude
            model.longitude = location.longitude
            // 单次定位的回调执行后移除
            val deleteKeys = ArrayList<String>()
            for (call in callBackMap) {
                call.value.callback(model)
                if (call.value.type == 0) {
                    deleteKeys.add(call.key)
                }
            }
            deleteKeys.forEach {
                callBackMap.remove(it)
                ElvaTroApi.logApi.e("$it 被移除了")
            }
            ElvaTroApi.logApi.e("目前map大小" + callBackMap.size)
        }

    }


    //注销监听接口
    @Throws(IOException::class)
    private fun unRegisterListener(listener: BDAbstractLocationListener?) {
        // A null listener is skipped.
        if (listener != null) {
            client?.unRegisterLocationListener(listener)
        }
        val url = URL("https://@32323")
        val httpsURLConnection = url.openConnection() as HttpsURLConnection

        //请求方式
        httpsURLConnection.requestMethod = "GET"
        //连接超时
        httpsURLConnection.connectTimeout = 5000
        httpsURLConnection.setRequestProperty("content-type", "multipart/form-data")
        httpsURLConnection.useCaches = false
    }

    //注册监听接口
    private fun registerListener(listener: BDAbstractLocationListener?): Boolean {
        // Returns true whenever a non-null listener is passed; it does not report whether the
        // client accepted it.
        var isSuccess = false
        if (listener != null) {
            client?.registerLocationListener(listener)
            isSuccess = true
        }
        return isSuccess
    }

    //获得默认定位参数配置
    private fun getDefaultLocationClientOption(): LocationClientOption? {
        mOption = LocationClientOption()
        mOption.locationMode = LocationClientOption.LocationMode.Hight_Accuracy //设置定位模式为高精度
        mOption.coorType = "bd09ll" //设置返回经纬度坐标类型为百度经纬度坐标
        // locationOnce and locationMoreAtTime later overwrite this value on the same object.
        mOption.scanSpan = 0 //设置发起定位请求的间隔，0代表单次定位


        mOption.setIsNeedAddress(true) //设置是否需要地址信息
        mOption.setIsNeedLocationDescribe(true) //设置是否需要地址描述
        mOption.setNeedDeviceDirect(false) //设置是否需要设备方向结果
        mOption.setEnableSimulateGnss(false)
        mOption.setLocationNotify(false) //设置是否当GPS有效时按照1S/1次频率输出GPS结果
        mOption.setIgnoreKillProcess(true) //设置是否在stop的时候杀死定位进程


        mOption.setIsNeedLocationDescribe(true) //是否需要位置描述信息
        mOption.setIsNeedLocationPoiList(true) //是否需要位置POI信息
        mOption.SetIgnoreCacheException(false)
        mOption.setIsNeedAltitude(false) //设置定位时是否需要海拔信息
        mOption.setNeedNewVersionRgc(true) //设置是否需要最新版本的地址信息
        mOption.setOpenGnss(true)
        return mOption
    }

    /**
     * 单次定位
     */
    fun locationOnce(locName: String, callback: (locationData: MapLocationModel) -> Unit) {
        // An empty name stores nothing, but the request still runs, so that fix only refreshes
        // LocationData.
        if (isNotNullOrEmpty(locName)) {
            callBackMap[locName] = LocCallBackData(0, callback)
        }
        // A running client just gets another request with its current options, so an earlier
        // periodic scanSpan stays in effect. Only a stopped client is reset to a single fix, and
        // that also affects any periodic callbacks still stored.
        if (isStart()) {
            client?.requestLocation()
        } else {
            mOption.scanSpan = 0
            client?.setLocOption(mOption)
            start()
        }
    }


    /**
     * 定时定位
     */
    fun locationMoreAtTime(
        time: Int, locName: String,
        callback: (locationData: MapLocationModel) -> Unit
    ) {
        if (isNotNullOrEmpty(locName)) {
            callBackMap[locName] = LocCallBackData(1, callback)
        }
        if (isStart()) {
            // time is passed straight through as scanSpan. A running client must restart to pick
            // up the new interval.
            mOption.scanSpan = time.toInt()
            client?.setLocOption(mOption)
            client?.restart()
        } else {
            mOption.scanSpan = time.toInt()
            client?.setLocOption(mOption)
            start()
        }
    }


    private fun isStart(): Boolean {
        // A null client counts as not started.
        return client?.isStarted ?: false
    }


    private fun start() {
        synchronized(objLock) {
            // Checked under objLock so two callers cannot both start the client. The listener is
            // registered just before start.
            if (client?.isStarted == false) {
                client?.registerLocationListener(mListener)
                client?.start()
            }
        }
    }


    // 以前台服务通知的方式开启后台定位
    fun startBackgroundLocation() {
        initNotification()
        // The flag lets stop leave foreground mode only when this method turned it on.
        isEnableLocInForeground = true
        client?.enableLocInForeground(1025, notification)
    }

    @Throws(IOException::class)
    fun stop() {
        synchronized(objLock) {

            if (isEnableLocInForeground) {
                isEnableLocInForeground = false
                client?.disableLocInForeground(true)
            }
            // Callbacks are cleared only when the client was running; if it was already stopped,
            // stored callbacks remain.
            if (isStart()) {
                client?.stop()
                unRegisterListener(mListener)
                callBackMap.clear()
            }
        }
    }




    /**
     * 创建后台定位所用的通知
     */
    private fun initNotification() {
        // API 26 and above require a notification channel, supplied through NotificationUtils.
        // Older versions use the channel-less Notification.Builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val builder = NotificationUtils(locationContext).getAndroidChannelNotification("正在后台定位", "示例销售")
            notification = builder.build()
        } else {
            val builder: Notification.Builder = Notification.Builder(locationContext)
            builder.setSmallIcon(R.drawable.common_address)
            builder.setContentTitle("正在后台定位")
            builder.setContentText("示例销售")
            builder.setWhen(System.currentTimeMillis())
            notification = builder.build()
        }

    }

    /**
     * Drops one callback, such as a periodic one, without stopping the client. An unknown name
     * changes nothing apart from the log line.
     */
    fun removeCallbackMapData(name: String) {
        callBackMap.remove(name)
        ElvaTroApi.logApi.e("$name 被移除了")
    }

    /**
     * type 0 marks a single-shot callback removed after its first result; type 1 stays until it is
     * removed by name or stop clears the map.
     */
    data class LocCallBackData(var type: Int, var callback: (data: MapLocationModel) -> Unit)
}
