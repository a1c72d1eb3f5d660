/*
 * Runs one Retrofit call in a coroutine and routes the outcome to callbacks by status code.
 * onLoading(true) comes first and onLoading(false) last on every path except cancellation.
 */
package com.jaltevik.athaan.domain.usecases.base

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber

open class BaseRemoteUseCase {

    /**
     * With no scope given, each call gets a fresh IO scope that no caller holds, so it cannot be
     * cancelled from outside.
     */
    fun <RESPONSE_TYPE> requestApi(
        scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
        api: suspend () -> Response<RESPONSE_TYPE>,
        additionalOperations: suspend (data: RESPONSE_TYPE) -> Unit = {},
        onLoading: (Boolean) -> Unit = {},
        onSuccess: (data: RESPONSE_TYPE) -> Unit = {},
        onError: (errorMessage: String) -> Unit = {},
        onFailedToConnect: suspend () -> Unit = {},
    ) {
        scope.launch {
            onLoading.invoke(true)
            try {
                val response = api.invoke()
                when {
                    response.isSuccessful -> {
                        // additionalOperations finishes before onSuccess starts, and a null body
                        // throws here and ends in onFailedToConnect.
                        additionalOperations.invoke(response.body()!!)
                        onSuccess.invoke(response.body()!!)
                    }
                    // This check comes before the 400 range so that 401 and 403 get this fixed
                    // text instead of the server message.
                    response.code() == 403 || response.code() == 401 -> {
                        onError.invoke("Un Authorized error")
                    }
                    response.code() in 400..499 -> {
                        onError.invoke(response.message())
                    }
                    // Codes outside these cases, such as 3xx or 551 and above, report nothing
                    // between the two loading calls.
                    response.code() in 500..550 -> {
                        onError.invoke(response.message())
                    }
                }
            } catch (throwable: CancellationException) {
                throwable.printStackTrace()
                Timber.e(throwable.message.toString())
                // Rethrowing lets cancellation still end the coroutine, so onLoading(false) is
                // skipped.
                throw throwable
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e(e.message.toString())
                // Any other failure, including exceptions thrown by the callbacks, is treated as a
                // connection failure.
                onFailedToConnect.invoke()
            }
            onLoading.invoke(false)
        }
    }

}
