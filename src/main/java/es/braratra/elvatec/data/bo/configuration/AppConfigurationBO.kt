/*
 * A keyed configuration value with optional scheduled values, mapped from a CMS DTO.
 */
package es.braratra.elvatec.data.bo.configuration

import es.braratra.elvatec.data.dto.`object`.CmsConfigurationDTO

data class AppConfigurationBO(
    val key: String?,
    val value: String?,
    val scheduledValues: List<AppScheduledValueBO>?
){

    /**
     * Uses androidApp as the value; a null scheduledValues stays null, not empty.
     */
    constructor(cmsConfigurationDTO: CmsConfigurationDTO):
        this(cmsConfigurationDTO.key,
            cmsConfigurationDTO.androidApp,
            cmsConfigurationDTO.scheduledValues?.map { AppScheduledValueBO(it) })

}
