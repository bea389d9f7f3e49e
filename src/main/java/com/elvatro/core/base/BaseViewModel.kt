/*
 * Serves as a base ViewModel that also exposes a loading-dialog event stream, helpers that turn
 * objects into OkHttp request bodies or maps, and helpers that measure which list items are on
 * screen. The body helpers serialize with a new Gson on each call and differ mainly in the media
 * type they attach, while addParameterPHP fills a caller-owned part map with text or image parts.
 * The list helpers come in pairs. The action variants register a scroll listener that, after each
 * scroll settles to idle, runs a measurement in the block given to loadingDelay(500) and reports
 * it by callback. The init and get variants measure once, immediately. actionCollectArrayOverStep
 * checks a reported pair against a data list, and createViewModelFactory hands an already built
 * instance to ViewModelProvider.
 */
package com.elvatro.core.base

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.livedata.event.EventLiveData
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.JsonUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.net.URLEncoder

/**
 * des: 基础VM
 */
abstract class BaseViewModel : ViewModel(), DefaultLifecycleObserver {

    companion object {
        @JvmStatic
        fun <VM> createViewModelFactory(viewModel: VM): ViewModelProvider.Factory =
            ViewModelFactory(viewModel)
    }

    /**
     * 加载动画状态发送、
     * true 显示加载动画
     * false 结束加载动画
     */
    val loadingDialogLiveData: EventLiveData<Boolean> = EventLiveData()


    /**
     * Adds one part to params. A String becomes a text/plain body under key. A File becomes an
     * image body whose key also carries a filename. A value of any other type adds nothing and
     * leaves params unchanged. Adding a String under the same key again replaces the earlier part.
     */
    fun addParameterPHP(
        key: String,
        o: Any,
        params: MutableMap<String, RequestBody>,
    ) {
        var requestBody: RequestBody?
        if (o is String) {
            requestBody = o.toRequestBody("text/plain".toMediaTypeOrNull())
            params[key] = requestBody
        } else if (o is File) {
            val file: File = o
            // 未识别的图片类型使用空后缀
            val extension = when (ImageUtils.getImageType(file)) {
                // getImageType gives null when the file's type is not recognized, so the media
                // type string becomes image/ with nothing after the slash.
                null -> ""
                // JPG is mapped to jpeg so the part is labelled image/jpeg. Other recognized types
                // use their enum value string, or an empty one when that value is null. The else
                // branch calls getImageType a second time on the same file.
                ImageUtils.ImageType.TYPE_JPG -> "jpeg"
                else -> ImageUtils.getImageType(file).value ?: ""
            }
            requestBody = file.asRequestBody(("image/$extension").toMediaTypeOrNull())
            // The multipart header is built as name="<key>", so the appended text closes the name
            // and adds a filename attribute. Example: key avatar and file a b.png become the key
            // avatar"; filename="a+b.png, because URLEncoder turns the space into a plus.
            params[key + "\"; filename=\"" + URLEncoder.encode("" + file.name, "utf-8")] =
                requestBody
        }
    }

    /**
     * 将数据转换为formData请求体
     *
     * Content-Type: multipart/form-data
     */
    fun toBodyFormData(data: Any): RequestBody {
        // The payload is the Gson JSON text of data. No boundaries or separate parts are built;
        // only the multipart/form-data media type is attached.
        return Gson().toJson(data).toRequestBody("multipart/form-data".toMediaTypeOrNull())
    }

    /**
     * 将数据转换为fromUrlEncoded请求体
     *
     * Content-Type: application/x-www-form-urlencoded
     */
    fun toBodyFormUrlencoded(data: Any): RequestBody {
        // As in toBodyFormData, the content is JSON text, not key=value pairs. Only the declared
        // media type is form-urlencoded.
        return Gson().toJson(data)
            .toRequestBody("application/x-www-form-urlencoded".toMediaTypeOrNull())
    }

    /**
     * 将数据转换为fromUrlEncoded请求所用的Map
     */
    fun toMapFormUrlencoded(data: Any): HashMap<String, String> {
        // Round-trips through JSON: Gson serializes data, then JsonUtil.fromJsonToMap parses that
        // text back as a HashMap. Under Gson's default settings, null fields are not written, so
        // they get no key.
        return JsonUtil.fromJsonToMap<String, String>(Gson().toJson(data), HashMap::class.java) as HashMap<String, String>
    }


    /**
     * 将数据转换为Json请求体
     *
     * Content-Type: application/json
     */
    fun toBodyJson(data: Any): RequestBody {
        // Uses the same serialization as the other body helpers, here labelled application/json.
        return Gson().toJson(data).toRequestBody("application/json".toMediaTypeOrNull())
    }

    /**
     * @title:请求数据--收集商品监听(带偏移量的)
     * @param:offY--偏移量(Y轴方向),用于计算某个item超出屏幕显示部分
     */
    fun <T> actionCollectGoodsList(
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager,
        adapter: BaseProviderMultiAdapter<T>,
        viewId: Int,
        offY: Int = 0,
        showPosition: (Int) -> Unit
    ) {
        // 标记是否正在滚动
        var isScrolling = false
        // Each call adds one more listener, and nothing here removes it. isScrolling is captured
        // by this listener: it is set before the delayed block and cleared on every exit from that
        // block. Idle events that arrive while a measurement is pending are therefore ignored.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isScrolling) {
                        isScrolling = true
                        // The measurement runs in the block given to loadingDelay(500), not
                        // directly in the idle callback. Every path through the block calls
                        // showPosition exactly once, with 0 as the fallback.
                        loadingDelay(500) {
                            val iArray = intArrayOf(0, 0)
                            var lastPos = 0
                            val lm = layoutManager
                            if (lm is StaggeredGridLayoutManager) {
                                // findLastVisibleItemPositions(null) returns one entry per span,
                                // and only the last span's entry is used, not the largest. With
                                // spans reporting [9, 8], the walk starts from 8.
                                lastPos = lm.findLastVisibleItemPositions(null)[lm.spanCount - 1]
                                // 获取最后一个可见的itemView
                                val itemView = layoutManager.findViewByPosition(lastPos)
                                if (itemView != null) {
                                    // 判断itemView的可见高度
                                    val rect = Rect()
                                    itemView.getGlobalVisibleRect(rect)
                                    val visibleHeight = rect.bottom - rect.top
                                    // 判断itemView的高度
                                    val itemHeight = itemView.height
                                    // 如果可见高度等于itemView高度,并且必须要在屏幕可见界面(至少已经显示)
                                    val screenHeight = CalcUtil.getScreenHeight()
                                    if (lastPos >= 0) {
                                        // Walks from lastPos down to 0 and reports the first view
                                        // that is fully shown. getGlobalVisibleRect clips to what
                                        // is on screen, so a visible height equal to the view's
                                        // height means the view is not cut off vertically. Its
                                        // bottom must also not pass the screen height. Example: a
                                        // height of 300 with a visible rect from 1700 to 1920
                                        // gives 220, so the walk moves up one position.
                                        for (position in lastPos downTo 0) {
                                            // This test reuses the starting view's measurements
                                            // taken above, so its result is the same on every
                                            // iteration. Once it fails, each iteration measures
                                            // the view at the current position instead, which on
                                            // the first pass is the same view again.
                                            if (visibleHeight == itemHeight
                                                && rect.bottom <= screenHeight
                                            ) {
                                                lastPos = position
                                                showPosition(lastPos)
                                                isScrolling = false
                                                return@loadingDelay
                                            } else {
                                                // 还不是这个itemView,继续判断上一个itemView
                                                val itemView = layoutManager.findViewByPosition(
                                                    position
                                                )
                                                // findViewByPosition gives null for positions with
                                                // no laid-out view, and those positions are skipped.
                                                if (itemView != null) {
                                                    val rect = Rect()
                                                    itemView.getGlobalVisibleRect(rect)
                                                    val visibleHeight =
                                                        rect.bottom - rect.top
                                                    val itemHeight = itemView.height
                                                    if (visibleHeight == itemHeight && rect.bottom <= screenHeight) {
                                                        lastPos = position
                                                        showPosition(lastPos)
                                                        isScrolling = false
                                                        return@loadingDelay
                                                    }
                                                }
                                            }
                                        }
                                    }

                                }
                            } else if (lm is LinearLayoutManager) {
                                // GridLayoutManager extends LinearLayoutManager, so grids take
                                // this branch too. findLastVisibleItemPosition is -1 (NO_POSITION)
                                // when nothing is shown; that skips the walk and falls through to
                                // 0.
                                lastPos = lm.findLastVisibleItemPosition()
                                if (lastPos >= 0) {
                                    // 往上找，找到第一个完整显示的商品(为停留在屏幕中的所有item中商品头部完整显示的第一个商品)--取值参照
                                    for (position in lastPos downTo 0) {
                                        // getViewByPosition returns the child with viewId inside
                                        // the holder bound at that position, or null when no such
                                        // holder is available. The test therefore measures that
                                        // child, not the whole item.
                                        val targetView: View? =
                                            adapter.getViewByPosition(position, viewId)
                                        if (targetView != null) {
                                            targetView.getLocationInWindow(iArray)
                                            // getLocationInWindow writes x and y into iArray. The
                                            // test passes when the child's top y is at most the
                                            // screen height plus offY. With a screen of 2000 and
                                            // offY 0, a top of 1950 passes (50) and a top of 2100
                                            // fails (-100); with offY 200 the second passes (100).
                                            // The highest position that passes is reported.
                                            if (CalcUtil.getScreenHeight() - iArray[1] + offY >= 0) {
                                                lastPos = position
                                                showPosition(lastPos)
                                                isScrolling = false
                                                return@loadingDelay
                                            }
                                        }
                                    }
                                }
                            }
                            // Fallback for every case that found nothing, including layout
                            // managers of other types. It reports 0 and clears the flag so the
                            // next idle event can measure again.
                            lastPos = 0
                            showPosition(lastPos)
                            isScrolling = false
                        }
                    }
                }
            }
        })
    }


    /**
     * @title:请求数据--收集商品监听
     */
    fun actionCollectGoodsList(
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager,
        adapter: BaseQuickAdapter<*, *>,
        viewId: Int,
        showPosition: (Int) -> Unit
    ) {
        // 标记是否正在滚动
        var isScrolling = false
        // Same listener, flag and fallback logic as the overload above, for a BaseQuickAdapter and
        // without offY.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isScrolling) {
                        isScrolling = true
                        loadingDelay(500) {
                            val iArray = intArrayOf(0, 0)
                            var lastPos = 0
                            val lm = layoutManager
                            if (lm is StaggeredGridLayoutManager) {
                                // Staggered grids start from the last span's entry and walk upward
                                // with the same full-visibility test as above.
                                lastPos = lm.findLastVisibleItemPositions(null)[lm.spanCount - 1]
                                // 获取最后一个可见的itemView
                                val itemView = layoutManager.findViewByPosition(lastPos)
                                if (itemView != null) {
                                    // 判断itemView的可见高度
                                    val rect = Rect()
                                    itemView.getGlobalVisibleRect(rect)
                                    val visibleHeight = rect.bottom - rect.top
                                    // 判断itemView的高度
                                    val itemHeight = itemView.height
                                    // 如果可见高度等于itemView高度,并且必须要在屏幕可见界面(至少已经显示)
                                    val screenHeight = CalcUtil.getScreenHeight()
                                    if (lastPos >= 0) {
                                        for (position in lastPos downTo 0) {
                                            if (visibleHeight == itemHeight && rect.bottom <= screenHeight) {
                                                lastPos = position
                                                showPosition(lastPos)
                                                isScrolling = false
                                                return@loadingDelay
                                            } else {
                                                // 还不是这个itemView,继续判断上一个itemView
                                                val itemView = layoutManager.findViewByPosition(
                                                    position
                                                )
                                                if (itemView != null) {
                                                    val rect = Rect()
                                                    itemView.getGlobalVisibleRect(rect)
                                                    val visibleHeight =
                                                        rect.bottom - rect.top
                                                    val itemHeight = itemView.height
                                                    if (visibleHeight == itemHeight && rect.bottom <= screenHeight) {
                                                        lastPos = position
                                                        showPosition(lastPos)
                                                        isScrolling = false
                                                        return@loadingDelay
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                            } else if (lm is LinearLayoutManager) {
                                lastPos = lm.findLastVisibleItemPosition()
                                if (lastPos >= 0) {
                                    // 往上找，找到第一个完整显示的商品(为停留在屏幕中的所有item中商品头部完整显示的第一个商品)--取值参照
                                    for (position in lastPos downTo 0) {
                                        val targetView: View? =
                                            adapter.getViewByPosition(position, viewId)
                                        if (targetView != null) {
                                            targetView.getLocationInWindow(iArray)
                                            // This is the offY test with offY fixed at 0. With a
                                            // screen of 2000, a top of exactly 2000 still passes,
                                            // because 0 >= 0.
                                            if (CalcUtil.getScreenHeight() - iArray[1] >= 0) {
                                                lastPos = position
                                                showPosition(lastPos)
                                                isScrolling = false
                                                return@loadingDelay
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when no position matched or the layout manager is neither
                            // type. It reports 0 and allows the next measurement.
                            lastPos = 0
                            showPosition(lastPos)
                            isScrolling = false
                        }
                    }
                }
            }
        })
    }

    /**
     * 初始化时立即计算一次最后一个完整显示的item位置，找不到时回调0
     */
    fun <T> initActionCollectGoodsList(
        layoutManager: RecyclerView.LayoutManager,
        adapter: BaseProviderMultiAdapter<T>,
        viewId: Int,
        showPosition: (Int) -> Unit
    ) {
        // Runs the same measurement synchronously and calls showPosition once before returning.
        // Before the first layout pass, both view lookups give null, so the result is 0.
        val iArray = intArrayOf(0, 0)
        var lastPos = 0
        val lm = layoutManager
        if (lm is StaggeredGridLayoutManager) {
            // Index spanCount - 1 picks the last span's entry. It is kept in its own variable so
            // that lastPos stays 0 until a match sets it.
            val lastVisiblePos = lm.findLastVisibleItemPositions(null)[lm.spanCount - 1]
            // 获取最后一个可见的itemView
            val itemView = layoutManager.findViewByPosition(lastVisiblePos)
            if (itemView != null) {
                // 判断itemView的可见高度
                val rect = Rect()
                itemView.getGlobalVisibleRect(rect)
                val visibleHeight = rect.bottom - rect.top
                // 判断itemView的高度
                val itemHeight = itemView.height
                // 如果可见高度等于itemView高度,并且必须要在屏幕可见界面(至少已经显示)
                val screenHeight = CalcUtil.getScreenHeight()
                if (lastVisiblePos >= 0) {
                    // break leaves the walk with lastPos set to the matching position. The
                    // visibility test is the same as in the scroll listeners.
                    for (position in lastVisiblePos downTo 0) {
                        if (visibleHeight == itemHeight && rect.bottom <= screenHeight) {
                            lastPos = position
                            break
                        } else {
                            // 还不是这个itemView,继续判断上一个itemView
                            val itemView = layoutManager.findViewByPosition(position)
                            if (itemView != null) {
                                val rect = Rect()
                                itemView.getGlobalVisibleRect(rect)
                                val visibleHeight = rect.bottom - rect.top
                                val itemHeight = itemView.height
                                if (visibleHeight == itemHeight && rect.bottom <= screenHeight) {
                                    lastPos = position
                                    break
                                }
                            }
                        }
                    }
                }

            }
        } else if (lm is LinearLayoutManager) {
            val lastVisiblePos = lm.findLastVisibleItemPosition()
            if (lastVisiblePos >= 0) {
                // 往上找，找到第一个完整显示的商品(为停留在屏幕中的所有item中商品头部完整显示的第一个商品)--取值参照
                for (position in lastVisiblePos downTo 0) {
                    val targetView: View? =
                        adapter.getViewByPosition(position, viewId)
                    if (targetView != null) {
                        targetView.getLocationInWindow(iArray)
                        // Same test as the listener without offY: the top y of the viewId child
                        // must be at most the screen height.
                        if (CalcUtil.getScreenHeight() - iArray[1] >= 0) {
                            lastPos = position
                            break
                        }
                    }
                }
            }
        }
        // lastPos is still 0 here when no view qualified or the layout manager is of another type.
        showPosition(lastPos)
    }


    /**
     * 初始化时立即计算一次最后一个完整显示的item位置，找不到时回调0
     */
    fun initActionCollectGoodsList(
        layoutManager: RecyclerView.LayoutManager,
        adapter: BaseQuickAdapter<*, *>,
        viewId: Int,
        showPosition: (Int) -> Unit
    ) {
        // Same synchronous measurement as the overload above; only the adapter type differs.
        val iArray = intArrayOf(0, 0)
        var lastPos = 0
        val lm = layoutManager
        if (lm is StaggeredGridLayoutManager) {
            val lastVisiblePos = lm.findLastVisibleItemPositions(null)[lm.spanCount - 1]
            // 获取最后一个可见的itemView
            val itemView = layoutManager.findViewByPosition(lastVisiblePos)
            if (itemView != null) {
                // 判断itemView的可见高度
                val rect = Rect()
                itemView.getGlobalVisibleRect(rect)
                val visibleHeight = rect.bottom - rect.top
                // 判断itemView的高度
                val itemHeight = itemView.height
                // 如果可见高度等于itemView高度,并且必须要在屏幕可见界面(至少已经显示)
                val screenHeight = CalcUtil.getScreenHeight()
                if (lastVisiblePos >= 0) {
                    for (position in lastVisiblePos downTo 0) {
                        if (visibleHeight == itemHeight && rect.bottom <= screenHeight) {
                            lastPos = position
                            break
                        } else {
                            // 还不是这个itemView,继续判断上一个itemView
                            val itemView = layoutManager.findViewByPosition(position)
                            if (itemView != null) {
                                val rect = Rect()
                                itemView.getGlobalVisibleRect(rect)
                                val visibleHeight = rect.bottom - rect.top
                                val itemHeight = itemView.height
                                if (visibleHeight == itemHeight && rect.bottom <= screenHeight) {
                                    lastPos = position
                                    break
                                }
                            }
                        }
                    }
                }

            }
        } else if (lm is LinearLayoutManager) {
            val lastVisiblePos = lm.findLastVisibleItemPosition()
            if (lastVisiblePos >= 0) {
                // 往上找，找到第一个完整显示的商品(为停留在屏幕中的所有item中商品头部完整显示的第一个商品)--取值参照
                for (position in lastVisiblePos downTo 0) {
                    val targetView: View? =
                        adapter.getViewByPosition(position, viewId)
                    if (targetView != null) {
                        targetView.getLocationInWindow(iArray)
                        if (CalcUtil.getScreenHeight() - iArray[1] >= 0) {
                            lastPos = position
                            break
                        }
                    }
                }
            }
        }
        showPosition(lastPos)
    }


    /**
     * @title:滚动停止后回调首个和末尾可见item的位置
     */
    fun actionCollectGoodsListNew(
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager,
        adapter: BaseQuickAdapter<*, *>,
        showPosition: (IntArray) -> Unit
    ) {
        // 标记是否正在滚动
        var isScrolling = false
        // Reports a pair [first, last] instead of a single position. Scheduling matches the other
        // listeners: one pending measurement at a time, with the flag cleared after the callback.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isScrolling) {
                        isScrolling = true
                        loadingDelay(500) {
                            // The pair starts as [0, 0] and stays that way for layout managers
                            // that are neither staggered nor linear.
                            val lastPos = intArrayOf(0, 0)
                            val lm = layoutManager
                            if (lm is StaggeredGridLayoutManager) {
                                val firstVisibilityItems = IntArray(lm.spanCount)
                                lm.findFirstVisibleItemPositions(firstVisibilityItems)

                                val lastVisibilityItems = IntArray(lm.spanCount)
                                lm.findLastVisibleItemPositions(lastVisibilityItems)
                                // Only the last-visible array is sorted, so lastPos[1] gets the
                                // largest of the span entries.
                                lastVisibilityItems.sort()

                                // The first-visible array is not sorted, so lastPos[0] is the
                                // first span's entry, not necessarily the smallest. Example: two
                                // spans with first [5, 4] and last [9, 8] give [5, 9].
                                val firstPos: Int = firstVisibilityItems[0]
                                lastPos[0] = firstPos
                                lastPos[1] = lastVisibilityItems[lm.spanCount - 1]
                            } else if (lm is LinearLayoutManager) {
                                // 获取首个和最后一个完全显示的itemPosition
                                val firstPos: Int = lm.findFirstCompletelyVisibleItemPosition()
                                // Counts only completely visible items. Each end is -1
                                // (NO_POSITION) when no item is fully shown, for example when one
                                // item is taller than the list; actionCollectArrayOverStep returns
                                // false for such a pair.
                                val lastPos2: Int = lm.findLastCompletelyVisibleItemPosition()
                                lastPos[0] = firstPos
                                lastPos[1] = lastPos2
                            }
                            // A new IntArray is built for each measurement and passed straight to
                            // the callback.
                            showPosition(lastPos)
                            isScrolling = false
                        }
                    }
                }
            }
        })
    }
    /**
     * @title:滚动停止后回调首个和末尾可见item的位置
     */
    fun actionCollectGoodsListSimple(
        recyclerView: RecyclerView,
        layoutManager: RecyclerView.LayoutManager,
        showPosition: (IntArray) -> Unit
    ) {
        // 标记是否正在滚动
        var isScrolling = false
        // Same measurement and reporting as actionCollectGoodsListNew, registered without an
        // adapter parameter.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!isScrolling) {
                        isScrolling = true
                        loadingDelay(500) {
                            val lastPos = intArrayOf(0, 0)
                            val lm = layoutManager
                            if (lm is StaggeredGridLayoutManager) {
                                val firstVisibilityItems = IntArray(lm.spanCount)
                                lm.findFirstVisibleItemPositions(firstVisibilityItems)

                                val lastVisibilityItems = IntArray(lm.spanCount)
                                lm.findLastVisibleItemPositions(lastVisibilityItems)
                                lastVisibilityItems.sort()

                                val firstPos: Int = firstVisibilityItems[0]
                                lastPos[0] = firstPos
                                lastPos[1] = lastVisibilityItems[lm.spanCount - 1]
                            } else if (lm is LinearLayoutManager) {
                                // 获取首个和最后一个完全显示的itemPosition
                                val firstPos: Int = lm.findFirstCompletelyVisibleItemPosition()
                                val lastPos2: Int = lm.findLastCompletelyVisibleItemPosition()
                                lastPos[0] = firstPos
                                lastPos[1] = lastPos2
                            }
                            showPosition(lastPos)
                            isScrolling = false
                        }
                    }
                }
            }
        })
    }


    /**
     * @title:立即回调首个和末尾可见item的位置
     */
    fun <T> getActionCollectGoodsListSimple(
        layoutManager: RecyclerView.LayoutManager,
        showPosition: (IntArray) -> Unit
    ) {
        // Immediate form of the two pair listeners. It measures once and calls showPosition
        // synchronously with [first, last], or [0, 0] for layout managers of other types.
        val lastPos = intArrayOf(0, 0)
        val lm = layoutManager
        if (lm is StaggeredGridLayoutManager) {
            val firstVisibilityItems = IntArray(lm.spanCount)
            lm.findFirstVisibleItemPositions(firstVisibilityItems)

            val lastVisibilityItems = IntArray(lm.spanCount)
            lm.findLastVisibleItemPositions(lastVisibilityItems)
            lastVisibilityItems.sort()

            val firstPos: Int = firstVisibilityItems[0]
            lastPos[0] = firstPos
            // Taken from the sorted last-visible array, so this is the largest last position
            // across spans.
            lastPos[1] = lastVisibilityItems[lm.spanCount - 1]
        } else if (lm is LinearLayoutManager) {
            // 获取首个和最后一个完全显示的itemPosition
            val firstPos: Int = lm.findFirstCompletelyVisibleItemPosition()
            val lastPos2: Int = lm.findLastCompletelyVisibleItemPosition()
            lastPos[0] = firstPos
            lastPos[1] = lastPos2
        }
        showPosition(lastPos)
    }

    /**
     * 判断位置是否都在数据范围内
     */
    fun <T> actionCollectArrayOverStep(
        positions: IntArray,
        data: List<T>
    ): Boolean {
        // Returns true only when data has items and positions[0] and positions[1] both fall in 0
        // until data.size. Example with 10 items: [3, 9] is true, while [-1, 4] and [2, 10] are
        // false. Entries beyond index 1 are not read.
        return (data.isNotEmpty()
                && positions.isNotEmpty()
                && positions[0] >= 0
                && positions[1] >= 0
                && (data.size > 0
                && positions[0] < data.size
                && positions[1] < data.size))
    }

    /**
     * Holds one prebuilt object that create returns for whatever class is requested.
     */
    class ViewModelFactory(val viewModel: Any?) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast to T is unchecked, so modelClass is never compared with the instance's
            // type, and every request through this factory yields the same object.
            return viewModel as T
        }
    }
}
