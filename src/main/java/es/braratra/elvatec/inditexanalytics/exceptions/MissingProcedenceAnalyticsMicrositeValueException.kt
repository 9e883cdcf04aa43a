/*
 * An IllegalArgumentException whose message is also exposed through the exceptionMessage property.
 */
package es.braratra.elvatec.inditexanalytics.exceptions

class MissingProcedenceAnalyticsMicrositeValueException(
  val exceptionMessage: String
) : IllegalArgumentException(exceptionMessage)
