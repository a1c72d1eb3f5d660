/*
 * Shows the privacy policy from a bundled HTML asset in a fullscreen WebView. When the user taps
 * the agree button, it stores the first-time flag and opens PermissionsScreen.
 */
package com.jaltevik.athaan;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

public class PrivacyPolicy extends Activity {

    Button Agree;
    WebView termsWeb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        PushApp.checkLanguage(this);
        setContentView(R.layout.activity_privacy_policy);

        termsWeb = (WebView) findViewById(R.id.privacy_web_view);
        // A missing WebView or button is logged and that part is skipped, so the screen still
        // opens.
        if (termsWeb == null) {
            Log.e("PrivacyPolicy", "WebView with ID 'web' not found in layout");
        } else {
            try {
                String htmlPath = "file:///android_asset/privacy_policy.html";
                termsWeb.loadUrl(htmlPath);
            }
            catch (Exception e){
                e.printStackTrace();
            }
        }

        Agree = (Button) findViewById(R.id.IAgree);
        if (Agree == null) {
            Log.e("PrivacyPolicy", "Button with ID 'IAgree' not found in layout");
        } else {
            Agree.setOnClickListener(view -> {

                // commit writes synchronously, so the flag is stored before PermissionsScreen
                // starts. finish keeps Back from returning to this screen.
                SharedPreferences.Editor editor = this.getSharedPreferences("FirstTime", MODE_PRIVATE).edit();
                editor.putBoolean("isFirstTime", true);
                editor.commit();

                Intent i = new Intent(this, PermissionsScreen.class);
                startActivity(i);
                finish();
            });
        }
    }

}
