/*
 * Holds shared string constants, read as Constants.NAME through the companion object, and the
 * MarbleColor enum. Each string's value is its own name, except TASBEHA_ID, whose value is
 * "THKR_POSITION".
 */
package com.jaltevik.athaan

class Constants {
    companion object {
        const val SOUND = "SOUND"
        const val VIBRATION = "VIBRATION"
        const val VERSE_TEXT_SIZE = "VERSE_TEXT_SIZE"
        const val TASBEHA_ID = "THKR_POSITION"
        const val UNIQUE = "UNIQUE"
        const val MY_BOOKS = "MY_BOOKS"
        const val BOOK_KEY_DEFAULT = "BOOK_KEY_DEFAULT"
        const val QURAN_READER = "QURAN_READER"
        const val QURAN_TAFSEER_BOOK_KEY = "QURAN_TAFSEER_BOOK_KEY"
        const val QURAN_TAFSEER_BOOK_NAME = "QURAN_TAFSEER_BOOK_NAME"
        const val QURAN_TAFSEER_BOOK_POSITION = "QURAN_TAFSEER_BOOK_POSITION"
        const val QURAN_TAFSEER_BOOK_SECTION_POSITION = "QURAN_TAFSEER_BOOK_SECTION_POSITION"

        const val SHOW_QURAN_TUTORIAL = "SHOW_QURAN_TUTORIAL"
        const val ADS = "ADS"
        const val MARBLE_COLOR = "MARBLE_COLOR"
        const val NORMAL_MASBAHA = "NORMAL_MASBAHA"



        /**
         * Each color carries an Int type that runs from 0 to 8 in declaration order, so BLUE is 0
         * and WOOD is 8.
         */
        enum class MarbleColor(val type: Int) {
            BLUE(0),
            GREEN(1),
            ORANGE(2),
            RED(3),
            PINK(4),
            PURPLE(5),
            BLACK(6),
            WHITE(7),
            WOOD(8)
        }
    }
}
