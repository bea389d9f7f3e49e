/*
 * Banner adapter for MainUserFragment that hands each bound string, with the fragment's activity
 * and the holder's image view, to showRoundPic.
 */
package com.elvatro.main.fragment.user

import android.widget.ImageView

import com.elvatro.common.ElvaTroApi
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * banner
 */
class MainUserBannerAdapter16(
    mData: List<String>,
    private val fragment: MainUserFragment
) : BannerImageAdapter<String>(mData) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        // FIT_XY is set on every bind because holders are reused, and it fills the view without
        // keeping aspect ratio.
        holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
        ElvaTroApi.imageApi.showRoundPic(fragment.mActivity, data, holder.imageView, 10)
    }
}
