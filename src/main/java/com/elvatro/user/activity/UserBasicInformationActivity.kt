/*
 * Shows the user's basic-information screen as a list of setting rows supplied by the view model.
 * Tapping a row with a route opens that page, and tapping the first row starts an avatar change.
 * The avatar change runs from camera or gallery to a local file, then viewModel.upLoadImg, then
 * the liveDataImg observer, which stores the returned path in picUrl and calls modifyAvatar. The
 * liveDataAvatar observer then writes picUrl into the first row and refreshes the list. A failure
 * at either step is shown as a centered toast.
 */
package com.elvatro.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.os.Bundle
import android.view.Gravity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.config.SelectMimeType
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.getPermissions
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.util.ImageUtil
import com.elvatro.common.widget.popup.BaseDialog
import com.elvatro.common.widget.popup.BottomDialogConfig
import com.elvatro.common.widget.popup.OnPopupActionCallback
import com.elvatro.core.selectorpic.PictureSelectorUtil
import com.elvatro.core.util.CalcUtil
import com.elvatro.core.util.ToastUtils
import com.elvatro.user.adapter.UserSetUpAreaAdapter
import com.elvatro.user.databinding.UserBasicInformationBinding
import com.elvatro.user.viewmodel.UserBasicInformationViewModel
import top.zibin.luban.OnCompressListener
import java.io.File

@Route(path = "/user/UserBasicInformationActivity")
class UserBasicInformationActivity : ElvaTroMVVMActivity<UserBasicInformationBinding, UserBasicInformationViewModel>() {
    /**
     * Written by the upload observer just before modifyAvatar is called and read later by the
     * avatar observer, so it holds the path from the most recent successful upload; it stays empty
     * until then.
     */
    var picUrl: String = ""
    /**
     * Null until liveData first emits in onResume; the avatar observer uses a safe call, so a
     * result that arrives before the list exists only skips the refresh.
     */
    var adapter: UserSetUpAreaAdapter? = null
    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text = "基本信息"
        setStatusBarHeight(binding.clUserCommonTitle.viewStatusBar)
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            this.finish()
        }
        // First result step: a successful upload carries the stored file path, which is kept and
        // passed on to modifyAvatar; otherwise the error message is toasted.
        viewModel.liveDataImg.observe(this, Observer {
            if (it.isSuccess) {
                picUrl = it.filePath
                viewModel.modifyAvatar(picUrl)
            }else{
                ToastUtils.showToast(this, it.appException?.errorMsg.toString(), Gravity.CENTER or Gravity.CENTER_HORIZONTAL)
            }
        })
        // Second result step, which relies on picUrl already being set by the upload observer
        // above.
        viewModel.liveDataAvatar.observe(this, Observer {
            if (it.isSuccess) {
                // Index 0 is treated as the avatar row, so stringList must have at least one
                // element when this runs.
                viewModel.stringList[0].pic = picUrl
                adapter?.notifyDataSetChanged()
            }else{
                ToastUtils.showToast(this,it.appException?.errorMsg.toString(), Gravity.CENTER or Gravity.CENTER_HORIZONTAL)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Each emission builds a new layout manager and adapter from the emitted list and replaces
        // the adapter held in the field.
        viewModel.liveData.observe(this, Observer {
            val layoutManager = LinearLayoutManager(this)
            binding.userSetting.layoutManager = layoutManager
            adapter = UserSetUpAreaAdapter(it)
            binding.userSetting.adapter = adapter
            adapter?.setOnItemClickListener { _, _, position ->
                if (it[position].routePath != "") {
                    ARouter.getInstance()
                        .build(it[position].routePath).navigation()
                }
                // The first row is the avatar entry
                if (position == 0) {
                    createChoicePhoto()
                }
            }
        })
    }

    override fun createViewModel(): UserBasicInformationViewModel {
        return UserBasicInformationViewModel()
    }

    fun createChoicePhoto() {
        // After the popup callback, the first action lambda requests camera permission and the
        // second requests storage permissions; the denial handlers and the last lambda are empty.
        BaseDialog.showBottomDialog(
            this,
            BottomDialogConfig(3, 0, 0, titleTop = "拍照", titleMiddle = "我的相册", titleBottom = "", cancel = "取消", isOutSideDismiss = true),
            null,
            null,
            object :
                OnPopupActionCallback {
                override fun onOpen() {

                }

                override fun onClose() {

                }

            },
            {
                getPermissions(
                    arrayOf(Manifest.permission.CAMERA),
                    false,
                    {
                        // The compress listener callbacks do nothing; only the result callback
                        // acts, turning result[0] into an upload file named with a yyyy-MM-dd
                        // HH:mm:ss timestamp.
                        PictureSelectorUtil.createOpenCamera(this, SelectMimeType.ofImage(), isCompress = true, compressListener = object :
                            OnCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(file: File?) {
                            }

                            override fun onError(e: Throwable?) {
                            }

                        }) { result ->
                            val file =
                                ImageUtil.uploadFileUncompressBySize(this, result[0],
                                    CalcUtil.getCurrentDateStr("yyyy-MM-dd HH:mm:ss"))
                            // A null file is dropped without any message, so the avatar stays
                            // unchanged.
                            if (file != null) viewModel.upLoadImg(file)
                        }
                    },
                    {

                    }
                )
            },
            {
                getPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    false,
                    {
                        PictureSelectorUtil.createSimpleGallery(this, 1, 0, SelectMimeType.ofImage(), isCompress = true, compressListener = object :
                            OnCompressListener {
                            override fun onStart() {
                            }

                            override fun onSuccess(file: File?) {
                            }

                            override fun onError(e: Throwable?) {
                            }

                        }) { result ->
                            if (result.size == 1) {
                                // This runs only when exactly one item comes back; any other count
                                // is ignored without notice.
                                val file =
                                    ImageUtil.uploadFileUncompressBySize(this, result[0],
                                        CalcUtil.getCurrentDateStr("yyyy-MM-dd HH:mm:ss"))
                                if (file != null) viewModel.upLoadImg(file)
                            }
                        }
                    },
                    {

                    }
                )
            },
            {
            }
        )
    }

}
