package com.jaltevik.athaan.domain.usecases

import com.jaltevik.athaan.data.repositories.GeneralRepository
import com.jaltevik.athaan.domain.usecases.base.BaseRemoteUseCase
import javax.inject.Inject

class GeneralUseCasesImpl @Inject constructor(
    private val repo: GeneralRepository,
) : BaseRemoteUseCase(), GeneralUseCases {

    override fun setLanguage(lang: String) {
        repo.setLanguage(lang)
    }

    /**
     * Forwards to the repository. succeeded runs only when the repository invokes its callback.
     */
    override fun logoutUserClicked(succeeded: () -> Unit) {
        repo.logoutUserClicked {
            succeeded()
        }
    }

}
