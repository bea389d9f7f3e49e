/*
 * Collects an inquiry about a product: its name, model, maker and advantages, plus up to three
 * optional pictures. Each picture slot goes through choosePic. It asks for camera permission, lets
 * the user pick an image, converts it with ImageUtil and passes it to the view model with its slot
 * number. The view model's liveDataImg reply is routed by imgType to one slot's field and preview.
 * submit checks the text, joins the stored paths and calls askGoods, and any emission on liveData
 * closes the screen.
 */
package com.elvatro.user.activity.tools

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.luck.picture.lib.config.SelectMimeType
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.getPermissions
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.util.ImageUtil
import com.elvatro.core.selectorpic.PictureSelectorUtil
import com.elvatro.core.util.CalcUtil
import com.elvatro.user.databinding.UserAskGoodsBinding
import com.elvatro.user.viewmodel.tools.UserAskGoodsViewModel
import top.zibin.luban.OnCompressListener
import java.io.File

/**
 * 我要询货
 */
@Route(path = "/user/UserAskGoodsActivity")
class UserAskGoodsActivity : ElvaTroMVVMActivity<UserAskGoodsBinding, UserAskGoodsViewModel>() {

    /**
     * Holds the file path of the picture in each slot, set by the liveDataImg observer; an empty
     * string means the slot has no picture, and submit leaves it out.
     */
    private var img1Id = ""
    private var img2Id = ""
    private var img3Id = ""

    override fun createViewModel(): UserAskGoodsViewModel {
        return UserAskGoodsViewModel()
    }

    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "我要询货"
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        // The bean carries no slot number, so the slot is read from viewModel.imgType when the
        // value arrives; a value other than 1, 2 or 3 stores and shows nothing.
        viewModel.liveDataImg.observe(this) { bean ->
            when (viewModel.imgType) {
                1 -> {
                    img1Id = bean.filePath
                    ElvaTroApi.imageApi.showRoundPic(
                        this,
                        bean.filePath,
                        binding.photoViewOne,
                        8
                    )
                }
                2 -> {
                    img2Id = bean.filePath
                    ElvaTroApi.imageApi.showRoundPic(
                        this,
                        bean.filePath,
                        binding.photoViewTwo,
                        8
                    )
                }
                3 -> {
                    img3Id = bean.filePath
                    ElvaTroApi.imageApi.showRoundPic(
                        this,
                        bean.filePath,
                        binding.photoViewThree,
                        8
                    )
                }
            }

        }
        // Any emission on liveData ends the screen; the emitted value itself is not read.
        viewModel.liveData.observe(this) {
            finish()
        }
    }

    fun addPhotoOne(view: View) {
        choosePic(1)
    }

    fun addPhotoTwo(view: View) {
        choosePic(2)
    }

    fun addPhotoThree(view: View) {
        choosePic(3)
    }

    /**
     * place is the slot number 1 to 3, passed on to upLoadImg so the reply can be routed back to
     * that slot; if camera permission is denied, nothing happens.
     */
    fun choosePic(place: Int) {
        getPermissions(
            arrayOf(Manifest.permission.CAMERA),
            onGranted = {
                PictureSelectorUtil.createSimpleGallery(
                    this,
                    1,
                    selectMimeType = SelectMimeType.ofImage(),
                    isCompress = true,
                    compressListener = object : OnCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(file: File?) {

                        }

                        override fun onError(e: Throwable?) {
                        }
                    },
                ) {
                    // A result is uploaded only when it holds exactly one item, and a null file
                    // from ImageUtil skips the upload.
                    if (it.size == 1) {
                        val file = ImageUtil.uploadFileUncompressBySize(
                            this,
                            it[0],
                            CalcUtil.getCurrentDateStr("yyyy-MM-dd HH:mm:ss")
                        )
                        if (file != null) viewModel.upLoadImg(file, place)
                    }
                }
            },
            onDenied = {}
        )
    }

    /**
     * Fields are checked in screen order, and only the first empty one is reported by a toast; the
     * text is trimmed only when it is sent.
     */
    fun submit(view: View) {
        if (TextUtils.isEmpty(binding.idFeedbackName.text.toString())) {
            Toast.makeText(this, "请输入产品名称", Toast.LENGTH_SHORT).show()
            return
        } else if (TextUtils.isEmpty(binding.idFeedbackType.text.toString())) {
            Toast.makeText(this, "请输入产品型号", Toast.LENGTH_SHORT).show()
            return
        } else if (TextUtils.isEmpty(binding.idFeedbackFactoryName.text.toString())) {
            Toast.makeText(this, "请输入厂家名称", Toast.LENGTH_SHORT).show()
            return
        } else if (TextUtils.isEmpty(binding.idFeedbackYoushi.text.toString())) {
            Toast.makeText(this, "请输入产品优势", Toast.LENGTH_SHORT).show()
            return
        }
        // Filled slots are joined with commas in slot order: paths a and c give "a,c", and a with
        // b gives "a,b," whose trailing comma removeSuffix drops, while no pictures give an empty
        // string.
        var img = ""
        if (!TextUtils.isEmpty(img1Id)) {
            img += "$img1Id,"
        }
        if (!TextUtils.isEmpty(img2Id)) {
            img += "$img2Id,"
        }
        if (!TextUtils.isEmpty(img3Id)) {
            img += img3Id
        }
        img = img.removeSuffix(",")
        viewModel.askGoods(
            binding.idFeedbackName.text.toString().trim(),
            binding.idFeedbackType.text.toString().trim(),
            binding.idFeedbackFactoryName.text.toString().trim(),
            binding.idFeedbackYoushi.text.toString().trim(),
            img
        )
    }
}
