/*
 * Shows one card per tafseer entry with a type label, the text, a share button and a "read more"
 * link. Blank text is replaced by the not_exist string, and the link is hidden. Otherwise a
 * one-shot layout listener waits until the text is measured and shows the link only if the last
 * line was ellipsized. Share and read-more clicks hand the item, or its full text, to the
 * constructor callbacks.
 */
package com.jaltevik.athaan.koltin.quran.tafseerverse.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.quran.tafseer.TafseerItem
import com.jaltevik.athaan.databinding.ItemTafseerBinding
import com.jaltevik.athaan.uiutils.click

class TafseeratAdapter(
    val c: Context,
    val onShareClick: (TafseerItem) -> Unit,
    val onReadMoreClick: (String) -> Unit
) :
    BaseRecycler<TafseerItem>() {

    inner class ItemTafseerLanguageBindingVH(val binding: ItemTafseerBinding) :
        BaseVH(binding.root) {
        /**
         * Returns false when the view has no layout yet or has zero lines. Otherwise it reports
         * truncation only if the last line has ellipsized characters.
         */
        fun isTextEllipsized(textView: TextView): Boolean {
            val layout = textView.layout ?: return false
            val lines = textView.lineCount

            if (lines <= 0) return false

            val ellipsisCount = layout.getEllipsisCount(lines - 1)

            return ellipsisCount > 0
        }

        override fun bind(position: Int) {
            val item = items[position]
            binding.tafseerType.text = item.tafseerType.second
            binding.tafseerText.text = item.tafseerText

            // trim makes whitespace-only text such as "   " count as missing.
            if (item.tafseerText.trim().isEmpty()) {
                binding.tafseerText.text = c.getString(R.string.not_exist)
                // Hidden explicitly because a recycled view may still show the link from an
                // earlier item.
                binding.readMoreText.visibility = View.GONE
            } else {
                // Show "read more" only once layout reveals the text is cut off
                binding.tafseerText.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removed first so the check runs once per bind; otherwise every later
                        // layout pass would rerun it and listeners would pile up on recycled
                        // views.
                        binding.tafseerText.viewTreeObserver.removeOnGlobalLayoutListener(this)

                        binding.readMoreText.visibility =
                            if (isTextEllipsized(binding.tafseerText)) View.VISIBLE else View.GONE
                    }
                })
            }
            with(binding.shareBtn) {
                click { onShareClick(item) }
            }
            with(binding.readMoreText) {
                // Sends the full tafseerText, not just the truncated portion on screen.
                click { onReadMoreClick(item.tafseerText) }
            }

            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemTafseerLanguageBindingVH {
        return ItemTafseerLanguageBindingVH(
            ItemTafseerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }
}
