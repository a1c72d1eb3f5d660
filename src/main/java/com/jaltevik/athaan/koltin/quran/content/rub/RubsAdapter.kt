/*
 * Shows one row per RubContent: a title and a nested RubAyahAdapter list of that section's ayahs.
 * Verse taps in the inner list go through the inner callback to clickOnVerse with the page and
 * verse number unchanged.
 */
package com.jaltevik.athaan.koltin.quran.content.rub

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.RubContent
import com.jaltevik.athaan.databinding.ItemRubContentBinding

class RubsAdapter constructor(
    val context: Context,
    val clickOnVerse: (pageNum: Int, verseNum: Int) -> Unit
) : BaseRecycler<RubContent>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemRubContentBindingVH(
            ItemRubContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    inner class ItemRubContentBindingVH(
        private val binding: ItemRubContentBinding
    ) : BaseVH(binding.root) {

        override fun bind(currentPosition: Int) {
            val rubContent = items[currentPosition]
            binding.juzuTitle.text = rubContent.name
            binding.recycler.apply {
                // Each bind creates a fresh inner adapter and attaches it. A recycled row
                // therefore drops the previous section's ayahs instead of adding to them.
                val adapter = RubAyahAdapter(context) { pageNum: Int, verseNum: Int ->
                    clickOnVerse(pageNum, verseNum)
                }
                this.adapter = adapter
                adapter.addItems(rubContent.ayahs)
            }
            binding.executePendingBindings()
        }
    }
}
