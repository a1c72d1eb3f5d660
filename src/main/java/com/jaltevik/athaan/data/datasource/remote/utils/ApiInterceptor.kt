/*
 * Asks every request for JSON, reads each response body so the repository can check the code and
 * body, then returns the response with the body rebuilt.
 */
package com.jaltevik.athaan.data.datasource.remote.utils

import com.jaltevik.athaan.data.repositories.apiinterceptor.ApiInterceptorRepository

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ApiInterceptor @Inject constructor(
    private val repository: ApiInterceptorRepository
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response: Response

        val modifiedRequest =
            chain.request().newBuilder().addHeader("Accept", "application/json").build()
        response = chain.proceed(modifiedRequest)
        // The body can only be read once, so it is rebuilt from the read string
        val responseBodyString = response.body!!.string()
        // If this check throws, the exception leaves intercept and the caller gets no response.
        repository.checkResponseCode(response.code, responseBodyString)
        // Keeps the original content type on the rebuilt body.
        return response.newBuilder()
            .body(responseBodyString.toResponseBody(response.body?.contentType()))
            .build()
    }
}
