/*
 * Lists PoiInfo search results in a RecyclerView, showing name and address per item_map_address
 * row and passing the tapped PoiInfo to block. The adapter works on the ArrayList handed to its
 * constructor, not a copy, so setData clears and refills that same list object, and the caller
 * sees the change. The first row gets a different icon from the rest.
 */
package com.elvatro.rgmap.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.quick.qt.analytics.autotrack.ClickTracker
import com.elvatro.rgmap.R

class MapPoiAdapter(private val poiList: ArrayList<PoiInfo>, private val block: (PoiInfo) -> Unit) :
    RecyclerView.Adapter<MapPoiAdapter.MapPoiViewHolder>() {

    inner class MapPoiViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvAddress: TextView = view.findViewById(R.id.tvAddress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapPoiViewHolder {
        return MapPoiViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_map_address,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MapPoiViewHolder, position: Int) {
        val item = poiList[position]
        // Position 0 gets common_address and every other row gets common_no_selected_c4c4c4. The
        // icon is set in both branches because a recycled holder keeps its previous image.
        if (position == 0) {
            holder.image.setImageResource(com.elvatro.common.R.drawable.common_address)
        }else{
            holder.image.setImageResource(com.elvatro.common.R.drawable.common_no_selected_c4c4c4)
        }
        holder.tvName.text = item.name
        holder.tvAddress.text = item.address
        // The listener is rebound on each bind so it passes the PoiInfo at the row's current
        // position.
        holder.itemView.setOnClickListener {
            block.invoke(item)
            ClickTracker.trackViewOnClick(it)
        }
    }

    override fun getItemCount(): Int {
        return poiList.size
    }

    /**
     * Clears poiList first, so data must not be that same list object, or addAll would find
     * nothing left to copy.
     */
    fun setData(data: List<PoiInfo>) {
        poiList.clear()
        poiList.addAll(data)
        notifyDataSetChanged()
    }
}
