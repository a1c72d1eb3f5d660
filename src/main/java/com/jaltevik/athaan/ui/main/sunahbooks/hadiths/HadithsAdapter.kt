/*
 * Turns a list of Hadith items into rows that show the Arabic text and a numbered label, and hands
 * a row's Hadith to actionsClicked through its actions view. onCreateViewHolder inflates each row,
 * and the inner holder's bind fills it for a position from the inherited items list.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.hadiths

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.sunahbook.Hadith
import com.jaltevik.athaan.databinding.ItemHadithBinding
import com.jaltevik.athaan.uiutils.click

class HadithsAdapter(
    val context: Context,
    private val actionsClicked: (Hadith) -> Unit
) : BaseRecycler<Hadith>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCountryVH {
        val binding =
            ItemHadithBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemCountryVH(binding)
    }

    inner class ItemCountryVH(private val binding: ItemHadithBinding) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            val hadith = items[position] as Hadith
            binding.hadithText.text = hadith.arabic
            // The label is the localized hadith_num string, then a space, then hadeethNumber; for
            // number 12 it reads as that string followed by " 12".
            binding.hadithNumber.text =
                context.getString(R.string.hadith_num) + " ${hadith.hadeethNumber}"
            binding.actions.click {
                actionsClicked.invoke(hadith)
            }
            binding.executePendingBindings()
        }
    }

}
