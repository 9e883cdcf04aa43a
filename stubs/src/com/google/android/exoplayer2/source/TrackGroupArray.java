// Stand-in for ExoPlayer 2.9 (not served by Maven Central): the track groups passed to listeners.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
}
