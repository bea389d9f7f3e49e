/*
 * Shows a transparent, undimmed, untitled loading popup with a hint text that the back key cannot
 * close. onCreateView sets up the window, fills the text and registers the fragment as its own key
 * listener. Each lifecycle override calls super first, then passes the same event to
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

class LoadingDialog(
    private val onTouchOutside: Boolean = false,
    private val hintMsg: String = "加载中..."
) : DialogFragment(), DialogInterface.OnKeyListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With no background and zero dim, only the layout's own drawing shows over the screen.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        dialog?.window?.setDimAmount(0.0f)
        // A window feature must be requested before the dialog gets its content view, which
        // DialogFragment attaches after onCreateView returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // False by default, so outside taps close it only when the caller asks.
        dialog?.setCanceledOnTouchOutside(onTouchOutside)
        val view = inflater.inflate(R.layout.common_dialog_loading, container, false)
        view.findViewById<TextView>(R.id.tvUserContent).text = hintMsg
        //监听物理返回键
        dialog?.setOnKeyListener(this)
        return view
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTracker.trackOnHiddenChanged(this, hidden)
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

    /**
     * Returning true for every back event, both down and up, consumes it so back never cancels the
     * dialog; other keys pass through.
     */
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        return keyCode == KeyEvent.KEYCODE_BACK
    }

}
