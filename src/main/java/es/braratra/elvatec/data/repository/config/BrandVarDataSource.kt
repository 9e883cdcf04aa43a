/*
 * Looks up the Android resource named by the key, of the type given at construction, and returns
 * its value as a string.
 */
package es.braratra.elvatec.data.repository.config

import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.util.ResourceUtil

class BrandVarDataSource(private val defType: String) : AppConfigDataSource {

    override fun getValue(key: String): String {
        val resources = QuaravoApplication.get().resources
        val packageName = QuaravoApplication.get().baseContext.packageName
        val id = resources.getIdentifier(key, defType, packageName)
        // Types other than "bool" and "string" always yield an empty string.
        return when (defType) {
            "bool" -> {
                ResourceUtil.getBoolean(id).toString()
            }
            "string" -> {
                ResourceUtil.getString(id)
            }
            else -> ""
        }
    }
}
