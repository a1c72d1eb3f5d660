/*
 * Displays a list of Khetmeh records, one row per record showing its name, end date and the label
 * of the juz it starts from, and passes delete taps back to the caller. Rows are inflated by
 * onCreateViewHolder. KhetmehVH.bind looks up the record in the inherited items list by position
 * and maps its juz number through the juzName table, which is built once when the adapter is made.
 */
package com.jaltevik.athaan.ui.quran.khetmeh

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseRecycler
import com.jaltevik.athaan.base.BaseVH
import com.jaltevik.athaan.data.model.Khetmeh
import com.jaltevik.athaan.databinding.ItemKhetmehBinding
import com.jaltevik.athaan.uiutils.click

class KhetmatAdapter(
    val context: Context,
    val delete: (Khetmeh) -> Unit
) :
    BaseRecycler<Khetmeh>() {

    /**
     * Thirty localized labels are resolved from the constructor's context when the adapter is
     * created. Index i holds the label for juz i+1, so from_juz must be 1 through 30, and any
     * other value falls outside the array.
     */
    val juzName = arrayOf(
        context.getString(R.string.part_1),
        context.getString(R.string.part_2),
        context.getString(R.string.part_3),
        context.getString(R.string.part_4),
        context.getString(R.string.part_5),
        context.getString(R.string.part_6),
        context.getString(R.string.part_7),
        context.getString(R.string.part_8),
        context.getString(R.string.part_9),
        context.getString(R.string.part_10),
        context.getString(R.string.part_11),
        context.getString(R.string.part_12),
        context.getString(R.string.part_13),
        context.getString(R.string.part_14),
        context.getString(R.string.part_15),
        context.getString(R.string.part_16),
        context.getString(R.string.part_17),
        context.getString(R.string.part_18),
        context.getString(R.string.part_19),
        context.getString(R.string.part_20),
        context.getString(R.string.part_21),
        context.getString(R.string.part_22),
        context.getString(R.string.part_23),
        context.getString(R.string.part_24),
        context.getString(R.string.part_25),
        context.getString(R.string.part_26),
        context.getString(R.string.part_27),
        context.getString(R.string.part_28),
        context.getString(R.string.part_29),
        context.getString(R.string.part_30)
    )


    /**
     * Inflates a row without attaching it to parent, because the recycler attaches row views
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KhetmehVH {
        return KhetmehVH(
            ItemKhetmehBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class KhetmehVH(private val binding: ItemKhetmehBinding) : BaseVH(binding.root) {
        override fun bind(position: Int) {
            binding.apply {
                with(items[position]) {
                    nameTxt.text = name
                    dateTxt.text = end_date
                    // from_juz is 1-based
                    juzText.text = juzName[from_juz - 1]

                    // The click hands over the bound record itself (this from the with block), so
                    // the caller decides how to remove it.
                    deleteBtn.click {
                        delete(this)
                    }
                }
            }
            binding.executePendingBindings()
        }
    }
}
