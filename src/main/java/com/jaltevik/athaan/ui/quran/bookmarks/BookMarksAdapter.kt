/*
 * Turns each bookmark into a list row showing its verse number, its verse text in a page-specific
 * font, and its sura name with its page number. Each bound row passes taps back to two
 * caller-supplied callbacks: one opens the bookmarked page and verse, and the other asks to delete
 * the bookmark, paired with its page number.
 */
package com.jaltevik.athaan.ui.quran.bookmarks

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.ItemBookmarkBinding
import com.jaltevik.athaan.ui.quran.utils.Fonts
import com.jaltevik.athaan.uiutils.click

class BookMarksAdapter(
    val context: Context,
    val suarNames: List<String>,
    val onClick: (Int, Verse) -> Unit,
    val onDelete : (Pair<Int,BookmarkWithVerse>) -> Unit
) : BaseRecycler<BookmarkWithVerse>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemListedVerseBindingVH {
        val binding = ItemBookmarkBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemListedVerseBindingVH(binding)
    }

    inner class ItemListedVerseBindingVH(private val binding: ItemBookmarkBinding): BaseVH(binding.root) {
        override fun bind(position: Int) {
            val bookmark = items[position]
            binding.apply {
                verseNumberImg.text = bookmark.verse.verse.toString()
                verseText.text = bookmark.verse.text
                // Each page of the mushaf is rendered with its own QCF font file
                verseText.typeface = Fonts.getFontTypefaceByName(
                    context.createPackageContext("com.jaltevik.athaan", 0),
                    "qcf${bookmark.pageNumber + 2000}.ttf"
                )
                // Sura numbers start at 1 and the names list starts at 0, so sura 2 shows
                // suarNames[1]. A sura of 0, or one past the end of the list, throws.
                verseDetailsText.text =
                    "${suarNames[bookmark.verse.sura - 1]} - ${context.getString(R.string.page)} ${bookmark.pageNumber}"

                // Listeners are set again on every bind, so a recycled row calls back with the
                // bookmark it now shows rather than an earlier one.
                root.click { onClick(bookmark.pageNumber, bookmark.verse) }

                deleteImg.click {
                    onDelete(Pair(bookmark.pageNumber,bookmark))
                }
                executePendingBindings()
            }
        }
    }
}
