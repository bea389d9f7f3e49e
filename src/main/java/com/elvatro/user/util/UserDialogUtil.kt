/*
 * Builds and shows the user module's dialogs: an authentication tips box, a generic prompt, a
 * year-month(-day) picker, a searchable bank or branch list with a free-text branch fallback, and
 * an HTML recharge prompt. Most dialogs follow one path: inflate a view binding, wrap it with
 * BaseDialog.buildDialog together with the caller's OnPopupActionCallback, wire click handlers
 * through clickNoRepeat, then call show. Results reach the caller only through the onConfirm
 * lambdas. The bank dialog keeps a working copy of the caller's list for filtering and opens the
 * branch input dialog as a second step.
 */
package com.elvatro.user.util

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.visible
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.core.util.CalcUtil
import com.elvatro.user.R
import com.elvatro.user.adapter.UserDialogBankAdapter
import com.elvatro.user.databinding.UserDialogAuthenticationTipsBinding
import com.elvatro.user.databinding.UserDialogBankBinding
import com.elvatro.user.databinding.UserDialogBankBranchInputBinding
import com.elvatro.user.databinding.UserDialogRechargePromptBinding
import com.elvatro.user.databinding.UserDialogTextPromptBinding
import com.elvatro.user.entity.UserBankListBean.BankListBean
import java.util.Calendar
import unnamed.KeyBoardUtil

/**
 * Stateless holder: every value a dialog needs lives in locals captured by its own listeners, so
 * separate calls share nothing.
 */
object UserDialogUtil {

    /**
     * 认证小贴士弹框
     */
    fun authenticationTipsDialog(
        activity: Activity?,
        title: String = "",
        content: String = "",
        isOutSideDismiss: Boolean = true,
        callback: OnPopupActionCallback,
    ) {
        // Inflating from a null activity would fail inside LayoutInflater.from, so callers must
        // pass a live Activity even though the type allows null.
        val binding = UserDialogAuthenticationTipsBinding.inflate(LayoutInflater.from(activity))
        val dialog = BaseDialog.buildDialog(activity, binding, callback = callback)

        // With outside dismiss on, a tap anywhere on the root view closes the dialog; with it off,
        // only the buttons close it.
        if (isOutSideDismiss) {
            binding.root.clickNoRepeat {
                dialog.dismiss()
            }
        }

        // The layout's own title text is kept unless a non-empty title is passed; content is set
        // unconditionally, so an empty string blanks it.
        if (title.isNotNullOrEmpty()) {
            binding.tvUserDialogTipsTitle.text = title
        }

        binding.apply {
            tvUserDialogTipsSubTitle.text = content

            //联系客服
            tvUserDialogContactCustomerService.clickNoRepeat {
                // The tips dialog is dismissed before the customer service dialog opens, so the
                // two are never shown together.
                dialog.dismiss()
                BaseDialog.contactCustomerServiceDialog(activity)
            }

            //确定
            tvUserDialogTipsConfirm.clickNoRepeat {
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    /**
     * 提示文本框
     */
    fun textPromptDialog(
        activity: Activity?,
        title: String = "",
        content: String = "",
        confirmStr: String = "确认",
        cancelStr: String = "取消",
        showBtnCancel: Boolean = true,
        isOutSideDismiss: Boolean = true,
        callback: OnPopupActionCallback,
    ) {
        val binding = UserDialogTextPromptBinding.inflate(LayoutInflater.from(activity))
        val dialog = BaseDialog.buildDialog(activity, binding, callback = callback)

        if (isOutSideDismiss) {
            binding.root.clickNoRepeat {
                dialog.dismiss()
            }
        }

        // Both buttons only dismiss; the callback given to buildDialog is how the caller learns
        // the dialog closed, and it cannot tell confirm from cancel.
        binding.apply {
            tvDialogTipsTitle.text = title
            tvDialogTipsSubTitle.text = content
            tvDialogTipsCancel.text = cancelStr
            // visible returns the view, so the cancel button gets its click handler even when it
            // is hidden.
            tvDialogTipsCancel.visible(showBtnCancel).clickNoRepeat {
                dialog.dismiss()
            }
            tvDialogTipsConfirm.text = confirmStr
            tvDialogTipsConfirm.clickNoRepeat {
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    /**
     * （日期-时间）选择器
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @param isShowDay 是否显示天
     */
    fun slelectTimeDialog(
        activity: Activity?,
        mTime: Long? = 0L,
        title: String = "",
        content: String = "",
        startDate: Calendar? = null,
        endDate: Calendar? = null,
        isShowDay: Boolean = true,
        onConfirm: (String) -> Unit,
    ) {
        // Declared before the builder so the layout's click lambdas can capture it; it is assigned
        // once build returns, before any click can happen.
        var pvTime: TimePickerView? = null;
        val calendar = Calendar.getInstance()
        //时间选择器
        var setRangDateStartDate: Calendar? = Calendar.getInstance()
        var setRangDateEndDate: Calendar? = Calendar.getInstance()

        // A null or zero mTime leaves the calendar at the current time as the wheel's starting
        // point.
        if (mTime != null && mTime != 0L) {  //如果外部传了你就使用外部的
            calendar.timeInMillis = mTime
        }

        // With no bounds, the range runs from now to a far-future date. If either bound is passed,
        // both are taken as given, so the missing one stays null.
        if (startDate == null && endDate == null) {
            setRangDateEndDate?.set(3023, 1, 1)
        } else {
            setRangDateStartDate = startDate
            setRangDateEndDate = endDate
        }

        // The select listener is the only place a picked date leaves the picker. Without a day
        // wheel the result is formatted as yyyy-MM, for example "2024-05"; otherwise CalcUtil's
        // default format is used.
        pvTime = TimePickerBuilder(activity, OnTimeSelectListener { it, v ->
            if (isShowDay) {
                onConfirm(CalcUtil.getDateStr(it.time))
            } else {
                onConfirm(CalcUtil.getDateStr(it.time, "yyyy-MM"))
            }
        }).setLayoutRes(R.layout.user_dialog_select_time) {
            // The custom layout replaces the library's own buttons, so confirm, cancel and the
            // extra option must each be wired here.
            val tvUserConfirm = it.findViewById<TextView>(R.id.tvUserConfirm)
            val tvUserCancel = it.findViewById<TextView>(R.id.tvUserCancel)
            val tvUserTitle = it.findViewById<TextView>(R.id.tvUserTitle)
            val tvUserlongTerm = it.findViewById<TextView>(R.id.tvUserlongTerm)
            if (title.isNotNullOrEmpty()) {
                tvUserTitle.text = title
            }
            if (content.isNotNullOrEmpty()) {
                tvUserlongTerm.text = content
            }
            tvUserConfirm.clickNoRepeat {
                // returnData pushes the current wheel selection into the select listener above,
                // and only after that is the picker dismissed.
                pvTime?.returnData()
                pvTime?.dismiss()
            }
            tvUserCancel.clickNoRepeat {
                pvTime?.dismiss()
            }
            // This option returns an empty string instead of a date, so callers must treat "" as a
            // valid answer.
            tvUserlongTerm.clickNoRepeat {
                onConfirm("")
                pvTime?.dismiss()
            }

        }.setType(booleanArrayOf(true, true, isShowDay, false, false, false))
            .setDividerColor(activity?.resources!!.getColor(R.color.common_f2f2f2))
            .setContentTextSize(17)
            .setDate(calendar)
            .setRangDate(setRangDateStartDate, setRangDateEndDate)
            .setLineSpacingMultiplier(4.0f)
            .setItemVisibleCount(6)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isDialog(false)
            .build()
        pvTime.show()
    }

    /**
     * 银行弹框
     */
    fun bankDialog(
        activity: Activity?,
        context: Context,
        mType: Int = 1,//（1 总行，2 支行）
        data: MutableList<BankListBean> ,
        isOutSideDismiss: Boolean = true,
        callback: OnPopupActionCallback,
        onConfirm: (BankListBean) -> Unit,
    ) {
        // mType 1 shows head offices and searches bankName; mType 2 shows branches, searches
        // branchName and offers the "can't find branch" link.
        val binding = UserDialogBankBinding.inflate(LayoutInflater.from(activity))
        val dialog = BaseDialog.buildDialog(activity, binding, callback = callback)
        // Copied so the search can clear and refill this list without touching the caller's data,
        // which stays the unfiltered source.
        val list = mutableListOf<BankListBean>().apply {
            data.forEach {
                add(it)
            }
        }
        // Set once a search has filtered the list, so clearing the text reloads the full data only
        // once rather than on every empty edit.
        var isSearch = false
        if (isOutSideDismiss) {
            binding.viewEmpty.clickNoRepeat {
                dialog.dismiss()
            }
        }
        binding.apply {
            tvDialogTitle.text = if (mType == 1) "请选择总行" else "请选择支行"
            tvDialogRight.text = if (mType == 2) "找不到支行？" else ""
            rvUserBankList.layoutManager = LinearLayoutManager(activity)
            val adapter = UserDialogBankAdapter(list)
            adapter.mType = mType
            rvUserBankList.adapter = adapter
            viewUserEmpty.visible(list.isEmpty())
            // Only items whose type is 0 are selectable; taps on other rows are ignored and the
            // dialog stays open.
            adapter.setOnItemClickListener { adapter, view, position ->
                if (list[position].type == 0) {
                    onConfirm(list[position])
                    dialog.dismiss()
                }
            }
            edtDialogSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Only an emptied field restores the full list. Editing to other text keeps the
                // last filtered result until search is pressed again.
                override fun afterTextChanged(s: Editable?) {
                    binding.ivDialogSearchClean.visible(s.toString().isNotNullOrEmpty())
                    if (s.isNullOrEmpty()) {
                        if (isSearch) {
                            adapter.setList(data)
                            viewUserEmpty.visible(data.isEmpty())
                            isSearch = false
                        }
                    }
                }
            })

            // Filtering runs only on the keyboard's search action. The emptiness check trims, but
            // the match uses the raw text, so "工商" matches "中国工商银行" while " 工商" does not.
            edtDialogSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    if (edtDialogSearch.text.toString().trim().isNotNullOrEmpty()) {
                        isSearch = true
                        list.clear()
                        data.forEach {
                            if (mType == 1) {
                                if (it.bankName.orEmpty().contains(edtDialogSearch.text.toString())) {
                                    list.add(it)
                                }
                            } else {
                                if (it.branchName.orEmpty().contains(edtDialogSearch.text.toString())) {
                                    list.add(it)
                                }
                            }
                        }
                        // list is filled in place, so the adapter holding it only needs a refresh,
                        // not a new list.
                        adapter.notifyDataSetChanged()
                        viewUserEmpty.visible(list.isEmpty())
                    }
                    // The keyboard is closed on every search action, even when blank input skipped
                    // the filter.
                    KeyBoardUtil.closeKeyBord(context, edtDialogSearch)
                }
                // Returning false leaves the action unconsumed, so the default IME handling still
                // runs.
                return@OnEditorActionListener false
            })
            ivDialogSearchClean.clickNoRepeat {
                edtDialogSearch.setText("")
            }
            ivDialogClose.clickNoRepeat {
                dialog.dismiss()
            }

            //支行
            tvDialogRight.clickNoRepeat {
                // Closing the branch input dialog also hides the keyboard that dialog opened, so
                // it does not stay over the bank list.
                bankBranchInputDialog(activity, context, callback = object : OnPopupActionCallback {
                    override fun onClose() {
                        KeyBoardUtil.closeKeyBord(context, edtDialogSearch)
                    }

                    override fun onOpen() {
                    }

                }, onConfirm = { branchName ->
                    var branchCode = ""
                    for (bean in data) {
                        // The first bean whose branchName matches the typed name exactly supplies
                        // the code; if none matches, the code stays empty. Typing "城东支行" with no
                        // such entry yields BankListBean with branchCode "".
                        if (bean.branchName == branchName) {
                            branchCode = bean.branchCode
                            break
                        }
                    }
                    onConfirm(BankListBean(branchName = branchName, branchCode = branchCode))
                    dialog.dismiss()
                })
            }
        }
        dialog.show()
    }

    /**
     * 找不到支行弹框输入提示弹框
     */
    fun bankBranchInputDialog(
        activity: Activity?,
        context: Context,
        isOutSideDismiss: Boolean = true,
        callback: OnPopupActionCallback,
        onConfirm: (String) -> Unit,
    ) {
        val binding = UserDialogBankBranchInputBinding.inflate(LayoutInflater.from(activity))
        val dialog = BaseDialog.buildDialog(activity, binding, callback = callback)
        if (isOutSideDismiss) {
            binding.viewEmpty.clickNoRepeat {
                dialog.dismiss()
            }
        }
        binding.apply {
            // Focus is requested before openKeyBord so the soft keyboard attaches to this field as
            // soon as the dialog appears.
            edtDialogSearch.setFocusable(true);
            edtDialogSearch.requestFocus();
            KeyBoardUtil.openKeyBord(context, edtDialogSearch)
            edtDialogSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    binding.ivDialogSearchClean.visible(s.toString().isNotNullOrEmpty())
                }
            })
            ivDialogSearchClean.clickNoRepeat {
                edtDialogSearch.setText("")
            }
            edtDialogSearch.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    // Only trimmed, non-blank text is passed on; blank input still closes the
                    // dialog without calling onConfirm.
                    if (edtDialogSearch.text.toString().trim().isNotNullOrEmpty()) {
                        onConfirm(edtDialogSearch.text.toString().trim())
                    }
                    // Any NEXT action dismisses, so this dialog takes a single submission.
                    dialog.dismiss()
                }
                return@setOnEditorActionListener false
            }
        }
        dialog.show()
    }

    /**
     * 充值提示弹框
     */
    fun rechargePromptDialog(
        activity: Activity?,
        h5Text: String,
        callback: OnPopupActionCallback,
        onConfirm: (Int) -> Unit,
    ) {
        val binding = UserDialogRechargePromptBinding.inflate(LayoutInflater.from(activity))
        val dialog = BaseDialog.buildDialog(activity, binding, callback = callback)

        binding.apply {
            // A null base URL and explicit text/html with UTF-8 render the caller's markup as a
            // standalone page.
            wbDialogWebContent.loadDataWithBaseURL(null, h5Text, "text/html", "UTF-8", null)

            //联系客服
            tvUserDialogContactCustomerService.clickNoRepeat {
                // Customer service reports 1 but leaves the dialog open, so the caller decides
                // whether to close it.
                onConfirm(1)
            }

            //确定
            tvDialogTipsConfirm.clickNoRepeat {
                // Confirm only dismisses and reports no code, unlike cancel, which dismisses first
                // and then reports 2.
                dialog.dismiss()
            }
            //取消
            tvDialogTipsCancel.clickNoRepeat {
                dialog.dismiss()
                onConfirm(2)
            }
        }
        dialog.show()
    }

    /**
     * 构建我的收藏筛选弹框
     * @param context 上下文
     * @param viewBinding 视图绑定
     */
    fun buildMyCollectFilterDialog(context: Activity?, viewBinding: ViewBinding): PopupWindowHelper {
        // Only wraps the given binding in a PopupWindowHelper; the caller positions, shows and
        // dismisses it.
        return PopupWindowHelper(context, viewBinding)
    }


}
