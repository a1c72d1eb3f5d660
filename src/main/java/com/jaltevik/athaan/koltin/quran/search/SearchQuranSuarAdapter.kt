/*
 * Shows Quran search results grouped by sura. Each row shows the sura number and name, a count of
 * matching verses, and a nested list of those verses built by SearchQuranVerseAdapter. The query
 * is copied into each nested adapter when a row binds, so it must be set before binding for the
 * highlighting to match it. Tapping a verse passes it to onClick, and tapping the header shows or
 * hides the nested list.
 */
package com.jaltevik.athaan.koltin.quran.search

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
    /**
     * This value is read only when a row binds, so changing it affects only rows bound after the
     * change.
     */
    var query: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSearchQuranBindingVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            ItemSearchQuranSuarBinding.inflate(layoutInflater, parent, false)
        return ItemSearchQuranBindingVH(binding)
    }

    inner class ItemSearchQuranBindingVH(private val binding: ItemSearchQuranSuarBinding) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            val suar = items[position] as SearchSuar
            binding.suraNameText.text = "${suar.suraNumber} - ${suar.suraName}"
            // Exactly one verse uses the singular string; any other count uses the plural one, so
            // 3 gives "3 " followed by more_than_one_result.
            if (suar.verses.size == 1)
                binding.resultNumberText.text = "${suar.verses.size} ${context.getString(R.string.one_result)}"
            else
                binding.resultNumberText.text = "${suar.verses.size} ${context.getString(R.string.more_than_one_result)}"
            // A new verse adapter is built on every bind, so a recycled row never keeps the
            // previous sura's verses.
            binding.verseRecycler.adapter =
                SearchQuranVerseAdapter(query) { onClick(it) }.also {
                    it.addItems(suar.verses)
                }
            // Visibility flips first, and then the arrow follows the new state: down when
            // expanded, ic_next when collapsed. This state lives in the view, not in the item.
            binding.headerLayout.click {
                binding.verseRecycler.visibility =
                    if (binding.verseRecycler.visibility == View.VISIBLE)
                        View.GONE
                    else
                        View.VISIBLE

                if (binding.verseRecycler.visibility == View.VISIBLE)
                    binding.arrowImg.setImageResource(R.drawable.ic_arrow_down)
                else
                    binding.arrowImg.setImageResource(R.drawable.ic_next)
            }
            binding.executePendingBindings()
        }
    }

}
