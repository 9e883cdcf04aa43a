/*
 * Overrides two key lists from DefaultConfigKeyFactory. Fast sint mode is always read from the
 * default-false source, with an empty key since that source ignores it. Ticketless is read from
 * XConf under ENABLE_TICKETLESS.
 */
package es.braratra.elvatec.data.repository.config

class LeftiesConfigKeyFactory : DefaultConfigKeyFactory() {

    companion object {
        private const val TICKETLESS_ENABLED = "ENABLE_TICKETLESS"
    }

    override fun fastSintModeConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.FalseDefaultValueConfig(), ""))
    }

    override fun ticketLessEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Xconf(), TICKETLESS_ENABLED))
    }

}
