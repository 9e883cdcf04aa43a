/*
 * Helpers for the Meccano feature: a type enum, a user id kept in SessionData, checks of whether
 * products or subfamilies count as Meccano ones, a language tag, and reference-colour codes taken
 * from related products. All functions sit in the companion object and keep no state of their own
 * except the id persisted through SessionData.
 */
package es.braratra.elvatec.util.meccano

import com.google.android.exoplayer2.util.Util
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.util.CriptographyUtils
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.ResourceUtil
import java.util.Calendar

class MeccanoUtils {
    /**
     * Only MECCANO_LOOK_REC_TYPE passes isRelated false, so it alone reports isLook; it shares
     * numberCode 3 with MECCANO_PRODUCT_DETAIL_REC_TYPE.
     */
    enum class MeccanoType(val numberCode: Int, val isRelated: Boolean = true) {
        MECCANO_RELATED_REC_TYPE(1), MECCANO_LOOK_REC_TYPE(3, false), MECCANO_PRODUCT_DETAIL_REC_TYPE(3), MECCANO_CART_REC_TYPE(2);

        val isLook: Boolean
            get() = !isRelated
    }


    companion object {
        // Returns the persisted user id, creating and persisting a new hashed one when missing
        @JvmStatic
        fun getMeccanoCID(sessionData: SessionData): String {
            // The stored value is read twice and the second read is returned.
            return sessionData.getString("MECCANO_USER_CID")?.run { sessionData.getString("MECCANO_USER_CID") }
                ?: run {
                    val userAgent = Util.getUserAgent(QuaravoApplication.get().applicationContext, null)
                    val randomNumber = (Math.random() * 1000000000).toString()
                    val date = Calendar.getInstance().timeInMillis

                    // A random number, current millis and user agent are joined before hashing;
                    // persisting the hash makes later calls return it.
                    val toEncrypt = randomNumber + date + userAgent
                    val hashedValue = CriptographyUtils.generateHashWithHmac256(toEncrypt)

                    sessionData.setDataPersist("MECCANO_USER_CID", hashedValue)

                    hashedValue
                }
        }

        @JvmStatic
        fun doesProductBelongsToAnyMeccanoAvailableSubfamily(productSubfamily: String?):Boolean {
            // The configured value counts only when it contains a comma: with "A,B", subfamily "B"
            // gives true, but a lone "A" gives false even for subfamily "A".
            return AppConfiguration.getMeccanoSubfamiliesTypeValue()?.run {
                when (contains(",")) {
                    true -> this
                    else -> null
                }
            }?.run {
                split(",").firstOrNull { it == productSubfamily }?.run {
                    true
                } ?: run {
                    false
                }
            } ?: run {
                false
            }
        }


        @JvmStatic
        fun atLeast1ProductIsComingFromMeccano(relatedProducts: List<ProductBundleBO>?):Boolean {
            return when {
                relatedProducts == null -> false
                relatedProducts.isEmpty() -> false
                else -> relatedProducts.any { productBundle -> isMeccanoProduct(productBundle) }
            }
        }




        @JvmStatic
        fun getMeccanoLanguage(store: StoreBO?):String {
            val localeName: String? = store?.selectedLanguage?.localeName
            // With the flag on and a non-blank localeName, that name is used; otherwise language
            // code and country code are joined by an underscore, with a null part printed as null.
            return when (ResourceUtil.getBoolean(R.bool.meccano_uses_obtains_language_from_locale_name)) {
                true -> when {
                    localeName.isNullOrBlank() -> "${store?.selectedLanguage?.code}_${store?.countryCode}"
                    else -> localeName
                }
                else -> "${store?.selectedLanguage?.code}_${store?.countryCode}"
            }
        }

        @JvmStatic
        fun isMeccanoProduct(item: ProductBundleBO):Boolean {
            // Case is ignored; a null relationType matches neither value.
            return "MECCANO_RELATED".equals(item.relationType, true)
                    || "MECCANO_LOOK".equals(item.relationType, true)

        }

        @JvmStatic
        fun getMocacocaListFromProductRelateds(relatedProducts: List<ProductBundleBO>?):List<String>? {
            // A null list returns null; bundles without productDetail or colours are dropped, and
            // only the first colour's id is used.
            return relatedProducts?.let { productBundle ->
                productBundle.map {
                    it.productDetail?.let {
                        if (it.colors.isNotEmpty()) {
                            ProductUtils.getPartNumberColorWithoutSize(it.reference, it.colors[0].id)
                        } else {
                            null
                        }
                    }
                }.filterNotNull()
            }
        }
    }
}
