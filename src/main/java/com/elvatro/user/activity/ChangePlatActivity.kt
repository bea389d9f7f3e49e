/*
 * Lets the user switch the platform environment between TEST, DEV and RELEASE. On open, it shows a
 * title bar with a back button and paints the button for the current `PlatformUtil.platform` red.
 * Tapping an environment button sets that value, stores it through `MMKVUtil` under
 * "PlatformEnum", and then kills the app's own process.
 */
package com.elvatro.user.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.common.net.enum_.PlatformEnum
import com.elvatro.common.net.utils.PlatformUtil
import com.elvatro.common.util.MMKVUtil
import com.elvatro.core.base.BaseActivity
import com.elvatro.user.databinding.UserActivityChangeBinding

@Route(path = "/user/ChangePlatActivity")
class ChangePlatActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding=UserActivityChangeBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.clUserCommonTitle.tvUserTitle.text="切换环境"
        val viewStatusBar = binding.clUserCommonTitle.viewStatusBar
        viewStatusBar.setStatusBarHeight()
        binding.clUserCommonTitle.ivUserBack.clickNoRepeat { finish() }
        // Only one button is highlighted, and only for these three values; any other platform
        // value leaves all three buttons unchanged.
        when(PlatformUtil.platform){
            PlatformEnum.TEST -> binding.btnChangeTest.setBackgroundColor(Color.RED)
            PlatformEnum.DEV -> binding.btnChangeDev.setBackgroundColor(Color.RED)
            PlatformEnum.RELEASE -> binding.btnChangeRelease.setBackgroundColor(Color.RED)
            else -> {}
        }

        // The TEST, DEV and RELEASE handlers follow the same steps: set the in-memory platform,
        // store it under the same "PlatformEnum" key, then kill the process.
        binding.btnChangeTest.setOnClickListener {
            PlatformUtil.platform = PlatformEnum.TEST
            // The value must be stored before `killProcess`, because code after that call is not
            // expected to run.
            MMKVUtil.encode(
                "PlatformEnum",
                PlatformEnum.TEST
            )
            // `Process.killProcess` with the app's own pid ends the whole process immediately, not
            // just this activity.
            Process.killProcess(Process.myPid())
        }
        binding.btnChangeDev.setOnClickListener {
            PlatformUtil.platform = PlatformEnum.DEV
            MMKVUtil.encode(
                "PlatformEnum",
                PlatformEnum.DEV
            )
            Process.killProcess(Process.myPid())
        }
        binding.btnChangeRelease.setOnClickListener {
            PlatformUtil.platform = PlatformEnum.RELEASE
            MMKVUtil.encode("PlatformEnum", PlatformEnum.RELEASE)
            Process.killProcess(Process.myPid())
        }


    }

}
