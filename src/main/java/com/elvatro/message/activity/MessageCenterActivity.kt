package com.elvatro.message.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.ListView
import android.widget.PopupWindow
import androidx.core.app.NotificationManagerCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.visible
import com.elvatro.common.util.CacheUtil
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.LoggerUtil
import com.elvatro.message.R
import com.elvatro.message.adapter.MessageCenterHeadAdapter
import com.elvatro.message.databinding.MessageCenterBinding
import com.elvatro.message.viewmodel.MessageCenterViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuicore.component.action.PopActionClickListener
import com.tencent.qcloud.tuicore.component.action.PopDialogAdapter
import com.tencent.qcloud.tuicore.component.action.PopMenuAction
import com.tencent.qcloud.tuicore.util.ScreenUtil
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.interfaces.OnConversationAdapterListener
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIFoldedConversationActivity
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import java.util.ArrayList

/**
 * 消息中心
 */
@Route(path = "/message/MessageCenterActivity")
class MessageCenterActivity : ElvaTroMVVMActivity<MessageCenterBinding, MessageCenterViewModel>(),
    OnRefreshListener {
    lateinit var mConversationPopAdapter: PopDialogAdapter
    lateinit var mConversationPopWindow: PopupWindow

    @JvmField
    var userId: String = ""

    @JvmField
    var userName: String = ""

    private var presenter: ConversationPresenter? = null
    var mConversationPopActions: MutableList<PopMenuAction> = ArrayList()
    var popWindowConversationId = ""

    override fun initialize(savedInstanceState: Bundle?) {

        binding.messageTitle.ivBack.clickNoRepeat { finish() }
        binding.messageTitle.viewStatusBar.setStatusBarHeight()
        binding.messageTitle.tvTitle.text = "消息中心"
        binding.messageTitle.ivRight.visible()
        binding.messageTitle.ivSetting.visible()
        binding.smallLabel.setEnableRefresh(true)
        binding.smallLabel.setEnableLoadMore(false)
        binding.smallLabel.setOnRefreshListener {
            viewModel.getTopList()
        }
        viewModel.getIMId()
        initLiveData()
        initClick()
        if (!TextUtils.isEmpty(userId)) {
            val info = ConversationInfo()
            info.type = 0
            info.unRead = 0
            info.unRead = 0
            info.conversationId = "c2c_" + userId
            info.id = userId
            info.isGroup = false
            info.isTop = false
            info.title = userName

            TUIConversationUtils.startChatActivity(info)
            finish()
        }
    }

    fun initClick() {
        binding.messageTitle.ivRight.clickNoRepeat {
            viewModel.clearAll()

            //清理消息红点
            V2TIMManager.getConversationManager()
                .cleanConversationUnreadMessageCount("c2c", 0, 0, object : V2TIMCallback {
                    override fun onSuccess() {
                        LoggerUtil.i("IM清理消息数量 onSuccess: 成功")
                    }

                    override fun onError(code: Int, desc: String?) {
                        LoggerUtil.e("IM清理消息数量 onSuccess: 失败$code-----$desc")
                    }
                })
        }
        binding.messageTitle.ivSetting.clickNoRepeat {
            ARouter.getInstance().build("/user/UserMessagePushSettingActivity").navigation()
        }
        binding.ivCloseNotice.setOnClickListener {
            binding.groupMessageTips.gone()
            CacheUtil.saveMessageTime(CalcUtil.getCurrentDateLong())
        }
        binding.viewOpenBg.setOnClickListener {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
    }

    fun initLiveData() {
        viewModel.liveData.observe(this) {
            binding.smallLabel.finishRefresh()
            val count = if (it.size == 0) 3 else it.size
            val layoutManager: GridLayoutManager = GridLayoutManager(this, count)
            binding.rvMessage.layoutManager = layoutManager
            var messageCenterHeadAdapter = MessageCenterHeadAdapter(it)
            binding.rvMessage.adapter = messageCenterHeadAdapter
            messageCenterHeadAdapter.setOnItemClickListener { adapter, view, position ->
                if (it[position].linkType.equals("H5")) {
                    ARouter.getInstance().build("/main/WebActivity")
                        .withString("url", it[position].linkUrl)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/message/MessageServiceNotificationActivity")
                        .withString("name", it[position].groupName)
                        .withString("groupCode", it[position].groupCode).navigation()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

    }

    fun initView() {
        presenter = ConversationPresenter()
        presenter?.setConversationListener()
        presenter?.setShowType(1)
        binding.conversationLayout.setPresenter(presenter)
        binding.conversationLayout.initDefault()
        binding.conversationLayout.conversationList.setOnConversationAdapterListener(object :
            OnConversationAdapterListener {
            override fun onItemClick(view: View?, viewType: Int, conversationInfo: ConversationInfo) {
                if (conversationInfo.isMarkFold) {
                    binding.conversationLayout.clearUnreadStatusOfFoldItem()
                    startFoldedConversationActivity()
                } else {
                    TUIConversationUtils.startChatActivity(conversationInfo)
                }
            }

            override fun OnItemLongClick(view: View, conversationInfo: ConversationInfo) {
                showItemPopMenu(view, conversationInfo)
            }

            override fun onConversationChanged(dataSource: List<ConversationInfo?>) {

                val conversationInfo: ConversationInfo? = dataSource.getOrNull(0)
                if (conversationInfo == null) {
                    return
                }
                if (!TextUtils.isEmpty(popWindowConversationId)
                    && popWindowConversationId == conversationInfo.conversationId
                    && mConversationPopWindow != null
                ) {
                    mConversationPopWindow.dismiss()
                }
                if (CacheUtil.loadCustomerUserId() != "") {
                    for (i in 0 until dataSource.size) {
                        if (dataSource[i]?.id.equals(CacheUtil.loadCustomerUserId()) && dataSource[i]?.isTop != true) setConversationTop(dataSource[i]?.conversationId!!)
                    }
                }

            }
        })
        restoreConversationItemBackground()

    }

    /**
     * 会话列表 设置置顶
     * 客服置顶
     */
    fun setConversationTop(conversationId: String) {
        V2TIMManager.getConversationManager()
            .pinConversation(conversationId, true, object : V2TIMCallback {
                override fun onSuccess() {
                    Log.e("置顶", "置顶成功")
                }

                override fun onError(code: Int, desc: String) {
                    Log.e("置顶", "code：" + code + "------desc：" + desc)
                }
            })
    }

    /**
     * 将getConversationList的item背景色恢复
     */
    fun restoreConversationItemBackground() {
        if (binding.conversationLayout.conversationList.adapter != null) {
            if ((binding.conversationLayout.conversationList.adapter as ConversationListAdapter).isClick) {
                // 将被点击的item背景色设置回来
                ((binding.conversationLayout.conversationList.adapter) as ConversationListAdapter).isClick =
                    false
                (binding.conversationLayout.conversationList.adapter as ConversationListAdapter).notifyItemChanged(
                    (binding.conversationLayout.conversationList.adapter as ConversationListAdapter).currentPosition
                )
            }
        }
    }

    private fun initPopMenuAction() {
        val menuActions: MutableList<PopMenuAction> = ArrayList()
        val popNoticeAction = PopMenuAction()
        popNoticeAction.actionName = this.resources.getString(R.string.not_display)
        popNoticeAction.actionClickListener = PopActionClickListener { position, data ->
            val conversationInfo = data as ConversationInfo
            if (conversationInfo.isMarkFold) {
                binding.conversationLayout.hideFoldedItem(true)
            } else {
                binding.conversationLayout.markConversationHidden(conversationInfo)
            }
        }
        menuActions.add(popNoticeAction)
        mConversationPopActions.clear()
        mConversationPopActions.addAll(menuActions)
    }

    private fun addMarkUnreadPopMenuAction(markUnread: Boolean) {
        val popAction = PopMenuAction()
        popAction.actionClickListener = PopActionClickListener { _, data ->
            binding.conversationLayout.markConversationUnread(
                data as ConversationInfo,
                markUnread
            )
        }
        if (markUnread) {
            popAction.actionName = this.resources.getString(R.string.mark_unread)
        } else {
            popAction.actionName = this.resources.getString(R.string.mark_read)
        }
        mConversationPopActions.add(0, popAction)
    }

    private fun addDeletePopMenuAction() {
        val popDelete = PopMenuAction()
        popDelete.actionClickListener =
            PopActionClickListener { _, data -> binding.conversationLayout.deleteConversation(data as ConversationInfo) }
        popDelete.actionName = this.resources.getString(R.string.chat_delete)
        mConversationPopActions.add(popDelete)
    }

    private fun showItemPopMenu(view: View, conversationInfo: ConversationInfo) {
        mConversationPopActions.clear()
        LoggerUtil.i("showItemPopMenu: $conversationInfo")
        if (!conversationInfo.isMarkFold) {
            addDeletePopMenuAction()
        }
        //加载布局
        val layout: View = LayoutInflater.from(this)
            .inflate(R.layout.conversation_pop_menu_layout, null)
        val popListView = layout.findViewById<ListView>(R.id.pop_menu_list)
        popListView.onItemClickListener =
            OnItemClickListener { _, _, position, _ ->
                val p = mConversationPopActions[position]
                if (p.actionClickListener != null) {
                    p.actionClickListener!!.onActionClick(position, conversationInfo)
                }
                mConversationPopWindow.dismiss()
                restoreConversationItemBackground()
            }
        for (i in mConversationPopActions.indices) {
            val menuAction = mConversationPopActions[i]
            if (conversationInfo.isTop) {
                if (menuAction.actionName == this.resources.getString(R.string.chat_top)) {
                    menuAction.actionName =
                        this.resources.getString(R.string.quit_chat_top)
                }
            } else {
                if (menuAction.actionName == this.resources.getString(R.string.quit_chat_top)) {
                    menuAction.actionName =
                        this.resources.getString(R.string.chat_top)
                }
            }
        }
        mConversationPopAdapter = PopDialogAdapter()
        popListView.adapter = mConversationPopAdapter
        mConversationPopAdapter.setDataSource(mConversationPopActions)
        mConversationPopWindow = PopupWindow(
            layout, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mConversationPopWindow.setBackgroundDrawable(ColorDrawable())
        mConversationPopWindow.isOutsideTouchable = true
        val measureWidth: Int = ConversationUtils.getListUnspecifiedWidth(
            mConversationPopAdapter, popListView
        )
        mConversationPopWindow.width = measureWidth
        popWindowConversationId = conversationInfo.conversationId
        mConversationPopWindow.setOnDismissListener {
            restoreConversationItemBackground()
            popWindowConversationId = ""
        }
        var X = view.width / 2
        var Y = -view.height / 3
        // 下方空间不足时向上弹出
        val height = ScreenUtil.dip2px(45f) * 3
        if (height + Y + view.y + view.height > binding.conversationLayout.bottom) {
            Y -= height
        }
        //显示PopuWindow
        mConversationPopWindow.showAsDropDown(view, X, Y, Gravity.TOP or Gravity.START)
    }

    private fun startFoldedConversationActivity() {
        startActivity(Intent(this, TUIFoldedConversationActivity::class.java))
    }

    override fun onResume() {
        super.onResume()
        viewModel.getTopList()
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            binding.groupMessageTips.visibility = View.VISIBLE
        } else {
            binding.groupMessageTips.visibility = View.GONE
        }
        if (CacheUtil.loadMessageTime() != 0L) {
            if (CalcUtil.isSameDay(CalcUtil.getCurrentDateLong(), CacheUtil.loadMessageTime())) {
                binding.groupMessageTips.gone()
            } else {
                binding.groupMessageTips.visible()
            }
        }
    }

    override fun createViewModel() = MessageCenterViewModel()
    override fun onRefresh(refreshLayout: RefreshLayout) {
        finisRefresh()
    }

    private fun finisRefresh() {
        binding.smallLabel.finishRefresh()
        binding.smallLabel.finishLoadMore()
    }
}
