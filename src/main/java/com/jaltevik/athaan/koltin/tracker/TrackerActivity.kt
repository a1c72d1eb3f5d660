/*
 * Shows a month calendar where the user, for a chosen day, ticks five prayer checkboxes, marks
 * fasting yes or no and writes a note, saving each change through TrackerViewModel. onCreate fixes
 * today's date and the selected day, then initView builds the grid, asks the view model for all
 * tracks, merges them into the grid cells, loads the selected day's track and wires the inputs.
 * Tapping a cell, stepping a month or switching the prayer/fasting tab moves selectedDate and
 * re-runs that path. The listeners edit the shared selectedTrack in place and persist it, while
 * isBindingTrack stops them from saving while the checkboxes are being filled from storage.
 */
package com.jaltevik.athaan.koltin.tracker

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.data.model.CalendarItem
import com.jaltevik.athaan.data.model.Track
import com.jaltevik.athaan.databinding.ActivityTrackerBinding
import com.jaltevik.athaan.main.MainActivity
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.utils.Utilities
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TrackerActivity : Hilt_TrackerActivity<ActivityTrackerBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_tracker
    override val bindingVariable: Int
        get() = 0
    /**
     * Scoped to this activity through Hilt, so the same instance serves every initView call.
     */
    override val viewModel : TrackerViewModel by viewModels()
    /**
     * The day whose track is edited; month navigation shifts it, so it also decides which month
     * the grid shows.
     */
    internal lateinit var selectedDate: LocalDate
    lateinit var todayDate : LocalDate
    /**
     * Passed to each new CalendarAdapter, so a tab switch only shows up after initView rebuilds
     * the grid.
     */
    var isFastingView = false
    /**
     * Replaced on every setMonthView; updateCalendarItems and highlightSelectedDate notify
     * whichever instance is current.
     */
    lateinit var calendarAdapter: CalendarAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedDate = LocalDate.now()
        // LocalDate.toString gives the ISO form, for example 2024-03-05.
        binding.date.text = (selectedDate.toString())
        todayDate = LocalDate.now()
        // Today's rule holds from the start, not only once the stored track has been read
        updateCheckboxStates(selectedTrack)
        initClicks()
        initView()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Goes back to MainActivity explicitly, the same as the back button in initClicks.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * One entry per grid cell, blank padding cells included, whose dayOfMonth and localDate are
     * empty strings.
     */
    var calendarItems = ArrayList<CalendarItem>()
    var tracks = ArrayList<Track>()

    /**
     * Runs on create, on each month step and on each tab switch. setMonthView has to run first,
     * because the flow handler writes into calendarItems and notifies the adapter created there.
     */
    internal fun initView() {
        setMonthView()
        viewModel.loadAllTracks()
        viewModel.allTracks.collectFlow {
            // An empty list is skipped, so the cells keep the blank state setMonthView gave them.
            if(it.isNotEmpty())
                updateCalendarItems(it)
        }
        // The track loads asynchronously while the listeners below are attached at once; the
        // isBindingTrack guard keeps the later fill from saving.
        updateSelectedTrack()
        setupCheckboxListeners()
    }

    /**
     * Starts as today with fasting unset and no prayers ticked; updateSelectedTrack replaces it
     * with the stored or a fresh track, and the listeners mutate it in place.
     */
    private var selectedTrack: Track = Track(
        date = LocalDate.now().toString(),
        fasting = null,
        fajr = false,
        duhur = false,
        asr = false,
        maghreb = false,
        isha = false
    )

    // True while the checkboxes are filled from the selected track, so their listeners save nothing
    private var isBindingTrack = false

    private fun updateTrack() {
        if (isBindingTrack) return
        // Persist the selected track
        viewModel.insertOrUpdateTrack(selectedTrack)
    }

    /**
     * Called by CalendarAdapter when a cell is tapped; the cell's localDate must be an ISO date
     * for LocalDate.parse.
     */
    private fun initEventsAdapter(calendarItem: CalendarItem) {
        selectedDate = LocalDate.parse(calendarItem.localDate)
        binding.date.text = (selectedDate.toString())
        updateSelectedTrack()
    }

    /**
     * The view model answers through a callback. Setting isChecked fires OnCheckedChangeListener,
     * so without the flag each programmatic fill would write the loaded values straight back.
     */
    private fun updateSelectedTrack() {
        viewModel.getTrackByDate(selectedDate.toString()){
            // A day without a stored track gets a new Track for that date, with Track's defaults
            // for the other fields.
            selectedTrack = it ?: Track(date = selectedDate.toString())
            isBindingTrack = true
            updateCheckboxStates(selectedTrack)
            isBindingTrack = false
            highlightSelectedDate()
            if (selectedDate == todayDate)
                binding.fastingQuesText.text = getString(R.string.fasting_today_question)
            else
                binding.fastingQuesText.text =  getString(R.string.fasting_question)
        }
    }

    /**
     * Every checkbox is enabled first, so rules left over from a previously selected day never
     * carry over.
     */
    private fun updateCheckboxStates(track: Track?) {
        // Enable all checkboxes first
        binding.fajrCheckbox.isEnabled = true
        binding.duhurCheckbox.isEnabled = true
        binding.asrCheckbox.isEnabled = true
        binding.maghrebCheckbox.isEnabled = true
        binding.ishaCheckbox.isEnabled = true
        binding.fastingLayout.isEnabled = true
        if (track == null) {
            // Track does not exist, reset all checkboxes
            binding.fajrCheckbox.isChecked = false
            binding.duhurCheckbox.isChecked = false
            binding.asrCheckbox.isChecked = false
            binding.maghrebCheckbox.isChecked = false
            binding.ishaCheckbox.isChecked = false
            binding.notesEt.setText("")
        } else {
            // Update checkbox states based on the selected Track
            binding.fajrCheckbox.isChecked = track.fajr
            binding.duhurCheckbox.isChecked = track.duhur
            binding.asrCheckbox.isChecked = track.asr
            binding.maghrebCheckbox.isChecked = track.maghreb
            binding.ishaCheckbox.isChecked = track.isha
            binding.notesEt.setText(track.notes)
            // For today, only prayers up to the current prayer code can be ticked
            if (selectedTrack.date == LocalDate.now().toString()) {
                // Each code from 1021 to 1025 enables one more checkbox, in the order fajr, duhur,
                // asr, maghreb. For example 1023 leaves fajr and duhur enabled and disables the
                // other three. Isha stays disabled for all five codes, and any other code leaves
                // every box enabled.
                when(Utilities.actualPrayerCode){
                    1021 -> {
                        binding.fajrCheckbox.isEnabled = false
                        binding.duhurCheckbox.isEnabled = false
                        binding.asrCheckbox.isEnabled = false
                        binding.maghrebCheckbox.isEnabled = false
                        binding.ishaCheckbox.isEnabled = false
                    }
                    1022 -> {
                        binding.fajrCheckbox.isEnabled = true
                        binding.duhurCheckbox.isEnabled = false
                        binding.asrCheckbox.isEnabled = false
                        binding.maghrebCheckbox.isEnabled = false
                        binding.ishaCheckbox.isEnabled = false
                    }
                    1023 -> {
                        binding.fajrCheckbox.isEnabled = true
                        binding.duhurCheckbox.isEnabled = true
                        binding.asrCheckbox.isEnabled = false
                        binding.maghrebCheckbox.isEnabled = false
                        binding.ishaCheckbox.isEnabled = false
                    }
                    1024 -> {
                        binding.fajrCheckbox.isEnabled = true
                        binding.duhurCheckbox.isEnabled = true
                        binding.asrCheckbox.isEnabled = true
                        binding.maghrebCheckbox.isEnabled = false
                        binding.ishaCheckbox.isEnabled = false
                    }
                    1025 -> {
                        binding.fajrCheckbox.isEnabled = true
                        binding.duhurCheckbox.isEnabled = true
                        binding.asrCheckbox.isEnabled = true
                        binding.maghrebCheckbox.isEnabled = true
                        binding.ishaCheckbox.isEnabled = false
                    }
                }
            } else if (selectedDate.isAfter(LocalDate.now())) {
                // Disable checkboxes for future dates
                binding.fajrCheckbox.isEnabled = false
                binding.duhurCheckbox.isEnabled = false
                binding.asrCheckbox.isEnabled = false
                binding.maghrebCheckbox.isEnabled = false
                binding.ishaCheckbox.isEnabled = false
                binding.fastingLayout.isEnabled = false
            }
            // Fasting is three-state: true highlights yes, false highlights no in red, and null
            // clears both.
            if (track.fasting != null) {
                if (track.fasting == true) {
                    binding.yes.setBackgroundResource(R.drawable.rounded_corner)
                    binding.no.setBackgroundResource(0)
                } else {
                    binding.no.setBackgroundResource(R.drawable.rounder_corners_red)
                    binding.yes.setBackgroundResource(0)
                }
            } else {
                binding.no.setBackgroundResource(0)
                binding.yes.setBackgroundResource(0)
            }
        }
    }

    /**
     * Each cell is matched to a track by comparing ISO date strings. Cells with no match, blank
     * cells among them, are reset to unticked, unknown fasting and an empty note.
     */
    private fun updateCalendarItems(tracks: List<Track>) {
        // Update calendar items with the tracked data
        for ((index, calendarItem) in calendarItems.withIndex()) {
            val track = tracks.find { it.date == calendarItem.localDate}
            calendarItem.fajr = track?.fajr ?: false
            calendarItem.duhur = track?.duhur ?: false
            calendarItem.asr = track?.asr ?: false
            calendarItem.maghreb = track?.maghreb ?: false
            calendarItem.isha = track?.isha ?: false
            calendarItem.fasting = track?.fasting
            calendarItem.notes = track?.notes ?: ""
            // Notify adapter about the change
            calendarAdapter.notifyItemChanged(index)
        }
    }

    private fun initClicks() {
        click(binding.backBtn){
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
        // The button is disabled for one second to throttle repeated taps; lifecycleScope cancels
        // the delay if the activity is destroyed.
        binding.nextMonth.setOnClickListener {
            lifecycleScope.launch {
                binding.nextMonth.isEnabled = false
                // plusMonths clamps the day, so 2024-01-31 becomes 2024-02-29, and that day's
                // track is then loaded by initView.
                selectedDate = selectedDate.plusMonths(1)
                binding.date.text = selectedDate.toString()
                initView()
                delay(1000L)
                binding.nextMonth.isEnabled = true
            }
        }
        binding.previousMonth.setOnClickListener {
            lifecycleScope.launch {
                binding.previousMonth.isEnabled = false
                selectedDate = selectedDate.minusMonths(1)
                binding.date.text = selectedDate.toString()
                initView()
                delay(1000L)
                binding.previousMonth.isEnabled = true
            }
        }
        // Switching tabs swaps the visible layout and rebuilds the grid, so the new adapter gets
        // the updated isFastingView.
        click(binding.fasting){
            isFastingView = true
            binding.fastingLayout.visibility = View.VISIBLE
            binding.prayLayout.visibility = View.GONE
            binding.fasting.setBackgroundResource(R.drawable.bg_tab_selcted)
            binding.pray.setBackgroundResource(0)
            initView()
        }
        click(binding.pray) {
            isFastingView = false
            binding.fastingLayout.visibility = View.GONE
            binding.prayLayout.visibility = View.VISIBLE
            binding.pray.setBackgroundResource(R.drawable.bg_tab_selcted)
            binding.fasting.setBackgroundResource(0)
            initView()
        }
    }


    /**
     * The title uses the pattern "MMMM yyyy", so March 2024 is shown as the month name followed by
     * the year.
     */
    private fun setMonthView() {
        val monthYearFromDate: String = formattedDateFromDate(selectedDate, "MMMM yyyy")
        binding.monthTitle.text = monthYearFromDate
        val daysInMonth: ArrayList<String> = daysInMonthArray(selectedDate)
        calendarItems.clear()
        for (i in daysInMonth){
            // Only today's cell is flagged, and only while today's month and year are on screen;
            // highlightSelectedDate moves the flag once the selected track has loaded.
            val isSelected = i == todayDate.dayOfMonth.toString() && todayDate.monthValue == selectedDate.monthValue && todayDate.year == selectedDate.year
            val findDateOnTheList =  tracks.firstOrNull() { LocalDate.parse(it.date).dayOfMonth.toString() == i }
            val isAvailable =  findDateOnTheList != null && (selectedDate.monthValue == LocalDate.parse(findDateOnTheList.date).monthValue)
            // Blank cells keep an empty date. A day cell reuses the stored date of a matching
            // track, otherwise it builds the ISO date from selectedDate and the day number.
            val date = if(i.isNotEmpty()) if (isAvailable) findDateOnTheList!!.date else selectedDate.withDayOfMonth(i.toInt()).toString()
                            else ""
            // The same isSelected value goes in both the third and the last argument.
            val calendarItem = CalendarItem(i, date, isSelected, null, false, false, false, false, false, isSelected)
            calendarItems.add(calendarItem)
        }
        // Check if the RecyclerView's item animator is a SimpleItemAnimator and disable the change animation
        binding.calendarRecycler.itemAnimator?.let {
            if (it is SimpleItemAnimator) {
                // Without change animations, the many notifyItemChanged calls redraw cells in
                // place instead of cross-fading them.
                it.supportsChangeAnimations = false
            }
        }
        binding.calendarRecycler.itemAnimator?.changeDuration = 0
        // Seven columns, one row per week.
        binding.calendarRecycler.layoutManager = GridLayoutManager(this, 7)
        calendarAdapter = CalendarAdapter(isFastingView, todayDate) {
            initEventsAdapter(it)
        }
        binding.calendarRecycler.adapter = calendarAdapter
        calendarAdapter.submitList(calendarItems)
    }

    /**
     * The length comes from date but the first weekday from selectedDate, and the only call passes
     * selectedDate. The ISO weekday runs from 1 for Monday to 7 for Sunday, so day 1 sits in the
     * column after that many blanks and the first column is Sunday.
     */
    private fun daysInMonthArray(date: LocalDate): java.util.ArrayList<String> {
        val daysInMonthArray = java.util.ArrayList<String>()
        val yearMonth = YearMonth.from(date)
        val daysInMonth = yearMonth.lengthOfMonth()
        val firstOfMonth: LocalDate = selectedDate.withDayOfMonth(1)
        val dayOfWeek: Int = firstOfMonth.dayOfWeek.value
        // Blank cells pad the grid before the first day of the month
        for (i in 1..42) {
            // For example, a 31-day month starting on Wednesday (3) gets blanks at cells 1 to 3
            // and days 1 to 31 at cells 4 to 34. Trailing blanks are added only up to cell 30, so
            // that month ends with 34 entries.
            if (i > dayOfWeek && i <= daysInMonth + dayOfWeek) {
                daysInMonthArray.add((i - dayOfWeek).toString())
            } else {
                if (i <= 30){
                    daysInMonthArray.add("")
                }
            }
        }
        // A month starting on Sunday would open with a full row of blanks, which is removed. A
        // 30-day month gets 7 blanks and 30 days, and 30 entries remain after the removal.
        if (dayOfWeek == 7){
            repeat(7) {
                daysInMonthArray.removeAt(0)
            }
        }
        return daysInMonthArray
    }

    private fun formattedDateFromDate(date: LocalDate, pattern: String): String {
        val formatter = DateTimeFormatter.ofPattern(pattern)
        return date.format(formatter)
    }
    private fun setupCheckboxListeners() {
        // Each prayer box writes its own field and persists the whole track, unless isBindingTrack
        // is set.
        binding.fajrCheckbox.setOnCheckedChangeListener { _, isChecked ->
            selectedTrack.fajr = isChecked
            updateTrack()
        }
        binding.duhurCheckbox.setOnCheckedChangeListener { _, isChecked ->
            selectedTrack.duhur = isChecked
            updateTrack()
        }
        binding.asrCheckbox.setOnCheckedChangeListener { _, isChecked ->
            selectedTrack.asr = isChecked
            updateTrack()
        }
        binding.maghrebCheckbox.setOnCheckedChangeListener { _, isChecked ->
            selectedTrack.maghreb = isChecked
            updateTrack()
        }
        binding.ishaCheckbox.setOnCheckedChangeListener { _, isChecked ->
            selectedTrack.isha = isChecked
            updateTrack()
        }
        click(binding.yes){
            // Tapping the option already chosen clears fasting back to null; tapping the other
            // sets it. For example, when fasting is false, tapping yes sets it to true and moves
            // the highlight to yes.
            if(selectedTrack.fasting == true){
                selectedTrack.fasting =  null
                binding.yes.setBackgroundResource(0)
                binding.no.setBackgroundResource(0)
            }else{
                selectedTrack.fasting = true
                binding.yes.setBackgroundResource(R.drawable.rounded_corner)
                binding.no.setBackgroundResource(0)
            }
            updateTrack()
        }
        click(binding.no){
            if(selectedTrack.fasting == false){
                selectedTrack.fasting =  null
                binding.no.setBackgroundResource(0)
                binding.yes.setBackgroundResource(0)
            }else{
                selectedTrack.fasting = false
                binding.no.setBackgroundResource(R.drawable.rounder_corners_red)
                binding.yes.setBackgroundResource(0)
            }
            updateTrack()
        }
        // Notes are saved only on the Done action or an Enter key-down, so typed text that never
        // triggers either is not persisted.
        binding.notesEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event?.keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN)) {
                selectedTrack.notes =  binding.notesEt.text.toString()
                updateTrack()
                // Hide the keyboard
                val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
                // Returning true consumes the action, so the editor does nothing further with it.
                true
            } else {
                false
            }
        }
    }
    /**
     * Compares ISO date strings and notifies only the cells whose flag changed, usually the old
     * and the new selection. Blank cells never match.
     */
    private fun highlightSelectedDate() {
        for (i in 0 until calendarItems.size) {
            val calendarItem = calendarItems[i]
            val isSelectedOld = calendarItem.isSelected
            calendarItem.isSelected = calendarItem.localDate == selectedDate.toString()
            if(calendarItem.isSelected != isSelectedOld){
                calendarAdapter.notifyItemChanged(i)
            }
        }
    }

}
