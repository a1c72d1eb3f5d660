/*
 * Shows Tasbeha items as rows. Each row gets ar_text or en_text depending on lang, plus its
 * historyCounter as text. Rows have no click handling.
 */
package com.jaltevik.athaan.koltin.masbaha.history

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.Tasbeha
import com.jaltevik.athaan.databinding.ItemTasbehaBinding

class HistoryAdapter(val lang:String): BaseRecycler<Tasbeha>() {


    inner class NotificationsVH(private val binding: ItemTasbehaBinding) : BaseVH(binding.root) {

        override fun bind(position: Int) {

            val item = items[position] as Tasbeha
            // Only the exact string "ar" selects ar_text, and any other lang shows en_text.
            if(lang=="ar")
                binding.textView.text = item.ar_text
            else
                binding.textView.text = item.en_text
            // The counter is shown as its decimal string, so 33 becomes "33".
            binding.mainCounterView.text = item.historyCounter.toString()
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsVH {
        val binding = ItemTasbehaBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return NotificationsVH(binding)
    }

}
