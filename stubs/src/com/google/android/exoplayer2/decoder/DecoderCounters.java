// Stand-in for ExoPlayer 2.9 (not served by Maven Central): decoder counters passed to renderer listeners.
package com.google.android.exoplayer2.decoder;

public class DecoderCounters {
}
