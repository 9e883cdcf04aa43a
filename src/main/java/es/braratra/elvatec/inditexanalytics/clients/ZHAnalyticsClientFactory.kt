/*
 * ZH factory differs from the base only in building its Firebase client as a ZHFirebaseClient from
 * the whole config.
 */
package es.braratra.elvatec.inditexanalytics.clients

import es.braratra.elvatec.inditexanalytics.ClientConfig
import es.braratra.elvatec.inditexanalytics.clients.firebase.ZHFirebaseClient

class ZHAnalyticsClientFactory : AnalyticsClientFactory() {

	override fun getFirebaseClient(options: ClientConfig): ZHFirebaseClient {
		return ZHFirebaseClient(options)
	}

}
