/*
 * Plays one live room and its chat. The routed room id is checked, then room details come from the
 * view model; those details supply the play URL for the player and the group id for the IM SDK,
 * which is logged into and joined after a user signature is available. Incoming group text is JSON
 * whose type field selects chat lines, like bursts, order notices, explained-product refreshes,
 * mute changes, coupon pops or lottery pops, and the viewer's own chat, likes, orders and explain
 * requests go out in the same shape. A Timer polls loop info on an interval the server can reset,
 * and a weakly held Handler batches like taps and holds delayed UI work. Teardown in close(), run
 * from onDestroy, leaves the group, logs out, stops playback, cancels the timer and unregisters
 * listeners.
 */
package com.elvatro.live

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.CommonApp
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.entity.SkuItem
import com.elvatro.common.entity.UserInfo
import com.elvatro.common.ext.*
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.EncryptionUtils
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.util.KeyboardUtils
import com.elvatro.common.util.WeChatShareHelper
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.JsonUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.live.adapter.TCChatMsgListAdapter
import com.elvatro.live.databinding.LiveDetailActivityBinding
import com.elvatro.live.databinding.LiveDialogLiveFailBinding
import com.elvatro.live.entity.CustomIMMessageEntity
import com.elvatro.live.entity.CustomIMMsg
import com.elvatro.live.entity.LiveDetailEntity
import com.elvatro.live.entity.LiveLoopInfoEntity
import com.elvatro.live.entity.LiveProdNew
import com.elvatro.live.entity.TCChatEntity
import com.elvatro.live.floating.FloatWindowManager
import com.elvatro.live.view.LiveCouponDialog
import com.elvatro.live.view.LiveProdsListDialog
import com.elvatro.live.viewmodel.LiveDetailViewModel
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.rtmp.ITXLivePlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXLivePlayer

import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicInteger

@Route(path = "/live/LiveDetailActivity")
class LiveDetailActivity : ElvaTroMVVMActivity<LiveDetailActivityBinding, LiveDetailViewModel>(), ITXLivePlayListener {

    /**
     * Empty means the room can't be found: initialize shows a confirm dialog that finishes the
     * activity and skips all other setup.
     */
    @Autowired
    @JvmField var liveId: String = ""
    /**
     * Assigned in initDialog, which initialize runs before initAction and initObserver because
     * both read this dialog.
     */
    lateinit var prodsDialog: LiveProdsListDialog
    private var luckyDialog: LiveCouponDialog? = null
    private var couponDialog: LiveCouponDialog? = null //优惠券弹窗

    /**
     * Both URLs are rebuilt from room info, loop info and IM messages; the pop methods strip and
     * re-append an isTrigger query parameter before each show.
     */
    private var luckyUrl = ""
    private var couponUrl = ""
    /**
     * Filled from liveInfo.play_url in updateWithInfo just before playback starts.
     */
    private var flvUrl = ""
    /**
     * Holds the lottery content; the lottery dialog's onSend refreshes it from loop info before
     * sending it as chat.
     */
    private var sendMessage = ""
    /**
     * Empty until room info arrives; joinChatRoom, every send and the incoming-message filter all
     * use it, so IM setup waits for updateWithInfo.
     */
    private var groupId = ""
    private var timer: Timer? = null

    /**
     * Cleared by the first high-bitrate status in onNetStatus, so the immediate poll restart there
     * happens at most once per activity.
     */
    private var isNet = true //网络是否一直正常
    /**
     * Set by the goods-list observer; the product dialog's first-data action only records first
     * exposure once this is true.
     */
    private var isShowGoodsPop = false //商品列表是否展示 第一次任务
    /**
     * These flags remember whether the icons should be up, so a background tap can restore them
     * after hiding the overlay; the delete buttons clear them.
     */
    private var isCoupon = false //优惠券按钮是否展示
    private var isLucky = false //抽奖按钮是否展示
    /**
     * User signature for IM login; taken from the cached user, fetched when empty, and cleared in
     * close().
     */
    private var imSign = ""

    /**
     * Replaced by each room-info delivery; share text, mute state on join and like counts read
     * from it.
     */
    private var liveInfo = LiveDetailEntity()
    private val imm by lazy { getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager }

    /**
     * Added to likeCount only for display; room info and MSG_TYPE_UPDATE_BASE_LIKE messages
     * replace it.
     */
    private var baseLikeCount = 0
    private var sLastClick: Long = 0
    private val userName by lazy { UserNameProvider() }
    private val userId by lazy { UserIdProvider() }
    private val mobile by lazy { MobilePhoneProvider() }

    /**
     * Taps since the last flush; MyHandler reads and zeroes it with getAndSet(0) when the delayed
     * like message fires.
     */
    private var quickClickTime = AtomicInteger() // 延时发送点赞消息，根据快速点击次数生成延时发送消息的点赞数量
    /**
     * Locally shown like total; it starts from likes_count and rises by one per heart animation
     * step, for both own and remote likes.
     */
    private var likeCount = AtomicInteger(0)

    /**
     * Built lazily with the player, but only registered after the phone-state permission is
     * granted.
     */
    private val mPhoneListener: TXPhoneStateListener by lazy { TXPhoneStateListener(mLivePlayer) }
    /**
     * True once a play-begin event arrives; the end screen is drawn only when it is still true,
     * then it is reset so the screen shows once.
     */
    private var liveActive = false

    /**
     * MD5 of the current time plus the device id, computed once per activity and handed to every
     * coupon and lottery dialog.
     */
    private var sessionCode = EncryptionUtils.md5((System.currentTimeMillis().toString() + CacheUtil.loadDeviceId()))

    /**
     * Like flushes, heart steps and hide runnables all go through this handler, so close() clears
     * all of them with removeCallbacksAndMessages(null).
     */
    internal val delayHandler: MyHandler by lazy { MyHandler(WeakReference(this)) }
    internal val diaTime = 10000L

    //自定义商品讲解主播消息提示动画
    internal val showIntroduceScaleAnimation by lazy {
        // Grows the explained-product card from the point at 10% of its width and its bottom edge,
        // while pushing the chat list up: bottomMargin = 5 + 75 × progress, so it moves from 5 to
        // 80 as the card appears.
        LiveScaleAnimation(
            0f,
            1f,
            0f,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.1f,
            Animation.RELATIVE_TO_SELF,
            1f,
            WeakReference(this),
            5,
            75,
            true
        ).apply {
            // One second to grow in; the hide animation below takes 400 ms.
            duration = 1000L
            this.setAnimationListener(ShowIntroduceScaleAnimationListener(this@LiveDetailActivity))
        }
    }
    /**
     * Same geometry in reverse: with isShow false progress runs 1 → 0, so the chat list's bottom
     * margin drops from 80 back to 5.
     */
    private val hideIntroduceScaleAnimation by lazy {
        LiveScaleAnimation(
            1f,
            0f,
            1f,
            0f,
            Animation.RELATIVE_TO_SELF,
            0.1f,
            Animation.RELATIVE_TO_SELF,
            1f,
            WeakReference(this),
            5,
            75,
            false
        ).apply {
            duration = 400L
            this.setAnimationListener(HideIntroduceScaleAnimationListener(this@LiveDetailActivity))
        }
    }
    /**
     * Assigned in initAnimation; the background tap removes this same instance from delayHandler,
     * so it must not be replaced.
     */
    internal lateinit var hideIntroduceRunnable: Runnable

    //下单成功 动画与runnable
    private val showOrderMsgAnimation by lazy {
        // Slides the order banner in from one own width to the left back to its place over 400 ms.
        TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            -1f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 400L
            this.setAnimationListener(OrderMsgAnimationListener(this@LiveDetailActivity))
        }
    }
    private val showOrderMsgAnimationAlpha by lazy {
        OrderMsgAlphaAnimationProvider()
    }
    /**
     * AnimationSet(false) keeps each child's own interpolator; the slide and the fade play
     * together.
     */
    private val showOrderMsgAnimationSet by lazy {
        AnimationSet(false).apply {
            addAnimation(showOrderMsgAnimation)
            addAnimation(showOrderMsgAnimationAlpha)
        }
    }
    /**
     * Fades the order banner out over 400 ms; its listener handles the end of the fade.
     */
    private val hideOrderMsgAnimationAlpha by lazy {
        AlphaAnimation(1f, 0f).apply { 
            duration = 400L
            this.setAnimationListener(HideOrderMsgAnimationListener(this@LiveDetailActivity))
        }
    }
    internal lateinit var hideOrderMsgRunnable: Runnable

    //禁言消息 动画与runnable
    private val showMuteMsgAnimation by lazy {
        // Pops the mute notice in from a point at 80% of its width on its bottom edge.
        ScaleAnimation(
            0f,
            1f,
            0f,
            1f,
            Animation.RELATIVE_TO_SELF,
            0.8f,
            Animation.RELATIVE_TO_SELF,
            1f
        ).apply {
            duration = 400L
            this.setAnimationListener(MuteMsgAnimationListener(this@LiveDetailActivity))
        }
    }

    private val showMuteMsgAnimationAlpha by lazy {
        MuteMsgAlphaAnimationProvider()
    }
    private val showMuteMsgAnimationSet by lazy {
        AnimationSet(false).apply {
            addAnimation(showMuteMsgAnimation)
            addAnimation(showMuteMsgAnimationAlpha)
        }
    }
    private val hideMuteMsgAnimationAlpha by lazy {
        AlphaAnimation(1f, 0f).apply {
            duration = 400L
            setAnimationListener(HideMuteMsgAnimationListener(this@LiveDetailActivity))
        }
    }
    internal lateinit var hideMuteMsgRunnable: Runnable

    private var liveLoopInfoEntity: LiveLoopInfoEntity = LiveLoopInfoEntity()

    /**
     * Backing list for the chat adapter; notifyMsg trims it once it passes 500 entries.
     */
    private val mArrayListChatEntity = ArrayList<TCChatEntity>()//消息缓存列表
    private val mChatMsgListAdapter by lazy {
        TCChatMsgListAdapter(
            this@LiveDetailActivity,
            binding.listImMsgLive, mArrayListChatEntity
        )
    }
    /**
     * True while the input bar and soft keyboard are meant to be up; showInputMsgDialog sets it
     * and every hide path clears it.
     */
    internal var isKeyboard = false

    private val timManager by lazy { TimManagerProvider() }
    /**
     * Kept so close() can unregister exactly the instances that were added.
     */
    private var imSdkListener: LiveDetailImSdkListener? = null
    private var msgListener: V2TIMSimpleMsgListener? = null
    private val mLivePlayer by lazy { TXLivePlayer(this) }

    /**
     * Both in milliseconds: the first delay and the repeat period of the poll Timer;
     * initCouponLottery reads them only when it schedules, so changes take effect on the next
     * restart.
     */
    private var defaultPollingTime = 10000L //轮询时间间隔
    private var immediateTime = 10000L //轮询时间

    /**
     * Setup order matters: the product dialog must exist before observers and exposure tracking
     * use it, observers must be attached before the room request is made, and the poll Timer
     * starts last with its first tick after immediateTime.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .flymeOSStatusBarFontColor("#000000")
            .statusBarColor("#cc010101")
            .init()

        // Keeps the screen from sleeping while the stream plays.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (liveId.default("").isEmpty()) {
            BaseDialog.showConfirmDialog(this, "直播间异常", "没有找到该直播间，请稍后重试。") { finish() }
            return
        }

        // A cached signature lets updateWithInfo skip the signature request and go straight to IM
        // setup.
        imSign = UserInfo.getInstance().userSig.default()

        setQTPageCode(PageEnum.live_room_page.toString())
        // Page parameters sent with analytics carry the room id.
        qtPageParams!!["live_room_id"] = liveId

        initDialog()

        initToolsView()

        initObserver()

        initAction()

        initAnimation()

        initListener()

        viewModel.getLiveData(liveId)

        initCouponLottery()
    }

    private fun initDialog() {
        // actionBlock codes: 0 loads the next goods page, 1 reports first exposure. clickBlock
        // types: 1 opens product detail, 2 opens the spec picker or a web page, 3 asks the host to
        // explain a product.
        prodsDialog = LiveProdsListDialog(this@LiveDetailActivity, R.style.CommonDialog, actionBlock = {
            when (it) {
                0 -> { //刷新数据
                    viewModel.getGoodsList(liveId)
                }
                1 -> { //第一次数据
                    // Ignored until the goods-list observer has delivered at least once.
                    if (isShowGoodsPop) {
                        this.initFirstAction() //第一个任务
                    }
                }
            }
        }, clickBlock = { type, skuData ->
            when (type) {
                1 -> { //商品详情
                    // Without a sku id there is no detail page, so the tap is neither tracked nor
                    // routed.
                    if (skuData.skuId.default().isNotEmpty()) {
                        val params = HashMap<String, Any?>()
                        params["pid_url"] = qtPidUrl
                        val pidCnt = PidParam.pid_cnt(
                            this@LiveDetailActivity, PageEnum.live_room_page.toString(), liveId, 0, 0, skuData.sortId, skuData.skuId
                        )
                        params["pid_cnt"] = pidCnt
                        params["sku_id"] = skuData.skuId
                        params["trace_id"] = skuData.traceId
                        params["live_room_id"] = liveId

                        QtTrackAgent.onEventObject(
                            this@LiveDetailActivity, "lrp_sku_clk", params, PageEnum.live_room_page.toString()
                        )

                        ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", skuData.skuId)
                            .withString("liveId", liveId)
                            .withString("traceId", skuData.traceId).navigation()
                    }
                }
                2 -> { //选规格
                    // With neither a web URL nor a sku id there is nothing to open.
                    if (skuData.webUrl.isNullOrEmpty() && skuData.skuId.isNullOrEmpty()) {
                        return@LiveProdsListDialog
                    }

                    // A web URL wins over the native picker.
                    if (skuData.webUrl.isNotNullOrEmpty()) { //h5跳转
                        goWeb(skuData.webUrl.toString())
                    } else {
                        // The picker mode below is 1 when skuNum parses above 1, for example "3",
                        // and 0 for "1" or a null skuNum read as "0".
                        sLastClick = System.currentTimeMillis()
                        //开启规格
                        //根据规格现有商品判断是单规格还是多规格
                        viewModel.skuDialog.openSkuDialog(
                            this@LiveDetailActivity,
                            if (skuData.skuNum.default("0").toInt() > 1) 1 else 0,
                            skuData.skuId.toString(),
                            "live",
                            traceId = skuData.traceId,
                            liveId = liveId,
                            pidCnt = PidParam.pid_cnt(
                                this@LiveDetailActivity,
                                PageEnum.live_room_page.toString(),
                                liveId,
                                0,
                                0,
                                skuData.sortId,
                                skuData.skuId
                            ),
                            storeCode = "", h5EventCode = "", recommendedSku = "", brandCode = "", homeParam = emptyList(),
                            animIn = AnimationUtils.loadAnimation(this, R.anim.common_popup_window_enter),
                            animOut = AnimationUtils.loadAnimation(this, R.anim.common_popup_window_exit),
                            callback = ProdsDialogPopupCallback(this@LiveDetailActivity),
                            onConfirm = AddCartLiveDataPoster(this@LiveDetailActivity),
                            onTotalSku = ProdsDialogNoOpStringCallback,
                            onSelectSkuId = ProdsDialogNoOpStringCallback,
                            onCancel = ShowProdsDialogCallback(this@LiveDetailActivity)
                        ).show()

                        // This add-cart event is logged when the picker opens, not when the viewer
                        // confirms.
                        val params = HashMap<String, Any?>()
                        params["pid_url"] = qtPidUrl
                        val pidCnt = PidParam.pid_cnt(
                            this@LiveDetailActivity, PageEnum.live_room_page.toString(), liveId, 0, 0, skuData.sortId, skuData.skuId
                        )
                        params["pid_cnt"] = pidCnt
                        params["sku_id"] = skuData.skuId
                        params["trace_id"] = skuData.traceId
                        params["live_room_id"] = liveId

                        QtTrackAgent.onEventObject(
                            mContext, "lrp_add_cart", params, PageEnum.live_room_page.toString()
                        )
                    }
                }
                3 -> { //请求讲解
                    // Requests are de-duplicated per skuId and groupId pair; the pleaseNarrateData
                    // observer sets isRequestIntroduce after a request succeeds.
                    if (viewModel.dialogGoodsList.find { it.skuId == skuData.skuId && it.groupId == skuData.groupId }?.isRequestIntroduce == true) {
                        ToastUtils.showToast(this@LiveDetailActivity, "主播收到你的反馈啦")
                    } else {
                        // The view model's result arrives on pleaseNarrateData, whose observer
                        // sends the IM message to the host.
                        viewModel.getPleaseNarrate(liveId, skuData.sortId, skuData) //请求讲解 跑im

                        val params = HashMap<String, Any?>()
                        params["trace_id"] = skuData.traceId
                        params["sku_id"] = skuData.skuId
                        params["live_room_id"] = liveId

                        QtTrackAgent.onEventObject(
                            this, "lrp_sku_explain", params, PageEnum.live_room_page.toString()
                        )
                    }
                }
            }
        })
    }

    private fun initToolsView() {
        //初始化直播播放控件
        mLivePlayer.setPlayerView(binding.txVideoLive)

        // Wires the coupon and lottery icons and their delete buttons.
        setLiveCoupon()

        // 关闭当前页
        binding.ivCloseLive.setOnClickListener {
            finish()
        }

        //点赞
        binding.ivLikeLive.setOnClickListener {
            // Debounce: each tap cancels the pending flush and re-posts it 500 ms out, while the
            // heart animates right away. Four taps 200 ms apart give one flush 500 ms after the
            // last tap carrying a count of 4.
            delayHandler.removeMessages(CODE_ON_LIKE)
            quickClickTime.addAndGet(1)
            delayHandler.sendEmptyMessageDelayed(CODE_ON_LIKE, 500)
            onAddLike(1)

        }

        //评论，软键盘区域
        binding.etMsgDiaInput.setOnEditorActionListener { _, actionId, event ->
            if (event == null && actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_SEND) {
                // A null event from any other soft-keyboard action button is not consumed.
                return@setOnEditorActionListener false
            }
            // Done, Send, Enter and Back all submit; with a non-null event any other key falls
            // through to false.
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || KeyEvent.KEYCODE_ENTER == event?.keyCode ||
                event?.keyCode == KeyEvent.KEYCODE_BACK
            ) {
                // Whitespace-only input is trimmed to empty, so it clears the field and closes the
                // bar without sending.
                val input = binding.etMsgDiaInput.text.toString().trim()
                if (input.isNotNullOrEmpty()) {
                    onTextSend(input)
                }
                binding.etMsgDiaInput.setText("")
                // The keyboard is then hidden and the input bar removed, the same sequence used by
                // the background tap and updateMute.
                imm.showSoftInput(binding.etMsgDiaInput, InputMethodManager.SHOW_FORCED)
                imm.hideSoftInputFromWindow(binding.etMsgDiaInput.windowToken, 0)
                binding.flDiaInput.gone()
                isKeyboard = false
                return@setOnEditorActionListener true
            }
            false
        }

        KeyboardUtils.addKeyboardVisibilityListener(binding.flBgLive, InitToolsKeyboardListener(binding,this@LiveDetailActivity))

        //获取焦点,显示键盘
        binding.dtvDanmakuLive.setOnClickListener {
            showInputMsgDialog()
        }

        binding.ivShareLive.setOnClickListener {
            //通知 分享商品
            shareProduct()
        }

        //全背景点击
        binding.flBgLive.setOnClickListener {
            // Toggles the overlay. Hiding also closes the input bar, cancels the card's grow
            // animation and its pending hide, and makes the card invisible. Showing restores the
            // coupon and lottery icons only when their flags are still set.
            if (binding.groupTop.visibility == View.VISIBLE) {
                imm.showSoftInput(binding.etMsgDiaInput, InputMethodManager.SHOW_FORCED)
                imm.hideSoftInputFromWindow(binding.etMsgDiaInput.windowToken, 0)
                binding.flDiaInput.gone()
                isKeyboard = false
                binding.groupTop.gone()
                binding.groupBottom.gone()
                showIntroduceScaleAnimation.cancel()
                delayHandler.removeCallbacks(hideIntroduceRunnable)
                binding.clIntroduceLive.invisible()
            } else {
                binding.groupTop.visible()
                binding.groupBottom.visible()
                if (isCoupon) {
                    binding.ivCoupon.visible()
                    binding.ivCouponDelete.visible()
                }
                if (isLucky) {
                    binding.ivLucky.visible()
                    binding.ivLuckyDelete.visible()
                }
            }
        }

        //im消息
        binding.listImMsgLive.adapter = mChatMsgListAdapter

        //商品列表按钮
        binding.tvProdCountLive.clickNoRepeat(1000L) {
            // Resets paging and posts an empty list first, so the dialog is emptied before the
            // first page of the new fetch arrives.
            viewModel.liveShopPage = 1
            viewModel.dialogGoodsList.clear()
            viewModel.liveDataDialogGoodsList.postValue(arrayListOf())

            viewModel.getGoodsList(liveId) //商品列表
            // The no-more-data marker is set before the dialog opens.
            prodsDialog.noMoreData()
            prodsDialog.show()

            val params = HashMap<String, Any?>()
            params["pid_url"] = qtPidUrl
            params["live_room_id"] = liveId

            QtTrackAgent.onEventObject(
                this@LiveDetailActivity, "lrp_yellowcart_clk", params, PageEnum.live_room_page.toString()
            )
        }
    }

    /**
     * Dismisses the floating player window each time this screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        FloatWindowManager.getInstance().dismissWindow()
    }

    /**
     * Creates the three hide runnables once; other code removes these exact instances from
     * delayHandler.
     */
    private fun initAnimation() {
        //商品讲解消息提示隐藏
        hideIntroduceRunnable = Runnable {
            binding.clIntroduceLive.startAnimation(hideIntroduceScaleAnimation)
        }
        //下单成功 动画与runnable
        hideOrderMsgRunnable = Runnable {
            binding.llOrderLive.startAnimation(hideOrderMsgAnimationAlpha)
        }
        //禁言消息 动画与runnable
        hideMuteMsgRunnable = Runnable {
            binding.tvMuteLive.startAnimation(hideMuteMsgAnimationAlpha)
        }
    }

    /**
     * On denial nothing is registered, so playback carries on through calls.
     */
    private fun initListener() {
        //注册电话通知
        getPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE), false, {
            val tm = applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            tm.listen(mPhoneListener, PhoneStateListener.LISTEN_CALL_STATE)
        }, PhonePermissionDeniedNoOpCallback)
    }

    /**
     * The TimerTask runs on the Timer's own thread and only calls viewModel.getLoopInfo. Each call
     * creates a fresh Timer, so callers cancel and drop the old one first.
     */
    private fun initCouponLottery() {
        //获取优惠券与抽奖轮询数据
        timer = Timer()
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                viewModel.getLoopInfo(liveId)
            }
        }, immediateTime, defaultPollingTime)
    }

    /**
     * Every observer is bound to this activity's lifecycle.
     */
    private fun initObserver() {
        //直播间信息
        viewModel.liveData.observe(this) {
            // A null room means the request failed: a non-cancelable dialog appears whose only
            // button closes the page.
            if (it != null) {
                liveInfo = it
                updateWithInfo()
            } else {
                //直播间信息获取异常，弹窗提示用户，退出页面
                val dBinding =
                    LiveDialogLiveFailBinding.inflate(LayoutInflater.from(this))
                val mDialog = AlertDialog.Builder(this).setView(dBinding.root).create()
                mDialog.setCancelable(false)
                mDialog.setCanceledOnTouchOutside(false)
                dBinding.btnKnow.setOnClickListener {
                    mDialog.dismiss()
                    finish()
                }
                mDialog.show()
            }
        }
        // Only a non-empty signature starts IM; updateWithInfo posts here after groupId is set, so
        // the group to join is known.
        viewModel.imSignData.observe(this) {
            if (!it.isNullOrEmpty()) {
                imSign = it
                initIm()
            }
        }
        // Each add-cart result announces an order to the group.
        viewModel.liveDataAddCartBean.observe(this) {
            sendOrderMsg()
        }
        // Server-driven pops pass isTrigger false, and the other dialog is closed first so only
        // one shows.
        viewModel.showCouponPopData.observe(this) {
            if (it.show == 1) {
                luckyDialog?.dismiss()
                couponDialogPop(false)
            }
        }
        viewModel.showLuckyPopData.observe(this) {
            if (it) {
                couponDialog?.dismiss()
                luckyDialogPop(false)
            }
        }
        // Re-checks login, because the request may finish after IM has dropped.
        viewModel.pleaseNarrateData.observe(this) { skuData ->
            if (checkIMStatus()) {
                ToastUtils.showToast(this, "主播收到你的反馈啦")
                viewModel.dialogGoodsList.find { it.skuId == skuData.skuId && it.groupId == skuData.groupId }?.isRequestIntroduce =
                    true
                sendRequestIntroduceMsg(skuData)
            }
        }
        viewModel.liveLoopInfoData.observe(this) {
            liveLoopInfoEntity = it
            // next is in seconds, "10" when null. Example: next "30" while immediateTime is 10000
            // gives 10 ≠ 30, so both times become 30000 and the Timer restarts with a 30 s first
            // delay; later "30" values cause no restart.
            if (immediateTime / 1000 != it.next.default("10").toLong()) {
                immediateTime = it.next.default("10").toLong() * 1000
                defaultPollingTime = it.next.default("10").toInt() * 1000L

                timer?.cancel()
                timer?.purge()
                timer = null

                initCouponLottery()
            }
            // An id rebuilds the pop URL; the icon only appears when need_pop is set and the
            // message is not old.
            it.coupon?.let { c ->
                if (c.id.isNotNullOrEmpty()) {
                    couponUrl = PlatformUtil.getH5CouponPath() + "homePopupWindow/liveCouponPopup?couponId=${c.id}"
                }
                if (c.need_pop && !c.old_message) {
                    binding.ivCoupon.visible()
                    binding.ivCouponDelete.visible()
                    isCoupon = true
                }
            }
            it.lottery?.let { l ->
                if (l.id.isNotNullOrEmpty()) {
                    luckyUrl = PlatformUtil.getH5DrawPath() + "live-lucky-draw?content=${l.content ?: ""}&game_id=${l.id}"
                }
                if (l.need_pop && !l.old_message) {
                    binding.ivLucky.visible()
                    binding.ivLuckyDelete.visible()
                    isLucky = true
                }
            }
        }

        // Moves the "explaining" flag: the old "1" entry becomes "0" and the matching skuId and
        // groupId entry becomes "1", then the list is redrawn and the card grows in.
        viewModel.liveDataDialogTopGoodsInfo.observe(this) {
            updateIntroducePop(it)
            viewModel.dialogGoodsList.find { g -> g.isExplaining == "1" }?.isExplaining = "0"
            prodsDialog.setTopData(it, liveId, qtPidUrl)
            viewModel.dialogGoodsList.find { g -> g.skuId == it.skuId && g.groupId == it.groupId }?.isExplaining =
                "1"
            prodsDialog.setDataList(viewModel.dialogGoodsList)
            binding.clIntroduceLive.startAnimation(showIntroduceScaleAnimation)
        }

        // A null list shows the empty state; either way the refresh spinner stops and first
        // exposure is allowed.
        viewModel.liveDataDialogGoodsList.observe(this) {
            prodsDialog.finishRefresh()
            isShowGoodsPop = true//用于第一次曝光
            if (it != null) {
                prodsDialog.setDataList(it)
            } else {
                prodsDialog.noGoodsData()
            }
        }
    }

    /**
     * Choice 1 shares to a WeChat friend and 2 to Moments; the deep link is URL-encoded in UTF-8
     * and appended to the share host after "param=".
     */
    private fun shareProduct() {
        BaseDialog.showShareDialog(this, callback = ShareProductPopupCallback(),
            onConfirm = {
                val pathParams = URLEncoder.encode("shopapp://app.shop.example/live_detail?liveId=${liveInfo.id}", "UTF-8")
                if (it == 1) {
                    WeChatShareHelper.shareWebPageToWeChatFriend(
                        "${PlatformUtil.getShareHost()}param=$pathParams",
                        liveInfo.name,
                        "更多商品正在直播间火热抢购中，还不来来看看",
                        liveInfo.cover_pic
                    )
                } else if (it == 2) {
                    WeChatShareHelper.shareWebPageToWeChatMoment(
                        "${PlatformUtil.getShareHost()}param=$pathParams",
                        liveInfo.name,
                        "更多商品正在直播间火热抢购中，还不来来看看",
                        liveInfo.cover_pic
                    )
                }
            })
    }

    /**
     * 初始化IM
     */
    private fun initIm() {
        //配置 IMSDK 配置信息
        val config = V2TIMSDKConfig()
        config.setLogLevel(4)
        // Login only follows a successful init; the SDK listener below is added in both cases.
        if (V2TIMManager.getInstance().initSDK(this@LiveDetailActivity, CommonApp().getIMSdkAppId(), config)) {
            ElvaTroApi.logApi.e("V2TIMManager初始化成功")
            loginIm()
        } else {
            ElvaTroApi.logApi.e("V2TIMManager初始化异常")
        }

        // 监听 IMSDK 状态
        imSdkListener = LiveDetailImSdkListener().also { V2TIMManager.getInstance().addIMSDKListener(it) }
    }

    private fun loginIm() {
        // Already logged in skips straight to joining the group.
        if (V2TIMManager.getInstance().loginStatus != V2TIMManager.V2TIM_STATUS_LOGINED) {
            timManager.login(userId, imSign, object : V2TIMCallback {
                override fun onSuccess() {
                    ElvaTroApi.logApi.e("登录IM成功")
                    joinChatRoom()
                }

                override fun onError(code: Int, msg: String) {
                    ElvaTroApi.logApi.e("登录IM失败" + msg)
                }
            })
        } else {
            joinChatRoom()
        }
    }

    /**
     * The nickname falls back to the user id when the name is empty. Mute state and the message
     * listener are applied only after the join succeeds, so no group messages are handled before
     * that.
     */
    private fun joinChatRoom() {
        //更新昵称
        timManager.setSelfInfo(V2TIMUserFullInfo().apply {
            nickname = if (userName.isEmpty()) userId else userName
        }, null)
        //加入群聊
        timManager.joinGroup(groupId, "", object : V2TIMCallback {
            override fun onSuccess() {
                ElvaTroApi.logApi.e("连接Group聊天成功")
                updateMute(liveInfo.is_disable == "1")
                setMsgListener()
            }

            override fun onError(code: Int, msg: String) {
                ElvaTroApi.logApi.e("连接Grouop${groupId}失败,code=$code,msg=$msg")
            }
        })

    }

    /**
     * Each group text is parsed twice: as CustomIMMsg for coupon and lottery types, then as
     * CustomIMMessageEntity for the rest. Text from any other group is only logged.
     */
    private fun setMsgListener() {
        //监听消息
        timManager.addSimpleMsgListener(object : V2TIMSimpleMsgListener() {
            override fun onRecvGroupTextMessage(
                msgID: String, groupID: String,
                sender: V2TIMGroupMemberInfo, text: String
            ) {
                ElvaTroApi.logApi.e(text)
                //群消息
                if (groupID == groupId) {
                    // A coupon rebuilds the coupon URL and asks the view model for that coupon; a
                    // lottery stores its name and rebuilds the lottery URL before checking pop
                    // visibility.
                    JsonUtil.fromJson(text, CustomIMMsg::class.java)?.let {
                        when (it.type) {
                            MSG_TYPE_COUPON -> {
                                couponUrl = "${PlatformUtil.getH5CouponPath()}homePopupWindow/liveCouponPopup?couponId=${it.content.id}"
                                viewModel.getCouponById(it.content.id)
                            }
                            MSG_TYPE_LUCKY_DRAW -> {
                                sendMessage = it.content.name
                                luckyUrl = PlatformUtil.getH5DrawPath() + "live-lucky-draw?content=${it.content.name ?: ""}&game_id=${it.content.id ?: ""}"
                                viewModel.getLivePopVisible(it.content.id)
                            }
                        }
                    }
                    // Parse failures are caught and treated like a null result, which ends
                    // handling for that message.
                    val msg: CustomIMMessageEntity? = try {
                        JsonUtil.fromJson(text, CustomIMMessageEntity::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    if (msg == null) {
                        return
                    }
                    when (msg.type) {
                        // Remote chat names are masked with getAnonymousNick before display.
                        MSG_TYPE_DANMAKU -> { //弹幕
                            notifyMsg(
                                TCChatEntity(
                                    getAnonymousNick(sender.nickName),
                                    msg.content, MSG_TYPE_DANMAKU
                                )
                            )
                        }
                        // The content is the sender's tap count; non-numeric content counts as one
                        // like.
                        MSG_TYPE_LIKE -> { //点赞
                            try {
                                onAddLike(msg.content.toInt())
                            } catch (e: Exception) {
                                onAddLike(1)
                            }
                        }
                        MSG_TYPE_ORDER -> { // 下单成功消息
                            showOrderMsgAnim(sender.nickName)
                        }
                        MSG_TYPE_UPDATE_INTRODUCE -> { // 更新讲解商品信息
                            if (msg.content.isNotNullOrEmpty()) {
                                viewModel.getGoodsInfo(liveId, msg.content)
                            }
                        }
                        // Replaces the base count and plays a ten-heart burst; non-numeric content
                        // is ignored.
                        MSG_TYPE_UPDATE_BASE_LIKE -> {
                            try {
                                onFakeLike(msg.content.toInt())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        MSG_TYPE_MUTE -> { //禁言
                            // Only applies when the content is this user's own id; a pending hide
                            // of the mute notice is cancelled.
                            if (userId == msg.content) {
                                updateMute(true)
                                delayHandler.removeCallbacks(hideMuteMsgRunnable)
                            }
                        }
                        MSG_TYPE_MUTE_CANCEL -> { //解除禁言
                            if (userId == msg.content) {
                                updateMute(false)
                                delayHandler.removeCallbacks(hideMuteMsgRunnable)
                            }
                        }
                    }
                }
            }
        }.also { msgListener = it })
    }

    /**
     * 模拟点赞 由群消息通知客户端模拟点赞
     */
    private fun onFakeLike(base: Int) {
        // Ten hearts are posted 200 ms apart, at 0, 200 and so on up to 1800 ms; only
        // baseLikeCount changes, not likeCount.
        baseLikeCount = base
        updateLikeCount()
        for (i in 0..9) {
            delayHandler.postDelayed({
                binding.heartLayout.addFavor()
            }, i * 200L)
        }
    }

    //下单成功 动画
    private fun showOrderMsgAnim(nick: String) {
        // The buyer's name is masked, so "Alice" shows as "A**e".
        binding.dtvMsgOrderLive.text = "${getAnonymousNick(nick)}去拿货了"
        binding.llOrderLive.startAnimation(showOrderMsgAnimationSet)
    }

    /**
     * The scroll callback passes the first and last visible indexes; actionCollectArrayOverStep
     * gates the slice over dialogGoodsList, and only sku ids are reported here.
     */
    private fun initAction() {
        with(prodsDialog.getListRv()) {
            viewModel.actionCollectGoodsListSimple(this, layoutManager!!) {
                val firstIndex = it[0]
                val lastIndex = it[1]
                if (viewModel.actionCollectArrayOverStep(it, viewModel.dialogGoodsList)) {
                    val list = arrayListOf<SkuItem>()
                    //收集推荐商品数据
                    viewModel.dialogGoodsList.slice(firstIndex..lastIndex).forEach { item ->
                        list.add(SkuItem().apply {
                            sku_id = item.skuId.toString()
                        })
                    }
                    val params = HashMap<String, Any?>()
                    params["pid_url"] = qtPidUrl
                    params["pid_pre"] = qtPidPre
                    params["live_room_id"] = liveId
                    params["sku_list"] = Gson().toJson(list)

                    QtTrackAgent.onEventObject(
                        mContext,
                        "lrp_sku_exp",
                        params,
                        PageEnum.live_room_page.toString()
                    )
                }
            }
        }
    }

    /**
     * 商品列表第一次曝光 plan_id(trace_id)
     */
    private fun initFirstAction() {
        with(prodsDialog.getListRv()) {
            // First exposure also reports trace_id and pid_id, with a null sortId sent as 0.
            viewModel.getActionCollectGoodsListSimple<LiveProdNew>(layoutManager!!) {
                val firstIndex = it[0]
                val lastIndex = it[1]
                if (viewModel.actionCollectArrayOverStep(it, viewModel.dialogGoodsList)) {
                    val list = arrayListOf<SkuItem>()
                    //收集推荐商品数据
                    viewModel.dialogGoodsList.slice(firstIndex..lastIndex).forEach { item ->
                        list.add(SkuItem().apply {
                            sku_id = item.skuId
                            trace_id = item.traceId
                            pid_id = item.sortId.default("0").toInt()
                        })
                    }

                    val params = HashMap<String, Any?>()
                    params["pid_url"] = qtPidUrl
                    params["pid_pre"] = qtPidPre
                    params["live_room_id"] = liveId
                    params["sku_list"] = Gson().toJson(list)

                    QtTrackAgent.onEventObject(
                        mContext,
                        "lrp_sku_exp",
                        params,
                        PageEnum.live_room_page.toString()
                    )
                }
            }
        }
    }

    /**
     * 更新当前讲解商品弹窗
     */
    private fun updateIntroducePop(data: LiveProdNew) {
        // Fills the explained-product card from one product; its buttons capture this data, so
        // each update replaces both listeners.
        binding.tvIntroduceProdNameLive.text = data.goodsName.default()
        //商品排序
        binding.tvSortRecomment.text = data.sortId + " 讲解中"
        //商品图
        ImageUtil.showRoundPic(
            this, data.icon, binding.ivIntroduceProdLive, 0,
            R.drawable.live_prod_default, R.drawable.live_prod_default, R.drawable.live_prod_default
        )
        //商品价格币种符号与价格数据
        binding.tvIntroducePriceLive.text =
            if (data.addText.isNotNullOrEmpty()) data.addText else if (data.goodsType == "1") pricesSizeShow(
                data.groupSeckPrice, 14, 16, 14, R.color.common_f40f0f,
                R.color.common_f40f0f, R.color.common_f40f0f, true, true, true
            )
            else if (data.salesPrice.isNotNullOrEmpty()) {
                pricesSizeShow(
                    data.salesPrice!![0].price, 14, 16, 14, R.color.common_f40f0f,
                    R.color.common_f40f0f, R.color.common_f40f0f, true, true, true
                )
            } else ""
        //商品按钮
        if (data.stockStatus == "2" || data.addText.isNotNullOrEmpty()) {
            binding.tvIntroduceBuyLive.alpha = 0.2f
            binding.tvIntroduceBuyLive.isClickable = false
        } else {
            binding.tvIntroduceBuyLive.alpha = 1f
            binding.tvIntroduceBuyLive.isClickable = true
        }
        binding.tvIntroduceBuyLive.setOnClickListener {
            // A web URL opens a page; otherwise the spec picker opens unless stock status is "2".
            if (data.webUrl.isNullOrEmpty()) {
                if (data.stockStatus != "2") {
                    viewModel.skuDialog.openSkuDialog(
                        this@LiveDetailActivity,
                        if (data.skuNum.default("0").toInt() > 1) 1 else 0,
                        data.skuId,
                        "live", data.traceId, liveId, "", "", "", "", "", emptyList(),
                        AnimationUtils.loadAnimation(this, R.anim.common_popup_window_enter),
                        AnimationUtils.loadAnimation(this, R.anim.common_popup_window_exit),
                        callback = IntroducePopActionCallback(),
                        onConfirm = IntroducePopAddCartCallback(this@LiveDetailActivity),
                        onTotalSku = IntroducePopNoOpStringCallback,
                        onSelectSkuId = IntroducePopNoOpStringCallback,
                        onCancel = IntroducePopNoOpCallback
                    ).show()
                }
            } else {
                goWeb(data.webUrl.toString())
            }
        }
        // On Android, setOnClickListener marks a view clickable, so the disabled state is applied
        // again after it.
        binding.tvIntroduceBuyLive.isClickable = !(data.stockStatus == "2" || data.addText.isNotNullOrEmpty())
        //商品卡片
        binding.clIntroduceLive.setOnClickListener {
            if (data.webUrl.isNotNullOrEmpty()) {
                goWeb(data.webUrl.toString())
            } else {
                ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                    .withString("goodsId", data.skuId)
                    .withString("liveId", liveId)
                    .withString("traceId", data.traceId).navigation()
            }
        }
    }

    /**
     * A null polling time becomes "1800"; the running Timer keeps its old period until it is next
     * restarted.
     */
    private fun updateWithInfo() {
        defaultPollingTime = liveInfo.defaultPollingTime.default("1800").toLong()

        // Shown likes equal likes_count plus basic_likes_count, each "0" when null.
        likeCount.set(liveInfo.likes_count.default("0").toInt())
        baseLikeCount = liveInfo.basic_likes_count.default("0").toInt()

        flvUrl = liveInfo.play_url
        groupId = liveInfo.im_group_id

        // Playback starts only after flvUrl is set above.
        initLiveVideoView()
        updateLikeCount()
        binding.tvProdCountLive.text = liveInfo.sku_count
        prodsDialog.setDialogTitle("全部商品(${liveInfo.sku_count})")
        binding.tvTitleLive.text = liveInfo.name
        // 更新优惠券开关、抽奖开关
        liveInfo.lottery_info?.let {
            sendMessage = it.content
            luckyUrl = PlatformUtil.getH5DrawPath() + "live-lucky-draw?content=${it.content.default()}&game_id=${it.id}"
        }

        // A lottery or coupon id other than "0" shows its icon and records its version in the view
        // model.
        liveInfo.version?.lottery?.let {
            if (it.id.default("0") != "0") {
                viewModel.lotteryVersion = it.version
                binding.ivLucky.visible()
                binding.ivLuckyDelete.visible()
                isLucky = true
            }
        }

        liveInfo.version?.coupon?.let {
            if (it.id.default("0") != "0") {
                viewModel.couponVersion = it.version
                couponUrl = "${PlatformUtil.getH5CouponPath()}homePopupWindow/liveCouponPopup?couponId=${it.id}"
                binding.ivCoupon.visible()
                binding.ivCouponDelete.visible()
                isCoupon = true
            }
        }

        // Either branch ends in the imSignData observer, so IM starts only after groupId has been
        // set above.
        if (imSign.isEmpty()) {
            viewModel.getIMSign()
        } else {
            viewModel.imSignData.postValue(imSign)
        }

        // The recommended sku is preferred; the seckill group id is used only when the
        // recommendation is absent or "0".
        if (liveInfo.recommend_sku_id.default("0") != "0") {
            viewModel.getGoodsInfo(liveId, liveInfo.recommend_sku_id)
        } else if (liveInfo.sk_group_id.default("0") != "0") {
            viewModel.getGoodsInfo(liveId, liveInfo.sk_group_id)
        }
    }

    private fun initLiveVideoView() {
        mLivePlayer.setPlayListener(this)
        mLivePlayer.startLivePlay(flvUrl, 1)
    }

    /**
     * Hidden when the formatted text is empty or negative.
     */
    private fun updateLikeCount() {
        val count = likeCountFormat()
        if (count.isNotEmpty() && !(count.default("0").startsWith("-"))) {
            binding.tvLikeCountLive.text = count
            binding.tvLikeCountLive.visible()
        } else {
            binding.tvLikeCountLive.gone()
        }
    }

    /**
     * Focus and the keyboard are requested before the input bar shows; the bottom group and the
     * product card are hidden while typing.
     */
    private fun showInputMsgDialog() {
        binding.etMsgDiaInput.isFocusable = true
        binding.etMsgDiaInput.isCursorVisible = true
        binding.etMsgDiaInput.requestFocus()
        imm.showSoftInput(binding.etMsgDiaInput, 0)
        binding.flDiaInput.visible()
        binding.groupBottom.gone()
        binding.clIntroduceLive.invisible()
        isKeyboard = true
    }

    /**
     * Logged-in sends echo the line locally before the network call; logging-in or logged-out
     * states only show a toast.
     */
    private fun onTextSend(msg: String) {
        if (timManager != null) {
            when (timManager.loginStatus) {
                V2TIMManager.V2TIM_STATUS_LOGINED -> {
                    notifyMsg(
                        TCChatEntity(
                            getAnonymousNick(userName),
                            msg, MSG_TYPE_DANMAKU
                        )
                    )
                    val entity = CustomIMMessageEntity(mobile, MSG_TYPE_DANMAKU, msg)
                    timManager.sendGroupTextMessage(
                        JsonUtil.toJson(entity),
                        groupId,
                        V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                        object : V2TIMValueCallback<V2TIMMessage?> {
                            override fun onSuccess(message: V2TIMMessage?) {}
                            override fun onError(code: Int, desc: String) {
                                if (code == 10017) { //被禁言 更新ui禁言状态
                                    updateMute(true)
                                }
                            }
                        })
                }

                V2TIMManager.V2TIM_STATUS_LOGINING -> {
                    ToastUtils.showToast(this, "弹幕系统连接中，请稍后")
                }

                V2TIMManager.V2TIM_STATUS_LOGOUT -> {
                    ToastUtils.showToast(this, "检测到其他设备登录，弹幕服务已断开")
                }
            }

        } else {
            ToastUtils.showToast(this, "弹幕系统连接中，请稍后")
        }
    }

    /**
     * 模拟点赞动画特效 一次点赞300ms
     */
    private fun onAddLike(likeCount: Int) {
        // One heart and one like per step, 300 ms apart: a count of 3 fires at 0, 300 and 600 ms
        // and adds 3. Each call keeps its own remaining counter, so overlapping bursts interleave.
        if (likeCount <= 0) {
            return
        }
        var remaining = likeCount
        val step = object : Runnable {
            override fun run() {
                this@LiveDetailActivity.likeCount.addAndGet(1)
                updateLikeCount()
                binding.heartLayout.addFavor()
                remaining--
                if (remaining > 0) {
                    delayHandler.postDelayed(this, 300L)
                }
            }
        }
        delayHandler.postDelayed(step, 0L)
    }

    /**
     * Below 1000 the plain number is shown. Up to 9999 it is divided by 1000 and rounded half-up
     * to one decimal, so 1250 gives "1.3千" and 9990 gives "10.0千". From 10000 up CalcUtil formats
     * it.
     */
    private fun likeCountFormat(): String {
        val countNum = likeCount.get() + baseLikeCount
        return if (countNum < 1000) {
            countNum.toString()
        } else if (countNum < 10000) {
            val bigDecimalNum = BigDecimal(countNum / 1000.0)
            bigDecimalNum.setScale(1, BigDecimal.ROUND_HALF_UP).toDouble().toString() + "千"
        } else {
            CalcUtil.getPriceText(countNum.toString(), 1)
        }
    }

    /**
     * Web pages open in the shared WebActivity through ARouter.
     */
    private fun goWeb(url: String) {
        ARouter.getInstance().build("/main/WebActivity").withString("url", url).navigation()
    }

    /**
     * Delete buttons hide an icon and clear its flag; icon taps open a dialog only while the other
     * one is not showing.
     */
    private fun setLiveCoupon() {
        binding.ivCouponDelete.setOnClickListener {
            binding.ivCouponDelete.gone()
            binding.ivCoupon.gone()
            isCoupon = false
        }

        binding.ivCoupon.setOnClickListener {
            if (luckyDialog?.isShowing != true) {
                couponDialogPop(true)
            }
        }

        binding.ivLuckyDelete.setOnClickListener {
            binding.ivLuckyDelete.gone()
            binding.ivLucky.gone()
            isLucky = false
        }

        binding.ivLucky.setOnClickListener {
            if (couponDialog?.isShowing != true) {
                luckyDialogPop(true)
            }
        }
    }

    /**
     * 优惠券弹窗 dialog展示
     */
    private fun couponDialogPop(isTrigger: Boolean) {
        // Cutting at indexOf("isTrigger") - 1 also removes the separator before it:
        // "…couponId=5&isTrigger=true" becomes "…couponId=5", then "&isTrigger=false" is added.
        if (couponUrl.contains("isTrigger")) {
            couponUrl = couponUrl.substring(0, couponUrl.indexOf("isTrigger") - 1) //去掉 isTrigger 设置参数
        }
        couponUrl += "&isTrigger=$isTrigger"

        // A showing coupon dialog is closed, and a new one is built on every call.
        couponDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        val dialog = LiveCouponDialog(this, R.style.IOSDialog, couponUrl, 1, liveLoopInfoEntity)
        dialog.setOnDismissListener {
            binding.ivCoupon.visible()
            binding.ivCouponDelete.visible()
            dialog.dismiss()
        }
        dialog.setOnDismissListener(object : LiveCouponDialog.OnDismissListener {
            override fun onSend() {}
            override fun onDismiss() {
                binding.ivCoupon.visible()
                binding.ivCouponDelete.visible()
                dialog.dismiss()
            }
        })
        // Both dialogs get the same session code and view model.
        dialog.setSessionCode(sessionCode)
        dialog.setViewModel(viewModel)
        couponDialog = dialog
        dialog.showDialog()
    }

    /**
     * 抽奖弹窗 dialog展示
     */
    private fun luckyDialogPop(isTrigger: Boolean) {
        // Same query-parameter stripping as couponDialogPop, applied to the lottery URL.
        if (luckyUrl.contains("isTrigger")) {
            luckyUrl = luckyUrl.substring(0, luckyUrl.indexOf("isTrigger") - 1) //去掉 isTrigger 设置参数
        }
        luckyUrl += "&isTrigger=$isTrigger"

        luckyDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        val dialog = LiveCouponDialog(this, R.style.IOSDialog, luckyUrl, 2, liveLoopInfoEntity)
        dialog.setOnDismissListener {
            binding.ivLucky.visible()
            binding.ivLuckyDelete.visible()
            dialog.dismiss()
        }
        dialog.setOnDismissListener(object : LiveCouponDialog.OnDismissListener {
            // Sends the lottery content as a chat line, echoed locally first; unlike onTextSend,
            // this does not check IM login status.
            override fun onSend() {
                //发送弹幕
                sendMessage = liveLoopInfoEntity.lottery?.content ?: ""
                notifyMsg(
                    TCChatEntity(
                        getAnonymousNick(userName),
                        sendMessage, MSG_TYPE_DANMAKU
                    )
                )
                val entity = CustomIMMessageEntity(mobile, MSG_TYPE_DANMAKU, sendMessage)
                timManager.sendGroupTextMessage(JsonUtil.toJson(entity),
                    groupId,
                    V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                    SendLuckyMessageCallback(this@LiveDetailActivity))
            }

            override fun onDismiss() {
                binding.ivLucky.visible()
                binding.ivLuckyDelete.visible()
                dialog.dismiss()
            }
        })

        dialog.setSessionCode(sessionCode)
        dialog.setViewModel(viewModel)
        luckyDialog = dialog
        dialog.showDialog()
    }

    /**
     * Empty gives "**", one character gives "A**", longer names keep the first and last character,
     * e.g. "Alice" gives "A**e".
     */
    private fun getAnonymousNick(nick: String): String {
        if (TextUtils.isEmpty(nick)) {
            return "**"
        }
        val length = nick.length
        return when {
            length <= 1 -> nick + "**"
            else -> nick[0].toString() + "**" + nick[length - 1]
        }
    }

    /**
     * Muting restyles the chat entry, closes the input bar and pops the mute notice; unmuting
     * restores the style and hides the notice.
     */
    internal fun updateMute(muted: Boolean) {
        if (muted) {
            binding.dtvDanmakuLive.setDrawablesIcon(20, 20, 2, R.drawable.live_mute, 2)
            binding.dtvDanmakuLive.setBackgroundResource(R.drawable.live_bg_corners_28dp_solid_66a0a0a0)
            binding.dtvDanmakuLive.text = "您已被禁言"
            binding.dtvDanmakuLive.setTextColorEx(R.color.live_color_b2b2b2)
            imm.showSoftInput(binding.etMsgDiaInput, InputMethodManager.SHOW_FORCED)
            imm.hideSoftInputFromWindow(binding.etMsgDiaInput.windowToken, 0)
            binding.flDiaInput.gone()
            binding.tvMuteLive.startAnimation(showMuteMsgAnimationSet)
        } else {
            binding.dtvDanmakuLive.setDrawablesIcon(20, 20, 2, 0, 2)
            binding.dtvDanmakuLive.setBackgroundResource(R.drawable.live_bg_corners_100dp_solid_66010101)
            binding.dtvDanmakuLive.text = "快来聊两句"
            binding.dtvDanmakuLive.setTextColorEx(R.color.live_color_cccccc)
            binding.tvMuteLive.gone()
        }
        // A disabled entry view ignores taps, so a muted user can't open the input bar.
        binding.dtvDanmakuLive.isEnabled = !muted
    }

    /**
     * When the list exceeds 500 entries, everything matching the first 100 positions is removed
     * before adding, then the whole adapter is redrawn.
     */
    private fun notifyMsg(entity: TCChatEntity) {
        if (mArrayListChatEntity.size > 500) {
            val list = mArrayListChatEntity.subList(0, 100).toMutableList()
            mArrayListChatEntity.removeAll(list.toSet())
        }
        mArrayListChatEntity.add(entity)
        mChatMsgListAdapter.notifyDataSetChanged()
    }

    override fun createViewModel() = LiveDetailViewModel()

    /**
     * Group products are identified by groupId, and single products by skuId when groupId is null
     * or "0".
     */
    private fun sendRequestIntroduceMsg(skuData: LiveProdNew) {
        if (checkIMStatus()) {
            //根据是否存在组商品选择，
            val code = if (skuData.groupId.default("0") == "0") skuData.skuId else skuData.groupId
            timManager.sendGroupTextMessage(JsonUtil.toJson(CustomIMMessageEntity(mobile, MSG_TYPE_REQUEST_INTRODUCE,
                code.toString())), groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                RequestIntroduceMessageCallback()
            )
        }
    }

    /**
     * Sent on every add-cart result with empty content; receivers show the masked sender name.
     */
    private fun sendOrderMsg() {
        timManager.sendGroupTextMessage(JsonUtil.toJson(CustomIMMessageEntity(mobile, MSG_TYPE_ORDER,
            "")), groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, OrderMessageCallback())
    }

    /**
     * Called from MyHandler with the batched tap count; skipped, with a toast, when not logged in.
     */
    private fun sendLikeMsg(clickCount: Int) {
        if (checkIMStatus()) {
            timManager.sendGroupTextMessage(JsonUtil.toJson(CustomIMMessageEntity(mobile, MSG_TYPE_LIKE,
                clickCount.toString())), groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, LikeMessageCallback())
        }
    }

    /**
     * Shows a toast whenever it returns false, so callers need no message of their own.
     */
    private fun checkIMStatus(): Boolean {
        if (timManager.loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED) {
            return true
        }
        ToastUtils.showToast(this, "尚未连接到弹幕系统")
        return false
    }

    /**
     * No active network, or an unavailable one, returns false.
     */
    private fun isNetworkConnected(): Boolean {
        val mConnectivityManager: ConnectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val mNetworkInfo: NetworkInfo? = mConnectivityManager.activeNetworkInfo
        return mNetworkInfo?.isAvailable ?: false
    }

    /**
     * Start events clear the status view and mark the live as active. On disconnect or end, a
     * working network means the stream itself stopped, so the player stops and the end screen
     * shows once; without a network only a toast appears.
     */
    override fun onPlayEvent(event: Int, param: Bundle) {
        when (event) {
            1001, 2001, TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {//视频播放开始
                binding.ivStatusLive.gone()
                binding.tvStatusLive.text = ""
                binding.txVideoLive.visible()
                liveActive = true
            }
            TXLiveConstants.PLAY_ERR_NET_DISCONNECT, TXLiveConstants.PLAY_EVT_PLAY_END -> {
                //网络断连,且经多次重连亦不能恢复,更多重试请自行重启播放
                if (isNetworkConnected()) {//服务断开
                    mLivePlayer.stopPlay(true)
                    binding.txVideoLive.gone()
                    if (liveActive) {
                        ImageUtil.showPic(this, R.drawable.live_end, binding.ivStatusLive)
                        binding.ivStatusLive.visible()
                        binding.tvStatusLive.text = "主播离开了，下次再约吧~"
                        liveActive = false
                    }
                } else {//网络连接中断
                    ToastUtils.showToast(this, "网络连接中断")
                }
            }
        }
    }

    /**
     * The first status with VIDEO_BITRATE above 3 sets immediateTime to 0 and restarts the Timer,
     * so the next poll runs at once; the loop-info observer then restores a nonzero delay.
     */
    override fun onNetStatus(status: Bundle) {
        if (status.get("VIDEO_BITRATE").toString().default("0").toInt() > 3 && isNet) {
            isNet = false
            immediateTime = 0 // 立即开始轮询
            timer?.cancel()
            timer?.purge()
            timer = null
            initCouponLottery()
        }
    }

    /**
     * Teardown runs before super.onDestroy while the binding is still usable.
     */
    override fun onDestroy() {
        close()
        super.onDestroy()
    }

    /**
     * Leaves the group and logs out, stops playback and destroys the video view, then cancels the
     * Timer, clears handler work and unregisters the IM and phone listeners.
     */
    private fun close() {
        if (timManager != null) {
            timManager.quitGroup(groupId, ExitImDanmakuCallback())
            //登出 IM
            timManager.logout(LogoutImCallback())
            //停止播放
            mLivePlayer.stopPlay(true)
            //销毁view
            binding.txVideoLive.onDestroy()
            imSign = ""
            timer?.cancel()
            delayHandler.removeCallbacksAndMessages(null)
            msgListener?.let { timManager.removeSimpleMsgListener(it) }
            imSdkListener?.let { V2TIMManager.getInstance().removeIMSDKListener(it) }
            (applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).listen(mPhoneListener, PhoneStateListener.LISTEN_NONE)
        }
    }

    /**
     * A ScaleAnimation that also moves the chat list's bottom margin each frame and sets its own
     * alpha.
     */
    inner class LiveScaleAnimation(
        newFromX: Float, newToX: Float,
        newFromY: Float, newToY: Float,
        newPivotXType: Int, newPivotXValue: Float,
        newPivotYType: Int, newPivotYValue: Float,
        var activityWeakReference: WeakReference<LiveDetailActivity>? = null,
        var baseMargin: Int = 0,
        var factorMargin: Int = 0,
        var isShow: Boolean = true,
    ) : ScaleAnimation(
        newFromX, newToX, newFromY, newToY, newPivotXType, newPivotXValue, newPivotYType, newPivotYValue,
    ) {

        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // time is show progress: it rises for a show and falls for a hide, so one margin
            // formula serves both directions.
            var time = if (isShow) interpolatedTime else 1 - interpolatedTime
            super.applyTransformation(interpolatedTime, t)

            // The chat list sits in a ConstraintLayout; writing the params back makes the new
            // margin take effect.
            val layoutParams = activityWeakReference?.get()?.binding?.listImMsgLive?.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.bottomMargin = baseMargin + (factorMargin * time).toInt()
            activityWeakReference?.get()?.binding?.listImMsgLive?.layoutParams = layoutParams

            // A show fades in during the first 20% of progress, e.g. progress 0.1 gives alpha 0.5,
            // then stays opaque.
            if (isShow) {
                if (time < 0.2f) {
                    t.alpha = time / 0.2f
                } else {
                    t.alpha = 1f
                }
            } else {
                if (time < 0.8f) {
                    t.alpha = 1f
                } else {
                    t.alpha = .99999994f
                }
            }
        }
    }

    /**
     * Handles every message the same way, whatever its what: takes and zeroes the tap count,
     * reports it to the view model and sends it to the group. The count is 1 if the activity is
     * gone.
     */
    class MyHandler(var weakReference: WeakReference<LiveDetailActivity>) : Handler() {
        override fun handleMessage(msg: Message) {
            var quickCount = weakReference.get()?.quickClickTime?.getAndSet(0) ?: 1

            weakReference.get()?.viewModel?.postLiveClickLike(weakReference.get()?.liveId!!, quickCount)
            weakReference.get()?.sendLikeMsg(quickCount)
        }
    }

    private class TXPhoneStateListener(player: TXLivePlayer) : PhoneStateListener() {
        var mPlayer: WeakReference<TXLivePlayer> = WeakReference<TXLivePlayer>(player)

        /**
         * Pauses the stream while a call rings or is active, and calls resume when the line goes
         * idle. The player is held weakly so this listener, registered with the system service,
         * does not keep it alive.
         */
        override fun onCallStateChanged(state: Int, phoneNumber: String) {
            super.onCallStateChanged(state, phoneNumber)
            val player = mPlayer.get()
            when (state) {
                TelephonyManager.CALL_STATE_IDLE -> if (player != null) {
                    player.resume()
                }
                TelephonyManager.CALL_STATE_OFFHOOK, TelephonyManager.CALL_STATE_RINGING -> if (player != null) {
                    player.pause()
                }
            }
        }
    }


    /**
     * The MSG_TYPE values are the type field of the IM JSON, shared by what this screen sends and
     * what it parses; CODE_ON_LIKE identifies the delayed like flush.
     */
    companion object {
        const val CODE_ON_LIKE = 1001
        const val MSG_TYPE_DANMAKU = 1 // 弹幕消息
        const val MSG_TYPE_LIKE = 2 // 点赞消息
        const val MSG_TYPE_REQUEST_INTRODUCE = 3 // 请求讲解消息
        const val MSG_TYPE_ORDER = 4 // 下单
        const val MSG_TYPE_UPDATE_INTRODUCE = 5 // 更新讲解商品信息
        /**
         * Carries a new base like count that onFakeLike applies.
         */
        const val MSG_TYPE_UPDATE_BASE_LIKE = 6
        const val MSG_TYPE_MUTE = 7 // 禁言
        const val MSG_TYPE_MUTE_CANCEL = 8 // 解除禁言
        const val MSG_TYPE_COUPON = 9 //优惠券
        const val MSG_TYPE_LUCKY_DRAW = 10 //抽奖
    }
}
