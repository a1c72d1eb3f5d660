package com.jaltevik.athaan.ui.main.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.viewModels
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.athkar.MainTheker
import com.jaltevik.athaan.data.model.athkar.Theker
import com.jaltevik.athaan.data.model.QuranReader
import com.jaltevik.athaan.data.model.Track
import com.jaltevik.athaan.databinding.FragmentHomeBinding
import com.jaltevik.athaan.fcm.RadioPlayerReceiver
import com.jaltevik.athaan.ui.main.home.radio.RadioInstance
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import kotlinx.coroutines.Job

@AndroidEntryPoint
class HomeFragment : BaseHomeFragment<FragmentHomeBinding>() {

    private var prayersAdapter: PrayersAdapter? = null
    private var weekPrayersAdapter: WeekPrayersAdapter? = null
    private var dateToLoad = 0
    private var currentDatePrayerTimes = ArrayList<List<String>>()
    private var companyAdUrl: String? = ""
    private var prayerNames = emptyList<String>()

    override val layoutId: Int = R.layout.fragment_home
    override val bindingVariable: Int = 0
    override val viewModel: HomeViewModel
        get() = this.homeViewModel

    private val allowedDurations = listOf(0, 15, 30, 60, 90, 120, 150)

    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Index into allowedDurations, so it must stay within 0 until that list's size.
     */
    private var selectedDurationIndex = 0

    private var quranReaders = emptyList<QuranReader>()

    private var stopRadioJob: Job? = null

    // Keeps the radio controls in sync with actions sent from the player notification
    private val radioActionReceiver: BroadcastReceiver = object : RadioPlayerReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action

            Log.v("TAG", "onReceive: $action")

            // A null intent gives a null action, which matches no branch and is ignored.
            when (action) {
                "com.jaltevik.athaan.ACTION_PLAY_PAUSE" -> {
                    // The broadcast only signals a toggle, so the button shows the playing state
                    // read from the shared RadioInstance rather than anything in the intent.
                    updateUI(RadioInstance.getInstance().isPlaying)
                }

                "com.jaltevik.athaan.ACTION_NOTIFICATION_DELETE" -> {
                    pauseRadio()
                }

                "com.jaltevik.athaan.ACTION_STOP" -> {
                    pauseRadio()
                    // Unlike a notification delete, a stop also resets the button to the play
                    // icon. The safe call skips this when the view binding is gone.
                    binding?.playPauseRadio?.setImageResource(R.drawable.ic_radio_play)
                }
            }
        }
    }

    /**
     * The date is an ISO yyyy-MM-dd string fixed when the fragment is created. It does not change
     * at midnight.
     */
    private var selectedTrack = Track(
        date = LocalDate.now().toString(),
    )

    private var timerJob: Job? = null
    private var mainParcelizeTheker: MainTheker? = null

    private var randomParcelizeTheker: Theker? = null

    var bgLayouts = emptyList<LinearLayoutCompat>()
    var icons = emptyList<AppCompatImageView>()
    var texts = emptyList<AppCompatTextView>()
    var checkImages = emptyList<AppCompatImageView>()
    var todayTimes: List<String> = listOf()
}
