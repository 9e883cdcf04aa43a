/*
 * Realm-stored typography option with id, font, name and letter case.
 */
package es.braratra.elvatec.data

import io.realm.RealmObject

open class CustomizationTypographyRealm(
    var id: Int? = 0,

    var font: String? = null,

    var name: String? = null,

    var lettercase: String? = null
) : RealmObject()
