// Stand-in for ExoPlayer 2.9 (not served by Maven Central): chooses the tracks a player plays.
package com.google.android.exoplayer2.trackselection;

public abstract class TrackSelector {
}
