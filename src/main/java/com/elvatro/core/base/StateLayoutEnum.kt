package com.elvatro.core.base

/**
 * 状态布局
 */
enum class StateLayoutEnum{
    DIALOG_LOADING,//正在加载数据
    /**
     * Callers must use this exact spelling, DIALOGD_DISMISS.
     */
    DIALOGD_DISMISS,//加载动画结束
    DATA_ERROR,//网络返回空类型或者错误码
    DATA_NULL,//空布局
    NET_ERROR,// 网络错误===客户端错误
    HIDE,//隐藏
}
