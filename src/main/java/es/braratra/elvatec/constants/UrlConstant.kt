/*
 * Holds store package names, web URLs and market URI prefixes, plus the list of supported stores
 * built from them.
 */
package es.braratra.elvatec.constants

const val PLAY_STORE_PACKAGE_NAME = "com.android.vending"
const val HUAWEI_STORE_PACKAGE_NAME = "com.huawei.appmarket"
const val XIAOMI_STORE_PACKAGE_NAME = "com.xiaomi.market"
const val PLAY_STORE_URL = "https://play.google.com/store/apps/"
const val HUAWEI_STORE_URL = "https://appstore.huawei.com/"
const val XIAOMI_STORE_URL = "http://m.app.mi.com/"
const val MARKET_SCHEME = "market://"
const val DEFAULT_MARKET_URI = "${MARKET_SCHEME}details?id="
const val HUAWEI_MARKET_URI = "appmarket://details?id="
/**
 * Holds one instance of each store subclass, in the order Play, Huawei, Xiaomi.
 */
val MARKETS = listOf(
    MarketStore.GooglePlayStore(),
    MarketStore.HuaweiStore(),
    MarketStore.XiaomiStore()
)
