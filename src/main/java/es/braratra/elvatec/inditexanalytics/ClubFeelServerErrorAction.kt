/*
 * Captures a nullable server error and procedence; invoking it with a client forwards both, error
 * first, to that client's onClubFeelServerError.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel

internal class ClubFeelServerErrorAction(
    private val serverError: ServerError?,
    private val procedence: ProcedenceAnalyticsClubFeel?
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onClubFeelServerError(serverError, procedence)
    }
}
