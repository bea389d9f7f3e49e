/*
 * Holds the state and network calls behind a store screen that has four bottom tabs: the home
 * feed, all goods, categories and store credentials, plus a fallback list of recommended goods.
 * Every call passes storeCode to HttpApi.API_SERVICE_STORE through the inherited request helper,
 * stores the reply in fields here and signals the screen through EventLiveData or MutableLiveData.
 * The home feed is built in two stages: getStoreMainHome fills storeMainHomeWindowList with header
 * sections and then calls getStoreGoodsMain, whose finish step merges header and goods into
 * mainHomeList. Loading the left category list selects its first entry and picks either a goods
 * search or a category tree for the right side. Paged lists keep their own counters (pageMain,
 * pageAll, pageCate, page), which reset to 1 on refresh and go up by one on load-more.
 */
package com.elvatro.store.viewmodel

import android.app.Activity
import android.text.TextUtils
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.elvatro.common.dialog.skudialog.SkuDialog
import com.elvatro.common.entity.Icon
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.model.ListDataStateEntity
import com.elvatro.common.model.ListDataUiState
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_multiple_layout.adapter.shop.MultiShopCateLeftAdapter
import com.elvatro.library_multiple_layout.adapter.shop.MultiShopMainAdapter
import com.elvatro.library_multiple_layout.adapter.shop.StoreMainAllAdapter
import com.elvatro.library_multiple_layout.adapter.shop.StoreMainCateNewRightAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.coupon.CouponWaitObtainTypeEnum
import com.elvatro.library_multiple_layout.bean.shop.ShopCateLeftBean
import com.elvatro.library_multiple_layout.bean.shop.ShopCouponBean
import com.elvatro.library_multiple_layout.bean.shop.ShopGoodsBean
import com.elvatro.library_multiple_layout.bean.shop.ShopLineBean
import com.elvatro.library_multiple_layout.bean.shop.ShopNoticeBean
import com.elvatro.library_multiple_layout.bean.shop.ShopRecommendFourBean
import com.elvatro.library_multiple_layout.bean.shop.ShopRecommendThreeBean
import com.elvatro.library_multiple_layout.bean.shop.ShopTitleFollowBean
import com.elvatro.library_multiple_layout.filter.FilterViewModel
import com.elvatro.store.R
import com.elvatro.store.adapter.ShopMainOuterBottomTabAdapter
import com.elvatro.store.adapter.ShopRecommendedAdapter
import com.elvatro.store.entity.ShopRecommendEmptyBean
import com.elvatro.store.entity.StoreAuthDetailEntity
import com.elvatro.store.entity.StoreBasicEntity
import com.elvatro.store.entity.StoreBasicInfoEntity
import com.elvatro.store.entity.StoreConst
import com.elvatro.store.entity.StoreMainHomeBasicEntity
import com.elvatro.store.entity.TabEntity
import com.elvatro.store.fragment.ShopMainAllFragment
import com.elvatro.store.fragment.ShopMainCateFragment
import com.elvatro.store.fragment.ShopMainHomeFragment
import com.elvatro.store.fragment.ShopMainInfoFragment
import com.elvatro.store.net.HttpApi
import kotlinx.coroutines.launch

/**
 * Extends FilterViewModel so the all-goods search and the recommended list can add the current
 * filter choices to their query maps through getFilterParam.
 */
class ShopMainOuterActivityViewModel : FilterViewModel() {
    /**
     * Index and list of the tab fragments the host screen shows; this class only stores them and
     * never reads or changes them.
     */
    var fragmentIndex = 0
    var fragmentList: MutableList<Fragment> = mutableListOf()
    var fragmentHome: ShopMainHomeFragment? = null
    var fragmentAll: ShopMainAllFragment? = null
    var fragmentCate: ShopMainCateFragment? = null
    var fragmentInfo: ShopMainInfoFragment? = null

    /**
     * Fixed string keys, one per tab fragment plus one for the selected tab; this class never uses
     * them itself.
     */
    val keyHome = "fragmentHome"
    val keyAll = "fragmentAll"
    val keyCate = "fragmentCate"
    val keyInfo = "fragmentInfo"
    val keySelected = "key_selected"

    /**
     * Index of the selected bottom tab, kept apart from fragmentIndex; nothing in this class
     * changes it.
     */
    var selectedIndex = 0
    var tabEntities = mutableListOf<TabEntity>()
    val bottomTabLiveData = EventLiveData<List<TabEntity>>()

    /**
     * Replaces tabEntities with four fixed tabs, in the order home, all goods, categories and
     * credentials, each with a selected and an unselected icon and colour. Only the first tab
     * passes true as its last argument. Nothing inside the launched coroutine suspends; the list
     * reaches observers through postValue.
     */
    fun getBottomTabEntities() {
        viewModelScope.launch {
            tabEntities = mutableListOf(
                TabEntity(
                    "首页",
                    R.drawable.shop_icon_tab_main_red,
                    R.drawable.shop_icon_tab_main_black,
                    "#F40F0F",
                    "#212121",true
                ),
                TabEntity(
                    "全部商品",
                    R.drawable.shop_icon_tab_all_red,
                    R.drawable.common_user_send_goods,
                    "#F40F0F",
                    "#212121",false
                ),
                TabEntity(
                    "商品分类",
                    R.drawable.shop_icon_tab_cate_red,
                    R.drawable.shop_icon_tab_cate_black,
                    "#F40F0F",
                    "#212121",false
                ),
                TabEntity(
                    "店铺资质",
                    R.drawable.shop_icon_tab_info_red,
                    R.drawable.shop_icon_tab_info_black,
                    "#F40F0F",
                    "#212121",false
                )

            )
            // Posts the same list instance that tabEntities now refers to, so any later change to
            // tabEntities is also seen by whoever kept the posted list.
            bottomTabLiveData.postValue(tabEntities)

        }

    }

    var shopMainOuterBottomTabAdapter: ShopMainOuterBottomTabAdapter? = null



    /*--------------------------------------------------------------------------------------------
   储存
   --------------------------------------------------------------------------------------------
   --------------------------------------------------------------------------------------------*/
    /*店铺基本信息*/
    var storeBasicBean: StoreBasicEntity? = null


    /**
     * Store key passed to every endpoint and query map in this class. It must be set before any
     * request method is called.
     */
    var storeCode: String = ""
    /**
     * Number to call; set by a successful contact or virtual-number lookup, or by confirming the
     * tips dialog in storeVirtualError.
     */
    var phone: String = ""

    /**
     * Carries one of the StoreConst.STORE_BASIC_* codes chosen in getStoreBasic: open, closed or
     * error.
     */
    var storeBasicLiveData: EventLiveData<Int> = EventLiveData()
    var storeFollowLiveData: EventLiveData<Boolean> = EventLiveData()

    var storeNoFollowLiveData: EventLiveData<Boolean> = EventLiveData()

    var rvOffsetY: Int = 0


    /*--------------------------------------------------------------------------------------------
    储存
    --------------------------------------------------------------------------------------------
    --------------------------------------------------------------------------------------------*/

    /*店铺基本信息*/
    var storeMainHomeBasicEntity: StoreMainHomeBasicEntity =
        StoreMainHomeBasicEntity()

    /*店铺主页*/
    var mainHomeList: MutableList<BaseMultipleLayoutBean> = mutableListOf()

    /*店铺主页弹窗*/
    var storeMainHomeWindowList: MutableList<BaseMultipleLayoutBean> = mutableListOf()

    /**
     * Adapter for the home feed. postGetCoupon notifies it in place after changing a coupon item
     * inside mainHomeList.
     */
    val multiShopMainAdapter: MultiShopMainAdapter by lazy {
        MultiShopMainAdapter()
    }


    /*加载第一页数据*/
    var storeMainHomeBasicEntityLiveData: EventLiveData<Boolean> = EventLiveData()


    /**
     * Page of the home goods feed: getStoreGoodsMain resets it to 1 on refresh and adds one per
     * load-more.
     */
    var pageMain: Int = 1
    /**
     * Holds only the goods of the latest all-goods page, because the list is cleared in each
     * request's start callback before the new page is added.
     */
    var storeMainAllGoodsList: MutableList<ShopGoodsBean> = mutableListOf()
    val storeMainAllAdapter: StoreMainAllAdapter by lazy {
        StoreMainAllAdapter(mutableListOf())
    }
    /**
     * Page counter of the all-goods tab, for example 1 after a refresh and 3 after two load-mores.
     */
    var pageAll: Int = 1

    /*首页-预存商品*/
    var storeMainHomeGoodsListDataStateEntity =
        ListDataStateEntity()

    /*首页-商品*/
    var storeMainHomeGoodsList: MutableList<BaseMultipleLayoutBean> = mutableListOf()

    /*首页-商品*/
    var storeMainHomeBeanGoodsList: MutableList<ShopGoodsBean> = mutableListOf()

    /*首页-商品*/
    var storeMainHomeGoodsLiveData: EventLiveData<Boolean> = EventLiveData()


    /*--------------------------------------------------------------------------------------------
    分类界面
    --------------------------------------------------------------------------------------------
    --------------------------------------------------------------------------------------------*/

    /*分类-数据*/
    var storeCateLeftList: MutableList<ShopCateLeftBean> = mutableListOf()
    /**
     * Signals whether the left category list loaded: true when the server returned entries, false
     * when it returned none or the request failed.
     */
    var storeCateLeftListLiveData: EventLiveData<Boolean> = EventLiveData()
    /**
     * Selected left category; -1 until getStoreCateLeft loads entries, then 0 for the first entry.
     */
    var storeCateLeftIndex: Int = -1

    /**
     * Page counter for goods shown on the right side of the category tab.
     */
    var pageCate: Int = 1

    /**
     * Built over the storeCateLeftList instance itself, so the entries getStoreCateLeft adds go
     * into the list handed to this adapter.
     */
    val multiShopCateLeftAdapter: MultiShopCateLeftAdapter by lazy {
        MultiShopCateLeftAdapter(storeCateLeftList)
    }

    /**
     * Right-side rows of the category tab: either goods from getStoreGoodsCate or category tree
     * nodes from getCategoryTree, never both in one load, since each clears it first.
     */
    var storeCateRightList: MutableList<BaseMultipleLayoutBean> = mutableListOf()

    val multiShopCateRightAdapter: StoreMainCateNewRightAdapter by lazy {
        StoreMainCateNewRightAdapter(mutableListOf())
    }


    /*--------------------------------------------------------------------------------------------
    弹窗-商品资质管理
    --------------------------------------------------------------------------------------------
    --------------------------------------------------------------------------------------------*/

    /*店铺信息*/
    var storeBasicInfoLiveData: EventLiveData<Boolean> = EventLiveData()
    var storeBasicInfoBean: StoreBasicInfoEntity? = null


    /*营业资质*/
    var storeAuthDetailLiveData: EventLiveData<Boolean> = EventLiveData()
    var storeAuthDetailBean: StoreAuthDetailEntity? = null

    /*服务电话*/
    var storePhoneLiveData: EventLiveData<Boolean> = EventLiveData()
    /**
     * Business-date text of a closed store, copied from the home basic reply when it is not empty;
     * otherwise it keeps its earlier value.
     */
    var tips: String = ""


    /*--------------------------------------------------------------------------------------------
   储存-搜索
   --------------------------------------------------------------------------------------------
   --------------------------------------------------------------------------------------------*/
    val searchBannerLiveData = EventLiveData<List<String>>()
    /**
     * Paged state for the all-goods tab. It is set with value, not postValue, in both the success
     * and error callbacks.
     */
    val storeGoodsListAllLiveData = MutableLiveData<ListDataUiState<ShopGoodsBean>>()

    /**
     * Shared result channel for the category tab's right side, fed by both getStoreGoodsCate and
     * getCategoryTree; isGoodsOrCategory tells which one produced the latest value.
     */
    val storeGoodsListCateLiveData = MutableLiveData<ListDataUiState<BaseMultipleLayoutBean>>()
    /**
     * Id of the selected left category as a string. getStoreGoodsCate sends it as activityId, and
     * getCategoryTree sends it as its first argument.
     */
    var activityId: String = ""
    /**
     * True after getStoreGoodsCate starts, false after getCategoryTree starts, and null before
     * either has run.
     */
    var isGoodsOrCategory: Boolean? = null

    var skuDialog: SkuDialog = SkuDialog()


    var shopDialogOptDialog: PopupWindowHelper? = null

    var adapter: ShopRecommendedAdapter? = null

    /**
     * Loads the filter options for this store and passes them to the inherited initFiltrate. On
     * failure it sets all three filter LiveData fields to a failed state with empty lists, so each
     * filter panel still receives a value.
     */
    override fun getFiltrateList() {
        request(start = {
        }, block = {
            HttpApi.API_SERVICE_STORE.getMainGoodStoreFilter(storeCode)
        }, success = {
            initFiltrate(it)
        }, error = {
            filtrateFirstLiveData.value = ListDataUiState(
                false, "", true,
                false, false, false, mutableListOf()
            )
            filtrateSecondLiveData.value = ListDataUiState(
                false, "", true,
                false, false, false, mutableListOf()
            )
            filtrateRightLiveData.value = ListDataUiState(
                false, "", true,
                false, false, false, mutableListOf()
            )
        })

    }


    /*店铺基本信息*/
    fun getStoreBasic() {
        // Maps storeStatus to a screen state: "BUSINESS_CLOSE" or "SYSTEM_CLOSE" give
        // STORE_BASIC_CLOSE, any other status, including null, gives STORE_BASIC_OPEN, and a
        // failed request gives STORE_BASIC_ERROR. The full reply is kept in storeBasicBean.
        request(start = {
        }, block = {
            HttpApi.API_SERVICE_STORE.getStoreBasic(storeCode)
        }, success = {
            storeBasicBean = it
            if (TextUtils.equals("BUSINESS_CLOSE", it.storeStatus)
                || TextUtils.equals("SYSTEM_CLOSE", it.storeStatus)
            ) {
                // For example, a reply with storeStatus "SYSTEM_CLOSE" posts STORE_BASIC_CLOSE.
                storeBasicLiveData.postValue(StoreConst.STORE_BASIC_CLOSE)
            } else {
                storeBasicLiveData.postValue(StoreConst.STORE_BASIC_OPEN)
            }

        }, error = {
            storeBasicLiveData.postValue(StoreConst.STORE_BASIC_ERROR)
        })
    }


    /*店铺资质*/
    fun getStoreBasicInfo() {
        // Stores the credentials reply and posts true. A failure posts nothing, so observers only
        // hear about successes.
        request(start = {
        }, block = {
            HttpApi.API_SERVICE_STORE.getStoreBasicInfo(storeCode)
        }, success = {
            storeBasicInfoBean = it
            storeBasicInfoLiveData.postValue(true)
        }, error = {
        }, finish = {
        })
    }

    /*营业资质*/
    fun getStoreAuthDetail() {
        // Same pattern as getStoreBasicInfo, for the business licence details: the bean is stored
        // and true is posted on success, and a failure is silent.
        request(start = {
        }, block = {
            HttpApi.API_SERVICE_STORE.getStoreAuthDetail(storeCode)
        }, success = {
            storeAuthDetailBean = it
            storeAuthDetailLiveData.postValue(true)
        }, error = {
        }, finish = {
        })
    }


    /*分类-左侧数据*/
    fun getStoreCateLeft() {
        // Turns the server's categories into left-list beans, selects the first one and at once
        // loads the right side for it. Entries are appended to storeCateLeftList and the list is
        // not cleared first.
        request(
            start = {
            },
            block = {
                HttpApi.API_SERVICE_STORE.getStoreCateLeft(storeCode)
            },
            success = {
                if (it.isNotNullOrEmpty()) {
                    // Each reply entry becomes a bean built from its id, name and childType; the
                    // order of the reply is kept.
                    it.forEach { entity ->
                        val mShopCateLeftBean = ShopCateLeftBean(
                            entity.storeCateId,
                            entity.storeCateName, entity.childType
                        )
                        storeCateLeftList.add(mShopCateLeftBean)
                    }
                    // The first entry is marked selected and becomes activityId, so the right-side
                    // request that follows queries that category.
                    storeCateLeftList[0].isSelect = true
                    storeCateLeftIndex = 0
                    activityId = storeCateLeftList[0].id.toString()
                    // A childType that is empty or "GOODS" loads a goods search; any other value
                    // loads the category tree, using the entry's title as the label for the child
                    // nodes.
                    if (!TextUtils.isEmpty(storeCateLeftList[0].childType)) {
                        if (TextUtils.equals(storeCateLeftList[0].childType, "GOODS")) {
                            getStoreGoodsCate()
                        } else {
                            getCategoryTree(storeCateLeftList[0].title)
                        }
                    } else {
                        getStoreGoodsCate()
                    }
                    // Posted after the right-side request has been started, not after it has
                    // finished.
                    storeCateLeftListLiveData.postValue(true)
                } else {
                    storeCateLeftListLiveData.postValue(false)
                }
            },
            error = {
                storeCateLeftListLiveData.postValue(false)
            },
            finish = {
            }
        )
    }


    /*全部商品-普通查询*/
    fun getStoreGoodsAll(isRefresh: Boolean = true) {
        // A refresh restarts at page 1 and a load-more moves on one page, for example from 2 to 3,
        // before the query map is built.
        if (isRefresh) {
            pageAll = 1
        } else {
            pageAll++
        }
        // Query for the all-goods tab: 10 items per page, in scene "store_all", for this store.
        val map: HashMap<String, String> = HashMap()
        map["page"] = pageAll.toString()
        map["source"] = "app"
        map["size"] = "10"
        map["scene"] = "store_all"
        map["storeCode"] = storeCode
        // Lets the inherited getFilterParam add the current filter choices to the same map before
        // it is sent.
        getFilterParam(map)
        // The state sent on success has isRefresh as its third argument and the list's emptiness
        // as its fourth. The fifth is true only for a load-more that returned items, and the sixth
        // only for a refresh that returned none. A failure sends an empty list with isSuccess
        // false.
        request(start = {
            storeMainAllGoodsList.clear()
        }, block = {
            HttpApi.API_SERVICE_STORE.getSearchGoodsList(map)
        }, success = {
            it.goodsInfo?.forEach { bean ->
                storeMainAllGoodsList.add(
                    ShopGoodsBean().apply {
                        skuId = bean.skuId
                        storeCode = bean.storeCode
                        goodsName = bean.goodsName
                        icon = bean.icon
                        model = bean.model
                        unitName = bean.unitName
                        stockWord = bean.stockWord
                        discountPrice = bean.discountPrice
                        // skuNum in the reply is converted with toInt, so it must hold a whole
                        // number.
                        skuNum = bean.skuNum.toInt()
                        aIcon = bean.aIcon
                        bIcon = bean.bIcon
                        cIcon = bean.cIcon
                        // Uses the price of the first salesPrice entry, or an empty string when
                        // the list is null or empty.
                        salesPrice = if (bean.salesPrice.isNullOrEmpty()) {
                            ""
                        } else {
                            bean.salesPrice!![0].price
                        }

                        priceIcon = bean.priceIcon
                        spuSpecs = bean.spuSpecs?: mutableListOf()
                        floorPriceTips = bean.floorPriceTips
                        traceId = bean.traceId
                        newSaleQuantity = bean.newSaleQuantity
                        addText = bean.addText
                    }
                )
            }
            val stateBean = ListDataUiState(
                true, "", isRefresh,
                storeMainAllGoodsList.isEmpty(),
                !isRefresh && storeMainAllGoodsList.isNotNullOrEmpty(),
                storeMainAllGoodsList.isEmpty() && isRefresh,
                storeMainAllGoodsList
            )
            //更新UI
            storeGoodsListAllLiveData.value = stateBean
        }, error = {
            //失败
            val stateBean = ListDataUiState(
                isSuccess = false, isRefresh = isRefresh,
                listData = mutableListOf<ShopGoodsBean>()
            )
            storeGoodsListAllLiveData.value = stateBean
        }, finish = {
        }, isShowLoading = true)
    }


    /*商品分类查询*/
    fun getStoreGoodsCate(isRefresh: Boolean = true) {
        // Set before the request so observers of storeGoodsListCateLiveData can tell that the
        // right side now holds goods.
        isGoodsOrCategory = true

        if (isRefresh) {
            pageCate = 1
        } else {
            pageCate++
        }
        // Query for the category tab: scene "store_selector", grouped by "CUSTOMER_CATEGORY" and
        // narrowed to the selected left category through activityId. Unlike getStoreGoodsAll, no
        // filter parameters are added.
        val map: HashMap<String, String> = HashMap()
        map["page"] = pageCate.toString()
        map["source"] = "app"
        map["size"] = "10"
        map["scene"] = "store_selector"
        map["storeCode"] = storeCode
        map["activityId"] = activityId
        map["activityGroup"] = "CUSTOMER_CATEGORY"

        // Each reply item is copied into two separate ShopGoodsBean objects, one for
        // storeCateRightList and one for storeMainHomeBeanGoodsList. Both lists are cleared in the
        // start callback, so each holds only this page's items.
        request(start = {
            storeCateRightList.clear()
            storeMainHomeBeanGoodsList.clear()
        }, block = {
            HttpApi.API_SERVICE_STORE.getSearchGoodsList(map)
        }, success = {
            it.goodsInfo?.forEach { bean ->
                storeCateRightList.add(ShopGoodsBean().apply {
                    skuId = bean.skuId
                    storeCode = bean.storeCode
                    goodsName = bean.goodsName
                    icon = bean.icon
                    model = bean.model
                    unitName = bean.unitName
                    stockWord = bean.stockWord
                    discountPrice = bean.discountPrice
                    skuNum = bean.skuNum.toInt()
                    aIcon = bean.aIcon
                    bIcon = bean.bIcon
                    cIcon = bean.cIcon
                    salesPrice = if (bean.salesPrice.isNullOrEmpty()) {
                        ""
                    } else {
                        bean.salesPrice!![0].price
                    }

                    priceIcon = bean.priceIcon
                    newSaleQuantity = bean.newSaleQuantity
                    // This copy assigns spuSpecs exactly as received, so it may be null.
                    spuSpecs = bean.spuSpecs
                    floorPriceTips = bean.floorPriceTips
                    traceId = bean.traceId
                    newSaleQuantity = bean.newSaleQuantity
                    addText = bean.addText
                })

                // Second, independent copy of the same item. It replaces a null spuSpecs with an
                // empty list.
                storeMainHomeBeanGoodsList.add(ShopGoodsBean().apply {
                    skuId = bean.skuId
                    storeCode = bean.storeCode
                    goodsName = bean.goodsName
                    icon = bean.icon
                    model = bean.model
                    unitName = bean.unitName
                    stockWord = bean.stockWord
                    discountPrice = bean.discountPrice
                    skuNum = bean.skuNum.toInt()
                    aIcon = bean.aIcon
                    bIcon = bean.bIcon
                    cIcon = bean.cIcon
                    salesPrice = if (bean.salesPrice.isNullOrEmpty()) {
                        ""
                    } else {
                        bean.salesPrice!![0].price
                    }

                    priceIcon = bean.priceIcon
                    newSaleQuantity = bean.newSaleQuantity
                    spuSpecs = bean.spuSpecs?: mutableListOf()
                    floorPriceTips = bean.floorPriceTips
                    traceId = bean.traceId
                    newSaleQuantity = bean.newSaleQuantity
                    addText = bean.addText
                })
            }

            val stateBean = ListDataUiState(
                true, "", isRefresh,
                storeCateRightList.isEmpty(),
                !isRefresh && storeCateRightList.isNotNullOrEmpty(),
                storeCateRightList.isEmpty() && isRefresh,
                storeCateRightList
            )
            //更新UI
            storeGoodsListCateLiveData.value = stateBean
        }, error = {
            //失败
            val stateBean = ListDataUiState(
                isSuccess = false, isRefresh = isRefresh,
                listData = mutableListOf<BaseMultipleLayoutBean>()
            )
            storeGoodsListCateLiveData.value = stateBean

        }, finish = {
        })

    }


    /**
     * Loads the category tree for the selected left category into storeCateRightList. The result
     * is always sent as a refresh, because the tree is not paged.
     */
    fun getCategoryTree(title: String? = null) {
        isGoodsOrCategory = false
        request(start = {
            storeCateRightList.clear()
        }, block = {
            HttpApi.API_SERVICE_STORE.getCategoryTree(
                activityId,
                storeCode
            )
        }, success = {
            if (it.isNotNullOrEmpty()) {
                it.forEach { bean ->
                    bean.storeCode = storeCode
                    // A node is marked as having more when it has more than nine children: 10
                    // children give true and 9 give false, as does a node with no children.
                    bean.isMore = if (bean.children == null) {
                        false
                    } else {
                        bean.children.size > 9
                    }

                    // Each child receives the store code and its parent's name. It receives the
                    // left category's title only when one was passed in.
                    bean.children?.forEach { child ->
                        child.storeCode = storeCode
                        child.parentName = bean.storeCateName
                        title?.let {
                            child.title = it
                        }
                    }
                }

                // Nodes are added after all of them have been filled in, so the list never holds
                // half-prepared nodes.
                storeCateRightList.addAll(it)

            }
            storeGoodsListCateLiveData.value = ListDataUiState(
                true, "", true, storeCateRightList.isEmpty(),
                isFirstEmpty = storeCateRightList.isEmpty(), listData = storeCateRightList
            )
        }, error = {
            storeGoodsListCateLiveData.value = ListDataUiState(isSuccess = false, isRefresh = false,
                listData = mutableListOf())
        }, finish = {
        })

    }


    /*首页商品*/
    fun getStoreGoodsMain(isRefresh: Boolean = true) {
        // A refresh empties both home goods lists and restarts at page 1, before the request is
        // made.
        if (isRefresh) {
            storeMainHomeGoodsList.clear()
            storeMainHomeBeanGoodsList.clear()
            pageMain = 1
        } else {
            pageMain++
        }
        // StoreGoodsMainResultHandler receives isRefresh and this view model to handle the reply.
        // The finish callback rebuilds mainHomeList as the header sections followed by the goods
        // rows, so header order comes first on every load.
        request(start = {
        }, block = {
            HttpApi.API_SERVICE_STORE.getMainGoodsList(storeCode, page = pageMain)
        }, success = StoreGoodsMainResultHandler(isRefresh, this), error = {
            storeMainHomeGoodsLiveData.postValue(false)
        }, finish = {
            mainHomeList.clear()
            mainHomeList.addAll(storeMainHomeWindowList)
            mainHomeList.addAll(storeMainHomeGoodsList)
        })
    }


    /*主页信息*/
    fun getStoreMainHome() {
        // Rebuilds the home header. Both mainHomeList and storeMainHomeWindowList are cleared in
        // the start callback, and the sections are then added in a fixed order: title and follow,
        // notice, coupons, three-item activity, four-item activity. Each section is followed by a
        // ShopLineBean divider and is left out when its text or list is empty. A successful build
        // then refreshes the home goods.
        request(start = {
            mainHomeList.clear()
            storeMainHomeWindowList.clear()
        }, block = {
            HttpApi.API_SERVICE_STORE.getStoreMainHomeBasic(storeCode)
        }, success = {
            storeMainHomeBasicEntity = it
            storeMainHomeBasicEntity?.apply {
                //店铺数据
                if (!TextUtils.isEmpty(storeName)) {
                    // The title row holds the logo, name and follow status; the follow methods
                    // change this bean later.
                    storeMainHomeWindowList.add(
                        ShopTitleFollowBean(
                            logo, storeName,
                            followStatus
                        )
                    )
                    storeMainHomeWindowList.add(ShopLineBean())
                }
                //闭市营业时间
                if (!TextUtils.isEmpty(close.businessDate)) {
                    // Only the tips text is changed here; the closing date adds no row to the
                    // header.
                    tips = close.businessDate
                }
                //店铺公告
                if (!TextUtils.isEmpty(notice.content)) {
                    storeMainHomeWindowList.add(ShopNoticeBean(notice.content))
                    storeMainHomeWindowList.add(ShopLineBean())
                }
                //店铺优惠券
                if (coupon.isNotNullOrEmpty()) {
                    // All coupons go into a single ShopCouponBean row; isMoney is true only when
                    // discountType is 1.
                    val couponList = ShopCouponBean()
                    coupon.forEach { bean ->
                        couponList.couponList.add(
                            ShopCouponBean.Item(
                                code = bean.code,
                                tag = bean.tag,
                                isMoney = bean.discountType == 1,
                                discountMoney = bean.discount,
                                condition = bean.thresholdMsg,
                                style = when (bean.status) {
                                    // Server status codes 1 to 7 map to the seven coupon styles,
                                    // and any other code, such as 9, falls back to TYPE_UNABLE.
                                    1 -> CouponWaitObtainTypeEnum.TYPE_GET
                                    2 -> CouponWaitObtainTypeEnum.TYPE_USE
                                    3 -> CouponWaitObtainTypeEnum.TYPE_SUITABLE
                                    4 -> CouponWaitObtainTypeEnum.TYPE_UNABLE
                                    5 -> CouponWaitObtainTypeEnum.TYPE_WAIT
                                    6 -> CouponWaitObtainTypeEnum.TYPE_NOTICE
                                    7 -> CouponWaitObtainTypeEnum.TYPE_APPOINTMENT
                                    else -> CouponWaitObtainTypeEnum.TYPE_UNABLE
                                },
                            )
                        )
                    }
                    storeMainHomeWindowList.add(couponList)
                    storeMainHomeWindowList.add(ShopLineBean())
                }

                // 店铺活动
                if (!TextUtils.isEmpty(decoration3.mainHeading)) {
                    // Reads goods entries 0, 1 and 2 whenever mainHeading is not empty;
                    // mainHeading is passed twice, once as the heading and once later in the
                    // argument list.
                    storeMainHomeWindowList.add(
                        ShopRecommendThreeBean(
                            decoration3.mainHeading,
                            decoration3.subheading,
                            decoration3.goods[0].icon,
                            decoration3.goods[1].icon,
                            decoration3.goods[2].icon,
                            decoration3.goods[0].salePrice,
                            decoration3.goods[1].salePrice,
                            decoration3.goods[2].salePrice,
                            decoration3.goods[0].skuId,
                            decoration3.goods[1].skuId,
                            decoration3.goods[2].skuId,
                            decoration3.goods[0].traceId,
                            decoration3.goods[1].traceId,
                            decoration3.goods[2].traceId,
                            decoration3.componentCode,
                            decoration3.componentId,
                            decoration3.mainHeading,
                            decoration3.goods[0].addText,
                            decoration3.goods[1].addText,
                            decoration3.goods[2].addText
                        )
                    )
                    storeMainHomeWindowList.add(ShopLineBean())
                }

                // 店铺活动
                if (!TextUtils.isEmpty(decoration4.mainHeading)) {
                    // Reads goods entries 0 to 3 whenever this activity's mainHeading is not
                    // empty; no subheading is passed.
                    storeMainHomeWindowList.add(
                        ShopRecommendFourBean(
                            decoration4.mainHeading,
                            decoration4.goods[0].icon,
                            decoration4.goods[1].icon,
                            decoration4.goods[2].icon,
                            decoration4.goods[3].icon,
                            decoration4.goods[0].salePrice,
                            decoration4.goods[1].salePrice,
                            decoration4.goods[2].salePrice,
                            decoration4.goods[3].salePrice,
                            decoration4.goods[0].skuId,
                            decoration4.goods[1].skuId,
                            decoration4.goods[2].skuId,
                            decoration4.goods[3].skuId,
                            decoration4.goods[0].traceId,
                            decoration4.goods[1].traceId,
                            decoration4.goods[2].traceId,
                            decoration4.goods[3].traceId,
                            decoration4.componentCode,
                            decoration4.componentId,
                            decoration4.goods[0].addText,
                            decoration4.goods[1].addText,
                            decoration4.goods[2].addText,
                            decoration4.goods[3].addText
                        )
                    )
                    storeMainHomeWindowList.add(ShopLineBean())
                }
            }
            getStoreGoodsMain()
            storeMainHomeBasicEntityLiveData.postValue(true)
        }, error = {
        }, finish = {
        })

    }


    /*关注店铺*/
    fun postFollowStore() {
        // On success, marks the store as followed in both the header row and
        // storeMainHomeBasicEntity, then posts the home-refresh and follow signals. On failure
        // only storeFollowLiveData is posted, with false.
        request(start = {
        }, block = {
            HttpApi.API_SERVICE_STORE.postFollowStore(storeCode)
        }, success = {
            for (entity in storeMainHomeWindowList) {
                // mainHomeList was filled with the same bean objects through addAll, so changing
                // isFollow here also changes the row the adapter shows.
                if (entity is ShopTitleFollowBean) {
                    entity.isFollow = true
                }
            }
            storeMainHomeBasicEntity?.apply {
                followStatus = true
            }
            storeMainHomeBasicEntityLiveData.postValue(true)
            storeFollowLiveData.postValue(true)
        }, error = {
            storeFollowLiveData.postValue(false)
        })

    }


    /*取消关注店铺*/
    fun postNoFollowStore() {
        // Mirror of postFollowStore: clears the follow flag in the header row and in the entity.
        // On failure only storeNoFollowLiveData is posted, with false.
        request(start = {
        }, block = {
            HttpApi.API_SERVICE_STORE.postNoFollowStore(storeCode)
        }, success = {
            for (entity in storeMainHomeWindowList) {
                if (entity is ShopTitleFollowBean) {
                    entity.isFollow = false
                }
            }
            storeMainHomeBasicEntity?.apply {
                followStatus = false
            }
            storeMainHomeBasicEntityLiveData.postValue(true)
            storeNoFollowLiveData.postValue(true)
        }, error = {
            storeNoFollowLiveData.postValue(false)
        })

    }

    /* 获取店铺关注状态 */
    fun getFollowStatus() {
        // Copies the server's follow status into the entity and asks the home screen to redraw.
        // The title row bean is not changed here.
        request(
            start = {
            },
            block = {
                HttpApi.API_SERVICE_STORE.getFollowStatus(storeCode)
            },
            success = {
                storeMainHomeBasicEntity?.followStatus = it.followStatus
                storeMainHomeBasicEntityLiveData.postValue(true)
            },
            error = {
            })
    }


    /**
     * Claims one coupon from the home feed. position indexes mainHomeList and innerPosition
     * indexes that row's coupon list; the default -1 values only work if the caller passes real
     * positions.
     */
    fun postGetCoupon(position: Int = -1, innerPosition: Int = -1) {
        // Filled in the start callback from the coupon at the given positions. If that row is not
        // a ShopCouponBean it stays empty and is sent as is.
        var requestCode = ""

        // Reads from mainHomeList rather than storeMainHomeWindowList, so position counts the
        // merged feed of header and goods rows.
        request(start = {
            if (mainHomeList[position] is ShopCouponBean) {
                val mShopCouponBean = mainHomeList[position] as ShopCouponBean
                requestCode = mShopCouponBean.couponList[innerPosition].code
            }
        }, block = {
            HttpApi.API_SERVICE_STORE.postGetCoupon(requestCode)
        }, success = {
            if (mainHomeList[position] is ShopCouponBean) {
                // Updates the claimed coupon in place from the reply, so the row shows its new
                // code, text and style without a reload.
                val couponBeanItem =
                    (mainHomeList[position] as ShopCouponBean).couponList[innerPosition]
                couponBeanItem.code = it.couponCode
                couponBeanItem.tag = it.couponTypeValue
                couponBeanItem.isMoney = it.discountType == 1
                couponBeanItem.discountMoney = it.discount
                couponBeanItem.condition = it.tipMsg
                // Same code-to-style table as the home load, except that an unknown status falls
                // back to TYPE_GET instead of TYPE_UNABLE.
                couponBeanItem.style = when (it.status) {
                    1 -> CouponWaitObtainTypeEnum.TYPE_GET
                    2 -> CouponWaitObtainTypeEnum.TYPE_USE
                    3 -> CouponWaitObtainTypeEnum.TYPE_SUITABLE
                    4 -> CouponWaitObtainTypeEnum.TYPE_UNABLE
                    5 -> CouponWaitObtainTypeEnum.TYPE_WAIT
                    6 -> CouponWaitObtainTypeEnum.TYPE_NOTICE
                    7 -> CouponWaitObtainTypeEnum.TYPE_APPOINTMENT
                    else -> CouponWaitObtainTypeEnum.TYPE_GET
                }
            }
            multiShopMainAdapter.notifyItemChanged(position, innerPosition)
        })
    }


    /*获取服务热线*/
    fun getStoreContact(activity: Activity) {
        // Sends storeCode as form data. On success the reply's telephone goes into phone and true
        // is posted; on failure storeVirtualError decides between a dialog and a toast.
        val map: HashMap<String, String> = HashMap()
        map["storeCode"] = storeCode
        request(
            start = {
            },
            block = {
                HttpApi.API_SERVICE_STORE.getStoreContact(toBodyFormData(map))
            },
            success = {
                phone = it.telephone
                storePhoneLiveData.postValue(true)
            },
            error = { storeVirtualError(activity,it.errCode, it.errorMsg) },
            isShowLoading = true,
        )
    }

    /* 调用虚拟电话 */
    fun getStoreVirtual(callingNumber: String, activity: Activity) {
        // Requests a virtual number for the store. callingNumber is added only when it is not null
        // or empty, so an empty string sends just storeCode.
        val map: HashMap<String, String> = HashMap()
        map["storeCode"] = storeCode
        if (callingNumber.isNotNullOrEmpty()) {
            map["callingNumber"] = callingNumber
        }
        request(
            start = {
            },
            block = {
                HttpApi.API_SERVICE_STORE.getStoreVirtual(toBodyFormData(map))
            },
            success = {
                phone = it.telephone
                storePhoneLiveData.postValue(true)
            },
            error = {
                storeVirtualError(activity,it.errCode, it.errorMsg)
            },
            isShowLoading = true,
        )
    }

    //虚拟电话错误
    fun storeVirtualError(activity: Activity,errCode: Int, errorMsg: String) {
        // Only error code 5001 opens the call-tips dialog. Confirming sets phone to a fixed
        // number and posts storePhoneLiveData, the same signal a successful lookup sends.
        if (errCode == 5001) {
            // The dialog's message is the server's errorMsg; cancelling does nothing.
            BaseDialog.showTipsDialog(
                activity,
                config = TipsDialogConfig(
                    "呼叫提示",
                    errorMsg,
                    "联系客服", "稍后再试"),
                callback = object : OnPopupActionCallback {},
                onConfirm = {
                    phone = "4001234567"
                    storePhoneLiveData.postValue(true)
                },
                onCancel = {
                }
            )

        } else {
            // Any other error code only shows the server message in a toast centred on screen.
            ToastUtils.showToast(activity, errorMsg, Gravity.CENTER)
        }
    }

    /**
     * Paging and query settings of the recommended-goods list shown in place of the store, scene
     * "rec_store" with 10 items per page.
     */
    var page: Int = 1
    var size: String = "10"
    var source: String = "app"
    var scene: String = "rec_store"
    var serviceList: MutableList<BaseMultipleLayoutBean> = mutableListOf()
    /**
     * Paging state that getMainGoodStore updates in place; observers read it when liveData fires.
     */
    var serviceListDataStateEntity =
        ListDataStateEntity()

    /**
     * Always posted with true, on success and on failure; the outcome is in
     * serviceListDataStateEntity.
     */
    var liveData: EventLiveData<Boolean> = EventLiveData()

    /**
     * Loads recommended goods of other stores. The request sends only the filter parameters and no
     * storeCode.
     */
    fun getMainGoodStore(isRefresh: Boolean) {
        // A refresh resets to page 1 and puts a single notice row (ShopRecommendEmptyBean) at the
        // top of serviceList, so later results are added after it.
        if (isRefresh) {
            page = 1
            serviceList.clear()
            serviceList.add(ShopRecommendEmptyBean("该店铺已关店，抱歉给您带来不便"))
        } else {
            page++
        }
        // "type" is fixed to "rec"; the other settings come from the fields above, so callers can
        // change scene or size before loading.
        val map: HashMap<String, String> = HashMap()
        map["page"] = page.toString()
        map["source"] = source
        map["size"] = size
        map["scene"] = scene
        map["type"] = "rec"

        // Adds the current filter choices to the query, as the all-goods search does.
        getFilterParam(map)

        request(start = {
        }, block = {
            HttpApi.API_SERVICE_STORE.getMainGoodStoreList(map)
        }, success = {
            it.forEach { bean ->
                val mutableList: MutableList<Icon> = mutableListOf()
                // Builds one Icon per goods item of this store bean from its cIcon, bIcon and
                // priceIcon.
                bean.goodsInfo.forEach { server ->
                    mutableList.add(Icon(server.cIcon.toMutableList(), server.bIcon.toMutableList(), server.priceIcon))
                }
                // Every goods item of the bean gets the whole list. For a bean with 3 goods, each
                // item holds the same 3-entry icon list.
                bean.goodsInfo.forEach {
                    it.iconList = mutableList
                }
            }

            serviceList.addAll(it)
            serviceListDataStateEntity.apply {
                this.isRefresh = isRefresh
                isSuccess = true
                isEmpty = it.isEmpty()
                isFirstEmpty = it.isEmpty() && isRefresh
                // hasMore is true whenever the page returned anything, so paging continues until
                // an empty page arrives.
                hasMore = it.isNotNullOrEmpty()
                errMessage = ""
            }
            liveData.postValue(true)
        }, error = {
            if (!isRefresh) page--
            serviceListDataStateEntity.apply {
                // A failed load-more has already moved page back by one just above, so the next
                // attempt asks for the same page again; only isRefresh, isSuccess and isFirstEmpty
                // are set, and the other fields keep their last values.
                this.isRefresh = isRefresh
                isSuccess = false
                isFirstEmpty = false
            }
            liveData.postValue(true)
        }, finish = {
        }, isShowLoading = true)

    }
}
