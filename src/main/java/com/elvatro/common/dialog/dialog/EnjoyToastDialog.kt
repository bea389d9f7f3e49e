/*
 * Shows one full-screen dialog with a transparent background at a time, and keeps it in a
 * singleton field so that a new show call or an explicit dismiss closes the previous one. show
 * stores four strings in the shared clickData list and inflates the layout. It wires the cancel
 * and confirm buttons to pass that list to their callbacks and then dismiss, and lets the caller
 * adjust the view before display. dismiss skips closing when the owner activity is finishing or
 * destroyed.
 */
package com.elvatro.common.dialog.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.elvatro.common.R

object EnjoyToastDialog {

    private var dialog: Dialog? = null
    // 默认点击数据列表
    var clickData: MutableList<String> = mutableListOf()

    /**
     * 显示爽购弹窗
     * @param activity 当前Activity
     * @param position 显示位置
     * @param sharePromotionId 选中的活动ID
     * @param noSelectBonusDiscount 未选中活动的可节省金额
     * @param currentTotalAmount 当前总金额
     * @param allNoSelectBonusDiscount 全部未选中活动的可节省金额
     * @param onBindView 自定义视图绑定
     * @param onCancel 取消回调
     * @param onSelectEnjoy 立即爽购回调
     */
    fun show(
        activity: Activity,
        position: DialogPosition = DialogPosition.CENTER,
        sharePromotionId: String = "",
        noSelectBonusDiscount: String = "",
        currentTotalAmount: String = "",
        allNoSelectBonusDiscount: String = "",
        onBindView: (View) -> Unit = {},
        onCancel: (List<String>) -> Unit = {},
        onSelectEnjoy: (List<String>) -> Unit = {},
    ) {
        // Closes any earlier dialog first, so the field never loses track of one that is still
        // showing.
        dismiss()

        // 初始化点击数据列表
        clickData.clear()
        // This order fixes the indices that callbacks read: 0 is the promotion ID, 1 the
        // unselected saving, 2 the total and 3 the all-unselected saving.
        clickData.add(sharePromotionId)
        clickData.add(noSelectBonusDiscount)
        clickData.add(currentTotalAmount)
        clickData.add(allNoSelectBonusDiscount)

        val view = LayoutInflater.from(activity).inflate(R.layout.common_enjoy_toast_dialog, null)
        val dialog = Dialog(activity).apply {
            setContentView(view)
            setCancelable(true)
            setOwnerActivity(activity)
            // Clears the field only if it still points at this dialog, so a late dismiss of an old
            // dialog cannot wipe out a newer one.
            setOnDismissListener { if (EnjoyToastDialog.dialog === it) EnjoyToastDialog.dialog = null }
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // 设置Dialog显示位置和尺寸
                setGravity(position.gravity)
                val layoutParams = attributes
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
                attributes = layoutParams
            }
        }

        // 设置显示的节省金额
        view.findViewById<TextView>(R.id.tvAmount).apply {
            text = allNoSelectBonusDiscount
        }

        view.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            // The callback receives the shared list itself, which the next show call clears and
            // refills.
            onCancel.invoke(clickData)
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tvSelectEnjoy).setOnClickListener {
            onSelectEnjoy.invoke(clickData)
            dialog.dismiss()
        }
        onBindView.invoke(view)

        dialog.show()
        this.dialog = dialog
    }


    /**
     * 关闭弹窗
     */
    fun dismiss() {
        dialog?.also {
            val context = it.ownerActivity ?: it.context
            try {
                if (context is Activity) {
                    // The dismiss is skipped while the activity is going away, and the
                    // IllegalArgumentException catch covers a window that is already detached;
                    // either way the field is cleared below.
                    if (!context.isFinishing && !context.isDestroyed) it.dismiss()
                } else it.dismiss()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            dialog = null
        }
    }
}
