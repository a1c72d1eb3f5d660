/*
 * Declares an empty singleton object with no state or behavior.
 */
package com.jaltevik.athaan.util.managers

object BillingManager {
}
