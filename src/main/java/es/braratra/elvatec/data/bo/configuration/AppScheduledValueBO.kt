/*
 * A value paired with a fromDate and toDate range, built from a CMS DTO.
 */
package es.braratra.elvatec.data.bo.configuration

import es.braratra.elvatec.data.dto.`object`.CmsScheduledValueDTO

data class AppScheduledValueBO(
    val fromDate: Long?,
    val toDate: Long?,
    val value: String?
){

    /**
     * Takes the DTO's androidApp field as the value.
     */
    constructor(cmsScheduledValueDTO: CmsScheduledValueDTO) :
            this(cmsScheduledValueDTO.fromDate,
                cmsScheduledValueDTO.toDate,
                cmsScheduledValueDTO.androidApp)
}
