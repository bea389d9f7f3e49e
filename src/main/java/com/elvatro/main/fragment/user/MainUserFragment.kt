/*
 * Builds the user's "my" page. On every resume the fragment asks the view model for profile, order
 * counts, unread count and shuttle info, and it asks for recommended goods on start and on each
 * load-more. Observers set up in createObserver render each reply into the binding. Profile data
 * fills the header, the asset tiles, the tool grid, the behavior shortcuts, two ad banners and the
 * deposit card, and it is also written to the cache API. Most clicks send an "mp_button" event
 * through qtBurialPoint, then route through an ARouter path or jumpHanlder; countDownTimer is the
 * only timer and onDestroyView cancels it.
 */
package com.elvatro.main.fragment.user

import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.R
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.entity.SkuItems
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.default
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.RedPacketFloatView
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.bean.cart.CartRecommendBean
import com.elvatro.library_multiple_layout.recommendgoods.SearchRecommendGoods
import com.elvatro.main.adapter.DepositListMoreGoodsAdapter
import com.elvatro.main.adapter.MainUserCommonToolsAdapter
import com.elvatro.main.databinding.MainFragmentMainUserBinding
import com.elvatro.main.entity.MyInfoEntity
import com.elvatro.main.viewmodel.user.MainUserFragmentViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

/**
 * Generic arguments tie the layout binding to MainUserFragmentViewModel; binding and viewModel
 * used throughout are typed by them.
 */
class MainUserFragment :
    ElvaTroMVVMFragment<MainFragmentMainUserBinding, MainUserFragmentViewModel>() {
    /**
     * A fresh view model is returned each time the base asks for one.
     */
    override fun createViewModel() = MainUserFragmentViewModel()

    companion object {
        // Stores param1 in the arguments bundle under the key "test"; arguments set this way are
        // kept by the framework when the fragment is re-created, unlike constructor parameters.
        fun newInstance(param1: String): MainUserFragment {
            val fragment = MainUserFragment()
            val args = Bundle()
            args.putString("test", param1)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Owns the recommendation RecyclerView; it stays null until initialize creates it, which is
     * why the observer calls it with ?.
     */
    var searchRecommendGoods: SearchRecommendGoods? = null

    /**创建样式代码*/
    override fun initialize(savedInstanceState: Bundle?) {
        setQTPageCode(PageEnum.my_page.toString())
        binding.viewMyMoneyShoppingGold.tvMoneyTabName.text = "购物金"
        binding.viewMyMoneyGoldCoin.tvMoneyTabName.text = "金币"
        binding.viewMyMoneyCoupon.tvMoneyTabName.text = "优惠券"
        binding.viewMyMoneyIntegral.tvMoneyTabName.text = "积分"

        // On every scroll the compact name tvScrollName appears once tvMyName's top edge is no
        // longer exactly at its local top, as isVisibleLocal with judgeAll true demands a visible
        // top of 0.
        binding.csl.setOnVerticalScrollChangeListener { _, _, _, _ ->
            binding.tvScrollName.visible(!isVisibleLocal(binding.tvMyName, true))
        }
        // init must bind rvRecommend before the recommendation observer calls setData.
        searchRecommendGoods = SearchRecommendGoods().apply { init(binding.rvRecommend) }
        // true asks for the first page; the load-more listener passes false to request the next
        // one.
        viewModel.getRecommend(true)
        binding.smartRecommend.setOnLoadMoreListener {
            viewModel.getRecommend(false)
        }
        initClick()
        createObserver()
    }

    fun createObserver() {
        // Each emission ends the SmartRefresh state that matches it: a first empty page or a
        // refresh ends the refresh, a page with hasMore false ends load-more with the no-more-data
        // footer, and any other page ends a normal load-more.
        viewModel.recommendBeanListLiveData.observe(this) {
            if (it.isFirstEmpty) binding.smartRecommend.finishRefresh()
            else if (it.isRefresh) binding.smartRecommend.finishRefresh()
            else if (!it.hasMore) binding.smartRecommend.finishLoadMoreWithNoMoreData()
            else binding.smartRecommend.finishLoadMore()
            // The whole viewModel.recommendList is handed over on each emission, together with the
            // sku dialog, the "my" source label and the pid values used for tracking.
            searchRecommendGoods?.setData(
                viewModel.recommendList,
                mActivity,
                viewModel.skuDialog,
                "my",
                qtPidUrl, qtPidPre
            )
            // Exposure is reported only for non-refresh emissions; recommendGoodsExposure also
            // returns early when recommendListExposure is null or empty.
            if (!it.isRefresh) {
                recommendGoodsExposure()
            }
        }

        // A successful profile reply first renders the page, then writes fields to the cache, then
        // rebuilds the tool grid from nav; unsuccessful replies change nothing.
        viewModel.liveData.observe(this) {
            if (it.isSuccess) {
                logged(it)
                chcheBean(it)
                // With no nav entries both the grid and its title are hidden.
                if (it.nav.size == 0) {
                    binding.rvMyTools.gone()
                    binding.tvMyTools.gone()
                } else {
                    binding.rvMyTools.visible()
                    binding.tvMyTools.visible()
                    // A new four-column layout manager and adapter are created on every successful
                    // reply, and the adapter is kept in the adapter field.
                    val manager = GridLayoutManager(context, 4)
                    binding.rvMyTools.layoutManager = manager
                    adapter = MainUserCommonToolsAdapter(it.nav)
                    binding.rvMyTools.adapter = adapter
                    // position indexes the same it.nav list the adapter was built from, so the
                    // tracked name and the jump target belong to the tapped cell.
                    adapter?.setOnItemClickListener { _, _, position ->
                        qtBurialPoint(it.nav[position].name)
                        jumpOtherActivity(it.nav[position])
                    }
                }
            }
        }

        // Order counts feed the three status shortcuts; after an unsuccessful reply the previous
        // numbers stay on screen.
        viewModel.liveDatas.observe(this) {
            if (it.isSuccess) {
                binding.viewMyOrderPayment.setNumText(it.payment)//待付款订单数
                binding.viewMyOrderSendGoods.setNumText(it.delivery)//待发货订单数
                binding.viewMyOrderTakeGoods.setNumText(it.signature)//待收货订单数
            }
        }
        // The unread count is applied to the message entry without any success check.
        viewModel.liveDataCount.observe(this){
            binding.viewMessageCenters.setNumText(it)//消息中心未读数
        }

        //时光飞梭
        viewModel.shuttleInfoLiveData.observe(this) {
            // shuttleStatus "1" is saved as the time-travel flag before the host's watermark is
            // redrawn; the type check lets hosts of another type skip the redraw.
            CacheUtil.saveIsTimeTravel(TextUtils.equals(it.shuttleStatus, "1"))
            if (mActivity is ElvaTroMVVMActivity<*, *>) {
                (mActivity as ElvaTroMVVMActivity<*, *>).showWaterMark()
            }
            // isShow "1" shows the time-travel entry with tipsWord; any other value hides it.
            if (TextUtils.equals(it.isShow, "1")) {
                binding.clTimeTravel.visible()
                binding.tvTimeTravel.text = it.tipsWord

                // The click handler is built once per emission from this reply and the fragment,
                // and it is invoked from the dialog's success callback.
                val agreementClick = MainUserFragmentAgreementClick(it, this)
                binding.clTimeTravel.clickNoRepeat {
                    // On confirm the shuttle's page (jumpAgreementUrl) opens. On cancel, shuttle
                    // info is requested again.
                    TimeTravelNewTipDialog.showDialog(mActivity, "切换后无法查看真实价格，是否确认切换？", success = {
                        agreementClick(it)
                    }, cancel = {
                        viewModel.getShuttleInfo()
                    })
                }
            } else binding.clTimeTravel.gone()
        }
    }

    /**
     * Reads the view's visible rectangle in its own coordinates; a top of 0 means the top edge is
     * on screen. For example, tvMyName scrolled 10 px under the edge gives rect.top 10, so
     * judgeAll true returns false while judgeAll false still returns true.
     */
    fun isVisibleLocal(target: View, judgeAll: Boolean): Boolean {
        val rect = Rect()
        target.getLocalVisibleRect(rect)
        return if (judgeAll) rect.top == 0 else rect.top >= 0
    }

    /**
     * Tool grid adapter, replaced on each successful profile reply.
     */
    var adapter: MainUserCommonToolsAdapter? = null

    /**
     * Static routes for the avatar, settings, messages and order shortcuts, each tracked before
     * navigating. OrderListActivity receives index 0 for all orders, 1 for pending payment, 2 for
     * pending shipment and 3 for pending receipt.
     */
    fun initClick() {
        binding.ivMyPic.clickNoRepeat {
            qtBurialPoint("基本信息")
            ARouter.getInstance().build("/user/UserBasicInformationActivity").navigation()
        }
        binding.viewSetUps.clickNoRepeat {
            qtBurialPoint("设置")
            ARouter.getInstance().build("/user/UserSetUpActivity").navigation()
        }
        binding.viewMessageCenters.clickNoRepeat {
            qtBurialPoint("消息")
            ARouter.getInstance().build("/message/MessageCenterActivity").navigation()
        }
        binding.viewMyOrderAfterGoods.setOnClickListener {
            qtBurialPoint("退款/售后")
            ARouter.getInstance().build("/order/ServiceListActivity").navigation()
        }
        binding.viewMyOrderPayment.clickNoRepeat {
            qtBurialPoint("待付款")
            ARouter.getInstance().build("/order/OrderListActivity").withInt("index", 1).navigation()
        }
        binding.viewMyOrderSendGoods.clickNoRepeat {
            qtBurialPoint("待发货")
            ARouter.getInstance().build("/order/OrderListActivity").withInt("index", 2).navigation()
        }
        binding.viewMyOrderTakeGoods.clickNoRepeat {
            qtBurialPoint("待收货")
            ARouter.getInstance().build("/order/OrderListActivity").withInt("index", 3).navigation()
        }
        binding.viewMyOrderAllOrders.clickNoRepeat {
            qtBurialPoint("全部订单")
            ARouter.getInstance().build("/order/OrderListActivity").withInt("index", 0).navigation()
        }
        binding.tvMyName.setOnClickListener {

        }
        // After a finger lift on the scroll view, the handler waits 200 ms and saves notice data
        // only if the fragment is still at least STARTED, so a lift made just before leaving the
        // page saves nothing.
        binding.csl.setOnMotionEventActionUpListener {
            loadingDelay(200L) {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    viewModel.saveNewNoticeData()
                }
            }
        }
    }

    /**
     * Builds one SkuItems per exposed recommendation, holding its index in recommendListExposure
     * and the current page. The list is serialized with Gson and sent as "mp_rec_sku_exp"; every
     * entry must be a CartRecommendBean for the cast to succeed.
     */
    fun recommendGoodsExposure() {
        if (viewModel.recommendListExposure.isNotNullOrEmpty()) {
            val list = arrayListOf<SkuItems>()
            viewModel.recommendListExposure.forEachIndexed { index, any ->
                any as CartRecommendBean
                list.add(SkuItems(any.skuId, any.traceId, index, viewModel.page))
            }
            val map = hashMapOf<String, Any>()
            map["pid_url"] = qtPidUrl
            map["pid_pre"] = qtPidPre
            map["sku_list"] = Gson().toJson(list)
            QtTrackAgent.onEventObject(
                mContext,
                "mp_rec_sku_exp",
                map,
                PageEnum.my_page.toString()
            )
            // Clears the view model's first-recommend flag after a batch has been reported.
            viewModel.setFirstRecommend(false)
        }
    }

    /**
     * Each return to the page requests profile, order counts, unread count and shuttle info again;
     * the replies come back through the observers set up in createObserver.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserInfor()
        viewModel.getOrderCount()
        viewModel.getUnReadCount()
        viewModel.getShuttleInfo()
    }

    /**缓存bean*/
    fun chcheBean(myInfoEntity: MyInfoEntity) {
        /**缓存用户手机号*/
        ElvaTroApi.getCacheApi().saveUserPhoneNumber(myInfoEntity.mobile)
        /**缓存用户头像地址*/
        ElvaTroApi.getCacheApi().saveUserAvatar(myInfoEntity.avatar)
        //缓存会员id
        ElvaTroApi.getCacheApi().saveUserStore(myInfoEntity.store)
        //缓存会员角色
        if (myInfoEntity.roleName.INTENTOFFLINESALESMAN.isNullOrEmpty() && myInfoEntity.roleName.MEMBER.isNotNullOrEmpty()) {
            // Reached when INTENTOFFLINESALESMAN is empty and MEMBER is set, so MEMBER alone is
            // saved; if MEMBER is empty, neither branch saves a role on this call.
            ElvaTroApi.getCacheApi().saveUserMember(myInfoEntity.roleName.MEMBER)
        } else if (myInfoEntity.roleName.INTENTOFFLINESALESMAN.isNotNullOrEmpty() &&
            myInfoEntity.roleName.MEMBER.isNotNullOrEmpty()
        ) {
            // Both roles set: they are saved joined by a slash, e.g. "A" and "B" give "A/B".
            ElvaTroApi.getCacheApi()
                .saveUserMember(myInfoEntity.roleName.INTENTOFFLINESALESMAN + "/" + myInfoEntity.roleName.MEMBER)
        }
        //缓存会员/游客名称
        ElvaTroApi.getCacheApi().saveUserName(myInfoEntity.userName)
        //是否是公司员工
        ElvaTroApi.getCacheApi().saveIsEmployee(myInfoEntity.isEmployee)
        // trueName is cached next to userName; the exclusive flag below is true when identity
        // contains "PREMIUM".
        ElvaTroApi.getCacheApi().saveTrueName(myInfoEntity.trueName)

        //缓存销售bd联系电话
        ElvaTroApi.getCacheApi().saveSaleBdPhone(myInfoEntity.bdMobile)
        //是否 独享
        CacheUtil.setExclusiveEnjoyment(myInfoEntity.identity.contains("PREMIUM"))
    }

    /**渲染页面*/
    fun logged(myInforEntity: MyInfoEntity) {
        //用户账号余额
        viewModel.mBalance = myInforEntity.money
        // Loads the avatar as a circle into ivMyPic, with user_head given for all three drawable
        // arguments.
        ElvaTroApi.getImageApi().showCirclePic(
            mActivity,
            myInforEntity.avatar,
            binding.ivMyPic,
            R.drawable.user_head,
            R.drawable.user_head,
            R.drawable.user_head
        )
        // The header name and the compact scroll name both show userName, falling back to
        // maskMobile when the name is null or empty.
        if (myInforEntity.userName.isNotNullOrEmpty()) {
            binding.tvMyName.text = myInforEntity.userName
            binding.tvScrollName.text = myInforEntity.userName
        } else {
            binding.tvMyName.text = myInforEntity.maskMobile
            binding.tvScrollName.text = myInforEntity.maskMobile
        }
        ElvaTroApi.getImageApi().showPic(mActivity, myInforEntity.customerIcon, binding.ivMyType)
        // There are three layouts for the exclusive-service row. With bdMobile and callUs both
        // set, the BD-and-service group shows. With only callUs set, the service-only group shows.
        // Any other case, including bdMobile without callUs, hides the row.
        if (myInforEntity.bdMobile.isNotNullOrEmpty() && myInforEntity.callUs.isNotNullOrEmpty()) {
            binding.viewMyExclusives.visible(true)
            binding.groupService.visible(false)
            binding.groupServiceAndBd.visible(true)
            binding.tvBd.text = myInforEntity.identityBD.name
            ElvaTroApi.getImageApi()
                .showPic(mActivity, myInforEntity.identityBD.imgUrl, binding.ivBd)
            binding.tvCustomer.text = myInforEntity.identityKF.name
            ElvaTroApi.getImageApi()
                .showPic(mActivity, myInforEntity.identityKF.imgUrl, binding.ivCustomer)
            // Tapping the BD name opens the contact dialog with bdMobile; tapping the service name
            // follows callUs.
            binding.tvBd.clickNoRepeat {
                BaseDialog.contactCustomerServiceDialog(mActivity, myInforEntity.bdMobile)
            }
            binding.tvCustomer.clickNoRepeat {
                qtBurialPoint("我的专属客服")
                myInforEntity.callUs.jumpHanlder(mActivity)
            }
        } else {
            if (myInforEntity.bdMobile.isNullOrEmpty() && myInforEntity.callUs.isNotNullOrEmpty()) {
                binding.viewMyExclusives.visible(true)
                binding.groupService.visible(true)
                binding.groupServiceAndBd.visible(false)
                binding.tvService.text = myInforEntity.identityKF.name
                ElvaTroApi.getImageApi()
                    .showPic(mActivity, myInforEntity.identityKF.imgUrl, binding.ivService)
                // In the service-only layout the whole row is clickable rather than a single text
                // view.
                binding.viewMyExclusives.setOnClickListener {
                    qtBurialPoint("我的专属客服")
                    myInforEntity.callUs.jumpHanlder(mActivity)
                }
            } else binding.viewMyExclusives.visible(false)

        }

        // Shopping gold, coins and points pass an extra argument 2 to getUserPageWPlus; the coupon
        // count uses the one-argument form.
        binding.viewMyMoneyShoppingGold.tvMoneyNumber.text = CalcUtil.getUserPageWPlus(myInforEntity.buyBalance, 2)
        // Each tile's click looks up its target in assets by tag: buy_balance, coin, coupon or
        // credit.
        binding.viewMyMoneyShoppingGold.root.clickNoRepeat{
            myAssets("buy_balance",myInforEntity.assets,"购物金")
        }
        binding.viewMyMoneyGoldCoin.tvMoneyNumber.text = CalcUtil.getUserPageWPlus(myInforEntity.virtualMoney, 2)
        binding.viewMyMoneyGoldCoin.root.clickNoRepeat{
            myAssets("coin",myInforEntity.assets,"金币")
        }
        binding.viewMyMoneyCoupon.tvMoneyNumber.text = CalcUtil.getUserPageWPlus(myInforEntity.couponCount)
        binding.viewMyMoneyCoupon.root.clickNoRepeat{
            myAssets("coupon",myInforEntity.assets,"优惠券")
        }
        binding.viewMyMoneyIntegral.tvMoneyNumber.text = CalcUtil.getUserPageWPlus(myInforEntity.point, 2)
        binding.viewMyMoneyIntegral.root.clickNoRepeat{
            myAssets("credit",myInforEntity.assets,"积分")
        }

        // viewModel.mBalance is read when the click happens and is passed on as a string.
        binding.viewMyMoneyMyBalance.setOnClickListener {
            qtBurialPoint("我的余额")
            ARouter.getInstance().build("/user/UserMyBalanceActivity").withString("mBalance", viewModel.mBalance.toString()).navigation()
        }

        // Once the list is non-empty, indices 0, 1 and 2 are read when present. Their order
        // decides which text view each one fills.
        if (myInforEntity.behavior.size > 0) {
            myInforEntity.behavior.get(0).apply {
                // All three behavior entries get the same 24 dp URL icon tag before the tag is
                // added; they differ only in the text view they fill.
                val config = TagConfig(Type.URL)
                config.imageUrl = icon//图片地址
                config.drawableZoomType = 1//图片伸缩
                config.imageWidth = CalcUtil.dp2px(24.toFloat())//图片设置宽度
                config.imageHeight = CalcUtil.dp2px(24.toFloat())//图片设置高度
                binding.tvMyCollection.text = name
                binding.tvMyCollection.addTag(config)
                binding.tvMyCollection.clickNoRepeat {
                    // tag selects the route in openNextActivity, and name becomes the tracked
                    // button name.
                    openNextActivity(tag, name)
                }
            }
            myInforEntity.behavior.getOrNull(1)?.apply {
                val config = TagConfig(Type.URL)
                config.imageUrl = icon//图片地址
                config.drawableZoomType = 1//图片伸缩
                config.imageWidth = CalcUtil.dp2px(24.toFloat())//图片设置宽度
                config.imageHeight = CalcUtil.dp2px(24.toFloat())//图片设置高度
                binding.tvMyAttentionShop.text = name
                binding.tvMyAttentionShop.addTag(config)
                binding.tvMyAttentionShop.clickNoRepeat {
                    openNextActivity(tag, name)
                }
            }
            myInforEntity.behavior.getOrNull(2)?.apply {
                val config = TagConfig(Type.URL)
                config.imageUrl = icon//图片地址
                config.drawableZoomType = 1//图片伸缩
                config.imageWidth = CalcUtil.dp2px(24.toFloat())//图片设置宽度
                config.imageHeight = CalcUtil.dp2px(24.toFloat())//图片设置高度
                binding.tvMyBrowseRecords.text = name
                binding.tvMyBrowseRecords.addTag(config)
                binding.tvMyBrowseRecords.clickNoRepeat {
                    openNextActivity(tag, name)
                }
            }
        }

        // The top banner shows only when positionOne has items, and it auto-loops only with more
        // than one image, so a single ad stays still.
        if (myInforEntity.carouselList.positionOne.isNotNullOrEmpty()) {
            binding.bannerAdTop.visible()
            val imageUrls =
                ArrayList<String>()
            imageUrls.clear()
            //增加广告轮播条目
            for (one in myInforEntity.carouselList.positionOne) {
                imageUrls.add(one.imageUrl)
            }
            // A new adapter and RectangleIndicator are attached on every profile reply;
            // addBannerLifecycleObserver ties the banner's playback to this fragment's lifecycle.
            binding.bannerAdTop.setAdapter(object : BannerImageAdapter<String>(imageUrls) {
                override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                    ElvaTroApi.getImageApi().showPic(mActivity, data, holder.imageView)
                }
            }).addBannerLifecycleObserver(this).setIndicator(
                RectangleIndicator(
                    mActivity
                )
            )
            if (imageUrls.size > 1) binding.bannerAdTop.isAutoLoop(true)
            else binding.bannerAdTop.isAutoLoop(false)
            // The click index maps back into positionOne because imageUrls was filled in the same order.
            binding.bannerAdTop.adapter.setOnBannerListener { _, i -> myInforEntity.carouselList.positionOne[i].jumpUrl.jumpHanlder(mActivity) }
        } else binding.bannerAdTop.visible(false)
        // The bottom banner repeats the top-banner logic with positionSecond.
        if (myInforEntity.carouselList.positionSecond.isNotNullOrEmpty()) {
            binding.bannerAdBottom.visible()
            val imageUrls =
                ArrayList<String>()
            imageUrls.clear()
            //增加广告轮播条目
            for (second in myInforEntity.carouselList.positionSecond) imageUrls.add(second.imageUrl)
            binding.bannerAdBottom.setAdapter(object : BannerImageAdapter<String>(imageUrls) {
                override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                    ElvaTroApi.getImageApi().showPic(mActivity, data, holder.imageView)
                }
            }).addBannerLifecycleObserver(this).setIndicator(
                RectangleIndicator(
                    mActivity
                )
            )
            if (imageUrls.size > 1) binding.bannerAdBottom.isAutoLoop(true)
            else binding.bannerAdBottom.isAutoLoop(false)
            // Index i maps into positionSecond because imageUrls was filled from it in the same
            // order.
            binding.bannerAdBottom.adapter.setOnBannerListener { _, i -> myInforEntity.carouselList.positionSecond[i].jumpUrl.jumpHanlder(mActivity) }
        } else binding.bannerAdBottom.visible(false)
        // When depositInfo is null this block is skipped. When its data is null, nothing here
        // touches clDeposit, so the card keeps its previous visibility.
        myInforEntity.depositInfo?.let {
            if (it.data != null) {
                // clDeposit is shown before the type switch; the unJoin branch may hide it again
                // and the fallback branch does hide it.
                binding.clDeposit.visible(true)
                binding.tvDeposit.text = myInforEntity.depositInfo?.data?.statusWord
                // type picks the layout. unpay and paid use the single-goods card, unFinalpay uses
                // the multi-goods grid, and unJoin shows at most the progress bar; any other value
                // hides the card.
                when (myInforEntity.depositInfo?.type) {
                    "unpay" -> { //待支付
                        binding.tvDepositMore.clickNoRepeat { ARouter.getInstance().build("/deposit/DepositListActivity").navigation() }
                        binding.tvDepositMore.visible(true)
                        binding.ivDepositMore.visible(true)
                        binding.includeUserDepositOneGoods.root.visible(true)
                        binding.includeUserDepositMoreGoods.root.visible(false)
                        binding.tvBalanceTime.visible(false)
                        // The round image is loaded only for a non-empty URL.
                        myInforEntity.depositInfo?.data?.bannerInfo?.imgUrl?.also {
                            if (!TextUtils.isEmpty(it)) {
                                ImageUtil.showRoundPic(mActivity, myInforEntity.depositInfo?.data?.bannerInfo?.imgUrl!!,binding.includeUserDepositOneGoods.ivDeposit,8)
                            }
                        }
                        binding.includeUserDepositOneGoods.tvDepositType.text = myInforEntity.depositInfo?.data?.bannerInfo?.statusWord
                        // payCountDown holds seconds as a numeric string, and a positive value
                        // starts the countdown; e.g. "90" becomes a 90000 ms timer ticking every
                        // second. Empty or zero hides both countdown views.
                        myInforEntity.depositInfo?.data?.bannerInfo?.payCountDown.let {
                            if (!TextUtils.isEmpty(it) && it!!.toLong() > 0) {
                                binding.includeUserDepositOneGoods.tvDepositPaymentType.visible(true)
                                binding.includeUserDepositOneGoods.tvDepositTime.visible(true)
                                binding.includeUserDepositOneGoods.tvDepositPaymentType.text = "定金支付剩余时间"
                                // A non-empty timeColor is passed to Color.parseColor, so it must
                                // be a form that method accepts, such as "#FF0000".
                                if (!TextUtils.isEmpty(myInforEntity.depositInfo?.data?.bannerInfo?.timeColor)) {
                                    binding.includeUserDepositOneGoods.tvDepositTime.setTextColor(
                                        Color.parseColor(
                                            myInforEntity.depositInfo?.data?.bannerInfo?.timeColor
                                        )
                                    )
                                }
                                // Any earlier timer is cancelled before a new one is made, so only
                                // one countdown writes tvDepositTime.
                                if (countDownTimer != null) {
                                    countDownTimer?.cancel()
                                    countDownTimer = null
                                }
                                val totalTime = myInforEntity.depositInfo?.data?.bannerInfo?.payCountDown!!.toLong() * 1000
                                // Ticks every 1000 ms. Each tick splits the remaining milliseconds
                                // with getDatePeriod and joins hour, minute and second with colons
                                // as returned, with no padding added here.
                                countDownTimer = object : CountDownTimer(totalTime, 1000) {
                                    override fun onTick(millisUntilFinished: Long) {
                                        val datePeriod = CalcUtil.getDatePeriod(millisUntilFinished)
                                        val depositDownTeim =
                                            "${datePeriod.hour}:${datePeriod.minute}:${datePeriod.second}"
                                        binding.includeUserDepositOneGoods.tvDepositTime.text = depositDownTeim
                                    }

                                    // When time runs out, the text is set to "00:00:00".
                                    override fun onFinish() {
                                        binding.includeUserDepositOneGoods.tvDepositTime.text = "00:00:00"
                                    }
                                }
                                countDownTimer?.start()
                            } else {
                                binding.includeUserDepositOneGoods.tvDepositPaymentType.visible(false)
                                binding.includeUserDepositOneGoods.tvDepositTime.visible(false)
                            }
                        }
                        // Only button[0] is used. Its type goes to setButtonClick with depNo and
                        // combinePayNumber, which are read at click time and must not be null
                        // then.
                        if (myInforEntity.depositInfo?.data?.bannerInfo?.button.isNotNullOrEmpty()) {
                            binding.includeUserDepositOneGoods.tvDepositPayment.visible()
                            binding.includeUserDepositOneGoods.tvDepositPayment.text = myInforEntity.depositInfo?.data?.bannerInfo?.button!![0].name
                            binding.includeUserDepositOneGoods.tvDepositPayment.clickNoRepeat { setButtonClick(myInforEntity.depositInfo?.data?.bannerInfo?.button!![0].type, myInforEntity.depositInfo?.data?.depNo!!, myInforEntity.depositInfo?.data?.combinePayNumber!!) }
                        } else {
                            binding.includeUserDepositOneGoods.tvDepositPayment.gone()
                        }
                        myInforEntity.depositInfo?.let {
                            // isShowProgress sets the progress bar and its spacer together.
                            if (it.isShowProgress) {
                                binding.progress.visible(true)
                                binding.space.visible(true)
                            } else {
                                binding.progress.visible(false)
                                binding.space.visible(false)
                            }
                        }
                        // setSpecialTips receives the total deposit and the threshold amount, each
                        // defaulting to "0" when absent.
                        if (myInforEntity.depositInfo?.isShowProgress == true) {
                            binding.progress.setSpecialTips(
                                default(
                                    myInforEntity.depositInfo?.depositAmountTotal,
                                    "0"
                                ),
                                default(
                                    myInforEntity.depositInfo?.depositThresholdAmount,
                                    "0"
                                )
                            )
                        }
                    }

                    "unJoin" -> {//未加入
                        // In unJoin both goods cards are hidden. show drives clDeposit and the
                        // progress bar, and its inverse drives the more link and its arrow.
                        binding.includeUserDepositOneGoods.root.visible(false)
                        binding.includeUserDepositMoreGoods.root.visible(false)
                        myInforEntity.depositInfo?.let {
                            val show =  it.isShowProgress
                            binding.clDeposit.visible(show)
                            binding.progress.visible(show)
                            binding.space.gone()
                            binding.tvDepositMore.visible(!show)
                            binding.ivDepositMore.visible(!show)
                        }
                        if (myInforEntity.depositInfo?.isShowProgress == true) {
                            // The title is replaced with the progress label only when the bar
                            // shows.
                            binding.tvDeposit.text = "定金进度"
                            binding.progress.setSpecialTips(
                                default(
                                    myInforEntity.depositInfo?.depositAmountTotal,
                                    "0"
                                ),
                                default(
                                    myInforEntity.depositInfo?.depositThresholdAmount,
                                    "0"
                                )
                            )
                        }
                    }

                    "paid" -> { //已支付

                        // paid is laid out like unpay, but tvDepositTime stays hidden and
                        // tvDepositPaymentType shows tipRemind instead of a countdown.
                        binding.tvDepositMore.clickNoRepeat { ARouter.getInstance().build("/deposit/DepositListActivity").navigation() }
                        binding.tvDepositMore.visible(true)
                        binding.ivDepositMore.visible(true)

                        binding.includeUserDepositOneGoods.root.visible(true)
                        binding.includeUserDepositMoreGoods.root.visible(false)
                        binding.tvBalanceTime.visible(false)
                        binding.includeUserDepositOneGoods.tvDepositPaymentType.visible(true)
                        binding.includeUserDepositOneGoods.tvDepositTime.visible(false)
                        myInforEntity.depositInfo?.data?.bannerInfo?.imgUrl?.also {
                            if (!TextUtils.isEmpty(it)) {
                                ImageUtil.showRoundPic(mActivity, myInforEntity.depositInfo?.data?.bannerInfo?.imgUrl!!,binding.includeUserDepositOneGoods.ivDeposit,8)
                            }
                        }
                        binding.includeUserDepositOneGoods.tvDepositType.text = myInforEntity.depositInfo?.data?.bannerInfo?.statusWord
                        binding.includeUserDepositOneGoods.tvDepositPaymentType.text = myInforEntity.depositInfo?.data?.bannerInfo?.tipRemind
                        if (myInforEntity.depositInfo?.data?.bannerInfo?.button.isNotNullOrEmpty()) {
                            binding.includeUserDepositOneGoods.tvDepositPayment.visible()
                            binding.includeUserDepositOneGoods.tvDepositPayment.text = myInforEntity.depositInfo?.data?.bannerInfo?.button!![0].name
                            binding.includeUserDepositOneGoods.tvDepositPayment.clickNoRepeat { setButtonClick(myInforEntity.depositInfo?.data?.bannerInfo?.button!![0].type, myInforEntity.depositInfo?.data?.depNo!!, myInforEntity.depositInfo?.data?.combinePayNumber!!) }
                        } else {
                            binding.includeUserDepositOneGoods.tvDepositPayment.gone()
                        }

                        myInforEntity.depositInfo?.let {
                            if (it.isShowProgress) {
                                binding.progress.visible(true)
                                binding.space.visible(true)
                            } else {
                                binding.progress.visible(false)
                                binding.space.visible(false)
                            }
                        }
                        if (myInforEntity.depositInfo?.isShowProgress == true) {
                            binding.progress.setSpecialTips(
                                default(
                                    myInforEntity.depositInfo?.depositAmountTotal,
                                    "0"
                                ),
                                default(
                                    myInforEntity.depositInfo?.depositThresholdAmount,
                                    "0"
                                )
                            )
                        }
                    }

                    "unFinalpay" -> { //尾款待支付
                        // unFinalpay shows the top tip and the multi-goods grid, and its pay
                        // button comes from data.button rather than bannerInfo.button.
                        binding.tvDepositMore.clickNoRepeat { ARouter.getInstance().build("/deposit/DepositListActivity").navigation() }
                        binding.tvDepositMore.visible(true)
                        binding.ivDepositMore.visible(true)
                        binding.tvBalanceTime.visible(true)
                        binding.includeUserDepositOneGoods.root.visible(false)
                        binding.includeUserDepositMoreGoods.root.visible(true)

                        binding.tvBalanceTime.text = myInforEntity.depositInfo?.data?.topTipRemind

                        if (myInforEntity.depositInfo?.data?.button.isNotNullOrEmpty()) {
                            binding.includeUserDepositMoreGoods.tvBalancePayment.visible()
                            binding.includeUserDepositMoreGoods.tvBalancePayment.text = myInforEntity.depositInfo?.data?.button!![0].name
                            binding.includeUserDepositMoreGoods.tvBalancePayment.clickNoRepeat { setButtonClick(myInforEntity.depositInfo?.data?.button!![0].type, myInforEntity.depositInfo?.data?.depNo!!, myInforEntity.depositInfo?.data?.combinePayNumber!!)  }
                        } else {
                            binding.includeUserDepositMoreGoods.tvBalancePayment.gone()
                        }

                        binding.includeUserDepositMoreGoods.tvGoodsNumber.text = myInforEntity.depositInfo?.data?.totalWord
                        // goodsList fills a three-column grid, and a new adapter is created on
                        // every reply.
                        val depositListMoreGoodsAdapter = DepositListMoreGoodsAdapter(myInforEntity.depositInfo?.data?.goodsList)
                        binding.includeUserDepositMoreGoods.rvOrderGoods.adapter = depositListMoreGoodsAdapter
                        binding.includeUserDepositMoreGoods.rvOrderGoods.layoutManager = GridLayoutManager(mActivity, 3)
                        myInforEntity.depositInfo?.let {
                            if (it.isShowProgress) {
                                binding.progress.visible(true)
                                binding.space.visible(true)
                            } else {
                                binding.progress.visible(false)
                                binding.space.visible(false)
                            }
                        }
                        if (myInforEntity.depositInfo?.isShowProgress == true) {
                            binding.progress.setSpecialTips(
                                default(
                                    myInforEntity.depositInfo?.depositAmountTotal,
                                    "0"
                                ),
                                default(
                                    myInforEntity.depositInfo?.depositThresholdAmount,
                                    "0"
                                )
                            )
                        }
                    }
                    else -> {
                        // An unrecognized type hides the card and both goods layouts.
                        binding.clDeposit.visible(false)
                        binding.includeUserDepositOneGoods.root.visible(false)
                        binding.includeUserDepositMoreGoods.root.visible(false)
                    }

                }
            }
        }
    }

    /**
     * Type 1 opens payment selection with combinePayNumber and sceneType "6". Type 2 opens the
     * deposit list at index 2 for depNo. Other values do nothing.
     */
    fun setButtonClick(type: Int, depNo: String, combinePayNumber: String) {
        when (type) {
            1 -> {
                ARouter.getInstance().build("/pay/PaySelectWayActivity")
                    .withString("combinePayNumber", combinePayNumber).withString("sceneType", "6")
                    .navigation()
            }

            2 -> {
                ARouter.getInstance().build("/deposit/DepositListActivity").withInt("index", 2).withString("depNo", depNo)
                    .navigation()
            }
        }


    }

    /**
     * Countdown for the unpay card, kept in a field so a later reply or onDestroyView can cancel
     * it.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * The timer is cancelled before the view is torn down, because onTick and onFinish write to
     * binding.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * Tracks the shown text, then routes by behavior tag (collect, focus_store or
     * browsing_history); any other tag is tracked without navigating.
     */
    fun openNextActivity(tag: String, text: String) {
        qtBurialPoint(text)
        when (tag) {
            "collect" -> {
                ARouter.getInstance().build("/user/UserMyCollectActivity").navigation()
            }
            "focus_store" -> {
                ARouter.getInstance().build("/user/UserAttentionStoreActivity").navigation()
            }
            "browsing_history" -> {
                ARouter.getInstance().build("/user/UserBrowseHistoryActivity").navigation()
            }
        }
    }

    /**
     * A targetType of "app" goes through jumpHanlder; any other value, including null, opens
     * target in WebActivity as the url extra.
     */
    fun jumpOtherActivity(bean: MyInfoEntity.Nav){
        if ("app".equals(bean.targetType)){
            bean.target.jumpHanlder(mActivity)
        }else{
            ARouter.getInstance().build("/main/WebActivity").withString("url",bean.target).navigation()
        }

    }

    /**
     * Every asset whose tag matches is opened, so duplicate tags open more than one page; with no
     * match, only the tracking event is sent.
     */
    fun myAssets(tag:String,list:List<MyInfoEntity.Asset>,text:String){
        qtBurialPoint(text)
        list.forEach {
            if (tag==it.tag){
                if ("app".equals(it.targetType)){
                    it.target.jumpHanlder(mActivity)
                }else{
                    ARouter.getInstance().build("/main/WebActivity").withString("url",it.target).navigation()
                }
            }
        }
    }

    /**
     * This runs on both hide and show, so the unread count is requested each time visibility
     * flips.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        viewModel.getUnReadCount()
    }

    /**
     * Adds a 55 dp red-packet view to the activity's content view, which must be a FrameLayout for
     * the cast. It sits at the top right, and setMargins takes pixels, so it starts 500 px down
     * and 20 px from the right edge.
     */
    private fun showFloatView() {
        val params = FrameLayout.LayoutParams(CalcUtil.dp2px(55f), CalcUtil.dp2px(55f))
        params.gravity = Gravity.RIGHT or Gravity.TOP
        //设置浮窗的margin值,让浮窗初始加载位置在指定的位置
        params.setMargins(0, 500, 20, 0)

        val decorView = mActivity.window.decorView
        val activity = decorView.findViewById<View>(android.R.id.content)
        val floatView = RedPacketFloatView(mActivity).setOnDragViewClickListener { }
        (activity as FrameLayout).addView(floatView, params)
        floatView.setImageResource(R.drawable.elvatro_11)
    }

    /**
     * Sends "mp_button" with the button name and a pid_cnt built for the my page; most click
     * handlers call this before navigating.
     */
    fun qtBurialPoint(buttonName:String){
        val map = hashMapOf<String, Any>()
        map["button_name"] = buttonName
        map["pid_cnt"] = PidParam.pid_cnt(mContext, PageEnum.my_page.toString(),"我的页",buttonName,0,0,0)
        QtTrackAgent.onEventObject(mContext, "mp_button", map, PageEnum.my_page.toString())
    }
}
