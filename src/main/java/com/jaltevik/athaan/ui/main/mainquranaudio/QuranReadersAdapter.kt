/*
 * Shows QuranReader entries in a list, with the Arabic or English name and description chosen by
 * lang, and passes a tapped reader to onClick. addItemss fills both the full copy in originalItems
 * and the displayed items. filter always rebuilds items from originalItems, so each query starts
 * from the full set. Arabic matching compares names with diacritics, some hamza letters and
 * tatweel removed.
 */
package com.jaltevik.athaan.ui.main.mainquranaudio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.QuranReader
import com.jaltevik.athaan.databinding.ItemQuranReaderBinding
import com.jaltevik.athaan.uiutils.click

class QuranReadersAdapter(val lang: String,
                          val onClick: (QuranReader) -> Unit) : BaseRecycler<QuranReader>() {

    /**
     * Unfiltered source for filter; until addItemss runs it is empty, so any filter shows nothing.
     */
    private val originalItems = mutableListOf<QuranReader>()

    inner class QuranReaderVH(private val binding: ItemQuranReaderBinding) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            // Rows set the description to GONE and never make it visible again; a holder that is
            // not recycled cannot carry that hidden state into another reader's row.
            isRecyclable = false
            val reader = items[position]
            if (lang == "ar") {
                binding.textView.text = reader.arName
                binding.descText.text = reader.arDesc
                // Only an empty string hides the description; a null one gives null here, not
                // true, so the view stays visible.
                if (reader.arDesc?.isEmpty() == true) {
                    binding.descText.visibility = View.GONE
                }
            } else {
                binding.textView.text = reader.enName
                binding.descText.text = reader.enDesc
                if (reader.enDesc?.isEmpty() == true) {
                    binding.descText.visibility = View.GONE
                }
            }
            // The listener is set again on every bind, so it captures this row's reader.
            binding.root.click {
                onClick(reader)
            }
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): QuranReaderVH {
        val binding = ItemQuranReaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return QuranReaderVH(binding)
    }

    /**
     * Replaces both the full and displayed lists, then redraws every row.
     */
    fun addItemss(newItems: List<QuranReader>) {
        originalItems.clear()
        originalItems.addAll(newItems)

        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun filter(query: String?) {
        // A null or empty query restores the whole list.
        val filteredList = if (query.isNullOrEmpty()) {
            originalItems
        } else {
            val cleanQuery = cleanArabicText(query)
            // A reader matches if its cleaned Arabic name holds the cleaned query, or its raw
            // Arabic or English name holds the raw query, ignoring case; "مُحَمَّد" matches the
            // query "محمد" only through the cleaned form.
            originalItems.filter {
                cleanArabicText(it.arName!!).contains(cleanQuery, ignoreCase = true) ||
                it.arName!!.contains(query, ignoreCase = true) ||
                it.enName!!.contains(query, ignoreCase = true)
            }
        }

        items.clear()
        items.addAll(filteredList)
        notifyDataSetChanged()
    }

    /**
     * The hamza letters are removed, not turned into plain alef, so "إبراهيم" becomes "براهيم";
     * null gives "".
     */
    fun cleanArabicText(text: String?): String {
        if (text == null) return ""
        val sb = StringBuilder()
        for (ch in text) {
            if (ch !in '\u064B'..'\u0652' && // Arabic diacritics
                ch != 'آ' && ch != 'أ' && ch != 'إ' && // Hamza variations
                ch != 'ئ' && // Yeh with Hamza
                ch != 'ـ' // Tatweel
            ) {
                sb.append(ch)
            }
        }
        return sb.toString()
    }

}
