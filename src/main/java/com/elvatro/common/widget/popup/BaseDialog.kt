/*
 * Builds the app's popup dialogs on top of PopupFullWindowImpl. Most methods inflate a generated
 * view binding, wrap it in a window with enter and exit animations and an OnPopupActionCallback,
 * and fill the views from their arguments. Most click handlers run the caller's lambda and then
 * dismiss, and the methods end with show(), except showTipsDialogEx, loadingDialog and
 * buildDialog, which return the window for the caller to show. The cart paid list dialog keeps its
 * state in the object's fields: showCartPaidList sets the binding and item handler, callers answer
 * its onConfirm requests by calling showCartPaidListData, and a detach listener clears that state.
 * The storePrivacyNumber functions at the end are standalone versions of that dialog's local state
 * switch, formatting and raw-text reading.
 */
package com.elvatro.common.widget.popup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebSettings
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.common.R
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.adapter.CartPaidListAdapter
import com.elvatro.common.databinding.CommonCartSettlementDialogBinding
import com.elvatro.common.databinding.CommonDialogBottomBinding
import com.elvatro.common.databinding.CommonDialogCheckSmsBinding
import com.elvatro.common.databinding.CommonDialogContactCustomerServiceBinding
import com.elvatro.common.databinding.CommonDialogLoadingBinding
import com.elvatro.common.databinding.CommonDialogShareBinding
import com.elvatro.common.databinding.CommonDialogStorePrivacyNumberBinding
import com.elvatro.common.databinding.CommonDialogTipsBinding
import com.elvatro.common.databinding.CommonRuleTextBottomBtnBinding
import com.elvatro.common.databinding.CommonUnfinalpayOrderListDialogBinding
import com.elvatro.common.databinding.CommonWebBottomBtnBinding
import com.elvatro.common.dialog.bean.CartPaidList
import com.elvatro.common.dialog.bean.Difference
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.invisible
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.maskPhone
import com.elvatro.common.ext.pricesSizeShow
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.setTextEx
import com.elvatro.common.ext.setTextSizeSp
import com.elvatro.common.ext.visible
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.DateUtil
import com.elvatro.common.util.FixedCountDownTimer
import kotlin.jvm.internal.Ref

/**
 * A singleton, so the fields below exist once for the whole process and are shared by every cart
 * paid list dialog opened through it.
 */
object BaseDialog {

    /**
     * Set by showCartPaidList and cleared when that dialog leaves the window. While it is null,
     * showCartPaidListData leaves the views alone.
     */
    var viewBinding: CommonUnfinalpayOrderListDialogBinding? = null
    /**
     * One adapter serves every cart paid list dialog: showCartPaidList attaches it to the new
     * RecyclerView and replaces its item-child click listener, and releaseCartPaidList detaches it
     * again.
     */
    var adapter = CartPaidListAdapter()
    /**
     * Latest CartPaidList handed to showCartPaidList or showCartPaidListData; the select-all icon
     * reads its selectedAll to choose which request to send, and the item selection handler
     * rewrites that flag.
     */
    var cartPaidListOut: CartPaidList = CartPaidList()
    var lastClickTime: Long = 0

    /**
     * 提示信息 副标题Html
     */
    fun showTipsHtmlDialog(
        activity: Activity?,
        config: TipsDialogConfig,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback, onConfirm: () -> Unit, onCancel: () -> Unit) {
        val binding = CommonDialogTipsBinding.inflate(LayoutInflater.from(activity))
        // The window is created before the views are filled so the click handlers below can
        // capture impl and dismiss it.
        val impl = PopupFullWindowImpl(
            activity,
            binding,
            animIn,
            animOut,
            callback
        )
        // Title text and color come from config and isShowTitle decides visibility; setTextEx and
        // setTextColorEx return the view, so the three calls chain.
        binding.tvDialogTipsTitle.setTextEx(config.title).setTextColorEx(config.titleColor)
            .visible(config.isShowTitle)
        // Only the subtitle's color and visibility are set here; its text is assigned separately
        // below because it is parsed as HTML rather than set as a plain string.
        binding.tvDialogTipsSubTitle.setTextColorEx(config.subTitleColor)
            .invisible(config.subTitle.isNotNullOrEmpty())
        // Html.fromHtml turns the markup in config.subTitle into styled spans, so tags such as
        // bold or line breaks render instead of showing as text.
        binding.tvDialogTipsSubTitle.text = Html.fromHtml(config.subTitle)
        // Sizes are applied only when positive, so a config left at 0 keeps the size from the
        // layout; titleSize 16 becomes 16sp.
        if (config.titleSize > 0) {
            binding.tvDialogTipsTitle.setTextSizeSp(config.titleSize.toFloat())
        }
        if (config.subTitleSize > 0) {
            binding.tvDialogTipsSubTitle.setTextSizeSp(config.subTitleSize.toFloat())
        }
        // An empty or null label leaves the button text from the layout unchanged.
        if (config.confirmStr.isNotNullOrEmpty()) {
            binding.tvDialogTipsConfirm.text = config.confirmStr
        }
        if (config.cancelStr.isNotNullOrEmpty()) {
            binding.tvDialogTipsCancel.text = config.cancelStr
        }
        // Either flag makes a tap on the root dismiss the window; that path runs neither onConfirm
        // nor onCancel.
        if (config.isOutSideDismiss || config.isCanceledOnTouchOutside) {
            binding.root.clickNoRepeat {
                impl.dismiss()
            }
        }
        // With isSingleBtn true the cancel button is hidden through visible(false), leaving only
        // confirm.
        binding.tvDialogTipsCancel.visible(!config.isSingleBtn)
        // The caller's lambda runs before dismiss, so it executes while the popup is still on
        // screen.
        binding.tvDialogTipsCancel.clickNoRepeat {
            onCancel.invoke()
            impl.dismiss()
        }
        binding.tvDialogTipsConfirm.clickNoRepeat {
            onConfirm.invoke()
            impl.dismiss()
        }
        impl.show()
    }

    /**
     * 提示信息
     */
    fun showTipsDialog(
        activity: Activity?,
        config: TipsDialogConfig,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback = object : OnPopupActionCallback {

            override fun onOpen() {
            }

            override fun onClose() {
            }
        }, onConfirm: () -> Unit, onCancel: () -> Unit,isLayout: Boolean = false
    ) {
        // Same steps as showTipsHtmlDialog, except that the subtitle is set as plain text and the
        // isLayout flag may swap which lambda each button runs.
        val binding = CommonDialogTipsBinding.inflate(LayoutInflater.from(activity))
        val impl = PopupFullWindowImpl(
            activity,
            binding,
            animIn,
            animOut,
            callback
        )
        binding.tvDialogTipsTitle.setTextEx(config.title).setTextColorEx(config.titleColor)
            .visible(config.isShowTitle)
        // Plain text here, so any markup in subTitle appears literally, unlike showTipsHtmlDialog.
        binding.tvDialogTipsSubTitle.setTextEx(config.subTitle).setTextColorEx(config.subTitleColor).invisible(config.subTitle.isNotNullOrEmpty())
        if(config.titleSize > 0){
            binding.tvDialogTipsTitle.setTextSizeSp(config.titleSize.toFloat())
        }
        if(config.subTitleSize > 0){
            binding.tvDialogTipsSubTitle.setTextSizeSp(config.subTitleSize.toFloat())
        }
        if (config.confirmStr.isNotNullOrEmpty()) {
            binding.tvDialogTipsConfirm.text = config.confirmStr
        }
        if (config.cancelStr.isNotNullOrEmpty()) {
            binding.tvDialogTipsCancel.text = config.cancelStr
        }
        if (config.isOutSideDismiss || config.isCanceledOnTouchOutside) {
            binding.root.clickNoRepeat {
                impl.dismiss()
            }
        }
        binding.tvDialogTipsCancel.visible(!config.isSingleBtn)
        binding.tvDialogTipsCancel.clickNoRepeat {
            // With isLayout true the tvDialogTipsCancel view runs onConfirm and tvDialogTipsConfirm
            // runs onCancel; the default, false, is the direct mapping.
            if(isLayout) {
                onConfirm.invoke()
            }else{
                onCancel.invoke()
            }
            impl.dismiss()
        }
        // Mirror of the cancel handler above: isLayout true sends this button to onCancel, and in
        // both cases dismiss follows the lambda.
        binding.tvDialogTipsConfirm.clickNoRepeat {
            if(isLayout){
                onCancel.invoke()
            }else{
                onConfirm.invoke()
            }
            impl.dismiss()
        }
        impl.show()
    }

    /**
     * Prepares the same tips popup as showTipsDialog, without isLayout and without calling show(),
     * and returns the window so the caller decides when to show or dismiss it; the subtitle's
     * visibility is left as the layout sets it.
     */
    fun showTipsDialogEx(
        activity: Activity?,
        config: TipsDialogConfig,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback, onConfirm: () -> Unit, onCancel: () -> Unit): PopupFullWindowImpl{
        val binding = CommonDialogTipsBinding.inflate(LayoutInflater.from(activity))
        val impl = PopupFullWindowImpl(
            activity,
            binding,
            animIn,
            animOut,
            callback
        )
        binding.tvDialogTipsTitle.setTextEx(config.title).setTextColorEx(config.titleColor)
            .visible(config.isShowTitle)
        binding.tvDialogTipsSubTitle.setTextEx(config.subTitle).setTextColorEx(config.subTitleColor)
        if(config.titleSize > 0){
            binding.tvDialogTipsTitle.setTextSizeSp(config.titleSize.toFloat())
        }
        if(config.subTitleSize > 0){
            binding.tvDialogTipsSubTitle.setTextSizeSp(config.subTitleSize.toFloat())
        }
        if (config.confirmStr.isNotNullOrEmpty()) {
            binding.tvDialogTipsConfirm.text = config.confirmStr
        }
        if (config.cancelStr.isNotNullOrEmpty()) {
            binding.tvDialogTipsCancel.text = config.cancelStr
        }
        if (config.isOutSideDismiss || config.isCanceledOnTouchOutside) {
            binding.root.clickNoRepeat {
                impl.dismiss()
            }
        }
        binding.tvDialogTipsCancel.visible(!config.isSingleBtn)
        binding.tvDialogTipsCancel.clickNoRepeat {
            onCancel.invoke()
            impl.dismiss()
        }
        binding.tvDialogTipsConfirm.clickNoRepeat {
            onConfirm.invoke()
            impl.dismiss()
        }
        // Not shown yet; the caller must call show() on the returned window.
        return impl
    }

    /**
     * 两行，三行文本
     */
    fun showBottomDialog(
        activity: Activity?,
        bottomDialogConfig: BottomDialogConfig,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback, onTop: () -> Unit, onMiddle: () -> Unit, onBottom: () -> Unit
    ) {
        // Up to three action rows plus a cancel row share one popup; lines chooses how many action
        // rows remain.
        val binding = CommonDialogBottomBinding.inflate(LayoutInflater.from(activity))
        val impl = PopupFullWindowImpl(
            activity,
            binding,
            animIn,
            animOut,
            callback
        )
        //提示信息2行或3行处理
        if (bottomDialogConfig.lines == 2) {
            // lines == 2 hides the bottom and middle rows and both separators, leaving only tvTop
            // and tvCancel in view.
            binding.tvBottom.gone()
            binding.tvMiddle.gone()
            binding.line.gone()
            binding.lines.gone()
        } else if (bottomDialogConfig.lines == 3) {
            // lines == 3 passes false to visible for tvBottom and its separator, keeping tvTop and
            // tvMiddle; any other value, such as 0 or 4, passes true and shows all three rows.
            binding.tvBottom.visible(false)
            binding.line.visible(false)
        } else {
            binding.tvBottom.visible(true)
            binding.line.visible(true)
        }

        // One color covers all three action rows; the cancel row has its own color and size.
        binding.tvTop.setTextColorEx(bottomDialogConfig.titleColor)
        binding.tvMiddle.setTextColorEx(bottomDialogConfig.titleColor)
        binding.tvBottom.setTextColorEx(bottomDialogConfig.titleColor)
        binding.tvCancel.setTextColorEx(bottomDialogConfig.cancelColor)

        // As in the tips dialogs, only a positive size overrides the layout, e.g. titleSize 17
        // becomes 17sp on all three rows.
        if (bottomDialogConfig.titleSize > 0) {
            binding.tvTop.setTextSizeSp(bottomDialogConfig.titleSize.toFloat())
            binding.tvMiddle.setTextSizeSp(bottomDialogConfig.titleSize.toFloat())
            binding.tvBottom.setTextSizeSp(bottomDialogConfig.titleSize.toFloat())
        }
        if (bottomDialogConfig.cancelSize > 0) {
            binding.tvCancel.setTextSizeSp(bottomDialogConfig.cancelSize.toFloat())
        }
        if (bottomDialogConfig.titleTop.isNotNullOrEmpty()) {
            binding.tvTop.text = bottomDialogConfig.titleTop
        }
        if (bottomDialogConfig.titleMiddle.isNotNullOrEmpty()) {
            binding.tvMiddle.text = bottomDialogConfig.titleMiddle
        }
        if (bottomDialogConfig.titleBottom.isNotNullOrEmpty()) {
            binding.tvBottom.text = bottomDialogConfig.titleBottom
        }
        if (bottomDialogConfig.cancel.isNotNullOrEmpty()) {
            binding.tvCancel.text = bottomDialogConfig.cancel
        }
        // Only the empty area outside the panel dismisses on tap, and only when isOutSideDismiss
        // is set.
        if (bottomDialogConfig.isOutSideDismiss) {
            binding.viewEmpty.clickNoRepeat {
                impl.dismiss()
            }
        }
        // Cancel only dismisses; no caller lambda runs for it.
        binding.tvCancel.clickNoRepeat {
            impl.dismiss()
        }
        // Each action row runs its own lambda and then dismisses.
        binding.tvTop.clickNoRepeat {
            onTop.invoke()
            impl.dismiss()
        }
        binding.tvMiddle.clickNoRepeat {
            onMiddle.invoke()
            impl.dismiss()
        }
        binding.tvBottom.clickNoRepeat {
            onBottom.invoke()
            impl.dismiss()
        }
        impl.show()
    }

    /**
     * Two-button tips popup with the title shown at 15sp and no-op open, close and cancel actions;
     * block runs only when confirm is tapped.
     */
    fun showConfirmDialog(activity: Activity?,title: String, msg: String, block: () -> Unit) {
        showTipsDialog(activity, TipsDialogConfig(title, msg, titleSize = 15, isShowTitle = true, isSingleBtn = false),
            callback = object : OnPopupActionCallback {

                override fun onOpen() {
                }

                override fun onClose() {
                }
            }, onConfirm = {
            block.invoke()
        }, onCancel = {})
    }

    /**
     * 联系客服
     */
    fun contactCustomerServiceDialog(
        activity: Activity?,
        content: String = "",
        isOutSideDismiss: Boolean = true,
        callback: OnPopupActionCallback? = null,
        onConfirm: (() -> Unit)? = null
    ) {
        val binding = CommonDialogContactCustomerServiceBinding.inflate(LayoutInflater.from(activity))
        // buildDialog supplies the default enter and exit animations; the callback may be null.
        val impl = buildDialog(activity, binding,callback=callback)
        if (isOutSideDismiss) {
            binding.root.clickNoRepeat {
                impl.dismiss()
            }
        }
        // A non-empty content is both the number shown and the number dialled; otherwise
        // CacheUtil.getServicePhone() supplies it, both here and again when confirm is tapped.
        if (content.isNotNullOrEmpty()) {
            binding.tvConfirm.text = "呼叫 $content"
        } else {
            binding.tvConfirm.text = "呼叫 ${CacheUtil.getServicePhone()}"
        }
        // onConfirm runs and the popup closes before the dialer opens.
        binding.tvConfirm.clickNoRepeat {
            onConfirm?.invoke()
            impl.dismiss()
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user, so no call permission is needed.
            val callIntent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:" + if (content.isNotNullOrEmpty()) content else CacheUtil.getServicePhone())
            callIntent.data = data
            // With a null activity the intent is built but never started.
            activity?.startActivity(callIntent)
        }
        binding.tvCancel.clickNoRepeat {
            impl.dismiss()
        }
        impl.show()
    }

    /**
     * loading dialog
     */
    fun loadingDialog(
        activity: Activity?, content: String = "加载中",
        callback: OnPopupActionCallback = object : OnPopupActionCallback {

            override fun onOpen() {
            }

            override fun onClose() {
            }
        }
    ): PopupFullWindowImpl? {
        // A null activity yields null; otherwise the window is built but not shown, so the caller
        // calls show() and later dismiss().
        activity?.let {
            val binding = CommonDialogLoadingBinding.inflate(LayoutInflater.from(activity))
            val impl = buildDialog(activity, binding, callback = callback)
            binding.tvUserContent.text = content
            return impl
        }
        return null
    }

    /**
     * One-expression factory for a PopupFullWindowImpl with the standard animations; it does not
     * call show(), leaving that to the caller.
     */
    fun buildDialog(
        activity: Activity?,
        viewBinding: ViewBinding,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback?
    ) = PopupFullWindowImpl(
        activity,
        viewBinding,
        animIn,
        animOut,
        callback
    )


    /**
     * Share sheet whose two targets report through onConfirm as a code: 1 for
     * ivShareWxSceneSession and 2 for ivShareWxSceneTimeline; cancel and the empty area only
     * dismiss.
     */
    fun showShareDialog(
        activity: Activity?,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback, onConfirm: (Int) -> Unit
    ) {
        val binding = CommonDialogShareBinding.inflate(LayoutInflater.from(activity))
        val impl = PopupFullWindowImpl(
            activity,
            binding,
            animIn,
            animOut,
            callback
        )
        binding.tvCancel.clickNoRepeat {
            impl.dismiss()
        }
        binding.viewEmpty.clickNoRepeat {
            impl.dismiss()
        }
        binding.ivShareWxSceneSession.clickNoRepeat {
            onConfirm.invoke(1)
            impl.dismiss()
        }
        binding.ivShareWxSceneTimeline.clickNoRepeat {
            onConfirm.invoke(2)
            impl.dismiss()
        }
        impl.show()
    }

    /**
     * 购物车充足定金dialog
     */
    fun showCartDialog(
        activity: Activity?,
        difference: Difference,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback, onConfirm: (Boolean?, Boolean?) -> Unit, onCancel: () -> Unit
    ) {
        // Local flags captured by the click handlers; exactly one is true at any time, starting
        // with the deposit option selected.
        var isDepositClick = true//是否定金状态
        var isNormalClick = false//是否全款状态
        var depositEndTime = difference.depositEndTime
        val binding = CommonCartSettlementDialogBinding.inflate(LayoutInflater.from(activity))
        val impl = PopupFullWindowImpl(
            activity,
            binding,
            animIn,
            animOut,
            callback
        )
        // The flags were just initialised, so this sets the deposit icon to selected and the
        // normal icon to unselected.
        if (isDepositClick) {
            binding.ivDepositClick.setImageResource(R.drawable.common_selected)
        } else {
            binding.ivDepositClick.setImageResource(R.drawable.common_no_selected_c4c4c4)
        }
        if (isNormalClick) {
            binding.ivNormalClick.setImageResource(R.drawable.common_selected)
        } else {
            binding.ivNormalClick.setImageResource(R.drawable.common_no_selected_c4c4c4)
        }
        // Summary text for each option: e.g. commodityTypes 2 and goodsQtyTotal 5 yield "共2种5件商品".
        binding.tvDepositNumber.text = "共" + difference.depositData.commodityTypes + "种" + difference.depositData.goodsQtyTotal + "件商品"
        binding.tvNormalNumber.text = "共" + difference.normalData.commodityTypes + "种" + difference.normalData.goodsQtyTotal + "件商品"
        binding.tvDepositPrice.text = "¥" + difference.depositData.totalAmount
        binding.tvNormalPrice.text = "¥" + difference.normalData.totalAmount

        // Tapping the background dismisses without calling onConfirm or onCancel; the handlers in
        // this dialog use setOnClickListener rather than clickNoRepeat.
        binding.clBg.setOnClickListener {
            impl.dismiss()
        }

        // The swap happens only when the other option is selected, so tapping the option that is
        // already selected changes nothing and one option always stays selected.
        binding.llDepositClick.setOnClickListener {
            if (isNormalClick) {
                binding.ivDepositClick.setImageResource(R.drawable.common_selected)
                binding.ivNormalClick.setImageResource(R.drawable.common_no_selected_c4c4c4)
                isDepositClick = true
                isNormalClick = false
            }
        }
        binding.llNormalClick.setOnClickListener {
            if (isDepositClick) {
                binding.ivNormalClick.setImageResource(R.drawable.common_selected)
                binding.ivDepositClick.setImageResource(R.drawable.common_no_selected_c4c4c4)
                isNormalClick = true
                isDepositClick = false
            }
        }
        binding.tvThink.setOnClickListener {
            impl.dismiss()
        }

        // onConfirm(first, second) encodes the choice: (true, null) means deposit chosen but its
        // end time has passed, (false, true) means deposit chosen and still open, and (false,
        // false) means full payment.
        binding.tvSubmit.setOnClickListener {
            if (isDepositClick) {
                // depositEndTime is text, and appending "000" multiplies it by 1000 before
                // parsing, e.g. "1234" becomes 1234000, which is then compared with
                // DateUtil.getCurTimeLong(); text that is not a whole number makes toLong() throw
                // NumberFormatException.
                if ((depositEndTime + "000").toLong() < DateUtil.getCurTimeLong()) {
                    //定金过期
                    onConfirm.invoke(true, null)
                } else {
                    //定金没过期
                    onConfirm.invoke(false, true)
                }
            } else if (isNormalClick) {
                //全款
                onConfirm.invoke(false, false)
            }
            // Submit dismisses whichever branch ran.
            impl.dismiss()
        }
        impl.show()
    }

    /**
     * 购物车尾款dialog
     */
    fun showCartPaidList(
        activity: Activity?,
        cartPaidList: CartPaidList,
        list: List<CartPaidList.ListBean.Goods>,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback, onConfirm: (Boolean?, String?, String?, Boolean?) -> Unit, onCancel: () -> Unit
    ) {

        // Replaces the shared binding, so showCartPaidListData and finisRefresh now act on this
        // dialog and no longer on one opened earlier.
        viewBinding = CommonUnfinalpayOrderListDialogBinding.inflate(LayoutInflater.from(activity))
        val impl = PopupFullWindowImpl(
            activity,
            viewBinding!!,
            animIn,
            animOut,
            callback
        )
        // The selection bar and submit area start hidden; showCartPaidListData shows the bar only
        // when timeType is "2", and tvSubmit stays hidden in both of its paths.
        viewBinding!!.tvDetailMsg.visibility = View.GONE
        viewBinding!!.viewBottomBg.visibility = View.GONE
        viewBinding!!.viewAllClick.visibility = View.GONE
        viewBinding!!.ivAllSelect.visibility = View.GONE
        viewBinding!!.tvAllSelect.visibility = View.GONE
        viewBinding!!.tvTextAll.visibility = View.GONE
        viewBinding!!.tvAllPrice.visibility = View.GONE
        viewBinding!!.tvFreight.visibility = View.GONE
        viewBinding!!.tvSubmit.visibility = View.GONE
        viewBinding!!.smartRefreshLayout.visibility = View.VISIBLE
        viewBinding!!.rvCartGoods.layoutManager = LinearLayoutManager(activity)
        // The shared adapter is attached here; its data is set by the showCartPaidListData call at
        // the end of this method.
        viewBinding!!.rvCartGoods.adapter = adapter
        cartPaidListOut = cartPaidList
        // Captured locally so the detach listener releases exactly this binding, even if a later
        // call has already replaced viewBinding.
        val dialogBinding = viewBinding!!
        dialogBinding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                // Runs when the popup's root leaves the window, whatever closed it.
                releaseCartPaidList(dialogBinding)
            }
        })

        // Both the empty area and the close icon run onCancel before dismissing.
        viewBinding!!.viewEmpty.setOnClickListener {
            onCancel.invoke()
            impl.dismiss()
        }

        viewBinding!!.ivClose.setOnClickListener {
            onCancel.invoke()
            impl.dismiss()
        }
        // onConfirm's four arguments encode each request: (false, null, null, null) is
        // pull-to-refresh and (true, null, null, null) is load more, while the item handlers below
        // use other combinations; the spinners stop when the caller answers with
        // showCartPaidListData, which calls finisRefresh.
        viewBinding!!.smartRefreshLayout.setOnRefreshListener {
            onConfirm.invoke(false, null, null, null)
        }
        viewBinding!!.smartRefreshLayout.setOnLoadMoreListener {
            onConfirm.invoke(true, null, null, null)
        }
        // Set on the shared adapter, this replaces the listener of any earlier dialog;
        // releaseCartPaidList removes it.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ivSelect) {
                // position indexes the adapter's data; the loop only locates that item and flips
                // its selected flag.
                val goodsList = (adapter as BaseQuickAdapter<CartPaidList.ListBean.Goods,BaseViewHolder>).data
                for (i in goodsList.indices) {
                    if (i == position) {
                        //单选
                        goodsList[i].selected = !goodsList[i].selected
                        break
                    }
                }
                //重新赋数据
                for (i in list.indices) {
                    // For each entry of list, counts its selected goodsList items; the entry
                    // becomes selected only when every item is, so an entry with an empty
                    // goodsList counts as selected (0 == 0).
                    var selectedCount = 0
                    //判断订单内商品是否都已选中
                    for (y in list[i].goodsList.indices) {
                        if (list[i].goodsList[y].selected) {
                            selectedCount += 1
                        }
                    }
                    //当某一项订单内商品都已选中 就直接选中此订单
                    if (selectedCount == list[i].goodsList.size) {
                        //订单全选
                        list[i].selected = true
                    } else {
                        list[i].selected = false
                    }
                }
                //设置总选中
                cartPaidListOut.selectedAll = list.all { it.selected }
                // The selectedAll set above is true only when every entry is selected, and also
                // for an empty list, since all() over no elements is true; the redraw and
                // showCartPaidListData then update the rows and the select-all icon.
                adapter.notifyDataSetChanged()
                showCartPaidListData(cartPaidListOut, list)
            } else if (view.id == R.id.ivDown) {
                val goodsList = (adapter as BaseQuickAdapter<CartPaidList.ListBean.Goods,BaseViewHolder>).data
                for (i in goodsList.indices) {
                    if (i == position) {
                        //若折叠了收起,则重新放开并且加载数据
                        goodsList[i].visible = !goodsList[i].visible!!
                        // Opening an item whose SKU list is not loaded yet requests it with
                        // onConfirm(true, goodsSpuId, businessCode, true); closing an item never
                        // sends a request.
                        if (goodsList[i].visible!! && !goodsList[i].isExpandSKUList) {
                            //获取sku列表
                            onConfirm.invoke(
                                true,
                                goodsList[i].goodsSpuId.toString(),
                                goodsList[i].businessCode.toString(),
                                true
                            )
                        }
                        break
                    }
                }
                adapter.notifyDataSetChanged()
                showCartPaidListData(cartPaidListOut, list)
            } else if (view.id == R.id.ivAdd) {
                // Quantities arrive as text: empty text counts as 0, and text that is not a whole
                // number makes parseInt throw NumberFormatException.
                val goodsList = (adapter as BaseQuickAdapter<CartPaidList.ListBean.Goods,BaseViewHolder>).data
                val buyNum: Int = if (!TextUtils.isEmpty(goodsList[position].buyNum)) {
                    Integer.parseInt(goodsList[position].buyNum.toString())
                } else {
                    0
                }
                val step =
                    if (!TextUtils.isEmpty(goodsList[position].step)) Integer.parseInt(goodsList[position].step.toString()) else 0
                val stock: Int = if (!TextUtils.isEmpty(goodsList[position].stock)) {
                    Integer.parseInt(goodsList[position].stock.toString())
                } else {
                    0
                }
                // maxStockCount is the largest multiple of step not above stock, e.g. step 3 and
                // stock 10 give 9; with buyNum 6 the request asks for 9, and at 9 nothing is sent.
                // A step of 0 gives 0, so no increase is requested.
                val maxStockCount = if (step != 0) step * (stock / step) else 0
                if (buyNum < maxStockCount) {
                    // Quantity requests take the form (false, skuId, new quantity, false); the
                    // caller applies the change and answers with showCartPaidListData.
                    onConfirm.invoke(
                        false,
                        goodsList[position].skuId.toString(),
                        (buyNum + step).toString(),
                        false
                    )
                }
            } else if (view.id == R.id.ivReduction) {
                val goodsList = (adapter as BaseQuickAdapter<CartPaidList.ListBean.Goods,BaseViewHolder>).data
                // The raw buyNum and step values are compared before parsing; when they are equal
                // the quantity is already one step and no decrease is sent, otherwise e.g. buyNum
                // "6" and step "2" request 4.
                if (goodsList[position].buyNum != goodsList[position].step) {
                    val step =
                        if (!TextUtils.isEmpty(goodsList[position].step)) Integer
                            .parseInt(goodsList[position].step.toString()) else 0
                    val buyNum: Int = if (!TextUtils.isEmpty(goodsList[position].buyNum)) {
                        Integer.parseInt(goodsList[position].buyNum.toString())
                    } else {
                        0
                    }
                    onConfirm.invoke(
                        false,
                        goodsList[position].skuId.toString(),
                        (buyNum - step).toString(),
                        false
                    )
                }
            } else if (view.id == R.id.llCategory) {
                // llCategory and viewAll both send the same request, (false, "", "", null).
                onConfirm.invoke(false, "", "", null)
            } else if (view.id == R.id.viewAll) {
                onConfirm.invoke(false, "", "", null)
            } else if (view.id == R.id.ivRemove) {
                val goodsList = (adapter as BaseQuickAdapter<CartPaidList.ListBean.Goods,BaseViewHolder>).data
                // Removal sends (false, skuId, goodsSpuId, null), carrying both ids of the tapped
                // item.
                onConfirm.invoke(
                    false,
                    goodsList[position].skuId.toString(),
                    goodsList[position].goodsSpuId.toString(),
                    null
                )
            }
        }
        // The select-all icon changes no selection itself: it sends (false, "", "", false) when
        // everything is selected and (false, "", "", true) otherwise, and the icon updates only
        // once the caller answers with showCartPaidListData.
        viewBinding!!.ivAllSelect.clickNoRepeat {
            //全选
            val selectedAll = cartPaidListOut.selectedAll
            if (selectedAll) {
                onConfirm.invoke(
                    false,
                    "",
                    "",
                    false
                )
            } else {
                onConfirm.invoke(
                    false,
                    "",
                    "",
                    true
                )
            }
        }
        // Fills the header, bar and adapter before the window is shown.
        showCartPaidListData(cartPaidList,list)
        impl.show()
    }
    /**
     * Entry point for the caller's answers to onConfirm requests: stops any refresh or load-more
     * spinner, stores the new CartPaidList, and redraws the header, the selection bar and the
     * list; with no dialog open, only the stored data changes.
     */
    fun showCartPaidListData(cartPaidList: CartPaidList,list: List<CartPaidList.ListBean.Goods>){
        finisRefresh()
        cartPaidListOut = cartPaidList
        if (viewBinding == null) return
        // timeType "2" shows the selection bar with selectedTip, the amount, bottomTip and the
        // select-all icon, and gives the header the awaiting-final-payment wording; any other
        // value only sets the header to the deposit-paid wording.
        if (TextUtils.equals(cartPaidList.timeType, "2")) {
            viewBinding!!.tvDetailMsg.visibility = View.VISIBLE
            viewBinding!!.viewBottomBg.visibility = View.VISIBLE
            viewBinding!!.viewAllClick.visibility = View.VISIBLE
            viewBinding!!.ivAllSelect.visibility = View.VISIBLE
            viewBinding!!.tvAllSelect.visibility = View.VISIBLE
            viewBinding!!.tvTextAll.visibility = View.VISIBLE
            viewBinding!!.tvAllPrice.visibility = View.VISIBLE
            viewBinding!!.tvFreight.visibility = View.VISIBLE
            viewBinding!!.tvDetailMsg.text = cartPaidList.selectedTip
            viewBinding!!.tvTextAll.text = cartPaidList.shows.desc
            viewBinding!!.tvAllPrice.text = cartPaidList.shows.amount.pricesSizeShow(
                14,
                18,
                14,
                R.color.common_f40f0f,
                R.color.common_f40f0f,
                R.color.common_f40f0f,
                true,
                true,
                true
            )
            viewBinding!!.tvFreight.text = cartPaidList.bottomTip
            if (cartPaidList.selectedAll) {
                viewBinding!!.ivAllSelect.setImageResource(R.drawable.common_selected)
            } else {
                viewBinding!!.ivAllSelect.setImageResource(R.drawable.common_no_selected_c4c4c4)
            }
            viewBinding!!.tvDetail.text = "待付尾款商品（" + cartPaidList.commodityTypes + "）"
        } else {
            viewBinding!!.tvDetail.text = "已支付定金商品（" + cartPaidList.commodityTypes + "）"
        }

        // The list goes to the adapter last, after the header and bar reflect the same data.
        adapter.setList(list)
    }

    /**
     * Ends both the refresh and the load-more animation on the current dialog's
     * SmartRefreshLayout; with no dialog open it does nothing.
     */
    fun finisRefresh() {
        if (viewBinding != null) {
            if (viewBinding!!.smartRefreshLayout != null) {
                viewBinding!!.smartRefreshLayout.finishRefresh()
            }
        }
        if (viewBinding != null) {
            if (viewBinding!!.smartRefreshLayout != null) {
                viewBinding!!.smartRefreshLayout.finishLoadMore()
            }
        }
    }
    /**
     * Detaches the shared adapter from this binding's RecyclerView. The shared fields are cleared
     * only when this binding is still the current one, so a dialog opened before an older one
     * finished detaching keeps its binding and item listener.
     */
    private fun releaseCartPaidList(binding: CommonUnfinalpayOrderListDialogBinding) {
        binding.rvCartGoods.adapter = null
        if (viewBinding === binding) {
            viewBinding = null
            adapter.setOnItemChildClickListener(null)
        }
    }

    /**
     *己方电话 通知or绑定
     */
    fun storePrivacyNumberDialog(
        activity: Activity?,
        isPrivacyNumber: Int = 0,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback,
        onConfirm: (phoneNum: String) -> Unit,
        onCancel: () -> Unit
    ) {
        // separator is the space placed between digit groups; lastLength is the text length after
        // the previous watcher pass, used to tell typing from deletion.
        var separator: String = " "
        var lastLength = 0
        val binding = CommonDialogStorePrivacyNumberBinding.inflate(LayoutInflater.from(activity))
        val impl = PopupFullWindowImpl(
            activity,
            binding,
            animIn,
            animOut,
            callback
        )

        // Local state switch: 0 shows the masked own number, 1 the bind prompt without bottom
        // buttons, 2 the input field with confirm disabled until text is typed; other values leave
        // the groups unchanged but still set the title and tips, using the non-0 wording.
        fun changeState(
            binding: CommonDialogStorePrivacyNumberBinding,
            state: Int
        ) {
            when (state) {
                0 -> {
                    //约号状态
                    binding.groupPrivacyNumber.visible(true)
                    binding.groupInputNumber.visible(false)
                    binding.groupBind.visible(false)
                    binding.groupBottom.visible(true)
                    binding.tvDialogTipsConfirm.isSelected = true
                    binding.tvDialogTipsConfirm.isEnabled = true
                }
                1 -> {
                    //绑定状态
                    binding.groupPrivacyNumber.visible(false)
                    binding.groupInputNumber.visible(false)
                    binding.groupBind.visible(true)
                    binding.groupBottom.visible(false)
                }
                2 -> {
                    //输入状态
                    binding.groupPrivacyNumber.visible(false)
                    binding.groupInputNumber.visible(true)
                    binding.groupBind.visible(false)
                    binding.groupBottom.visible(true)
                    binding.tvDialogTipsConfirm.isSelected = false
                    binding.tvDialogTipsConfirm.isEnabled = false
                }
                else -> {}
            }
            binding.tvDialogTitle.text = if (state == 0) "致电商家" else "输入本机号码"
            binding.tvDialogBottomTips.text =
                if (state == 0) "为保证服务质量，您的通话可能会被录音" else "示例平台提供号码保护，对方看不见您的真实手机号"
        }

        /**
         * 格式化手机号
         */
        fun format(phone: String?): String {
            // Strips separators, then puts one before the fourth and eighth digits, e.g.
            // "12345678901" becomes "123 4567 8901"; null or empty input gives "".
            if (TextUtils.isEmpty(phone)) {
                return ""
            }
            val stringBuilder = StringBuilder()
            val text: String = phone!!.replace(separator, "")
            if (text.length == 11) {
                stringBuilder.clear()
            }
            for (i in text.indices) {
                if (i > 0
                    && (i == 3 || i == 7)
                    && text[i].toString() != separator
                ) {
                    stringBuilder.append(separator)
                }
                stringBuilder.append(text[i])
            }
            return stringBuilder.toString()
        }

        // 输入框内容去掉分隔符后的号码
        fun getOriginText(): String {
            // Reads the field without separators or surrounding blanks; the watcher uses it only
            // to decide whether confirm is enabled.
            return binding.etTel.text.toString().replace(separator, "").trim()
        }

        // The starting state comes from isPrivacyNumber; both tips links below switch to input
        // state 2.
        changeState(binding, isPrivacyNumber)
        val phone = ElvaTroApi.cacheApi.loadUserPhoneNumber()
        // The cached number is shown masked by maskPhone, while confirm outside the input state
        // sends the cached number unmasked.
        binding.tvDialogTelNumber.text = phone.maskPhone(phone)
        binding.tvDialogTips.clickNoRepeat {
            changeState(binding, 2)
        }
        binding.tvBindTips.clickNoRepeat {
            changeState(binding, 2)
        }
        binding.etTel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Confirm is enabled whenever the field holds anything besides separators and
                // blanks.
                val original = getOriginText()
                if (!TextUtils.equals(original, "")) {
                    binding.tvDialogTipsConfirm.isSelected = true
                    binding.tvDialogTipsConfirm.isEnabled = true
                } else {
                    binding.tvDialogTipsConfirm.isSelected = false
                    binding.tvDialogTipsConfirm.isEnabled = false
                }
                val afterLength = s!!.length
                var nextGroupIndex: Int
                var index: Int
                var filterStr: String?
                val buffer = StringBuilder()
                // Formatting runs only when the text grew; after a deletion buffer stays empty and
                // the text is left as the user edited it.
                if (afterLength > lastLength) {
                    // Fewer than 4 characters need no separator and are copied as they are.
                    if (afterLength < 4) {
                        buffer.append(s)
                    }
                    //正常输入手机号，在对应的位置插入空格
                    else if (s.substring(3, 4) == " " && s.substring(s.length - 1) != " "
                        && 8 > afterLength
                    ) {
                        buffer.append(s.substring(0, 3))
                        if (afterLength != 3) {
                            buffer.append(separator)
                        }
                        filterStr = s.substring(4)
                        index = (afterLength - 3).coerceAtMost(filterStr.length)
                        buffer.append(filterStr, 0, index)
                        if (afterLength != 3) {
                            if ((afterLength - 8).coerceAtMost(
                                    filterStr.length
                                ) > 0
                            ) {
                                buffer.append(separator)
                            }
                            nextGroupIndex = 8
                            buffer.append(
                                filterStr,
                                4.coerceAtMost((afterLength - 7).coerceAtMost(filterStr.length)),
                                (afterLength - 7).coerceAtMost(
                                    filterStr.length
                                )
                            )
                        }
                    } else if (s.substring(3, 4) == " " && s.substring(s.length - 1) != " "
                        && 8 <= afterLength
                    ) {
                        //插入的是指定的位置，粘贴过来同理
                        buffer.append(s.substring(0, 3))
                            .append(separator)
                        // With the separator already at index 3 and 8 or more characters, the text
                        // is rebuilt as 3, 4 and the rest: "123 45678" becomes "123 4567 8", and
                        // any separators after index 8 are dropped.
                        buffer.append(s.substring(4, 8))
                        if (afterLength > 8) {
                            buffer.append(separator)
                        }
                        buffer.append(s.substring(8).replace(separator, ""))
                    } else if (s.substring(3, 4) != separator) {
                        // No separator at index 3 yet, as when typing the fourth digit or pasting:
                        // "1234" becomes "123 4", and "12345678" becomes "123 4567 8".
                        if (afterLength < 8) {
                            if (afterLength > 3) {
                                buffer.append(s.substring(0, 3))
                                    .append(separator)
                                buffer.append(s.substring(3))
                            } else {
                                buffer.append(s)
                            }
                        } else {
                            buffer.append(s.substring(0, 3))
                                .append(separator)
                            buffer.append(s.substring(3, 7))
                            buffer.append(separator)
                            buffer.append(s.substring(7))
                        }
                    } else if (s.substring(8, 9) != separator) {
                        // Reached only when index 3 holds the separator, the text ends with one,
                        // and index 8 holds something else.
                        nextGroupIndex = 8
                        filterStr = s.substring(3)
                        index =
                            if ((afterLength - 3).coerceAtMost(filterStr.length) > nextGroupIndex) {
                                nextGroupIndex
                            } else {
                                (afterLength - 3).coerceAtMost(filterStr.length)
                            }
                        buffer.append(s.substring(0, 3))
                            .append(separator)
                        buffer.append(filterStr, 0, index)
                        if ((afterLength - 8).coerceAtMost(filterStr.length) > 0) {
                            buffer.append(separator)
                        }
                        buffer.append(
                            filterStr, nextGroupIndex.coerceAtMost(
                                (afterLength - 7).coerceAtMost(
                                    filterStr.length
                                )
                            ), (afterLength - 7).coerceAtMost(
                                filterStr.length
                            )
                        )
                    }
                }
                if (!TextUtils.isEmpty(buffer.toString().trim { it <= ' ' })) {
                    // lastLength is updated before setText because setText runs this watcher
                    // again; the nested pass then sees no growth, builds nothing and leaves the
                    // formatted text alone, and the caret moves to the end.
                    lastLength = buffer.length
                    binding.etTel.setText(buffer.toString())
                    binding.etTel.setSelection(buffer.length)
                } else {
                    // Deletions and passes that built nothing just record the current length.
                    lastLength = afterLength
                }
            }
        })
        binding.tvDialogTipsCancel.clickNoRepeat {
            onCancel.invoke()
            impl.dismiss()
        }
        binding.tvBindTipsCancel.clickNoRepeat {
            onCancel.invoke()
            impl.dismiss()
        }
        // In the input state only text of exactly 13 characters, the length of 11 digits plus two
        // separators, is accepted, and onConfirm receives it in grouped form with its spaces;
        // shorter input leaves the popup open. Otherwise the cached own number is sent.
        binding.tvDialogTipsConfirm.clickNoRepeat {
            val phoneNumber = ElvaTroApi.cacheApi.loadUserPhoneNumber()
            //isPrivacyNumber  0：约号，1：绑定 2：输入
            if (binding.groupInputNumber.isVisible) {
                //输入
                if (binding.etTel.text!!.length == 13) {
                    onConfirm.invoke(format(binding.etTel.text!!.toString()).trim())
                    impl.dismiss()
                }
            } else {
                onConfirm.invoke(phoneNumber.trim())
                impl.dismiss()
            }
        }
        impl.show()
    }


    /**
     * web html content dialog
     */
    fun showWebHtmlDialog(
        activity: Activity?,
        title: String = "提示",
        webHtmlString: String = "",
        btnText: String = "我知道了",
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback? = null,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        val binding = CommonWebBottomBtnBinding.inflate(LayoutInflater.from(activity))
        val impl = PopupFullWindowImpl(
            activity,
            binding,
            animIn,
            animOut,
            callback
        )
        // Title and button text fill the header and bottom button; close, the empty area and the
        // button each dismiss after their optional lambda.
        binding.tvTitle.text = title
        binding.tvBottomBtn.text = btnText
        binding.ivClose.clickNoRepeat {
            onCancel?.invoke()
            impl.dismiss()
        }
        binding.viewEmpty.clickNoRepeat {
            onCancel?.invoke()
            impl.dismiss()
        }
        binding.tvBottomBtn.clickNoRepeat {
            onConfirm?.invoke()
            impl.dismiss()
        }
        binding.wvLoad.settings.javaScriptEnabled =
            true // Allow loading of JavaScript code
        binding.wvLoad.settings.domStorageEnabled = true // 开启DOM本地存储
        binding.wvLoad.settings.allowFileAccess = false // No access to local files
        binding.wvLoad.settings.allowContentAccess =
            false // No access to content URLs
        binding.wvLoad.settings.databaseEnabled = true // Enable database storage
        binding.wvLoad.settings.setGeolocationEnabled(true) // Open geolocation
        binding.wvLoad.settings.cacheMode =
            WebSettings.LOAD_DEFAULT // Default cache behavior
        binding.wvLoad.settings.defaultTextEncodingName = "utf-8" // Text Encoding


        // With a null base URL the page gets an about:blank origin; the string is rendered as
        // UTF-8 HTML by the WebView using the settings above.
        binding.wvLoad.loadDataWithBaseURL(null,webHtmlString, "text/html", "utf-8", null) // Load content

        impl.show()
    }


    /**
     * rule dialog
     */
    fun showRuleDialog(
        activity: Activity?,
        title: String = "提示",
        webHtmlString: String = "",
        btnText: String = "我知道了",
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback? = null,
        onConfirm: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        // Same frame as showWebHtmlDialog, but its content goes into the tvRule view rather than a
        // WebView.
        val binding = CommonRuleTextBottomBtnBinding.inflate(LayoutInflater.from(activity))
        val impl = PopupFullWindowImpl(
            activity,
            binding,
            animIn,
            animOut,
            callback
        )
        binding.tvTitle.text = title
        binding.tvBottomBtn.text = btnText
        binding.ivClose.clickNoRepeat {
            onCancel?.invoke()
            impl.dismiss()
        }
        binding.viewEmpty.clickNoRepeat {
            onCancel?.invoke()
            impl.dismiss()
        }
        binding.tvBottomBtn.clickNoRepeat {
            onConfirm?.invoke()
            impl.dismiss()
        }
        // The rule text goes in as a plain string, so markup in webHtmlString is shown literally
        // rather than rendered.
        binding.tvRule.text = webHtmlString
        impl.show()
    }

    /**
     * check sms code dialog
     */
    fun checkSMSDialog(
        activity: Activity?,
        isPrivacyNumber: Int = 0,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback,
        checksms: (smsCode: String) -> Unit,
        resendsms: () -> Unit
    ) {

        val binding = CommonDialogCheckSmsBinding.inflate(LayoutInflater.from(activity))
        val impl = PopupFullWindowImpl(
            activity,
            binding,
            animIn,
            animOut,
            callback
        )

        // A 58,800 ms countdown ticking once per second keeps tvResend disabled while it runs.
        val countDownTimer: FixedCountDownTimer = FixedCountDownTimer(58_800, 1000).start()
        countDownTimer.setListener(object : FixedCountDownTimer.Listener {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left come from integer division: 58800 ms shows "58s", and
                // anything under 1000 ms gives 0, which re-enables tvResend with the resend label.
                val time = millisUntilFinished / 1000
                if (time == 0L) {
                    binding.tvResend.text = "重发验证码"
                    binding.tvResend.isEnabled = true
                } else {
                    binding.tvResend.text = "${time}s"
                    binding.tvResend.isEnabled = false
                }
            }

            // onFinish sets the same enabled state, so the button is re-enabled even when no tick
            // reported 0.
            override fun onFinish() {
                binding.tvResend.text = "重发验证码"
                binding.tvResend.isEnabled = true
            }
        })


        // The close icon and the empty area only dismiss.
        binding.ivClose.clickNoRepeat {
            impl.dismiss()
        }
        binding.viewEmpty.clickNoRepeat {
            impl.dismiss()
        }
        impl.show()
    }


    /** State switch of storePrivacyNumberDialog (0 number, 1 bind, 2 input), for its handler classes. */
    fun storePrivacyNumberChangeState(binding: CommonDialogStorePrivacyNumberBinding, state: Int) {
        binding.groupPrivacyNumber.visible(state == 0)
        binding.groupInputNumber.visible(state == 2)
        binding.groupBind.visible(state == 1)
        binding.groupBottom.visible(state != 1)
        if (state != 1) {
            binding.tvDialogTipsConfirm.isSelected = state == 0
            binding.tvDialogTipsConfirm.isEnabled = state == 0
        }
        binding.tvDialogTitle.text = if (state == 0) "致电商家" else "输入本机号码"
        binding.tvDialogBottomTips.text =
            if (state == 0) "为保证服务质量，您的通话可能会被录音" else "示例平台提供号码保护，对方看不见您的真实手机号"
    }

    /** Groups a phone number as 3-4-4 with the delimiter, e.g. "138 0013 8000". */
    fun storePrivacyNumberFormat(delimiter: Ref.ObjectRef<String>, phone: String?): String {
        if (TextUtils.isEmpty(phone)) return ""
        val text = phone!!.replace(delimiter.element, "")
        val sb = StringBuilder()
        for (i in text.indices) {
            if (i == 3 || i == 7) sb.append(delimiter.element)
            sb.append(text[i])
        }
        return sb.toString()
    }

    /** The entered number without delimiters. */
    fun storePrivacyNumberOriginText(binding: CommonDialogStorePrivacyNumberBinding, delimiter: Ref.ObjectRef<String>): String =
        binding.etTel.text.toString().replace(delimiter.element, "").trim()
}
