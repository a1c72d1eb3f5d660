/*
 * Shows one row per sura with its number, name, playing highlight and download controls, and
 * collapses rows whose item value is zero. Download progress comes back through the listener
 * passed to onDownload. It is posted to the main-thread handler and stored in
 * SuarManager.downloadStates under "key/NNN". A row rebound mid-download reads that map and polls
 * it with a repeating animator. setPlayingItem and clearPlayingItem track a single highlighted row
 * and redraw only the rows whose highlight changes.
 */
package com.jaltevik.athaan.koltin.mainquranaudio.suar

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.databinding.ItemTimingBinding
import com.jaltevik.athaan.koltin.mainquranaudio.suar.SuarManager.downloadStates
import com.jaltevik.athaan.koltin.mainquranaudio.suar.SuarManager.downloadedKeys
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.convertArabicNumeralsToEnglish

class TimingsAdapter(
  val context: Context,
  private val suraNames: Array<String>,
  val onClick: (Int, String) -> Unit,
  private val onDownload: (Int, ((Int) -> Unit)) -> Unit,
  val key: String,
  val onStopClick: (Int) -> Unit
) : BaseRecycler<Double>() {

  private val handler = Handler(Looper.getMainLooper())
  private var currentPlayingIndex: Int? = null
  /**
   * Latest progress runnable per position, so stopping a download can drop the pending update
   * before it is applied.
   */
  private val runnableMap = mutableMapOf<Int, Runnable>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuranReaderVH {
    val binding = ItemTimingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return QuranReaderVH(binding)
  }

  fun setPlayingItem(index: Int) {
    val prevIndex = currentPlayingIndex
    currentPlayingIndex = index

    // The old row is redrawn only when it differs, so the same index is not notified twice.
    if (prevIndex != null && prevIndex != index) {
      notifyItemChanged(prevIndex)
    }
    notifyItemChanged(index)
  }

  /**
   * Drops the highlight when the player is closed; the row that was playing is redrawn.
   */
  fun clearPlayingItem() {
    val prevIndex = currentPlayingIndex ?: return
    currentPlayingIndex = null
    notifyItemChanged(prevIndex)
  }

  fun getItemAt(index: Int) = items[index]
  inner class QuranReaderVH(private val binding: ItemTimingBinding) : BaseVH(binding.getRoot()) {

    init {
      // Holders are not reused for other positions, so their click handlers and animator stay tied
      // to the row they were bound to.
      this.setIsRecyclable(false)
    }

    /**
     * Set only when the row is bound with a stored progress of 0 to 99, and cancelled when the
     * download is stopped.
     */
    var valueAnimator: ValueAnimator? = null

    override fun bind(position: Int) {
      binding.apply {
        val currItem = items[position]
        // A zero item gives the row zero size and hides it, so it takes no space in the list.
        if (currItem.toInt() == 0) {
          binding.root.layoutParams = RecyclerView.LayoutParams(0, 0)
          binding.root.visibility = View.GONE
        } else {
          timingText.text = "${position + 1} - "
          suraNameText.text = suraNames[position]
          mainLayout.visibility = View.VISIBLE
          binding.root.visibility = View.VISIBLE
          binding.root.click {
            // Tapping the row that is already playing does nothing, and onClick receives the
            // 1-based sura number.
            if (currentPlayingIndex != position) {
              onClick(position + 1, suraNames[position])
            }
          }

          //region handling download
          val formattedNumber = String.format("%03d", position + 1)
          val convertedIndex = convertArabicNumeralsToEnglish(formattedNumber)

          // Finished files are tracked as "$key/NNN", so position 4 is looked up as "$key/005".
          if (downloadedKeys.contains("$key/$convertedIndex")) {
            download.visibility = View.GONE
          } else {
            download.visibility = View.VISIBLE
            stopDownload.visibility = View.GONE
            progressDownload.setProgress(0)
            download.click {

              // The 0 entry set here is what lets the listener's updates apply. Without a
              // connection no entry is created, so posted progress is ignored unless an entry
              // already exists.
              if (checkInternetConnection()) {
                binding.apply {
                  download.visibility = View.GONE
                  stopDownload.visibility = View.VISIBLE
                  downloadStates["$key/$convertedIndex"] = 0
                }
              }
              // Runs on each progress callback and hands the value to the main thread. At 100 the
              // row hides its stop button and records the key as downloaded.
              val progressListener: (Int) -> Unit = { progress ->

                val runnable = Runnable {
                  if (downloadStates["$key/$convertedIndex"] != null) {
                    binding.progressDownload.setProgress(progress)
                    downloadStates["$key/$convertedIndex"] = progress
                    if (progress == 100) {
                      binding.stopDownload.visibility = View.GONE
                      downloadedKeys.add("$key/$convertedIndex")
                    }
                  }
                }
                handler.post(runnable)
                runnableMap[position] = runnable
              }

              onDownload.invoke(position, progressListener)
            }

            // Stopping removes the pending runnable and the map entry, so later callbacks and the
            // animator find no state and stop updating this row.
            stopDownload.click {
              runnableMap[position]?.let { runnable ->
                handler.removeCallbacks(runnable)
                runnableMap.remove(position)
              }

              download.visibility = View.VISIBLE
              binding.stopDownload.visibility = View.GONE
              downloadStates.remove("$key/$convertedIndex")
              onStopClick.invoke(position)
              valueAnimator?.cancel()
            }

            // A stored 40 shows the stop button at 40% and starts polling. 100 marks the file as
            // finished, and with no entry the download button stays visible.
            when (val downloadState = downloadStates["$key/$convertedIndex"]) {
              in 0..99 -> {
                download.visibility = View.GONE
                stopDownload.visibility = View.VISIBLE
                progressDownload.setProgress(downloadState!!)
                // A rebound row mirrors the stored progress on each animation step until it
                // reaches 100 or the download is stopped.
                valueAnimator = ValueAnimator.ofInt(downloadState!!, 100).apply {
                  this.duration = 2000
                  repeatCount = ValueAnimator.INFINITE
                  addUpdateListener {
                    // The animator's own value is ignored and only the stored map value is drawn.
                    val progress = downloadStates["$key/$convertedIndex"]
                    if (progress == null) {
                      it.cancel()
                      return@addUpdateListener
                    }
                    if (progress == 100) {
                      binding.stopDownload.visibility = View.GONE
                      it.cancel()
                    }
                    binding.progressDownload.setProgress(progress)
                  }
                  start()
                }
              }

              100 -> {
                binding.download.visibility = View.GONE
                binding.stopDownload.visibility = View.GONE
                downloadedKeys.add("$key/$convertedIndex")
              }
            }

          }
          //endregion

          if (currentPlayingIndex == null || position != currentPlayingIndex) {
            // Only the playing row gets the highlight, and every other bound row is set back to
            // white.
            binding.mainLayout.setBackgroundColor(context.resources.getColor(R.color.white))
          } else {
            binding.mainLayout.setBackgroundColor(Color.parseColor("#b6def1"))
          }
          executePendingBindings()
        }
      }
    }
  }

  /**
   * Uses the active network's connected flag, and having no active network counts as offline.
   */
  internal fun checkInternetConnection(): Boolean {
    val connectivityManager =
      context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnected
  }
}
