/*
 * Keeps recent search terms in Room. The init block builds one mapped LiveData over
 * recentSearchDAO.getAll(5), and getRecentSearchs() returns that same instance each time. Every
 * write (insert, clear, delete) starts its own thread, so the DAO call does not run on the
 * caller's thread.
 */
package es.braratra.elvatec.data.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import es.braratra.elvatec.data.SearchTerm
import es.braratra.elvatec.data.roomDB.QuaravoDatabase
import es.braratra.elvatec.data.roomDB.dao.RecentSearchDAO
import es.braratra.elvatec.data.roomDB.entity.RecentSearchDBO
import java.util.Date
import kotlin.concurrent.thread

class RecentSearchRepository(context: Context) {
    private val recentSearchDAO: RecentSearchDAO = QuaravoDatabase.getInstance(context).recentSearchDAO()
    private val recentSearchLiveData: LiveData<List<SearchTerm>>

    object RecentSearchMapper {

        fun convertToSearchTerm(recentSearchDBOList: List<RecentSearchDBO>): List<SearchTerm> {
            val searchTermList: MutableList<SearchTerm> = ArrayList()
            for (dbo in recentSearchDBOList) {
                val searchTerm = SearchTerm()
                // Every converted term gets sourceData 0. Only termSearch comes from the row.
                searchTerm.sourceData = 0
                searchTerm.termSearch = dbo.searchTerm
                searchTermList.add(searchTerm)
            }
            return searchTermList
        }

    }

    init {
        val dboListLiveData: LiveData<List<RecentSearchDBO>> = recentSearchDAO.getAll(5)
        recentSearchLiveData = Transformations.map(dboListLiveData) { entities ->
            RecentSearchMapper.convertToSearchTerm(entities)
        }
    }

    fun insert(searchTerm: SearchTerm) {
        // Each call runs on a separate thread, so quick successive calls have no guaranteed order.
        // For example, an insert followed by clear() may finish in either order.
        thread {
            // The timestamp is taken on the worker thread when the row is built, not when insert()
            // is called.
            val recentSearchDBO = RecentSearchDBO(searchTerm.termSearch, Date())
            recentSearchDAO.insert(recentSearchDBO)
        }
    }

    fun getRecentSearchs(): LiveData<List<SearchTerm>> {
        return recentSearchLiveData
    }

    fun clear() {
        thread { recentSearchDAO.deleteAll() }
    }

    fun delete(searchTerm: SearchTerm) {
        thread { recentSearchDAO.delete(searchTerm.termSearch) }
    }
}
