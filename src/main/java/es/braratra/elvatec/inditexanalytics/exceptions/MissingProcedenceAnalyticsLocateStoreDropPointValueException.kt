/*
 * An IllegalArgumentException that takes a message; unlike the gift and microsite variants, it
 * keeps no exceptionMessage property.
 */
package es.braratra.elvatec.inditexanalytics.exceptions

class MissingProcedenceAnalyticsLocateStoreDropPointValueException(
  exceptionMessage: String
) : IllegalArgumentException(exceptionMessage)
