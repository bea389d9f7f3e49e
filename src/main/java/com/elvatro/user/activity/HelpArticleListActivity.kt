/*
 * Shows help content in one list at two levels, categories and the articles of a category. The
 * view model's `isCategory` flag tells which level is on screen. A tap passes an id through the
 * adapter's callback to `getArticleList`. Each value that `helpListData` emits passes the current
 * flag to the adapter and then either fills the list or shows the empty layout. Back presses step
 * from the article level up to the category level before the screen closes.
 */
package com.elvatro.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.init
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.user.adapter.HelpArticleListAdapter
import com.elvatro.user.databinding.UserHelpArticleListActivityBinding
import com.elvatro.user.viewmodel.HelpArticleListViewModel

@Route(path = "/user/HelpArticleListActivity")
class HelpArticleListActivity : ElvaTroMVVMActivity<UserHelpArticleListActivityBinding, HelpArticleListViewModel>() {

    override fun createViewModel(): HelpArticleListViewModel = HelpArticleListViewModel()

    /**
     * The adapter is created lazily, on first use in `initialize`. It starts from whatever
     * `helpListData` holds at that moment, which may be null. Its callback turns each tapped id
     * into a `getArticleList` request.
     */
    private val adapter: HelpArticleListAdapter by lazy {
        HelpArticleListAdapter(viewModel.helpListData.value?.toMutableList()) { id ->
            viewModel.getArticleList(id)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.setText("帮助")
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            onBackPressed()
        }

        binding.rvArticle.init(LinearLayoutManager(this), adapter)

        // `setCategory` runs before `setList`, so the adapter knows which level it is showing when
        // the new rows bind.
        viewModel.helpListData.observe(this) { list ->
            adapter.setCategory(viewModel.isCategory)
            // A null or empty list hides the RecyclerView and shows the empty layout, which leaves
            // the old rows unchanged.
            if (list.isNullOrEmpty()){
                binding.emptyLayout.visible()
                binding.rvArticle.gone()
            }else{
                binding.emptyLayout.gone()
                binding.rvArticle.visible()
                adapter.setList(list)
            }
        }

        // The first load is always the category level.
        viewModel.getHelpArticleType()

    }

    override fun onBackPressed() {
        // Inside a category's article list, go back to the category list first
        if (!viewModel.isCategory) {
            // The flag is reset before reloading, so the observer passes `true` to the adapter
            // along with the returned categories.
            viewModel.isCategory = true
            viewModel.getHelpArticleType()
        } else {
            super.onBackPressed()
        }
    }

}
