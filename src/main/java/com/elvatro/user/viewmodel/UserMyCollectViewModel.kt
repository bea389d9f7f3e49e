/*
 * Holds the state of a saved-goods list screen that can be shown in three modes: plain view, edit
 * mode (selecting items to remove from the saved list) and batch-add mode (selecting items to add
 * to the cart). A fetched page goes through addGoods into the default list, which is then copied
 * into a select list (all rows) and a batch-add list (rows of type "goods" only).
 * upDataCollectGoodsList publishes one of the three lists, chosen by the edit and batch-add flags.
 * Selection helpers change item flags in place and then republish, and later calls read the
 * selection back from the published list. Most methods call !! on the edit, batch-add or
 * single-select LiveData, so the screen must set those values before calling them.
 */
package com.elvatro.user.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.common.dialog.skudialog.SkuDialog
import com.elvatro.common.entity.GoodsListBean
import com.elvatro.common.entity.SkuItem
import com.elvatro.common.entity.TotalSkuBean
import com.elvatro.common.model.ListDataUiState
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.util.JsonUtil
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.filter.FilterViewModel
import com.elvatro.user.entity.MyCollectGoodsBean
import com.elvatro.user.entity.SearchGoodsBean
import com.elvatro.user.entity.UserMyCollectGoodsBean
import com.elvatro.user.net.HttpsApi

/**
 * Supplies its own filter source by overriding getFiltrateList; the rest of the filter state comes
 * from FilterViewModel.
 */
class UserMyCollectViewModel : FilterViewModel() {
    //选中数量
    var goodsSelectSize = 0

    var hasDisable = false

    //sku弹框
    var skuDialog = SkuDialog()

    //我的收藏商品数据-原始数据
    val userMyCollectGoodsOriginalLiveData =
        EventLiveData<ListDataUiState<UserMyCollectGoodsBean>>()

    //我的收藏商品数据-筛选后
    val userMyCollectGoodsLiveData = MutableLiveData<MyCollectGoodsBean>()

    //取消收藏商品返回
    val cancelLiveData = EventLiveData<Boolean>()

    //清除置灰商品返回
    val cancelDisableLiveData = EventLiveData<Boolean>()


    //加入购物车返回
    val cartTotalSkuLiveData = EventLiveData<TotalSkuBean>()

    //收藏商品选择集合
    val userMyCollectGoodsSelectList: MutableList<UserMyCollectGoodsBean> = ArrayList()

    //收藏商品批量添加集合
    val userMyCollectGoodsBatchAddList: MutableList<UserMyCollectGoodsBean> = ArrayList()

    //收藏商品默认集合
    val userMyCollectGoodsDefaultList: MutableList<UserMyCollectGoodsBean> = ArrayList()

    //是否是编辑模式
    var isEditLiveData = EventLiveData<Boolean>()

    //是否是批量添加
    var isBatchAddLiveData = EventLiveData<Boolean>()

    //是否全选
    var isSelectAllLiveData = EventLiveData<Boolean>()

    //是否单选关闭全选/取消全选功能
    var isSingleSelectLiveData = EventLiveData<Boolean>()

    //是否刷新页面
    var isNeedRefresh = true

    //商品接口查询条件
    val paramGoodsMap = mutableMapOf<String, String>()

    /** 是否刷新 */
    var isRefresh = true

    //类目id,默认全部“”
    var categoryId = ""

    //品牌ID 默认全部 “”
    var brandId = ""

    /** 商品查询 促销 */
    var isSales: String = ""

    /** 分页 页数 */
    var page = 1

    /** 分页 每页数量 */
    val size = "10"

    /**
     * 加入购物车需要的参数组
     */
    val batchAddList: MutableList<SkuItem> = mutableListOf()

    override fun getFiltrateList() {
        // On failure, all three filter LiveData get an empty, unsuccessful state, so the filter UI
        // still gets a value to render.
        request({}, block = {
            HttpsApi().API_SERVICE_USER.getMyCollectFiltrate()
        }, success = {
            initFiltrate(it)
        }, error = {
            filtrateFirstLiveData.value = ListDataUiState(false, "", true, false, false, false, ArrayList())
            filtrateSecondLiveData.value = ListDataUiState(false, "", true, false, false, false, ArrayList())
            filtrateRightLiveData.value = ListDataUiState(false, "", true, false, false, false, ArrayList())
        }, {})
    }

    //批量取消收藏
    fun postCancelCollectGoods() {
        // Header rows are skipped and the skuCodes of the selected rows are sent comma-joined,
        // e.g. "A1,B2".
        val ids = ArrayList<String>()
        userMyCollectGoodsOriginalLiveData.value?.listData?.forEachIndexed { _, userMyCollectGoodsBean ->
            if (userMyCollectGoodsBean.isSelect && userMyCollectGoodsBean.itemType != MultipleLayoutItemType.MULTIPE_LAYOUT_MYCOLLECT_HEADER) ids.add(userMyCollectGoodsBean.data.skuCode)
        }
        request({}, block = {
            HttpsApi().API_SERVICE_USER.postCancelCollectGoods(ids.joinToString(",") { it })
        }, success = {
            cancelLiveData.value = true
        }, error = {
            cancelLiveData.value = false
        }, {})
    }

    //清除置灰商品
    fun getCancelDisable() {
        request({}, block = {
            HttpsApi().API_SERVICE_USER.getCancelDisable()
        }, success = {
            cancelDisableLiveData.value = true
        }, error = {
            cancelDisableLiveData.value = false
        }, {})
    }

    //获取商品列表
    fun getGoodsList() {
        //分页
        if (isRefresh) {
            // A refresh always restarts at the first page.
            page = 1
        } else {
            // Load-more moves ahead one page, and the error branch steps it back: page 3 becomes
            // 4, and if the request fails it returns to 3, so a retry asks for 4 again.
            page++
        }
        val map = HashMap<String, String>()
        //分页
        map["page"] = page.toString()
        map["size"] = size
        // "0" is sent in batch-add mode and "1" otherwise.
        map["isNeedDisable"] = if (isBatchAddLiveData.value!!) "0" else "1"
        getFilterParam(map)
        // The same filter call runs on the request map and on the cleared paramGoodsMap, so
        // paramGoodsMap keeps only what that call adds, without page, size or isNeedDisable.
        paramGoodsMap.clear()
        getFilterParam(paramGoodsMap)
        request({}, block = {
            HttpsApi().API_SERVICE_USER.getMyCollectGoods(map)
        }, success = {
            //请求成功
            userMyCollectGoodsLiveData.value = it
        }, error = {
            if (!isRefresh) page--
            userMyCollectGoodsLiveData.value = null
        }, {}, isShowLoading = true)
    }

    //修改多选框状态
    fun editCollectGoodsList(isEdits: Boolean) {
        // addGoods fills the select list with references to the default list's objects, so these
        // flag changes also show in the default list.
        userMyCollectGoodsSelectList.forEach {
            it.isEdit = isEdits
        }
        upDataCollectGoodsList()
    }

    fun batchAddCollectGoodsList(isBatchAdd: Boolean) {
        // Only "goods" rows take the batch-add checkbox state.
        userMyCollectGoodsBatchAddList.forEach {
            it.isEdit = isBatchAdd
        }
        upDataCollectGoodsList()
    }


    //重置选中状态
    fun resetGoodsList() {
        // Edit mode takes priority; batch-add items are cleared only when edit mode is off.
        if (isEditLiveData.value!!) {
            userMyCollectGoodsSelectList.forEach {
                it.isSelect = false
            }
        } else {
            if (isBatchAddLiveData.value!!) {
                userMyCollectGoodsBatchAddList.forEach {
                    it.isSelect = false
                }
            }
        }
        //恢复全选为false
        isSelectAllLiveData.value = false
        upDataCollectGoodsList()
    }

    //是否全选判断
    fun upDataAllSelectStatus() {
        // When no list has been published, the method still reports select-all as true.
        if (null != userMyCollectGoodsOriginalLiveData.value) {
            userMyCollectGoodsOriginalLiveData.value?.listData?.forEach {
                // Rows of type "isFailure" are the title row for disabled goods and never block
                // select-all, while disabled rows of type "failure" do.
                if (it.type != "isFailure") {
                    if (!it.isSelect) {
                        isSelectAllLiveData.value = false
                        getSelectGoodsNum()
                        return
                    }
                }
            }
            // Reached only when every non-title row is selected; an empty list also lands here.
            isSelectAllLiveData.value = true
            getSelectGoodsNum()
            return
        }
        isSelectAllLiveData.value = true
        getSelectGoodsNum()
    }

    fun getSelectGoodsNum() {
        // Reset before counting, so repeated calls don't add up; the title row is left out of the
        // count.
        goodsSelectSize = 0
        if (null != userMyCollectGoodsOriginalLiveData.value) {
            userMyCollectGoodsOriginalLiveData.value?.listData?.forEach {
                if (it.type != "isFailure") {
                    if (it.isSelect) goodsSelectSize += 1
                }
            }
        }
    }
    //全选
    fun selectAllCollectGoodsList(isSelectAll: Boolean) {
        // Only the list for the current mode is changed. A deselect is ignored while single-select
        // is on, so unchecking one item only turns off the select-all state and leaves the other
        // selections.
        if (isEditLiveData.value!!) {
            if (isSelectAll) {
                userMyCollectGoodsSelectList.forEach {
                    it.isSelect = true
                }
            } else if (!isSingleSelectLiveData.value!!) {
                userMyCollectGoodsSelectList.forEach {
                    it.isSelect = false
                }
            }
        } else {
            if (isBatchAddLiveData.value!!) {
                if (isSelectAll) {
                    userMyCollectGoodsBatchAddList.forEach {
                        it.isSelect = true
                    }
                } else if (!isSingleSelectLiveData.value!!) {
                    userMyCollectGoodsBatchAddList.forEach {
                        it.isSelect = false
                    }
                }
            }
        }
        // In single-select mode the list isn't republished, because only the select-all state
        // changed.
        if (!isSingleSelectLiveData.value!!) {
            upDataCollectGoodsList()
        }
    }

    /**
     * 加入购物车单选或多选接口
     *
     */

    fun batchAddGoods() {
        // Cleared first, so it only ever holds the SKUs of the latest call.
        batchAddList.clear()
        val goodsList: MutableList<GoodsListBean> = ArrayList()
        // Items are read from whatever list is published, so the mode the screen is in decides
        // which rows count.
        userMyCollectGoodsOriginalLiveData.value?.listData?.forEachIndexed { index, userMyCollectGoodsBean ->
            if (userMyCollectGoodsBean.isSelect) {
                val listBean = GoodsListBean()
                listBean.goods_id = userMyCollectGoodsBean.data.skuId
                // Each selected item is added at its minimum order quantity.
                listBean.num = userMyCollectGoodsBean.data.minOrderQuantity
                listBean.traceId = userMyCollectGoodsBean.data.traceId
                goodsList.add(listBean)
                val skuItem = SkuItem()
                skuItem.sku_id = userMyCollectGoodsBean.data.skuId
                skuItem.trace_id = userMyCollectGoodsBean.data.traceId
                // pid_id records the item's position in the published list, and title rows count
                // in that position.
                skuItem.pid_id = index
                batchAddList.add(skuItem)
            }
        }
        // With nothing selected, no request is sent and cartTotalSkuLiveData doesn't fire.
        if (goodsList.isEmpty()) return
        // A single bean is filled by whichever branch runs, carrying the success flag with either
        // the cart total or the error message.
        val bean = TotalSkuBean()
        request({}, block = {
            HttpsApi().API_SERVICE_USER.batchAdd(JsonUtil.toJson(goodsList))
        }, success = {
            bean.isAddSuccess = true
            bean.totalSku = it.totalSku
            cartTotalSkuLiveData.value = bean
        }, error = {
            bean.isAddSuccess = false
            bean.msg = it.errorMsg
            cartTotalSkuLiveData.value = bean
        }, {}, isShowLoading = true, isShowToast = true)
    }

    //刷新列表状态
    fun upDataCollectGoodsList() {
        // The ListDataUiState always says a successful, non-empty refresh with no more pages,
        // whatever the list holds. The list instance itself is passed, not a copy.
        if (isEditLiveData.value!!) {
            userMyCollectGoodsOriginalLiveData.value = ListDataUiState(
                isSuccess = true, isRefresh = true, isEmpty = false, hasMore = false, isFirstEmpty = false,
                listData = userMyCollectGoodsSelectList
            )
        } else {
            if (isBatchAddLiveData.value!!) {
                userMyCollectGoodsOriginalLiveData.value = ListDataUiState(
                    isSuccess = true, isRefresh = true, isEmpty = false, hasMore = false, isFirstEmpty = false,
                    listData = userMyCollectGoodsBatchAddList
                )
            } else {
                userMyCollectGoodsOriginalLiveData.value = ListDataUiState(
                    isSuccess = true, isRefresh = true, isEmpty = false, hasMore = false, isFirstEmpty = false,
                    listData = userMyCollectGoodsDefaultList
                )
            }
        }
    }


    /**
     * 添加商品数据
     */
    fun addGoods(bean: MyCollectGoodsBean) {
        //保存的商品不为空
        if (bean.normalList.isNotEmpty()) {
            // New rows start selected if select-all is on, so a page loaded after select-all comes
            // in checked.
            val goodsList: MutableList<UserMyCollectGoodsBean> = java.util.ArrayList()
            bean.normalList.forEach {
                goodsList.add(
                    UserMyCollectGoodsBean(
                        data = it, type = "goods", isSelect = isSelectAllLiveData.value!!
                    )
                )
            }

            //插入正常商品, 查找失效标题位置
            val disableTitleIndex = userMyCollectGoodsDefaultList.indexOfFirst { it.type == "isFailure" }
            // Normal goods go just before the disabled-goods title, so they stay above it. For
            // example, [g1, g2, title, f1] plus g3 becomes [g1, g2, g3, title, f1].
            if (disableTitleIndex != -1) {
                userMyCollectGoodsDefaultList.addAll(disableTitleIndex, goodsList)
            } else {
                // With no title yet, normal goods are appended at the end.
                userMyCollectGoodsDefaultList.addAll(goodsList)
            }
        }
        //失效商品不为空
        if (bean.disableList.isNotEmpty()) {
            //先判断是否有失效标题
            var hasDisableTitle = false
            userMyCollectGoodsDefaultList.forEachIndexed { _, userMyCollectGoodsBean ->
                if (userMyCollectGoodsBean.type == "isFailure") {
                    hasDisableTitle = true
                    // Returning from the lambda only ends this element's step, and the scan then
                    // goes on through the other rows.
                    return@forEachIndexed
                }
            }
            //无失效标题，添加一个
            if (!hasDisableTitle) userMyCollectGoodsDefaultList.add(
                UserMyCollectGoodsBean(
                    data = SearchGoodsBean.SearchGoodsAllBean(), type = "isFailure"
                )
            )

            // The disabled rows get type "failure", so they aren't taken into the batch-add list.
            val disableTypeList: MutableList<UserMyCollectGoodsBean> = java.util.ArrayList()
            bean.disableList.forEach {
                disableTypeList.add(
                    UserMyCollectGoodsBean(
                        data = it, type = "failure", isSelect = isSelectAllLiveData.value!!
                    )
                )
            }
            //插入失效商品,查找失效标题位置
            val disableTitleIndex = userMyCollectGoodsDefaultList.indexOfFirst { it.type == "isFailure" }
            // Both branches place the disabled goods at the end of the list. A title that was just
            // added sits last, so index + 1 is the end. Continuing the example, f2 gives [g1, g2,
            // g3, title, f1, f2].
            if (hasDisableTitle) {
                userMyCollectGoodsDefaultList.addAll(disableTypeList)
            } else {
                userMyCollectGoodsDefaultList.addAll(disableTitleIndex + 1, disableTypeList)
            }

        }
        // The batch-add list is rebuilt from the whole default list, so it holds only "goods" rows
        // and never the title or disabled rows.
        val goodsList: MutableList<UserMyCollectGoodsBean> = java.util.ArrayList()
        userMyCollectGoodsDefaultList.forEach {
            if (it.type == "goods") {
                goodsList.add(it)
            }
        }
        userMyCollectGoodsBatchAddList.clear()
        userMyCollectGoodsSelectList.clear()
        userMyCollectGoodsBatchAddList.addAll(goodsList)
        // The select list mirrors every row of the default list, including the title and disabled
        // rows.
        userMyCollectGoodsSelectList.addAll(userMyCollectGoodsDefaultList)
        // The list for the current mode is republished so the screen shows the merged page.
        upDataCollectGoodsList()
    }


    //恢复全选状态
    fun restSelectStatus() {
        // Only the flag is cleared; item flags stay as they are and nothing is republished.
        isSelectAllLiveData.value = false
    }

    fun getCartSkuNum() {}
}
