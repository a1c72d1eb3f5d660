/*
 * Lists AthanSound entries in a RecyclerView, showing each one's English or Arabic name and
 * marking one selected row and at most one playing row. addItems picks the starting selection from
 * the saved path, and bind paints each row from selectedPosition and currentlyPlayingPosition. Row
 * taps move the selection and report through click, while play taps toggle playback and report
 * through playPause. updatePlayingPosition lets the owner set or clear the playing row from
 * outside.
 */
package com.jaltevik.athaan.ui.main.prayernotificationssettings

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.athan.AthanSound
import com.jaltevik.athaan.databinding.ItemAthanSoundBinding
import com.jaltevik.athaan.uiutils.click

class SoundsAdapter(
    private val lang: String,
    private val context: Context,
    private val path: String,
    private val click: (AthanSound) -> Unit,
    private val playPause: (AthanSound) -> Unit,
) : BaseRecycler<AthanSound>() {

    /**
     * -1 means no row matches, and then every row is drawn unselected.
     */
    private var selectedPosition: Int = -1
    /**
     * null means no row shows the pause icon.
     */
    private var currentlyPlayingPosition: Int? = null

    override fun addItems(newItems: List<AthanSound>) {
        super.addItems(newItems)
        // indexOfFirst yields -1 when nothing matches, which triggers the fallbacks below. For
        // example, paths [Silent, athaan_makki_2] with an unknown saved path end at index 1.
        selectedPosition = newItems.indexOfFirst {
            // select the sound matching the saved path
            (it as AthanSound).path == path
        }

        if (selectedPosition == -1) {
            // saved path not found >> fall back to athaan_makki_2
            selectedPosition = newItems.indexOfFirst {
                (it as AthanSound).path == "athaan_makki_2"
            }

            if (selectedPosition == -1) {
                // athaan_makki_2 not found >> fall back to athaan_fajer_makka
                selectedPosition = newItems.indexOfFirst {
                    (it as AthanSound).path == "athaan_fajer_makka"
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemAthanSoundVH {
        val binding = ItemAthanSoundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemAthanSoundVH(binding)
    }

    inner class ItemAthanSoundVH(private val binding: ItemAthanSoundBinding) : BaseVH(binding.root) {

        override fun bind(position: Int) {

            val item = items[position] as AthanSound
            // Keeps RecyclerView from reusing this holder for another position.
            setIsRecyclable(false)

            binding.apply {
                // Any language code other than en shows the Arabic name.
                soundName.text = if (lang == "en") {
                    /** enSound **/
                    item.en_name
                } else {
                    /** arSound **/
                    item.ar_name
                }

                if (position == selectedPosition) {
                    checkBtn.setImageResource(R.drawable.ic_check)
                    val color = ContextCompat.getColor(context, R.color.alarms_purple)
                    checkBtn.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    soundName.setTextColor(context.getColor(R.color.alarms_purple))
                    // A selected Silent row tints its silent image instead of changing the play
                    // icon.
                    if (item.path == "Silent")
                        silentImg.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    else
                        playBtn.setImageResource(R.drawable.ic_play_selected_sound)
                } else {
                    checkBtn.setImageResource(0)
                    soundName.setTextColor(context.getColor(R.color.dark_color))
                    playBtn.setImageResource(R.drawable.ic_play_unselected_sound)
                }

                // This runs after the selection block, so it decides the final play icon: a
                // playing row shows pause even when it is selected.
                if (currentlyPlayingPosition != null && position == currentlyPlayingPosition!!) {
                    // Show pause icon for the currently playing item
                    binding.playBtn.setImageResource(R.drawable.ic_pause_sound)
                } else {
                    // Show play icon for the other items
                    if (position == selectedPosition)
                        binding.playBtn.setImageResource(R.drawable.ic_play_selected_sound)
                    else
                        binding.playBtn.setImageResource(R.drawable.ic_play_unselected_sound)
                }

                // Silent rows swap the play button for the silent image, so they cannot be played.
                playBtn.isVisible = item.path != "Silent"
                silentImg.isGone = item.path != "Silent"

                root.click {
                    // position is captured at bind time, and the full refresh redraws both the old
                    // and the new selected rows.
                    selectedPosition = position
                    click(item)
                    notifyDataSetChanged()
                }

                playBtn.click {
                    if (item.path != "Silent") {

                        // Kept so the previously playing row can be redrawn with a play icon. For
                        // example, with row 1 playing, a tap on row 3 sets 3 and redraws rows 1
                        // and 3.
                        val lastPlayingPosition = currentlyPlayingPosition

                        if (currentlyPlayingPosition != null && position == currentlyPlayingPosition) {
                            // Toggle pause if the same item is clicked
                            currentlyPlayingPosition = null
                            // playPause gets the same call on pause and on play; the adapter only
                            // tracks which row shows the pause icon.
                            playPause(item)
                        } else {
                            // Play the new item
                            currentlyPlayingPosition = position
                            playPause(item)
                        }
                        if (lastPlayingPosition != null) notifyItemChanged(lastPlayingPosition)
                        notifyItemChanged(position)
                    }

                }

                // Applies pending data binding changes now instead of on the next frame.
                binding.executePendingBindings()
            }
        }
    }

    fun updatePlayingPosition(newPosition: Int?) {
        // Passing null clears the pause icon from every row.
        currentlyPlayingPosition = newPosition
        notifyDataSetChanged() // Ensure UI updates
    }

}
