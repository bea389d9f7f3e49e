package com.elvatro.library_multiple_layout.filter

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

/**
 * <p>describe：筛选右边栏</p>
 */
data class FilterRightBean (
      /*
       布局类型
       */
      var type:Int=-1,
      /**
       * 字布局占比大小
       */
      var spanSize:Int=0,
      /*id*/
      var id : String="-1",
      /*默认那一项  1默认项*/
      var defaulted: Int=0,
      /*状态 如果是sku 1 为可选状态*/
      var status:Int= 0,
      /*品牌logo图*/
      var imageBanner:MutableList<String> = mutableListOf(),
      /*图片*/
      var image:String="",
      /*标题*/
      var title : String="",
      /*值*/
      var value:String="",
      /*名字*/
      var name:String="",
      /*价格区间*/
      var maxPrice:String="", var minPrice:String="",
      /*是否展开  */
      var isExpand:Boolean =false,
      /*是否选中*/
      var isSelect :Boolean=false,
      /*是否确定选择  确认选择*/
      var isSelectConfirm :Boolean =false,
      /*sku.List or  品牌 List */
      var contentList: MutableList<FilterRightBean> = mutableListOf(),
      /*本身的父类id 如果为选中则选中自己的父类id  */
      var parentId:String="",
      /*分类的button_type   1展开 2激活未选中 3select */
      var buttonType:String="",
      /*品牌的businessType   1展开 2激活未选中 3select */
      var businessType:String=""
) :BaseMultipleLayoutBean() {
      /*多样式时由布局类型决定，设置无效*/
      override var itemType: Int
            get() = type
            set(value) {}

      /*把字符串转int，空串为0 */
      fun safeToInt(str: String): Int {
            // Only the empty string is mapped to 0. Any other text must parse as a whole Int: "12"
            // gives 12, while " ", "1.5" or "abc" throw NumberFormatException from toInt.
            return if (str.isEmpty()) 0 else str.toInt()
      }
}
