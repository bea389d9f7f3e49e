/*
 * Only one dialog is up at a time: each show closes the previous one and records the new one in
 * dialog. Every way it closes (either button, the timer or any other dismissal) ends in dismiss,
 * whose listener clears the field.
 */
package com.elvatro.common.dialog.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.WindowManager
import com.elvatro.common.databinding.CommonFeedbackDialogBinding

/**
 * After a screenshot: its thumbnail with two actions, feedback (hands the file to [show]'s
 * listener) and share (hands it to cancelListener); closes by itself after duration milliseconds.
 */
object FeedbackDialog {

    private var dialog: Dialog? = null

    fun show(
        context: Context,
        position: DialogPosition = DialogPosition.RIGHT_CENTER,
        isAnimation: Boolean = true,
        duration: Long = 3000,
        filePath: String,
        listener: (String) -> Unit = {},
        cancelListener: (String) -> Unit = {},
    ) {
        // The old dialog's listener runs while dialog still points to it, so the field is cleared
        // before it is replaced.
        dialog?.dismiss()
        val binding = CommonFeedbackDialogBinding.inflate(LayoutInflater.from(context))
        // decodeFile gives null for a missing or unreadable file, and the image view then keeps
        // its layout default.
        BitmapFactory.decodeFile(filePath)?.let { binding.ivImage.setImageBitmap(it) }
        val shown = Dialog(context).apply {
            setContentView(binding.root)
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setGravity(position.gravity)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                if (isAnimation) setWindowAnimations(android.R.style.Animation_Toast)
            }
            // The identity check stops a late close of an older dialog from clearing the newer
            // one.
            setOnDismissListener { if (dialog === this) dialog = null }
        }
        binding.vFk.setOnClickListener {
            shown.dismiss()
            listener(filePath)
        }
        binding.vFx.setOnClickListener {
            shown.dismiss()
            cancelListener(filePath)
        }
        dialog = shown
        shown.show()
        // The delay holds this dialog, not the field, so an old timer only closes its own dialog,
        // and dismissing one already closed does nothing.
        Handler(Looper.getMainLooper()).postDelayed({ shown.dismiss() }, duration)
    }
}
