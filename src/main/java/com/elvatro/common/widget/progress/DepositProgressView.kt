/*
 * Shows a deposit progress bar with a current-amount label that moves along it, a total-amount
 * label, and an optional tip line. setData drives all of it from two numeric strings through
 * CalcUtil. While toLessIf(progress, maxNum) holds, the bar fill and the label position come from
 * progress divided by maxNum. Otherwise both are pinned to the end, and the total label's
 * visibility follows the same check. The other two entry points call setData first and then only
 * rewrite tvProgress.
 */
package com.elvatro.common.widget.progress

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.elvatro.common.R
import com.elvatro.common.databinding.CommonDepositProgressBinding
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.visible
import com.elvatro.common.widget.tagtextview.TextStyleModel
import com.elvatro.common.widget.tagtextview.showDifferentTextColor
import com.elvatro.core.util.CalcUtil

class DepositProgressView : ConstraintLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initTypedArray(context, attrs)
        initView(context);
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        initTypedArray(context, attrs)
        initView(context);
    }

    /**
     * Set by initView in every constructor, so it is ready before any setData call.
     */
    private lateinit var binding: CommonDepositProgressBinding
    private fun initView(context: Context) {
        binding = CommonDepositProgressBinding.inflate(LayoutInflater.from(context), this, true)
    }


    private fun initTypedArray(context: Context, attrs: AttributeSet) {

    }

    fun setData(progress: String, maxNum: String) {
        visible(binding.tvTotalProgress, CalcUtil.toLessIf(progress, maxNum))
        // The same ratio feeds both the bar and the label's horizontal bias, which keeps the label
        // over the end of the fill. For example, a quotient of 0.3 fills 30% of the bar and places
        // the label 30% of the way across its constraints, while the fallback 1f pins both to the
        // end.
        val currentProgress = if (CalcUtil.toLessIf(progress, maxNum)) {
            CalcUtil.div(progress, maxNum).toFloat()
        } else {
            1f
        }
        binding.progress.updateCurrentProgress(currentProgress)

        val currentProgressLP =
            binding.tvCurrentProgress.layoutParams as LayoutParams
        currentProgressLP.horizontalBias = currentProgress
        // Reassigning layoutParams is what applies the changed bias on the next layout pass.
        binding.tvCurrentProgress.layoutParams = currentProgressLP

        binding.tvTotalProgress.text = "¥" + maxNum
        // When the check fails, the moving label repeats maxNum instead of progress.
        if (CalcUtil.toLessIf(progress, maxNum)) {
            binding.tvCurrentProgress.text = "¥" + progress
        } else {
            binding.tvCurrentProgress.text = "¥" + maxNum
        }
    }

    /**
     * tvProgress is shown only when textTips is non-empty, after setData has filled in the
     * amounts.
     */
    fun setData(progress: String, maxNum: String, textTips: String) {
        setData(progress, maxNum)
        binding.tvProgress.text = textTips
        visible(binding.tvProgress, textTips.isNotNullOrEmpty())

    }

    fun setSpecialTips(progress: String, maxNum: String) {
        setData(progress, maxNum)
        // While the check holds, the tip has five segments, including the remainder from
        // CalcUtil.sub(maxNum, progress) in common_f40f0f. Otherwise it has three segments and no
        // remainder.
        if (CalcUtil.toLessIf(progress, maxNum)) {
            showDifferentTextColor(
                binding.tvProgress,
                TextStyleModel(
                    "定金已累计", R.color.common_212121, 13
                ),
                TextStyleModel(
                    "¥$progress", R.color.common_212121, 13, true
                ),
                TextStyleModel(
                    "，还差", R.color.common_212121, 13
                ),
                TextStyleModel(
                    "¥${CalcUtil.sub(maxNum, progress)}", R.color.common_f40f0f, 13, true
                ),
                TextStyleModel(
                    "可成为VIP", R.color.common_212121, 13
                ),
            )
        }else{
            showDifferentTextColor(
                binding.tvProgress,
                TextStyleModel(
                    "定金已累计", R.color.common_212121, 13
                ),
                TextStyleModel(
                    "¥$progress", R.color.common_212121, 13, true
                ),
                TextStyleModel(
                    "，您已成为VIP", R.color.common_212121, 13
                )
            )
        }
    }
}
