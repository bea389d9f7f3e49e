/*
 * Shows the user's followed stores in a list with pull-to-refresh and load-more, both backed by
 * viewModel.getStoreList. initialize requests the first page and wires the refresh and load-more
 * gestures. It builds the adapter, which is held on the view model, and then observes
 * viewModel.liveData. Each emission ends the refresh or load-more state according to
 * serviceListDataStateEntity and swaps in viewModel.storeList. It also installs the click handler
 * for each entry's tvEnterStore button. That button either opens the store page, logging a
 * tracking event first, or offers to unfollow a closed store.
 */
package com.elvatro.user.activity.attention

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.TipsDialogConfig
import com.elvatro.user.R
import com.elvatro.user.adapter.attention.UserAttentionStoreAdapter
import com.elvatro.user.adapter.attention.UserAttentionVerticalItemDecoration
import com.elvatro.user.databinding.UserAttentionStoreBinding
import com.elvatro.user.viewmodel.attention.UserAttentionStoreViewModel

@Route(path = "/user/UserAttentionStoreActivity")
class UserAttentionStoreActivity: ElvaTroMVVMActivity<UserAttentionStoreBinding, UserAttentionStoreViewModel>(){
    override fun initialize(savedInstanceState: Bundle?) {
        setQTPageCode(PageEnum.follow_shop_page.toString())
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.tvUserTitle.text = "关注店铺"
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }
        // Initial load uses the same true flag as pull-to-refresh, while load-more passes false.
        viewModel.getStoreList(true)

        binding.smartAttention.setOnRefreshListener {
            viewModel.getStoreList(true)
        }

        binding.smartAttention.setOnLoadMoreListener {
           viewModel.getStoreList(false)
        }
        // The adapter starts with an empty list; its contents are only replaced later by the
        // liveData observer through setList.
        viewModel.adapter = UserAttentionStoreAdapter(mutableListOf())
        binding.rvAttention.layoutManager = LinearLayoutManager(mContext)
        binding.rvAttention.addItemDecoration(UserAttentionVerticalItemDecoration())
        binding.rvAttention.adapter = viewModel.adapter
        // The adapter shows this view while its list is empty; the layout and its view ids come
        // from the message module's R class, and the drawable from this module's.
        val emptyView=  View.inflate(mContext, com.elvatro.message.R.layout.common_layout_empty_image_130_margin_150,null)
        emptyView.findViewById<TextView>(com.elvatro.message.R.id.tvEmptyContent).text ="您还没有关注店铺哦～"
        emptyView.findViewById<ImageView>(com.elvatro.message.R.id.ivEmptyPic).setImageResource(R.drawable.common_emty_list)
        viewModel.adapter?.setEmptyView(emptyView)

        viewModel.liveData.observe(this){
            //刷新功能
            if (viewModel.serviceListDataStateEntity.isFirstEmpty) {
                binding.smartAttention.finishRefresh()
            } else if (viewModel.serviceListDataStateEntity.isRefresh) {
                binding.smartAttention.finishRefresh()
            } else {
                if (viewModel.serviceListDataStateEntity.hasMore) {
                    binding.smartAttention.finishLoadMore()
                } else {
                    binding.smartAttention.finishLoadMoreWithNoMoreData()
                }
            }
            // The whole list is replaced with viewModel.storeList, so the click positions below
            // index that same list.
            viewModel.adapter?.setList(viewModel.storeList)
            // The listener is set again on every emission, and position reads viewModel.storeList
            // directly.
            viewModel.adapter?.setOnItemChildClickListener(object :
                OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    ElvaTroApi.getLogApi().i("onItemChildClick: " + view.id)
                    if (view.id == R.id.tvEnterStore) {
                        // Any storeStatus other than "STORE_CLOSE" opens the store. A closed store
                        // instead shows a confirm dialog. Its confirm action calls
                        // postNoFollowStore with that entry's storeCode. The open, close and
                        // cancel callbacks do nothing.
                        if(viewModel.storeList[position].storeStatus != "STORE_CLOSE"){
                            //点击店铺按钮
                            val map = hashMapOf<String, Any>()
                            // The pid value carries the page code, the page name, the clicked
                            // position and the storeCode. It is sent as pid_cnt on the
                            // fsp_shop_clk tracking event before navigation.
                            val pid = PidParam.pid_cnt(
                                this@UserAttentionStoreActivity,
                                PageEnum.follow_shop_page.toString(),
                                "关注店铺页",
                                0,
                                0,
                                position,
                                viewModel.storeList[position].storeCode
                            )

                            map["pid_cnt"] = pid
                            QtTrackAgent.onEventObject(
                                mContext,
                                "fsp_shop_clk",
                                map,
                                PageEnum.follow_shop_page.toString()
                            )
                            // The shop page is opened with index 0 and the clicked entry's
                            // storeCode as extras.
                            ARouter.getInstance().build("/shop/ShopMainOuterActivity")
                                .withInt("index", 0)
                                .withString(
                                    "storeCode",
                                    viewModel.storeList[position].storeCode
                                )
                                .navigation()
                        }else{
                            //取消关注
                            BaseDialog.showTipsDialog(
                                this@UserAttentionStoreActivity,
                                TipsDialogConfig("","是否取消关注该店铺？","取消关注","暂不处理"),
                                null,
                                null,
                                object :OnPopupActionCallback{
                                    override fun onOpen() {

                                    }

                                    override fun onClose() {

                                    }
                                }, {
                                    //取消关注事件
                                    viewModel.postNoFollowStore(viewModel.storeList[position].storeCode)
                                }, {
                                })
                        }
                    }
                }

            })
        }

    }

    override fun onResume() {
        super.onResume()
    }

    override fun createViewModel(): UserAttentionStoreViewModel {
       return UserAttentionStoreViewModel()
    }

}
