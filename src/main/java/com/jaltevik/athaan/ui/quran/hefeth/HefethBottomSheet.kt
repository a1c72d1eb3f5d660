/*
 * Builds a memorization playback sheet that shows the chosen verse's sura name and verse number,
 * the current reader, and two repeat counters kept in PrefsManager. Tapping a verse, page or sura
 * range reads both counters from preferences, passes them with the verse and page number to the
 * matching caller callback, then dismisses the sheet. The plus and minus buttons change a counter
 * within 1 to 10, store it at once, and refresh the enabled state and tint of its buttons. The
 * reader label is rebuilt on every resume from the stored reader key.
 */
package com.jaltevik.athaan.ui.quran.hefeth

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.PageQuranReader
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.BottomSheetHefethBinding
import com.jaltevik.athaan.ui.quran.readers.ReadersBottomSheet
import com.jaltevik.athaan.ui.quran.readers.ReadersViewModel
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

/**
 * Every constructor argument has a default, so the class can also be built with no arguments; in
 * that case every callback does nothing and the reader list is empty.
 */
@AndroidEntryPoint
class HefethBottomSheet(
    private val readersList: List<PageQuranReader> = emptyList(),
    val pageNumber: Int=0,
    val verse: Verse = Verse(0, 0, 0, 0, "", "", "", ArrayList()),
    private val changeVerse: () -> Unit = {},
    private val playRangeVerse: (Verse, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    private val playRangePage: (Verse, Int, Int, Int) -> Unit = { _, _, _, _ -> },
    private val playRangeSura: (Verse, Int, Int, Int) -> Unit = { _, _, _, _ -> }
) : Hilt_HefethBottomSheet<BottomSheetHefethBinding>() {
    override val bindingVariable: Int = 0
    override val layoutId: Int = R.layout.bottom_sheet_hefeth
    // The view model is read here only for its language value, which chooses between Arabic and
    // English reader names.
    override val viewModel: ReadersViewModel by viewModels()

    companion object {

        // Passes each argument unchanged to the constructor.
        fun newInstance(
            readersList: List<PageQuranReader>,
            pageNumber: Int,
            verse: Verse,
            changeVerse: () -> Unit,
            playRangeVerse: (Verse, Int, Int, Int) -> Unit,
            playRangePage: (Verse, Int, Int, Int) -> Unit,
            playRangeSura: (Verse, Int, Int, Int) -> Unit
        ): HefethBottomSheet {
            return HefethBottomSheet(
                readersList,
                pageNumber,
                verse,
                changeVerse,
                playRangeVerse,
                playRangePage,
                playRangeSura
            )
        }
    }

    // The click handlers are attached before the verse and counter texts are filled in; the reader
    // label is left to onResume.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        val analytics = FirebaseAnalytics.getInstance(requireContext())
        analytics.logEvent("DE_open_quran_hefeth",null)
        initClicks()
        initVerseView(pageNumber, verse)
        initRepeatValues()
    }

    // Runs on every resume, so the label again matches the stored reader after the sheet comes
    // back to the foreground.
    override fun onResume() {
        super.onResume()
        initReader()
    }

    // Looks for a reader whose enName equals the stored QURAN_READER value. With no match, an
    // empty list or nothing stored, the fixed default name is used in the current language.
    private fun initReader() {
        val default =
            if (viewModel.language == "ar") "ماهر المعيقلي" else "Maher Al Meaqli"
        val currentReader = readersList.find {
            it.enName == PrefsManager.get("QURAN_READER", "")
        }
        binding.readerName.text = if (currentReader != null) {
            if (viewModel.language == "ar") currentReader.arName else currentReader.enName
        } else
            default
    }

    private fun initRepeatValues() {
        // Both counters start at 2 when nothing has been stored yet.
        val rangeValue: Int = PrefsManager.get<Int>("REPEAT_RANGE_VALUE", 2)
        val verseValue: Int = PrefsManager.get<Int>("REPEAT_VERSE_VALUE", 2)
        binding.rangeTimesText.text = rangeValue.toString()
        binding.verseTimesText.text = verseValue.toString()
        updateButtonState(rangeValue, binding.plusRepeatRange, binding.minusRepeatRange)
        updateButtonState(verseValue, binding.plusRepeatVerse, binding.minusRepeatVerse)
    }

    private fun initVerseView(page: Int, verse: Verse) {
        val soundNames = resources.getStringArray(R.array.sura_names)
        // Sura numbers start at 1 while the name array starts at 0, so sura 2 reads index 1.
        binding.suraText.text = soundNames.getOrNull(verse.sura - 1) ?: ""
        binding.verseDetailsText.text = requireContext().getString(R.string.from_verse) + " ${verse.verse}"
    }

    private fun initClicks() {
        binding.readerListen.click {
            // The picker's callback only sets the label to the picked reader's name in the current
            // language.
            ReadersBottomSheet(readersList) {
                binding.readerName.text = if (viewModel.language == "ar") {
                    it.arName
                } else {
                    it.enName
                }
            }.showDialog(parentFragmentManager)
        }
        binding.closeBtn.click {
            dismiss()
        }
        binding.verseLayout.click {
            // The callback runs before the sheet is dismissed.
            changeVerse.invoke()
            dismiss()
        }
        binding.rangeCustomVerse.click {
            // The counters are read from preferences when the button is tapped, not taken from the
            // text views; adjustValue keeps the two in step by writing each change to both.
            val rangeValue: Int = PrefsManager.get("REPEAT_RANGE_VALUE", 2)
            val verseValue: Int = PrefsManager.get("REPEAT_VERSE_VALUE", 2)
            playRangeVerse.invoke(verse, pageNumber, rangeValue, verseValue)
            dismiss()
        }
        binding.rangePage.click {
            val rangeValue: Int = PrefsManager.get("REPEAT_RANGE_VALUE", 2)
            val verseValue: Int = PrefsManager.get("REPEAT_VERSE_VALUE", 2)
            playRangePage.invoke(verse, pageNumber, rangeValue, verseValue)
            dismiss()
        }
        binding.rangeSura.click {
            val rangeValue: Int = PrefsManager.get("REPEAT_RANGE_VALUE", 2)
            val verseValue: Int = PrefsManager.get("REPEAT_VERSE_VALUE", 2)
            playRangeSura.invoke(verse, pageNumber, rangeValue, verseValue)
            dismiss()
        }
        binding.plusRepeatRange.click {
            adjustValue(binding.rangeTimesText, 1)
        }
        binding.minusRepeatRange.click {
            adjustValue(binding.rangeTimesText, -1)
        }
        binding.plusRepeatVerse.click {
            adjustValue(binding.verseTimesText, 1)
        }
        binding.minusRepeatVerse.click {
            adjustValue(binding.verseTimesText, -1)
        }
    }

    // Reads the number on the given label, using 1 if it is not a number, adds the change and
    // clamps the result to 1..10. For example, "10" plus 1 gives 11, clamped to 10, and "2" minus
    // 1 gives 1. The label is matched by reference to decide which preference key and which button
    // pair to update.
    private fun adjustValue(textView: AppCompatTextView, change: Int) {
        val currentValue = textView.text.toString().toIntOrNull() ?: 1
        val newValue = (currentValue + change).coerceIn(1, 10)

        textView.text = newValue.toString()

        if (textView == binding.rangeTimesText) {
            PrefsManager.set("REPEAT_RANGE_VALUE", newValue)
            updateButtonState(newValue, binding.plusRepeatRange, binding.minusRepeatRange)
        } else if (textView == binding.verseTimesText) {
            PrefsManager.set("REPEAT_VERSE_VALUE", newValue)
            updateButtonState(newValue, binding.plusRepeatVerse, binding.minusRepeatVerse)
        }
    }

    private fun updateButtonState(
        value: Int,
        plusButton: View,
        minusButton: View
    ) {
        // Minus is disabled at the lower clamp of 1; a decrease from 2 to 1 greys it out. Both
        // buttons must be AppCompatImageView, or the casts throw.
        if (value <= 1) {
            minusButton.isEnabled = false
            (minusButton as AppCompatImageView).setColorFilter(
                resources.getColor(R.color.grey),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            minusButton.isEnabled = true
            (minusButton as AppCompatImageView).setColorFilter(
                resources.getColor(R.color.black),
                PorterDuff.Mode.SRC_IN
            )
        }
        // Plus is disabled at the upper clamp of 10, so 9 plus 1 greys it out.
        if (value >= 10) {
            plusButton.isEnabled = false
            (plusButton as AppCompatImageView).setColorFilter(
                resources.getColor(R.color.grey),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            plusButton.isEnabled = true
            (plusButton as AppCompatImageView).setColorFilter(
                resources.getColor(R.color.black),
                PorterDuff.Mode.SRC_IN
            )
        }
    }
}
