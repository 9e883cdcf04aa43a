package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender

/**
 * The list is typed as Any, so its element types are not checked here; the client must handle
 * whatever it receives.
 */
internal class AnalyticsHelperOnHomeProductListImpressionsShown(private val dataList: List<Any>,
                                                                private val gender: Gender) : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        client.onHomeProductListImpressionsShown(dataList, gender)
    }
}
