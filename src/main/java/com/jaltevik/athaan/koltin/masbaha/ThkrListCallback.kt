/*
 * Picks which thkr to show once the tasbeha list arrives. An empty list seeds the database from
 * the bundled file and then sets the default thkr. Otherwise the saved id is looked up, and its
 * counter is put into both counter views.
 */
package com.jaltevik.athaan.koltin.masbaha

import com.jaltevik.athaan.data.model.Tasbeha
import com.jaltevik.athaan.util.managers.PrefsManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ThkrListCallback(
    private val viewModel: MasbahaViewModel,
    private val activity: MasbahaActivity
) : (List<Tasbeha>) -> Unit {
    override fun invoke(list: List<Tasbeha>) {
        if (list.isEmpty()) {
            // Seed the database from the bundled encrypted file, then fall back to the default thkr
            CoroutineScope(Dispatchers.Main).launch {
                val dec = viewModel.decrypt(
                    viewModel.parseEncryptedJson(activity.readJsonFile("tasbehat.json")).data
                )
                if (dec != null) {
                    val parsed = viewModel.parseDecryptedJson(dec)
                    if (parsed != null) viewModel.insertAll(parsed).await()
                }
                // This runs even when decryption or parsing returns null, so a thkr is set in
                // every case.
                activity.setDefaultThkr()
            }
        } else {
            try {
                // Id 0 is used when no selection was saved.
                val id = PrefsManager.preferences.getInt("THKR_POSITION", 0)
                viewModel.getTasbehaById(id) {
                    activity.selectedThkr = it
                    // If no tasbeha matches the saved id, the default thkr is shown.
                    if (it == null) activity.setDefaultThkr() else {
                        activity.counter = it.counter
                        activity.binding.counterText.text = it.counter.toString()
                        activity.binding.digitalCount.text = it.counter.toString()
                        activity.setText(it)
                    }
                }
            } catch (_: Exception) {
                activity.setDefaultThkr()
            }
        }
    }
}
