/*
 * Header strings in "Name: Value" form, used with Retrofit's @Headers annotation.
 */
package es.braratra.android.project.api.constant

const val NO_INCLUDE_CATALOG = "NO_INCLUDE_CATALOG: Use"
const val NO_INCLUDE_LANGUAGE_CATALOG = "NO_INCLUDE_LANGUAGE_CATALOG: Use"
