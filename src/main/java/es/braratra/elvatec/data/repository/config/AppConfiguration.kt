/*
 * Centralizes reads of app configuration settings and feature flags, giving each setting its own
 * accessor. Each call fetches the DefaultConfigKeyFactory from the DI component, asks it for the
 * key list of that setting, and passes the list to AppConfigChecker: getValue for raw text,
 * getIntValue, getLongValue or getListValue for typed values, and isEnabled for flags. Some
 * accessors then shape the result by splitting delimited text, parsing JSON with the DI-provided
 * Gson into DTOs that mappers turn into BOs, formatting prices, substituting defaults, or
 * combining a flag with a privacy, country or resource check. The object keeps nothing between
 * calls, so callers need no particular call order and see the checker's current answer.
 */
package es.braratra.elvatec.data.repository.config

import com.google.gson.reflect.TypeToken

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.AdvancedSalesInfoBO
import es.braratra.elvatec.data.bo.MeasureUnitByFamilyBO
import es.braratra.elvatec.data.bo.ProductFilterColorGroupsByIdBO
import es.braratra.elvatec.data.bo.RelatedProductsByPlaceBO
import es.braratra.elvatec.data.bo.StoreStatusPropertiesBO
import es.braratra.elvatec.data.bo.WhatsappConfigurationBO
import es.braratra.elvatec.data.dto.feel.ClubFeelBenefitsDTO
import es.braratra.elvatec.data.dto.`object`.AdvancedSalesInfoDTO
import es.braratra.elvatec.data.dto.`object`.MeasureUnitByFamilyDTO
import es.braratra.elvatec.data.dto.`object`.PrewarmDateDTO
import es.braratra.elvatec.data.dto.`object`.ProductFilterColorGroupsByIdDTO
import es.braratra.elvatec.data.dto.`object`.RelatedProductsByPlaceDTO
import es.braratra.elvatec.data.dto.`object`.StoreStatusPropertiesDTO
import es.braratra.elvatec.data.dto.`object`.spot.FamilyGuideSpotDTO
import es.braratra.elvatec.data.logic.AppConfigChecker
import es.braratra.elvatec.data.mapper.AdvanceSalesInfoMapper
import es.braratra.elvatec.data.mapper.MeasureUnitByFamilyMapper
import es.braratra.elvatec.data.mapper.ProductFilterColorGroupsByIdMapper
import es.braratra.elvatec.data.mapper.RelatedProductsByPlaceMapper
import es.braratra.elvatec.data.mapper.StoreStatusPropertiesMapper
import es.braratra.elvatec.data.mapper.feel.ClubFeelBenefitsMapper
import es.braratra.elvatec.dataobject.feel.bo.ClubFeelBenefitsDetailBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexprivacy.PrivacyHelper
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.FormatManager
import es.braratra.elvatec.util.ResourceUtil

import kotlin.jvm.JvmStatic

@Suppress("ComplexCondition")
object AppConfiguration {

    /**
     * returnCodVoucherEnabled compares the raw refund value against this text. The comparison is
     * exact and case-sensitive, so "transfer" in lower case does not match.
     */
    const val TRANSFER = "TRANSFER"

    /**
     * Fetched from the DI component on every call rather than stored in a field. Each accessor
     * calls it once to get the key list for its own setting, so swapping the component's factory
     * affects the next call with no reset needed here.
     */
    private fun keyFactory(): DefaultConfigKeyFactory {
        return DIManager.getAppComponent().defaultConfigKeyFactory
    }

    /**
     * Builds a one-element key list from a Cms origin and the caller's key, with no key factory
     * involved. Any key string is forwarded unchecked, and the result is whatever
     * AppConfigChecker.getValue resolves for that list, possibly null.
     */
    fun getCmsValue(key: String): String? {
        return AppConfigChecker.getValue(listOf(AppConfigKey(ConfigOrigin.Cms(), key)))
    }

    @JvmStatic
    fun getDiscoverMoreAttrValues(): List<String> {
        // All splitting of the stored text into entries happens inside
        // AppConfigChecker.getListValue; this wrapper only picks the key list.
        return AppConfigChecker.getListValue(keyFactory().discoverMoreAttrConfigKeys())
    }

    @JvmStatic
    fun getNotLuhnPaymentsValues(): List<String>? {
        // Same delegation as getDiscoverMoreAttrValues, but this signature is nullable, so Kotlin
        // callers must handle a null list.
        return AppConfigChecker.getListValue(keyFactory().notLuhnPaymentsConfigKeys())
    }

    /**
     * Expects a JSON object whose values each parse into a PrewarmDateDTO, keyed by string. A
     * parse failure of any kind is logged and replaced by an empty map, so one malformed entry
     * discards the whole map.
     */
    @JvmStatic
    fun getPrewarmDatesValues(): Map<String, PrewarmDateDTO> {
        // The anonymous TypeToken subclass keeps the full generic type Map<String, PrewarmDateDTO>
        // at runtime. A plain class literal would lose the type arguments to erasure, and Gson
        // would then build untyped maps instead of DTOs.
        val type = object : TypeToken<Map<String, PrewarmDateDTO>>() {}.type

        return try {
            DIManager.getAppComponent().gson.fromJson(AppConfigChecker.getValue(keyFactory().prewarmDatesConfigKeys()), type)
        } catch (e: Exception) {
            // Logging goes through AppUtils.log before the fallback, so the bad configuration
            // leaves a trace while callers still get a usable value.
            AppUtils.log(e)
            emptyMap()
        }
    }

    @JvmStatic
    fun getCategoryLinkToCheckValues(): List<String>? {
        // Returns the list as produced by getListValue; the nullable type means an absent setting
        // may reach the caller as null.
        return AppConfigChecker.getListValue(keyFactory().getLinkCategoryListToCheckConfigKeys())
    }

    @JvmStatic
    fun getBaiduMapsKeyValue(): String? {
        return AppConfigChecker.getValue(keyFactory().baiduMapsKeyConfigKeys())
    }

    @JvmStatic
    fun getQuantityIndependentBundleBuysetQualitiesValue(): String? {
        return AppConfigChecker.getValue(keyFactory().quantityIndependentBundleBuysetQualitiesConfigKeys())
    }

    @JvmStatic
    fun getFreeShippingAmountValue(): String? {
        // Raw text only; any numeric parsing of the amount is left to callers, and
        // getThresholdFreeShippingValue reads a separate key list.
        return AppConfigChecker.getValue(keyFactory().getFreeShippingAmountConfigKeys())
    }

    @JvmStatic
    fun getProductReferencesExcludedFromFreeShippingValue(): String? {
        return AppConfigChecker.getValue(keyFactory().getProductReferencesExcludedFromFreeShippingConfigKeys())
    }

    @JvmStatic
    fun getCustomizableProductTextLengthValue(): String? {
        return AppConfigChecker.getValue(keyFactory().customizableProductTextLengthConfigKeys())
    }

    @JvmStatic
    fun getEnabledColbensonLanguagesValue(): String? {
        // Raw text for the enabled-languages setting; how the languages are separated inside it is
        // not interpreted here.
        return AppConfigChecker.getValue(keyFactory().enabledColbensonLanguagesConfigKeys())
    }

    @JvmStatic
    fun getColbensonUrlV1Value(): String? {
        // The V1, Old and Tagging URL accessors read three separate key lists; this object does
        // not choose between them.
        return AppConfigChecker.getValue(keyFactory().colbensonUrlV1ConfigKeys())
    }

    /**
     * Expects ids separated by semicolons. For example, "12;abc;34" gives [12, 34]. Null or blank
     * text short-circuits to an empty list without splitting.
     */
    @JvmStatic
    fun getCategoriesSaleBannerValue(): List<Long> {
        val categories = AppConfigChecker.getValue(keyFactory().categoriesSaleBannerConfigKeys())

        return (if (categories.isNullOrBlank()) {
            emptyList()
        } else {
            // Each part goes through toLongOrNull, which does not trim, so " 34" is dropped just
            // like "abc". Empty parts from "12;;34" become null and mapNotNull removes them, so
            // one bad part never fails the whole list.
            categories.split(";")
                .mapNotNull { it.toLongOrNull() }
        })
    }

    @JvmStatic
    fun getDropPointTypeValue(): String? {
        return AppConfigChecker.getValue(keyFactory().dropPointTypeConfigKeys())
    }

    @JvmStatic
    fun getGoogleMapsApiKeyValue(): String? {
        return AppConfigChecker.getValue(keyFactory().googleMapsApiKeyConfigKeys())
    }

    @JvmStatic
    fun getDropOffReturnPointsPageValue(): String? {
        return AppConfigChecker.getValue(keyFactory().dropOffReturnPointsPageConfigKeys())
    }

    @JvmStatic
    fun getCodRestrictedShippingMethodsValue(): String? {
        // Raw delimited text; splitting into shipping method codes happens in callers, unlike
        // getCategoriesSaleBannerValue.
        return AppConfigChecker.getValue(keyFactory().codRestrictedShippingMethodsConfigKeys())
    }

    @JvmStatic
    fun getBigSizesStyleIdValue(): String? {
        return AppConfigChecker.getValue(keyFactory().bigSizesStyleIdConfigKeys())
    }

    @JvmStatic
    fun getBigSizesNamesValue(): String? {
        return AppConfigChecker.getValue(keyFactory().bigSizesNamesConfigKeys())
    }

    @JvmStatic
    fun getGiftlistUserRestrictedValue(): String? {
        return AppConfigChecker.getValue(keyFactory().giftlistUserRestrictedConfigKeys())
    }

    @JvmStatic
    fun getShowBookingStoresValue(): String? {
        return AppConfigChecker.getValue(keyFactory().showBookingStoresConfigKeys())
    }

    @JvmStatic
    fun getSolrPublicUrlServerValue(): String? {
        return AppConfigChecker.getValue(keyFactory().solrPublicUrlServerConfigKeys())
    }

    @JvmStatic
    fun getDefaultProductStyleValue(): String? {
        return AppConfigChecker.getValue(keyFactory().defaultProductStyleConfigKeys())
    }

    @JvmStatic
    fun getLogoBlackValue(): String? {
        return AppConfigChecker.getValue(keyFactory().logoBlackConfigKeys())
    }

    @JvmStatic
    fun getLogoWhiteValue(): String? {
        return AppConfigChecker.getValue(keyFactory().logoWhiteConfigKeys())
    }

    /**
     * Expects a JSON array of strings, for example ["A","B"]. Only Exception is caught here,
     * whereas some sibling parsers catch Throwable. On a caught failure the array is logged and
     * replaced by an empty list.
     */
    @JvmStatic
    fun getCustomizableHiddenShippingMethodsValue(): List<String> {
        val type = object : TypeToken<List<String>>() {}.type

        return try {
            // Parsing, not reading, is what can fail: for example a JSON object where an array is
            // expected makes Gson throw, which the catch below absorbs.
            DIManager.getAppComponent().gson.fromJson(AppConfigChecker.getValue(keyFactory().customizableHiddenShippingMethodsConfigKeys()), type)
        } catch (e: Exception) {
            AppUtils.log(e)
            emptyList()
        }
    }

    @JvmStatic
    fun getSubfamiliesWithSizeGuideValue(): String? {
        return AppConfigChecker.getValue(keyFactory().subfamiliesWithSizeguideConfigKeys())
    }

    @JvmStatic
    fun getSpotPrefixValues(): String? {
        return AppConfigChecker.getValue(keyFactory().spotPrefixConfigKeys())
    }

    @JvmStatic
    fun getSizeguideFamilySpotValues(): String? {
        // Raw text of the size guide family spots. The structured per-product-type variant below
        // parses its own key as JSON.
        return AppConfigChecker.getValue(keyFactory().sizeGuideFamilySpotsConfigKeys())
    }

    /**
     * Expects a JSON object mapping a product type key to an array of FamilyGuideSpotDTO objects.
     * On any exception the result is an empty map, so a missing type and a broken document look
     * alike to callers.
     */
    @JvmStatic
    fun getSizeGuideFamilySpotsByProductTypeValues(): Map<String, List<FamilyGuideSpotDTO>> {
        val type = object : TypeToken<Map<String, List<FamilyGuideSpotDTO>>>() {}.type

        return try {
            DIManager.getAppComponent().gson.fromJson(AppConfigChecker.getValue(keyFactory().sizeGuideFamilySpotsByProductTypeConfigKeys()), type)
        } catch (e: Exception) {
            AppUtils.log(e)
            emptyMap()
        }
    }

    /**
     * Expects a JSON array of integers such as [1, 4]. A non-integer entry like 1.5 makes Gson
     * fail the whole parse, which yields an empty list.
     */
    @JvmStatic
    fun getShippingMethodsShowDescriptionValues(): List<Int> {
        val type = object : TypeToken<List<Int>>() {}.type

        return try {
            DIManager.getAppComponent().gson.fromJson(AppConfigChecker.getValue(keyFactory().shippingMethodsShowDescriptionConfigKeys()), type)
        } catch (e: Exception) {
            AppUtils.log(e)
            emptyList()
        }
    }

    @JvmStatic
    fun getColbensonUrlTaggingValue(): String? {
        return AppConfigChecker.getValue(keyFactory().colbensonUrlTaggingConfigKeys())
    }

    @JvmStatic
    fun getVisibleBookingsValue(): String? {
        return AppConfigChecker.getValue(keyFactory().getVisibleBookingsConfigKeys())
    }

    @JvmStatic
    fun getZipcodeRegexpValidationValue(): String? {
        // Returns the pattern text uncompiled; compiling and matching it is left to callers.
        return AppConfigChecker.getValue(keyFactory().zipcodeRegexpValidationConfigKeys())
    }

    @JvmStatic
    fun getFamiliesWithSizeGuideValue(): String? {
        return AppConfigChecker.getValue(keyFactory().familiesWithSizeGuideConfigKeys())
    }

    @JvmStatic
    fun getFullAddressMaskValue(): String? {
        // The mask is returned as raw text; its placeholder syntax is not interpreted in this
        // object.
        return AppConfigChecker.getValue(keyFactory().fullAddressMaskConfigKeys())
    }

    @JvmStatic
    fun getGoogleLoginClientIdValue(): String? {
        return AppConfigChecker.getValue(keyFactory().googleLoginClientIdConfigKeys())
    }

    @JvmStatic
    fun getColbensonUrlOldValue(): String? {
        return AppConfigChecker.getValue(keyFactory().colbensonUrlOldConfigKeys())
    }

    @JvmStatic
    fun getMaxAmountForOrderValue(): String? {
        return AppConfigChecker.getValue(keyFactory().maxAmountForOrderConfigKeys())
    }

    @JvmStatic
    fun getMinOrderPriceFiscalIdValue(): String? {
        return AppConfigChecker.getValue(keyFactory().minOrderPriceFiscalIdConfigKeys())
    }

    /**
     * The value arrives already parsed by getIntValue and is passed on nullable. Unlike
     * getRangeDaysWhenProductIsNewValue, no fallback is substituted, so each caller picks its own
     * limit when it is null.
     */
    @JvmStatic
    fun getAnonymousUserMaxProductsInCartValue(): Int? {
        return AppConfigChecker.getIntValue(keyFactory().anonymousUserMaxProductsInCartConfigKeys())
    }

    @JvmStatic
    fun getLoggedUserMaxProductsInCartValue(): Int? {
        // The logged-user cart limit uses a separate key list from the anonymous one; the two
        // values are independent.
        return AppConfigChecker.getIntValue(keyFactory().loggedUserMaxProductsInCartConfigKeys())
    }

    @JvmStatic
    fun getMaxProductsInWishlistValue(): Int? {
        // Nullable like the cart limits, with no default applied here.
        return AppConfigChecker.getIntValue(keyFactory().maxProductsInWishlistConfigKeys())
    }

    @JvmStatic
    fun getOlapicAccessTokenValue(): String? {
        return AppConfigChecker.getValue(keyFactory().olapicAccessTokenConfigKeys())
    }

    @JvmStatic
    fun getOrderForRelatedSectionsValue(): String? {
        return AppConfigChecker.getValue(keyFactory().orderForRelatedSectionsConfigKeys())
    }

    @JvmStatic
    fun getPushNotificationsServiceUrlValue(): String? {
        return AppConfigChecker.getValue(keyFactory().pushNotificationsServiceUrlConfigKeys())
    }

    @JvmStatic
    fun getPhysicalStoreStockRestUrlValue(): String? {
        return AppConfigChecker.getValue(keyFactory().physicalStoreStockRestUrlConfigKeys())
    }

    @JvmStatic
    fun getCodRestrictedPlacesValue(): String? {
        return AppConfigChecker.getValue(keyFactory().codRestrictedPlacesConfigKeys())
    }

    @JvmStatic
    fun getFacebookAppIdValue(): String? {
        return AppConfigChecker.getValue(keyFactory().facebookAppIdConfigKeys())
    }

    @JvmStatic
    fun getBookingRestrictedUsersValue(): String? {
        return AppConfigChecker.getValue(keyFactory().bookingRestrictedUsersConfigKeys())
    }

    @JvmStatic
    fun getCodAllowedUsersValue(): String? {
        return AppConfigChecker.getValue(keyFactory().codAllowedUsersConfigKeys())
    }

    @JvmStatic
    fun getSfiUrlValue(): String? {
        return AppConfigChecker.getValue(keyFactory().sfiUrlConfigKeys())
    }

    @JvmStatic
    fun getDropPointModesValue(): String? {
        return AppConfigChecker.getValue(keyFactory().dropPointModesConfigKeys())
    }

    @JvmStatic
    fun getChatServerUrlValue(): String? {
        return AppConfigChecker.getValue(keyFactory().chatServerUrlConfigKeys())
    }

    @JvmStatic
    fun getNewShipingMethodsValue(): String? {
        // Reads the factory's newShippingMethodsConfigKeys list; the raw text is returned without
        // splitting.
        return AppConfigChecker.getValue(keyFactory().newShippingMethodsConfigKeys())
    }

    @JvmStatic
    fun getDeliveryTimeValue(): String? {
        return AppConfigChecker.getValue(keyFactory().deliveryTimeConfigKeys())
    }

    @JvmStatic
    fun getOlapicGalleryStreamIdValue(): String? {
        return AppConfigChecker.getValue(keyFactory().olapicGalleryStreamIdConfigKeys())
    }

    @JvmStatic
    fun getProductCaresIconStaticPathValue(): String? {
        return AppConfigChecker.getValue(keyFactory().productCaresIconStaticPathConfigKeys())
    }

    @JvmStatic
    fun getCurrentPoliciesVersionValue(): String? {
        // The policies and RGPD version accessors read separate key lists and return the version
        // text uncompared.
        return AppConfigChecker.getValue(keyFactory().currentPoliciesVersionConfigKeys())
    }

    @JvmStatic
    fun getCurrentRgpdVersionValue(): String? {
        return AppConfigChecker.getValue(keyFactory().currentRgpdVersionConfigKeys())
    }

    @JvmStatic
    fun getReturnDeliveryMethodsAllowedValue(): String? {
        return AppConfigChecker.getValue(keyFactory().returnDeliveryMethodsAllowedConfigKeys())
    }

    @JvmStatic
    fun getAddressSpecialRegexValidationValue(): String? {
        return AppConfigChecker.getValue(keyFactory().addressSpecialRegexValidationConfigKeys())
    }

    @JvmStatic
    fun getMeccanoApiKeyValue(): String? {
        return AppConfigChecker.getValue(keyFactory().meccanoApiKeyConfigKeys())
    }

    @JvmStatic
    fun getMeccanoRecommendationsUrlValue(): String? {
        return AppConfigChecker.getValue(keyFactory().meccanoRecommendationsUrlConfigKeys())
    }

    @JvmStatic
    fun getMeccanoSubfamiliesTypeValue(): String? {
        return AppConfigChecker.getValue(keyFactory().meccanoSubfamiliesTypeConfigKeys())
    }

    @JvmStatic
    fun getMeccanoNumRecommendationsValue(): String? {
        // Reads meccanoRecommendationsNumConfigKeys and returns the count as text, not as an Int,
        // so callers convert it themselves.
        return AppConfigChecker.getValue(keyFactory().meccanoRecommendationsNumConfigKeys())
    }

    @JvmStatic
    fun getLogoWebFileNameValue(): String? {
        return AppConfigChecker.getValue(keyFactory().logoWebFileNameConfigKeys())
    }

    @JvmStatic
    fun getT2fServerValue(): String? {
        return AppConfigChecker.getValue(keyFactory().t2fServerConfigKeys())
    }

    @JvmStatic
    fun getFilterConfigurationPriceRangeValue(): String? {
        // The price range is returned as raw text; bounds are not parsed or validated here.
        return AppConfigChecker.getValue(keyFactory().filterConfigurationPriceRangeConfigKeys())
    }

    @JvmStatic
    fun getShippingMethodOrderValue(): String? {
        return AppConfigChecker.getValue(keyFactory().shippingMethodOrderConfigKeys())
    }

    @JvmStatic
    fun getThresholdFreeShippingValue(): String? {
        return AppConfigChecker.getValue(keyFactory().thresholdFreeShippingConfigKeys())
    }

    @JvmStatic
    fun getGiftlistFreeAmountValuesValue(): String? {
        return AppConfigChecker.getValue(keyFactory().giftlistFreeAmountValuesConfigKeys())
    }

    @JvmStatic
    fun getGiftlistForbiddenPaymentMethodsValue(): String? {
        // Reads the factory's giftlistForbiddenPaymentMethodsValuesConfigKeys list and returns the
        // text as stored.
        return AppConfigChecker.getValue(keyFactory().giftlistForbiddenPaymentMethodsValuesConfigKeys())
    }

    @JvmStatic
    fun getGooglePayAllowedCardsValue(): String? {
        return AppConfigChecker.getValue(keyFactory().googlePayAllowedCardsConfigKeys())
    }

    @JvmStatic
    fun getReturnTypesAllowedValue(): String? {
        return AppConfigChecker.getValue(keyFactory().getReturnTypesAllowedConfigKeys())
    }

    @JvmStatic
    fun getDiscoverWomenValue(): String? {
        return AppConfigChecker.getValue(keyFactory().discoverWomenConfigKeys())
    }

    @JvmStatic
    fun getDiscoverMenValue(): String? {
        return AppConfigChecker.getValue(keyFactory().discoverMenConfigKeys())
    }

    @JvmStatic
    fun getDiscoverBoysGirlsValue(): String? {
        // Reads the factory's discoverBoysGirlsMenConfigKeys list.
        return AppConfigChecker.getValue(keyFactory().discoverBoysGirlsMenConfigKeys())
    }

    @JvmStatic
    fun getChatTypeValue(): String? {
        return AppConfigChecker.getValue(keyFactory().chatTypeConfigKeys())
    }

    @JvmStatic
    fun getChatbotScheduleValue(): String? {
        return AppConfigChecker.getValue(keyFactory().chatbotScheduleConfigKeys())
    }

    /**
     * Null or blank text gives 0. Any other text goes through toLong, which throws
     * NumberFormatException for values like "12.5" or "10 EUR", and this method does not catch it.
     */
    @JvmStatic
    fun getMinAmountToReturnValue(): Long {
        return AppConfigChecker.getValue(keyFactory().minAmountToReturnConfigKeys())?.takeIf { it.isNotBlank() }?.toLong() ?: 0
    }

    @JvmStatic
    fun getReturnCostValue(): Long? {
        // toLongOrNull turns absent, blank or non-numeric text into null. For example, "150" gives
        // 150 and "1,5" gives null.
        return AppConfigChecker.getValue(keyFactory().returnCostConfigKeys())?.toLongOrNull()
    }

    /**
     * Blank or missing text returns null without calling the formatter. Otherwise the raw amount
     * goes to FormatManager.getFormattedPrice and only the formatted string is trimmed. A null
     * from the formatter stays null because trim is a safe call.
     */
    fun getPriceAfterDeliveryValue(): String? {
        return AppConfigChecker.getValue(keyFactory().priceAfterDeliveryKeys())?.takeIf { it.isNotBlank() }?.let {
            FormatManager.getInstance().getFormattedPrice(it)
        }?.trim()
    }

    /**
     * Same blank check, formatting and trimming as getPriceAfterDeliveryValue, applied to the
     * additional RMA price keys.
     */
    fun getPriceAdditionalRmaValue(): String? {
        return AppConfigChecker.getValue(keyFactory().priceAdditionalRmaConfigKeys())?.takeIf { it.isNotBlank() }?.let {
            FormatManager.getInstance().getFormattedPrice(it)
        }?.trim()
    }

    /**
     * Blank or missing text gives null. Other text goes through toInt, which throws
     * NumberFormatException for non-integer text such as "7 days".
     */
    fun getDaysAfterDeliveryToApplyTaxesValue(): Int? {
        return AppConfigChecker.getValue(keyFactory().daysAfterDeliveryToApplyTaxesConfigKeys())?.takeIf { it.isNotBlank() }?.toInt()
    }

    @JvmStatic
    fun getDropPointSendTypeValue(): Boolean {
        // Returned as a Boolean from isEnabled even though the name reads like a value getter.
        return AppConfigChecker.isEnabled(keyFactory().dropPointSendTypeConfigKeys())
    }

    fun getBrandLogoPath(): String? {
        return AppConfigChecker.getValue(keyFactory().getBrandLogoPathConfigKeys())
    }

    @JvmStatic
    fun getCategoryAttachmentsValue(): String? {
        return AppConfigChecker.getValue(keyFactory().getCategoryAttachmentConfigKeys())
    }

    @JvmStatic
    fun getFuturePriceCategoryValue(): String? {
        return AppConfigChecker.getValue(keyFactory().futurePriceCategoryConfigKeys())
    }

    fun getVipRangeDateValue(): String? {
        // The VIP ranges text is returned unparsed; date handling is left to callers.
        return AppConfigChecker.getValue(keyFactory().getVipSalesRangesConfigKeys())
    }

    fun getBlackFridayRangeValue(): String? {
        return AppConfigChecker.getValue(keyFactory().blackFridayRangeConfigKeys())
    }

    /**
     * The Black Friday range, reload flag and reload minutes come from three separate key lists.
     * Combining them is up to callers.
     */
    fun getMinutesToReloadConfigInBlackFridayValue(): Int? {
        return AppConfigChecker.getIntValue(keyFactory().minutesForReloadConfigInBlackFridayConfigKeys())
    }

    @JvmStatic
    fun getTrendingSearchCategoryIdValue(): Long {
        // A missing value falls back to 0 rather than null, so callers cannot tell "absent" from
        // an id of 0.
        return AppConfigChecker.getLongValue(keyFactory().trendingSearchCategoryIdConfigKeys()) ?: 0
    }

    @JvmStatic
    fun getRangeDaysWhenProductIsNewValue(): Int {
        // A missing value falls back to -1, a sentinel callers must check before using the number
        // as a day count.
        return AppConfigChecker.getIntValue(keyFactory().rangeDaysWhenProductIsNewConfigKeys()) ?: -1
    }

    @JvmStatic
    fun getTemporalImageBaseUrlValue(): String? {
        return AppConfigChecker.getValue(keyFactory().getTemporalImageBaseUrlConfigKeys())
    }

    @JvmStatic
    fun getNaverAppIdValue(): String? {
        return AppConfigChecker.getValue(keyFactory().naverAppIdConfigKeys())
    }

    @JvmStatic
    fun getSupportFeelPhoneValue(): String? {
        return AppConfigChecker.getValue(keyFactory().supportFeelPhoneConfigKeys())
    }

    /**
     * Parses the JSON text straight into WhatsappConfigurationBO, with no DTO or mapper step.
     * There is no try/catch, so malformed JSON reaches the caller as a Gson exception. A null
     * value skips parsing through ?.let and returns null.
     */
    @JvmStatic
    fun getWhatsappContactValue(): WhatsappConfigurationBO? {
        // Gson is fetched before the value is read, so it is obtained even when the value turns
        // out to be null.
        val gson = DIManager.getAppComponent().gson
        return AppConfigChecker.getValue(keyFactory().getWhatsappContactConfigurationConfigKeys())
            ?.let { gson.fromJson(it, WhatsappConfigurationBO::class.java) }
    }

    /**
     * Catches Throwable, so Errors raised during parsing are also logged and turned into an empty
     * list.
     */
    @JvmStatic
    fun getHeavyShippingMethodsValue(): List<String> {
        val type = object : TypeToken<List<String>>() {}.type

        return try {
            DIManager.getAppComponent().gson.fromJson(AppConfigChecker.getValue(keyFactory().heavyShippingMethodsConfigKeys()), type)
        } catch (exception: Throwable) {
            AppUtils.log(exception)
            emptyList()
        }
    }

    fun getCustomizableProductPropertiesValue(): String? {
        return AppConfigChecker.getValue(keyFactory().customizableProductPropertiesConfigKeys())
    }

    fun getShippingKindAnnulableValue(): String? {
        return AppConfigChecker.getValue(keyFactory().shippingKindAnnulableConfigKeys())
    }

    @JvmStatic
    fun getGenderSectionsValue(): List<String> {
        val type = object : TypeToken<List<String>>() {}.type

        return try {
            DIManager.getAppComponent().gson.fromJson(AppConfigChecker.getValue(keyFactory().genderSectionsConfigKeys()), type)
        } catch (e: Exception) {
            AppUtils.log(e)
            emptyList()
        }
    }

    /**
     * Two stages share one catch: the text parses into AdvancedSalesInfoDTO, then
     * AdvanceSalesInfoMapper converts it. A failure in either stage is logged and returns null.
     */
    @JvmStatic
    fun getAdvancedSalesCategoriesIdsValue(): AdvancedSalesInfoBO? {
        val gson = DIManager.getAppComponent().gson
        return try {
            // Gson returns null for null input text, so an unset value reaches
            // AdvanceSalesInfoMapper.dtoToBo as a null DTO rather than throwing here.
            val dto = gson.fromJson(AppConfigChecker.getValue(keyFactory().advanceSalesCategoriesIdsConfigKeys()), AdvancedSalesInfoDTO::class.java)
            AdvanceSalesInfoMapper.dtoToBo(dto)
        } catch (exception: Throwable) {
            AppUtils.log(exception)
            null
        }
    }

    fun getEditTextValidationPatternValue(): String? {
        return AppConfigChecker.getValue(keyFactory().editTextValidationConfigKeys())
    }

    /**
     * Splits the stored text on commas and trims each part, so "A, B ,C" gives ["A", "B", "C"].
     * Text without commas gives a single-element list, and no empty parts are removed.
     */
    @JvmStatic
    fun getAppCommercialWithCapacityValue(): List<String> {
        return AppConfigChecker.getValue(keyFactory().getAppCommercialWithCapacityConfigKeys()).split(",").map { it.trim() }
    }

    /**
     * Parses a JSON array into MeasureUnitByFamilyDTO objects and maps them to BOs. Both the
     * success path, via orEmpty on the mapper result, and the failure path return a non-null list,
     * so callers never receive null.
     */
    @JvmStatic
    fun getMeasureUnitByFamilyValue(): List<MeasureUnitByFamilyBO> {
        val type = object : TypeToken<List<MeasureUnitByFamilyDTO>>() {}.type
        val gson = DIManager.getAppComponent().gson

        return try {
            val dtoList: List<MeasureUnitByFamilyDTO>? = gson.fromJson(AppConfigChecker.getValue(keyFactory().getMeasureUnitByFamilyConfigKeys()), type)
            MeasureUnitByFamilyMapper.dtoToBo(dtoList).orEmpty()
        } catch (exception: Throwable) {
            AppUtils.log(exception)
            emptyList()
        }
    }

    @JvmStatic
    fun getMaxMonthsToRequestMovementsValue(): Int {
        // A missing value falls back to 0.
        return AppConfigChecker.getIntValue(keyFactory().getMaxMonthsToRequestMovementsConfigKeys()) ?: 0
    }

    @JvmStatic
    fun getCMSManUrl(): String? = AppConfigChecker.getValue(keyFactory().getCMSManUrl())

    @JvmStatic
    fun getCMSWomanUrl(): String? = AppConfigChecker.getValue(keyFactory().getCMSWomanUrl())

    /**
     * The number is passed unchecked to the key factory, which derives the key list for that
     * policy type; each number therefore reads its own setting.
     */
    @JvmStatic
    fun getUrlPolicyTypeByNumber(number: Int): String? = AppConfigChecker.getValue(keyFactory().getUrlPolicyTypeByNumber(number))

    /**
     * Parses a JSON array of StoreStatusPropertiesDTO and maps it to BOs. Unlike
     * getMeasureUnitByFamilyValue, a failure returns null rather than an empty list, and the
     * mapper's result is passed on as is.
     */
    @JvmStatic
    fun getStoreStatusPropertiesValue(): List<StoreStatusPropertiesBO>? {
        val type = object : TypeToken<List<StoreStatusPropertiesDTO>>() {}.type
        val gson = DIManager.getAppComponent().gson

        return try {
            val dtoList: List<StoreStatusPropertiesDTO>? = gson.fromJson(AppConfigChecker.getValue(keyFactory().storeStatusPropertiesConfigKeys()), type)
            StoreStatusPropertiesMapper.dtoToBo(dtoList)
        } catch (exception: Throwable) {
            AppUtils.log(exception)
            null
        }
    }

    @JvmStatic
    fun getShippingExclusionRulesValue(): List<Long> {
        // Reads the factory's ignoreShippingExclusionRulesConfigKeys list as a JSON array of Long
        // ids, for example [101, 202]. A parse failure is logged and gives an empty list.
        val type = object : TypeToken<List<Long>>() {}.type

        return try {
            DIManager.getAppComponent().gson.fromJson(AppConfigChecker.getValue(keyFactory().ignoreShippingExclusionRulesConfigKeys()), type)
        } catch (e: Exception) {
            AppUtils.log(e)
            emptyList()
        }
    }

    @JvmStatic
    fun getDropPointProvidersThatMustAddDescriptionInIconValue(): String? {
        return AppConfigChecker.getValue(keyFactory().dropPointProvidersThatMustAddDescriptionInIconConfigKeys())
    }

    /**
     * Parses a JSON array of RelatedProductsByPlaceDTO and converts the whole list with
     * RelatedProductsByPlaceMapper. On failure it logs and returns null.
     */
    @JvmStatic
    fun getRelatedsToShowGivenAnAppSectionValue(): List<RelatedProductsByPlaceBO>? {
        val type = object : TypeToken<List<RelatedProductsByPlaceDTO>>() {}.type
        val gson = DIManager.getAppComponent().gson

        return try {
            val dtoList: List<RelatedProductsByPlaceDTO>? = gson.fromJson(AppConfigChecker.getValue(keyFactory().relatedShowedByAppSectionConfigKeys()), type)
            RelatedProductsByPlaceMapper.dtoToBoRelatedProductsByPlaceList(dtoList)
        } catch (exception: Throwable) {
            AppUtils.log(exception)
            null
        }
    }

    /**
     * Parses a single ClubFeelBenefitsDTO object and keeps only the benefits of the mapped BO. The
     * result is null when the mapper yields null or when parsing or mapping throws.
     */
    @JvmStatic
    fun getClubFeelBenefitsValue(): List<ClubFeelBenefitsDetailBO>? {
        // The type is not generic, so this TypeToken is equivalent to passing the class literal.
        val type = object : TypeToken<ClubFeelBenefitsDTO>() {}.type
        val gson = DIManager.getAppComponent().gson

        return try {
            val dto: ClubFeelBenefitsDTO? = gson.fromJson(AppConfigChecker.getValue(keyFactory().clubFeelBenefitsConfigKeys()), type)
            ClubFeelBenefitsMapper.dtoToBoClubFeelBenefits(dto)?.benefits
        } catch (exception: Throwable) {
            AppUtils.log(exception)
            null
        }
    }

    /**
     * Parses a JSON array of color groups and maps it, then filterNotNull removes null entries
     * from the mapped list. For example, [a, null, b] becomes [a, b], and a null list stays null
     * through the safe call.
     */
    @JvmStatic
    fun getProductFilterColorGroupsByIdValue(): List<ProductFilterColorGroupsByIdBO>? {
        val type = object : TypeToken<List<ProductFilterColorGroupsByIdDTO>>() {}.type
        val gson = DIManager.getAppComponent().gson

        return try {
            val colorFilterGroups: List<ProductFilterColorGroupsByIdDTO>? = gson.fromJson(AppConfigChecker.getValue(keyFactory().productFilterColorGroupsByIdConfigKeys()), type)
            ProductFilterColorGroupsByIdMapper.dtoToBo(colorFilterGroups)?.filterNotNull()
        } catch (exception: Throwable) {
            AppUtils.log(exception)
            null
        }
    }

    /**
     * Expects a JSON array of strings and catches Throwable. Any failure is logged and gives an
     * empty list.
     */
    @JvmStatic
    fun getDropOffAssetsForbiddenValues(): List<String> {
        val type = object : TypeToken<List<String>>() {}.type

        return try {
            DIManager.getAppComponent().gson.fromJson(AppConfigChecker.getValue(keyFactory().getDropOffAssetsForbiddenConfigKeys()), type)
        } catch (exception: Throwable) {
            AppUtils.log(exception)
            emptyList()
        }
    }

    /**
     * Delegates to getAddressGoogleStateTypeValue, so both accessors read the same key list and
     * change together.
     */
    @JvmStatic
    fun getCMSStateType(): String? {
        return getAddressGoogleStateTypeValue()
    }

    @JvmStatic
    fun getPixleeAlbumIdValue(): String? {
        return AppConfigChecker.getValue(keyFactory().pixleeAlbumIdConfigKeys())
    }

    @JvmStatic
    fun getFastSintStoreModeMaxRadiousValue(): Int? {
        // Reads the factory's fastSintStoreModeMaxRadious key list. The radius is nullable with no
        // default here, so callers handle an unset value.
        return AppConfigChecker.getIntValue(keyFactory().fastSintStoreModeMaxRadious())
    }

    /**
     * Like the other flag accessors below, the result is exactly AppConfigChecker.isEnabled for
     * this setting's keys; which stored text counts as true is decided there, not in this object.
     */
    @JvmStatic
    fun isAddressStateNameTagInPushEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().addressStateNameTagInPushEnabledConfigKeys())
    }

    @JvmStatic
    fun isCountryFeelEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().countryFeelEnableConfigKeys())
    }

    @JvmStatic
    fun isJoinLifeEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().joinLifeEnabledConfigKeys())
    }

    @JvmStatic
    fun isShowFuturePriceEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().showFuturePriceConfigKeys())
    }

    @JvmStatic
    fun isZaldeNexEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().zaldeNexEnabledConfigKeys())
    }

    @JvmStatic
    fun isWechatLoginEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().wechatLoginEnabledConfigKeys())
    }

    @JvmStatic
    fun isReloadConfigInBlackFridayEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().reloadConfigInBlackFridayEnabledConfigKeys())
    }

    @JvmStatic
    fun isNewCodEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().newCodEnabledConfigKeys())
    }

    @JvmStatic
    fun isGiftPackingEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().giftPackingEnabledConfigKeys())
    }

    @JvmStatic
    fun isNoFuturePriceEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().noFuturePricePDPEnabledConfigKeys())
    }

    @JvmStatic
    fun isStartCheckoutAlwaysInShippingMethodsEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().startCheckoutAlwaysInShippingMethodsEnabledConfigKeys())
    }

    @JvmStatic
    fun isInstagramBannerEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().instagramBannerEnabledConfigKeys())
    }

    @JvmStatic
    fun isMocacoUnitRestrictionEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().mocacoUnitRestrictionEnabledConfigKeys())
    }

    @JvmStatic
    fun isNewsletterDiscountCodeEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().newsletterDiscountCodeEnabledConfigKeys())
    }

    @JvmStatic
    fun isStoreLocatorMessageEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().isStoreLocatorMessageEnabledConfigKeys())
    }

    @JvmStatic
    fun returnCodVoucherEnabled(): Boolean {
        // The app's boolean resource selects how the refund setting is read. When it is true, the
        // raw value is compared against TRANSFER. When it is false, the same key list is treated
        // as an on/off flag through isEnabled.
        return if (ResourceUtil.getBoolean(R.bool.should_use_refundTypesAllowed_variable)) {
            // Any value other than TRANSFER gives true, including null or a missing setting. For
            // example, "TRANSFER" gives false and any other text gives true. The inner return
            // leaves the function directly, with the same result as the branch value.
            return AppConfigChecker.getValue(keyFactory().returnCodVoucherEnabled()) != TRANSFER
        } else {
            AppConfigChecker.isEnabled(keyFactory().returnCodVoucherEnabled())
        }
    }

    @JvmStatic
    fun returnRefundTypeIsEnabled(): String? {
        // Returns the raw refund-type text, not a Boolean. It reads a different key list from the
        // one used by returnCodVoucherEnabled.
        return AppConfigChecker.getValue(keyFactory().returnRefundTypeisEnabled())
    }

    @JvmStatic
    fun isNewsletterDisabled(): Boolean {
        // For the flags named Disabled, true means the disable setting is on, so true here means
        // the newsletter is turned off.
        return AppConfigChecker.isEnabled(keyFactory().newsletterDisabledConfigKeys())
    }

    @JvmStatic
    fun isOrderBannerEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().orderBannerEnabledConfigKeys())
    }

    @JvmStatic
    fun isFreeShippingMessageDisabled(): Boolean {
        // Reads the factory's standardFreeShippingMessageConfigKeys list; true means that setting
        // is enabled, and this accessor reports it as the message being disabled.
        return AppConfigChecker.isEnabled(keyFactory().standardFreeShippingMessageConfigKeys())
    }

    @JvmStatic
    fun isDroppoffV2Enabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().dropoffV2EnabledConfigKeys())
    }

    @JvmStatic
    fun isGoogleLoginEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().googleLoginEnabledConfigKeys())
    }

    @JvmStatic
    fun isRgpdTextEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().rgpdTextEnabledConfigKeys())
    }

    @JvmStatic
    fun isNifInputRequiredForCompanyEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().nifInputRequiredForCompanyEnabledConfigKeys())
    }

    @JvmStatic
    fun isNifInputRequiredForPersonalEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().nifInputRequiredForPersonalEnabledConfigKeys())
    }

    @JvmStatic
    fun isBuyByProductImageEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().buyByProductImageEnabledConfigKeys())
    }

    @JvmStatic
    fun isBuyLaterEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().buyLaterEnabledConfigKeys())
    }

    @JvmStatic
    fun isTicketInvoiceEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().ticketInvoiceEnabledConfigKeys())
    }

    @JvmStatic
    fun isNewsletterRegisterBirthdateFieldEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().newsletterRegisterBirthdateFieldEnabledConfigKeys())
    }

    @JvmStatic
    fun isNewsletterRegisterProvinceFieldEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().newsletterRegisterProvinceFieldEnabledConfigKeys())
    }

    @JvmStatic
    fun isFacebookLoginEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().facebookLoginEnabledConfigKeys())
    }

    @JvmStatic
    fun isDeliveryDateCronosEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().deliveryDateCronosEnabledConfigKeys())
    }

    @JvmStatic
    fun isGiftlistEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().giftlistEnabledConfigKeys())
    }

    @JvmStatic
    fun isShowPercentDiscountEnabled(): Boolean {
        // Reads showPercentDiscountEnabledConfigKeys, a different key list from
        // showPercentDiscountConfigKeys used by isShowPercentDiscountLabelEnabled.
        return AppConfigChecker.isEnabled(keyFactory().showPercentDiscountEnabledConfigKeys())
    }

    @JvmStatic
    fun isCommercialPercentageEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().commercialPercentageEnabledConfigKeys())
    }

    @JvmStatic
    fun isArEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().augmentedRealityEnabledConfigKeys())
    }

    @JvmStatic
    fun isNoReturnEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().noReturnEnabledConfigKeys())
    }

    @JvmStatic
    fun isWalletSectionEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().walletSectionEnabledConfigKeys())
    }

    @JvmStatic
    fun isXmediaDisabled(): Boolean {
        // A disable flag: true when the setting behind xmediaDisabledConfigKeys is enabled.
        return AppConfigChecker.isEnabled(keyFactory().xmediaDisabledConfigKeys())
    }

    @JvmStatic
    fun isCheckAddressEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().checkAddressEnabledConfigKeys())
    }

    @JvmStatic
    fun isSharedWishlistsEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().sharedWishlistsEnabledConfigKeys())
    }

    @JvmStatic
    fun isCancelSubordersEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().cancelSubordersEnabledConfigKeys())
    }

    @JvmStatic
    fun isColbensonEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().colbensonEnabledConfigKeys())
    }

    @JvmStatic
    fun isTeenPayOrderEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().teenPayOrdersEnabledConfigKeys())
    }

    @JvmStatic
    fun isTrustedPaymentEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().trustedPaymentEnabledConfigKeys())
    }

    @JvmStatic
    fun isInstagramLoginEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().instagramLoginEnabledConfigKeys())
    }

    @JvmStatic
    fun isNaverLoginEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().naverLoginEnabledConfigKeys())
    }

    @JvmStatic
    fun isSafeCartEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().safeCartEnabledConfigKeys())
    }

    @JvmStatic
    fun isWalletCvvRequiredEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().walletCvvRequiredEnabledConfigKeys())
    }

    @JvmStatic
    fun isTeenPayRestrictedUsersEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().teenPayRestrictedUsersEnabledConfigKeys())
    }

    @JvmStatic
    fun isDiscountCameraDisabled(): Boolean {
        // A disable flag: true means the discount camera setting is switched off.
        return AppConfigChecker.isEnabled(keyFactory().discountCameraDisabledConfigKeys())
    }

    @JvmStatic
    fun isRepeatEmailInputInNewsletterEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().repeatEmailInputInNewsletterEnabledConfigKeys())
    }

    @JvmStatic
    fun isGooglePayFastPayEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().googlePayFastPayEnabledConfigKeys())
    }

    @JvmStatic
    fun isDropPointEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().dropPointEnabledConfigKeys())
    }

    @JvmStatic
    fun isCheckToCaritasEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().checkCaritasEnabledConfigKeys())
    }

    @JvmStatic
    fun isFilterNamesTranslatedEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().filterNamesTranslatedEnabledConfigKeys())
    }

    @JvmStatic
    fun isSpecialListEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().specialListEnabledConfigKeys())
    }

    @JvmStatic
    fun isFilterPaymentCodByZipcodeEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().filterPaymentCodByZipcodeEnabledConfigKeys())
    }

    @JvmStatic
    fun isGermanVatMessageEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().germanVatMessageEnabledConfigKeys())
    }

    @JvmStatic
    fun isFilterShippingModeByZipcodeEnabled(): Boolean {
        // isEnabled is consulted first, and a true result is returned without a second read.
        val enabled = AppConfigChecker.isEnabled(keyFactory().filterShippingModeByZipcodeEnabledConfigKeys())
        // When isEnabled says false, the raw text is read again from the same keys, and exactly
        // "2" also counts as enabled. For example, "2" gives true, while "0" or null gives false.
        return if (!enabled) AppConfigChecker.getValue(keyFactory().filterShippingModeByZipcodeEnabledConfigKeys()) == "2" else enabled
    }

    @JvmStatic
    fun isMultipleGiftPackagingEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().multipleGiftPackagingEnabledConfigKeys())
    }

    @JvmStatic
    fun isPecAndReceiverCodeInputEnabled(): Boolean {
        // Both the flag and CountryUtils.isItaly must hold. Because && short-circuits, the country
        // check runs only when the flag is on.
        return AppConfigChecker.isEnabled(keyFactory().pecAndReceiverCodeInputEnabledConfigKeys()) && CountryUtils.isItaly()
    }

    @JvmStatic
    fun isPhoneSmsValidationEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().phoneSmsValidationEnabledConfigKeys())
    }

    @JvmStatic
    fun isZipcodeCodValidationEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().zipcodeCodValidationEnabledConfigKeys())
    }

    @JvmStatic
    fun isComingSoonBackSoonSubcriptionEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().comingSoonBackSoonSubscriptionEnabledConfigKeys())
    }

    @JvmStatic
    fun isResetPasswordByCodeEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().resetPasswordByCodeEnabledConfigKeys())
    }

    @JvmStatic
    fun isKidsNewsletterEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().kidsNewsletterEnabledConfigKeys())
    }

    @JvmStatic
    fun isPersonalTailoringNewsletterEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().personalTailoringNewsletterEnabledConfigKeys())
    }

    @JvmStatic
    fun isRestrictedUsersCodEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().restrictedUsersCodEnabledConfigKeys())
    }

    @JvmStatic
    fun isResetPasswordBySmsEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().resetPasswordBySmsEnabledConfigKeys())
    }

    @JvmStatic
    fun isUnboundPaymentsEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().unboundPaymentsEnabledConfigKeys())
    }

    @JvmStatic
    fun isInvoiceOptionDisabled(): Boolean {
        // A disable flag: true means the invoice option is turned off.
        return AppConfigChecker.isEnabled(keyFactory().invoiceOptionDisabledConfigKeys())
    }

    @JvmStatic
    fun isDefineReturnDayEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().defineReturnDayEnabledConfigKeys())
    }

    @JvmStatic
    fun isNewsletterDoubleOptInEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().newsletterDoubleOptInEnabledConfigKeys())
    }

    @JvmStatic
    fun isGiftcardActivationCaptchaEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().giftcardActivationCaptchaEnabledConfigKeys())
    }

    @JvmStatic
    fun isGiftcardBalanceCaptchaEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().giftcardBalanceCaptchaEnabledConfigKeys())
    }

    @JvmStatic
    fun isSalesLabelEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().salesLabelEnabledConfigKeys())
    }

    @JvmStatic
    fun isSortByStockSequenceEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().sortByStockSequenceEnabledConfigKeys())
    }

    /**
     * Expression body; the Boolean return type is inferred from isEnabled.
     */
    @JvmStatic
    fun isShowInternationalSizesEnabled() = AppConfigChecker.isEnabled(keyFactory().showInternationalSizesEnabledConfigKeys())

    @JvmStatic
    fun isBuySetBoxEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().buySetBoxEnabledConfigKeys())
    }

    @JvmStatic
    fun isBuySetBoxAddedAutomaticallyEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().buySetBoxAddedAutomaticallyEnabledConfigKeys())
    }

    @JvmStatic
    fun isFitAnalyticsEnabled(): Boolean {
        // The privacy permission is checked first. When it is missing, the configuration flag is
        // not read at all and the result is false, so enabling the flag alone cannot turn the
        // feature on.
        return PrivacyHelper.hasFitAnalyticsPermission() && AppConfigChecker.isEnabled(keyFactory().fitAnalyticsEnabledConfigKeys())
    }

    @JvmStatic
    fun isZipCodeAddressOptionalEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().showZipCodeAddresOptionalConfigKeys())
    }

    @JvmStatic
    fun isProvinceComboDisabled(): Boolean {
        // Reads hideProvinceComboConfigKeys; true means the province combo is hidden.
        return AppConfigChecker.isEnabled(keyFactory().hideProvinceComboConfigKeys())
    }

    @JvmStatic
    fun isSearchFacetsEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().searchFacetsEnabledConfigKeys())
    }

    @JvmStatic
    fun storeZipcodeWorkaroundEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().storeZipcodeWorkaroundEnabledConfigKeys())
    }

    @JvmStatic
    fun bankEntitySearchEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().bankEntitySearchEnabledConfigKeys())
    }

    @JvmStatic
    fun checkFamilySizeGuideEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().checkFamilySizeGuideEnabledConfigKeys())
    }

    @JvmStatic
    fun isMeccanoRecommendationsEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().meccanoRecommendationsEnabledConfigKeys())
    }

    @JvmStatic
    fun isMeccanoAnalyticsEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().meccanoAnalyticsEnabledConfigKeys())
    }

    @JvmStatic
    fun getMeccanoProductDetailRecommType(): Int? {
        // The recommendation type arrives as a nullable Int with no default. The cart variant
        // below reads its own key list.
        return AppConfigChecker.getIntValue(keyFactory().meccanoProductDetailRecommType())
    }

    @JvmStatic
    fun getMeccanoCartRecommType(): Int? {
        return AppConfigChecker.getIntValue(keyFactory().meccanoCartRecommType())
    }

    @JvmStatic
    fun isLiteWalletSectionEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().liteWalletSectionEnabledConfigKeys())
    }

    @JvmStatic
    fun isClubFeelRegisterEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().clubFeelRegisterEnabledConfigKeys())
    }

    @JvmStatic
    fun isCrmShopIdentityEnabled(): Boolean {
        // Reads through the singular getCrmShopIdentityConfigKey factory method; the flag
        // semantics match the other isEnabled accessors.
        return AppConfigChecker.isEnabled(keyFactory().getCrmShopIdentityConfigKey())
    }

    @JvmStatic
    fun isCrmCancelSubscriptionEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().getCrmCancelSubscriptionConfigKey())
    }

    fun isAdditionalRmaTaxesEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().additionalRmaTaxesEnabledConfigKeys())
    }

    fun isShippingStoreFreeEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().shippingStoreFreeEnabledConfigKeys())
    }

    @JvmStatic
    fun isAlertStockFromPhysicalStoreEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().alertStockFromPhysicalStoreEnabledConfigKeys())
    }

    @JvmStatic
    fun isDisableEditPhonePrefixEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().getDisableEditPhonePrefixConfigKeys())
    }

    @JvmStatic
    fun isLastSizesSectionEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().lastSizesSectionEnabledConfigKeys())
    }

    @JvmStatic
    fun isCustomizationProductsEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().customizationProductsEnabledConfigKeys())
    }

    @JvmStatic
    fun isPhoneRegistrationAndLoginEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().phoneRegisterAndLoginEnabledConfigKeys())
    }

    @JvmStatic
    fun isShippingAnnullableEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().shippingAnnulableEnabledConfigKeys())
    }

    @JvmStatic
    fun isRelatedViewEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().relatedViewConfigKeys())
    }

    @JvmStatic
    fun isAddressAutocompleteEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().addressAutocompleteConfigKeys())
    }

    @JvmStatic
    fun isGoogleAutocompleteEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().googleAutocompleteConfigKeys())
    }

    @JvmStatic
    fun isGoogleAddressValidationEnabled(): Boolean {
        // Reads googleAddressValidationEnabledConfigKeys, a different key list from
        // addressGoogleValidationConfigKeys used by isEnableAddressGoogleValidationConfigKeys; the
        // two can disagree.
        return AppConfigChecker.isEnabled(keyFactory().googleAddressValidationEnabledConfigKeys())
    }

    @JvmStatic
    fun isFromDateCronosEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().fromDateCronosEnabledConfigKeys())
    }

    @JvmStatic
    fun isRelatedAddToCartOrWishlistButtonEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().relatedAddToCartOrWishlistButtonEnabledConfigKeys())
    }

    @JvmStatic
    fun isPaperlessEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().isPaperlessEnabledConfigKeys())
    }

    @JvmStatic
    fun isVisualSearchEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().visualSearchEnabledConfigKeys())
    }

    @JvmStatic
    fun isShowSubordersEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().isShowSubordersEnabledConfigKeys())
    }

    @JvmStatic
    fun isShowPercentDiscountLabelEnabled(): Boolean {
        // Reads showPercentDiscountConfigKeys, not the list used by isShowPercentDiscountEnabled,
        // so the label and the discount display can be switched independently.
        return AppConfigChecker.isEnabled(keyFactory().showPercentDiscountConfigKeys())
    }

    @JvmStatic
    fun isCmsCategoryMenuLinkEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().cmsMenuLinkConfigKeys())
    }

    @JvmStatic
    fun isUnitNumberEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().unitNumberEnabledConfigKeys())
    }

    @JvmStatic
    fun isZoneNumberEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().zoneNumberEnabledConfigKeys())
    }

    @JvmStatic
    fun isBuildingNumberEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().buildingNumberEnabledConfigKeys())
    }

    @JvmStatic
    fun isShutdownShippingMethodsByCpEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().shutdownShippingMethodsByCpConfigKeys())
    }

    @JvmStatic
    fun isEnableAddressGoogleValidationConfigKeys(): Boolean {
        // Despite the name, this returns the flag's value, read from
        // addressGoogleValidationConfigKeys.
        return AppConfigChecker.isEnabled(keyFactory().addressGoogleValidationConfigKeys())
    }

    @JvmStatic
    fun getAddressGoogleStateTypeValue(): String? {
        // The same key list also backs getCMSStateType, so changes here affect both accessors.
        return AppConfigChecker.getValue(keyFactory().addressGoogleStateTypeConfigKeys())
    }

    @JvmStatic
    fun isTicketLessEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().ticketLessEnabledConfigKeys())
    }

    @JvmStatic
    fun isTicketlessOriginalFilesLanguageEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().ticketlessOriginalFilesLanguageEnabledConfigKeys())
    }

    @JvmStatic
    fun isWelcomeMessageEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().welcomeMessageEnabledConfigKeys())
    }

    @JvmStatic
    fun isBundleReturnRequestVerificationEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().enableBundleReturnRequestVerificationConfigKeys())
    }

    @JvmStatic
    fun isHideMeasureUnitPriceEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().hideMeasureUnitPriceConfigKeys())
    }

    @JvmStatic
    fun isAppsFlyerEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().appsFlyerEnabledConfigKeys())
    }

    @JvmStatic
    fun isFastSintModeEnabled(): Boolean {
        // The mode flag and the store-mode radius from getFastSintStoreModeMaxRadiousValue are
        // independent settings; this object does not combine them.
        return AppConfigChecker.isEnabled(keyFactory().fastSintModeConfigKeys())
    }

    @JvmStatic
    fun isWideEyesRecommendationEnabled(): Boolean {
        // The flag and getApiKeyWideEyesValue read separate key lists; a true flag does not ensure
        // a key is configured.
        return AppConfigChecker.isEnabled(keyFactory().isWideEyesRecommendationEnabledConfigKeys())
    }

    @JvmStatic
    fun getApiKeyWideEyesValue(): String? {
        return AppConfigChecker.getValue(keyFactory().apiKeyWideEyesConfigKeys())
    }

    @JvmStatic
    fun getStoreModePreparationTimeValue(): String? {
        // The preparation time is returned as text; units and parsing are left to callers.
        return AppConfigChecker.getValue(keyFactory().storeModePreparationTimeConfigKeys())
    }

    @JvmStatic
    fun getPixleeHomeVideoId(): String? {
        return AppConfigChecker.getValue(keyFactory().getPixleeHomeVideoIdConfigKeys())
    }

    @JvmStatic
    fun getPixleeHomeCategoryId(): String? {
        return AppConfigChecker.getValue(keyFactory().getPixleeHomeCategoryIdConfigKeys())
    }

    @JvmStatic
    fun getFuturePriceColorValue(): String? {
        // The future price color, date, hour and app hour accessors return raw text from four
        // separate key lists, with no format checks in this object.
        return AppConfigChecker.getValue(keyFactory().getFuturePriceColorConfigKeys())
    }

    @JvmStatic
    fun getFuturePriceDateValue(): String? {
        return AppConfigChecker.getValue(keyFactory().getFuturePriceDateConfigKeys())
    }

    @JvmStatic
    fun getFuturePriceHourValue(): String? {
        return AppConfigChecker.getValue(keyFactory().getFuturePriceHourConfigKeys())

    }

    @JvmStatic
    fun getFuturePriceAppHourValue(): String? {
        // Reads getFuturePriceHourAppConfigKeys, distinct from the key list behind
        // getFuturePriceHourValue.
        return AppConfigChecker.getValue(keyFactory().getFuturePriceHourAppConfigKeys())
    }

    @JvmStatic
    fun isDisableReturnDetail(): Boolean {
        // A disable flag despite the is prefix: true means the return detail is disabled.
        return AppConfigChecker.isEnabled(keyFactory().disableReturnDetailConfigKeys())
    }

    @JvmStatic
    fun isStyleAdvisorEnabled(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().isStyleAdvisorEnabledConfigKeys())
    }

    @JvmStatic
    fun getStyleAdvisorUrl(): String? {
        // Returns the URL text unvalidated. Whether it is used depends on callers also checking
        // isStyleAdvisorEnabled.
        return AppConfigChecker.getValue(keyFactory().getStyleAdvisorUrlConfigKeys())
    }

    @JvmStatic
    fun isEnableCartRelatedElements(): Boolean {
        return AppConfigChecker.isEnabled(keyFactory().enableCartRelatedElementsConfigKeys())
    }

    @JvmStatic
    fun isOneTrustEnabled(): Boolean {
        // Reads through the factory's oneTrustEnabled method and reports it via isEnabled like the
        // other flags.
        return AppConfigChecker.isEnabled(keyFactory().oneTrustEnabled())
    }
}
