package com.jaltevik.athaan.domain.usecases

interface GeneralUseCases {

    /**
     * Completion is reported through the callback instead of a return value.
     */
    fun logoutUserClicked(succeeded: () -> Unit)

    fun setLanguage(lang: String)

}
