/*
 * Shows the onboarding privacy policy and sends the user on to the location screen. On view
 * creation it reads a stored flag and may navigate at once. It then logs an analytics event, wires
 * the next button and renders a language-specific HTML asset as text with clickable links. The
 * flag check and the button share one guarded navigation method, so a second trigger after the
 * destination has changed does nothing.
 */
package com.jaltevik.athaan.ui.onboarding.privacypolicy

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View

import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.firebase.analytics.FirebaseAnalytics
import com.jaltevik.athaan.BR
import com.jaltevik.athaan.R
import com.jaltevik.athaan.databinding.FragmentPrivacyPolicyBinding
import com.jaltevik.athaan.uiutils.click

import dagger.hilt.android.AndroidEntryPoint

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

@AndroidEntryPoint
class PrivacyPolicyFragment : Hilt_PrivacyPolicyFragment<FragmentPrivacyPolicyBinding>() {
    override val bindingVariable: Int
        get() = BR._all

    override val layoutId: Int
        get() = R.layout.fragment_privacy_policy

    override val viewModel: PrivacyPolicyViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sharedPreferences: SharedPreferences= requireContext().getSharedPreferences("FirstTime", MODE_PRIVATE)
        // With no value stored under this key the flag reads false, and the screen stays put.
        val isFirstTime = sharedPreferences.getBoolean("isFirstTime", false)
        // When the flag is set, go directly to LocationFragment
        if (isFirstTime) {
            // No return follows, so analytics, click wiring and HTML loading still run after
            // navigation is requested.
            safeNavigateToLocation()

        }

        FirebaseAnalytics.getInstance(requireContext()).logEvent("DE_open_onboarding_privacy_policy",null)
        initClicks()
        // A failure in the language lookup, asset opening or parsing is only logged, and the text
        // view is left unset.
        try {
            val language = viewModel.getLanguage()
            // Any value other than exactly "en" selects the Arabic file.
            if (language == "en") {
                readHtmlFile("privacy_policy.html")
            } else {
                readHtmlFile("privacy_policy_ar.html")
            }
        } catch (e: Exception) {

            Log.v("PrivacyPolicy", "Error loading privacy policy", e)
        }
    }

    private fun readHtmlFile(fileName: String) {
        val inputStream = requireContext().assets.open(fileName)
        // use closes the reader after the whole file has been read into one string.
        val htmlContent = inputStream.bufferedReader().use { it.readText() }

        val doc: Document = Jsoup.parse(htmlContent)

        // Keep only the inner HTML of the body
        val sectionHtml = doc.body().html()


        // FROM_HTML_MODE_LEGACY maps the body markup to styled spans, and trimming drops
        // surrounding whitespace before conversion.
        binding.privacyText.text = HtmlCompat.fromHtml(sectionHtml.trim(), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.privacyText.movementMethod = LinkMovementMethod.getInstance() // Enable links
    }



    private fun initClicks() {
        binding.nextBtn.click{
            safeNavigateToLocation()

        }
    }

    private fun safeNavigateToLocation() {
        val navController = findNavController()
        // Checking the current destination stops a second call from navigating again, for example
        // a tap after the first-time redirect, since this action only exists on the privacy policy
        // destination.
        if (navController.currentDestination?.id == R.id.privacyPolicyFragment) {
            try {
                navController.navigate(PrivacyPolicyFragmentDirections.actionPrivacyPolicyFragmentToLocationFragment())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            Log.v("NavigationError", "Cannot navigate: Not on PrivacyPolicyFragment")
        }
    }
}
