package es.braratra.elvatec.util.vuforia.objects;

import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;

/**
 * OpenGL ES 2 surface that the AR renderer draws the camera and the content on.
 */
public class SampleApplicationGLView extends GLSurfaceView {

    private static final int GLES_VERSION = 2;

    public SampleApplicationGLView(Context context) {
        super(context);
    }

    /**
     * A translucent surface keeps an alpha channel, so views behind it show through.
     */
    public void init(boolean translucent, int depth, int stencil) {
        setEGLContextClientVersion(GLES_VERSION);
        if (translucent) {
            setEGLConfigChooser(8, 8, 8, 8, depth, stencil);
            getHolder().setFormat(PixelFormat.TRANSLUCENT);
        } else {
            setEGLConfigChooser(5, 6, 5, 0, depth, stencil);
        }
    }
}
