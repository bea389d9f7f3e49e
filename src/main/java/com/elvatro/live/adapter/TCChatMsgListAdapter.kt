package com.elvatro.live.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import com.elvatro.live.databinding.LiveListviewMsgItemBinding
import com.elvatro.live.entity.TCChatEntity

/**
 * The room's chat list: one row a message, the sender's name in yellow before the text. The list
 * is the caller's and is shown as it stands at each notifyDataSetChanged, keeping the newest row
 * in view.
 */
class TCChatMsgListAdapter(
    private val context: Context,
    private val listView: ListView,
    private val list: List<TCChatEntity>,
) : BaseAdapter() {

    override fun getCount() = list.size

    override fun getItem(position: Int) = list[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            LiveListviewMsgItemBinding.inflate(LayoutInflater.from(context), parent, false)
                .also { it.root.tag = it }
        } else {
            convertView.tag as LiveListviewMsgItemBinding
        }
        val item = list[position]
        val name = item.senderName + "："
        binding.sendContext.text = SpannableStringBuilder(name + item.content).apply {
            setSpan(ForegroundColorSpan(Color.parseColor("#FFE48D")), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return binding.root
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        listView.post { listView.setSelection(count - 1) }
    }
}
