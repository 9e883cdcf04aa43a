/*
 * Captures a store change (application, store, optional user, gender, optional flavor name and pro
 * flag) and forwards it by name to onStoreChanged. Its properties are public vals, so callers can
 * read them after construction, and a null user or flavorName is left for the client to handle.
 */
package es.braratra.elvatec.inditexanalytics

import android.app.Application
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO

class AnalyticsHelperOnStoreChanged(
    val application: Application,
    val store: StoreBO,
    val user: UserBO?,
    val gender: Gender,
    val flavorName: String?,
    val isPro: Boolean
) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        return client.onStoreChanged(
            application = application,
            store = store,
            user = user,
            gender = gender,
            flavorName = flavorName,
            isPro = isPro
        )
    }
}
