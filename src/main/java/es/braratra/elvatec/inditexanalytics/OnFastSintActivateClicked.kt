/*
 * Captures a nullable home flag and a gender and passes both to a client's
 * onFastSintActivateClicked when invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender

internal class OnFastSintActivateClicked(
    private val isHome: Boolean?,
    private val gender: Gender,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onFastSintActivateClicked(isHome, gender)
    }
}
