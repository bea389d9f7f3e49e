/*
 * Binds paged list results to a BaseQuickAdapter and to the SmartRefreshLayout and LoadSir state
 * views around it. The loadListData and loadNoRefreshListData overloads read the flags of a
 * ListDataUiState. They replace the list for a first page or refresh and append for later pages,
 * close the matching refresh or load-more animation, and switch the LoadService or a plain empty
 * view. After appending, they copy the adapter's full list back into data.listData, so the state
 * object ends up holding every loaded item. The LoadService helpers register retry callbacks and
 * customise the error and empty layouts.
 */
package com.elvatro.common.ext

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.elvatro.common.R
import com.elvatro.common.ext.loadCallBack.ErrorCallback
import com.elvatro.common.ext.loadCallBack.GoodsEmptyCallBack
import com.elvatro.common.ext.loadCallBack.LoadingCallback
import com.elvatro.common.model.ListDataUiState
import com.elvatro.common.widget.SmartRefreshLayout

/**
 * Time of the last accepted retry tap, shared by every LoadService built with the interval
 * overload, so a tap on one also throttles the others.
 */
var lastClickTimes = 0L;

/**
 * recyclerView初始化扩展
 */
fun RecyclerView.init(layoutManger: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isScroll: Boolean = true): RecyclerView {
    layoutManager = layoutManger
    // A fixed size lets RecyclerView skip relayout of itself when the adapter content changes; the
    // view is returned for chaining.
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * 加载列表全局数据
 */
fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    recyclerView: RecyclerView,
    refreshLayout: SmartRefreshLayout,
    emptyView: Callback,
    loadService: LoadService<*>,
) {
    if (data.isSuccess) {
        // The empty first page still calls setList, so rows from earlier results are cleared
        // before the empty layout is shown.
        if (data.isFirstEmpty) {
            refreshLayout.finishRefresh()
            baseQuickAdapter.setList(data.listData)
            loadService.showEmpty(emptyView.javaClass)
        } else if (data.isRefresh) {
            //刷新成功
            refreshLayout.finishRefresh()
            // A refresh starts paging over, so the no-more-data state left by the previous list
            // must be reset, or load-more would stay disabled.
            refreshLayout.resetNoMoreData() //重置没有更多数据的状态
            refreshLayout.closeHeaderOrFooter()
            baseQuickAdapter.setList(data.listData) //刷新的时候 设置列表
            // The 300 ms delay gives the adapter time to apply the new list before jumping to the
            // top.
            recyclerView.postDelayed({ recyclerView.scrollToPosition(0) }, 300)
            loadService.showSuccess()
        } else if (!data.hasMore) {
            //加载了多少页的数据
            baseQuickAdapter.addData(data.listData)
            // Example: the adapter holds 20 rows and the page brings 10, so addData makes 30, then
            // listData is emptied and refilled with those 30. Clearing must come after addData,
            // because listData is the page being appended.
            data.listData.clear()
            data.listData.addAll(baseQuickAdapter.data)
            // On the last page, the footer shows the end state and further load-more triggers
            // stop.
            refreshLayout.finishLoadMoreWithNoMoreData()
            loadService.showSuccess()
        } else {
            //加载了多少页的数据
            baseQuickAdapter.addData(data.listData)
            data.listData.clear()
            data.listData.addAll(baseQuickAdapter.data)
            refreshLayout.finishLoadMore()
            loadService.showSuccess()
        }
    } else {
        // On failure, a refresh shows the caller's empty layout, while a failed page load ends
        // load-more in the no-more-data state, so paging only resumes after a later refresh resets
        // it.
        if (data.isRefresh) {
            // 如果是刷新的话那么显示加载错误
            refreshLayout.finishRefresh()
            loadService.showEmpty(emptyView.javaClass)
        } else {
            //刷新失败
            if (refreshLayout.isRefreshing) refreshLayout.finishRefresh()
            //加载更多失败
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}

fun <T> loadListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    recyclerView: RecyclerView,
    refreshLayout: SmartRefreshLayout,
    emptyValue: View? = null
) {
    if (data.isSuccess) {
        if (data.isFirstEmpty) {
            refreshLayout.finishRefresh()
            baseQuickAdapter.setList(data.listData)
            // Without an emptyValue the adapter just shows an empty list; with one, the view is
            // made visible and installed as the adapter's empty view.
            if (emptyValue != null) {
                emptyValue.visible()
                baseQuickAdapter.setEmptyView(emptyValue)
            }
        } else if (data.isRefresh) {
            //刷新成功
            refreshLayout.finishRefresh()
            // Each success path hides emptyValue again, since it may still be visible from an
            // earlier empty or failed load.
            if (emptyValue != null) emptyValue.visible(false)
            baseQuickAdapter.setList(data.listData) //刷新的时候 设置列表
            recyclerView.postDelayed({ recyclerView.scrollToPosition(0) }, 300)
        } else if (!data.hasMore) {
            //加载了多少页的数据
            baseQuickAdapter.addData(data.listData)
            data.listData.clear()
            data.listData.addAll(baseQuickAdapter.data)
            refreshLayout.finishLoadMoreWithNoMoreData()
            if (emptyValue != null) emptyValue.visible(false)
        } else {
            //加载了多少页的数据
            baseQuickAdapter.addData(data.listData)
            data.listData.clear()
            data.listData.addAll(baseQuickAdapter.data)
            refreshLayout.finishLoadMore()
            if (emptyValue != null) emptyValue.visible(false)
        }
    } else {
        if (data.isRefresh) {
            // 如果是刷新的话那么显示加载错误
            refreshLayout.finishRefresh()
            if (emptyValue != null) emptyValue.visible()
        } else {
            //刷新失败
            if (emptyValue != null) emptyValue.visible(false)
            if (refreshLayout.isRefreshing) refreshLayout.finishRefresh()
            //加载更多失败
            refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }
}

fun <T> loadNoRefreshListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
) {
    // Same replace and append rules as above, without any refresh layout, for lists that page only
    // through the adapter.
    if (data.isSuccess) {
        if (data.isFirstEmpty) {
            baseQuickAdapter.setList(data.listData)
        } else if (data.isRefresh) {
            //刷新成功
            baseQuickAdapter.setList(data.listData) //刷新的时候 设置列表
        } else if (!data.hasMore) {
            //加载了多少页的数据
            baseQuickAdapter.addData(data.listData)
            data.listData.clear()
            data.listData.addAll(baseQuickAdapter.data)
        } else {
            //加载了多少页的数据
            baseQuickAdapter.addData(data.listData)
            data.listData.clear()
            data.listData.addAll(baseQuickAdapter.data)
        }
    } else {
        // On failure the adapter is set to whatever listData the failed state carries.
        baseQuickAdapter.setList(data.listData) //刷新的时候 设置列表
    }
}

fun <T> loadNoRefreshListData(
    data: ListDataUiState<T>,
    baseQuickAdapter: BaseQuickAdapter<T, *>,
    emptyView: Callback, loadService: LoadService<*>,
) {
    if (data.isSuccess) {
        if (data.isFirstEmpty) {
            //刷新成功
            baseQuickAdapter.setList(data.listData)
            loadService.showEmpty(emptyView.javaClass)
        } else if (data.isRefresh) {
            //刷新成功
            baseQuickAdapter.setList(data.listData) //刷新的时候 设置列表
            loadService.showSuccess()
        } else if (!data.hasMore) {
            //加载了多少页的数据
            baseQuickAdapter.addData(data.listData)
            data.listData.clear()
            data.listData.addAll(baseQuickAdapter.data)
            loadService.showSuccess()
        } else {
            //加载了多少页的数据
            baseQuickAdapter.addData(data.listData)
            data.listData.clear()
            data.listData.addAll(baseQuickAdapter.data)
            loadService.showSuccess()
        }
    } else {
        // Any failure, on the first page or a later one, switches the whole LoadService to the
        // empty layout.
        loadService.showEmpty(emptyView.javaClass)
    }
}


fun loadServiceInit(activity: Activity, callback: () -> Unit): LoadService<Any> =
    LoadSir.getDefault().register(activity) {
        // callback runs when the user taps a LoadSir state view to reload.
        callback()
    }

fun loadServiceInit(interval: Long = 500, view: View, callback: () -> Unit): LoadService<Any> {
    // The service is put in the success state at once, so the wrapped view keeps showing its
    // content until another callback is chosen.
    return LoadSir.getDefault().register(view) {
        val currentTimeMillis = System.currentTimeMillis()
        // Example with interval 500: the first tap at 1000 ms runs, a tap at 1300 ms is ignored,
        // and a tap at 1500 ms runs again because 1500 - 1000 = 500 is not below the interval.
        if (lastClickTimes == 0L || currentTimeMillis - lastClickTimes >= interval) {
            lastClickTimes = currentTimeMillis
            callback()
        }
    }.apply { showSuccess() }
}

fun <T : Callback> LoadService<*>.showEmpty(emptyView: Class<T>) {
    // Takes the callback class, not an instance, because LoadSir switches state by class.
    showCallback(emptyView)
}

fun LoadService<*>.setErrorText(message: String) {
    // An empty message keeps the error layout's default text.
    if (message.isNotEmpty()) {
        setCallBack(ErrorCallback::class.java) { _, view ->
            view.findViewById<TextView>(R.id.errorText).text = message
        }
    }
}

fun LoadService<*>.setGoodsEmptyTextOrImage(message: String, res: Int = -1) {
    if (message.isNotEmpty()) {
        setCallBack(GoodsEmptyCallBack::class.java) { _, view ->
            view.findViewById<TextView>(R.id.tvSearchEmptyMsg).text = message
            // -1 means no image was given, so the layout keeps its own image.
            if(res!=-1){
                view.findViewById<ImageView>(R.id.ivSearchEmptyImg).setImageResource(res)
            }

        }
    }
}

fun LoadService<*>.setClickButton(isVisible: Boolean, callback: () -> Unit) {
    // tvAllSearch lives in the GoodsEmptyCallBack layout; when visible it forwards clicks to
    // callback, otherwise it is set to GONE so it takes no space.
    if (isVisible)
        setCallBack(GoodsEmptyCallBack::class.java) { _, view ->
            view.findViewById<TextView>(R.id.tvAllSearch).visibility = View.VISIBLE
            view.findViewById<TextView>(R.id.tvAllSearch).setOnClickListener { callback() }
        }
    else
        setCallBack(GoodsEmptyCallBack::class.java) { _, view ->
            view.findViewById<TextView>(R.id.tvAllSearch).visibility = View.GONE
        }
}

fun LoadService<*>.showLoading() {
    showCallback(LoadingCallback::class.java)
}

// 设置最大高度的扩展方法
fun RecyclerView.setMaxHeight(maxHeight: Int) {
    // A non-positive height or a parent other than ConstraintLayout leaves the view unchanged.
    // Otherwise new params replace the current ones: width MATCH_PARENT and height 0, meaning
    // match-constraint, capped at maxHeight pixels.
    if (maxHeight > 0) {
        if (this.parent is ConstraintLayout) {
            val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0) // 高度设置为 0dp
            layoutParams.matchConstraintMaxHeight = maxHeight
            this.layoutParams = layoutParams
        }
    }
}
