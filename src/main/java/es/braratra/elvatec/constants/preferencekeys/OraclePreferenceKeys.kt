/*
 * Holds one preference key string constant, stored as genderSet.
 */
package es.braratra.elvatec.constants.preferencekeys

object OraclePreferenceKeys {
    const val KEY_GENDER_SENT : String = "genderSet"
}
