/*
 * Loads the user's browse history page by page and flattens each response into one list of date
 * header rows (type 1), each followed by its goods rows (type 2). getHistoryList keeps page and
 * historyAllList in step: a refresh resets both, while a load-more advances page and drops a
 * repeated leading date header before appending. getCancelBrowse reports the outcome of its call
 * through cancelBrowseLiveData.
 */
package com.elvatro.user.viewmodel

import com.elvatro.common.dialog.skudialog.SkuDialog
import com.elvatro.common.model.ListDataUiState
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.net.AppException
import com.elvatro.user.entity.UserBrowseHistoryShowBean
import com.elvatro.user.net.HttpsApi

class BrowseHistoryViewModel : BaseViewModel() {

    var skuDialog: SkuDialog = SkuDialog()

    /**
     * Each emission holds only the rows from the latest page, while the accumulated rows stay in
     * historyAllList.
     */
    val historyLiveData = EventLiveData<ListDataUiState<UserBrowseHistoryShowBean>>()
    //历史请求的所有集合
    val historyAllList = mutableListOf<UserBrowseHistoryShowBean>()

    val cancelBrowseLiveData = EventLiveData<Boolean>()

    //历史记录接口分页
    var page = 1
    val size = "10"

    /**
     * A refresh requests page 1 with an emptied accumulator, and any other call requests the next
     * page; page and size are sent as string values in the request map.
     */
    fun getHistoryList(isRefresh: Boolean = true) {
        if (isRefresh) {
            page = 1
            historyAllList.clear()
        } else {
            page++
        }
        val map = hashMapOf<String, String>()
        map["page"] = page.toString()
        map["size"] = size
        request({ }, { HttpsApi().API_SERVICE_USER.getBrowseList(map) }, { it ->
            //date + list
            val tempList: MutableList<UserBrowseHistoryShowBean> = mutableListOf()
            for (bean in it) {
                val dateBean = UserBrowseHistoryShowBean()
                // 1 = date header
                dateBean.type = 1
                dateBean.time = bean.date
                tempList.add(dateBean)
                for (itemBean in bean.list) {
                    val listBean = UserBrowseHistoryShowBean()
                    // 2 = goods item
                    listBean.type = 2
                    listBean.data = itemBean
                    tempList.add(listBean)
                }
            }

            //加载更多时，需要判断与已有数据的年月日相同
            if (!isRefresh) {
                // Example: history ends under header 05-02 and the new page opens with header
                // 05-02, so that header is removed and its goods rows continue under the existing
                // one; a different opening date keeps its header.
                var removeBean = UserBrowseHistoryShowBean()
                for (bean in historyAllList) {
                    if (bean.type == 1) {
                        // only the first entry of the new page can repeat an existing date header
                        for (item in tempList) {
                            if (bean.time == item.time) {
                                removeBean = item
                            }
                            break
                        }
                    }
                    tempList.remove(removeBean)
                }
            }
            //添加集合
            historyAllList.addAll(tempList)

            //处理界面信息
            val state = ListDataUiState<UserBrowseHistoryShowBean>(
                isSuccess = true,
                isRefresh = isRefresh,
                isEmpty = tempList.isEmpty(),
                hasMore = !isRefresh && !tempList.isEmpty(),
                isFirstEmpty = isRefresh && tempList.isEmpty(),
                listData = tempList
            )
            historyLiveData.value = state
        }, {
            // Undo the increment so the next load-more asks for the same page again.
            if (!isRefresh) page--
            historyLiveData.value = ListDataUiState(
                isSuccess = false,
                isRefresh = isRefresh,
                listData = arrayListOf()
            )
        })
    }

    /**
     * Emits true when the call succeeds and false when it fails.
     */
    fun getCancelBrowse(){
        request({ }, { HttpsApi().API_SERVICE_USER.getCancelBrowse() }, {
            cancelBrowseLiveData.value=true
        },{
            cancelBrowseLiveData.value=false
        })
    }
}
