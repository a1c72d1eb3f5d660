package com.jaltevik.athaan.util

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar

/**
 * Reports each state change of the sheet's bottom sheet behavior once the dialog is shown.
 */
fun initBottomSheetBehavior(fragment: BottomSheetDialogFragment, onStateChanged: (Int) -> Unit) {
    val dialog = fragment.dialog as? BottomSheetDialog ?: return
    dialog.setOnShowListener {
        val sheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return@setOnShowListener
        BottomSheetBehavior.from(sheet).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) = onStateChanged(newState)
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }
}

/** Arabic-Indic (and Persian) digits become ASCII digits; other characters stay. */
fun convertArabicNumeralsToEnglish(text: String): String = text.map {
    when (it) {
        in '\u0660'..'\u0669' -> '0' + (it - '\u0660')
        in '\u06F0'..'\u06F9' -> '0' + (it - '\u06F0')
        else -> it
    }
}.joinToString("")

/** "HH:mm" as (hour, minute). */
fun getHourAndMinutes(time: String): Pair<Int, Int> {
    val (hour, minute) = convertArabicNumeralsToEnglish(time).trim().split(":").map { it.trim().toInt() }
    return Pair(hour, minute)
}

/** The month is Calendar's, counted from 0. */
fun isFriday(year: Int, month: Int, day: Int): Boolean = Calendar.getInstance().run {
    set(year, month, day)
    get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY
}
