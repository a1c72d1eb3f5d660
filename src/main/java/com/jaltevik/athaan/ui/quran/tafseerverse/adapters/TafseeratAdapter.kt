/*
 * Shows one card per TafseerItem with its type label and text, and swaps in the not_exist string
 * when the text is blank. Share and read-more taps hand the item, or its raw text, back through
 * the constructor callbacks, so the host screen decides what each tap does.
 */
package com.jaltevik.athaan.ui.quran.tafseerverse.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerItem
import com.jaltevik.athaan.databinding.ItemTafseerBinding
import com.jaltevik.athaan.uiutils.click

class TafseeratAdapter(
    val c: Context,
    val onShareClick: (item: TafseerItem) -> Unit,
    val onReadMoreClick: (tafseerText: String) -> Unit
) : BaseRecycler<TafseerItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemTafseerLanguageBindingVH {
        return ItemTafseerLanguageBindingVH(
            ItemTafseerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ItemTafseerLanguageBindingVH(private val binding: ItemTafseerBinding) :
        BaseVH(binding.root) {

        override fun bind(position: Int) {
            with(binding) {
                val item = items[position]

                // Only the second value of the tafseerType pair is displayed.
                tafseerType.text = item.tafseerType.second
                tafseerText.text = item.tafseerText

                // Trimming first makes whitespace-only text count as empty, so "   " shows
                // not_exist instead of a blank card.
                if (item.tafseerText.trim().isEmpty()) {
                    // show not exist short tafseer
                    binding.tafseerText.text = c.getString(R.string.not_exist)
                }

                // Listeners are set again on every bind so a recycled holder acts on its current
                // item, not the one it showed before.
                shareBtn.click {
                    onShareClick(item)
                }

                readMoreText.click {
                    // This passes the item's own text, so for a blank tafseer the callback gets
                    // the blank string, not the not_exist text shown on screen.
                    onReadMoreClick(item.tafseerText)
                }

                executePendingBindings()
            }
        }
    }
}
