/*
 * Shows a transparent, untitled popup with a hint text and a close icon, by default a
 * material-download message. No dim amount is set, so the window keeps its default dimming behind
 * it. Outside taps are off by default and the back key is consumed, so the close icon is the
 * in-dialog way to close it. Lifecycle overrides call super and then forward the event to
 * FragmentTracker.
 */
package com.elvatro.common.widget.loading

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.quick.qt.analytics.autotrack.FragmentTracker
import com.elvatro.common.R
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.widget.FontIconView

class LoadingDownloadDialog(
    private val onTouchOutside: Boolean = false,
    private val hintMsg: String = "正在下载素材"
) : DialogFragment(), DialogInterface.OnKeyListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        // Requested here because window features can only be set before DialogFragment attaches
        // this view as the dialog content.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCanceledOnTouchOutside(onTouchOutside)
        val view = inflater.inflate(R.layout.common_dialog_loading_download, container, false)
        val tvLoadingContent = view.findViewById<TextView>(R.id.tvLoadingContent)
        val ivLoadingClose = view.findViewById<FontIconView>(R.id.ivLoadingClose)
        tvLoadingContent.text = hintMsg
        // Dismisses only this fragment; LoadingDialogManager keeps its showing flag for it until
        // hideDownloadDialog is called.
        ivLoadingClose.clickNoRepeat {
            dismissAllowingStateLoss()
        }
        //监听物理返回键
        dialog?.setOnKeyListener(this)
        return view
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTracker.trackOnHiddenChanged(this, hidden)
    }

    /**
     * Consumes the back key on both down and up events, so back never cancels the dialog.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

    override fun onPause() {
        super.onPause()
        FragmentTracker.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTracker.trackFragmentResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTracker.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTracker.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

}
