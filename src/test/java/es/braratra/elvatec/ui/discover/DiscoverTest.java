package es.braratra.elvatec.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.braratra.elvatec.AppStart;

/**
 * Discover: a tab per visible tab of the CMS setting discover-women, each the CMS page it names. This
 * brand's bottom bar has no Discover tab (BrandConstants.generateDefaultTabs), so the screen is started
 * over home as the bar's Discover action starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    @Test
    public void discoverShowsTheCmsPageOfItsTab() throws Exception {
        try (AppStart app = new AppStart()) {
            app.home();
            DiscoverActivity.startActivity(app.current());
            app.settle();
            assertEquals(DiscoverActivity.class, app.current().getClass());
            assertTrue(app.texts().toString(), app.texts().containsAll(List.of("Edición de verano", "Lino y algodón para los días de sol.")));
        }
    }
}
