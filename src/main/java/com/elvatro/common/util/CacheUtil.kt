/*
 * Wraps MMKVUtil for typed user, device and app values, keeps in-memory copies of the remote
 * config tables that initRouter fills from ConfigApi, and holds plain process-lifetime fields that
 * screens set and read. String values go through the private get and put at the end, so a missing
 * key reads as "" and saving null stores "". Several keys are suffixed with loadUserId(), so they
 * depend on the current user id being saved first. Config lookups only read the maps, so they
 * return fallbacks until initRouter has run.
 */
package com.elvatro.common.util

import android.content.Intent
import android.os.Parcel
import android.text.TextUtils
import com.elvatro.common.CommonApp
import com.elvatro.common.model.sql.ConfigApi
import com.elvatro.common.model.sql.config.ConfigApiEntity
import com.elvatro.common.model.sql.config.ConfigCollectEntity
import com.elvatro.common.model.sql.config.ConfigImageEntity
import com.elvatro.common.model.sql.config.ConfigRouterEntity
import com.elvatro.common.model.sql.config.ConfigTextEntity
import com.elvatro.common.webview.entity.RefreshRecommendBean
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's caches: the user's and device's values kept in MMKV (keys in [CacheKey]), the remote
 * config tables held in memory in front of the database, and the flags screens pass each other
 * while the process lives. Values some callers read as calls (getXxx()/setXxx()) are also
 * properties for the others.
 */
object CacheUtil {

    // ---- user ----
    fun isLogin() = !TextUtils.isEmpty(loadToken())
    /**
     * A null token is stored as "", which isLogin treats the same as no token; removeToken deletes
     * the key instead.
     */
    fun saveToken(token: String?) = put(CacheKey.KEY_TOKEN, token)
    fun loadToken() = get(CacheKey.KEY_TOKEN)
    fun removeToken() = MMKVUtil.remove(CacheKey.KEY_TOKEN)
    fun saveUserId(userId: String?) = put(CacheKey.KEY_USERID, userId)
    fun loadUserId() = get(CacheKey.KEY_USERID)
    fun saveUserToken(token: String?) = put(CacheKey.KEY_USER_TOKEN, token)
    fun loadUserToken() = get(CacheKey.KEY_USER_TOKEN)
    fun saveUserPhoneNumber(phone: String?) = put(CacheKey.KEY_USER_PHONE, phone)
    fun loadUserPhoneNumber() = get(CacheKey.KEY_USER_PHONE)
    fun saveUserName(name: String?) = put(CacheKey.KEY_USERNAME, name)
    fun loadUserName() = get(CacheKey.KEY_USERNAME)
    fun saveUserAvatar(avatar: String?) = put(CacheKey.KEY_USERAVATAR, avatar)
    fun loadUserAvatar() = get(CacheKey.KEY_USERAVATAR)
    fun saveUserStore(store: String?) = put(CacheKey.KEY_USERSTORE, store)
    fun loadUserStore() = get(CacheKey.KEY_USERSTORE)
    fun saveUserMember(member: String?) = put(CacheKey.KEY_USERMEMBER, member)
    fun loadUserMember() = get(CacheKey.KEY_USERMEMBER)
    fun saveTrueName(name: String?) = put(CacheKey.KEY_TURE_NAME, name)
    fun loadTrueName() = get(CacheKey.KEY_TURE_NAME)
    fun saveSaleBdPhone(phone: String?) = put(CacheKey.KEY_SALE_BD_PHONE, phone)
    fun loadSaleBdPhoneNumber() = get(CacheKey.KEY_SALE_BD_PHONE)
    /** "1" for an employee. */
    fun saveIsEmployee(isEmployee: String?) = put(CacheKey.KEY_USER_IS_EMPLOYEE, isEmployee)
    fun loadIsEmployee() = get(CacheKey.KEY_USER_IS_EMPLOYEE)
    fun saveCustomerUserId(userId: String?) = put(CacheKey.KEY_IS_CUSTOMER_USERID, userId)
    fun loadCustomerUserId() = get(CacheKey.KEY_IS_CUSTOMER_USERID)
    fun saveLoginType(type: String?) = put(CacheKey.KEY_LOGIN_TYPE, type)
    fun loadLoginType() = get(CacheKey.KEY_LOGIN_TYPE)
    fun saveFirstTime(time: Long) = MMKVUtil.encode(CacheKey.KEY_USER_FIRST_TIME, time)
    fun saveCheckedPolity(checked: Boolean) = MMKVUtil.encode(CacheKey.KEY_CHECKED_POLITY, checked)
    fun saveIsFirstRunCode(code: String?) = put(CacheKey.KEY_IS_FIRST_CODE, code)
    /**
     * The key is KEY_MESSAGE_TIME followed by the current user id, so each user has their own
     * time. With no saved user id, the plain constant is the key, and loadMessageTime reads 0 when
     * nothing is stored.
     */
    fun saveMessageTime(time: Long) = MMKVUtil.encode(CacheKey.KEY_MESSAGE_TIME + loadUserId(), time)
    fun loadMessageTime() = MMKVUtil.decodeLong(CacheKey.KEY_MESSAGE_TIME + loadUserId())

    /** Pre-release ("time travel") view of the shop, as the user's setting has it. */
    fun saveIsTimeTravel(isTimeTravel: Boolean) = MMKVUtil.encode(CacheKey.KEY_ISTIME_TRAVEL, isTimeTravel)
    fun loadIsTimeTravel() = MMKVUtil.decodeBool(CacheKey.KEY_ISTIME_TRAVEL)
    fun loadIsTimeTravelString() = if (loadIsTimeTravel()) "1" else "0"
    fun saveIsWifi(isWifi: Boolean) = MMKVUtil.encode(CacheKey.KEY_ISWIFI, isWifi)
    fun loadIsWifi() = MMKVUtil.decodeBool(CacheKey.KEY_ISWIFI)
    /**
     * Shake and voice read as on (true) until the user saves otherwise, and so does the shop-click
     * flag below.
     */
    fun loadShake() = MMKVUtil.decodeBool(CacheKey.KEY_SHAKE, true)
    fun loadVoice() = MMKVUtil.decodeBool(CacheKey.KEY_VOICE, true)
    fun saveShake(shake: Boolean) = MMKVUtil.encode(CacheKey.KEY_SHAKE, shake)
    fun saveVoice(voice: Boolean) = MMKVUtil.encode(CacheKey.KEY_VOICE, voice)
    fun saveShopClick(click: Boolean) = MMKVUtil.encode(CacheKey.KEY_SHOP_CLICK, click)
    fun loadShopClick() = MMKVUtil.decodeBool(CacheKey.KEY_SHOP_CLICK, true)
    fun saveGoodsDetailGuideTip(shown: Boolean) = MMKVUtil.encode(CacheKey.KEY_GOODS_DETAIL_GUIDE_TIP, shown)
    fun loadGoodsDetailGuideTip() = MMKVUtil.decodeBool(CacheKey.KEY_GOODS_DETAIL_GUIDE_TIP)

    /** True on the first entry to a brand store (then remembered), false after. */
    fun checkFirstEnterBrandStore(code: String): Boolean {
        // There is one flag per store code. The first call finds false, stores true and returns
        // true; every later call for that code returns false until removeBrandStore clears the
        // prefix.
        val key = CacheKey.KEY_FIRST_ENTER_BRAND_CODE + code
        val first = !MMKVUtil.decodeBool(key)
        if (first) MMKVUtil.encode(key, true)
        return first
    }

    /**
     * Deletes every key that starts with the brand-store prefix, so each store counts as
     * first-entered again.
     */
    fun removeBrandStore() = MMKVUtil.removeAll(CacheKey.KEY_FIRST_ENTER_BRAND_CODE)

    /** Coupon pop-ups shown today (their unique codes), per user. */
    fun loadCouponFloatingList(): MutableList<String> {
        // The list holds only for the day stored with it. When the saved date is not today, or
        // there is none, earlier codes are dropped. An empty stored string splits into one empty
        // item, which the filter removes.
        if (MMKVUtil.decodeString(CacheKey.KEY_COUPON_TIME + loadUserId()) != today()) return mutableListOf()
        return get(CacheKey.KEY_COUPON_LIST + loadUserId()).split(",").filter { it.isNotEmpty() }.toMutableList()
    }

    fun saveCouponFloatinList(uniqueCode: String) {
        // Appends without checking for repeats, then rewrites today's date and the whole list. For
        // example, "a,b" stored today plus "c" saves "a,b,c", while "a,b" stored on an earlier day
        // saves just "c".
        val list = loadCouponFloatingList().apply { add(uniqueCode) }
        MMKVUtil.encode(CacheKey.KEY_COUPON_TIME + loadUserId(), today())
        MMKVUtil.encode(CacheKey.KEY_COUPON_LIST + loadUserId(), list.joinToString(","))
    }

    /**
     * Formats in the device's default time zone, so the daily reset follows the local calendar
     * day.
     */
    private fun today() = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())

    // ---- device and app ----
    private val packageInfo by lazy {
        // Any failure looking up the package gives null, so loadAppVer returns "" and loadAppBuild
        // returns "0". The lookup runs once per process.
        runCatching { CommonApp.appContext.packageManager.getPackageInfo(CommonApp.appContext.packageName, 0) }.getOrNull()
    }
    fun loadAppVer(): String = packageInfo?.versionName.orEmpty()
    fun loadAppBuild() = (packageInfo?.longVersionCode ?: 0L).toString()
    fun loadAppFlag() = "elvatro-android"
    fun loadDeviceId(): String {
        var id = get("KEY_DEVICE_ID")
        // Created once and kept in MMKV, so the same id comes back on later runs while the stored
        // value remains.
        if (id.isEmpty()) id = java.util.UUID.randomUUID().toString().also { put("KEY_DEVICE_ID", it) }
        return id
    }
    fun loadDeviceType(): String = android.os.Build.MODEL.orEmpty()
    fun loadDeviceVer(): String = android.os.Build.VERSION.RELEASE.orEmpty()
    fun loadIpAddress(): String = runCatching {
        // Walks every interface's addresses and keeps the first IPv4 address that is not loopback;
        // no match, or an exception while reading interfaces, gives "".
        java.net.NetworkInterface.getNetworkInterfaces().toList().flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is java.net.Inet4Address }?.hostAddress
    }.getOrNull().orEmpty()
    /**
     * Plain in-memory coordinates that stay "" until a caller assigns them; loadLng and loadLat
     * just return them.
     */
    var lng = ""
    var lat = ""
    fun loadLng() = lng
    fun loadLat() = lat

    /** Local clock minus the server's, in ms; [nowTime] is the server's time. */
    var diffTime = 0L
    /**
     * Sets the in-memory difference that nowTime uses and also stores it under
     * KEY_SERVICE_TIME_DIFF.
     */
    fun saveServiceTimeDiff(diff: Long) {
        diffTime = diff
        MMKVUtil.encode(CacheKey.KEY_SERVICE_TIME_DIFF, diff)
    }
    /**
     * Computed on each access. With the local clock 3,000 ms ahead of the server, diffTime is 3000
     * and nowTime is local time minus 3 s.
     */
    val nowTime get() = System.currentTimeMillis() - diffTime

    /**
     * Public half of the RSA key passwords are sent under (X.509, Base64), from the setting
     * `elvatro.publicKey` (a JVM system property) that goes with the server the app talks to.
     */
    @get:JvmName("loadPublicKey")
    val PublicKey: String get() = System.getProperty("elvatro.publicKey").orEmpty()
    /**
     * Lower-case alias that reads the same system property on each access.
     */
    val publicKey get() = PublicKey

    const val wxAppid = "wx0000000000000000"
    const val wxAppSecret = "00000000000000000000000000000000"
    fun getWxAppid() = wxAppid
    fun getBuglyAppid() = "0000000000"
    fun getBuglyAppSecret() = "00000000-0000-0000-0000-000000000000"
    /**
     * Uses the servicePhone config text, or a fixed number when that text is missing or empty, as
     * it is before initRouter has filled the table.
     */
    fun getServicePhone() = getConfigText("servicePhone").ifEmpty { "400-000-0000" }
    /** The watermark an employee's screens carry: name and the end of the phone number. */
    fun waterMarkText(): String = loadTrueName().let { name ->
        if (name.isEmpty()) "" else name + loadUserPhoneNumber().takeLast(4)
    }

    // ---- remote config, in memory in front of the database ----
    val configApiMap = HashMap<String, ConfigApiEntity>()
    /**
     * All five maps are keyed by each entity's key and are filled by initRouter.
     */
    val configCollectMap = HashMap<String, ConfigCollectEntity>()
    val configTextMap = HashMap<String, ConfigTextEntity>()
    val configRouterMap = HashMap<String, ConfigRouterEntity>()
    val configImageMap = HashMap<String, ConfigImageEntity>()
    /**
     * Each map property already has a JVM getter named getXxx, so these same-named functions take
     * other JVM names to avoid a signature clash. Java code calls getConfigApiMap() for the
     * property and configApiMapValue() for the function, and both return the same map.
     */
    @JvmName("configApiMapValue") fun getConfigApiMap() = configApiMap
    @JvmName("configCollectMapValue") fun getConfigCollectMap() = configCollectMap
    @JvmName("configTextMapValue") fun getConfigTextMap() = configTextMap
    @JvmName("configRouterMapValue") fun getConfigRouterMap() = configRouterMap
    @JvmName("configImageMapValue") fun getConfigImageMap() = configImageMap

    /**
     * Set by initRouter whether or not the loads succeeded.
     */
    private var initRouter = false
    fun isInitRouter() = initRouter

    /** Fills the in-memory tables from the database (what the last run downloaded). */
    fun initRouter() {
        // The five loads share one runCatching: if one throws, the loads after it are skipped, the
        // exception is discarded, and initRouter is still set to true. The maps are not cleared
        // first, so a rerun replaces entries with the same key and keeps the others.
        runCatching {
            ConfigApi.findConfigRouterEntityAll().forEach { configRouterMap[it.key] = it }
            ConfigApi.findConfigApiEntityAll().forEach { configApiMap[it.key] = it }
            ConfigApi.findConfigTextEntityAll().forEach { configTextMap[it.key] = it }
            ConfigApi.findConfigImageEntityAll().forEach { configImageMap[it.key] = it }
            ConfigApi.findConfigCollectEntityAll().forEach { configCollectMap[it.key] = it }
        }
        initRouter = true
    }

    /** Router table: ARouter key to path. */
    fun getConfigRouterAll(): Map<String, String> = configRouterMap.mapValues { it.value.path }

    /**
     * A missing key gives a new entity with an empty value, which is not added to the map, so
     * getConfigText returns "" and not null.
     */
    fun getConfigTextForKey(key: String): ConfigTextEntity = configTextMap[key] ?: ConfigTextEntity(key, "")
    fun getConfigText(key: String): String = getConfigTextForKey(key).value
    fun getConfigCollectForKey(key: String): ConfigCollectEntity =
        configCollectMap[key] ?: ConfigCollectEntity(key, "")

    // ---- state screens pass each other while the process lives ----
    var sessionCode = ""
    @JvmName("sessionCodeValue") fun getSessionCode() = sessionCode
    @JvmName("sessionCodeSet") fun setSessionCode(code: String?) { sessionCode = code.orEmpty() }
    var collectCount = 0

    var shoppingCartRefresh = false
    @JvmName("shoppingCartRefreshValue") fun getShoppingCartRefresh() = shoppingCartRefresh
    @JvmName("shoppingCartRefreshSet") fun setShoppingCartRefresh(refresh: Boolean) { shoppingCartRefresh = refresh }
    var orderListRefresh = false
    @JvmName("orderListRefreshSet") fun setOrderListRefresh(refresh: Boolean) { orderListRefresh = refresh }
    var depositListRefresh = false
    @JvmName("depositListRefreshValue") fun getDepositListRefresh() = depositListRefresh
    @JvmName("depositListRefreshSet") fun setDepositListRefresh(refresh: Boolean) { depositListRefresh = refresh }
    /**
     * Never null: setting null stores a fresh default RefreshRecommendBean instead.
     */
    var refreshRecommendBean = RefreshRecommendBean()
    @JvmName("refreshRecommendBeanValue") fun getRefreshRecommendBean() = refreshRecommendBean
    @JvmName("refreshRecommendBeanSet") fun setRefreshRecommendBean(bean: RefreshRecommendBean?) {
        refreshRecommendBean = bean ?: RefreshRecommendBean()
    }

    var isPopOpen = false
    /**
     * The Boolean property isPopOpen already compiles to isPopOpen() and setPopOpen(), so these
     * functions are named popOpenValue and popOpenSet on the JVM; setFront below is renamed for
     * the same reason.
     */
    @JvmName("popOpenValue") fun isPopOpen() = isPopOpen
    @JvmName("popOpenSet") fun setPopOpen(open: Boolean) { isPopOpen = open }
    var isFront = false
    @JvmName("frontSet") fun setFront(front: Boolean) { isFront = front }
    /**
     * firstOpen starts as true and cacheShowPopup as false in each process; both change only
     * through their setters.
     */
    private var firstOpen = true
    fun isFirstOpen() = firstOpen
    fun setFirstOpen(first: Boolean) { firstOpen = first }
    private var cacheShowPopup = false
    fun isCacheShowPopup() = cacheShowPopup
    fun setCacheShowPopup(show: Boolean) { cacheShowPopup = show }
    var msgData = ""
    @JvmName("msgDataValue") fun getMsgData() = msgData
    @JvmName("msgDataSet") fun setMsgData(data: String) { msgData = data }
    private var msgId = ""
    fun getMsgId() = msgId
    fun setMsgId(id: String) { msgId = id }
    var exclusiveEnjoyment = false
    @JvmName("exclusiveEnjoymentSet") fun setExclusiveEnjoyment(exclusive: Boolean) { exclusiveEnjoyment = exclusive }

    // ---- helpers ----
    /** A price as plain text without trailing zeros ("12.50" gives "12.5"); other text as it is. */
    fun transform(price: String?): String =
        runCatching { BigDecimal(price).stripTrailingZeros().toPlainString() }.getOrDefault(price.orEmpty())

    /** -1, 0 or 1 as version a ("1.2.10") is below, equal to or above b. */
    fun compareVersions(a: String, b: String): Int {
        // Splits both strings on dots and compares part by part, padding the shorter one with 0
        // and reading any non-numeric part as 0. "1.10" vs "1.9" compares 10 with 9 and returns 1,
        // while "1.2" vs "1.2.0" returns 0.
        val x = a.split("."); val y = b.split(".")
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = (x.getOrNull(i)?.trim()?.toIntOrNull() ?: 0).compareTo(y.getOrNull(i)?.trim()?.toIntOrNull() ?: 0)
            // The first unequal part decides the result; coerceIn keeps it within -1..1.
            if (c != 0) return c.coerceIn(-1, 1)
        }
        return 0
    }

    /** True when the intent's extras are too large to pass safely between screens (over 500 KB). */
    fun getIntentParcelSize(intent: Intent): Boolean {
        // The extras are written into a scratch Parcel only to measure them; with no extras
        // nothing is written and the answer is false. The finally block recycles the parcel even
        // when writing throws.
        val parcel = Parcel.obtain()
        return try {
            intent.extras?.writeToParcel(parcel, 0)
            // 500 * 1024 is 512,000 bytes; only a size strictly above that returns true.
            parcel.dataSize() > 500 * 1024
        } finally {
            parcel.recycle()
        }
    }

    /**
     * A missing key reads as "". put stores null as "" rather than removing the key, which is why
     * removeToken calls MMKVUtil.remove directly.
     */
    private fun get(key: String): String = MMKVUtil.decodeString(key)
    private fun put(key: String, value: String?) = MMKVUtil.encode(key, value.orEmpty())
}
