package xyz.kumaraswamy.autostart

/*
 * Stand-in for the MIUI autostart library (xyz.kumaraswamy.autostart), which no registry here
 * serves: whether the system is MIUI, read from its system property.
 */
object Utils {
    /** MIUI names its version in the system property ro.miui.ui.version.name. */
    fun isOnMiui(): Boolean {
        val get = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
        return (get.invoke(null, "ro.miui.ui.version.name") as String).isNotEmpty()
    }
}
