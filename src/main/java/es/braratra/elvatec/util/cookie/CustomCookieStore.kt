package es.braratra.elvatec.util.cookie

import es.braratra.elvatec.di.modules.ApiModule

import java.net.CookieStore
import java.net.HttpCookie
import java.net.URI

private const val DELETED_COOKIE_VALUE = "deleted"

/**
 * Keeps cookies only for hosts contained in ApiModule.ENDPOINT. The store holds one cookie per
 * name, both per URI and across all URIs.
 */
class CustomCookieStore : CookieStore {

    private var allCookieList = mutableListOf<HttpCookie?>()
    private val uriToCookieListMap = HashMap<URI, List<HttpCookie>>()

    @Synchronized
    override fun removeAll(): Boolean {
        uriToCookieListMap.clear()
        allCookieList = mutableListOf()
        return true
    }

    @Synchronized
    override fun add(uri: URI, httpCookie: HttpCookie) {
        // Matching is a substring test against the endpoint, so any host that appears within it is
        // accepted. Calls for other hosts are silently dropped.
        if (ApiModule.ENDPOINT.contains(uri.host)) {
            // first remove cookie with same name for this URI
            val httpCookieListCopyWithoutSameName =
                uriToCookieListMap[uri]?.filterNot {
                    it.name == httpCookie.name
                }?.toMutableList() ?: mutableListOf()

            // then add this cookie to cookie list for this URI
            httpCookieListCopyWithoutSameName.add(httpCookie)

            // now remove cookie with same name from the all cookies list
            val allCookieListCopyWithoutSameName: MutableList<HttpCookie?> = allCookieList.filterNot {
                // Same name replaces across every URI in the flat list, although the map only
                // replaces within this URI.
                it?.name == httpCookie.name
            }.filterNotNull().toMutableList()

            // then add this cookie to the complete all cookies list
            allCookieList = allCookieListCopyWithoutSameName.apply { add(httpCookie) }

            uriToCookieListMap[uri] = httpCookieListCopyWithoutSameName
        }
    }

    @Synchronized
    override fun getCookies(): List<HttpCookie> {
        return if (uriToCookieListMap.isNotEmpty()) {
            uriToCookieListMap.entries.flatMap { entry ->
                entry.value
            }.toMutableList()
        } else {
            mutableListOf()
        }
    }

    @Synchronized
    override fun getURIs(): List<URI> {
        return uriToCookieListMap.keys.toMutableList()
    }

    @Synchronized
    override fun remove(uri: URI, httpCookie: HttpCookie): Boolean {
        // Drops only the given cookie from the list for the URI.
        uriToCookieListMap[uri]?.let { list ->
            uriToCookieListMap[uri] = list.filterNot { it == httpCookie }
        }
        allCookieList.remove(httpCookie)
        return true
    }

    @Synchronized
    override fun get(uri: URI): List<HttpCookie> {
        // Returns all stored cookies for hosts contained in the endpoint, leaving out those whose
        // value is "deleted".
        return if (allCookieList.isNotEmpty() &&
            uri.host?.let { ApiModule.ENDPOINT.contains(it) } == true
        ) {
            allCookieList.toMutableList()
                .filterNot { it?.value == DELETED_COOKIE_VALUE }
                .filterNotNull().toMutableList()
        } else {
            mutableListOf()
        }
    }

}
