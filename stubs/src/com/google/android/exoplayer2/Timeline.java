// Stand-in for ExoPlayer 2.9 (not served by Maven Central): a Timeline passed to listeners; no fields are read.
package com.google.android.exoplayer2;

public class Timeline {
}
