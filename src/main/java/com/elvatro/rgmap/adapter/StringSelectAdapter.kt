/*
 * Presents plain strings as item_string_select rows in a RecyclerView and hands the tapped string
 * to block before reporting the click to ClickTracker. Its holder class CitySelectViewHolder is
 * this adapter's own inner class, separate from the one in CitySelectAdapter. setData swaps the
 * whole list and refreshes all rows.
 */
package com.elvatro.rgmap.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.rgmap.R

class StringSelectAdapter(private val block: (String) -> Unit) :
    RecyclerView.Adapter<StringSelectAdapter.CitySelectViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 and no rows bind until setData supplies data.
     */
    private val stringList = ArrayList<String>()

    inner class CitySelectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CitySelectViewHolder {
        return CitySelectViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_string_select,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CitySelectViewHolder, position: Int) {
        val item = stringList[position]
        holder.tvName.text = item
        // Set on every bind so the click reports the item at the row's current position, not one
        // from an earlier use of the recycled view.
        holder.itemView.setOnClickListener {
            block.invoke(item)
            ClickTracker.trackViewOnClick(it)
        }
    }

    override fun getItemCount(): Int {
        return stringList.size
    }

    fun setData(data: List<String>) {
        stringList.clear()
        stringList.addAll(data)
        notifyDataSetChanged()
    }
}
