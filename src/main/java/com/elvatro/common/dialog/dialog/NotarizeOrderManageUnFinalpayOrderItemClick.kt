/*
 * Toggles one order's selection when a child view in the unfinished-payment order list is tapped,
 * then redraws that row and recomputes the dialog's state. That state is shared with other
 * listeners through Ref holders, so NotarizeOrderManage can update or replace the adapter, the
 * index, the select-all flag, the payment flag and the deposit number string.
 */
package com.elvatro.common.dialog.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.elvatro.common.adapter.NotarizeUnpayOrderAdapter
import com.elvatro.common.databinding.CommonUnfinalpayOrderListDialogBinding
import com.elvatro.common.dialog.bean.OutstandingPaymentBean
import kotlin.jvm.internal.Ref

public class NotarizeOrderManageUnFinalpayOrderItemClick(private val list:MutableList<OutstandingPaymentBean>,
                                   private  val orderAdapter:Ref.ObjectRef<NotarizeUnpayOrderAdapter> ,
                                   private  val allIndex:Ref.IntRef,
                                   private  val depositNos:Ref.ObjectRef<String> ,
                                   private  val isSelectAll:Ref.BooleanRef,
                                   private  val binding:CommonUnfinalpayOrderListDialogBinding,
                                   private  val isPay:Ref.BooleanRef ) : OnItemChildClickListener {


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The position comes from the adapter and indexes the shared list directly, so the list
        // and the adapter data must stay in the same order.
        list[position].isSelected = !list[position].isSelected
        // Only the tapped row is refreshed; the adapter is read from its ObjectRef at click time.
        orderAdapter.element.notifyItemChanged(position)
        // Called after the toggle, so the helper sees the new selection when it updates the
        // remaining state.
        NotarizeOrderManage.`showUnFinalpayOrderListGetMoney`(allIndex, depositNos, list, isSelectAll, binding, isPay)

    }



}
