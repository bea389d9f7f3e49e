/*
 * Shows a full-screen popup that lists goods in groups from a FullToBuyBean, lets the user change
 * quantities and select goods in each group, and submits or cancels the choice. The init block
 * sets everything up. An outer adapter binds one row per equity group, and each row gets its own
 * FullToBuyGoodsListAdapter. Taps change the row's goods in place, then selectGood sends one
 * group's goods to viewModel.getCartSkuList. Four LiveData observers redraw the header, list and
 * bottom buttons, or report to OnDialogClickListener. showListData or refreshData must set saleId,
 * sum, sceneType, isSubmitType and cartType first, because the requests and callbacks read them.
 */
package com.elvatro.common.dialog.fullToBuyDialog

import android.graphics.Color
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvatro.common.R
import com.elvatro.common.databinding.CommonDialogFullToBuyGoodListBinding
import com.elvatro.common.databinding.CommonDialogFullToBuyTitleItemBinding
import com.elvatro.common.dialog.bean.EnjoySubmitGoodsBean
import com.elvatro.common.dialog.bean.FullToBuyBean
import com.elvatro.common.dialog.bean.MiniGoodsBean
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.util.KeyboardUtils
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.util.JsonUtil
import com.elvatro.core.util.ToastUtils

/**
 * activity is the inflation context and the lifecycle owner for every observe call in init.
 */
class FullToBuyDialog(val activity: AppCompatActivity) {
  private val binding: CommonDialogFullToBuyGoodListBinding
  private val dialog: PopupFullWindowImpl
  /**
   * The type last passed to showListData/refreshData. 0 hides tvSub and viewX, lets a tap on
   * viewEmpty dismiss, and is handed to every inner goods adapter.
   */
  private var sceneType = 0
  /**
   * Copied from each non-null cart response. While false, tvSubmit clicks do nothing.
   */
  var selectAll = false // 是否可以享受标识
  private val viewModel = FullToBuyViewModel()
  private var cartType = 0 //0:业务页调用   1:购物车调用
  /**
   * saleId and addedThresholdSum go out with every request and come back to the listener
   * unchanged.
   */
  private var saleId = ""
  private var addedThresholdSum = ""
  private var isSubmitType = 0 //0:显示关闭  1:不选了
  /**
   * Used only to debounce quantity changes through delayRun.
   */
  val handler = Handler()
  /**
   * Holds the last quantity set by add or subtract; nothing in this class reads it.
   */
  var cartBuyNum: Long = 0 //购物车购买数量
  /**
   * Filled from the LiveDataBus event in init and cleared each time the keyboard appears, so it
   * only holds input posted while the keyboard is open.
   */
  var shopNumIt: MutableList<String> = mutableListOf()
  /**
   * A copy of shopNumIt taken when the keyboard hides, read by index as skuId, quantity, groupId.
   */
  var etListString: MutableList<String> = mutableListOf()
  /**
   * The group with a debounced request pending, or empty when none is pending; selectGood resets
   * it.
   */
  var numGroupId = "" //加减改变数量的设配
  /**
   * Reads numGroupId when it runs, not when it is posted, so it sends whatever group is pending at
   * that moment.
   */
  val delayRun = Runnable { selectGood(groupId = numGroupId) }
  /**
   * Gates the add and subtract buttons. It is false while the keyboard is open and while a typed
   * quantity is being recalculated, and a dataCartLiveData delivery sets it back to true.
   */
  var isChangeNum = true
  private var onDialogClickListener: OnDialogClickListener? = null
  /**
   * The handle returned by LiveDataBus.on for the quantity-input event, kept in a public field.
   */
  var allGoodsObserver: Observer<Any?>? = null

  /**
   * Both callbacks receive the isSubmitType, saleId and sum stored by the last
   * showListData/refreshData.
   */
  interface OnDialogClickListener {
    fun onSubmitClick(isSubmitType: Int, saleId: String, addedThresholdSum: String)
    fun onCancelClick(isSubmitType: Int, saleId: String, addedThresholdSum: String)
  }

  fun setOnDialogClickListener(listener: OnDialogClickListener) {
    this.onDialogClickListener = listener
  }

  init {
    binding = CommonDialogFullToBuyGoodListBinding.inflate(LayoutInflater.from(activity))
    dialog = PopupFullWindowImpl(activity, binding)
    binding.ivClose.clickNoRepeat {
      dialogDis()
    }
    // A tap on the empty area closes the popup only in scene 0.
    binding.viewEmpty.clickNoRepeat {
      if (sceneType == 0) {
        dialogDis()
      }
    }
    viewModel.lottieView = binding.lottieView
    // Each bind creates a new layout manager and a new inner adapter for the group, so setList on
    // this adapter rebuilds every group's goods list.
    val adapter =
      object : BaseBindingAdapter<CommonDialogFullToBuyTitleItemBinding, FullToBuyBean.EquityInfoBean>() {
        override fun convert(
          holder: VBViewHolder<CommonDialogFullToBuyTitleItemBinding>,
          item: FullToBuyBean.EquityInfoBean
        ) {
          // The title is rendered as HTML and hidden when it is empty.
          if (!TextUtils.isEmpty(item.title)) {
            holder.vb.tvTitle.visibility = View.VISIBLE
            holder.vb.tvTitle.text = Html.fromHtml(item.title)
          } else {
            holder.vb.tvTitle.visibility = View.GONE
          }
          holder.vb.rvSku.layoutManager = LinearLayoutManager(activity)
          // An empty groupId is passed as "", and that same value is what selectGood later matches
          // on.
          val skuAdapter = FullToBuyGoodsListAdapter(
            item.goodsList,
            sceneType,
            if (TextUtils.isEmpty(item.groupId)) "" else item.groupId,
            viewModel.fullToBuyBean
          )
          skuAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
              R.id.tvAdd -> {
                if (!isChangeNum) return@setOnItemChildClickListener
                // The new quantity is the next multiple of minOrder above the current one. For
                // example, buyNum 5 with minOrder 3 gives (5/3+1)*3 = 6, and 6 gives 9.
                val goodsNum = item.goodsList[position].buyNum.toLong()
                var step = item.goodsList[position].minOrder.toLong()
                //每人限购
                if (item.goodsList[position].salesLimitCount.toInt() > 0 &&
                  item.goodsList[position].buyNum.toInt() >= item.goodsList[position].salesLimitCount.toInt()
                ) {
                  ToastUtils.showToast(
                    context, "活动每人限购" +
                        item.goodsList[position].salesLimitCount +
                        item.goodsList[position].unitName
                  )
                  return@setOnItemChildClickListener
                }
                step = (goodsNum / step + 1) * step
                cartBuyNum = step
                item.goodsList[position].buyNum = step.toString()
                // If a different group still has a request pending, it is sent now so that its
                // change is not lost when numGroupId moves to this group.
                if (numGroupId.isNotEmpty() && numGroupId != item.groupId) {
                  handler.removeCallbacks(delayRun)
                  selectGood(groupId = numGroupId)
                }
                numGroupId = item.groupId
                skuAdapter.notifyItemChanged(position)
                if (delayRun != null) handler.removeCallbacks(delayRun)
                // Debounces rapid taps in the same group: each tap cancels the pending run, so only
                // one request goes out, 700 ms after the last tap.
                handler.postDelayed(delayRun, 700)
              }
              R.id.viewSubtract -> {
                if (!isChangeNum) return@setOnItemChildClickListener
                val goodsNum = item.goodsList[position].buyNum.toLong()
                var step = item.goodsList[position].minOrder.toLong()
                // Subtract only acts above minOrder. It goes to the previous multiple but never
                // below minOrder. For example, 7 with step 3 gives (2-1)*3 = 3; 4 with step 3
                // gives 0, which falls back to 3; and 3 stays unchanged.
                if (goodsNum > step) {
                  step = if ((goodsNum / step - 1) * step > 0) {
                    (goodsNum / step - 1) * step
                  } else {
                    step
                  }
                  cartBuyNum = step
                  item.goodsList[position].buyNum = step.toString()
                  skuAdapter.notifyItemChanged(position)
                  if (numGroupId.isNotEmpty() && numGroupId != item.groupId) {
                    handler.removeCallbacks(delayRun)
                    selectGood(groupId = numGroupId)
                  }
                  numGroupId = item.groupId
                  if (delayRun != null) handler.removeCallbacks(delayRun)
                  handler.postDelayed(delayRun, 700)
                }
              }
              R.id.ivCartSelect -> {
                // Goods marked over-stock ("1") cannot be toggled. Otherwise "1" becomes "0", and
                // any other value becomes "1".
                if (TextUtils.equals(item.goodsList[position].isOverStock, "1")) return@setOnItemChildClickListener
                item.goodsList[position].selected =
                  if (TextUtils.equals(item.goodsList[position].selected, "1")) {
                    "0"
                  } else {
                    "1"
                  }
                skuAdapter.notifyItemChanged(position)
                // A selection change is sent at once without the debounce, for the tapped group
                // only.
                selectGood(groupId = item.groupId)
              }
            }

          }
          holder.vb.rvSku.adapter = skuAdapter
        }
      }
    binding.rvList.layoutManager = LinearLayoutManager(activity)
    binding.rvList.adapter = adapter
    // The first-load path fills the header, shows or hides the subtitle by sceneType, and replaces
    // the group list.
    viewModel.dataLiveData.observe(activity) {
      binding.tvTitle.text = it.title
      binding.tvMsg.text = Html.fromHtml(it.remark)
      if (sceneType == 0) {
        binding.tvSub.visibility = View.GONE
        binding.viewX.visibility = View.GONE
      } else {
        binding.tvSub.visibility = View.VISIBLE
        binding.tvSub.text = it.subTitle
        binding.viewX.visibility = View.VISIBLE
      }
      adapter.setList(it.equityInfos)
    }
    viewModel.dataCartLiveData.observe(activity) {
      // A null result re-enables quantity changes and restores the bottom buttons from
      // isSubmitType alone, leaving the list as it was.
      if (it == null) {
        isChangeNum = true
        if (isSubmitType == 1) {
          binding.tvOver.visibility = View.VISIBLE
          binding.tvOver2.visibility = View.GONE
          binding.tvSubmit.visibility = View.VISIBLE
        } else {
          binding.tvOver.visibility = View.GONE
          binding.tvOver2.visibility = View.VISIBLE
          binding.tvSubmit.visibility = View.GONE
        }
      } else {
        if (!TextUtils.isEmpty(it.limitCountTips)) {
          ToastUtils.showToast(activity, it.limitCountTips)
        }
        binding.tvTitle.text = it.title
        binding.tvMsg.text = Html.fromHtml(it.remark)
        binding.tvSub.text = it.subTitle
        // The price is only updated when totalMoney is non-empty; otherwise the previous text
        // stays.
        if (!TextUtils.isEmpty(it.totalGoods.totalMoney)) {
          binding.tvCartGoodsPrice.text = it.totalGoods.totalMoney.pricesSizeShow(
            12, 16, 12,
            R.color.common_f40f0f,
            R.color.common_f40f0f,
            R.color.common_f40f0f,
            true, true, true
          )
        }
        selectAll = it.selectAll
        // When called from a business page (cartType 0) and selectAll is false, only tvOver2
        // shows. When selectAll is true, tvOver and tvSubmit show, and isSelected picks tvSubmit's
        // background.
        if (cartType == 0) {
          binding.tvOver.text = "关闭"
          if (!selectAll) {
            binding.tvOver.visibility = View.GONE
            binding.tvOver2.visibility = View.VISIBLE
            binding.tvSubmit.visibility = View.GONE
            binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_fdcfcf)
            binding.tvSubmit.setTextColor(Color.parseColor("#FFFFFF"))
          } else {
            binding.tvOver.visibility = View.VISIBLE
            binding.tvOver2.visibility = View.GONE
            binding.tvSubmit.visibility = View.VISIBLE
            binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
            binding.tvSubmit.setTextColor(Color.parseColor("#FFFFFF"))
            isSelected(it)
          }
        } else {
          // When called from the cart, tvOver and tvSubmit always show, and tvSubmit's background
          // reflects selectAll.
          binding.tvOver.text = "不选了"
          binding.tvOver.visibility = View.VISIBLE
          binding.tvOver2.visibility = View.GONE
          binding.tvSubmit.visibility = View.VISIBLE
          if (selectAll) {
            binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
            binding.tvSubmit.setTextColor(Color.parseColor("#FFFFFF"))
            isSelected(it)
          } else {
            binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_fdcfcf)
            binding.tvSubmit.setTextColor(Color.parseColor("#FFFFFF"))
          }
        }
        adapter.setList(it.equityInfos)
        // Re-enabled only after the new list is bound, so taps cannot act on the list being
        // replaced.
        isChangeNum = true
      }
    }
    viewModel.saveEnjoySubLiveData.observe(activity) {
      // On success the popup is dismissed unless isSubmitType is 1, then the listener's
      // onSubmitClick runs. On failure the message is shown, and if refresh is set, the hit group
      // is recalculated with the goods the response returned.
      if (it.saveResult) {
        if (isSubmitType != 1) {
          dialogDis()
        }
        if (!TextUtils.isEmpty(it.message)) {
          ToastUtils.showToast(activity, it.message)
        }
        onDialogClickListener?.onSubmitClick(isSubmitType, saleId, addedThresholdSum)
      } else {
        if (!TextUtils.isEmpty(it.message)) {
          ToastUtils.showToast(activity, it.message)
        }
        if (it.refresh) { //满赠刷新
          viewModel.getCartSkuList(
            saleId, addedThresholdSum, "",
            viewModel.fullToBuyBean.hitGroupId,
            JsonUtil.toJson(it.data.goodsData)
          )
        }
      }
    }
    allGoodsObserver = LiveDataBus.on<Any>("ETLISTSTRINGDIALOG") {
      shopNumIt.clear()
      // The payload is cast to MutableList<String> and read later by index 0 to 2.
      shopNumIt.addAll(it as MutableList<String>)
    }
    // A cancel result is handled like a tvOver click: dismiss unless isSubmitType is 1, then
    // notify onCancelClick.
    viewModel.cancelEnjoySubLiveData.observe(activity) { disTo ->
      if (isSubmitType != 1) {
        dialogDis()
      }
      onDialogClickListener?.onCancelClick(isSubmitType, saleId, addedThresholdSum)
    }
    binding.tvSubmit.setOnClickListener {
      // Ignored unless the latest cart response allowed it.
      if (!selectAll) {
        return@setOnClickListener
      }
      val mList = mutableListOf<EnjoySubmitGoodsBean.BonusInfos>()
      var equityMaxAmount = ""
      // Builds one BonusInfos per group. Each one carries every good in the group, selected or
      // not, with saleId as the share promotion id.
      for (b in viewModel.fullToBuyBean.equityInfos.indices) {
        val bonusInfos = EnjoySubmitGoodsBean.BonusInfos()
        bonusInfos.groupId = viewModel.fullToBuyBean.equityInfos[b].groupId
        bonusInfos.threshold = viewModel.fullToBuyBean.equityInfos[b].thresholdAmount
        bonusInfos.equityMaxAmount = viewModel.fullToBuyBean.equityInfos[b].equityMaxAmount
        // equityMaxAmount comes from the group whose groupId equals hitGroupId. It stays "" if
        // there is no hit group, and the last match wins if several groups match.
        if (!TextUtils.isEmpty(viewModel.fullToBuyBean.hitGroupId)) {
          if (TextUtils.equals(
              viewModel.fullToBuyBean.hitGroupId,
              viewModel.fullToBuyBean.equityInfos[b].groupId
            )
          ) { //获取满赠库存最大值
            equityMaxAmount = viewModel.fullToBuyBean.equityInfos[b].equityMaxAmount
          }
        }
        for (c in viewModel.fullToBuyBean.equityInfos[b].goodsList.indices) {
          val data = MiniGoodsBean()
          data.selected = viewModel.fullToBuyBean.equityInfos[b].goodsList[c].selected
          data.goodsId = viewModel.fullToBuyBean.equityInfos[b].goodsList[c].skuId
          data.num = viewModel.fullToBuyBean.equityInfos[b].goodsList[c].buyNum
          data.promotionId = viewModel.fullToBuyBean.equityInfos[b].goodsList[c].promotionId
          data.sharePromotionId = saleId
          bonusInfos.bonusGoodsList.add(data)
        }
        mList.add(bonusInfos)
      }
      viewModel.setGoodsSubmit(
        "FULL_ENJOY",
        viewModel.fullToBuyBean.hitGroupId,
        saleId, JsonUtil.toJson(mList), equityMaxAmount
      )

    }
    binding.tvOver.setOnClickListener {
      if (isSubmitType != 1) {
        dialogDis()
      }
      onDialogClickListener?.onCancelClick(isSubmitType, saleId, addedThresholdSum)
    }
    binding.tvOver2.setOnClickListener {
      dialogDis()
    }
    KeyboardUtils.addKeyboardVisibilityListener(
      binding.clDialog,
      object : KeyboardUtils.KeyboardVisibilityListener {
        override fun onKeyboardVisibilityChanged(keyboardVisible: Boolean) {
          // While the keyboard is open, add and subtract are blocked and earlier input is
          // discarded. When it hides, the last posted [skuId, num, groupId] is written into the
          // matching good and that group is recalculated.
          if (keyboardVisible) {
            isChangeNum = false
            shopNumIt.clear()
          } else {
            etListString.clear()
            etListString.addAll(shopNumIt)
            if (etListString.size > 0) {
              val skuId = etListString[0]
              val inputNum = etListString[1]
              val groupId = etListString[2]
              for (i in viewModel.fullToBuyBean.equityInfos.indices) {
                if (TextUtils.equals(viewModel.fullToBuyBean.equityInfos[i].groupId, groupId)) {
                  for (j in viewModel.fullToBuyBean.equityInfos[i].goodsList.indices) {
                    if (TextUtils.equals(
                        viewModel.fullToBuyBean.equityInfos[i].goodsList[j].skuId, skuId
                      )
                    ) {
                      viewModel.fullToBuyBean.equityInfos[i].goodsList[j].buyNum = inputNum
                      selectGood(groupId)
                      // Stops at the first matching sku in the group, but the outer loop still
                      // visits any other group with the same groupId.
                      break
                    }
                  }
                }

              }
            } else {
              // Nothing was typed, so quantity changes are re-enabled at once rather than after a
              // response.
              isChangeNum = true
            }
          }
        }
      })
  }

  //校验是否显示可享受
  fun isSelected(it: FullToBuyBean) {
    // Starts with the common_bg_corners_22dp_solid_fdcfcf background and switches to the _f40f0f
    // one if any good in any group has selected "1".
    binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_fdcfcf)
    binding.tvSubmit.setTextColor(Color.parseColor("#FFFFFF"))
    if (it.equityInfos.size > 0) {
      for (x in it.equityInfos.indices) {
        if (it.equityInfos[x].goodsList.size > 0) {
          for (y in it.equityInfos[x].goodsList.indices) {
            if (TextUtils.equals(it.equityInfos[x].goodsList[y].selected, "1")) {
              binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
              binding.tvSubmit.setTextColor(Color.parseColor("#FFFFFF"))
            }
          }
        }
      }
    }
  }

  fun selectGood(groupId: String = "") {
    // Only goods in groups whose groupId equals the argument are sent. The default "" matches
    // groups with an empty groupId.
    val list = mutableListOf<MiniGoodsBean>()
    for (x in viewModel.fullToBuyBean.equityInfos.indices) { //进行保存是否勾选的商品组装
      if (TextUtils.equals(groupId, viewModel.fullToBuyBean.equityInfos[x].groupId)) {
        for (y in viewModel.fullToBuyBean.equityInfos[x].goodsList.indices) {
          val goods = MiniGoodsBean()
          goods.selected =
            viewModel.fullToBuyBean.equityInfos[x].goodsList[y].selected
          goods.goodsId =
            viewModel.fullToBuyBean.equityInfos[x].goodsList[y].skuId
          goods.num = viewModel.fullToBuyBean.equityInfos[x].goodsList[y].buyNum
          goods.promotionId =
            viewModel.fullToBuyBean.equityInfos[x].goodsList[y].promotionId
          goods.sharePromotionId = saleId
          list.add(goods)
        }
      }
    }
    viewModel.getCartSkuList(
      saleId, addedThresholdSum,
      JsonUtil.toJson(list), groupId
    )
    // Clearing this marks that no debounced request is pending for any group.
    numGroupId = ""
  }

  /**
   * @param isSubmitType 0:显示关闭  1:不选了
   * @param cartType  0:业务页调用   1:购物车调用
   */
  fun showListData(saleId: String, type: Int, sum: String = "0", isSubmitType: Int = 0, cartType: Int = 0) {
    // The bean and the list are reset first so that stale goods from an earlier sale do not show
    // while the new request is running.
    viewModel.fullToBuyBean = FullToBuyBean()
    (binding.rvList.adapter as? BaseBindingAdapter<*, *>)?.setList(listOf())
    binding.tvTitle.text = ""
    binding.tvMsg.text = ""
    binding.tvSub.text = ""
    // Type 0 loads with getSkuList and shows the close icon with no bottom bar. Any other type
    // loads with getCartSkuList and shows the bottom bar and divider instead.
    if (type == 0) {
      viewModel.getSkuList(saleId = saleId, sum = sum)
      binding.ivClose.visibility = View.VISIBLE
      binding.rlBottom.visibility = View.GONE
      binding.viewXian.visibility = View.GONE
    } else {
      viewModel.getCartSkuList(saleId = saleId, sum = sum)
      binding.ivClose.visibility = View.GONE
      binding.rlBottom.visibility = View.VISIBLE
      binding.viewXian.visibility = View.VISIBLE
    }
    if (isSubmitType == 1) {
      binding.tvOver.visibility = View.VISIBLE
      binding.tvOver2.visibility = View.GONE
      binding.tvSubmit.visibility = View.VISIBLE
    } else {
      binding.tvOver.visibility = View.GONE
      binding.tvOver2.visibility = View.VISIBLE
      binding.tvSubmit.visibility = View.GONE
    }
    this.sceneType = type
    this.saleId = saleId
    this.addedThresholdSum = sum
    this.isSubmitType = isSubmitType
    this.cartType = cartType
    // The popup is shown after the state is stored, so button handlers that run while it is open
    // see the new values.
    dialog.show()
  }

  /**
   * Does the same reset, request and state update as showListData but does not show the popup. It
   * reloads a popup that is already open.
   */
  fun refreshData(saleId: String, type: Int, sum: String = "0", isSubmitType: Int = 0, cartType: Int = 0) {
    viewModel.fullToBuyBean = FullToBuyBean()
    (binding.rvList.adapter as? BaseBindingAdapter<*, *>)?.setList(listOf())
    binding.tvTitle.text = ""
    binding.tvMsg.text = ""
    binding.tvSub.text = ""
    if (type == 0) {
      viewModel.getSkuList(saleId = saleId, sum = sum)
      binding.ivClose.visibility = View.VISIBLE
      binding.rlBottom.visibility = View.GONE
      binding.viewXian.visibility = View.GONE
    } else {
      viewModel.getCartSkuList(saleId = saleId, sum = sum)
      binding.ivClose.visibility = View.GONE
      binding.rlBottom.visibility = View.VISIBLE
      binding.viewXian.visibility = View.VISIBLE
    }
    if (isSubmitType == 1) {
      binding.tvOver.visibility = View.VISIBLE
      binding.tvOver2.visibility = View.GONE
      binding.tvSubmit.visibility = View.VISIBLE
    } else {
      binding.tvOver.visibility = View.GONE
      binding.tvOver2.visibility = View.VISIBLE
      binding.tvSubmit.visibility = View.GONE
    }
    this.sceneType = type
    this.saleId = saleId
    this.addedThresholdSum = sum
    this.isSubmitType = isSubmitType
    this.cartType = cartType
  }

  fun dialogDis() {
    dialog.dismiss()
  }

  fun dialogIsShow(): Boolean {
    return dialog.isShowing
  }
}
