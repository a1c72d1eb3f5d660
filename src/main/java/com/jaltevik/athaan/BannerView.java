/*
 * Vertical layout that inflates fragment_banner and moves the AdsManager's current AdView, taken
 * from PushApp.mInterstitialManager, into its layout_admob container. A view can belong to only
 * one parent, so the AdView is detached from wherever it was before being added. If the manager,
 * its AdView or the container is null, the NullPointerException is swallowed and the banner area
 * stays empty.
 */
package com.jaltevik.athaan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class BannerView extends LinearLayout {
    View rootView;

    public BannerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(LinearLayout.VERTICAL);


        LayoutInflater layoutInflater = (LayoutInflater) context.getApplicationContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root and attach true puts the layout's content inside this view,
        // so rootView is the banner view itself.
        this.rootView = layoutInflater.inflate(R.layout.fragment_banner, this, true);
        init(PushApp.mInterstitialManager);
    }

    private void init(AdsManager adsManager) {
        try {
            LinearLayout relativeLayout = (LinearLayout) rootView.findViewById(R.id.layout_admob);
            if(adsManager.adView.getParent() != null)
                ((ViewGroup)adsManager.adView.getParent()).removeView(adsManager.adView);
            relativeLayout.addView(adsManager.adView);
        } catch (NullPointerException e) {
        }
    }
}
