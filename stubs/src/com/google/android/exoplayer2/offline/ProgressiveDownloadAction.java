// Stand-in for ExoPlayer 2.9 (not served by Maven Central): a request to download one progressive stream.
package com.google.android.exoplayer2.offline;

import android.net.Uri;

public final class ProgressiveDownloadAction extends DownloadAction {
    private final String customCacheKey;

    public ProgressiveDownloadAction(Uri uri, boolean isRemoveAction, byte[] data, String customCacheKey) {
        super(uri, isRemoveAction, data);
        this.customCacheKey = customCacheKey;
    }
}
