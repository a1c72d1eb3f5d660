/*
 * Watches connectivity and, whenever any matching network becomes available, asks AdsManager to
 * reload anything it has pending. start registers the callback and stop unregisters it, with a
 * shared flag keeping either from running twice.
 */
package com.jaltevik.athaan.util.managers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest

class NetworkMonitor(private val context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Set only after a successful register and cleared only after a successful unregister, so
     * repeated calls to start or stop do nothing.
     */
    private var isCallbackRegistered = false

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            AdsManager.reloadIfPending(context)
        }
    }

    fun start() {
        if (!isCallbackRegistered) {
            try {
                // A builder with no added criteria gives a default network request.
                val networkRequest = NetworkRequest.Builder().build()
                connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
                isCallbackRegistered = true
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }

    fun stop() {
        if (isCallbackRegistered) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback)
                isCallbackRegistered = false
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
    }
}
