/*
 * Holds filter screen state in one process-wide object. init stores a context, the lists and a
 * view, then binds the first list to a 5-column grid and the second to a horizontal row, each with
 * its own lazily built adapter. setScreenData turns each group of a FiltrateAllBean into
 * FiltrateCustomBean rows, marks which rows have a selection, and replaces the first and second
 * adapters' data. Because the adapters are kept by the object, init and setScreenData can run in
 * either order; the rows appear once both have run.
 */
package com.elvatro.library_multiple_layout.filter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvatro.common.ext.init
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.library_multiple_layout.adapter.filter.FilterRightAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FiltrateFirstAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FiltrateSecondAdapter

/**
 * @desc 刷选管理类
 */
object ScreenManage {

    /**
     * Null until init runs; initAdapterData passes it to the layout managers it builds.
     */
    var context: Context? = null
    var rvList: MutableList<RecyclerView> = mutableListOf()
    var data: FiltrateAllBean? = null

    /**
     * A LinkedHashMap keeps popups in insertion order when iterated.
     */
    var filterPopupMap: MutableMap<String, PopupWindowHelper> = LinkedHashMap()
    var view: View? = null

    /**
     * 初始化
     */
    fun init(context: Context, rvList: List<RecyclerView>, view: View) {
        this.context = context
        // Replaces the rows already held with the new ones. initAdapterData walks the
        // whole list.
        this.rvList.clear()
        this.rvList.addAll(rvList)
        this.view = view
        initAdapterData()
    }

    /**
     * 初始化列表数据
     */
    fun initAdapterData() {
        // A new horizontal manager is made on each call, and only the second list receives it.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // Only indices 0 and 1 are bound: an empty list binds nothing, and lists past the second
        // are left as they are.
        for (index in rvList.indices) {
            if (index == 0) {
                rvList.elementAt(index).init(GridLayoutManager(context, 5), filtrateFirstAdapter)
            } else if (index == 1) {
                rvList.elementAt(index).init(linearLayoutManager, filtrateSecondAdapter)
            }
        }
    }

    fun refresh() {

    }

    /**
     * Created on first access and kept for the object's lifetime, so a repeated init reattaches
     * the same adapter with the rows it already has.
     */
    val filtrateFirstAdapter: FiltrateFirstAdapter by lazy {
        FiltrateFirstAdapter(mutableListOf())
    }
    val filtrateSecondAdapter: FiltrateSecondAdapter by lazy {
        FiltrateSecondAdapter(mutableListOf())

    }
    val filtrateRightAdapter: FilterRightAdapter by lazy {
        FilterRightAdapter(mutableListOf())
    }


    fun setScreenData(data: FiltrateAllBean) {
        this.data = data
        var secondModel: FiltrateCustomBean? = null
        var rightModel: FiltrateCustomBean? = null
        val firstAdapterData = mutableListOf<FiltrateCustomBean>()
        val adapterDataSecond = mutableListOf<FiltrateCustomBean>()
        val adapterDataRight = mutableListOf<FiltrateCustomBean>()
        if (data.first.items.isNotEmpty()) {
            data.first.items.forEach {
                // A value counts toward selection only if it is checked and its id is not "0". For
                // example, values [{id "0", check true}, {id "5", check false}] give null, so
                // isSelect is false.
                val checkedValue=it.values.find { it.check && it.id != "0" }
                val isSelect=checkedValue!=null
                val firstModel = FiltrateCustomBean(
                    id = it.id,
                    name = it.name,
                    buttonType = it.buttonType,
                    businessType = it.businessType,
                    values = it.values,
                    valuesSelect = mutableListOf(),
                    isSelect = isSelect
                )
                firstAdapterData.add(firstModel)
            }
        }
        //第二个筛选
        if (data.second.items.isNotEmpty()) {
            data.second.items.forEach {
                val checkedValue=it.values.find { it.check && it.id != "0" }
                val isSelect=checkedValue!=null
                secondModel = FiltrateCustomBean(
                    id = it.id,
                    name = it.name,
                    buttonType = it.buttonType,
                    businessType = it.businessType,
                    values = it.values,
                    valuesSelect = mutableListOf(),
                    isSelect = isSelect
                )
                // valuesSelect takes every checked value, including one with id "0". In the
                // example above, the row holds that value in valuesSelect while isSelect stays
                // false.
                if (it.values.isNotEmpty()) {
                    val selectListId = mutableListOf<FiltrateAllBean.Item.Value>()
                    it.values.forEach { value ->
                        if (value.check) {
                            selectListId.add(value)
                        }
                    }
                    secondModel?.valuesSelect?.addAll(selectListId)
                }
                // secondModel was assigned a few lines above in this same iteration, so the !!
                // cannot throw here.
                adapterDataSecond.add(secondModel!!)
            }
        }

        if (data.third.items.isNotEmpty()) {
            // These rows carry the selected and unselected image fields that the other two groups
            // do not set.
            data.third.items.forEach {
                // Third-group entries carry no isSelect.
                rightModel = FiltrateCustomBean(
                    id = it.id,
                    name = it.name,
                    buttonType = it.buttonType,
                    businessType = it.businessType,
                    values = it.values,
                    valuesSelect = mutableListOf(),
                    selectNegativeImg = it.selectNegativeImg,
                    selectActiveImg = it.selectActiveImg,
                )
                adapterDataRight.add(rightModel!!)
            }
        }
        // setList replaces the adapter's whole list, so rows from an earlier call do not carry
        // over.
        filtrateFirstAdapter.setList(firstAdapterData)
        filtrateSecondAdapter.setList(adapterDataSecond)
    }

}
