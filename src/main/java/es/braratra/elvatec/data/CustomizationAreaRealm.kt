/*
 * Realm model of a customization area: an id defaulting to 0, and a name.
 */
package es.braratra.elvatec.data

import io.realm.RealmObject

open class CustomizationAreaRealm(
    var id: Int? = 0,

    var name: String? = null
) : RealmObject()
