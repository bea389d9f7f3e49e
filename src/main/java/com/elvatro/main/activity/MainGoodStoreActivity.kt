/*
 * Shows GoodStoreFragment as a standalone screen. initialize sizes the status-bar spacer, then
 * commits a transaction that puts a new fragment, created with the "activity" argument, into the
 * layoutGoodStore container. createViewModel supplies the MainGoodStoreViewModel the base activity
 * requires; nothing here passes it to the fragment.
 */
package com.elvatro.main.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.main.R
import com.elvatro.main.databinding.MainActivityMainGoodStoreBinding
import com.elvatro.main.fragment.GoodStoreFragment
import com.elvatro.main.viewmodel.MainGoodStoreViewModel

/***************
 * 好物
 */
@Route(path = "/activity/MainGoodStoreActivity")
class MainGoodStoreActivity : ElvaTroMVVMActivity<MainActivityMainGoodStoreBinding, MainGoodStoreViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewStatusBar.setStatusBarHeight()

        var fragment = GoodStoreFragment.newInstance("activity")
        var fragmentManager = supportFragmentManager
        var transaction = fragmentManager.beginTransaction()
        // Using replace rather than add removes any fragment already in layoutGoodStore, so only
        // one store fragment is present.
        transaction.replace(R.id.layoutGoodStore, fragment)
        transaction.commit()
    }

    override fun createViewModel(): MainGoodStoreViewModel {
        return MainGoodStoreViewModel()
    }
}
