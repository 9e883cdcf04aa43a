/*
 * Builds each analytics client from a single ClientConfig, and every getter is open so a brand
 * factory can replace the client for one slot. Tag Manager, AppsFlyer and Facebook are nullable:
 * each is built only when the ids it needs are in the config, and null is returned otherwise.
 * Criteo and Pixlee ignore the config. Meccano, Colbenson and Nostromo all share the config's
 * Retrofit instance.
 */
package es.braratra.elvatec.inditexanalytics.clients

import es.braratra.elvatec.inditexanalytics.ClientConfig
import es.braratra.elvatec.inditexanalytics.clients.appsflyer.AppsFlyerClient
import es.braratra.elvatec.inditexanalytics.clients.colbenson.ColbensonClient
import es.braratra.elvatec.inditexanalytics.clients.criteo.CriteoClient
import es.braratra.elvatec.inditexanalytics.clients.facebook.FacebookClient
import es.braratra.elvatec.inditexanalytics.clients.firebase.FirebaseClient
import es.braratra.elvatec.inditexanalytics.clients.meccano.MeccanoClient
import es.braratra.elvatec.inditexanalytics.clients.nostromo.NostromoClient
import es.braratra.elvatec.inditexanalytics.clients.pixlee.PixleeClient
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.GoogleTagManagerClient

open class AnalyticsClientFactory {

    open fun getTagManagerClient(options: ClientConfig): GoogleTagManagerClient? {
        return options.run {
            // Both ids are required, so if either one is null no Tag Manager client is made, and
            // gtmId is converted with toInt() before it reaches the client.
            if (gtmContainerId != null && gtmId != null) {
                GoogleTagManagerClient(
                    brandId,
                    gtmContainerId,
                    gtmId.toInt(),
                    flavor,
                    debug,
                    language,
                    store
                )

            } else null
        }
    }

    open fun getAppFlyerClient(options: ClientConfig): AppsFlyerClient? {
        return options.run {
            if (appFlyerId != null) {
                AppsFlyerClient(application, appFlyerId)
            } else null
        }
    }

    open fun getFacebookClient(options: ClientConfig): FacebookClient? {
        return options.run {
            if (facebookAppId != null) FacebookClient(application, store, facebookAppId)
            else null
        }
    }

    /**
     * options is unused because the Criteo client reads its country, language and decimals later,
     * from the store passed to its init and store-change callbacks.
     */
    open fun getCriteoClient(options: ClientConfig): CriteoClient {
        return CriteoClient()
    }

    open fun getMeccanoClient(options: ClientConfig): MeccanoClient {
        return MeccanoClient(options.retrofit, options.sessionData, options.debug)
    }

    /**
     * This slot is never null, and brand subclasses override it to return a narrower Firebase
     * client type.
     */
    open fun getFirebaseClient(options: ClientConfig): FirebaseClient {
        return FirebaseClient(
            options.application,
            options.brandId,
            options.store,
            options.flavor,
            options.debug
        )
    }

    open fun getColbensonClient(options: ClientConfig): ColbensonClient {
        return ColbensonClient(options.retrofit)
    }

    open fun getNostromoClient(options: ClientConfig): NostromoClient {
        return NostromoClient(options.retrofit, options.isProEnvironment)
    }

    open fun getPixleeClient(options: ClientConfig): PixleeClient {
        return PixleeClient()
    }

}
