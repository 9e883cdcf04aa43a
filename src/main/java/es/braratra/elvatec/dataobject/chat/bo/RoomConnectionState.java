/*
 * Connection states for a room; the RoomBO Builder starts at DISCONNECTED.
 */
package es.braratra.elvatec.dataobject.chat.bo;

public enum RoomConnectionState {
    DISCONNECTED, CONNECTED, CONNECTING, DISCONNECTED_ON_ERROR
}
