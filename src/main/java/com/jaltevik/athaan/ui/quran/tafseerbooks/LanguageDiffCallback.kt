package com.jaltevik.athaan.ui.quran.tafseerbooks

import androidx.recyclerview.widget.DiffUtil
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerLanguage

/**
 * Compares two lists of tafseer languages: a language is the same item when its name matches, and
 * its row is unchanged when its books match too.
 */
class LanguageDiffCallback(
    private val oldList: List<TafseerLanguage>,
    private val newList: List<TafseerLanguage>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].language == newList[newItemPosition].language

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
