/*
 * Shows the masbaha history list and lets the user leave the screen or clear the history. onCreate
 * builds an adapter, fills it through the view model's getTasbehat callback, then wires the back
 * and clear buttons. Clearing awaits clearHistory, looks up the thikr at the position stored in
 * preferences to zero its counter, then rebuilds the adapter so the list is loaded again.
 */
package com.jaltevik.athaan.koltin.masbaha.history

import android.os.Bundle
import androidx.activity.viewModels
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.ActivityMasbahaHistoryBinding
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MasbahaHistoryActivity :
    Hilt_MasbahaHistoryActivity<ActivityMasbahaHistoryBinding>() {
    private lateinit var historyAdapter: HistoryAdapter


    override val viewModel: MasbahaHistoryViewModel by viewModels()
    override val layoutId: Int
        get() = R.layout.activity_masbaha_history
    override val bindingVariable: Int
        get() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapter()
        initClicks()
    }

    private fun initClicks() {
        binding.also {
            it.backBtn.click {
                finish()
            }
            it.clearButton.click {
                CoroutineScope(Dispatchers.Main).launch {
                    // Awaiting here makes the counter reset and the reload below start only after
                    // clearHistory completes.
                    viewModel.clearHistory().await()
                    // Reset the counter of the currently selected thikr
                    viewModel.getTasbehaById(
                        PrefsManager.preferences
                            .getInt("THKR_POSITION", 0)
                    ) { tasbeha ->
                        tasbeha?.counter = 0
                        // No update is made when no thikr is found for the stored position, which
                        // defaults to 0 if the key is unset.
                        if (tasbeha != null) {
                            viewModel.update(tasbeha)
                        }
                    }

                    initAdapter()
                }


            }
        }
    }

    private fun initAdapter() {
        historyAdapter = HistoryAdapter(viewModel.language)
        binding.recyclerView.adapter = historyAdapter
        viewModel.getTasbehat {
            historyAdapter.addItems(it)
        }
    }
}
