/*
 * Class with no properties or methods; its instances hold no data.
 */
package com.elvatro.library_multiple_layout.bean.recommend

class PromotionInfo() {

}
