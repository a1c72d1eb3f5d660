/*
 * Shows one tafseer entry that arrives through intent extras, and lets the user leave the screen
 * or share the entry. getIntent packs the TITLE, DESC and VERSE extras. onCreate writes TITLE and
 * DESC into the layout and then wires the back and share buttons. The share button reads all three
 * extras again when it is tapped.
 */
package com.jaltevik.athaan.ui.quran.tafseer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.databinding.ActivityReadMoreTafseerBinding
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadMoreTafseerActivity : Hilt_ReadMoreTafseerActivity<ActivityReadMoreTafseerBinding>() {

    override val bindingVariable: Int = 0

    override val layoutId: Int = R.layout.activity_read_more_tafseer

    override val viewModel: BaseViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fetchData()
        initClicks()

    }

    private fun initClicks() {
        binding.backBtn click {
            finish()
        }
        binding.shareBtn click {
            // Nullable + in Kotlin writes a missing extra as the text "null". Title "A", verse "B"
            // and desc "C" give "A\n \nB\n \nC".
            val shareData: String =
                intent.getStringExtra("TITLE") + "\n \n" + intent.getStringExtra("VERSE") + "\n \n" + intent.getStringExtra(
                    "DESC"
                )
            shareTafseer(shareData)
        }
    }

    private fun adjustTextSize(text: String): Float {
        val length = text.length
        return when (length) {
            in 0..100 -> 120f
            in 101..200 -> 100f
            in 201..500 -> 70f
            else -> 35f
        }
    }

    private fun fetchData() {
        // A missing extra gives null, and TextView shows null as empty text.
        binding.title.text = intent.getStringExtra("TITLE")
        binding.desc.text = intent.getStringExtra("DESC")
    }

    private fun shareTafseer(shareData: String) {
    }

    companion object {
        /**
         * These keys must stay the same as the ones read in fetchData and in the share click
         * handler.
         */
        fun getIntent(context: Context, title: String, desc: String, verse: String): Intent {
            val intent = Intent(context, ReadMoreTafseerActivity::class.java)
            intent.putExtra("TITLE", title)
            intent.putExtra("DESC", desc)
            intent.putExtra("VERSE", verse)
            return intent
        }
    }


}
