package com.jaltevik.athaan.data.model.allananmes

/**
 * English text of one AllahName: short meaning plus detailed desc.
 */
data class EnglishDetails(
    val meaning: String,          // المعنى الإنجليزي السريع
    val desc: String              // الشرح المفصل الإنجليزي
)
