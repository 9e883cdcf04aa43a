package es.braratra.elvatec.data

import io.realm.RealmList
import io.realm.RealmObject

/**
 * The articles of a stored receipt. Realm requires open classes and a no-arg constructor, given
 * here by defaults.
 */
open class ReceiptDetailRealm(
    var receiptUID: String? = null,

    var articles: RealmList<ReceiptArticleRealm>? = null
) : RealmObject()
