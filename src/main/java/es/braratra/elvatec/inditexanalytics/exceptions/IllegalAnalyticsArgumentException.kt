/*
 * A subtype of IllegalArgumentException that carries only a description, so existing
 * IllegalArgumentException handlers also catch it.
 */
package es.braratra.elvatec.inditexanalytics.exceptions

class IllegalAnalyticsArgumentException(description: String) :
  IllegalArgumentException(description)
