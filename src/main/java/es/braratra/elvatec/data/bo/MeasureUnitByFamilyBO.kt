/*
 * Groups nullable subfamily codes with a coefficient and a new measure unit code.
 */
package es.braratra.elvatec.data.bo

class MeasureUnitByFamilyBO(val subfamilyCodes: List<String>?, val coef: Int?, val newMeasureUnitCode: String?)
