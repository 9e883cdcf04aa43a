// Stand-in for ExoPlayer 2.9 (not served by Maven Central): the renderers of a player; there are none to build.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}
