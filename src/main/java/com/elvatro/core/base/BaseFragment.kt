package com.elvatro.core.base

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Fragment基类: keeps the context it is attached to in [mContext].
 */
open class BaseFragment : Fragment() {

    @JvmField
    var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    fun getMContext(): Context? = mContext
}
