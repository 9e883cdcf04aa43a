/*
 * Builds its message from the given type's paramName, so a paramName of "x" yields "No valid value
 * has been provided for param x", and keeps type available to callers.
 */
package es.braratra.elvatec.inditexanalytics.exceptions

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceExceptionType

class MissingProcedenceAnalyticsValueException(
  val type: ProcedenceExceptionType
) : IllegalArgumentException("No valid value has been provided for param ${type.paramName}")
