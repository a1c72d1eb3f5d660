package com.jaltevik.athaan.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

abstract class BaseRecyclerViewAdapter<T> :
    RecyclerView.Adapter<BaseRecyclerViewAdapter.BaseViewHolder>() {
    var items: ArrayList<T> = ArrayList()

    fun addItems(comingItems: List<T>) {
        // Non-empty input replaces the list. Empty input clears it and reports the old size as
        // removed, e.g. 5 items gives notifyItemRangeRemoved(0, 5).
        if (comingItems.isNotEmpty()) {
            items.clear()
            items.addAll(comingItems)
            Timber.e("qqqqqqc${items}")
            notifyDataSetChanged()
        } else {
            val removedCount = items.size
            items.clear()
            notifyItemRangeRemoved(0, removedCount)
        }
    }
    fun addPaginatedItems(comingItems: List<T>) {
        // An empty page is ignored, and a non-empty one is appended.
        if (comingItems.isNotEmpty()) {
            items.addAll(comingItems)
            notifyDataSetChanged()
        }
    }

     /**
      * The default 0 prepends. The position must be within 0..items.size or add throws.
      */
     open fun addItem(comingItem: T, position: Int = 0) {
        items.add(position, comingItem)
        notifyItemInserted(position)
    }

    fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }


    abstract class BaseViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Abstract function to bind data to a specific position in a RecyclerView item view.
         * This function should be implemented by subclasses to handle the logic of binding data
         * to the views according to the provided position in a RecyclerView item view.
         *
         * @param position The position of the item in the RecyclerView that is being bound.
         */
        abstract fun onBind(position: Int)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Passes the holder's own absoluteAdapterPosition instead of the position argument.
        holder.onBind(holder.absoluteAdapterPosition)
    }
}
