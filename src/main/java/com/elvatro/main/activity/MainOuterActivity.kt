/*
 * Hosts the app's bottom-tab shell. Tab entries from the view model are turned into cached
 * fragments, and only one is shown and resumed at a time. Launch extras and later new intents
 * carrying goodsId, liveId, url or routeString are forwarded to other routes and then cleared.
 * LiveDataBus events drive tab switches, cart badge counts and a SKU dialog. An ad screen opens
 * first; its return triggers a version check, which can lead to an APK download and install.
 * Closing the version dialog without downloading fetches popups, which are shown one after
 * another.
 */
package com.elvatro.main.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.igexin.sdk.PushManager
import com.quick.qt.analytics.QtTrackAgent
import com.elvatro.cart.fragment.ShoppingCartOuterFragment
import com.elvatro.common.CommonApp
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.apkupdate.DownLoadManager
import com.elvatro.common.apkupdate.PopFrameDialog
import com.elvatro.common.apkupdate.VersionUpdateDialog
import com.elvatro.common.dialog.skudialog.SkuDialog
import com.elvatro.common.entity.PopFrameResponse
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.router.services.RouteMapping
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.MarketTools
import com.elvatro.common.widget.RedPacketFloatView
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.core.cache.CacheToolKit
import com.elvatro.core.eventBus.liveData.LiveDataBus
import com.elvatro.core.eventBus.liveData.unregister
import com.elvatro.core.util.ActivityMessenger
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.GhostFragment
import com.elvatro.core.util.ToastUtils
import com.elvatro.library_multiple_layout.bean.main.AppHomeTabBean
import com.elvatro.main.R
import com.elvatro.main.adapter.MainOuterBottomTabAdapter
import com.elvatro.main.databinding.MainActivityMainOuterBinding
import com.elvatro.main.entity.TabEntity
import com.elvatro.main.fragment.GoodStoreFragment
import com.elvatro.main.fragment.category.MainCateFragment
import com.elvatro.main.fragment.home.MainHomeOuterFragment
import com.elvatro.main.fragment.user.MainUserCenterFragment
import com.elvatro.main.viewmodel.SplashViewModel
import com.elvatro.main.viewmodel.home.MainOuterActivityViewModel
import com.elvatro.main.viewmodel.user.MainUserFragmentViewModel
import com.elvatro.search.fragment.SearchOftenBuyGoodsFragment
import java.io.File
import java.util.HashMap
import java.util.Timer

@Route(path = "/main/MainOuterActivity")
class MainOuterActivity : ElvaTroMVVMActivity<MainActivityMainOuterBinding, MainOuterActivityViewModel>() {
	companion object {
		/**
		 * Request code sent with the install-packages permission request and matched in
		 * onRequestPermissionsResult.
		 */
		const val INSTALL_APP_CODE = 10010
		/**
		 * Request code for the unknown-sources settings screen; when it returns, onActivityResult
		 * runs checkIsAndroidO on apkfile again.
		 */
		const val UNKNOWN_APP_LIST_CODE = 10012
	}

	/**
	 * Built directly rather than through createViewModel; its user info is cached in initialize.
	 */
	private val userViewModel: MainUserFragmentViewModel by lazy { MainUserFragmentViewModel() }
	/**
	 * Preferred tab position. initTabBottom applies it only when it lies inside fragmentList;
	 * otherwise the view model's selectedIndex stands.
	 */
	@JvmField
	var index = 0

	@JvmField
	var goodsId: String? = ""

	@JvmField
	var url: String? = ""

	/**
	 * -1 means no category request. onNewIntent switches tabs only when the incoming extra is
	 * above -1.
	 */
	@JvmField
	var cateIndex = -1

	@JvmField
	var liveId = ""

	/**
	 * Handled either once RouteMapping is filled in initialize or directly in onNewIntent, then
	 * reset to empty.
	 */
	@JvmField
	var routeString = ""

	@JvmField
	var fromWX = ""
	private var mainOuterBottomTabAdapter: MainOuterBottomTabAdapter? = null
	/**
	 * Kept so onDestroy can unregister this bus subscription.
	 */
	var allObserver:Observer<Any?>? = null
	private var indexObserver: Observer<Any?>? = null

	/**
	 * The same list instance is handed to the adapter, so changes to msgNum and isSelected appear
	 * after setList or notifyDataSetChanged.
	 */
	private val tabEntities: MutableList<TabEntity> = mutableListOf()
	private val timer = Timer()

	/**
	 * At most one float view is attached. addRedPacketFloatView replaces it, and tab clicks show
	 * it only on position 0.
	 */
	private var redPacketFloatView: RedPacketFloatView? = null

	/**
	 * Written by the download thread; read later by the permission and settings-result callbacks
	 * to install.
	 */
	var apkfile: File? = null

	/**
	 * True while a popup chain is running, so a new popup list that arrives meanwhile is dropped.
	 */
	private var isShow = false


	/**
	 * setIntent comes first so every getIntent below reads the new Intent, not the launch one.
	 * Each non-empty extra is forwarded independently. The matching field is cleared so an older
	 * injected value is not reused.
	 */
	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		setIntent(intent)
		if (!getIntent().getStringExtra("goodsId").isNullOrEmpty()) {
			ARouter.getInstance().build("/goods/GoodsDetailsActivity")
				.withString("fromWX", fromWX)
				.withString("goodsId", getIntent().getStringExtra("goodsId")).navigation()
			goodsId = ""
		}
		if (!getIntent().getStringExtra("liveId").isNullOrEmpty()) {
			ARouter.getInstance().build("/live/LiveDetailActivity").withString("liveId", getIntent().getStringExtra("liveId")).navigation()
			liveId = ""
		}
		if (!getIntent().getStringExtra("routeString").isNullOrEmpty()) {
			getIntent().getStringExtra("routeString")?.let {
				jumpHanlder(it, this)
				ElvaTroApi.logApi.e("${getIntent().getStringExtra("routeString")}")
			}
			routeString = ""
		}
		if (!getIntent().getStringExtra("url").isNullOrEmpty()) {
			ARouter.getInstance().build("/main/WebActivity").withString("url", getIntent().getStringExtra("url")).navigation()
			url = ""
		}
		// Example: extras cateIndex=2 and index=3 switch to tab 3 when the adapter exists. If tabs
		// are not built yet, only the fields change, and initTabBottom picks index up later.
		if (getIntent().getIntExtra("cateIndex", -1) > -1) {
			cateIndex = getIntent().getIntExtra("cateIndex", -1)
			index = getIntent().getIntExtra("index", index)
			mainOuterBottomTabAdapter?.let { bottomTabClick(it, index) }
		}
	}

	/**
	 * Order matters: restoreInstanceState runs before the tab list arrives. That lets
	 * initFragmentListWithFragment reuse restored fragments instead of creating duplicates.
	 */
	override fun initialize(savedInstanceState: Bundle?) {
		CacheUtil.saveFirstTime(CalcUtil.getCurrentDateLong())
		// When router config has not been initialized, the splash config steps run here. A pending
		// routeString is handled only after RouteMapping.inflate receives the map. When config is
		// already initialized, this branch and its routeString handling are skipped.
		if (!ElvaTroApi.cacheApi.isInitRouter()) {
			ElvaTroApi.logApi.e("MainOuter init Config")
			SplashViewModel().apply {
				initUMengActionCollect(applicationContext)
				initConfigARouterToDB()
				initConfigImageToDB()
				initConfigTextToDB()
				initConfigApiToDB()
				initConfigCollectToDB()
				routerMapLiveData.observe(this@MainOuterActivity, {
					RouteMapping.inflate(it)
					if (!TextUtils.isEmpty(routeString)) {
						jumpHanlder(routeString, this@MainOuterActivity)
						ElvaTroApi.logApi.e("$routeString")
						routeString = ""
					}
				})
			}
		}
		setDoubleExit(true)
		// Launch extras from injection are forwarded once and then emptied.
		if (!goodsId.isNullOrEmpty()) {
			ARouter.getInstance().build("/goods/GoodsDetailsActivity").withString("fromWX", fromWX).withString("goodsId", goodsId).navigation()
			goodsId = ""
		}
		if (!liveId.isNullOrEmpty()) {
			ARouter.getInstance().build("/live/LiveDetailActivity").withString("liveId", liveId).navigation()
			liveId = ""
		}
		if (!url.isNullOrEmpty()) {
			ARouter.getInstance().build("/main/WebActivity").withString("url", url).navigation()
			url = ""
		}
		restoreInstanceState(savedInstanceState)
		//打开广告页，返回后检查版本更新
		val mIntent = Intent(this, MainAdverActivity::class.java)
		val fm = supportFragmentManager
		val ghostFragment = GhostFragment()
		ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
		ghostFragment.init(ActivityMessenger.sRequestCode, mIntent) {
			viewModel.checkVersion()
			fm.beginTransaction().remove(ghostFragment).commitAllowingStateLoss()
		}
		fm.beginTransaction().add(ghostFragment, "GhostFragment").commitAllowingStateLoss()
		overridePendingTransition(R.anim.my_zoom_out, 0)

		viewModel.apply {
			// getBottomTab feeds liveData, which builds the tab bar through initTabBottom.
			getBottomTab()
			liveData.observe(this@MainOuterActivity, {
				initTabBottom(it)
			})
			// The badge updates only when totalSku is above zero, so a count of 0 leaves the old
			// badge. Example: totalSku "4" sets msgNum 4 on the tab whose name matches the cart
			// label.
			liveDataCartSkuNum.observe(this@MainOuterActivity, {
				if (it.totalSku.toInt() > 0) {
					for (i in 0 until tabEntities.size) {
						if (TextUtils.equals(tabEntities[i].name, "购物车")) {
							tabEntities[i].msgNum = it.totalSku.toInt()
						}
					}
					mainOuterBottomTabAdapter?.setList(tabEntities)
				}
			})
			// Same badge update driven by a string payload from the bus. Empty strings are
			// ignored, and the text must parse as an int.
			this@MainOuterActivity.cartSkuNumObserver = LiveDataBus.onSticky<String>("global-event://cartSkuNum") {
				if (!it.isNullOrEmpty()) {
					for (i in 0 until tabEntities.size) {
						if (TextUtils.equals(tabEntities[i].name, "购物车")) {
							tabEntities[i].msgNum = it.toInt()
						}
					}
					mainOuterBottomTabAdapter?.setList(tabEntities)
				}
			}
		}
		userViewModel.getUserInfo()
		// Caches profile fields. Member text: MEMBER "A" with no INTENTOFFLINESALESMAN saves "A";
		// both "S" and "A" save "S/A"; an empty MEMBER saves nothing.
		userViewModel.liveDataMyInfo.observe(this, {
			ElvaTroApi.cacheApi.saveUserPhoneNumber(it.mobile)
			ElvaTroApi.cacheApi.saveUserAvatar(it.avatar)
			ElvaTroApi.cacheApi.saveUserStore(it.store)
			if (it.roleName.INTENTOFFLINESALESMAN.isNullOrEmpty() && it.roleName.MEMBER.isNotNullOrEmpty()) {
				ElvaTroApi.cacheApi.saveUserMember(it.roleName.MEMBER)
			} else if (it.roleName.INTENTOFFLINESALESMAN.isNotNullOrEmpty() && it.roleName.MEMBER.isNotNullOrEmpty()) {
				ElvaTroApi.cacheApi.saveUserMember(it.roleName.INTENTOFFLINESALESMAN + "/" + it.roleName.MEMBER)
			}
			ElvaTroApi.cacheApi.saveUserName(it.userName)
			ElvaTroApi.cacheApi.saveIsEmployee(it.isEmployee)
			ElvaTroApi.cacheApi.saveTrueName(it.trueName)
			ElvaTroApi.cacheApi.saveSaleBdPhone(it.bdMobile)
			CacheUtil.setExclusiveEnjoyment(it.identity.contains("PREMIUM"))
		})
		// The payload is a tab position as text. The adapter must already exist, because it is
		// dereferenced with !!.
		indexObserver = LiveDataBus.on<String>("INDEX") {
			if (!it.isNullOrEmpty()) {
				bottomTabClick(mainOuterBottomTabAdapter!!, it.toInt())
			}
		}
		// The payload is positional: 0 sku id, 1 a count (above 1 passes 1, else 0), 2 trace id, 3
		// shelf name, 4 shelf id, 5 pid count. At least six entries are needed. Example:
		// ["s1","2","t","n","9","3"] opens the dialog with 1.
		allObserver = LiveDataBus.on<List<String>>("SKUNUM") {
			if (it != null && it.isNotEmpty()) {
				SkuDialog().openSkuDialog(this, if (it[1].toInt() > 1) 1 else 0, it[0], "home", it[2], "", it[5], "", "", "", "", homeParam = it, animIn = null, animOut = null, onConfirm = {}, onTotalSku = {}, onSelectSkuId = {}, onCancel = {}, callback = object : OnPopupActionCallback {
					override fun onClose() {

					}

					override fun onOpen() {

					}
				}).show()
				val map  = HashMap<String,Any>()
				map["sku_id"] = it[0]
				map["trace_id"] = it[2]
				map["pid_cnt"] = it[5]
				map["first_shelf_id"] = it[4]
				map["first_shelf_name"] = it[3]

				QtTrackAgent.onEventObject(mContext, "gsp_add_cart", map, PageEnum.goods_shelf_page.toString())
			}
		}

		viewModel.apply {
			redPackageLiveData.observe(this@MainOuterActivity, {
				// second selects the entry in first. A null entry skips both the float view and
				// the show event, and the event is sent only when target is non-empty.
				val aerosolWindow: AppHomeTabBean.AerosolWindow? = it.first[it.second]
				if (aerosolWindow != null) {
					addRedPacketFloatView(aerosolWindow)
					val map = HashMap<String,Any?>()
					map["first_shelf_name"] = aerosolWindow?.first_shelf_name
					map["first_shelf_id"] = aerosolWindow?.first_shelf_id
					map["pop_up_id"] = aerosolWindow?.target
					if (aerosolWindow?.target.isNotNullOrEmpty()) QtTrackAgent.onEventObject(this@MainOuterActivity, "gsp_pop_up_show", map, PageEnum.goods_shelf_page.toString())
				}
			})
			// The fallback URL is base + "V" + trimmed version + ".apk"; for version " 2.1 " that
			// is base + "V2.1.apk". A non-empty package_url replaces url, while appUrl keeps the
			// built one. appUrl is used when url is "market" but the store cannot be started.
			versionLiveData.observe(this@MainOuterActivity, {
				val version = it.latest?.version
				var url: String = PlatformUtil.apkDownloadUrl + "V" + version!!.trim() + ".apk"
				var appUrl: String = PlatformUtil.apkDownloadUrl + "V" + version.trim() + ".apk"
				var type = it.tips!!.type
				if (!TextUtils.isEmpty(it.latest?.package_url)) {
					url = it.latest?.package_url.toString()
				}
				// close stays true unless a download starts. On dismiss, true fetches the popups
				// through getLayerContent, so popups follow only when the user did not download.
				var close = true
				val dialog = VersionUpdateDialog(this@MainOuterActivity, R.style.common_IOSDialog, it)
				dialog.show()
				dialog.findViewById<View>(R.id.btUpdateNow).setOnClickListener {
					if (url == "market") {
						if (!MarketTools.startMarket(this@MainOuterActivity)) {
							downLoadApk(appUrl, type)
							close = false
							dialog.dismiss()
						}
					} else {
						downLoadApk(url, type)
						close = false
						dialog.dismiss()
					}
				}
				dialog.findViewById<View>(R.id.btUpdateLaterNowUpdate).setOnClickListener {
					if (url == "market") {
						if (!MarketTools.startMarket(this@MainOuterActivity)) {
							downLoadApk(appUrl, type)
							close = false
							dialog.dismiss()
						}
					} else {
						downLoadApk(url, type)
						close = false
						dialog.dismiss()
					}
				}
				// Checking the box before choosing later records this version through
				// skipUploadVersion.
				dialog.findViewById<View>(R.id.tvUpdateLater).setOnClickListener {
					val checkBox = dialog.findViewById<View>(R.id.cbNoAlert) as CheckBox
					if (checkBox.isChecked) {
						skipUploadVersion(version!!)
					}
					dialog.dismiss()
				}
				// For type 3 the back key exits the app instead of closing the dialog.
				if (type == 3) {
					dialog.setOnKeyListener { _, keyCode, event ->
						if (keyCode == KeyEvent.KEYCODE_BACK) {
							if (event.action == MotionEvent.ACTION_UP) {
								exit()
								return@setOnKeyListener true
							}
						}
						return@setOnKeyListener false
					}
				}
				dialog.setOnDismissListener {
					if (close) viewModel.getLayerContent()
				}
			})
			popFrameLiveData.observe(this@MainOuterActivity, {
				// While a chain is showing, new lists are ignored; otherwise the counter restarts
				// at 0 before the chain begins.
				if (isShow) return@observe
				postion = intArrayOf(0)
				showPopDialog(it)
			})
		}
		// Only with a stored token: fetch the IM id, and register the push client id when one is
		// available.
		if (ElvaTroApi.cacheApi.loadToken() != "") {
			viewModel.getIMId()
			val cid = PushManager.getInstance().getClientid(this@MainOuterActivity)
			if (!cid.isNullOrEmpty()) {
				viewModel.updateDeviceToken(cid)
			}
		}

		// Creates the ErrorLog folder under external files off the main thread.
		object : Thread() {
			override fun run() {
				val path: String = CommonApp.appContext!!.getExternalFilesDir("ErrorLog").toString()
				val file = File(path)
				if (!file.exists()) {
					file.mkdirs()
				}
			}
		}.start()

		initAndroidLogInfo()
	}


	override fun onResume() {
		super.onResume()

	}

	/**
	 * Sends the cached log text to the view model only when it is non-empty.
	 */
	fun initAndroidLogInfo() {
		val content = CacheToolKit.read(CacheToolKit.logKey) ?: ""
		if (!TextUtils.isEmpty(content)) {
			viewModel.setAndroidInfoLog(content)
		}
	}

	/**
	 * The fragment list is built before the bounds check on index. The grid span equals the tab
	 * count, which puts every tab in one row. Example: with 5 tabs and index 7, selectedIndex
	 * keeps its old value.
	 */
	private fun initTabBottom(it: List<TabEntity>) {
		initFragmentListWithFragment(it)
		tabEntities.clear()
		tabEntities.addAll(it)
		binding.rvMainOuterBottom.layoutManager = GridLayoutManager(this, tabEntities.size)
		mainOuterBottomTabAdapter = MainOuterBottomTabAdapter(tabEntities)
		binding.rvMainOuterBottom.adapter = mainOuterBottomTabAdapter
		if (index in 0 until viewModel.fragmentList.size) viewModel.selectedIndex = index
		bottomTabClick(mainOuterBottomTabAdapter!!, viewModel.selectedIndex)

		// The red packet float view is shown on position 0 and hidden on every other tab.
		mainOuterBottomTabAdapter?.setOnItemChildClickListener { _, _, postion ->
			bottomTabClick(mainOuterBottomTabAdapter!!, postion)
			//底部tab切换，小红包控制
			if (postion == 0) {
				if (redPacketFloatView != null) redPacketFloatView?.visible()
			} else {
				if (redPacketFloatView != null) redPacketFloatView?.gone()
			}
		}
	}

	/**
	 * Fragments live in view-model fields, so rebuilding the list or restoring state reuses
	 * existing instances. List order follows tab order, and codes outside the when add nothing.
	 */
	private fun initFragmentListWithFragment(tabEntities: List<TabEntity>) {
		viewModel.fragmentList = mutableListOf()
		tabEntities.let {
			it.forEach { entity ->
				when (entity.code) {
					"Home" -> {
						//首页
						if (viewModel.fragmentHome == null) {
							viewModel.fragmentHome = MainHomeOuterFragment.newInstance("shouye")
						}
						viewModel.fragmentList.add(viewModel.fragmentHome!!)
					}
					"Category" -> {
						//分类
						if (viewModel.fragmentCate == null) {
							viewModel.fragmentCate = MainCateFragment.newInstance("fenlei")
						}
						viewModel.fragmentList.add(viewModel.fragmentCate!!)
					}
					"Store" -> {
						//门店
						if (viewModel.fragmentShop == null) {
							viewModel.fragmentShop = GoodStoreFragment.newInstance()
						}
						viewModel.fragmentList.add(viewModel.fragmentShop!!)
					}
					"Replenish" -> {
						//补货
						if (viewModel.fragmentOftenBuy == null) {
							viewModel.fragmentOftenBuy = SearchOftenBuyGoodsFragment.newInstance()
						}
						viewModel.fragmentList.add(viewModel.fragmentOftenBuy!!)
					}
					"Cart" -> {
						//购物车
						if (viewModel.fragmentCart == null) {
							viewModel.fragmentCart = ShoppingCartOuterFragment.newInstance("gouwuche")
						}
						viewModel.fragmentList.add(viewModel.fragmentCart!!)
					}
					"Mine" -> {
						//我的
						if (viewModel.fragmentUser == null) {
							viewModel.fragmentUser = MainUserCenterFragment.newInstance("yonghu")
						}
						viewModel.fragmentList.add(viewModel.fragmentUser!!)
					}
				}
			}
		}
	}

	/**
	 * 添加小红包
	 */
	private fun addRedPacketFloatView(aerosolWindow: AppHomeTabBean.AerosolWindow) {
		// A 70dp square pinned bottom-right. setMargins takes raw pixels, so 10 and 250 do not
		// scale with density. Any previous float view is removed before the new one is attached.
		val layoutParams = FrameLayout.LayoutParams(
			CalcUtil.dp2px(70f),
			CalcUtil.dp2px(70f)
		)
		layoutParams.gravity = Gravity.BOTTOM or Gravity.RIGHT
		layoutParams.setMargins(0, 0, 10, 250)
		val decorView = window.decorView
		val androidContent = decorView
			.findViewById<View>(Window.ID_ANDROID_CONTENT) as FrameLayout
		if (redPacketFloatView != null) androidContent.removeView(redPacketFloatView)
		redPacketFloatView = RedPacketFloatView(this)
			.setOnDragViewClickListener(object : RedPacketFloatView.OnDragViewClickListener{
				override fun onClick() {
					if (!TextUtils.isEmpty(aerosolWindow.target)) {
						try {
							val map = HashMap<String,Any?>()
							map["first_shelf_name"] = aerosolWindow?.first_shelf_name
							map["first_shelf_id"] = aerosolWindow?.first_shelf_id
							map["pop_up_id"] = aerosolWindow?.target
							QtTrackAgent.onEventObject(this@MainOuterActivity, "gsp_pop_up_clk", map, PageEnum.goods_shelf_page.toString())
							jumpHanlder(aerosolWindow.target, this@MainOuterActivity)
						} catch (ignored: Exception) {
						}
					}
				}
			})
		// Images ending in "gif" load as animated; any other non-empty image loads as a static
		// picture.
		if (!TextUtils.isEmpty(aerosolWindow.image) && aerosolWindow.image.endsWith("gif")) {
			ElvaTroApi.imageApi.showPicGif(this, aerosolWindow.image, redPacketFloatView!!)
		} else if (!TextUtils.isEmpty(aerosolWindow.image)) {
			ElvaTroApi.imageApi.showPic(this, aerosolWindow.image, redPacketFloatView!!)
		}
		androidContent.addView(redPacketFloatView, layoutParams)
	}

	/**
	 * Only fragments that are already added go into the Bundle, together with selectedIndex;
	 * restoreInstanceState reads back the same keys.
	 */
	override fun onSaveInstanceState(outState: Bundle) {
		putFragment(outState, viewModel.keyHome, viewModel.fragmentHome)
		putFragment(outState, viewModel.keyCate, viewModel.fragmentCate)
		putFragment(outState, viewModel.keyShop, viewModel.fragmentShop)
		putFragment(outState, viewModel.keyOftenBuy, viewModel.fragmentOftenBuy)
		putFragment(outState, viewModel.keyCart, viewModel.fragmentCart)
		putFragment(outState, viewModel.keyUser, viewModel.fragmentUser)
		outState.putInt(viewModel.keySelected, viewModel.selectedIndex)
		super.onSaveInstanceState(outState)
	}

	override fun createViewModel(): MainOuterActivityViewModel {
		return MainOuterActivityViewModel()
	}

	/**
	 * Adds the fragment on first use, tagged with its simple class name. Other tabs are hidden and
	 * capped at STARTED while this one may reach RESUMED, so only the visible tab is resumed.
	 */
	private fun showFragment(fragment: Fragment) {
		setFname(fragment.javaClass.name)
		val transaction = supportFragmentManager.beginTransaction()
		if (!fragment.isAdded) {
			transaction.add(R.id.flMainOuterContent, fragment, fragment.javaClass.simpleName)
		}
		hideAllFragment(transaction, fragment)
		transaction.show(fragment)
		transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
		transaction.commit()
	}

	private fun hideAllFragment(transaction: FragmentTransaction, withoutFragment: Fragment) {
		viewModel.fragmentList.forEach {
			if (it != withoutFragment && it.isAdded) {
				transaction.hide(it)
				transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
			}
		}
	}

	/**
	 * Fragments that were never added are skipped, so their keys are absent on restore and come
	 * back as null.
	 */
	private fun putFragment(outState: Bundle, key: String, fragment: Fragment?) {
		if (fragment != null && fragment.isAdded) {
			supportFragmentManager.putFragment(outState, key, fragment)
		}
	}

	/**
	 * A null Bundle means a fresh start, and the view-model fields are left untouched.
	 */
	private fun restoreInstanceState(savedInstanceState: Bundle?) {
		if (savedInstanceState != null) {
			viewModel.selectedIndex = savedInstanceState.getInt(viewModel.keySelected)
			viewModel.fragmentHome = supportFragmentManager.getFragment(savedInstanceState, viewModel.keyHome) as MainHomeOuterFragment?
			viewModel.fragmentCate = supportFragmentManager.getFragment(savedInstanceState, viewModel.keyCate) as MainCateFragment?
			viewModel.fragmentShop = supportFragmentManager.getFragment(savedInstanceState, viewModel.keyShop) as GoodStoreFragment?
			viewModel.fragmentOftenBuy = supportFragmentManager.getFragment(savedInstanceState, viewModel.keyOftenBuy) as SearchOftenBuyGoodsFragment?
			viewModel.fragmentCart = supportFragmentManager.getFragment(savedInstanceState, viewModel.keyCart) as ShoppingCartOuterFragment?
			viewModel.fragmentUser = supportFragmentManager.getFragment(savedInstanceState, viewModel.keyUser) as MainUserCenterFragment?
		}
	}

	/**
	 * The event records the current tab name before selectedIndex changes. The adapter is
	 * refreshed only on an actual change, but showFragment always runs. Example: from 0 to 2, tab
	 * 2 becomes selected and the list redraws.
	 */
	fun bottomTabClick(adapter: MainOuterBottomTabAdapter, position: Int) {
		val map = HashMap<String, Any>()
		map["current_page_name"] = tabEntities[viewModel.selectedIndex].name
		map["button_name"] = tabEntities[position].name
		QtTrackAgent.onEventObject(this@MainOuterActivity, "bottom_nav_button_clk", map, "")

		tabEntities.forEach { it.isSelected = false }
		tabEntities[position].isSelected = true
		if (viewModel.selectedIndex != position) adapter.notifyDataSetChanged()
		viewModel.selectedIndex = position
		showFragment(viewModel.fragmentList[position])
	}

	override fun onDestroy() {
		super.onDestroy()
		// Releases the bus subscriptions registered in initialize and stops the timer.
		if (allObserver != null) allObserver!!.unregister()
		if (indexObserver != null) indexObserver!!.unregister()
		timer.cancel()


	}

	/**
	 * 下载apk文件
	 */
	protected fun downLoadApk(path: String?, type: Int) {
		// Shows progress on the UI thread, then downloads on a worker thread. The worker waits 3
		// s, stores apkfile, and either installs or requests install permission. For type 3 the
		// back key exits the app. On any exception the dialog closes and a toast appears on the UI
		// thread.
		val pd = ProgressDialog(this)
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
		pd.setMessage("正在下载更新")
		if (type == 3) {
			pd.setCanceledOnTouchOutside(false)
			pd.setOnKeyListener { _, keyCode, event ->
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					if (event.action == MotionEvent.ACTION_UP) {
						exit()
						return@setOnKeyListener true
					}
				}
				return@setOnKeyListener false
			}
		}
		pd.show()
		object : Thread() {
			override fun run() {
				try {
					val file = DownLoadManager.getFileFromServer(this@MainOuterActivity, path, pd)
					sleep(3000)
					apkfile = file
					if (checkIsAndroidO(file)) {
						ActivityCompat.requestPermissions(mContext!!, arrayOf(Manifest.permission.REQUEST_INSTALL_PACKAGES), INSTALL_APP_CODE)
					}

					pd.dismiss() // 结束掉进度条对话框
				} catch (e: Exception) {
					e.printStackTrace()
					runOnUiThread {
						pd.dismiss()
						ToastUtils.showToast(this@MainOuterActivity, "下载失败，请稍后重试")
					}
				}
			}
		}.start()
	}

	/**
	 * 检查Android是否已经开启未知来源安装
	 */
	private fun checkIsAndroidO(file: File): Boolean {
		// Returns true only on API 26 or later when installs are not yet allowed. In every other
		// case it installs at once and returns false. onActivityResult ignores the return value.
		val flag = false
		if (Build.VERSION.SDK_INT >= 26) {
			if (packageManager.canRequestPackageInstalls()) {
				installApk(file)
			} else {
				return true
			}
		} else {
			installApk(file)
		}
		return flag
	}

	/**
	 * If granted, installs apkfile; otherwise opens the unknown-sources settings screen and waits
	 * for its result.
	 */
	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		if (requestCode == INSTALL_APP_CODE) {
			if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				installApk(apkfile)
			} else { //跳转安装权限界面
				startActivityForResult(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), UNKNOWN_APP_LIST_CODE)
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == UNKNOWN_APP_LIST_CODE) {
			checkIsAndroidO(apkfile!!)
		}
	}

	/**
	 * @param file apk文件的路径
	 * 打开 apk文件实现安装apk的功能
	 */
	protected fun installApk(file: File?) {
		// The FileProvider authority is the package name plus ".FileProvider". The installer is
		// started, then this process kills itself straight away.
		if (file == null) return
		val intent = Intent(Intent.ACTION_VIEW)
		val uri: Uri = FileProvider.getUriForFile(mContext!!.baseContext, packageName + ".FileProvider", file)
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		intent.setDataAndType(uri, "application/vnd.android.package-archive")
		startActivity(intent)
		android.os.Process.killProcess(android.os.Process.myPid())
	}


	//当前显示的弹框下标
	private var postion = intArrayOf(0)
	/**
	 * Builds every dialog first, then chains them. Each dismiss bumps the shared counter in
	 * postion and shows the next dialog. Example with 3 responses: 0 shows after 50 ms, then 1,
	 * then 2; the third dismiss sets the counter to 3 and clears isShow. Qualification dialogs use
	 * the fullscreen style, wire no buttons and consume the back key.
	 */
	private fun showPopDialog(responseList: List<PopFrameResponse>) {
		isShow = true
		val dialogList = mutableListOf<PopFrameDialog>()
		//循环创建弹框
		responseList.forEach { response ->
			val style = if (!response.frame_type.equals("qualification")) R.style.common_IOSDialog
			else R.style.main_Dialog_Fullscreen
			val dialog: PopFrameDialog = PopFrameDialog(this, style, response)

			if (!response.frame_type.equals("qualification")) {
				dialog.findViewById<View>(R.id.btUpdateNow).setOnClickListener {
					jumpHanlder(response.button!![0].target.toString(), this)
					dialog.dismiss()
				}
				dialog.findViewById<View>(R.id.btUpdateLaterNowUpdate).setOnClickListener {
					jumpHanlder(response.button!![1].target.toString(), this)
					dialog.dismiss()
				}
				dialog.findViewById<View>(R.id.tvUpdateLater).setOnClickListener {
					jumpHanlder(response.button!![0].target.toString(), this)
					dialog.dismiss()
				}
				dialog.findViewById<ImageButton>(R.id.btnClose).setOnClickListener {
					dialog.dismiss()
				}
			} else {
				dialog.setOnKeyListener { dialog, keyCode, keyEvent -> keyCode == KeyEvent.KEYCODE_BACK }
			}
			dialog.setOnDismissListener {
				//关闭后显示下一个弹框
				++postion[0]
				if (responseList.size > postion[0]) {
					dialogList[postion[0]].show()
				} else {
					isShow = false
				}
			}
			dialogList.add(dialog)
		}
		Handler().postDelayed({
			if (responseList.size > postion[0]) {
				dialogList[postion[0]].show()
			} else {
				isShow = false
			}
		}, 50)

	}

	//跳转
	fun goToMarket(context: Context, packageName: String) {
		// Builds a store details URI for the package and starts it only when some activity
		// resolves it.
		val uri: Uri = Uri.parse("market://details?id=$packageName")
		val intent = Intent(Intent.ACTION_VIEW, uri)
		if (intent.resolveActivity(packageManager) != null) {
			try {
				context.startActivity(intent)
			} catch (e: ActivityNotFoundException) {
				e.printStackTrace()
			}
		}
	}
}
