/*
 * Shows each Ayah with a font chosen by its page, its number, and a caption giving surah name,
 * verse and page. A tap passes the verse's page and verse number to onClick.
 */
package com.jaltevik.athaan.koltin.quran.content.rub

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.Ayah
import com.jaltevik.athaan.databinding.ItemRubAyahBinding
import com.jaltevik.athaan.koltin.quran.utils.Fonts
import com.jaltevik.athaan.uiutils.click

class RubAyahAdapter constructor(
    val context: Context,
    val onClick: (pageNum: Int, verseNum: Int) -> Unit
) :
    BaseRecycler<Ayah>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemRubAyahBindingVH(
            ItemRubAyahBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    inner class ItemRubAyahBindingVH(
        private val binding: ItemRubAyahBinding
    ) :
        BaseVH(binding.root) {

        override fun bind(currentPosition: Int) {
            val verse: Ayah = items[currentPosition]
            binding.verseText.setText(verse.text)
            // The font file is named "qcf" + (page + 2000) + ".ttf", so page 1 loads qcf2001.ttf
            // and page 604 loads qcf2604.ttf. It is read through a package context for
            // "com.jaltevik.athaan". createPackageContext throws NameNotFoundException if that
            // package is not installed.
            binding.verseText.typeface = Fonts.getFontTypefaceByName(
                context.createPackageContext(
                    "com.jaltevik.athaan",
                    0
                ),
                "qcf" + (verse.page + 2000) + ".ttf"
            )
            binding.verseNumberImg.setText(verse.formattedNumber.toString())
            // sura_names is indexed by chapter - 1, so chapter must be 1-based and within the
            // array's length. Chapter 1 reads index 0, while chapter 0 would throw an index
            // exception.
            binding.verseDetailsText.setText(
                "${context.resources.getStringArray(R.array.sura_names)[verse.chapter - 1]} " +
                        "${verse.verse} - ${context.getString(R.string.page)} ${verse.page}"
            )
            binding.root.click {
                onClick(verse.page, verse.verse)
            }
            binding.executePendingBindings()
        }
    }
}
