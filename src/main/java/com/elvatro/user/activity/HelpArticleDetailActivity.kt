/*
 * Shows one help article as HTML inside a WebView. The routed `articleId` and `title` set up the
 * screen. `initialize` fills the title bar and asks the view model for the article's details. It
 * then renders the `content` of each value that `helpArticleData` emits.
 */
package com.elvatro.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.databinding.UserHelpArticleDetailActivityBinding
import com.elvatro.user.viewmodel.HelpArticleDetailViewModel

@Route(path = "/user/HelpArticleDetailActivity")
class HelpArticleDetailActivity : ElvaTroMVVMActivity<UserHelpArticleDetailActivityBinding, HelpArticleDetailViewModel>() {

    @JvmField
    @Autowired(name = "articleId")
    var articleId: String? = null
    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    override fun createViewModel(): HelpArticleDetailViewModel = HelpArticleDetailViewModel()

    override fun initialize(savedInstanceState: Bundle?) {
        // Falls back to "帮助" when no title was passed in.
        binding.clUserCommonTitle.tvUserTitle.setText(title?:"帮助")
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }

        // A null or empty id sends no request and shows a failure toast instead, so the observer
        // below gets no new article from this screen.
        if (!articleId.isNullOrEmpty()){
            viewModel.getArticleDetail(articleId ?: "")
        }else{
            ToastUtils.showToast(this, "获取文章数据失败")
        }

        // Every emission sets the software layer and the client again before it loads the content.
        viewModel.helpArticleData.observe(this){
            with(binding.wvArticle) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                webViewClient = object : WebViewClient() {
                    // Returning false lets this WebView open tapped links itself, instead of
                    // handing them to another app.
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        return false
                    }
                }

                // With a null base URL, the HTML is loaded as a string with no origin. Relative
                // paths inside it therefore cannot resolve.
                loadDataWithBaseURL(null, it.content, "text/html", "UTF-8", null)
            }
        }

    }



}
