// Stand-in for ExoPlayer 2.9 (not served by Maven Central): a scheduler for the download service.
package com.google.android.exoplayer2.scheduler;

public final class PlatformScheduler {
}
