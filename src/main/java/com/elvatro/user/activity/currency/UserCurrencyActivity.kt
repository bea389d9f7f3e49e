/*
 * Shows a general settings list whose rows navigate, clear the cache or toggle a switch. onResume
 * asks the view model to load rows each time, and each list it emits rebuilds the adapter and its
 * listeners. A row's sectionType picks the action: an app route, a web page, or a cache clear that
 * re-reads the cache size after a short pause. The switch rows save their state through CacheUtil
 * and redraw the list.
 */
package com.elvatro.user.activity.currency

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.util.CacheUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.adapter.OnCheckedChangeListener
import com.elvatro.user.adapter.UserSetUpAreaAdapter
import com.elvatro.user.databinding.UserCurrencyBinding
import com.elvatro.user.util.CacheDataManager
import com.elvatro.user.viewmodel.currency.UserCurrencyViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/user/UserCurrencyActivity")
class UserCurrencyActivity : ElvaTroMVVMActivity<UserCurrencyBinding, UserCurrencyViewModel>() {
    var adapter: UserSetUpAreaAdapter? = null
    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "通用"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }
        // Listeners here capture this emission's list, so positions always refer to the rows
        // currently shown.
        viewModel.liveData.observe(this){ list ->
            val layoutManager = LinearLayoutManager(this)
            binding.rvCurrencyList.layoutManager = layoutManager

            adapter = UserSetUpAreaAdapter(list)
            binding.rvCurrencyList.adapter = adapter

            // "app" rows go through routePath and "h5" rows open /main/WebActivity with webUrl as
            // the "url" extra; an empty path or URL makes the tap do nothing.
            adapter?.setOnItemClickListener { _, _, position ->
                if (list[position].sectionType.equals("app")) {
                    if (!list[position].routePath.equals(""))
                        ARouter.getInstance().build(list[position].routePath).navigation()
                }else if (list[position].sectionType.equals("h5")) {
                    if (!list[position].webUrl.equals("")) {
                        ARouter.getInstance()
                            .build("/main/WebActivity")
                            .withString("url", list[position].webUrl)
                            .navigation()
                    }
                }
                // A separate if rather than part of the chain above, so a "clear" row reaches only
                // this branch.
                if (list[position].sectionType == "clear") {
                    CacheDataManager.clearAllCache(this)
                    CacheUtil.removeBrandStore()
                    mainScope.launch {
                        // The size is read again after 500 ms; only a size text starting with "0"
                        // brings the toast and label refresh, and any other result leaves the
                        // screen unchanged without a message.
                        delay(500)
                        val cacheSize = CacheDataManager.getTotalCacheSize(this@UserCurrencyActivity)
                        if (cacheSize.startsWith("0")){
                            ToastUtils.showToast(this@UserCurrencyActivity,"清理完成")
                            // Updates the entry in viewModel.stringList at the tapped position,
                            // not the captured list, then redraws every row.
                            val userCurrencyBean = viewModel.stringList[position]

                            userCurrencyBean.info = CacheDataManager.getTotalCacheSize(this@UserCurrencyActivity)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
            // Checked maps to switchPic 0 and unchecked to 1; the list is handed back to the
            // adapter to redraw, and the checked flag is saved with saveIsWifi.
            adapter?.setOnCheckedChangeListener(object : OnCheckedChangeListener {
                override fun onCheckedChanged(isChecked: Boolean, position: Int) {
                if (isChecked) {
                    list[position].switchPic = 0
                    adapter?.setList(list)
                } else {
                    list[position].switchPic = 1
                    adapter?.setList(list)
                }
                CacheUtil.saveIsWifi(isChecked)
                }
            })
            showWaterMark()
        }
    }

    /**
     * Runs on each return to this screen, so every resume emits a fresh list and rebuilds the
     * adapter above.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadData(this)
    }
    override fun createViewModel() = UserCurrencyViewModel()
}
