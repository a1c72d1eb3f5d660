package com.jaltevik.athaan.ui.main.athkar.duaa

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.model.athkar.Duaa
import com.jaltevik.athaan.data.model.masbaha.EncryptedData
import com.jaltevik.athaan.ui.main.athkar.decryptAthkar
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Reads a duaa book's titles (passedAway.json, selectedDuaa.json, hisinAthkar.json), encrypted as
 * the athkar file is.
 */
@HiltViewModel
class MainDuaaTitlesViewModel @Inject constructor() : BaseViewModel() {

    fun decrypt(text: String?): String? = decryptAthkar(text)

    fun parseEncryptedJson(json: String): EncryptedData {
        return Gson().fromJson(json, EncryptedData::class.java)
    }

    fun parseDecryptedDuaaJson(decryptedJson: String): List<Duaa> {
        val type = object : TypeToken<List<Duaa>>() {}.type
        // The JSON payload starts after the first 16 characters.
        return Gson().fromJson(decryptedJson.substring(16), type)
    }
}
