/*
 * A routed screen that only hosts the often-bought goods fragment. On initialization it sizes the
 * status bar spacer and places a fragment created with the "activity" argument into its container.
 * Its view model is created directly, with no arguments.
 */
package com.elvatro.search

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvatro.common.router.RoutePath
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.search.databinding.SearchActivitySearchOftenBuyBinding
import com.elvatro.search.fragment.SearchOftenBuyGoodsFragment
import com.elvatro.search.viewmodel.SearchOftenBuyViewModel

@Route(path = RoutePath.ROUTE_PATH_SEARCH_OFENTBUY)
class SearchOftenBuyActivity : ElvaTroMVVMActivity<SearchActivitySearchOftenBuyBinding, SearchOftenBuyViewModel>() {
    override fun initialize(savedInstanceState: Bundle?) {
        // The spacer view is set to the status bar height so the content starts below the system
        // bar.
        binding.viewStatusBar.setStatusBarHeight()

        // The "activity" argument is the value this screen passes to the fragment when creating it
        // here.
        var fragment : Fragment = SearchOftenBuyGoodsFragment.newInstance("activity")
        // Using replace means the container holds only this fragment, even if something was
        // already there.
        supportFragmentManager.beginTransaction().replace(R.id.layoutOftenBuy,fragment).commit()
    }

    override fun createViewModel(): SearchOftenBuyViewModel {
        return SearchOftenBuyViewModel()
    }
}
