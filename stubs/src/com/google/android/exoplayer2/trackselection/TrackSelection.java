// Stand-in for ExoPlayer 2.9 (not served by Maven Central): a selection of tracks and its factory.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
