package com.jaltevik.athaan.ui.main

import android.content.Context
import android.content.Intent
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.model.ReviewErrorCode
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.data.fcm.FCMNotification
import com.jaltevik.athaan.databinding.ActivityMainBinding
import com.jaltevik.athaan.ui.lookups.mediadialog.MediaDialog
import com.jaltevik.athaan.ui.lookups.rate.RateDialog
import com.jaltevik.athaan.ui.lookups.report.ReportBottomSheet
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {
    companion object {
        fun getIntent(context: Context) =
            Intent(context, MainActivity::class.java).apply {
                // CLEAR_TASK only works with NEW_TASK. Together they drop every activity in the
                // task so this one becomes its root, and back leaves the app.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            }

        /**
         * Adds no flags. The reader must use the same "NOTIFICATION" key.
         */
        fun getNotificationIntent(context: Context, notification: FCMNotification) =
            Intent(context, MainActivity::class.java)
                .putExtra("NOTIFICATION", notification)
    }

    private fun showVideoDialog(videoUrl: String, appId: String) {
        MediaDialog("video", videoUrl, appId).apply {
            showDialog(supportFragmentManager)
        }
        FirebaseAnalytics.getInstance(this).logEvent("action_click_pushToVideo", null)
    }

    private fun startReviewFlow() {
        val manager = reviewManager
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                // Needs the ReviewInfo from a successful request. Completion does not show whether
                // the user rated, or whether the dialog appeared.
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { flowTask ->
                    // The flow has finished.
                }
            } else if (task.exception is ReviewException) {
                // There was some problem; read the error code.
                @ReviewErrorCode val reviewErrorCode =
                    (task.exception as ReviewException).errorCode
            }
        }
    }

    fun showInAppRatingDialog() {
        // The first callback opens the report sheet, and the second starts the Play review flow.
        RateDialog(
            {
                ReportBottomSheet(null, null, null) {}.showDialog(supportFragmentManager)
            }, {
                startReviewFlow()
            }
        ).showDialog(supportFragmentManager)
        // Logged on every call, whatever the user picks.
        FirebaseAnalytics.getInstance(this).logEvent("action_click_RateInApp", null)
    }


}
