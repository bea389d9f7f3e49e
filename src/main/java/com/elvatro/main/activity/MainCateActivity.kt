/*
 * Shows MainCateFragment as a standalone screen. initialize sizes the status-bar spacer, then puts
 * a new fragment, created with the "activity" argument, into the layoutCate container.
 * createViewModel builds the MainCateFragmentViewModel the base activity needs; this code does not
 * hand it to the fragment.
 */
package com.elvatro.main.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.main.R
import com.elvatro.main.databinding.MainActivityMainCateBinding
import com.elvatro.main.fragment.category.MainCateFragment
import com.elvatro.main.viewmodel.category.MainCateFragmentViewModel

@Route(path = "/activity/MainCateActivity")
class MainCateActivity : ElvaTroMVVMActivity<MainActivityMainCateBinding, MainCateFragmentViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewStatusBar.setStatusBarHeight()

        var fragment = MainCateFragment.newInstance("activity")
        var fragmentManager = supportFragmentManager
        var transaction = fragmentManager.beginTransaction()
        // replace removes any fragment already in layoutCate before adding this one, so the
        // container holds a single category fragment.
        transaction.replace(R.id.layoutCate, fragment)
        transaction.commit()
    }

    override fun createViewModel(): MainCateFragmentViewModel {
        return MainCateFragmentViewModel()
    }
}
