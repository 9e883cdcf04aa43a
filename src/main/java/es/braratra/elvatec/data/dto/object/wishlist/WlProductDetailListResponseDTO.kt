/*
 * A Gson response wrapper, where the products array fills a nullable list that defaults to null.
 */
package es.braratra.elvatec.data.dto.`object`.wishlist

import com.google.gson.annotations.SerializedName
import es.braratra.elvatec.data.dto.`object`.ProductBundleDTO

class WlProductDetailListResponseDTO(
    @SerializedName("products")
    var itemDetailDTOList: List<ProductBundleDTO>? = null)
