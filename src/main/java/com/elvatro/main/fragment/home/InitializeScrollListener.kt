package com.elvatro.main.fragment.home

import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

class InitializeScrollListener(private val mCheck: Ref.ObjectRef<Method>) :
    RecyclerView.OnScrollListener() {
    /**
     * The Method is read from the Ref on every scroll, so it can be assigned after the listener is
     * attached.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Run the reflected check on the layout manager on every scroll
        mCheck.element.invoke(recyclerView.layoutManager) as Boolean
    }
}
