/*
 * Open default that supplies no CMS tabs; subclasses may override it to supply some.
 */
package es.braratra.elvatec.data.logic

import es.braratra.elvatec.inditexcms.repository.CMSBaseRepository

open class CMSTabsProvider {
    open fun getCmsTabList(): List<CMSBaseRepository.CMSTabItem> {
        return emptyList()
    }
}
