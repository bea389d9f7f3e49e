/*
 * Turns the brand equity response into an ordered list of multiple-layout beans for one screen,
 * and swaps in a single coupon row after that coupon is claimed. getEquityData clears and refills
 * equityData, then posts 0 to equityLiveData. postGetCoupon replaces one row and posts that row's
 * index. Observers read equityData after each post, so the positions they pass back must come from
 * the latest build.
 */
package com.elvatro.brand.viewmodel

import androidx.lifecycle.MutableLiveData
import com.elvatro.brand.net.HttpApi
import com.elvatro.common.ext.default_
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.brand.BrandCouponTitleBean
import com.elvatro.library_multiple_layout.bean.goods.GoodsCouponViewBottomBean
import com.elvatro.library_multiple_layout.bean.line.Line10Bean
import com.elvatro.library_multiple_layout.bean.main.ADBean
import com.elvatro.library_multiple_layout.bean.main.MuTTwelveBean

class BrandEquityViewModel : BaseViewModel() {
    /**
     * getEquityData posts 0 on both success and error, and postGetCoupon posts the index it
     * replaced.
     */
    val equityLiveData = MutableLiveData<Int>()
    /**
     * It is cleared and refilled in place, so anyone holding this reference sees the new rows.
     */
    var equityData = mutableListOf<BaseMultipleLayoutBean>()

    /**
     * 获取品牌权益数据
     */
    fun getEquityData(brandStoreCode: String, brandId: String) {
        // On error the list is neither cleared nor refilled, so the previous rows stay while 0 is
        // still posted.
        request(
            start = {},
            block = { HttpApi.API_BRAND_STORE.getBrandEquity(brandStoreCode, brandId) },
            success = {
                equityData.clear()
                it.rebate?.let { item ->
                    if (item.id.isNotNullOrEmpty()) {
                        // The rebate row is added only when its id is not empty.
                        equityData.add(item)
                    }
                }
                it.offlinePerimeter?.let { item ->
                    if (item.perimeterList.isNotNullOrEmpty()) {
                        // Each perimeter entry is stamped with the brandStoreCode passed to this
                        // call.
                        item.perimeterList?.forEach { t ->
                            t.brandStoreCode = brandStoreCode
                        }
                        equityData.add(item)
                    }
                }
                it.adConfig?.forEach { itemAd ->
                    this.equityData.add(Line10Bean())
                    // Every ad config is preceded by the Line10Bean added above, so a moduleType
                    // other than B3, T1 or T12 leaves only that divider. For example, configs B3
                    // then X give divider, ad bean, divider.
                    when (itemAd.moduleType) {
                        "B3" -> {
                            // An empty or null list still adds the bean, just with no images.
                            val adBean = ADBean()
                            adBean.marginLeft = 10
                            adBean.marginRight = 10
                            adBean.code = itemAd.code
                            if (itemAd.list.isNotNullOrEmpty()) {
                                itemAd.list?.forEach { image ->
                                    adBean.imageList.add(
                                        ADBean.AdImage().apply {
                                            this.image = image.image
                                            target = image.target
                                        }
                                    )
                                }
                            }
                            this.equityData.add(adBean)
                        }
                        "T1" -> {
                            // T1 takes its single image and target from the config itself.
                            val adBean = ADBean()
                            adBean.marginLeft = 10
                            adBean.marginRight = 10
                            adBean.code = itemAd.code
                            adBean.ADbg = itemAd.image
                            adBean.target = itemAd.target
                            this.equityData.add(adBean)
                        }
                        "T12" -> {
                            val mustTwelveBean = MuTTwelveBean()
                            mustTwelveBean.marginLeft = 10
                            mustTwelveBean.marginRight = 10
                            mustTwelveBean.code = itemAd.code
                            if (itemAd.list.isNotNullOrEmpty()) {
                                itemAd.list?.forEach { listItem ->
                                    mustTwelveBean.imagelist.add(
                                        MuTTwelveBean.ImageList().apply {
                                            image = listItem.image
                                            target = listItem.target
                                            title = listItem.title
                                        }
                                    )
                                }
                            }
                            this.equityData.add(mustTwelveBean)
                        }
                    }
                }
                it.couponList?.let { couponList ->
                    if (couponList.list.isNotNullOrEmpty()) {
                        // The coupon block is a title, each coupon, then a bottom bean, and it
                        // appears only when the list is non-empty. isMore is true only when
                        // default_(moreBtn, "0") returns "1".
                        equityData.add(
                            BrandCouponTitleBean(
                                isMore = default_(
                                    couponList.moreBtn,
                                    "0"
                                ) == "1"
                            )
                        )
                        couponList.list?.forEach { couponItem ->
                            equityData.add(couponItem)
                        }
                        equityData.add(GoodsCouponViewBottomBean(10, 10, 0, 10, 10))
                    }
                }
                equityLiveData.postValue(0)
            },
            error = { equityLiveData.postValue(0) })
    }

    /**
     * 领券
     */
    fun postGetCoupon(requestCode: String, position: Int) {
        // position must still be a valid index of equityData, or the assignment on success throws.
        request(
            start = {},
            block = { HttpApi.API_BRAND_STORE.postGetCoupon(coupon_code = requestCode) },
            success = {
                if (it.couponTypeValue.isNullOrEmpty()) {
                    // A null or empty couponTypeValue falls back to tag before the row is stored.
                    it.couponTypeValue = it.tag
                }
                equityData[position] = it
                equityLiveData.postValue(position)
            },
            error = { },
            isShowToast = true
        )
    }
}
