package com.jaltevik.athaan.ui.main.sunahbooks.suras

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.sunahbook.Suras
import com.jaltevik.athaan.databinding.ItemSurasBinding
import com.jaltevik.athaan.uiutils.click

/*
====================================================
File: SurasAdapter.kt
Function/Class: SurasAdapter
====================================================
Main Responsibility:
Provides a RecyclerView adapter to render sunna book chapters (Suras).

Connections:
- Extends BaseRecycler<Suras>, operating on list of Suras data.
- Inflates layout ItemSurasBinding mapping to its internal ViewHolder.
- Utilizes `click` extension from UiUtils for adding UI roots click delegation.

Notes:
- onClick lambda executes with a custom `click` lambda defined as `(Suras) -> Unit`.
====================================================
*/
class SurasAdapter(private val click: (Suras) -> Unit) : BaseRecycler<Suras>() {

    /*
    Function: onCreateViewHolder
    Function/Logic Explanation:
    [Summary: Instantiates the ViewHolder to manage bound UI from ItemSurasBinding.]
    - Inflates a LayoutInflater given the parent context using binding generation.
    - Returns the instance of ItemCountryVH encapsulating it.
    */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemCountryVH {
        // attachToRoot is false because RecyclerView attaches the view itself. Passing parent
        // still gives the root the right layout params.
        val binding = ItemSurasBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ItemCountryVH(binding)
    }

    /*
    Class: ItemCountryVH
    Class/Logic Explanation:
    [Summary: Holds and maps Suras UI entity variables to XML structure.]
    - Inherits BaseVH.
    - Contains override for `bind` binding data and handling clicks.
    */
    inner class ItemCountryVH(private val binding: ItemSurasBinding) : BaseVH(binding.root) {
        /*
        Function: bind
        Function/Logic Explanation:
        [Summary: Assigns content properties to views of the ItemSurasBinding representing sura names.]
        - Grabs individual Suras tied to index `position`.
        - Assigns the `ar_name` text to TextView id `suraName`.
        - Registers a click handler onto the root of the item and delegating to the `click` parameter in the constructor.
        - Translates bindable layout attributes instantly with executePendingBindings().
        */
        override fun bind(position: Int) {
            // position must lie within items; an out-of-range index throws.
            val item = items[position]
            binding.suraName.text = item.ar_name
            // The listener is set again on every bind because holders are reused. It captures this
            // bind's item, so a recycled row reports its current Suras, not an earlier one.
            binding.root click {
                click.invoke(item)
            }
            // Flushes pending binding updates now instead of on the next frame, so a reused row is
            // measured with its new content.
            binding.executePendingBindings()
        }
    }

}
