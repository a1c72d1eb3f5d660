/*
 * Groups LanguageBook entries under one language; the list starts empty and mutable.
 */
package com.jaltevik.athaan.data.model.quran.tafseer

data class TafseerLanguage(
   var items: MutableList<LanguageBook> = mutableListOf<LanguageBook>(),
   var language: String?=null
)
