/*
 * Forwards each call to the activity's changeMarbleColor.
 */
package com.jaltevik.athaan.koltin.masbaha

class MarbleColorAction(private val activity: MasbahaActivity) : () -> Unit {
    override fun invoke() = activity.changeMarbleColor()
}
