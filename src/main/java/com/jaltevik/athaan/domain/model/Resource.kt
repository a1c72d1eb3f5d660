/*
 * Wraps each step a remote call reports. Error and Loading leave data null, and the subclasses
 * accept only non-null T.
 */
package com.jaltevik.athaan.domain.model

sealed class Resource<T>(val data: T? = null, val loading: Boolean = false, val error: String? = null) {
    class Success<T : Any>(data: T? = null) : Resource<T>(data)
    class Error<T : Any>(error: String? = null) : Resource<T>(error = error)
    class Loading<T : Any>(loading: Boolean = false) : Resource<T>(null, loading)
}
