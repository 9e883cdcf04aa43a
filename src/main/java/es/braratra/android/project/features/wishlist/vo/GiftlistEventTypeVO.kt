/*
 * Lets a gift list event type act as an input selector item, showing its texts and sending its
 * name as the code.
 */
package es.braratra.android.project.features.wishlist.vo

import es.braratra.android.project.model.wishlist.GiftlistEventTypeBO
import es.braratra.elvatec.data.dto.`object`.InputSelectorItem

class GiftlistEventTypeVO(name: String, texts: String, enabled: Boolean) : GiftlistEventTypeBO(name, texts, enabled), InputSelectorItem {
    override fun getVisualName(): String {
        return texts
    }

    override fun getSendCode(): String {
        return name
    }
}
