/*
 * Holds a code and a description, both nullable strings. When invoked, it passes them by name to
 * the client's onModifyMailServerError.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnModifyMailServerError1 : Function1<Trackeable, Unit> {

    private val code: String?
    private val desc: String?

    constructor(code: String?, desc: String?) {
        this.code = code
        this.desc = desc
    }

    override fun invoke(client: Trackeable) {
        client.onModifyMailServerError(code = this.code, desc = this.desc)
    }
}
