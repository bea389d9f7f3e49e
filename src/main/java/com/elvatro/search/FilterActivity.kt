/*
 * Wires a FilterViewModel to three filter lists supplied by a subclass: a top grid, a horizontal
 * second row and a right-side grid that holds min and max price inputs. It also builds one popup
 * per tag for single-choice, multi-choice and category dialogs. onCreate attaches the adapters and
 * click listeners first, then starts observing, so LiveData values always find adapters ready.
 * Clicks record view-model state (isFirstFilter, isStore) and each adapter's selectPosition; the
 * popup callbacks later read these to decide which row's selected item they act on. Each observer
 * loads its adapter where needed and then forwards the value to an abstract hook.
 */
package com.elvatro.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.databinding.CommonDialogFilterCategoryBinding
import com.elvatro.common.databinding.CommonDialogFilterMultiBinding
import com.elvatro.common.databinding.CommonDialogFilterSingleBinding
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.init
import com.elvatro.common.ext.loadNoRefreshListData
import com.elvatro.common.ext.setMaxHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setOnItemNoDoubleClickListener
import com.elvatro.common.model.ListDataUiState
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.core.ext.loadingDelay
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogCategory
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogMultiAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterDialogSingleAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FilterRightAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FiltrateFirstAdapter
import com.elvatro.library_multiple_layout.adapter.filter.FiltrateSecondAdapter
import com.elvatro.library_multiple_layout.filter.FilterRightBean
import com.elvatro.library_multiple_layout.filter.FilterViewModel
import com.elvatro.library_multiple_layout.filter.FiltrateAllBean
import com.elvatro.library_multiple_layout.filter.FiltrateCustomBean

abstract class FilterActivity<VB : ViewBinding, VM : FilterViewModel> : ElvaTroMVVMActivity<VB, VM>() {

    /**
     * app顶部一级筛选
     */
    val filtrateFirstAdapter by lazy { FiltrateFirstAdapter(ArrayList()) }
    /**
     * A null return skips that list entirely, because every init and scroll call on it goes
     * through a safe call.
     */
    abstract fun filtrateFirstRecyclerView(): RecyclerView?
    abstract fun filtrateFirstAdapterClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    /**
     * app顶部二级筛选
     */
    val filtrateSecondAdapter by lazy { FiltrateSecondAdapter(ArrayList()) }
    abstract fun filtrateSecondRecyclerView(): RecyclerView?
    abstract fun filtrateSecondAdapterClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    /**
     * 右侧筛选条件弹窗筛选
     */
    val filtrateRightAdapter: FilterRightAdapter by lazy {
        // The adapter receives two view callbacks, the first for the minimum price and the second
        // for the maximum price. Each callback attaches a TextWatcher whose afterTextChanged does
        // the real work.
        FilterRightAdapter(ArrayList(), { view ->
            var position = 0
            view.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Stores the text on viewModel.minPrice and copies it into the first bean whose
                // parentId is "priceRange". forEachIndexed is inline, so the return leaves
                // afterTextChanged at that first match and no later beans are scanned. If the
                // LiveData value or its list is null, only viewModel.minPrice changes.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.minPrice = s.toString()
                    viewModel.filtrateRightLiveData.value?.listData?.forEachIndexed { index, rightBean ->
                        if (rightBean.parentId == "priceRange") {
                            rightBean.minPrice = viewModel.minPrice
                            position = index
                            return
                        }
                    }
                }
            })
            filtrateRightAdapter.notifyItemChanged(position)
        }, { view ->
            var position = 0
            view.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Mirrors the minimum watcher but writes maxPrice, again stopping at the first
                // "priceRange" bean through the non-local return.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.maxPrice = s.toString()
                    viewModel.filtrateRightLiveData.value?.listData?.forEachIndexed { index, rightBean ->
                        if (rightBean.parentId == "priceRange") {
                            rightBean.maxPrice = viewModel.maxPrice
                            position = index
                            return
                        }
                    }
                }
            })
            filtrateRightAdapter.notifyItemChanged(position)
        })
    }

    abstract fun filtrateRightRecyclerView(): RecyclerView?
    abstract fun filtrateRightAdapterClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initAdapter must run before createObserver, so that any value the observers deliver
        // finds its adapter already attached to its RecyclerView.
        initAdapter()
        createObserver()
    }

    open fun initAdapter() {
        // Only the second row uses this manager. It scrolls horizontally, unlike the grids used by
        // the other two lists.
        val linearLayoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }

        // The top list starts with five columns. On its first non-empty load, the first-row
        // observer replaces this with one column per item.
        filtrateFirstRecyclerView()?.init(
            GridLayoutManager(this, 5),
            filtrateFirstAdapter
        )

        filtrateSecondRecyclerView()?.init(
            linearLayoutManager,
            filtrateSecondAdapter
        )

        // The right-side panel lays out its items three per row.
        filtrateRightRecyclerView()?.init(
            GridLayoutManager(this, 3),
            filtrateRightAdapter
        )

        // isStore is set before the view-model calls so the second-list observer, which reads it
        // with !!, sees this click's value.
        filtrateFirstAdapter.setOnItemNoDoubleClickListener { adapter, view, position ->
            viewModel.isFirstFilter = true
            // isStore is true only when the clicked item's buttonType is exactly "store". Every
            // second-row click resets it to false.
            viewModel.isStore.value =
                filtrateFirstAdapter.data[position].buttonType == "store"
            // selectPosition is stored after the view-model calls but before the subclass hook, so
            // the hook and any later popup callback read this click's position.
            viewModel.filtrateClick(position, view)
            viewModel.upDataSecondFiltrateUI()
            filtrateFirstAdapter.selectPosition = position
            filtrateFirstAdapterClick(adapter, view, position)
        }
        filtrateSecondAdapter.setOnItemNoDoubleClickListener { adapter, view, position ->
            viewModel.isFirstFilter = false
            // isFirstFilter is now false, so popup callbacks resolve their selected item through
            // filtrateSecondAdapter.selectPosition.
            viewModel.isStore.value = false
            filtrateSecondAdapter.selectPosition = position
            // post defers the scroll until after the current layout pass, so the row scrolls to
            // the clicked position.
            filtrateSecondRecyclerView()?.post { filtrateSecondRecyclerView()?.smoothScrollToPosition(position) }
            loadingDelay(100) {
                viewModel.filtrateClick(position, view)
            }
            filtrateSecondAdapterClick(adapter, view, position)
        }
        filtrateRightAdapter.setOnItemNoDoubleClickListener { adapter, view, position ->
            val filterRightBean = filtrateRightAdapter.data[position] as FilterRightBean

            // A type 1 item only expands or collapses when its contentList has more than nine
            // entries. For example, 12 entries toggle and 9 do nothing. Every other type goes to
            // the view model.
            if (filterRightBean.type == 1) {
                if (filterRightBean.contentList.size > 9) {
                    filtrateRightAdapter.expandOrCollapse(position)
                }
            } else {
                viewModel.filtrateRightClick(filterRightBean)
            }

            // Wraps the adapter's own data in a new state object and re-emits it. The right-list
            // observer then reloads the adapter with the same list. The emptiness flag is computed
            // from the current data.
            viewModel.filtrateRightLiveData.value = ListDataUiState(
                true,
                "",
                true,
                filtrateRightAdapter.data.isEmpty(),
                false,
                false,
                filtrateRightAdapter.data
            )

            filtrateRightAdapterClick(adapter, view, position)
        }
    }

    private fun createObserver() {
        viewModel.filtrateFirstLiveData.observe(this) { firstFilterBean ->
            if (firstFilterBean.listData.isNotNullOrEmpty()) {
                // On the first non-empty load, the grid gets one column per item; for example, 4
                // items give a single row of 4 columns. isFirst is then cleared, so later loads
                // keep that layout.
                if (viewModel.isFirst) {
                    filtrateFirstRecyclerView()?.layoutManager =
                        GridLayoutManager(this, firstFilterBean.listData.size, GridLayoutManager.VERTICAL, false)
                }
                loadNoRefreshListData(firstFilterBean, filtrateFirstAdapter)
                viewModel.isFirst = false
            }
            // The hook runs even when the list is null or empty; in that case the adapter is left
            // unchanged.
            filtrateFirstLiveData(firstFilterBean)
        }

        // The second row is shown only when the state is not empty and isStore is false. isStore
        // must already hold a value when this observer fires.
        viewModel.filtrateSecondLiveData.observe(this) { secondFilterBean ->
            filtrateSecondRecyclerView()?.visible(
                !secondFilterBean.isEmpty && !viewModel.isStore.value!!
            )
            // The row is loaded even when it is hidden, so showing it again needs no reload.
            loadNoRefreshListData(secondFilterBean, filtrateSecondAdapter)
            filtrateSecondLiveData(secondFilterBean)
        }

        viewModel.filtrateThirdLiveData.observe(this) { thirdFilterBean ->
            filtrateThirdLiveData(thirdFilterBean)
        }

        viewModel.filtrateRightLiveData.observe(this) { rightFilterBean ->
            loadNoRefreshListData(rightFilterBean, filtrateRightAdapter)
        }

        // The flag is written onto the first element of the third list, so that list must hold at
        // least one item. The hook runs next, and then the view model recomputes its selected
        // parameters.
        viewModel.selectThirdFilterLiveData.observe(this) { isSelect ->
            viewModel.filtrateThirdLiveData.value?.get(0)!!.isSelect = isSelect
            filterThirdSelectLiveData(isSelect)
            viewModel.getSelectAllParameters()
        }

        viewModel.apply {
            // Every emitted map rebuilds its popups, replacing any earlier popup stored under the
            // same tag. The three type checks are independent, so an adapter that matches none of
            // them gets no popup.
            filterDialogAdapterMap.observe(this@FilterActivity) {
                it.forEach { (tag, adapter) ->
                    if (adapter is FilterDialogSingleAdapter) {
                        val binding = CommonDialogFilterSingleBinding.inflate(layoutInflater).apply {
                            recDialogFilterSingle.setMaxHeight(viewModel.rvMaxHeight)
                            recDialogFilterSingle.init(GridLayoutManager(this@FilterActivity, 3), adapter)
                        }
                        // A single-choice pick passes the item position, the active row's selected
                        // position and the tag to the view model. It then refreshes the list,
                        // closes the popup and posts true to openOrClosePop.
                        adapter.setOnItemNoDoubleClickListener(0L) { _, _, position ->
                            val secondSelectPosition = if (viewModel.isFirstFilter) {
                                filtrateFirstAdapter.selectPosition
                            } else {
                                filtrateSecondAdapter.selectPosition
                            }
                            viewModel.dialogSingleAdapterClick(position, secondSelectPosition, tag)
                            adapter.notifyDataSetChanged()
                            viewModel.filterPopupMap[tag]?.dismiss()
                            viewModel.openOrClosePop.postValue(true)
                        }
                        viewModel.filterPopupMap[tag] = PopupWindowHelper(this@FilterActivity, binding)
                    }
                    if (adapter is FilterDialogMultiAdapter) {
                        val binding = CommonDialogFilterMultiBinding.inflate(layoutInflater).apply {
                            recDialogFilterMulti.setMaxHeight(viewModel.rvMaxHeight)
                            recDialogFilterMulti.init(GridLayoutManager(this@FilterActivity, 3), adapter)
                        }
                        // Toggles check directly on the values of the active row's selected item;
                        // for example, false at position 2 becomes true. The change is made before
                        // any confirm, and the !! requires that row to have a loaded list.
                        adapter.setOnItemNoDoubleClickListener(0L) { _, _, position ->
                            val list = if (viewModel.isFirstFilter) {
                                viewModel.filtrateFirstLiveData.value?.listData?.get(filtrateFirstAdapter.selectPosition)?.values!!
                            } else {
                                viewModel.filtrateSecondLiveData.value?.listData?.get(filtrateSecondAdapter.selectPosition)?.values!!
                            }
                            list[position].check = !list[position].check

                            adapter.notifyDataSetChanged()
                        }
                        binding.tvDialogFilterMultiConfirm.clickNoRepeat {
                            val firstSelectPosition = if (viewModel.isFirstFilter) {
                                filtrateFirstAdapter.selectPosition
                            } else {
                                filtrateSecondAdapter.selectPosition
                            }
                            // A selectPosition of -1 skips the submit, but the popup is still
                            // dismissed and openOrClosePop is still posted.
                            if (firstSelectPosition != -1) viewModel.multiPopupSubmitClick(firstSelectPosition)
                            adapter.notifyDataSetChanged()
                            viewModel.filterPopupMap[tag]?.dismiss()
                            viewModel.openOrClosePop.postValue(true)
                        }
                        binding.tvDialogFilterMultiReset.clickNoRepeat {
                            val firstSelectPosition = if (viewModel.isFirstFilter) {
                                filtrateFirstAdapter.selectPosition
                            } else {
                                filtrateSecondAdapter.selectPosition
                            }
                            // Reset clears the selections of the active item without closing the
                            // popup.
                            if (firstSelectPosition != -1) viewModel.resetPopupSelect(firstSelectPosition)
                            adapter.notifyDataSetChanged()
                        }
                        viewModel.filterPopupMap[tag] = PopupWindowHelper(this@FilterActivity, binding)
                    }
                    if (adapter is FilterDialogCategory) {
                        val binding = CommonDialogFilterCategoryBinding.inflate(layoutInflater).apply {
                            recDialogFilterCategoryOne.setMaxHeight(viewModel.rvMaxHeight)
                            recDialogFilterCategoryTwo.setMaxHeight(viewModel.rvMaxHeight)
                            recDialogFilterCategoryThree.setMaxHeight(viewModel.rvMaxHeight)
                        }
                        // The category adapter receives the context and the binding holding its
                        // three lists, and runs them itself. This code installs no item listener
                        // for it.
                        adapter.thisContext = this@FilterActivity
                        adapter.viewBinding = binding
                        adapter.setConfirmListener(object : FilterDialogCategory.Listener {
                            // The itemClickId and itemText arguments are ignored. Confirm submits
                            // the active row's selection exactly as the multi-choice confirm does.
                            override fun onConfirm(itemClickId: List<String>, itemText: String) {
                                val firstSelectPosition = if (viewModel.isFirstFilter) {
                                    filtrateFirstAdapter.selectPosition
                                } else {
                                    filtrateSecondAdapter.selectPosition
                                }
                                if (firstSelectPosition != -1) viewModel.multiPopupSubmitClick(firstSelectPosition)
                                viewModel.filterPopupMap[tag]?.dismiss()
                                viewModel.openOrClosePop.postValue(true)
                            }
                        })
                        viewModel.filterPopupMap[tag] = PopupWindowHelper(this@FilterActivity, binding)
                    }
                }
            }

            filterParameterLiveData.observe(this@FilterActivity) {
                // The qualifier is needed because, inside viewModel.apply, the bare name resolves
                // to the view model's LiveData property rather than this hook.
                this@FilterActivity.filterParameterLiveData(it)
            }

        }
    }

    /**
     * Each hook receives the same value its observer just handled; where there is an adapter, the
     * hook runs after the adapter has been loaded.
     */
    abstract fun filtrateFirstLiveData(firstFilterBean: ListDataUiState<FiltrateCustomBean>)

    abstract fun filtrateSecondLiveData(secondFilterBean: ListDataUiState<FiltrateCustomBean>)

    abstract fun filtrateThirdLiveData(thirdFilterBean: List<FiltrateCustomBean>)

    abstract fun filterThirdSelectLiveData(isSelect: Boolean)

    abstract fun filterParameterLiveData(filterParameter: List<FiltrateAllBean.Item.Value>)

}
