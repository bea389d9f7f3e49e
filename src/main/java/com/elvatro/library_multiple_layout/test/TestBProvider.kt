/*
 * Item provider for view type TestB that builds its own holder, TestBViewHolder, so the TextView
 * is looked up once when each row view is created.
 */
package com.elvatro.library_multiple_layout.test

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvatro.library_multiple_layout.R

class TestBProvider: BaseItemProvider<BaseMultiEntity>() {
    override val itemViewType = ItemViewTypes.TestB
    override val layoutId: Int = R.layout.multiplelayout_test_b

    /**
     * Inflates layoutId with attachToRoot false so the list attaches the view itself; context
     * comes from the provider base.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return TestBViewHolder(view)
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultiEntity) {

    }

    inner class TestBViewHolder(var view: View): BaseViewHolder(view) {
        var textView = view.findViewById<TextView>(R.id.tvTextB)
    }

}
