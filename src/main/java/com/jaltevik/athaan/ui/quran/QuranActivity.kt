package com.jaltevik.athaan.ui.quran

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.media3.exoplayer.ExoPlayer
import androidx.viewpager2.widget.ViewPager2
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.PageQuranReader
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.data.model.quran.Werd
import com.jaltevik.athaan.databinding.ActivityQuranBinding
import com.jaltevik.athaan.fcm.AthanService
import com.jaltevik.athaan.ui.FrontAthan
import com.jaltevik.athaan.ui.quran.utils.TutorialSteps
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.MainScope

@AndroidEntryPoint
class QuranActivity :
    BaseActivity<ActivityQuranBinding, QuranViewModel>() {

    override val layoutId: Int = R.layout.activity_quran
    override var bindingVariable: Int = 0

    private val quranViewModel: QuranViewModel by viewModels()
    override val viewModel: QuranViewModel
        get() = quranViewModel

    private val mainScope = MainScope()

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, QuranActivity::class.java)
        }
    }

    private var exoPlayer: ExoPlayer? = null

    var readers: List<PageQuranReader> = emptyList()
    var readLink: String = ""
    private var page: Int = 1
    private var selectedVerses: List<Verse> = emptyList()
    private var currentPlayIndex = 0
    private var min = -1
    private var max = -1
    var isFromKhetmeh = false
    var khetmehPageNum = -1
    var werd: Werd? = null
    private var currentVerse: Verse? = null
    var repeatRangeTimes = 1
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    lateinit var adapter: SurahPagerAdapter
    private var tutorialSteps: List<TutorialSteps>? = null
    private var currentStep = 0

    /**
     * Fills the top notification with the given title and description and makes the container
     * visible.
     */
    fun showTopNotification(title: String, description: String) {
        // Any earlier notification is dropped first, so repeated calls show only the newest one.
        binding.topNotificationContainer.removeAllViews()

        Log.v("psdsolkdxda", "showTopNotification: $title")

        val notificationView = LayoutInflater.from(this)
            .inflate(R.layout.view_top_notification, binding.topNotificationContainer, false)

        val tvTitle = notificationView.findViewById<AppCompatTextView>(R.id.tvTitle)
        val tvDescription = notificationView.findViewById<AppCompatTextView>(R.id.tvDescription)
        val btnClose = notificationView.findViewById<AppCompatImageView>(R.id.btnClose)

        tvTitle.text = title
        tvDescription.text = description

        // Closing the notification also stops and releases the athan playback
        btnClose.setOnClickListener {
            AthanService.mediaPlayer?.stop()
            AthanService.mediaPlayer?.release()
            // Cleared after release so later callers that use the safe-call see no player instead
            // of reaching a released one.
            AthanService.mediaPlayer = null

            // Hiding leaves the child in place, and the next call clears it.
            binding.topNotificationContainer.visibility = View.GONE
            FrontAthan.showAthan.value = Pair("", "")
        }

        binding.topNotificationContainer.addView(notificationView)
        binding.topNotificationContainer.visibility = View.VISIBLE
    }
}
