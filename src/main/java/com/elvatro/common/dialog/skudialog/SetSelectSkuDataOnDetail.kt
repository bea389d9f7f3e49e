/*
 * Applies loaded goods detail to the SKU dialog. It shows closeDesc in the tips view when there is
 * one and hides that view otherwise, then passes the bean to the dialog's setSelectSkuData with
 * the activity and null.
 */
package com.elvatro.common.dialog.skudialog

import com.elvatro.common.databinding.CommonSkuDialogBinding
import com.elvatro.common.dialog.bean.GoodsDetailSkuBean
import com.elvatro.common.ext.gone
import com.elvatro.common.ext.isNotNullOrEmpty
import com.elvatro.common.ext.visible
import androidx.appcompat.app.AppCompatActivity

/** 初始化详情数据 setSelectSkuData */
internal class SetSelectSkuDataOnDetail(
    private val viewBinding: CommonSkuDialogBinding,
    private val dialog: SkuDialog,
    private val activity: AppCompatActivity
) : Function1<GoodsDetailSkuBean, Unit> {
    override fun invoke ( it: GoodsDetailSkuBean ) {
        if (it.closeDesc.isNotNullOrEmpty()) {
            viewBinding.tvTips.visible()
            viewBinding.tvTips.text = it.closeDesc
        } else {
            viewBinding.tvTips.gone()
        }
        dialog.setSelectSkuData(activity, it, null)
    }
}
