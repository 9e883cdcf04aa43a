/*
 * Binds each origin to its own data source, built fresh for every origin instance. The private
 * constructor keeps the set closed to these six subclasses, and BrandVarConfig passes its defType
 * on to its source.
 */
package es.braratra.elvatec.data.repository.config

sealed class ConfigOrigin private constructor(val dataSource: AppConfigDataSource) {
    class TrueDefaultValueConfig: ConfigOrigin(ConfigDefaultTrueValueDataSource())
    class FalseDefaultValueConfig: ConfigOrigin(ConfigDefaultFalseValueDataSource())
    class Cms: ConfigOrigin(CmsConfigDataSource())
    class Xconf: ConfigOrigin(XConfDataSource())
    class StoreConfig: ConfigOrigin(StoreConfigDataSource())
    class BrandVarConfig(defType: String): ConfigOrigin(BrandVarDataSource(defType))
}
