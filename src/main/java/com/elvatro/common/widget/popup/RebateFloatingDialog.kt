/*
 * Shows a top floating coupon popup filled from a RebateFloatingInfo and closes it on a tap of the
 * close button, the apply button or the area outside it, or after ten seconds. The inflated
 * binding goes to PopupFullWindowImpl, which every exit path dismisses after calling
 * CacheUtil.setPopOpen(false).
 */
package com.elvatro.common.widget.popup

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.elvatro.common.R
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.databinding.CommonTopFloatingCouponBinding
import com.elvatro.common.entity.RebateFloatingInfo
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.util.CacheUtil
import com.alibaba.android.arouter.launcher.ARouter

class RebateFloatingDialog {

    fun showDialog(activity: Activity?, context: Context, info: RebateFloatingInfo, animIn: Animation? = AnimationUtils.loadAnimation(activity, R.anim.popup_enter), animOut: Animation? = AnimationUtils.loadAnimation(activity, R.anim.popup_exit), callback: OnPopupActionCallback) {

        val binding: CommonTopFloatingCouponBinding = CommonTopFloatingCouponBinding.inflate(LayoutInflater.from(activity))
        val mImpl = PopupFullWindowImpl(activity, binding, animIn, animOut, callback)
        with(binding) {
            //设置状态栏高度
            setStatusBarHeight(viewStatusBar)
            ElvaTroApi.getImageApi().showPic(context,info.titleIcon, ivCouponIcon)
            couponType.text=info.content?.name
            times.text=info.content?.expire
            discount.setText(info.content?.discount)
            hight.text= info.content?.condition
            titles.text =info.title
            // Type "1" sets the currency symbol and type "2" sets the discount unit; any other or
            // null type leaves both views as they were inflated.
            if("1"==info.content?.couponType){
                money.text="￥"
            }else if ("2"==info.content?.couponType){
                discountName.text="折"
            }

            // Declared before the click handlers so their lambdas see the timer assigned below and
            // can cancel it, which stops a later onFinish call.
            var timer: CountDownTimer? = null
            //关闭
            ivClose.clickNoRepeat {
                CacheUtil.setPopOpen(false)
                timer?.cancel()
                mImpl.dismiss()
            }
            apply.clickNoRepeat {
                // Opens the goods search route with the coupon sn passed as couponCode, then
                // closes the popup like the other exits.
                ARouter.getInstance().build("/search/SearchGoodsActivity").withString("couponCode", info.content?.sn).navigation()
                CacheUtil.setPopOpen(false)
                timer?.cancel()
                mImpl.dismiss()
            }
            //其它地方消失
            viewOthers.clickNoRepeat {
                CacheUtil.setPopOpen(false)
                timer?.cancel()
                mImpl.dismiss()
            }
            mImpl.show()
            // Runs for 10000 ms with 1000 ms ticks that do nothing, so only onFinish matters: ten
            // seconds after show it clears the flag and dismisses.
            timer = object : CountDownTimer(10000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}
                override fun onFinish() {
                    CacheUtil.setPopOpen(false)
                    mImpl.dismiss()
                }
            }.start()
        }
    }

}
