/*
 * Binds a list to a RecyclerView by replacing all items of its BaseRecycler adapter; a null list,
 * or any other adapter type, leaves the view unchanged.
 */
package com.jaltevik.athaan.uiutils.bindingadapters

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.jaltevik.athaan.base.BaseRecycler

object RecyclerViewBindingAdapters {

    @BindingAdapter("items")
    @JvmStatic
    fun <T> RecyclerView.addItems(items: List<T>?) {
        items?.let { (adapter as? BaseRecycler<T>)?.apply {
            clearItems()
            addItems(it)
        } }
    }
}
