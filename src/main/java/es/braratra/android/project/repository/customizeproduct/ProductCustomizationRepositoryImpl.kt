/*
 * Serves a store's product customization properties through CacheableRemoteResponse, using one
 * local data source as a cache and one remote data source. Each call builds a new anonymous
 * subclass with four hooks: read the cached value, decide whether to refetch, fetch from the
 * remote, and store the fetched value locally. The base class's build() decides when each hook
 * runs and produces the RepositoryResponse.
 */
package es.braratra.android.project.repository.customizeproduct

import es.braratra.android.project.data.datasource.customizeproduct.CustomizeProductLocalDataSource
import es.braratra.android.project.data.datasource.customizeproduct.CustomizeProductRemoteDataSource
import es.braratra.android.project.data.repository.util.RepositoryResponse
import es.braratra.android.project.model.customizeproduct.ProductCustomizationPropertiesBO
import es.braratra.android.project.repository.util.CacheableRemoteResponse

class ProductCustomizationRepositoryImpl(
    private val remote: CustomizeProductRemoteDataSource,
    private val local: CustomizeProductLocalDataSource
) : ProductCustomizationRepository {
    override suspend fun getCustomizeProductConfig(storeId: Long): RepositoryResponse<ProductCustomizationPropertiesBO> =

        object : CacheableRemoteResponse<ProductCustomizationPropertiesBO>() {

            override suspend fun loadFromLocal(): ProductCustomizationPropertiesBO? {
                return local.getProductCustomizationProperties()
            }

            // The refetch decision rests only on the local source's expiry flag, and the cached
            // value passed in is not inspected.
            override fun shouldRequestFromRemote(localResponse: ProductCustomizationPropertiesBO): Boolean {
                return local.isExpired()
            }

            override suspend fun requestRemoteCall(): ProductCustomizationPropertiesBO? {
                // storeId is captured from the enclosing call and is used only for the remote
                // fetch.
                return remote.getCustomizeProductProperties(storeId)
            }

            override suspend fun saveRemoteResponse(remoteResponse: ProductCustomizationPropertiesBO) {
                local.setProductCustomizationProperties(remoteResponse)
            }
        }.build()

}
