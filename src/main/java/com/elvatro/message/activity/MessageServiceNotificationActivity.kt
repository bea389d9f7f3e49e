/*
 * Lists the messages of one group, titled with name, in a list that loads more but does not
 * refresh. onResume requests the first page for groupCode and the top list. Reaching the bottom
 * requests the next page. Each serviceListLiveData update ends the matching animation and replaces
 * the adapter contents with serviceList.
 */
package com.elvatro.message.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.library_multiple_layout.adapter.message.MultipleMessageGroupsAdapter
import com.elvatro.message.R
import com.elvatro.message.databinding.MessageServiceNotificationBinding
import com.elvatro.message.viewmodel.MessageServiceNotificationViewModel
import android.os.Bundle

@Route(path = "/message/MessageServiceNotificationActivity")
class MessageServiceNotificationActivity :
    ElvaTroMVVMActivity<MessageServiceNotificationBinding, MessageServiceNotificationViewModel>() {
    @JvmField
    var groupCode: String = ""

    @JvmField
    var name: String = ""

    override fun createViewModel() = MessageServiceNotificationViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        binding.viewTitle.viewStatusBar.setStatusBarHeight()
        binding.viewTitle.tvTitle.text = name
        binding.viewTitle.ivSetting.visible()
        binding.viewTitle.ivBack.clickNoRepeat {
            finish()
        }
        // disturbStatus is read at tap time, so the settings screen gets the view model's latest
        // value.
        binding.viewTitle.ivSetting.clickNoRepeat {
            ARouter.getInstance().build("/message/MessageNotificationSettingsActivity")
                .withInt("disturbStatus", viewModel.disturbStatus)
                .withString("groupCode", groupCode).navigation()
        }
        binding.smart.setEnableLoadMore(true)
        // Pull-to-refresh is off; the call with true in onResume takes its place.
        binding.smart.setEnableRefresh(false)
        binding.smart.setOnLoadMoreListener {
            viewModel.getGroupMsg(groupCode, false)
        }

        viewModel.adapter = MultipleMessageGroupsAdapter(mutableListOf())
        binding.serviceList.layoutManager = LinearLayoutManager(mContext)
        binding.serviceList.adapter = viewModel.adapter
        val emptyView = View.inflate(mContext, R.layout.common_layout_empty_image_130_margin_150, null)
        emptyView.findViewById<TextView>(R.id.tvEmptyContent).text = "暂时没有新消息～"
        emptyView.findViewById<ImageView>(R.id.ivEmptyPic).setImageResource(R.drawable.common_empty_message)
        viewModel.adapter?.setEmptyView(emptyView)
        viewModel.serviceListLiveData.observe(this) {
            // The checks run in order. First-empty and refresh results end the refresh. Otherwise
            // hasMore decides whether load-more ends with the no-more-data footer.
            if (viewModel.serviceListDataStateEntity.isFirstEmpty) {
                binding.smart.finishRefresh()
            } else if (viewModel.serviceListDataStateEntity.isRefresh) {
                binding.smart.finishRefresh()
            } else if (!viewModel.serviceListDataStateEntity.hasMore) {
                binding.smart.finishLoadMoreWithNoMoreData()
            } else {
                binding.smart.finishLoadMore()
            }
            viewModel.adapter?.setList(viewModel.serviceList)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, such as coming back from settings. groupsCode is set
        // only after this request.
        viewModel.getGroupMsg(groupCode, true)
        viewModel.groupsCode = groupCode
        viewModel.getTopList()
    }
}
