/*
 * Holds one brand rebate entry for a multiple-layout list, with fields shaped for Gson and strings
 * starting empty. Its item type is fixed to the brand rebate constant so the list can pick the
 * matching layout. Nested classes carry the rebate conditions, the action buttons and an optional
 * clear-out and renew notice.
 */
package com.elvatro.library_multiple_layout.bean.brand

import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.google.gson.annotations.SerializedName
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

class BrandRebateBean : BaseMultipleLayoutBean() {

    /**
     * Overrides the base item type, so each instance reports the brand rebate view type unless
     * reassigned.
     */
    override var itemType: Int = MultipleLayoutItemType.MULTIPLE_LAYOUT_BRAND_REBATE
    var id = ""
    var showName = ""
    var agreeType = ""
    var showImage = ""
    var startTime = ""
    var endTime = ""
    var status = ""
    var statusName = ""
    var currentProgressStr = ""
    var agreementAwardStr = "" //排期返利金额范围
    var currentProgressRemark = ""
    var remark = ""
    var currentAmount = ""
    /**
     * Unlike most strings here, this one and the other nullable fields below must be null-checked
     * by readers.
     */
    var jumpUrl: String? = ""
    var requirement: String? = ""
    var accruedType = ""
    var rebateTime = ""
    var logo = ""
    var content = ""
    var conditionId = ""
    var targetRate: String? = ""
    var userAccumAmount = ""
    var userAccumSettleAmount = ""
    /**
     * Both lists start empty, so iteration needs no null check until something replaces them.
     */
    var rebateConditionVOList: List<RebateConditionVOList> = arrayListOf()
    var buttonList: List<ButtonList> = arrayListOf()



    /**
     * One rebate condition, with a numeric target and a met/unmet flag.
     */
    data class RebateConditionVOList(
        @SerializedName("id")
        var id: String  = "",
        @SerializedName("targetType")
        var targetType: String = "",
        @SerializedName("showName")
        var showName: String = "",
        @SerializedName("targetValue")
        var targetValue: Double = 0.0,
        @SerializedName("targetValueRemark")
        var targetValueRemark: String = "",
        @SerializedName("conditionRebateRemark")
        var conditionRebateRemark: String = "",
        @SerializedName("awardRemark")
        var awardRemark: String = "",
        @SerializedName("awardGoldRemark")
        var awardGoldRemark: String = "",
        @SerializedName("awardNotIncludeGoldRemark")
        var awardNotIncludeGoldRemark: String = "",
        @SerializedName("isStandards")
        var isStandards: Boolean = false,
        @SerializedName("awardGoldText")
        var awardGoldText: String = ""
    )

    /**
     * One action button; isHighlight marks how it should stand out.
     */
    data class ButtonList(
        @SerializedName("buttonName")
        var buttonName: String = "",
        @SerializedName("jumpUrl")
        var jumpUrl: String = "",
        @SerializedName("isHighlight")
        var isHighlight: Boolean = false,
        @SerializedName("buttonType")
        var buttonType: String = "",
    )

    /**
     * An inner class holds its outer bean, so it can only be created from a BrandRebateBean
     * instance; isRenew is a string defaulting to "0".
     */
    inner class TaskClearOutAndRenewInfoBean {
        var isRenew = "0"
        var content = ""
    }

    /**
     * Stays null unless set, so readers must check it before use.
     */
    var showTaskClearOutAndRenewInfo: TaskClearOutAndRenewInfoBean? = null
}
