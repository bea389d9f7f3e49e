/*
 * Extension helpers for Android views cover visibility toggles, text size and color setters,
 * tinting, compound-drawable placement and click debouncing. The debouncing applies to plain
 * views, constraint-layout groups and BaseQuickAdapter items. Most setters return the receiver so
 * calls can be chained. Every debounce helper reads and writes the single top-level lastClickTime,
 * so a click accepted on any view or adapter starts the quiet interval for all others.
 * Group.clickNoRepeat hands each referenced view to View.clickNoRepeat, so groups follow the same
 * timing rule.
 */
package com.elvatro.common.ext

import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.core.graphics.drawable.DrawableCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.core.base.BaseApp

fun View.visible(): View {
    visibility = View.VISIBLE
    return this
}

/**
 * Unlike the no-argument version, false maps to GONE, so the view also gives up its layout space.
 */
fun View.visible(isShow: Boolean = true): View {
    visibility = if (isShow) View.VISIBLE else View.GONE
    return this
}
fun TextView.setTextEx(str :String?): TextView{
    text = str
    return this
}
fun TextView.setTextColorEx(color :Int) : TextView{
    // color is a color resource id, resolved through the application context's resources rather
    // than this view's context.
    setTextColor(BaseApp.appContext.resources.getColor(color,null))
    return this
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Despite the name, true shows the view; only false hides it, and it keeps its layout space while
 * hidden.
 */
fun View.invisible(isShow: Boolean) {
    visibility = if (isShow) View.VISIBLE else View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}


/** 最近 View 被点击的时间戳，用于实现防重复点击逻辑 */
var lastClickTime: Long = 0

/**
 * 防止按钮快速重复点击的扩展函数
 * @param interval 最小点击间隔（毫秒），默认 500ms
 * @param action 点击事件要执行的操作
 */
fun View.clickNoRepeat(interval: Long = 500, action: (view: View) -> Unit) {
    // Example with interval 500: a click at 1000 ms runs action and stores 1000, a click at 1300
    // is dropped, and a click at 1600 runs. The first click always runs because lastClickTime
    // starts at 0. Dropped clicks are still reported to ClickTracker, while accepted ones are
    // reported after action returns.
    setOnClickListener { v ->
        val now = System.currentTimeMillis()
        // 如果距离上次点击小于指定间隔，则忽略本次点击
        if (lastClickTime != 0L && now - lastClickTime < interval) {
            ClickTracker.trackViewOnClick(v)
            return@setOnClickListener
        }
        lastClickTime = now
        action(v)
        ClickTracker.trackViewOnClick(v)
    }
}
/**
 * 设置View 顶部的高度为状态栏高度
 */
fun View.setStatusBarHeight() {
    // Looks up the platform's status bar height dimension in system resources and reads it as a
    // pixel size.
    val resourceId: Int = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
    val statusBarHeight: Int = Resources.getSystem().getDimensionPixelSize(resourceId)
    // Replaces the layout params with new LinearLayout params, giving the view full width and
    // exactly the status bar height; any previous params are discarded.
    layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight)
}
fun TextView.setTextSizeDp(size :Float) : TextView{
    setTextSize(TypedValue.COMPLEX_UNIT_DIP,size)
    return this
}

fun TextView.setTextSizePx(size :Float) : TextView{
    setTextSize(TypedValue.COMPLEX_UNIT_PX,size)
    return this
}

fun TextView.setTextSizeSp(size :Float) : TextView{
    setTextSize(TypedValue.COMPLEX_UNIT_SP,size)
    return this
}

/**
 * @param dra 传入drawable
 * @param color 着色颜色
 */
fun ImageView.setColorFilter(dra : Drawable, color : Int = Color.argb(0, 0, 0, 0)){
    // SRC_ATOP paints color over the drawable's opaque pixels only. The default fully transparent
    // color leaves the image looking unchanged.
    var drawable = DrawableCompat.wrap(dra)
    DrawableCompat.setTint(drawable,color)
    DrawableCompat.setTintMode(drawable,PorterDuff.Mode.SRC_ATOP)
    setImageDrawable(drawable)
}

fun View.setColorFilterBg(dra : Drawable, color : Int = Color.argb(0, 0, 0, 0)){
    // The filter is set on the passed drawable instance itself before it becomes the background.
    dra.setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
    background = dra
}

fun Drawable.setColorFilterDrawable( color : Int = Color.argb(0, 0, 0, 0)) : Drawable{
    setColorFilter(PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP))
    return this
}

const val ICON_GRAVITY_TOP : Int = 0
const val ICON_GRAVITY_BOTTOM : Int = 1
const val ICON_GRAVITY_LEFT : Int = 2
const val ICON_GRAVITY_RIGHT : Int = 3

/**
 * @param width : 设置的宽度 dp
 * @param height ：设置的高度 dp
 * @param gravity ：位置  ( top : 0  bottom : 1  left : 2  right : 3 )
 * @param res : 图片资源
 * @param padding ：设置的图片和文字之前的padding
 */
fun TextView.setDrawablesIcon(width : Int = 0,height : Int = 0,gravity :Int = -1,res : Int = 0 ,padding : Int = -1) : TextView{
    var drawable : Drawable ?=null
    // Resource id 0 means no icon: drawable stays null, and the slot chosen by gravity is cleared.
    if(res!=0){
        drawable = BaseApp.appContext.resources.getDrawable(res,null)
    }
    // width and height are dp values converted with dp2px. Bounds must be set here because
    // setCompoundDrawables uses a drawable's bounds as they are.
    drawable?.setBounds(0,0,width.dp2px,height.dp2px)
    // All four slots are replaced on each call, so an icon set earlier on another side is removed.
    // Any gravity outside 0–3, including the default -1, clears every slot.
    when (gravity) {
        ICON_GRAVITY_TOP -> {
            setCompoundDrawables(null,drawable,null,null)
        }
        ICON_GRAVITY_BOTTOM -> {
            setCompoundDrawables(null,null,null,drawable)
        }
        ICON_GRAVITY_LEFT -> {
            setCompoundDrawables(drawable,null,null,null)
        }
        ICON_GRAVITY_RIGHT -> {
            setCompoundDrawables(null,null,drawable,null)
        }
        else -> {
            setCompoundDrawables(null,null,null,null)
        }
    }
    // padding is taken as raw pixels, not dp, and only values above 0 are applied; the default -1
    // keeps the current padding.
    if(padding>0){
        compoundDrawablePadding = padding
    }
    return this
}

/**
 * @param width : 设置的宽度 dp
 * @param height ：设置的高度 dp
 * @param gravity ：位置  ( top : 0  bottom : 1  left : 2  right : 3 )
 * @param drawable : 图片资源
 * @param padding ：设置的图片和文字之前的padding
 */
fun TextView.setDrawablesIconDra(width : Int = 0,height : Int = 0,gravity :Int = -1,drawable : Drawable ?= null ,padding : Int = -1) : TextView{
    // Placement works the same as in setDrawablesIcon, but this takes a ready drawable; a null
    // drawable clears the chosen slot.
    drawable?.setBounds(0,0,width.dp2px,height.dp2px)
    when (gravity) {
        ICON_GRAVITY_TOP -> {
            setCompoundDrawables(null,drawable,null,null)
        }
        ICON_GRAVITY_BOTTOM -> {
            setCompoundDrawables(null,null,null,drawable)
        }
        ICON_GRAVITY_LEFT -> {
            setCompoundDrawables(drawable,null,null,null)
        }
        ICON_GRAVITY_RIGHT -> {
            setCompoundDrawables(null,null,drawable,null)
        }
        else -> {
            setCompoundDrawables(null,null,null,null)
        }
    }
    if(padding>0){
        compoundDrawablePadding = padding
    }
    return this
}


/**
 * 给条目单击加防抖，参数含义：BaseQuickAdapter的单击事件中的View，Int为position
 */
fun BaseQuickAdapter<*, *>.setOnItemNoDoubleClickListener(interval: Long = 500, setOnItemNoDoubleClickListener: (BaseQuickAdapter<*, *>, View, Int) -> Unit) {
    // Uses the same interval check as clickNoRepeat on the shared timestamp, but nothing here
    // reports clicks to ClickTracker.
    this.setOnItemClickListener{ adapter, view, position ->
        val now = System.currentTimeMillis()
        // 如果距离上次点击小于指定间隔，则忽略本次点击
        if (lastClickTime != 0L && now - lastClickTime < interval) {
            return@setOnItemClickListener
        }
        lastClickTime = now
        setOnItemNoDoubleClickListener(adapter, view, position)
    }
}
/**
 * 给条目子View单击加防抖
 */
fun BaseQuickAdapter<*, *>.setOnItemNoDoubleChildClickListener(interval: Long = 500, setOnItemChildClickListener: (adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit) {
    // Child clicks are checked against the same timestamp, so an item click followed quickly by a
    // child click drops the second one.
    this.setOnItemChildClickListener { adapter, view, position ->
        val now = System.currentTimeMillis()
        // 如果距离上次点击小于指定间隔，则忽略本次点击
        if (lastClickTime != 0L && now - lastClickTime < interval) {
            return@setOnItemChildClickListener
        }
        lastClickTime = now
        setOnItemChildClickListener(adapter, view, position) }
}

/**
 * 约束布局 group防抖动处理
 */
fun Group.clickNoRepeat(listener : (View) ->Unit){
    // Each referenced id is looked up from the group's root view, so the referenced views must be
    // present in that hierarchy when this runs.
    val ids = referencedIds
    ids.forEach { id ->
        val view = this.rootView.findViewById<View>(id)
        view.clickNoRepeat(action = listener)
    }
}
