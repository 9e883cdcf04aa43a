/*
 * Carries one configuration entry decoded by Gson, giving separate values for web, Android and
 * store apps.
 */
package es.braratra.elvatec.data.dto.`object`

import com.google.gson.annotations.SerializedName

/**
 * Nullable properties let keys absent from the JSON read as null.
 */
data class CmsConfigurationDTO (
        @SerializedName("id") val id: Long?,
        @SerializedName("key") val key: String?,
        @SerializedName("type") val type: String?,
        @SerializedName("webApp") val webApp: String?,
        @SerializedName("androidApp") val androidApp: String?,
        @SerializedName("storeApp") val storeApp: String?,
        @SerializedName("scheduledValues") val scheduledValues: List<CmsScheduledValueDTO>?
)
