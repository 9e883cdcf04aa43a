/*
 * Holds separate tax code option lists for companies and for private individuals.
 */
package es.braratra.elvatec.data.bo

data class TaxCodeBO(
    val company: List<TaxCodeValueBO>,
    val particular: List<TaxCodeValueBO>
)
