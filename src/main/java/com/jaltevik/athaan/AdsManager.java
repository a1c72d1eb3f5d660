/*
 * Holds the app's ad state: one interstitial ad and one banner view, both from the Google Mobile
 * Ads SDK. loadInterstitial stores the interstitial asynchronously in mInterstitialAd, and
 * showInterstitial shows it only once that field is set; dismissal or a failed load resets it to
 * null. loadBanner builds a fresh AdView sized to the screen width and keeps it in adView, where
 * BannerView picks it up and places it in its layout. admobDeviceID and md5 turn the device's
 * ANDROID_ID into an upper-case MD5 hex string.
 */
package com.jaltevik.athaan;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AdsManager {
    /**
     * Null until a load succeeds, and again after the ad is dismissed or a load fails;
     * showInterstitial reads it to decide whether anything can be shown.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Replaced on every loadBanner call; BannerView moves whichever instance is current into its
     * own layout.
     */
    AdView adView;
    int count = 0;
    /**
     * Context given at construction; only admobDeviceID uses it, to reach the content resolver.
     */
    Context mContext;

    public AdsManager(Context context) {
        this.mContext = context;
    }

    public void loadInterstitial(final Context context) {
        // The load is asynchronous, so mInterstitialAd stays as it was until one of the callbacks
        // below runs.
        InterstitialAd.load(context, context.getString(R.string.Interstitial_id), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            public void onAdLoaded(InterstitialAd interstitialAd) {
                AdsManager.this.mInterstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                AdsManager.this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    public void onAdClicked() {
                        Log.d("ContentValues", "Ad was clicked.");
                    }

                    public void onAdDismissedFullScreenContent() {
                        Log.d("ContentValues", "Ad dismissed fullscreen content.");
                        // Clearing the field stops showInterstitial from showing a used ad again;
                        // no new load is started here, so another loadInterstitial call is needed
                        // before anything more can be shown.
                        AdsManager.this.mInterstitialAd = null;
                    }

                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        Log.e("ContentValues", "Ad failed to show fullscreen content.");
                    }

                    public void onAdImpression() {
                        Log.d("ContentValues", "Ad recorded an impression.");
                    }

                    public void onAdShowedFullScreenContent() {
                        Log.d("ContentValues", "Ad showed fullscreen content.");
                    }
                });
            }

            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                AdsManager.this.mInterstitialAd = null;
                System.out.println("Interstitial AdFailedToLoad");
            }
        });
    }

    /**
     * The context is cast to Activity when an ad is ready, so callers must pass an Activity; a
     * null context or a missing ad only logs.
     */
    public void showInterstitial(Context context) {
        InterstitialAd interstitialAd = this.mInterstitialAd;
        if (interstitialAd == null || context == null) {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        } else {
            interstitialAd.show((Activity) context);
        }
    }

    /**
     * Hashes the ANDROID_ID secure setting and upper-cases the hex, so a 16-byte digest gives 32
     * characters from 0-9 and A-F; if MD5 is unavailable, md5 returns "" and so does this.
     */
    public String admobDeviceID() {
        String md5 = md5(Settings.Secure.getString(this.mContext.getContentResolver(), "android_id"));
        String upperCase = md5.toUpperCase();
        Log.v("ContentValues", "Test Device id =" + upperCase);
        return upperCase;
    }

    public static final String md5(final String str) {
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(str.getBytes());
            byte[] digest = instance.digest();
            StringBuffer stringBuffer = new StringBuffer();
            for (byte b : digest) {
                // Masking with 255 turns the signed byte into 0..255 before formatting, so byte -1
                // becomes "ff" and not "ffffffff".
                String hexString = Integer.toHexString(b & 255);
                // Pads single hex digits, for example byte 10 gives "a", which becomes "0a", so
                // every byte adds exactly two characters.
                while (hexString.length() < 2) {
                    hexString = "0" + hexString;
                }
                stringBuffer.append(hexString);
            }
            return stringBuffer.toString();
        } catch (NoSuchAlgorithmException e) {
            Log.v("ContentValues", "" + e);
            return "";
        }
    }

    public void loadBanner(Context context) {
        AdView adView2 = new AdView(context);
        this.adView = adView2;
        // The size and unit id are set before loadAd, because the request is built from this
        // view's configuration.
        adView2.setAdSize(getAdSize(context));
        this.adView.setAdUnitId(context.getString(R.string.banner_ad_unit_id));
        AdRequest.Builder builder = new AdRequest.Builder();
        this.adView.loadAd(builder.build());
        this.adView.setAdListener(new AdListener() {
            public void onAdClicked() {
            }

            public void onAdClosed() {
            }

            public void onAdOpened() {
            }

            public void onAdLoaded() {
                System.out.println("Banner Loaded");
            }

            public void onAdFailedToLoad(LoadAdError loadAdError) {
                System.out.println("Banner AdFailedToLoad");
            }
        });
    }

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner:
     * 1080 px at density 3.0 gives 360.
     */
    private AdSize getAdSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int densityDpi = displayMetrics.densityDpi;
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density));
    }
}
