// Stand-in for ExoPlayer 2.9 (not served by Maven Central): a source of bytes and its factory.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
    }
}
