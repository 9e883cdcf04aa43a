/*
 * Builds the password widget on a bare Application and feeds it two passwords through
 * afterTextChanged, as a text watcher would receive them, then reads its two containers'
 * visibility directly.
 */
package es.braratra.elvatec.ui.widget.passwordstatus;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The widget inflates its layout, ButterKnife finds its views, and the rules switch the containers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PasswordStatusTest {

    @Test
    public void strongPasswordSwapsRulesForSuccess() {
        PasswordStatus status = new PasswordStatus(RuntimeEnvironment.getApplication());

        // Eight characters, an uppercase letter and a digit are not enough here: the requirements
        // stay shown and the success container stays gone.
        status.afterTextChanged(new SpannableStringBuilder("aaaaBcd1"));
        assertEquals(View.VISIBLE, status.statusRequirementsContainer.getVisibility());
        assertEquals(View.GONE, status.statusSuccessContainer.getVisibility());

        status.afterTextChanged(new SpannableStringBuilder("Abcdefg1"));
        assertEquals(View.GONE, status.statusRequirementsContainer.getVisibility());
        assertEquals(View.VISIBLE, status.statusSuccessContainer.getVisibility());
    }
}
