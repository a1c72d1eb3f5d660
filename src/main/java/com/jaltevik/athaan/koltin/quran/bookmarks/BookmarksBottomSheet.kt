/*
 * Shows the caller's bookmarks in a bottom sheet and forwards the caller's two callbacks, which
 * are passed in through newInstance. onViewCreated fills the RecyclerView through initRecycler,
 * which must run before any swipe because swipeHandler reaches the lateinit adapter. A tap
 * forwards the page number and closes the sheet. A swipe removes the row through the adapter,
 * which then hands the page number and bookmark to onDelete.
 */
package com.jaltevik.athaan.koltin.quran.bookmarks

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseBottomSheet
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.quran.BookmarkWithVerse
import com.jaltevik.athaan.databinding.BottomSheetBookmarksBinding

class BookmarksBottomSheet(val bookMarks:List<BookmarkWithVerse>,
                           val page:(Int)->Unit,
                           val onDelete:(Pair<Int,BookmarkWithVerse>)->Unit
): BaseBottomSheet<BottomSheetBookmarksBinding>() {
    /** The system re-creates fragments through this no-argument constructor. */
    constructor() : this(emptyList(), {}, {})

    override val bindingVariable: Int = 0
    private lateinit var bookMarksAdapter:BookMarksAdapter

    companion object{
        fun newInstance(bookMarks:List<BookmarkWithVerse>,
                        page:(Int)->Unit,
                        onDelete:(Pair<Int,BookmarkWithVerse>)->Unit):BookmarksBottomSheet{
            return BookmarksBottomSheet(bookMarks,page,onDelete)
        }
    }

    override fun isSheetCancelable(): Boolean = false

    override val viewModel: BaseViewModel?
        get() = null

    override val layoutId: Int
        get() = R.layout.bottom_sheet_bookmarks

    /**
     * Swiping a bookmark row to either side removes it from the list and hands it to onDelete.
     */
    private val swipeHandler =
        object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            // Drag directions are 0, so rows cannot be reordered and a move is never accepted.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // bindingAdapterPosition is the row's current index in bookMarksAdapter, which
                // deleteItem needs to remove the matching entry.
                bookMarksAdapter.deleteItem(viewHolder.bindingAdapterPosition)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        setCancelable(true)
        initRecycler()
    }

    private fun initRecycler() {
        binding.apply {
            bookmarksRecycler.apply {
                val list = resources.getStringArray(R.array.sura_names).toList()
                // The tap callback opens the page and closes the sheet. The delete callback only
                // forwards, so the sheet stays open for more swipes.
                bookMarksAdapter = BookMarksAdapter(list,{
                    page(it)
                    dismiss()
                },{
                    onDelete(it)
                })
                adapter = bookMarksAdapter
                ItemTouchHelper(swipeHandler).attachToRecyclerView(
                    bookmarksRecycler)
                // The list is shown in reverse of the order given, so the last bookmark passed in
                // appears at the top.
                bookMarksAdapter.addItems(bookMarks.reversed())
                // The empty label is chosen once, from the list passed in, when the sheet opens.
                noBookmarks.visibility = if (bookMarks.isEmpty()) View.VISIBLE else View.GONE
            }
        }
    }
}
