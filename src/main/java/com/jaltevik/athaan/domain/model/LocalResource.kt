/*
 * Success fills only data, Error only error and Loading only loading; the other fields keep their
 * defaults, and T may be nullable.
 */
package com.jaltevik.athaan.domain.model

sealed class LocalResource<T>(val data: T? = null, val loading: Boolean = false, val error: String? = null) {
    class Success<T>(data: T? = null) : LocalResource<T>(data)
    class Error<T>(error: String? = null) : LocalResource<T>(error = error)
    class Loading<T>(loading: Boolean = false) : LocalResource<T>(null, loading)
}
