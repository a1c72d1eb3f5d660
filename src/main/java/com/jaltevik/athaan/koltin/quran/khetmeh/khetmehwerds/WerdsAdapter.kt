/*
 * Binds each Werd to a row showing its number, its start and end sura with verse numbers, its
 * start and end pages, a read checkbox and a progress bar. The activity supplies two callbacks.
 * isChecked runs after a checkbox toggle has written isRead onto the Werd. readWerd runs when the
 * row's read button is pressed.
 */
package com.jaltevik.athaan.koltin.quran.khetmeh.khetmehwerds

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.databinding.ItemKhetmehWerdBinding
import com.jaltevik.athaan.uiutils.click

class WerdsAdapter(
    val context: Context,
    val isChecked: (werd: Werd) -> Unit,
    val readWerd: (werd: Werd) -> Unit,
) : BaseRecycler<Werd>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KhetmehVH {
        val binding = ItemKhetmehWerdBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return KhetmehVH(binding)
    }

    @SuppressLint("SetTextI18n")
    inner class KhetmehVH(private val binding: ItemKhetmehWerdBinding) : BaseVH(binding.root) {
        @SuppressLint("SetTextI18n")
        override fun bind(position: Int) {
            // Holders are not recycled, so each row keeps the listeners attached in its own bind.
            setIsRecyclable(false)
            val werd = items[position] as Werd
            // Displayed numbers are 1-based, so position 0 shows "1".
            binding.werdNumberText.text = "${position + 1}"

            binding.startSuraName.text = "${werd.startSuraName} - ${werd.firstVerseNum}"
            binding.endSuraName.text = "${werd.endSuraName} - ${werd.lastVerseNum}"


            binding.startPageNum.text = "${context.getString(R.string.page)} ${werd.startPage}"
            binding.endPageNum.text = "${context.getString(R.string.page)} ${werd.endPage}"


            // The checked state is set before this bind attaches its listener, so the initial
            // value does not call isChecked.
            binding.readCheckbox.isChecked = werd.isRead

            binding.readWerdBtn.visibility = if (binding.readCheckbox.isChecked) View.GONE else View.VISIBLE

            binding.readCheckbox.setOnCheckedChangeListener { buttonView, checked ->
                werd.isRead = checked

                binding.readWerdBtn.visibility = if (binding.readCheckbox.isChecked) View.GONE else View.VISIBLE


                // A read werd always shows a full bar; unchecking falls back to the stored
                // progress.
                if (werd.isRead)
                    binding.werdLinearProgress.progress = 100
                else
                    binding.werdLinearProgress.progress = werd.progress

                // Runs on both checking and unchecking, and the Werd passed already carries the
                // new isRead value.
                isChecked(werd)
            }

            binding.werdLinearProgress.progress = werd.progress

            if (werd.isRead)
                binding.werdLinearProgress.progress = 100

            binding.readWerdBtn.click {
                readWerd(werd)
            }

            // Applies pending data-binding changes right away rather than on the next frame.
            binding.executePendingBindings()

        }
    }
}
