/*
 * A launcher screen that takes the parent's builder setup unchanged and only adds its own content
 * layout.
 */
package es.braratra.elvatec.ui.navigation.activity;

import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.R;
import es.braratra.elvatec.ui.base.QuaravoActivity;

public class LauncherActivity extends QuaravoActivity {

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        return super.configureActivityBuilder(builder)
                .setContentLayout(R.layout.activity_launcher);
    }
}
