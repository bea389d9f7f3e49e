/*
 * Drives a three-level category picker dialog over a tree of FiltrateAllBean.Item.Value nodes,
 * keeping the selection only in each node's isItemCheck flag. Callers pass in data, a Context, the
 * view binding and a confirm listener, then call loadUi. loadUi reads the flags already set,
 * rebuilds a consistent selection through grade, binds the three lists and wires the clicks. Click
 * handlers rewrite the flags and redraw through the private adapterItemClick overload, using
 * oneIndex and twoIndex as the shared record of what each list shows. On confirm, the checked
 * leaves are gathered into ids and a slash-joined label for the listener.
 */
package com.elvatro.library_multiple_layout.adapter.filter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvatro.common.databinding.CommonDialogFilterCategoryBinding
import com.elvatro.common.ext.setOnItemNoDoubleClickListener
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean

/**
 * Data given to the constructor and to setData is appended to categoryData; neither replaces what
 * is already there, so passing the same list to both adds its nodes twice.
 */
class FilterDialogCategory(data: MutableList<FiltrateAllBean.Item.Value>? = null) {
    var categoryData: MutableList<FiltrateAllBean.Item.Value> = ArrayList()
    /**
     * loadUi binds the lists and buttons only when viewBinding is set and categoryData is not
     * empty; thisContext is used only to build the LinearLayoutManagers.
     */
    var viewBinding: CommonDialogFilterCategoryBinding? = null
    var thisContext: Context? = null


    /**
     * The three adapters start empty and get their lists through setList in grade and
     * adapterItemClick.
     */
    val adapterOne: FilterDialogCategoryOneAdapter by lazy { FilterDialogCategoryOneAdapter(arrayListOf()) }
    val adapterTwo: FilterDialogCategoryTwoAdapter by lazy { FilterDialogCategoryTwoAdapter(arrayListOf()) }
    val adapterThree: FilterDialogCategoryThreeAdapter by lazy { FilterDialogCategoryThreeAdapter(arrayListOf()) }

    /**
     * Index into categoryData of the top-level entry whose children are on screen.
     */
    var oneIndex = 0
    /**
     * Only the first element is read, as the child whose children fill the third list. loadUi
     * copies dataIndexTwo in, a branch click replaces it with the clicked position, and a
     * level-one click or reset empties it; the third-level handler then falls back to child 0, the
     * same child a type 1 redraw opens.
     */
    var twoIndex: MutableList<Int> = ArrayList()

    //数据选中
    var dataIndexOne = 0//类别1 选中值
    var dataIndexTwo: MutableList<Int> = ArrayList()//类别2 选中值
    var dataIndexThree: MutableList<Int> = ArrayList()//类别3 选中值

    //记录是否循环到最后一组
    var isJoinFor = false

    /**
     * Rebuilt on each confirm tap, and the listener receives this same list, so a later tap clears
     * and refills what it was given.
     */
    var itemClickId: MutableList<String> = ArrayList()
    var itemText: String = ""

    init {
        data?.let { categoryData.addAll(it) }
    }

    fun setContext(context: Context? = null) {
        context?.let { thisContext = it }
    }

    fun setBinding(binding: CommonDialogFilterCategoryBinding? = null) {
        binding?.let {
            viewBinding = binding
        }
    }

    fun setData(data: MutableList<FiltrateAllBean.Item.Value>? = null) {
        data?.let {
            categoryData.addAll(it)
        }
    }

    /**
     * Call after setBinding and setData. It can run again, since it resets the scratch indices and
     * rereads the flags before redrawing.
     */
    fun loadUi() {
        isJoinFor = false
        dataIndexOne = 0
        dataIndexTwo.clear()
        dataIndexThree.clear()

        // dataIndexOne ends as the last checked top-level index, and dataIndexTwo gathers checked
        // child indices of every checked entry. Example: entry 1 checked with leaf children 0 and
        // 2 checked gives dataIndexOne 1, dataIndexTwo [0, 2] and isJoinFor true.
        for (i in 0 until categoryData.size) {
            if (categoryData[i].isItemCheck) {
                dataIndexOne = i
                for (j in 0 until categoryData[i].children.size) {
                    if (categoryData[i].children[j].isItemCheck) {
                        dataIndexTwo.add(j)
                        if (categoryData[i].children[j].children.size > 0) {
                            for (k in 0 until categoryData[i].children[j].children.size) {
                                if (categoryData[i].children[j].children[k].isItemCheck) {
                                    isJoinFor = true
                                    dataIndexThree.add(k)
                                }
                            }
                        } else {
                            isJoinFor = true
                        }
                    }
                }
            }
        }


        if (viewBinding != null && categoryData.size > 0) {
            grade(dataIndexOne, dataIndexTwo, dataIndexThree)
            // grade pads an empty dataIndexTwo with 0 in place, and it is this same list, so with
            // nothing checked twoIndex is copied as [0].
            oneIndex = dataIndexOne
            twoIndex.clear()
            twoIndex.addAll(dataIndexTwo)
            adapterItemClick()
            // Only checked top-level entries are walked. A checked branch contributes its checked
            // third-level items, a checked leaf contributes itself, and an unchecked branch adds
            // nothing. Example: checked leaves with text A and B give both ids and "A/B/", trimmed
            // to "A/B".
            viewBinding!!.tvDialogFilterMultiConfirm.setOnClickListener {
                itemClickId.clear()
                itemText = ""

                for (i in 0 until categoryData.size) {
                    if (categoryData[i].isItemCheck) {
                        for (j in 0 until categoryData[i].children.size) {
                            if (categoryData[i].children[j].isItemCheck) {
                                if (categoryData[i].children[j].children.size > 0) {
                                    for (k in 0 until categoryData[i].children[j].children.size) {
                                        if (categoryData[i].children[j].children[k].isItemCheck) {
                                            itemClickId.add(categoryData[i].children[j].children[k].id)
                                            itemText += categoryData[i].children[j].children[k].text + "/"
                                        }
                                    }
                                } else {
                                    itemClickId.add(categoryData[i].children[j].id)
                                    itemText += categoryData[i].children[j].text + "/"
                                }
                            }
                        }
                    }
                }

                // Drops the trailing slash; with no selection, an empty list and empty text are
                // sent. setConfirmListener must have been given a listener before the button is
                // tapped, since it is dereferenced with !!.
                if (itemText.isNotEmpty()) {
                    mConfirmListener!!.onConfirm(itemClickId, itemText.substring(0, itemText.length - 1))
                } else {
                    mConfirmListener!!.onConfirm(itemClickId, itemText)
                }
            }

            // Reset clears every flag and redraws as if the first top-level entry were clicked, so
            // entry 0, and its first child when that child is a branch, are checked again.
            viewBinding!!.tvDialogFilterMultiReset.setOnClickListener {
                itemClickisFalse()
                oneIndex = 0
                twoIndex.clear()
                adapterItemClick(oneIndex, twoIndex, 1)
            }
        }
    }

    /**
     * Clears all flags, then checks the given path, with an index of 0 filling in for any level
     * that had none, and fills the three lists. The indices must be in range for categoryData and
     * its children.
     */
    private fun grade(dataIndexOne: Int = 0, dataIndexTwo: MutableList<Int> = ArrayList(), dataIndexThree: MutableList<Int> = ArrayList()) {
        itemClickisFalse()
        if (dataIndexTwo.size == 0) {
            dataIndexTwo.add(0)
        }
        if (dataIndexThree.size == 0) {
            dataIndexThree.add(0)
        }

        if (categoryData.size > 0) {

            //一级
            categoryData[dataIndexOne].isItemCheck = true
            viewBinding!!.recDialogFilterCategoryOne.visibility = View.VISIBLE
            viewBinding!!.recDialogFilterCategoryOne.layoutManager = LinearLayoutManager(thisContext)
            adapterOne.setList(categoryData)
            viewBinding!!.recDialogFilterCategoryOne.adapter = adapterOne

            if (categoryData[dataIndexOne].children.size > 0) {
                // Several level-two indices only arise from a multi-selection of leaves, so they
                // are all checked and the third list is hidden.
                if (dataIndexTwo.size > 1) {
                    for (m in dataIndexTwo) {
                        this.categoryData[dataIndexOne].children[m].isItemCheck = true
                    }
                    //二级
                    viewBinding!!.recDialogFilterCategoryTwo.visibility = View.VISIBLE
                    viewBinding!!.recDialogFilterCategoryTwo.layoutManager = LinearLayoutManager(thisContext)
                    adapterTwo.setList(categoryData[dataIndexOne].children)
                    viewBinding!!.recDialogFilterCategoryTwo.adapter = adapterTwo
                    viewBinding!!.recDialogFilterCategoryThree.visibility = View.GONE
                } else {

                    categoryData[dataIndexOne].children[dataIndexTwo[0]].isItemCheck = true
                    //二级
                    viewBinding!!.recDialogFilterCategoryTwo.visibility = View.VISIBLE
                    viewBinding!!.recDialogFilterCategoryTwo.layoutManager = LinearLayoutManager(thisContext)
                    adapterTwo.setList(categoryData[dataIndexOne].children)
                    viewBinding!!.recDialogFilterCategoryTwo.adapter = adapterTwo


                    // Example: with nothing checked before, entry 0 and child 0 are checked; if
                    // child 0 is a branch, its child 0 gets isJoinFor (false) and the third list
                    // shows, else child 0 itself is set back to false on the next branch.
                    if (categoryData[dataIndexOne].children[dataIndexTwo[0]].children.size > 0) {
                        for (n in dataIndexThree) {
                            this.categoryData[dataIndexOne].children[dataIndexTwo[0]].children[n].isItemCheck = isJoinFor
                        }

                        //三级
                        viewBinding!!.recDialogFilterCategoryThree.visibility = View.VISIBLE
                        viewBinding!!.recDialogFilterCategoryThree.layoutManager = LinearLayoutManager(thisContext)
                        adapterThree.setList(categoryData[dataIndexOne].children[dataIndexTwo[0]].children)
                        viewBinding!!.recDialogFilterCategoryThree.adapter = adapterThree

                    } else {
                        categoryData[dataIndexOne].children[dataIndexTwo[0]].isItemCheck = isJoinFor
                        viewBinding!!.recDialogFilterCategoryThree.visibility = View.GONE
                    }
                }
            } else {
                viewBinding!!.recDialogFilterCategoryTwo.visibility = View.GONE
                viewBinding!!.recDialogFilterCategoryThree.visibility = View.GONE
            }
        }
    }

    /**
     * Wires the three lists. The listeners read oneIndex and twoIndex at click time, and any
     * exception, such as an out-of-range index, is caught so the click just stops.
     */
    private fun adapterItemClick() {

        //一级
        adapterOne.setOnItemNoDoubleClickListener { _, _, position ->
            try {
                // A level-one click forgets the level-two choice and clears every flag before the
                // type 1 redraw checks the new entry.
                oneIndex = position
                twoIndex.clear()
                itemClickisFalse()
                adapterItemClick(oneIndex, twoIndex, 1)
            } catch (e: Exception) {
                e.message
            }
        }

        //二级
        adapterTwo.setOnItemNoDoubleClickListener { _, _, position ->
            try {
                // isFisite stays true only when every child of the open entry is a leaf; then taps
                // toggle rows freely as a multi-selection and twoIndex is left alone.
                var isFisite = true
                for (item in this.categoryData[oneIndex].children) {
                    if (item.children.size > 0) {
                        isFisite = false
                    }
                }
                if (!isFisite) {
                    twoIndex.clear()
                    twoIndex.add(position)
                }

                // A branch tap clears levels two and three in every entry, keeping top-level
                // flags, then the type 2 redraw checks only that branch and shows its children, so
                // one branch is open at a time.
                if (this.categoryData[oneIndex].children[position].children.size > 0) {
                    itemClickisFalse(2)
                    adapterItemClick(oneIndex, twoIndex, 2)
                } else if (!isFisite) {
                    // A leaf unchecks the branches and their children; other leaves stay picked.
                    for (item in this.categoryData[oneIndex].children) {
                        if (item.children.size > 0) {
                            item.isItemCheck = false
                            item.children.forEach { it.isItemCheck = false }
                        }
                    }
                    this.categoryData[oneIndex].children[position].isItemCheck = !this.categoryData[oneIndex].children[position].isItemCheck
                    viewBinding!!.recDialogFilterCategoryThree.visibility = View.GONE
                    adapterTwo.notifyDataSetChanged()
                } else {
                    this.categoryData[oneIndex].children[position].isItemCheck = !this.categoryData[oneIndex].children[position].isItemCheck
                    adapterTwo.notifyItemChanged(position)
                }
            } catch (e: Exception) {
                e.message
            }
        }

        //三级
        adapterThree.setOnItemNoDoubleClickListener { _, _, position ->
            try {
                // Third-level taps toggle, so several items under the open branch can be checked
                // together.
                if (twoIndex.size == 0) {
                    this.categoryData[oneIndex].children[0].children[position].isItemCheck = !this.categoryData[oneIndex].children[0].children[position].isItemCheck
                } else {
                    this.categoryData[oneIndex].children[twoIndex[0]].children[position].isItemCheck = !this.categoryData[oneIndex].children[twoIndex[0]].children[position].isItemCheck
                }
                adapterThree.notifyItemChanged(position)
            } catch (e: Exception) {
                e.message
            }
        }
    }

    /**
     * The parameters shadow the fields, so callers pass current values in. Type 1 redraws from a
     * top-level entry with child 0 as the default open branch, type 2 redraws from branch
     * twoIndex[0], and any other value does nothing. Callers clear flags first; this only sets the
     * shown path to true.
     */
    private fun adapterItemClick(oneIndex: Int = 0, twoIndex: MutableList<Int> = ArrayList(), type: Int = 0) {
        when (type) {
            1 -> {//一级刷新
                if (categoryData.size > 0) {

                    //一级
                    this.categoryData[oneIndex].isItemCheck = true
                    viewBinding!!.recDialogFilterCategoryOne.visibility = View.VISIBLE
                    adapterOne.setList(this.categoryData)
                    adapterOne.notifyDataSetChanged()

                    if (this.categoryData[oneIndex].children.size > 0) {
                        // Child 0 is checked only when it is a branch, so an all-leaf list opens
                        // with nothing picked at level two.
                        if (this.categoryData[oneIndex].children[0].children.size > 0) {
                            this.categoryData[oneIndex].children[0].isItemCheck = true
                        }

                        //二级
                        viewBinding!!.recDialogFilterCategoryTwo.visibility = View.VISIBLE
                        adapterTwo.setList(this.categoryData[oneIndex].children)
                        adapterTwo.notifyDataSetChanged()

                        if (this.categoryData[oneIndex].children[0].children.size > 0) {
                            //三级
                            viewBinding!!.recDialogFilterCategoryThree.visibility = View.VISIBLE
                            adapterThree.setList(this.categoryData[oneIndex].children[0].children)
                            adapterThree.notifyDataSetChanged()
                        } else {
                            viewBinding!!.recDialogFilterCategoryThree.visibility = View.GONE
                        }

                    } else {
                        viewBinding!!.recDialogFilterCategoryTwo.visibility = View.GONE
                        viewBinding!!.recDialogFilterCategoryThree.visibility = View.GONE
                    }
                }
            }
            2 -> {//二级刷新
                if (this.categoryData[oneIndex].children.size > 0) {
                    // twoIndex must hold at least one index here; the level-two handler puts the
                    // clicked position into it before calling.
                    this.categoryData[oneIndex].children[twoIndex[0]].isItemCheck = true

                    //二级
                    viewBinding!!.recDialogFilterCategoryTwo.visibility = View.VISIBLE
                    adapterTwo.setList(this.categoryData[oneIndex].children)
                    adapterTwo.notifyDataSetChanged()

                    if (this.categoryData[oneIndex].children[twoIndex[0]].children.size > 0) {
                        //三级
                        viewBinding!!.recDialogFilterCategoryThree.visibility = View.VISIBLE
                        adapterThree.setList(this.categoryData[oneIndex].children[twoIndex[0]].children)
                        adapterThree.notifyDataSetChanged()
                    } else {
                        viewBinding!!.recDialogFilterCategoryThree.visibility = View.GONE
                    }
                } else {
                    viewBinding!!.recDialogFilterCategoryTwo.visibility = View.GONE
                    viewBinding!!.recDialogFilterCategoryThree.visibility = View.GONE
                }

            }
        }

    }

    //设置按钮回调监听
    private var mConfirmListener: Listener? = null

    interface Listener {
        fun onConfirm(itemClickId: List<String>, itemText: String)
    }

    //公开  设置回调监听
    fun setConfirmListener(listener: Listener?) {
        this.mConfirmListener = listener
    }

    //是否初始化chenk
    private fun itemClickisFalse(type: Int? = null) {
        // Null or any type other than 2 clears all three levels in every entry; type 2 clears only
        // levels two and three, keeping the top-level check that marks the open entry.
        if (type == null || type != 2) {
            for (i in 0 until categoryData.size) {
                categoryData[i].isItemCheck = false
                for (j in 0 until categoryData[i].children.size) {
                    categoryData[i].children[j].isItemCheck = false
                    for (k in 0 until categoryData[i].children[j].children.size) {
                        categoryData[i].children[j].children[k].isItemCheck = false
                    }
                }
            }
        } else {
            when (type) {
                2 -> {
                    for (j in 0 until categoryData.size) {
                        for (k in 0 until categoryData[j].children.size) {
                            categoryData[j].children[k].isItemCheck = false
                            for (l in 0 until categoryData[j].children[k].children.size) {
                                categoryData[j].children[k].children[l].isItemCheck = false
                            }
                        }
                    }
                }
            }
        }
    }
}
