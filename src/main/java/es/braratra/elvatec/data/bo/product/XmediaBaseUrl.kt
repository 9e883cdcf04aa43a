/*
 * Stores URL pieces, turning null uri, path and folder into empty strings, and joins them into a
 * base URL.
 */
package es.braratra.elvatec.data.bo.product

class XmediaBaseUrl(uri: String?,
                    path: String?,
                    folder: String?,
                    xMediaInfo: XMediaInfoBO?,
                    val defaultSet: Int?,
                    val style: String?) {

    val uri: String = uri ?: ""
    val path: String = path ?: ""
    val folder: String = folder ?: ""
    val selectedXmediaInfo: XMediaInfoBO? = xMediaInfo

    fun getBaseUrl(): String {
        // Style wins over folder: uri "a", path "/b", style "c" gives "a/b/c/"; without a style,
        // folder is appended directly after path.
        return if(style != null) {
            "$uri$path/$style/"
        } else {
            "$uri$path$folder"
        }
    }
}
