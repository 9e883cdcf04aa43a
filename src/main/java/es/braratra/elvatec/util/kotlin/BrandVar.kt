/*
 * Exposes build-specific settings read from Android resources, one static accessor per setting.
 * Nothing is cached: each call reads the resource through ResourceUtil, so the value follows
 * whatever resource set and qualifiers are active. Every accessor returns a boolean except
 * contentToBeDisplayedInMyReturns, which returns a string.
 */
package es.braratra.elvatec.util.kotlin

import es.braratra.elvatec.R
import es.braratra.elvatec.util.ResourceUtil

object BrandVar {

    /**
     * JvmStatic lets Java code call BrandVar.method() without going through INSTANCE.
     */
    @JvmStatic
    fun shouldSuscribeToNewsletterInUserRegisterProcess() = ResourceUtil.getBoolean(R.bool.should_suscribe_to_newsletter_in_user_register_process)

    @JvmStatic
    fun showColorsCarrouselInGridByAttribute() = ResourceUtil.getBoolean(R.bool.show_colors_carrousel_in_grid_by_attribute)

    @JvmStatic
    fun shouldGetSectionParamForSearch() = ResourceUtil.getBoolean(R.bool.should_get_section_param_for_search)

    @JvmStatic
    fun cartFragmentShowToastWhenArticleAddedToWishlist() = ResourceUtil.getBoolean(R.bool.cart_fragment_show_toast_when_article_added_to_wishlist)

    @JvmStatic
    fun shouldInvalidateOrdersCache() = ResourceUtil.getBoolean(R.bool.should_invalidate_orders_cache)

    @JvmStatic
    fun useBrandTitleInWalletAddTicket() = ResourceUtil.getBoolean(R.bool.use_brand_title_in_wallet_add_ticket)

    @JvmStatic
    fun startFastSintInCart() = ResourceUtil.getBoolean(R.bool.start_fast_sint_in_cart)

    /**
     * The accessor says ShippingView but reads the should_show_shipping_fragment_in_summary…
     * resource. The gift accessor below follows the same pattern.
     */
    @JvmStatic
    fun shouldShowShippingViewWhenFastSintIsActive() = ResourceUtil.getBoolean(R.bool.should_show_shipping_fragment_in_summary_when_fast_sint_is_active)

    @JvmStatic
    fun shouldShowGiftViewWhenFastSintIsActive() = ResourceUtil.getBoolean(R.bool.should_show_gift_fragment_in_summary_when_fast_sint_is_active)

    @JvmStatic
    fun showPurchaseStatusWithDate() = ResourceUtil.getBoolean(R.bool.show_purchase_status_with_date)

    @JvmStatic
    fun isDefaultSetToZeroXmediaUrl() = ResourceUtil.getBoolean(R.bool.default_set_to_zero_xmedia_url)

    @JvmStatic
    fun shouldLimitMenuByStoreSections() = ResourceUtil.getBoolean(R.bool.should_limit_menu_by_store_sections)

    /**
     * Returns the raw string resource. Callers must interpret its content themselves.
     */
    @JvmStatic
    fun contentToBeDisplayedInMyReturns() = ResourceUtil.getString(R.string.content_to_be_displayed_in_my_returns)

    @JvmStatic
    fun customSODStatus() = ResourceUtil.getBoolean(R.bool.custom_sod_status)

    @JvmStatic
    fun shouldHaveItemDecorationInMyReturns() = ResourceUtil.getBoolean(R.bool.should_have_item_decoration_in_my_returns)

    /**
     * The resource name contains a double underscore, and it must match the resource declaration
     * exactly.
     */
    @JvmStatic
    fun myReturnsFilterDateTwoYears() = ResourceUtil.getBoolean(R.bool.my_returns__filter_date_two_years)

    @JvmStatic
    fun myReturnsClickByConfig() = ResourceUtil.getBoolean(R.bool.my_returns_click_by_config)

    /**
     * The accessor name and the resource name differ, so search by the resource name when changing
     * the value.
     */
    @JvmStatic
    fun shouldShowSizesInDetailInNonOpenStores() = ResourceUtil.getBoolean(R.bool.show_product_sizes_in_detail_when_store_is_not_open)

    /**
     * Whether the subcategory bubbles are shown when loading a product list from a deeplink.
     */
    @JvmStatic
    fun mustDisplaySubcategoryBubblesWhenComingFromDeepLink() = ResourceUtil.getBoolean(R.bool.load_category_list_on_deeplink_to_category_grid)
}
