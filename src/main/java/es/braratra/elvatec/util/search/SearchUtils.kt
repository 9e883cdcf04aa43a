/*
 * Helpers that turn the session user's gender into a lowercase search section name and pick the
 * facet matching that name from a set.
 */
@file:JvmName("SearchUtils")

package es.braratra.elvatec.util.search

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.FacetBO
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.kotlin.BrandVar
import java.util.Locale

fun getSectionParam(): String? {
    // Returns null when the brand does not use a section for search, or when the gender is neither
    // male nor female.
    if (BrandVar.shouldGetSectionParamForSearch()) {
        val gender = Session.userGender()
        return when {
            gender?.letter.equals(Gender.MALE.letter, ignoreCase = true) ->
                ResourceUtil.getString(R.string.man).lowercase(Locale.ROOT)
            gender?.letter.equals(Gender.FEMALE.letter, ignoreCase = true) ->
                ResourceUtil.getString(R.string.female).lowercase(Locale.ROOT)
            else ->
                null
        }
    }
    return null
}

fun getFacetSection(set: Set<FacetBO>): FacetBO? {
    for (facetBO in set) {
        // getSectionParam is evaluated again for each facet, and the first facet met in the set's
        // iteration order wins. When no section applies, every comparison fails and the result is
        // null.
        if (facetBO.value.lowercase(Locale.ROOT) == getSectionParam()) {
            return facetBO
        }
    }

    return null
}
