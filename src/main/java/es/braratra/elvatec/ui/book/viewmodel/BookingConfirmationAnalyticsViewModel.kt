/*
 * Reports analytics for the booking confirmation or details screen. initializeViewModel stores the
 * origin, stock manager and booking, and fetches the category when the stock manager has a
 * category id. A successful fetch stores the category and reports the screen itself. onResume
 * reports only when isFirstTime is false, so the call that finds it true just clears it. The
 * cancel handlers report straight away with the stored booking or the server error.
 */
package es.braratra.elvatec.ui.book.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.BookingBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookingConfirmation
import es.braratra.elvatec.ui.category.CategoryRepository
import es.braratra.elvatec.util.getServerError
import javax.inject.Inject

class BookingConfirmationAnalyticsViewModel : ViewModel() {

    private var isFirstTime: Boolean = true

    @Inject
    lateinit var categoryRepository: CategoryRepository

    private var currentCategory: CategoryBO? = null

    private var stockManager: StockManagerBO? = null
    private var booking: BookingBO? = null
    /**
     * Stays at this default until initializeViewModel sets the real origin.
     */
    private var procedence: ProcedenceAnalyticsBookingConfirmation = ProcedenceAnalyticsBookingConfirmation.NOT_SPECIFIED_BY_DEVELOPER

    init {
        // Fills categoryRepository from the app component, which must happen before
        // initializeViewModel uses it.
        DIManager.getAppComponent().inject(this)
    }

    fun initializeViewModel(procedence: ProcedenceAnalyticsBookingConfirmation, stockManager: StockManagerBO?, booking: BookingBO?) {
        this.procedence = procedence
        this.stockManager = stockManager
        this.booking = booking
        if (stockManager?.categoryId != null) {
            // The null check above makes the !! hold for this read.
            categoryRepository.requestCategory(stockManager.categoryId!!,
                    object : RepositoryCallback<CategoryBO> {
                        override fun onChange(resource: Resource<CategoryBO>?) {
                            when (resource?.status) {
                                Status.SUCCESS -> onCurrentCategoryReceived(resource?.data)
                                Status.ERROR -> {
                                    // A failed fetch sends no screen report and sets the flag
                                    // back, so the next onResume also skips its report.
                                    isFirstTime = true
                                }
                                else -> {}
                            }
                        }
                    })
        }
        else {
            // With no category id nothing is fetched; the next onResume again only clears the
            // flag.
            isFirstTime = true
        }
    }

    fun onResume() {
        if (!isFirstTime) {
            onScreenShown()
        }
        isFirstTime = false
    }

    fun onCurrentCategoryReceived(category: CategoryBO?) {
        currentCategory = category
        onScreenShown()
    }

    fun onCancelBookServerError(error: UseCaseErrorBO?) {
        AnalyticsHelper.onBookingDetailsCancelBookServerError(getServerError(error))
    }

    fun onCancelBookButtonClicked() {
        AnalyticsHelper.onBookingDetailsCancelClicked(booking)
    }

    /**
     * Only a PRODUCT_DETAIL origin sends the stock manager and category. Any other origin,
     * including the default, reports just the origin, so a missing category only matters for
     * product detail.
     */
    private fun onScreenShown() {
        if (ProcedenceAnalyticsBookingConfirmation.PRODUCT_DETAIL == procedence) {
            AnalyticsHelper.onScreenBookingConfirmationShown(procedence, stockManager, currentCategory)
        }
        else {
            AnalyticsHelper.onScreenBookingDetailsShown(procedence)
        }
    }
}
