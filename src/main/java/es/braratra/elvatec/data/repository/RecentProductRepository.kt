/*
 * Reads and writes recently viewed products through the Room DAO, mapping each emitted row list to
 * business objects. The default list is one LiveData built in init and cached, so all callers of
 * getRecentProducts() share it. The date-bounded query and the single-product lookup build a new
 * mapped LiveData on each call. Inserts and deletes go through LooperUtils.run.
 */
package es.braratra.elvatec.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.mapper.RecentProductMapper
import es.braratra.elvatec.data.roomDB.QuaravoDatabase
import es.braratra.elvatec.data.roomDB.dao.RecentProductDAO
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.ResourceUtil
import java.util.Date

/**
 * Repository class that manages the list of Recent products viewed by the user.
 */
class RecentProductRepository(context: Context) {

    private val recentProductDAO: RecentProductDAO
    private val recentProductsLiveData: LiveData<List<RecentProductBO>>

    init {
        // One item more than the configured number of recent products
        val size = ResourceUtil.getInteger(R.integer.product_detail_recent_products_num_items) + 1
        val database = QuaravoDatabase.getInstance(context)
        recentProductDAO = database.recentProductDAO()
        val dboListLiveData =recentProductDAO.getAll(size)
        // The mapping runs again on every DAO emission, so later inserts and clears show up in the
        // shared list.
        recentProductsLiveData = Transformations.map(dboListLiveData) { entities ->
            RecentProductMapper.dboToBo(entities)
        }
    }

    fun getRecentProducts(): LiveData<List<RecentProductBO>> {
        return recentProductsLiveData
    }

    /**
     * The size bound is the same as the default list, but this variant filters by untilDate and
     * returns a new LiveData for each call.
     */
    fun getRecentProducts(untilDate: Date): LiveData<List<RecentProductBO>> {
        // One item more than the configured number of recent products
        val size = ResourceUtil.getInteger(R.integer.product_detail_recent_products_num_items) + 1
        val dboListLiveData =recentProductDAO.getAll(untilDate, size)
        return Transformations.map(dboListLiveData) { entities ->
            RecentProductMapper.dboToBo(entities)
        }
    }


    fun addProductToRecent(productBO: ProductBundleBO) {

        // A bundle without productDetail is ignored. Nothing is written and no error is reported.
        if (productBO.productDetail == null) {
            return
        }

        LooperUtils.run { recentProductDAO.insert(RecentProductMapper.boToDbo(productBO)) }
    }

    fun clear() {
        LooperUtils.run { recentProductDAO.deleteAll() }
    }

    fun findProduct(productId: Long): LiveData<RecentProductBO> {
        val recentProductDboLiveData =recentProductDAO.find(productId)

        // The mapped LiveData follows the DAO query for this id and re-emits whenever that row
        // changes.
        return Transformations.map(recentProductDboLiveData) { entity ->
            RecentProductMapper.dboToBo(entity)
        }
    }

    fun count(): LiveData<Int> {
        return recentProductDAO.count()
    }

    /**
     * This is a synchronous snapshot. It stays null until recentProductsLiveData has an active
     * observer and has received a first emission.
     */
    fun getRecentProductsValue(): List<RecentProductBO>? {
        return recentProductsLiveData.value
    }

}
