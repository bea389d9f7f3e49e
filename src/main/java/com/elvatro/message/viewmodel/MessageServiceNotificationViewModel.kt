/*
 * Loads one group's service messages page by page and turns each server item into a layout bean
 * for a multi-layout list. getGroupMsg works out the page number, and getData appends the
 * converted beans to serviceList. serviceListDataStateEntity then records the outcome, and
 * serviceListLiveData signals observers, which should read the entity to tell success from
 * failure. getTopList is separate: it looks up this group's disturb status and relies on
 * groupsCode being set before it runs.
 */
package com.elvatro.message.viewmodel

import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.model.ListDataStateEntity
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.common.net.HttpApi
import com.elvatro.coupon.net.HttpMessageApi
import com.elvatro.library_multiple_layout.adapter.message.MultipleMessageGroupsAdapter
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.message.MessageCouponBean
import com.elvatro.library_multiple_layout.bean.message.MessageLeftIconRightContentBean
import com.elvatro.library_multiple_layout.bean.message.MessageOnlyContentBean
import com.elvatro.library_multiple_layout.bean.message.MessageTopIconBottomContentBean
import com.elvatro.message.entity.MessageGroupListBean

class MessageServiceNotificationViewModel : BaseViewModel() {

    var adapter: MultipleMessageGroupsAdapter? = null
    var serviceListDataStateEntity = ListDataStateEntity()
    var serviceListLiveData = EventLiveData<Boolean>()
    var servicePage = 1
    var serviceList = mutableListOf<BaseMultipleLayoutBean>()
    /**
     * Keeps -1 until getTopList finds an entry whose groupCode equals groupsCode.
     */
    var disturbStatus = -1
    var groupsCode = ""

    fun getTopList(){
        request(
            {
            },
            {
                HttpApi().API_SERVICE_COMMON.getTopList()
            },
            {
                // Scans the whole list without stopping early, so if several entries share the
                // code, the last one sets disturbStatus.
                for (item in it) {
                    if (item.groupCode == groupsCode) {
                        disturbStatus = item.disturbStatus
                    }
                }
            },
            {
            }
        )
    }

    fun getGroupMsg(groupCode: String, isRefresh: Boolean) {
        // A refresh restarts at page 1 and empties serviceList before the request is sent, so a
        // failed refresh leaves the list empty. A load-more call moves to the next page instead.
        if (isRefresh) {
            servicePage = 1
            serviceList.clear()
        } else {
            servicePage += 1
        }
        val params = HashMap<String, String>()
        params["groupCode"] = groupCode
        params["lastMsgId"] = ""
        params["page"] = servicePage.toString()
        params["size"] = "10"

        request(
            {

            },
            {
                HttpMessageApi.API_SERVICE_MESSAGE.getMsg(toBodyFormData(params))
            },
            {
                // Appends rather than replaces, which is why a refresh clears serviceList up
                // front.
                getData(it)

                serviceListDataStateEntity.apply {
                    this.isRefresh = false
                    isSuccess = true
                    isEmpty = it.isEmpty()
                    // The bare isRefresh here is the function parameter, because locals take
                    // precedence over the apply receiver's property. For example, a refresh that
                    // returns zero items sets isFirstEmpty to true, while an empty load-more page
                    // sets it to false.
                    isFirstEmpty = it.isEmpty() && isRefresh
                    // Any non-empty page counts as having more. A page of 3 items sets hasMore to
                    // true, and only the next empty page sets it to false.
                    hasMore = isNotNullOrEmpty(it)
                    errMessage = ""

                }
                // Posts true on both success and failure; only the entity's isSuccess tells the
                // two apart.
                serviceListLiveData.postValue(true)
            },
            {
                // Takes back the increment from this load-more, so the next call asks for the same
                // page again. A refresh needs no rollback because it always restarts at 1.
                if (!isRefresh) {
                    servicePage -= 1
                }
                // Only these three fields change on failure. isEmpty, hasMore and errMessage keep
                // the values from the last successful call.
                serviceListDataStateEntity.apply {
                    this.isRefresh = false
                    isSuccess = false
                    isFirstEmpty = false
                }
                serviceListLiveData.postValue(true)
            }, isShowLoading = true
        )
    }

    /**
     * Converts items in server order and adds them to the end of serviceList, whose contents
     * persist across calls.
     */
    fun getData(result: List<MessageGroupListBean>) {
        if (isNotNullOrEmpty(result)) {
            result.forEach {
                val msgHeader = it.msgHeader
                val msgBody = it.msgBody
                val msgStyleInfo = msgBody.ext.msgStyleInfo
                // Styles "1" to "4" each map to one bean type. Items with any other msgStyle are
                // skipped and add nothing to the list.
                when (it.msgStyle) {
                    "1" -> {
                        serviceList.add(
                            MessageOnlyContentBean(
                                msgHeader.headerIcon,
                                msgHeader.headerName,
                                msgHeader.dateStr,
                                msgBody.linkType,
                                msgBody.linkUrl,
                                msgBody.startTime,
                                msgBody.endTime,
                                msgBody.title,
                                msgBody.content
                            )
                        )
                    }
                    "2" -> {
                        // Styles 2 and 3 pass the same arguments, including imageUrl; they differ
                        // only in the bean type created.
                        serviceList.add(
                            MessageTopIconBottomContentBean(
                                msgHeader.headerIcon,
                                msgHeader.headerName,
                                msgHeader.dateStr,
                                msgBody.linkType,
                                msgBody.linkUrl,
                                msgBody.startTime,
                                msgBody.endTime,
                                msgBody.title,
                                msgBody.content,
                                msgBody.imageUrl
                            )
                        )
                    }
                    "3" -> {
                        serviceList.add(
                            MessageLeftIconRightContentBean(
                                msgHeader.headerIcon,
                                msgHeader.headerName,
                                msgHeader.dateStr,
                                msgBody.linkType,
                                msgBody.linkUrl,
                                msgBody.startTime,
                                msgBody.endTime,
                                msgBody.title,
                                msgBody.content,
                                msgBody.imageUrl
                            )
                        )
                    }
                    "4" -> {
                        // The coupon style fills the title position with msgStyleInfo.code and
                        // takes the coupon fields, plus a second title, from msgStyleInfo instead
                        // of msgBody.
                        serviceList.add(
                            MessageCouponBean(
                                msgHeader.headerIcon,
                                msgHeader.headerName,
                                msgHeader.dateStr,
                                msgBody.linkType,
                                msgBody.linkUrl,
                                msgBody.startTime,
                                msgBody.endTime,
                                msgStyleInfo.code,
                                msgBody.content,
                                msgStyleInfo.couponType,
                                msgStyleInfo.discount,
                                msgStyleInfo.discountValue,
                                msgStyleInfo.id,
                                msgStyleInfo.threshold,
                                msgStyleInfo.title
                            )
                        )
                    }
                }
            }
        }
    }

}
