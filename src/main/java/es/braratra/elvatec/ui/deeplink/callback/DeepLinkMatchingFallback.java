package es.braratra.elvatec.ui.deeplink.callback;

/**
 * Callback notified when a deep link uri could not be matched.
 */
public interface DeepLinkMatchingFallback {
    /**
     * Called when a deep link uri matches no known destination.
     */
    void onMatchingUriFailed();
}
