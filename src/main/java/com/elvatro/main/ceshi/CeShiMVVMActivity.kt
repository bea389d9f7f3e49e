/*
 * Test screen that sends text taps to the view model and shows a toast for each hahahaha event. It
 * loads one image three ways: plain, circular, and rounded with radius 25. It also stores a string
 * in MMKV under "HEHE" and opens CeShi2Activity with a two-entry bundle. initialize enables both
 * refresh and load-more on smallLabel and registers this activity as its refresh listener.
 */
package com.elvatro.main.ceshi

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.widget.Toast
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.arouter.ArouterUtil
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.util.MMKVUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.elvatro.main.databinding.MainCeshiBinding

@Route(path = "/main/CeshiMVVMActivity")
class CeShiMVVMActivity : ElvaTroMVVMActivity<MainCeshiBinding, CeShiViewModel>(), OnRefreshListener {
    var a: Int = 100
    var isClick: Boolean = true    // 第一次默认 进行点击
    override fun createViewModel(): CeShiViewModel = CeShiViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        binding.apply {
            tvText.setOnClickListener { view ->
                viewModel.textClick()
                ClickTracker.trackViewOnClick(view)
            }
        }
        viewModel.apply {
            // Using the activity as lifecycle owner ties delivery of these events to the
            // activity's lifecycle.
            hahahaha.observe(this@CeShiMVVMActivity) {
                Toast.makeText(this@CeShiMVVMActivity, it, Toast.LENGTH_SHORT).show()
            }
        }
        ElvaTroApi.imageApi.showPic(this, "https://lmg.jj20.com/up/allimg/1114/041621122252/210416122252-1-1200.jpg", binding.ivImg1)
        ElvaTroApi.imageApi.showCirclePic(this, "https://lmg.jj20.com/up/allimg/1114/041621122252/210416122252-1-1200.jpg", binding.ivImg2)
        ElvaTroApi.imageApi.showRoundPic(this, "https://lmg.jj20.com/up/allimg/1114/041621122252/210416122252-1-1200.jpg", binding.ivImg3, 25)

        MMKVUtil.encode("HEHE", "这是MMKV存储的东西")

        binding.btnYyk.clickNoRepeat {
            // The lambda fills the given object with "aaa" and "bbb" and must return it.
            // CeShi2Activity displays only the "aaa" value of the bundle it receives.
            ArouterUtil.startIntent("/main/CeShi2Activity") {
                it.putString("aaa", "aaaa")
                it.putString("bbb", "bbbb")
                it
            }
        }
        binding.smallLabel.setOnRefreshListener(this)
        isRefresh(isRefresh = true)
    }

    /**
     * A single flag switches refresh and load-more together, so this helper cannot enable one
     * without the other.
     */
    private fun isRefresh(isRefresh: Boolean) {
        binding.smallLabel.setEnableRefresh(isRefresh)
        binding.smallLabel.setEnableLoadMore(isRefresh)
    }

    private fun finisRefresh() {
        binding.smallLabel.finishRefresh()
        binding.smallLabel.finishLoadMore()
    }

    fun haha(haha: String) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

}
