/*
 * Shows a list of Surah rows, each with its name, number, start page and verse count, and
 * highlights the row whose number equals currentSura. onCreateViewHolder inflates a row, and bind
 * fills it from the items list kept by BaseRecycler. A tap sends that surah's start page, not its
 * number, to onClick.
 */
package com.jaltevik.athaan.koltin.quran.content

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.Surah
import com.jaltevik.athaan.databinding.ItemContentSuarBinding
import com.jaltevik.athaan.uiutils.click

class ContentSuarAdapter constructor(
    val context: Context,
    val currentSura: Int,
    val onClick: (Int) -> Unit
) :
    BaseRecycler<Surah>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemContentSuarBindingVH(
            ItemContentSuarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    inner class ItemContentSuarBindingVH(
        private val binding: ItemContentSuarBinding
    ) :
        BaseVH(binding.root) {

        @SuppressLint("UseCompatLoadingForColors")
        override fun bind(currentPosition: Int) {
            val sura: Surah = items[currentPosition]
            // currentSura must use the same numbering as Surah.number. For example, currentSura 2
            // highlights only the row numbered 2. Every other row is set back to white, because
            // recycled views would otherwise keep an old highlight.
            if (currentSura == sura.number) {
                binding.mainLayout.setBackgroundColor(Color.parseColor("#b6def1"))
            } else {
                binding.mainLayout.setBackgroundColor(context.resources.getColor(R.color.white))
            }
            binding.suraNameText.setText(sura.name)
            binding.verseNumberImg.setText(sura.number.toString())
            // Builds "page label, start page, dash, verses label, count". For example, startPage
            // 50 and versesCount 7 give "<page> 50 - <verses> 7".
            binding.suraDetailsText.setText(
                context.getString(R.string.page) + " " + sura.startPage + " - " + context.getString(
                    R.string.verses
                ) + " " + sura.versesCount
            )
            itemView.click {
                onClick(sura.startPage)
            }
            binding.executePendingBindings()
        }
    }
}
