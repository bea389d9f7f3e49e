/*
 * Feedback screen where the user picks one feedback type, types up to 300 characters and attaches
 * images, then submits through `FeedBackViewModel`. Feedback types come from the comma-separated
 * "feedBackType" config text and appear in a 3-column grid. Images appear in a 4-column grid
 * backed by `imageList`. Uploads go out through `viewModel.upLoadImg` and come back through
 * `liveDataImg`, whose observer keeps the list in shape: uploaded entries first, plus at most one
 * trailing "add" placeholder. The submit result arrives on `liveDataFeedBack` and either closes
 * the screen or shows a failure toast.
 */
package com.elvatro.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.config.SelectMimeType
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.util.CacheUtil
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.selectorpic.PictureSelectorUtil
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.R
import com.elvatro.user.adapter.FeedBackImageAdapter
import com.elvatro.user.adapter.FeedBackTypeAdapter
import com.elvatro.user.databinding.UserActivityFeedbackBinding
import com.elvatro.user.entity.FeedBackImageBean
import com.elvatro.user.entity.FeedBackTypeBean
import com.elvatro.user.viewmodel.FeedBackViewModel
import java.io.File
import top.zibin.luban.OnCompressListener

@Route(path = "/user/FeedBackActivity")
class FeedBackActivity : ElvaTroMVVMActivity<UserActivityFeedbackBinding, FeedBackViewModel>() {

    /**
     * Set by the ARouter autowired injector from the "filePath" extra. `initData` uploads this
     * path as the first image.
     */
    @JvmField
    var filePath = ""

    /**
     * One bean per comma-separated config entry, all unselected at first; a selection sets
     * `select` on exactly one bean.
     */
    var feedBackTypeList = mutableListOf<FeedBackTypeBean>()
    var feedBackAdapter = FeedBackTypeAdapter()
    /**
     * Name of the chosen feedback type. While it is empty, submit does nothing.
     */
    var selectName = ""
    /**
     * Entries with `type == true` are uploaded images whose `imageUrl` is sent on submit. An entry
     * with `type == false` is the placeholder cell that opens the gallery.
     */
    var imageList = mutableListOf<FeedBackImageBean>()
    var feedBackImageAdapter = FeedBackImageAdapter()
    override fun createViewModel(): FeedBackViewModel {
        return FeedBackViewModel()
    }

    /**
     * `initData` runs before `initLiveData`, so the upload of `filePath` starts before its result
     * observer is registered.
     */
    override fun initialize(savedInstanceState: Bundle?) {

        binding.viewStatusBar.setStatusBarHeight()
        initData()
        initAction()
        initLiveData()
        // 最大300
        binding.etFeedback.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(300))
    }

    private fun initData() {
        // For example, "Bug,Advice,Other" gives three unselected beans in that order. An empty or
        // null config value leaves the type grid empty.
        if (!TextUtils.isEmpty(CacheUtil.getConfigTextForKey("feedBackType").value)) {
            for (i in 0 until CacheUtil.getConfigTextForKey(
                "feedBackType"
            ).value!!.split(",").toMutableList().size
            ) {
                feedBackTypeList.add(
                    FeedBackTypeBean(
                        CacheUtil.getConfigTextForKey(
                            "feedBackType"
                        ).value!!.split(",").toMutableList()[i], false
                    )
                )
            }
        }

        binding.rvItemType.layoutManager = GridLayoutManager(this, 3)
        binding.rvItemType.adapter = feedBackAdapter
        feedBackAdapter.setList(feedBackTypeList)

        // The upload result is handled by the `liveDataImg` observer, which builds the image grid;
        // no list is set on `feedBackImageAdapter` here.
        viewModel.upLoadImg(File(filePath))
        binding.rvItemImage.layoutManager = GridLayoutManager(this, 4)
        binding.rvItemImage.adapter = feedBackImageAdapter


    }

    private fun initAction() {
        binding.etFeedback.movementMethod = ScrollingMovementMethod.getInstance()
        // Asks the parent not to intercept touches so the text box can scroll its own text.
        // Returning false still lets the EditText handle the event normally.
        binding.etFeedback.setOnTouchListener { v, event ->
            v.parent?.requestDisallowInterceptTouchEvent(true)
            false
        }
        binding.ivUserBack.setOnClickListener {
            finish()
        }
        // Single selection: clear every flag, then mark the tapped position and refresh the whole
        // list.
        feedBackAdapter.setOnItemChildClickListener { _, _, position ->
            for (i in 0 until feedBackTypeList.size) {
                feedBackTypeList[i].select = false
            }
            feedBackTypeList[position].select = true
            selectName = feedBackTypeList[position].name
            feedBackAdapter.setList(feedBackTypeList)
            // The submit button gets the solid background only when both a type and some text are
            // present.
            if (!TextUtils.isEmpty(binding.etFeedback.text.toString())) {
                binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
            }
        }
        binding.etFeedback.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The counter matches the 300-character length filter, e.g. 42 characters shows
                // "42/300".
                binding.tvChaCount.text = "${s?.length ?: 0}/300"
                // Empty text switches back to the faded background. Non-empty text with no type
                // chosen leaves the background as it was.
                if (s == null || s.isEmpty()) {
                    binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_soild_15red)
                } else {
                    if (selectName.isNotEmpty()) {
                        binding.tvSubmit.setBackgroundResource(R.drawable.common_bg_corners_22dp_solid_f40f0f)
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Both checks repeat the conditions behind the button's background, since that background
        // alone does not block taps.
        binding.tvSubmit.setOnClickListener {
            if (TextUtils.isEmpty(selectName)) {
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(binding.etFeedback.text.toString())) {
                return@setOnClickListener
            }
            // For example, [(u1, true), (u2, true), ("", false)] gives "u1,u2". With no uploaded
            // images the url is an empty string.
            val uploadedUrls: MutableList<String> = imageList.filter {
                it.type
            }.toMutableList().map { it.imageUrl }.toMutableList()
            var url = uploadedUrls.joinToString(",")
            viewModel.submitFeedBack(selectName, binding.etFeedback.text.toString(), url)
        }
        feedBackImageAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.ivImage -> {
                    // Tapping an uploaded image does nothing; only the placeholder opens the
                    // gallery.
                    if (!imageList[position].type) {
                        PictureSelectorUtil.createSimpleGallery(this,
                            1,
                            0,
                            SelectMimeType.ofImage(),
                            true,
                            object :
                                OnCompressListener {
                                override fun onStart() {}
                                override fun onSuccess(file: File?) {}
                                override fun onError(e: Throwable?) {}
                            }) {
                            // Only a result with exactly one item is uploaded. A null return from
                            // `ImageUtil` skips the upload silently.
                            if (it.size == 1) {
                                var file = ImageUtil.uploadFileUncompressBySize(
                                    this,
                                    it[0],
                                    CalcUtil.getCurrentDateStr("yyyy-MM-dd HH:mm:ss")
                                )
                                if (file != null) viewModel.upLoadImg(file)
                            }
                        }
                    }

                }
                R.id.ivClose -> {
                    // After a removal, a placeholder is appended only if the last entry is an
                    // uploaded image. For example, 9 full images minus one gives 8 images plus a
                    // placeholder.
                    imageList.removeAt(position)
                    if (imageList[imageList.size - 1].type) {
                        imageList.add(FeedBackImageBean("", false))
                    }
                    feedBackImageAdapter.setList(imageList)
                }
            }

        }


    }

    private fun initLiveData() {
        // `true` shows a success toast and closes the screen; `false` shows a failure toast and
        // keeps the input.
        viewModel.liveDataFeedBack.observe(this) {
            if (it) {
                ToastUtils.showToast(this@FeedBackActivity, "提交成功")
                finish()
            } else {
                ToastUtils.showToast(this@FeedBackActivity, "提交失败")
            }
        }

        // Appends the new image, removes the first placeholder, then re-adds one placeholder while
        // there are fewer than 9 entries. For example, 8 images plus a placeholder, then an
        // upload: 10 entries become 9 after the removal, so no placeholder is added. Starting from
        // an empty list, the first upload gives the image plus a placeholder.
        viewModel.liveDataImg.observe(this) {
            imageList.add(FeedBackImageBean(it.filePath, true))
            for (i in 0 until imageList.size) {
                if (!imageList[i].type) {
                    imageList.removeAt(i)
                    break
                }
            }
            if (imageList.size < 9) {
                imageList.add(FeedBackImageBean("", false))
            }
            feedBackImageAdapter.setList(imageList)
        }
    }

}
