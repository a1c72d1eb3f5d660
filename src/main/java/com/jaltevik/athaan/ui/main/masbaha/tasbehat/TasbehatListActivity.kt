/*
 * Shows the saved tasbeha entries, lets the user pick the active one, add new ones, and edit or
 * delete existing ones. onCreate sets up how the window sits under the system bars, then builds
 * the list and wires the buttons. Each add, edit or delete awaits the view model's result and then
 * calls initAdapter again, which creates a fresh adapter and reloads the list. The selected
 * entry's id is kept in PrefsManager under "THKR_POSITION" and read back on each reload.
 */
package com.jaltevik.athaan.ui.main.masbaha.tasbehat

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseActivity
import com.jaltevik.athaan.databinding.ActivityTasbehatListBinding
import com.jaltevik.athaan.ui.main.masbaha.addtasbeha.AddTasbehaBottomSheet
import com.jaltevik.athaan.ui.main.masbaha.edittasbeha.EditTasbehaBottomSheet
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TasbehatListActivity : Hilt_TasbehatListActivity<ActivityTasbehatListBinding>() {

    override val bindingVariable: Int get() = 0

    override val layoutId: Int get() = R.layout.activity_tasbehat_list

    val tasbehatListViewModel: TasbehatListViewModel by viewModels()

    override val viewModel: TasbehatListViewModel get() = tasbehatListViewModel
    /**
     * Assigned in initAdapter, which runs in onCreate before any row callback can use it.
     */
    private lateinit var tasbehatAdapter: TasbehatAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        mFirebaseAnalytics.logEvent("DE_open_tasbehat_list", null)
        // On this API level and above, content draws behind the system bars. The content view is
        // padded by the bar insets on the left, right and bottom but not the top, so it runs under
        // the transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {

            val window = this.window
            WindowCompat.setDecorFitsSystemWindows(window, false)

            val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = true // or false based on your theme
            windowInsetsController.isAppearanceLightNavigationBars = true // or false based on your theme


            ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(android.R.id.content)!!) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(insets.left, 0, insets.right, insets.bottom)
                windowInsets
            }
        }else {
            // On older versions these flags let the layout extend under the status bar instead.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
        window.statusBarColor = Color.TRANSPARENT
        initAdapter()
        initClicks()
    }

    private fun initClicks() {
        with(binding) {
            backBtn.click {
                finish()
            }
            addButton.click {
                val addTasbehaBottomSheet = AddTasbehaBottomSheet {
                    lifecycleScope.launch {
                        // Awaiting the insert before reloading keeps the new entry from being
                        // missing from the rebuilt list.
                        viewModel.insert(it).await()
                        initAdapter()
                    }
                }
                addTasbehaBottomSheet.showDialog(supportFragmentManager)
            }
        }

    }

    /**
     * Every call replaces both the RecyclerView's adapter and the tasbehatAdapter field, so the
     * callbacks below always act on the current adapter.
     */
    fun initAdapter() {
        binding.recyclerView.adapter = TasbehatAdapter(this, viewModel.getLanguage(),{
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
            mFirebaseAnalytics.logEvent("DE_click_tasbeha_${it.id}", null)
            // Picking a row stores its id as the selection, marks it in the list and closes the
            // screen.
            PrefsManager.set("THKR_POSITION",it.id)
            tasbehatAdapter.setSelectedId(it.id)
            finish()
        },{
            // The dialog is given the text in the current language: Arabic when getLanguage
            // returns "ar", English otherwise.
            val addTasbehaBottomSheet = EditTasbehaBottomSheet.newInstance(it.canDelete,if(viewModel.getLanguage() == "ar") it.ar_text else it.en_text,it.count.toString(),
                    onSaveClicked = {coutn,newText->
                        lifecycleScope.launch {
                            it.count = coutn
                            // Only deletable entries have their text changed, and both language
                            // texts get the same new text.
                            if(it.canDelete) {
                                it.ar_text = newText
                                it.en_text = newText
                            }
                            // The progress counter resets when the new target falls below it. For
                            // example, a counter of 40 with a new count of 33 becomes 0.
                            if (coutn < it.counter)
                                it.counter = 0
                            viewModel.update(it).await()
                            initAdapter()
                        }
                    },
                    onDeleteClicked = {
                        lifecycleScope.launch {
                            // Deleting the selected entry first moves the stored selection to
                            // whatever getNextTasbeha returns. That id may be null.
                            if (it.id == PrefsManager.get("THKR_POSITION", 0)) {
                                viewModel.getNextTasbeha(it.id) {
                                    PrefsManager.set("THKR_POSITION", it?.id)
                                }
                            }
                            viewModel.delete(it).await()

                            initAdapter()
                        }
                    })
            addTasbehaBottomSheet.showDialog(supportFragmentManager)
        }).also {
            tasbehatAdapter = it
        }
        viewModel.getTasbehat {
            tasbehatAdapter.addItems(it)
            // A stored id of 0 is used when no selection has been saved.
            tasbehatAdapter.setSelectedId(PrefsManager.get("THKR_POSITION", 0))        }
    }
}
