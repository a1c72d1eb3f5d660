/*
 * Shows the stored tasbehat in a list where the user can add one, pick one, change its target
 * count or delete it. Each change runs the matching view model call on a Main-dispatcher coroutine
 * and awaits it. It then calls initAdapter, which builds a fresh adapter and loads the list again.
 * The chosen tasbeha is kept as its id under the "THKR_POSITION" preference.
 */
package com.jaltevik.athaan.koltin.masbaha.tasbehat

import android.os.Bundle
import androidx.activity.viewModels
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.databinding.ActivityTasbehatListBinding
import com.jaltevik.athaan.koltin.masbaha.addtasbeha.AddTasbehaDialog
import com.jaltevik.athaan.koltin.masbaha.edittasbeha.EditTasbehaDialog
import com.jaltevik.athaan.koltin.masbaha.tasbehaactions.TasebhaActionsSheet
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TasbehatListActivity : Hilt_TasbehatListActivity<ActivityTasbehatListBinding>() {

    override val layoutId: Int get() = R.layout.activity_tasbehat_list
    override val bindingVariable: Int = 0

    private val tasbehatListViewModel: TasbehatListViewModel by viewModels()
    override val viewModel: TasbehatListViewModel get() = tasbehatListViewModel
    /**
     * Replaced with a new instance on every initAdapter call, so any reference to an older adapter
     * stops updating the screen.
     */
    private lateinit var tasbehatAdapter: TasbehatAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapter()
        initClicks()
    }

    private fun initClicks() {
        binding.backBtn.click {
            finish()
        }
        binding.addButton.click {
            AddTasbehaDialog { tasbeha ->
                CoroutineScope(Dispatchers.Main).launch {
                    // Awaiting the insert before rebuilding makes the reloaded list include the
                    // new tasbeha.
                    tasbehatListViewModel.insert(tasbeha).await()
                    initAdapter()
                }
            }.showDialog(supportFragmentManager)
        }
    }

    private fun initAdapter() {
        tasbehatAdapter = TasbehatAdapter(tasbehatListViewModel.language, {
            // The three lambdas handle, in order, choosing, editing and deleting the tapped item,
            // and canDelete is passed through to the sheet.
            TasebhaActionsSheet(it.canDelete, {
                // Choosing saves the item's id as the selection and closes the screen.
                PrefsManager.set("THKR_POSITION", it.id)
                finish()
            }, {
                EditTasbehaDialog(it.count.toString()) { count ->
                    CoroutineScope(Dispatchers.Main).launch {
                        it.count = count
                        // A progress count above the new target is reset, so count 33 with counter
                        // 50 gives counter 0, while count 100 keeps 50.
                        if (it.count < it.counter)
                            it.counter = 0
                        tasbehatListViewModel.update(it).await()
                        initAdapter()
                    }
                }.showDialog(supportFragmentManager)
            }, {
                CoroutineScope(Dispatchers.Main).launch {
                    // If the deleted tasbeha is the selected one, select the next one instead
                    val position = PrefsManager.preferences.getInt("THKR_POSITION", 0)
                    // An unset preference reads as 0, so this branch runs only when the stored id
                    // equals this item's id.
                    if (it.id == position) {
                        tasbehatListViewModel.getNextTasbeha(it.id) { tasbeha ->
                            PrefsManager.set("THKR_POSITION", tasbeha?.id)
                        }
                    }
                    tasbehatListViewModel.delete(it).await()
                    initAdapter()
                }
            }).showDialog(supportFragmentManager)
        })
        binding.recyclerView.adapter = tasbehatAdapter
        // The loaded items go into the adapter built just above.
        tasbehatListViewModel.getTasbehat {
            tasbehatAdapter.addItems(it)
        }
    }

}
