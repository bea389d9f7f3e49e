/*
 * Shows the privacy settings list that the view model loads. Calling getUserSetting leads liveData
 * to emit a list, which the activity stores. It then rewrites the text of rows 0–3 from the
 * current location, camera, storage and audio permission state and binds the list to a new
 * adapter. onResume repeats the permission check and pushes the list back into the adapter.
 * Tapping one of the first four rows opens the system app-details page. Other rows open a web page
 * or a route.
 */
package com.elvatro.user.activity.currency

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.getPermissions
import com.elvatro.common.ext.jumpHanlder
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.user.adapter.UserSetUpAreaAdapter
import com.elvatro.user.databinding.UserPaySettingBinding
import com.elvatro.user.entity.UserSettingListBean
import com.elvatro.user.viewmodel.currency.UserPrivacySettingViewModel

/**
 * 功能描述:隐私设置
 */
@Route(path = "/user/UserPrivacySettingActivity")
class UserPrivacySettingActivity :
    ElvaTroMVVMActivity<UserPaySettingBinding, UserPrivacySettingViewModel>(){
    var adapter: UserSetUpAreaAdapter? = null
    /**
     * The list starts empty, and onResume checks its size. This keeps getPermissionsChange from
     * indexing rows 0–3 before data arrives. Any list that is delivered must hold at least four
     * entries.
     */
    var list:MutableList<UserSettingListBean> = mutableListOf()
    override fun initialize(savedInstanceState: Bundle?) {
        binding.clUserCommonTitle.tvUserTitle.text="隐私设置"
        binding.clUserCommonTitle.viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat {
            finish()
        }
        viewModel.getUserSetting()
        // Each emission replaces the stored list and builds a new layout manager, adapter and
        // click listener.
        viewModel.liveData.observe(this) {
            list = it
            getPermissionsChange()
            //创建管理器
            binding.userSetting.layoutManager = LinearLayoutManager(this)
            adapter = UserSetUpAreaAdapter(list)
            binding.userSetting.adapter = adapter
            adapter?.setOnItemClickListener{_, _, position ->
                if (position>=0&&position<=3){
                    val intent = Intent()
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    intent.data = Uri.fromParts("package", packageName, null)
                    startActivity(intent)
                }else if (it[position].sectionType.equals("for_h5")){
                    if (it[position].webUrl.equals(""))
                        return@setOnItemClickListener
                    ARouter.getInstance()
                        .build("/main/WebActivity")
                        .withString("url",it[position].webUrl)
                        .navigation()
                }else{
                    // Any other row is routed through jumpHanlder with its routePath, unless that
                    // path is empty.
                    if (it[position].routePath.equals(""))
                        return@setOnItemClickListener
                    jumpHanlder(it[position].routePath, this)
                }

            }
        }
    }
    override fun onResume() {
        super.onResume()
        // Returning from the system settings page lands here. The texts are recomputed and
        // reapplied with setList so the rows show any permission the user changed.
        if (list.size>0){
            getPermissionsChange()
            adapter?.setList(list)
        }

    }

    /**
     * Each getPermissions callback receives a Boolean for the given permissions. It writes the
     * matching text into a fixed index: 0 location, 1 camera, 2 storage (read and write together),
     * 3 audio.
     */
    fun getPermissionsChange(){
        ///判断权限
        getPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (it)
                list[0].content = "关闭地理位置定位"
            else
                list[0].content = "开启地理位置定位"
        }
        getPermissions(arrayOf(Manifest.permission.CAMERA)) {
            if (it)
                list[1].content = "允许示例应用访问相机"
            else
                list[1].content = "不允许示例应用访问相机"
        }
        getPermissions(
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            if (it)
                list[2].content = "允许示例应用访问相册"
            else
                list[2].content = "不允许示例应用访问相册"
        }
        getPermissions(arrayOf(Manifest.permission.RECORD_AUDIO)) {
            if (it)
                list[3].content = "允许示例应用访问音频"
            else
                list[3].content = "不允许示例应用访问音频"
        }
        // These place values are assigned on every call, whatever the permission results are.
        list[1].place = 1
        list[2].place = 1
        list[3].place = 2
    }
    override fun createViewModel(): UserPrivacySettingViewModel = UserPrivacySettingViewModel()
}
