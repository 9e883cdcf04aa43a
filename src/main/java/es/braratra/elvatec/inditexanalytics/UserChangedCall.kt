/*
 * Captures the application, the optional store, user and gender, and a non-null flavor name, then
 * passes all five to the client in that same order when invoked.
 */
package es.braratra.elvatec.inditexanalytics

import android.app.Application
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO

internal class UserChangedCall(
    private val application: Application,
    private val store: StoreBO?,
    private val user: UserBO?,
    private val gender: Gender?,
    private val flavorName: String
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onUserChanged(application, store, user, gender, flavorName)
    }
}
