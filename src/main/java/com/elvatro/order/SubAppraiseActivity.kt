/*
 * Lets the user rate a payment's store. The store logo and name come from the routed fields. A
 * submit sends three star ratings and free text to the view model, keyed by paymentNo. Submission
 * is refused with a toast unless all three ratings are non-zero.
 */
package com.elvatro.order

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.order.databinding.OrderAppraiseActivityBinding
import com.elvatro.order.viewmodel.SubAppraiseViewModel

@Route(path = "/order/SubAppraiseActivity")
class SubAppraiseActivity : ElvaTroMVVMActivity<OrderAppraiseActivityBinding, SubAppraiseViewModel>() {
    @JvmField
    var paymentNo= ""

    @JvmField
    var storeName = ""

    @JvmField
    var storeLogo = ""

    override fun initialize(savedInstanceState: Bundle?) {
        val viewStatusBar = binding.viewStatusBar
        viewStatusBar.setStatusBarHeight()
        initData()
        initLiveData()
        initAction()
    }

    private fun initData(){
        // mContext is force-unwrapped, so this throws NullPointerException if the base class has
        // not set it by initialize.
        ImageUtil.showRoundPic(mContext!!, storeLogo, binding.ivStoreIcon, 50)
        binding.tvStoreName.text = storeName
    }

    private fun initAction(){
        binding.ivCollectBack.setOnClickListener {
            finish()
            ClickTracker.trackViewOnClick(it)
        }
        binding.tvSubmit.setOnClickListener {
           // A selectNum of 0 on any of the three rating views blocks the request. For example,
           // ratings 5, 0, 3 only show the toast.
           if (binding.rrOne.selectNum==0 || binding.rrTwo.selectNum ==0 || binding.rrThree.selectNum==0){
               ToastUtils.showToast(this,"评价无效，请重新提交")
           }else{
               // Ratings go to the view model as strings, such as "5", "4", "3", with the comment
               // text read from etText at click time.
               viewModel.subAppraise(this, paymentNo, binding.rrOne.selectNum.toString(), binding.rrTwo.selectNum.toString(), binding.rrThree.selectNum.toString(), binding.etText.text.toString())

           }
            // The click is tracked whether or not the submission went through.
            ClickTracker.trackViewOnClick(it)
        }
    }
    override fun createViewModel(): SubAppraiseViewModel {
        return SubAppraiseViewModel()
    }

    private fun initLiveData(){

    }
}
