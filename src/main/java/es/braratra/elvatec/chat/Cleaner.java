package es.braratra.elvatec.chat;

/**
 * Interface to release all the resources used by a xmpp connection.
 */

public interface Cleaner {
    /**
     * Called when the connection is torn down; each implementation detaches its own listeners so
     * nothing keeps firing afterwards.
     */
    void cleanResources();
}
