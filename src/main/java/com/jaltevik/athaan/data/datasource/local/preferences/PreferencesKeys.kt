/*
 * String keys for stored settings; PreferencesManagerImpl uses LANGUAGE with PrefsManager.
 */
package com.jaltevik.athaan.data.datasource.local.preferences

object PreferencesKeys {
    const val LANGUAGE = "LANGUAGE"
    const val REPEAT_RANGE_VALUE = "REPEAT_RANGE_VALUE"
    const val REPEAT_VERSE_VALUE = "REPEAT_VERSE_VALUE"
    const val RUN_FROM_VERSE = "RUN_FROM_VERSE"
    const val RUN_TO_VERSE = "RUN_TO_VERSE"
    const val RUN_FROM_TEXT = "RUN_FROM_TEXT"
    const val RUN_TO_TEXT = "RUN_TO_TEXT"

    /**
     * Each value equals its constant's name, so two keys share a stored entry only if two names
     * match.
     */
    const val RUN_RANGE = "RUN_RANGE"
    const val REPEAT_VERSE = "REPEAT_VERSE"
    const val REPEAT_RANGE = "REPEAT_RANGE"
    const val RUN_FROM_SURA = "RUN_FROM_SURA"
    const val RUN_TO_SURA = "RUN_TO_SURA"
    const val USER_KEY = "USER_KEY"
}
