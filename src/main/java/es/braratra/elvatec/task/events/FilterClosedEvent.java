/*
 * Empty marker event; only its type tells receivers what happened.
 */
package es.braratra.elvatec.task.events;

public class FilterClosedEvent {}
