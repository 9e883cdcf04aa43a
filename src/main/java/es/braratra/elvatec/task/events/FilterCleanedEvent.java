/*
 * Carries no data; receivers react to the event type alone.
 */
package es.braratra.elvatec.task.events;

public class FilterCleanedEvent {}
