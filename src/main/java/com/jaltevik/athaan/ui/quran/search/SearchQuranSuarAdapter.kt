/*
 * Shows Quran search results grouped by sura, one collapsible row per sura with a nested list of
 * its matching verses. At bind time each row builds its own SearchQuranVerseAdapter from the
 * current query, so matches in that sura's verses are highlighted, and verse taps pass through to
 * onClick. Set query before rows are bound, because rows already bound keep the value they
 * captured.
 */
package com.jaltevik.athaan.ui.quran.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.SearchSuar
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.ItemSearchQuranSuarBinding
import com.jaltevik.athaan.uiutils.click

class SearchQuranSuarAdapter(val context: Context, val onClick: (Verse) -> Unit) :
    BaseRecycler<SearchSuar>() {

    inner class ItemSearchQuranBindingVH(private val binding: ItemSearchQuranSuarBinding) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            // The holder is never recycled, so each row keeps its own nested adapter and the
            // expanded or collapsed state of its header.
            setIsRecyclable(false)
            val item = items[position]
            item.let { res ->
                binding.suraNameText.text = "${res.suraNumber} - ${res.suraName}"
                // Exactly one verse takes the singular label; any other count takes the plural
                // one. For example, 3 verses gives "3 " followed by more_than_one_result.
                if (res.verses.size == 1) {
                    binding.resultNumberText.text =
                        "${res.verses.size} ${context.getString(R.string.one_result)}"
                } else {
                    binding.resultNumberText.text =
                        "${res.verses.size} ${context.getString(R.string.more_than_one_result)}"
                }
                // A fresh nested adapter is created on every bind and captures query as it is at
                // this moment.
                binding.verseRecycler.adapter =
                    SearchQuranVerseAdapter(query) {
                        onClick(it)
                    }
                (binding.verseRecycler.adapter as? SearchQuranVerseAdapter)?.addItems(res.verses)
                binding.headerLayout.click {
                    binding.verseRecycler.apply {
                        // Flips between VISIBLE and GONE. The arrow then follows the new state: it
                        // points up when the list is expanded and down when it is collapsed.
                        visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        if (visibility == View.VISIBLE) {
                            binding.arrowImg.setImageResource(R.drawable.ic_search_arrow_top)
                        } else {
                            binding.arrowImg.setImageResource(R.drawable.ic_search_arrow_bottom)
                        }
                    }
                }
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Read only when a row is bound, so assign it before adding items.
     */
    var query: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSearchQuranBindingVH {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ItemSearchQuranSuarBinding.inflate(inflater, parent, false)
        return ItemSearchQuranBindingVH(binding)
    }
}
