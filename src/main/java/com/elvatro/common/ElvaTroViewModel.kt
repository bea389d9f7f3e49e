/*
 * Opens one-to-one Tencent IM chats, shows coupon and rebate popups, and fetches short links.
 * `getAccount` and `getStoreIMId` ask the HTTP API for an IM account and pass it to
 * `createConversation`. That method looks up the matching local conversation and opens the chat
 * screen with it, or with a freshly built one. The two push methods share the `CacheUtil` state:
 * `isPopOpen` stops a second popup from opening over the first, and the saved uniqueCode list
 * stops the same coupon from showing twice.
 */
package com.elvatro.common

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.animation.AnimationUtils
import com.elvatro.common.net.HttpApi
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.RebateFloatingDialog
import com.elvatro.core.base.BaseViewModel
import com.elvatro.core.ext.request
import com.elvatro.core.livedata.event.EventLiveData
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.classicui.util.TUIConversationUtils
import com.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils

class ElvaTroViewModel : BaseViewModel() {

    /**
     * Observers get the short link on success and an empty string on failure, so an empty value
     * means the request failed.
     */
    val liveDataShortUri = EventLiveData<String>()

    //获取客服imId并打开会话
    fun getAccount(cardStates: Int = 0, message: String = "") {
        // The success value is used directly as the IM account id. The failure lambda is empty, so
        // no chat opens if the request fails.
        request({}, {
            HttpApi().API_SERVICE_COMMON.getAccount()
        }, {
            // The fixed title only shows when no local conversation exists yet. An existing
            // conversation keeps its own title.
            createConversation(it, "示例客服", cardStates, message)
        }, {})

    }

    /**
     * Sends a friend request with source "android" and empty wording, group and remark. The result
     * is reported through the callback below.
     */
    private fun addFriend(userId: String) {
        val sendMsgOptionalParam = V2TIMFriendAddApplication(userId)
        sendMsgOptionalParam.addWording = ""
        sendMsgOptionalParam.addSource = "android"
        sendMsgOptionalParam.friendGroup = ""
        sendMsgOptionalParam.friendRemark = ""
        val v2TIMFriendAddApplication: V2TIMFriendAddApplication = sendMsgOptionalParam

        V2TIMManager.getFriendshipManager().addFriend(v2TIMFriendAddApplication,
            object :
                V2TIMValueCallback<V2TIMFriendOperationResult> {
                override fun onSuccess(v2TIMFriendOperationResult: V2TIMFriendOperationResult) {
                    // The user id is cached for every result code, including non-zero ones such as
                    // pending approval.
                    CacheUtil.saveCustomerUserId(userId)
                    when (v2TIMFriendOperationResult.resultCode) {
                        0 -> Log.d(
                            "添加好友",
                            "添加好友成功"
                        )
                        // Code 30001 covers two cases, told apart by `resultInfo`.
                        // "Err_SNS_FriendAdd_Friend_Exist" logs that the user is already a friend,
                        // and any other text logs the own-limit message.
                        30001 -> if (TextUtils.equals(
                                v2TIMFriendOperationResult.resultInfo,
                                "Err_SNS_FriendAdd_Friend_Exist"
                            )
                        ) {
                            Log.d("添加好友", "对方已是您的好友")
                        } else {
                            Log.d("添加好友", "您的好友数已达系统上限")
                        }
                        30010 -> Log.d(
                            "添加好友",
                            "您的好友数已达系统上限"
                        )
                        30014 -> Log.d(
                            "添加好友",
                            "对方的好友数已达系统上限"
                        )
                        30525 -> Log.d(
                            "添加好友",
                            "您已被被对方设置为黑名单"
                        )
                        30539 -> Log.d(
                            "添加好友",
                            "等待好友审核同意"
                        )
                        30515 -> Log.d(
                            "添加好友",
                            "被加好友在自己的黑名单中"
                        )
                        30516 -> Log.d(
                            "添加好友",
                            "对方已禁止加好友"
                        )
                        else -> Log.d(
                            "添加好友",
                            v2TIMFriendOperationResult.resultCode.toString() + " " + v2TIMFriendOperationResult.resultInfo
                        )
                    }
                }

                // On error the id is not cached; the failure is only logged.
                override fun onError(code: Int, desc: String) {
                    Log.d("添加好友", "addFriend err code = $code, desc = " + ErrorMessageConverter.convertIMError(code, desc))
                }
            })
    }

    /**
     * Looks up the IM account for a store and opens a chat with it.
     */
    fun getStoreIMId(
        storeCode: String,
        storeName: String,
        cardStates: Int,
        message: String
    ) {
        //获取对应imId
        val map = hashMapOf<String, String>(
            "storeCode" to storeCode
        )
        request({}, {
            // The single `storeCode` entry is sent as form data in the request body.
            val body = toBodyFormData(map)
            HttpApi().API_SERVICE_COMMON.getStoreIMId(body)
        }, {
            // An empty `storeName` falls back to the server's `nickName`. For example, "" gives
            // the returned nickName, while "Shop" is kept as is.
            createConversation(it.imAccount, if (storeName == "") it.nickName else storeName
                , cardStates, message)
        }, {})
    }

    fun createConversation(
        code : String,
        storeName: String,
        cardStates: Int,
        message: String) {

        // Conversation ids for one-to-one chats are the user id prefixed with "c2c_". The lookup
        // asks for just this one id.
        val ids = ArrayList<String>()
        ids.add("c2c_$code")

        V2TIMManager.getConversationManager().getConversationList(ids, object : V2TIMValueCallback<List<V2TIMConversation>> {
            override fun onSuccess(v2TIMConversationList: List<V2TIMConversation>) {
                //处理会话
                val sorted: List<ConversationInfo> = ConversationUtils.convertV2TIMConversationList(
                    v2TIMConversationList)

                // An empty result means no local conversation exists, so one is built by hand. Its
                // `conversationId` and `id` must follow the same "c2c_" convention as the lookup.
                if (sorted.size == 0) {
                    val conversationInfo = ConversationInfo()
                    conversationInfo.type = 0
                    conversationInfo.unRead = 0
                    conversationInfo.unRead = 0
                    conversationInfo.conversationId = "c2c_$code"
                    conversationInfo.id = code
                    conversationInfo.isGroup = false
                    conversationInfo.isTop = false
                    conversationInfo.title = storeName
                    TUIConversationUtils.startChatActivity(conversationInfo, cardStates, message)


                } else {
                    // If a conversation is found, the first entry is reused and the `storeName`
                    // argument is ignored.
                    val mData = sorted[0]
                    TUIConversationUtils.startChatActivity(mData, cardStates, message)
                }
                // Logged after either branch has started the chat screen.
                ElvaTroApi.logApi.i("create: 成功")

            }

            // On failure no chat screen opens; the error is only logged.
            override fun onError(code: Int, desc: String?) {
                ElvaTroApi.logApi.i("create: 失败$code$desc")

            }
        })

    }

    /**
     *优惠券通知
     */
    fun getNewPushInfo(activity: Activity, context: Context) {
        // Shows the coupon popup at most once per uniqueCode, and only while no other popup is
        // open.
        request({}, {
            HttpApi().API_SERVICE_COUPON.getNewPushInfo()
        }, {
            // Responses without content are ignored.
            if (it.content != null) {
                //在优惠券缓存中，uniqueCode一样则不弹出
                var isSame = false
                // `isSame` becomes true if any cached code equals a non-empty uniqueCode. For
                // example, cache ["A","B"] with uniqueCode "B" means no popup. An empty uniqueCode
                // never matches, so such a push can show every time.
                if (CacheUtil.loadCouponFloatingList().size > 0) {
                    CacheUtil.loadCouponFloatingList().forEach { stringInfo ->
                        if (!TextUtils.isEmpty(it.uniqueCode) && stringInfo == it.uniqueCode ) {
                            isSame = true
                        }
                    }
                }
                if (!isSame && !CacheUtil.isPopOpen){
                    // The flag is set before showing, so a rebate or coupon push arriving
                    // meanwhile is skipped. The empty callbacks here never clear it.
                    CacheUtil.isPopOpen = true
                    val dialog = RebateFloatingDialog()
                    dialog.showDialog(
                        activity,
                        context,
                        it,
                        AnimationUtils.loadAnimation(activity, R.anim.popup_enter),
                        AnimationUtils.loadAnimation(activity, R.anim.popup_exit),
                        object : OnPopupActionCallback {
                            override fun onOpen() {
                            }

                            override fun onClose() {
                            }

                        }
                    )
                    //保存uniqueCode，弹窗不再弹出
                    if (!TextUtils.isEmpty(it.uniqueCode)){
                        // The code is saved only after the dialog is shown. The `!!` is covered by
                        // the emptiness check above.
                        CacheUtil.saveCouponFloatinList(it.uniqueCode!!)
                    }
                }
            }
        }, {})
    }

    /**
     *返点通知
     */
    fun getRebatePushInfo(activity: Activity, context: Context) {
        // Unlike the coupon popup, this one has no uniqueCode check and needs the app to be in
        // front (`CacheUtil.isFront`).
        request({}, {
            HttpApi().API_SERVICE_COUPON.getRebatePushInfo()
        }, {
            if (it.content != null ){
                //仅在前台且没有已打开的弹窗时弹出
                if (CacheUtil.isFront && !CacheUtil.isPopOpen){
                    // `msgData` is cleared whenever a rebate popup is about to show.
                    CacheUtil.msgData = ""
                    CacheUtil.isPopOpen = true
                    val dialog = RebateFloatingDialog()
                    dialog.showDialog(
                        activity,
                        context,
                        it,
                        AnimationUtils.loadAnimation(activity, R.anim.popup_enter),
                        AnimationUtils.loadAnimation(activity, R.anim.popup_exit),
                        object : OnPopupActionCallback {
                            override fun onOpen() {
                            }

                            override fun onClose() {
                            }

                        }
                    )
                    //保存uniqueCode，弹窗不再弹出
                    if (!TextUtils.isEmpty(it.uniqueCode)){
                        // The code goes into the same list that `getNewPushInfo` checks, so a
                        // coupon push with this code will not show later.
                        CacheUtil.saveCouponFloatinList(it.uniqueCode!!)
                    }
                }
            }
        }, {})
    }

    /**
     * 返回短链接
     */
    fun getShorturi(longUri:String = "") {
        // `longUri` defaults to an empty string, which is sent as is.
        request({}, {
            HttpApi().API_SERVICE_COMMON.getShorturi(longUri)
        }, {
            liveDataShortUri.postValue(it)
        },{
            // A failed request posts "" rather than leaving observers without a value.
            liveDataShortUri.postValue("")
        })

    }


}
