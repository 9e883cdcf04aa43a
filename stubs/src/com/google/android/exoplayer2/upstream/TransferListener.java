// Stand-in for ExoPlayer 2.9 (not served by Maven Central): told of data transfers; none are made.
package com.google.android.exoplayer2.upstream;

public interface TransferListener {
}
