/*
 * Wraps XXPermissions runtime-permission requests for activities and contexts, turning the
 * library's granted and denied callbacks into caller lambdas. openPermissions checks the current
 * state first and only asks the system once the confirm gate passes. The Activity getPermissions
 * with a dialog shows a PermissionsToastDialog naming the permissions while the system prompt is
 * open, and dismisses it in either callback. The Context variant makes the same request without a
 * dialog, and the two-argument Activity variant only reports the current state and never requests.
 */
package com.elvatro.common.ext

import android.app.Activity
import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.elvatro.common.dialog.dialog.PermissionsToastDialog
import com.elvatro.core.util.ToastUtils

/**
 * @param permissions :权限
 * @param granted :通过
 * @param confirm :是否走二次确认
 * @param denied :拒绝
 * @param permanentDenied :永久拒绝
 */
fun Activity.openPermissions(confirm: () -> Boolean = { true }, granted: () -> Unit, denied: () -> Unit, permanentDenied: () -> Unit, permissions: String) {

    // Permissions that are already granted skip both the confirm prompt and the request.
    if (XXPermissions.isGranted(this, permissions)) {
        granted()
    } else if (XXPermissions.getDenied(this, permissions).isNotEmpty()) {
        // confirm runs before the system dialog, so the caller can show its own explanation first;
        // returning false reports a plain denial without asking.
        if (confirm()) {
            XXPermissions.with(this)
                .permission(permissions)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        // all is false when only some of the requested permissions were granted,
                        // and that case is reported as an ordinary denial.
                        if (all) {
                            granted()
                        } else {
                            denied()
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // never marks a permission the user refused permanently, which gets its
                        // own callback instead of denied.
                        if (never) {
                            permanentDenied()
                        } else {
                            denied()
                        }
                    }
                })
        } else {
            denied()
        }
    }


}

fun Activity.getPermissions(permissions: Array<String>, isStartP: Boolean = true, onGranted: (Boolean) -> Unit, onDenied: () -> Unit, permissionsToastDialog: PermissionsToastDialog = PermissionsToastDialog(this)) {
    // The explanation dialog appears only when something is still missing, but the request below
    // runs either way and both callbacks dismiss the dialog.
    if (!XXPermissions.isGranted(this, permissions)) {
        permissionsToastDialog.setPermissionsName(permissions)
        permissionsToastDialog.showDialog()
    }
    XXPermissions.with(this)
        .permission(permissions)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                onGranted(all)
                permissionsToastDialog.dismissDialog()
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                if (never) {
                    // For permanent refusals with isStartP set, a toast asks the user to enable
                    // the permission by hand and startPermissionActivity opens the permission
                    // settings screen.
                    if (isStartP) {
                        ToastUtils.showToast(this@getPermissions, "请手动开启权限")
                        XXPermissions.startPermissionActivity(this@getPermissions, permissions)
                    }

                } else {
                    onDenied()
                    ToastUtils.showToast(this@getPermissions, "获取权限失败")
                }
                permissionsToastDialog.dismissDialog()
            }
        })
}

fun Context.getPermissions(permissions: Array<String>, isStartP: Boolean = true, onGranted: (Boolean) -> Unit, onDenied: () -> Unit) {
    XXPermissions.with(this)
        .permission(permissions)
        .request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                onGranted(all)
            }

            override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                if (never) {
                    if (isStartP) {
                        ToastUtils.showToast(this@getPermissions, "请手动开启权限")
                        XXPermissions.startPermissionActivity(this@getPermissions, permissions)
                    }
                } else {
                    onDenied()
                    ToastUtils.showToast(this@getPermissions, "获取权限失败")
                }
            }
        })
}

fun Activity.getPermissions(permissions: Array<String>, onGranted: (Boolean) -> Unit) {
    // Passes true only if every listed permission is already granted; nothing is requested.
    onGranted(XXPermissions.isGranted(this, permissions))
}
