// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry
// here serves. Ad services are not rebuilt: no ad is ever served, so every load fails with
// "no fill" and the app runs on without ads.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
