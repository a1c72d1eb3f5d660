/*
 * Shows songs in a RecyclerView through BaseRecycler's items list and keeps the full set in
 * originalItems, so filter can narrow items and later restore them. One row can be marked as
 * playing by its index: setPlayingItem redraws only the old and new rows, while filter and
 * clearPlayingItem redraw the whole list. Each row shows English or other text depending on lang,
 * and a tap passes the song and its position to the click callback. Load data with addItemss
 * before filtering, because filter reads only originalItems.
 */
package com.jaltevik.athaan.ui.main.islamics

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.anasheed.Song
import com.jaltevik.athaan.databinding.ItemSongBinding
import com.jaltevik.athaan.uiutils.click

class IslamicsAdapter(
    val context: Context,
    val lang: String,
    private val click: (Song, Int) -> Unit
) : BaseRecycler<Song>() {
    /**
     * Index into the current, possibly filtered, items list rather than originalItems; null means
     * no row is highlighted.
     */
    private var currentPlayingIndex: Int? = null
    private val originalItems = mutableListOf<Song>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemVH {
        val binding = ItemSongBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemVH(binding)
    }

    fun setPlayingItem(index: Int?) {
        val previous = currentPlayingIndex
        currentPlayingIndex = index
        // Only notifies the old row when it differs from the new one. Calling setPlayingItem(3)
        // while 3 is already playing redraws row 3 once, not twice.
        previous?.takeIf { it != index }?.let(::notifyItemChanged)
        index?.let(::notifyItemChanged)
    }

    fun clearPlayingItem() {
        currentPlayingIndex = null
        notifyDataSetChanged()
    }

    /**
     * Fills both lists with the same songs, which discards any filter that was active.
     */
    fun addItemss(newItems: List<Song>) {
        originalItems.clear()
        originalItems.addAll(newItems)
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun filter(query: String?) {
        // A null or empty query brings back every loaded song.
        val filteredList = if (query.isNullOrEmpty()) {
            originalItems
        } else {
            // A song stays in the list if any of its name, singer or English-name fields contains
            // the query as a substring, ignoring case.
            originalItems.filter {
                it.name.contains(
                    query,
                    ignoreCase = true
                ) ||
                        it.en_singer.contains(
                            query,
                            ignoreCase = true
                        ) ||
                        it.ar_singer.contains(
                            query,
                            ignoreCase = true
                        ) ||
                        it.name.contains(
                            query,
                            ignoreCase = true
                        ) ||
                        it.en_name.contains(
                            query,
                            ignoreCase = true
                        )
            }
        }
        // Records the playing song before items is replaced, then finds it in the new list. If
        // index 5 held song S and S ends up at position 1, the highlight moves to 1. If S was
        // filtered out, indexOf returns -1 and the index becomes null.
        val playingSong = currentPlayingIndex?.let { items.getOrNull(it) }
        items.clear()
        items.addAll(filteredList)
        currentPlayingIndex = playingSong?.let { items.indexOf(it) }?.takeIf { it >= 0 }
        notifyDataSetChanged()
    }

    inner class ItemVH(
        private val binding: ItemSongBinding
    ) : BaseVH(binding.root) {
        override fun bind(position: Int) {
            val moben = items[position]

            // Only the exact value "en" picks the English fields; any other lang uses name and
            // ar_singer.
            if (lang == "en") {
                binding.songName.text = moben.en_name
                binding.songSinger.text = moben.en_singer
            } else {
                binding.songName.text = moben.name
                binding.songSinger.text = moben.ar_singer
            }
            // Both branches set the background because a recycled holder would otherwise keep the
            // colour of the row it showed before.
            if (currentPlayingIndex == position) {
                binding.mainLayout.setBackgroundColor(Color.TRANSPARENT) // clear previous
                binding.mainLayout.setBackgroundColor(context.getColor(R.color.playing_highlight_audio)) // set only for current
            } else {
                binding.mainLayout.setBackgroundColor(Color.TRANSPARENT)
            }
            // The callback gets the position that was current when this row was bound.
            binding.root.click {
                click.invoke(moben, position)
            }
            binding.executePendingBindings()
        }
    }

}
