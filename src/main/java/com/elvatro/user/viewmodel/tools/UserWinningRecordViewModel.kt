/*
 * Loads winning records ten per page, accumulates them in recordList and publishes a
 * ListDataStateEntity snapshot plus a tips string through recordListLiveData. A refresh resets to
 * page 1 and clears the list, while loading more advances the page first and steps it back on
 * failure so the same page is requested again. getData merges each page into the list before the
 * state flags are set, so observers see the updated list.
 */
package com.elvatro.user.viewmodel.tools

import com.elvatro.common.model.ListDataStateEntity
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.user.adapter.tools.RecordListAdapter
import com.elvatro.user.entity.WinningRecordBean
import com.elvatro.user.net.HttpsApi

/**
 * 中奖列表展示
 */
class UserWinningRecordViewModel : BaseViewModel() {
    var adapter: RecordListAdapter? = null
    var recordPage = 1
    var recordList = mutableListOf<WinningRecordBean.Content>()
    var recordListDataStateEntity = ListDataStateEntity()
    var recordListLiveData: EventLiveData<Boolean> = EventLiveData()
    var tips = "为你展示近一个月的中奖数据"
    fun getRecordList(isRefresh: Boolean) {
        if (isRefresh) {
            recordPage = 1
            recordList.clear()
        } else {
            // Incremented before the call, so a failed request must undo it (see the failure
            // branch).
            recordPage++
        }
        request(
            { },
            {
                HttpsApi().API_SERVICE_COMMON_TOOLS.getRecordList(recordPage, 10)
            },
            { result ->
                getData(result!!)
                recordListDataStateEntity.isRefresh = isRefresh
                recordListDataStateEntity.isSuccess = true
                // isEmpty describes only this page, not the accumulated list.
                recordListDataStateEntity.isEmpty = result.content.isEmpty()
                // Only a refresh can make the whole list empty, because a load-more keeps earlier
                // items.
                recordListDataStateEntity.isFirstEmpty = result.content.isEmpty() && isRefresh
                // The end is detected only when a page comes back empty; a short page still
                // reports more.
                recordListDataStateEntity.hasMore = result.content.isNotEmpty()
                recordListDataStateEntity.errMessage = ""
                tips = result.tips
                recordListLiveData.postValue(true)
            },
            {
                // Undo the increment so the next load-more asks for the same page again.
                if (!isRefresh) recordPage--
                recordListDataStateEntity.isRefresh = isRefresh
                recordListDataStateEntity.isSuccess = false
                // isEmpty, hasMore and errMessage keep their values from the last success.
                recordListDataStateEntity.isFirstEmpty = false
                recordListLiveData.postValue(true)
            },
            isShowLoading = true
        )
    }

    // 新一页的首组与已有末组同一时间时，合并到末组
    private fun getData(record: WinningRecordBean) {
        if (recordList.size > 0) {
            val last = recordList[recordList.size - 1]
            // Example: if the list ends with a group whose time is T and the new page starts with
            // time T, that group's items go into the existing last group, and only the page's
            // groups from index 1 onward are appended.
            if (record.content.size > 0 && record.content[0].time == last.time) {
                // Mutates the held last element in place rather than replacing it.
                last.data.addAll(record.content[0].data)
                for (content in record.content.subList(1, record.content.size)) {
                    this.recordList.add(content)
                }
            } else {
                recordList.addAll(record.content)
            }
        } else {
            recordList.addAll(record.content)
        }
    }

}
