/*
 * Holds product customization properties in memory with a ten-minute freshness window. Callers set
 * the properties, then check isExpired before trusting the getter, which returns the stored value
 * whether or not it has expired.
 */
package es.braratra.android.project.local.customizeproduct

import es.braratra.android.project.data.datasource.customizeproduct.CustomizeProductLocalDataSource
import es.braratra.android.project.model.customizeproduct.ProductCustomizationPropertiesBO
import java.util.concurrent.TimeUnit

class CustomizeProductLocalDataSourceImpl : CustomizeProductLocalDataSource {
    companion object {
        /**
         * Ten minutes in nanoseconds (600,000,000,000), to compare against System.nanoTime.
         */
        private val CACHE_EXPIRATION_TIME = TimeUnit.MINUTES.toNanos(10)
    }

    private var customizationProperties: ProductCustomizationPropertiesBO? = null
    private var cacheExpirationTime: Long = 0

    override suspend fun setProductCustomizationProperties(customizationProperties: ProductCustomizationPropertiesBO) {
        this.customizationProperties = customizationProperties
        // If set at nanoTime T, isExpired stays false until nanoTime exceeds T + 600,000,000,000.
        this.cacheExpirationTime = System.nanoTime() + CACHE_EXPIRATION_TIME
    }

    override suspend fun getProductCustomizationProperties(): ProductCustomizationPropertiesBO? {
        return customizationProperties
    }

    override fun isExpired(): Boolean {
        // Expiry is the only freshness signal, because the getter never checks it.
        return System.nanoTime() > cacheExpirationTime
    }

    fun invalidateCache() {
        // Keeps the stored properties and only moves the deadline back, so isExpired reports true
        // while the getter still returns the old value.
        cacheExpirationTime = 0
    }

}
