/*
 * Maps a path to a redirect section by comparing it, ignoring case, to the alias names each
 * constant carries. The first alias is the canonical name that toString returns and that
 * LinkTransformationHelper writes into built links. UNKNOWN has no aliases, so its toString gives
 * an empty string, and it is the fallback for any unmatched path.
 */
package es.braratra.android.project.features.deeplink.domain

enum class RedirectSection(private vararg val names: String) {

    CATEGORY(
        "category",
        "ItxCategoryPage",
    ),
    PRODUCT(
        "product",
        "ItxProductPage"
    ),
    SEARCH(
        "search",
        "productSearch"
    ),
    CHECKOUT(
        "shop-cart",
        "order-checkout"
    ),
    SCAN(
        "scan",
        "productScan"
    ),
    WALLETS(
        "wallets",
        "wallet"
    ),
    ACCOUNT(
        "account",
        "mobile-my-account-home",
        "myAccount"
    ),
    STORES(
        "store-locator",
        "storeLocator"
    ),
    HELP(
        "help"
    ),
    SPOT(
        "m-spot",
        "m-spot-content",
        "spot"
    ),
    GIFT_CARDS(
        "gift-card",
        "mobile-gift-card"
    ),
    ORDER_DETAIL(
        "order-detail",
        "order-confirmation"
    ),
    RETURN_DETAIL(
        "return-detail"
    ),
    NEWSLETTER_SUBSCRIPTION(
        "newsletter"
    ),
    COMING_SOON_SUBSCRIPTION(
        "comingsoon"
    ),
    RECOVER_PSW(
        "standard-user-reset-password"
    ),
    WISH_LIST(
        "wish-list",
        "shared_wishlist"
    ),
    PRIVACY_POLICY(
        "privacy-policy"
    ),
    SFI_RETURNS(
        "sfi-returns"
    ),
    TUNNEL(
        "tunnel"
    ),
    OYSHO_SPORT(
            "oyshosport"
    ),
    CHAT(
        "chat"
    ),
    UNKNOWN;

    override fun toString(): String {
        return this.names.firstOrNull() ?: ""
    }

    companion object {
        fun fromString(name: String): RedirectSection {
            // Only one leading slash is removed and the rest must equal an alias exactly, so
            // "/ItxProductPage" gives PRODUCT but "/es/product" gives UNKNOWN.
            val formattedName = name.removePrefix("/")

            // Constants are checked in declaration order, and the first with a matching alias is
            // returned.
            values().forEach { redirectSection ->
                val contains = redirectSection.names.any {
                    it.equals(formattedName, true)
                }
                if (contains) return redirectSection
            }
            return UNKNOWN
        }
    }

}
