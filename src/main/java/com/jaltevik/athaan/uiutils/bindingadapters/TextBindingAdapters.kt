/*
 * Holds data-binding adapters for text-based views: underline toggling, input error messages, the
 * Google sign-in label, HTML with tappable links, fractions shown as percentages, comma-joined
 * lists and a gravity switch. Each adapter writes straight into its view and keeps no state.
 */
package com.jaltevik.athaan.uiutils.bindingadapters

import android.graphics.Paint
import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.BindingAdapter

import com.google.android.gms.common.SignInButton
import com.google.android.material.textfield.TextInputLayout

object TextBindingAdapters {

    @JvmStatic
    @BindingAdapter("putUnderline")
    fun putUnderline(view: TextView, put: Boolean = true) {
        view.paintFlags = if (put) view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        else view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }

    @JvmStatic
    @BindingAdapter("setError")
    fun setErrorMsg(textInputLayout: TextInputLayout, str: String? = "Error") {
        // A null or empty message removes the error; any other value is shown as the layout's
        // error text.
        if (str.isNullOrEmpty())
            textInputLayout.error = null
        else {
            textInputLayout.error = ""
            textInputLayout.error = str

        }
    }

    /**
     * Relies on the sign-in button's first child being a TextView and replaces the label by
     * casting that child.
     */
    @JvmStatic
    @BindingAdapter("setGoogle")
    fun setGoogleText(signInButton: SignInButton, str: String) {
        (signInButton.getChildAt(0) as TextView).text = str
    }

    @JvmStatic
    @BindingAdapter("parseHTML")
    fun TextView.parseHTMLAndSetText(string: String?) {
        string?.let {
            if (it.isNotEmpty()) {
                // From API 24 the overload that takes a mode is used with legacy mode, and older
                // versions use the single-argument form. Null or empty input keeps the current
                // text.
                val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(
                        it,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    Html.fromHtml(it)
                }
                this.text = result
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("setPercentage")
    fun TextView.setPercentage(string: String?) {
        if (string != null) {
            try {
                // The input is a fraction: "0.25" becomes 25.0, then 25, shown as "25%"; toInt
                // truncates, so "0.257" also gives "25%". Non-numeric input leaves the text
                // unchanged.
                val percentageInteger =
                    (string.toDouble() * 100).toInt()
                text = "$percentageInteger%"

            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

        }
    }

    @JvmStatic
    @BindingAdapter("stringList")
    fun TextView.setStringList(stringList: List<String>?) {
        // ["a", "b"] shows "a, b"; null or empty lists clear the text.
        text = stringList?.takeIf {
            it.isNotEmpty()
        }?.joinToString(", ").orEmpty()
    }

    @JvmStatic
    @BindingAdapter("subscriptionGravity")
    fun LinearLayoutCompat.setSubscriptionGravity(isTurbo: Boolean) {
        gravity = if (isTurbo) Gravity.END else Gravity.START
    }
}
