/*
 * Base activity that makes the status bar transparent with dark icons on creation, and pins the
 * font scale to 1 so text ignores the system font-size setting. mContext is set back to the
 * activity itself on every create and resume.
 */
package com.elvatro.core.base

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.gyf.immersionbar.ImmersionBar

open class BaseActivity : AppCompatActivity() {
    var mContext: Activity? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        ImmersionBar
            .with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .flymeOSStatusBarFontColor("#000000")
            .init()

    }

    override fun onResume() {
        super.onResume()
        mContext = this
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Done here because applyOverrideConfiguration must run before the activity's resources
        // are first used.
        overrideFontScale(newBase)
    }

    /**
     * 重置 fontScale
     */
    private fun overrideFontScale(context: Context?) {
        // A null base context skips the override.
        context ?: return

        val configuration = context.resources.configuration
        configuration.fontScale = 1f
        applyOverrideConfiguration(configuration)
    }
}
