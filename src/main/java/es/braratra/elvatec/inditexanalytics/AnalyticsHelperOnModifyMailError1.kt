/*
 * Stores a nullable ErrorField. When invoked with a Trackeable client, it passes the field to
 * onModifyMailError without checking or changing it.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ErrorField

internal class AnalyticsHelperOnModifyMailError1 : Function1<Trackeable, Unit> {

    private val errorField: ErrorField?

    constructor(errorField: ErrorField?) {
        this.errorField = errorField
    }

    override fun invoke(client: Trackeable) {
        client.onModifyMailError(errorField = this.errorField)
    }
}
