/*
 * Shows goods images in a swipeable pager, one zoom fragment per entry of a comma-separated path,
 * starting at the injected index. A page label of the form "current/total" is kept in step with
 * the selected page. An empty path leaves the pager without an adapter and the label unset.
 */
package com.elvatro.goods

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.text.TextUtils
import com.elvatro.common.ElvaTroMVVMActivity
import com.elvatro.common.adapter.FragmentViewPagerAdapter
import com.elvatro.common.ext.clickNoRepeat
import com.elvatro.common.ext.setStatusBarHeight
import com.elvatro.goods.databinding.GoodsActivityZoomImageBinding
import com.elvatro.goods.viewmodel.GoodsZoomImageModel
import androidx.viewpager.widget.ViewPager

/**
 * desc: 商品图片放大查看界面
 *
 */
@Route(path = "/goods/GoodsZoomImageActivity")
class GoodsZoomImageActivity : ElvaTroMVVMActivity<GoodsActivityZoomImageBinding, GoodsZoomImageModel>() {

    /**
     * path holds comma-separated image entries, and index is the zero-based page to open first.
     */
    @JvmField
    var path: String = ""

    @JvmField
    var index: Int = 0

    override fun initialize(savedInstanceState: Bundle?) {
        setStatusBarHeight(binding.viewStatusBar)
        binding.ivZoomImageBack.clickNoRepeat {
            finish()
        }

        // The list is cleared first so that running initialize again cannot add duplicate
        // fragments.
        viewModel.vpZoomFragmentList.clear()
        if (!TextUtils.isEmpty(path)) {
            // Only trailing empty entries are dropped. For example, "a,b," gives 2 images, while
            // "a,,b" keeps the empty middle entry and gives 3 fragments.
            val strings = path.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
            // The label is set by hand for the first page. For example, path "a,b,c" with index 1
            // shows "2/3".
            binding.tvZoomImagePage.setText("${index + 1}/${strings.size}")
            for (p in strings) {
                viewModel.vpZoomFragmentList.add(
                    GoodsZoomImageFragment.newInstance(
                        p,
                        true
                    )
                )
            }
            binding.vpZoomImage.adapter = FragmentViewPagerAdapter(
                supportFragmentManager,
                viewModel.vpZoomFragmentList
            )
            // The first page is selected without animation, before the listener exists, so
            // onPageSelected is not called for it.
            binding.vpZoomImage.setCurrentItem(index, false)
            binding.vpZoomImage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    // position is zero-based, so 1 is added for the label.
                    binding.tvZoomImagePage.setText("${position + 1}/${strings.size}")
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    override fun createViewModel(): GoodsZoomImageModel {
        return GoodsZoomImageModel()
    }


}
