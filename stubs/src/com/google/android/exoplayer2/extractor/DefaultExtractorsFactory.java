// Stand-in for ExoPlayer 2.9 (not served by Maven Central): the container format readers; none are built.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
