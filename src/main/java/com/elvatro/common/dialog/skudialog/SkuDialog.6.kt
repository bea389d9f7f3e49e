package com.elvatro.common.dialog.skudialog

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.common.databinding.CommonSkuDialogBinding
import com.elvatro.common.dialog.skudialog.viewmodel.SkuDialogViewModel
import com.elvatro.common.entity.CartSubmitBean
import com.elvatro.core.util.ToastUtils
import kotlin.jvm.internal.Ref

class SkuDialog {

    private var skuDialogViewModel: SkuDialogViewModel? = null

    private var etSkuNumber: EditText? = null
    private var topClick = 0
    /* 批量规格集合 */
    private var cartSubmitBeanList: MutableList<CartSubmitBean>? = mutableListOf()

    /**
     * 点击确认按钮
     */
    private fun onSkuConfirmClicked(mode: Int, viewBinding: CommonSkuDialogBinding, skuId: Ref.ObjectRef<String>, activity: AppCompatActivity, v: View?) {
        // Cleared on every click so a repeated confirm sends only this click's entries, not
        // earlier ones.
        cartSubmitBeanList!!.clear()
        if (mode == 1) {
            // When topClick is 0, the single quantity field is used; any other value submits the
            // batch rows from the view model.
            if (topClick == 0) {  // 单个sku
                // The empty check runs first, so toInt is never given an empty string; a quantity
                // of 0 shows the failure toast instead.
                if (!TextUtils.isEmpty(viewBinding.etSkuNumber.text.toString()) && viewBinding.etSkuNumber.text.toString().toInt() > 0) {
                    val bean = CartSubmitBean()
                    bean.apply {
                        goodsId = skuId.element
                        count = viewBinding.etSkuNumber.text.toString()
                        skuCode = skuDialogViewModel!!.goodsDetailBean.skuCode
                        promotionId = skuDialogViewModel!!.goodsDetailBean.promotionId
                    }
                    cartSubmitBeanList!!.add(bean)
                    skuDialogViewModel!!.preCreateByDeliver(activity, cartSubmitBeanList!!);
                } else {//商品数量小于等于0
                    ToastUtils.showToast(activity, "购买失败，请稍后重试")
                }


            } else {  /* sku批量 */
                for (k in 0 until skuDialogViewModel!!.batchAppendInfoBean.list.size) {
                    val bean = CartSubmitBean()
                    // Rows with a count of 0 are left out of the submission.
                    if (skuDialogViewModel!!.batchAppendInfoBean.list[k].etNum.toInt() > 0) {
                        bean.apply {
                            goodsId = skuDialogViewModel!!.batchAppendInfoBean.list[k].skuId
                            count = skuDialogViewModel!!.batchAppendInfoBean.list[k].etNum
                            skuCode = skuDialogViewModel!!.batchAppendInfoBean.list[k].skuCode
                            promotionId = skuDialogViewModel!!.batchAppendInfoBean.list[k].promotioninfo.promotionId
                        }
                        cartSubmitBeanList!!.add(bean)
                    }
                }
                // This runs even when every row was skipped, so the list can be empty.
                skuDialogViewModel!!.preCreateByDeliver(activity, cartSubmitBeanList!!)
            }
        } else {
            // Every mode other than 1 takes the single quantity field, whatever topClick holds.
            if (!TextUtils.isEmpty(viewBinding.etSkuNumber.text.toString()) && viewBinding.etSkuNumber.text.toString().toInt() > 0) {
                val bean = CartSubmitBean()
                bean.apply {
                    goodsId = skuId.element
                    count = viewBinding.etSkuNumber.text.toString()
                    skuCode = skuDialogViewModel!!.goodsDetailBean.skuCode
                    promotionId = skuDialogViewModel!!.goodsDetailBean.promotionId
                }
                cartSubmitBeanList!!.add(bean)
                skuDialogViewModel!!.preCreateByDeliver(activity, cartSubmitBeanList!!);
            } else { //商品数量小于等于0
                ToastUtils.showToast(activity, "购买失败，请稍后重试")
            }
        }
        // Tracked on every path, including when the quantity fails the check.
        ClickTracker.trackViewOnClick(v)
    }


}
