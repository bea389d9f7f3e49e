/*
 * Shows a full-width, top-aligned dialog explaining why the app requests permissions. Callers set
 * permission names, or a title and message, before showDialog, because onCreate reads them when
 * the dialog is first shown. onCreate picks the text by permission group, and an unrecognized name
 * instead starts a coroutine that closes the dialog. dismissDialog both dismisses the dialog and
 * cancels the shared scope.
 */
package com.elvatro.common.dialog.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.elvatro.common.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PermissionsToastDialog(context: Context) : Dialog(context) {
    private var title = ""
    private var message = ""

    /**
     * Uses the main dispatcher so the polling loop can touch the dialog directly; dismissDialog
     * cancels this scope.
     */
    val coroutineScope = CoroutineScope(Dispatchers.Main)
    var permissionsNames: Array<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_dialog_permissions_toast)
        // Each recognized permission overwrites title and message and rewrites both views, so for
        // CAMERA followed by CALL_PHONE the call-phone text is the one shown.
        if (!permissionsNames.isNullOrEmpty()){
            for (permission in permissionsNames!!){
                when(permission){
                    Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION->{
                        title = "示例应用需要申请定位权限"
                        message = "示例应用需要申请定位权限，方便您填写收货地址信息，以便为您准备提供商品配送及售后服务。拒绝或取消授权不影响使用其他服务"
                    }
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.MANAGE_EXTERNAL_STORAGE->{
                        title = "示例应用需要申请以下服务"
                        message = "示例应用需要申请摄像头权限以及存储权限，以便您能正常使用拍摄照片，视频，本地图片上传以及预览功能。拒绝或取消授权不影响使用其他服务"
                    }
                    Manifest.permission.CALL_PHONE->{
                        title = "示例应用需要申请拨打电话权限"
                        message = "示例应用需要申请拨打电话权限，用于直接拨打客服热线进行订单咨询、售后问题处理等人工服务。拒绝或取消授权不影响使用其他服务"
                    }
                    else -> {
                        // Unknown permission: keep closing the dialog while it is shown
                        coroutineScope.launch {
                            // Polls every 100 ms; dismissDialog cancels this scope, so the loop
                            // ends after it has closed the dialog once.
                            while (isActive) {
                                if (isShowing){
                                    dismissDialog()
                                }
                                delay(100)
                            }
                        }
                    }
                }
                findViewById<TextView>(R.id.tvTitle).text = title
                findViewById<TextView>(R.id.tvMessage).text = message
            }
        }else if (title.isNotEmpty()&&message.isNotEmpty()){
            findViewById<TextView>(R.id.tvTitle).text = title
            findViewById<TextView>(R.id.tvMessage).text = message
        }

        val params = window?.attributes
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // The window is widened to match its parent, has no dim behind it and uses the rounded
        // background drawable.
        window?.attributes = params!!
        window?.setGravity(Gravity.TOP)
        window?.setDimAmount(0f)
        window?.setBackgroundDrawableResource(R.drawable.common_bg_corners_10dp_solid_ffffff)
    }

    fun setPermissionsName(permissions: Array<String>) {
        this.permissionsNames = permissions
    }

    /**
     * Taking a String, calls with a String resolve here rather than to Dialog's CharSequence
     * overload, so the value is only stored for onCreate.
     */
    fun setTitle(title: String) {
        this.title = title
    }


    fun setMessage(message: String) {
        this.message = message
    }


    fun showDialog() {
        show()
    }

    /**
     * Cancelling the scope also stops any dismiss loop launched in onCreate.
     */
    fun dismissDialog() {
        dismiss()
        coroutineScope.cancel()
    }
}
