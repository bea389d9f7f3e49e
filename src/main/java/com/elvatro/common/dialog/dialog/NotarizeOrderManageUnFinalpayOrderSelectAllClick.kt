/*
 * Sends a tap on the select-all control to a static helper on NotarizeOrderManage, handing over
 * the same shared Ref state used by the per-item click listener.
 */
package com.elvatro.common.dialog.dialog

import android.view.View
import com.elvatro.common.adapter.NotarizeUnpayOrderAdapter
import com.elvatro.common.databinding.CommonUnfinalpayOrderListDialogBinding
import com.elvatro.common.dialog.bean.OutstandingPaymentBean
import kotlin.jvm.internal.Ref

/*Forwards clicks in the unfinished-payment order list dialog to NotarizeOrderManage*/
public class NotarizeOrderManageUnFinalpayOrderSelectAllClick(private  val isSelectAll: Ref.BooleanRef,
                       private  val list: MutableList<OutstandingPaymentBean>,
                       private  val orderAdapter: Ref.ObjectRef<NotarizeUnpayOrderAdapter>,
                       private  val allIndex: Ref.IntRef,
                       private  val depositNos: Ref.ObjectRef<String>,
                       private  val binding: CommonUnfinalpayOrderListDialogBinding,
                       private  val isPay: Ref.BooleanRef):View.OnClickListener {
    /**
     * The helper gets the clicked view, which the OnClickListener signature allows to be null,
     * along with the selection flag, list, adapter holder, index, deposit numbers, binding and
     * payment flag.
     */
    override fun onClick(v: View?) :Unit= 
        NotarizeOrderManage.showUnFinalpayOrderListSelectAll(isSelectAll, list, orderAdapter, allIndex, depositNos, binding, isPay,v)
}
