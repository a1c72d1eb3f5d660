/*
 * Binds a list of Tasbeha records to ItemTasbehaBinding rows, each showing the record's text and
 * count, and passes a tapped record to onClick. Rows are filled by position from the items list
 * that BaseRecycler holds.
 */
package com.jaltevik.athaan.koltin.masbaha.tasbehat

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.Tasbeha
import com.jaltevik.athaan.databinding.ItemTasbehaBinding
import com.jaltevik.athaan.uiutils.click

class TasbehatAdapter(
    val lang: String,
    val onClick: (Tasbeha) -> Unit
) : BaseRecycler<Tasbeha>() {
    inner class NotificationsVH(private val binding: ItemTasbehaBinding) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            val item = items[position]
            lang.let {
                // Only the exact code "ar" picks the Arabic text; any other value, such as "en" or
                // "fr", shows en_text.
                if (it == "ar") binding.textView.text = item.ar_text else binding.textView.text =
                    item.en_text
            }
            binding.mainCounterView.text = item.count.toString()

            binding.root.click {
                onClick(item)
            }
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsVH {
        val binding =
            ItemTasbehaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NotificationsVH(binding)
    }

}
