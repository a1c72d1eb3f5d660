/*
 * Shows the hadith search results passed in through navigation arguments, with no loading step of
 * its own. onViewCreated logs an analytics event, fills the adapter from args.results, wires the
 * back button and shows the empty-state view when there are no results. Tapping a row's actions
 * opens an actions sheet that can lead to a share sheet or a report sheet. All sheets are shown on
 * parentFragmentManager.
 */
package com.jaltevik.athaan.ui.main.sunahbooks.search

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
import com.jaltevik.athaan.databinding.FragmentSearchHadithBinding
import com.jaltevik.athaan.ui.lookups.report.ReportBottomSheet
import com.jaltevik.athaan.ui.main.athkar.athkardetails.ThekerActionsBottomSheet
import com.jaltevik.athaan.ui.main.sunahbooks.search.share.ShareSearchHadithBottomSheet
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint
import com.jaltevik.athaan.data.model.sunahbook.HadithSearchResult

@AndroidEntryPoint
class SearchHadithFragment : Hilt_SearchHadithFragment<FragmentSearchHadithBinding>() {
    override val viewModel: SearchHadithViewModel get() = searchHadithViewModel

    override val layoutId: Int get() = R.layout.fragment_search_hadith

    override val bindingVariable: Int get() = 0

    private lateinit var hadithsAdapter: SearchHadithAdapter
    private val searchHadithViewModel: SearchHadithViewModel by viewModels()
    private val args: SearchHadithFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        val mFirebaseAnalytics =
            FirebaseAnalytics.getInstance(requireContext())
        // The event is logged every time the view is created, so returning to this screen logs it
        // again.
        mFirebaseAnalytics.logEvent("DE_open_search_hadith", null)
        initRecycler()
        initClicks()
        // noSearch is hidden first and shown again only when the argument array is empty, so it
        // appears only when no results were passed.
        binding.noSearch.visibility = View.GONE
        if (args.results.isEmpty()) {
            binding.noSearch.visibility = View.VISIBLE
        }
    }

    private fun initClicks() {
        binding.backBtn.click {
            findNavController().navigateUp()
        }
    }

    private fun initRecycler() {
        hadithsAdapter =
            SearchHadithAdapter {
                ThekerActionsBottomSheet
                    .newInstance(
                        {
                            shareHadith(it)
                        },
                        {
                            ReportBottomSheet(
                                ReportHadith(
                                    it.collectionName,
                                    it.bookNumber,
                                    it.hadeethNumber,
                                    it.chapterNumber,
                                ),
                                null,
                                null,
                            ) {}.showDialog(parentFragmentManager)
                        },
                    ).showDialog(parentFragmentManager)
            }
        binding.hadithsRecycler.adapter = hadithsAdapter
        // Writes every result to the verbose log on each view creation.
        Log.v("TAG", "search results: ${args.results.toList()}")
        // The adapter is attached before it gets its items, and it receives the whole argument
        // array as a list in its given order.
        hadithsAdapter.addItems(args.results.toList())
    }

    /**
     * The share sheet is given the screen's current title text together with the chosen result.
     */
    private fun shareHadith(it: HadithSearchResult) {
        ShareSearchHadithBottomSheet
            .newInstance(
                binding.title.text.toString(),
                it,
            ).showDialog(parentFragmentManager)
    }
}
