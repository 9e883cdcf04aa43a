// Stand-in for ExoPlayer 2.9 (not served by Maven Central): keeps a cache under a size by dropping the least recently used data.
package com.google.android.exoplayer2.upstream.cache;

public final class LeastRecentlyUsedCacheEvictor {
    private final long maxBytes;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
