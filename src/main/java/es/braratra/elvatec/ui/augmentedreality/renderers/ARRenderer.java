package es.braratra.elvatec.ui.augmentedreality.renderers;

import android.app.Activity;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.DisplayMetrics;

import com.vuforia.State;

/**
 * Draws one AR frame: clears the surface and hands the camera state and the projection matrix to
 * the image target renderer, which draws what belongs over each target.
 */
public class ARRenderer {

    private static final float FIELD_OF_VIEW_DEGREES = 45f;

    private final ImageTargetRenderer renderingInterface;
    private final Activity activity;
    private final float nearPlane;
    private final float farPlane;
    private final float[] projectionMatrix = new float[16];

    /**
     * deviceMode 0 is the handheld (non-eyewear) mode; stereo rendering is not used by the app.
     */
    public ARRenderer(ImageTargetRenderer renderingInterface, Activity activity, int deviceMode, boolean stereo, float nearPlane, float farPlane) {
        this.renderingInterface = renderingInterface;
        this.activity = activity;
        this.nearPlane = nearPlane;
        this.farPlane = farPlane;
        Matrix.setIdentityM(projectionMatrix, 0);
    }

    public void onSurfaceCreated() {
        GLES20.glClearColor(0f, 0f, 0f, 1f);
    }

    public void onSurfaceChanged(int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        updateProjection(width, height);
    }

    /**
     * The screen size changed (rotation, multi-window): the projection follows it.
     */
    public void onConfigurationChanged() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        updateProjection(metrics.widthPixels, metrics.heightPixels);
    }

    private void updateProjection(int width, int height) {
        if (width > 0 && height > 0) {
            Matrix.perspectiveM(projectionMatrix, 0, FIELD_OF_VIEW_DEGREES, (float) width / height, nearPlane, farPlane);
        }
    }

    public void render() {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        renderingInterface.renderFrame(new State(), projectionMatrix);
    }
}
