/*
 * Shows Quran readers in a list, labelling each row with the Arabic or English name depending on
 * lang, and passes a tapped reader to onClick. addItemss fills a backup list and the shown items,
 * and filter then rebuilds the shown items from that backup.
 */
package com.jaltevik.athaan.koltin.mainquranaudio

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.QuranReader
import com.jaltevik.athaan.databinding.ItemQuranReaderBinding
import com.jaltevik.athaan.uiutils.click

class QuranReadersAdapter(
    val lang: String,
    val onClick: (QuranReader) -> Unit,
) : BaseRecycler<QuranReader>() {

    /**
     * Holds the full list from the last addItemss call. filter always searches this list rather
     * than the shown items, so a shorter query can widen the results again.
     */
    private val originalItems = mutableListOf<QuranReader>() // ✅ نسخة احتياطية
    inner class QuranReaderVH(private val binding: ItemQuranReaderBinding) : BaseVH(binding.root) {
        override fun bind(position: Int) {
            val reader = items[position]
            // Only the exact value "ar" selects the Arabic name. Any other lang shows the English
            // name.
            if (lang == "ar") {
                binding.textView.text = reader.arName
            } else {
                binding.textView.text = reader.enName
            }


            binding.root.click {
                onClick(reader)

            }

            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): QuranReaderVH {
        val binding = ItemQuranReaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return QuranReaderVH(binding)
    }

    fun addItemss(newItems: List<QuranReader>) {
        originalItems.clear()
        originalItems.addAll(newItems)
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    // ✅ هنا يتم الفلترة
    fun filter(query: String?) {
        // A null or empty query restores the full list. Otherwise a reader matches if its cleaned
        // Arabic name contains the cleaned query, or if its raw Arabic or English name contains
        // the raw query, ignoring case.
        val filtered = if (query.isNullOrEmpty()) {
            originalItems
        } else {
            val cleanedQuery = cleanArabicText(query)
            originalItems.filter {
                val cleanedArName = cleanArabicText(it.arName!!)
                cleanedArName.contains(cleanedQuery, ignoreCase = true) ||
                    it.arName!!.contains(query, ignoreCase = true) ||
                    it.enName!!.contains(query, ignoreCase = true)
            }
        }

        items.clear()
        items.addAll(filtered)
        notifyDataSetChanged()
    }
    /**
     * Drops Arabic diacritics and Quranic marks and maps the hamza and madda alef forms to a bare
     * alef, so "أَ" becomes "ا". A null input gives an empty string.
     */
    fun cleanArabicText(text: String?): String {
        if (text == null) return ""
        val sb = StringBuilder()
        for (char in text) {
            if (char in '\u0610'..'\u061A' || // التشكيل الشائع
                char in '\u064B'..'\u065F' || // الحركات
                char == '\u0670' ||           // ألف خنجرية
                char == '\u0674' ||           // الهمزة على العرق
                char in '\u06D6'..'\u06ED' || // إشارات قرآنية
                char == '\u06E5' || char == '\u06E6'
            ) {
                continue // تخطي التشكيل
            }

            // استبدال الهمزات والمد
            val replaced = when (char) {
                'أ', 'إ', 'آ' -> 'ا'
                else -> char
            }

            sb.append(replaced)
        }
        return sb.toString()
    }

}
