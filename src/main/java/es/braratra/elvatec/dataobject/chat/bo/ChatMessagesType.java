/*
 * Lists the kinds of chat message that the factory and Builder assign; OUTGOING is the Builder
 * default.
 */
package es.braratra.elvatec.dataobject.chat.bo;

public enum ChatMessagesType {
    OUTGOING, INCOMING, INCOMING_IMAGE, ERROR, WELCOME, SHARE_PRODUCT
}
