/*
 * Passes a click, together with the dialog's shared state, to a static helper on
 * NotarizeOrderManage that holds the logic.
 */
package com.elvatro.common.dialog.dialog

import android.app.Activity
import android.view.View
import com.elvatro.common.databinding.CommonNotarizeOrderNobuyGoodsSubTwoBinding
import kotlin.jvm.internal.Ref

/*Forwards clicks in the order authority detail dialog to NotarizeOrderManage*/
public class NotarizeOrderManageOrderAuthoryDetailClick(private  val selectedRef: Ref.ObjectRef<PaymentProductModelBean>,
                        private  val manage: NotarizeOrderManage,
                        private  val binding: CommonNotarizeOrderNobuyGoodsSubTwoBinding,
                        private  val list: MutableList<PaymentProductModelBean>,
                        private  val activity: Activity
                        ):View.OnClickListener {
    override fun onClick(v: View?): Unit {
        // The selected product is kept in an ObjectRef, so the helper and other listeners share
        // and can replace the same selection; the clicked view is passed along as well.
        NotarizeOrderManage.`getOrderAuthoryDetail$lambda-24$lambda-19`(
            selectedRef,
            manage,
            binding,
            list,
            activity,
            v
        )
    }

}
