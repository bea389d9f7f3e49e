/*
 * Binds each shipping-address row of a RecyclerView list. Which labels, icons and actions appear
 * depends on the item's type, townCode and isStore values and on three adapter-wide mode flags.
 * The flags are read only inside convert, so a change to any of them reaches rows only when they
 * are bound again.
 */
package com.elvatro.user.adapter

import androidx.recyclerview.widget.RecyclerView
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.core.util.CalcUtil
import com.elvatro.user.R
import com.elvatro.user.databinding.UserShippingAddressItemBinding
import com.elvatro.user.entity.UserShippingAddressBean

class UserShippingAddressAdapter(data: MutableList<UserShippingAddressBean>) :
    BaseBindingAdapter<UserShippingAddressItemBinding, UserShippingAddressBean>(data) {

    /**
     * In edit mode, rows with isStore 0 show the delete action, and the default-address toggles
     * show unless isStore is set.
     */
    var isEdit = false
    /**
     * Hides the default-address toggles in edit mode, and sets ivWrite visibility for rows whose
     * isStore is neither 0 nor 1.
     */
    var isStore = false
    /**
     * Shows the per-row selection icon, drawn filled when the item's isSelect is true.
     */
    var isSelectAddressInformation = false

    init {
        // Registers the views whose taps are reported as child clicks; root is included so a tap
        // anywhere on the row is reported too.
        addChildClickViewIds(
            R.id.tvDelete,
            R.id.ivWrite,
            R.id.ivUserDefault,
            R.id.ivUserAddressSelect,
            R.id.root,
        )
    }

    override fun convert(holder: VBViewHolder<UserShippingAddressItemBinding>, item: UserShippingAddressBean) {
        holder.vb.run {
            tvStreetAddress.text = item.addressPrefix
            tvDetailedAddress.text = item.address
            tvName.text = item.receiver
            tvPhone.text = item.hidePhone

            //设置默认地址
            if (item.type == 2) {
                // Only type 2 and type 1 are handled; any other type leaves these three views as a
                // recycled holder last set them.
                tvDefault.visible(true)
                tvUserDefault.text = "默认地址"
                ivUserDefault.setImageResource(R.drawable.common_selected)
            } else if (item.type == 1) {
                tvDefault.visible(false)
                tvUserDefault.text = "设为默认地址"
                ivUserDefault.setImageResource(R.drawable.common_no_selected_c4c4c4)
            }

            // 不能编辑地址的提示
            if (item.townCode != "0") {
                tvTips.visible(false)
            } else {
                tvTips.visible(true)
            }

            // This value stands only when item.isStore is neither 0 nor 1, since both branches
            // below set ivWrite again.
            ivWrite.visible(isStore)
            if (item.isStore == 0) {
                tvShop.visible(false)
                viewsStreetLeft.visible(false)

                // 可以编辑则展示箭头，隐藏不可编辑
                ivWrite.visible(true)
                tvNoChanged.visible(false)
                ivNoChanged.visible(false)
            } else if (item.isStore == 1) {
                tvShop.visible(true)
                tvShop.text = "注册门店"
                viewsStreetLeft.visible(true)

                ivWrite.visible(false)
                tvNoChanged.visible(true)
                ivNoChanged.visible(true)
            }

            // Outside edit mode, all four edit controls are hidden whatever the item holds.
            if (isEdit) {
                // 只有可编辑的地址才可以删除
                lines.visible(
                    item.isStore == 0
                )
                tvDelete.visible(item.isStore == 0)

                // 编辑状态下非门店模式可以设置默认地址
                tvUserDefault.visible(!isStore)
                ivUserDefault.visible(!isStore)
            } else {
                tvDelete.visible(false)
                lines.visible(false)
                tvUserDefault.visible(false)
                ivUserDefault.visible(false)
            }
            ivUserAddressSelect.visible(isSelectAddressInformation)
            if (item.isSelect) {
                ivUserAddressSelect.setImageResource(R.drawable.common_selected)
            } else {
                ivUserAddressSelect.setImageResource(R.drawable.common_no_selected_c4c4c4)
            }
            // The last item gets an 18dp bottom margin; every other item, position 0 included,
            // gets 0.
            if (holder.layoutPosition == data.size - 1) {
                // Both branches set all four margins because holders are reused: a view once bound
                // as the last row would keep its 18dp bottom margin unless a later bind resets it.
                // With 3 items, position 2 gets 10,10,10,18 dp, and positions 0 and 1 get
                // 10,10,10,0 dp.
                val params = root.layoutParams as RecyclerView.LayoutParams
                params.setMargins(
                    CalcUtil.dp2px(10F),
                    CalcUtil.dp2px(10F),
                    CalcUtil.dp2px(10F),
                    CalcUtil.dp2px(18F),
                )
                root.layoutParams = params
            } else {
                val params = root.layoutParams as RecyclerView.LayoutParams
                params.setMargins(
                    CalcUtil.dp2px(10F),
                    CalcUtil.dp2px(10F),
                    CalcUtil.dp2px(10F),
                    CalcUtil.dp2px(0F),
                )
                root.layoutParams = params
            }
        }
    }
}
