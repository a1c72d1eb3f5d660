/*
 * Adapter base holding its rows in a mutable list; every change calls notifyDataSetChanged, and
 * binding only passes the row position to BaseVH.bind.
 */
package com.jaltevik.athaan.base

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecycler<M> : RecyclerView.Adapter<BaseVH>() {
    var items = ArrayList<M>()
    open fun addItems(items: List<M>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }
    fun addItem(item: M) {
        this.items.add(item)
        notifyDataSetChanged()
    }
    fun clearItems() {
        this.items.clear()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseVH, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = items.size
}
