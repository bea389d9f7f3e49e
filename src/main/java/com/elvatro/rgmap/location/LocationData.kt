/*
 * Holds process-wide location state: a flag so the SDK is set up only once, a release or dev host
 * switch, and the latest valid position and address, which LocationService overwrites on each
 * valid fix.
 */
package com.elvatro.rgmap.location

import android.content.Context
import com.baidu.mapapi.SDKInitializer

/**
 * 定位相关数据
 */
object LocationData {
    var isInit = false
    var isRelease = true

    // 同意百度SDK隐私政策并初始化SDK，只执行一次
    fun initSDK(applicationContext: Context) {
        // Later calls skip the setup once isInit is set.
        if (!isInit) {
            SDKInitializer.setAgreePrivacy(applicationContext, true)
            SDKInitializer.initialize(applicationContext)
            isInit = true
        }
    }

    fun initHost(isReleaseDev: Boolean) {
        isRelease = isReleaseDev
    }

    //    地址数据缓存
    var nearlyLatitude = Double.MIN_VALUE
    /**
     * These start at Double.MIN_VALUE, the smallest positive double, until the first valid fix
     * overwrites them.
     */
    var nearLyLongitude = Double.MIN_VALUE
    var nearlyAddress = ""
    var nearlyProvince = ""
    var nearlyCity = ""
    var nearlyDistrict = ""
    var nearlyTown = ""
    var nearlyStreet = ""
}
