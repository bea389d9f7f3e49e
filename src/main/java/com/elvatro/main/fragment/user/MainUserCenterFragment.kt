/*
 * Builds and keeps current the user-center screen: each resume asks the view model for user info,
 * order counts and shuttle info, and the LiveData observers registered in initialize push each
 * result into the binding. A user-info result goes through logged (header, VIP block, contact
 * rows, banners, deposit card, rebate progress), then cacheBean (persisted fields), then
 * initAdapter (behavior, assets and nav lists). A paged recommended-goods list at the bottom is
 * driven by SearchRecommendGoods with refresh and load-more, and its exposure is reported after
 * each non-refresh page and after each finger lift on the scroll container. The one countDownTimer
 * field is shared by the deposit card: it is cancelled before every rebuild of that card and in
 * onDestroyView. Most click handlers first send a tracking event through qtBurialPoint and then
 * navigate through an ARouter route or a jumpHanlder target.
 */
package com.elvatro.main.fragment.user

import android.annotation.SuppressLint
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.R
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.entity.SkuItems
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.default_
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.ext.setTextColorEx
import com.elvatro.common.ext.visible
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.RedPacketFloatView
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.core.ext.loadingDelay
import com.elvatro.core.util.CalcUtil
import com.elvatro.library_multiple_layout.recommendgoods.SearchRecommendGoods
import com.elvatro.main.adapter.DepositListMoreGoodsAdapter
import com.elvatro.main.adapter.MainUserCenterBehaviorAdapter
import com.elvatro.main.adapter.MainUserCenterMoneyAdapter
import com.elvatro.main.adapter.MainUserCenterToolsAdapter
import com.elvatro.main.databinding.MainFragmentUserCenterBinding
import com.elvatro.main.entity.MyInfoEntity
import com.elvatro.main.viewmodel.user.MainUserFragmentViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

/**
 * Fragment bound to MainFragmentUserCenterBinding and driven by MainUserFragmentViewModel;
 * createViewModel builds the view model, and all screen state comes from the view model's LiveData
 * plus the fields below.
 */
class MainUserCenterFragment :
    ElvaTroMVVMFragment<MainFragmentUserCenterBinding, MainUserFragmentViewModel>() {
    companion object {
        /**
         * Factory that puts param1 into the arguments bundle under the key "test"; nothing else is
         * configured on the new fragment.
         */
        fun newInstance(param1: String): MainUserCenterFragment {
            val fragment = MainUserCenterFragment()
            val bundle = Bundle()
            bundle.putString("test", param1)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Adapter for the horizontal nav list rvMyTools, replaced by initAdapter on every user-info
     * update.
     */
    var adapter: MainUserCenterToolsAdapter? = null
    /**
     * Despite its name, this holds the MainUserCenterMoneyAdapter bound to the five-column assets
     * grid rvMoney.
     */
    var mainUserCenterToolsAdapter: MainUserCenterMoneyAdapter? = null
    /**
     * Adapter for the three-column behavior grid rvBehavior, recreated on every user-info update.
     */
    var mainUserCenterBehaviorAdapter: MainUserCenterBehaviorAdapter? = null
    /**
     * The deposit countdown; at most one runs, because logged cancels and clears it before
     * rebuilding the deposit card and onDestroyView cancels it too.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Helper that owns the recommended-goods RecyclerView; created once in initialize and fed the
     * full recommend list on every page result.
     */
    var searchRecommendGoods: SearchRecommendGoods? = null


    /**
     * Sets the tracking page code, pads both status-bar placeholders, wires the scroll reactions,
     * starts the recommended-goods list with a first-page request, then binds clicks and registers
     * the LiveData observers.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        setQTPageCode(PageEnum.my_page.toString())

        binding.viewStatusBar.setStatusBarHeight()
        binding.viewStatusBars.setStatusBarHeight()
        // On every vertical scroll, the top bar swaps between groupTop and groupTopText depending
        // on whether the top edge of tvMyName is still unclipped, and the return-to-top button is
        // toggled.
        binding.csl.setOnVerticalScrollChangeListener { view, scrollY, dx, dy ->
            val isVisible = isVisibleLocal(binding.tvMyName, true)
            binding.groupTop.visible(!isVisible)
            binding.groupTopText.visible(isVisible)

            //如果推荐商品的位置在视野内，显示返回顶部button
            if (binding.rvRecommend.top - scrollY <= 0) {
                binding.ivReturnTop.visibility = View.VISIBLE
            } else {
                binding.ivReturnTop.visibility = View.GONE
            }
        }

        //推荐商品
        searchRecommendGoods = SearchRecommendGoods()
        // The helper must be attached to rvRecommend before any data reaches it through setData in
        // the recommend observer.
        searchRecommendGoods?.init(binding.rvRecommend)
        // true requests the first page; load-more passes false so the view model appends the next
        // page instead.
        viewModel.getRecommend(true)
        binding.smartRecommend.setOnLoadMoreListener {
            viewModel.getRecommend(false)
        }

        initClick()
        createObserver()
    }

    private fun createObserver() {
        // The refresh or load-more state of smartRecommend is closed in a fixed order: an empty
        // first result or a refresh ends the refresh, otherwise a page with hasMore false ends
        // loading with the no-more-data state, and any other page ends loading normally.
        viewModel.recommendBeanListLiveData.observe(this) {
            //处理一下空页面
            if (it.isFirstEmpty) {
                binding.smartRecommend.finishRefresh()
            } else if (it.isRefresh) {
                binding.smartRecommend.finishRefresh()
            } else if (!it.hasMore) {
                binding.smartRecommend.finishLoadMoreWithNoMoreData()
            } else {
                binding.smartRecommend.finishLoadMore()
            }
            //设置商品数据
            searchRecommendGoods?.setData(
                viewModel.recommendList,
                mActivity,
                viewModel.skuDialog,
                "my",
                qtPidUrl,
                qtPidPre
            )

            // Exposure is reported here only for load-more pages; refresh results are reported
            // later through the finger-lift handler in initClick.
            if (!it.isRefresh) {
                recommendGoodsExposure()
            }
        }

        // The order matters for readers of the cache and the view model: the screen is drawn
        // first, the user fields are cached second, and the three lists are rebuilt last, all from
        // the same entity.
        viewModel.liveDataMyInfo.observe(this) {
            logged(it)
            cacheBean(it)
            initAdapter(it)
        }

        // Order badges change only on a successful count result, so after a failed request the
        // numbers shown before remain.
        viewModel.liveDatas.observe(this) {
            if (it.isSuccess) {
                binding.viewMyOrderPayment.setNumText(it.payment)
                binding.viewMyOrderSendGoods.setNumText(it.delivery)
                binding.viewMyOrderTakeGoods.setNumText(it.signature)
            }
        }

        // Unread badge: 0 hides it, 1 to 99 shows the number, and anything above 99 shows "99+",
        // for example 150 shows "99+".
        viewModel.liveDataCount.observe(this) {
            if (it != 0) {
                binding.tvMessageNum.visible()
                if (it > 99) {
                    binding.tvMessageNum.text = "99+"
                } else {
                    binding.tvMessageNum.text = it.toString()
                }
            } else {
                binding.tvMessageNum.gone()
            }
        }

        // shuttleStatus equal to "1" stores the time-travel flag as true; any other value, null
        // included, stores false, because TextUtils.equals treats null as unequal to "1".
        viewModel.shuttleInfoLiveData.observe(this) { bean ->
            //时空穿梭修改状态和提示词
            val isTimeTravel = TextUtils.equals(bean.shuttleStatus, "1")
            CacheUtil.saveIsTimeTravel(isTimeTravel)
            // The watermark is refreshed only when the host activity is an ElvaTroMVVMActivity;
            // other hosts just get the cache flag.
            if (mActivity is ElvaTroMVVMActivity<*, *>) {
                (mActivity as ElvaTroMVVMActivity<*, *>).showWaterMark()
            }
            // The banner and its click (tracked, then the shuttle's page, jumpAgreementUrl) show
            // only when isShow is "1". The tracked button name is the tip text itself.
            if (TextUtils.equals(bean.isShow, "1")) {
                binding.clTimeTravel.visible()
                binding.tvTimeTravel.text = bean.tipsWord
                binding.clTimeTravel.clickNoRepeat {
                    qtBurialPoint(bean.tipsWord)
                    // A new MainUserCenterAgreementClick is built from the current bean and this
                    // fragment on each click and invoked with the clicked view, so a later shuttle
                    // result changes what the next click uses.
                    MainUserCenterAgreementClick(bean, this)(it)
                }
            } else {
                binding.clTimeTravel.gone()
            }
        }
    }

    /**
     * Fills rect with the part of target visible in its own coordinates; judgeAll true demands an
     * unclipped top edge (rect.top == 0), false accepts any non-negative top, so a view whose top
     * 10 px are hidden gives rect.top 10 and fails only the strict check.
     */
    private fun isVisibleLocal(target: View, judgeAll: Boolean): Boolean {
        val rect = Rect()
        target.getLocalVisibleRect(rect)
        return if (judgeAll) rect.top == 0 else rect.top >= 0
    }

    /**
     * Binds every static click on the page; each handler sends a tracking event with its label
     * before navigating, so the event is recorded even when the route does not open.
     */
    private fun initClick() {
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

        // This entry uses a plain click listener, while the others below go through clickNoRepeat.
        binding.viewMyOrderAfterGoods.setOnClickListener {
            qtBurialPoint("退款/售后")
            ARouter.getInstance()
                .build("/order/ServiceListActivity")
                .navigation()
        }

        binding.viewMyOrderPayment.clickNoRepeat {
            qtBurialPoint("待付款")
            // The four order entries open the same route and differ only by the "index" extra: 0
            // for all orders, 1, 2 and 3 for the three status entries below.
            ARouter.getInstance()
                .build("/order/OrderListActivity")
                .withInt("index", 1)
                .navigation()
        }

        binding.viewMyOrderSendGoods.clickNoRepeat {
            qtBurialPoint("待发货")
            ARouter.getInstance()
                .build("/order/OrderListActivity")
                .withInt("index", 2)
                .navigation()
        }

        binding.viewMyOrderTakeGoods.clickNoRepeat {
            qtBurialPoint("待收货")
            ARouter.getInstance()
                .build("/order/OrderListActivity")
                .withInt("index", 3)
                .navigation()
        }

        binding.viewMyOrderAllOrders.clickNoRepeat {
            qtBurialPoint("全部订单")
            ARouter.getInstance()
                .build("/order/OrderListActivity")
                .withInt("index", 0)
                .navigation()
        }

        binding.tvMyName.setOnClickListener {
        }

        // Each finger lift on the scroll container reports the current exposure list 200 ms later;
        // every lift reports again, since nothing here removes duplicates.
        binding.csl.setOnMotionEventActionUpListener {
            loadingDelay(200L) {
                recommendGoodsExposure()
            }
        }

        /**
         * 点击返回顶部，滚动到顶部
         */
        binding.ivReturnTop.setOnClickListener {
            // The button is hidden right away instead of waiting for the scroll listener to hide
            // it once the offset falls back under the recommend list's top.
            binding.csl.scrollToChild(binding.scrollView)
            binding.ivReturnTop.visibility = View.GONE

            // Same event shape as qtBurialPoint, with a fixed button name and the context taken
            // from getContext() for pid_cnt.
            val map = mutableMapOf<String, Any>()
            map["button_name"] = "回到首屏"
            map["pid_cnt"] =
                PidParam.pid_cnt(
                    getContext(),
                    PageEnum.my_page.toString(),
                    "我的页",
                    "回到首屏",
                    0,
                    0,
                    0
                )
            QtTrackAgent.onEventObject(mContext, "mp_button", map, PageEnum.my_page.toString())
        }

        /*******************VIP样式开始***********************************/
        //点击vip文字位置跳转
        binding.ivUserVipClick.setOnClickListener {
            // Reads the VIP jump target from the view model's stored entity at click time, not
            // from the entity that drew the VIP block; mContext!! throws if the fragment has no
            // context at that moment.
            viewModel.myInfroEntity.vipInfo.jumpUrl.jumpHanlder(mContext!!)
        }
        /*******************VIP样式结束***********************************/
    }

    /**
     * Sends one exposure event for the whole viewModel.recommendListExposure list and does nothing
     * when that list is empty or null; each SkuItems carries the sku id, the trace id, the item's
     * position in that list and the current viewModel.page, for example two items on page 3 give
     * positions 0 and 1, both with page 3.
     */
    internal fun recommendGoodsExposure() {
        if (viewModel.recommendListExposure.isNotNullOrEmpty()) {
            val exposeGoods = ArrayList<SkuItems>()
            viewModel.recommendListExposure.forEachIndexed { index, cartRecommendBean ->
                exposeGoods.add(
                    SkuItems(
                        cartRecommendBean.skuId,
                        cartRecommendBean.traceId,
                        index,
                        viewModel.page
                    )
                )
            }
            val qtMap: MutableMap<String, Any> = HashMap()
            qtMap["pid_url"] = qtPidUrl
            qtMap["pid_pre"] = qtPidPre
            // The list is sent as a JSON string inside the event map, not as a nested object.
            qtMap["sku_list"] = Gson().toJson(exposeGoods)

            QtTrackAgent.onEventObject(
                mContext,
                "mp_rec_sku_exp",
                qtMap,
                PageEnum.my_page.toString()
            )
            // Cleared only after a non-empty report, so an empty exposure list leaves
            // firstRecommend as it was.
            viewModel.firstRecommend = false
        }
    }

    /**
     * User info, order counts and shuttle info are requested on every resume, so returning from
     * any page redraws all of them through the observers.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserInfo()
        viewModel.getOrderCount()
        viewModel.getShuttleInfo()
        // One-shot reload of the recommend list: another screen sets isMyRefresh, this reloads
        // page one, then sets the flag to false on the bean getRefreshRecommendBean returns.
        if (CacheUtil.getRefreshRecommendBean().isMyRefresh) {
            viewModel.getRecommend(true)
            CacheUtil.getRefreshRecommendBean().isMyRefresh = false
        }
    }

    /**
     * Writes the user fields other screens read from the cache API; the fields are written again
     * on every user-info update.
     */
    private fun cacheBean(myInfoEntity: MyInfoEntity) {
        with(ElvaTroApi.cacheApi) {
            this.saveUserPhoneNumber(myInfoEntity.mobile)
            this.saveUserAvatar(myInfoEntity.avatar)
            this.saveUserStore(myInfoEntity.store)
            // Member label: only MEMBER present saves MEMBER, both present saves them joined with
            // "/", so "A" and "B" give "A/B"; when MEMBER is empty nothing is saved and the
            // previously cached label remains.
            if (myInfoEntity.roleName.INTENTOFFLINESALESMAN.isNullOrEmpty() && myInfoEntity.roleName.MEMBER.isNotNullOrEmpty()) {
                this.saveUserMember(myInfoEntity.roleName.MEMBER)
            } else if (myInfoEntity.roleName.INTENTOFFLINESALESMAN.isNotNullOrEmpty() && myInfoEntity.roleName.MEMBER.isNotNullOrEmpty()) {
                this.saveUserMember(myInfoEntity.roleName.INTENTOFFLINESALESMAN + "/" + myInfoEntity.roleName.MEMBER)
            }
            this.saveUserName(myInfoEntity.userName)
            this.saveIsEmployee(myInfoEntity.isEmployee)
            this.saveTrueName(myInfoEntity.trueName)
            this.saveSaleBdPhone(myInfoEntity.bdMobile)
            //是否享受世专
            CacheUtil.setExclusiveEnjoyment(myInfoEntity.identity.contains("PREMIUM"))
        }
    }

    /**
     * Draws everything on the page that depends on the user entity; every block sets both its
     * shown and hidden state, so a later update with fewer fields hides what an earlier one
     * showed.
     */
    @SuppressLint("SetTextI18n", "CheckResult", "ClickableViewAccessibility")
    private fun logged(myInforEntity: MyInfoEntity) {
        // Three VIP states: not shown hides the VIP block and uses the plain backgrounds; shown
        // without membership keeps the block but hides the rights row; shown with membership
        // switches both backgrounds and fills the rights row.
        if (myInforEntity.vipInfo.isShow) {
            binding.clUserVip.visibility = View.VISIBLE
            binding.tvMsg.text = myInforEntity.vipInfo.subTitle
            ImageUtil.showPic(mContext!!, myInforEntity.vipInfo.backgroundImage, binding.bgVip)
            ImageUtil.showPic(mContext!!, myInforEntity.vipInfo.iconImage, binding.ivUserVipTitle)
            ImageUtil.showPic(mContext!!, myInforEntity.vipInfo.btnImage, binding.ivUserVipClick)


            //vip是否勾选
            if (myInforEntity.vipInfo.isMembership) {
                binding.vUserBg.setBackgroundResource(R.drawable.common_user_bg_new2)
                binding.viewsTop.setBackgroundResource(R.drawable.common_user_top_bg_new2)
                if (myInforEntity.vipInfo.rightsList.size > 0) {
                    // Pads the entity's own rightsList with blank entries up to five, so three
                    // rights get two blanks and each real right still takes one fifth of the row;
                    // a list longer than five is drawn in full.
                    if (myInforEntity.vipInfo.rightsList.size < 5) {
                        for (i in 0 until 5 - myInforEntity.vipInfo.rightsList.size) {
                            myInforEntity.vipInfo.rightsList.add(MyInfoEntity.VipInfo.RightsList("", "", ""))
                        }
                    }
                    binding.llVipClick.visibility = View.VISIBLE
                    // Cleared first because this runs on every resume; without it each update
                    // would append another row of rights cells.
                    binding.llVipClick.removeAllViews()
                    for (i in myInforEntity.vipInfo.rightsList.indices) {
                        val view =
                            View.inflate(
                                context,
                                R.layout.common_activity_user_center_vip_item,
                                null
                            )
                        val ivIcon =
                            view.findViewById<View>(R.id.ivIcon) as ImageView
                        val tvIconName =
                            view.findViewById<View>(R.id.tvIconName) as TextView
                        ImageUtil.showPic(
                            mContext!!,
                            myInforEntity.vipInfo.rightsList.get(i).rightsImage,
                            ivIcon
                        )
                        tvIconName.text =
                            myInforEntity.vipInfo.rightsList.get(i).rightsName
                        // Width 0 with weight 1 and height -2 (WRAP_CONTENT) makes all cells share
                        // the row width equally.
                        view.layoutParams =
                            LinearLayout.LayoutParams(0, -2, 1f)
                        binding.llVipClick.addView(view)
                    }
                } else {
                    binding.llVipClick.visibility = View.GONE
                }
            } else {
                //未加入我的潜力王VIP，隐藏板块
                binding.llVipClick.visibility = View.GONE

                binding.vUserBg.setBackgroundResource(R.drawable.common_user_bg_new)
                binding.viewsTop.setBackgroundResource(R.drawable.common_user_top_bg_new)
            }
        } else {
            binding.clUserVip.visibility = View.GONE
            binding.vUserBg.setBackgroundResource(R.drawable.common_user_bg_new)
            binding.viewsTop.setBackgroundResource(R.drawable.common_user_top_bg_new)
        }
        // Keeps the balance in the view model so code outside this observer can read it without
        // the entity.
        viewModel.mBalance = myInforEntity.money
        // The default head image is used for the placeholder and for both failure cases of the
        // avatar load.
        ElvaTroApi.imageApi.showCirclePic(
            mActivity,
            myInforEntity.avatar,
            binding.ivMyPic,
            R.drawable.user_head,
            R.drawable.user_head,
            R.drawable.user_head
        )
        // The header name and the collapsed-bar name always get the same text, falling back to the
        // masked mobile number when userName is empty.
        if (myInforEntity.userName.isNotNullOrEmpty()) {
            binding.tvMyName.text = myInforEntity.userName
            binding.tvScrollName.text = myInforEntity.userName
        } else {
            binding.tvMyName.text = myInforEntity.maskMobile
            binding.tvScrollName.text = myInforEntity.maskMobile
        }

        ElvaTroApi.imageApi.showPic(mActivity, myInforEntity.customerIcon, binding.ivMyType)
        // The BD row appears only when bdMobile is present; its label, icon and arrow come from
        // identityBD, and a tap opens the contact dialog with bdMobile.
        if (myInforEntity.bdMobile.isNotNullOrEmpty()) {
            binding.llBd.visible()
            binding.tvBd.text = myInforEntity.identityBD.name
            ElvaTroApi.imageApi.showPic(mActivity, myInforEntity.identityBD.imgUrl, binding.ivBd)
            ElvaTroApi.imageApi.showPic(
                mActivity,
                myInforEntity.identityBD.arrowTag,
                binding.ivBdArrows
            )
            // bgColor is used as the label's text colour and must be a string Color.parseColor
            // accepts, such as "#RRGGBB", or parsing throws IllegalArgumentException.
            if (!TextUtils.isEmpty(myInforEntity.identityBD.bgColor)) {
                binding.tvBd.setTextColor(Color.parseColor(myInforEntity.identityBD.bgColor))
            }
            binding.llBd.clickNoRepeat {
                BaseDialog.contactCustomerServiceDialog(mActivity, myInforEntity.bdMobile)
            }
        } else {
            binding.llBd.gone()
        }

        // The customer-service row follows callUs: present shows identityKF's label and icons, and
        // a tap tracks the label before jumping to callUs.
        if (myInforEntity.callUs.isNotNullOrEmpty()) {
            binding.llCustomer.visible(true)
            binding.tvCustomer.text = myInforEntity.identityKF.name
            ElvaTroApi.imageApi.showPic(mActivity, myInforEntity.identityKF.imgUrl, binding.ivCustomer)
            ElvaTroApi.imageApi.showPic(
                mActivity,
                myInforEntity.identityKF.arrowTag,
                binding.ivCustomerArrows
            )
            // Same colour rule as the BD row: an empty bgColor keeps the layout's colour, any
            // other value must parse as a colour.
            if (!TextUtils.isEmpty(myInforEntity.identityKF.bgColor)) {
                binding.tvCustomer.setTextColor(Color.parseColor(myInforEntity.identityKF.bgColor))
            }
            binding.llCustomer.setOnClickListener {
                qtBurialPoint(myInforEntity.identityKF.name)
                myInforEntity.callUs.jumpHanlder(mActivity)
            }
        } else {
            binding.llCustomer.visible(false)
        }

        // Top banner: image URLs are copied in order from positionOne, so a tapped position maps
        // back to the same carousel entry and its jumpUrl.
        if (myInforEntity.carouselList.positionOne.isNotNullOrEmpty()) {
            binding.bannerAdTop.visible()
            val list = ArrayList<String?>()
            list.clear()
            myInforEntity.carouselList.positionOne.forEach {
                list.add(it.imageUrl)
            }
            binding.bannerAdTop
                .setAdapter(object : BannerImageAdapter<String?>(list) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: String?,
                        position: Int,
                        size: Int
                    ) {
                        // A null URL is passed to the image loader as an empty string.
                        ImageUtil.showPic(mActivity, data ?: "", holder.imageView)
                    }
                })
                .addBannerLifecycleObserver(this)
                .setIndicator(
                    RectangleIndicator(mActivity)
                )
            // Auto-looping is turned on only with two or more images; a single image stays still.
            if (list.size > 1) {
                binding.bannerAdTop.isAutoLoop(true);
            } else {
                binding.bannerAdTop.isAutoLoop(false);
            }

            binding.bannerAdTop.adapter.setOnBannerListener { _, pos ->
                myInforEntity.carouselList.positionOne[pos].jumpUrl.jumpHanlder(mActivity)
            }
        } else {
            binding.bannerAdTop.visible(false)
        }

        // Bottom banner, built the same way from positionSecond, including the single-image rule
        // and the position-to-entry mapping.
        if (myInforEntity.carouselList.positionSecond.isNotNullOrEmpty()) {
            binding.bannerAdBottom.visible()
            val list = ArrayList<String?>()
            list.clear()
            myInforEntity.carouselList.positionSecond.forEach {
                list.add(it.imageUrl)
            }
            binding.bannerAdBottom
                .setAdapter(object : BannerImageAdapter<String?>(list) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: String?,
                        position: Int,
                        size: Int
                    ) {
                        ImageUtil.showPic(mActivity, data ?: "", holder.imageView)
                    }
                })
                .addBannerLifecycleObserver(this)
                .setIndicator(
                    RectangleIndicator(mActivity)
                )
            if (list.size > 1) {
                binding.bannerAdBottom.isAutoLoop(true);
            } else {
                binding.bannerAdBottom.isAutoLoop(false);
            }
            binding.bannerAdBottom.adapter.setOnBannerListener { _, pos ->
                myInforEntity.carouselList.positionSecond[pos].jumpUrl.jumpHanlder(mActivity)
            }
        } else {
            binding.bannerAdBottom.visible(false)
        }

        // Any running deposit countdown is stopped before the deposit block is rebuilt.
        countDownTimer?.cancel()
        countDownTimer = null
        // The deposit card needs both depositInfo and its data; type then selects the layout:
        // "unJoin" shows only the progress, "paid" and "unpay" show the single-goods card,
        // "unFinalpay" shows the multi-goods grid, and any other type hides the card.
        if (myInforEntity.depositInfo != null && myInforEntity.depositInfo?.data != null) {
            binding.clDeposit.visible(true)
            binding.tvDeposit.text = myInforEntity.depositInfo?.data?.statusWord
            when (myInforEntity.depositInfo?.type) {
                "unJoin" -> {
                    binding.includeUserDepositOneGoods.root.visible(false)
                    binding.includeUserDepositMoreGoods.root.visible(false)

                    myInforEntity.depositInfo?.let {
                        // For "unJoin" the whole card follows isShowProgress, and the "more" link
                        // and arrow show only when the progress does not.
                        binding.clDeposit.visible(it.isShowProgress)
                        binding.progress.visible(it.isShowProgress)
                        binding.tvDepositMore.visible(!it.isShowProgress)
                        binding.ivDepositMore.visible(!it.isShowProgress)
                        binding.space.gone()
                    }
                    if (myInforEntity.depositInfo != null && myInforEntity.depositInfo!!.isShowProgress) {
                        // With the progress shown, the card title becomes the progress caption,
                        // and setSpecialTips receives the total and threshold amounts, each "0"
                        // when null.
                        binding.tvDeposit.text = "定金进度"
                        binding.progress.setSpecialTips(
                            myInforEntity.depositInfo?.depositAmountTotal.default_("0"),
                            myInforEntity.depositInfo?.depositThresholdAmount.default_("0")
                        )
                    }
                }
                "paid" -> {
                    // Paid deposit: the single-goods card shows the payment tip instead of a
                    // countdown, and tvBalanceTime stays hidden.
                    binding.tvDepositMore.clickNoRepeat {
                        ARouter.getInstance().build("/deposit/DepositListActivity").navigation()
                    }
                    binding.tvDepositMore.visible(true)
                    binding.ivDepositMore.visible(true)
                    binding.includeUserDepositOneGoods.root.visible(true)
                    binding.includeUserDepositMoreGoods.root.visible(false)
                    binding.tvBalanceTime.visible(false)

                    binding.includeUserDepositOneGoods.tvDepositPaymentType.visible(true)
                    binding.includeUserDepositOneGoods.tvDepositTime.visible(false)
                    if (!TextUtils.isEmpty(myInforEntity.depositInfo?.data?.bannerInfo?.imgUrl)) {
                        ImageUtil.showRoundPic(
                            mActivity,
                            myInforEntity.depositInfo?.data?.bannerInfo?.imgUrl!!,
                            binding.includeUserDepositOneGoods.ivDeposit,
                            8
                        )
                    }
                    binding.includeUserDepositOneGoods.tvDepositType.text =
                        myInforEntity.depositInfo?.data?.bannerInfo?.statusWord
                    binding.includeUserDepositOneGoods.tvDepositPaymentType.text =
                        myInforEntity.depositInfo?.data?.bannerInfo?.tipRemind
                    val buttonList = myInforEntity.depositInfo?.data?.bannerInfo?.button
                    // Only the first button is used; its name becomes the label and its type,
                    // together with depNo and combinePayNumber, goes to setButtonClick, and either
                    // of those two values being null throws at click time because of !!.
                    if (buttonList.isNotNullOrEmpty()) {
                        binding.includeUserDepositOneGoods.tvDepositPayment.visible()
                        binding.includeUserDepositOneGoods.tvDepositPayment.text =
                            myInforEntity.depositInfo?.data?.bannerInfo?.button!![0].name
                        binding.includeUserDepositOneGoods.tvDepositPayment.clickNoRepeat {
                            setButtonClick(
                                myInforEntity.depositInfo?.data?.bannerInfo?.button!![0].type,
                                myInforEntity.depositInfo?.data?.depNo!!,
                                myInforEntity.depositInfo?.data?.combinePayNumber!!
                            )
                        }
                    } else {
                        binding.includeUserDepositOneGoods.tvDepositPayment.gone()
                    }

                    // progress and space share one visibility, so the gap above the progress bar
                    // exists only while the bar shows.
                    myInforEntity.depositInfo?.let {
                        binding.progress.visible(it.isShowProgress)
                        binding.space.visible(it.isShowProgress)
                    }
                    if (myInforEntity.depositInfo != null && myInforEntity.depositInfo!!.isShowProgress) {
                        binding.progress.setSpecialTips(
                            myInforEntity.depositInfo?.depositAmountTotal.default_("0"),
                            myInforEntity.depositInfo?.depositThresholdAmount.default_("0")
                        )
                    }
                }
                "unpay" -> {
                    binding.tvDepositMore.clickNoRepeat {
                        ARouter.getInstance().build("/deposit/DepositListActivity").navigation()
                    }
                    binding.tvDepositMore.visible(true)
                    binding.ivDepositMore.visible(true)
                    binding.includeUserDepositOneGoods.root.visible(true)
                    binding.includeUserDepositMoreGoods.root.visible(false)
                    binding.tvBalanceTime.visible(false)
                    if (!TextUtils.isEmpty(myInforEntity.depositInfo?.data?.bannerInfo?.imgUrl)) {
                        ImageUtil.showRoundPic(
                            mActivity,
                            myInforEntity.depositInfo?.data?.bannerInfo?.imgUrl!!,
                            binding.includeUserDepositOneGoods.ivDeposit,
                            8
                        )
                    }
                    binding.includeUserDepositOneGoods.tvDepositType.text =
                        myInforEntity.depositInfo?.data?.bannerInfo?.statusWord
                    // payCountDown is a count of seconds and must parse as a Long, since toLong
                    // throws NumberFormatException otherwise; "0" or an empty value hides both the
                    // tip and the time text.
                    if (!TextUtils.isEmpty(myInforEntity.depositInfo?.data?.bannerInfo?.payCountDown) && myInforEntity.depositInfo?.data?.bannerInfo?.payCountDown!!.toLong() > 0) {
                        binding.includeUserDepositOneGoods.tvDepositPaymentType.visible(true)
                        binding.includeUserDepositOneGoods.tvDepositTime.visible(true)

                        binding.includeUserDepositOneGoods.tvDepositPaymentType.text =
                            "定金支付剩余时间"
                        // timeColor recolours only the countdown text and must parse as a colour
                        // when non-empty.
                        if (!TextUtils.isEmpty(myInforEntity.depositInfo?.data?.bannerInfo?.timeColor)) {
                            binding.includeUserDepositOneGoods.tvDepositTime.setTextColor(
                                Color.parseColor(
                                    myInforEntity.depositInfo?.data?.bannerInfo?.timeColor
                                )
                            )
                        }
                        // Cancelled again right before a new timer is created, so only one
                        // countdown can write to tvDepositTime.
                        countDownTimer?.cancel()
                        countDownTimer = null
                        // Seconds become milliseconds with one tick per second, for example "90"
                        // gives a 90,000 ms timer that ticks about 90 times.
                        countDownTimer = object : CountDownTimer(
                            myInforEntity.depositInfo?.data?.bannerInfo?.payCountDown!!.toLong() * 1000,
                            1000
                        ) {
                            @SuppressLint("SetTextI18n")
                            override fun onTick(millisUntilFinished: Long) {
                                val datePeriod = CalcUtil.getDatePeriod(millisUntilFinished)
                                // Shows the hour, minute and second parts from
                                // CalcUtil.getDatePeriod joined with colons; this code adds no
                                // zero padding, while onFinish writes the fixed "00:00:00".
                                binding.includeUserDepositOneGoods.tvDepositTime.text =
                                    datePeriod.hour.toString() + ":" + datePeriod.minute + ":" + datePeriod.second
                            }

                            @SuppressLint("SetTextI18n")
                            override fun onFinish() {
                                binding.includeUserDepositOneGoods.tvDepositTime.text = "00:00:00"
                            }
                        }.start()
                    } else {
                        binding.includeUserDepositOneGoods.tvDepositPaymentType.visible(false)
                        binding.includeUserDepositOneGoods.tvDepositTime.visible(false)
                    }
                    val buttonList = myInforEntity.depositInfo?.data?.bannerInfo?.button
                    if (buttonList.isNotNullOrEmpty()) {
                        binding.includeUserDepositOneGoods.tvDepositPayment.visible()
                        binding.includeUserDepositOneGoods.tvDepositPayment.text =
                            myInforEntity.depositInfo?.data?.bannerInfo?.button!![0].name
                        binding.includeUserDepositOneGoods.tvDepositPayment.clickNoRepeat {
                            setButtonClick(
                                myInforEntity.depositInfo?.data?.bannerInfo?.button!![0].type,
                                myInforEntity.depositInfo?.data?.depNo!!,
                                myInforEntity.depositInfo?.data?.combinePayNumber!!
                            )
                        }
                    } else {
                        binding.includeUserDepositOneGoods.tvDepositPayment.gone()
                    }

                    myInforEntity.depositInfo?.let {
                        binding.progress.visible(it.isShowProgress)
                        binding.space.visible(it.isShowProgress)
                    }
                    if (myInforEntity.depositInfo != null && myInforEntity.depositInfo!!.isShowProgress) {
                        binding.progress.setSpecialTips(
                            myInforEntity.depositInfo?.depositAmountTotal.default_("0"),
                            myInforEntity.depositInfo?.depositThresholdAmount.default_("0")
                        )
                    }
                }
                "unFinalpay" -> {
                    binding.tvDepositMore.clickNoRepeat {
                        ARouter.getInstance().build("/deposit/DepositListActivity").navigation()
                    }
                    binding.tvDepositMore.visible(true)
                    binding.ivDepositMore.visible(true)
                    binding.tvBalanceTime.visible(true)
                    binding.includeUserDepositOneGoods.root.visible(false)
                    binding.includeUserDepositMoreGoods.root.visible(true)
                    binding.tvBalanceTime.text = myInforEntity.depositInfo?.data?.topTipRemind

                    val buttonList = myInforEntity.depositInfo?.data?.button
                    if (buttonList.isNotNullOrEmpty()) {
                        binding.includeUserDepositMoreGoods.tvBalancePayment.visible()
                        binding.includeUserDepositMoreGoods.tvBalancePayment.text =
                            myInforEntity.depositInfo?.data?.button!![0].name
                        binding.includeUserDepositMoreGoods.tvBalancePayment.clickNoRepeat {
                            setButtonClick(
                                myInforEntity.depositInfo?.data?.button!![0].type,
                                myInforEntity.depositInfo?.data?.depNo!!,
                                myInforEntity.depositInfo?.data?.combinePayNumber!!
                            )
                        }
                    } else {
                        binding.includeUserDepositMoreGoods.tvBalancePayment.gone()
                    }

                    binding.includeUserDepositMoreGoods.tvGoodsNumber.text =
                        myInforEntity.depositInfo?.data?.totalWord
                    // A new adapter and a three-column grid are set on every update, so the goods
                    // grid always reflects the latest goodsList.
                    val adapter =
                        DepositListMoreGoodsAdapter(myInforEntity.depositInfo?.data?.goodsList)
                    binding.includeUserDepositMoreGoods.rvOrderGoods.setAdapter(adapter)
                    binding.includeUserDepositMoreGoods.rvOrderGoods.setLayoutManager(
                        GridLayoutManager(mActivity, 3)
                    )

                    myInforEntity.depositInfo?.let {
                        binding.progress.visible(it.isShowProgress)
                        binding.space.visible(it.isShowProgress)
                    }
                    if (myInforEntity.depositInfo != null && myInforEntity.depositInfo!!.isShowProgress) {
                        binding.progress.setSpecialTips(
                            myInforEntity.depositInfo?.depositAmountTotal.default_("0"),
                            myInforEntity.depositInfo?.depositThresholdAmount.default_("0")
                        )
                    }
                }
                else -> {
                    // Unknown types hide the card and both goods layouts.
                    binding.clDeposit.visible(false)
                    binding.includeUserDepositOneGoods.root.visible(false)
                    binding.includeUserDepositMoreGoods.root.visible(false)
                }
            }

        } else {
            binding.clDeposit.visible(false)
        }

        // Only the first rebate entry is shown, even when the list holds more.
        if (myInforEntity.rebate.isNotNullOrEmpty()) {
            //固定显示第一个
            val goods = myInforEntity.rebate[0]

            binding.clRebate.visible()
            ImageUtil.showRoundPic(
                mActivity,
                goods.logo,
                binding.ivRebate,
                8
            )
            // Titles over 15 characters are cut to the first 15 plus "...", so an 18-character
            // name shows 15 characters and the ellipsis.
            if (goods.showName.length > 15) {
                binding.tvRebateTitle.text = goods.showName.substring(0, 15) + "..."
            } else {
                binding.tvRebateTitle.text = goods.showName
            }
            // content is parsed as HTML, so its markup is rendered rather than shown as text.
            binding.tvRebateContent.text = Html.fromHtml(goods.content)
            binding.tvRebateMore.clickNoRepeat {
                qtBurialPoint(goods.showName)
            }
            // renewStatus 1 shows the red renew button, 0 the grey details button, any other value
            // hides it; both buttons only send a tracking event with the rebate name.
            when (goods.renewStatus) {
                1 -> {
                    binding.tvRebateDetail.text = "立即续签"
                    binding.tvRebateDetail.visible()
                    binding.tvRebateDetail.setTextColorEx(R.color.common_f40f0f)
                    binding.tvRebateDetail.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_stroke_f40f0f)
                    binding.tvRebateDetail.clickNoRepeat {
                        qtBurialPoint(goods.showName)
                    }
                }
                0 -> {
                    binding.tvRebateDetail.text = "查看详情"
                    binding.tvRebateDetail.visible()
                    binding.tvRebateDetail.setTextColorEx(R.color.common_757575)
                    binding.tvRebateDetail.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_ffffff_stroke_9e9e9e)
                    binding.tvRebateDetail.clickNoRepeat {
                        qtBurialPoint(goods.showName)
                    }
                }
                else -> {
                    binding.tvRebateDetail.gone()
                }
            }

            // status 3 switches the bar to the alternate gradient; showProgress uses the same
            // status to grey out conditions not yet met.
            if (goods.status == 3) {
                binding.viewProgress.setBackgroundResource(R.drawable.common_bg_corners_6dp_gradient_10_f40f0f_fc7f3f)
            } else {
                binding.viewProgress.setBackgroundResource(R.drawable.common_bg_corners_6dp_gradient_f40f0f_fc7f3f)
            }

            // All marker rows are hidden before showProgress, which reveals only the rows the
            // condition count needs.
            binding.rlAwardRemark.visibility = View.GONE
            binding.llAwardRemark1.visibility = View.GONE
            binding.llAwardRemark2.visibility = View.GONE
            binding.llAwardRemark3.visibility = View.GONE

            val rebateConditionsBeanList = myInforEntity.rebate[0].rebateConditionVOList
            showProgress(rebateConditionsBeanList, myInforEntity.rebate[0].actualValue, goods)
        } else {
            binding.clRebate.gone()
        }
    }

    /**
     * Draws up to three condition markers over the rebate bar and sets the bar's filled width from
     * actualCompletedLimit, which must parse as a Double; markers are treated as 2·singleWidth
     * apart, so filling between two targets scales the completed fraction by 2·singleWidth.
     */
    private fun showProgress(
        rebateConditionsBeanList: List<MyInfoEntity.Rebate.RebateConditionVOList>,
        actualCompletedLimit: String,
        goods: MyInfoEntity.Rebate
    ) {
        if (rebateConditionsBeanList.isNotNullOrEmpty()) {
            // The bar's base width is the screen width minus 60 dp; for example a 1080 px screen
            // at density 3 gives 1080 - 180 = 900 px.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            var width = 0
            var singleWidth = 0.0
            //当前达标下标
            var standardsIndex = 0
            //当前次级条件的下标
            var currentIndex = 0
            //已达标的显示位置
            var reachedPosition = 0
            var num = 0

            //获取达标下标  标题宽度
            val layoutParams = binding.rlAwardRemark
                .layoutParams as ConstraintLayout.LayoutParams
            val progressLayoutParams =
                binding.viewProgress.layoutParams as RelativeLayout.LayoutParams
            width = screenWidth - 60.getDp2px()
            // The loop runs from the last index down to 0 and keeps the last condition marked
            // isStandards; when none is met, standardsIndex stays 0.
            for (i in rebateConditionsBeanList.size - 1 downTo -1 + 1) {
                if (rebateConditionsBeanList[i].isStandards) {
                    standardsIndex = i
                    break
                }
            }
            //原始达标下标
            val originStandardsIndex = standardsIndex
            // With more than three conditions, three markers and num 6 are always used; when the
            // met index is among the last three or is 0, one side margin becomes -10 dp and width
            // grows by 30 dp, so 900 px becomes 990 px at density 3.
            if (rebateConditionsBeanList.size > 3) {
                binding.rlAwardRemark.visibility = View.VISIBLE
                binding.llAwardRemark1.visibility = View.VISIBLE
                binding.llAwardRemark2.visibility = View.VISIBLE
                binding.llAwardRemark3.visibility = View.VISIBLE
                num = 6
                if (standardsIndex >= rebateConditionsBeanList.size - 3) {
                    layoutParams.leftMargin = -10.getDp2px()
                    layoutParams.rightMargin = 20.getDp2px()
                    width += 30.getDp2px()
                } else {
                    if (standardsIndex == 0) {
                        layoutParams.leftMargin = 20.getDp2px()
                        layoutParams.rightMargin = -10.getDp2px()
                        width += 30.getDp2px()
                    } else {
                        layoutParams.leftMargin = 20.getDp2px()
                        layoutParams.rightMargin = 20.getDp2px()
                    }
                }
            } else {
                // With one to three conditions, num is twice the count (2, 4 or 6) and one marker
                // row is shown per condition.
                binding.rlAwardRemark.visibility = View.VISIBLE
                layoutParams.leftMargin = 20.getDp2px()
                layoutParams.rightMargin = 20.getDp2px()
                if (rebateConditionsBeanList.size == 1) {
                    binding.llAwardRemark1.visibility = View.VISIBLE
                    num = 2
                } else if (rebateConditionsBeanList.size == 2) {
                    num = 4
                    binding.llAwardRemark1.visibility = View.VISIBLE
                    binding.llAwardRemark2.visibility = View.VISIBLE
                } else if (rebateConditionsBeanList.size == 3) {
                    num = 6
                    binding.llAwardRemark1.visibility = View.VISIBLE
                    binding.llAwardRemark2.visibility = View.VISIBLE
                    binding.llAwardRemark3.visibility = View.VISIBLE
                }
            }
            // singleWidth is width divided by num after integer division; for fewer than four
            // conditions the first branch always applies, so three conditions give (900 - 90) / 6
            // = 135 px, and with more than three every branch works out to (screen width - 60 dp)
            // / 6, e.g. 150 px.
            if (standardsIndex >= rebateConditionsBeanList.size - 3) {
                singleWidth = ((width - 30.getDp2px()) / num).toDouble()
            } else if (standardsIndex == 0) {
                singleWidth = ((width - 30.getDp2px()) / num).toDouble()
            } else {
                singleWidth = (width / num).toDouble()
            }
            if (rebateConditionsBeanList.size > 3) {
                // The three-marker window begins at the last met condition but is moved back so it
                // never passes the end: with five conditions a met index of 4 becomes 2 and 3
                // becomes 2, so markers show conditions 2, 3 and 4.
                if (standardsIndex >= rebateConditionsBeanList.size - 3) {
                    //显示最后三个条件
                    if (standardsIndex == rebateConditionsBeanList.size - 1) {
                        standardsIndex -= 2
                    } else if (standardsIndex == rebateConditionsBeanList.size - 2) {
                        standardsIndex -= 1
                    }
                }
                currentIndex = standardsIndex + 1
                val thirdIndex = standardsIndex + 2
                binding.tvAwardRemark1.text =
                    rebateConditionsBeanList[standardsIndex].awardGoldText
                binding.tvAwardRemark2.text =
                    rebateConditionsBeanList[currentIndex].awardGoldText
                binding.tvAwardRemark3.text =
                    rebateConditionsBeanList[thirdIndex].awardGoldText
                // reachedPosition records how many leading markers are met; when the first marker
                // is not met, standardsIndex is reset to 0, which the second marker's fallback
                // copies into currentIndex.
                if (rebateConditionsBeanList[standardsIndex].isStandards) {
                    binding.tvAwardRemark1.setTextColorEx(R.color.common_757575)
                    binding.ivAwardRemark1.setImageResource(R.drawable.common_user_complete)
                    reachedPosition = 1
                } else {
                    if (goods.status == 3) {
                        binding.tvAwardRemark1.setTextColorEx(R.color.common_757575)
                        binding.ivAwardRemark1.setImageResource(R.drawable.common_user_uncomplete2)
                    } else {
                        binding.tvAwardRemark1.setTextColorEx(R.color.common_f40f0f)
                        binding.ivAwardRemark1.setImageResource(R.drawable.common_user_uncomplete)
                    }
                    standardsIndex = 0
                }
                // currentIndex ends as the index whose target the fill starts from: the second
                // marker when it is met, otherwise the window start or 0.
                if (rebateConditionsBeanList[currentIndex].isStandards) {
                    binding.tvAwardRemark2.setTextColorEx(R.color.common_757575)
                    binding.ivAwardRemark2.setImageResource(R.drawable.common_user_complete)
                    reachedPosition = 2
                } else {
                    if (goods.status == 3) {
                        binding.tvAwardRemark2.setTextColorEx(R.color.common_757575)
                        binding.ivAwardRemark2.setImageResource(R.drawable.common_user_uncomplete2)
                    } else {
                        binding.tvAwardRemark2.setTextColorEx(R.color.common_f40f0f)
                        binding.ivAwardRemark2.setImageResource(R.drawable.common_user_uncomplete)
                    }
                    currentIndex = standardsIndex
                }
                if (rebateConditionsBeanList[thirdIndex].isStandards) {
                    binding.tvAwardRemark3.setTextColorEx(R.color.common_757575)
                    binding.ivAwardRemark3.setImageResource(R.drawable.common_user_complete)
                } else {
                    if (goods.status == 3) {
                        binding.tvAwardRemark3.setTextColorEx(R.color.common_757575)
                        binding.ivAwardRemark3.setImageResource(R.drawable.common_user_uncomplete2)
                    } else {
                        binding.tvAwardRemark3.setTextColorEx(R.color.common_f40f0f)
                        binding.ivAwardRemark3.setImageResource(R.drawable.common_user_uncomplete)
                    }
                }
            } else {
                // With three or fewer conditions the markers map one to one onto indexes 0 to 2,
                // and currentIndex becomes 1 only when condition 1 is met.
                when (rebateConditionsBeanList.size) {
                    1 -> {
                        binding.tvAwardRemark1.text =
                            rebateConditionsBeanList[0].awardGoldText
                        if (rebateConditionsBeanList[0].isStandards) {
                            binding.tvAwardRemark1.setTextColorEx(R.color.common_757575)
                            binding.ivAwardRemark1.setImageResource(R.drawable.common_user_complete)
                            reachedPosition = 1
                        } else {
                            if (goods.status == 3) {
                                binding.tvAwardRemark1.setTextColorEx(R.color.common_757575)
                                binding.ivAwardRemark1.setImageResource(R.drawable.common_user_uncomplete2)
                            } else {
                                binding.tvAwardRemark1.setTextColorEx(R.color.common_f40f0f)
                                binding.ivAwardRemark1.setImageResource(R.drawable.common_user_uncomplete)
                            }
                        }
                    }
                    2 -> {
                        binding.tvAwardRemark1.text =
                            rebateConditionsBeanList[0].awardGoldText
                        binding.tvAwardRemark2.text =
                            rebateConditionsBeanList[1].awardGoldText
                        if (rebateConditionsBeanList[0].isStandards) {
                            binding.tvAwardRemark1.setTextColorEx(R.color.common_757575)
                            binding.ivAwardRemark1.setImageResource(R.drawable.common_user_complete)
                            reachedPosition = 1
                        } else {
                            if (goods.status == 3) {
                                binding.tvAwardRemark1.setTextColorEx(R.color.common_757575)
                                binding.ivAwardRemark1.setImageResource(R.drawable.common_user_uncomplete2)
                            } else {
                                binding.tvAwardRemark1.setTextColorEx(R.color.common_f40f0f)
                                binding.ivAwardRemark1.setImageResource(R.drawable.common_user_uncomplete)
                            }
                        }
                        if (rebateConditionsBeanList[1].isStandards) {
                            binding.tvAwardRemark2.setTextColorEx(R.color.common_757575)
                            binding.ivAwardRemark2.setImageResource(R.drawable.common_user_complete)
                            currentIndex = 1
                            reachedPosition = 2
                        } else {
                            if (goods.status == 3) {
                                binding.tvAwardRemark2.setTextColorEx(R.color.common_757575)
                                binding.ivAwardRemark2.setImageResource(R.drawable.common_user_uncomplete2)
                            } else {
                                binding.tvAwardRemark2.setTextColorEx(R.color.common_f40f0f)
                                binding.ivAwardRemark2.setImageResource(R.drawable.common_user_uncomplete)
                            }
                        }
                    }
                    3 -> {
                        binding.tvAwardRemark1.text =
                            rebateConditionsBeanList[0].awardGoldText
                        binding.tvAwardRemark2.text =
                            rebateConditionsBeanList[1].awardGoldText
                        binding.tvAwardRemark3.text =
                            rebateConditionsBeanList[2].awardGoldText
                        if (rebateConditionsBeanList[0].isStandards) {
                            binding.tvAwardRemark1.setTextColorEx(R.color.common_757575)
                            binding.ivAwardRemark1.setImageResource(R.drawable.common_user_complete)
                            reachedPosition = 1
                        } else {
                            if (goods.status == 3) {
                                binding.tvAwardRemark1.setTextColorEx(R.color.common_757575)
                                binding.ivAwardRemark1.setImageResource(R.drawable.common_user_uncomplete2)
                            } else {
                                binding.tvAwardRemark1.setTextColorEx(R.color.common_f40f0f)
                                binding.ivAwardRemark1.setImageResource(R.drawable.common_user_uncomplete)
                            }
                        }
                        if (rebateConditionsBeanList[1].isStandards) {
                            binding.tvAwardRemark2.setTextColorEx(R.color.common_757575)
                            binding.ivAwardRemark2.setImageResource(R.drawable.common_user_complete)
                            reachedPosition = 2
                            currentIndex = 1
                        } else {
                            if (goods.status == 3) {
                                binding.tvAwardRemark2.setTextColorEx(R.color.common_757575)
                                binding.ivAwardRemark2.setImageResource(R.drawable.common_user_uncomplete2)
                            } else {
                                binding.tvAwardRemark2.setTextColorEx(R.color.common_f40f0f)
                                binding.ivAwardRemark2.setImageResource(R.drawable.common_user_uncomplete)
                            }
                        }
                        if (rebateConditionsBeanList[2].isStandards) {
                            binding.tvAwardRemark3.setTextColorEx(R.color.common_757575)
                            binding.ivAwardRemark3.setImageResource(R.drawable.common_user_complete)
                        } else {
                            if (goods.status == 3) {
                                binding.tvAwardRemark3.setTextColorEx(R.color.common_757575)
                                binding.ivAwardRemark3.setImageResource(R.drawable.common_user_uncomplete2)
                            } else {
                                binding.tvAwardRemark3.setTextColorEx(R.color.common_f40f0f)
                                binding.ivAwardRemark3.setImageResource(R.drawable.common_user_uncomplete)
                            }
                        }
                    }
                }
            }
            // When the last condition is met the bar is full, except with a single condition,
            // where an unmet target fills actual / target × singleWidth, e.g. 40 of 100 with
            // singleWidth 405 gives 162 px.
            if (originStandardsIndex == rebateConditionsBeanList.size - 1) {
                if (rebateConditionsBeanList.size == 1) {
                    //只有一项
                    if (reachedPosition == 1) {
                        //当前达标
                        progressLayoutParams.width = width
                    } else {
                        progressLayoutParams.width =
                            (actualCompletedLimit.toDouble() / rebateConditionsBeanList[currentIndex].targetValue * singleWidth).toInt()
                    }
                } else {
                    //最后一项达标，满格
                    progressLayoutParams.width = width
                }
            } else {
                // Start offset of the fill: singleWidth when only the first marker is met,
                // 4·singleWidth minus 37 dp when two are met, otherwise 0.
                var w = 0.0
                if (reachedPosition == 1) {
                    w = singleWidth
                } else if (reachedPosition == 2) {
                    w = singleWidth * 4 - 37.getDp2px()
                }

                // Before the first target is reached, the fill is the plain fraction of
                // singleWidth: actual 40 of target 100 with singleWidth 135 gives 54 px.
                if (currentIndex == 0 && rebateConditionsBeanList[currentIndex].targetValue > actualCompletedLimit.toDouble()) {
                    progressLayoutParams.width =
                        ((actualCompletedLimit.toDouble() / rebateConditionsBeanList[currentIndex].targetValue) * singleWidth).toInt()
                } else {
                    // Otherwise the fill is w plus the fraction from the current target to the
                    // next, times 2·singleWidth; for example singleWidth 150, one marker met,
                    // targets 100 and 200 and actual 150 give 150 + 0.5 × 300 = 300 px.
                    progressLayoutParams.width =
                        (w + (actualCompletedLimit.toDouble() - rebateConditionsBeanList[currentIndex].targetValue) / (rebateConditionsBeanList[currentIndex + 1].targetValue - rebateConditionsBeanList[currentIndex].targetValue) * singleWidth * 2).toInt()
                }
                Log.d(
                    "TAG",
                    "showProgress: ${actualCompletedLimit.toDouble()},${rebateConditionsBeanList[currentIndex].targetValue},${rebateConditionsBeanList[currentIndex + 1].targetValue},${rebateConditionsBeanList[currentIndex].targetValue},$singleWidth,${progressLayoutParams.width}"
                )
            }
        } else {
            // No conditions hides the whole marker area and leaves the bar's width unchanged.
            binding.rlAwardRemark.visibility = View.GONE
            binding.llAwardRemark1.visibility = View.GONE
            binding.llAwardRemark2.visibility = View.GONE
            binding.llAwardRemark3.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the three entity-driven lists with new adapters on every update; inside the click
     * lambdas `it` still means this MyInfoEntity, because those lambdas name their own parameters,
     * and each click tracks the item name before jumping to its target.
     */
    private fun initAdapter(it: MyInfoEntity) {
        if (it.behavior.isNotNullOrEmpty()) {
            binding.rvBehavior.visible()
            // The behavior grid uses three columns and the assets grid below uses five; an empty
            // or null list hides its RecyclerView.
            binding.rvBehavior.layoutManager = GridLayoutManager(requireContext(), 3)
            mainUserCenterBehaviorAdapter = MainUserCenterBehaviorAdapter(it.behavior)
            binding.rvBehavior.adapter = mainUserCenterBehaviorAdapter
            mainUserCenterBehaviorAdapter?.setOnItemClickListener { _, _, position ->
                qtBurialPoint(it.behavior[position].name)
                it.behavior[position].target.jumpHanlder(mActivity)
            }
        } else {
            binding.rvBehavior.gone()
        }

        if (it.assets.isNotNullOrEmpty()) {
            binding.rvMoney.visible()
            binding.rvMoney.layoutManager = GridLayoutManager(requireContext(), 5)
            mainUserCenterToolsAdapter = MainUserCenterMoneyAdapter(it.assets)
            binding.rvMoney.adapter = mainUserCenterToolsAdapter
            mainUserCenterToolsAdapter?.setOnItemClickListener { _, _, position ->
                qtBurialPoint(it.assets[position].name)
                it.assets[position].target.jumpHanlder(mActivity)
            }
        } else {
            binding.rvMoney.gone()
        }

        if (it.nav.isNotNullOrEmpty()) {
            binding.clTools.visible()
            binding.rvMyTools.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = MainUserCenterToolsAdapter(it.nav)
            binding.rvMyTools.adapter = adapter
            adapter?.setOnItemClickListener { _, _, position ->
                qtBurialPoint(it.nav[position].name)
                it.nav[position].target.jumpHanlder(mActivity)
            }

            // Earlier scroll listeners are removed first, since this runs on every user-info
            // update and would otherwise stack one more listener each time.
            binding.rvMyTools.clearOnScrollListeners()
            binding.rvMyTools.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The custom scrollbar thumb moves in proportion to the list offset: range
                    // 1500 and extent 1000 give a maximum offset of 500, and a 60 px track with a
                    // 20 px thumb leaves 40 px, so an offset of 250 puts the thumb at 20 px.
                    val computeHorizontalScrollRange = recyclerView.computeHorizontalScrollRange()
                    val computeHorizontalScrollExtent = recyclerView.computeHorizontalScrollExtent()
                    val computeHorizontalScrollOffset = recyclerView.computeHorizontalScrollOffset()

                    // 计算最大偏移量
                    val maxOffset = computeHorizontalScrollRange - computeHorizontalScrollExtent
                    // 计算滚动条的可移动距离
                    val maxScrollBarLength = binding.scrollLayout.width - binding.scrollTip.width
                    // 计算滚动条的位置
                    val scrollBarPosition = if (maxOffset > 0)
                        computeHorizontalScrollOffset * 1.0 / maxOffset.toFloat() * maxScrollBarLength
                    else 0.0
                    // The thumb moves only when the list scrolls; a fresh list keeps whatever
                    // translation the thumb already had.
                    binding.scrollTip.translationX = scrollBarPosition.toFloat()
                }
            })

        } else {
            binding.clTools.gone()
        }

    }

    /**
     * Maps a deposit button type to a route: 1 opens payment selection with combinePayNumber and
     * scene type "6", 2 opens the deposit list with index 2 and the depNo, and any other type does
     * nothing.
     */
    private fun setButtonClick(type: Int, depNo: String, combinePayNumber: String) {
        when (type) {
            1 -> {
                ARouter.getInstance()
                    .build("/pay/PaySelectWayActivity")
                    .withString("combinePayNumber", combinePayNumber)
                    .withString("sceneType", "6")
                    .navigation()
            }
            2 -> {
                ARouter.getInstance()
                    .build("/deposit/DepositListActivity")
                    .withInt("index", 2)
                    .withString("depNo", depNo)
                    .navigation()
            }
        }
    }

    /**
     * The unread count is requested on every visibility change, both when hidden and when shown
     * again, because hidden is not checked.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        viewModel.getUnReadCount()
    }

    /**
     * The deposit countdown's onTick writes into the binding, so it is stopped before the view is
     * torn down.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    //右上角红包悬浮按钮
    private fun showFloatView() {
        // A 55 dp square float view is pinned top-right in the activity's content FrameLayout; the
        // margins are raw pixels (500 top, 20 right), and each call adds another view.
        val params = FrameLayout.LayoutParams(CalcUtil.dp2px(55f), CalcUtil.dp2px(55f))
        params.gravity = Gravity.TOP or Gravity.RIGHT
        params.setMargins(0, 500, 20, 0)
        val content =
            mActivity.window.decorView.findViewById<View>(android.R.id.content) as FrameLayout
        val floatView = RedPacketFloatView(mActivity)
            .setOnDragViewClickListener(RedPacketFloatView.OnDragViewClickListener { })
        content.addView(floatView, params)
        floatView.setImageResource(R.drawable.elvatro_11)
    }

    /**
     * Builds a plain MainUserFragmentViewModel with no arguments.
     */
    override fun createViewModel(): MainUserFragmentViewModel {
        return MainUserFragmentViewModel()
    }

    /**
     * 埋点
     * @param buttonName 按钮名称
     */
    private fun qtBurialPoint(buttonName: String) {
        //带分析点击量
        val map: MutableMap<String, Any> = HashMap()
        //点击方式button_name
        map["button_name"] = buttonName
        //携带参数pid_cnt
        map["pid_cnt"] =
            PidParam.pid_cnt(mContext, PageEnum.my_page.toString(), "我的页", buttonName, 0, 0, 0)
        // Sends the click as an "mp_button" event under the my-page code; pid_cnt is built with
        // the button name and three zero values.
        QtTrackAgent.onEventObject(mContext, "mp_button", map, PageEnum.my_page.toString())
    }
}
