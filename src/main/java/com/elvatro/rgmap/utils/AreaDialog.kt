/*
 * Bottom-anchored dialog that shows an area selector's view at 80% of the screen height. The
 * selector gets two lambdas: the first passes the chosen list to the caller's callback and then
 * closes the dialog, while the second only closes it. Selector data loads when the dialog is
 * shown, and the level setters pass straight through to the selector.
 */
package com.elvatro.rgmap.utils

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager

import com.elvatro.rgmap.R
import com.elvatro.rgmap.model.AreaModel

class AreaDialog(context: Context, callback: (list:List<AreaModel>) -> Unit) : Dialog(context) {
    private val selector = AreaSelectClass(context, {
        callback(it)
        dismiss()
    }, {
        dismiss()
    })

    private var isFirstShow = true

    init {
        setContentView(selector.rootView)

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        window?.let {
            it.attributes = it.attributes?.apply {
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = (context.resources.displayMetrics.heightPixels * 0.8).toInt()
            }
            it.setBackgroundDrawableResource(R.color.transparent)
            it.setGravity(Gravity.BOTTOM)
        }
    }

    override fun show() {
        super.show()
        // Data loads after super.show(), and a later show loads again while the selector's list is
        // still empty.
        if (isFirstShow || selector.getDataList().isEmpty()) {
            selector.initData()
            isFirstShow = false
        }
    }

    fun setAutoReturnLevel(count: Int): AreaDialog {
        selector.setAutoReturnLevel(count)
        return this
    }

    fun setConfirmLevel(level: Int): AreaDialog {
        selector.setConfirmVisibleLevel(level)
        return this
    }
}
