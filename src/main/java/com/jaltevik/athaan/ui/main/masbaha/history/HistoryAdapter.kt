/*
 * Renders each Tasbeha as one history row, showing its history count and either English or Arabic
 * text depending on the language string passed in at construction. The base class supplies the
 * item list and the holder plumbing. This adapter only inflates the row layout and fills it in
 * bind.
 */
package com.jaltevik.athaan.ui.main.masbaha.history

import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.Tasbeha
import com.jaltevik.athaan.databinding.ItemTasbehaHistoryBinding

class HistoryAdapter(
    val lang: String
) : BaseRecycler<Tasbeha>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HistoryAdapter.NotificationsVH {
        val binding = ItemTasbehaHistoryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationsVH(binding)
    }

    inner class NotificationsVH(
        private val binding: ItemTasbehaHistoryBinding
    ) : BaseVH(binding.root) {

        override fun bind(position: Int) {
            binding.run {
                val item = items[position]
                // Only the exact value "en" selects English; every other language code shows
                // ar_text.
                if (lang == "en") {
                    textView.text = item.en_text
                } else {
                    textView.text = item.ar_text
                }
                mainCounterView.text = item.historyCounter.toString()

                executePendingBindings()
            }
        }
    }
}
