package com.elvatro.common.txlogin

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.elvatro.core.util.ToastUtils

/**
 * One-tap log-in through the phone carrier (the SIM's own number). The carrier's authorisation
 * needs its SDK and a mobile network, neither of which this build has, so pre-login reports a
 * failure and the one-tap page never opens: callers fall back to the phone/password log-in.
 */
object TxLogin {

    /** What the one-tap page reports: the user picked another way to log in, or a carrier token. */
    interface OnClickView {
        fun onPhoneLogin()
        fun onAccountLogin()
        fun TxLogin(token: String, carrier: String)
    }

    /** The result of pre-login (checking whether one-tap log-in can be offered). */
    interface OnPreLoginView {
        fun onPreLoginSuccess()
        fun onPreLoginFailure()
    }

    private var onClickView: OnClickView? = null
    private var onPreLoginView: OnPreLoginView? = null

    fun setOnClickView(view: OnClickView): TxLogin {
        onClickView = view
        return this
    }

    fun setOnPreLoginView(view: OnPreLoginView): TxLogin {
        onPreLoginView = view
        return this
    }

    /**
     * type 1: pre-login, answered (on the main thread, as the carrier SDK does) through
     * OnPreLoginView; otherwise the user asked for the one-tap page, which can't open here.
     */
    fun init(activity: Activity, type: Int) {
        if (type == 1) {
            val view = onPreLoginView
            Handler(Looper.getMainLooper()).post { view?.onPreLoginFailure() }
        } else {
            ToastUtils.showToast(activity, "一键登录不可用，请使用其他登录方式")
        }
    }

    /** Asks the carrier for a token silently; without a carrier nothing comes back. */
    fun getToken(activity: Activity) {
    }

    /** Closes the one-tap page; none is open. */
    fun closeOauthPage() {
    }
}
