// Stand-in for ExoPlayer 2.9 (not served by Maven Central): the bandwidth meter; nothing is measured.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter implements BandwidthMeter {
}
