package es.braratra.elvatec;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource step: the package that aapt made is the one Robolectric loads, with one set of ids. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    @Test
    public void ownRPackagesShareTheLoadedValues() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Shop", context.getString(com.quaravo.lefties.R.string.app_name));
        assertEquals(com.quaravo.lefties.R.string.app_name, es.braratra.elvatec.R.string.app_name);
        assertEquals(com.quaravo.lefties.R.string.app_name, com.quaravo.searchview.R.string.app_name);
    }
}
