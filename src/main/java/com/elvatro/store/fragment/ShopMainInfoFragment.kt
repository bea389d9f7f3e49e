/*
 * Shows a store's basic profile page: it requests the store info, and when the info arrives it
 * fills the logo, name, description and a horizontal image list, whose taps open a zoom viewer
 * over all the images. Two popups hang off the header. The qualification popup is fetched on the
 * first tap and reused from the view model afterwards. The options popup leads to the message
 * center, chat, phone contact and sharing. The view model carries the shared state (the store
 * beans, the auth detail and the options dialog), and the click handlers read that state.
 */
package com.elvatro.store.fragment

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMFragment
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.getDp2px
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.qtrack.PageEnum
import com.elvatro.common.util.SpannableStringHelper
import com.elvatro.common.util.WeChatShareHelper
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.common.widget.popup.PopupFullWindowImpl
import com.elvatro.common.widget.popup.PopupWindowHelper
import com.elvatro.common.widget.tagtextview.addTag
import com.elvatro.common.widget.tagtextview.config.TagConfig
import com.elvatro.common.widget.tagtextview.config.Type
import com.elvatro.store.R
import com.elvatro.store.adapter.ShopHorizontalItemDecoration
import com.elvatro.store.adapter.ShopMainInfoAdapter
import com.elvatro.store.databinding.ShopDialogFragmentMainInfoBinding
import com.elvatro.store.databinding.ShopDialogOptBinding
import com.elvatro.store.databinding.ShopFragmentMainInfoBinding
import com.elvatro.store.viewmodel.ShopMainOuterActivityViewModel
import java.net.URLEncoder

/**
 * The fragment's views come from the inherited binding and its data from a
 * ShopMainOuterActivityViewModel created by createViewModel.
 */
class ShopMainInfoFragment : ElvaTroMVVMFragment<ShopFragmentMainInfoBinding, ShopMainOuterActivityViewModel>() {

    /**
     * Inflated once on first use, then reused by the qualification popup and refilled each time
     * the auth detail observer fires.
     */
    private val shopDialogFragmentMainInfoBinding:ShopDialogFragmentMainInfoBinding by lazy {
        ShopDialogFragmentMainInfoBinding.inflate(layoutInflater)
    }

    /**
     * Full-window popup around the dialog binding; its open and close callbacks do nothing, so
     * showing and dismissing has no side effects here.
     */
    private val popupWindow by lazy {
        PopupFullWindowImpl(mActivity,shopDialogFragmentMainInfoBinding,object:OnPopupActionCallback{
            override fun onOpen() {
            }

            override fun onClose() {

            }

        })
    }

    override fun createViewModel(): ShopMainOuterActivityViewModel {
        return ShopMainOuterActivityViewModel()
    }

    /**
     * Status bar styling and the spacer view's height are set again on every resume, so they are
     * reapplied after returning from other screens.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).flymeOSStatusBarFontColor("#000000").init()
        binding.viewStatusBar.setStatusBarHeight()
    }

    override fun initialize(savedInstanceState: Bundle?) {
    }

    companion object {
        private const val paramKey = "param"
        /**
         * The argument is stored in the bundle under the "param" key.
         */
        fun newInstance(
            param1: String
        ):  ShopMainInfoFragment{
            val fragment = ShopMainInfoFragment()
            val bundle = Bundle()
            bundle.putString(paramKey, param1)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Replaced with a new adapter on every store info emission.
     */
    var adapter: ShopMainInfoAdapter? = null

    /**
     * Ensures the auth detail observer is registered at most once, however many times the title is
     * tapped before the detail arrives.
     */
    private var authDetailObserved = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setQTPageCode(PageEnum.shop_qualification_page.toString())
        setQTFragType(false)
        binding.ivFragmentShopMainInfoBack.clickNoRepeat {
            mActivity.finish()
        }

        // The request starts before the observer is attached; the result is delivered through
        // storeBasicInfoLiveData.
        viewModel.getStoreBasicInfo()
        // The observer is tied to the fragment view's lifecycle.
        viewModel.storeBasicInfoLiveData.observe(viewLifecycleOwner){
            // A missing storeBasicInfoBean or logo is passed as an empty path.
            ElvaTroApi.imageApi.showCirclePic(mActivity,viewModel.storeBasicInfoBean?.logo.orEmpty(),binding.ivFragmentShopMainInfoShop,
                R.drawable.common_icon_store_default,R.drawable.common_icon_store_default,R.drawable.common_icon_store_default)
            binding.tvFragmentShopMainInfoShopName.text = viewModel.storeBasicInfoBean?.storeName
            binding.tvFragmentShopMainInfoShopInfoSubtitle2.text = viewModel.storeBasicInfoBean?.info?.description
            binding.rvFragmentShopMainInfoShopInfo1.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
            // A missing image list gives the adapter null instead of an empty list.
            adapter = ShopMainInfoAdapter(viewModel.storeBasicInfoBean?.info?.image?.toMutableList())
            binding.rvFragmentShopMainInfoShopInfo1.adapter = adapter
            binding.rvFragmentShopMainInfoShopInfo1.addItemDecoration(ShopHorizontalItemDecoration())
            adapter?.setOnItemChildClickListener { adapter, view, position ->
                // all images joined with commas, the viewer opens at the tapped one
                var imgUrl = ""
                // For images ["a", "b"] the loop builds "a,b,", always with a trailing comma, and
                // the tapped position is passed as the start index.
                viewModel.storeBasicInfoBean?.info?.image?.forEach {
                    imgUrl = "$imgUrl$it,"
                }
                val path =imgUrl
                ARouter.getInstance()
                    .build("/goods/GoodsZoomImageActivity")
                    .withString("path", path)
                    .withInt("index", position)
                    .navigation()
            }
        }

        binding.ivFragmentShopMainInfoOpt.clickNoRepeat {
            clickOpt()
        }

        binding.tvFragmentShopMainInfoShopInfoTitle3.clickNoRepeat {
            clickAuthDetail()
        }
    }

    /**
     * If the detail is already cached, the filled popup is shown at once. Otherwise the detail is
     * requested and the popup is shown only when the observer receives a true result, so a failed
     * fetch shows nothing and the next tap retries.
     */
    private fun clickAuthDetail() {
        if (viewModel.storeAuthDetailBean != null){
            popupWindow.show()
        }else{
            viewModel.getStoreAuthDetail()
            if (!authDetailObserved) {
            authDetailObserved = true
            // This observer is tied to the activity, not the view lifecycle, so it stays
            // registered as long as the activity lives.
            viewModel.storeAuthDetailLiveData.observe(mActivity){ result ->
                if (result) {
                    val spanHelp = SpannableStringHelper(mContext)
                    viewModel.storeAuthDetailBean?.prop?.forEach {
                        // Each prop becomes one line, annotation then name, in two grey shades;
                        // for example, annotation "Type" and name "Retail" give "Type: Retail".
                        spanHelp.append("${it.propAnnotation}: ", "#212121")
                            .append(it.propName, "#757575")
                            .append("\n")
                    }
                    shopDialogFragmentMainInfoBinding.tvDialogFragmentMainInfoContent.text = spanHelp.build()
                    // The scrolling movement method lets a long prop list scroll inside the
                    // TextView.
                    shopDialogFragmentMainInfoBinding.tvDialogFragmentMainInfoContent.movementMethod = ScrollingMovementMethod.getInstance()//开启滚动
                    viewModel.storeAuthDetailBean?.let {
                        it.url?.let {
                            // The picture is loaded only when the detail carries a url, and 200dp
                            // is passed to the image API.
                            ElvaTroApi.imageApi.showPic(mActivity,it, shopDialogFragmentMainInfoBinding.ivDialogFragmentMainInfoPic,200.getDp2px())
                        }
                    }

                    popupWindow.show()
                }
            }
            }

            // These listeners are set only on an uncached tap. A cached detail implies an earlier
            // uncached tap already set them, so the cached branch never needs them.
            shopDialogFragmentMainInfoBinding.viewDialogFragmentMainInfoTop.setOnClickListener {
                popupWindow.dismiss()
            }

            shopDialogFragmentMainInfoBinding.ivDialogFragmentMainInfoClose.setOnClickListener {
                popupWindow.dismiss()
            }

        }
    }

    private fun clickOpt() {
        // A new popup binding is inflated on every tap. This local binding shadows the fragment's
        // own binding, which is why the anchor below is reached through this@ShopMainInfoFragment.
        val binding = ShopDialogOptBinding.inflate(layoutInflater)
        //image资源
        binding.tvShopPopMsg.addTag(TagConfig(Type.IMAGE).apply {
            imageWidth = 22.getDp2px()
            imageHeight = 22.getDp2px()
            drawableZoomType = 1
            textMarginImage = 8.getDp2px()
            position = 0
            imageResource = R.drawable.common_message_212121
        })
        binding.tvShopPopMsg.clickNoRepeat {
            // Each item handler first closes the options popup through the reference stored in the
            // view model.
            viewModel.shopDialogOptDialog?.dismiss()
            ARouter.getInstance()
                .build("/message/MessageCenterActivity")
                .navigation()
        }

        //image资源
        binding.tvShopPopService.addTag(TagConfig(Type.IMAGE).apply {
            imageWidth = 22.getDp2px()
            imageHeight = 22.getDp2px()
            drawableZoomType = 1
            textMarginImage = 8.getDp2px()
            position = 0
            imageResource = R.drawable.common_icon_popup_service_black
        })
        binding.tvShopPopService.clickNoRepeat {
            viewModel.shopDialogOptDialog?.dismiss()
            // This needs storeBasicBean with a non-null storeCode and storeName; if any of them is
            // null, the !! operators throw a NullPointerException.
            goToChat(viewModel.storeBasicBean?.storeCode!!,viewModel.storeBasicBean?.storeName!!)
        }

        //image资源
        binding.tvShopPopTel.addTag(TagConfig(Type.IMAGE).apply {
            imageWidth = 22.getDp2px()
            imageHeight = 22.getDp2px()
            drawableZoomType = 1
            textMarginImage = 8.getDp2px()
            position = 0
            imageResource = R.drawable.common_phone_212121
        })
        binding.tvShopPopTel.clickNoRepeat {
            viewModel.shopDialogOptDialog?.dismiss()
            // The contact lookup gets the activity as its context.
            viewModel.getStoreContact(mActivity)
        }

        //image资源
        binding.tvShopPopShare.addTag(TagConfig(Type.IMAGE).apply {
            imageWidth = 22.getDp2px()
            imageHeight = 22.getDp2px()
            drawableZoomType = 1
            marginRight = 8.getDp2px()
            position = 0
            imageResource = R.drawable.common_icon_popup_share
        })
        binding.tvShopPopShare.clickNoRepeat {
            viewModel.shopDialogOptDialog?.dismiss()
            // onConfirm receives the chosen share target: 1 goes to WeChat friends, 2 goes to
            // WeChat Moments, and any other value shares nothing.
            BaseDialog.showShareDialog(mActivity,callback = object:OnPopupActionCallback{
                override fun onOpen() {

                }

                override fun onClose() {

                }

            },onConfirm =  { pos ->
                val shareUrl =
                    "shopapp://app.shop.example/store_main?storeCode=${viewModel.storeBasicBean?.storeCode}"
                val path = URLEncoder.encode(shareUrl, "UTF-8")
                when (pos) {
                    1 -> {//微信分享 好友
                        WeChatShareHelper.shareWebPageToWeChatFriend(
                            PlatformUtil.shareHost+"param=$path",
                            "${viewModel.storeBasicBean?.storeName}",
                            "我在示例商城发现一个不错的店铺,赶快来看看",
                            "${viewModel.storeBasicBean?.logo}"
                        )
                    }
                    2 -> {//微信分享 朋友圈
                        WeChatShareHelper.shareWebPageToWeChatMoment(
                            PlatformUtil.shareHost+"param=$path",
                            "${viewModel.storeBasicBean?.storeName}",
                            "我在示例商城发现一个不错的店铺,赶快来看看",
                            "${viewModel.storeBasicBean?.logo}"
                        )
                    }
                }
            })
        }

        // The dialog is kept on the view model so the item handlers above can dismiss it; it is
        // shown below the options icon.
        viewModel.shopDialogOptDialog = PopupWindowHelper(mActivity,binding)
        viewModel.shopDialogOptDialog?.showAsDown(this@ShopMainInfoFragment.binding.ivFragmentShopMainInfoOpt)

    }

    override fun onPause() {
        super.onPause()
        // Each pause stores 3 in the view model's fragmentIndex.
        viewModel.fragmentIndex = 3
    }


}
