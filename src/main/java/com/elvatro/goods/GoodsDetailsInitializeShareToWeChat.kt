/*
 * Shares the current goods to WeChat, choosing the target from the integer passed in. A value of 1
 * sends it to a friend chat and 2 sends it to Moments, while any other value does nothing. Both
 * branches send the same page content: the goods name, a fixed description and the icon.
 */
package com.elvatro.goods

import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.util.Base64Util
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.WeChatShareHelper
import java.net.URLEncoder

/**
 * ClassName : GoodsDetailsInitializeShareToWeChat
 */
internal class GoodsDetailsInitializeShareToWeChat(private val act: GoodsDetailsActivity) : (Int) -> Unit {
  override fun invoke(it: Int) {
    when (it) {
      1 -> {
        // The deep link is URL-encoded as a whole, so its own ? and & characters stay inside the
        // param value and do not split the outer query.
        WeChatShareHelper.shareWebPageToWeChatFriend(
          PlatformUtil.getShareHost() + "source=${act.shortUri}&param=" +
                  URLEncoder.encode(
                    "exampleshop://app.shop.example/goods_details?goodsId=${act.viewModel.goodsDetailsBean.skuId}&fromWX=3&fromId=${Base64Util.encode(
                      CacheUtil.loadUserId()
                    )}", "UTF-8"
                  ),
          act.viewModel.goodsDetailsBean.goodsName.toString(),
          "我在示例商城发现一个不错的商品，赶快来看看",
          act.viewModel.goodsDetailsBean.icon.toString()
        )
      }
      2 -> {
        // This matches the friend share except for the Moments target and fromWX=2 in place of 3.
        WeChatShareHelper.shareWebPageToWeChatMoment(
          PlatformUtil.getShareHost() + "source=${act.shortUri}&param=" +
                  URLEncoder.encode(
                    "exampleshop://app.shop.example/goods_details?goodsId=${act.viewModel.goodsDetailsBean.skuId}&fromWX=2&fromId=${Base64Util.encode(
                      CacheUtil.loadUserId()
                    )}", "UTF-8"
                  ),
          act.viewModel.goodsDetailsBean.goodsName.toString(),
          "我在示例商城发现一个不错的商品，赶快来看看",
          act.viewModel.goodsDetailsBean.icon.toString()
        )
      }
    }
  }
}
