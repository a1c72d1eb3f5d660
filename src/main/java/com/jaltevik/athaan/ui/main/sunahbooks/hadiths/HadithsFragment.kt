/*
 * Shows the hadiths of one chapter of a locally stored book as a list. On view creation it builds
 * the adapter, then reads the book file, has the view model parse it, decrypt its data and parse
 * the result again, and fills the list, title and optional intro from the chosen chapter.
 * Navigation arguments pick both the file and the chapter, and are reused to key a report. Tapping
 * a hadith opens an actions sheet that leads to sharing or reporting it.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.hadiths

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseFragment
import com.jaltevik.athaan.data.datasource.remote.requestmodel.ReportHadith
import com.jaltevik.athaan.data.model.sunahbook.Hadith
import com.jaltevik.athaan.databinding.FragmentHadithsBinding
import com.jaltevik.athaan.ui.lookups.report.ReportBottomSheet
import com.jaltevik.athaan.ui.main.athkar.athkardetails.ThekerActionsBottomSheet
import com.jaltevik.athaan.ui.main.sunahbooks.hadiths.share.ShareHadithBottomSheet
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class HadithsFragment : Hilt_HadithsFragment<FragmentHadithsBinding>() {
    override val bindingVariable: Int get() = 0
    override val layoutId: Int get() = R.layout.fragment_hadiths
    private val hadithsViewModel: HadithsViewModel by viewModels()
    override val viewModel: HadithsViewModel get() = hadithsViewModel
    private val args: HadithsFragmentArgs by navArgs()
    private lateinit var hadithsAdapter: HadithsAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_hadiths", null)
        // initRecycler must run before fetchHadiths, because fetchHadiths calls addItems on the
        // lateinit adapter and would throw if it were not yet set.
        initRecycler()
        fetchHadiths()
        initClicks()
    }

    private fun initClicks() {
        binding.backBtn.click {
            findNavController().navigateUp()
        }
    }

    private fun initRecycler() {
        // The lambda gets the tapped hadith. The actions sheet takes two callbacks: the first
        // shares, and the second opens a report sheet keyed by book key, nested book number,
        // hadith number and chapter number.
        hadithsAdapter = HadithsAdapter(requireContext()) {
            ThekerActionsBottomSheet.newInstance({ shareHadith(it) }, {
                ReportBottomSheet(
                    ReportHadith(
                        args.mainBookKey,
                        args.nestedBookNumber,
                        it.hadeethNumber,
                        args.chapterNUmber,
                    ),
                    null,
                    null,
                ) {}.showDialog(parentFragmentManager)
            }).showDialog(parentFragmentManager)
        }
        binding.hadithsRecycler.adapter = hadithsAdapter
    }

    // The book file is stored encrypted; decrypt it, then pick the requested chapter.
    private fun fetchHadiths() {
        // Each step passes null along. A missing file gives no model, and decrypt then gets null
        // data. Only a non-null decrypted result shows anything; otherwise the screen stays empty.
        val jsonString = readJsonFromFile()
        val encryptedModel = jsonString?.let { hadithsViewModel.parseEncryptedJson(it) }
        val decrypted = hadithsViewModel.decrypt(encryptedModel?.data)
        if (decrypted != null) {
            val bookCollectionModel = hadithsViewModel.parseDecryptedJson(decrypted)
            val chapters = bookCollectionModel.chapters
            // Books come in two shapes: chapters at the top level, or suras that each hold
            // chapters, handled in the else branch.
            if (chapters != null) {
                Log.v("TAG", "fetchHadiths: ${chapters}")
                // The "forty" collection always shows its first chapter and ignores the chapter
                // number. Other books match on the number, and first throws if no chapter matches.
                val chapter = if (bookCollectionModel.collection == "forty") {
                    val c = chapters.first()
                    hadithsAdapter.addItems(c.hadiths)
                    if (c.ar_intro.isNotEmpty() == true) {
                        binding.intro.text = c.ar_intro
                        binding.intro.visibility = View.VISIBLE
                    }
                    c
                } else {
                    chapters.first { it.number == args.chapterNUmber }.also {
                        hadithsAdapter.addItems(it.hadiths)
                        if (it.ar_intro.isNotEmpty()) {
                            binding.intro.text = it.ar_intro
                            binding.intro.visibility = View.VISIBLE
                        }
                    }
                }
                binding.title.text = cleanArabicText(chapter.ar_name)
            } else {
                // The sura is matched by its Arabic name from the arguments. A null suras list
                // skips everything through safe calls, but a list with no match makes first throw.
                val sura = bookCollectionModel.suras?.first {
                    it.ar_name == args.suraName
                }
                val chapter = sura?.chapters?.first { it.number == args.chapterNUmber }
                chapter?.hadiths?.let { hadithsAdapter.addItems(it) }
                if (chapter?.ar_intro?.isNotEmpty() == true) {
                    binding.intro.text = chapter.ar_intro
                    binding.intro.visibility = View.VISIBLE
                }
                binding.title.text = cleanArabicText(chapter?.ar_name)
            }
        }
    }

    // Books are stored as Books/<mainBookKey>/<nestedBookNumber>.json in the external files dir.
    private fun readJsonFromFile(): String? {
        val file = File(requireActivity().getExternalFilesDir(null), "Books/${args.mainBookKey}")
        val subFile = File(file, "${args.nestedBookNumber}.json")
        // Returning null here leaves fetchHadiths showing nothing rather than failing.
        return if (subFile.exists()) {
            subFile.readText()
        } else {
            null
        }
    }

    private fun shareHadith(hadith: Hadith) {
        // The share sheet takes the title currently on screen, so it carries the chapter name that
        // fetchHadiths set.
        ShareHadithBottomSheet.newInstance(binding.title.text.toString(), hadith)
            .showDialog(parentFragmentManager)
    }
}
