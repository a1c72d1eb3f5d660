/*
 * Gathers string keys as compile-time constants in a companion object, so callers read them as
 * Constants.NAME without an instance. Almost every value repeats its own name. Renaming a constant
 * therefore leaves its string unchanged, while editing a value changes what every caller passes.
 * The groups cover per-prayer switches, sounds, pre/post flags and values, Quran reading state and
 * per-prayer corrections.
 */
package com.jaltevik.athaan.util

/**
 * Const vals are inlined at each use site, so a changed value only reaches callers when they are
 * recompiled.
 */
class Constants {
    companion object {
        const val UNIQUE = "UNIQUE"
        const val MY_BOOKS = "MY_BOOKS"
        const val COUNTRIES = "COUNTRIES"
        const val CITIES = "CITIES"
        const val PRAYER_TIMES = "PRAYER_TIMES"
        const val AUTO_LOCATION = "AUTO_LOCATION"
        const val TIME_FORMAT = "TIME_FORMAT"
        const val CALCULATION_METHOD = "CALCULATION_METHOD"
        const val ASR_JURISTIC = "ASR_JURISTIC"
        const val HIGH_LATITUDE_ADJUSTMENTS = "HIGH_LATITUDE_ADJUSTMENTS"
        const val LATITUDE = "LATITUDE"
        const val LONGITUDE = "LONGITUDE"
        /**
         * Switch keys spell FAJR and DUHUR, while the pre/post and correction groups spell FAJER.
         * Search by the exact spelling.
         */
        const val FAJR_SWITCH = "FAJR_SWITCH"
        /**
         * The mixed case ShOROUQ is part of both the name and the string. SHOROUQ_CORRECTION below
         * uses a different case, so the two do not share a prefix.
         */
        const val ShOROUQ_SWITCH = "ShOROUQ_SWITCH"
        const val DUHUR_SWITCH = "DUHUR_SWITCH"
        const val ASR_SWITCH = "ASR_SWITCH"
        const val MAGHRIB_SWITCH = "MAGHRIB_SWITCH"
        const val ISHA_SWITCH = "ISHA_SWITCH"
        const val NORMAL_MASBAHA = "NORMAL_MASBAHA"
        const val SOUND = "SOUND"
        const val VIBRATION = "VIBRATION"
        const val HIJRI_TIME = "HIJRI_TIME"
        const val CANCELLED_OLD_ALARMS = "CANCELLED_OLD_ALARMS"
        const val FINISH_ONBOARDING = "FINISH_ONBOARDING"
        const val AUTO_SETTINGS = "AUTO_SETTINGS"
        const val REVIEW_DONE = "REVIEW_DONE"
        const val LATER_REVIEW_DATE = "LATER_REVIEW_DATE"
        const val DARK_MODE_CHANGED = "DARK_MODE_CHANGED"
        const val DARK_MODE = "DARK_MODE"
        const val MARBLE_COLOR = "MARBLE_COLOR"
        const val ADS = "ADS"
        const val LAST_INTERSTITIAL_TIME = "LAST_INTERSTITIAL_TIME"
        const val INTERSTITIAL_NUMBER = "INTERSTITIAL_NUMBER"
        const val CONVENTIONS_VERSION = "CONVENTIONS_VERSION"
        const val COUNTRIES_VERSION = "COUNTRIES_VERSION"
        const val SUMMER_WINTER = "SUMMER_WINTER"
        const val CONVENTIONS = "CONVENTIONS"
        const val LATE_ISHA = "LATE_ISHA"
        const val CUSTOM_ISHA_ANGLE = "CUSTOM_ISHA_ANGLE"
        const val CUSTOM_FAJR_ANGLE = "CUSTOM_FAJR_ANGLE"
        const val FIRST_LAUNCH_DATE = "FIRST_LAUNCH_DATE"
        const val SUBSCRIBED = "SUBSCRIBED"
        const val CURRENT_COUNTRY = "CURRENT_COUNTRY"
        const val CURRENT_CITY = "CURRENT_CITY"
        const val DONT_SHOW_AGAIN_BATTERY_OPTIMIZATION = "DONT_SHOW_AGAIN_BATTERY_OPTIMIZATION"
        const val QURAN_READER = "QURAN_READER"
        const val QURAN_READER_DESC = "QURAN_READER_DESC"
        /**
         * Unlike its neighbours, this value is lowercase and differs from the constant name, so
         * the name cannot be used to guess the string.
         */
        const val PAGE_NUMBER_KEY = "saved_page_number"
        const val BOOK_KEY_DEFAULT = "BOOK_KEY_DEFAULT"
        const val CURRENT_MOSQUE = "CURRENT_MOSQUE"
        /**
         * The string THKR_POSITION does not match the name TASBEHA_ID. Any code comparing raw
         * strings must use THKR_POSITION.
         */
        const val TASBEHA_ID = "THKR_POSITION"
        const val RADIO_STATION_NUMBER = "RADIO_STATION_NUMBER"
        const val RADIO_STATION_LINK = "RADIO_STATION_LINK"
        const val RADIO_STATION_NAME = "RADIO_STATION_NAME"
        const val RADIO_STATION_NAME_EN = "RADIO_STATION_NAME_EN"
        const val CURRENT_CITY_EN = "CURRENT_CITY_EN"
        const val CURRENT_COUNTRY_EN = "CURRENT_COUNTRY_EN"

        //Notifications:
        const val FAJR_SOUND = "FAJR_SOUND"
        /**
         * Sound keys cover five prayers (Fajr, Duhur, Asr, Maghrib and Isha) and have no Shorouq
         * entry.
         */
        const val ASR_SOUND = "ASR_SOUND"
        const val DUHUR_SOUND = "DUHUR_SOUND"
        const val MAGHRIB_SOUND = "MAGHRIB_SOUND"
        const val ISHA_SOUND = "ISHA_SOUND"
        /**
         * Morning athkar, evening athkar, Kahf, Khetmeh and midnight each come as a SWITCH key
         * paired with a VALUE key.
         */
        const val MORNING_ATHKAR_SWITCH = "MORNING_ATHKAR_SWITCH"
        const val EVENING_ATHKAR_SWITCH = "EVENING_ATHKAR_SWITCH"
        const val MORNING_ATHKAR_VALUE = "MORNING_ATHKAR_VALUE"
        const val EVENING_ATHKAR_VALUE = "EVENING_ATHKAR_VALUE"
        const val KAHF_SWITCH = "KAHF_SWITCH"
        const val KAHF_VALUE = "KAHF_VALUE"
        const val KHETMEH_SWITCH = "KHETMEH_SWITCH"
        const val KHETMEH_VALUE = "KHETMEH_VALUE"
        const val MIDNIGHT_SWITCH = "MIDNIGHT_SWITCH"
        const val MIDNIGHT_VALUE = "MIDNIGHT_VALUE"

        //PrePost Athan Values:
        const val IS_FAJER_PRE = "IS_FAJER_PRE"
        /**
         * Each of five prayers has IS_*_PRE and IS_*_POST flags, paired with *_PRE_VALUE and
         * *_POST_VALUE keys below. Shorouq has neither.
         */
        const val IS_FAJER_POST = "IS_FAJER_POST"
        const val IS_DUHUR_PRE = "IS_DUHUR_PRE"
        const val IS_DUHUR_POST = "IS_DUHUR_POST"
        const val IS_ASR_PRE = "IS_ASR_PRE"
        const val IS_ASR_POST = "IS_ASR_POST"
        const val IS_MAGHRIB_PRE = "IS_MAGHRIB_PRE"
        const val IS_MAGHRIB_POST = "IS_MAGHRIB_POST"
        const val IS_ISHA_PRE = "IS_ISHA_PRE"
        const val IS_ISHA_POST = "IS_ISHA_POST"
        /**
         * Value keys follow the same prayer order as the IS_ flags above: Fajer, Duhur, Asr,
         * Maghrib, Isha.
         */
        const val FAJER_PRE_VALUE = "FAJER_PRE_VALUE"
        const val FAJER_POST_VALUE = "FAJER_POST_VALUE"
        const val DUHUR_PRE_VALUE = "DUHUR_PRE_VALUE"
        const val DUHUR_POST_VALUE = "DUHUR_POST_VALUE"
        const val ASR_PRE_VALUE = "ASR_PRE_VALUE"
        const val ASR_POST_VALUE = "ASR_POST_VALUE"
        const val MAGHRIB_PRE_VALUE = "MAGHRIB_PRE_VALUE"
        const val MAGHRIB_POST_VALUE = "MAGHRIB_POST_VALUE"
        const val ISHA_PRE_VALUE = "ISHA_PRE_VALUE"
        const val ISHA_POST_VALUE = "ISHA_POST_VALUE"

        //Qurans
        const val VERSE_TEXT_SIZE = "VERSE_TEXT_SIZE"
        /**
         * The tafseer key, name, section position and book position are four separate strings
         * sharing the QURAN_TAFSEER_BOOK_ prefix.
         */
        const val QURAN_TAFSEER_BOOK_KEY = "QURAN_TAFSEER_BOOK_KEY"
        const val QURAN_TAFSEER_BOOK_NAME = "QURAN_TAFSEER_BOOK_NAME"
        const val QURAN_TAFSEER_BOOK_SECTION_POSITION = "QURAN_TAFSEER_BOOK_SECTION_POSITION"
        const val QURAN_VIEW_TYPE = "QURAN_VIEW_TYPE"
        const val QURAN_TAFSEER_BOOK_POSITION = "QURAN_TAFSEER_BOOK_POSITION"

        //Correction Values:
        const val FAJER_CORRECTION = "FAJER_CORRECTION"
        /**
         * Corrections cover six times, adding SHOROUQ_CORRECTION to the five prayers used by the
         * pre/post group.
         */
        const val DUHUR_CORRECTION = "DUHUR_CORRECTION"
        const val ASR_CORRECTION = "ASR_CORRECTION"
        const val MAGHRIB_CORRECTION = "MAGHRIB_CORRECTION"
        const val ISHA_CORRECTION = "ISHA_CORRECTION"
        const val SHOROUQ_CORRECTION = "SHOROUQ_CORRECTION"

        /**
         * Its string keeps the _NEW suffix, so it never equals a key spelled without it.
         */
        const val SHOW_QURAN_TUTORIAL_NEW = "SHOW_QURAN_TUTORIAL_NEW"
    }
}
