package es.braratra.elvatec.data;

import java.io.InputStream;

/**
 * Gives the content of a remote image.
 */
public interface LoaderImage {

    InputStream getInputStreamFromImageUrl(String imageUrl) throws Throwable;
}
