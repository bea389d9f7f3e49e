/*
 * Builds the full-window popups used in after-sale screens. Four of them show a page in a WebView
 * with buttons that report to the caller's callback, and two show a single-choice list in a
 * RecyclerView. Each factory creates a PopupFullWindowImpl from a layout, finds views in its
 * popView and wires their listeners. It returns the window without showing it, so the caller must
 * call show(). In the list popups, a local checkPos holds the selected index and is shared by the
 * OK button, the bind code and the row listeners; a partial refresh with the "uncheck" payload
 * clears the old tick, and links tapped inside a row's HTML open a WebView popup on top of the
 * list.
 */
package com.elvatro.order.after_sale

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ext.default_
import com.elvatro.common.widget.FontIconView
import com.elvatro.common.widget.popup.IPopupWindow
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.OnPopupActionClickCallback
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import com.elvatro.core.util.ToastUtils
import com.elvatro.order.R
import com.elvatro.order.entity.AfterSaleReasonEntity
import com.elvatro.order.entity.AfterSaleTypeEntity
import kotlin.jvm.JvmStatic

/**
 * 弹窗管理类
 */
object PopupWindowManager {

    /**
     * 营销减免类型说明 - Webview - 弹窗
     */
    @JvmStatic
    fun createReduceTypeDetails(
        activity: Activity,
        url: String,
        onPopupActionCallback: OnPopupActionCallback
    ): IPopupWindow {

        // The caller's callback goes to the window itself as well as to the button listeners
        // below.
        val iPopupWindow = PopupFullWindowImpl(
            activity,
            R.layout.order_pop_customer_service_type_select_details,
            null, callback = onPopupActionCallback
        )
        // popView is asserted non-null, and each findViewById below expects the layout to hold
        // that id.
        val viewHolder = iPopupWindow.popView!!

        // Cancel reports onClose before dismissing, so the callback runs while the window is still
        // up; the click is then recorded by ClickTracker.
        viewHolder.findViewById<TextView>(R.id.tvPopCancel).setOnClickListener {
            onPopupActionCallback.onClose()
            iPopupWindow.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        // OK reports onOpen; this popup never reports onClick with a position.
        viewHolder.findViewById<TextView>(R.id.tvPopOk).setOnClickListener {
            onPopupActionCallback.onOpen()
            iPopupWindow.dismiss()
            ClickTracker.trackViewOnClick(it)
        }

        // The WebView enables JavaScript, DOM storage, database, app cache and geolocation. It
        // turns off file access and file-URL cross access, allows content access, and uses the
        // default cache mode. The same settings block appears in each WebView setup in this
        // object, so a change to one is usually mirrored in the others.
        val webPopContent = viewHolder.findViewById<WebView>(R.id.webPopContent)
        val settings = webPopContent.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = false
        settings.allowContentAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.setAppCacheEnabled(true)
        settings.databaseEnabled = true
        settings.setGeolocationEnabled(true)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        // The URL is loaded exactly as given.
        webPopContent.loadUrl(url)

        return iPopupWindow
    }

    /**
     * 拒绝原因 富文本 - 详情
     */
    fun createAfterSaleReasonDetails(
        activity: Activity,
        url: String,
        onPopupActionCallback: OnPopupActionClickCallback
    ): IPopupWindow {

        // Although the callback type supports onClick, the buttons here call only onClose and
        // onOpen.
        val popup = PopupFullWindowImpl(
            activity,
            R.layout.order_pop_customer_service_reason_select_details,
            null, callback = onPopupActionCallback
        )
        val popView = popup.popView!!

        val ivPopClose = popView.findViewById<FontIconView>(R.id.ivPopClose)
        val tvPopOk = popView.findViewById<TextView>(R.id.tvPopOk)
        val tvPopCancel = popView.findViewById<TextView>(R.id.tvPopCancel)
        val webPopContent = popView.findViewById<WebView>(R.id.webPopContent)

        tvPopCancel.setOnClickListener {
            onPopupActionCallback.onClose()
            popup.dismiss()
            ClickTracker.trackViewOnClick(it)
        }

        // The close icon behaves exactly like Cancel: onClose, then dismiss.
        ivPopClose.setOnClickListener {
            onPopupActionCallback.onClose()
            popup.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        tvPopOk.setOnClickListener {
            onPopupActionCallback.onOpen()
            popup.dismiss()
            ClickTracker.trackViewOnClick(it)
        }

        val settings = webPopContent.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = false
        settings.allowContentAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.setAppCacheEnabled(true)
        settings.databaseEnabled = true
        settings.setGeolocationEnabled(true)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        webPopContent.loadUrl(url)

        return popup
    }

    /**
     * 拒绝原因 - 选择弹窗
     */
    @JvmStatic
    fun createAfterSaleReasonPop(
        activity: Activity,
        beans: MutableList<AfterSaleReasonEntity>?,
        onPopupActionCallback: OnPopupActionClickCallback
    ): IPopupWindow {

        // The result of onClick is an index into beans, not a reason object, so the caller must
        // look the bean up in the same list it passed in.
        val iPopupWindow = PopupFullWindowImpl(
            activity,
            R.layout.order_pop_customer_service_reason_select,
            null, callback = onPopupActionCallback
        )
        val popView = iPopupWindow.popView!!

        val ivPopClose = popView.findViewById<FontIconView>(R.id.ivPopClose)
        val tvPopOk = popView.findViewById<TextView>(R.id.tvPopOk)
        val rvPopType = popView.findViewById<RecyclerView>(R.id.rvPopType)
        // A value of -1 means nothing is selected. Binding a row whose bean has isCheck true sets
        // this value, and so does tapping a row's name; because it only updates when a row is
        // bound, a preselected bean counts once its row is bound.
        var checkPos = -1
        // Unlike the detail popups, the list popups dismiss first and then report onClose.
        ivPopClose.setOnClickListener {
            iPopupWindow.dismiss()
            onPopupActionCallback.onClose()
            ClickTracker.trackViewOnClick(it)
        }

        // With no selection, OK shows a toast and keeps the popup open. Otherwise it dismisses and
        // calls onClick with popView and the selected index.
        tvPopOk.setOnClickListener {
            if (checkPos == -1) {
                ToastUtils.showToast(activity, "请选择原因")
                ClickTracker.trackViewOnClick(it)
                return@setOnClickListener
            }
            iPopupWindow.dismiss()
            onPopupActionCallback.onClick(popView, checkPos)
            ClickTracker.trackViewOnClick(it)
        }

        // The list is vertical, with one row per bean.
        with(rvPopType) {
            layoutManager = LinearLayoutManager(activity)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): RecyclerView.ViewHolder {
                    val inflate =
                        LayoutInflater.from(parent.context).inflate(
                            R.layout.order_dialog_item_customer_service_reason,
                            parent,
                            false
                        )
                    return ItemHolder(inflate)
                }

                override fun onBindViewHolder(
                    itemHolder: RecyclerView.ViewHolder,
                    position: Int
                ) {
                    // The row is found through adapterPosition rather than the position parameter.
                    // A null beans never reaches this line, because getItemCount returns 0 for it.
                    val itemHolder = itemHolder as ItemHolder
                    val adapterPosition = itemHolder.adapterPosition
                    val bean = beans!![adapterPosition]
                    // Text colour is set on every bind, because holders are recycled.
                    itemHolder.tvItemName.setTextColor(Color.parseColor("#333333"))

                    // The tick icon is always set on one branch or the other, so a recycled row
                    // never keeps a stale tick.
                    if (bean.isCheck) {
                        checkPos = adapterPosition
                        itemHolder.ivItemCheck.setImageResource(R.drawable.common_selected)
                    } else {
                        itemHolder.ivItemCheck.setImageResource(R.drawable.common_no_selected_c4c4c4)
                    }

                    // Tapping a row that is not yet selected clears isCheck on every bean, marks
                    // this one, ticks it directly, sends "uncheck" to the old row and then moves
                    // checkPos. For example, with checkPos 2, tapping row 4 ticks row 4, refreshes
                    // row 2 with the payload, and leaves checkPos at 4. Tapping the selected row
                    // again changes nothing, so a row cannot be deselected.
                    itemHolder.tvItemName.setOnClickListener {
                        if (checkPos != adapterPosition) {
                            for (i in beans!!.indices) {
                                beans[i].isCheck = false
                            }
                            bean.isCheck = true
                            itemHolder.ivItemCheck.setImageResource(R.drawable.common_selected)
                            // The refresh must use checkPos before it is overwritten on the next
                            // line; otherwise the payload would go to the new row and remove its
                            // tick.
                            notifyItemChanged(checkPos, "uncheck")
                            checkPos = adapterPosition
                        }
                        ClickTracker.trackViewOnClick(it)
                    }

                    // If reason is empty, the TextView keeps whatever text it already had.
                    if (!TextUtils.isEmpty(bean.reason)) {
                        itemHolder.tvItemName.text = bean.reason
                    }

                    // tips holds HTML shown under the name. The WebView background is set to
                    // colour value 0, which is transparent, so the row shows through.
                    val remark = bean.tips
                    if (!TextUtils.isEmpty(remark)) {
                        itemHolder.webItemRules.visibility = View.VISIBLE
                        itemHolder.webItemRules.setBackgroundColor(0)
                        val webSettings = itemHolder.webItemRules.settings
                        webSettings.javaScriptEnabled = true
                        webSettings.domStorageEnabled = true
                        webSettings.allowFileAccess = false
                        webSettings.allowContentAccess = true
                        webSettings.allowFileAccessFromFileURLs = false
                        webSettings.allowUniversalAccessFromFileURLs = false
                        webSettings.setAppCacheEnabled(true)
                        webSettings.databaseEnabled = true
                        webSettings.setGeolocationEnabled(true)
                        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
                        // The HTML is loaded with no base URL and utf-8 encoding, so relative
                        // links have nothing to resolve against.
                        itemHolder.webItemRules.loadDataWithBaseURL(
                            null,
                            remark,
                            "text/html",
                            "utf-8",
                            null
                        )

                        // 富文本中的链接在详情弹窗中打开
                        itemHolder.webItemRules.webViewClient = object : WebViewClient() {
                            // Any URL starting with "http" (which includes https) is logged at
                            // error level and opened in a reason-detail popup above the list. The
                            // method returns true so the inline WebView keeps showing the text.
                            // Other schemes go to the default WebViewClient handling.
                            override fun shouldOverrideUrlLoading(
                                view: WebView,
                                url: String
                            ): Boolean {
                                ElvaTroApi.getLogApi().e("shouldOverrideUrlLoading-$url")
                                if (url.startsWith("http")) {
                                    // The detail popup's onClose is empty, so closing the detail
                                    // leaves the list popup open with its selection kept.
                                    val reasonDetails = createAfterSaleReasonDetails(
                                        activity,
                                        url,
                                        object : OnPopupActionClickCallback {
                                            // When the detail popup reports OK through onOpen,
                                            // the selection popup is closed as well and the
                                            // outer callback gets onOpen.
                                            override fun onOpen() {
                                                iPopupWindow.dismiss()
                                                onPopupActionCallback.onOpen()
                                            }
                                            // onClick acts only when the reported view is the OK
                                            // button, and then does the same as onOpen.
                                            override fun onClick(view: View, position: Int) {
                                                if (view.id == R.id.tvPopOk) {
                                                    iPopupWindow.dismiss()
                                                    onPopupActionCallback.onOpen()
                                                }
                                            }

                                            override fun onClose() {

                                            }
                                        })
                                    reasonDetails.show()
                                } else {
                                    return super.shouldOverrideUrlLoading(view, url)
                                }
                                return true
                            }
                        }
                    } else {
                        itemHolder.webItemRules.visibility = View.GONE
                    }
                }

                // 局部刷新：取消之前选中项的勾选
                override fun onBindViewHolder(
                    itemHolder: RecyclerView.ViewHolder, position: Int,
                    payloads: MutableList<Any>
                ) {
                    // A payload refresh only switches the tick icon to unselected and leaves the
                    // text and WebView alone. An empty payload list falls through to super, which
                    // runs the full bind above.
                    if (payloads.isNotEmpty()) {
                        for (i in payloads.indices) {
                            if (payloads[i].toString() == "uncheck") {
                                (itemHolder as ItemHolder).ivItemCheck.setImageResource(R.drawable.common_no_selected_c4c4c4)
                            }
                        }
                    } else {
                        super.onBindViewHolder(itemHolder, position, payloads)
                    }
                }

                // A null or empty list gives zero rows.
                override fun getItemCount(): Int {
                    return if (beans != null && beans.isNotEmpty()) {
                        beans.size
                    } else 0
                }

                // Each holder looks up its three views once, at creation, and keeps them for every
                // later bind.
                inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                    var tvItemName: TextView = itemView.findViewById(R.id.tvItemName)
                    var ivItemCheck: ImageView = itemView.findViewById(R.id.ivItemCheck)
                    var webItemRules: WebView = itemView.findViewById(R.id.webItemRules)
                }
            }
        }

        return iPopupWindow
    }

    /**
     * 售后类型 - 选择弹窗
     */
    @JvmStatic
    fun createAfterSaleTypePop(
        activity: Activity,
        beans: MutableList<AfterSaleTypeEntity>?,
        onPopupActionCallback: OnPopupActionClickCallback
    ): IPopupWindow {

        // This popup works like the reason list, but its beans use string flags: isCheck is "1" or
        // "0", and enable can turn a row off.
        val iPopupWindow = PopupFullWindowImpl(
            activity,
            R.layout.order_pop_customer_service_type_select,
            null, callback = onPopupActionCallback
        )
        val popView = iPopupWindow.popView!!

        val ivPopClose = popView.findViewById<FontIconView>(R.id.ivPopClose)
        val tvPopOk = popView.findViewById<TextView>(R.id.tvPopOk)
        val rvPopType = popView.findViewById<RecyclerView>(R.id.rvPopType)
        var checkPos = -1
        // These views use safe calls, so a missing id skips the wiring instead of throwing.
        ivPopClose?.setOnClickListener {
            iPopupWindow.dismiss()
            onPopupActionCallback.onClose()
            ClickTracker.trackViewOnClick(it)
        }

        // Unlike the reason list, onClick here gets the OK view that was clicked, not popView,
        // along with the selected index.
        tvPopOk?.setOnClickListener { view ->
            if (checkPos == -1) {
                ToastUtils.showToast(activity, "请选择原因")
                ClickTracker.trackViewOnClick(view)
                return@setOnClickListener
            }
            iPopupWindow.dismiss()
            onPopupActionCallback.onClick(view, checkPos)
            ClickTracker.trackViewOnClick(view)
        }

        rvPopType?.layoutManager = LinearLayoutManager(activity)
        rvPopType?.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                val inflate =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.order_item_dialog_customer_service_type,
                        parent,
                        false
                    )
                return ItemHolder(inflate)
            }

            override fun onBindViewHolder(
                itemHolder: RecyclerView.ViewHolder,
                position: Int
            ) {
                val itemHolder = itemHolder as ItemHolder
                val adapterPosition = itemHolder.adapterPosition
                val bean = beans!![adapterPosition]
                // A row whose enable.default_("0") equals "0" is greyed out, has its click
                // listener removed and is shown unticked. It is never recorded in checkPos, even
                // when isCheck is "1".
                if (bean.enable.default_("0") == "0") {
                    itemHolder.tvItemName.setTextColor(Color.parseColor("#999999"))  // 撤销点击事件
                    itemHolder.tvItemName.setOnClickListener(null)
                    itemHolder.tvItemName.isClickable = false
                    itemHolder.ivItemCheck.setImageResource(R.drawable.common_no_selected_c4c4c4)
                } else {
                    itemHolder.tvItemName.setTextColor(Color.parseColor("#333333"))
                    // Only an enabled row with isCheck "1" becomes the selection during binding.
                    if (bean.isCheck == "1") {
                        checkPos = adapterPosition
                        itemHolder.ivItemCheck.setImageResource(R.drawable.common_selected)
                    } else {
                        itemHolder.ivItemCheck.setImageResource(R.drawable.common_no_selected_c4c4c4)
                    }

                    // Selection follows the same steps as in the reason list, writing "0" to every
                    // bean and "1" to the tapped one. The old row is refreshed before checkPos
                    // moves.
                    itemHolder.tvItemName.setOnClickListener {
                        if (checkPos != adapterPosition) {
                            for (i in beans!!.indices) {
                                beans[i].isCheck = "0"
                            }
                            bean.isCheck = "1"
                            itemHolder.ivItemCheck.setImageResource(R.drawable.common_selected)
                            notifyItemChanged(checkPos, "uncheck")
                            checkPos = adapterPosition
                        }
                        ClickTracker.trackViewOnClick(it)
                    }
                }

                // The label is asTypeWord, with reason added in parentheses when present. For
                // example, asTypeWord "A" and reason "B" give "A (B)". If asTypeWord is empty, the
                // text is left unchanged even when reason is set.
                if (!TextUtils.isEmpty(bean.asTypeWord)) {
                    if (!TextUtils.isEmpty(bean.reason)) {
                        itemHolder.tvItemName.text = bean.asTypeWord + " (" + bean.reason + ")"
                    } else {
                        itemHolder.tvItemName.text = bean.asTypeWord
                    }
                }

                // The HTML under each type comes from asClassicalChinese and is shown with the
                // same WebView setup as the reason rows.
                val remark = bean.asClassicalChinese
                if (!TextUtils.isEmpty(remark)) {
                    itemHolder.webItemRules.visibility = View.VISIBLE
                    itemHolder.webItemRules.setBackgroundColor(0)
                    val webSettings = itemHolder.webItemRules.settings
                    webSettings.javaScriptEnabled = true
                    webSettings.domStorageEnabled = true
                    webSettings.allowFileAccess = false
                    webSettings.allowContentAccess = true
                    webSettings.allowFileAccessFromFileURLs = false
                    webSettings.allowUniversalAccessFromFileURLs = false
                    webSettings.setAppCacheEnabled(true)
                    webSettings.databaseEnabled = true
                    webSettings.setGeolocationEnabled(true)
                    webSettings.cacheMode = WebSettings.LOAD_DEFAULT
                    itemHolder.webItemRules.loadDataWithBaseURL(
                        null,
                        remark,
                        "text/html",
                        "utf-8",
                        null
                    )
                    // 富文本中的链接在详情弹窗中打开
                    itemHolder.webItemRules.webViewClient = object : WebViewClient() {
                        // Links starting with "http" open a createReduceTypeDetails popup whose
                        // callback methods are all empty. Its buttons therefore only close that
                        // popup, and the type list and its selection stay as they were.
                        override fun shouldOverrideUrlLoading(
                            view: WebView,
                            url: String
                        ): Boolean {
                            ElvaTroApi.getLogApi().e("shouldOverrideUrlLoading-$url")
                            if (url.startsWith("http")) {
                                val reduceTypeDetails = createReduceTypeDetails(
                                    activity,
                                    url, object : OnPopupActionClickCallback {
                                        override fun onOpen() {}

                                        override fun onClose() {}
                                        override fun onClick(view: View, position: Int) {

                                        }

                                    })
                                reduceTypeDetails.show()
                            } else {
                                return super.shouldOverrideUrlLoading(view, url)
                            }
                            return true
                        }
                    }
                } else {
                    itemHolder.webItemRules.visibility = View.GONE
                }
            }

            // 局部刷新：取消之前选中项的勾选
            override fun onBindViewHolder(
                itemHolder: RecyclerView.ViewHolder, position: Int,
                payloads: MutableList<Any>
            ) {
                // Works the same as the payload bind in the reason list: "uncheck" only clears the
                // tick icon.
                if (payloads.isNotEmpty()) {
                    for (i in payloads.indices) {
                        if (payloads[i].toString() == "uncheck") {
                            (itemHolder as ItemHolder).ivItemCheck.setImageResource(R.drawable.common_no_selected_c4c4c4)
                        }
                    }
                } else {
                    super.onBindViewHolder(itemHolder, position, payloads)
                }
            }

            // A null or empty list gives zero rows.
            override fun getItemCount(): Int {
                return if (beans != null && beans.isNotEmpty()) {
                    beans.size
                } else 0
            }

            // Holds the name, tick icon and HTML WebView of one type row.
            inner class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
                var tvItemName: TextView = itemView.findViewById(R.id.tvItemName)
                var ivItemCheck: ImageView = itemView.findViewById(R.id.ivItemCheck)
                var webItemRules: WebView = itemView.findViewById(R.id.webItemRules)
            }
        }

        return iPopupWindow
    }

    /**
     * 售后类型说明 - Webview - 弹窗
     */
    fun createAfterSaleTypeDetails(
        activity: Activity,
        url: String,
        onPopupActionCallback: OnPopupActionClickCallback
    ): IPopupWindow {

        // Uses the same layout as createReduceTypeDetails, but also wires a close icon and reports
        // through a click-capable callback. Only onClose and onOpen are ever called.
        val popup = PopupFullWindowImpl(
            activity,
            R.layout.order_pop_customer_service_type_select_details,
            null, callback = onPopupActionCallback
        )
        val popView = popup.popView!!

        val ivPopClose = popView.findViewById<FontIconView>(R.id.ivPopClose)
        val tvPopOk = popView.findViewById<TextView>(R.id.tvPopOk)
        val tvPopCancel = popView.findViewById<TextView>(R.id.tvPopCancel)
        val webPopContent = popView.findViewById<WebView>(R.id.webPopContent)

        tvPopCancel.setOnClickListener {
            onPopupActionCallback.onClose()
            popup.dismiss()
            ClickTracker.trackViewOnClick(it)
        }

        // The close icon does the same as Cancel: onClose, then dismiss.
        ivPopClose.setOnClickListener {
            onPopupActionCallback.onClose()
            popup.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        tvPopOk.setOnClickListener {
            onPopupActionCallback.onOpen()
            popup.dismiss()
            ClickTracker.trackViewOnClick(it)
        }

        val settings = webPopContent.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = false
        settings.allowContentAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.setAppCacheEnabled(true)
        settings.databaseEnabled = true
        settings.setGeolocationEnabled(true)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        webPopContent.loadUrl(url)

        return popup
    }

    /**
     * 售后协议 - Webview - 弹窗
     */
    @JvmStatic
    fun createAfterSaleRulesBottom(
        activity: Activity,
        url: String,
        onPopupActionCallback: OnPopupActionCallback
    ): IPopupWindow {

        // The rules sheet has only a close icon and an OK button. Close reports onClose and OK
        // reports onOpen, each before dismissing.
        val iPopupWindow = PopupFullWindowImpl(
            activity,
            R.layout.order_pop_customer_service_rules_bottom,
            null, callback = onPopupActionCallback
        )
        val popView = iPopupWindow.popView!!
        val ivPopClose = popView.findViewById<FontIconView>(R.id.ivPopClose)
        val tvPopOk = popView.findViewById<TextView>(R.id.tvPopOk)
        val webPopContent = popView.findViewById<WebView>(R.id.webPopContent)
        ivPopClose.setOnClickListener {
            onPopupActionCallback.onClose()
            iPopupWindow.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        tvPopOk.setOnClickListener {
            onPopupActionCallback.onOpen()
            iPopupWindow.dismiss()
            ClickTracker.trackViewOnClick(it)
        }
        // The WebView settings repeat the block used by the other WebView popups here.
        val settings = webPopContent.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = false
        settings.allowContentAccess = true
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.setAppCacheEnabled(true)
        settings.databaseEnabled = true
        settings.setGeolocationEnabled(true)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        webPopContent.loadUrl(url)
        return iPopupWindow
    }
}
