/*
 * Binds DuaaAzkar items into rows that show either plain text or Quran verses, chosen by the
 * adapter's fixed type. Verses are joined into one spannable, and each verse is styled with a font
 * picked by its page. Clicks on the info, actions and play buttons are passed to the constructor
 * callbacks. One adapter-wide field records which row's audio is playing, and every bind reads it
 * to choose that row's play or pause icon.
 */
package com.jaltevik.athaan.ui.main.athkar.duaa.details

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.athkar.DuaaAzkar
import com.jaltevik.athaan.databinding.ItemDuaasBinding
import com.jaltevik.athaan.ui.quran.utils.Fonts
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.isNetworkAvailable

class DuaasAdapter(  val context: Context,
                     val type: String,
                     val onClickInfo: (String) -> Unit,
                     val onClickActions: (content: DuaaAzkar, position: Int) -> Unit,
                     val onClickPlayPause: (content: DuaaAzkar, position: Int, onError: () -> Unit) -> Unit,
                     val noInternet: () -> Unit
                     ): BaseRecycler<DuaaAzkar>() {

    /**
     * Adapter position of the playing row, or -1 when none. Only the play button's click handler
     * changes it.
     */
    private var currentPlayingPosition: Int = -1

    inner class AthkarViewHolder(private val binding: ItemDuaasBinding) : BaseVH(binding.root) {
        override fun bind(position: Int) {
            // items is inherited from BaseRecycler.
            val data = items[position]
            binding?.let { bind ->
                bind.btnPlayPause.visibility = if (data.audio.isNullOrEmpty()) View.GONE else View.VISIBLE
                // totalOrder must be non-null here or the !! throws. A value of 0 or less hides
                // the counter.
                bind.orderNum.visibility =
                    if (data.totalOrder!! > 0) View.VISIBLE else View.GONE
                if(data.source.isNullOrEmpty()){
                    bind.fdlText.visibility = View.GONE
                    bind.viewLine.visibility = View.GONE
                } else {
                    bind.fdlText.visibility = View.VISIBLE
                    bind.viewLine.visibility = View.VISIBLE
                }
                // type never changes for an adapter, so every row takes the same one of these
                // three branches. Only the last sets line spacing and the Quran views.
                if(type == "passedAway"){
                    binding.thekerText.text = data.hadeth
                    binding.infoLayout.visibility = if(data.sum.isNullOrEmpty()) View.GONE else View.VISIBLE
                } else if (type == "selectedDuaa") {
                    binding.thekerText.text = data.content
                    binding.infoLayout.visibility = if(data.sum.isNullOrEmpty()) View.GONE else View.VISIBLE
                } else {
                    // Set different line spacing
                    val spacingMultiplier: Float = 1.3f // 1.0 means no multiplier
                    // For example, at a density of 2.0 this adds 12px between lines, on top of the
                    // 1.3 multiplier.
                    val additionalPadding = 6 * binding.thekerText.resources.displayMetrics.density // 6dp converted to px
                    binding.thekerText.setLineSpacing(additionalPadding, spacingMultiplier)
                    binding.infoLayout.visibility = View.GONE
                    binding.thekerText.text = data.content
                    // ar_quran holds groups of verses. Every verse of every group is appended to
                    // one spannable with no separator.
                    if(data.ar_quran.isNotEmpty()) {
                        var containSurah = false
                        val spannable = SpannableStringBuilder()

                        try {
                            // The font lookup gets a context created for the app's package. If
                            // creating it throws, no verse is appended, and the Quran view shows
                            // an empty spannable.
                            val context = context.createPackageContext("com.jaltevik.athaan", 0)
                            data.ar_quran.forEach { array ->
                                array.forEach { q ->
                                    if (q.aya == 1) containSurah = true

                                    val verseText = q.text
                                    val start = spannable.length
                                    spannable.append(verseText)

                                    // Set the QCF font for this specific verse
                                    try {
                                        // The font file follows the verse's page: page 5 loads
                                        // qcf2005.ttf, and a null page falls back to 1, giving
                                        // qcf2001.ttf. A failure here only leaves this verse
                                        // unstyled, since its text is already appended.
                                        val typeface = Fonts.getFontTypefaceByName(context,"qcf" + ((q.page ?: 1) + 2000) + ".ttf")
                                        val span = typeface?.let { CustomTypefaceSpan(it) }
                                        spannable.setSpan(span , start, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    } catch (e: Exception) {
                                        Log.v("FontError", "Error loading typeface: ${e.message}")
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Log.v("ContextError", "Error creating package context: ${e.message}")
                        }
                        // Set the spannable content into your TextView
                        binding.quranText.text = spannable
                        binding.quranText.visibility = View.VISIBLE
                        binding.thekerText.visibility = View.GONE
                        // The header shows the basmala only when a surah start was found, also on
                        // a row view that showed it for an earlier row.
                        binding.versesHeader.text = if (containSurah) "321" else ""
                        binding.versesHeader.typeface = ResourcesCompat.getFont(context, R.font.qcf_bsml)
                        binding.versesHeader.visibility = View.VISIBLE
                    } else {
                        binding.quranText.visibility = View.GONE
                        binding.thekerText.visibility = View.VISIBLE
                        binding.versesHeader.visibility = View.GONE
                    }
                }

                // The info text is sum joined by a space to the same field the row shows: hadeth
                // for passedAway, content otherwise.
                bind.infoLayout.click {
                    if(type == "passedAway"){
                        onClickInfo(data.sum + " " + data.hadeth)
                    }
                    else
                        onClickInfo(data.sum + " " + data.content)
                }

                bind.actions.click {
                    onClickActions(data , position)
                }

                // Icons are recomputed from currentPlayingPosition on each bind, which is why the
                // click handler rebinds every row.
                binding.btnPlayPause.setImageResource(
                    if (position == currentPlayingPosition) R.drawable.ic_pause_theker else R.drawable.ic_play_theker
                )
                binding.btnPlayPause.click {
                    // Without a network connection the playing state is left unchanged, and only
                    // noInternet is called.
                    if(isNetworkAvailable(context)) {
                        if (position == currentPlayingPosition) {
                            // Tapping the playing row passes -1 as the position and clears the
                            // state. Its error callback only resets this row's icon.
                            onClickPlayPause(data, -1) {
                                binding.btnPlayPause.setImageResource(R.drawable.ic_play_theker)
                            }
                            currentPlayingPosition = -1
                        } else {
                            // The error callback clears the state only if this row is still the
                            // playing one. For example, if row 2 fails after row 5 was tapped,
                            // currentPlayingPosition stays 5.
                            onClickPlayPause(data, position) {
                                if (currentPlayingPosition == position) currentPlayingPosition = -1
                                binding.btnPlayPause.setImageResource(R.drawable.ic_play_theker)
                            }
                            currentPlayingPosition = position
                        }
                        // Rebinding all rows moves the pause icon. With row 2 playing, tapping row
                        // 5 sets the position to 5, and row 2 rebinds with the play icon.
                        notifyDataSetChanged()
                    }else{
                        noInternet()
                    }
                }

                bind.orderNum.text = data.totalOrder.toString()
                bind.fdlText.text = data.source
                // Applies pending data-binding changes at once, so the row holds its final content
                // before layout.
                bind.executePendingBindings()
            }
        }
    }

    /**
     * The view is inflated without attaching it to parent, because RecyclerView attaches item
     * views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AthkarViewHolder {
        val binding= ItemDuaasBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AthkarViewHolder(binding)
    }

}
