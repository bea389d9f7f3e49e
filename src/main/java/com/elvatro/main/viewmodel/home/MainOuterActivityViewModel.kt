/*
 * Backs the main screen: it builds the bottom tabs and home-page top tabs, and runs the network
 * calls the screen makes at start-up. Each fetch passes request an API lambda, a success block and
 * a fallback block. Results are stored in a field and posted through an EventLiveData for the UI
 * to observe. Bottom tabs and home data fall back to the bundled homeBottom.json and homePage.json
 * assets. getTopTabEntities only reads appHomeBean, so it reflects server data only after
 * getBottomTabEntities has filled it, and checkVersion moves on to getLayerContent when no update
 * is shown.
 */
package com.elvatro.main.viewmodel.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.elvatro.cart.fragment.ShoppingCartOuterFragment
import com.elvatro.common.CommonApp
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.IMAccountInfoBean
import com.elvatro.common.entity.PopFrameResponse
import com.elvatro.common.entity.UserInfo
import com.elvatro.common.entity.VersionUpdateBean
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.util.MMKVUtil
import com.elvatro.core.base.BaseApp
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.net.RetrofitClient
import com.elvatro.core.util.JsonUtil
import com.elvatro.library_multiple_layout.bean.main.AppHomeTabBean
import com.elvatro.main.api.MainApiService
import com.elvatro.main.entity.AppHomeBean
import com.elvatro.main.entity.CartSkuNum
import com.elvatro.main.entity.HorizontalScrollBean
import com.elvatro.main.entity.TabEntity
import com.elvatro.main.fragment.GoodStoreFragment
import com.elvatro.main.fragment.category.MainCateFragment
import com.elvatro.main.fragment.home.MainHomeInnerFragment
import com.elvatro.main.fragment.home.MainHomeOuterFragment
import com.elvatro.main.fragment.user.MainUserCenterFragment
import com.elvatro.search.fragment.SearchOftenBuyGoodsFragment
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashMap

/**
 * Being a ViewModel, its fields outlive configuration changes of the screen that owns it.
 */
class MainOuterActivityViewModel : BaseViewModel() {

    /**
     * These start null and nothing in this class assigns them.
     */
    var fragmentHome: MainHomeOuterFragment? = null
    var fragmentCate: MainCateFragment? = null
    var fragmentShop: GoodStoreFragment? = null
    var fragmentOftenBuy: SearchOftenBuyGoodsFragment? = null
    var fragmentCart: ShoppingCartOuterFragment? = null
    var fragmentUser: MainUserCenterFragment? = null

    /**
     * Starts at the first tab; nothing in this class changes it.
     */
    var selectedIndex: Int = 0

    // 购物车数量【push,首页购物车icon数量】
    var cartSkuNum = CartSkuNum()
    /**
     * Receives each count stored by getCartSkuNum.
     */
    var liveDataCartSkuNum: EventLiveData<CartSkuNum> = EventLiveData()

    // Fragment 保存/恢复用的 key
    val keyHome = "fragmenthome"
    val keyCate = "fragmentcate"
    val keyShop = "fragmentshop"
    val keyOftenBuy = "fragmentOftenBuy"
    val keyCart = "fragmentcart"
    val keyUser = "fragmentuser"
    val keySelected = "key_selected"

    /**
     * Not filled by any method in this class.
     */
    var fragmentList = mutableListOf<Fragment>()
    var tabEntities = mutableListOf<TabEntity>()
    val liveData: EventLiveData<MutableList<TabEntity>> = EventLiveData()

    /**
     * Builds tabEntities from the server list, or from the bundled asset when the list is empty or
     * in the fourth block. It posts the same list instance that the next call clears and refills,
     * so observers that keep the reference see it change.
     */
    fun getBottomTab() {
        request(
            { },
            { RetrofitClient.instance.create(MainApiService::class.java).getBottomTab() },
            {
                if (it.list.size > 0) {
                    // Clearing first stops repeated calls from appending duplicate tabs.
                    tabEntities.clear()
                    it.list.forEachIndexed { index, appItem ->
                        tabEntities.add(
                            TabEntity(
                                appItem.name,
                                appItem.activeIcon,
                                appItem.icon,
                                it.activeColor,
                                it.color,
                                if (index == 0) true else false,
                                code = appItem.code
                            )
                        )
                    }
                    liveData.postValue(tabEntities)
                } else {
                    // 接口无数据时使用本地默认底部 Tab
                    val bottomBean: AppHomeBean.Bottom? =
                        JsonUtil.fromJson(
                            JsonUtil.loadJSONFromAssets(BaseApp.appContext, "homeBottom.json"),
                            AppHomeBean.Bottom::class.java
                        )
                    // Cleared even when the asset fails to parse, so a null bean or null list
                    // leads to an empty list being posted.
                    tabEntities.clear()
                    if (bottomBean != null) {
                        bottomBean.list?.forEachIndexed { index, appItem ->
                            tabEntities.add(
                                TabEntity(
                                    appItem.name,
                                    appItem.activeIcon,
                                    appItem.icon,
                                    bottomBean.activeColor,
                                    bottomBean.color,
                                    if (index == 0) true else false,
                                    code = appItem.code
                                )
                            )
                        }
                    }
                    liveData.postValue(tabEntities)
                }
            },
            {
                // Same asset fallback as the empty-list branch, used in the fourth block.
                val bottomBean: AppHomeBean.Bottom? =
                    JsonUtil.fromJson(
                        JsonUtil.loadJSONFromAssets(BaseApp.appContext, "homeBottom.json"),
                        AppHomeBean.Bottom::class.java
                    )
                tabEntities.clear()
                if (bottomBean != null) {
                    bottomBean.list?.forEachIndexed { index, appItem ->
                        tabEntities.add(
                            TabEntity(
                                appItem.name,
                                appItem.activeIcon,
                                appItem.icon,
                                bottomBean.activeColor,
                                bottomBean.color,
                                if (index == 0) true else false,
                                code = appItem.code
                            )
                        )
                    }
                }
                liveData.postValue(tabEntities)
            }
        )
    }

    // 首页数据
    // 底部Tab数据
    var appHomeBean = AppHomeBean()

    val liveDataAppHomeBean: EventLiveData<AppHomeBean> = EventLiveData()

    /**
     * 首页底部Tab数据
     */
    fun getBottomTabEntities() {
        request(
            { },
            { RetrofitClient.instance.create(MainApiService::class.java).getBottomTabEntity() },
            {
                // Replacing the field is what lets a later getTopTabEntities call build tabs from
                // server data.
                appHomeBean = it
                liveDataAppHomeBean.postValue(appHomeBean)
            },
            {
                // 请求失败时使用本地默认首页数据
                val appHomeBean: AppHomeBean? =
                    JsonUtil.fromJson(
                        JsonUtil.loadJSONFromAssets(BaseApp.appContext, "homePage.json"),
                        AppHomeBean::class.java
                    )
                // The !! throws a NullPointerException if the asset is missing or does not parse
                // into AppHomeBean.
                this.appHomeBean = appHomeBean!!
                liveDataAppHomeBean.postValue(this.appHomeBean)
            }
        )

    }

    // 首页顶部 Tab 会有不同的主题皮肤，布局等亦有不同，顶部Tab分类对应的页面单独写个Fragment处理
    val innerTransOffset = 200 // 滑动多少距离过渡成白色背景
    var innerOffsetY = 0 // inner 滑动的距离

    /**
     * outerFragmentList, outerFragmentTitleList and horizontalScrollBeanList are index-aligned:
     * entry i of each belongs to tab i.
     */
    var outerFragmentList = mutableListOf<Fragment>()
    var outerFragmentTitleList = mutableListOf<String>()

    /**
     * Filled alongside the other two lists but not included in what outerLiveData posts.
     */
    var horizontalScrollBeanList = mutableListOf<HorizontalScrollBean>()
    val outerLiveData: EventLiveData<kotlin.Pair<MutableList<Fragment>, MutableList<String>>> =
        EventLiveData()

    // 红包数据
    val redPackageLiveData:
            EventLiveData<kotlin.Pair<HashMap<String, AppHomeTabBean.AerosolWindow>, String>> =
        EventLiveData()
    /**
     * Reads the already loaded appHomeBean. If its tab list is null or empty, nothing is cleared
     * or posted and the previous lists stay as they were.
     */
    fun getTopTabEntities() {
        if (appHomeBean.tab.list.isNotNullOrEmpty()) {
            outerFragmentList.clear()
            outerFragmentTitleList.clear()
            horizontalScrollBeanList.clear()
            for (i in appHomeBean.tab.list.indices) {

                outerFragmentList.add(
                    MainHomeInnerFragment.newInstance(
                        appHomeBean.tab.list[i].tabCode,
                        if (i == 0) "1" else "0",
                        appHomeBean.tab.list[i].rackId,
                        appHomeBean.tab.list[i].name,
                        i.toString(),
                        appHomeBean.tab.list[i].rackId,
                        appHomeBean.tab.list[i].sort,
                        appHomeBean.theme.themeAndSearchColor,
                        appHomeBean.theme.vajradayaColor
                    )
                )

                horizontalScrollBeanList.add(
                    HorizontalScrollBean(
                        appHomeBean.tab.list[i].name,
                        i == 0,
                        Integer.parseInt(appHomeBean.tab.list[i].rackId)
                    )
                )

                outerFragmentTitleList.add(appHomeBean.tab.list[i].name)

            }
            // Posts the live lists themselves as a Pair, not copies.
            outerLiveData.postValue(outerFragmentList to outerFragmentTitleList)
        }
    }

    /**
     * 获取首页搜索推荐 banner 数据
     */
    // 自定义 Toolbar 中心搜索框 flippilng
    val searchBannerLiveData: EventLiveData<MutableList<String>> = EventLiveData()
    /**
     * Reduces each banner item to its value string. The fourth block posts an empty list, so
     * observers get a list either way.
     */
    fun getSearchBannerData() {
        request(
            { },
            { RetrofitClient.instance.create(MainApiService::class.java).searchBanner() },
            {
                val list = mutableListOf<String>()
                if (it.isNotNullOrEmpty()) {
                    for (value in it) {
                        list.add(value.value)
                    }
                }

                searchBannerLiveData.value = list
            },
            {
                searchBannerLiveData.value = mutableListOf()
            }
        )
    }

    /**
     * Stores the count, posts it to local observers, and publishes totalSku on the global bus.
     * Other modules must subscribe with the same key string. The fourth block is empty, so the
     * last count is kept.
     */
    fun getCartSkuNum() {
        request(
            { },
            { RetrofitClient.instance.create(MainApiService::class.java).getCartSkuNum() },
            {
                cartSkuNum = it
                liveDataCartSkuNum.postValue(cartSkuNum)
                LiveDataBus.postStickyNotify("global-event://cartSkuNum", it.totalSku)
            },
            { }
        )

    }

    /**
     * Fetches IM credentials and hands them straight to initIM; the fourth block is empty, so no
     * login is attempted then.
     */
    fun getIMId() {
        request(
            { },
            { RetrofitClient.instance.create(MainApiService::class.java).getIMAccountInfo() },
            {
                initIM(it)
            },
            { }
        )
    }

    /**
     * 登录IM
     */
    fun initIM(bean: IMAccountInfoBean) {
        // The id and signature are written to the shared UserInfo singleton before login starts,
        // so they are set whatever the login outcome.
        UserInfo.getInstance().userId = bean.imUserId
        UserInfo.getInstance().userSig = bean.imUserSig
        // Logged before TUILogin.login is called, so it does not reflect the login result.
        ElvaTroApi.logApi.i("onSuccess")
        // The app id comes from a newly created CommonApp instance. Both callback bodies are
        // empty, so the login result is not passed on.
        TUILogin.login(
            CommonApp.appContext,
            CommonApp().getIMSdkAppId(),
            bean.imUserId,
            bean.imUserSig,
            object : TUICallback() {
                override fun onSuccess() {
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                }
            }
        )
    }

    /**
     * 上报推送 token
     * @param getuiToken 个推推送id
     */
    fun updateDeviceToken(getuiToken: String) {
        // Sends the token and ignores the outcome in both blocks.
        request(
            { },
            { RetrofitClient.instance.create(MainApiService::class.java).updateDeviceToken(getuiToken) },
            { },
            { }
        )
    }

    val versionLiveData: EventLiveData<VersionUpdateBean> = EventLiveData()

    /**
     * 检查版本更新------
     */
    fun checkVersion() {

        // Reads the key that skipUploadVersion saves under "UploadSkipKey" and sends it with the
        // version check.
        val skipVersion = MMKVUtil.decodeString("UploadSkipKey")

        request(
            { },
            { RetrofitClient.instance.create(MainApiService::class.java).checkVersion(skipVersion) },
            {
                // A null tips does nothing, and pop-ups are then not requested either. A type of 1
                // posts the update, while 0 or below falls through to getLayerContent.
                if (it.tips != null) {
                    if (it.tips!!.type > 0) {
                        versionLiveData.value = it

                    } else {
                        // 否则走弹框逻辑
                        getLayerContent()
                    }
                }
            },
            {
                // 否则走弹框逻辑
                getLayerContent()
            }
        )
    }

    /**
     * 跳过本次版本更新
     */
    fun skipUploadVersion(skipVersion: String) {
        // Saves the skip_key returned by the server for the next checkVersion; the !! throws if
        // the response has none.
        request(
            { },
            { RetrofitClient.instance.create(MainApiService::class.java).skipUploadVersion(skipVersion) },
            { MMKVUtil.encode("UploadSkipKey", it.skip_key!!) },
            { }
        )
    }

    // 蒙层请求
    val popFrameLiveData: EventLiveData<MutableList<PopFrameResponse>> = EventLiveData()
    /**
     * Always asks with version "1". Only non-empty lists are posted, so an empty response leaves
     * observers untouched.
     */
    fun getLayerContent() {

        val version = "1"

        request(
            { },
            { RetrofitClient.instance.create(MainApiService::class.java).layerContent(version) },
            {
                if (it.size > 0) {
                    popFrameLiveData.value = it
                }
            },
            { }
        )
    }

    /**
     * 在 IO 线程上传 appInfoLog 日志
     */
    fun setAndroidInfoLog(infoLog: String) {
        // Runs in viewModelScope, so the upload is cancelled when the ViewModel is cleared.
        // Exceptions thrown by uploadInChunks are caught here and only printed.
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    uploadInChunks(infoLog)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 上传日志
     */
    internal suspend fun uploadInChunks(largeString: String) {
        // Sends largeString whole in a single androidInfoLog call, and both result blocks are
        // empty.
        request(
            { },
            { RetrofitClient.instance.create(MainApiService::class.java).androidInfoLog(largeString) },
            { },
            { }
        )

    }


}
