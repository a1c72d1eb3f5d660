/*
 * Shows a full-height bottom sheet that serves as a table of contents for the Quran reader, with
 * three switchable lists: surahs, juz entries and rub (quarter) entries. When the view is created
 * it loads each list from PageReader. Two lists arrive through callbacks and one through a
 * coroutine. Each result is kept unfiltered in an original* field and also handed to that list's
 * adapter. Tab clicks decide which RecyclerView is visible, and that visibility is the shared
 * state that tells reset and filter which list to act on. Tapping an item passes its two ints to
 * onClickSura or onClickRub and dismisses the sheet.
 */
package com.jaltevik.athaan.ui.quran.content

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.quran.Juzu
import com.jaltevik.athaan.data.model.quran.JuzuWithFirstVerse
import com.jaltevik.athaan.data.model.quran.RubContent
import com.jaltevik.athaan.databinding.BottomSheetContentBinding
import com.jaltevik.athaan.ui.quran.content.rub.RubsAdapter
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.uiutils.click
import kotlinx.coroutines.launch

/**
 * isJuz picks the starting tab, and lang is passed only to the surah loader; the two callbacks
 * live only in this instance, not in fragment arguments.
 */
class ContentBottomSheet(
    val isJuz: Boolean,
    val suraNumber: Int,
    val juzNumber: Int,
    val lang: String,
    val onClickSura: (Int, Int) -> Unit,
    val onClickRub: (Int, Int) -> Unit,
) :
    BaseBottomSheet<BottomSheetContentBinding>() {

    /**
     * The system recreates fragments through this no-argument constructor; a restored sheet
     * closes as its view is created.
     */
    constructor() : this(false, 1, 1, "ar", { _, _ -> }, { _, _ -> })

    // Store original data lists for filtering
    var originalSuarList: List<Juzu> = listOf()                      // For Suar view (grouped by Juz)
    var originalJuzList: List<JuzuWithFirstVerse> = listOf()         // For Juz view
    var originalRubList: List<RubContent> = listOf()                 // For Rub/Quarters view
    /**
     * The base sheet inflates this layout; the binding variable and view model below are left as 0
     * and null.
     */
    override val layoutId: Int
        get() = R.layout.bottom_sheet_content
    override val bindingVariable: Int
        get() = 0

    override val viewModel: BaseViewModel? = null
    override fun isSheetCancelable(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Logged on each real open; a restored sheet returns before this point, so it is not
        // counted.
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("DE_open_quran_content", null)
        // Material wraps the content in the design_bottom_sheet container; setting it to
        // MATCH_PARENT and expanding it makes the sheet cover the screen at once, and isHideable
        // false keeps a downward drag from hiding it.
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val layoutParams = it.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.requestLayout()

            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.isHideable = false

        }
        // Runs after super.onViewCreated, so from here the dialog can be cancelled with back or an
        // outside touch, whatever isSheetCancelable reported to the base class.
        isCancelable = true

        // Loading starts before the listeners are attached, but results can arrive later; until an
        // adapter exists, the isInitialized checks in reset and filter skip its list.
        initRecycler()
        searchListener()
        initClicks()
        if (isJuz) {
            // This runs the juz tab handler, which shows juzRecycler; if the coroutine has not yet
            // built juzAdapter, the handler's reset does nothing and the later load fills the
            // list.
            binding.juz.performClick()
        }
    }

    private fun initClicks() {
        binding.closeBtn.click {
            dismiss()
        }
        // All three tab handlers follow the same order: reset the list that is still visible,
        // switch visibility, restyle the three tabs, and clear the search.
        binding.suar.click {
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("DE_click_content_suar", null)
            resetRecyclerViewData()
            binding.suarRecycler.isVisible = true
            binding.juzRecycler.isVisible = false
            binding.rubRecycler.isVisible = false
            binding.suar.setBackgroundResource(R.drawable.bg_quran_views_selected_end)
            binding.juz.setBackgroundResource(R.drawable.bg_quran_views_unselected_middile)
            binding.quarters.setBackgroundResource(R.drawable.bg_quran_views_unselected_start)
            // Clearing the text fires afterTextChanged, which resets the newly visible list and
            // hides the delete button.
            binding.searchEditText.setText("")
            closeKeyboard()
        }
        binding.juz.click {
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("DE_click_content_juz", null)
            resetRecyclerViewData()
            binding.suarRecycler.isVisible = false
            binding.juzRecycler.isVisible = true
            binding.rubRecycler.isVisible = false
            binding.suar.setBackgroundResource(R.drawable.bg_quran_views_unselected_end)
            binding.juz.setBackgroundResource(R.drawable.bg_quran_views_selected_middile)
            binding.quarters.setBackgroundResource(R.drawable.bg_quran_views_unselected_start)
            binding.searchEditText.setText("")
            closeKeyboard()
        }
        binding.quarters.click {
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("DE_click_content_quarters", null)
            resetRecyclerViewData()
            binding.suarRecycler.isVisible = false
            binding.juzRecycler.isVisible = false
            binding.rubRecycler.isVisible = true
            binding.suar.setBackgroundResource(R.drawable.bg_quran_views_unselected_end)
            binding.juz.setBackgroundResource(R.drawable.bg_quran_views_unselected_middile)
            binding.quarters.setBackgroundResource(R.drawable.bg_quran_views_selected_start)
            binding.searchEditText.setText("")
            closeKeyboard()
        }
    }

    // State
    private lateinit var suarAdapter: ContentSuarAdapter
    private lateinit var juzAdapter: ContentJuzuAdapter
    private lateinit var rubAdapter: RubsAdapter
    private fun initRecycler() {
        // The callback gets Juzu groups that each hold surahs; the whole group list is kept for
        // later resets, and the adapter gets the flat list, e.g. groups of 3 and 2 surahs give 5
        // rows.
        PageReader.generateJuzuArray(requireContext(), lang) {
            suarAdapter = ContentSuarAdapter(
                requireContext(),
                onClick = { s, s1 ->
                    onClickSura.invoke(s, s1)
                    dismiss()
                }
            )
            binding.suarRecycler.adapter = suarAdapter
            originalSuarList = it.toList()
            suarAdapter.addItems(it.flatMap { juzu -> juzu.surahs }.toList())
        }

        // This list comes from a suspend call, so its adapter is attached only after the coroutine
        // resumes; lifecycleScope cancels the call if the sheet is destroyed first.
        lifecycleScope.launch {
            val juzuList = PageReader.generateJuzWithFirstVerse(requireContext())
            juzAdapter = ContentJuzuAdapter(requireContext(), onClick = { s, s1 ->
                onClickRub.invoke(s, s1)
                dismiss()
            })
            binding.juzRecycler.adapter = juzAdapter
            originalJuzList = juzuList
            juzAdapter.addItems(juzuList)
        }

        // The callback gets a map from quarter number to name; each entry becomes a RubContent, in
        // the map's iteration order, both for the stored copy and for the adapter.
        PageReader.generateJuzAyahs(requireContext()) {
            rubAdapter = RubsAdapter(requireContext(), onClick = { s, s1 ->
                onClickRub.invoke(s, s1)
                dismiss()
            })
            binding.rubRecycler.adapter = rubAdapter
            originalRubList = it.map { (quarterNum, rubName) ->
                RubContent(quarterNum, rubName)
            }
            rubAdapter.addItems(it.map {
                RubContent(it.key, it.value)
            })
        }
    }

    private fun closeKeyboard() {
        val inputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the search field's window token, so it hides the keyboard whichever view has focus
        // in the sheet.
        inputMethodManager.hideSoftInputFromWindow(binding.searchEditText.windowToken, 0)
    }

    /**
     * Typing already filters through afterTextChanged, so a submit mainly repeats the filter,
     * updates the delete button and hides the keyboard.
     */
    private fun searchListener() {
        // Handle submit from keyboard
        binding.searchEditText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)
            ) {
                if (binding.searchEditText.text.toString().isNotEmpty())
                {
                    binding.deleteSearch.isVisible=true
                    if (binding.searchEditText.text.toString()
                            .isEmpty()
                    ) resetRecyclerViewData() else filterVisibleList(
                        binding.searchEditText.text.toString()
                    )
                    closeKeyboard()
                }
                else
                {
                    resetRecyclerViewData()
                    binding.deleteSearch.isVisible=false
                    closeKeyboard()
                }
                true
            } else {
                false
            }
        }
        // The delete button resets the list itself, then clears the text; the clear fires
        // afterTextChanged, which resets again.
        binding.deleteSearch.click {
            resetRecyclerViewData()
            binding.searchEditText.setText("")
            binding.deleteSearch.isVisible = false
            closeKeyboard()
        }
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val isFilterOn = s.toString().length > 0

            }

            // Runs on every edit: any non-empty text filters the visible list, and empty text
            // restores the full list and hides the keyboard.
            override fun afterTextChanged(s: Editable?) {
                if (binding.searchEditText.text.toString()
                        .isNotEmpty()
                ) {
                    binding.deleteSearch.isVisible = true
                    if (binding.searchEditText.text.toString()
                            .isEmpty()
                    ) {
                        resetRecyclerViewData()
                    } else filterVisibleList(
                        binding.searchEditText.text.toString()
                    )
                }
                else
                {
                    resetRecyclerViewData()
                    binding.deleteSearch.isVisible=false
                    closeKeyboard()
                }
            }

        })
    }

    /**
     * The when stops at the first branch that matches, so only the visible list is rebuilt from
     * its original copy; the other lists keep whatever filter they last had until their tab resets
     * them.
     */
    private fun resetRecyclerViewData() {
        when {
            binding.suarRecycler.isVisible && ::suarAdapter.isInitialized -> {
                suarAdapter.clearItems()
                suarAdapter.addItems(originalSuarList.flatMap { it.surahs })
                suarAdapter.notifyDataSetChanged() // 🔄 Ensure UI update

            }

            binding.juzRecycler.isVisible && ::juzAdapter.isInitialized -> {
                juzAdapter.clearItems()
                juzAdapter.addItems(originalJuzList)
                juzAdapter.notifyDataSetChanged() // 🔄 Ensure UI update

            }

            binding.rubRecycler.isVisible && ::rubAdapter.isInitialized -> {
                rubAdapter.clearItems()
                rubAdapter.addItems(originalRubList)
                rubAdapter.notifyDataSetChanged() // 🔄 Ensure UI update

            }
        }
    }

    /**
     * Callers pass only non-empty queries, and every filter starts again from the original list.
     * That way deleting characters widens the results instead of narrowing the previous ones.
     */
    private fun filterVisibleList(query: String) {
        when {
            binding.suarRecycler.isVisible && ::suarAdapter.isInitialized -> {
                suarAdapter.clearItems()
                // Surahs are flattened out of their Juzu groups again, so the filter keeps the
                // same surah order as the full list.
                val flattenedSurahs= originalSuarList.flatMap { it.surahs }
                suarAdapter.addItems(
                    flattenedSurahs.filter {
                        // Only the item name has its marks stripped, so a name whose letters carry
                        // combining vowel marks matches a query typed without them; case is
                        // ignored.
                        cleanString(it.name).contains(query, ignoreCase = true)
                    }
                )
                suarAdapter.notifyDataSetChanged()
            }

            binding.juzRecycler.isVisible && ::juzAdapter.isInitialized -> {
                juzAdapter.clearItems()
                juzAdapter.addItems(
                    originalJuzList.filter {
                        // A juz row stays if the query appears in either its surah name or its juz
                        // name.
                        cleanString(it.suraName).contains(query, ignoreCase = true) || cleanString(it.juzName).contains(
                            query,
                            ignoreCase = true
                        )
                    }
                )
                juzAdapter.notifyDataSetChanged()
            }

            binding.rubRecycler.isVisible && ::rubAdapter.isInitialized -> {
                rubAdapter.clearItems()
                rubAdapter.addItems(
                    originalRubList.filter {
                        cleanString(it.name).contains(query, ignoreCase = true)
                    }
                )
                rubAdapter.notifyDataSetChanged()
            }
        }
    }

    // Strips combining marks (diacritics) so searches match plain text
    private fun cleanString(text: String?): String {
        // Null text becomes an empty string, which can never contain the non-empty queries passed
        // in, so items without a name drop out of any search.
        return text?.replace(
            "\\p{M}".toRegex(),
            ""
        ) ?: ""
    }

    companion object {
        /**
         * Hands the arguments straight to the primary constructor; nothing goes into a Bundle,
         * which is why a sheet recreated by the system dismisses itself.
         */
        fun newInstance(
            isJuz: Boolean,
            suraNumber: Int,
            juzNumber: Int,
            lang: String,
            onClickSura: (Int, Int) -> Unit,
            onClickRub: (Int, Int) -> Unit,
        ): ContentBottomSheet {
            return ContentBottomSheet(isJuz, suraNumber, juzNumber, lang, onClickSura, onClickRub)
        }
    }
}
