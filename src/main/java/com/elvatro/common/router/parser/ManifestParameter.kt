/*
 * Routes a deep-link Uri to the adapter registered for its host and returns the arguments that
 * adapter extracts. adaptManifest builds the top-level manifest once and keys it by path, so each
 * path string here must equal a Uri host. A null result means the host is unknown, while an empty
 * map means the adapter had no dataType or decoding threw.
 */
package com.elvatro.common.router.parser

import android.net.Uri
import com.elvatro.core.push.PayWay

object ManifestParameter {

    fun parser(uri: Uri): Map<String, Any>? {
        val adapter = manifest[uri.host] as Adapter<*>? ?: return null
        return try {
            adapter.parser(uri)
        } catch (e: Exception) {
            e.printStackTrace()
            mapOf()
        }
    }
}

/**
 * Each entry maps a host to segment names and fixed extras; for example coupon_plist/12/note/99
 * yields couponId=12, remark=note and time=99, plus coupon=coupon.
 */
val manifest = adaptManifest {
    //优惠券详情
    adapterQuery {
        path = "coupon_plist"
        keys("couponId", "remark", "time")
        params["coupon"] = "coupon"
    }
    //供应商详情
    adapterQuery {
        path = "factory_info"
        keys("shopId")
    }
    //售后信息
    adapterQuery {
        path = "fillreturnorder"
        keys("aftersales_no")
        params["WebView"] = "WebView"
    }
    // With no keys, the result comes only from params, which the handler writes into in place
    // through ToolKit.adaptOrderDetailParameter before they are merged.
    adapterQuery {
        path = "orderdetail"
        dataHandler { ToolKit.adaptOrderDetailParameter(params, it) }
    }
    // Despite the name, adapterJsonObject sets an Array<String> dataType, so create_pre is read as
    // path segments, with the first one stored under OrderInfo.
    adapterJsonObject {
        path = "create_pre"
        keys("OrderInfo")
    }
    adapterQuery {
        path = "balance"
        keys("mBalance")
        params["WXPayEntryActivity"] = "mingxi"
    }
    // Added directly with dataType PayWay, so Adapter.parser reads the path as PayWay JSON; the
    // handler copies order_number and due_money into params before params is merged into the
    // result.
    adapters += Adapter<PayWay>().apply {
        path = "payway"
        dataHandler {
            params["orderNumber"] = it.order_number
            params["dueMoney"] = it.due_money
        }
        dataType = PayWay::class.java
    }
    adapterQuery {
        path = "categoryMarket"
        keys("categoryId")
    }
    adapterQuery {
        path = "bindAccount"
        keys("openid")
    }
    // Repeated keys calls append in order, so the second segment becomes storeName.
    adapterQuery {
        path = "factory_goods_list"
        keys("supplierId")
        keys("storeName")
    }
    adapterQuery {
        path = "elvatroLive"
        params["isNeedLogin"] = true
        keys("liveId")
    }
    adapterQuery {
        path = "afterSales"
        keys("afterSalesNo")
    }
    adapterQuery {
        path = "brandlist"
        keys("brandId")
    }
    adapterQuery {
        path = "search_text"
        keys("search")
        keys("scene")
        keys("storeCode")
        keys("couponCode")
    }
    adapterQuery {
        path = "search"
        keys("search")
        keys("scene")
        keys("storeCode")
        keys("couponCode")
    }
    adapterQuery {
        path = "brand"
        keys("brandId")
        keys("search")
        keys("scene")
        keys("categoryId")
    }
    adapterQuery {
        path = "category"
        keys("categoryId")
        keys("search")
        keys("scene")
    }
    adapterQuery {
        path = "point"
        keys("Point")
    }
    // With no keys, the path segments are ignored and the result is exactly these fixed params.
    adapterQuery {
        path = "category_factory"
        params["IsFromTab"] = false
        params["tabSelect"] = 1
    }
    adapterQuery {
        path = "category_type"
        keys("categoryId")
        params["IsFromTab"] = false
        params["cateroryposition"] = 0
    }
    adapterQuery {
        path = "product"
        keys("goodsId")
        keys("fromWX")
        params["isFromH5"] = true
    }
    adapterQuery {
        path = "activity_center"
        params["WebType"] = false
    }
    adapterQuery {
        path = "coupon"
        params["isNeedLogin"] = true
    }
    adapterQuery {
        path = "mycoupon"
        params["isNeedLogin"] = true
    }
    adapterQuery {
        path = "messageCenter"
        params["isNeedLogin"] = true
    }
    adapterQuery {
        path = "usual_buy"
        params["isNeedLogin"] = true
    }
    adapterQuery {
        path = "elvatroLiveList"
        params["isNeedLogin"] = true
        params["showBack"] = true
    }
    adapterQuery {
        path = "ticket_qualification"
        params["isNeedLogin"] = true
    }
    adapterQuery {
        path = "manage_invoice"
        params["isNeedLogin"] = true
        params["type"] = "EditMyInforActivity"
    }
    adapterQuery {
        path = "product_require"
        params["isNeedLogin"] = true
    }
    adapterQuery {
        path = "brand_agent"
        params["isNeedLogin"] = true
    }
    adapterQuery {
        path = "customer_feedback_list"
        params["isNeedLogin"] = true
    }

    adapterQuery {
        path = "find"
        params["isNeedLogin"] = true
    }
    adapterQuery {
        path = "apply_invoice"
        params["isNeedLogin"] = true
    }
    adapterQuery {
        path = "add_invoice_title"
        params["isAddInvoiceTitle"] = true
    }
    adapterQuery {
        path = "add_invoice_addres"
        params["isAddInvoiceAddress"] = true
    }
    adapterQuery {
        path = "authentication"
        params["authenticationType"] = 0
    }

}

/**
 * Only the path-indexed map is returned; the ArgumentManifest itself is not kept.
 */
fun adaptManifest(init: ArgumentManifest.() -> Unit): Map<String?, Adapter<*>> {
    val argumentManifest = ArgumentManifest()
    argumentManifest.init()
    return argumentManifest.toMap()
}
