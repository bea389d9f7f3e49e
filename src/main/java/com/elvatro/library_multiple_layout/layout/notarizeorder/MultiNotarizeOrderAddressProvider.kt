/*
 * Binds an Address item to the notarize-order address row of a multi-type list. The adapter
 * chooses this provider by itemViewType, inflates layoutId and calls convert for each row it
 * shows. A tap on the row background is reported to the adapter's child-click listener. convert
 * picks between a filled-address state and an empty state based on addressId.
 */
package com.elvatro.library_multiple_layout.layout.notarizeorder

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.bean.MultipleLayoutItemType
import com.elvatro.library_multiple_layout.bean.notarizeorder.Address

class MultiNotarizeOrderAddressProvider: BaseItemProvider<BaseMultipleLayoutBean>() {
    init {
        // Registering the background id makes a tap on it go to whichever child-click listener the
        // adapter has set.
        addChildClickViewIds(R.id.viewAddressBg)
    }

    override val itemViewType: Int get() {
        return MultipleLayoutItemType.MULTIPE_LAYOUT_NOTARIZE_ORDER_ADDRESS
    }

    override val layoutId: Int get() {
        return R.layout.multi_notarize_order_address
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultipleLayoutBean) {
        // Items of any other bean type are skipped, so the row keeps its previous view state.
        if (item is Address){
            // TextUtils.isEmpty treats null and "" alike, so both lead to the empty state.
            if (!TextUtils.isEmpty(item.addressId)){
                // Store addresses show the shop tag group instead of the address tag
                if (item.isStoreAddress){
                    helper.getView<Group>(R.id.groupShopTag).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvAddressTag).visibility = View.GONE
                }else{
                    helper.getView<Group>(R.id.groupShopTag).visibility = View.GONE
                    // Non-store addresses show the tag only when showMsg has text, otherwise it is
                    // hidden.
                    if (!TextUtils.isEmpty(item.showMsg)){
                        helper.getView<TextView>(R.id.tvAddressTag).visibility = View.VISIBLE
                        helper.getView<TextView>(R.id.tvAddressTag).text = item.showMsg
                    }else{
                        helper.getView<TextView>(R.id.tvAddressTag).visibility = View.GONE
                    }
                }
                helper.getView<TextView>(R.id.tvSelectAddressName).text = item.address
                helper.getView<TextView>(R.id.tvCityName).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tvCityName).text = item.addressPrefix
                // The two-argument getColor with a null theme resolves the colour without theming
                // and needs API 23 or higher.
                helper.getView<TextView>(R.id.tvSelectAddressName).setTextColor(context.resources.getColor(R.color.common_212121,null))
                // Three spaces separate the name from the number, for example "A   123".
                helper.getView<TextView>(R.id.tvAddressName).text = "${item.consignee}   ${item.consigneeMobile}"
                helper.getView<TextView>(R.id.tvAddressName).setTextColor(context.resources.getColor(R.color.common_757575,null))
            }else{
                // Views are recycled, so every view the filled state may show is hidden again
                // here.
                helper.getView<Group>(R.id.groupShopTag).visibility = View.GONE
                helper.getView<TextView>(R.id.tvCityName).visibility = View.GONE
                helper.getView<TextView>(R.id.tvAddressTag).visibility = View.GONE
                helper.getView<TextView>(R.id.tvSelectAddressName).setTextColor(context.resources.getColor(R.color.common_f40f0f,null))
                helper.getView<TextView>(R.id.tvAddressName).setTextColor(context.resources.getColor(R.color.common_cc212121,null))
            }
        }
    }

}
