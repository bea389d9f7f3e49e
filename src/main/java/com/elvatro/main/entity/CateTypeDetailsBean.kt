package com.elvatro.main.entity

import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean

/**
 * Description : 分类、优选 模块 实体类 从新分类
 */
data class CateTypeDetailsBean(

    var typeCustom: Int = -1,//布局类型
    var spanSize: Int = 0,// 占多少列
    var id: Int = -1,//分类id
    var defaulted: Int = 0, // 是否默认选中
    var status: Int = 0,//是否启用
    var imageBanner: List<CateTypeBannerBean.BannerBean> = ArrayList(),
    var image: String = "",//栏目图片
    var title: String = "",//模块标题
    var isExpand: Boolean = true, //是否展开显示分类
    var contentList: List<CateTypeDetailsBean> = ArrayList(),// 数据集合
    var categoryId: Int = 0,//一级分类id
    var imagePath: String = "",//图片路径
    var onShelf: Int = 0,//是否上架商品：0-没有，1-有
    var type: Int = 0,//是否显示图片：0-不显示，1-显示
    var visible: Int = 0,//是否显示标题 默认1 显示 0 隐藏
    var index: Int = 0,
    var traceId: String = "",
    //优选实体
    var initial: String = "", //品牌首字母
    var logo: String = "", //品牌logo
    var deliveryAppraise: Int = 0,//商家发货速度（ 1-5）
    var describeAppraise: Int = 0,//服务态度（ 1-5）
    var hotProducts: List<CategorySecondFactoryBean.Shop.HotProducts> = ArrayList(),// 商品信息
    val name: String = "",//工厂名称
    var productImages: List<String> = ArrayList(),//商品图片列表
    var serviceAppraise: Int = 0,// 服务（ 1-5）
    val shopId: Int = 0,
    var starLevel: Int = 0,//店铺等级 1-1星，2-2星，3-3星，4-4星，5-5星
    var supplierId: Int = 0,//供应商 id
    var tags: List<String> = ArrayList()// 标签列表
) : BaseMultipleLayoutBean() {
    //以下是方法
    // The multiple-layout adapter reads the layout from typeCustom, which stays -1 unless the
    // data sets it. A value set here is ignored, so the item type can only change through
    // typeCustom.
    override var itemType: Int
        get() = typeCustom
        set(value) {}
}
