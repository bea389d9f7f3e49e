/*
 * Shows the user's winning records in a paged list with pull-to-refresh and load-more. Both
 * gestures and the first load call viewModel.getRecordList, passing true for a refresh and false
 * for the next page. The activity builds the adapter and its empty layout, then stores the adapter
 * on the view model. Each recordListLiveData emission ends the active indicator according to
 * recordListDataStateEntity and redraws the list from recordList and tips.
 */
package com.elvatro.user.activity.tools

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.user.adapter.tools.RecordListAdapter
import com.elvatro.user.databinding.UserWinningRecordBinding
import com.elvatro.user.viewmodel.tools.UserWinningRecordViewModel
import java.util.ArrayList

@Route(path = "/user/UserWinningRecordActivity")
class UserWinningRecordActivity :
    ElvaTroMVVMActivity<UserWinningRecordBinding, UserWinningRecordViewModel>() {
    override fun createViewModel(): UserWinningRecordViewModel {
        return UserWinningRecordViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.tvUserTitle.text = "中奖记录"
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }

        //上拉加载
        binding.refreshRecord.setEnableLoadMore(true)
        binding.refreshRecord.setEnableRefresh(true)
        binding.refreshRecord.setOnRefreshListener { viewModel.getRecordList(true) }
        binding.refreshRecord.setOnLoadMoreListener { viewModel.getRecordList(false) }
        // The first load passes true, the same argument as pull-to-refresh, so its result is
        // handled like a refresh.
        viewModel.getRecordList(true)

        // 填充空数据布局
        val frameLayout = View.inflate(
            mContext,
            com.elvatro.message.R.layout.common_layout_empty_image_130_margin_150,
            null
        )
        val tvEmptyContent = frameLayout.findViewById<TextView>(com.elvatro.message.R.id.tvEmptyContent)
        tvEmptyContent.text = "您还没有中奖记录"
        val ivEmptyPic = frameLayout.findViewById<ImageView>(com.elvatro.message.R.id.ivEmptyPic)
        ivEmptyPic.setImageResource(com.elvatro.user.R.drawable.user_attention_store_empty)
        // The adapter starts with an empty list and gets the empty layout built above; it is kept
        // on the view model, and the observer reads it back from there.
        viewModel.adapter = RecordListAdapter(ArrayList())
        viewModel.adapter?.setEmptyView(frameLayout)
        // The flags are checked in order: a first empty result or a refresh ends the refresh
        // indicator. Otherwise the emission ends a load-more, and hasMore false marks the list as
        // having no more data so further load-more stops.
        viewModel.recordListLiveData.observe(this) {
            if (viewModel.recordListDataStateEntity.isFirstEmpty) {
                binding.refreshRecord.finishRefresh()
            } else if (viewModel.recordListDataStateEntity.isRefresh) {
                binding.refreshRecord.finishRefresh()
            } else {
                if (!viewModel.recordListDataStateEntity.hasMore) {
                    binding.refreshRecord.finishLoadMoreWithNoMoreData()
                } else {
                    binding.refreshRecord.finishLoadMore()
                }
            }
            // The adapter and layout manager are set on the first emission only, so later pages
            // keep the scroll position. The tips and the whole recordList then replace the shown
            // items.
            if (binding.rvRecordList.layoutManager == null) {
                binding.rvRecordList.adapter = viewModel.adapter
                binding.rvRecordList.layoutManager = LinearLayoutManager(this)
            }
            viewModel.adapter?.tips = viewModel.tips
            viewModel.adapter?.setList(viewModel.recordList)
        }
    }

}
