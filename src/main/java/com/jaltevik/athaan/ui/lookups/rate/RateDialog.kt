/*
 * Shows a star-rating prompt that logs an open event and can only be closed by its buttons. It
 * swaps the main button's label and a face image as the stars change, then passes the result to
 * the caller's callbacks. Both the rating-change listener and the touch listener apply the same
 * label and image rules, so the view follows the stars however the value changes.
 */
package com.jaltevik.athaan.ui.lookups.rate

import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseDialog
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.DialogRateBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import java.util.Calendar

/**
 * Rating prompt. Ratings of 4 or more run rateClick, and below 4 run feedback. Every button closes
 * the dialog, and only the "rate" path and "later" record LATER_REVIEW_DATE.
 */
class RateDialog(
    val feedback: () -> Unit = {},
    val rateClick: () -> Unit = {}
) :
    BaseDialog<DialogRateBinding>() {
    override val layoutId = R.layout.dialog_rate
    override val bindingVariable = 0
    override val viewModel: BaseViewModel? = null

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the dialog has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_rate", null)
        // With this off, back presses and outside touches do nothing, so the dialog can only be
        // closed by rateBtn or laterBtn, and each of them dismisses it.
        isCancelable = false
        initClicks()
        // The label flips at exactly 4: 3.5 shows technical_support and 4.0 shows rate. The face
        // uses the integer part, so 3.5 truncates to 3 and shows ic_rate_3, and any value of 5 or
        // more falls to ic_rate_5.
        binding.rateLayout.setOnRatingBarChangeListener { _, rating, _ ->
            if (rating < 4f) {
                binding.rateBtn.setText(R.string.technical_support)
            } else {
                binding.rateBtn.setText(R.string.rate)
            }
            binding.faceImg.setImageResource(
                when (rating.toInt()) {
                    0 -> R.drawable.ic_rate_0
                    1 -> R.drawable.ic_rate_1
                    2 -> R.drawable.ic_rate_2
                    3 -> R.drawable.ic_rate_3
                    4 -> R.drawable.ic_rate_4
                    else -> R.drawable.ic_rate_5
                }
            )
        }
        // The rating is read before the event reaches the bar below, so this pass reflects the
        // value from before this touch is applied.
        binding.rateLayout.setOnTouchListener { _, event ->
            val value = binding.rateLayout.rating
            if (value < 4f) {
                binding.rateBtn.setText(R.string.technical_support)
            } else {
                binding.rateBtn.setText(R.string.rate)
            }
            binding.faceImg.setImageResource(
                when (value.toInt()) {
                    0 -> R.drawable.ic_rate_0
                    1 -> R.drawable.ic_rate_1
                    2 -> R.drawable.ic_rate_2
                    3 -> R.drawable.ic_rate_3
                    4 -> R.drawable.ic_rate_4
                    else -> R.drawable.ic_rate_5
                }
            )
            // Forwarding the event lets the bar still move its stars, and the bar's Boolean result
            // becomes the touch listener's return value.
            binding.rateLayout.onTouchEvent(event)
        }
    }

    private fun initClicks() {
        binding.apply {
            rateBtn.click {
                if (rateLayout.rating >= 4f) {
                    // Stores the current epoch milliseconds; the feedback branch below leaves
                    // LATER_REVIEW_DATE unchanged.
                    PrefsManager.set("LATER_REVIEW_DATE", Calendar.getInstance().timeInMillis)
                    rateClick()
                    dismiss()
                } else {
                    feedback()
                    dismiss()
                }
            }
            laterBtn.click {
                PrefsManager.set("LATER_REVIEW_DATE", Calendar.getInstance().timeInMillis)
                dismiss()
            }
        }
    }
}
