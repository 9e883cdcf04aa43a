/*
 * Reads the key from the session's XConf. The key must name an XConfKey constant, because valueOf
 * throws otherwise. A missing session, xConf or entry gives an empty string.
 */
package es.braratra.elvatec.data.repository.config

import es.braratra.elvatec.constants.enums.XConfKey
import es.braratra.elvatec.di.DIManager

class XConfDataSource: AppConfigDataSource {
    override fun getValue(key: String): String {
        return DIManager.getAppComponent().sessionData?.xConf?.findXConfByKey(
            XConfKey.valueOf(key)
        )?.value
            ?: ""
    }
}
