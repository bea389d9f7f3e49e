/*
 * Shows the outcome of a combined payment: it requests the pay result once, then uses that result
 * to show a banner, relabel a button and request brand data for the order. Brand data that comes
 * back without a show name is requested again by a Handler runnable once per second, up to a limit
 * set per environment. The back action cancels any pending retry. The two click methods set
 * refresh flags and pop screens before routing on.
 */
package com.elvatro.pay.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.net.enum_.PlatformEnum
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.util.StackActivityUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.pay.databinding.PaySuccessBinding
import com.elvatro.pay.viewmodel.PaySuccessViewModel

@Route(path = "/pay/PaySuccessActivity")
class PaySuccessActivity : ElvaTroMVVMActivity<PaySuccessBinding, PaySuccessViewModel>() {

    /**
     * Set by the ARouter injector from the launch intent's extra of the same name; it stays empty
     * when that extra is absent.
     */
    @JvmField
    @Autowired
    var combinePayNumber: String = ""

    var brandPsJumpUrl: String = ""

    var handler: Handler = Handler()
    var runnable: Runnable? = null
    /**
     * Counts brand replies that have no show name; interval is the maximum number of brand
     * requests.
     */
    var timesInt: Int = 0
    var interval: Int = 3


    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "支付成功"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat { backaction() }

        binding.linear.gone()//首次进入上部分布局不显示

        viewModel.combinePayNumber = combinePayNumber
        viewModel.getPayResult(0)

        //正式环境3次 测试环境5次 每秒重试一次 之后无数据不再请求
        if (PlatformUtil.getPlatform() == PlatformEnum.RELEASE) {
            interval = 3
        } else {
            interval = 5
        }

        viewModel.liveDataPayResult.observe(this) {
            if (viewModel.isSuccess) {

                // A null result or a null banner list counts as zero, so the banner stays hidden.
                if ((it?.banners?.size ?: 0) > 0) {
                    binding.idPaid.visible()
                    binding.idPaid.setOnClickListener { _ ->
                        ARouter.getInstance().build("/main/WebActivity")
                            .withString("url", viewModel.banner!!.redirectUrl)
                            .navigation()
                    }

                    val imgURl = viewModel.banner!!.picImg
                    ImageUtil.showPic(this, imgURl, binding.idPaid)
                }

                // The same sourceType value also sends checkOrder to the deposit list.
                if (it?.sourceType == 3) {
                    binding.tvJixuShop.text = "查看定金单"
                }

                //获取埋点数据
                viewModel.getBrandPs(viewModel.orderMainNo)
            } else {
                ToastUtils.showToast(this, viewModel.appException?.errorMsg.toString())
            }
        }


        //点击埋点后挑转
        binding.tvBrandSub.setOnClickListener {
            brandPsJumpUrl.jumpHanlder(this)
        }

        //获取埋点数据
        viewModel.liveDataBrandPs.observe(this){ps->
            if (!TextUtils.isEmpty(ps.showName)){
                handler.removeCallbacks(runnable!!)//请求成功
                binding.clBrandPs.visibility = View.VISIBLE
                ImageUtil.showRoundPic(this, ps.brandLogo, binding.ivBrandLogo, 4)
                binding.tvText.text = Html.fromHtml(ps.content)
                brandPsJumpUrl = ps.jumpUrl
            }else{
                binding.clBrandPs.visibility = View.GONE
                // Example with interval 3: the first two empty replies raise timesInt to 1 and 2,
                // and each posts a retry after 1000 ms; the third empty reply makes it 3 and
                // stops, so at most three requests are made.
                timesInt++
                if (timesInt < interval){
                    handler.postDelayed(runnable!!, 1000)
                }else{
                    handler.removeCallbacks(runnable!!)
                }
            }
        }

        // Each run requests brand data for the same order number again, and the reply arrives
        // through the liveDataBrandPs observer above.
        runnable = Runnable{
            viewModel.getBrandPs(viewModel.orderMainNo)
        }

    }


    /**
     * Cancels any pending brand retry so that it does not run after the screen is popped.
     */
    override fun backaction() {
        StackActivityUtil.popSpecial(6)
        handler.removeCallbacks(runnable!!)

    }


    fun confirmPay(view: View) {
        CacheUtil.setShoppingCartRefresh(true)
        StackActivityUtil.popActivity(
            6,
            "MainOuterActivity"
        )
    }

    fun checkOrder(view: View) {
        StackActivityUtil.popSpecial(6)
        CacheUtil.setOrderListRefresh(true)//刷新订单列表

        // A sourceType of 3 opens the deposit list at index 1; any other value, or a null result,
        // opens the order list.
        if (viewModel.payResult?.sourceType == 3) {
            ARouter.getInstance().build("/deposit/DepositListActivity").withInt("index", 1)
                .navigation()
        } else {
            ARouter.getInstance().build("/order/OrderListActivity").navigation()
        }

    }


    override fun createViewModel(): PaySuccessViewModel {
        return PaySuccessViewModel()
    }


}
