// Stand-in for ExoPlayer 2.9 (not served by Maven Central): a source of bytes over HTTP.
package com.google.android.exoplayer2.upstream;

public interface HttpDataSource extends DataSource {
    interface Factory extends DataSource.Factory {
    }
}
