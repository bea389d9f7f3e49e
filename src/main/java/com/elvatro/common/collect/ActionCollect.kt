/*
 * Builds analytics event records and sends each one as JSON through a single datagram socket.
 * Every event method follows the same order: set pageCode, replace the shared request with a new
 * CollectRequest, fill device, app, network and session fields in InitBaseRequest, set event_type
 * and body, then call RequestSend. The methods share state through object fields (request,
 * pageCode, activity, map), so InitBaseRequest and RequestSend always act on whichever request was
 * assigned last. Requests are numbered per session by a counter kept in CacheUtil, with the
 * session code also stored in MMKV.
 */
package com.elvatro.common.collect

import android.app.Activity
import android.os.Build
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.EncryptionUtils
import com.elvatro.common.util.MMKVUtil
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.NetworkUtil

object ActionCollect {

  /**
   * The record being built. Each event method replaces it before InitBaseRequest fills it, and
   * RequestSend serializes this field, not a parameter.
   */
  var request = CollectRequest()

  //UDP形式
  var ds: Datagram4Socket?
  var gson: Gson
  var isUdp = true
  var pageCode: String = ""
  /**
   * Read by InitBaseRequest for the network type and MAC lookups. The Fragment and String
   * overloads leave it unchanged, so those lookups use the last Activity passed in, or null if
   * there was none.
   */
  var activity: Activity? = null
  var fragment: Fragment? = null
  /**
   * Scratch map used only by page(). It is reset to null after each send, so a later call does not
   * reuse an earlier page_in_data.
   */
  var map: HashMap<String, String>? = null

  init {
    // Runs once, on first use of the object. The socket uses local port 8001 and a target on port
    // 8001 (the setting elvatro.collect, else the fixed address), and is never recreated.
    ds = Datagram4Socket(8001)
    ds!!.setTarget(System.getProperty("elvatro.collect") ?: "192.168.1.160", 8001)
    gson = Gson()
  }

  var instance: ActionCollect? = null

  @Synchronized
  fun getUdpInstance(isUdp: Boolean = true): ActionCollect? {
    this.isUdp = isUdp
    if (instance == null) {
      instance = this
    }
    return instance
  }

  /**
   * With a non-empty param, the body's param becomes {"page_in_data": param}. For example, param
   * "id=5" gives {"page_in_data":"id=5"}. With an empty param the body's param is null. The caller
   * supplies event_type.
   */
  fun page(activity: Activity, type: String, param: String = "") {
    this.activity = activity
    pageCode = ActionSetting.GetPageCode(activity)
    request = CollectRequest()
    InitBaseRequest()
    request.event_type = type
    if (param.isNotEmpty()) {
      map = HashMap()
      map!!["page_in_data"] = param
    }
    // Tests the shared map rather than param, so a map set elsewhere before this call would also
    // be sent. Both branches clear it.
    if (map != null && map!!.isNotEmpty()) {
      request.body = BodyBean("", "", pageCode, map)
      map = null
      RequestSend()
    } else {
      request.body = BodyBean("", "", pageCode, null)
      map = null
      RequestSend()
    }
  }

  /**
   * Same as the Activity version, but the page code comes from the fragment's class and the
   * activity field is not touched.
   */
  fun page(fragment: Fragment, type: String, param: String = "") {
    this.fragment = fragment
    pageCode = ActionSetting.GetFragmentPageCode(fragment)
    request = CollectRequest()
    InitBaseRequest()
    request.event_type = type
    if (param.isNotEmpty()) {
      map = HashMap()
      map!!["page_in_data"] = param
    }
    if (map != null && map!!.isNotEmpty()) {
      request.body = BodyBean("", "", pageCode, map)
      map = null
      RequestSend()
    } else {
      request.body = BodyBean("", "", pageCode, null)
      map = null
      RequestSend()
    }
  }

  /**
   * The element id is the page code with act_element appended. For example, page code "Home" and
   * element "btn1" give "Homebtn1".
   */
  fun pageClick(activity: Activity, act_element: String, paramBean: HashMap<String, String>?) {
    this.activity = activity
    pageCode = ActionSetting.GetPageCode(activity)
    request = CollectRequest()
    InitBaseRequest()
    request.event_type = "CLK"
    request.body = BodyBean("", pageCode + act_element, pageCode, paramBean)
    RequestSend()
  }

  /**
   * Takes the page code directly as a string, with no class-name lookup and no update to the
   * activity field.
   */
  fun pageClick(activity: String, act_element: String, paramBean: HashMap<String, String>?) {
    pageCode = activity
    request = CollectRequest()
    InitBaseRequest()
    request.event_type = "CLK"
    request.body = BodyBean("", pageCode + act_element, pageCode, paramBean)
    RequestSend()
  }

  /**
   * Uses a fixed page code instead of looking one up, and does not touch activity or fragment.
   */
  fun pagePushClick(act_element: String, paramBean: HashMap<String, String>?) {
    pageCode = "00100250003"
    request = CollectRequest()
    InitBaseRequest()
    request.event_type = "CLK"
    request.body = BodyBean("", pageCode + act_element, pageCode, paramBean)
    RequestSend()
  }

  fun pageClick(fragment: Fragment, act_element: String, paramBean: HashMap<String, String>?) {
    this.fragment = fragment
    pageCode = ActionSetting.GetFragmentPageCode(fragment)
    request = CollectRequest()
    InitBaseRequest()
    request.event_type = "CLK"
    request.body = BodyBean("", pageCode + act_element, pageCode, paramBean)
    RequestSend()
  }

  /**
   * The caller's code replaces the configured lookup for both the element prefix and the page
   * field.
   */
  fun pageClick(activity: Activity, act_element: String, code: String, paramBean: HashMap<String, String>?) {
    this.activity = activity
    pageCode = code
    request = CollectRequest()
    InitBaseRequest()
    request.event_type = "CLK"
    request.body = BodyBean("", pageCode + act_element, code, paramBean)
    RequestSend()
  }

  /**
   * Same body layout as pageClick, but it records an "EXP" event instead of "CLK".
   */
  fun pageLastGoods(activity: Activity, act_element: String, paramBean: HashMap<String, String>?) {
    this.activity = activity
    pageCode = ActionSetting.GetPageCode(activity)
    request = CollectRequest()
    InitBaseRequest()
    request.event_type = "EXP"
    request.body = BodyBean("", pageCode + act_element, pageCode, paramBean)
    RequestSend()
  }

  fun pageLastGoods(activity: Activity, act_element: String, code: String, paramBean: HashMap<String, String>?) {
    this.activity = activity
    pageCode = code
    request = CollectRequest()
    InitBaseRequest()
    request.event_type = "EXP"
    request.body = BodyBean("", pageCode + act_element, code, paramBean)
    RequestSend()
  }

  fun pageLastGoods(fragment: Fragment, act_element: String, paramBean: HashMap<String, String>?) {
    this.fragment = fragment
    pageCode = ActionSetting.GetFragmentPageCode(fragment)
    request = CollectRequest()
    InitBaseRequest()
    request.event_type = "EXP"
    request.body = BodyBean("", pageCode + act_element, pageCode, paramBean)
    RequestSend()
  }

  /**
   * 初始化默认请求
   */
  fun InitBaseRequest() {
    //设定SESSION
    if (MMKVUtil.decodeString("SessionCode").isEmpty() || CacheUtil.collectCount == 0) {
      // A new session starts when MMKV holds no session code or the counter is 0. The counter is
      // then zeroed and the new code stored, so the first serial of a session ends in "-1".
      CacheUtil.sessionCode = EncryptionUtils.md5(System.currentTimeMillis().toString()).toString()
      CacheUtil.collectCount = 0
      MMKVUtil.encode("SessionCode", CacheUtil.sessionCode)
    }
    // Reloads the stored code when the in-memory one is empty but MMKV has one.
    if (CacheUtil.sessionCode.isNullOrEmpty()) {
      CacheUtil.sessionCode = MMKVUtil.decodeString("SessionCode")
    }
    CacheUtil.collectCount += 1
    // For example, session "abc" with counter 2 becomes counter 3 and serial "abc-3".
    request.request_serial = CacheUtil.sessionCode + "-" + CacheUtil.collectCount
    request.os_type = "android" //操作系统类型 string(32)
    request.os_model = Build.MODEL //操作系统型号 string(32)
    request.os_version = Build.VERSION.RELEASE //操作系统版本 string
    request.os_lang = "zh_CN"  //操作系统语言 string
    request.app_build = CacheUtil.loadAppBuild() //软件版本编号 int
    request.app_config = "1.0"  //手机App setting version string
    request.app_version = CacheUtil.loadAppVer() //客户端APP版本号 string
    request.device_type = Build.BRAND //string
    request.device_version = Build.VERSION.RELEASE //string
    request.device_code = ""
    request.device_brand = Build.BRAND //string
    request.device_model = Build.BOARD //string
    // Formatted as width*height, for example "1080*2340".
    request.screen = "${CalcUtil.getScreenWidth()}*${CalcUtil.getScreenHeight()}" //string
    request.network_type = NetworkUtil.getNetworkState(activity) //网络连接类型 string
    request.network_mac = NetworkUtil.getMac(activity) //网络连接mac string
    request.area = ""
    request.lng = CacheUtil.loadLng() //longitude经度 string
    request.lat = CacheUtil.loadLat() //latitude纬度   string
    request.session_code = CacheUtil.sessionCode //SessionCode String
    request.user_id = CacheUtil.loadUserId() //认证用户访问后，分配的用户ID Int
    // Both time fields come from the same CacheUtil.nowTime value, so they describe the same
    // moment.
    request.event_time = CalcUtil.getServiceDateStr(CacheUtil.nowTime) //当前时间
    request.event_timestamp = CacheUtil.nowTime.toString()
  }

  /**
   * Fills the same fields as InitBaseRequest, but into a local request that is returned, not sent.
   * It advances the same counter, so its serials and those of sent events form one sequence.
   */
  fun getWebRequest(): CollectRequest {
    val request = CollectRequest()
    //设定SESSION
    if (MMKVUtil.decodeString("SessionCode").isEmpty() || CacheUtil.collectCount == 0) {
      CacheUtil.sessionCode = EncryptionUtils.md5(System.currentTimeMillis().toString()).toString()
      CacheUtil.collectCount = 0
      MMKVUtil.encode("SessionCode", CacheUtil.sessionCode)
    }
    if (CacheUtil.sessionCode.isNullOrEmpty()) {
      CacheUtil.sessionCode = MMKVUtil.decodeString("SessionCode")
    }
    CacheUtil.collectCount += 1
    request.request_serial = CacheUtil.sessionCode + "-" + CacheUtil.collectCount
    request.os_type = "android" //操作系统类型 string(32)
    request.os_model = Build.MODEL //操作系统型号 string(32)
    request.os_version = Build.VERSION.RELEASE //操作系统版本 string
    request.os_lang = "zh_CN"  //操作系统语言 string
    request.app_build = CacheUtil.loadAppBuild() //软件版本编号 int
    request.app_config = "1.0"  //手机App setting version string
    request.app_version = CacheUtil.loadAppVer() //客户端APP版本号 string
    request.device_type = Build.BRAND //string
    request.device_version = Build.VERSION.RELEASE //string
    request.device_code = ""
    request.device_brand = Build.BRAND //string
    request.device_model = Build.BOARD //string
    request.screen = "${CalcUtil.getScreenWidth()}*${CalcUtil.getScreenHeight()}" //string
    request.network_type = NetworkUtil.getNetworkState(activity) //网络连接类型 string
    request.network_mac = NetworkUtil.getMac(activity) //网络连接mac string
    request.area = ""
    request.lng = CacheUtil.loadLng() //longitude经度 string
    request.lat = CacheUtil.loadLat() //latitude纬度   string
    request.session_code = CacheUtil.sessionCode //SessionCode String
    request.user_id = CacheUtil.loadUserId()//认证用户访问后，分配的用户ID Int
    request.event_time = CalcUtil.getServiceDateStr(CacheUtil.nowTime) //当前时间
    request.event_timestamp = CacheUtil.nowTime.toString()
    return request
  }

  fun RequestSend() {
    // Serializes the shared request field with Gson and passes its serial along with the JSON.
    val requestData = gson.toJson(request)
    ds!!.sendHttp(requestData, request.request_serial)
  }

  fun DestoryCollect() {
    // Closes the socket that RequestSend writes to. The init block is the only place ds is
    // assigned.
    ds!!.close()
  }

}
