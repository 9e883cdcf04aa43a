// Stand-in for vectorchildfinder (JCenter-only, not served by Maven Central): shows a vector drawable in an ImageView and finds its paths by name.
package com.devs.vectorchildfinder;

import android.content.Context;
import android.widget.ImageView;

public class VectorChildFinder {
    private final VectorDrawableCompat drawable;

    /** Reads the vector drawable resource and sets it on the image view. */
    public VectorChildFinder(Context context, int vectorResId, ImageView imageView) {
        drawable = VectorDrawableCompat.inflate(context, vectorResId);
        imageView.setImageDrawable(drawable);
    }

    /** The path with that android:name, or null. */
    public VectorDrawableCompat.VFullPath findPathByName(String name) {
        return drawable.findPath(name);
    }
}
