/*
 * Plays one goods video full screen from an injected url, muted or not as isMute says. The player
 * starts in initialize, pauses in onPause and is released in onDestroy.
 */
package com.elvatro.goods

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.goods.databinding.GoodsActivityGoodsVideoPlayBinding
import com.elvatro.goods.viewmodel.GoodsVideoPlayViewModel

/**
 * desc: 商品视频播放界面
 *
 */
@Route(path = "/goods/GoodsVideoPlayActivity")
class GoodsVideoPlayActivity : ElvaTroMVVMActivity<GoodsActivityGoodsVideoPlayBinding, GoodsVideoPlayViewModel>() {

    /**
     * Public JVM fields let the route injector assign the values directly. The defaults are an
     * empty url and muted playback.
     */
    @JvmField
    var url: String = ""

    @JvmField
    var isMute: Boolean = true

    override fun initialize(savedInstanceState: Bundle?) {
        setStatusBarHeight(binding.viewStatusBar)
        binding.ivGoodsVideoBack.clickNoRepeat {
            finish()
        }
        // Mute is applied right after start, using the injected flag.
        binding.videoGoodsVideoPlay.start(url, true)
        binding.videoGoodsVideoPlay.setMute(isMute)
    }

    override fun onPause() {
        super.onPause()
        binding.videoGoodsVideoPlay.pause()
    }

    override fun onDestroy() {
        // The player is destroyed before super.onDestroy, while the binding is still usable.
        binding.videoGoodsVideoPlay.destroy()
        super.onDestroy()
    }

    override fun createViewModel(): GoodsVideoPlayViewModel {
        return GoodsVideoPlayViewModel()
    }
}
