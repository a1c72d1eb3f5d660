package xyz.kumaraswamy.autostart

import android.content.Context

/*
 * Stand-in for the MIUI autostart library (xyz.kumaraswamy.autostart), which no registry here
 * serves. Only MIUI holds an app's autostart back; its security centre, where that state is
 * kept, is not reached here, so on MIUI autostart counts as off.
 */
object Autostart {
    fun isAutoStartEnabled(context: Context): Boolean = !Utils.isOnMiui()

    fun getSafeState(context: Context): Boolean = isAutoStartEnabled(context)
}
