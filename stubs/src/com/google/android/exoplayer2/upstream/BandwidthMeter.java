// Stand-in for ExoPlayer 2.9 (not served by Maven Central): estimates the bandwidth.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
}
