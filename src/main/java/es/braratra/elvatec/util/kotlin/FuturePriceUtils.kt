/*
 * Decides whether upcoming ("prewarming") prices are shown and builds their price text, promotion,
 * color and description from product prices, sizes and bundles. Most checks combine resource
 * flags, AppConfiguration values, the user's VIP or private-sales status and price comparisons,
 * with raw future prices turned into floats or text by the injected format manager. The size-list
 * check gates the price-text builders, and the bundle check builds on the first bundle's future
 * prices. Description text comes from CMS translations, with configured date and hour values
 * substituted into placeholders.
 */
package es.braratra.elvatec.util.kotlin

import es.braratra.android.project.common.android.util.getSafetyColor
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.FuturePriceBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.ProductPricesBO
import es.braratra.elvatec.data.bo.product.PromotionProductBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.dto.`object`.PrewarmDateDTO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotBlank
import es.braratra.elvatec.util.getFormatManager
import es.braratra.elvatec.util.DateUtils
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.Template
import es.braratra.elvatec.util.UserUtils
import java.util.Calendar
import java.util.Date
import java.util.Locale

object FuturePriceUtils {

    /**
     * Each pattern matches a double-brace placeholder holding the key anywhere inside, so
     * "{{FUTUREPRICE_DATE}}" and "{{ FUTUREPRICE_DATE }}" both match.
     */
    private const val FUTURE_DATE_CONFIG_DESCRIPTION_PATTERN = "\\{\\{[^}]*FUTUREPRICE_DATE[^}]*\\}\\}"
    private const val FUTURE_HOUR_CONFIG_DESCRIPTION_PATTERN = "\\{\\{[^}]*FUTUREPRICE_HOUR[^}]*\\}\\}"
    private const val ALL = "ALL"
    private const val FUTUREPRICE_APP_DESCRIPTION = "FUTUREPRICE_APP_DESCRIPTION"
    private const val FUTUREPRICE_DESCRIPTION = "FUTUREPRICE_DESCRIPTION"

    @JvmStatic
    fun shouldShowPrewarming(productPricesBO: ProductPricesBO, category: CategoryBO?): Boolean {

        // A product that has an old price only proceeds when this resource flag allows it.
        val shouldShowWithOldPrice: Boolean =
            ResourceUtil.getBoolean(R.bool.should_show_prewarming_with_old_price)

        if (!shouldShowWithOldPrice && productPricesBO.minOldPrice != null) {
            return false
        }

        val currentPrice = productPricesBO.minPrice ?: 0f
        // A missing or non-positive future price becomes 0, which later fails the "futurePrice >
        // 0" test.
        val futurePrice =
            if (NumberUtils.isPositiveLongNonNull(productPricesBO.minFuturePrice?.price)) DIManager.getAppComponent().formatManager.getFloatPrice(
                productPricesBO.minFuturePrice?.price?.toLong()
            ) else 0f

        // Filter by category configured
        val categoryValue = AppConfiguration.getFuturePriceCategoryValue()
        // "ALL" matches every category; otherwise the value is a comma list, so "12,34" matches a
        // category with id 34, and a null category is compared as the text "null".
        val isCategoryConfigured =
            if (categoryValue == ALL) true else categoryValue.orEmpty().split(",")
                .any { category?.id.toString() == it }


        // - User is not in private sales
        // - futurePrice is > 0 and smaller than currentPrice
        return (isCategoryConfigured ||
                AppConfiguration.isShowFuturePriceEnabled() ||
                !ResourceUtil.getBoolean(R.bool.should_use_future_price_from_cms)) &&
                !UserUtils.isInPrivateSales() &&
                futurePrice > 0f &&
                futurePrice < currentPrice
    }

    @JvmStatic
    fun shouldShowPrewarming(size: SizeBO?): Boolean {

        val shouldShowWithOldPrice: Boolean =
            ResourceUtil.getBoolean(R.bool.should_show_prewarming_with_old_price)

        if (!shouldShowWithOldPrice && size?.oldPrice != null) {
            return false
        }

        // A size without a price gives a current price of 0, so no future price can be lower and
        // the result is false.
        val currentPrice = DIManager.getAppComponent().formatManager.getFloatPrice(
            NumberUtils.asLong(
                size?.price,
                0L
            )
        )
        val futurePrice = if (NumberUtils.isPositiveLongNonNull(size?.futurePrice?.price)) DIManager
            .getAppComponent().formatManager
            .getFloatPrice(size?.futurePrice?.price?.toLong()) else 0f

        // Unlike the product overload, this one has no category filter and needs the
        // show-future-price flag itself.
        return AppConfiguration.isShowFuturePriceEnabled() &&
                !UserUtils.isInPrivateSales() &&
                futurePrice > 0f &&
                futurePrice < currentPrice
    }

    @JvmStatic
    fun getPromotion(promotionId: String?, listPromotion: List<PromotionProductBO>?): PromotionProductBO? {
        listPromotion ?: return null
        // Returns the first promotion whose id equals promotionId; a null promotionId matches only
        // a promotion whose id is also null.
        return listPromotion.firstOrNull { promotionId == it.promotionId }
    }

    @JvmStatic
    val configKeyPromotion: String
        get() {
            // Without configured prewarm dates the message is always empty.
            val prewarmDatesValues = AppConfiguration.getPrewarmDatesValues()
            if (prewarmDatesValues?.isNotEmpty() == true) {
                val now = Calendar.getInstance().time
                val cmsTranslationsRepository = DIManager.getAppComponent().cMSTranslationsRepository
                val configKeyDateTomorrowFrom = getConfigKeyDateFrom(prewarmDatesValues, "tomorrow")
                val configKeyDateTomorrowTo = getConfigKeyDateTo(prewarmDatesValues, "tomorrow")
                val configKeyDateTodayFrom = getConfigKeyDateFrom(prewarmDatesValues, "today")
                val configKeyDateTodayTo = getConfigKeyDateTo(prewarmDatesValues, "today")
                // The tomorrow window is checked before today's, so when both contain the current
                // time the tomorrow message wins; within a window VIP users get a separate key.
                return if (configKeyDateTomorrowFrom != null && configKeyDateTomorrowTo != null && DateUtils.isDateInRange(
                        configKeyDateTomorrowFrom,
                        configKeyDateTomorrowTo,
                        now
                    )
                ) {
                    if (UserUtils.isVipUser()) {
                        cmsTranslationsRepository.getTranslations(
                            "dev.product.prewarming.tomorrow.vip.message",
                            ""
                        )
                    } else {
                        cmsTranslationsRepository.getTranslations(
                            "dev.product.prewarming.tomorrow.novip.message",
                            ""
                        )
                    }
                } else if (configKeyDateTodayFrom != null && configKeyDateTodayTo != null && DateUtils.isDateInRange(
                        configKeyDateTodayFrom,
                        configKeyDateTodayTo,
                        now
                    )
                ) {
                    if (UserUtils.isVipUser()) {
                        cmsTranslationsRepository.getTranslations(
                            "dev.product.prewarming.today.vip.message",
                            ""
                        )
                    } else {
                        cmsTranslationsRepository.getTranslations(
                            "dev.product.prewarming.today.novip.message",
                            ""
                        )
                    }
                } else {
                    ""
                }
            }
            return ""
        }

    @JvmStatic
    fun shouldShowPrewarming(sizes: List<SizeBO?>?): Boolean {
        // No sizes list means no prewarming, but a list with no stocked sizes counts as showable.
        if (sizes == null) {
            return false
        }
        val filteredSizes = sizes.filter { it?.hasStock() == true }
        if (filteredSizes.isEmpty()) {
            return true
        }

        // Every stocked size must carry a future price; one stocked size without it hides
        // prewarming.
        return filteredSizes.all { it?.futurePrice != null }
    }

    @JvmStatic
    fun List<ProductBundleBO>?.allFuturePricesNull(): Boolean {
        // Only the first bundle's current color sizes are inspected; any null step yields false,
        // and an empty sizes list yields true.
        return this
            ?.firstOrNull()
            ?.currentColor
            ?.sizes
            ?.all { it.futurePrice == null } == true
    }

    @JvmStatic
    fun shouldShowBundlePrewarming(products: List<ProductBundleBO>?): Boolean {
        val allFuturePricesNull = products.allFuturePricesNull()
        // A null products list passes as true, and so does an empty one, because all on an empty
        // list is true.
        return products?.all {
            shouldShowPrewarming(it.currentColor?.sizes) && !allFuturePricesNull
        } ?: true
    }

    @JvmStatic
    fun getPrewarmingPromotion(source: ProductBundleBO?, sizes: List<SizeBO>?): PromotionProductBO? {
        return source?.let {
            // Picks the first promotion in the product detail whose id some size's future price
            // refers to; null sizes match nothing.
            it.productDetail?.promotions?.firstOrNull { promotion -> sizes?.any { size -> size.futurePrice?.promotionId == promotion.promotionId } == true }
        }
    }

    @JvmStatic
    fun getPrewarmingPrice(sizes: List<SizeBO>?): String? {
        var price: String? = null

        if (FuturePriceUtils.shouldShowPrewarming(sizes)) {
            val formatManager =
                DIManager.getAppComponent().formatManager
            // Both ends come from stocked sizes only and are null when the extreme is missing or
            // zero.
            val firstSize = getFirstFuturePrice(sizes)?.price
            val lastSize: String? = getLastFuturePrice(sizes)?.price

            // A range is shown only for several sizes with differing ends, e.g. ends "1500" and
            // "2000" give "min - max" formatted; equal ends give one formatted price.
            price = when {
                (sizes?.size ?: 0) > 1 && firstSize != null && lastSize != null && firstSize != lastSize ->
                    String.format(
                        "%s - %s",
                        formatManager.getFormattedPrice(firstSize),
                        formatManager.getFormattedPrice(lastSize)
                    )
                firstSize != null -> formatManager.getFormattedPrice(firstSize)
                else -> null
            }

        }
        return price
    }

    @JvmStatic
    fun getPrewarmingBundlePrice(products: List<ProductBundleBO>?): String? {
        var price: String? = null

        if (!products.isNullOrEmpty() && shouldShowBundlePrewarming(products)) {
            val formatManager =
                DIManager.getAppComponent().formatManager
            // The range spans the first bundle's lowest stocked future price to the last bundle's
            // highest.
            val firstSize = getFirstFuturePrice(products[0].currentColor?.sizes)
            val lastSize: FuturePriceBO? =
                getLastFuturePrice(products[products.size - 1].currentColor?.sizes)
            price = String.format(
                "%s - %s",
                formatManager.getFormattedPrice(firstSize?.price),
                formatManager.getFormattedPrice(lastSize?.price)
            )
        }

        return price
    }

    @JvmStatic
    fun isFuturePriceTheSameAsCurrentPrice(productPrices: ProductPricesBO): Boolean {
        val minPrice = productPrices.minPrice
        val maxPrice = productPrices.maxPrice
        // The minimum must match the converted minimum future price; a missing maxPrice counts as
        // a match, otherwise it must equal the converted maximum future price.
        return minPrice != null && minPrice == getFormatManager()?.getFloatPrice(
            productPrices.minFuturePrice?.price?.toLong()
        ) &&
                (maxPrice == null || maxPrice == getFormatManager()?.getFloatPrice(
            productPrices.maxFuturePrice?.price?.toLong()
        ))
    }

    @JvmStatic
    fun getPrewarmingColor(futurePriceColor: String?): Int? {
        val futurePriceColorValue = AppConfiguration.getFuturePriceColorValue()
        // A non-blank configured color overrides the color passed in; either way getSafetyColor
        // does the conversion.
        return if (futurePriceColorValue.isNotBlank()) {
            getSafetyColor(futurePriceColorValue)
        } else {
            getSafetyColor(futurePriceColor)
        }
    }

    /**
     * Prioritizes the configured descriptions and falls back to the default description or null.
     */
    @JvmStatic
    fun getPrewarmingDescription(defaultDescription: String?): String? {
        val translationsRepository = DIManager.getAppComponent().cMSTranslationsRepository

        val futurePriceAppDescription: String =
            translationsRepository.getTranslations(FUTUREPRICE_APP_DESCRIPTION, "")
        val futurePriceDescription: String =
            translationsRepository.getTranslations(FUTUREPRICE_DESCRIPTION, "")
        // Both branches need this configured date; each takes its hour from a different setting.
        val futureDate = AppConfiguration.getFuturePriceDateValue()
        val futureAppHour = AppConfiguration.getFuturePriceAppHourValue()
        val futureHour = AppConfiguration.getFuturePriceHourValue()
        val textReceived: String?

        textReceived = when {
            // App description takes priority. The guard checks futureAppHour, which is what gets
            // inserted.
            futurePriceAppDescription.isNotBlank() &&
                    futureDate.isNotBlank() &&
                    futureAppHour.isNotBlank() -> {

                getFormattedPrewarmingDescription(
                    futurePriceAppDescription,
                    futureDate!!,
                    futureAppHour.orEmpty()
                )
            }
            // Generic description is used when the app branch does not apply, under a date and
            // futureHour guard.
            futurePriceDescription.isNotBlank() &&
                    futureDate.isNotBlank() &&
                    futureHour.isNotBlank() -> {
                getFormattedPrewarmingDescription(
                    futurePriceDescription,
                    futureDate!!,
                    futureHour!!
                )
            }
            else -> defaultDescription?.uppercase(Locale.getDefault())
        }

        return textReceived
    }

    private fun getConfigKeyDateFrom(
        prewarmDates: Map<String, PrewarmDateDTO>,
        dayKey: String
    ): Date? {
        // dayKey is "today" or "tomorrow"; a missing entry or missing bound yields null, which
        // skips that window.
        val key = prewarmDates[dayKey]
        return key?.from?.let {
            // The string is turned into a Date with the full date-and-time-with-seconds template.
            DateUtils.format(
                it,
                Template.STRING_FULL_DATE_WITH_HOUR_MINUTES_SECONDS.get()
            )
        }
    }

    private fun getConfigKeyDateTo(
        prewarmDates: Map<String, PrewarmDateDTO>,
        dayKey: String
    ): Date? {
        val key = prewarmDates[dayKey]
        return key?.to?.let {
            DateUtils.format(
                it,
                Template.STRING_FULL_DATE_WITH_HOUR_MINUTES_SECONDS.get()
            )
        }
    }

    /**
     * Sizes without a future price sort as 0, so one stocked size lacking it is chosen as the
     * minimum, and takeUnless then turns a zero price into null.
     */
    private fun getFirstFuturePrice(sizes: List<SizeBO>?) = sizes
        .orEmpty()
        .filter { it.hasStock() }
        .minByOrNull { it.futurePrice?.price?.toLong() ?: 0L }
        ?.futurePrice
        ?.takeUnless { it.price?.toLong() == 0L }

    /**
     * Mirrors the minimum lookup; a missing price still counts as 0, so it is chosen only when no
     * stocked size has a positive price.
     */
    private fun getLastFuturePrice(sizes: List<SizeBO>?) = sizes
        .orEmpty()
        .filter { it.hasStock() }
        .maxByOrNull { it.futurePrice?.price?.toLong() ?: 0L }
        ?.futurePrice
        ?.takeUnless { it.price?.toLong() == 0L }

    /**
     * For text "Ends {{FUTUREPRICE_DATE}} at {{FUTUREPRICE_HOUR}}" with date D and hour H the
     * result is "Ends D at H".
     */
    private fun getFormattedPrewarmingDescription(
        futurePriceDescription: String,
        futureDate: String,
        futureHour: String
    ): String {
        // Hour placeholder is replaced before the date; each pattern stops at the first closing
        // brace, so two placeholders on one line stay separate matches.
        return futurePriceDescription.replace(
            FUTURE_HOUR_CONFIG_DESCRIPTION_PATTERN.toRegex(),
            futureHour
        ).replace(
            FUTURE_DATE_CONFIG_DESCRIPTION_PATTERN.toRegex(),
            futureDate
        )
    }
}
