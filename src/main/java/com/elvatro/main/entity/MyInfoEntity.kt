/*
 * Describes the JSON body of a user-profile response so that Gson can map it into Kotlin objects.
 * Nested data classes cover each compound section, such as assets, navigation entries, rebates,
 * membership and carousels. Each serialized property names its JSON key through @SerializedName,
 * so the Kotlin name can differ from the key. All properties are mutable holders, and when a key
 * is missing they keep their defaults: empty strings, empty lists or fresh nested objects. Nav and
 * Indentity are each reused by two fields, so a change to either shape affects both fields.
 */
package com.elvatro.main.entity

import com.google.gson.annotations.SerializedName
import com.elvatro.core.net.AppException

data class MyInfoEntity(
    @Transient var appException: AppException? = null, var isSuccess: Boolean = false,
    @SerializedName("assets")
    var assets: List<Asset> = ArrayList(),
    @SerializedName("avatar")
    var avatar: String = "",
    @SerializedName("bdMobile")
    var bdMobile: String = "",
    @SerializedName("callUs")
    var callUs: String = "",
    @SerializedName("bdName")
    var bdName: String = "",
    @SerializedName("behavior")
    var behavior: List<Nav> = ArrayList(),//获取用户行为区域
    @SerializedName("buyBalance")
    var buyBalance: String = "",
    @SerializedName("carouselList")
    var carouselList: CarouselList = CarouselList(),
    @SerializedName("couponCount")
    var couponCount: String = "",
    @SerializedName("currentCustomerType")
    var currentCustomerType: String = "",
    @SerializedName("customerIcon")
    var customerIcon: String = "",
    @SerializedName("gender")
    var gender: String = "",
    @SerializedName("isEmployee")
    var isEmployee: String = "",
    @SerializedName("maskMobile")
    var maskMobile: String = "",
    @SerializedName("memberIdentity")
    var memberIdentity: String = "",
    @SerializedName("mobile")
    var mobile: String = "",
    @SerializedName("money")
    var money: String = "",
    @SerializedName("nav")
    var nav: List<Nav> = ArrayList(), //我的区域
    @SerializedName("point")
    var point: String = "",
    @SerializedName("role")
    var role: List<String> = ArrayList(),
    @SerializedName("roleName")
    var roleName: RoleName = RoleName(),
    @SerializedName("store")
    var store: String = "",
    @SerializedName("trueName")
    var trueName: String = "",
    @SerializedName("userName")
    var userName: String = "",
    @SerializedName("virtualMoney")
    var virtualMoney: String = "",

    @SerializedName("depositInfo")
    var depositInfo: DepositInfoBean? = null, //缴保信息
    @SerializedName("identity")
    var identity: List<String> = ArrayList(), //用户标识 数组
    @SerializedName("identityKF")
    var identityKF: Indentity = Indentity(), //销售顾问 对象
    @SerializedName("identityBD")
    var identityBD: Indentity = Indentity(), //大区经理 对象
    @SerializedName("rebate")
    var rebate: List<Rebate> = ArrayList(),
    @SerializedName("vipInfo")
    var vipInfo: VipInfo = VipInfo()
) {
    // One entry of the rebate list. renewStatus, status and agreeType default to -1, which is
    // outside the 0/1 range the comments give. A response without "renewStatus", for example,
    // leaves -1, so a check against either 0 or 1 is false. targetRate defaults to 0.0, and each
    // of the three jump links is empty when absent.
    data class Rebate(
        @SerializedName("id")
        var id: String = "",
        @SerializedName("showName")
        var showName: String = "",
        @SerializedName("content")
        var content: String = "",
        @SerializedName("conditionId")
        var conditionId: String = "",
        @SerializedName("logo")
        var logo: String = "",
        @SerializedName("renewStatus")
        var renewStatus: Int = -1,//是否显示“续签”,0-否，1-是
        @SerializedName("status")
        var status: Int = -1,//是否已置顶，0-否，1-是
        @SerializedName("agreeType")
        var agreeType: Int = -1,
        @SerializedName("targetRate")
        var targetRate: Double = 0.0,
        @SerializedName("rebateConditionVOList")
        var rebateConditionVOList: List<RebateConditionVOList> = ArrayList(),
        @SerializedName("detailJumpLink")
        var detailJumpLink: String = "",
        @SerializedName("homePageJumpLink")
        var homePageJumpLink: String = "",
        @SerializedName("renewJumpLink")
        var renewJumpLink: String = "",
        @SerializedName("actualValue")
        var actualValue: String = ""
    ) {
        /**
         * Despite its plural name, each instance is one condition inside rebateConditionVOList.
         * targetValue is numeric, while the remark fields are display text. isStandards defaults
         * to false, so a missing key reads the same as an explicit false.
         */
        data class RebateConditionVOList(
            @SerializedName("id")
            var id: String = "",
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

            @SerializedName("awardGoldRemark") //黄金返利文案
            var awardGoldRemark: String = "",

            @SerializedName("awardNotIncludeGoldRemark") //金额文案
            var awardNotIncludeGoldRemark: String = "",

            @SerializedName("isStandards") //是否金额达成
            var isStandards: Boolean = false,

            @SerializedName("awardGoldText") //黄金文案
            var awardGoldText: String = ""

        )
    }

    //    它与imgUrl字段二选一
    data class Indentity(
        @SerializedName("name")
        var name: String = "",
        @SerializedName("imgUrl")
        var imgUrl: String = "",
        @SerializedName("bgColor")
        var bgColor: String = "",
        @SerializedName("arrowTag")
        var arrowTag: String = ""
    )

    // Holds the membership panel data in vipInfo. rightsList is declared MutableList, unlike the
    // other lists here, so code holding the object can add or remove rights in place.
    data class VipInfo(
        @SerializedName("isMembership")
        var isMembership: Boolean = false,
        @SerializedName("subTitle")
        var subTitle: String = "",
        @SerializedName("suffixWord")
        var suffixWord: String = "",
        @SerializedName("isShow")
        var isShow: Boolean = false, //判断是否非会员：true-是，false-否
        @SerializedName("backgroundImage")
        var backgroundImage: String = "",
        @SerializedName("iconImage")
        var iconImage: String = "",
        @SerializedName("btnImage")
        var btnImage: String = "",
        @SerializedName("jumpUrl")
        var jumpUrl: String = "",
        @SerializedName("rightsList")
        var rightsList: MutableList<RightsList> = ArrayList()
    ) {
        /**
         * One right shown in the membership panel, with its name, type string and image address.
         */
        data class RightsList(
            @SerializedName("rightsName")
            var rightsName: String = "",
            @SerializedName("rightsType")
            var rightsType: String = "",
            @SerializedName("rightsImage")
            var rightsImage: String = ""
        )
    }


    // The JSON key comes from @SerializedName, not the property name. MEMBER is filled from
    // "member", so renaming a property here does not change what is parsed.
    data class RoleName(
        @SerializedName("iNTENTOFFLINESALESMAN")
        var INTENTOFFLINESALESMAN: String = "",
        @SerializedName("member")
        var MEMBER: String = ""
    )

    // One item of the assets list. value is kept as text, and target together with targetType
    // describes where the item leads.
    data class Asset(
        @SerializedName("icon")
        var icon: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("tag")
        var tag: String = "",
        @SerializedName("target")
        var target: String = "",
        @SerializedName("targetType")
        var targetType: String = "",
        @SerializedName("value")
        var value: String = ""
    )

    // Groups the two carousel lists. Both default to a new ArrayList, so a missing key yields an
    // empty list rather than null.
    data class CarouselList(
        @SerializedName("positionOne")
        var positionOne: List<PositionOne> = ArrayList(),
        @SerializedName("positionSecond") //视频
        var positionSecond: List<PositionSecond> = ArrayList()
    ) {
        /**
         * PositionOne and PositionSecond carry the same three keys but are separate types, so a
         * change to one does not carry over to the other.
         */
        data class PositionOne(
            @SerializedName("id")
            var id: String = "",
            @SerializedName("imageUrl")
            var imageUrl: String = "",
            @SerializedName("jumpUrl")
            var jumpUrl: String = ""
        )

        data class PositionSecond(
            @SerializedName("id")
            var id: String = "",
            @SerializedName("imageUrl")
            var imageUrl: String = "",
            @SerializedName("jumpUrl")
            var jumpUrl: String = ""
        )
    }

    // Entry type shared by the behavior and nav lists of the outer class. anonymous is an Int that
    // defaults to 0. lowVersion is kept as a string, so it is not compared as a number here.
    data class Nav(
        @SerializedName("anonymous")
        var anonymous: Int = 0,
        @SerializedName("customerType")
        var customerType: String = "",
        @SerializedName("icon")
        var icon: String = "",
        @SerializedName("lowVersion")
        var lowVersion: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("tag")
        var tag: String = "",
        @SerializedName("target")
        var target: String = "",
        @SerializedName("targetType")
        var targetType: String = ""
    )

}
