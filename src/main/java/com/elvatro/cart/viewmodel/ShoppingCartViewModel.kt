/*
 * Holds the shopping cart screen's state and runs its server calls, turning each cart response
 * into a flat list of row beans for a multi-layout list. Most cart actions follow one path: call a
 * cart API through request, replace shoppingCartListBean with the response, post it, then call
 * getCartDataDetail. That method rebuilds baseMultipleLayoutBeanList and posts it on
 * liveDatabaseMultipleLayoutBean. The expand flags isClickisMore and isClickisDeposit, isEdit and
 * the cached recommendation list are shared state that every rebuild reads, so they must be set
 * before the action that triggers one. Other calls feed separate LiveData for tabs, tips, SKU
 * specs, deposits, goods detail and order pre-creation.
 */
package com.elvatro.cart.viewmodel

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.elvatro.cart.entity.CartRecommendNumBean
import com.elvatro.cart.entity.CollectBean
import com.elvatro.cart.fragment.OftenBuyFragment
import com.elvatro.cart.fragment.ShoppingCartInnerFragment
import com.elvatro.cart.net.HttpApi
import com.elvatro.common.dialog.bean.CartPaidList
import com.elvatro.common.dialog.bean.DepSelectedBean
import com.elvatro.common.dialog.bean.DepositNotarizeOrderBean
import com.elvatro.common.dialog.bean.DiscountDetail
import com.elvatro.common.dialog.bean.GoodsDetailSkuBean
import com.elvatro.common.dialog.bean.NotarizeOrderBean
import com.elvatro.common.dialog.bean.ShoppingCartListBean
import com.elvatro.common.dialog.dialog.CartDialogManage
import com.elvatro.common.dialog.dialog.NotarizeOrderManage
import com.elvatro.common.dialog.skudialog.SkuDialog
import com.elvatro.common.dialog.skudialog.bean.RgSkuBean
import com.elvatro.common.entity.TopButton
import com.elvatro.common.entity.TopTips
import com.elvatro.common.util.DateUtil
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartDepositBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartDepositHeaderBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartDynamicHeaderBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartMoreBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartNoBuyBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartNoBuyHeaderBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartNormalBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartShopHeaderBean
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * loadingDialogLiveData is used here without being declared, so it comes from BaseViewModel. Most
 * cart actions post true to it in the block before the request and false in the final block.
 */
class ShoppingCartViewModel : BaseViewModel() {

    /**
     * This is the default isMore of getCartDataDetail, so it decides whether the SELL_OUT group is
     * cut to three rows. getCartPaidList also sets it to false when a page it does not store comes
     * back empty.
     */
    var isClickisMore = false //是否展开更多失效商品
    var isDialogOpen = false//弹窗是否打开
    /**
     * Set back to false when each getCartData request finishes. Nothing in this class sets it to
     * true.
     */
    var isRefresh = false


    //切换时间
    var refreshTime : Long = 0

    var skuDialog: SkuDialog = SkuDialog()

    var cartDialogManage: CartDialogManage = CartDialogManage()

    //fragmentList
    private var fragmentList: MutableList<Fragment> = arrayListOf()
    /**
     * Receives the fragment list built by addFragment. The posted value is the same list object
     * that addFragment clears and refills on every call.
     */
    val liveData = EventLiveData<List<Fragment>>()

    //修改商品sku，同步通知界面
    val liveDataDynamicSend = EventLiveData<ShoppingCartBean>()

    //跳转活动，同步通知界面
    val liveDataSpuSend = EventLiveData<List<String>>()

    //跳转活动，同步通知界面
    val liveDataDetailSend = EventLiveData<Pair<List<DiscountDetail>, Boolean>>()

    //跳转活动，同步通知界面
    val liveDataDetailSendOpenOrClose = EventLiveData<Boolean>()

    //是否显示结算按钮
    val compileLiveData = EventLiveData<Boolean>()
    /**
     * Holds the inverse of the last flag passed to isCompile() and is the value compileLiveData
     * carries. It starts as true.
     */
    var isCompile = true

    /**
     * Page number sent to getRecommend when getCartDataDetail finds no cached recommendations.
     * This class only reads it.
     */
    var pageIndex = 1
    /**
     * Only getRecommend's last block reads it. For the often_goods scene, a value of 1 makes that
     * block empty oftenBuyBeanList and post it again.
     */
    var oftenButIndex  = 1
    /**
     * Sent with pageIndex to getRecommend after conversion to a string, so 10 goes out as "10".
     */
    val pageSize = 10
    /**
     * The latest cart response. Each cart action replaces the whole object before calling
     * getCartDataDetail, which builds rows from this object alone. getListButton reads its
     * goodsAmount totals for tab counts.
     */
    var shoppingCartListBean = ShoppingCartListBean()

    //购物车列表liveData
    val liveDataShoppingCartList = EventLiveData<ShoppingCartListBean>()

    //轻奢购物车layout数据
    var baseMultipleLayoutBeanList: MutableList<BaseMultipleLayoutBean> = arrayListOf()

    //封装layout数据liveData
    val liveDatabaseMultipleLayoutBean = EventLiveData<MutableList<BaseMultipleLayoutBean>>()

    //popup数据
    var topTips = TopTips()

    //popup的liveData
    val liveDatatopTips = EventLiveData<TopTips>()

    //规格dialog数据
    var rgSkuBean = RgSkuBean()

    //规格dialog参数
    var liveDataRgSkuBean: EventLiveData<RgSkuBean> = EventLiveData<RgSkuBean>()

    /**
     * 删除商品id
     */
    var goodsIdList: MutableList<String> = arrayListOf()

    /**
     * Last result of a successful preCreateByDeliver, kept next to the copy posted on
     * liveDataNotarizeOrderBean.
     */
    var notarizeOrderBean = NotarizeOrderBean()
    /**
     * This one is a nullable MutableLiveData, not an EventLiveData. preCreateByDeliver posts null
     * on any failure and from the 601 dialog's second callback, so observers must read null as no
     * order data.
     */
    val liveDataNotarizeOrderBean = MutableLiveData<NotarizeOrderBean?>()

    //跳转商品详情bean
    var goodsDetailBean = GoodsDetailSkuBean()

    //跳转商品详情livedata
    var liveDataGoodsDetailBean: EventLiveData<GoodsDetailSkuBean> = EventLiveData<GoodsDetailSkuBean>()

    //收藏
    var collectList: MutableList<CollectBean> = arrayListOf()

    //推荐商品bean
    var cartRecommendBeanList: MutableList<CartRecommendBean> = arrayListOf()

    //推荐总集合商品bean
    var cartRecommendBeanAllList: MutableList<CartRecommendBean> = arrayListOf()

    //推荐商品livedata
    var liveDataCartRecommendBeanList: EventLiveData<Boolean> = EventLiveData<Boolean>()

    //经常购买商品bean
    var oftenBuyBeanList: MutableList<CartRecommendBean> = arrayListOf()

    //经常购买livedata
    var liveDataOftenBuyBeanList: EventLiveData<MutableList<CartRecommendBean>> = EventLiveData<MutableList<CartRecommendBean>>()

    //经常购买是否没有商品liveData
    var liveDataCartOftenBuyBoolean: EventLiveData<Boolean> = EventLiveData<Boolean>()


    //顶部tabItem动态数据
    var topButton: MutableList<TopButton> = arrayListOf()

    //顶部tabItem livedata
    val liveDataTopButton = EventLiveData<MutableList<TopButton>>()
    var skuId: String = ""
    var depositIndex = 1
    var depositPageSize = 10

    /**
     * The last page stored by getCartPaidList when isHttpwhere is true. The other branch of that
     * method does not touch it.
     */
    var cartPaidList: CartPaidList = CartPaidList()
    /**
     * Both branches of getCartPaidList post here. The value is either the stored cartPaidList or a
     * page that was only passed through.
     */
    val liveDataCartPaidList = EventLiveData<CartPaidList>()


    //结算定金列表数据
    var cartPaidListDialog: MutableList<CartPaidList.ListBean.Goods> = arrayListOf()

    /**
     * getListButton overwrites this with its argument after a successful response. When it is
     * false, tab numbers are taken from the local cart totals instead of the server values.
     */
    var isTopButton = true//顶部tabItem是否加载
    /**
     * This is the default isDeposit for getCartDataDetail. getCartPaidList sets it to false when
     * the stored paid list is empty, which cuts DEPOSIT groups back to three rows on the next
     * rebuild.
     */
    var isClickisDeposit = true //是否显示所有定金
    /**
     * getCartDataDetail copies this onto the top deposit rows, the SELL_OUT header and every item
     * row. A change only shows after the next rebuild.
     */
    var isEdit = true //是否显示结算/删除等按钮，默认true

    var discount = ""//满减规则

    var returnCoins = "" //返金币

    //用于存放当前点击的time时间
    var lastCheckedTime: Calendar = Calendar.getInstance()


    /**
     * Filled by getPreCreateOrderData, which assigns value directly instead of using postValue.
     */
    var orderBeanData: MutableLiveData<DepositNotarizeOrderBean> = MutableLiveData()

    //全选/点击之后线上最低明细
    val liveDataDepSelectedBean = EventLiveData<DepSelectedBean>()

    //推荐列表数量
    val liveDataRecommendNum = EventLiveData<CartRecommendNumBean>()

    /**
     * Posted true at the end of every getCartDataDetail run. This includes runs that leave the
     * layout post to getRecommend.
     */
    val enjoySubmit = EventLiveData<Boolean>()

    /**
     * Shows the dialog for error code 601 in preCreateByDeliver.
     */
    var notarizeOrderManage: NotarizeOrderManage = NotarizeOrderManage()

    /**
     * These three strings hold the arguments of the last successful preCreateByDeliver. Each
     * attempt empties them first and only success refills them, so after a failure all three are
     * empty.
     */
    var cartSubmitBeanList = ""
    var depositNos  = ""
    var enjoyGoods = ""

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }


    //添加界面
    fun addFragment() {
        // Runs in viewModelScope and clears the list first, so each call replaces the content
        // instead of appending to it. The inner cart fragment is at index 0 and the often-buy
        // fragment at index 1, and observers get that order.
        viewModelScope.launch {
            fragmentList.clear()
            fragmentList.add(ShoppingCartInnerFragment.newInstance(""))
            fragmentList.add(OftenBuyFragment.newInstance(""))
            liveData.postValue(fragmentList)
        }
    }

    /**
     * 购物车推荐数量
     */
    fun getRecommendedNum() {
        // The start, error and final blocks are empty. Only a successful count reaches
        // liveDataRecommendNum, and a failure produces no signal and no loading dialog.
        request({
        }, {
            HttpApi().API_SERVICE_CART
                .getRecommendedNum()
        }, {
            liveDataRecommendNum.postValue(it)
        }, {
        }, {
        })
    }

    /**
     * 顶部tabItem动态数据
     * 根据isTopButton判断是动态获取tabItem数据还是普通数据
     */
    fun getListButton(isTopButton: Boolean = true) {
        // Replaces topButton with the server's tab list. No loading dialog is shown for this call.
        request({
        }, {
            HttpApi().API_SERVICE_CART
                .getListButton()
        }, {
            topButton.clear()
            topButton.addAll(it)
            // The mode is stored only inside the success block, so a failed request keeps the
            // previous isTopButton.
            this.isTopButton = isTopButton
            // When false, server numbers are overwritten with totals from the last cart response,
            // so getCartData should have run first. listType 1 gets skuSelectedTotal, 2 gets
            // skuAllTotal and 3 gets depositSelectedTotal. Any other listType keeps the number
            // from the server.
            if (!isTopButton) {
                for (top in topButton) {
                    when (top.listType) {
                        "1" -> {
                            top.number = shoppingCartListBean.goodsAmount.skuSelectedTotal
                        }

                        "2" -> {
                            top.number = shoppingCartListBean.goodsAmount.skuAllTotal
                        }

                        "3" -> {
                            top.number = shoppingCartListBean.goodsAmount.depositSelectedTotal
                        }
                    }
                }
            }
            // Posts the same mutable list object that the next call clears and refills.
            liveDataTopButton.postValue(topButton)
        }, {
        }, {
            // Stamps when tabs were last loaded, in the final block. refreshTime takes DateUtil's
            // current time and lastCheckedTime takes a fresh Calendar.
            refreshTime = DateUtil.getCurTimeLong()
            lastCheckedTime = Calendar.getInstance()

        })
    }

    /**
     * popup数据
     */
    fun config() {
        // Stores the tips popup data in topTips and then posts it. The error block is empty, so a
        // failure leaves the previous topTips in place.
        request({
        }, {
            HttpApi().API_SERVICE_CART
                .config()
        }, {
            topTips = it
            liveDatatopTips.postValue(topTips)
        }, {
        })
    }

    /**
     * 获取购物车数据
     */
    fun getCartData(listType: String) {
        // The full cart load, and the only method here that also publishes the cart SKU count. The
        // first API argument is an empty string and listType is the second.
        request({
            loadingDialogLiveData.postValue(true)
        }, {
            HttpApi().API_SERVICE_CART
                .getCartData("", listType)
        }, {
            shoppingCartListBean = it
            liveDataShoppingCartList.postValue(shoppingCartListBean)
            // Publishes skuAllTotal as a sticky app-wide event on the cart SKU-number key, so
            // observers that register later still get the latest count. The other cart actions in
            // this class do not post it.
            LiveDataBus.postStickyNotify("global-event://cartSkuNum", it.goodsAmount.skuAllTotal)
            // Rebuilds the rows with isInitial set to true. isMore and isDeposit take their
            // current defaults from isClickisMore and isClickisDeposit.
            getCartDataDetail(true, listType = listType)

        }, {
        }, {
            loadingDialogLiveData.postValue(false)
            // Clears isRefresh in the same final block that hides the loading dialog.
            isRefresh = false
        })

    }

    /**
     * 更改购物车商品数量
     * 增加商品数量或手动输入修改商品数量
     */
    fun changeGoodsNum(listType: String, skuId: String, num: String) {
        // The server returns the whole updated cart, so quantities are never edited locally. The
        // response replaces shoppingCartListBean, and the rows are rebuilt with the same listType
        // so the visible list stays on the same tab.
        request({
            loadingDialogLiveData.postValue(true)
        }, {
            HttpApi().API_SERVICE_CART
                .changeGoodsNum(listType, skuId, num)
        }, {
            shoppingCartListBean = it
            liveDataShoppingCartList.postValue(shoppingCartListBean)
            getCartDataDetail(listType = listType)
        }, {
        }, {
            loadingDialogLiveData.postValue(false)
        })

    }

    /**
     * 全选商品/取消全选
     */
    fun selectAllGoods(listType: String, type: String, isSelectAll: Boolean) {
        // Like changeGoodsNum, the response is the whole cart. Any selection is only visible after
        // getCartDataDetail rebuilds from it.
        request({
            loadingDialogLiveData.postValue(true)
        }, {
            HttpApi().API_SERVICE_CART
                .selectAllGoods(listType, type)
        }, {
            shoppingCartListBean = it
            liveDataShoppingCartList.postValue(shoppingCartListBean)
            getCartDataDetail(listType = listType)
        }, {
        }, {
            loadingDialogLiveData.postValue(false)
        })

    }

    /**
     * 单个商铺全选/取消全选
     */
    fun selectShopGoods(listType: String, type: String, shopId: String) {
        // shopId limits the selection change to one shop group on the server, but the response and
        // the redraw cover the whole cart.
        request({
            loadingDialogLiveData.postValue(true)
        }, {
            HttpApi().API_SERVICE_CART
                .selectShopGoods(listType, type, shopId)
        }, {
            shoppingCartListBean = it
            liveDataShoppingCartList.postValue(shoppingCartListBean)
            getCartDataDetail(listType = listType)
        }, {
        }, {
            loadingDialogLiveData.postValue(false)
        })
    }

    /**
     * 定金活动全选/取消全选
     */
    fun selectDeposit(listType: String, type: String, promotionId: String) {
        // promotionId names the deposit activity. It is the same value that getCartDataDetail
        // copies onto ShoppingCartDepositHeaderBean.promotionId, so a header's value can be passed
        // straight back here.
        request({
            loadingDialogLiveData.postValue(true)
        }, {
            HttpApi().API_SERVICE_CART
                .selectDeposit(listType, type, promotionId)
        }, {
            shoppingCartListBean = it
            liveDataShoppingCartList.postValue(shoppingCartListBean)
            getCartDataDetail(listType = listType)
        }, {
        }, {
            loadingDialogLiveData.postValue(false)
        })

    }

    /**
     * 定金商品选中状态单个勾选
     */
    fun depositOrderSelect(listType: String, type: String) {
        // Sends only listType and type, with no item id, then replaces and redraws the cart like
        // the other actions.
        request({
            loadingDialogLiveData.postValue(true)
        }, {
            HttpApi().API_SERVICE_CART
                .depositOrderSelect(listType, type)
        }, {
            shoppingCartListBean = it
            liveDataShoppingCartList.postValue(shoppingCartListBean)
            getCartDataDetail(listType = listType)
        }, {
        }, {
            loadingDialogLiveData.postValue(false)
        })
    }

    /**
     * 获取购物车-定金列表
     * 默认获取可支付的定金列表
     */
    fun getCartPaidList(page: Int, pageSize: Int, isHttpwhere: Boolean = true, listType: String) {
        // page and pageSize are sent as strings. No loading dialog is shown.
        request({
        }, {
            HttpApi().API_SERVICE_CART
                .getCartPaidList(page.toString(), pageSize.toString(), listType)
        }, {
            // isHttpwhere true stores the result and rebuilds the dialog list. false only posts
            // the page and leaves cartPaidList and cartPaidListDialog untouched.
            if (isHttpwhere) {

                cartPaidList = it
                liveDataCartPaidList.postValue(cartPaidList)
                // An empty list sets isClickisDeposit to false and leaves cartPaidListDialog as it
                // was. Otherwise the dialog list is rebuilt by joining every entry's goodsList in
                // order, so two entries with 2 and 3 goods give 5 items.
                if (cartPaidList.list.size == 0) isClickisDeposit = false else {
                    cartPaidListDialog.clear()
                    for (i in cartPaidList.list) {
                        cartPaidListDialog.addAll(i.goodsList)
                    }
                }

            } else {
                // In the branch that does not store, an empty page sets isClickisMore to false.
                // That changes how the SELL_OUT group collapses on the next getCartDataDetail.
                if (it.list.size == 0) isClickisMore = false
                liveDataCartPaidList.postValue(it)

            }
        }, {
        }, {
        })
    }

    //定金最低明细
    fun depSelected(type: String, isSelected: String, depNo: String) {
        // Shows the loading dialog around the call. The response is posted only when its result
        // flag is true, so a false result reaches no observer.
        request({
            loadingDialogLiveData.postValue(true)
        }, {
            HttpApi().API_SERVICE_CART
                .depSelected(type, isSelected, depNo)
        }, {
            if (it.result) {
                liveDataDepSelectedBean.postValue(it)
            }
        }, {
        }, {
            loadingDialogLiveData.postValue(false)
        })
    }

    /**
     * 单个商品全选/取消全选
     */
    fun selectSingleGoods(listType: String, type: String, skuId: String) {
        // skuId is the same value that getCartDataDetail puts on each ShoppingCartBean.skuId, so a
        // row's id can be passed straight back.
        request({
            loadingDialogLiveData.postValue(true)
        }, {
            HttpApi().API_SERVICE_CART
                .selectSingleGoods(listType, type, skuId)
        }, {
            shoppingCartListBean = it
            liveDataShoppingCartList.postValue(shoppingCartListBean)
            getCartDataDetail(listType = listType)
        }, {
        }, {
            loadingDialogLiveData.postValue(false)
        })
    }

    /**
     * 切换活动
     */
    fun changPromotion(
        listType: String, promotionId: String? = null, sharePromotionId: String? = null,
        skuId: String,
    ) {
        // promotionId and sharePromotionId default to null and are passed on as null when left
        // out, so a caller can switch either kind of promotion for one skuId.
        request({
            loadingDialogLiveData.postValue(true)
        }, {
            HttpApi().API_SERVICE_CART
                .changPromotion(listType, promotionId, sharePromotionId, skuId)
        }, {
            shoppingCartListBean = it
            liveDataShoppingCartList.postValue(shoppingCartListBean)
            getCartDataDetail(listType = listType)
        }, {
        }, {
            loadingDialogLiveData.postValue(false)
        })
    }

    /**
     * 删除商品/全部删除
     */
    fun goodsRemove(listType: String, context: Context, isCollect: Boolean = false) {
        // Builds a comma-joined id string from goodsIdList. For ids a, b and c the loop gives
        // "a,b,c," and the substring drops the final comma to give "a,b,c".
        var ref = ""
        // An empty goodsIdList returns before any request, so nothing is sent and no toast is
        // shown.
        if (goodsIdList.size > 0) {
            //拼接为逗号分隔的商品id
            for (i in 0 until goodsIdList.size) {
                ref += "${goodsIdList[i]},"
            }
            ref = ref.substring(0, ref.length - 1)
        } else return
        request({
        }, {
            HttpApi().API_SERVICE_CART
                .goodsRemove(ref)
        }, {
            // With isCollect, the removal is followed by setCollect, which sends collectList and
            // does not reload the cart. Otherwise it shows a toast and reloads with listType 2,
            // whatever listType was passed.
            if (isCollect) setCollect(context) else {
                ToastUtils.showToast(context, "移除成功")
                getCartData("2")
            }

        }, {
        })
    }

    /**
     * 清空失效商品
     */
    fun clearCart(listType: String, context: Context) {
        // Sends no arguments. On success it shows a toast and reloads the full list with listType
        // 2, whatever listType was passed.
        request({
        }, {
            HttpApi().API_SERVICE_CART
                .clearCart()
        }, {
            ToastUtils.showToast(context, "清空成功")
            getCartData("2")
        }, {
        })
    }

    /**
     * 商品规格 库存,购物车 组合规格统一接口
     */
    fun goodsSpecification(skuId: String) {
        // Stores the spec data in rgSkuBean and posts it for the spec dialog. The error block is
        // empty, so a failure posts nothing.
        request({
        }, {
            HttpApi().API_SERVICE_CART
                .goodsSpecification(skuId)
        }, {
            rgSkuBean = it
            liveDataRgSkuBean.postValue(rgSkuBean)
        }, {
        })
    }

    /**
     * 替换商品
     */
    fun itemAttributeReplace(
        group: String,
        listType: String,
        oldGoodsIds: String,
        newGoodsList: String,
    ) {
        // oldGoodsIds and newGoodsList are sent as the strings the caller built. The whole cart
        // comes back and is redrawn like the other cart actions.
        request({
            loadingDialogLiveData.postValue(true)
        }, {
            HttpApi().API_SERVICE_CART
                .itemAttributeReplace(group, listType, oldGoodsIds, newGoodsList)
        }, {
            shoppingCartListBean = it
            liveDataShoppingCartList.postValue(shoppingCartListBean)
            getCartDataDetail(listType = listType)
        }, {
        }, {
            loadingDialogLiveData.postValue(false)
        })
    }

    /**
     * 轻奢接口商品详情
     */
    fun getGoodsDetail(goodsId: String) {
        // Keeps the detail in goodsDetailBean before posting, so later reads of the field match
        // what observers got. Errors are silent.
        request({
        }, {
            HttpApi().API_SERVICE_CART
                .getGoodsDetail(goodsId)
        }, {
            goodsDetailBean = it
            liveDataGoodsDetailBean.postValue(goodsDetailBean)
        }, {
        })
    }


    /**
     * Pre-creates an order from three caller-built strings with the loading dialog shown. Empty
     * defaults are sent as they are.
     */
    fun preCreateByDeliver(
        activity: Activity,
        cartSubmitBeanList: String = "",
        depositNos: String = "",
        enjoyGoods: String = "",
    ) {
        // Emptied before the request, so a failed attempt leaves no arguments from an earlier
        // successful call.
        this.cartSubmitBeanList = ""
        this.depositNos = ""
        this.enjoyGoods = ""
        request({
            loadingDialogLiveData.postValue(true)
        }, {
            HttpApi().API_SERVICE_CART
                .preCreateByDeliver(cartSubmitBeanList, depositNos, enjoyGoods,)
        }, {
            // Recorded only on success, so these strings always belong to the notarizeOrderBean
            // posted just after them.
            this.cartSubmitBeanList = cartSubmitBeanList
            this.depositNos = depositNos
            this.enjoyGoods = enjoyGoods

            notarizeOrderBean = it
            liveDataNotarizeOrderBean.postValue(notarizeOrderBean)

        }, {
            // Error code 601 opens a dialog instead of a toast. In both branches, null on
            // liveDataNotarizeOrderBean is how observers learn there is no order data.
            if (it.errCode == 601) {
                // The dialog gets a PreCreateByDeliverPopupCallback bound to this view model and a
                // lambda that posts null. The trailing lambda is empty.
                notarizeOrderManage.orderCodeDialog(
                    activity,
                    1,
                    "温馨提示",
                    it.errorMsg,
                    "确认",
                    null, null,
                    PreCreateByDeliverPopupCallback(this),
                    {
                        liveDataNotarizeOrderBean.postValue(null)
                    }
                ) {

                }
            } else {
                // Any other error shows its message and posts null at once, without a dialog.
                ToastUtils.showToast(activity, it.errorMsg)
                liveDataNotarizeOrderBean.postValue(null)
            }
        }, {
            loadingDialogLiveData.postValue(false)
        })

    }


    /**
     * 轻奢接口收藏
     */
    fun setCollect(context: Context) {
        // Serializes the whole collectList to JSON with Gson and sends it as one argument, so
        // callers must fill collectList first. This method does not clear it afterwards.
        request({
        }, {
            HttpApi().API_SERVICE_CART
                .setCollect(Gson().toJson(collectList))

        }, {
            ToastUtils.showToast(context, "收藏成功")
        }, {
            ToastUtils.showToast(context, "${it.errorMsg}")
        })
    }

    /**
     * @param goodsJson 商品数据
     */
    fun getPreCreateOrderData(
        activity: Activity,
        goodsJson: String,
    ) {
        request({
        }, {
            HttpApi().API_SERVICE_CART
                .getPreCreateOrderData(goodsJson)
        }, {
            // Assigns value directly. LiveData only allows this on the main thread, unlike the
            // postValue calls used everywhere else in this class.
            orderBeanData.value = it
        }, {
            // On failure it hides the loading dialog, shows the error message and finishes the
            // activity it was given, so that screen closes.
            loadingDialogLiveData.postValue(false)
            ToastUtils.showToast(activity, it.errorMsg)
            activity.finish()
        }, {
        }, true, false)
    }


    /**
     * 购物车数据处理
     */

    fun getCartDataDetail(
        isInitial: Boolean = false,
        isMore: Boolean = isClickisMore,
        isDeposit: Boolean = isClickisDeposit,
        /**
         * 1:选中商品列表 2:全部商品列表 3:全部定金商品列表
         */
        listType: String = "2",
    ) {
        // Rebuilds the whole row list from shoppingCartListBean, with no network call unless
        // recommendations are missing. Rows go in this order: the top deposit block, then for each
        // goods group its spacer, header and item rows, then recommendations for listType 2. The
        // defaults for isMore and isDeposit are read from the flags at call time.
        baseMultipleLayoutBeanList.clear()
        // The top deposit block is built only when depositData.goodsList is non-null and has at
        // least one entry.
        if (shoppingCartListBean.depositData.goodsList != null && shoppingCartListBean.depositData.goodsList.size > 0) {
            //多头部
            if (shoppingCartListBean.depositData.isMultiple) {
                // When isMultiple is true, the whole depositData goes into one
                // ShoppingCartDepositBean, followed by a ShoppingCartNormalBean as a spacer.
                val shoppingCartDepositBean = ShoppingCartDepositBean()
                shoppingCartDepositBean.isEdit = isEdit
                shoppingCartDepositBean.depositData = shoppingCartListBean.depositData
                baseMultipleLayoutBeanList.add(shoppingCartDepositBean)
                baseMultipleLayoutBeanList.add(ShoppingCartNormalBean())

            } else {
                // For a single deposit activity, the block is a header from groupDeposit, one item
                // row from goodsList[0] and then a spacer. Entries after index 0 are not shown in
                // this block.
                val shoppingCartDepositHeaderBean = ShoppingCartDepositHeaderBean()
                shoppingCartDepositHeaderBean.isEdit = isEdit
                shoppingCartDepositHeaderBean.tipsTitle =
                    shoppingCartListBean.depositData.groupDeposit.tipsTitle
                shoppingCartDepositHeaderBean.tipsWord =
                    shoppingCartListBean.depositData.groupDeposit.tipsWord
                shoppingCartDepositHeaderBean.promotionId =
                    shoppingCartListBean.depositData.groupDeposit.promotionId
                shoppingCartDepositHeaderBean.depositEndTime =
                    shoppingCartListBean.depositData.groupDeposit.depositEndTime
                shoppingCartDepositHeaderBean.selected =
                    shoppingCartListBean.depositData.groupDeposit.selected
                shoppingCartDepositHeaderBean.isFinalPayment =
                    shoppingCartListBean.depositData.groupDeposit.isFinalPayment


                // isDeposit true marks this as the top deposit header, while DEPOSIT group headers
                // below set it to false. isMore is false because this block always holds one row,
                // and isRightType mirrors the isDeposit argument.
                shoppingCartDepositHeaderBean.isDeposit = true
                shoppingCartDepositHeaderBean.isRightType = isDeposit
                shoppingCartDepositHeaderBean.isMore = false
                baseMultipleLayoutBeanList.add(shoppingCartDepositHeaderBean)

                val shoppingCartBean = ShoppingCartBean()
                shoppingCartBean.isFinalPayment =
                    shoppingCartListBean.depositData.groupDeposit.isFinalPayment
                shoppingCartBean.presellStatus =
                    shoppingCartListBean.depositData.goodsList[0].presellStatus
                shoppingCartBean.isEdit = isEdit
                shoppingCartBean.skuId = shoppingCartListBean.depositData.goodsList[0].skuId
                shoppingCartBean.traceId = shoppingCartListBean.depositData.goodsList[0].traceId
                shoppingCartBean.buyNum = shoppingCartListBean.depositData.goodsList[0].buyNum
                shoppingCartBean.unitName = shoppingCartListBean.depositData.goodsList[0].unitName
                shoppingCartBean.goodsName = shoppingCartListBean.depositData.goodsList[0].goodsName
                shoppingCartBean.skuCode = shoppingCartListBean.depositData.goodsList[0].skuCode
                shoppingCartBean.currentPrice =
                    shoppingCartListBean.depositData.goodsList[0].currentPrice
                shoppingCartBean.depositAmount =
                    shoppingCartListBean.depositData.goodsList[0].depositAmount
                shoppingCartBean.depNo = shoppingCartListBean.depositData.goodsList[0].depNo
                shoppingCartBean.depSubNo = shoppingCartListBean.depositData.goodsList[0].depSubNo
                // depSubNos is taken from depositData, not from the item, while depSubNo is taken
                // from the item.
                shoppingCartBean.depSubNos = shoppingCartListBean.depositData.depSubNos
                shoppingCartBean.icon = shoppingCartListBean.depositData.goodsList[0].icon
                shoppingCartBean.aIcon.clear()
                shoppingCartBean.aIcon.addAll(shoppingCartListBean.depositData.goodsList[0].aIcon)
                shoppingCartBean.bIcon.clear()
                shoppingCartBean.bIcon.addAll(shoppingCartListBean.depositData.goodsList[0].bIcon)
                shoppingCartBean.itemPromotionIcon =
                    shoppingCartListBean.depositData.goodsList[0].itemPromotionIcon
                // TextUtils.isEmpty is true for null or an empty string, and either case stores
                // "-1" as the limit. A value such as "5" is copied as it is.
                if (!TextUtils.isEmpty(shoppingCartListBean.depositData.goodsList[0].salesLimitCount)) {
                    shoppingCartBean.salesLimitCount =
                        shoppingCartListBean.depositData.goodsList[0].salesLimitCount
                } else {
                    shoppingCartBean.salesLimitCount = "-1"
                }
                // Selection is taken from groupDeposit, not from the item, so the row always
                // matches its header's selected value.
                shoppingCartBean.selected = shoppingCartListBean.depositData.groupDeposit.selected
                shoppingCartBean.specification =
                    shoppingCartListBean.depositData.goodsList[0].specification
                shoppingCartBean.goodsIconBanner =
                    shoppingCartListBean.depositData.goodsList[0].goodsIconBanner
                shoppingCartBean.isDeposit = true
                shoppingCartBean.groupDeposit = shoppingCartListBean.depositData.groupDeposit
                // isLast is true because this is the only item row in the block.
                shoppingCartBean.isLast = true
                // Same "-1" fallback when isOverStock is null or empty.
                if (!TextUtils.isEmpty(shoppingCartListBean.depositData.goodsList[0].isOverStock)) {
                    shoppingCartBean.isOverStock =
                        shoppingCartListBean.depositData.goodsList[0].isOverStock
                } else {
                    shoppingCartBean.isOverStock = "-1"
                }
                shoppingCartBean.showEstimatePrice =
                    shoppingCartListBean.depositData.goodsList[0].showEstimatePrice
                shoppingCartBean.estimateWord =
                    shoppingCartListBean.depositData.goodsList[0].estimateWord
                shoppingCartBean.estimatedPrice =
                    shoppingCartListBean.depositData.goodsList[0].estimatedPrice
                shoppingCartBean.multiPriceWord =
                    shoppingCartListBean.depositData.goodsList[0].multiPriceWord
                baseMultipleLayoutBeanList.add(shoppingCartBean)

                val shoppingCartNormalBean = ShoppingCartNormalBean()
                baseMultipleLayoutBeanList.add(shoppingCartNormalBean)
            }

        }

        /**
         * 正常活动
         */
        for (i in 0 until shoppingCartListBean.goodsData.size) {
            //多商品组之间加间隙
            if (i != 0) {
                // Every group after the first gets a spacer here unless it is NORMAL, and NORMAL
                // groups get one from their own branch below. So each NORMAL group, even the
                // first, has exactly one spacer, and a first group of any other type has none.
                if (shoppingCartListBean.goodsData[i].groupType != "NORMAL") {
                    baseMultipleLayoutBeanList.add(ShoppingCartNormalBean())
                }
            }
            // Picks the header row by groupType. An unlisted groupType gets no header, but its
            // items still go through the last branch of the item loop below as full rows.
            when (shoppingCartListBean.goodsData[i].groupType) {
                "DEPOSIT" -> {
                    val shoppingCartDepositHeaderBean = ShoppingCartDepositHeaderBean()
                    shoppingCartDepositHeaderBean.tipsTitle =
                        shoppingCartListBean.goodsData[i].groupDeposit.tipsTitle
                    shoppingCartDepositHeaderBean.tipsWord =
                        shoppingCartListBean.goodsData[i].groupDeposit.tipsWord
                    shoppingCartDepositHeaderBean.promotionId =
                        shoppingCartListBean.goodsData[i].groupDeposit.promotionId
                    shoppingCartDepositHeaderBean.depositEndTime =
                        shoppingCartListBean.goodsData[i].groupDeposit.depositEndTime
                    shoppingCartDepositHeaderBean.selected =
                        shoppingCartListBean.goodsData[i].groupDeposit.selected
                    shoppingCartDepositHeaderBean.isFinalPayment =
                        shoppingCartListBean.goodsData[i].groupDeposit.isFinalPayment

                    // Set when the group has more than three items, the same point at which the
                    // item loop collapses DEPOSIT rows. Four items give true and three give false.
                    shoppingCartDepositHeaderBean.isMore =
                        shoppingCartListBean.goodsData[i].goodsList.size > 3
                    // false tells this group header apart from the top deposit block header, which
                    // sets true.
                    shoppingCartDepositHeaderBean.isDeposit = false
                    shoppingCartDepositHeaderBean.isRightType =
                        isDeposit
                    baseMultipleLayoutBeanList.add(shoppingCartDepositHeaderBean)
                }

                "NORMAL" -> {
                    baseMultipleLayoutBeanList.add(ShoppingCartNormalBean())
                }

                "POP" -> {
                    // POP and SHOP both build a ShoppingCartShopHeaderBean from groupShop. Only
                    // POP also copies freeShippingTips and groupType.
                    val shoppingCartShopHeaderBean = ShoppingCartShopHeaderBean()
                    shoppingCartShopHeaderBean.shop_id =
                        shoppingCartListBean.goodsData[i].groupShop.shopId
                    shoppingCartShopHeaderBean.tips_word =
                        shoppingCartListBean.goodsData[i].groupShop.tipsWord
                    shoppingCartShopHeaderBean.supplier_id =
                        shoppingCartListBean.goodsData[i].groupShop.supplierId
                    shoppingCartShopHeaderBean.tips_tag =
                        shoppingCartListBean.goodsData[i].groupShop.tipsTag
                    shoppingCartShopHeaderBean.selected =
                        shoppingCartListBean.goodsData[i].groupShop.selected

                    shoppingCartShopHeaderBean.freeShippingTips.tips =
                        shoppingCartListBean.goodsData[i].freeShippingTips.tips
                    shoppingCartShopHeaderBean.freeShippingTips.linkUrl =
                        shoppingCartListBean.goodsData[i].freeShippingTips.linkUrl
                    shoppingCartShopHeaderBean.groupType =
                        shoppingCartListBean.goodsData[i].groupType
                    shoppingCartShopHeaderBean.aIcon =
                        shoppingCartListBean.goodsData[i].groupShop.aIcon
                    shoppingCartShopHeaderBean.deliveryIcon =
                        shoppingCartListBean.goodsData[i].groupShop.deliveryIcon
                    shoppingCartShopHeaderBean.deliveryTips =
                        shoppingCartListBean.goodsData[i].groupShop.deliveryTips
                    baseMultipleLayoutBeanList.add(shoppingCartShopHeaderBean)
                }

                "SHOP" -> {
                    val shoppingCartShopHeaderBean = ShoppingCartShopHeaderBean()
                    shoppingCartShopHeaderBean.shop_id =
                        shoppingCartListBean.goodsData[i].groupShop.shopId
                    shoppingCartShopHeaderBean.tips_word =
                        shoppingCartListBean.goodsData[i].groupShop.tipsWord
                    shoppingCartShopHeaderBean.supplier_id =
                        shoppingCartListBean.goodsData[i].groupShop.supplierId
                    shoppingCartShopHeaderBean.tips_tag =
                        shoppingCartListBean.goodsData[i].groupShop.tipsTag
                    shoppingCartShopHeaderBean.selected =
                        shoppingCartListBean.goodsData[i].groupShop.selected
                    shoppingCartShopHeaderBean.aIcon =
                        shoppingCartListBean.goodsData[i].groupShop.aIcon
                    shoppingCartShopHeaderBean.deliveryIcon =
                        shoppingCartListBean.goodsData[i].groupShop.deliveryIcon
                    shoppingCartShopHeaderBean.deliveryTips =
                        shoppingCartListBean.goodsData[i].groupShop.deliveryTips

                    baseMultipleLayoutBeanList.add(shoppingCartShopHeaderBean)
                }

                "PROMO" -> {
                    // PROMO builds a dynamic header with the promotion texts, the button, the
                    // bonus group, the unselected bonus values and the current total amount.
                    val shoppingCartDynamicHeaderBean = ShoppingCartDynamicHeaderBean()
                    shoppingCartDynamicHeaderBean.tips_tag =
                        shoppingCartListBean.goodsData[i].groupPromotion.tipsTag
                    shoppingCartDynamicHeaderBean.tips_word =
                        shoppingCartListBean.goodsData[i].groupPromotion.tipsWord
                    shoppingCartDynamicHeaderBean.sharePromotionId =
                        shoppingCartListBean.goodsData[i].groupPromotion.sharePromotionId
                    shoppingCartDynamicHeaderBean.selected =
                        shoppingCartListBean.goodsData[i].groupPromotion.selected
                    // A new ExtButton is filled field by field from the group's extButton instead
                    // of taking that object itself.
                    val extButton = ShoppingCartDynamicHeaderBean.ExtButton()
                    extButton.word =
                        shoppingCartListBean.goodsData[i].groupPromotion.extButton.word
                    extButton.target =
                        shoppingCartListBean.goodsData[i].groupPromotion.extButton.target
                    extButton.targetType =
                        shoppingCartListBean.goodsData[i].groupPromotion.extButton.targetType
                    extButton.wordRGB =
                        shoppingCartListBean.goodsData[i].groupPromotion.extButton.wordRGB
                    shoppingCartDynamicHeaderBean.ext_button = extButton
                    shoppingCartDynamicHeaderBean.bonusGroup =
                        shoppingCartListBean.goodsData[i].groupPromotion.bonusGroup
                    shoppingCartDynamicHeaderBean.noSelectBonus =
                        shoppingCartListBean.goodsData[i].groupPromotion.noSelectBonus
                    shoppingCartDynamicHeaderBean.noSelectBonusDiscount =
                        shoppingCartListBean.goodsData[i].groupPromotion.noSelectBonusDiscount
                    shoppingCartDynamicHeaderBean.currentTotalAmount =
                        shoppingCartListBean.goodsData[i].groupPromotion.currentTotalAmount

                    baseMultipleLayoutBeanList.add(shoppingCartDynamicHeaderBean)
                }

                "SELL_OUT" -> {
                    // The SELL_OUT header carries only isEdit and has no group data.
                    val shoppingCartNoBuyHeaderBean = ShoppingCartNoBuyHeaderBean()
                    shoppingCartNoBuyHeaderBean.isEdit = isEdit
                    baseMultipleLayoutBeanList.add(shoppingCartNoBuyHeaderBean)
                }
            }
            for (g in 0 until shoppingCartListBean.goodsData[i].goodsList.size) {
                // For SELL_OUT items without isMore, only the first three rows are shown and a
                // More row stands in for the rest. With isMore, every row is shown and a More row
                // follows the last. With 5 items and isMore false, rows are added for g 0 to 2 and
                // the More row at g 3; with isMore true, 5 rows and then the More row.
                if (shoppingCartListBean.goodsData[i].groupType == "SELL_OUT") {
                    // break ends this group's loop, so the More row is the group's last entry.
                    // With three or fewer items g never reaches 3, so no More row is added.
                    if (g >= 3 && !isMore) {
                        val shoppingCartMoreBean = ShoppingCartMoreBean()
                        shoppingCartMoreBean.isMore = isMore
                        shoppingCartMoreBean.openUp = "查看更多"
                        shoppingCartMoreBean.putAway = "收起"
                        shoppingCartMoreBean.groupType = shoppingCartListBean.goodsData[i].groupType
                        baseMultipleLayoutBeanList.add(shoppingCartMoreBean)
                        break
                    }
                    val shoppingCartNoBuyBean = ShoppingCartNoBuyBean()
                    shoppingCartNoBuyBean.skuId =
                        shoppingCartListBean.goodsData[i].goodsList[g].skuId
                    shoppingCartNoBuyBean.traceId =
                        shoppingCartListBean.goodsData[i].goodsList[g].traceId
                    shoppingCartNoBuyBean.imageUrl =
                        shoppingCartListBean.goodsData[i].goodsList[g].icon
                    shoppingCartNoBuyBean.sellOutWord =
                        shoppingCartListBean.goodsData[i].goodsList[g].sellOutWord
                    shoppingCartNoBuyBean.goodsName =
                        shoppingCartListBean.goodsData[i].goodsList[g].goodsName

                    shoppingCartNoBuyBean.spec =
                        shoppingCartListBean.goodsData[i].goodsList[g].unitName

                    shoppingCartNoBuyBean.statusWord =
                        shoppingCartListBean.goodsData[i].goodsList[g].statusWord
                    shoppingCartNoBuyBean.groupType =
                        shoppingCartListBean.goodsData[i].groupType
                    // isLast is compared with the full list size, so when a group of 5 is
                    // collapsed, none of the shown rows has it set.
                    shoppingCartNoBuyBean.isLast =
                        g == shoppingCartListBean.goodsData[i].goodsList.size - 1
                    shoppingCartNoBuyBean.specification =
                        shoppingCartListBean.goodsData[i].goodsList[g].specification
                    shoppingCartNoBuyBean.skuCode =
                        shoppingCartListBean.goodsData[i].goodsList[g].skuCode
                    shoppingCartNoBuyBean.currentPrice =
                        shoppingCartListBean.goodsData[i].goodsList[g].currentPrice
                    // Sold-out rows are always given selected "2", whatever the item's own value
                    // is.
                    shoppingCartNoBuyBean.selected = "2"
                    baseMultipleLayoutBeanList.add(shoppingCartNoBuyBean)
                    // With isMore, every SELL_OUT group ends with a More row even when it has
                    // three or fewer items. For example, 2 items give 2 rows and a More row.
                    if (isMore) {
                        if (g == shoppingCartListBean.goodsData[i].goodsList.size - 1) {
                            val shoppingCartMoreBean = ShoppingCartMoreBean()
                            shoppingCartMoreBean.isMore = isMore
                            shoppingCartMoreBean.openUp = "查看更多"
                            shoppingCartMoreBean.putAway = "收起"
                            shoppingCartMoreBean.groupType =
                                shoppingCartListBean.goodsData[i].groupType
                            baseMultipleLayoutBeanList.add(shoppingCartMoreBean)
                        }
                    }

                } else if (shoppingCartListBean.goodsData[i].groupType == "DEPOSIT") {
                    // For DEPOSIT items without isDeposit, indexes from 3 on are skipped with
                    // continue and a More row is added when the last index is reached. Unlike
                    // SELL_OUT the loop keeps going, so 5 items give rows for g 0 to 2 and the
                    // More row at g 4.
                    if (g >= 3 && !isDeposit) {
                        if (g == shoppingCartListBean.goodsData[i].goodsList.size - 1) {
                            val shoppingCartMoreBean = ShoppingCartMoreBean()
                            shoppingCartMoreBean.isDeposit = isDeposit
                            shoppingCartMoreBean.openUp = "展开所有定金购商品"
                            shoppingCartMoreBean.putAway = "收起所有定金购商品"
                            shoppingCartMoreBean.groupType =
                                shoppingCartListBean.goodsData[i].groupType
                            baseMultipleLayoutBeanList.add(shoppingCartMoreBean)
                        }
                        continue
                    }

                    val shoppingCartBean = ShoppingCartBean()
                    shoppingCartBean.isEdit = isEdit
                    shoppingCartBean.isFirst =
                        shoppingCartListBean.goodsData[i].groupType == "NORMAL" && g == 0
                    shoppingCartBean.isLast = g == shoppingCartListBean.goodsData[i].goodsList.size - 1
                    shoppingCartBean.isLongClick = false
                    shoppingCartBean.tipsWord =
                        shoppingCartListBean.goodsData[i].groupPromotion.tipsWord
                    shoppingCartBean.groupType = shoppingCartListBean.goodsData[i].groupType
                    shoppingCartBean.labela.clear()
                    shoppingCartBean.labela.addAll(shoppingCartListBean.goodsData[i].goodsList[g].labela)
                    shoppingCartBean.bIcon.clear()
                    shoppingCartBean.bIcon.addAll(shoppingCartListBean.goodsData[i].goodsList[g].bIcon)
                    shoppingCartBean.brandId =
                        shoppingCartListBean.goodsData[i].goodsList[g].brandId
                    shoppingCartBean.buyNum =
                        shoppingCartListBean.goodsData[i].goodsList[g].buyNum
                    shoppingCartBean.currentPrice =
                        shoppingCartListBean.goodsData[i].goodsList[g].currentPrice
                    shoppingCartBean.deliveryTimeTips =
                        shoppingCartListBean.goodsData[i].goodsList[g].deliveryTimeTips
                    shoppingCartBean.displayGroup =
                        shoppingCartListBean.goodsData[i].goodsList[g].displayGroup
                    shoppingCartBean.estimateWord =
                        shoppingCartListBean.goodsData[i].goodsList[g].estimateWord
                    shoppingCartBean.estimatedPrice =
                        shoppingCartListBean.goodsData[i].goodsList[g].estimatedPrice
                    shoppingCartBean.flagInfo =
                        shoppingCartListBean.goodsData[i].goodsList[g].flagInfo.toMutableList()
                    shoppingCartBean.freeShippingTips =
                        shoppingCartListBean.goodsData[i].goodsList[g].freeShippingTips
                    shoppingCartBean.fullFoldIcon =
                        shoppingCartListBean.goodsData[i].goodsList[g].fullFoldIcon
                    shoppingCartBean.goodsIconBanner =
                        shoppingCartListBean.goodsData[i].goodsList[g].goodsIconBanner

                    shoppingCartBean.skuId =
                        shoppingCartListBean.goodsData[i].goodsList[g].skuId
                    shoppingCartBean.traceId =
                        shoppingCartListBean.goodsData[i].goodsList[g].traceId
                    shoppingCartBean.goodsName =
                        shoppingCartListBean.goodsData[i].goodsList[g].goodsName

                    shoppingCartBean.guideIcon =
                        shoppingCartListBean.goodsData[i].goodsList[g].guideIcon
                    shoppingCartBean.icon =
                        shoppingCartListBean.goodsData[i].goodsList[g].icon
                    shoppingCartBean.index =
                        shoppingCartListBean.goodsData[i].goodsList[g].index
                    if (!TextUtils.isEmpty(shoppingCartListBean.goodsData[i].goodsList[g].isOverStock)) {
                        shoppingCartBean.isOverStock =
                            shoppingCartListBean.goodsData[i].goodsList[g].isOverStock
                    } else {
                        shoppingCartBean.isOverStock = "-1"
                    }
                    shoppingCartBean.isMultSpecs =
                        shoppingCartListBean.goodsData[i].goodsList[g].isMultSpecs
                    shoppingCartBean.itemPromotionIcon =
                        shoppingCartListBean.goodsData[i].goodsList[g].itemPromotionIcon
                    shoppingCartBean.minOrder =
                        shoppingCartListBean.goodsData[i].goodsList[g].minOrder
                    shoppingCartBean.presellStatus =
                        shoppingCartListBean.goodsData[i].goodsList[g].presellStatus
                    shoppingCartBean.promotionId =
                        shoppingCartListBean.goodsData[i].goodsList[g].promotionId
                    shoppingCartBean.promotionTargetIcon.clear()
                    shoppingCartBean.promotionTargetIcon.addAll(shoppingCartListBean.goodsData[i].goodsList[g].promotionTargetIcon)
                    shoppingCartBean.saleQty = shoppingCartListBean.goodsData[i].goodsList[g].saleQty
                    if (shoppingCartListBean.goodsData[i].goodsList.size > 0) {
                        if (!TextUtils.isEmpty(shoppingCartListBean.goodsData[i].goodsList[g].salesLimitCount)) {
                            shoppingCartBean.salesLimitCount =
                                shoppingCartListBean.goodsData[i].goodsList[g].salesLimitCount
                        } else {
                            shoppingCartBean.salesLimitCount = "-1"
                        }
                    }

                    shoppingCartBean.salesMode =
                        shoppingCartListBean.goodsData[i].goodsList[g].salesMode
                    shoppingCartBean.selected =
                        shoppingCartListBean.goodsData[i].goodsList[g].selected
                    shoppingCartBean.sellOutWord =
                        shoppingCartListBean.goodsData[i].goodsList[g].sellOutWord
                    shoppingCartBean.sharePromotionId =
                        shoppingCartListBean.goodsData[i].goodsList[g].sharePromotionId

                    shoppingCartBean.sharePromotionInfo.clear()
                    shoppingCartBean.sharePromotionInfo.addAll(shoppingCartListBean.goodsData[i].goodsList[g].sharePromotionInfo)

                    shoppingCartBean.sharePromotionTips =
                        shoppingCartListBean.goodsData[i].goodsList[g].sharePromotionTips
                    shoppingCartBean.shopId = shoppingCartListBean.goodsData[i].goodsList[g].shopId
                    shoppingCartBean.showEstimatePrice =
                        shoppingCartListBean.goodsData[i].goodsList[g].showEstimatePrice
                    shoppingCartBean.skuCode = shoppingCartListBean.goodsData[i].goodsList[g].skuCode
                    shoppingCartBean.statusWord =
                        shoppingCartListBean.goodsData[i].goodsList[g].statusWord
                    shoppingCartBean.stockWord =
                        shoppingCartListBean.goodsData[i].goodsList[g].stockWord
                    shoppingCartBean.supplierId =
                        shoppingCartListBean.goodsData[i].goodsList[g].supplierId
                    shoppingCartBean.unitName =
                        shoppingCartListBean.goodsData[i].goodsList[g].unitName
                    shoppingCartBean.specification =
                        shoppingCartListBean.goodsData[i].goodsList[g].specification
                    shoppingCartBean.isLongClick = false
                    shoppingCartBean.currentSpecName =
                        shoppingCartListBean.goodsData[i].goodsList[g].currentSpecName
                    shoppingCartBean.aIcon.clear()
                    shoppingCartBean.aIcon.addAll(shoppingCartListBean.goodsData[i].goodsList[g].aIcon)
                    shoppingCartBean.depositAmount =
                        shoppingCartListBean.goodsData[i].goodsList[g].depositAmount
                    shoppingCartBean.promotionInfos.clear()
                    shoppingCartBean.promotionInfos.addAll(shoppingCartListBean.goodsData[i].goodsList[g].promotionInfos)
                    shoppingCartBean.multiPriceWord =
                        shoppingCartListBean.goodsData[i].goodsList[g].multiPriceWord
                    baseMultipleLayoutBeanList.add(shoppingCartBean)

                    // With isDeposit, a More row follows the last item only when that index is
                    // above 2, that is four or more items. 5 items give 5 rows and a More row; 3
                    // items give 3 rows and no More row.
                    if (isDeposit) {
                        if (g == shoppingCartListBean.goodsData[i].goodsList.size - 1) {
                            if (g > 2) {
                                val shoppingCartMoreBean = ShoppingCartMoreBean()
                                shoppingCartMoreBean.isDeposit = isDeposit
                                shoppingCartMoreBean.openUp = "展开所有定金购商品"
                                shoppingCartMoreBean.putAway = "收起所有定金购商品"
                                shoppingCartMoreBean.groupType =
                                    shoppingCartListBean.goodsData[i].groupType
                                baseMultipleLayoutBeanList.add(shoppingCartMoreBean)
                            }
                        }
                    }
                } else {
                    // NORMAL, POP, SHOP, PROMO and any unlisted groupType get a full row for every
                    // item with no collapsing. Unlike the DEPOSIT branch, these rows also get the
                    // group's bonusGroup fields, noSelectBonus and sharePromotionType.
                    val shoppingCartBean = ShoppingCartBean()
                    shoppingCartBean.isShow =
                        shoppingCartListBean.goodsData[i].groupPromotion.bonusGroup.isShow
                    shoppingCartBean.reachThreshold =
                        shoppingCartListBean.goodsData[i].groupPromotion.bonusGroup.reachThreshold
                    shoppingCartBean.noSelectBonus =
                        shoppingCartListBean.goodsData[i].groupPromotion.noSelectBonus
                    shoppingCartBean.selectedBonusGoodsImageList =
                        shoppingCartListBean.goodsData[i].groupPromotion.bonusGroup.selectedBonusGoodsImageList
                    shoppingCartBean.isEdit = isEdit
                    // isFirst is set only for the item at index 0 of a NORMAL group. It is false
                    // for every row of the other types.
                    shoppingCartBean.isFirst =
                        shoppingCartListBean.goodsData[i].groupType == "NORMAL" && g == 0
                    // isLast marks the group's final item, for example index 2 of a three-item
                    // group.
                    shoppingCartBean.isLast = g == shoppingCartListBean.goodsData[i].goodsList.size - 1
                    shoppingCartBean.isLongClick = false
                    shoppingCartBean.tipsWord =
                        shoppingCartListBean.goodsData[i].groupPromotion.tipsWord
                    shoppingCartBean.sharePromotionType =
                        shoppingCartListBean.goodsData[i].groupPromotion.sharePromotionType
                    shoppingCartBean.groupType =
                        shoppingCartListBean.goodsData[i].groupType
                    shoppingCartBean.labela.clear()
                    shoppingCartBean.labela.addAll(shoppingCartListBean.goodsData[i].goodsList[g].labela)
                    shoppingCartBean.bIcon.clear()
                    shoppingCartBean.bIcon.addAll(shoppingCartListBean.goodsData[i].goodsList[g].bIcon)
                    shoppingCartBean.brandId =
                        shoppingCartListBean.goodsData[i].goodsList[g].brandId
                    shoppingCartBean.buyNum =
                        shoppingCartListBean.goodsData[i].goodsList[g].buyNum
                    shoppingCartBean.currentPrice =
                        shoppingCartListBean.goodsData[i].goodsList[g].currentPrice
                    shoppingCartBean.deliveryTimeTips =
                        shoppingCartListBean.goodsData[i].goodsList[g].deliveryTimeTips
                    shoppingCartBean.displayGroup =
                        shoppingCartListBean.goodsData[i].goodsList[g].displayGroup
                    shoppingCartBean.estimateWord =
                        shoppingCartListBean.goodsData[i].goodsList[g].estimateWord
                    shoppingCartBean.estimatedPrice =
                        shoppingCartListBean.goodsData[i].goodsList[g].estimatedPrice
                    // toMutableList gives the row its own list, so adding to or removing from the
                    // row's flagInfo leaves the response list as it was.
                    shoppingCartBean.flagInfo =
                        shoppingCartListBean.goodsData[i].goodsList[g].flagInfo.toMutableList()
                    shoppingCartBean.freeShippingTips =
                        shoppingCartListBean.goodsData[i].goodsList[g].freeShippingTips
                    shoppingCartBean.fullFoldIcon =
                        shoppingCartListBean.goodsData[i].goodsList[g].fullFoldIcon
                    shoppingCartBean.goodsIconBanner =
                        shoppingCartListBean.goodsData[i].goodsList[g].goodsIconBanner

                    shoppingCartBean.skuId =
                        shoppingCartListBean.goodsData[i].goodsList[g].skuId
                    shoppingCartBean.traceId =
                        shoppingCartListBean.goodsData[i].goodsList[g].traceId
                    shoppingCartBean.goodsName =
                        shoppingCartListBean.goodsData[i].goodsList[g].goodsName

                    shoppingCartBean.guideIcon =
                        shoppingCartListBean.goodsData[i].goodsList[g].guideIcon
                    shoppingCartBean.icon =
                        shoppingCartListBean.goodsData[i].goodsList[g].icon
                    shoppingCartBean.index =
                        shoppingCartListBean.goodsData[i].goodsList[g].index
                    // Same "-1" fallback for a null or empty isOverStock as in the top deposit
                    // row.
                    if (!TextUtils.isEmpty(shoppingCartListBean.goodsData[i].goodsList[g].isOverStock)) {
                        shoppingCartBean.isOverStock =
                            shoppingCartListBean.goodsData[i].goodsList[g].isOverStock
                    } else {
                        shoppingCartBean.isOverStock = "-1"
                    }
                    shoppingCartBean.isMultSpecs =
                        shoppingCartListBean.goodsData[i].goodsList[g].isMultSpecs
                    shoppingCartBean.itemPromotionIcon =
                        shoppingCartListBean.goodsData[i].goodsList[g].itemPromotionIcon
                    shoppingCartBean.minOrder =
                        shoppingCartListBean.goodsData[i].goodsList[g].minOrder
                    shoppingCartBean.presellStatus =
                        shoppingCartListBean.goodsData[i].goodsList[g].presellStatus
                    shoppingCartBean.promotionId =
                        shoppingCartListBean.goodsData[i].goodsList[g].promotionId
                    shoppingCartBean.promotionTargetIcon.clear()
                    shoppingCartBean.promotionTargetIcon.addAll(shoppingCartListBean.goodsData[i].goodsList[g].promotionTargetIcon)
                    shoppingCartBean.saleQty = shoppingCartListBean.goodsData[i].goodsList[g].saleQty
                    if (shoppingCartListBean.goodsData[i].goodsList.size > 0) {
                        if (!TextUtils.isEmpty(shoppingCartListBean.goodsData[i].goodsList[g].salesLimitCount)) {
                            shoppingCartBean.salesLimitCount =
                                shoppingCartListBean.goodsData[i].goodsList[g].salesLimitCount
                        } else {
                            shoppingCartBean.salesLimitCount = "-1"
                        }
                    }

                    shoppingCartBean.salesMode =
                        shoppingCartListBean.goodsData[i].goodsList[g].salesMode
                    shoppingCartBean.selected =
                        shoppingCartListBean.goodsData[i].goodsList[g].selected
                    shoppingCartBean.sellOutWord =
                        shoppingCartListBean.goodsData[i].goodsList[g].sellOutWord
                    shoppingCartBean.sharePromotionId =
                        shoppingCartListBean.goodsData[i].goodsList[g].sharePromotionId

                    shoppingCartBean.sharePromotionInfo.clear()
                    shoppingCartBean.sharePromotionInfo.addAll(shoppingCartListBean.goodsData[i].goodsList[g].sharePromotionInfo)

                    shoppingCartBean.sharePromotionTips =
                        shoppingCartListBean.goodsData[i].goodsList[g].sharePromotionTips
                    shoppingCartBean.shopId = shoppingCartListBean.goodsData[i].goodsList[g].shopId
                    shoppingCartBean.showEstimatePrice =
                        shoppingCartListBean.goodsData[i].goodsList[g].showEstimatePrice
                    shoppingCartBean.skuCode = shoppingCartListBean.goodsData[i].goodsList[g].skuCode
                    shoppingCartBean.statusWord =
                        shoppingCartListBean.goodsData[i].goodsList[g].statusWord
                    shoppingCartBean.stockWord =
                        shoppingCartListBean.goodsData[i].goodsList[g].stockWord
                    shoppingCartBean.supplierId =
                        shoppingCartListBean.goodsData[i].goodsList[g].supplierId
                    shoppingCartBean.unitName =
                        shoppingCartListBean.goodsData[i].goodsList[g].unitName
                    shoppingCartBean.specification =
                        shoppingCartListBean.goodsData[i].goodsList[g].specification
                    shoppingCartBean.isLongClick = false
                    shoppingCartBean.currentSpecName =
                        shoppingCartListBean.goodsData[i].goodsList[g].currentSpecName
                    shoppingCartBean.aIcon.clear()
                    shoppingCartBean.aIcon.addAll(shoppingCartListBean.goodsData[i].goodsList[g].aIcon)
                    shoppingCartBean.depositAmount =
                        shoppingCartListBean.goodsData[i].goodsList[g].depositAmount
                    shoppingCartBean.promotionInfos.clear()
                    shoppingCartBean.promotionInfos.addAll(shoppingCartListBean.goodsData[i].goodsList[g].promotionInfos)
                    shoppingCartBean.multiPriceWord =
                        shoppingCartListBean.goodsData[i].goodsList[g].multiPriceWord
                    baseMultipleLayoutBeanList.add(shoppingCartBean)
                }
            }
        }
        //推荐商品列表
        if (TextUtils.equals(listType, "2")) {
            // With nothing cached, a request for page pageIndex is started and nothing is posted
            // here. getRecommend's last block posts baseMultipleLayoutBeanList instead, so the
            // cart rows reach observers from there.
            if (cartRecommendBeanList.size == 0) {
                getRecommend("cart_rec", "app", pageIndex.toString(), pageSize.toString())
            } else {
                // Cached recommendations go after all goods rows, and the combined list is posted
                // at once.
                baseMultipleLayoutBeanList.addAll(cartRecommendBeanList)
                liveDatabaseMultipleLayoutBean.postValue(baseMultipleLayoutBeanList)
            }
        } else {
            // Lists 1 and 3 get no recommendations, and their rows are posted straight away.
            liveDatabaseMultipleLayoutBean.postValue(baseMultipleLayoutBeanList)
        }
        enjoySubmit.postValue(true)
    }

    /**
     * 根据场景、渠道、页码、请求数量查询商品列表
     */
    fun getRecommend(scene: String, source: String, pageIndex: String, pageSize: String) {
        // Success is handled by a RecommendResultHandler built with the scene and this view model,
        // not by an inline block. No loading dialog is shown.
        request({
        }, {
            HttpApi().API_SERVICE_CART
                .getRecommend(scene, source, pageIndex, pageSize)
        }, RecommendResultHandler(scene, this), {
            // On error, the only thing posted is false to liveDataCartRecommendBeanList.
            liveDataCartRecommendBeanList.postValue(false)
        }, {
            // The last block posts the shared layout list for every scene. This is how a cart
            // rebuild that getCartDataDetail left unposted reaches observers.
            liveDatabaseMultipleLayoutBean.postValue(baseMultipleLayoutBeanList)
            if (!TextUtils.equals(scene, "cart_rec")){
                // Only the often_goods scene with oftenButIndex 1 empties oftenBuyBeanList, posts
                // it and posts true to liveDataCartOftenBuyBoolean. cart_rec, other scenes and
                // later pages skip this.
                if (TextUtils.equals(scene, "often_goods")){
                    if (oftenButIndex == 1){
                        oftenBuyBeanList.clear()
                        liveDataOftenBuyBeanList.postValue(oftenBuyBeanList)
                        liveDataCartOftenBuyBoolean.postValue(true)
                    }
                }
            }
        })
    }

    /**
     * 多选赠品特殊处理
     * listType 传当前列表类型 1：选中商品列表 2:全部商品列表 3:全部定金商品列表
     * type {@code 1} 当前为单个勾选 2:当前为单个取消勾选
     * sharePromotionId 共享活动id
     */
    fun selectPromotionGoods(listType: String, type: String, sharePromotionId: String) {
        // Follows the same replace-and-redraw path as the other cart actions. The server call is
        // identified by sharePromotionId, and type says whether the gift is being checked or
        // unchecked.
        request({
            loadingDialogLiveData.postValue(true)
        }, {
            HttpApi().API_SERVICE_CART
                .selectPromotionGoods(listType, type, sharePromotionId)
        }, {
            shoppingCartListBean = it
            liveDataShoppingCartList.postValue(shoppingCartListBean)
            getCartDataDetail(listType = listType)
        }, {
        }, {
            loadingDialogLiveData.postValue(false)
        })
    }

    //切换编辑状态，并通知是否显示结算按钮
    fun isCompile(isCompile: Boolean) {
        // Stores the inverse of the argument, so passing true stores and posts false and passing
        // false posts true.
        this.isCompile = !isCompile
        compileLiveData.postValue(this.isCompile)
    }

}
