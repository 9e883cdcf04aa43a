// Stand-in for ExoPlayer 2.9 (not served by Maven Central): a playback error passed to listeners.
package com.google.android.exoplayer2;

public class ExoPlaybackException extends Exception {
    public ExoPlaybackException(String message) {
        super(message);
    }
}
