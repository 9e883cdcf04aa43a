/*
 * Lefties factory keeps every base client except Firebase and Facebook, which it replaces with
 * Lefties variants built from the whole ClientConfig.
 */
package es.braratra.elvatec.inditexanalytics.clients

import es.braratra.elvatec.inditexanalytics.ClientConfig
import es.braratra.elvatec.inditexanalytics.clients.facebook.FacebookClient
import es.braratra.elvatec.inditexanalytics.clients.facebook.LeftiesFacebookClient
import es.braratra.elvatec.inditexanalytics.clients.firebase.LeftiesFirebaseClient

class LeftiesAnalyticsClientFactory : AnalyticsClientFactory() {

    override fun getFirebaseClient(options: ClientConfig): LeftiesFirebaseClient {
        return LeftiesFirebaseClient(options)
    }

    /**
     * Keeps the base rule that there is no Facebook client without facebookAppId, but returns the
     * Lefties subclass when the id is present.
     */
    override fun getFacebookClient(options: ClientConfig): FacebookClient? {
        return options.run {
            if (facebookAppId != null) LeftiesFacebookClient(options)
            else null
        }
    }

}
