// Stand-in for ExoPlayer 2.9 (not served by Maven Central): a source of media for a player.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
