package com.jaltevik.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;

import com.jaltevik.athaan.R;
import com.jaltevik.athaan.Splash;

/**
 * Shown when the user picks another language: the choice applies when the app opens again, which
 * its button does (through Splash, clearing the screens below).
 */
public class CustomDialog {

    private final Context mContext;

    public CustomDialog(Context context) {
        mContext = context;
    }

    public void show() {
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.language_changed_title)
                .setMessage(R.string.language_changed_message)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    Intent intent = new Intent(mContext, Splash.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(intent);
                })
                .setNegativeButton(R.string.cancel_start, null)
                .show();
    }
}
