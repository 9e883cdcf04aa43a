/*
 * Decides whether one category action should run: every condition except UNDEFINED ones must pass,
 * and the user, time and time-zone inputs go unchanged to each condition's check.
 */
package es.braratra.elvatec.data.bo

import es.braratra.elvatec.data.dto.`object`.CategoryAction
import es.braratra.elvatec.data.dto.`object`.CategoryCondition

data class CategoryAttachmentBO(val ids: List<Long>, val action: CategoryAction, val value: String?, val conditions: List<CategoryAttachmentConditionsBO>?){

    fun shouldApplyAction(user:String?, akamaiTime:String?, countryCodeTimeZone: String?): Boolean {
        val validConditionsToApply = conditions?.filterNot { it.name == CategoryCondition.UNDEFINED }
        // A null list, or one holding only UNDEFINED conditions, places no restriction, so the
        // action applies.
        if (validConditionsToApply == null || validConditionsToApply.isEmpty()){
            return true
        }
        return validConditionsToApply.all { it.shouldApplyCondition(user, akamaiTime, countryCodeTimeZone) }
    }

}
