package elvatec.sdos.es.imageloader;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;
import elvatec.sdos.es.imageloader.helper.ImageLoaderHelper;
import okhttp3.OkHttpClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The image loader, once initialised, puts an image into a plain ImageView through Glide. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageLoaderTest {

    @Test
    public void loadImagePutsTheImageIntoTheView() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageLoader.INSTANCE.initialize(new OkHttpClient(), app, new ImageLoaderHelper());
        ImageView view = new ImageView(app);
        view.setLayoutParams(new ViewGroup.LayoutParams(24, 24));

        ImageLoaderExtension.loadImage(view, com.quaravo.lefties.R.drawable.bg_border_black);

        // Glide decodes on its own threads and sets the image from the main looper.
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(view.getDrawable());
    }
}
