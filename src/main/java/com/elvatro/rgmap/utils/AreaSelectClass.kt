/*
 * Builds an area picker view that walks down province, city, region and town levels, loading each
 * level's choices from DataSourceFactory and handing the chosen path to block. tabAreaList holds
 * the chosen path with one entry per level, and currentPosition counts which level the shown list
 * belongs to: each successful load raises it by one, and a tab tap sets it one below the trimmed
 * path length. A data-list tap adds or replaces the entry at currentPosition - 1, then either
 * loads the next level or returns the path. A tab tap trims the path after the tapped tab and
 * reloads that tab's level. Load results come back through the main-looper handler, and the
 * visible loading icon also blocks taps while a load is pending.
 */
package com.elvatro.rgmap.utils

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.widget.FontIconView
import com.elvatro.rgmap.R
import com.elvatro.rgmap.factory.DataSourceFactory
import com.elvatro.rgmap.model.AreaModel
import com.elvatro.rgmap.model.RgCityType
import java.util.concurrent.CopyOnWriteArrayList

/**
 * block receives tabAreaList itself, not a copy, both from the confirm button and from automatic
 * return. cancelBlock runs only from the cancel icon.
 */
class AreaSelectClass(
    val context: Context,
    private val block: (List<AreaModel>) -> Unit,
    private val cancelBlock: (() -> Unit)? = null
) {

    private lateinit var loadingIcon: ImageView
    private lateinit var tip: TextView
    private lateinit var cancel: FontIconView
    private lateinit var confirm: TextView
    private lateinit var tabRecyclerView: RecyclerView
    private lateinit var dataRecyclerView: RecyclerView
    private lateinit var dataAdapter: AreaAdapter
    private lateinit var tabAdapter: TabAreaAdapter
    /**
     * Index 0 is the province, up to index 3 for the town, so a tab position is also the level
     * being reloaded.
     */
    private val tabAreaList = CopyOnWriteArrayList<AreaModel>()
    /**
     * Stays 0 until the first load succeeds, and is 1 while provinces are shown. Data taps write
     * their choice at currentPosition - 1.
     */
    private var currentPosition: Int = 0
    /**
     * Replaced as a whole on every successful load, so getDataList returns whatever level is shown
     * at the time.
     */
    private var dataAreaList = arrayListOf<AreaModel>()
    private var showConfirmLevel = 10//确认选择按钮出现的条件等级
    private var autoReturnLevel = 4//区域选择自动返回的等级

    /**
     * Inflated with no parent, so the caller must attach it. It is declared before init, which
     * then finds the child views inside it.
     */
    val rootView: View =
        LayoutInflater.from(context).inflate(
            R.layout.dialog_select_area, null
        )


    /**
     * Message 1 carries a loaded list and message 2 carries an error text. Both hide the loading
     * icon, which unlocks taps again.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == 1) {
            // For example, the first province load moves it from 0 to 1, and a city load after
            // picking a province moves it from 1 to 2.
            currentPosition += 1
            val list = msg.obj as ArrayList<AreaModel>
            dataAreaList = list
            dataAdapter.setData(dataAreaList)
            dataAdapter.notifyDataSetChanged()
            loadingIcon.visibility = View.GONE
        } else if (msg.what == 2) {
            loadingIcon.visibility = View.GONE
            // A failed tab reload leaves the position below the tab count, so the list from the
            // deeper level no longer matches and is cleared until the tab is tapped again.
            if (currentPosition < tabAreaList.size) {
                dataAreaList = arrayListOf()
                dataAdapter.setData(dataAreaList)
            }
            Toast.makeText(context, msg.obj as String, Toast.LENGTH_SHORT).show()
        }
        return@Callback true
    })

    /**
     * Posts results to the main looper, so adapter and view changes run on the main thread
     * whatever thread the data source answers on.
     */
    private val callback: (ArrayList<AreaModel>) -> Unit = {
        handler.sendMessage(Message.obtain(handler, 1, it))
    }

    /**
     * Error texts take the same route, so the toast and the list reset also run on the main
     * thread.
     */
    private val failError: (String) -> Unit = {
        handler.sendMessage(Message.obtain(handler, 2, it))
    }

    init {

        loadingIcon = rootView.findViewById(R.id.loadingIcon)
        val rotationAnim = ObjectAnimator.ofFloat(loadingIcon, "rotation", 360f)
        rotationAnim.duration = 300
        rotationAnim.repeatMode = ValueAnimator.RESTART
        rotationAnim.repeatCount = ValueAnimator.INFINITE
        rotationAnim.start()
        // The spin has no end of its own, so it runs only while the picker is on screen.
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = rotationAnim.start()
            override fun onViewDetachedFromWindow(v: View) = rotationAnim.cancel()
        })
        tip = rootView.findViewById(R.id.tip)
        cancel = rootView.findViewById(R.id.ivCancel)
        confirm = rootView.findViewById(R.id.tvConfirm)
        tabRecyclerView = rootView.findViewById(R.id.tabRecyclerView)
        dataRecyclerView = rootView.findViewById(R.id.dataRecyclerView)
        initEvent()
    }

    /**
     * Holds the time of the last accepted tab tap for the 500 ms guard in TabAreaAdapter. It is
     * only read inside click listeners, so it is set before first use even though it is declared
     * after init.
     */
    private var clickTime: Long = 0

    private fun initEvent() {

        cancel.setOnClickListener {
            cancelBlock?.invoke()
            ClickTracker.trackViewOnClick(it)
        }

        confirm.setOnClickListener {
            block.invoke(tabAreaList)
            ClickTracker.trackViewOnClick(it)
        }
        tabRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Ignored while a load is running. Otherwise the tapped tab's level is reloaded from its
        // parent, which is the tab just before it.
        tabAdapter = TabAreaAdapter(context) { data, position ->
            if (loadingIcon.visibility != View.VISIBLE) {
                loadingIcon.visibility = View.VISIBLE
                if (!TextUtils.isEmpty(data.code)) {
                    // toSet copies the trailing entries first, because the subList is a view of
                    // the list that removeAll then changes.
                    val list = tabAreaList.subList(position + 1, tabAreaList.size)
                    tabAreaList.removeAll(list.toSet())
                }
                // Each tab loads the children of the entry before it. For example, tapping tab 2
                // loads the regions of the city at index 1, and tab 0 loads provinces from the
                // root code "0".
                when (position) {
                    0 -> DataSourceFactory.getRgAddressDataList(
                        "0",
                        RgCityType.PROVINCE,
                        callback,
                        failError
                    )
                    1 -> DataSourceFactory.getRgAddressDataList(
                        tabAreaList[0].code ?: "",
                        RgCityType.CITY,
                        callback,
                        failError
                    )
                    2 -> DataSourceFactory.getRgAddressDataList(
                        tabAreaList[1].code ?: "",
                        RgCityType.REGION,
                        callback,
                        failError
                    )
                    3 -> DataSourceFactory.getRgAddressDataList(
                        tabAreaList[2].code ?: "",
                        RgCityType.TOWN,
                        callback,
                        failError
                    )
                }
                // Example: the tabs are province, city, region and town, and the user taps tab 1.
                // The list is trimmed to two entries, so this sets 1. The city load then raises it
                // to 2, and the next city tap replaces index 1.
                currentPosition = tabAreaList.size - 1
                tabAdapter.setData(tabAreaList)
            }
        }
        tabRecyclerView.adapter = tabAdapter

        dataRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Data taps are ignored while the loading icon is visible, so a second tap cannot start a
        // parallel load.
        dataAdapter = AreaAdapter(context) { data, position ->
            if (loadingIcon.visibility != View.VISIBLE) {
                loadingIcon.visibility = View.VISIBLE
                tip.visibility = View.GONE
                // Already at the last level, for example when a different town is picked after a
                // return. The last entry is replaced in place and the path is returned with no
                // load.
                if (tabAreaList.size == autoReturnLevel && currentPosition == autoReturnLevel) {
                    loadingIcon.visibility = View.GONE
                    tabAreaList[currentPosition - 1] = data
                    tabAdapter.setItemData(currentPosition - 1, data)
                    block.invoke(tabAreaList)
                } else {
                    // The choice is added when the path is still shorter than the shown level. For
                    // example, with currentPosition 1 and no tabs, the province is added. After a
                    // tab reload, the path already has that slot, so it is replaced.
                    if (tabAreaList.size <= currentPosition - 1) {
                        tabAreaList.add(data)
                    } else {
                        tabAreaList[currentPosition - 1] = data
                    }
                    tabAdapter.setData(tabAreaList)
                    tabAdapter.notifyDataSetChanged()
                    // Checked again after the add. With autoReturnLevel 3, picking a region makes
                    // the path three long at level 3, so the path is returned instead of loading
                    // towns.
                    if (tabAreaList.size == autoReturnLevel && currentPosition == autoReturnLevel) {
                        loadingIcon.visibility = View.GONE
                        tabAreaList[currentPosition - 1] = data
                        tabAdapter.setItemData(currentPosition - 1, data)
                        block.invoke(tabAreaList)
                    } else {
                        // The new choice's code becomes the parent for the next level: a province
                        // loads cities, a city loads regions, and a region loads towns.
                        when (currentPosition) {
                            1 -> DataSourceFactory.getRgAddressDataList(
                                data.code ?: "",
                                RgCityType.CITY,
                                callback,
                                failError
                            )
                            2 -> DataSourceFactory.getRgAddressDataList(
                                data.code ?: "",
                                RgCityType.REGION,
                                callback,
                                failError
                            )
                            3 -> DataSourceFactory.getRgAddressDataList(
                                data.code ?: "",
                                RgCityType.TOWN,
                                callback,
                                failError
                            )
                            else -> {
                                // Past level 3 there is nothing deeper to load, so the path is
                                // handed back as it stands.
                                loadingIcon.visibility = View.GONE
                                block.invoke(tabAreaList)
                            }
                        }
                    }
                }

                // Example: with level 3, confirm shows once a province, city and region are
                // chosen, and it hides again if a tab tap trims the path.
                if (tabAreaList.size >= showConfirmLevel) {
                    confirm.visibility = View.VISIBLE
                } else {
                    confirm.visibility = View.GONE
                }
            }
        }
        dataRecyclerView.adapter = dataAdapter
    }

    /**
     * Must be called once to fill the first list. Its success moves currentPosition from 0 to 1.
     */
    fun initData() {
        DataSourceFactory.getRgAddressDataList("0", RgCityType.PROVINCE, callback, failError)
    }

    /**
     * Values below 1 become 1, so confirm then shows after the first choice.
     */
    fun setConfirmVisibleLevel(level: Int) {
        showConfirmLevel = if (level >= 1) {
            level
        } else {
            1
        }
    }

    /**
     * Capped at 4 because towns are the deepest level loaded. Larger values behave as 4.
     */
    fun setAutoReturnLevel(count: Int) {
        autoReturnLevel = count.coerceAtMost(4)
    }

    fun getDataList(): ArrayList<AreaModel> = dataAreaList

    inner class AreaAdapter(
        private val context: Context,
        private val callback: (AreaModel, Int) -> Unit
    ) :
        RecyclerView.Adapter<AreaAdapter.AreaViewHolder>() {
        private var dataList = arrayListOf<AreaModel>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder {
            return AreaViewHolder(
                LayoutInflater.from(context).inflate(
                    R.layout.item_city_select,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
            // Empty text is shown when a name is null, so a recycled row never keeps an old name.
            holder.tvName.text = dataList[position].name ?: ""
            holder.itemView.setOnClickListener {
                // The position is the one captured at bind time. setData refreshes every row,
                // which keeps it in step with dataList.
                callback.invoke(dataList[position], position)
                ClickTracker.trackViewOnClick(it)
            }
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        fun setData(data: List<AreaModel>) {
            dataList.clear()
            dataList.addAll(data)
            notifyDataSetChanged()
        }

        inner class AreaViewHolder(item: View) : RecyclerView.ViewHolder(item) {
            val tvName: TextView = item.findViewById(R.id.tvName)
        }

    }

    inner class TabAreaAdapter(
        private val context: Context,
        private val callback: (AreaModel, Int) -> Unit
    ) :
        RecyclerView.Adapter<TabAreaAdapter.TabAreaViewHolder>() {

        private var dataList = arrayListOf<AreaModel>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabAreaViewHolder {
            return TabAreaViewHolder(
                LayoutInflater.from(context)
                    .inflate(R.layout.item_tab_city_select, parent, false)
            )
        }

        override fun onBindViewHolder(holder: TabAreaViewHolder, position: Int) {
            if (position == dataList.size - 1) {//最后一项
                holder.tvName.setTextColor(
                    ResourcesCompat.getColor(context.resources, R.color.red_400, context.theme)
                )
                // The last tab, which is the level being picked, is red with its line shown. Other
                // tabs use INVISIBLE so their rows keep the same height.
                holder.vBottomLine.visibility = View.VISIBLE
            } else {
                holder.tvName.setTextColor(
                    ResourcesCompat.getColor(context.resources, R.color.black, context.theme)
                )
                holder.vBottomLine.visibility = View.INVISIBLE
            }
            holder.tvName.text = dataList[position].name ?: ""
            holder.itemView.setOnClickListener {
                // Taps within 500 ms of the last accepted tab tap are dropped, but they are still
                // reported to the click tracker.
                if ((System.currentTimeMillis() - clickTime) > 500) {
                    clickTime = System.currentTimeMillis()
                    callback.invoke(dataList[position], position)

                }
                ClickTracker.trackViewOnClick(it)
            }
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        fun setData(data: List<AreaModel>) {
            dataList.clear()
            dataList.addAll(data)
            notifyDataSetChanged()
        }

        /**
         * Changes one tab without rebinding the rest. It is used when the last level's choice is
         * swapped on auto return.
         */
        fun setItemData(itemPosition: Int, data: AreaModel) {
            dataList[itemPosition] = data
            notifyItemChanged(itemPosition)
        }

        inner class TabAreaViewHolder(item: View) : RecyclerView.ViewHolder(item) {
            val tvName: TextView = item.findViewById(R.id.tvName)
            val vBottomLine: View = item.findViewById(R.id.vBottomLine)
        }
    }

}
