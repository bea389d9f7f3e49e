/*
 * Shows message beans in a RecyclerView through four registered providers, picking one per row by
 * the bean's own itemType; the base adapter hands each row to the provider registered for that
 * type.
 */
package com.elvatro.library_multiple_layout.adapter.message

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.elvatro.common.ElvaTroApi
import com.elvatro.library_multiple_layout.bean.BaseMultipleLayoutBean
import com.elvatro.library_multiple_layout.layout.message.MessageCouponProvider
import com.elvatro.library_multiple_layout.layout.message.MessageLeftIconRightContentProvider
import com.elvatro.library_multiple_layout.layout.message.MessageOnlyContentProvider
import com.elvatro.library_multiple_layout.layout.message.MessageTopIconBottomContentProvider

class MultipleMessageGroupsAdapter(data: MutableList<BaseMultipleLayoutBean>) :
    BaseProviderMultiAdapter<BaseMultipleLayoutBean>(data) {
    init {
        addItemProvider(MessageOnlyContentProvider())
        addItemProvider(MessageTopIconBottomContentProvider())
        addItemProvider(MessageLeftIconRightContentProvider())
        addItemProvider(MessageCouponProvider())
    }

    /**
     * Returns the stored itemType unchanged, with no mapping, and logs it on every call; position
     * must index into data.
     */
    override fun getItemType(data: List<BaseMultipleLayoutBean>, position: Int): Int {
        ElvaTroApi.logApi.i("getItemType: " + data[position].itemType)
        return data[position].itemType
    }
}
