package com.jaltevik.Constant;

/**
 * Holds the language the app shows, "ar" or "en". PushApp.checkLanguage writes it; a new instance
 * starts as "ar", the app's default language.
 */
public class LanguageType {
    public String languageType = "ar";

    public LanguageType() {
    }
}
