package com.jaltevik.athaan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.shadows.ShadowPackageManager;

/**
 * Makes Robolectric refuse, as Android does (ActivityNotFoundException), to start an activity that
 * the manifest does not register. The screens that a phone has for what apps open by action (the
 * permission dialog, the share chooser and a browser for web links) are not in Robolectric's
 * package manager, so they are added.
 */
public final class ManifestCheck {
    private ManifestCheck() {
    }

    public static void refuseUnregisteredActivities() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).checkActivities(true);
        Intent permissions = app.getPackageManager().buildRequestPermissionsIntent(new String[]{"android.permission.CAMERA"});
        addScreen(app, permissions.getPackage() != null ? permissions.getPackage() : "android", permissions.getAction());
        addScreen(app, "android", Intent.ACTION_CHOOSER);
        addScreen(app, "com.android.browser", Intent.ACTION_VIEW, "http", "https");
    }

    private static void addScreen(Application app, String pkg, String action, String... schemes) {
        ComponentName screen = new ComponentName(pkg, pkg + "." + action);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String scheme : schemes) {
            filter.addDataScheme(scheme);
        }
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        packages.addActivityIfNotPresent(screen);
        packages.addIntentFilterForActivity(screen, filter);
    }
}
