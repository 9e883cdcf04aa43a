/*
 * Realm-stored customization entry that keeps area, typography and colour ids next to their linked
 * Realm objects, plus a data type and text.
 */
package es.braratra.elvatec.data

import io.realm.RealmObject

open class CustomizationRealm(
    var dataType: String? = null,

    var areaId: Int? = 0,

    var typographyId: Int? = 0,

    var colorId: Int? = 0,

    var area: CustomizationAreaRealm? = null,

    var typography: CustomizationTypographyRealm? = null,

    var color: CustomizationColorRealm? = null,

    var text: String? = null
) : RealmObject()
