/*
 * Builds one row per juz for a RecyclerView. Each row shows the juz name and nests a
 * RubAyahAdapter that holds a single Ayah built from the juz's first verse. Taps inside the nested
 * list come back through this adapter's onClick unchanged, so callers get the page number first
 * and the verse number second. The row's position selects the item and also supplies the juz
 * number.
 */
package com.jaltevik.athaan.ui.quran.content

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.Ayah
import com.jaltevik.athaan.data.model.quran.JuzuWithFirstVerse
import com.jaltevik.athaan.databinding.ItemContentJuzuBinding
import com.jaltevik.athaan.ui.quran.content.rub.RubAyahAdapter

class ContentJuzuAdapter(
    val context: Context,
    val onClick: (verseNum: Int, sura: Int) -> Unit
) :
    BaseRecycler<JuzuWithFirstVerse>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemContentJuzuBindingVH {

        // Inflates the row layout against the parent but does not attach it, since the
        // RecyclerView attaches rows itself.
        val binding = ItemContentJuzuBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemContentJuzuBindingVH(binding)
    }

    inner class ItemContentJuzuBindingVH(private val binding: ItemContentJuzuBinding) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            // Keeps this holder out of RecyclerView's reuse pool, and each bind replaces the
            // nested adapter with a new one anyway.
            setIsRecyclable(false)

            val juz = items[position]
            // The nested list is rebuilt on every bind, so any item set on it earlier is dropped.
            binding.juzuTitle.text = juz.juzName


            binding.recycler.apply {

                // Forwards the nested adapter's (page, verse) values in that order. The single
                // Ayah has no plain text and takes the row's juz, position + 1.
                adapter = RubAyahAdapter(context){ page , verse ->
                    onClick(page, verse)
                }.apply {

                    // the juz is shown by its first verse only
                    addItems(
                        listOf(
                            Ayah(
                                text = juz.verse.text,
                                simple = "",
                                verse = juz.verse.verse,
                                chapter = juz.verse.sura,
                                formattedNumber = juz.verse.verse.toString(),
                                page = juz.pageNumber,
                                juz = position + 1
                            )
                        )
                    )
                }

            }
            // Runs pending data-binding expressions now rather than waiting for the next frame.
            binding.executePendingBindings()
        }

    }
}
