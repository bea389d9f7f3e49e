/*
 * Builds the item list behind one home-page tab and publishes it to observers. appHomeTab fetches
 * the tab layout and stores it in appHomeTabBean; its success or fallback path calls
 * packageAppHomeData, which turns the upper sections into BaseMultipleLayoutBean entries appended
 * to listAppHomeTabBean. appHomeTab's last block clears appHomeGoods and calls homeGoods, whose
 * success runs homeGoodsList to append product cards below those sections. brandChange and
 * cardChange later refresh single cards, and brandChange edits AppHomeCHCB entries already in the
 * list in place. The tab identity fields (mtabCode, tabName, rackId, the recommend key and the
 * colours) should be set before appHomeTab, because every builder copies them into the beans it
 * creates.
 */
package com.elvatro.main.viewmodel

import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.util.DateUtil
import com.elvatro.core.base.BaseApp
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.util.JsonUtil
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.line.Line8Bean
import com.elvatro.library_multiple_layout.bean.main.ADBean
import com.elvatro.library_multiple_layout.bean.main.ADTopicBean
import com.elvatro.library_multiple_layout.bean.main.AppHomeCC1Bean
import com.elvatro.library_multiple_layout.bean.main.AppHomeCHCB
import com.elvatro.library_multiple_layout.bean.main.AppHomeCHR1
import com.elvatro.library_multiple_layout.bean.main.AppHomeCRPC1
import com.elvatro.library_multiple_layout.bean.main.AppHomeCSI1
import com.elvatro.library_multiple_layout.bean.main.AppHomeCSR1Bean
import com.elvatro.library_multiple_layout.bean.main.AppHomeGoods
import com.elvatro.library_multiple_layout.bean.main.AppHomeTabBean
import com.elvatro.library_multiple_layout.bean.main.ApphomeChangeBrandCHCB
import com.elvatro.library_multiple_layout.bean.main.CommodityBean
import com.elvatro.library_multiple_layout.bean.main.DynamicBean
import com.elvatro.library_multiple_layout.bean.main.KongAreaBean
import com.elvatro.library_multiple_layout.bean.main.LiveBean
import com.elvatro.library_multiple_layout.bean.main.MuCHOneBean
import com.elvatro.library_multiple_layout.bean.main.MuCHThreeBean
import com.elvatro.library_multiple_layout.bean.main.MuCHfive
import com.elvatro.library_multiple_layout.bean.main.MuCHsix
import com.elvatro.library_multiple_layout.bean.main.MuPFourBean
import com.elvatro.library_multiple_layout.bean.main.MuPOne
import com.elvatro.library_multiple_layout.bean.main.MuPThreeBean
import com.elvatro.library_multiple_layout.bean.main.MuPTwo
import com.elvatro.library_multiple_layout.bean.main.MuROneBean
import com.elvatro.library_multiple_layout.bean.main.MuTEightteenBean
import com.elvatro.library_multiple_layout.bean.main.MuTSixBean
import com.elvatro.library_multiple_layout.bean.main.MuTSixteenBean
import com.elvatro.library_multiple_layout.bean.main.MuTThirteenBean
import com.elvatro.library_multiple_layout.bean.main.MuTTwelveBean
import com.elvatro.library_multiple_layout.bean.main.MuTTwentyTwoBean
import com.elvatro.library_multiple_layout.bean.main.NoticeBean
import com.elvatro.main.net.HttpApi
import java.util.Calendar
import kotlinx.coroutines.delay

/**
 * All state is held in public mutable fields, which the request callbacks below and outside
 * callers both read and write, so their values at call time decide what gets built.
 */
class MainInnerViewModel : BaseViewModel() {

    //刷新时使用 距离上次刷新的时间间隔
    var refreshTime: Long = 0
    //上次刷新时间
    var lastCheckedTime: Calendar? = null

    //推荐tab-网络
    var appHomeTabBean = AppHomeTabBean()
    /**
     * Receives appHomeTabBean after a successful load or an asset fallback, and receives null when
     * the error code is -429.
     */
    var liveDataAppHomeTabBean = EventLiveData<AppHomeTabBean>()

    //推荐tab-本地
    var listAppHomeTabBean = mutableListOf<BaseMultipleLayoutBean>()
    /**
     * Each post carries the whole shared listAppHomeTabBean plus a tag: "module" after
     * packageAppHomeData and "goods" after homeGoodsList. Both tags point at the same list object,
     * so an observer sees every entry appended so far, not only the new ones.
     */
    var liveDataListAppHomeTabBean = EventLiveData<Pair<MutableList<BaseMultipleLayoutBean>,String>>()

    //推荐的商品列表
    var page = 1
    /**
     * size is sent as the page size of the goods request, as text. page starts at 1, is sent by
     * appHomeTab's last block, and homeGoods adds one to it on each success, so after the first
     * load it is 2.
     */
    var size = 10
    /**
     * Holds only the latest goods page: homeGoods replaces its contents on success, just before
     * homeGoodsList reads it.
     */
    var appHomeGoods = mutableListOf<AppHomeGoods>()
    /**
     * Sent as the tab code of the goods request and copied into built beans as first_shelf_id.
     */
    var mtabCode = ""
    /**
     * Passed unchanged as the last argument of the goods request that appHomeTab starts.
     */
    var rackId = ""
    /**
     * Copied into KongAreaBean.isRecommend when the quick-access block is built.
     */
    var mRecommendKey = ""
    /**
     * Sent as frontCategoryId of the goods request that appHomeTab starts.
     */
    var mfrontCategoryId = ""
    /**
     * Copied into built beans as first_shelf_name.
     */
    var tabName = ""
    var tabPostion = ""
    var sort = ""
    /**
     * Milliseconds homeGoods waits before its request. At 0 or below, the coroutine delay returns
     * at once.
     */
    var homeDelayTime : Long = 0


    //卡片切换页码
    var changePonePage = 1
    var changePtwoPage = 1
    var changePthreePage = 1
    var changePfourPage = 1
    /**
     * Gets every GOODS-type CommodityBean built by homeGoodsList. This class only adds to it, so
     * it grows with each page.
     */
    var allGoodsList = mutableListOf<CommodityBean>()

    //单个卡片刷新
    var liveDataModel = EventLiveData<AppHomeTabBean.Module>()

    //保存推荐商品列表
    var recommendHomeList = mutableListOf<BaseMultipleLayoutBean>()

    //切换品牌
    var brandChangePage = 1
    /**
     * Gets the raw brandChange response, which is posted even when its brand list is empty.
     */
    var liveDataBrandChage = EventLiveData<ApphomeChangeBrandCHCB>()
    /**
     * Set by homeGoodsList from the last CHCB item it handles. If one page holds two CHCB items,
     * the second one's code and module type are what remain.
     */
    var brandCode = ""
    var brandModuleType = ""

    /**
     * Copied into CH5, CH6 and CHCB beans when they are built. Changing it later does not reach
     * beans that already exist.
     */
    var themeAndSearchColor = ""
    /**
     * Copied into the KongAreaBean built for the quick-access area.
     */
    var vajradayaColor = ""

    /***
     * app推荐页tab
     **/
    fun appHomeTab(
        tabCode: String,
        isDefault: String,
        isRecommend: String,
        sort: String = "0"
    ) {
        // Loads the layout for tabCode. On success the result replaces appHomeTabBean, is posted,
        // and is turned into list entries. On any failure other than error code -429, the bundled
        // homeTab.json asset is parsed instead and handled the same way. On -429, null is posted
        // and nothing is built. The block passed after the error handler starts the first goods
        // page.
        request(
            {
            },
            {
                // The suspend call handed to request; its result arrives in the success block
                // below as it.
                HttpApi().API_SERVICE_MAIN.appHomeTab(tabCode, isDefault, isRecommend, sort)
            },
            {
                appHomeTabBean = it
                liveDataAppHomeTabBean.postValue(appHomeTabBean)
                // sort is parsed with toInt here, so it must be numeric text. "-1" builds the
                // quick-access items with recommendType 1; any other number uses 0, so the default
                // "0" gives 0.
                if(sort.toInt() != -1){
                    packageAppHomeData()
                }else{
                    packageAppHomeData(1)
                }
                // Stored per sort value. Loads with different sort values keep separate entries,
                // and a repeated sort replaces its earlier entry.
                aerosolWindowMap[sort] = appHomeTabBean.aerosolWindow
            },
            {
                // Error code -429 is the one case where no fallback layout is built.
                if(it.errCode != -429){
                    // Fallback path: the layout is read from the homeTab.json asset, and the !!
                    // below throws if parsing yields null.
                    val appHomeTab = JsonUtil.loadJSONFromAssets(BaseApp.appContext, "homeTab.json")
                    appHomeTabBean = JsonUtil.fromJson(appHomeTab, AppHomeTabBean::class.java)!!
                    liveDataAppHomeTabBean.postValue(appHomeTabBean)
                    // The fallback always builds with recommendType 0, whatever sort was asked
                    // for.
                    packageAppHomeData()
                    aerosolWindowMap[sort] = appHomeTabBean.aerosolWindow
                } else {
                    // Observers of liveDataAppHomeTabBean have to accept null from this branch.
                    liveDataAppHomeTabBean.postValue(null)
                }
            },
            {
                // Clears the goods buffer, then asks for the page held in page, with an empty
                // scene and source "homepage". The tab code, category and rack come from the
                // fields, not from appHomeTab's own arguments.
                appHomeGoods.clear()
                homeGoods(mtabCode, mfrontCategoryId, "", page.toString(), size.toString(), "homepage",rackId)
                // refreshTime takes DateUtil.getCurTimeLong() and lastCheckedTime a new Calendar,
                // both recording when this block ran.
                refreshTime = DateUtil.getCurTimeLong()
                lastCheckedTime = Calendar.getInstance()
            }
        )
    }

    /***
     * 获取商品列表
     **/
    fun homeGoods(
        tabCode: String,
        frontCategoryId: String,
        scene: String,
        pages: String,
        size: String,
        source: String,
        rackId:String
    ) {
        // Loads one page of recommended goods. pages is sent as given, but on success the page
        // field is raised by one whatever was sent, so a caller paging forward should pass
        // page.toString() to keep the two in step. The error block is empty, so a failure leaves
        // page, appHomeGoods and the list as they were.
        request(
            {
            },
            {
                // The wait sits inside the request block, so it runs before the network call on
                // every goods load.
                delay(homeDelayTime)
                HttpApi().API_SERVICE_MAIN.homeGoods(tabCode, frontCategoryId, scene, pages, size, source,rackId)
        },
            {
                // Page counter moves only on success, e.g. 1 becomes 2 after the first page
                // arrives.
                this.page++
                appHomeGoods.clear()
                // The buffer is replaced, not extended, so homeGoodsList sees only this page and
                // does not append earlier pages a second time.
                appHomeGoods.addAll(it)
                homeGoodsList()
            },
            {
            }
        )
    }

    /***
     * 切换品牌
     **/
    fun brandChange(page: Int, code: String, moduleType: String) {
        // Asks for brand page number page, sent as text, for the given card code and module type.
        request(
            {
            },
            {
                HttpApi().API_SERVICE_MAIN.brandChange(page.toString(), code, moduleType)
            },
            {
                // An empty brandInfoList leaves the existing cards untouched. A non-empty one
                // replaces the brand list of every AppHomeCHCB in listAppHomeTabBean, not just the
                // first found.
                if (it.brandInfoList.isNotEmpty()) {
                    // Walks from the last index down to 0. With an empty list, k starts at -1 and
                    // the loop body never runs.
                    var k = listAppHomeTabBean.size - 1
                    while (k > -1) {
                        // The bean is edited in place through its unitData, so entries that
                        // observers already hold change without a new list post.
                        if (listAppHomeTabBean[k] is AppHomeCHCB) {
                            (listAppHomeTabBean[k] as AppHomeCHCB).unitData.brandInfoList.clear()
                            (listAppHomeTabBean[k] as AppHomeCHCB).unitData.brandInfoList.addAll(it.brandInfoList)
                        }
                        k--
                    }
                }
                // Posted after any in-place edit, whether or not a card was changed.
                liveDataBrandChage.postValue(it)
            },
            {
            }
        )
    }

    /***
     * 组装本地数据，底下商品上方的数据
     **/

    fun packageAppHomeData(recommendType : Int = 0) {
        // Appends, in this order, a quick-access block, a notice block and one entry per module to
        // listAppHomeTabBean, then posts the list tagged "module". Nothing here clears the list
        // first, so a second call adds another copy of these sections after what is already there.
        // recommendType is stored on each quick-access item; appHomeTab passes 1 for sort -1 and 0
        // otherwise.
        if (appHomeTabBean.quickAccessArea.list != null && appHomeTabBean.quickAccessArea.list.isNotEmpty()) {
            //常用入口
            val kongAreaBean = KongAreaBean()
            kongAreaBean.isRecommend = mRecommendKey
            kongAreaBean.vajradayaColor = vajradayaColor
            var i = 0
            val size = appHomeTabBean.quickAccessArea.list.size
            while (i < size) {
                val kongAreaBeanList = KongAreaBean.KongAreaBeanList()
                kongAreaBeanList.target = appHomeTabBean.quickAccessArea.list[i].target
                kongAreaBeanList.areaName = appHomeTabBean.quickAccessArea.list[i].areaName
                kongAreaBeanList.pic = appHomeTabBean.quickAccessArea.list[i].pic
                // The colour is taken from the area, not from the item, so every item in the block
                // gets the same one.
                kongAreaBeanList.color = appHomeTabBean.quickAccessArea.color
                kongAreaBeanList.first_shelf_id = mtabCode
                kongAreaBeanList.first_shelf_name = tabName
                kongAreaBeanList.image = appHomeTabBean.quickAccessArea.list[i].image
                kongAreaBeanList.atmosphereImage = appHomeTabBean.quickAccessArea.list[i].atmosphereImage
                kongAreaBeanList.recommendType = recommendType
                kongAreaBean.kongAreaBeanList.add(kongAreaBeanList)
                i++
            }
            listAppHomeTabBean.add(kongAreaBean)
            listAppHomeTabBean.add(Line8Bean())
        }

        // Each notice becomes one Text inside a single NoticeBean, and one separator follows it.
        if (appHomeTabBean.notice != null && appHomeTabBean.notice.isNotEmpty()) {
            //滚动通知
            val bean = NoticeBean()
            for (notice in appHomeTabBean.notice) {
                val text = NoticeBean.Text()
                text.content = notice.content
                text.target = notice.target
                bean.contentList.add(text)
            }
            listAppHomeTabBean.add(bean)
            listAppHomeTabBean.add(Line8Bean())
        }

        // Each module becomes a bean chosen by its moduleType. A type not matched below adds no
        // bean, but the separator step at the end of the loop still runs for it.
        if (appHomeTabBean.module != null && appHomeTabBean.module.isNotEmpty()) {
            //新模块
            val size = appHomeTabBean.module.size
            for (i in 0 until size) {
                val code = appHomeTabBean.module[i].code
                val moduleType = appHomeTabBean.module[i].moduleType
                when (moduleType) {
                    "B2" -> {
                        //多图型
                        val bean = ADTopicBean()
                        bean.code = code
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        // A B2 module with a null list still adds its bean, with an empty image
                        // list.
                        if (appHomeTabBean.module[i].list != null) {
                            for (a in appHomeTabBean.module[i].list) {
                                val list = ADTopicBean.ADTopicBeanList()
                                list.image = a.image
                                list.target = a.target
                                bean.aDTopicBeanList.add(list)
                            }
                        }
                        listAppHomeTabBean.add(bean)
                    }
                    "B3" -> {
                        //banner
                        val bean = ADBean()
                        bean.code = code
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        if (appHomeTabBean.module[i].list != null) {
                            for (a in appHomeTabBean.module[i].list) {
                                val adImage = ADBean.AdImage()
                                adImage.image = a.image
                                adImage.target = a.target
                                bean.imageList.add(adImage)
                            }
                        }
                        listAppHomeTabBean.add(bean)
                    }
                    "P1" -> {
                        //P1
                        val bean = MuPOne()
                        bean.bgImage = appHomeTabBean.module[i].bgImage
                        bean.buttonImage = appHomeTabBean.module[i].buttonImage
                        // addAll puts the module's own GoodsInfo objects into the bean, so the
                        // flags set below are also written onto the items held in appHomeTabBean.
                        bean.goodsInfo.addAll(appHomeTabBean.module[i].goodsInfo)
                        for (goodsInfo in bean.goodsInfo) {
                            // Each flag is worked out over the whole group, so every item gets the
                            // same value. If any item's bIcon passes isNotNullOrEmpty, all items
                            // get false; if none do, all get true. The value is recomputed on each
                            // pass of the loop.
                            goodsInfo.isEmptyBicon = isEmptyBicon(bean.goodsInfo)
                            goodsInfo.isEmptyCicon = isEmptyCicon(bean.goodsInfo)
                            goodsInfo.isEmptyPriceIcon = isEmptyPriceIcon(bean.goodsInfo)
                        }
                        bean.moduleType = appHomeTabBean.module[i].moduleType
                        bean.code = appHomeTabBean.module[i].code
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        bean.title = appHomeTabBean.module[i].title
                        listAppHomeTabBean.add(bean)
                    }
                    "P2" -> {
                        //P2
                        val bean = MuPTwo()
                        // P2 follows the same steps as P1, with MuPTwo as the bean type.
                        bean.bgImage = appHomeTabBean.module[i].bgImage
                        bean.buttonImage = appHomeTabBean.module[i].buttonImage
                        bean.goodsInfo.addAll(appHomeTabBean.module[i].goodsInfo)
                        for (goodsInfo in bean.goodsInfo) {
                            goodsInfo.isEmptyBicon = isEmptyBicon(bean.goodsInfo)
                            goodsInfo.isEmptyCicon = isEmptyCicon(bean.goodsInfo)
                            goodsInfo.isEmptyPriceIcon = isEmptyPriceIcon(bean.goodsInfo)
                        }
                        bean.moduleType = appHomeTabBean.module[i].moduleType
                        bean.code = appHomeTabBean.module[i].code
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        bean.title = appHomeTabBean.module[i].title
                        listAppHomeTabBean.add(bean)
                    }
                    "P3" -> {
                        //P3
                        val bean = MuPThreeBean()
                        bean.bgImage = appHomeTabBean.module[i].bgImage
                        bean.buttonImage = appHomeTabBean.module[i].buttonImage
                        // P3 and P4 copy brandInfo instead of goodsInfo, and set no icon flags.
                        bean.brandInfo.addAll(appHomeTabBean.module[i].brandInfo)
                        bean.moduleType = appHomeTabBean.module[i].moduleType
                        bean.code = appHomeTabBean.module[i].code
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        bean.title = appHomeTabBean.module[i].title
                        listAppHomeTabBean.add(bean)
                    }
                    "P4" -> {
                        //P4
                        val bean = MuPFourBean()
                        bean.bgImage = appHomeTabBean.module[i].bgImage
                        bean.buttonImage = appHomeTabBean.module[i].buttonImage
                        bean.brandInfo.addAll(appHomeTabBean.module[i].brandInfo)
                        bean.moduleType = appHomeTabBean.module[i].moduleType
                        bean.code = appHomeTabBean.module[i].code
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        bean.title = appHomeTabBean.module[i].title
                        listAppHomeTabBean.add(bean)
                    }
                    "R1" -> {
                        //周图文
                        if (appHomeTabBean.module[i].list != null) {
                            // The whole R1 bean is built only when list is non-null. Each outer
                            // entry keeps its title, colour, background and target, and keeps only
                            // the icon of each of its goods.
                            val bean = MuROneBean()
                            bean.code = code
                            bean.first_shelf_id = mtabCode
                            bean.first_shelf_name = tabName
                            bean.number = appHomeTabBean.module[i].number
                            bean.target = appHomeTabBean.module[i].target
                            //外层list
                            for (a in appHomeTabBean.module[i].list) {
                                val listInfo = MuROneBean.ListInfo()
                                listInfo.title = a.title
                                listInfo.titleColor = a.titleColor
                                listInfo.bgImage = a.bgImage
                                listInfo.target = a.target
                                //外层list里面的list
                                for (l in a.goodsInfo) {
                                    val goodsInfo = MuROneBean.ListInfo.GoodsInfo()
                                    goodsInfo.icon = l.icon
                                    listInfo.goodsInfo.add(goodsInfo)
                                }
                                bean.list.add(listInfo)
                            }
                            listAppHomeTabBean.add(bean)
                        }
                    }
                    "T1" -> {
                        //跳转
                        val bean = ADBean()
                        // T1 reuses ADBean, but fills ADbg and target instead of the imageList
                        // that B3 fills.
                        bean.code = code
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        bean.ADbg = appHomeTabBean.module[i].image
                        bean.target = appHomeTabBean.module[i].target
                        listAppHomeTabBean.add(bean)
                    }
                    "T6" -> {
                        //3个背景图
                        val bean = MuTSixBean()
                        bean.code = code
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        // A null or empty list still adds the bean, with an empty imagelist. T12,
                        // T13, T16, T17 and T18 behave the same way.
                        if (appHomeTabBean.module[i].list != null && appHomeTabBean.module[i].list.isNotEmpty()) {
                            for (a in appHomeTabBean.module[i].list) {
                                val imageList = MuTSixBean.ImageList()
                                imageList.image = a.image
                                imageList.target = a.target
                                imageList.title = a.title
                                bean.imagelist.add(imageList)
                            }
                        }
                        listAppHomeTabBean.add(bean)
                    }
                    "CH1" -> {
                        val bean = MuCHOneBean()
                        bean.code = code
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        bean.titleColor = appHomeTabBean.module[i].titleColor
                        bean.title = appHomeTabBean.module[i].title
                        bean.subTitle = appHomeTabBean.module[i].subTitle
                        bean.subTitleColor = appHomeTabBean.module[i].subTitleColor
                        bean.target = appHomeTabBean.module[i].target
                        bean.bgImage = appHomeTabBean.module[i].bgImage
                        bean.tabBackgroundImg = appHomeTabBean.module[i].tabBackgroundImg
                        bean.sceneType = appHomeTabBean.module[i].sceneType
                        bean.showCountdown = appHomeTabBean.module[i].showCountdown
                        bean.countdown = appHomeTabBean.module[i].countdown
                        bean.countdownStatus = appHomeTabBean.module[i].countdownStatus
                        if (appHomeTabBean.module[i].goodsInfo != null) {
                            for (a in appHomeTabBean.module[i].goodsInfo) {
                                val goodsInfo = MuCHOneBean.GoodsInfo()
                                goodsInfo.goodsName = a.goodsName
                                goodsInfo.discountPrice = a.discountPrice
                                goodsInfo.icon = a.icon
                                goodsInfo.skuId = a.skuId
                                goodsInfo.traceId = a.traceId
                                goodsInfo.originPrice = a.originPrice
                                bean.goodsInfo.add(goodsInfo)
                            }
                        }
                        listAppHomeTabBean.add(bean)
                    }
                    "CH2" -> {
                        val bean = DynamicBean()
                        bean.code = code
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        bean.left = appHomeTabBean.module[i].left
                        bean.right = appHomeTabBean.module[i].right
                        listAppHomeTabBean.add(bean)
                    }
                    "CH3" -> {
                        //动画滚动
                        val bean = MuCHThreeBean()
                        bean.code = code
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        bean.titleColor = appHomeTabBean.module[i].titleColor
                        bean.title = appHomeTabBean.module[i].title
                        bean.subTitle = appHomeTabBean.module[i].subTitle
                        bean.subTitleColor = appHomeTabBean.module[i].subTitleColor
                        bean.bgImage = appHomeTabBean.module[i].bgImage
                        bean.tabBackgroundImg = appHomeTabBean.module[i].tabBackgroundImg
                        bean.image = appHomeTabBean.module[i].image
                        bean.target = appHomeTabBean.module[i].target
                        if (appHomeTabBean.module[i].goodsInfo != null) {
                            for (a in appHomeTabBean.module[i].goodsInfo) {
                                val goodsInfo = MuCHThreeBean.GoodsInfo()
                                goodsInfo.goodsName = a.goodsName
                                goodsInfo.discountPrice = a.discountPrice
                                goodsInfo.icon = a.icon
                                goodsInfo.skuId = a.skuId
                                goodsInfo.traceId = a.traceId
                                goodsInfo.originPrice = a.originPrice
                                bean.goodsInfo.add(goodsInfo)
                            }
                        }
                        listAppHomeTabBean.add(bean)
                    }
                    "CH5" -> {
                        val bean = MuCHfive()
                        // CH5 takes its code from the module's ch5L rather than module.code, and
                        // keeps the whole module object in model.
                        bean.code = appHomeTabBean.module[i].ch5L.code
                        bean.model = appHomeTabBean.module[i]
                        bean.themeAndSearchColor = themeAndSearchColor
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        bean.activeName = appHomeTabBean.module[i].activeName
                        listAppHomeTabBean.add(bean)
                    }
                    "CH6" -> {
                        val bean = MuCHsix()
                        // CH6 takes its code from module.code and, like CH5, keeps the whole
                        // module in model.
                        bean.code = appHomeTabBean.module[i].code
                        bean.model = appHomeTabBean.module[i]
                        bean.themeAndSearchColor = themeAndSearchColor
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        bean.activeName = appHomeTabBean.module[i].activeName
                        listAppHomeTabBean.add(bean)
                    }
                    "T12" -> {
                        //3个横条
                        val bean = MuTTwelveBean()
                        bean.code = code
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        if (appHomeTabBean.module[i].list != null && appHomeTabBean.module[i].list.isNotEmpty()) {
                            for (a in appHomeTabBean.module[i].list) {
                                val imageList = MuTTwelveBean.ImageList()
                                imageList.image = a.image
                                imageList.target = a.target
                                imageList.title = a.title
                                bean.imagelist.add(imageList)
                            }
                        }
                        listAppHomeTabBean.add(bean)
                    }
                    "T13" -> {
                        //3个竖条
                        val bean = MuTThirteenBean()
                        bean.code = code
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        if (appHomeTabBean.module[i].list != null && appHomeTabBean.module[i].list.isNotEmpty()) {
                            for (a in appHomeTabBean.module[i].list) {
                                val imageList = MuTThirteenBean.ImageList()
                                imageList.image = a.image
                                imageList.target = a.target
                                imageList.title = a.title
                                bean.imagelist.add(imageList)
                            }
                        }
                        listAppHomeTabBean.add(bean)
                    }
                    "T16" -> {
                        val bean = MuTSixteenBean()
                        bean.code = code
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        if (appHomeTabBean.module[i].list != null && appHomeTabBean.module[i].list.isNotEmpty()) {
                            for (a in appHomeTabBean.module[i].list) {
                                val imageList = MuTSixteenBean.ImageList()
                                imageList.image = a.image
                                imageList.target = a.target
                                imageList.title = a.title
                                bean.imagelist.add(imageList)
                            }
                        }
                        listAppHomeTabBean.add(bean)
                    }
                    "T17" -> {
                        //组合详情
                        val bean = MuTSixteenBean()
                        // T17 builds a MuTSixteenBean like T16, but copies no titles and adds
                        // countdown times and colours.
                        bean.code = code
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        if (appHomeTabBean.module[i].list != null && appHomeTabBean.module[i].list.isNotEmpty()) {
                            for (a in appHomeTabBean.module[i].list) {
                                val imageList = MuTSixteenBean.ImageList()
                                imageList.image = a.image
                                imageList.target = a.target
                                bean.imagelist.add(imageList)
                            }
                        }
                        bean.startCountdown = appHomeTabBean.module[i].startCountdown
                        bean.endCountdown = appHomeTabBean.module[i].endCountdown
                        bean.distColor = appHomeTabBean.module[i].distColor
                        bean.countdownColor = appHomeTabBean.module[i].countdownColor
                        listAppHomeTabBean.add(bean)
                    }
                    "T18" -> {
                        //组合详情
                        val bean = MuTEightteenBean()
                        // T18 also copies each item's subtitle and both text colours.
                        bean.code = code
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        if (appHomeTabBean.module[i].list != null && appHomeTabBean.module[i].list.isNotEmpty()) {
                            for (a in appHomeTabBean.module[i].list) {
                                val imageList = MuTEightteenBean.ImageList()
                                imageList.image = a.image
                                imageList.target = a.target
                                imageList.title = a.title
                                imageList.subTitle = a.subTitle
                                imageList.titleColor = a.titleColor
                                imageList.subTitleColor = a.subTitleColor
                                bean.imagelist.add(imageList)
                            }
                        }
                        listAppHomeTabBean.add(bean)
                    }
                    "T20" -> {
                        //直播
                        val bean = LiveBean()
                        bean.code = code
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        bean.seckillImage = appHomeTabBean.module[i].seckillImage
                        bean.startCountdown = appHomeTabBean.module[i].startCountdown
                        bean.endCountdown = appHomeTabBean.module[i].endCountdown
                        bean.distColor = appHomeTabBean.module[i].distColor
                        bean.countdownColor = appHomeTabBean.module[i].countdownColor
                        bean.target = appHomeTabBean.module[i].target
                        bean.title = appHomeTabBean.module[i].title
                        // The carousel entries and the list entries go into two separate lists on
                        // the LiveBean.
                        val carousel_size = appHomeTabBean.module[i].carousel.size
                        if (appHomeTabBean.module[i].carousel.size > 0) {
                            for (carousel in appHomeTabBean.module[i].carousel) {
                                val liveCarousel = LiveBean.Carousel()
                                liveCarousel.image = carousel.image
                                liveCarousel.target = carousel.target
                                bean.carouselList.add(liveCarousel)
                            }
                        }
                        val size = appHomeTabBean.module[i].list.size
                        if (appHomeTabBean.module[i].list.size > 0) {
                            for (a in appHomeTabBean.module[i].list) {
                                val imageList = LiveBean.ImageList()
                                imageList.image = a.image
                                imageList.target = a.target
                                bean.imageList.add(imageList)
                            }
                        }
                        listAppHomeTabBean.add(bean)
                    }
                    "T22" -> {
                        //推荐2宫格
                        val bean = MuTTwentyTwoBean()
                        // imageList takes the module's list items directly, instead of building a
                        // new item for each as the other types do.
                        bean.code = appHomeTabBean.module[i].code
                        bean.moduleType = appHomeTabBean.module[i].moduleType
                        bean.imageList.addAll(appHomeTabBean.module[i].list)
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        bean.activeName = appHomeTabBean.module[i].activeName
                        listAppHomeTabBean.add(bean)
                    }
                }
                // Separators go between modules only. With 3 modules it adds 2 Line8Bean entries
                // and none after the last. Because the test depends on i, a module that added no
                // bean still gets a separator.
                if (i != appHomeTabBean.module.size - 1) {
                    listAppHomeTabBean.add(Line8Bean())
                }
            }
        }
        // Posted even when no section was added, so observers then get the list unchanged.
        liveDataListAppHomeTabBean.postValue(Pair(listAppHomeTabBean,"module"))
    }

    /**
     * Returns false as soon as any item's bIcon passes isNotNullOrEmpty, and true only when the
     * list has items and none of them pass. An empty list gives false, since b starts false and
     * the loop body never runs. The return inside forEach leaves the whole function, because
     * forEach is inline.
     */
    fun isEmptyBicon(allGoods: List<AppHomeTabBean.Module.GoodsInfo>): Boolean {
        var b = false
        allGoods.forEach {
            if (it.bIcon.isNotNullOrEmpty()) {
                return false
            } else {
                b = true
            }
        }
        return b
    }

    /**
     * Same rule as isEmptyBicon, applied to cIcon. For example, items whose cIcon all fail
     * isNotNullOrEmpty give true.
     */
    fun isEmptyCicon(allGoods: List<AppHomeTabBean.Module.GoodsInfo>): Boolean {
        var b = false
        allGoods.forEach {
            if (it.cIcon.isNotNullOrEmpty()) {
                return false
            } else {
                b = true
            }
        }
        return b
    }

    /**
     * Same rule, applied to priceIcon. For example, three items where only the third has a price
     * icon passing the check give false.
     */
    fun isEmptyPriceIcon(allGoods: List<AppHomeTabBean.Module.GoodsInfo>): Boolean {
        var b = false
        allGoods.forEach {
            if (it.priceIcon.isNotNullOrEmpty()) {
                return false
            } else {
                b = true
            }
        }
        return b
    }

    val onScrolledInnerOffsetY = HashMap<String, Int>()
    /**
     * Filled by appHomeTab, keyed by its sort argument, with the loaded layout's aerosolWindow.
     */
    val aerosolWindowMap = HashMap<String, AppHomeTabBean.AerosolWindow>()


    /***
     * 主页卡片刷新
     **/
    fun cardChange(moduleType: String, code: String, page: String) {
        // Refreshes one card. The request block calls cardChangeRequest with the same three
        // arguments, and the success and error handlers are each built with moduleType and this
        // view model.
        request(
            CardChangeEmptyCallback,
            {
                cardChangeRequest(moduleType, code, page)
            },
            CardChangeSuccessHandler(moduleType, this),
            CardChangeErrorHandler(moduleType, this)
        )
    }

    /***
     * 组装主页商品列表数据
     **/
    fun homeGoodsList() {
        // Turns each item in appHomeGoods into a bean chosen by its moduleType and appends it to
        // both listAppHomeTabBean and recommendHomeList, so the two lists get the same beans in
        // the same order. Items of any other type are dropped. An empty appHomeGoods adds nothing
        // and posts nothing.
        if (appHomeGoods.size > 0) {
            for (goods in appHomeGoods) {
                when (goods.moduleType) {
                    "CC1" -> {
                        val bean = AppHomeCC1Bean()
                        bean.moduleType = goods.moduleType
                        bean.unitData = goods.unitData
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        listAppHomeTabBean.add(bean)
                        recommendHomeList.add(bean)
                    }
                    "CHCB" -> {
                        // CHCB beans also get themeAndSearchColor, and their code and type are
                        // kept in brandCode and brandModuleType.
                        val bean = AppHomeCHCB()
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        bean.moduleType = goods.moduleType
                        bean.unitData = goods.unitData
                        bean.themeAndSearchColor = themeAndSearchColor
                        listAppHomeTabBean.add(bean)
                        recommendHomeList.add(bean)
                        brandCode = goods.unitData.code
                        brandModuleType = goods.moduleType
                    }
                    "CHR1" -> {
                        // CHR1 and CSR1 beans get no first_shelf fields, unlike the other types
                        // here.
                        val bean = AppHomeCHR1()
                        bean.moduleType = goods.moduleType
                        bean.unitData = goods.unitData
                        listAppHomeTabBean.add(bean)
                        recommendHomeList.add(bean)
                    }
                    "CSI1" -> {
                        val bean = AppHomeCSI1()
                        bean.moduleType = goods.moduleType
                        bean.unitData = goods.unitData
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        listAppHomeTabBean.add(bean)
                        recommendHomeList.add(bean)
                    }
                    "CSR1" -> {
                        val bean = AppHomeCSR1Bean()
                        bean.moduleType = goods.moduleType
                        bean.unitData = goods.unitData
                        listAppHomeTabBean.add(bean)
                        recommendHomeList.add(bean)
                    }
                    "CRPC1" -> {
                        val bean = AppHomeCRPC1()
                        bean.moduleType = goods.moduleType
                        bean.unitData = goods.unitData
                        bean.first_shelf_id = mtabCode
                        bean.first_shelf_name = tabName
                        listAppHomeTabBean.add(bean)
                        recommendHomeList.add(bean)
                    }
                    "GOODS" -> {
                        // GOODS beans are also collected in allGoodsList.
                        val bean = CommodityBean()
                        bean.moduleType = goods.moduleType
                        bean.unitData = goods.unitData
                        allGoodsList.add(bean)
                        listAppHomeTabBean.add(bean)
                        recommendHomeList.add(bean)
                    }
                }
            }
            // Posted with the tag "goods". The pair holds the full list, with this page's items at
            // its end.
            liveDataListAppHomeTabBean.postValue(Pair(listAppHomeTabBean,"goods"))
        }
    }




}
