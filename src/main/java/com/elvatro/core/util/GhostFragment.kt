package com.elvatro.core.util

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * A fragment without a view that starts [intent] for a result as soon as it is attached and hands
 * the result's data to the callback; the host removes it afterwards.
 */
class GhostFragment : Fragment() {
    private var requestCode = -1
    private var intent: Intent? = null
    private var callback: ((Intent?) -> Unit)? = null

    fun init(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        intent?.let { startActivityForResult(it, requestCode) }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) callback?.invoke(data)
    }

    override fun onDetach() {
        super.onDetach()
        intent = null
        callback = null
    }
}
