package com.jaltevik.athaan.ui.quran.tafseerverse.adapters

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Lets the user reorder the books of "my books" by dragging them up or down. Drags start from the
 * adapter's drag handle, not from a long press, and once a drag ends the new order of (key, name)
 * pairs is handed to onOrderChanged.
 */
class DragManageAdapter(
    private val adapter: TafseerSingleVerseBooksAdapter,
    private val onOrderChanged: (List<Pair<String, String>>) -> Unit
) : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

    override fun isLongPressDragEnabled(): Boolean = false

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        adapter.moveItem(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        onOrderChanged(adapter.items.map { Pair(it.key.toString(), it.name.toString()) })
    }
}
