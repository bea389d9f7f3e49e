/*
 * Shows a full-screen popup built from the login tips binding, with the caller's phone number and
 * three click handlers. Cancel only dismisses the popup. Tapping the number passes the text on
 * screen to onCallPhone and leaves the popup open. Confirm runs onConfirm and then dismisses. The
 * default enter and exit animations are loaded from the given activity.
 */
package com.elvatro.main.login

import android.app.Activity
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import com.elvatro.main.databinding.MainLoginDialogTipsBinding
import com.elvatro.user.R

class MainLoginTipsDialog {

    fun showLoginTipsDialog(
        activity: Activity?,
        phone: String,
        animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_enter),
        animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.common_popup_window_exit),
        callback: OnPopupActionCallback,
        onCallPhone: ((phone: String) -> (Unit)),
        onConfirm: (() -> (Unit))
    ) {
        val mBinding: MainLoginDialogTipsBinding = MainLoginDialogTipsBinding.inflate(LayoutInflater.from(activity))
        val popupFullWindow = PopupFullWindowImpl(activity, mBinding, animIn, animOut, callback)

        // An empty phone leaves the layout's own text in place, and that text is what onCallPhone
        // receives.
        if (phone!="") mBinding.tvPhoneNumber.text=phone

        mBinding.tvTipsCancel.clickNoRepeat {
            popupFullWindow.dismiss()
        }
        mBinding.tvPhoneNumber.clickNoRepeat {
            onCallPhone.invoke(mBinding.tvPhoneNumber.text.toString())
        }
        // onConfirm runs before the dismiss, so the callback sees the popup still showing.
        mBinding.tvTipsConfirm.clickNoRepeat {
            onConfirm.invoke()
            popupFullWindow.dismiss()
        }
        popupFullWindow.show()
    }
}
