/*
 * Loads recommended goods and cart counts through HttpApi.API_SERVICE_GOODS and posts each result
 * on an EventLiveData for observers. The info, select-all and edit requests each replace
 * recommendGoodsInfoBean with the returned bean, post it, then pass it to multipleLayoutData. That
 * method flattens the bean's groups into a mixed list of row beans and posts the list. isClickMore
 * is the shared expand state that multipleLayoutData reads by default, so it must be set before a
 * request or re-layout for the new state to show. Each request's error callback logs it.errorMsg
 * through ElvaTroApi.logApi.
 */
package com.elvatro.goods.viewmodel

import com.elvatro.common.ElvaTroApi
import com.elvatro.common.entity.SkuItem
import com.elvatro.common.entity.TotalSkuBean
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.goods.entity.CartSkuNum
import com.elvatro.goods.net.HttpApi
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartMoreBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartNormalBean
import com.elvatro.library_multiple_layout.bean.recommend.RecommendGoodsInfoBean
import com.elvatro.library_multiple_layout.bean.recommend.RecommendGoodsNormal
import com.elvatro.library_multiple_layout.bean.recommend.RecommendGoodsSellOut
import com.elvatro.library_multiple_layout.bean.recommend.RecommendNoBuyHeader

class GoodsRecommendInfoViewModel : BaseViewModel() {
    /**
     * Default for multipleLayoutData's isMore. When true, every item of a non-NORMAL group is laid
     * out; when false, groups of more than six items are capped at six rows plus a more entry.
     */
    var isClickMore = false
    /**
     * Asks the goods service for cart SKU counts and posts the CartSkuNum it returns to
     * LiveDataCartSkuNum; the empty-string defaults are sent as they are.
     */
    fun getCartSkuNum(user_id: String = "", group: String = "") {
        request(
            {},
            {
                HttpApi.API_SERVICE_GOODS.getCartSkuNum(
                    user_id = user_id, group = group
                )
            },
            { data ->
                LiveDataCartSkuNum.postValue(
                    data
                )
            },
            {
                ElvaTroApi.logApi.e(it.errorMsg)
            },
            {}
        )
    }

    val LiveDataCartSkuNum = EventLiveData<CartSkuNum>()
    /**
     * Holds the last bean received from the info, select-all or edit request; it stays an empty
     * RecommendGoodsInfoBean until one of them succeeds.
     */
    var recommendGoodsInfoBean: RecommendGoodsInfoBean = RecommendGoodsInfoBean()
    val LiveDataRecommendGoodsInfo = EventLiveData<RecommendGoodsInfoBean>()
    fun getRecommendGoodsInfo(recommendId: String = "", source: String = "") {
        request(
            {},
            {
                HttpApi.API_SERVICE_GOODS.getRecommendGoodsInfo(
                    recommendId,
                    source = source
                )
            },
            { data ->
                recommendGoodsInfoBean = data
                // Observers get the raw bean posted first, then the flattened row list that
                // multipleLayoutData posts on liveDatabaseMultipleLayoutBean.
                LiveDataRecommendGoodsInfo.postValue(
                    data
                )
                // Reads isClickMore as it stands when the request succeeds, so the expand state
                // carries over across reloads.
                multipleLayoutData(data)
            },
            {
                ElvaTroApi.logApi.e(it.errorMsg)
            },
            {}
        )
    }

    /**
     * Takes the same success path as getRecommendGoodsInfo: the returned bean replaces
     * recommendGoodsInfoBean and the row list is rebuilt from it.
     */
    fun getRecommendGoodsSelectAll(id: String = "", selectType: String = "") {
        request(
            {},
            {
                HttpApi.API_SERVICE_GOODS.getRecommendGoodsSelectAll(
                    id = id, selectType = selectType
                )
            },
            { data ->
                recommendGoodsInfoBean = data
                LiveDataRecommendGoodsInfo.postValue(
                    data
                )
                multipleLayoutData(data)
            },
            {
                ElvaTroApi.logApi.e(it.errorMsg)
            },
            {}
        )
    }

    /**
     * Sends one goods change, with the count and selected flag passed as strings, and rebuilds the
     * row list from the bean that comes back.
     */
    fun getRecommendGoodsEdit(
        id: String = "",
        goodsId: String = "",
        skuNum: String = "",
        isSelected: String = ""
    ) {
        request(
            {},
            {
                HttpApi.API_SERVICE_GOODS.getRecommendGoodsEdit(
                    id = id, goodsId = goodsId, skuNum = skuNum, isSelected = isSelected
                )
            },
            { data ->
                recommendGoodsInfoBean = data
                LiveDataRecommendGoodsInfo.postValue(
                    data
                )
                multipleLayoutData(data)
            },
            {
                ElvaTroApi.logApi.e(it.errorMsg)
            },
            {}
        )
    }

    /**
     * Unlike the other recommend calls, this result is not laid out; it is posted untyped on
     * liveDataBatch.
     */
    fun setRecommendGoodsBatchAdd(id: String = "") {
        request(
            {},
            {
                HttpApi.API_SERVICE_GOODS.setRecommendGoodsBatchAdd(
                    id = id
                )
            },
            { data ->
                liveDataBatch.postValue(
                    data
                )
            },
            {
                ElvaTroApi.logApi.e(it.errorMsg)
            },
            {}
        )
    }

    /**
     * Full adapter list in display order: group headers, item rows and more entries. A new list is
     * built on each layout, so a list that was already posted is not cleared.
     */
    var baseMultipleLayoutBeanList: MutableList<BaseMultipleLayoutBean> = arrayListOf()
    /**
     * Holds only the item rows (RecommendGoodsNormal and RecommendGoodsSellOut), without headers
     * or more entries. It is cleared in place on each layout, so anyone holding this reference
     * sees it change.
     */
    var goodsRowList: MutableList<BaseMultipleLayoutBean> = arrayListOf()
    val liveDatabaseMultipleLayoutBean =
        EventLiveData<MutableList<BaseMultipleLayoutBean>>()

    /**
     * Walks goodsList in order. A NORMAL group gives one RecommendGoodsNormal per detail. Any
     * other group gives a ShoppingCartNormalBean and RecommendNoBuyHeader pair, then
     * RecommendGoodsSellOut rows and, for groups of more than six, one ShoppingCartMoreBean.
     * goodsDetail.first is set to "1" on a group's first row, "0" on its last shown row and "2"
     * when the group has one item; middle rows keep the value they arrived with.
     */
    fun multipleLayoutData(
        recommendGoodsInfoBean: RecommendGoodsInfoBean,
        isMore: Boolean = isClickMore
    ) {
        baseMultipleLayoutBeanList = arrayListOf()
        goodsRowList.clear()
        // When goodsList is empty, both lists end up empty but nothing is posted, so observers
        // keep the previous rows.
        if (recommendGoodsInfoBean.goodsList.size > 0) {
            for (i in 0 until recommendGoodsInfoBean.goodsList.size) {
                // Any element of goodsList or goodsDetailList that is not a Goods or GoodsDetail throws
                // a ClassCastException here and below.
                if (recommendGoodsInfoBean.goodsList[i].groupType == "NORMAL") {
                    for (index in 0 until recommendGoodsInfoBean.goodsList[i].goodsDetailList.size) {
                        val body = RecommendGoodsNormal()
                        body.goodsDetail =
                            recommendGoodsInfoBean.goodsList[i].goodsDetailList[index]
                        if (index == 0) {
                            body.goodsDetail.first = "1"
                        }
                        if (index == recommendGoodsInfoBean.goodsList[i].goodsDetailList.size - 1) {
                            body.goodsDetail.first = "0"
                        }
                        // Checked last so that a lone item ends as "2" rather than the "1" or "0"
                        // set above.
                        if (recommendGoodsInfoBean.goodsList[i].goodsDetailList.size == 1) {
                            body.goodsDetail.first = "2"
                        }
                        baseMultipleLayoutBeanList.add(
                            body
                        )
                        goodsRowList.add(
                            body
                        )
                    }
                } else {
                    // The header pair is added only for non-empty groups, so an empty group adds
                    // nothing at all.
                    if (recommendGoodsInfoBean.goodsList[i].goodsDetailList.size > 0) {
                        baseMultipleLayoutBeanList.add(
                            ShoppingCartNormalBean()
                        )
                        baseMultipleLayoutBeanList.add(
                            RecommendNoBuyHeader()
                        )
                    }
                    for (index in 0 until recommendGoodsInfoBean.goodsList[i].goodsDetailList.size) {
                        val soldOut = RecommendGoodsSellOut()
                        val more = ShoppingCartMoreBean()
                        // A fresh more entry is built for every row, but at most one is added per
                        // group.
                        more.isVisible = true
                        soldOut.goodsDetail =
                            recommendGoodsInfoBean.goodsList[i].goodsDetailList[index]
                        if (index == 0) {
                            soldOut.goodsDetail.first = "1"
                        }
                        // Collapsed: show only the first six items followed by a "more" entry
                        if (recommendGoodsInfoBean.goodsList[i].goodsDetailList.size > 6 && !isMore) {
                            // Example: 10 items while collapsed gives rows 0 to 5, with row 5
                            // marked "0" as the last shown, then the more entry with isMore false;
                            // the break skips rows 6 to 9.
                            if (index == 5) {
                                soldOut.goodsDetail.first = "0"
                            }
                            baseMultipleLayoutBeanList.add(
                                soldOut
                            )
                            goodsRowList.add(
                                soldOut
                            )
                            if (index == 5) {
                                more.isMore = isMore
                                baseMultipleLayoutBeanList.add(
                                    more
                                )
                                break
                            }
                        } else {
                            if (index == recommendGoodsInfoBean.goodsList[i].goodsDetailList.size - 1) {
                                soldOut.goodsDetail.first = "0"
                            }
                            // Rows are added here only when collapsed; when expanded, the isMore
                            // check below adds them, so each row goes in exactly once.
                            if (recommendGoodsInfoBean.goodsList[i].goodsDetailList.size <= 6 && !isMore) {
                                baseMultipleLayoutBeanList.add(
                                    soldOut
                                )
                                goodsRowList.add(
                                    soldOut
                                )
                            }
                        }
                        // This is set after the row has been added, but on the same row object. It
                        // is reachable only for a one-item group, and it overwrites the "1" and
                        // "0" set above.
                        if (recommendGoodsInfoBean.goodsList[i].goodsDetailList.size == 1) {
                            soldOut.goodsDetail.first = "2"
                        }
                        if (isMore) {
                            baseMultipleLayoutBeanList.add(
                                soldOut
                            )
                            goodsRowList.add(
                                soldOut
                            )
                        }
                        // An expanded group of more than six gets the more entry after its last
                        // row, with isMore true; for example, 8 items expanded gives 8 rows and
                        // then the entry. A collapsed group never reaches this, because it breaks
                        // at row 5.
                        if (index == recommendGoodsInfoBean.goodsList[i].goodsDetailList.size - 1 && recommendGoodsInfoBean.goodsList[i].goodsDetailList.size > 6) {
                            more.isMore = isMore
                            baseMultipleLayoutBeanList.add(
                                more
                            )
                        }
                    }
                }
            }
            // Posted once per layout, after all groups have been processed.
            liveDatabaseMultipleLayoutBean.postValue(baseMultipleLayoutBeanList)
        }
    }

    var skuList: MutableList<SkuItem> = ArrayList()
    /**
     * Posts the TotalSkuBean returned by the service on liveDataTotalSkuBean; the three list
     * arguments arrive as strings already built by the caller.
     */
    fun batchAdd(
        goodsList: String,
        displayNumber: String,
        depositeAddList: String
    ) {
        request(
            {},
            {
                HttpApi.API_SERVICE_GOODS.batchAdd(
                    goodsList = goodsList,
                    displayNumber = displayNumber,
                    depositeAddList = depositeAddList
                )
            },
            {
                liveDataTotalSkuBean.postValue(it)
            },
            {
                ElvaTroApi.logApi.e(it.errorMsg)
            },
            {}
        )
    }

    var liveDataTotalSkuBean: EventLiveData<TotalSkuBean> =
        EventLiveData<TotalSkuBean>()
    /**
     * Typed Any because it carries whatever setRecommendGoodsBatchAdd gets back.
     */
    var liveDataBatch = EventLiveData<Any>()

}
