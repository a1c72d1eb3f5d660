/*
 * Lists the werds as rows, each showing its 1-based order, start and end sura with verse number,
 * start and end page, a progress bar and a read/unread state. Tapping the complete button or the
 * completed view flips isRead on the shared Werd object in place, redraws that row at once and
 * hands the werd to isChecked. The read button only forwards the werd to readWerd.
 */
package com.jaltevik.athaan.ui.quran.khetmeh.khetmehwerds

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.Werd
import com.jaltevik.athaan.databinding.ItemKhetmehWerdBinding
import com.jaltevik.athaan.uiutils.click

class WerdsAdapter(
    val context: Context,
    val isChecked: (Werd) -> Unit,
    val readWerd: (Werd) -> Unit
) : BaseRecycler<Werd>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KhetmehVH {
        val binding = ItemKhetmehWerdBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return KhetmehVH(binding)
    }

    inner class KhetmehVH(private val binding: ItemKhetmehWerdBinding) :
        BaseVH(binding.root) {

        override fun bind(position: Int) {
            // RecyclerView will not hand this holder to another position, so the click handlers
            // and the views changed below stay tied to this one werd.
            setIsRecyclable(false)
            val werd = items[position]
            // Adapter positions start at 0, so the first row shows "1".
            binding.werdNumberText.text = (position + 1).toString()
            binding.startSuraName.text = "${werd.startSuraName} - ${werd.firstVerseNum}"
            binding.endSuraName.text = "${werd.endSuraName} - ${werd.lastVerseNum}"
            binding.startPageNum.text = "${context.getString(R.string.page)} ${werd.startPage}"
            binding.endPageNum.text = "${context.getString(R.string.page)} ${werd.endPage}"
            binding.notCompleted.isVisible = !werd.isRead
            binding.completed.isVisible = werd.isRead


            // The row is redrawn here rather than through a rebind, and isChecked gets the werd
            // only after isRead has already changed.
            binding.completeReadingBtn.click {
                werd.isRead = true
                binding.werdLinearProgress.progress = 100
                binding.notCompleted.isVisible = !werd.isRead
                binding.completed.isVisible = werd.isRead
                binding.werdLinearProgress.setIndicatorColor(
                    ContextCompat.getColor(context, R.color.colorPrimary_unchanged)
                )
                isChecked(werd)
            }

            binding.completed.click {
                werd.isRead = false
                // Unmarking drops the bar back to the stored progress, so a werd at 40 shows 40
                // again rather than 100.
                binding.werdLinearProgress.progress = werd.progress
                binding.notCompleted.isVisible = !werd.isRead
                binding.completed.isVisible = werd.isRead
                binding.werdLinearProgress.setIndicatorColor(
                    ContextCompat.getColor(context, R.color.colorPrimary_unchanged)
                )
                isChecked(werd)
            }
            // This is set before the isRead check, so a read werd always ends at 100 whatever its
            // stored progress.
            binding.werdLinearProgress.progress = werd.progress

            if (werd.isRead) {
                binding.werdLinearProgress.progress = 100
                binding.notCompleted.isVisible = !werd.isRead
                binding.completed.isVisible = werd.isRead
                binding.werdLinearProgress.setIndicatorColor(
                    ContextCompat.getColor(context, R.color.colorPrimary_unchanged)
                )
            }
            binding.readWerdBtn.click {
                readWerd(werd)
            }
            binding.executePendingBindings()
        }
    }
}
