/*
 * Wires item and child click and long-click handling for multi-layout lists so that listeners
 * receive an index into the data list rather than an adapter position. Each handler reads the
 * holder's bound position when the click happens and subtracts the header count. It then passes
 * that index to the listener stored on the adapter. Plain clicks are also reported to
 * ClickTracker. The child views to wire come from the provider registered for the holder's view
 * type.
 */
package com.elvatro.library_multiple_layout.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quick.qt.analytics.autotrack.ClickTracker

abstract class ElvaTroMultiAdapter<T>: BaseProviderMultiAdapter<T>() {
    override fun bindViewClickListener(viewHolder: BaseViewHolder, viewType: Int) {
        // A handler is attached only if a listener exists when this runs. Each click reads the
        // listener again, so clearing it later makes clicks do nothing.
        if (getOnItemClickListener() != null) {
            viewHolder.itemView.setOnClickListener{
                val position = viewHolder.bindingAdapterPosition
                // A holder that is being removed or has not yet been laid out has no position. The
                // click is still tracked, but no listener is called.
                if (position == RecyclerView.NO_POSITION) {
                    ClickTracker.trackViewOnClick(it)
                    return@setOnClickListener
                }
                // Turns the adapter position into a data index. For example, with one header, a
                // holder at position 3 reports index 2.
                val listPosition = position - headerLayoutCount
                getOnItemClickListener()?.onItemClick(this, it, listPosition)
                // Tracking runs after the listener returns, so it does not happen if the listener
                // throws.
                ClickTracker.trackViewOnClick(it)
            }
        }
        if (getOnItemLongClickListener() != null) {
            viewHolder.itemView.setOnLongClickListener {
                val position = viewHolder.bindingAdapterPosition
                // Returning false leaves the long press unconsumed. The elvis fallback below does
                // the same when no listener remains.
                if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                val listPosition = position - headerLayoutCount
                getOnItemLongClickListener()?.onItemLongClick(this, it, listPosition) ?: false
            }
        }
        if (getOnItemChildClickListener() != null) {
            // Ids come from the provider for this view type. An id whose view is not in the
            // inflated layout is skipped.
            getItemProvider(viewType)?.getChildClickViewIds()?.forEach { id ->
                viewHolder.itemView.findViewById<View>(id)?.let {
                    if (!it.isClickable) {
                        it.setClickable(true)
                    }
                    it.setOnClickListener{

                        val position = viewHolder.bindingAdapterPosition
                        if (position == RecyclerView.NO_POSITION) {
                            ClickTracker.trackViewOnClick(it)
                            return@setOnClickListener
                        }
                        val listPosition = position - headerLayoutCount
                        getOnItemChildClickListener()?.onItemChildClick(this, it, listPosition)
                        ClickTracker.trackViewOnClick(it)
                    }
                }
            }
        }
        if (getOnItemChildLongClickListener() != null) {
            getItemProvider(viewType)?.getChildLongClickViewIds()?.forEach { id ->
                viewHolder.itemView.findViewById<View>(id)?.let {
                    if (!it.isLongClickable) {
                        it.setLongClickable(true)
                    }
                    it.setOnLongClickListener {
                        val position = viewHolder.bindingAdapterPosition
                        if (position == RecyclerView.NO_POSITION) return@setOnLongClickListener false
                        val listPosition = position - headerLayoutCount
                        getOnItemChildLongClickListener()?.onItemChildLongClick(this, it, listPosition) ?: false
                    }
                }
            }
        }
    }
}
