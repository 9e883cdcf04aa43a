/*
 * Exposes product recommendations as LiveData. The repository is field-injected from the app
 * component in init, so it is ready before any call.
 */
package es.braratra.android.project.features.zaldenex.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import es.braratra.android.project.features.zaldenex.ZaldeNexRepository
import es.braratra.android.project.features.zaldenex.domain.ZaldeNexRecommendationBO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.di.DIManager

import javax.inject.Inject

class ZaldeNexButtonViewModel : ViewModel() {

    @Inject
    lateinit var zaldeNexRepository: ZaldeNexRepository

    init {
        DIManager.getAppComponent().inject(this)
    }

    /**
     * The ViewModel keeps no copy of the result, so each call goes straight to the repository.
     */
    fun getRecommendation(productId: Long): LiveData<AsyncResult<ZaldeNexRecommendationBO>> = zaldeNexRepository.getRecommendation(productId)
}
