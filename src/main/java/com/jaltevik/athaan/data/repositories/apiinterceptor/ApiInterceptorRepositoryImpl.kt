/*
 * Reads the language from stored preferences afresh on every access, while the response check
 * accepts any code and body and does nothing with them.
 */
package com.jaltevik.athaan.data.repositories.apiinterceptor

import com.jaltevik.athaan.data.datasource.local.preferences.PreferencesManager
import javax.inject.Inject

class ApiInterceptorRepositoryImpl @Inject constructor(
    private val preferences: PreferencesManager,
) : ApiInterceptorRepository {

    override val appLanguage: String
        get() = preferences.getLanguage()


    override fun checkResponseCode(responseCode: Int, comingBody: String) {
        // No response codes are handled here.
    }

}
