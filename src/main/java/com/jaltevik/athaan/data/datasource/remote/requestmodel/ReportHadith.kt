/*
 * Holds the collection, book, chapter and hadith number identifying one hadith, each as a string.
 */
package com.jaltevik.athaan.data.datasource.remote.requestmodel

data class ReportHadith(
    val collection: String,
    val bookNumber: String,
    val hadithNumber: String,
    val chapterNumber: String
)
