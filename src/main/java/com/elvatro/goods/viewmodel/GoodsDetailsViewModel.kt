/*
 * Backs a goods detail screen: it holds the product's loaded data and view helpers, fetches each
 * part of the page through request calls on HttpApi.API_SERVICE_GOODS, and reports each result
 * through its own EventLiveData flag or, for recommendations, a ListDataStateEntity. goodsId must
 * be set before any call, and traceId before the accessory call. getGoodsDetails fills
 * goodsDetailsBean, collectList and unCollectSkuCode, then starts the first recommendation page.
 * The collect, uncollect, coupon and recommendation calls all read goodsDetailsBean, so they
 * depend on the details being loaded first. Coupon groups are flattened into row beans in
 * couponList, and postGetCoupon updates one of those rows by its position.
 */
package com.elvatro.goods.viewmodel

import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.elvatro.common.dialog.bean.GoodsDetailBean
import com.elvatro.common.dialog.skudialog.SkuDialog
import com.elvatro.common.entity.CollectBean
import com.elvatro.common.entity.GoodsAccessoryEntity
import com.elvatro.common.entity.GoodsRankingEntity
import com.elvatro.common.entity.GoodsStoreRecommendEntity
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.model.ListDataStateEntity
import com.elvatro.common.txplayer.TxPlayerHelper
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.core.base.BaseApp
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.util.JsonUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.goods.net.HttpApi
import com.elvatro.library_multiple_layout.adapter.goods.MultiGoodsCouponAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponDiscountBean
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponLineBean
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponObtainBean
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponTitleABean
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponTitleBBean
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponTotalEntity
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponViewBottomBean
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponViewTopBean

/**
 * Keeps view helpers (popup, player, sku dialog, coupon adapter) next to fetched data; every
 * request writes its result into a field here and then posts a flag, so observers read the field
 * after the flag arrives rather than getting the data in the event.
 */
class GoodsDetailsViewModel : BaseViewModel() {

    //初次加载的定位视频图片位置
    var firstIndexPic: Int = 0;
    var firstIndexVideo: Int = 0;

    //商品操作的dialog
    var goodsDialogOptDialog: PopupWindowHelper? = null

    //视频播放帮助类
    var txPlayerHelper: TxPlayerHelper? = null

    //选择规格
    var skuDialog = SkuDialog()

    //获取详情，渲染页面
    var goodsDetailsLiveData = EventLiveData<Boolean>()

    //商品详情精简版Bean
    var goodsDetailsBean: GoodsDetailBean = GoodsDetailBean()

    //商品id
    var goodsId: String = ""

    //追踪id
    var traceId: String = ""

    //视频图片轮播临时集合
    var vpBannerFragmentList: MutableList<Fragment> = ArrayList()

    var vpFragmentList: MutableList<String> = ArrayList()

    //图片缓存集合
    var imageList: MutableList<String> = ArrayList()

    //视频缓存集合
    var videoList: MutableList<String> = ArrayList()

    //商品销量排名条Bean
    var goodsRankingEntity: GoodsRankingEntity = GoodsRankingEntity()
    //商品销量排名条渲染
    var goodsRankingEntityLiveData = EventLiveData<Boolean>()

    //商品配件
    var goodsAccessoryList: MutableList<GoodsAccessoryEntity> = ArrayList()
    //商品配件，渲染
    var goodsAccessoryListLiveData = EventLiveData<Boolean>()

    //通过查询更多的推荐
    var goodsStoreRecommendEntity: GoodsStoreRecommendEntity =
        GoodsStoreRecommendEntity()

    //通过查询更多的推荐渲染
    var goodsStoreRecommendEntityLiveData = EventLiveData<Boolean>()

    //收藏List
    var collectList: MutableList<CollectBean> = ArrayList()

    //取消收藏skuCode
    var unCollectSkuCode: String = ""

    //收藏
    var goodsCollectLiveData = EventLiveData<Boolean>()

    //取消收藏
    var goodsUnCollectLiveData = EventLiveData<Boolean>()


    //优惠券
    var couponList: MutableList<BaseMultipleLayoutBean> = ArrayList()

    //优惠券
    var couponListLiveData = EventLiveData<Boolean>()

    //优惠券
    var couponListAdapter = MultiGoodsCouponAdapter()

    //QTP编码优惠券链接
    var QTPidUrl: String = ""

    //QTP编码优惠券前缀
    var QTPidPre: String = ""

    //推荐列表
    var recommendBeanListLiveData: MutableLiveData<ListDataStateEntity> = MutableLiveData()

    //推荐的
    var recommendList = mutableListOf<CartRecommendBean>()

    //猜你喜欢的商品曝光集合
    var recommendListExposure: MutableList<CartRecommendBean> = ArrayList()

    //分页
    var recommendPage = 1

    //是否为第一次加载推荐
    var isFirstRecommend: Boolean = true

    /******************************     API     *********************************/

    //商品详情精简版
    fun getGoodsDetails() {
        // The first block swaps in an empty GoodsDetailBean, the second fetches the basic data for
        // goodsId, the third handles success and the fourth handles failure.
        request(
            {
                goodsDetailsBean = GoodsDetailBean()
            }
            , {
                HttpApi.API_SERVICE_GOODS.getGoodsBasic(goodsId)
            }
            , {
                // collectList is cleared and then holds a single CollectBean, because
                // postGoodsCollect serializes the whole list and stale entries would be sent with
                // it.
                goodsDetailsBean = it
                collectList.clear()

                // The price sent with a collect is discountPrice when it is non-empty, otherwise
                // the first salesPrice entry, otherwise "0"; for example an empty discountPrice
                // with salesPrice [{price "99"}] gives CollectBean(skuCode, "99").
                if (TextUtils.isEmpty(goodsDetailsBean.discountPrice)) {
                    if (goodsDetailsBean.salesPrice.isNotNullOrEmpty()) {
                        collectList.add(
                            0,
                            CollectBean(goodsDetailsBean.skuCode, goodsDetailsBean.salesPrice[0].price)
                        )
                    } else {
                        collectList.add(0, CollectBean(goodsDetailsBean.skuCode, "0"))
                    }
                } else {
                    collectList.add(
                        0,
                        CollectBean(goodsDetailsBean.skuCode, goodsDetailsBean.discountPrice)
                    )
                }

                //默认取消收藏skuCode赋值
                unCollectSkuCode = goodsDetailsBean.skuCode
                // Recommendations are chained here because getRecommend uses
                // goodsDetailsBean.skuId, which is known only once this response has arrived;
                // passing true restarts paging at page 1.
                goodsDetailsLiveData.postValue(true)
                getRecommend(true)

            }
            , {
                // Failure posts false, and goodsDetailsBean keeps the empty bean set in the first
                // block.
                goodsDetailsLiveData.postValue(false)
            }
        )
    }

    /**
     * Loads the sales ranking bar for goodsId into goodsRankingEntity and posts true on success or
     * false on failure.
     */
    fun getGoodsRanking() {
        request(
            {
                goodsRankingEntity = GoodsRankingEntity()
            }
            , {
                HttpApi.API_SERVICE_GOODS.getGoodsRanking(goodsId)
            }
            , {
                goodsRankingEntity = it
                goodsRankingEntityLiveData.postValue(true)
            }
            , {
                goodsRankingEntityLiveData.postValue(false)
            }
        )
    }


    /**
     * Loads accessories for goodsId with traceId; observers receive false both on failure and when
     * the list comes back empty, so the two cases cannot be told apart.
     */
    fun getGoodsAccessory() {
        request(
            {
                goodsAccessoryList.clear()
            }
            , {
                HttpApi.API_SERVICE_GOODS.getGoodsAccessory(goodsId, traceId)
            }
            , {
                // The field is replaced by the response list itself rather than being filled into
                // the list that the first block cleared.
                goodsAccessoryList = it
                if (goodsAccessoryList.isEmpty()) {
                    goodsAccessoryListLiveData.postValue(false)
                } else {
                    goodsAccessoryListLiveData.postValue(true)
                }
            }
            , {
                goodsAccessoryListLiveData.postValue(false)
            }
        )
    }

    /**
     * Loads the store recommendation block into goodsStoreRecommendEntity and posts true on
     * success or false on failure.
     */
    fun getGoodsStoreRecommend() {
        request(
            {
                goodsStoreRecommendEntity = GoodsStoreRecommendEntity()
            }
            , {
                HttpApi.API_SERVICE_GOODS.getGoodsStoreRecommend(goodsId)
            }
            , {
                goodsStoreRecommendEntity = it
                goodsStoreRecommendEntityLiveData.postValue(true)
            }
            , {
                goodsStoreRecommendEntityLiveData.postValue(false)
            }
        )
    }

    fun postGoodsCollect() {
        request(
            {}
            , {
                // Sends the JSON of collectList; until getGoodsDetails has succeeded, that list is
                // empty.
                HttpApi.API_SERVICE_GOODS.postGoodsCollect(JsonUtil.toJson(collectList))
            }
            , {
                // isCollected is set only after the server accepts the request, and a failure
                // posts nothing, so the UI stays in its previous state.
                goodsDetailsBean.isCollected = 1
                goodsCollectLiveData.postValue(true)
            }
            , {

            }
        )
    }

    fun postGoodsUnCollect() {
        request(
            {}
            , {
                // Uses the skuCode of the loaded goodsDetailsBean; on success isCollected drops to
                // 0 and goodsUnCollectLiveData posts true.
                HttpApi.API_SERVICE_GOODS.postGoodsUnCollect(goodsDetailsBean.skuCode)
            }
            , {
                goodsDetailsBean.isCollected = 0
                goodsUnCollectLiveData.postValue(true)
            }
            , {

            }
        )
    }

    fun getGoodsCouponList() {
        // couponList is cleared in the first block and again on success, so rows never pile up
        // across repeated loads.
        request({
            couponList.clear()
        }, {
            // The promotion type comes from goodsDetailsBean, so coupons can be requested only
            // after the details have loaded.
            HttpApi.API_SERVICE_GOODS.getMoreCoupon(
                goodsId,
                goodsDetailsBean.promotioninfo.promotionType
            )
        }, {
            // Each group becomes a title-A row, and only groups with content also get a top view.
            // Inside, a titled entry adds a title-B row and a 16 line, each item adds either a
            // discount row and a 16 line or an obtain row and a 10 line, and a bottom view and a
            // plain 16 line close the group. For example, one group with one titled entry holding
            // one bare coupon gives TitleA, Top, TitleB, Line16, Obtain, Bottom, Line16.
            couponList.clear()
            if (it.isNotNullOrEmpty()) {
                for (index in it.indices) {
                    couponList.add(GoodsCouponTitleABean(it[index].title))
                    if (it[index].content.isNotNullOrEmpty()) {
                        couponList.add(GoodsCouponViewTopBean())
                        for (content in it[index].content) {
                            if (!TextUtils.isEmpty(content.title)) {
                                couponList.add(
                                    GoodsCouponTitleBBean(
                                        content.title, content.subTitle
                                    )
                                )
                                couponList.add(GoodsCouponLineBean(16, true))
                            }
                            if (content.content.isNotNullOrEmpty()) {
                                for (contentIndex in content.content) {
                                    // An item with a desc or an icon is treated as a discount row
                                    // and an item with neither as a claimable coupon row; the
                                    // choice depends only on these two fields.
                                    if (!TextUtils.isEmpty(contentIndex.desc) || !TextUtils.isEmpty(
                                            contentIndex.icon
                                        )
                                    ) {
                                        // QTPidUrl, QTPidPre and goodsId are copied into the row
                                        // at build time, so they must be set before
                                        // getGoodsCouponList runs for the row to carry them.
                                        val goodsCouponDiscountBean =
                                            GoodsCouponDiscountBean(
                                                contentIndex.icon,
                                                contentIndex.desc,
                                                contentIndex.jumpUrl, QTPidUrl, QTPidPre, goodsId
                                            )
                                        couponList.add(goodsCouponDiscountBean)
                                        couponList.add(GoodsCouponLineBean(16, true))
                                    } else {
                                        // Copies the coupon fields one by one into the row bean;
                                        // status is the field that postGetCoupon later overwrites.
                                        val goodsCouponObtainBean = GoodsCouponObtainBean()
                                        goodsCouponObtainBean.couponCode = contentIndex.couponCode
                                        goodsCouponObtainBean.couponName = contentIndex.couponName
                                        goodsCouponObtainBean.couponTypeValue =
                                            contentIndex.couponTypeValue
                                        goodsCouponObtainBean.discount = contentIndex.discount
                                        goodsCouponObtainBean.discountType =
                                            contentIndex.discountType
                                        goodsCouponObtainBean.effectiveTime =
                                            contentIndex.effectiveTime
                                        goodsCouponObtainBean.status = contentIndex.status
                                        goodsCouponObtainBean.threshold = contentIndex.threshold
                                        goodsCouponObtainBean.maxDiscountMsg =
                                            contentIndex.maxDiscountMsg
                                        goodsCouponObtainBean.tipMsg = contentIndex.tipMsg
                                        goodsCouponObtainBean.thresholdMsg =
                                            contentIndex.thresholdMsg
                                        goodsCouponObtainBean.tagUrlList =
                                            contentIndex.tagUrlList
                                        couponList.add(goodsCouponObtainBean)
                                        couponList.add(GoodsCouponLineBean(10, true))
                                    }
                                }
                            }
                        }
                        // When the last row is a coupon line, it is overwritten by the bottom
                        // view instead of getting the bottom view after it, so a section never
                        // ends with that row followed by the bottom view.
                        if (couponList.last().itemType == MultipleLayoutItemType.MULTIPLE_LAYOUT_GOODS_COUPON_LINE) {
                            couponList[couponList.size - 1] =
                                GoodsCouponViewBottomBean()
                        } else {
                            couponList.add(GoodsCouponViewBottomBean())
                        }
                        couponList.add(GoodsCouponLineBean(16))
                    }
                }
                // Posts true whenever the response is non-empty, even when no group had content
                // and only title rows were built; a null or empty response posts false.
                couponListLiveData.postValue(true)
            } else {
                couponListLiveData.postValue(false)
            }
        }, {
            couponListLiveData.postValue(false)
        })
    }


    /**
     * position is used both as an index into couponList and as the adapter position for the
     * refresh, so the adapter rows must line up with couponList.
     */
    fun postGetCoupon(position: Int = -1) {
        // couponCode is filled in the first block and only for a GoodsCouponObtainBean row; for
        // any other row it stays at its initial value when the request is sent.
        var couponCode: String = ""
        request({
            if (couponList[position] is GoodsCouponObtainBean) {
                couponCode = (couponList[position] as GoodsCouponObtainBean).couponCode
            }
        }, {
            HttpApi.API_SERVICE_GOODS.postGetCoupon(couponCode)
        }, {
            // On success the row's status takes the server value and a toast is shown, then only
            // that row is redrawn through notifyItemChanged.
            if (couponList[position] is GoodsCouponObtainBean) {
                (couponList[position] as GoodsCouponObtainBean).status = it.status
                ToastUtils.showToast(BaseApp.appContext, "领取成功")
            }
            couponListAdapter.notifyItemChanged(position)
        })
    }


    /**
     * 猜你喜欢
     *
     * @param isRefresh
     */
    fun getRecommend(isRefresh: Boolean) {

        //设置分页
        if (isRefresh) {
            // A refresh restarts at page 1 and drops the items it has collected; any other call
            // moves to the next page before the request is sent.
            recommendPage = 1
            recommendList.clear()
            isFirstRecommend = true
        } else recommendPage++
        recommendListExposure.clear()
        request({}, {
            // Recommendations are related by goodsDetailsBean.skuId, not goodsId, so they depend
            // on getGoodsDetails having succeeded.
            HttpApi.API_SERVICE_GOODS.getRecommend(
                relatedGoodsId = goodsDetailsBean.skuId,
                page = recommendPage
            )
        }, {
            // Each page is appended to recommendList, so after pages 1 and 2 the list holds both
            // in order.
            recommendList.addAll(it)
            recommendListExposure.addAll(it)

            // An empty page ends paging. isFirstEmpty is true only when the first page is empty.
            // For example, an empty page 3 gives isEmpty true and isFirstEmpty false.
            recommendBeanListLiveData.postValue(
                ListDataStateEntity(
                    isSuccess = true,
                    isEmpty = it.isEmpty(),
                    isRefresh = isRefresh,
                    isFirstEmpty = it.isEmpty() && isRefresh,
                    hasMore = it.isNotNullOrEmpty(),
                )
            )

        }, {
            // On failure a default ListDataStateEntity is posted, and an advanced recommendPage
            // is stepped back.
            if (!isRefresh) recommendPage--
            recommendBeanListLiveData.postValue(
                ListDataStateEntity()
            )
        },{

        })
    }



}
