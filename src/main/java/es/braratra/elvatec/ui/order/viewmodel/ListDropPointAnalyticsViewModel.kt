/*
 * Reports analytics events for a drop point list screen through AnalyticsHelper. The host passes a
 * procedence via initViewModel, then forwards lifecycle calls and list results. Each screen or
 * search report stores whether the list was empty, and the later row and map clicks send that
 * stored value. onPause records whether a list had arrived, so onResume repeats the screen event
 * only when one was loaded before the pause.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.DropPointBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.manager.AnalyticsManager
import javax.inject.Inject

class ListDropPointAnalyticsViewModel : ViewModel() {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Sent with every event; it stays NOT_SPECIFIED_BY_DEVELOPER until initViewModel is called, so
     * that call should come before any event.
     */
    private var procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint = ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER
    private var isDropPointListLoadedBeforePause = false
    private var isDropPointListLoaded = false
    /**
     * Holds the last emptiness reported, or null after a null list, for the click events.
     */
    private var isEmpty: Boolean? = false

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun initViewModel(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint) {
        this.procedenceAnalyticsLocateStoreDropPoint = procedenceAnalyticsLocateStoreDropPoint
    }

    fun onResume(dropPointList: List<DropPointBO>?) {
        // Both flags must be set, so a resume before any list has arrived sends nothing.
        if (isDropPointListLoaded && isDropPointListLoadedBeforePause) {
            onScreenShown(dropPointList?.isEmpty())
        }
    }

    fun onPause() {
        isDropPointListLoadedBeforePause = isDropPointListLoaded
    }

    fun onDropPointListReceived(dropPointList: List<DropPointBO>?) {
        isDropPointListLoaded = true
        onScreenShown(dropPointList?.isEmpty())
    }

    fun onResetData(dropPointList: List<DropPointBO>?) {
        // Unlike onDropPointListReceived, here a null list counts as empty and sends the
        // empty-list event. There, a null list gives a null isEmpty, which goes down the non-empty
        // branch.
        onScreenShown(dropPointList == null || dropPointList.isEmpty())
    }

    fun onScreenShown(isEmpty: Boolean?) {
        this.isEmpty = isEmpty
        if (isEmpty == true) {
            AnalyticsHelper.onScreenEmptyListDropPointShown(procedenceAnalyticsLocateStoreDropPoint)
        } else {
            AnalyticsHelper.onScreenListDropPointShown(procedenceAnalyticsLocateStoreDropPoint)
        }
    }

    fun onLocateDropPointSearched(state: String?, zipCode: String?, city: String?, searchTerm: String?, isEmpty: Boolean?) {
        this.isEmpty = isEmpty
        AnalyticsHelper.onLocateDropPointSearched(state, zipCode, city, searchTerm, procedenceAnalyticsLocateStoreDropPoint, isEmpty)
    }

    fun trackSearchDropPointSuccess(dropPointList: List<DropPointBO>?, searchTerm: String?) {
        // Reports only when the project's isNotEmpty extension accepts the term. The first drop
        // point supplies state, zip code and city, which are all null for an empty list.
        if (searchTerm.isNotEmpty()) {
            val dropPointBO = dropPointList?.firstOrNull()
            val zipCode = dropPointBO?.zipCode
            val city = dropPointBO?.city

            onLocateDropPointSearched(
                dropPointBO?.state,
                zipCode,
                city,
                searchTerm,
                dropPointList?.isEmpty()
            )
        }
    }

    fun onDropPointRowClicked(dropPoint: DropPointBO) {
        AnalyticsHelper.onLocateDropPointOpenMapClicked(dropPoint, procedenceAnalyticsLocateStoreDropPoint, isEmpty)
    }

    fun onShowMapMenuClicked() {
        AnalyticsHelper.onLocateStoreShowMapClicked(procedenceAnalyticsLocateStoreDropPoint, isEmpty, null)
    }
}
