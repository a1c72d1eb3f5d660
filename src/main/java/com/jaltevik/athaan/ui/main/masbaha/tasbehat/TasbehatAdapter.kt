/*
 * Shows Tasbeha entries as rows with Arabic or English text and a count, and marks the row whose
 * id equals selectedTasbehaId with a purple check icon and purple text. Taps on a row or its edit
 * button pass that row's Tasbeha to the two callbacks supplied by the owner.
 */
package com.jaltevik.athaan.ui.main.masbaha.tasbehat

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.Tasbeha
import com.jaltevik.athaan.databinding.ItemTasbehaBinding
import com.jaltevik.athaan.uiutils.click

class TasbehatAdapter(
    val context: Context,
    val lang: String,
    val chooseTasbeha: (Tasbeha) -> Unit,
    val editTasbeha: (Tasbeha)->Unit
) : BaseRecycler<Tasbeha>() {

    /**
     * Starts at 0, so no row is highlighted until an id is set, unless an item has id 0.
     */
    var selectedTasbehaId: Int = 0
    /**
     * Only stores the id, so rows already bound keep their look until they are bound again; the
     * caller must refresh the list afterwards.
     */
    fun setSelectedId(id:Int){
        selectedTasbehaId = id
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsVH {
        return NotificationsVH(
            ItemTasbehaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class NotificationsVH(private val binding: ItemTasbehaBinding) : BaseVH(binding.root) {
        override fun bind(position: Int) {
            // The purple styling below is applied only to the selected row and is never reset, so
            // views are not reused; otherwise one row's purple look could show up on another row.
            setIsRecyclable(false)
            val item = items[position]
            // Any language value other than exactly "ar" falls back to the English text.
            if (lang == "ar") {
                binding.textView.text = item.ar_text
            } else {
                binding.textView.text = item.en_text
            }
            binding.mainCounterView.text = item.count.toString()
            if (item.id == selectedTasbehaId){
                binding.checkLayout.setImageResource(R.drawable.ic_check)
                binding.checkLayout.setColorFilter(
                    ContextCompat.getColor(context,R.color.masbaha_purple),
                    PorterDuff.Mode.SRC_IN
                )
                binding.textView.setTextColor(context.getColor(R.color.masbaha_purple))
                binding.mainCounterView.setTextColor(context.getColor(R.color.masbaha_purple))
                binding.counterView.setTextColor(context.getColor(R.color.masbaha_purple))
            }
            binding.editCount.click {
                editTasbeha(item)
            }
            binding.mainLayout.click {
                chooseTasbeha(item)
            }
            binding.executePendingBindings()
        }
    }

}
