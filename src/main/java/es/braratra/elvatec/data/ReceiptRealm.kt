package es.braratra.elvatec.data

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

/**
 * A wallet receipt stored in Realm, keyed by its UID. Realm requires open classes and a no-arg
 * constructor, given here by defaults.
 */
open class ReceiptRealm(
    @PrimaryKey
    var receiptUID: String? = null,

    var date: Date? = null,

    var totalAmount: Double? = null,

    var currency: String? = null,

    var movementType: Long? = null,

    var storeInfo: ReceiptStoreInfoRealm? = null
) : RealmObject()
