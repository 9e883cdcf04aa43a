package es.braratra.elvatec.data

import io.realm.RealmObject

/**
 * The store of a stored receipt. Realm requires open classes and a no-arg constructor, given here
 * by defaults.
 */
open class ReceiptStoreInfoRealm(
    var name: String? = null,

    var address: String? = null,

    var city: String? = null,

    var zipCode: String? = null
) : RealmObject()
