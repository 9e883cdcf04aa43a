/*
 * Two typing states for a room; PAUSED is the RoomBO Builder default.
 */
package es.braratra.elvatec.dataobject.chat.bo;

public enum RoomChatState {
    TYPING, PAUSED
}
