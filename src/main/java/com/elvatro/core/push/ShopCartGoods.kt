/*
 * Describes one cart line by goods ID, count, promotion and SKU code, with even the count kept as
 * a nullable string.
 */
package com.elvatro.core.push

import com.elvatro.core.common.KeepClass

data class ShopCartGoods(var goods_id: String?, var count: String?, var promotion_id: String?, var sku_code: String?) : KeepClass
