/*
 * Shows and saves the settings for repeating Quran verses: running a verse range, repeating that
 * range, and repeating single verses, each with a count. PrefsManager holds all of this state.
 * initViews reads it when the sheet opens, and every click and switch listener writes each change
 * back at once. onViewCreated wires clicks, then restores the saved values, then attaches the
 * switch listeners. The from and to rows open RangeDetailsBottomSheet pickers, and the verse the
 * user picks is stored both in prefs and in fromVerse or toVerse. Closing goes through the close
 * button, which calls done before dismissing.
 */
package com.jaltevik.athaan.koltin.quran.repeat

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.BottomSheetRepeatBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager

/**
 * verses supplies the default range when runRangeSwitch is turned on: the first element is the
 * start and the last is the end. suraIndex is handed to both pickers, and done runs only when the
 * close button is pressed.
 */
class RepeatBottomSheet(val verses: List<Verse>, val suraIndex: Int, val done: () -> Unit) :
    BaseBottomSheet<BottomSheetRepeatBinding>() {
    /** The system re-creates fragments through this no-argument constructor. */
    constructor() : this(emptyList(), 1, {})

    override val layoutId: Int = R.layout.bottom_sheet_repeat

    override val bindingVariable: Int = 0

    /**
     * No view model backs this sheet; its state lives in the two verse fields, the views and
     * PrefsManager.
     */
    override val viewModel: BaseViewModel? = null

    /**
     * Together with setCancelable(false), this leaves the close button as the only way the user
     * can leave, so done is not skipped by a swipe or back press.
     */
    override fun isSheetCancelable(): Boolean {
        return false
    }

    /**
     * Stays 0 until a verse is picked, runRangeSwitch is turned on or a saved range is restored.
     * Each value is passed to the
     * other picker as its bound.
     */
    var fromVerse: Int = 0
    var toVerse: Int = 0

    companion object {
        /**
         * The arguments are held only as constructor properties, not in a Bundle, so a system
         * re-created sheet gets the empty defaults.
         */
        fun newInstance(
            verses: List<Verse>,
            suraIndex: Int,
            done: () -> Unit
        ): RepeatBottomSheet {
            return RepeatBottomSheet(verses, suraIndex, done)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()

        this.setCancelable(false)
        // Only initViews and the runRangeSwitch listener enable this switch, so repeat range can be
        // turned on only after run range is on.
        binding.repeatRangeSwitch.isEnabled = false

        initClicks()
        // Listeners are attached after initViews, so restoring the switches does not run them or
        // rewrite the saved RUN_FROM_* and RUN_TO_* prefs.
        initViews()
        initSwitchListeners()
    }

    private fun initViews() {
        // Restore saved preferences
        val repeatRangeValue = PrefsManager.preferences.getInt("REPEAT_RANGE_VALUE", 2)
        val repeatVerseValue = PrefsManager.preferences.getInt("REPEAT_VERSE_VALUE", 2)
        val runRange = PrefsManager.preferences.getBoolean("RUN_RANGE", false)
        val repeatRange = PrefsManager.preferences.getBoolean("REPEAT_RANGE", false)
        val repeatVerse = PrefsManager.preferences.getBoolean("REPEAT_VERSE", false)
        val runFromText = PrefsManager.preferences.getString("RUN_FROM_TEXT", "")!!
        val runToText = PrefsManager.preferences.getString("RUN_TO_TEXT", "")!!

        // Set initial values
        binding.rangeTimesText.text = repeatRangeValue.toString()
        binding.verseTimesText.text = repeatVerseValue.toString()

        binding.runRangeSwitch.isChecked = runRange
        // This mirrors the runRangeSwitch listener rule, where repeat range is usable only while
        // run range is on.
        binding.repeatRangeSwitch.isEnabled = runRange
        if (runRange) {
            // When run range is off, both fields keep 0, and that 0 is what each picker then
            // receives as its bound.
            fromVerse = PrefsManager.preferences.getInt("RUN_FROM_VERSE", 0)
            toVerse = PrefsManager.preferences.getInt("RUN_TO_VERSE", 0)
        }
        binding.repeatRangeSwitch.isChecked = repeatRange
        binding.repeatVerseSwitch.isChecked = repeatVerse

        binding.runRangeLayout.visibility = if (runRange) View.VISIBLE else View.GONE
        binding.repeatRangeLayout.visibility = if (repeatRange) View.VISIBLE else View.GONE
        binding.repeatVerseLayout.visibility = if (repeatVerse) View.VISIBLE else View.GONE

        // These labels have the form "<sura name> <verse>", as written by the picker callbacks or
        // the runRangeSwitch listener.
        binding.fromVerseText.text = runFromText
        binding.toVerseText.text = runToText
    }

    private fun initClicks() {
        click(binding.closeBtn) {
            done()
            // done runs before dismiss, so the caller sees the prefs as they stand when the sheet
            // closes.
            dismiss()
        }

        // Clicks for RepeatRangeTimes
        click(binding.plusRepeatRange) {
            // Each tap moves the count by one within 2..10 and saves it right away.
            adjustValue(binding.rangeTimesText, 1)
        }
        click(binding.minusRepeatRange) {
            adjustValue(binding.rangeTimesText, -1)
        }

        // Clicks for RepeatVerseTimes
        click(binding.plusRepeatVerse) {
            adjustValue(binding.verseTimesText, 1)
        }
        click(binding.minusRepeatVerse) {
            adjustValue(binding.verseTimesText, -1)
        }

        // Clicks for range selection
        click(binding.fromRangeLayout) {
            Log.e("TAG", "initClicks: fromRangeLayout toVerse" + toVerse)
            val rangeDetailsBottomSheet = RangeDetailsBottomSheet.newInstance(
                suraIndex,
                true,
                toVerse
            ) { suraIndex, verseIndex, suraName ->
                // Save selected "from" verse
                PrefsManager.set("RUN_FROM_SURA", suraIndex)
                PrefsManager.set("RUN_FROM_VERSE", verseIndex)
                PrefsManager.set("RUN_FROM_TEXT", "$suraName $verseIndex")
                binding.fromVerseText.text = "$suraName $verseIndex"
                fromVerse = verseIndex
            }
            rangeDetailsBottomSheet.showDialog(parentFragmentManager)
        }

        click(binding.toRangeLayout) {
            Log.e("TAG", "initClicks: toRangeLayout fromVerse" + fromVerse)
            val rangeDetailsBottomSheet = RangeDetailsBottomSheet.newInstance(
                suraIndex - 1,
                false,
                fromVerse
            ) { suraIndex, verseIndex, suraName ->
                // Save selected "to" verse
                PrefsManager.set("RUN_TO_SURA", suraIndex)
                PrefsManager.set("RUN_TO_VERSE", verseIndex)
                PrefsManager.set("RUN_TO_TEXT", "$suraName $verseIndex")
                binding.toVerseText.text = "$suraName $verseIndex"
                toVerse = verseIndex
            }
            rangeDetailsBottomSheet.showDialog(parentFragmentManager)
        }
    }

    private fun initSwitchListeners() {
        // Turning the switch on replaces any saved range with the whole verses list. With an empty
        // list, the previous RUN_* prefs and fields are left as they were.
        binding.runRangeSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.runRangeLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
            binding.repeatRangeSwitch.isEnabled = isChecked
            PrefsManager.set("RUN_RANGE", isChecked)
            if (isChecked.not()) {
                // Unchecking fires the repeatRangeSwitch listener, which hides its layout and
                // saves REPEAT_RANGE as false, so that pref is not left on while run range is off.
                binding.repeatRangeSwitch.isChecked = false
                binding.repeatRangeLayout.visibility = View.GONE
            } else {
                if (verses.isNotEmpty()) {
                    val verseFirst = verses.first()
                    val verseLast = verses.last()
                    // For a list covering verses 1 to 7 of one sura, fromVerse becomes 1 and
                    // toVerse becomes 7.
                    fromVerse = verseFirst.verse
                    toVerse = verseLast.verse
                    // Save selected "from" verse
                    PrefsManager.set("RUN_FROM_SURA", verseFirst.sura - 1)
                    PrefsManager.set("RUN_FROM_VERSE", verseFirst.verse)
                    PrefsManager.set("RUN_FROM_TEXT", "${resources.getStringArray(R.array.sura_names)[verseFirst.sura - 1]} ${verseFirst.verse}")
                    binding.fromVerseText.text = "${resources.getStringArray(R.array.sura_names)[verseFirst.sura - 1]} ${verseFirst.verse}"
                    // Save selected "to" verse
                    PrefsManager.set("RUN_TO_SURA", verseLast.sura - 1)
                    PrefsManager.set("RUN_TO_VERSE", verseLast.verse)
                    PrefsManager.set("RUN_TO_TEXT", "${resources.getStringArray(R.array.sura_names)[verseLast.sura - 1]} ${verseLast.verse}")
                    binding.toVerseText.text = "${resources.getStringArray(R.array.sura_names)[verseLast.sura - 1]} ${verseLast.verse}"

                }
            }

        }

        binding.repeatRangeSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.repeatRangeLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
            PrefsManager.set("REPEAT_RANGE", isChecked)
        }

        binding.repeatVerseSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.repeatVerseLayout.visibility = if (isChecked) View.VISIBLE else View.GONE
            PrefsManager.set("REPEAT_VERSE", isChecked)
        }
    }

    private fun adjustValue(textView: AppCompatTextView, increment: Int) {
        // Get current value from the TextView
        var currentValue = textView.text.toString().toIntOrNull() ?: 2

        // Calculate the new value based on the increment
        val newValue = (currentValue + increment).coerceIn(2, 10)
        textView.text = newValue.toString()

        // Save the updated value to preferences
        if (textView == binding.rangeTimesText) {
            PrefsManager.set("REPEAT_RANGE_VALUE", newValue)
            updateButtonState(newValue, binding.plusRepeatRange, binding.minusRepeatRange)
        } else if (textView == binding.verseTimesText) {
            PrefsManager.set("REPEAT_VERSE_VALUE", newValue)
            updateButtonState(newValue, binding.plusRepeatVerse, binding.minusRepeatVerse)
        }
    }

    /**
     * A count of 2 greys out and disables minus, 10 greys out and disables plus, and any value
     * between leaves both enabled in black. Both views must be AppCompatImageView, or the casts
     * throw.
     */
    private fun updateButtonState(value: Int, plusButton: View, minusButton: View) {
        // Enable or disable the "Minus" button based on the value
        if (value <= 2) {
            minusButton.isEnabled = false
            (minusButton as AppCompatImageView).setColorFilter(
                resources.getColor(R.color.grey),
                android.graphics.PorterDuff.Mode.SRC_IN
            )

        } else {
            minusButton.isEnabled = true
            (minusButton as AppCompatImageView).setColorFilter(
                resources.getColor(R.color.black),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }

        // Enable or disable the "Plus" button based on the value
        if (value >= 10) {
            plusButton.isEnabled = false
            (plusButton as AppCompatImageView).setColorFilter(
                resources.getColor(R.color.grey),
                android.graphics.PorterDuff.Mode.SRC_IN
            )

        } else {
            plusButton.isEnabled = true
            (plusButton as AppCompatImageView).setColorFilter(
                resources.getColor(R.color.black),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
        }
    }

}
