/*
 * Periodically prints the app's memory use and raw CPU stat lines to standard output from a
 * background coroutine. startMonitoring launches a loop on Dispatchers.Default that reads both
 * values once per interval. The loop runs until stopMonitoring cancels the stored job or
 * startMonitoring is called again.
 */
package com.jaltevik.athaan.util.resource

import android.app.ActivityManager
import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ResourceMonitor(private val context: Context) {

    private var monitoringJob: Job? = null

    private fun getMemoryUsage(): String {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memInfo)

        val runtime = Runtime.getRuntime()
        // Heap in use by this process's runtime, compared below with the device's total RAM from
        // memInfo.
        val usedMemory = runtime.totalMemory() - runtime.freeMemory()

        // 1048576 is 1024 × 1024 bytes per MB, and the division drops the remainder, so 5,000,000
        // bytes shows as 4 MB.
        return "Memory Usage: ${usedMemory / 1048576} MB / ${memInfo.totalMem / 1048576} MB"
    }

    private fun getCpuUsage(): String {
        val pid = android.os.Process.myPid()

        // Both values are the first raw line of each file, placed into the text exactly as read.
        val totalCpu = readStatFile("/proc/stat")
        val appCpu = readStatFile("/proc/$pid/stat")

        return "CPU Usage: App=${appCpu}%, Total=${totalCpu}%"
    }

    private fun readStatFile(filePath: String): String {
        return try {
            // Gives an empty string when the file has no lines or when reading throws.
            File(filePath).bufferedReader().use { it.readLine() } ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun startMonitoring(intervalMs: Long = 1000L) {
        // Each call cancels any earlier loop before launching a new one for stopMonitoring to
        // cancel.
        monitoringJob?.cancel()
        // The scope is not tied to any lifecycle, so only cancelling this job ends the loop.
        monitoringJob = CoroutineScope(Dispatchers.Default).launch {
            while (isActive) {
                val memoryInfo = getMemoryUsage()
                val cpuInfo = getCpuUsage()
                println("MMMMM $memoryInfo\n$cpuInfo")

                // delay can be cancelled, so a cancel during the wait ends the loop at once.
                delay(intervalMs)
            }
        }
    }

    // Stop monitoring
    fun stopMonitoring() {
        // Does nothing when monitoring was never started.
        monitoringJob?.cancel()
    }
}
