/*
 * Shows a list of MainSection items as clickable rows. Each row is inflated from
 * ItemMainSectionBinding, shows the section's icon and name, and passes its position to the host's
 * onClick callback.
 */
package com.jaltevik.athaan.ui.main.settings.mainsettings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.databinding.ItemMainSectionBinding
import com.jaltevik.athaan.domain.model.MainSection
import com.jaltevik.athaan.uiutils.click

class MainSectionsAdapter(
    val onClick: (Int) -> Unit,
) : BaseRecycler<MainSection>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ItemListedVerseBindingVH {
        val inflater = LayoutInflater.from(parent.context)
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        val binding = ItemMainSectionBinding.inflate(inflater, parent, false)
        return ItemListedVerseBindingVH(binding)
    }

    inner class ItemListedVerseBindingVH(private val binding: ItemMainSectionBinding) :
        BaseVH(binding.root) {
        override fun bind(position: Int) {
            val section = items[position]
            binding.imgIcon.setImageResource(section.img)
            binding.nameLabel.text = section.name

            // The listener captures the position given to bind, so it reports the row's index as
            // of its last bind.
            binding.root.click {
                onClick(position)
            }

            binding.executePendingBindings()
        }
    }
}
