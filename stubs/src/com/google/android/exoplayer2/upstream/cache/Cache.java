// Stand-in for ExoPlayer 2.9 (not served by Maven Central): a media cache.
package com.google.android.exoplayer2.upstream.cache;

public interface Cache {
}
