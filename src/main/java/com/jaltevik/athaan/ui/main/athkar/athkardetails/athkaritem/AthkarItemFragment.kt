/*
 * Shows one remembrance read from the fragment arguments. The text and its virtue are shown in the
 * saved or given language, and an entry that carries Quran references gets verses with a page font
 * in their place. onViewCreated reads the Theker parcel under "athkar" into the theker field
 * before calling initQuran, which reads that field, so the order of those steps matters. The dots
 * button runs the callback passed to the constructor, or falls back to the parent details
 * fragment's action sheet.
 */
package com.jaltevik.athaan.ui.main.athkar.athkardetails.athkaritem

import android.os.Build
import android.os.Bundle
import android.view.View

import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseFragment
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesKeys
import com.jaltevik.athaan.data.model.athkar.Theker
import com.jaltevik.athaan.databinding.FragmentAthkarItemBinding
import com.jaltevik.athaan.ui.main.athkar.athkardetails.AthkarDetailsFragment
import com.jaltevik.athaan.ui.quran.utils.Fonts
import com.jaltevik.athaan.ui.quran.utils.PageReader
import com.jaltevik.athaan.uiutils.click
import com.jaltevik.athaan.util.managers.PrefsManager

import dagger.hilt.android.AndroidEntryPoint

/**
 * A page that the system re-created takes the saved language, and its dots open the actions of
 * the details screen that holds it.
 */
@AndroidEntryPoint
class AthkarItemFragment(
    val lang: String = PrefsManager.get(PreferencesKeys.LANGUAGE, "ar"),
    val dotClicked: (() -> Unit)? = null
) : Hilt_AthkarItemFragment<FragmentAthkarItemBinding>() {

    /**
     * Set only in onViewCreated. It stays null when there is no "athkar" argument, and then no
     * text is filled and initQuran does nothing.
     */
    private var theker: Theker? = null

    override val layoutId: Int
        get() = R.layout.fragment_athkar_item

    override val viewModel: BaseViewModel?
        get() = null

    override val bindingVariable: Int
        get() = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // API 33 and later use the typed getParcelable, and older versions use the deprecated
        // untyped call.
        theker = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("athkar", Theker::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("athkar")
        }
        theker?.let {
            // With "en" the Arabic text shows in its own layout above the English text. Any other
            // value, "ar" included, puts the Arabic text and Arabic virtue in the main fields.
            if(lang == "en"){
                binding.arThkrTextLayout.visibility = View.VISIBLE
                binding.arThkrText.text = it.ar_zkr
                binding.thkrText.text = it.en_zkr
                binding.fdlText.text = it.en_fdl
            }else {
                binding.thkrText.text = it.ar_zkr
                binding.fdlText.text = it.ar_fdl
            }
        }
        // Runs after the text is filled, so for Quran entries it hides the thkrText and
        // arThkrTextLayout views that the branch above may have shown.
        initQuran()
        initClicks()
    }

    private fun initClicks() {
        binding.btnDots.click {
            // invoke returns Unit, which is non-null, so a given callback always wins. When
            // dotClicked is null the parent is asked, and nothing happens if the parent is not an
            // AthkarDetailsFragment.
            dotClicked?.invoke() ?: (parentFragment as? AthkarDetailsFragment)?.actionsSheet()
        }
    }

    private fun initQuran() {
        // targetPage is overwritten for every verse appended, so the font follows the page of the
        // last verse. A missing map entry makes it null and leaves the default typeface.
        theker?.ar_quran?.let { quranRefs ->
            var targetPage: Int? = 1
            var ayahText = ""

            for (ref in quranRefs) {
                // References count chapters from 1, while PageReader takes a 0-based index.
                val verses = PageReader.getVersesForSura(ref.chapter - 1) // 0-based index

                // A verse list holding only -1 means the whole chapter.
                if (ref.verse.size == 1 && ref.verse[0].toInt() == -1) {
                    // Add all verses from the chapter
                    for (v in verses) {
                        ayahText += v.text
                        targetPage = PageReader.versePageMap[ref.chapter to v.verse]
                    }
                } else {
                    // Add specific verses
                    for (verseNum in ref.verse) {
                        // A verse number missing from the chapter adds no text, but its page is
                        // still looked up.
                        val v = verses.firstOrNull { it.verse == verseNum.toInt() }
                        ayahText += v?.text ?: ""
                        targetPage = PageReader.versePageMap[ref.chapter to verseNum.toInt()]

                    }
                }
            }
            binding.quranText.visibility = View.VISIBLE
            binding.thkrText.visibility = View.GONE
            binding.arThkrTextLayout.visibility = View.GONE
            binding.quranText.text = ayahText
            targetPage?.let {
                // For example, a last page of 5 loads "qcf2005.ttf" through a context created for
                // the app's package.
                binding.quranText.typeface = Fonts.getFontTypefaceByName(requireContext().createPackageContext("com.jaltevik.athaan", 0), "qcf${it + 2000}.ttf")
            }
        }
    }
}
