package com.talnolin.underactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** UnderActivity builds the page that its Builder describes: drawer, top view and the bars. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UnderActivityTest {

    static final int FLAGS = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
            | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS;

    /** A scrolling page with a back button, a view above the bars and no drawer. */
    public static class ScrollingPage extends UnderActivity {
        View topView;

        @Override
        protected Builder configureActivityBuilder(Builder builder) {
            topView = new View(this);
            return super.configureActivityBuilder(builder)
                    .setToolbarScrollFlags(FLAGS)
                    .setToolbarBack(true)
                    .setToolbarTopView(topView)
                    .enableDrawer(false);
        }
    }

    @Test
    public void builderSettingsShapeThePage() {
        ScrollingPage page = Robolectric.buildActivity(ScrollingPage.class).setup().get();
        Toolbar toolbar = page.getToolbar();

        // The toolbar scrolls away in an app bar at the top of the coordinated content.
        AppBarLayout appBar = (AppBarLayout) toolbar.getParent();
        assertTrue(page.getContent() instanceof CoordinatorLayout);
        assertSame(appBar, page.getContent().getChildAt(0));
        assertEquals(FLAGS, ((AppBarLayout.LayoutParams) toolbar.getLayoutParams()).getScrollFlags());
        // The top view stands above the content, in the drawer's main view.
        ViewGroup main = (ViewGroup) page.getDrawerLayout().getChildAt(0);
        assertSame(page.topView, main.getChildAt(0));
        assertSame(page.getContent(), main.getChildAt(1));
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, page.getDrawerLayout().getDrawerLockMode(Gravity.START));
        // The toolbar is the action bar, showing up as back.
        assertNotNull(page.getSupportActionBar());
        assertNotNull(toolbar.getNavigationIcon());
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());
    }
}
