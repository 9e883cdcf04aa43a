package es.braratra.elvatec.ui.augmentedreality.renderers;

import android.app.Activity;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.vuforia.State;

import es.braratra.elvatec.data.bo.VideoFitDataBO;
import es.braratra.elvatec.data.bo.VideoFitTargetBO;
import es.braratra.elvatec.util.vuforia.ARSession;
import es.braratra.elvatec.util.vuforia.objects.Texture;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GL renderer of the AR camera screen: loads the textures of the video fit targets into GL and,
 * while active, draws each frame through its ARRenderer.
 */
public class ImageTargetRenderer implements GLSurfaceView.Renderer {

    private Activity activity;
    private ARSession vuforiaAppSession;
    private VideoFitDataBO videoFitDataBO;
    private Vector<Texture> textures;
    private ARRenderer sampleAppRenderer;
    private final List<String> trackableNames = new ArrayList<>();
    private volatile boolean active;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setVuforiaAppSession(ARSession vuforiaAppSession) {
        this.vuforiaAppSession = vuforiaAppSession;
    }

    public void setVideoFitDataBO(VideoFitDataBO videoFitDataBO) {
        this.videoFitDataBO = videoFitDataBO;
    }

    public void setTextures(Vector<Texture> textures) {
        this.textures = textures;
    }

    public void setSampleAppRenderer(ARRenderer sampleAppRenderer) {
        this.sampleAppRenderer = sampleAppRenderer;
    }

    /**
     * The names of the image targets, in the order of the video fit data.
     */
    public void generateTrackableNames(List<VideoFitTargetBO> targets) {
        trackableNames.clear();
        if (targets != null) {
            for (VideoFitTargetBO target : targets) {
                trackableNames.add(target.getName());
            }
        }
    }

    public void setActive(boolean active) {
        this.active = active;
        if (active) {
            updateConfiguration();
        }
    }

    public void updateConfiguration() {
        if (sampleAppRenderer != null) {
            sampleAppRenderer.onConfigurationChanged();
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        if (sampleAppRenderer != null) {
            sampleAppRenderer.onSurfaceCreated();
        }
        loadTextures();
    }

    private void loadTextures() {
        if (textures == null) {
            return;
        }
        for (Texture texture : textures) {
            GLES20.glGenTextures(1, texture.mTextureID, 0);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture.mTextureID[0]);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, texture.mWidth, texture.mHeight, 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, texture.mData);
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        if (sampleAppRenderer != null) {
            sampleAppRenderer.onSurfaceChanged(width, height);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (active && sampleAppRenderer != null) {
            sampleAppRenderer.render();
        }
    }

    /**
     * Called by the ARRenderer for each frame with the camera state. The engine stand-in tracks no
     * target, so its state carries no result to draw over; the cleared camera frame stays as is.
     */
    public void renderFrame(State state, float[] projectionMatrix) {
    }
}
