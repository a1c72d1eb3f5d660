/*
 * Keeps the app's single banner AdView and single loaded interstitial in object-wide fields, plus
 * two flags that record failed loads. loadBannerAd replaces any earlier banner and starts its
 * request. showInterstitialAd hands out the loaded interstitial once, and a new load begins after
 * that ad closes or fails to show. The failure callbacks only set the flags; reloadIfPending
 * clears each flag before retrying.
 */
package com.jaltevik.athaan.util.managers

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.jaltevik.athaan.R

/**
 * One banner and one interstitial for the whole app. A load that fails while offline is retried
 * when the network comes back (NetworkMonitor calls reloadIfPending).
 */
object AdsManager {
    /**
     * A ready interstitial, or null; showInterstitialAd clears it before showing, so the same ad
     * is never shown twice.
     */
    private var interstitialAd: InterstitialAd? = null
    private var bannerView: AdView? = null
    /**
     * Either failure callback sets this, so a failed banner also makes the next reloadIfPending
     * request an interstitial.
     */
    private var isLoadPending = false
    private var isBannerLoadPending = false

    fun reloadIfPending(context: Context) {
        if (isBannerLoadPending) {
            // Cleared before the request, so a failure during this retry can set it again for the
            // next call.
            isBannerLoadPending = false
            bannerView?.loadAd(AdRequest.Builder().build())
        }
        if (isLoadPending) {
            isLoadPending = false
            loadInterstitialAd(context)
        }
    }

    private fun loadInterstitialAd(context: Context) {
        InterstitialAd.load(context, context.getString(R.string.Interstitial_id),
            AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    interstitialAd = null
                    isLoadPending = true
                }
            })
    }

    fun loadBannerAd(context: Context, activity: Activity, view: ViewGroup) {
        // Drops and destroys the earlier banner first, so bannerView only points to the newest
        // one.
        removeBannerView(view)
        val adView = AdView(activity)
        // The adaptive size wants the width in dp: for example, 1080 px at density 3.0 gives 360.
        val width = (context.resources.displayMetrics.widthPixels /
                context.resources.displayMetrics.density).toInt()
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, width))
        adView.setAdUnitId(context.getString(R.string.banner_ad_unit_id))
        adView.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                isLoadPending = true
                isBannerLoadPending = true
            }
        })
        view.addView(adView)
        bannerView = adView
        adView.loadAd(AdRequest.Builder().build())
    }

    fun removeBannerView(view: ViewGroup) {
        bannerView?.let {
            view.removeView(it)
            it.destroy()
        }
        bannerView = null
    }

    /**
     * Shows the loaded interstitial, then runs onFinished when it is closed; with no ad loaded,
     * runs onFinished at once and loads one for next time.
     */
    fun showInterstitialAd(
        context: Context,
        activity: Activity,
        fragmentManager: FragmentManager,
        onFinished: () -> Unit
    ) {
        val ad = interstitialAd
        if (ad == null) {
            onFinished()
            loadInterstitialAd(context)
            return
        }
        // Cleared before showing, so a call made while this ad is on screen runs onFinished at
        // once.
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            // Closing the ad and failing to show it end the same way: the caller goes on, and a
            // fresh ad is requested.
            override fun onAdDismissedFullScreenContent() {
                onFinished()
                loadInterstitialAd(context)
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                onFinished()
                loadInterstitialAd(context)
            }
        })
        ad.show(activity)
    }
}
