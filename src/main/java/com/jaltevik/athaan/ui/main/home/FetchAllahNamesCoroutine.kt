/*
 * Reads the bundled encrypted names asset, decrypts and parses it through the view model, and
 * shows one randomly chosen name in the home card.
 */
package com.jaltevik.athaan.ui.main.home

import androidx.core.content.res.ResourcesCompat
import com.jaltevik.athaan.R

internal suspend fun HomeFragment.fetchAllahNamesCoroutine(model: HomeViewModel, fragment: HomeFragment) {
    val jsonEncrypted = readJsonFile("allah_names.json")
    val allahNamesJsonData = model.parseEncryptedAllahNamesJson(jsonEncrypted)
    val allahNamesDecryptedJson =
        model.decryptAllahNames(allahNamesJsonData.data)

    // When decryption yields null the card is left unchanged.
    if (allahNamesDecryptedJson != null) {
        val allahNamesDecrypted = model.parseDecryptedAllahNamesJson(allahNamesDecryptedJson)
        val allahName = allahNamesDecrypted.names.random()
        val binding = fragment.binding
        // Only "en" shows the English meaning and description; any other language shows the name
        // with its Arabic description.
        if (fragment.homeViewModel.language == "en") {
            binding.allahName.text = allahName.en.meaning
            binding.allahNameDesc.text = allahName.en.desc
        } else {
            binding.allahName.text = allahName.name
            binding.allahNameDesc.text = allahName.arDesc
        }
        // The fontKey text is drawn with the names font so it renders as the name's glyph.
        binding.allahNameImage.text = allahName.fontKey
        val typeface = ResourcesCompat.getFont(
            fragment.requireContext(),
            R.font.allah_names_black
        )
        binding.allahNameImage.typeface = typeface
    }
}
