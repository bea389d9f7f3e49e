/*
 * Sends text, web pages and images to WeChat chats or Moments through a single lazily created SDK
 * handle. Every public share method first checks for an installed, recent-enough WeChat, and shows
 * a toast and returns if the check fails. That check also initialises the handle from
 * CacheUtil.wxAppid when init was never called. Text and Bitmap shares send their request at once.
 * URL-based web page and image shares load the picture with Glide and send only from the load
 * callback, so those requests go out after the method has returned. Each request carries a
 * time-based transaction tag from buildTransaction.
 */
package com.elvatro.common.util

import android.graphics.Bitmap

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.elvatro.common.CommonApp
import com.elvatro.common.R
import com.elvatro.core.base.BaseApp
import com.elvatro.core.image.GlideApp
import com.elvatro.core.util.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import java.io.ByteArrayOutputStream

object WeChatShareHelper {
  /**
   * Set only by init; reading it earlier throws UninitializedPropertyAccessException, which
   * isWeChatAppInstalled catches to initialise it on demand.
   */
  private lateinit var api: IWXAPI

  /**
   * Creates the handle on the application context and registers appId with WeChat; calling it
   * again replaces the previous handle.
   */
  fun init(appId: String, isRelease: Boolean) {
    api = WXAPIFactory.createWXAPI(CommonApp.appContext, appId, isRelease)
    api.registerApp(appId)
  }

  /**
   * 分享文本到微信好友
   */
  fun shareTextToWeChatFriend(text: String) {
    // Same gate as every other public method: without WeChat, or with one below the required API
    // level, the user gets a toast and no request is built.
    if (!isWeChatAppInstalled()) {
      ToastUtils.showToast(BaseApp.appContext, "请先安装微信")
      return
    }

    val textObject = WXTextObject(text)
    val mediaMessage = WXMediaMessage(textObject)
    val req = SendMessageToWX.Req()
    req.transaction = buildTransaction("text")
    req.message = mediaMessage
    // WXSceneSession targets a chat with a contact; the Moment variants differ only in using
    // WXSceneTimeline.
    req.scene = SendMessageToWX.Req.WXSceneSession
    api.sendReq(req)
  }

  /**
   * 分享文本到微信朋友圈
   */
  fun shareTextToWeChatMoment(text: String) {
    if (!isWeChatAppInstalled()) {
      ToastUtils.showToast(BaseApp.appContext, "请先安装微信")
      return
    }

    val textObject = WXTextObject(text)
    val mediaMessage = WXMediaMessage(textObject)
    val req = SendMessageToWX.Req()
    req.transaction = buildTransaction("text")
    req.message = mediaMessage
    req.scene = SendMessageToWX.Req.WXSceneTimeline
    api.sendReq(req)
  }

  /**
   * 分享网页到微信好友
   */
  fun shareWebPageToWeChatFriend(
    webUrl: String,
    title: String,
    description: String,
    imageUrl: String
  ) {
    if (!isWeChatAppInstalled()) {
      ToastUtils.showToast(BaseApp.appContext, "请先安装微信")
      return
    }

    val webpage = WXWebpageObject()
    webpage.webpageUrl = webUrl
    val msg = WXMediaMessage(webpage)
    msg.title = title
    msg.description = description

    // The image loads asynchronously on the application context, so the request is sent from
    // onResourceReady rather than here; an empty imageUrl loads the launcher icon instead.
    GlideApp.with(CommonApp.appContext)
      .asBitmap()
      .load(if (imageUrl.isEmpty()) R.mipmap.ic_launcher else imageUrl)
      .into(object : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
          msg.mediaObject = webpage
          // The thumbnail is always 120 by 120 with filtering, ignoring aspect ratio, so a 240 by
          // 120 image is squeezed into a square.
          val thumbBmp = Bitmap.createScaledBitmap(resource, 120, 120, true)
          msg.thumbData = bitmapToByteArray(thumbBmp)
          // createScaledBitmap can return the source itself when it is already 120 by 120;
          // recycling it then would destroy the bitmap Glide delivered.
          if (thumbBmp !== resource) thumbBmp.recycle()
          val req = SendMessageToWX.Req()
          req.transaction = buildTransaction("webpage")
          req.message = msg
          req.scene = SendMessageToWX.Req.WXSceneSession
          api.sendReq(req)
        }
      })
  }

  /**
   * 分享网页到微信朋友圈
   */
  fun shareWebPageToWeChatMoment(
    webUrl: String,
    title: String,
    description: String,
    imageUrl: String
  ) {
    if (!isWeChatAppInstalled()) {
      ToastUtils.showToast(BaseApp.appContext, "请先安装微信")
      return
    }

    val webpage = WXWebpageObject()
    webpage.webpageUrl = webUrl
    val msg = WXMediaMessage(webpage)
    msg.title = title
    msg.description = description

    GlideApp.with(CommonApp.appContext)
      .asBitmap()
      .load(if (imageUrl.isEmpty()) R.mipmap.ic_launcher else imageUrl)
      .into(object : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
          msg.mediaObject = webpage
          val thumbBmp = Bitmap.createScaledBitmap(resource, 120, 120, true)
          msg.thumbData = bitmapToByteArray(thumbBmp)
          if (thumbBmp !== resource) thumbBmp.recycle()
          val req = SendMessageToWX.Req()
          req.transaction = buildTransaction("webpage")
          req.message = msg
          req.scene = SendMessageToWX.Req.WXSceneTimeline
          api.sendReq(req)
        }
      })
  }

  /**
   * 分享图片到微信好友（通过 URL）
   */
  fun shareImageToWeChatFriend(imageUrl: String) {
    if (!isWeChatAppInstalled()) {
      ToastUtils.showToast(BaseApp.appContext, "请先安装微信")
      return
    }

    GlideApp.with(CommonApp.appContext)
      .asBitmap()
      .load(if (imageUrl.isEmpty()) R.mipmap.ic_launcher else imageUrl)
      .into(object : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
          // The full loaded bitmap becomes the shared image, while the scaled copy below only
          // fills the thumbnail.
          val imgObj = WXImageObject(resource)
          val msg = WXMediaMessage()
          msg.mediaObject = imgObj
          val thumbBmp = Bitmap.createScaledBitmap(resource, 120, 120, true)
          msg.thumbData = bitmapToByteArray(thumbBmp)
          if (thumbBmp !== resource) thumbBmp.recycle()
          val req = SendMessageToWX.Req()
          req.transaction = buildTransaction("img")
          req.message = msg
          req.scene = SendMessageToWX.Req.WXSceneSession
          api.sendReq(req)
        }
      })
  }

  /**
   * 分享图片到微信朋友圈（通过 URL）
   */
  fun shareImageToWeChatMoment(imageUrl: String) {
    if (!isWeChatAppInstalled()) {
      ToastUtils.showToast(BaseApp.appContext, "请先安装微信")
      return
    }

    GlideApp.with(CommonApp.appContext)
      .asBitmap()
      .load(if (imageUrl.isEmpty()) R.mipmap.ic_launcher else imageUrl)
      .into(object : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
          val imgObj = WXImageObject(resource)
          val msg = WXMediaMessage()
          msg.mediaObject = imgObj
          val thumbBmp = Bitmap.createScaledBitmap(resource, 120, 120, true)
          msg.thumbData = bitmapToByteArray(thumbBmp)
          if (thumbBmp !== resource) thumbBmp.recycle()
          val req = SendMessageToWX.Req()
          req.transaction = buildTransaction("img")
          req.message = msg
          req.scene = SendMessageToWX.Req.WXSceneTimeline
          api.sendReq(req)
        }
      })
  }

  /**
   * 生成事务ID
   */
  private fun buildTransaction(type: String): String {
    // The tag is the type prefix plus the current milliseconds, e.g. "img" at 1234 ms gives
    // "img1234"; two calls in the same millisecond get the same tag.
    return type + System.currentTimeMillis()
  }

  /**
   * 检查微信是否安装，且支持的 SDK 版本不低于 553779201
   */
  private fun isWeChatAppInstalled(): Boolean {
    // The first attempt assumes init already ran; if api is still unset, the catch initialises it
    // with the cached app ID and the check is repeated below.
    try {
      return api.isWXAppInstalled && api.wxAppSupportAPI >= 553779201
    } catch (e: UninitializedPropertyAccessException) {
      init(CacheUtil.wxAppid, true)
    }
    // Same condition as above, now evaluated on the freshly initialised handle.
    return api.isWXAppInstalled && api.wxAppSupportAPI >= 553779201
  }

  /**
   * Bitmap 转字节数组
   */
  private fun bitmapToByteArray(bmp: Bitmap): ByteArray {
    val baos = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument 100 has no effect and the output size depends only
    // on the bitmap's pixels.
    bmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
    return baos.toByteArray()
  }

  /**
   * 分享图片到微信朋友圈
   */
  fun shareImageToWeChat(image: Bitmap) {
    if (!isWeChatAppInstalled()) {
      ToastUtils.showToast(BaseApp.appContext, "请先安装微信")
      return
    }
    // Unlike the URL-based variants, the Bitmap overloads set no thumbData and send the caller's
    // bitmap as given, without scaling.
    val imgObj = WXImageObject(image)
    val msg = WXMediaMessage()
    msg.mediaObject = imgObj
    val req = SendMessageToWX.Req()
    req.transaction = buildTransaction("img")
    req.message = msg
    // Despite its general name, this overload always posts to Moments.
    req.scene = SendMessageToWX.Req.WXSceneTimeline
    api.sendReq(req)
  }

  /**
   * 分享图片到微信好友
   */
  fun shareImageToWeChatFriend(image: Bitmap) {
    if (!isWeChatAppInstalled()) {
      ToastUtils.showToast(BaseApp.appContext, "请先安装微信")
      return
    }
    val imgObj = WXImageObject(image)
    val msg = WXMediaMessage()
    msg.mediaObject = imgObj
    val req = SendMessageToWX.Req()
    req.transaction = buildTransaction("img")
    req.message = msg
    req.scene = SendMessageToWX.Req.WXSceneSession
    api.sendReq(req)
  }
}
