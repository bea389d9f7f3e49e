/*
 * Pairs the SKU list with the spec dimensions they are built from.
 */
package com.elvatro.common.dialog.skudialog.bean

class RgSkuBean {
    var skuSpec: List<SkuSpec> = arrayListOf()
    var spec: List<Spec> = arrayListOf()
}
