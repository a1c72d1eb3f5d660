/*
 * Copies named assets into the app cache directory and returns file Uris, reading them through an
 * AssetManager taken from a package context. initInstallTime must run first, or openFile writes an
 * empty file.
 */
package com.jaltevik.athaan

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.net.Uri
import java.io.File
import java.io.FileOutputStream

object AssetContentProvider {
    private var assetManager: AssetManager? = null
    private var isInitialized = false

    fun initInstallTime(context: Context) {
        // Once set, later calls return early; a failed package lookup leaves the flag false, so
        // the next call retries.
        if (isInitialized) return

        try {
            val contextPackage = context.createPackageContext("com.jaltevik.athaan", 0)
            assetManager = contextPackage.assets
            isInitialized = true
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    // Copies the asset into the cache directory and returns a file Uri to the copy
    fun openFile(context: Context, fileName: String): Uri {
        val inputStream = assetManager?.open(fileName)
        val file = File(context.cacheDir, fileName)
        inputStream.use {
            FileOutputStream(file).use { fileOutputStream ->
                inputStream?.copyTo(fileOutputStream)
            }
        }
        return Uri.fromFile(file)
    }
}
