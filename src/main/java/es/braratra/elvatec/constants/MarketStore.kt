/*
 * Sealed set of app stores, each fixing a web URL prefix, a market URI prefix and a store package
 * name from UrlConstant.
 */
package es.braratra.elvatec.constants

sealed class MarketStore(val webMarketPrefix: String, val marketUri: String, val packageName: String) {
    class GooglePlayStore: MarketStore(PLAY_STORE_URL, DEFAULT_MARKET_URI, PLAY_STORE_PACKAGE_NAME)
    class HuaweiStore: MarketStore(HUAWEI_STORE_URL, HUAWEI_MARKET_URI, HUAWEI_STORE_PACKAGE_NAME)
    /**
     * Shares DEFAULT_MARKET_URI with Google Play; only Huawei uses its own scheme.
     */
    class XiaomiStore: MarketStore(XIAOMI_STORE_URL, DEFAULT_MARKET_URI, XIAOMI_STORE_PACKAGE_NAME)
}
