/*
 * Scroll listener that, on each scroll event, invokes a reflected method on the RecyclerView's
 * layout manager and casts its result to Boolean.
 */
package com.elvatro.cart.fragment

import androidx.recyclerview.widget.RecyclerView
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref

class InitializeScrollListener(private val mCheck: Ref.ObjectRef<Method>) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The Ref is read on every scroll, so swapping its element changes which method runs; a
        // non-Boolean result throws ClassCastException.
        val check = mCheck.element.invoke(recyclerView.layoutManager) as Boolean
    }
}
