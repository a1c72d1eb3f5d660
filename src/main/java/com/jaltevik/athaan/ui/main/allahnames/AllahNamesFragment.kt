/*
 * Shows a list of names loaded from a bundled asset: fetchNames reads allah_names.json, has the
 * view model parse its wrapper, decrypt the data field and parse the plaintext, then hands the
 * names to the adapter. Tapping a row highlights it, stores it in selectedName and fills the
 * detail view. The share button does nothing until a name has been selected. The view model's
 * language picks the English description when it is "en" and the Arabic one otherwise.
 */
package com.jaltevik.athaan.ui.main.allahnames

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.R
import com.jaltevik.athaan.base.BaseFragment
import com.jaltevik.athaan.data.model.allananmes.AllahName
import com.jaltevik.athaan.data.model.allananmes.AllahNamesResponse
import com.jaltevik.athaan.databinding.FragmentAllahNamesBinding
import com.jaltevik.athaan.ui.main.allahnames.share.ShareAllahNameBottomSheet
import com.jaltevik.athaan.uiutils.click
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllahNamesFragment :
    Hilt_AllahNamesFragment<FragmentAllahNamesBinding>() {
    override var bindingVariable: Int = 0
    override val layoutId: Int = R.layout.fragment_allah_names
    private val allahNamesViewModel: AllahNamesViewModel by viewModels()
    override val viewModel: AllahNamesViewModel
        get() = allahNamesViewModel
    private lateinit var allahNamesAdapter: AllahNamesAdapter
    /**
     * Null until a row is tapped, so a share click before any selection is silently ignored.
     */
    var selectedName: AllahName? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_allah_names", null)
        fetchNames()
        initClicks()
    }

    private fun initClicks() {
        binding.apply {
            backBtn.click { findNavController().navigateUp() }
            shareAllahName
                .click {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_click_share_allah_name", null)
                    selectedName?.let {
                        ShareAllahNameBottomSheet.newInstance(
                            allahNamesViewModel.language,
                            it
                        )
                            .showDialog(parentFragmentManager)
                    }

                }
        }
    }

    private fun fetchNames() {
        // Runs on the main dispatcher, so the progress dialog and the adapter are touched on the
        // main thread.
        CoroutineScope(Dispatchers.Main).launch {
            showProgressDialog(true)

            val allahNamesEncryptedContent: String =
                allahNamesViewModel.parseEncryptedJson(
                    readJsonFile("allah_names.json")
                ).data

            val allahNamesDecryptedContent: String? = allahNamesViewModel.decrypt(allahNamesEncryptedContent)
            // decrypt returns null when cipher.doFinal throws, for example on bad padding; then no
            // adapter is set and the list stays empty, though the dialog is still hidden.
            if (allahNamesDecryptedContent != null) {
                // parseDecryptedJson drops the first 16 characters of the plaintext before handing
                // the rest to Gson.
                val allahNamesResponse: AllahNamesResponse =
                    allahNamesViewModel.parseDecryptedJson(allahNamesDecryptedContent)

                initAdapter(allahNamesResponse)
            }
            showProgressDialog(false)
        }
    }

    private fun initAdapter(allahNamesResponse: AllahNamesResponse) {
        allahNamesAdapter =
            AllahNamesAdapter(allahNamesViewModel.language, requireContext(), { representable, pos ->
                Log.v("dddssssaaaa", "initAdapter: $representable")
                // Safe to read allahNamesAdapter here because it is assigned before any row can be
                // clicked.
                allahNamesAdapter.setPlayingItem(pos)
                selectedName = representable
                showNameView(representable)
            })
        binding.allahNamesRecycler.adapter = allahNamesAdapter
        allahNamesAdapter.addItems(allahNamesResponse.names)
    }

    private fun showNameView(env: AllahName) {
        binding.apply {
            // The name is drawn from its fontKey text in the allah_names_black font.
            nameLabel.text = env.fontKey
            nameLabel.typeface = ResourcesCompat.getFont(requireContext(), R.font.allah_names_black)

            // Only the exact code "en" selects English; every other language value falls back to
            // arDesc.
            descriptionLabel.text = if (allahNamesViewModel.language == "en") {
                env.en.desc
            } else env.arDesc
            // Nothing shown here hides this layout again, so it stays visible after the first
            // selection.
            nameLayout.visibility = View.VISIBLE
        }
    }
}
