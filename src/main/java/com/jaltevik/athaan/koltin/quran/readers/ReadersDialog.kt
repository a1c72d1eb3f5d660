/*
 * Shows the caller's reader list in a fixed-size dialog with a search box that filters it on each
 * keystroke. Picking a reader saves its English name under "QURAN_READER", passes the reader to
 * refreshReader and closes the dialog. onViewCreated must build the adapter before the search
 * listener starts, since filtering writes into that adapter.
 */
package com.jaltevik.athaan.koltin.quran.readers

import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.fragment.app.viewModels
import com.jaltevik.athaan.R
import com.jaltevik.athaan.data.model.quran.PageQuranReader
import com.jaltevik.athaan.databinding.DialogReadersBinding
import com.jaltevik.athaan.util.managers.PrefsManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReadersDialog(
  val readersList: List<PageQuranReader>,
  val refreshReader: (PageQuranReader) -> Unit
) : Hilt_ReadersDialog<DialogReadersBinding>() {
  /** The system re-creates fragments through this no-argument constructor. */
  constructor() : this(emptyList(), {})

  override val layoutId = R.layout.dialog_readers
  override val bindingVariable = 0
  private val readersViewModel by viewModels<ReadersViewModel>()
  override val viewModel get() = readersViewModel
  private lateinit var readersAdapter : ReadersAdapter

  override fun onResume() {
    super.onResume()
    // The size is set again on every resume, so the window keeps these dimensions after returning
    // from the background.
    val width = resources.getDimensionPixelSize(R.dimen._220sdp)
    val height = resources.getDimensionPixelSize(R.dimen._350sdp)
    dialog?.window?.setLayout(width, height)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Re-created by the system, the sheet has lost its caller's data and callbacks, so it closes.
    if (savedInstanceState != null) return dismiss()
    isCancelable = true
    initClicks()
    initAdapter()
    // This must follow initAdapter, because filtering uses readersAdapter, which is set only
    // there.
    setupSearchListener()
  }

  private fun setupSearchListener() {
    binding.searchReaders.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
      override fun onQueryTextSubmit(query: String?): Boolean {
        return false
      }

      override fun onQueryTextChange(newText: String?): Boolean {
        filterReadersList(newText)
        // Returning true marks the change as handled.
        return true
      }
    })
  }

  private fun filterReadersList(query: String?) {
    // An empty or blank query brings back the full list.
    val filteredList = if (query.isNullOrBlank()) {
      readersList
    } else {
      // Matching is a case-insensitive substring test on either name, so "sud" matches
      // "Al-Sudais"; a null name counts as empty and never matches.
      readersList.filter { reader ->
        val name = reader.arName ?: ""
        val enName = reader.enName ?: ""
        name.contains(query, ignoreCase = true) ||
                enName.contains(query, ignoreCase = true)
      }
    }
    // Clearing first makes the adapter hold only the filtered readers.
    readersAdapter.clearItems()
    readersAdapter.addItems(filteredList)
  }

  private fun initAdapter() {
    binding.readersRecycler.adapter = ReadersAdapter(
      readersViewModel.language,
      PrefsManager.preferences.getString(
        "QURAN_READER",
        ""
      ) as String
    ) { reader ->
      PrefsManager["QURAN_READER"] = reader.enName
      // The saved value is enName, the same field the adapter compares to set the check mark.
      refreshReader.invoke(reader)
      dismiss()
    }.also {
      readersAdapter = it
    }
    readersAdapter.addItems(readersList)
  }

  private fun initClicks() {
    binding.apply {

    }
  }

  companion object {
    /**
     * Data and callback go through the constructor, not a bundle, so a re-created dialog has
     * neither and closes.
     */
    fun newInstance(readersList: List<PageQuranReader>,
                    refreshReader: (PageQuranReader) -> Unit) = ReadersDialog(readersList, refreshReader)
  }
}
