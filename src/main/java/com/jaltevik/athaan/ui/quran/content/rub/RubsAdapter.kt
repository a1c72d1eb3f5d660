/*
 * Shows rub sections one per row. Each row has the section's name and a nested RubAyahAdapter
 * filled with that section's ayahs. A tap on any nested ayah reaches this adapter's onClick as
 * page, then verse.
 */
package com.jaltevik.athaan.ui.quran.content.rub

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.RubContent
import com.jaltevik.athaan.databinding.ItemRubContentBinding

class RubsAdapter(
    val context: Context,
    val onClick: (pageNumber: Int, sura: Int) -> Unit
) :
    BaseRecycler<RubContent>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemRubContentBindingVH {

        val binding = ItemRubContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemRubContentBindingVH(binding)
    }

    inner class ItemRubContentBindingVH(private val binding: ItemRubContentBinding) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            // Stops reuse of this holder. Each bind also creates a fresh nested adapter, so rows
            // never share one.
            setIsRecyclable(false)

            val rubContent = items[position]
            binding.juzuTitle.text = rubContent.name


            binding.recycler.apply {

                // The lambda only forwards (page, verse) to the outer onClick and adds no handling
                // of its own.
                adapter = RubAyahAdapter(context){ page , verse->
                    onClick(page, verse)


                }.apply {
                    addItems(rubContent.ayahs)
                }
            }
            binding.executePendingBindings()
        }

    }
}
