/*
 * Is itself a mutable list of configuration entries, so a response that is a plain array can be
 * read straight into it.
 */
package es.braratra.elvatec.data.dto.response

import es.braratra.elvatec.data.dto.`object`.CmsConfigurationDTO

class CmsConfigResponseDTO : ArrayList<CmsConfigurationDTO>() {
    /**
     * Each override only delegates to ArrayList, so lookups and removals keep the standard
     * equals-based behaviour.
     */
    override fun contains(element: CmsConfigurationDTO): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: CmsConfigurationDTO): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: CmsConfigurationDTO): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: CmsConfigurationDTO): Boolean {
        return super.remove(element)
    }

    /**
     * An index outside 0 until size throws IndexOutOfBoundsException, as in ArrayList.
     */
    override fun removeAt(index: Int): CmsConfigurationDTO {
        return super.removeAt(index)
    }
}
