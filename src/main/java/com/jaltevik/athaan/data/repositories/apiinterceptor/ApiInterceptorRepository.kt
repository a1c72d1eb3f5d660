/*
 * Exposes the app language and receives each response's code and body.
 */
package com.jaltevik.athaan.data.repositories.apiinterceptor

interface ApiInterceptorRepository {

    val appLanguage: String

    fun checkResponseCode(responseCode: Int, comingBody: String)

}
