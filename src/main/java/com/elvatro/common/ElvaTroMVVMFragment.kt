package com.elvatro.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.elvatro.common.collect.ActionCollect
import com.elvatro.core.base.BaseMVVMFragment
import com.elvatro.core.base.BaseViewModel
import com.kingja.loadsir.core.LoadService
import com.quick.qt.analytics.QtTrackAgent
import com.quick.qt.spm.SpmAgent

/**
 * The fragment base of every module: BaseMVVMFragment plus what ElvaTroMVVMActivity does for a
 * page. While shown, the fragment is a page of its own for both trackers: page in/out events
 * (with collectPageInData) and, once qtPageCode is set, the QT page with its params and the pid
 * chain (pid_url/pid_pre read on first show, handed on to the next page when left).
 *
 * A fragment switched by hide/show (qtFragType true, the default) also starts and ends its page
 * when it is shown or hidden; one that is a page of its own (qtFragType false) only on resume and
 * pause.
 */
abstract class ElvaTroMVVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseMVVMFragment<VB, VM>() {

    /** 页面进入埋点数据 */
    @JvmField
    var collectPageInData = ""

    //Qt页面埋点
    var qtPageCode = ""
    var qtPageParams: MutableMap<String, Any> = HashMap()
    var qtPidUrl = ""
    var qtPidPre = ""
    var qtPidCnt = ""
    var qtFragType = true

    private var pageStarted = false

    private val elvaTroViewModel: ElvaTroViewModel by lazy { ViewModelProvider(this).get(ElvaTroViewModel::class.java) }

    fun setQTPageCode(code: String) {
        qtPageCode = code
    }

    fun getQTPageParams(): MutableMap<String, Any> = qtPageParams

    fun setQTFragType(type: Boolean) {
        qtFragType = type
    }

    fun getQTPidUrl(): String = qtPidUrl

    fun setQTPidUrl(pidUrl: String) {
        qtPidUrl = pidUrl
    }

    fun setQTPidCnt(pidCnt: String) {
        qtPidCnt = pidCnt
    }

    fun setCollectPageInData(data: String) {
        collectPageInData = data
    }

    @JvmName("setLoadService")
    fun setLoadsir(service: LoadService<Any>) {
        loadsir = service
    }

    /** The views are observed by each fragment in initialize; nothing more by default. */
    override fun createObservers() {
    }

    /** 进入店铺会话 */
    fun goToChat(shopCode: String, userName: String) {
        elvaTroViewModel.getStoreIMId(shopCode, userName, 0, "")
    }

    /** 商品曝光埋点: the goods' sku and its rank in the list, under the action code. */
    fun actionCollectGoodsList(self: Fragment, skuId: String, storeSkuRank: String, refAction: String) {
        val map = HashMap<String, String>()
        map["sku_id_list"] = skuId
        map["index"] = storeSkuRank
        ActionCollect.pageLastGoods(self, refAction, map)
    }

    fun actionCollectGoodsList(skuId: String, storeSkuRank: String, refAction: String) {
        actionCollectGoodsList(this, skuId, storeSkuRank, refAction)
    }

    /** Opens the shopping cart. */
    fun gotoCart() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build(com.elvatro.common.router.RoutePath.ROUTE_PATH_CART_ACTIVITY).navigation()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            startPage()
        }
    }

    override fun onPause() {
        super.onPause()
        endPage()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!qtFragType || !isResumed) {
            return
        }
        if (hidden) {
            endPage()
        } else {
            startPage()
        }
    }

    private fun startPage() {
        if (pageStarted) {
            return
        }
        pageStarted = true
        ActionCollect.page(this, "PGIN", collectPageInData)
        if (qtPageCode.isNotEmpty()) {
            QtTrackAgent.onPageStart(qtPageCode)
            // Read once, like the activity: later shows reuse the first values.
            if (qtPidUrl.isEmpty() && qtPidPre.isEmpty()) {
                qtPidUrl = SpmAgent.getPageProperty(qtPageCode, "pid_url", SpmAgent.transProperties) as String? ?: ""
                qtPidPre = SpmAgent.getPageProperty(qtPageCode, "pid_pre", SpmAgent.transProperties) as String? ?: ""
            }
            QtTrackAgent.setPageProperty(mContext, qtPageCode, qtPageParams)
        }
    }

    private fun endPage() {
        if (!pageStarted) {
            return
        }
        pageStarted = false
        ActionCollect.page(this, "PGOUT")
        if (qtPageCode.isNotEmpty()) {
            // The next page gets this one's qtPidCnt as pid_url and its qtPidUrl as pid_pre; the
            // count is handed on once.
            val nextPageParams: MutableMap<String, Any> = HashMap()
            nextPageParams["pid_url"] = qtPidCnt
            nextPageParams["pid_pre"] = qtPidUrl
            SpmAgent.updateNextPageProperties(nextPageParams)
            qtPidCnt = ""
            QtTrackAgent.onPageEnd(qtPageCode)
        }
    }
}
