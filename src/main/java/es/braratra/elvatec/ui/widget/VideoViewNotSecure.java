/*
 * VideoView whose setVideoURI first hands the URI to VideoView. It then builds an Apache
 * SSLSocketFactory over a KeyStore of the platform's default type, loaded empty with a null stream
 * and password. Any exception from that step is printed and not rethrown.
 */
package es.braratra.elvatec.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.security.KeyStore;

import org.apache.http.conn.ssl.SSLSocketFactory;

public class VideoViewNotSecure extends VideoView {
    public VideoViewNotSecure(Context context) {
        super(context);
    }

    public VideoViewNotSecure(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoViewNotSecure(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setVideoURI(Uri uri) {
        super.setVideoURI(uri);
        try {
            KeyStore trusted = KeyStore.getInstance(KeyStore.getDefaultType());
            trusted.load(null, null);
            SSLSocketFactory sf = new SSLSocketFactory(trusted);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
