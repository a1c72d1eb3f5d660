/*
 * Renders one sura's matching verses, each as its text followed by its verse number. Every
 * case-sensitive occurrence of the query, which is fixed when the parent adapter builds this one,
 * gets a colorPrimary background. Tapping a row passes its verse to onClick.
 */
package com.jaltevik.athaan.koltin.quran.search

import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.ItemSearchQuranVerseBinding
import com.jaltevik.athaan.uiutils.click

class SearchQuranVerseAdapter(val query: String, val onClick: (Verse) -> Unit) :
    BaseRecycler<Verse>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemSearchQuranVerseBindingVH {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            ItemSearchQuranVerseBinding.inflate(layoutInflater, parent, false)
        return ItemSearchQuranVerseBindingVH(binding)
    }

    inner class ItemSearchQuranVerseBindingVH(private val binding: ItemSearchQuranVerseBinding) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            val verse = items[position] as Verse
            binding.verseText.text = "${verse.text} ${verse.verse}"

            // The search runs over verse.text only, which starts verseText, so its indices are
            // also valid in the spannable string and the trailing number is never highlighted.
            val verseText = "${verse.text} ${verse.verse}"
            val spannableString = SpannableString(verseText)

            // Highlight every occurrence of the query in the verse text
            var index = if (query.isEmpty()) -1 else verse.text.indexOf(query, 0, ignoreCase = false)
            // An empty query was mapped to -1 above so this loop is skipped; with a length of
            // zero, the search start would never advance.
            while (index >= 0) {
                spannableString.setSpan(
                    BackgroundColorSpan(binding.root.context.getColor(R.color.colorPrimary)),
                    index,
                    index + query.length,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )

                // The next search starts past the end of the current match, so matches never
                // overlap: for example, "aa" in "aaa" highlights only indices 0 to 2.
                index = verse.text.indexOf(query, index + query.length, ignoreCase = false)
            }

            binding.verseText.text = spannableString
            binding.root.click {
                onClick(verse)
            }
            binding.executePendingBindings()
        }
    }

}
