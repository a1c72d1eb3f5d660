/*
 * Lists surahs one per row, showing each surah's name, number, starting page and verse count. When
 * a row is tapped, it reports the surah's start page and number to onClick. The page and verses
 * labels come from string resources, read through the constructor's context.
 */
package com.jaltevik.athaan.ui.quran.content

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.Surah
import com.jaltevik.athaan.databinding.ItemContentSuarBinding
import com.jaltevik.athaan.uiutils.click

class ContentSuarAdapter(
    val context: Context,
    val onClick: (pageNumber: Int, suraNum: Int) -> Unit,
) :
    BaseRecycler<Surah>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemContentSuarBindingVH {

        val binding =
            ItemContentSuarBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemContentSuarBindingVH(binding)
    }

    inner class ItemContentSuarBindingVH(private val binding: ItemContentSuarBinding) :
    BaseVH(binding.root) {
        override fun bind(position: Int) {
            // Stops RecyclerView from reusing this holder for other positions.
            setIsRecyclable(false)
            val surah = items[position]

            binding.suraNameText.text = surah.name
            binding.verseNumberImg.text = surah.number.toString()
            // For a surah that starts on page 2 and has 286 verses, this reads "<page label> 2 -
            // <verses label> 286".
            binding.suraDetailsText.text =
                "${context.getString(R.string.page)} ${surah.startPage} - ${context.getString(R.string.verses)} ${surah.versesCount}"

            binding.root.click {
                // Passes the start page first, which matches the (pageNumber, suraNum) order of
                // the constructor callback.
                onClick(surah.startPage, surah.number)
            }
            binding.executePendingBindings()
        }
    }


}
