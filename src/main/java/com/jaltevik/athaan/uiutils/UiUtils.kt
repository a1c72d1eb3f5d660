/*
 * Extension and top-level helpers for Android UI work: building a progress dialog and spinner
 * drawable, showing long toasts, swapping fragments onto the back stack, wiring click and text
 * listeners, hiding the keyboard, and checking password and 24-hour time strings. The functions
 * share no state. The two time functions chain: convertTo12HourFormat checks its input with
 * isValid24HourTime before parsing.
 */
package com.jaltevik.athaan.uiutils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.jaltevik.athaan.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * The transparent window background lets only the dialog_progress layout show. Back or outside
 * taps cannot close the dialog, so the caller must show it and later dismiss it.
 */
fun Context.buildProgressDialog(): Dialog {
    val dialog = Dialog(this)
    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    dialog.setContentView(R.layout.dialog_progress)
    dialog.setCancelable(false)
    return dialog
}

/**
 * Resolves the string resource id with getString before showing it, always with the long duration.
 */
fun Context.toast(string: Int) = Toast.makeText(this, getString(string), Toast.LENGTH_LONG).show()

fun Context.toast(string: String) = Toast.makeText(this, string, Toast.LENGTH_LONG).show()

/**
 * Adds the replacement to the back stack under a null name, so Back pops it off and restores the
 * previous fragment. The commit() call is asynchronous, so the new fragment is not attached when
 * this returns.
 */
fun FragmentManager.replaceFragment(fragment: Fragment, frameId: Int) {
    beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(frameId, fragment).addToBackStack(null).commit()
}

infix fun View.click(block: () -> Unit) {
    this.setOnClickListener { block() }
}

/**
 * Both click functions compile to a static click(View, Function0) in the same class. The JvmName
 * gives this one a distinct JVM name so the two signatures do not clash.
 */
@JvmName("clickView")
fun click(view: View, block: () -> Unit) = view.click(block)

/**
 * Null returns false. A match needs a digit, a lowercase letter, an uppercase letter, one of
 * @*#$%^&+=, no whitespace, and at least 8 characters. For example, "Abcdef1@" passes and
 * "abcdef1@" fails because it has no uppercase letter.
 */
fun isValidPassword(password: String?): Boolean {
    val pattern: Pattern
    val matcher: Matcher
    val passwordPattern = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@*#$%^&+=])(?=\\S+$).{8,}$"
    pattern = Pattern.compile(passwordPattern)
    matcher = pattern.matcher(password ?: return false)
    return matcher.matches()
}

/**
 * The drawable uses a stroke of 10, a radius of 30, rounded caps and black. It is already
 * animating when returned.
 */
fun getCircularProgressDrawable(ctx: Context): CircularProgressDrawable {
    val circularProgressDrawable = CircularProgressDrawable(ctx)
    circularProgressDrawable.strokeWidth = 10f
    circularProgressDrawable.strokeCap = Paint.Cap.ROUND
    circularProgressDrawable.centerRadius = 30f
    circularProgressDrawable.setColorSchemeColors(
        ContextCompat.getColor(
            ctx,
            R.color.black
        )
    )
    circularProgressDrawable.start()

    return circularProgressDrawable
}

/**
 * Only afterTextChanged reaches the callback, and it receives the whole text each time. The other
 * two overrides do nothing.
 */
fun textWatcher(newText: (newText: String) -> Unit) =
    object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            newText(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

fun hideSoftKeyboard(activity: Activity) {
    val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(
        activity.currentFocus?.windowToken, 0
    )
}

/**
 * Needs exactly two digits for the hour (00 to 23) and two for the minute (00 to 59). So "09:05"
 * passes, while "9:05" and "24:00" fail.
 */
fun isValid24HourTime(time: String): Boolean {
    // Regular expression to match 24-hour time format
    val regex = Regex("^([01]\\d|2[0-3]):([0-5]\\d)$")
    return regex.matches(time)
}

/**
 * Invalid input comes back unchanged. Valid input is reformatted with no AM/PM marker, so "13:05"
 * gives "01:05" and "00:30" gives "12:30". The fixed English locale keeps the digits Latin.
 */
fun convertTo12HourFormat(time24: String): String {
    if (!isValid24HourTime(time24)) return time24

    val inputFormat = SimpleDateFormat("HH:mm", Locale("en"))
    val outputFormat = SimpleDateFormat("hh:mm", Locale("en"))

    val date: Date? = inputFormat.parse(time24)
    return outputFormat.format(date)
}

/** The same as convertTo12HourFormat(time24), called on the time itself. */
@JvmName("convertTo12HourFormatOf")
fun String.convertTo12HourFormat(): String = convertTo12HourFormat(this)
