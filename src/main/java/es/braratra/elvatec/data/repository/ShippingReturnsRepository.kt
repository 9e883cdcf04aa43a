/*
 * Downloads a per-country FAQ script over HTTP, turns it into JSON and passes the shipping and
 * returns entries to a callback as business objects. requestShippingAndReturnsInfo drives the
 * flow: it reports loading, picks the country code, builds the URL and reads the text on the
 * calling thread. It then hands the text to the parsing helpers. They strip the script prefix,
 * parse a language-keyed map with the injected Gson, pick one language and map the subcategories
 * of one fixed main category. The init block must inject Gson before any request runs.
 */
package es.braratra.elvatec.data.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import es.braratra.elvatec.data.bo.ShippingReturnsBO
import es.braratra.elvatec.data.dto.ShippingReturnsSubCategoryDTO
import es.braratra.elvatec.data.dto.`object`.ShippingReturnsLanguageInfoDTO
import es.braratra.elvatec.data.mapper.ShippingReturnsMapper
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.sanitizeJson
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.StoreUtils
import java.net.URL
import javax.inject.Inject
import kotlin.text.Charsets

class ShippingReturnsRepository() {

    companion object {
        /**
         * Position of the shipping and returns section within a language's main categories; only
         * this entry is read.
         */
        private const val CATEGORY_INDEX = 2
        private const val DEFAULT_LANGUAGE = "GENERIC"
        /**
         * Prefix removed from the downloaded script so that the rest can be parsed as JSON.
         */
        private const val SHIPPING_AND_RETURNS_JSON_NON_NEEDED_INFO = "var faqsContentJson ="
        private const val FAQS_PATH = "/itxwebstandard/faqs/faqs"
        private const val FAQS_PATH_ENDING = ".js"
    }

    @Inject
    lateinit var gson: Gson

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun requestShippingAndReturnsInfo(repositoryCallback: RepositoryCallback<List<ShippingReturnsBO>>) {
        repositoryCallback.onChange(Resource.loading())
        try {
            // Worldwide stores share the "WW" file instead of a per-country one.
            val countryCode =
                if (StoreUtils.isWorldWideActiveForCurrentStore()) "WW" else StoreUtils.getCountryCodeForCurrentStore()

            if (!countryCode.isNullOrEmpty()) {

                val shippingAndReturnsJsonUrl = getShippingAndReturnsJsonUrl(countryCode)
                // Blocking read of the whole response; any network or parsing exception lands in
                // the catch below and is reported as the default error.
                val shippingAndReturnsJsonRaw =
                    URL(shippingAndReturnsJsonUrl).readBytes().toString(Charsets.UTF_8)

                repositoryCallback.onChange(
                    Resource.success(
                        getShippingAndReturnsInfoFromJson(
                            shippingAndReturnsJsonRaw,
                            StoreUtils.getSelectedLanguage()
                        )
                    )
                )

            } else {
                repositoryCallback.onChange(Resource.defaultError())
            }
        } catch (e: Exception) {
            AppUtils.log(e)
            repositoryCallback.onChange(Resource.defaultError())
        }
    }

    /**
     * Example: a static base B and code "ES" give B followed by "/itxwebstandard/faqs/faqsES.js".
     */
    private fun getShippingAndReturnsJsonUrl(countryCode: String) =
        "${StoreUtils.getStaticUrl()}$FAQS_PATH$countryCode$FAQS_PATH_ENDING"

    private fun getShippingAndReturnsInfoFromJson(
        shippingAndReturnsJson: String,
        language: String?
    ): List<ShippingReturnsBO> {

        // The file is a JS assignment; strip the variable prefix to get plain JSON
        val actualJson =
            shippingAndReturnsJson.replace(SHIPPING_AND_RETURNS_JSON_NON_NEEDED_INFO, "")
                .trim()
                .sanitizeJson()

        val shippingReturnsMap: Map<String, ShippingReturnsLanguageInfoDTO> =
            gson.fromJson<Map<String, ShippingReturnsLanguageInfoDTO>>(
                actualJson,
                object : TypeToken<Map<String, ShippingReturnsLanguageInfoDTO>>() {}.type
            )

        val shippingReturnsInfo: ShippingReturnsLanguageInfoDTO? =
            getShippingReturnsInfo(shippingReturnsMap, language)

        val subCategoriesOfShippingReturns: List<ShippingReturnsSubCategoryDTO>? =
            shippingReturnsInfo?.mainCategories?.get(CATEGORY_INDEX)?.subCategories

        // A missing language, category or subcategory list ends as an empty list rather than an
        // error.
        return ShippingReturnsMapper.dtoToBo(subCategoriesOfShippingReturns).orEmpty()
    }

    private fun getShippingReturnsInfo(
        shippingReturnsMap: Map<String, ShippingReturnsLanguageInfoDTO>,
        language: String?
    ): ShippingReturnsLanguageInfoDTO? {

        // A null or empty language falls back to "GENERIC"; a language absent from the map returns
        // null with no further fallback.
        return if (!language.isNullOrEmpty()) {
            shippingReturnsMap[language]
        } else {
            shippingReturnsMap[DEFAULT_LANGUAGE]
        }
    }
}
