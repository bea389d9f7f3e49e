/*
 * Shows a store's home page: a two-column staggered list filled from the view model's adapter, a
 * search bar, back, cart and options buttons, pull-to-refresh and load-more. onViewCreated wires
 * things in a set order: first the layout manager and adapter, then the exposure hooks that read
 * them, then the first load, then LiveData observers that push the view model's lists into the
 * adapter. Child clicks in the adapter are routed by view id to follow, add-to-cart, goods detail,
 * coupon use or claim, recommendation tiles, phone and chat, and most of them log a QtTrackAgent
 * event with the store code and qtPidUrl. clickOpt builds an options popup and keeps it on the
 * view model, so each of its rows can dismiss it before acting.
 */
package com.elvatro.store.fragment

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.graphics.Color
import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setOnItemNoDoubleChildClickListener
import com.elvatro.common.ext.visible
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.qtrack.PidParam
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.coupon.CouponWaitObtainTypeEnum
import com.elvatro.library_multiple_layout.bean.shop.ShopCouponBean
import com.elvatro.library_multiple_layout.bean.shop.ShopGoodsBean
import com.elvatro.library_multiple_layout.bean.shop.ShopRecommendFourBean
import com.elvatro.library_multiple_layout.bean.shop.ShopRecommendThreeBean
import com.elvatro.library_multiple_layout.utils.TrackUtils
import com.elvatro.store.R
import com.elvatro.store.databinding.ShopDialogOptBinding
import com.elvatro.store.databinding.ShopFragmentMainHomeBinding
import com.elvatro.store.viewmodel.ShopMainOuterActivityViewModel

/**
 * The generic arguments tie this fragment to its view binding and to
 * ShopMainOuterActivityViewModel. The view model holds the store code, the shared adapter and
 * every list the page shows. binding, viewModel, mActivity, mContext, qtPidUrl and goToChat are
 * inherited, not declared here.
 */
class ShopMainHomeFragment: ElvaTroMVVMFragment<ShopFragmentMainHomeBinding, ShopMainOuterActivityViewModel>() {

    /**
     * Left empty: all setup runs in onViewCreated, where the binding's views already exist.
     */
    override fun initialize(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not once, so the transparent status bar with light text is
        // applied again each time the fragment returns to the foreground.
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false)
            .flymeOSStatusBarFontColor("#ffffff")
            .init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Color.argb(255,255,0,0) is opaque pure red. The hint text is set in code, not in the
        // layout.
        binding.svFragmentShopMainHomeSearch.setSearchIconColor(Color.argb(255,255,0,0))
        binding.svFragmentShopMainHomeSearch.setSearchHitText("请输入您想要搜索的商品")
        // Back closes the whole host activity, not just this fragment.
        binding.ivFragmentShopMainHomeBack.clickNoRepeat {
            mActivity.finish()
        }
        binding.ivFragmentShopMainHomeOpt.clickNoRepeat {
            clickOpt()
        }
        // The inherited tracking fields are set after super.onViewCreated. The page code matches
        // the PageEnum value that every event in this file passes.
        qtPageCode = PageEnum.shop_home_page.toString()
        qtFragType = false
        // Opens the search home with an empty search term and the "store_search_home" scene. It
        // reads viewModel.storeCode at click time, so a store code loaded later is still used.
        binding.svFragmentShopMainHomeSearch.setClickJumpPage {
            ARouter.getInstance().build("/search/SearchHomeActivity")
                .withString("scene","store_search_home")
                .withString("search","")
                .withString("storeCode",viewModel.storeCode)
                .navigation()
        }

        // Two vertical spans. This must be set before the two collect hooks below, because both
        // dereference layoutManager with !!.
        binding.rvFragmentShopMainHome.layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        binding.rvFragmentShopMainHome.adapter = viewModel.multiShopMainAdapter
        // The hook hands back an adapter position `it`. It reports nothing while
        // storeMainHomeGoodsList is empty or `it` is negative.
        viewModel.actionCollectGoodsList(
            binding.rvFragmentShopMainHome, binding.rvFragmentShopMainHome.layoutManager!!, viewModel.multiShopMainAdapter,
            R.id.viewActionGoodsItemBottom) {
            if (viewModel.storeMainHomeGoodsList.isNotNullOrEmpty()
                && it >=0
            ) {
                // If the item at `it` is not a goods bean, the next item is tried instead. For
                // example, a header at 5 followed by goods at 6 reports the goods at 6. The
                // reported index is the bean's index in storeMainHomeGoodsList minus one, so a
                // bean at index 3 is sent as "2".
                if (viewModel.multiShopMainAdapter.data.getOrNull(it) is ShopGoodsBean){
                    val bean = viewModel.multiShopMainAdapter.data[it] as ShopGoodsBean
                    actionCollectGoodsList(bean.skuId,(viewModel.storeMainHomeGoodsList.indexOf(bean)-1).toString(),"0001")
                } else if (it+1 != viewModel.multiShopMainAdapter.data.size
                    && viewModel.multiShopMainAdapter.data[it+1] is ShopGoodsBean) {
                    val bean = viewModel.multiShopMainAdapter.data[it+1] as ShopGoodsBean
                    actionCollectGoodsList(bean.skuId,(viewModel.storeMainHomeGoodsList.indexOf(bean)-1).toString(),"0001")
                }
            }
        }
        // Starts the load before any observer is attached. LiveData gives an observer the latest
        // value once it becomes active, so a result that arrives early is still shown.
        viewModel.getStoreMainHome()

        // These observers use the fragment view's lifecycle as owner, so they are removed when this
        // view is destroyed.
        viewModel.storeMainHomeBasicEntityLiveData.observe(viewLifecycleOwner) {
            if (it) {
                viewModel.multiShopMainAdapter.setList(viewModel.mainHomeList)
                binding.tvTips.visible(viewModel.tips.isNotNullOrEmpty())
                binding.tvTips.text = viewModel.tips
            }
        }

        // Follow and unfollow results come back as Boolean LiveData. Only true shows a toast;
        // false is silent.
        viewModel.storeFollowLiveData.observe(viewLifecycleOwner) {
            if (it) { ToastUtils.showToast(context,"关注成功") }
        }
        viewModel.storeNoFollowLiveData.observe(viewLifecycleOwner) {
            if (it) { ToastUtils.showToast(context,"取消关注成功") }
        }

        // This hook reports a visible range as an IntArray: [0] is the first adapter position and
        // [1] the last. It does nothing when the end is 0 or when either list is empty.
        viewModel.actionCollectGoodsListNew(
            binding.rvFragmentShopMainHome,
            binding.rvFragmentShopMainHome.layoutManager!!,
            viewModel.multiShopMainAdapter
        ) { position: IntArray ->
            val startIndex = position[0]
            val endIndex = position[1]
            if (endIndex > 0
                && viewModel.storeMainHomeBeanGoodsList.isNotNullOrEmpty()
                && viewModel.multiShopMainAdapter.data.isNotNullOrEmpty()
            ) {
                // If the first visible item is not goods, such as the store header, the range
                // starts at 0. Otherwise it starts at that bean's index as computed by
                // indexShopGoodsWithRec against storeMainHomeBeanGoodsList.
                var startPosition = 0
                if (viewModel.multiShopMainAdapter.data[startIndex] is ShopGoodsBean) {
                     startPosition = MultipleLayoutItemType.indexShopGoodsWithRec(
                        viewModel.multiShopMainAdapter.data[startIndex] as ShopGoodsBean,
                        viewModel.storeMainHomeBeanGoodsList
                    )
                }
                // An event is sent only when the last visible item is goods. For example,
                // positions 2..9 with a header at 2, and goods at 9 with computed index 6, report
                // the range 0..6.
                if (viewModel.multiShopMainAdapter.data[endIndex] is ShopGoodsBean) {
                    val endPosition = MultipleLayoutItemType.indexShopGoodsWithRec(
                        viewModel.multiShopMainAdapter.data[endIndex] as ShopGoodsBean,
                        viewModel.storeMainHomeBeanGoodsList
                    )

                    // toMutableList passes SkuListCartJson a copy of the goods list, together with
                    // the start and end indexes, to build the sku_list value.
                    val json = TrackUtils.SkuListCartJson(
                        viewModel.storeMainHomeBeanGoodsList.toMutableList(),
                        startPosition,
                        endPosition
                    )
                    val param = mutableMapOf<String, Any>()
                    param["shop_code"] = viewModel.storeCode
                    param["sku_list"] = json
                    param["pid_url"] = qtPidUrl
                    QtTrackAgent.onEventObject(
                        mContext,
                        "shp_sku_exp",
                        param,
                        PageEnum.shop_home_page.toString()
                    )
                }
            }
        }

        // A single listener handles every child click in the adapter and switches on the clicked
        // view's id. The branches read viewModel.mainHomeList at the adapter position; this lines
        // up because both observers give mainHomeList to setList. The getOrNull check plus the
        // type check make a stale or out-of-range position, or the wrong item type, do nothing.
        viewModel.multiShopMainAdapter.setOnItemNoDoubleChildClickListener { adapter, view, position ->
            when(view.id) {
                R.id.tvItemShopTitleFollowOpt->{
                    // Toggles based on followStatus in the loaded basic entity, so it expects the
                    // home data to have loaded. The result comes back through the follow LiveData
                    // observers above.
                    if (viewModel.storeMainHomeBasicEntity!!.followStatus){
                        viewModel.postNoFollowStore()
                    } else{
                        viewModel.postFollowStore()
                    }
                }
                // Cart icon: logs shp_add_cart first, then opens the SKU dialog for the same bean.
                R.id.ivItemGoodsListCart -> {
                    //购物车加购 加购规格弹窗
                    if (viewModel.mainHomeList.getOrNull(position) is ShopGoodsBean){
                    val bean: ShopGoodsBean = viewModel.mainHomeList[position] as ShopGoodsBean
                        // storeIndex is the bean's position within storeMainHomeBeanGoodsList, not
                        // its adapter position. The same value goes into both pid_cnt calls.
                        val storeIndex = MultipleLayoutItemType.indexShopGoodsWithRec(
                            bean,
                            viewModel.storeMainHomeBeanGoodsList
                        )
                        val param = mutableMapOf<String, Any>()
                        val pidCnt = PidParam.pid_cnt(
                            mContext,
                            PageEnum.shop_home_page.toString(),
                            viewModel.storeCode,
                            "virtual005",
                            0,
                            storeIndex,
                            bean.skuId
                        )
                        param["pid_cnt"] = pidCnt
                        param["shop_code"] = viewModel.storeCode
                        param["sku_id"] = bean.skuId
                        param["trace_id"] = bean.traceId
                        param["pid_url"] = qtPidUrl
                        QtTrackAgent.onEventObject(
                            mContext,
                            "shp_add_cart", param,
                            PageEnum.shop_home_page.toString()
                        )

                        // The second argument is 1 when the goods has more than one SKU and 0
                        // otherwise; skuNum 3 gives 1, skuNum 1 gives 0. onConfirm rebinds only
                        // this row, so its state redraws without rebinding the whole list.
                        viewModel.skuDialog.openSkuDialog(
                            mActivity, if (bean.skuNum > 1) 1 else 0, bean.skuId, "goodStore",
                            bean.traceId, liveId = "",
                            pidCnt = PidParam.pid_cnt(mContext, PageEnum.shop_home_page.toString(),viewModel.storeCode,"virtual005",0, storeIndex, bean.skuId),
                            storeCode =  viewModel.storeCode, h5EventCode = "", recommendedSku = "", brandCode = "",
                            homeParam = emptyList(), animIn = null, animOut = null,
                            callback = object : OnPopupActionCallback {},
                            onConfirm = {
                                adapter.notifyItemChanged(position)
                            }, onTotalSku = {}, onSelectSkuId = {}
                        ) {
                        }.show()
                    }



                }
                // Tapping a goods card logs shp_sku_clk with the same pid_cnt layout as the cart
                // branch, then opens goods detail with the sku and trace ids.
                R.id.clItemGoodsListRoot -> {
                    if (viewModel.mainHomeList.getOrNull(position) is ShopGoodsBean){
                        //跳转门店商品
                        val mShopGoodsBean: ShopGoodsBean = viewModel.mainHomeList[position] as ShopGoodsBean
                        val storeIndex = MultipleLayoutItemType.indexShopGoodsWithRec(
                            mShopGoodsBean,
                            viewModel.storeMainHomeBeanGoodsList
                        )
                        val param = mutableMapOf<String, Any>()
                        val pidCnt = PidParam.pid_cnt(
                            mContext, PageEnum.shop_home_page.toString(),
                            viewModel.storeCode, "virtual005", 0, storeIndex,
                            mShopGoodsBean.skuId
                        )
                        param["pid_cnt"] = pidCnt
                        param["shop_code"] = viewModel.storeCode
                        param["sku_id"] = mShopGoodsBean.skuId
                        param["trace_id"] = mShopGoodsBean.traceId
                        param["pid_url"] = qtPidUrl
                        QtTrackAgent.onEventObject(
                            mContext,
                            "shp_sku_clk",
                            param,
                            PageEnum.shop_home_page.toString()
                        )
                        ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", mShopGoodsBean.skuId)
                            .withString("traceId", mShopGoodsBean.traceId)
                            .navigation()
                    }
                }
                // The three coupon slots One, Two and Three map to couponList indexes 0, 1 and 2.
                // This slot reads couponList[0] directly, so a ShopCouponBean here must hold at
                // least one coupon. Styles other than TYPE_USE and TYPE_GET do nothing.
                R.id.includeMultiItemShopCouponOne->{
                    if (viewModel.mainHomeList.getOrNull(position) is ShopCouponBean) {
                        val bean = viewModel.mainHomeList[position] as ShopCouponBean
                        when(bean.couponList[0].style) {
                            CouponWaitObtainTypeEnum.TYPE_USE -> {
                                 // TYPE_USE opens goods search filtered by this coupon code with
                                 // the "coupon_store" scene. It then logs shp_coupon_use; its
                                 // pid_cnt carries the slot index, 0 here, and the coupon's
                                 // componentId.
                                 ARouter.getInstance()
                                    .build("/search/SearchGoodsActivity")
                                    .withString("couponCode",bean.couponList[0].code)
                                     .withString("scene","coupon_store")
                                     .withString("search","")
                                    .navigation()
                                val map = mutableMapOf<String, Any>()
                                map["coupon_id"] = bean.couponList[0].code
                                map["shop_code"] = viewModel.storeCode
                                map["pid_url"] = qtPidUrl
                                val pidCnt = PidParam.pid_cnt(context,PageEnum.shop_home_page.toString(),viewModel.storeCode,0,0,0,bean.couponList[0].componentId)
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    mContext,
                                    "shp_coupon_use",
                                    map,
                                    PageEnum.shop_home_page.toString()
                                )

                            }
                            CouponWaitObtainTypeEnum.TYPE_GET -> {
                                // TYPE_GET asks the view model to claim the coupon, giving the
                                // adapter position and the slot index so it knows which item and
                                // coupon to update. The shp_coupon_get event carries no pid_cnt.
                                viewModel.postGetCoupon(position,0)

                                val map = mutableMapOf<String, Any>()
                                map["coupon_id"] = bean.couponList[0].code
                                map["shop_code"] = viewModel.storeCode
                                map["pid_url"] = qtPidUrl
                                QtTrackAgent.onEventObject(
                                    mContext,
                                    "shp_coupon_get",
                                    map,
                                    PageEnum.shop_home_page.toString()
                                )
                            }
                            else -> {}
                        }
                    }
                }
                // Same flow as the first slot, with couponList[1] and slot index 1 in both the
                // claim call and pid_cnt. It needs at least two coupons in the list.
                R.id.includeMultiItemShopCouponTwo->{
                    if (viewModel.mainHomeList.getOrNull(position) is ShopCouponBean) {
                        val bean = viewModel.mainHomeList[position] as ShopCouponBean
                        when(bean.couponList[1].style) {
                            CouponWaitObtainTypeEnum.TYPE_USE -> {
                                ARouter.getInstance()
                                    .build("/search/SearchGoodsActivity")
                                    .withString("couponCode",bean.couponList[1].code)
                                    .withString("scene","coupon_store")
                                    .withString("search","")
                                    .navigation()
                                val map = mutableMapOf<String, Any>()
                                map["coupon_id"] = bean.couponList[1].code
                                map["shop_code"] = viewModel.storeCode
                                map["pid_url"] = qtPidUrl
                                val pidCnt = PidParam.pid_cnt(context,PageEnum.shop_home_page.toString(),viewModel.storeCode,0,0,1,bean.couponList[1].componentId)
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    mContext,
                                    "shp_coupon_use",
                                    map,
                                    PageEnum.shop_home_page.toString()
                                )
                            }
                            CouponWaitObtainTypeEnum.TYPE_GET -> {
                                viewModel.postGetCoupon(position,1)
                                val map = mutableMapOf<String, Any>()
                                map["coupon_id"] = bean.couponList[1].code
                                map["shop_code"] = viewModel.storeCode
                                map["pid_url"] = qtPidUrl
                                QtTrackAgent.onEventObject(
                                    mContext,
                                    "shp_coupon_get",
                                    map,
                                    PageEnum.shop_home_page.toString()
                                )
                            }
                            else -> {}
                        }
                    }
                }
                // Same flow again, with couponList[2] and slot index 2. It needs at least three
                // coupons.
                R.id.includeMultiItemShopCouponThree->{
                    if (viewModel.mainHomeList.getOrNull(position) is ShopCouponBean) {
                        val bean = viewModel.mainHomeList[position] as ShopCouponBean
                        when(bean.couponList[2].style) {
                            CouponWaitObtainTypeEnum.TYPE_USE -> {
                                ARouter.getInstance()
                                    .build("/search/SearchGoodsActivity")
                                    .withString("couponCode",bean.couponList[2].code)
                                    .withString("scene","coupon_store")
                                    .withString("search","")
                                    .navigation()
                                val map = mutableMapOf<String, Any>()
                                map["coupon_id"] = bean.couponList[2].code
                                map["shop_code"] = viewModel.storeCode
                                map["pid_url"] = qtPidUrl
                                val pidCnt = PidParam.pid_cnt(context,PageEnum.shop_home_page.toString(),viewModel.storeCode,0,0,2,bean.couponList[2].componentId)
                                map["pid_cnt"] = pidCnt
                                QtTrackAgent.onEventObject(
                                    mContext,
                                    "shp_coupon_use",
                                    map,
                                    PageEnum.shop_home_page.toString()
                                )
                            }
                            CouponWaitObtainTypeEnum.TYPE_GET -> {
                                viewModel.postGetCoupon(position,2)
                                val map = mutableMapOf<String, Any>()
                                map["coupon_id"] = bean.couponList[2].code
                                map["shop_code"] = viewModel.storeCode
                                map["pid_url"] = qtPidUrl
                                QtTrackAgent.onEventObject(
                                    mContext,
                                    "shp_coupon_get",
                                    map,
                                    PageEnum.shop_home_page.toString()
                                )
                            }
                            else -> {}
                        }
                    }
                }
                // Four-tile recommendation: tile N uses codeN and traceIdN. Its pid_cnt carries
                // the block's componentId and title plus the tile index N-1, which is 0 here. Each
                // tile logs shp_sku_clk and then opens goods detail.
                R.id.ivItemShopRecommendFourOne->{
                    if (viewModel.mainHomeList.getOrNull(position) is ShopRecommendFourBean) {
                        val bean = viewModel.mainHomeList[position] as ShopRecommendFourBean

                        val map = mutableMapOf<String, Any>()
                        val pid = PidParam.pid_cnt(mContext,PageEnum.shop_home_page.toString(),viewModel.storeCode,bean.componentId,bean.title,0,bean.codeOne)
                        map["pid_cnt"]= pid
                        map["shop_code"] = viewModel.storeCode
                        map["sku_id"] = bean.codeOne
                        map["trace_id"] = bean.traceIdOne
                        map["pid_url"] = qtPidUrl
                        QtTrackAgent.onEventObject(
                            mContext,
                            "shp_sku_clk",
                            map,
                            PageEnum.shop_home_page.toString()
                        )

                        ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", bean.codeOne)
                            .withString("traceId", bean.traceIdOne)
                            .navigation()
                    }
                }
                // Second tile: codeTwo, traceIdTwo, tile index 1.
                R.id.ivItemShopRecommendFourTwo->{
                    if (viewModel.mainHomeList.getOrNull(position) is ShopRecommendFourBean) {
                        val bean = viewModel.mainHomeList[position] as ShopRecommendFourBean

                        val map = mutableMapOf<String, Any>()
                        val pid = PidParam.pid_cnt(mContext, PageEnum.shop_home_page.toString(), viewModel.storeCode,bean.componentId,bean.title,1,bean.codeTwo)
                        map["pid_cnt"] = pid
                        map["shop_code"] = viewModel.storeCode
                        map["sku_id"] = bean.codeTwo
                        map["trace_id"] = bean.traceIdTwo
                        map["pid_url"] = qtPidUrl
                        QtTrackAgent.onEventObject(
                            mContext,
                            "shp_sku_clk",
                            map,
                            PageEnum.shop_home_page.toString()
                        )

                        ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", bean.codeTwo)
                            .withString("traceId", bean.traceIdTwo)
                            .navigation()
                    }
                }
                // Third tile: codeThree, traceIdThree, tile index 2.
                R.id.ivItemShopRecommendFourThree->{
                    if (viewModel.mainHomeList.getOrNull(position) is ShopRecommendFourBean) {
                        val bean = viewModel.mainHomeList[position] as ShopRecommendFourBean
                        val map = mutableMapOf<String, Any>()
                        val pid = PidParam.pid_cnt(mContext, PageEnum.shop_home_page.toString(), viewModel.storeCode,bean.componentId,bean.title,2,bean.codeThree)
                        map["pid_cnt"] = pid
                        map["shop_code"] = viewModel.storeCode
                        map["sku_id"] = bean.codeThree
                        map["trace_id"] = bean.traceIdThree
                        map["pid_url"] = qtPidUrl
                        QtTrackAgent.onEventObject(
                            mContext,
                            "shp_sku_clk",
                            map,
                            PageEnum.shop_home_page.toString()
                        )

                        ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", bean.codeThree)
                            .withString("traceId", bean.traceIdThree)
                            .navigation()
                    }
                }
                // Fourth tile: codeFour, traceIdFour, tile index 3.
                R.id.ivItemShopRecommendFourFour->{
                    if (viewModel.mainHomeList.getOrNull(position) is ShopRecommendFourBean) {
                        val bean = viewModel.mainHomeList[position] as ShopRecommendFourBean
                        val map = mutableMapOf<String, Any>()
                        val pid = PidParam.pid_cnt(mContext, PageEnum.shop_home_page.toString(), viewModel.storeCode,bean.componentId,bean.title,3,bean.codeFour)
                        map["pid_cnt"] = pid
                        map["shop_code"] = viewModel.storeCode
                        map["sku_id"] = bean.codeFour
                        map["trace_id"] = bean.traceIdFour
                        map["pid_url"] = qtPidUrl
                        QtTrackAgent.onEventObject(
                            mContext,
                            "shp_sku_clk",
                            map,
                            PageEnum.shop_home_page.toString()
                        )

                        ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", bean.codeFour)
                            .withString("traceId", bean.traceIdFour)
                            .navigation()
                    }
                }
                // Three-tile recommendation follows the same pattern as the four-tile one: tile N
                // uses codeN and traceIdN with tile index N-1.
                R.id.viewItemShopRecommendThreeClickOne->{
                    if (viewModel.mainHomeList.getOrNull(position) is ShopRecommendThreeBean) {
                        val bean = viewModel.mainHomeList[position] as ShopRecommendThreeBean
                        val map = mutableMapOf<String, Any>()
                        val pid = PidParam.pid_cnt(mContext, PageEnum.shop_home_page.toString(), viewModel.storeCode,bean.componentId,bean.title,0,bean.codeOne)
                        map["pid_cnt"] = pid
                        map["shop_code"] = viewModel.storeCode
                        map["sku_id"] = bean.codeOne
                        map["trace_id"] = bean.traceIdOne
                        map["pid_url"] = qtPidUrl
                        QtTrackAgent.onEventObject(
                            mContext,
                            "shp_sku_clk",
                            map,
                            PageEnum.shop_home_page.toString()
                        )

                        ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", bean.codeOne)
                            .withString("traceId", bean.traceIdOne)
                            .navigation()
                    }
                }
                // Second tile: codeTwo, traceIdTwo, tile index 1.
                R.id.viewItemShopRecommendThreeClickTwo->{
                    if (viewModel.mainHomeList.getOrNull(position) is ShopRecommendThreeBean) {
                        val bean = viewModel.mainHomeList[position] as ShopRecommendThreeBean
                        val map = mutableMapOf<String, Any>()
                        val pid = PidParam.pid_cnt(mContext, PageEnum.shop_home_page.toString(), viewModel.storeCode,bean.componentId,bean.title,1,bean.codeTwo)
                        map["pid_cnt"] = pid
                        map["shop_code"] = viewModel.storeCode
                        map["sku_id"] = bean.codeTwo
                        map["trace_id"] = bean.traceIdTwo
                        map["pid_url"] = qtPidUrl
                        QtTrackAgent.onEventObject(
                            mContext,
                            "shp_sku_clk",
                            map,
                            PageEnum.shop_home_page.toString()
                        )

                        ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", bean.codeTwo)
                            .withString("traceId", bean.traceIdTwo)
                            .navigation()
                    }
                }
                // Third tile: codeThree, traceIdThree, tile index 2.
                R.id.viewItemShopRecommendThreeClickThree->{
                    if (viewModel.mainHomeList.getOrNull(position) is ShopRecommendThreeBean) {
                        val bean = viewModel.mainHomeList[position] as ShopRecommendThreeBean
                        val map = mutableMapOf<String, Any>()
                        val pid = PidParam.pid_cnt(mContext, PageEnum.shop_home_page.toString(), viewModel.storeCode,bean.componentId,bean.title,2,bean.codeThree)
                        map["pid_cnt"] = pid
                        map["shop_code"] = viewModel.storeCode
                        map["sku_id"] = bean.codeThree
                        map["trace_id"] = bean.traceIdThree
                        map["pid_url"] = qtPidUrl
                        QtTrackAgent.onEventObject(
                            mContext,
                            "shp_sku_clk",
                            map,
                            PageEnum.shop_home_page.toString()
                        )

                        ARouter.getInstance().build("/goods/GoodsDetailsActivity")
                            .withString("goodsId", bean.codeThree)
                            .withString("traceId", bean.traceIdThree)
                            .navigation()
                    }
                }
                // These two ids also name the phone and service rows in clickOpt's popup. Here
                // they are reached through an adapter child with those ids and do the same work,
                // without dismissing any popup.
                R.id.tvShopPopTel->{
                   viewModel.getStoreContact(mActivity)
                }
                R.id.tvShopPopService->{
                    // Chat requires storeBasicBean to be loaded, with both storeCode and storeName
                    // set.
                    goToChat(viewModel.storeBasicBean?.storeCode!!,viewModel.storeBasicBean?.storeName!!)
                }
            }
        }


        // Each goods page result replaces the adapter list first. The refresh layout's spinners
        // are then stopped according to the data state entity.
        viewModel.storeMainHomeGoodsLiveData.observe(viewLifecycleOwner) {
            viewModel.multiShopMainAdapter.setList(viewModel.mainHomeList)
            // These branches apply after the adapter has already taken the new list. A first load
            // that came back empty, or a refresh, only stops the refresh spinner. Any other result
            // is a load-more, which ends either with "no more data" or with both indicators stopped.
            if (viewModel.storeMainHomeGoodsListDataStateEntity.isFirstEmpty) {
                binding.refreshFragmentShopMainHome.finishRefresh()
            } else {
                // This branch is reached only when isFirstEmpty is false. A refresh stops just the
                // refresh spinner. For example, isRefresh false and hasMore false means a
                // load-more reached the end, which shows the no-more-data footer.
                if (viewModel.storeMainHomeGoodsListDataStateEntity.isRefresh && !viewModel.storeMainHomeGoodsListDataStateEntity.isFirstEmpty) {
                    binding.refreshFragmentShopMainHome.finishRefresh()
                } else {
                    if (!viewModel.storeMainHomeGoodsListDataStateEntity.hasMore) {
                        binding.refreshFragmentShopMainHome.finishLoadMoreWithNoMoreData()
                    } else {
                        // While more pages remain, both spinners are stopped, so load-more can
                        // trigger again.
                        binding.refreshFragmentShopMainHome.finishRefresh()
                        binding.refreshFragmentShopMainHome.finishLoadMore()
                    }
                }
            }
        }

        // Pull-to-refresh reloads the whole home page. Load-more only asks
        // getStoreGoodsMain(false) for further goods.
        binding.refreshFragmentShopMainHome.setOnRefreshListener {
            viewModel.getStoreMainHome()
        }
        binding.refreshFragmentShopMainHome.setOnLoadMoreListener {
            viewModel.getStoreGoodsMain(false)
        }

        // Opens the cart screen; no tracking event is sent.
        binding.ivFragmentShopMainHomeCart.clickNoRepeat {
           ARouter.getInstance().build("/cart/CartActivity").navigation()
        }

    }

    /**
     * Each call builds a new ShopMainOuterActivityViewModel with no arguments.
     */
    override fun createViewModel(): ShopMainOuterActivityViewModel {
        return ShopMainOuterActivityViewModel()
    }

    /**
     * A fresh popup binding is inflated on every tap. Each of its four rows gets a 22dp square
     * leading icon with an 8dp right margin. The row clicks read viewModel.shopDialogOptDialog
     * when they fire, so they can be wired before that field is assigned at the end.
     */
    private fun clickOpt() {
        val bindPop = ShopDialogOptBinding.inflate(layoutInflater)
        // The image tag sits at text position 0 with drawableZoomType 1. Sizes are converted from
        // dp to pixels with getDp2px.
        bindPop.tvShopPopMsg.addTag(TagConfig(
            Type.IMAGE).apply {
            imageHeight = 22.getDp2px()
            imageWidth = 22.getDp2px()
            drawableZoomType = 1
            marginRight = 8.getDp2px()
            position = 0
            imageResource =  R.drawable.common_message_212121
        })
        // Each row dismisses the popup before acting, so it is already gone when the next screen
        // or dialog appears.
        bindPop.tvShopPopMsg.clickNoRepeat {
            viewModel.shopDialogOptDialog?.dismiss()
            ARouter.getInstance().build("/message/MessageCenterActivity").navigation()
        }
        bindPop.tvShopPopService.addTag(TagConfig(
            Type.IMAGE).apply {
            imageHeight = 22.getDp2px()
            imageWidth = 22.getDp2px()
            drawableZoomType = 1
            marginRight = 8.getDp2px()
            position = 0
            imageResource = R.drawable.common_icon_popup_service_black
        })
        bindPop.tvShopPopService.clickNoRepeat {
            viewModel.shopDialogOptDialog?.dismiss()
            // Uses the same chat call and the same loaded storeBasicBean requirement as the
            // adapter's service branch.
            goToChat(viewModel.storeBasicBean?.storeCode!!,viewModel.storeBasicBean?.storeName!!)
        }
        bindPop.tvShopPopTel.addTag(TagConfig(
            Type.IMAGE).apply {
            imageHeight = 22.getDp2px()
            imageWidth = 22.getDp2px()
            drawableZoomType = 1
            marginRight = 8.getDp2px()
            position = 0
            imageResource = R.drawable.common_phone_212121
        })
        bindPop.tvShopPopTel.clickNoRepeat {
            viewModel.shopDialogOptDialog?.dismiss()
            // The phone row and the adapter's phone branch both go through getStoreContact with
            // the host activity.
            viewModel.getStoreContact(mActivity)
        }
        bindPop.tvShopPopShare.addTag(TagConfig(
            Type.IMAGE).apply {
            imageHeight = 22.getDp2px()
            imageWidth = 22.getDp2px()
            drawableZoomType = 1
            marginRight = 8.getDp2px()
            position = 0
            imageResource = R.drawable.common_icon_popup_share
        })
        bindPop.tvShopPopShare.clickNoRepeat {
            viewModel.shopDialogOptDialog?.dismiss()
            // Opens the shared share dialog. The option picked there is handled by
            // ShareOptionHandler, which receives this fragment.
            BaseDialog.showShareDialog(
                activity = mActivity,
                callback = object : OnPopupActionCallback {},
                onConfirm = ShareOptionHandler(this@ShopMainHomeFragment)
            )
        }
        // The new popup replaces any earlier reference on the view model. It is shown anchored
        // below the options button that opened it.
        viewModel.shopDialogOptDialog = PopupWindowHelper(mActivity,bindPop)

        viewModel.shopDialogOptDialog?.showAsDown(binding.ivFragmentShopMainHomeOpt)
    }

    /**
     * Every pause resets the view model's fragmentIndex to 0.
     */
    override fun onPause() {
        super.onPause()
        viewModel.fragmentIndex = 0
    }

    companion object {
        private const val paramKey = "param"

        /**
         * newInstance stores param1 in the arguments Bundle under paramKey. The framework keeps
         * arguments when it recreates the fragment.
         */
        fun newInstance(param1: String) = ShopMainHomeFragment().apply {
                arguments = Bundle().apply {
                    putString(paramKey, param1)
                }
            }
    }
}
