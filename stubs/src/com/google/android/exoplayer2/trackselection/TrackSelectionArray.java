// Stand-in for ExoPlayer 2.9 (not served by Maven Central): the track selections passed to listeners.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
