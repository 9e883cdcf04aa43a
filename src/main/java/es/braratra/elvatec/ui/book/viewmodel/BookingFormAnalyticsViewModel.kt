/*
 * Reports analytics for the booking form. initializeViewModel stores the stock manager and always
 * requests its category, and a successful fetch stores it and reports the screen. onResume reports
 * on every call except the first. The confirm and server-error events send the stock manager with
 * whatever category is stored by then, which stays null until a fetch succeeds.
 */
package es.braratra.elvatec.ui.book.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.ui.category.CategoryRepository
import es.braratra.elvatec.util.getServerError
import javax.inject.Inject

class BookingFormAnalyticsViewModel : ViewModel() {

    private var isFirstTime: Boolean = true

    @Inject
    lateinit var categoryRepository: CategoryRepository

    private var currentCategory: CategoryBO? = null

    private var stockManager: StockManagerBO? = null

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun initializeViewModel(stockManager: StockManagerBO?) {
        this.stockManager = stockManager
        // A missing stock manager or category id is not skipped: the request is still made, with
        // 0L as the id.
        categoryRepository.requestCategory(stockManager?.categoryId ?: 0L,
                object : RepositoryCallback<CategoryBO> {
                    override fun onChange(resource: Resource<CategoryBO>?) {
                        when (resource?.status) {
                            // Errors and every other status are ignored, so currentCategory stays
                            // as it was and nothing is reported from here.
                            Status.SUCCESS -> onCurrentCategoryReceived(resource?.data)
                            else -> {}
                        }
                    }
                })
    }

    fun onResume() {
        if (!isFirstTime) {
            onScreenShown()
        }
        // Cleared after the first call, so only later calls report, for example when the user
        // returns to the form.
        isFirstTime = false
    }

    fun onCurrentCategoryReceived(category: CategoryBO?) {
        currentCategory = category
        onScreenShown()
    }

    fun onBookingConfirmed() {
        AnalyticsHelper.onBookingFormConfirmBooking(stockManager, currentCategory)
    }

    fun onServerError(useCaseErrorBO: UseCaseErrorBO?) {
        AnalyticsHelper.onBookingFormServerError(stockManager, currentCategory, getServerError(useCaseErrorBO))
    }

    private fun onScreenShown() {
        AnalyticsHelper.onScreenBookingFormShown(stockManager, currentCategory)
    }
}
