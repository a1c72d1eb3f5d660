/*
 * Presents the caller's bookmarks in a full-height sheet and hands every action back to the caller
 * through constructor callbacks. Tapping a row passes its page and verse to page and then closes
 * the sheet. Deleting a row passes the bookmark to onDelete along with a callback that takes the
 * remaining list and redraws the rows. Clear asks for confirmation, then calls deleteAll with a
 * callback that empties the rows and shows the empty-state text. The sheet holds no bookmark state
 * of its own beyond what its adapter holds.
 */
package com.jaltevik.athaan.ui.quran.bookmarks

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.data.model.quran.Verse
import com.jaltevik.athaan.databinding.BottomSheetBookmarksBinding
import com.jaltevik.athaan.ui.main.masbaha.history.confirmdelete.ConfirmDeleteDialog
import com.jaltevik.athaan.uiutils.click
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookmarksBottomSheet(
    val bookMarks: List<BookmarkWithVerse>,
    val page: (Int, Verse) -> Unit,
    val onDelete : (Pair<Int,BookmarkWithVerse>,(List<BookmarkWithVerse>)->Unit) -> Unit,
    val deleteAll : ((()->Unit)->Unit)
) :
    BaseBottomSheet<BottomSheetBookmarksBinding>() {
    /**
     * Lets the framework recreate the sheet with no arguments; such a copy closes as its view is
     * created.
     */
    constructor() : this(emptyList(), { _, _ -> }, { _, _ -> }, {})

    override val viewModel: BaseViewModel? = null
    override val layoutId: Int = R.layout.bottom_sheet_bookmarks
    override val bindingVariable: Int = 0
    override fun isSheetCancelable() = false

    private lateinit var bookMarksAdapter: BookMarksAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        // Logged only for a fresh open, because a recreated sheet has already returned above.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_quran_bookmarks", null)
        // Stretches the Material sheet container to full height and keeps it expanded with hiding
        // turned off, so the list opens fully and cannot be dragged away.
        val bottomSheet =
            dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            it.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            it.requestLayout()
            val behavior = BottomSheetBehavior.from(it)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
        }
        isCancelable = true

        initRecycler()
        initClicks()
    }

    private fun initClicks() {
        binding.apply {
            closeBtn.click {
                dismiss()
            }

            clearButton.click {
                val dialog = ConfirmDeleteDialog.newInstance(
                    getString(R.string.clear_bookmarks),
                    getString(R.string.confirm_clear_bookmarks)
                ){
                    // deleteAll and its follow-up run on the main thread, because the follow-up
                    // changes the adapter and a view's visibility.
                    CoroutineScope(Dispatchers.Main).launch{
                        deleteAll{
                            bookMarksAdapter.clearItems()
                            binding.noBookmarks.visibility = View.VISIBLE
                        }
                    }
                }
                dialog.showDialog(parentFragmentManager)
            }
        }
    }

    private fun initRecycler() {
        with(binding) {
            // The context and sura names are read once here, and the adapter keeps them for every
            // row it binds.
            bookMarksAdapter = BookMarksAdapter(
                context = requireContext(),
                suarNames = bookmarksRecycler.resources.getStringArray(R.array.sura_names).toList(),
                onClick = { pageNumber, verse ->
                    this@BookmarksBottomSheet.page(pageNumber, verse)
                    dismiss()
                },
                onDelete = {bookmark->
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_delete_bookmark", null)
                    onDelete(bookmark){newItems->
                        bookMarksAdapter.clearItems()
                        bookMarksAdapter.addItems(newItems)

                        // Once the last bookmark is gone, Clear is disabled and tinted grey, the
                        // same as when the sheet opens with an empty list.
                        if (newItems.isEmpty()){
                            binding.clearButton.isEnabled = false
                            binding.clearButton.imageTintList = ContextCompat.getColorStateList(requireContext(),R.color.grey_to_light)
                        }

                        noBookmarks.visibility = if (newItems.isNotEmpty()) View.GONE else View.VISIBLE
                    }
                }
            )
            bookmarksRecycler.adapter = bookMarksAdapter
            // Reversed so the last bookmark in the caller's list appears at the top.
            bookMarksAdapter.addItems(bookMarks.reversed())
            noBookmarks.visibility = if (bookMarks.isEmpty()) View.VISIBLE else View.GONE

            if (bookMarks.isEmpty()) {
                binding.clearButton.isEnabled = false
                binding.clearButton.imageTintList = ContextCompat.getColorStateList(requireContext(),R.color.grey_to_light)
            }
        }
    }

    companion object {
        /**
         * Builds the sheet with its data and callbacks. A sheet made this way still closes if the
         * system recreates it, since these arguments are not saved.
         */
        fun newInstance(
            bookMarks: List<BookmarkWithVerse>,
            page: (Int, Verse) -> Unit,
            onDelete : (Pair<Int,BookmarkWithVerse>,(List<BookmarkWithVerse>)->Unit) -> Unit,
            deleteAll : ((()->Unit)->Unit)
        ) =
            BookmarksBottomSheet(bookMarks, page,onDelete,deleteAll)
    }
}
