// Stand-in for ExoPlayer 2.9 (not served by Maven Central): a download or removal request for one media item.
package com.google.android.exoplayer2.offline;

import android.net.Uri;

public abstract class DownloadAction {
    public final Uri uri;
    public final boolean isRemoveAction;
    public final byte[] data;

    protected DownloadAction(Uri uri, boolean isRemoveAction, byte[] data) {
        this.uri = uri;
        this.isRemoveAction = isRemoveAction;
        this.data = data != null ? data : new byte[0];
    }
}
