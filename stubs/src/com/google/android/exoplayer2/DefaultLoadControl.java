// Stand-in for ExoPlayer 2.9 (not served by Maven Central): the buffering policy of a player.
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
