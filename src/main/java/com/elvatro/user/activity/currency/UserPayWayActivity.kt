/*
 * Builds a single-row list for the payment-method screen and shows it in a RecyclerView through
 * UserSetUpAreaAdapter. Tapping a row with sectionType "app" and a non-empty routePath navigates
 * to that path through ARouter. The title bar's back button finishes the activity.
 */
package com.elvatro.user.activity.currency

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.user.adapter.UserSetUpAreaAdapter
import com.elvatro.user.databinding.UserCurrencyBinding
import com.elvatro.user.entity.UserSettingListBean
import com.elvatro.user.viewmodel.currency.UserCurrencyViewModel

/**
 * 功能描述:支付方式
 */
@Route(path = "/user/UserPayWayActivity")
class UserPayWayActivity :
    ElvaTroMVVMActivity<UserCurrencyBinding, UserCurrencyViewModel>(){
    var adapter: UserSetUpAreaAdapter? = null
    override fun initialize(savedInstanceState: Bundle?) {

        binding.clUserCommonTitle.tvUserTitle.text="支付方式"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }
        val list= mutableListOf<UserSettingListBean>()
        // This one row is the only entry, and it routes to "/user/UserBankListActivity". Its
        // sectionType is "app", so the click handler below accepts it.
        list.add(UserSettingListBean("支付设置","",0,5, routePath = "/user/UserBankListActivity", "",
            next = true,sectionType = "app"))
        //创建管理器
        binding.rvCurrencyList.layoutManager = LinearLayoutManager(this)
        adapter = UserSetUpAreaAdapter(list)
        binding.rvCurrencyList.adapter = adapter
        // The position indexes the same local list given to the adapter, so rows and list entries
        // stay aligned.
        adapter?.setOnItemClickListener{_, _, position ->
            if (list[position].sectionType.equals("app")){
                // A row with an empty routePath is ignored on tap instead of being routed.
                if (list[position].routePath.equals(""))
                    return@setOnItemClickListener
                ARouter.getInstance()
                    .build(list[position].routePath)
                    .navigation()
            }
        }
    }
    override fun createViewModel(): UserCurrencyViewModel = UserCurrencyViewModel()
}
