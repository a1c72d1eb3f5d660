/*
 * Mutable record of a book's key, name, des and size, all nullable strings.
 */
package com.jaltevik.athaan.data.model.quran.tafseer

data class LanguageBook(
    var key: String?=null,
    var name: String?=null,
    var des: String?=null,
    var size: String?=null

)
