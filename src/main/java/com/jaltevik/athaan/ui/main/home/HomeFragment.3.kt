package com.jaltevik.athaan.ui.main.home

import android.content.Context
import android.os.PowerManager
import android.view.View
import androidx.lifecycle.lifecycleScope
import coil.load
import com.jaltevik.athaan.data.model.QuranReader
import com.jaltevik.athaan.databinding.FragmentHomeBinding
import com.jaltevik.athaan.ui.lookups.batteryoptimization.BatteryOptimizationDialog
import com.jaltevik.athaan.util.addAutoStartup
import com.jaltevik.athaan.util.isOnMiui
import com.jaltevik.athaan.util.managers.PrefsManager
import com.jaltevik.athaan.util.requestBatteryOptimizationExemption
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import xyz.kumaraswamy.autostart.Autostart

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>() {

    private var companyAdUrl: String? = null
    private var quranReaders: List<QuranReader>? = null


    private fun checkOptimization() {
        // A stored true for this key skips every battery and autostart check, so the dialog never
        // appears again.
        if (PrefsManager.preferences
                .getBoolean("DONT_SHOW_AGAIN_BATTERY_OPTIMIZATION", false)
        ) return

        val context = requireContext()
        val packageName = context.packageName
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val onMiui = isOnMiui()
        // On MIUI, the dialog appears only when autostart is not in the safe state; the exemption
        // status is not checked on that path.
        val safeState = Autostart.getSafeState(context)
        if (onMiui) {
            if (!safeState) {
                BatteryOptimizationDialog {
                    if (onMiui) {
                        requireContext().addAutoStartup()
                    } else {
                        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                            requireContext().requestBatteryOptimizationExemption()
                        }
                    }
                }.showDialog(parentFragmentManager)
            }
        } else {
            //normal
            if (!pm.isIgnoringBatteryOptimizations(packageName))
                BatteryOptimizationDialog {
                    if (onMiui) {
                        requireContext().addAutoStartup()
                    } else {
                        // This re-checks at click time, so the exemption request is skipped if it
                        // was granted while the dialog was open.
                        if (!pm.isIgnoringBatteryOptimizations(packageName)) {
                            requireContext().requestBatteryOptimizationExemption()
                        }
                    }
                }.showDialog(parentFragmentManager)
        }
    }


    private fun initReaders() {
        with(getHomeViewModel()) {
            lifecycleScope.launch {
                try {
                    // Each stage feeds the next: file, encrypted envelope, decrypted data, reader
                    // list. If any stage yields null or throws, quranReaders keeps its previous
                    // value.
                    val encryptedJson = readJsonFile("quranAudio.json")
                    val readerList = encryptedJson?.let {
                        parseEncryptedQuranAudioJson(it)
                    }

                    val decryptedJson = readerList ?.let { response ->
                        decrypt(response.data)
                    }

                    val data = decryptedJson?.let {
                        parseDecryptedQuranAudioJson(it)
                    }
                    quranReaders = data!!
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }






    private fun observeViewModel() {
        collectFlow(getHomeViewModel().companyAd) { value ->
            value?.let { it ->
                if (it.appAd.show == "YES") {
                    // Only "ar" gets the Arabic title; every other language gets the English one.
                    if (getHomeViewModel().getLanguage() == "ar")
                        binding.companyAdNameTxt.text = it.appAd.arTitle
                    else
                        binding.companyAdNameTxt.text = it.appAd.enTitle

                    binding.adImg.load(it.appAd.image)
                    companyAdUrl = it.appAd.link
                    binding.companyAdLayout.visibility = View.VISIBLE
                }

                // This runs on every non-null emission, whether or not the ad was shown.
                if (it.showBatteryOptimization)
                    checkOptimization()
            }

        }




    }


}
