/*
 * Item provider for view type TestA that inflates the TestA layout and shows a TestAEntity's text
 * in its TextView.
 */
package com.elvatro.library_multiple_layout.test

import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R

class TestAProvider:  BaseItemProvider<BaseMultiEntity>() {

    override val itemViewType = ItemViewTypes.TestA

    override val layoutId: Int = R.layout.multiplelayout_test_a

    /**
     * Items that are not TestAEntity leave the view unchanged; for a TestAEntity, the text is
     * first replaced by a fixed literal and then shown.
     */
    override fun convert(helper: BaseViewHolder, item: BaseMultiEntity) {
        when (item) {
            is TestAEntity -> {
                item.text = "强转的aaaaaaaaaaaa"
                helper.getView<TextView>(R.id.tvTestA).text = item.text
            }
        }

    }

}
