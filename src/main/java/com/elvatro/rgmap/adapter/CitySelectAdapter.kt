/*
 * Shows city name strings as item_city_select rows in a RecyclerView and hands the tapped name to
 * block, then reports the click to ClickTracker. The list starts empty, so nothing shows until
 * setData supplies names, and each setData call replaces the whole list and redraws every row.
 */
package com.elvatro.rgmap.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.rgmap.R

class CitySelectAdapter(private val block: (String) -> Unit) :
    RecyclerView.Adapter<CitySelectAdapter.CitySelectViewHolder>() {
    private val cityList = ArrayList<String>()

    inner class CitySelectViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CitySelectViewHolder {
        return CitySelectViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_city_select,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: CitySelectViewHolder, position: Int) {
        val item = cityList[position]
        holder.tvName.text = item
        // The listener is set on every bind and captures this row's item, so a recycled holder
        // never reports a name from its earlier position.
        holder.itemView.setOnClickListener {
            block.invoke(item)
            ClickTracker.trackViewOnClick(it)
        }
    }

    override fun getItemCount(): Int {
        return cityList.size
    }

    /**
     * Copies the elements into cityList, so later changes to the caller's list do not show until
     * setData runs again.
     */
    fun setData(data: List<String>) {
        cityList.clear()
        cityList.addAll(data)
        notifyDataSetChanged()
    }
}
