/*
 * Sends user reports through GeneralUseCases in four variants (general, hadith, theker, duaa) and
 * turns each call's Resource results into three StateFlows for the screen to observe. All four
 * methods write into the same loading, success and error flows. An observer therefore can't tell
 * which request produced a value, and overlapping calls overwrite each other's state. A Success
 * whose response status is 200 is the only path that sets success. Any other status publishes the
 * response's status_message as the error.
 */
package com.jaltevik.athaan.ui.lookups.report

import androidx.lifecycle.viewModelScope
import com.jaltevik.athaan.base.BaseViewModel
import com.jaltevik.athaan.data.datasource.remote.requestmodel.ReportHadith
import com.jaltevik.athaan.domain.model.Resource
import com.jaltevik.athaan.domain.usecases.GeneralUseCases
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

@HiltViewModel
class ReportViewModel @Inject constructor(
    private val generalUseCases: GeneralUseCases,
) : BaseViewModel() {
    //------------------------------------------------------------------- report State ---------------------------------------------------------------------//
    private val _loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Mirrors the loading flag of the latest Loading result and starts false; Error and Success
     * results leave it as it was.
     */
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _success: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Only ever set to true here, never reset. After one successful report it stays true, and
     * because StateFlow drops equal values, a second success emits nothing new.
     */
    val success: StateFlow<Boolean> = _success.asStateFlow()

    private val _error: MutableStateFlow<String> = MutableStateFlow("")
    /**
     * StateFlow drops a value equal to the current one, so the same error text twice in a row
     * reaches observers once.
     */
    val error: StateFlow<String> = _error.asStateFlow()

    //------------------------------------------------------------------- report ---------------------------------------------------------------------//

    fun report(
        info: JSONObject,
        appName: String,
        appVersion: String,
        deviceType: String,
        osVersion: String,
        country: String,
        pnToken: String,
        message: String,
        userId: String
    ) {

        // The callback handles each Resource it is given; the arguments are passed through in the
        // same order they were received.
        generalUseCases.report(
            viewModelScope, info, appName, appVersion, deviceType, osVersion,
            country, pnToken, message, userId
        ) { result ->
            when (result) {
                is Resource.Error -> {
                    // Publishes the string form of whatever error the Resource carries.
                    _error.value = result.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = result.loading
                }

                is Resource.Success -> {
                    // A Success with null data changes none of the three flows. With data, status
                    // 200 sets success to true, and a status such as 500 sets error to that
                    // response's status_message.
                    result.data?.let { response ->
                        if (response.status == 200)
                            _success.value = true
                        else
                            _error.value = response.status_message
                    }
                }
            }
        }
    }

    fun reportHadith(
        info: JSONObject,
        appName: String,
        appVersion: String,
        deviceType: String,
        osVersion: String,
        country: String,
        pnToken: String,
        message: String,
        userId: String,
        hadith: ReportHadith
    ) {

        // Same result handling as report, with the hadith object added to the request.
        generalUseCases.reportHadith(
            viewModelScope, info, appName, appVersion, deviceType, osVersion,
            country, pnToken, message, userId, hadith
        ) { result ->
            when (result) {
                is Resource.Error -> {
                    _error.value = result.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = result.loading
                }

                is Resource.Success -> {
                    result.data?.let { response ->
                        if (response.status == 200)
                            _success.value = true
                        else
                            _error.value = response.status_message
                    }
                }
            }
        }
    }

    fun reportTheker(
        info: JSONObject,
        appName: String,
        appVersion: String,
        deviceType: String,
        osVersion: String,
        country: String,
        pnToken: String,
        message: String,
        userId: String,
        thekerData: String
    ) {

        // Same result handling as report, with thekerData passed on as a plain string.
        generalUseCases.reportTheker(
            viewModelScope, info, appName, appVersion, deviceType, osVersion,
            country, pnToken, message, userId, thekerData
        ) { result ->
            when (result) {
                is Resource.Error -> {
                    _error.value = result.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = result.loading
                }

                is Resource.Success -> {
                    result.data?.let { response ->
                        if (response.status == 200)
                            _success.value = true
                        else
                            _error.value = response.status_message
                    }
                }
            }
        }
    }

    fun reportDuaa(
        info: JSONObject,
        appName: String,
        appVersion: String,
        deviceType: String,
        osVersion: String,
        country: String,
        pnToken: String,
        message: String,
        userId: String,
        data: Map<String, String>
    ) {

        // Same result handling as report, with the data map passed on as given.
        generalUseCases.reportDuaa(
            viewModelScope, info, appName, appVersion, deviceType, osVersion,
            country, pnToken, message, userId, data
        ) { result ->
            when (result) {
                is Resource.Error -> {
                    _error.value = result.error.toString()
                }

                is Resource.Loading -> {
                    _loading.value = result.loading
                }

                is Resource.Success -> {
                    result.data?.let { response ->
                        if (response.status == 200)
                            _success.value = true
                        else
                            _error.value = response.status_message
                    }
                }
            }
        }
    }
}
