/*
 * Contract for a parcelable rule deciding whether two AttributeBO values count as equal.
 */
package es.braratra.elvatec.data.bo.contract

import android.os.Parcelable

import es.braratra.elvatec.data.bo.AttributeBO

interface AttributeEqualsLogic: Parcelable {

    fun equals(attr1: AttributeBO, attr2: AttributeBO): Boolean

}
