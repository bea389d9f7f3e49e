/*
 * Mutable holder for one filter entry. It keeps the entry's id and name, its single-choice and
 * multi-choice value lists, the selected children and two icons. It also keeps flags for
 * selection, popup visibility, ordering and masking.
 */
package com.elvatro.library_multiple_layout.filter

data class FiltrateCustomBean(
        // 筛选参数id
        var id: String="",
        // 筛选参数名称
        var name: String="",
    var buttonType:String="",
    var businessType:String="",
    // 单选Item集合
    var values: MutableList<FiltrateAllBean.Item.Value> = mutableListOf(),
    // 多选Item集合
    var valuesSelect: MutableList<FiltrateAllBean.Item.Value> = mutableListOf(),

    // 多选明细集合
    var childrenSelect: MutableList<FiltrateAllBean.Item.Value.Children> = mutableListOf(),
    // 选中激活图片
    val selectActiveImg: String = "",
    // 未选中图片
    val selectNegativeImg: String = "",
    // 是否选中
    var isSelect: Boolean = false,
    // popup是否显示
    var isShowPopup: Boolean = false,
    var isOrderUp:Boolean=false,
    var showTitle:String="",
    var isMask:Boolean = false
){
    /**
     * Returns showTitle when it is non-empty, else name; for example, showTitle empty and name
     * "Price" gives "Price".
     */
    fun getTitle():String{
        return if (showTitle.isEmpty()){
            name
        }else{
            showTitle
        }
    }
}
