/*
 * Stores a nullable ErrorField and, when invoked, forwards it unchanged to the client's
 * onModifyPasswordError, just as the mail error helper does.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ErrorField

internal class AnalyticsHelperOnModifyPasswordError1 : Function1<Trackeable, Unit> {

    private val errorField: ErrorField?

    constructor(errorField: ErrorField?) {
        this.errorField = errorField
    }

    override fun invoke(client: Trackeable) {
        client.onModifyPasswordError(errorField = this.errorField)
    }
}
