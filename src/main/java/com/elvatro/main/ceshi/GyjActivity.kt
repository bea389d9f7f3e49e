/*
 * Starts two independent tasks when the screen initializes. One downloads a fixed image into the
 * app's external config directory on an IO coroutine. The other sends a token request through the
 * view model and logs the size of the result on success. Nothing orders these two tasks relative
 * to each other.
 */
package com.elvatro.main.ceshi

import android.os.Bundle
import com.elvatro.common.CommonApp
import com.elvatro.common.ElvaTroApi
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.net.enum_.HttpCacheEnum
import com.elvatro.core.ext.request
import com.elvatro.main.databinding.MainActivityGyjBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GyjActivity : ElvaTroMVVMActivity<MainActivityGyjBinding, GyjViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        val url =
            "https://img95.699pic.com/xsj/03/b2/hg.jpg%21/fw/700/watermark/url/L3hzai93YXRlcl9kZXRhaWwyLnBuZw/align/southeast"

        // Saves the image into the external "config" directory in the background
        CoroutineScope(Dispatchers.IO).launch {
            // The !! throws if CommonApp.appContext is not set yet. The target path is the
            // "config" external files directory joined with yyk.jpg.
            ElvaTroApi.httpApi.API_SERVICE_CONFIG.downloadConfig(
                url, "${CommonApp.appContext!!.getExternalFilesDir("config")}${File.separator}yyk.jpg"
            )
        }

        // The last argument passes the CACHE_FIRST cache mode value. The success result may be
        // null, which is why it?.size is used.
        viewModel.request(
            block = {
                ElvaTroApi.httpApi.API_SERVICE_USER.postAccessToken("4860","Ac","Aa","Ab",HttpCacheEnum.CACHE_FIRST.getValue())
            },
            success = {
                ElvaTroApi.logApi.e("ggg: banner size=${it?.size}")
            }
        )
    }

    override fun createViewModel(): GyjViewModel {
        return GyjViewModel()
    }
}
