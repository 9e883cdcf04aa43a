package es.braratra.elvatec.util.vuforia.objects;

import java.nio.ByteBuffer;

/**
 * An image that the AR renderer draws on a target: its pixels (RGBA) and, once uploaded, its
 * OpenGL texture id.
 */
public class Texture {

    public int mWidth;
    public int mHeight;
    public ByteBuffer mData;
    public final int[] mTextureID = new int[1];
}
