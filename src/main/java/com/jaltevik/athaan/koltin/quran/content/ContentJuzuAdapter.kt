/*
 * Lists juz rows, each showing its title and a nested ContentSuarAdapter filled with that juz's
 * suras. setCurrentItem stores the current sura and juz and rebinds only that juz's row. Binding
 * hands the stored sura to the nested adapter, and sura taps bubble up through clickOnSura.
 */
package com.jaltevik.athaan.koltin.quran.content

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.Juzu
import com.jaltevik.athaan.databinding.ItemContentJuzuBinding

class ContentJuzuAdapter(val context: Context, val clickOnSura: (Int) -> Unit) :
    BaseRecycler<Juzu>() {

    inner class ItemContentJuzuBindingVH(private val binding: ItemContentJuzuBinding) :
        BaseVH(binding.root) {

        override fun bind(position: Int) {
            val item: Juzu = items[position]
            binding.juzuTitle.text = item.name
            binding.recycler.apply {
                // A new nested adapter is built on each bind with the sura value held at that
                // moment, so a changed sura shows only in rows rebound afterwards.
                val suarAdapter = ContentSuarAdapter(this.context, sura) {
                    clickOnSura(it)
                }
                adapter = suarAdapter
                suarAdapter.addItems(item.surahs)
            }
            // This applies the binding right away instead of waiting for the next frame, so the
            // row is complete before it is measured.
            binding.executePendingBindings()
        }
    }

    private var sura: Int = 0
    private var juzu: Int = 0

    /**
     * juzu is 1-based: juzu 3 rebinds position 2, and other rows keep whatever sura they were
     * bound with.
     */
    fun setCurrentItem(sura: Int, juzu: Int) {
        this.sura = sura
        this.juzu = juzu
        notifyItemChanged(juzu - 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemContentJuzuBindingVH =
        ItemContentJuzuBindingVH(
            ItemContentJuzuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
}
