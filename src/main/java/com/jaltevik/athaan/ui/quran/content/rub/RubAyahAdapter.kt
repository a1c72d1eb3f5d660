/*
 * Shows a list of Ayah items, each drawn in a font chosen by its page, with its number and a line
 * naming the surah, verse and page. Tapping a row passes the ayah's page and verse to onClick. The
 * juz and rub adapters both nest this adapter and forward its callback outward.
 */
package com.jaltevik.athaan.ui.quran.content.rub

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.Ayah
import com.jaltevik.athaan.databinding.ItemRubAyahBinding
import com.jaltevik.athaan.ui.quran.utils.Fonts
import com.jaltevik.athaan.uiutils.click

class RubAyahAdapter(
    val context: Context,
    val onClick: (pageNumber: Int, sura: Int) -> Unit,
) :
    BaseRecycler<Ayah>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemRubAyahBindingVH {

        val binding = ItemRubAyahBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ItemRubAyahBindingVH(binding)
    }

    inner class ItemRubAyahBindingVH(
        private val binding: ItemRubAyahBinding,
    ) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            val ayah = items[position]

            binding.verseText.text = ayah.text
            // each mushaf page has its own QCF font file
            binding.verseText.typeface =
                Fonts.getFontTypefaceByName(
                    context.createPackageContext("com.jaltevik.athaan", 0),
                    "qcf${ayah.page + 2000}.ttf"
                )


            binding.verseNumberImg.text = ayah.formattedNumber.toString()
            binding.verseDetailsText.text =
                "${context.resources.getStringArray(R.array.sura_names)[ayah.chapter - 1]} ${ayah.verse} - ${context.getString(R.string.page)} ${ayah.page}"


            binding.root.click {
                // Sends the page and the verse number, not the chapter.
                onClick(ayah.page, ayah.verse)
            }
            binding.executePendingBindings()
        }

    }

}
