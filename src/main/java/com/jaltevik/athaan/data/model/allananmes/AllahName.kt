package com.jaltevik.athaan.data.model.allananmes

/**
 * One entry of AllahNamesResponse; en carries the English meaning and longer description.
 */
data class AllahName(
    val name: String,             // الاسم باللغة العربية (مثلاً: الرحمن)
    val arDesc: String,           // معناه بالعربية أو في شرحه
    val transliteration: String,  // النطق الإنجليزي (مثلاً: ArRahman)
    val number: Int,              // الرقم التسلسلي (1، 2، 3...)
    val fontKey: String,

    val en: EnglishDetails        // كائن يحتوي الشرح والمعنى الإنجليزي
)
