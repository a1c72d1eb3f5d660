/*
 * Lists the verses of one sura that matched a search and highlights every occurrence of query in
 * each verse's text with a translucent background. A tap on a row reports that verse through
 * onClick. The query is fixed when the adapter is constructed, and matching is exact and
 * case-sensitive.
 */
package com.jaltevik.athaan.ui.quran.search

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.ItemSearchQuranVerseBinding
import com.jaltevik.athaan.uiutils.click

class SearchQuranVerseAdapter(val query: String, val onClick: (Verse) -> Unit) :
    BaseRecycler<Verse>() {

    inner class ItemSearchQuranVerseBindingVH(private val binding: ItemSearchQuranVerseBinding) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            // The holder is never recycled, so the spans and the click listener set here stay with
            // this position.
            setIsRecyclable(false)
            val item = items[position]
            item.let { res ->
                binding.verseText.text = res.text
                binding.suraNumberText.text = res.verse.toString()
                val spannable = SpannableString(res.text)
                var fromIndex = 0
                // Each match is highlighted, then the search resumes right after it, so matches
                // never overlap. For example, "aa" in "aaaa" highlights 0–2 and 2–4.
                var index = res.text.indexOf(query, fromIndex)
                while (index >= 0) {
                    spannable.setSpan(
                        BackgroundColorSpan(Color.parseColor("#1A00A8E5")),
                        index,
                        index + query.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    fromIndex = index + query.length
                    index = res.text.indexOf(query, fromIndex)
                }
                // Replaces the plain text with the highlighted copy.
                binding.verseText.text = spannable
                // The callback receives the whole Verse, not its position.
                binding.root.click {
                    onClick(res)
                }
            }
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemSearchQuranVerseBindingVH {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ItemSearchQuranVerseBinding.inflate(inflater, parent, false)
        return ItemSearchQuranVerseBindingVH(binding)
    }
}
