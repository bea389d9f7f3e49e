/*
 * Lists accounts as strings but binds no text from them; each row only toggles its divider.
 */
package com.elvatro.user.adapter

import com.elvatro.common.ext.gone
import com.elvatro.common.ext.visible
import com.elvatro.core.base.BaseBindingAdapter
import com.elvatro.core.base.VBViewHolder
import com.elvatro.user.databinding.UserChooseAccountItemBinding

class UserChooseAccountAdapter (data: MutableList<String>) : BaseBindingAdapter<UserChooseAccountItemBinding,String>(data) {
    override fun convert(holder: VBViewHolder<UserChooseAccountItemBinding>, item: String) {

        // Only the last row hides its line. Both branches are needed because holders are recycled.
        if(holder.layoutPosition == data.size -1){
            gone(holder.vb.viewLine)
        }else{
            visible(holder.vb.viewLine)
        }
    }
}
