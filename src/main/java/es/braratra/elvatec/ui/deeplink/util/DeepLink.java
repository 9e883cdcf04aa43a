/*
 * Classifies an incoming link Uri into one of the deep link kinds by testing each constant's regex
 * in declaration order and returning the first that matches. Each constant holds a compiled
 * pattern and two flags. One flag says whether to test the full Uri string or only the path with
 * any fragment appended. The other says whether a match is accepted or turned into NO_APP_MATCH.
 * findByUri drives the search, getPath builds the text tested, and isValidAppUri reduces the
 * result to a yes or no.
 */
package es.braratra.elvatec.ui.deeplink.util;

import android.net.Uri;
import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.regex.Pattern;

/**
 * Declaration order is the match priority, because findByUri returns on the first hit;
 * CATEGORY_PRODUCT must stay above CATEGORY, since "/c12p34" also matches CATEGORY by reading "c1"
 * and then "2" as the non-p character.
 */
public enum DeepLink {
    APP_DOWNLOAD_CHINA(".*smart-app-c1791035.*", true, true),
    OPEN_SCAN_AND_SHOP(".*openScanAndShop=true.*", true, true),
    OPEN_WALLET(".*openWallet=true.*", true, true),
    OPEN_PRIVACY_POLICY(".*openPrivacyPolicy=true.*", true, true),
    HOME_SECTION_WOMEN(".*section=WOMEN.*", true, true),
    HOME_SECTION_MEN(".*section=MEN.*", true, true),
    HOME_SECTION_BG(".*section=BG.*", true, true),
    SUBSCRIBE_NEWSLETTER(".*showNewsletter=subscribe.*", true, true),
    UNSUBSCRIBE_NEWSLETTER(".*showNewsletter=unsubscribe.*", true, true),
    DOWNLOAD_APP(".*/download-app/.*", true, true),
    SHOWCONTACT_ONLINE_POPUP_FORM(".*showContact=contactOnlinePopupForm.*", true, true),
    NEWSLETTER(".*/.*user-account-newsletter.*", true, true),
    /**
     * Patterns taken from string resources are read when the enum class is first loaded, so
     * ResourceUtil must be able to return strings by then.
     */
    MY_ACCOUNT_ORDERS(ResourceUtil.getString(R.string.deep_link__my_account_orders), true, true),

    /**
     * Entries built with isPositiveMatch false end the search with NO_APP_MATCH, so a path like
     * /resetPassword/40374 is rejected unless an earlier entry matches first, before
     * WITH_NUMBERS_LEGACY below could accept its digits.
     */
    RESET_PASSWORD(".*/.*resetPassword.*", false, false), // Pattern example: /resetPassword/40374
    FORGET_PASSWORD(".*/.*forget.*", false, false), // Pattern example: /CZ/cs/userAccount/forget
    RESET_PASSWORD_BY_HASH(".*/.*showChangePassword.*", true, true),
    UNSUBSCRIBE_BSCS(".*&hashValue=.*&op=B.*", true, true), // BSCS: Manage subscriptions
    MY_ACCOUNT(ResourceUtil.getString(R.string.deep_link__my_account), true, true),
    QR_LINK(ResourceUtil.getString(R.string.deeplink_qr_link_patter), true, true),

    MY_DEALS(".*/.*pedidos.*", true, true),
    YOUPAY(".*/.*youpay.*", true, true),
    WISHLIST(".*/wishlist/.*"),
    PRIVATE_SALES(ResourceUtil.getString(R.string.deep_link__private_sales), true, true),
    CATEGORY_PRODUCT(".*c[0-9]+p[0-9]+.*"),
    CATEGORY(".*c[0-9]+[^p].*"),
    /**
     * There is no leading wildcard, so the whole tested path must have exactly this shape, e.g.
     * "/123/product/id/456".
     */
    FB_PRODUCT("/\\d+\\/product\\/id\\/\\d+"),
    FB_CATEGORY("/\\d+\\/catalog\\/category\\/\\d+"),
    WITH_NUMBERS_LEGACY(".*/.*\\d+.*"), // /fr/by/explore-closet/730.html?page=2
    // Web section patterns
    STORE_LOCATOR(".*/store-locator.*"), // /store-locator
    CONTACT(".*/contact.*"), // Web. Pattern: /contact
    FAQS(".*/help.*"), // Web. Pattern: /help
    // Web section patterns. Footer url patterns
    NEWSLETTER_STORE_LOCATOR(".*footer_localizar_tiendas.*", true, true), // footer_localizar_tiendas
    NEWSLETTER_FAQS(".*footer_ayuda.*", true, true), // footer_ayuda
    // Internal links not supported
    NO_APP_MATCH("x^"), //Pattern to make sure it is never found in a pathname
    /**
     * Matches only the bare root or a lone two-character prefix, e.g. "", "/", "/fr" or "/fr/",
     * but not "/fr/x".
     */
    HOME_LANGUAGE("(?:\\/[\\w]{2})?(?:\\/|$)"),
    SHOPCART(".*/shop-cart.*"),
    CART(".*/cart.*"),
    MY_SHOPPINGS(".*user-profile.html.*", true, true),
    NEWSLETTER_PAPER(".*/paper.*"),
    NEWSLETTER_REDIRECTION(".*/pub/acc.*"),
    GIFT_LIST_INVITATION(".*/gift-list-contributions.*");

    private Pattern pathPattern;
    private final boolean mUseAllUri;
    private final boolean isPositiveMatch;

    /*
        It is used to create the pattern with the given regex
    */
    private void createPattern(String regex) {
        pathPattern = Pattern.compile(regex);
    }

    DeepLink(String uri) {
        createPattern(uri);
        mUseAllUri = false;
        isPositiveMatch = true;
    }

    /**
     * useAllUri is needed for patterns that test query parameters such as openWallet=true, since
     * the text built by getPath carries no query.
     */
    DeepLink(String uri, boolean isPositiveMatch, boolean useAllUri) {
        createPattern(uri);
        mUseAllUri = useAllUri;
        this.isPositiveMatch = isPositiveMatch;
    }

    public Pattern getPathPattern() {
        return pathPattern;
    }

    /**
     * @param url Uri to check
     * @return true if it has a valid pattern
     */
    public static boolean isValidAppUri(Uri url) {
        return findByUri(url) != NO_APP_MATCH;
    }

    public boolean isUseAllUri() {
        return mUseAllUri;
    }

    /**
     * Matching uses matches(), so a pattern must cover the whole text, hence the .* wrappers.
     * Returns NO_APP_MATCH when the path is null or nothing matches.
     */
    public static DeepLink findByUri(Uri url) {
        String pathName = getPath(url);

        if (pathName != null) {
            for (DeepLink deepLink : DeepLink.values()) {
                String matchPath = deepLink.isUseAllUri() ? url.toString() : pathName;

                if (deepLink.getPathPattern().matcher(matchPath).matches()) {
                    return deepLink.isPositiveMatch() ? deepLink : NO_APP_MATCH;
                }
            }
        }

        return NO_APP_MATCH;
    }

    /**
     * Appends the raw fragment, '#' included, to the decoded path: a Uri ending in "/es/a#c1p2"
     * gives "/es/a#c1p2", so hash-based links can match path patterns.
     */
    protected static String getPath(Uri uri) {
        String url = uri.toString();

        if (!TextUtils.isEmpty(url) && url.contains("#")) {
            String hashValues = url.substring(url.indexOf("#"), url.length());
            return uri.getPath() + hashValues;
        }

        return uri.getPath();
    }

    public boolean isPositiveMatch() {
        return isPositiveMatch;
    }
}
