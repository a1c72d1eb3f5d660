/*
 * Shows a monthly calendar grid in which the user marks each of five daily prayers, a yes or no
 * fasting answer and a note for one selected day, and saves every change through TrackerViewModel.
 * initView rebuilds the grid for the month of selectedDate, asks the view model for all stored
 * tracks, merges them into the grid cells, then loads the selected day's track. Tapping a cell or
 * a month arrow changes selectedDate and reloads. The toggles edit selectedTrack in place and
 * updateTrack saves it, after which the day is reloaded from storage. selectedDate, selectedTrack,
 * calendarItems and isFastingView are shared by all of these steps, and the view lists must be
 * filled before any prayer tile is styled.
 */
package com.jaltevik.athaan.ui.main.tracker

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.CalendarItem
import com.jaltevik.athaan.data.model.Track
import com.jaltevik.athaan.databinding.FragmentTrackerBinding
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TrackerFragment : Hilt_TrackerFragment<FragmentTrackerBinding>() {

    /**
     * Scoped to this fragment, so the same instance survives tab and month changes.
     */
    private val trackerViewModel: TrackerViewModel by viewModels()
    /**
     * A new adapter is created by every setMonthView call, and updateCalendarItems and
     * highlightSelectedDate notify it, so they need setMonthView to have run first.
     */
    lateinit var calendarAdapter: CalendarAdapter
    /**
     * One entry per grid cell. Padding cells have day and localDate set to "". The same list is
     * cleared, refilled and mutated in place, then handed to the adapter.
     */
    var calendarItems = ArrayList<CalendarItem>()
    /**
     * setMonthView matches grid days against this list by day of month. The collected flow passes
     * its own list to updateCalendarItems instead.
     */
    var tracks = ArrayList<Track>()
    /**
     * Drives both the grid's month and the day whose track is edited. The month arrows shift it by
     * one month and keep the day of month where it exists.
     */
    internal lateinit var selectedDate: LocalDate
    lateinit var todayDate: LocalDate
    /**
     * A placeholder for today until the first getTrackByDate callback replaces it. The prayer,
     * fasting and notes handlers mutate whichever instance is current.
     */
    private var selectedTrack = Track(0, LocalDate.now().toString(), null, fajr = false, duhur = false, asr = false, maghreb = false, isha = false)
    /**
     * Chooses the question text in updateSelectedTrack and is passed to each new CalendarAdapter.
     */
    var isFastingView = false
    /**
     * The last tapped cell. It is null until a day is tapped, and updateTrack reloads the day only
     * when it is set.
     */
    var calendarItem: CalendarItem? = null
    override val layoutId = R.layout.fragment_tracker
    override val bindingVariable: Int
        get() = 0
    override val viewModel: TrackerViewModel
        get() = trackerViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_tracker", null)
        // Views of the five prayers, in prayer order
        with(binding) {
            // Each list holds the five prayers in the same order, so index 0 to 4 addresses the
            // same prayer in all four lists used by the setPrayer helpers.
            bgLayouts = listOf(fajrLayout, duhurLayout, asrLayout, maghribLayout, ishaLayout)
            icons = listOf(fajrIcon, duhurIcon, asrIcon, maghribIcon, ishaIcon)
            texts = listOf(fajrText, duhurText, asrText, maghribText, ishaText)
            checkImages = listOf(fajirCheckImg, duhurCheckImg, asrCheckImg, maghribCheckImg, ishaCheckImg)
        }
        // selectedDate must be set before setDateFormat, and todayDate before initView, because
        // setMonthView and updateSelectedTrack read both lateinit fields.
        selectedDate = LocalDate.now() // Initialize with today's date
        setDateFormat(selectedDate)
        todayDate = LocalDate.now() // Today's date

        initClicks()
        initView()

        // Makes the keyboard send IME_ACTION_DONE, which the notes listener in
        // setupCheckboxListeners treats as save.
        binding.notesEt.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.notesEt.setImeActionLabel(getString(R.string.save), EditorInfo.IME_ACTION_DONE)
    }

    /**
     * With language "en", a date with day 5 and month 3 shows as 05-03 followed by the year. Any
     * other language shows the ISO form: year, then 03, then 05.
     */
    fun setDateFormat(selectedDate: LocalDate) {
        if (trackerViewModel.language == "en") {
            val dateFormat = java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")
            binding.date.text = selectedDate.format(dateFormat)
        } else {
            binding.date.text = selectedDate.toString()
        }
    }


    /**
     * Called on start, on each month change and on each tab switch. Every call rebuilds the grid
     * and adapter, starts a new collection of allTracks and reselects selectedDate.
     */
    internal fun initView()
    {
        setMonthView()
        // Only triggers the load; the result arrives through the allTracks flow collected below.
        trackerViewModel.getAllTracks()
        collectFlow(trackerViewModel.allTracks) { tracks ->
            if (!tracks.isNullOrEmpty()) {
                updateCalendarItems(tracks)
                Log.v(
                    "batoooooolo",
                    "collectFlow ${tracks.map { it.date }}"
                )
            }
        }
        // Runs right away without waiting for the flow, so the selected day loads independently of
        // the grid merge.
        updateSelectedTrack()
        setupCheckboxListeners()
    }


    private fun updateTrack() {
        // After the save completes, the selected day is reloaded so the checkboxes and question
        // reflect what was stored. If no day has been tapped yet, nothing is reloaded.
        trackerViewModel.insertOrUpdateTrack(selectedTrack) {
            calendarItem?.let {
                updateSelectedTrack()
            }
        }

    }

    /**
     * These lists stay empty until onViewCreated fills them, and the setPrayer helpers do nothing
     * while bgLayouts is empty.
     */
    var bgLayouts: List<LinearLayoutCompat> = listOf()
    var icons: List<AppCompatImageView> = listOf()
    var texts: List<AppCompatTextView> = listOf()
    var checkImages: List<AppCompatImageView> = listOf()

    /**
     * Turns a tapped cell into the selected day. The cell's localDate is an ISO string, which is
     * then shown in the header and loaded.
     */
    private fun initEventsAdapter(it: CalendarItem) {
        val selectedDateParsed = LocalDate.parse(it.localDate)
        selectedDate = selectedDateParsed
        setDateFormat(selectedDate)
        updateSelectedTrack()
    }

    /**
     * Loads the stored track for selectedDate asynchronously. In the callback it styles the tiles,
     * moves the calendar highlight and picks the question text. In the fasting view, today gets
     * its own question and every other day gets the general one.
     */
    private fun updateSelectedTrack() {
        val selectedDateString = selectedDate.toString()
        trackerViewModel.getTrackByDate(selectedDateString) { track ->
            selectedTrack = track ?: Track(date = selectedDate.toString())
            updateCheckboxStates(selectedTrack)
            highlightSelectedDate()

            if (!isFastingView)
                binding.fastingQuesText.text = getString(R.string.praying_question)
            else
            {
                if (selectedDate == todayDate)
                    binding.fastingQuesText.text = getString(R.string.fasting_today_question)
                else
                    binding.fastingQuesText.text = getString(R.string.fasting_question)
            }
        }
    }

    /**
     * First resets all five tiles to the enabled, unchecked look and enables the fasting layout.
     * It then applies date limits: today's tiles depend on the current prayer code, future days
     * are fully disabled, and past days stay enabled. Finally it marks the stored prayers, notes
     * and fasting answer.
     */
    private fun updateCheckboxStates(track: Track?) {
        with(binding) {
            setPrayerEnabled(0)
            setPrayerEnabled(1)
            setPrayerEnabled(2)
            setPrayerEnabled(3)
            setPrayerEnabled(4)
            fastingLayout.isEnabled = true

            if (track == null) {
                setPrayerEnabled(0)
                setPrayerEnabled(1)
                setPrayerEnabled(2)
                setPrayerEnabled(3)
                setPrayerEnabled(4)
                binding.notesEt.setText("")
            } else {
                setPrayerEnabled(0)
                setPrayerEnabled(1)
                setPrayerEnabled(2)
                setPrayerEnabled(3)
                setPrayerEnabled(4)
                // Compares ISO date strings, so only a track for the device's current date takes
                // this branch.
                if (selectedTrack.date == LocalDate.now().toString()) {
                    setPrayerDisabled(0)
                    setPrayerDisabled(1)
                    setPrayerDisabled(2)
                    setPrayerDisabled(3)
                    setPrayerDisabled(4)
                    // Today only the prayers whose time has started can be checked
                    when(ActualPrayerCode.actualPrayerCode)
                    {
                        // Each code from 1022 to 1026 enables one more tile in order. For example,
                        // 1024 enables indices 0 to 2. Any other value leaves all five disabled.
                        1022 ->
                            setPrayerEnabled(0)
                        1023 ->
                        {
                            setPrayerEnabled(0)
                            setPrayerEnabled(1)
                        }
                        1024 ->
                        {
                            setPrayerEnabled(0)
                            setPrayerEnabled(1)
                            setPrayerEnabled(2)
                        }
                        1025 ->
                        {
                            setPrayerEnabled(0)
                            setPrayerEnabled(1)
                            setPrayerEnabled(2)
                            setPrayerEnabled(3)
                        }
                        1026 ->
                        {
                            setPrayerEnabled(0)
                            setPrayerEnabled(1)
                            setPrayerEnabled(2)
                            setPrayerEnabled(3)
                            setPrayerEnabled(4)
                        }
                    }
                } else if (selectedDate.isAfter(LocalDate.now())) {
                    // A future day gets no prayer taps, and the yes/no answers are disabled
                    // through fastingLayout as well.
                    setPrayerDisabled(0)
                    setPrayerDisabled(1)
                    setPrayerDisabled(2)
                    setPrayerDisabled(3)
                    setPrayerDisabled(4)
                    fastingLayout.isEnabled = false
                }

                // setPrayerSelected runs after the enable and disable pass, so it sets the final,
                // enabled look of every checked prayer.
                if (track.fajr)
                    setPrayerSelected(0)
                if (track.duhur)
                    setPrayerSelected(1)
                if (track.asr)
                    setPrayerSelected(2)
                if (track.maghreb)
                    setPrayerSelected(3)
                if (track.isha)
                    setPrayerSelected(4)
                binding.notesEt.setText(track.notes)

                // Both answer buttons are reset to the neutral tint first. A null fasting value
                // therefore leaves neither one highlighted.
                val grayColor = ContextCompat.getColor(requireContext(), R.color.purple_10)
                binding.no.backgroundTintList = ColorStateList.valueOf(grayColor)
                binding.no.setTextColor(requireContext().getColor(R.color.dark_color))

                binding.yes.backgroundTintList = ColorStateList.valueOf(grayColor)
                binding.yes.setTextColor(requireContext().getColor(R.color.dark_color))

                if (track.fasting != null)
                {
                    if (track.fasting == true)
                    {
                        // Yes becomes a purple rounded button with white text, and No is reset to
                        // neutral.
                        binding.yes.setBackgroundResource(R.drawable.rounded_corner)
                        binding.yes.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.alarms_purple
                            )
                        )
                        binding.yes.setTextColor(requireContext().getColor(R.color.white))
                        binding.no.backgroundTintList = ColorStateList.valueOf(grayColor)
                        binding.no.setTextColor(requireContext().getColor(R.color.dark_color))
                    }
                    else
                    {
                        binding.yes.backgroundTintList = ColorStateList.valueOf(grayColor)
                        binding.yes.setTextColor(requireContext().getColor(R.color.dark_color))

                        // No gets the red rounded background. Its text color is left as set above.
                        binding.no.setBackgroundResource(R.drawable.rounder_corners_red)
                        binding.no.backgroundTintList = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.red
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Greys the tile, blocks clicks and fades the icon and label. The check image is the same
     * unchecked one that the enabled state uses.
     */
    private fun setPrayerDisabled(index: Int) {
        if (bgLayouts.isNotEmpty()) {
            bgLayouts[index].isEnabled = false
            bgLayouts[index].isClickable = false
            val grayColor = ContextCompat.getColor(requireContext(), R.color.white_50)
            bgLayouts[index].backgroundTintList = ColorStateList.valueOf(grayColor)

            checkImages[index].setImageResource(R.drawable.ic_prayer_disabaled)

            val iconColor = ContextCompat.getColor(requireContext(), R.color.dark_color_20)
            icons[index].setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
            texts[index].setTextColor(requireContext().getColor(R.color.dark_color_40))
        }

    }


    /**
     * Shares the background tint and unchecked image with the disabled state. It differs by being
     * clickable and by its purple icon and darker label.
     */
    private fun setPrayerEnabled(index: Int) {
        if (bgLayouts.isNotEmpty()) {
            bgLayouts[index].isEnabled = true
            bgLayouts[index].isClickable = true
            val grayColor = ContextCompat.getColor(requireContext(), R.color.white_50)
            bgLayouts[index].backgroundTintList = ColorStateList.valueOf(grayColor)

            checkImages[index].setImageResource(R.drawable.ic_prayer_disabaled)

            val iconColor = ContextCompat.getColor(requireContext(), R.color.alarms_purple)
            icons[index].setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
            texts[index].setTextColor(requireContext().getColor(R.color.dark_color))
        }
    }

    /**
     * Uses the purple_10 tint and the selected check image, and keeps the tile clickable so it can
     * be unchecked.
     */
    private fun setPrayerSelected(index: Int) {
        if (bgLayouts.isNotEmpty()) {
            bgLayouts[index].isEnabled = true
            bgLayouts[index].isClickable = true
            val grayColor = ContextCompat.getColor(requireContext(), R.color.purple_10)
            bgLayouts[index].backgroundTintList = ColorStateList.valueOf(grayColor)

            checkImages[index].setImageResource(R.drawable.ic_prayer_selected)

            val iconColor = ContextCompat.getColor(requireContext(), R.color.alarms_purple)
            icons[index].setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
            texts[index].setTextColor(requireContext().getColor(R.color.dark_color))
        }
    }

    /**
     * For each cell, the first track whose date string equals the cell's localDate fills its
     * fields. Cells without a match get false prayers, null fasting and "" notes. Every cell is
     * then notified, whether or not it changed.
     */
    private fun updateCalendarItems(tracks: List<Track>) {
        calendarItems.forEachIndexed { index, calendarItem ->
            val matchingTrack = tracks.firstOrNull { track ->
                // Compare track date with calendarItem date
                track.date == calendarItem.localDate
            }
            // Update calendar items with track data
            calendarItem.fajr = matchingTrack?.fajr == true
            calendarItem.duhur = matchingTrack?.duhur == true
            calendarItem.asr = matchingTrack?.asr == true
            calendarItem.maghreb = matchingTrack?.maghreb == true
            calendarItem.isha = matchingTrack?.isha == true
            calendarItem.fasting = matchingTrack?.fasting
            calendarItem.notes = matchingTrack?.notes.orEmpty()

            // Notify adapter about the item change
            calendarAdapter.notifyItemChanged(index)
        }
    }

    private fun initClicks() {
        with(binding) {
            click(backBtn) {
                findNavController().navigateUp()
            }
            // Runs in a coroutine so that the one-second delay suspends instead of blocking, which
            // keeps the arrow disabled while the month rebuilds and limits repeated taps.
            nextMonth.setOnClickListener {
                lifecycleScope.launch {
                    nextMonth.isEnabled = false
                    // plusMonths clamps the day to the new month's length. For example, day 31
                    // becomes day 30 when moving into a 30-day month. The same day is then
                    // selected in that month.
                    selectedDate = selectedDate.plusMonths(1)
                    setDateFormat(selectedDate)
                    initView()
                    delay(1000L)
                    nextMonth.isEnabled = true
                }
            }
            previousMonth.setOnClickListener {
                lifecycleScope.launch {
                    previousMonth.isEnabled = false
                    selectedDate = selectedDate.minusMonths(1)
                    setDateFormat(selectedDate)
                    initView()
                    delay(1000L)
                    previousMonth.isEnabled = true
                }
            }
            click(fasting) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_tracker_fasting", null)
                // The flag is set before initView, so the new adapter and the question text pick
                // up the fasting view.
                isFastingView = true
                fastingLayout.isVisible = true
                prayLayout.isVisible = false
                fasting.setBackgroundResource(R.drawable.bg_quran_views_selected_start)
                pray.setBackgroundResource(R.drawable.bg_quran_views_unselected_end)
                initView()
            }
            click(pray) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_tracker_prayers", null)
                isFastingView = false
                fastingLayout.isVisible = false
                prayLayout.isVisible = true
                fasting.setBackgroundResource(R.drawable.bg_quran_views_unselected_start)
                pray.setBackgroundResource(R.drawable.bg_quran_views_selected_end)
                initView()
                // Reloads the selected day a second time after initView has already done so.
                updateSelectedTrack()
            }
        }
    }

    private fun setMonthView() {
        // Month names follow the view model's language through formattedDateFromDate.
        binding.monthTitle.text = formattedDateFromDate(selectedDate, "MMMM yyyy")
        val daysInMonth = daysInMonthArray(selectedDate)
        calendarItems.clear()
        daysInMonth.forEach { day ->
            val isToday = day == todayDate.dayOfMonth.toString() &&
                    todayDate.monthValue == selectedDate.monthValue &&
                    todayDate.year == selectedDate.year
            // Matches stored tracks to the grid by day of month alone. isTrackedMonth then
            // requires the first match to fall in the shown month.
            val trackExists = tracks.any { track ->
                LocalDate.parse(track.date).dayOfMonth.toString() == day
            }
            val correctTrack = if (trackExists) {
                tracks.firstOrNull { track ->
                    LocalDate.parse(track.date).dayOfMonth.toString() == day
                }
            } else {
                null
            }
            // The && short-circuits, so LocalDate.parse is reached only when correctTrack was
            // found and is not null.
            val isTrackedMonth = trackExists &&
                    selectedDate.monthValue == LocalDate.parse(correctTrack?.date).monthValue
            // Blank cells get "" as localDate. Day cells get an ISO date in the shown month.
            // isSelected starts on today, and highlightSelectedDate moves it later.
            calendarItems.add(
                CalendarItem(
                    day = day,
                    localDate = if (day.isNotEmpty()) {
                        if (isTrackedMonth) {
                            correctTrack!!.date
                        } else {
                            selectedDate.withDayOfMonth(
                                Integer.parseInt(day)
                            ).toString()
                        }
                    } else {
                        ""
                    },
                    today = isToday,
                    isSelected = isToday
                )
            )
        }
        // Turns off change animations, so the notifyItemChanged calls for merges and highlights
        // redraw cells without a cross-fade.
        binding.calendarRecycler.itemAnimator.apply {
            (this as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }
        binding.calendarRecycler.itemAnimator?.changeDuration = 0
        // Seven columns, so each row of the cell list is one week.
        binding.calendarRecycler.layoutManager = GridLayoutManager(requireContext(), 7)
        // Tapping a cell stores it in calendarItem, which enables the reload after saves, and then
        // selects that day.
        calendarAdapter = CalendarAdapter(requireContext(), isFastingView, todayDate) {
            calendarItem = it
            initEventsAdapter(it)
        }
        binding.calendarRecycler.adapter = calendarAdapter
        calendarAdapter.submitList(calendarItems)
    }


    /**
     * Builds the cell labels: dayOfWeek blanks, then the day numbers. dayOfWeek is the ISO value,
     * Monday 1 to Sunday 7. For example, a 30-day month starting on Wednesday (3) gives 3 blanks
     * and days 1 to 30, 33 cells in all. Trailing blanks are added only while i is at most 30.
     */
    private fun daysInMonthArray(date: LocalDate): ArrayList<String> {
        val daysInMonthArray = ArrayList<String>()

        val yearMonth = YearMonth.from(date)
        val daysInMonth = yearMonth.lengthOfMonth()

        // Reads selectedDate rather than the date parameter. The only call passes selectedDate, so
        // both agree.
        val currentMonthFirstDay = selectedDate.withDayOfMonth(1)
        val dayOfWeek = currentMonthFirstDay.dayOfWeek.value

        for (i in 1..42) {
            when {
                i <= dayOfWeek || i > daysInMonth + dayOfWeek -> {
                    if (i <= 30)
                        daysInMonthArray.add("")
                }
                else -> {
                    daysInMonthArray.add((i - dayOfWeek).toString())
                }
            }
        }
        // A Sunday start produces 7 leading blanks, so one full row is dropped. Day 1 then sits in
        // the first column, which makes the grid Sunday-first.
        if (dayOfWeek == 7)
        {
            for (i in 0 until 7)
            {
                daysInMonthArray.removeAt(0) // The first week is empty when the month starts on a Sunday
            }
        }
        return daysInMonthArray
    }

    private fun formattedDateFromDate(date: LocalDate, pattern: String): String {
        // The view model's language code becomes the formatting locale, so MMMM prints the month
        // name in that language.
        val formatter = DateTimeFormatter.ofPattern(pattern, Locale(trackerViewModel.language))
        return date.format(formatter)
    }

    /**
     * Each prayer tile restyles itself from the old value, flips the flag on selectedTrack and
     * saves. The analytics event name ends with the new state, true or false.
     */
    private fun setupCheckboxListeners() {
        with(binding) {
            click(fajrLayout) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_tracker_fajr_" + !selectedTrack.fajr, null)
                if (selectedTrack.fajr)
                    setPrayerEnabled(0)
                else
                    setPrayerSelected(0)
                selectedTrack.fajr = !selectedTrack.fajr
                updateTrack()
            }

            // Duhur
            click(duhurLayout) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_tracker_duhur_" + !selectedTrack.duhur, null)
                if (selectedTrack.duhur)
                    setPrayerEnabled(1)
                else
                    setPrayerSelected(1)
                selectedTrack.duhur = !selectedTrack.duhur
                updateTrack()
            }

            // Asr
            click(asrLayout) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_tracker_asr_" + !selectedTrack.asr, null)
                if (selectedTrack.asr)
                    setPrayerEnabled(2)
                else
                    setPrayerSelected(2)
                selectedTrack.asr = !selectedTrack.asr
                updateTrack()
            }

            // Maghreb
            click(maghribLayout) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_tracker_maghrib_" + !selectedTrack.maghreb, null)
                if (selectedTrack.maghreb)
                    setPrayerEnabled(3)
                else
                    setPrayerSelected(3)
                selectedTrack.maghreb = !selectedTrack.maghreb
                updateTrack()
            }

            // Isha
            click(ishaLayout) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_tracker_isha_" + !selectedTrack.isha, null)
                if (selectedTrack.isha)
                    setPrayerEnabled(4)
                else
                    setPrayerSelected(4)
                selectedTrack.isha = !selectedTrack.isha
                updateTrack()
            }

            // yes
            click(yes) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_tracker_fasting_true", null)
                val grayColor = ContextCompat.getColor(requireContext(), R.color.purple_10)
                binding.no.backgroundTintList = ColorStateList.valueOf(grayColor)
                binding.yes.backgroundTintList = ColorStateList.valueOf(grayColor)
                binding.yes.setTextColor(requireContext().getColor(R.color.dark_color))
                if (selectedTrack.fasting == true)
                {
                    selectedTrack.fasting = null
                }
                else
                {
                    selectedTrack.fasting = true
                    binding.yes.setBackgroundResource(R.drawable.rounded_corner)
                    binding.yes.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.alarms_purple
                        )
                    )
                    binding.yes.setTextColor(requireContext().getColor(R.color.white))
                }

                updateTrack()

            }

            // no
            click(no) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_tracker_fasting_false", null)

                val grayColor = ContextCompat.getColor(requireContext(), R.color.purple_10)
                binding.no.backgroundTintList = ColorStateList.valueOf(grayColor)
                binding.yes.backgroundTintList = ColorStateList.valueOf(grayColor)
                binding.yes.setTextColor(requireContext().getColor(R.color.dark_color))
                if (selectedTrack.fasting == false)
                {
                    selectedTrack.fasting = null
                }
                else
                {
                    selectedTrack.fasting = false
                    binding.no.setBackgroundResource(R.drawable.rounder_corners_red)
                    binding.no.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red
                        )
                    )
                }

                updateTrack()
            }
            // Because && binds tighter than ||, the test is either the Done action, or Enter on
            // key-down. Notes are copied into selectedTrack only here, and returning true consumes
            // the event.
            notesEt.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                    selectedTrack.notes = notesEt.text.toString()
                    updateTrack()
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Selects the cell whose localDate equals selectedDate's ISO string. Only cells whose flag
     * changes are notified, usually the old and the new selection.
     */
    private fun highlightSelectedDate() {
        calendarItems.forEachIndexed { index, calendarItem ->
            val wasSelected = calendarItem.isSelected
            calendarItem.isSelected = calendarItem.localDate == selectedDate.toString()
            if (calendarItem.isSelected != wasSelected) {
                calendarAdapter.notifyItemChanged(index)
            }
        }
    }
}
