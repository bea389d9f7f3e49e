package com.elvatro.cart.fragment

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.elvatro.cart.viewmodel.ShoppingCartViewModel
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.dialog.bean.NoSelectBonusBean
import com.elvatro.common.dialog.dialog.EnjoyToastDialog
import com.elvatro.common.dialog.dialog.EnjoyToastSubDialog
import com.elvatro.common.entity.CartSubmitEnjoy
import com.elvatro.common.ext.default_
import com.elvatro.core.eventBus.liveData.unregister
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartBean
import com.elvatro.library_multiple_layout.bean.cart.ShoppingCartDepositBean
import com.elvatro.shoppingcart.databinding.CartFragmentInnerBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.math.BigDecimal

class ShoppingCartInnerFragment : ElvaTroMVVMFragment<CartFragmentInnerBinding, ShoppingCartViewModel>(),OnLoadMoreListener,
	OnRefreshListener {
	companion object {
		fun newInstance(param: String): ShoppingCartInnerFragment {
			val rf = ShoppingCartInnerFragment()
			val bundle = Bundle()
			bundle.putString("param", param)
			rf.arguments = bundle
			return rf
		}
	}

	override fun createViewModel(): ShoppingCartViewModel {
		return ShoppingCartViewModel()
	}

	private var allGoodsObserver: Observer<Any>? = null
	private var allGoodsObserver2: Observer<Any>? = null

	private var listType = "-1"
	private var isEnjoy = false

	private val handler = Handler()
	private lateinit var noSelectBonusBeanList :List<NoSelectBonusBean>
	fun openDialog(noSelectBonusBeanList: List<NoSelectBonusBean> = arrayListOf(),index:Int = 0) {
		// An empty list shows no dialog; index must be a valid position in a non-empty list.
		if(noSelectBonusBeanList.size > 0){
			var aaa = noSelectBonusBeanList.map {
				var o:BigDecimal ? = null
				try {
					// A blank or unparseable discount becomes null and is left out of the total;
					// "2.50", "", "abc" and "1.00" sum to 3.50.
					o = if (it.noSelectBonusDiscount.isBlank()) null else BigDecimal(it.noSelectBonusDiscount)
				} catch (e: NumberFormatException) {
				}
				o
			}
			EnjoyToastDialog.show(
				mActivity,
				saledId = noSelectBonusBeanList[index].saledId,
				discount = noSelectBonusBeanList[index].noSelectBonusDiscount, currentTotalPrice = noSelectBonusBeanList[index].currentTotalAmount , totalDiscont = aaa.filterNotNull().fold(BigDecimal.ZERO) { acc, bigDecimal -> acc + bigDecimal }.toString() ,

				fullReductionClickListener = { ids ->
					EnjoyToastSubDialog.show(mActivity, san = ids.get(0), amount = ids.get(1), cid =  ids.get(2), saledId = ids.get(3),consumer = { openDialog(noSelectBonusBeanList) },  cancel = { initData() })
				}, fullMiniGiftClickListener = { ids ->
					fullToBuyDialog.showListData(ids[0], 1, ids[2], 1, 1)
				})
		}

	}

	private val delayRun: Runnable? = null

	//是否应该选中
	private fun isGoodsSelect() {
		if (viewModel.isEdit) {
			binding.groupDiscount.visibility = View.GONE
			// The first selected ShoppingCartBean or any ShoppingCartDepositBean decides the
			// discount group, then the scan stops; with neither, the group stays hidden.
			for (index in 0 until viewModel.baseMultipleLayoutBeanList.size) {
				if (viewModel.baseMultipleLayoutBeanList[index] is ShoppingCartBean &&
					TextUtils.equals(
						(viewModel.baseMultipleLayoutBeanList[index] as ShoppingCartBean).selected,
						"1"
					)
				) {
					//是否有选中的,有返点就显示
					if (default_(viewModel.discount, "0").toDouble() > 0.0 || default_(viewModel.returnCoins, "0").toDouble() > 0) {
						binding.groupDiscount.visibility = View.VISIBLE
						if (default_(viewModel.discount, "0").toDouble() <= 0.0)
							binding.tvDiscountsPrice.visibility = View.GONE
					} else
						binding.groupDiscount.visibility = View.GONE
					return
				}
				if (viewModel.baseMultipleLayoutBeanList[index] is ShoppingCartDepositBean) {
					//是否有选中的,有返点就显示
					if (default_(viewModel.discount, "0").toDouble() > 0.0 || default_(viewModel.returnCoins, "0").toDouble() > 0) {
						binding.groupDiscount.visibility = View.VISIBLE
						if (default_(viewModel.discount, "0").toDouble() <= 0.0)
							binding.tvDiscountsPrice.visibility = View.GONE
					}  else
						binding.groupDiscount.visibility = View.GONE
					return
				}
			}
		}
	}

	private lateinit var cartSubmitEnjoyList: MutableList<CartSubmitEnjoy>
	private lateinit var noEnjoySubmit: MutableList<String>

	/**  反射改变回弹的速度  */
	private fun setMaxFlingVelocity(recycleview: RecyclerView, velocity: Int) {
		try {
			// Reads RecyclerView's private field by reflection; on any failure the stack trace is
			// printed and the velocity stays unchanged.
			val field = recycleview.javaClass.getDeclaredField("mMaxFlingVelocity");
			field.isAccessible = true;
			field.set(recycleview, velocity);
		} catch (e: Exception) {
			e.printStackTrace();
		}
	}


	private fun finisRefresh() {
		binding.smartRefreshLayout.apply {
			finishRefresh()
			finishLoadMore()
		}
	}

	override fun onRefresh(refreshLayout: RefreshLayout) {
		// When viewModel.isEdit is false, only the refresh and load-more indicators are closed.
		if (!viewModel.isEdit) {
			finisRefresh()
			return
		}
		//显示数据并刷新
		initData()
		// Paging restarts at page 1, and recommendation and enjoy state is cleared.
		viewModel.pageIndex = 1
		viewModel.cartRecommendBeanList.clear()
		viewModel.cartRecommendBeanAllList.clear()
		cartSubmitEnjoyList.clear()
		noEnjoySubmit.clear()
		isEnjoy = false
	}

	override fun onLoadMore(refreshLayout: RefreshLayout) {
		if (!viewModel.isEdit) {
			finisRefresh()
			return
		}
		// Only list type "2" loads another page; any other type just closes the indicators.
		if (TextUtils.equals(listType, "2")) {
			getRecommend()
		} else
			finisRefresh()
	}


	override fun onDestroy() {
		super.onDestroy()
		// Observers are unregistered here so they are not left registered after the fragment is
		// destroyed.
		allGoodsObserver?.let { unregister(it) }
		allGoodsObserver2?.let { unregister(it) }
		delayRun?.let {
			handler.removeCallbacks(it)
		}
	}

}
