// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry
// here serves. Ad services are not rebuilt: no ad is ever served, so every load fails with
// "no fill" and the app runs on without ads.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
