/*
 * Shows hadith search results as a list. onCreateViewHolder inflates one ItemSearchHadithBinding
 * row for each holder, and bind fills that row from the result at its position in items. Tapping
 * the row's actions view passes that result to the caller's actionsClicked callback.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.search

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.sunahbook.HadithSearchResult
import com.jaltevik.athaan.databinding.ItemSearchHadithBinding
import com.jaltevik.athaan.uiutils.click

class SearchHadithAdapter(
    private val actionsClicked: (HadithSearchResult) -> Unit,
) : BaseRecycler<HadithSearchResult>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemCountryVH =
        ItemCountryVH(
            ItemSearchHadithBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )

    inner class ItemCountryVH(
        private val binding: ItemSearchHadithBinding,
    ) : BaseVH(binding.root) {
        override fun bind(position: Int) {
            val item = items[position]
            binding.hadithText.text = item.arabic
            // The book name and hadeethNumber are joined by one space, so a bookName of "X" with
            // number 12 shows as "X 12".
            binding.hadithReference.text = "${item.bookName} ${item.hadeethNumber}"
            // The block captures the item from this bind, so the callback receives the result this
            // row is showing now.
            binding.actions.click{
                actionsClicked(item)
            }
            binding.executePendingBindings()
        }
    }
}
