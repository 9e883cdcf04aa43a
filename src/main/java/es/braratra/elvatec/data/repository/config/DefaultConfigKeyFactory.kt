/*
 * Each method names the places one app setting may be stored, as a list of AppConfigKey values
 * that pair a ConfigOrigin with a key string. Every call builds and returns a new list. No field
 * or shared state is involved, so the methods can be called in any order and any number of times.
 * Most settings list the same key string twice, first under Cms and then under Xconf or
 * StoreConfig. Others have a single entry, a few have three, and one list is empty. Nearly every
 * method is open, so a subclass can swap the list for one setting and leave the rest alone.
 */
package es.braratra.elvatec.data.repository.config

/**
 * Aggregates, for each config property, all the keys and origins from which it can be read,
 * to simplify access to properties that may come from different config sources.
 */
open class DefaultConfigKeyFactory {

    /**
     * The only origin here is TrueDefaultValueConfig, with key ACTIVATE_DISCOUNT_DOT.
     * showPercentDiscountConfigKeys is a separate setting that reads show_percent_discount from
     * Cms, so editing either list does not affect the other.
     */
    open fun showPercentDiscountEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.TrueDefaultValueConfig(), "ACTIVATE_DISCOUNT_DOT"))
    }

    /**
     * This list holds a single lower-case Cms key. The other future-price values (colour, date,
     * hour, hour for the app, category and NOFUTUREPRICE_PDP) each come from their own method, so
     * this list covers only show_future_price.
     */
    open fun showFuturePriceConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "show_future_price"))
    }

    /**
     * StoreConfig is the only origin. No Cms or Xconf entry is listed, unlike the pairs that
     * follow.
     */
    open fun commercialPercentageEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "ENABLED_COMMERCIAL_PERCENTAGE"))
    }

    /**
     * The same key string appears under two origins, Cms first and Xconf second, and the returned
     * list keeps that order. Renaming the key means editing both strings, or the two entries will
     * point at different settings.
     */
    open fun augmentedRealityEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ACTIVE_AUGMENTED_REALITY"),
            AppConfigKey(ConfigOrigin.Xconf(), "ACTIVE_AUGMENTED_REALITY")
        )
    }

    /**
     * Xconf is the only source listed for this value, so nothing here gives it a Cms or
     * StoreConfig entry.
     */
    open fun googleMapsApiKeyConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Xconf(), "AND_GOOGLE_MAPS_PLATFORM_KEY"))
    }

    /**
     * This is a Cms and Xconf pair that shares one key string, the same shape as most methods in
     * this class.
     */
    open fun noReturnEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ACTIVE_NORETURN_ATTR"),
            AppConfigKey(ConfigOrigin.Xconf(), "ACTIVE_NORETURN_ATTR")
        )
    }

    open fun walletSectionEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "AND_INWALLET_SECTION_ENABLED"),
            AppConfigKey(ConfigOrigin.Xconf(), "AND_INWALLET_SECTION_ENABLED")
        )
    }

    /**
     * Both the method name and the key are worded as a disable switch. Nothing here inverts the
     * value, so a stored true reads as disabled.
     */
    open fun xmediaDisabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "AND_XMEDIA_DISABLED"),
            AppConfigKey(ConfigOrigin.Xconf(), "AND_XMEDIA_DISABLED")
        )
    }

    /**
     * This is a pair under one key string. Only key names are returned here, and no key value is
     * read or checked in this method.
     */
    open fun baiduMapsKeyConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "BAIDU_MAPS_KEY"),
            AppConfigKey(ConfigOrigin.Xconf(), "BAIDU_MAPS_KEY")
        )
    }

    /**
     * The key string does not repeat the method name. To find where this setting is defined,
     * search for the key string rather than the method name.
     */
    open fun quantityIndependentBundleBuysetQualitiesConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "CALIDADES_SET"),
            AppConfigKey(ConfigOrigin.Xconf(), "CALIDADES_SET")
        )
    }

    /**
     * This is a single Cms key in camel case, kept exactly as written.
     * thresholdFreeShippingConfigKeys reads a different Cms key, threshold_free_shipping, so the
     * two lists are independent.
     */
    open fun getFreeShippingAmountConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "importeFreeShipping"))
    }

    /**
     * This is the only free-shipping setting here that is paired with Xconf. The amount key in
     * getFreeShippingAmountConfigKeys is Cms-only.
     */
    open fun getProductReferencesExcludedFromFreeShippingConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "refsExcludedFreeShipping"),
            AppConfigKey(ConfigOrigin.Xconf(), "refsExcludedFreeShipping")
        )
    }

    /**
     * A single Cms key is listed, so nothing in this class gives this length another source.
     */
    open fun customizableProductTextLengthConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "LENGTH_CUSTOM_TEXT"))
    }

    /**
     * This Cms and Xconf pair is separate from the Google address validation settings further
     * down, which use different keys and list only Cms.
     */
    open fun checkAddressEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "CHECK_ADDRESS"),
            AppConfigKey(ConfigOrigin.Xconf(), "CHECK_ADDRESS")
        )
    }

    /**
     * The list is empty: no origin and no key string. Any lookup built from it has nothing to try
     * unless a subclass overrides the method and adds entries.
     */
    open fun enabledColbensonLanguagesConfigKeys(): List<AppConfigKey> {
        return listOf()
    }

    /**
     * This uses TrueDefaultValueConfig alone. The related URL settings (colbensonUrlV1ConfigKeys,
     * colbensonUrlOldConfigKeys, colbensonUrlTaggingConfigKeys) all list Cms followed by Xconf.
     */
    open fun colbensonEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.TrueDefaultValueConfig(), "COLBENSON_SEARCHBROKER_ENABLED"))
    }

    open fun teenPayOrdersEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "TEEN_ORDERS_ENABLED"),
            AppConfigKey(ConfigOrigin.Xconf(), "TEEN_ORDERS_ENABLED")
        )
    }

    /**
     * This pair names shipping methods, while codRestrictedPlacesConfigKeys and
     * codAllowedUsersConfigKeys carry other COD restrictions under their own keys.
     */
    open fun codRestrictedShippingMethodsConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "SHIPPING_METHODS_RESTRICTED_COD"),
            AppConfigKey(ConfigOrigin.Xconf(), "SHIPPING_METHODS_RESTRICTED_COD")
        )
    }

    /**
     * The method name says booking stores, but the key read is SHOW_LOCAL_STORE. The key string is
     * what decides which value is fetched.
     */
    open fun showBookingStoresConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "SHOW_LOCAL_STORE"),
            AppConfigKey(ConfigOrigin.Xconf(), "SHOW_LOCAL_STORE")
        )
    }

    /**
     * This URL key is paired under Cms and Xconf. sfiUrlConfigKeys reads SFI_SOLR_URL, a separate
     * key.
     */
    open fun solrPublicUrlServerConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "SOLR_PUBLIC_URL_SERVER"),
            AppConfigKey(ConfigOrigin.Xconf(), "SOLR_PUBLIC_URL_SERVER")
        )
    }

    open fun defaultProductStyleConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "STYLE_STORE_DEFAULT"),
            AppConfigKey(ConfigOrigin.Xconf(), "STYLE_STORE_DEFAULT")
        )
    }

    /**
     * This is a subfamily list. The family-level list is familiesWithSizeGuideConfigKeys, with a
     * different key string.
     */
    open fun subfamiliesWithSizeguideConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "SUBFAMILIES_WITH_SIZEGUIDE"),
            AppConfigKey(ConfigOrigin.Xconf(), "SUBFAMILIES_WITH_SIZEGUIDE")
        )
    }

    open fun spotPrefixConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "WEB_SPOT_PREFIX_STANDARD"),
            AppConfigKey(ConfigOrigin.Xconf(), "WEB_SPOT_PREFIX_STANDARD")
        )
    }

    open fun sizeGuideFamilySpotsConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "SIZEGUIDE_FAMILY_SPOTS"),
            AppConfigKey(ConfigOrigin.Xconf(), "SIZEGUIDE_FAMILY_SPOTS")
        )
    }

    /**
     * This key adds a suffix to SIZEGUIDE_FAMILY_SPOTS, but it is a separate string. It is not
     * built from sizeGuideFamilySpotsConfigKeys, so changing one list leaves the other as it is.
     */
    open fun sizeGuideFamilySpotsByProductTypeConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "SIZEGUIDE_FAMILY_SPOTS_BY_PRODUCT_TYPE"),
            AppConfigKey(ConfigOrigin.Xconf(), "SIZEGUIDE_FAMILY_SPOTS_BY_PRODUCT_TYPE"),
        )
    }

    /**
     * This is a Cms and Xconf pair. The order and visibility of shipping methods are set
     * elsewhere, by shippingMethodOrderConfigKeys and customizableHiddenShippingMethodsConfigKeys.
     */
    open fun shippingMethodsShowDescriptionConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "SHIPPING_METHODS_SHOW_DESCRIPTION"),
            AppConfigKey(ConfigOrigin.Xconf(), "SHIPPING_METHODS_SHOW_DESCRIPTION")
        )
    }

    open fun enableBundleReturnRequestVerificationConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLE_BUNDLE_RETURN_REQUEST_VERIFICATION"),
            AppConfigKey(ConfigOrigin.Xconf(), "ENABLE_BUNDLE_RETURN_REQUEST_VERIFICATION")
        )
    }

    /**
     * This pair is separate from teenPayOrdersEnabledConfigKeys, which reads TEEN_ORDERS_ENABLED.
     */
    open fun teenPayRestrictedUsersEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "TEEN_RESTRICTED_USERS"),
            AppConfigKey(ConfigOrigin.Xconf(), "TEEN_RESTRICTED_USERS")
        )
    }

    /**
     * The tagging URL has its own key, apart from both search endpoint URLs and the enable flag
     * for the same search broker.
     */
    open fun colbensonUrlTaggingConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "URL_SEARCHBROKER_TAGGING"),
            AppConfigKey(ConfigOrigin.Xconf(), "URL_SEARCHBROKER_TAGGING")
        )
    }

    /**
     * Only key names are returned, so the format of the stored bookings value is not checked here.
     */
    open fun getVisibleBookingsConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "VISIBLE_BOOKINGS"),
            AppConfigKey(ConfigOrigin.Xconf(), "VISIBLE_BOOKINGS")
        )
    }

    /**
     * The key reads like a requirement flag, WALLET_CVV_REQUIRED, while the method calls it
     * enabled. Both are paired under Cms and Xconf.
     */
    open fun walletCvvRequiredEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "WALLET_CVV_REQUIRED"),
            AppConfigKey(ConfigOrigin.Xconf(), "WALLET_CVV_REQUIRED")
        )
    }

    /**
     * The method name says safe cart, but the key read is WEB_PERSIST_CART_SERVER.
     */
    open fun safeCartEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "WEB_PERSIST_CART_SERVER"),
            AppConfigKey(ConfigOrigin.Xconf(), "WEB_PERSIST_CART_SERVER")
        )
    }

    /**
     * Only where the pattern is stored is named here. No regular expression is compiled or
     * validated, so a bad pattern shows up only in the code that reads and uses the value.
     */
    open fun zipcodeRegexpValidationConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ZIPCODE_REGEXP_VALIDATION"),
            AppConfigKey(ConfigOrigin.Xconf(), "ZIPCODE_REGEXP_VALIDATION")
        )
    }

    /**
     * This is one of two endpoint settings for the same search broker. colbensonUrlOldConfigKeys
     * reads ITXSTOCK_COLBENSON_SEARCH_ENDPOINT, and the two keys are unrelated strings.
     */
    open fun colbensonUrlV1ConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "COLBENSON_URL_SEARCH_BROKER_V1"),
            AppConfigKey(ConfigOrigin.Xconf(), "COLBENSON_URL_SEARCH_BROKER_V1")
        )
    }

    /**
     * StoreConfig is the only origin, with an all-lower-case key kept exactly as written.
     */
    open fun categoriesSaleBannerConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "categoriessalebanner"))
    }

    open fun discountCameraDisabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "DISCOUNT_DISABLE_CAMERA"),
            AppConfigKey(ConfigOrigin.Xconf(), "DISCOUNT_DISABLE_CAMERA")
        )
    }

    /**
     * The type, page and enabled flag for drop points are three separate pairs, so each can differ
     * by source.
     */
    open fun dropPointTypeConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "DROP_POINT_TYPE"),
            AppConfigKey(ConfigOrigin.Xconf(), "DROP_POINT_TYPE")
        )
    }

    open fun dropOffReturnPointsPageConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "DROPOFFRETURN_POINTS_PAGE"),
            AppConfigKey(ConfigOrigin.Xconf(), "DROPOFFRETURN_POINTS_PAGE")
        )
    }

    open fun dropPointEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "DROPPOINT_ENABLED_FRONT"),
            AppConfigKey(ConfigOrigin.Xconf(), "DROPPOINT_ENABLED_FRONT")
        )
    }

    /**
     * A single lower-case Cms key is listed, with no Xconf or StoreConfig entry.
     */
    open fun checkCaritasEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "check_caritas"))
    }

    /**
     * The method name talks about translated filter names, but the key read is
     * ENABLE_ATTACHMENT_CODES.
     */
    open fun filterNamesTranslatedEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLE_ATTACHMENT_CODES"),
            AppConfigKey(ConfigOrigin.Xconf(), "ENABLE_ATTACHMENT_CODES")
        )
    }

    /**
     * The zip-code filter for COD payment and the one for shipping modes have separate keys, so
     * they can be turned on apart.
     */
    open fun filterPaymentCodByZipcodeEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLE_FILTERED_PAYMENT_COD_BY_ZIPCODE"),
            AppConfigKey(ConfigOrigin.Xconf(), "ENABLE_FILTERED_PAYMENT_COD_BY_ZIPCODE")
        )
    }

    open fun filterShippingModeByZipcodeEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLE_FILTERED_SHIPPINGMODE_BY_ZIPCODE"),
            AppConfigKey(ConfigOrigin.Xconf(), "ENABLE_FILTERED_SHIPPINGMODE_BY_ZIPCODE")
        )
    }

    open fun multipleGiftPackagingEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLE_IS_GIFT_PACKAGING"),
            AppConfigKey(ConfigOrigin.Xconf(), "ENABLE_IS_GIFT_PACKAGING")
        )
    }

    open fun pecAndReceiverCodeInputEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLE_PEC_AND_RECEIVER_CODE"),
            AppConfigKey(ConfigOrigin.Xconf(), "ENABLE_PEC_AND_RECEIVER_CODE")
        )
    }

    open fun phoneSmsValidationEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLE_PHONE_VALIDATION"),
            AppConfigKey(ConfigOrigin.Xconf(), "ENABLE_PHONE_VALIDATION")
        )
    }

    /**
     * This is the COD zip-code validation flag, not the same key as the COD payment filter in
     * filterPaymentCodByZipcodeEnabledConfigKeys.
     */
    open fun zipcodeCodValidationEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLE_VALIDATE_ZIPCODE_COD"),
            AppConfigKey(ConfigOrigin.Xconf(), "ENABLE_VALIDATE_ZIPCODE_COD")
        )
    }

    /**
     * The method name and the key string differ, so search by the key when tracing this setting.
     */
    open fun comingSoonBackSoonSubscriptionEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLE_XNOTIFICACION_STOCK_SUBSCRIBER"),
            AppConfigKey(ConfigOrigin.Xconf(), "ENABLE_XNOTIFICACION_STOCK_SUBSCRIBER")
        )
    }

    /**
     * Password reset by code and password reset by SMS are two separate keys, each under Cms and
     * Xconf.
     */
    open fun resetPasswordByCodeEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLED_CODE_PASSWORD_RESET"),
            AppConfigKey(ConfigOrigin.Xconf(), "ENABLED_CODE_PASSWORD_RESET")
        )
    }

    open fun kidsNewsletterEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLED_NEWSLETTER_BOYS_AND_GIRLS"),
            AppConfigKey(ConfigOrigin.Xconf(), "ENABLED_NEWSLETTER_BOYS_AND_GIRLS")
        )
    }

    open fun personalTailoringNewsletterEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLED_NEWSLETTER_TAILORING"),
            AppConfigKey(ConfigOrigin.Xconf(), "ENABLED_NEWSLETTER_TAILORING")
        )
    }

    /**
     * This flag is a separate key from the list of allowed COD users in codAllowedUsersConfigKeys.
     */
    open fun restrictedUsersCodEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLED_RESTRICTED_USERS_COD"),
            AppConfigKey(ConfigOrigin.Xconf(), "ENABLED_RESTRICTED_USERS_COD")
        )
    }

    open fun resetPasswordBySmsEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLED_SMS_PASSWORD_RESET"),
            AppConfigKey(ConfigOrigin.Xconf(), "ENABLED_SMS_PASSWORD_RESET")
        )
    }

    open fun unboundPaymentsEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLED_UNBOUND_PAYMENTS"),
            AppConfigKey(ConfigOrigin.Xconf(), "ENABLED_UNBOUND_PAYMENTS")
        )
    }

    /**
     * This is the family-level counterpart of subfamiliesWithSizeguideConfigKeys, with a different
     * key string.
     */
    open fun familiesWithSizeGuideConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "FAMILIES_WITH_SIZEGUIDE"),
            AppConfigKey(ConfigOrigin.Xconf(), "FAMILIES_WITH_SIZEGUIDE")
        )
    }

    open fun fullAddressMaskConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "FULL_ADDRESS_MASK"),
            AppConfigKey(ConfigOrigin.Xconf(), "FULL_ADDRESS_MASK")
        )
    }

    /**
     * The key string is GOOGLE_APP_ID, and it is a separate setting from
     * googleLoginEnabledConfigKeys, which pairs Cms with StoreConfig.
     */
    open fun googleLoginClientIdConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "GOOGLE_APP_ID"),
            AppConfigKey(ConfigOrigin.Xconf(), "GOOGLE_APP_ID")
        )
    }

    open fun invoiceOptionDisabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "HIDE_INVOICE_OPTION"),
            AppConfigKey(ConfigOrigin.Xconf(), "HIDE_INVOICE_OPTION")
        )
    }

    /**
     * This is a pair. Only the flag's location is given here; any return day value it governs is
     * not read in this method.
     */
    open fun defineReturnDayEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "IS_ENABLED_DEFINED_RETURN_DAY"),
            AppConfigKey(ConfigOrigin.Xconf(), "IS_ENABLED_DEFINED_RETURN_DAY")
        )
    }

    /**
     * This is the second of the two search endpoint settings for this broker; see
     * colbensonUrlV1ConfigKeys.
     */
    open fun colbensonUrlOldConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ITXSTOCK_COLBENSON_SEARCH_ENDPOINT"),
            AppConfigKey(ConfigOrigin.Xconf(), "ITXSTOCK_COLBENSON_SEARCH_ENDPOINT")
        )
    }

    /**
     * Only key names are returned. Parsing the limit and checking its range, if done at all,
     * happen in the code that reads the value.
     */
    open fun maxAmountForOrderConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "LIMIT_FOR_TOTAL_ORDER"),
            AppConfigKey(ConfigOrigin.Xconf(), "LIMIT_FOR_TOTAL_ORDER")
        )
    }

    /**
     * This key differs from the logged-user one by REG alone, and the method gives the
     * anonymous-user limit. Swapping the two strings would swap the two limits.
     */
    open fun anonymousUserMaxProductsInCartConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "MAX_PRODUCTS_SHOPCART"),
            AppConfigKey(ConfigOrigin.Xconf(), "MAX_PRODUCTS_SHOPCART")
        )
    }

    /**
     * The key for logged-in users is MAX_PRODUCTS_REG_SHOPCART. Its anonymous-user counterpart
     * leaves out REG.
     */
    open fun loggedUserMaxProductsInCartConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "MAX_PRODUCTS_REG_SHOPCART"),
            AppConfigKey(ConfigOrigin.Xconf(), "MAX_PRODUCTS_REG_SHOPCART")
        )
    }

    /**
     * Xconf comes first and Cms second, the reverse of the Cms-then-Xconf order used elsewhere.
     * The list keeps this order, so anything that depends on position sees Xconf first.
     */
    open fun maxProductsInWishlistConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Xconf(), "MAX_PRODUCTS_WISHLIST"),
            AppConfigKey(ConfigOrigin.Cms(), "MAX_PRODUCTS_WISHLIST")
        )
    }

    open fun newsletterDoubleOptInEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "NEWSLETTER_DOUBLE_OPT_IN"),
            AppConfigKey(ConfigOrigin.Xconf(), "NEWSLETTER_DOUBLE_OPT_IN")
        )
    }

    /**
     * The token key is paired under Cms and Xconf. olapicGalleryStreamIdConfigKeys pairs Cms with
     * StoreConfig instead.
     */
    open fun olapicAccessTokenConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "OLAPIC_TRACKING_ACCESS_TOKEN"),
            AppConfigKey(ConfigOrigin.Xconf(), "OLAPIC_TRACKING_ACCESS_TOKEN")
        )
    }

    /**
     * This is a pair that sets the order of related sections. relatedViewConfigKeys and
     * relatedShowedByAppSectionConfigKeys cover other related-products settings.
     */
    open fun orderForRelatedSectionsConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ORDER_RELATED_VIEW"),
            AppConfigKey(ConfigOrigin.Xconf(), "ORDER_RELATED_VIEW")
        )
    }

    open fun pushNotificationsServiceUrlConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "PUSHNOTIFICATIONS_SERVICE_URL"),
            AppConfigKey(ConfigOrigin.Xconf(), "PUSHNOTIFICATIONS_SERVICE_URL")
        )
    }

    /**
     * Only the location of the URL key is given here; nothing in this method builds or checks the
     * URL.
     */
    open fun physicalStoreStockRestUrlConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "REST_STOCK_PRODUCT_PHSTORE_URL"),
            AppConfigKey(ConfigOrigin.Xconf(), "REST_STOCK_PRODUCT_PHSTORE_URL")
        )
    }

    /**
     * This COD restriction is keyed by place and is separate from the user and shipping-method COD
     * restrictions.
     */
    open fun codRestrictedPlacesConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "RESTRICTED_STLOC_COD"),
            AppConfigKey(ConfigOrigin.Xconf(), "RESTRICTED_STLOC_COD")
        )
    }

    open fun minOrderPriceFiscalIdConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "MIN_ORDER_PRICE_FISCALID"),
            AppConfigKey(ConfigOrigin.Xconf(), "MIN_ORDER_PRICE_FISCALID")
        )
    }

    /**
     * Xconf is the only origin. The Facebook login flag in facebookLoginEnabledConfigKeys uses Cms
     * and StoreConfig, so the two can come from different sources.
     */
    open fun facebookAppIdConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Xconf(), "FACEBOOK_APP_ID"))
    }

    open fun bookingRestrictedUsersConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "RESTRICTED_USERS_BOOKING"),
            AppConfigKey(ConfigOrigin.Xconf(), "RESTRICTED_USERS_BOOKING")
        )
    }

    /**
     * The method name says allowed users, but the key read is RESTRICTED_USERS_COD.
     */
    open fun codAllowedUsersConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "RESTRICTED_USERS_COD"),
            AppConfigKey(ConfigOrigin.Xconf(), "RESTRICTED_USERS_COD")
        )
    }

    /**
     * The captcha flags for gift card activation and for gift card balance are separate keys.
     */
    open fun giftcardActivationCaptchaEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "REQUEST_CAPTCHA_GIFTCARD_ACTIVATION"),
            AppConfigKey(ConfigOrigin.Xconf(), "REQUEST_CAPTCHA_GIFTCARD_ACTIVATION")
        )
    }

    open fun giftcardBalanceCaptchaEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "REQUEST_CAPTCHA_GIFTCARD_BALANCE"),
            AppConfigKey(ConfigOrigin.Xconf(), "REQUEST_CAPTCHA_GIFTCARD_BALANCE")
        )
    }

    open fun salesLabelEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "SALES_LABEL_ACTIVE"),
            AppConfigKey(ConfigOrigin.Xconf(), "SALES_LABEL_ACTIVE")
        )
    }

    open fun sortByStockSequenceEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "SEQUENCE_FROM_STOCK_ENABLED"),
            AppConfigKey(ConfigOrigin.Xconf(), "SEQUENCE_FROM_STOCK_ENABLED")
        )
    }

    open fun sfiUrlConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "SFI_SOLR_URL"),
            AppConfigKey(ConfigOrigin.Xconf(), "SFI_SOLR_URL")
        )
    }

    /**
     * The key is phrased as a disable, DISABLE_STANDARD_FREE_SHIPPING_MESSAGE, and StoreConfig is
     * its only origin.
     */
    open fun standardFreeShippingMessageConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.StoreConfig(), "DISABLE_STANDARD_FREE_SHIPPING_MESSAGE")
        )
    }

    /**
     * This pair holds the free-amount values for gift lists.
     * giftlistForbiddenPaymentMethodsValuesConfigKeys and giftlistEnabledConfigKeys use other
     * keys.
     */
    open fun giftlistFreeAmountValuesConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "GL_VALUES"),
            AppConfigKey(ConfigOrigin.Xconf(), "GL_VALUES")
        )
    }

    open fun showInternationalSizesEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "SHOW_INTERNATIONAL_SIZES"),
            AppConfigKey(ConfigOrigin.Xconf(), "SHOW_INTERNATIONAL_SIZES")
        )
    }

    /**
     * This list has three entries. Cms and Xconf share the long validation key, and then Cms
     * appears again with the different key hideZipCode. The same origin occurs twice and differs
     * only by key string, with hideZipCode last.
     */
    open fun showZipCodeAddresOptionalConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLE_VALIDATION_ADDRESSES_OPTIONAL_ZIPCODE"),
            AppConfigKey(ConfigOrigin.Xconf(), "ENABLE_VALIDATION_ADDRESSES_OPTIONAL_ZIPCODE"),
            AppConfigKey(ConfigOrigin.Cms(), "hideZipCode")
        )
    }

    /**
     * This is a pair under one key, worded as hiding the province combo, so a true value means the
     * combo is hidden.
     */
    open fun hideProvinceComboConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "HIDE_PROVINCE_COMBO"),
            AppConfigKey(ConfigOrigin.Xconf(), "HIDE_PROVINCE_COMBO")
        )
    }

    /**
     * Birthdate and province on the newsletter registration form are two separate single-key Cms
     * settings.
     */
    open fun newsletterRegisterBirthdateFieldEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "newsletterregisterbirthdate"))
    }

    open fun newsletterRegisterProvinceFieldEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "newsletterregisterprovince"))
    }

    /**
     * A single Cms key is listed. Only the key name is returned, so the format of the schedule
     * value is not checked here.
     */
    open fun chatbotScheduleConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "horariocallcenterchatbot"))
    }

    /**
     * The minimum return amount and the return cost in returnCostConfigKeys are separate
     * single-key Cms settings.
     */
    open fun minAmountToReturnConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "MIN_AMOUNT_RETURN"))
    }

    open fun returnCostConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "RETURN_COST"))
    }

    open fun giftPackingEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "giftpacking"))
    }

    /**
     * A single Cms key is listed, and its string does not repeat the method name.
     */
    open fun clubFeelRegisterEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "alta_360"))
    }

    /**
     * The method name is singular, but like its neighbours it returns a list, here of one Cms
     * entry.
     */
    open fun getCrmShopIdentityConfigKey(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "crm_shop_identity"))
    }

    open fun rangeDaysWhenProductIsNewConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "new_label_days"))
    }

    /**
     * The method name is singular, but it returns a one-element list. It is unrelated to the other
     * subscription keys in this class.
     */
    open fun getCrmCancelSubscriptionConfigKey(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "crm_cancel_subscription"))
    }

    /**
     * StoreConfig is the only origin. The full wallet section in walletSectionEnabledConfigKeys
     * uses a Cms and Xconf pair instead.
     */
    open fun liteWalletSectionEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "INWALLET_LITE_ENABLED"))
    }

    /**
     * This reads the StoreConfig key enableDroppointSendType. dropPointSendTypeConfigKeys reads a
     * different key, ENABLE_DROPPOINT_SEND_TYPE, from Xconf.
     */
    open fun dropoffV2EnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "enableDroppointSendType"))
    }

    open fun customizationProductsEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Xconf(), "ENABLE_CUSTOMIZATION_PRODUCTS"))
    }

    /**
     * This is a single Cms key, read as written.
     */
    open fun getAppCommercialWithCapacityConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "ATTR_COMERCIAL_WITH_CAPACITY"))
    }

    open fun getMeasureUnitByFamilyConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "MEASURE_UNIT_BY_FAMILY"))
    }

    /**
     * Xconf is the only origin for this flag.
     */
    open fun phoneRegisterAndLoginEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Xconf(), "PHONE_REGISTER_LOGIN_ENABLED"))
    }

    /**
     * This Cms key, enableGoogleAddressValidation, is separate from enable_address_validator in
     * addressGoogleValidationConfigKeys.
     */
    open fun googleAddressValidationEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "enableGoogleAddressValidation"))
    }

    /**
     * The method name speaks of months, but the key is MAX_WITH_WALLET_ORDERS_TIMEPLACED. No unit
     * is applied here.
     */
    open fun getMaxMonthsToRequestMovementsConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Xconf(), "MAX_WITH_WALLET_ORDERS_TIMEPLACED"))
    }

    open fun welcomeMessageEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "enableWelcomeMessage"))
    }

    /**
     * Despite the name, this returns a key list rather than a URL. The page value is read
     * elsewhere, from the Cms key homeManPage.
     */
    open fun getCMSManUrl(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "homeManPage"))
    }

    /**
     * This is the counterpart of getCMSManUrl, using the Cms key homeWomanPage.
     */
    open fun getCMSWomanUrl(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "homeWomanPage"))
    }

    /**
     * The key is built from the argument: number = 3 gives urlPolicyType_3, and number = -1 gives
     * urlPolicyType_-1. No range check is made, so any Int yields a key string, whether or not
     * such a key exists.
     */
    open fun getUrlPolicyTypeByNumber(number: Int): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "urlPolicyType_" + number.toString()))
    }

    /**
     * From here the settings pair Cms with StoreConfig rather than Xconf, with one key string
     * shared by both entries.
     */
    open fun meccanoApiKeyConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "MECC_API_KEY"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "MECC_API_KEY")
        )
    }

    open fun meccanoAnalyticsEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "MECC_ANALYTICS_ENABLED"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "MECC_ANALYTICS_ENABLED")
        )
    }

    open fun meccanoRecommendationsEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "MECC_ENABLED_LOOK_RECOMMENDATION"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "MECC_ENABLED_LOOK_RECOMMENDATION")
        )
    }

    open fun meccanoRecommendationsUrlConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "MECC_RECOMENDATIONS_URL"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "MECC_RECOMENDATIONS_URL")
        )
    }

    open fun meccanoAnalyticsUrlConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "MECC_ANALYTICS_URL"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "MECC_ANALYTICS_URL")
        )
    }

    /**
     * This key holds a count. Converting it to a number happens where the value is read, not here.
     */
    open fun meccanoRecommendationsNumConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "MECC_NUM_RECOMMENDATIONS"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "MECC_NUM_RECOMMENDATIONS")
        )
    }

    /**
     * The TYPE1 in the key is part of a fixed string. Unlike getUrlPolicyTypeByNumber, no number
     * is passed in.
     */
    open fun meccanoSubfamiliesTypeConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "MECC_SUBFAMILIES_TYPE1"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "MECC_SUBFAMILIES_TYPE1")
        )
    }

    open fun meccanoProductDetailRecommType(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "MECC_PRODUCT_DETAL_RECOMM_TYPE"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "MECC_PRODUCT_DETAL_RECOMM_TYPE")
        )
    }

    /**
     * The method name says cart, but the key uses BASKET, and the key string is what is looked up.
     */
    open fun meccanoCartRecommType(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "MECC_BASKET_RECOMM_TYPE"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "MECC_BASKET_RECOMM_TYPE")
        )
    }

    /**
     * StoreConfig is the only origin for this flag.
     */
    open fun specialListEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "ONLINE_SPECIALIST"))
    }

    open fun germanVatMessageEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "VATAlemaniaPDP"))
    }

    /**
     * This is a Cms and StoreConfig pair under one key.
     */
    open fun discoverMoreAttrConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "DISCOVER_MORE_ATTR_VALUES"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "DISCOVER_MORE_ATTR_VALUES")
        )
    }

    /**
     * This is a Cms-only path key, separate from LOGO_WEB and from the black and white head logo
     * URLs.
     */
    open fun getBrandLogoPathConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "static_logo_path"))
    }

    open fun returnCodVoucherEnabled(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "COD_RETURN_VOUCHER"))
    }

    /**
     * This reads refundTypesAllowed from Cms. getReturnTypesAllowedConfigKeys reads
     * returnTypesAllowed from StoreConfig, a different key and origin.
     */
    open fun returnRefundTypeisEnabled(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "refundTypesAllowed"))
    }

    open fun genderSectionsConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "enable_sections"))
    }

    /**
     * TrueDefaultValueConfig is the only origin. relatedShowedByAppSectionConfigKeys reads
     * related_products from Cms instead.
     */
    open fun relatedViewConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.TrueDefaultValueConfig(), "show_related_products"))
    }

    /**
     * Xconf is the only origin. googleAutocompleteConfigKeys, just below, uses
     * TrueDefaultValueConfig with another key.
     */
    open fun addressAutocompleteConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Xconf(), "GOOGLE_PLACES_ENABLED"))
    }

    open fun googleAutocompleteConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.TrueDefaultValueConfig(), "ENABLE_GOOGLE_AUTOCOMPLETE"))
    }

    open fun fromDateCronosEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "enable_cronos_from_date_in_tunnel"))
    }

    /**
     * The unit, zone and building number flags each use TrueDefaultValueConfig as their only
     * origin, each with its own key.
     */
    open fun unitNumberEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.TrueDefaultValueConfig(), "enableUnitNumber"))
    }

    open fun zoneNumberEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.TrueDefaultValueConfig(), "enableZoneNumber"))
    }

    open fun buildingNumberEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.TrueDefaultValueConfig(), "enableBuildingNumber"))
    }

    /**
     * The main flag and the original-language files flag below are separate single-key Cms
     * settings.
     */
    open fun ticketLessEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "ticketless"))
    }

    open fun ticketlessOriginalFilesLanguageEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "FILES_ORIGINAL_LANGUAGE"))
    }

    open fun visualSearchEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "visual_search"))
    }

    open fun hideMeasureUnitPriceConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "HIDE_MEASURE_UNIT_PRICE"))
    }

    /**
     * The video and category ids come from Cms, while the album id in pixleeAlbumIdConfigKeys
     * comes from StoreConfig.
     */
    open fun getPixleeHomeVideoIdConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "IDVideoEcommTV"))
    }

    open fun getPixleeHomeCategoryIdConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "IDAlbumCategoryIdEcommTV"))
    }

    /**
     * The method name says fast mode, but the key read is ENABLE_STORE_MODE.
     * storeModePreparationTimeConfigKeys and fastSintStoreModeMaxRadious use other keys.
     */
    open fun fastSintModeConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "ENABLE_STORE_MODE"))
    }

    open fun getFuturePriceColorConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "FUTUREPRICE_COLOR"))
    }

    open fun getFuturePriceDateConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "FUTUREPRICE_DATE"))
    }

    /**
     * FUTUREPRICE_HOUR and FUTUREPRICE_HOUR_APP below are two distinct keys, so the plain hour and
     * the app hour can differ.
     */
    open fun getFuturePriceHourConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "FUTUREPRICE_HOUR"))
    }

    open fun getFuturePriceHourAppConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "FUTUREPRICE_HOUR_APP"))
    }

    /**
     * StoreConfig is the only origin, and the key does not repeat the method name.
     */
    open fun addressStateNameTagInPushEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "ENABLE_SEND_PUSH_TAGS"))
    }

    open fun repeatEmailInputInNewsletterEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "DOUBLE_INPUT_NEWSLETTER"))
    }

    /**
     * StoreConfig is the only origin for this flag.
     */
    open fun zaldeNexEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "ZALDENEX_ENABLED"))
    }

    open fun relatedAddToCartOrWishlistButtonEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "BTN_RELATED_ENABLED"))
    }

    /**
     * This is a Cms and StoreConfig pair, separate from the allowed-cards list in
     * googlePayAllowedCardsConfigKeys.
     */
    open fun googlePayFastPayEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLE_FAST_GOOGLEPAY"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "ENABLE_FAST_GOOGLEPAY")
        )
    }

    /**
     * This is a pair under one key, the same shape as its neighbours.
     */
    open fun sharedWishlistsEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLE_SHARED_WISHLISTS"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "ENABLE_SHARED_WISHLISTS")
        )
    }

    open fun giftlistForbiddenPaymentMethodsValuesConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "HIDE_GIFTLIST_PAYMENTS"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "HIDE_GIFTLIST_PAYMENTS")
        )
    }

    open fun googlePayAllowedCardsConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ALLOWED_CARDS_GOOGLEPAY"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "ALLOWED_CARDS_GOOGLEPAY")
        )
    }

    /**
     * StoreConfig is the only origin. isShowSubordersEnabledConfigKeys is a different setting,
     * using TrueDefaultValueConfig.
     */
    open fun cancelSubordersEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "ENABLE_CANCEL_SUBORDERS"))
    }

    open fun getReturnTypesAllowedConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "returnTypesAllowed"))
    }

    /**
     * StoreConfig is the only origin. naverLoginEnabledConfigKeys, just below, uses Xconf instead.
     */
    open fun instagramLoginEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "INSTAGRAM_LOGIN_ENABLED"))
    }

    open fun naverLoginEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Xconf(), "NAVER_LOGIN_ENABLED"))
    }

    open fun wishlistEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "WISHLIST_ENABLED"))
    }

    open fun orderBannerEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "ORDER_BANNER_ENABLED"))
    }

    /**
     * The method name says trending category id, but the key read is KEY_TRENDS.
     */
    open fun trendingSearchCategoryIdConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "KEY_TRENDS"))
    }

    /**
     * This is the only list here whose origin is FalseDefaultValueConfig.
     */
    open fun noFuturePricePDPEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.FalseDefaultValueConfig(), "NOFUTUREPRICE_PDP"))
    }

    /**
     * StoreConfig comes before Xconf, and the list keeps that order.
     */
    open fun futurePriceCategoryConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.StoreConfig(), "FUTUREPRICE_CATEGORY"),
            AppConfigKey(ConfigOrigin.Xconf(), "FUTUREPRICE_CATEGORY")
        )
    }

    /**
     * This is the only origin built with an argument, the string "bool". What BrandVarConfig does
     * with that argument is up to its own code.
     */
    open fun buyLaterEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.BrandVarConfig("bool"), "buy_later_is_active"))
    }

    /**
     * This flag reads ENABLE_T2F. The server address in t2fServerConfigKeys is a Cms and
     * StoreConfig pair.
     */
    open fun ticketInvoiceEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "ENABLE_T2F"))
    }

    /**
     * The key is worded as a flag, CHAT_MOCA_ENABLED, while the method speaks of a type. Nothing
     * here turns the stored value into a type.
     */
    open fun chatTypeConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "CHAT_MOCA_ENABLED"))
    }

    /**
     * This is a Cms and StoreConfig pair under one camel-case key.
     */
    open fun dropPointModesConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "dropPointParameters"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "dropPointParameters")
        )
    }

    open fun buyByProductImageEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "IMG_CAT_BYPRODUCT"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "IMG_CAT_BYPRODUCT")
        )
    }

    open fun giftlistEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "GIFT_LIST"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "GIFT_LIST")
        )
    }

    /**
     * The user-id list for gift lists is separate from the enable flag GIFT_LIST.
     */
    open fun giftlistUserRestrictedConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "GIFT_LIST_USER_IDS"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "GIFT_LIST_USER_IDS")
        )
    }

    open fun buySetBoxEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "SETCAJA_ACTIVATE"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "SETCAJA_ACTIVATE")
        )
    }

    /**
     * The method name says added automatically, but the key read is IGNORE_BOX_SKU.
     */
    open fun buySetBoxAddedAutomaticallyEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "IGNORE_BOX_SKU"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "IGNORE_BOX_SKU")
        )
    }

    open fun fitAnalyticsEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "showFitAnalytics"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "showFitAnalytics")
        )
    }

    open fun searchFacetsEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "facetsEnabled"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "facetsEnabled")
        )
    }

    open fun trustedPaymentEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "WEB_TRUSTED_PAYMENT"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "WEB_TRUSTED_PAYMENT")
        )
    }

    /**
     * This is a pair. The chat type comes from chatTypeConfigKeys, not from this URL.
     */
    open fun chatServerUrlConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "CHAT_BIND_URL"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "CHAT_BIND_URL")
        )
    }

    open fun facebookLoginEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "FACEBOOK_LOGIN_ENABLED"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "FACEBOOK_LOGIN_ENABLED")
        )
    }

    open fun deliveryDateCronosEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLE_DELIVERY_DATE_CRONOS_FRONT"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "ENABLE_DELIVERY_DATE_CRONOS_FRONT")
        )
    }

    open fun newCodEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "IS_NEW_COD_AVAILABLE"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "IS_NEW_COD_AVAILABLE")
        )
    }

    /**
     * This is a Cms and StoreConfig pair under one key.
     */
    open fun newShippingMethodsConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "NEW_SHIPPING_METHODS"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "NEW_SHIPPING_METHODS")
        )
    }

    open fun deliveryTimeConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "DELIVERY_TIME_STORE"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "DELIVERY_TIME_STORE")
        )
    }

    open fun olapicGalleryStreamIdConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "OLAPIC_GALLERY_STREAM_ID"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "OLAPIC_GALLERY_STREAM_ID")
        )
    }

    open fun productCaresIconStaticPathConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "CARES_STATIC_PATH"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "CARES_STATIC_PATH")
        )
    }

    /**
     * The policies version and the RGPD version in currentRgpdVersionConfigKeys are separate keys.
     */
    open fun currentPoliciesVersionConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "PoliciesVersion"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "PoliciesVersion")
        )
    }

    open fun rgpdTextEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "RGPD_TEXT_ENABLED"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "RGPD_TEXT_ENABLED")
        )
    }

    open fun newsletterDiscountCodeEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "NEWSLETTER_MODAL_PROMO"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "NEWSLETTER_MODAL_PROMO")
        )
    }

    open fun isStoreLocatorMessageEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "enable_message_storelocator"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "enable_message_storelocator")
        )
    }

    /**
     * This list has three entries: Cms, then StoreConfig, then TrueDefaultValueConfig, all with
     * the same key. The personal variant below has only the first two.
     */
    open fun nifInputRequiredForCompanyEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "isNifCompanyRequired"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "isNifCompanyRequired"),
            AppConfigKey(ConfigOrigin.TrueDefaultValueConfig(), "isNifCompanyRequired")
        )
    }

    /**
     * This has two entries and no TrueDefaultValueConfig entry, unlike the company variant above.
     */
    open fun nifInputRequiredForPersonalEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "isNifPersonalRequired"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "isNifPersonalRequired")
        )
    }

    open fun currentRgpdVersionConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "RGPD_VERSION"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "RGPD_VERSION")
        )
    }

    /**
     * The style id and the names list just below use separate StoreConfig keys.
     */
    open fun bigSizesStyleIdConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "NUM_ESTILISMO_TALLAS_GRANDES"))
    }

    open fun bigSizesNamesConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "TALLAS_GRANDES"))
    }

    /**
     * This is worded as a disable switch, so true means the newsletter is off, under both origins.
     */
    open fun newsletterDisabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "NEWSLETTER_DISABLED"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "NEWSLETTER_DISABLED")
        )
    }

    open fun googleLoginEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "GOOGLE_LOGIN_ENABLED"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "GOOGLE_LOGIN_ENABLED")
        )
    }

    /**
     * The method name says unit restriction, but the key read is ENABLE_UNIT_LIMIT.
     */
    open fun mocacoUnitRestrictionEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ENABLE_UNIT_LIMIT"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "ENABLE_UNIT_LIMIT")
        )
    }

    open fun instagramBannerEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "INSTAGRAM_BANNER"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "INSTAGRAM_BANNER")
        )
    }

    open fun startCheckoutAlwaysInShippingMethodsEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "checkoutAllShipingMethods"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "checkoutAllShipingMethods")
        )
    }

    open fun returnDeliveryMethodsAllowedConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "RETURN_DELIVERY_METHODS"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "RETURN_DELIVERY_METHODS")
        )
    }

    /**
     * This is a pair under one key, and only the flag's location is given here.
     */
    open fun storeZipcodeWorkaroundEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "STORE_ZIPCODE_WORKAROUND"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "STORE_ZIPCODE_WORKAROUND")
        )
    }

    open fun bankEntitySearchEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "BANK_ENTITY_SEARCH_ENABLED"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "BANK_ENTITY_SEARCH_ENABLED")
        )
    }

    open fun checkFamilySizeGuideEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "CHECK_FAMILY"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "CHECK_FAMILY")
        )
    }

    open fun addressSpecialRegexValidationConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ADDRESS_SPECIAL"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "ADDRESS_SPECIAL")
        )
    }

    /**
     * This holds a file name key, separate from the black and white head logo URLs.
     */
    open fun logoWebFileNameConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "LOGO_WEB"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "LOGO_WEB")
        )
    }

    open fun t2fServerConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "T2F_SERVER"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "T2F_SERVER")
        )
    }

    /**
     * This is a Cms and StoreConfig pair under one camel-case key.
     */
    open fun filterConfigurationPriceRangeConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "priceRange"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "priceRange")
        )
    }

    open fun alertStockFromPhysicalStoreEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "enable_message_item_from_shop"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "enable_message_item_from_shop")
        )
    }

    /**
     * StoreConfig is the only origin. The next two methods follow the same single-entry shape.
     */
    open fun shippingStoreFreeEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.StoreConfig(), "isStoreFree")
        )
    }

    open fun priceAfterDeliveryKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.StoreConfig(), "priceAfterDelivery")
        )
    }

    open fun priceAdditionalRmaConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.StoreConfig(), "priceAdditionalRMA")
        )
    }

    /**
     * Xconf is the only origin. The additional RMA taxes flag is a separate Xconf key, and the RMA
     * price comes from StoreConfig.
     */
    open fun daysAfterDeliveryToApplyTaxesConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Xconf(), "ENABLE_DAYS_AFTER_DELIVERY_RMA_TAXES")
        )
    }

    open fun dropPointSendTypeConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Xconf(), "ENABLE_DROPPOINT_SEND_TYPE"))
    }

    open fun additionalRmaTaxesEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Xconf(), "ENABLE_ADDITIONAL_RMA_TAXES")
        )
    }

    /**
     * This is a single Cms entry. The list is wrapped over several lines, but it holds one
     * element.
     */
    open fun shippingMethodOrderConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "shipping_method_order")
        )
    }

    open fun thresholdFreeShippingConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "threshold_free_shipping")
        )
    }

    /**
     * This key contains hyphens and is kept exactly as written. The men and boys-and-girls keys
     * follow the same pattern.
     */
    open fun discoverWomenConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "discover-women"))
    }

    open fun naverAppIdConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Xconf(), "NAVER_APP_ID"))
    }

    open fun discoverMenConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "discover-men"))
    }

    /**
     * The method name ends in Men, but the key read is discover-boys-and-girls.
     */
    open fun discoverBoysGirlsMenConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "discover-boys-and-girls"))
    }

    open fun getCategoryAttachmentConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "category_attachments"))
    }

    /**
     * The date range, the reload flag and the reload minutes each use their own Cms key, so they
     * can change one at a time.
     */
    open fun blackFridayRangeConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "blackfriday_date_range"))
    }

    /**
     * This is a single Cms key, read as written.
     */
    open fun getVipSalesRangesConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "vip_sales_date_range"))
    }

    open fun reloadConfigInBlackFridayEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "reload_config_blackfriday"))
    }

    open fun joinLifeEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "SHOW_JOIN_LIFE_INFO"))
    }

    open fun wechatLoginEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "WECHAT_LOGIN_ENABLED"))
    }

    /**
     * This holds the minutes that go with reloadConfigInBlackFridayEnabledConfigKeys, read
     * separately from that flag.
     */
    open fun minutesForReloadConfigInBlackFridayConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "minutes_reload_config_blackfriday"))
    }

    open fun notLuhnPaymentsConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "notLuhnPayments"))
    }

    /**
     * This is a single Cms key. The layout of the date value is not parsed here.
     */
    open fun prewarmDatesConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "prewarm_config"))
    }

    open fun getLinkCategoryListToCheckConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "LINK_CATEGORIES_TO_CHECK"))
    }

    /**
     * The black and white head logo URLs are two Cms keys, distinct from LOGO_WEB and
     * static_logo_path.
     */
    open fun logoBlackConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "headLogoBlackUrl"))
    }

    open fun logoWhiteConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "headLogoWhiteUrl"))
    }

    open fun customizableHiddenShippingMethodsConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "CUSTOMIZABLE_HIDDEN_SHIPPING_METHODS"))
    }

    /**
     * StoreConfig is the only origin for this base URL.
     */
    open fun getTemporalImageBaseUrlConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "TEMP_IMAGE_BASE_URL"))
    }

    /**
     * This is a pair under one camel-case key.
     */
    open fun getDisableEditPhonePrefixConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "disablePhonePrefixEdition"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "disablePhonePrefixEdition")
        )
    }

    /**
     * This method is not open, so a subclass cannot replace it, unlike most methods here.
     */
    fun supportFeelPhoneConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "supportPhoneFeel"))
    }

    open fun getWhatsappContactConfigurationConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "whatsapp"))
    }

    /**
     * StoreConfig is the only origin, and the key does not repeat the method name.
     */
    open fun lastSizesSectionEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "paisUltimasTallas"))
    }

    open fun heavyShippingMethodsConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "HEAVY_SHIPPING_METHODS"))
    }

    /**
     * Xconf comes before StoreConfig, the reverse of the order in futurePriceCategoryConfigKeys.
     */
    open fun dropPointProvidersThatMustAddDescriptionInIconConfigKeys(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Xconf(), "SHOW_PICKUP_IMAGE_BY_NETWORKTYPE"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "SHOW_PICKUP_IMAGE_BY_NETWORKTYPE")
        )
    }

    open fun appsFlyerEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "APPSFLYER_ENABLED"))
    }

    /**
     * StoreConfig is the only origin. The API key comes from Xconf, just below.
     */
    open fun isWideEyesRecommendationEnabledConfigKeys(): List<AppConfigKey> {
            return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "RECOMENDACION_WIDE_EYES"))
    }

    open fun apiKeyWideEyesConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Xconf(), "APIKEY_WIDE_EYES"))
    }

    open fun storeModePreparationTimeConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "STOREMODE_PREPTIME"))
    }

    /**
     * This method is not open, so it cannot be overridden, unlike most methods here.
     */
    fun customizableProductPropertiesConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "product_customization_info"))
    }

    /**
     * The enable flag and the annulable shipping kind are separate Cms keys.
     */
    open fun shippingAnnulableEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "SHIPPING_ANNULABLE_ENABLED"))
    }

    open fun shippingKindAnnulableConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "SHIPPING_KIND_ANNULABLE"))
    }

    open fun countryFeelEnableConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "is_country_feel"))
    }

    /**
     * The method name says advance sales category ids, but the key read is advanced_sales_info.
     */
    open fun advanceSalesCategoriesIdsConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "advanced_sales_info"))
    }

    open fun editTextValidationConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "EDITED_TEXT_VALIDATION"))
    }

    open fun isPaperlessEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "crm_paperless"))
    }

    /**
     * TrueDefaultValueConfig is the only origin, unlike cancelSubordersEnabledConfigKeys, which
     * uses StoreConfig.
     */
    open fun isShowSubordersEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.TrueDefaultValueConfig(), "show_suborders"))
    }

    open fun storeStatusPropertiesConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "stores_status_properties"))
    }

    /**
     * This is not the same setting as showPercentDiscountEnabledConfigKeys at the top of the
     * class, which uses another origin and key.
     */
    open fun showPercentDiscountConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "show_percent_discount"))
    }

    /**
     * This is a single Cms key, read as written.
     */
    open fun shutdownShippingMethodsByCpConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "SHUTDOWN_SHIPPING_METHODS_BY_CP"))
    }

    open fun cmsMenuLinkConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "CMS_MENU_LINK"))
    }

    open fun ignoreShippingExclusionRulesConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "IGNORE_SHIPPING_EXCLUSION_RULES"))
    }

    open fun relatedShowedByAppSectionConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "related_products"))
    }

    /**
     * The enable flag and the state type below are separate Cms keys.
     */
    open fun addressGoogleValidationConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "enable_address_validator"))
    }

    open fun addressGoogleStateTypeConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "googleAddressValidation_stateType"))
    }

    open fun clubFeelBenefitsConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "feel_benefits"))
    }

    open fun productFilterColorGroupsByIdConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "COLORID_GROUPS"))
    }

    /**
     * StoreConfig is the only origin, unlike the Cms-only video and category ids.
     */
    open fun pixleeAlbumIdConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "ECOMMTV"))
    }

    open fun isStyleAdvisorEnabledConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "style_advisor"))
    }

    /**
     * The chat path and the enable flag above are separate Cms keys.
     */
    open fun getStyleAdvisorUrlConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "style_advisor_chat_path"))
    }

    /**
     * The method name and the key use different words, so search by the key string.
     */
    open fun fastSintStoreModeMaxRadious(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "fastSintStoresRadioMax"))
    }

    open fun enableCartRelatedElementsConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "enableCartRelatedElements"))
    }

    /**
     * This is a Cms and StoreConfig pair. The method name lacks the ConfigKeys ending but returns
     * the same kind of list.
     */
    open fun oneTrustEnabled(): List<AppConfigKey> {
        return listOf(
            AppConfigKey(ConfigOrigin.Cms(), "ONE_TRUST_ENABLED"),
            AppConfigKey(ConfigOrigin.StoreConfig(), "ONE_TRUST_ENABLED")
        )
    }

    open fun getDropOffAssetsForbiddenConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.Cms(), "DROPOFF_ASSETS_FORBIDDEN"))
    }

    /**
     * StoreConfig is the only origin, with a camel-case disable key.
     */
    open fun disableReturnDetailConfigKeys(): List<AppConfigKey> {
        return listOf(AppConfigKey(ConfigOrigin.StoreConfig(), "disableReturnDetail"))
    }
}
